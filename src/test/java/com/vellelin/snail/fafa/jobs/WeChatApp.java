/*
 * Test helper with two static entry points. install() registers a package named com.tencent.mm
 * with a fixed signature in Robolectric's package manager. reply() builds the Intent the app would
 * receive back from that package for a given response. Because the WeChat Open SDK is checked
 * against both the installed package and the reply's extras, tests install first and then hand
 * reply() results to the code under test.
 */
package com.vellelin.snail.fafa.jobs;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * 测试准备: 装上"微信" (包名 com.tencent.mm，带微信 SDK 校验的签名)，并造出微信发回给应用的回调 Intent
 */
final class WeChatApp {

    /** 微信的签名证书 (SDK 的 WXApiImplComm 与之比对) */
    private static final String SIGNATURE =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836" +
            "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c" +
            "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603" +
            "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365" +
            "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433" +
            "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713" +
            "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043" +
            "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263" +
            "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a" +
            "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6" +
            "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba" +
            "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302" +
            "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458" +
            "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9" +
            "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914" +
            "99";

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private WeChatApp() {
    }

    static void install() {
        // Only the package name and signatures are filled in; no version or application info is
        // set.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(SIGNATURE)};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** 微信的回调 Intent: 响应的 Bundle 加上 SDK 校验的 token 与 checksum */
    static Intent reply(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, which becomes the intent's base
        // extras; the extras that follow are added on top of it.
        resp.toBundle(bundle);
        // The content string, SDK version 1 and package name are each stored as extras and also
        // passed to b.a, so keep each pair equal when editing either side.
        String content = "weixin://sendresp";
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(content, 1, "com.tencent.mm"));
    }
}

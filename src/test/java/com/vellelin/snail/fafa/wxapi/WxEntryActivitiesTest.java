package com.vellelin.snail.fafa.wxapi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vellelin.snail.adp.weixin.WxApiMgr;
import com.vellelin.snail.adp.weixin.WxLoginUtil;
import com.vellelin.snail.adp.weixin.WxPayMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 微信回调（由微信 SDK 的 handleIntent 读取）→ WxLoginUtil 的回调 / WxPayMsg
 */
@RunWith(RobolectricTestRunner.class)
// 微信 SDK 的 class 缺少 stackmap frame，JVM 上需由 Robolectric 重写（instrumentedPackages）才能通过校验
@Config(application = Application.class, instrumentedPackages = "com.tencent.mm.opensdk")
public class WxEntryActivitiesTest {

    private final StringBuilder result = new StringBuilder();

    @Before
    public void setUp() {
        WxApiMgr.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /** 微信发回的 Intent：响应的 Bundle 加上 SDK 校验的 token 与 checksum */
    private static Intent wxReply(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 1;
        String pkg = "com.tencent.mm";
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", b.a(content, sdkVersion, pkg));
    }

    private void login(int errCode, String code) {
        WxLoginUtil.newInstance()
                .setSuccess(c -> result.append("success:").append(c))
                .setFail(msg -> result.append("fail:").append(msg));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class, wxReply(resp)).create();
    }

    @Test
    public void loginReplies() {
        login(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        assertEquals("success:wx-code-1", result.toString());
        result.setLength(0);
        login(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("fail:用户取消", result.toString());
    }

    @Test
    public void loginWithoutWeChatEndsInNotInstalled() {
        WxLoginUtil.newInstance()
                .setSuccess(c -> result.append("success"))
                .setNotInstalled(() -> result.append("notInstalled"))
                .login();
        assertEquals("notInstalled", result.toString());
    }

    @Subscribe
    public void onPayMsg(WxPayMsg msg) {
        result.append("pay:").append(msg.getCode());
    }

    @Test
    public void payReplyPostsWxPayMsg() {
        EventBus.getDefault().register(this);
        try {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            Robolectric.buildActivity(WXPayEntryActivity.class, wxReply(resp)).create();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("pay:-2", result.toString());
    }
}

/*
 * Static wrapper around the ad SDK lifecycle. init configures the SDK with the app's id and name,
 * and sInit makes later calls return early. start then starts the SDK asynchronously and records
 * the outcome in sStart. get hands out the SDK's ad manager.
 */
package com.vellelin.snail.fafa.adsdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * @Description 穿山甲广告sdk：初始化、启动、获取广告管理器
 */
public class TTAdMgr {

    /**
     * sdk是否已初始化
     */
    public static boolean sInit;

    /**
     * sdk是否已启动
     */
    public static boolean sStart;

    private TTAdMgr() {
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化sdk，只做一次
     */
    public static void init(Application application) {
        // Later calls return at once, so the configuration from the first call stays in effect.
        if (sInit) {
            return;
        }
        TTAdSdk.init(application, new TTAdConfig.Builder()
                .appId(AdConstants.APP_ID)
                .appName(AdConstants.APP_NAME)
                .build());
        sInit = true;
    }

    /**
     * 启动sdk，结果异步回调
     */
    public static void start(Context context) {
        // Unlike init, this has no guard, so each call starts the SDK again. sStart changes only
        // when the callback fires and keeps its previous value until then.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d("FAFA_APP", "TTAdSdk start success");
                sStart = true;
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("FAFA_APP", "TTAdSdk start fail: " + code + "---" + msg);
                sStart = false;
            }
        });
    }
}

/*
 * Sets up the app process: it records itself as the shared instance, opens the local preferences
 * store, and runs the SDK initialization only when the stored privacy flag is set.
 */
package com.vellelin.snail.fafa;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.vellelin.snail.adp.base.BaseApplication;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.adsdk.AdSdkMgr;

/**
 * @description 应用
 */
public class FaFaApplication extends BaseApplication {

    private static volatile FaFaApplication instance;

    /**
     * Double-checked locking on the volatile field; before onCreate runs, this builds a separate
     * object.
     */
    public static FaFaApplication getInstance() {
        if (instance == null) {
            synchronized (FaFaApplication.class) {
                if (instance == null) {
                    instance = new FaFaApplication();
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces any earlier instance with the one the system created.
        instance = this;
        // 初始化必要模块
        initNecessaryModule();
    }

    /**
     * 初始化必要的模块
     */
    private void initNecessaryModule() {
        // The store must be opened before the privacy flag is read.
        LocalSpUtil.init(this, "snail_fafa");
        boolean isPrivacyRead = LocalSpUtil.getPrivacyRead();
        if (isPrivacyRead) {
            initApp();
        }
    }

    public void initApp() {
        // Third-party libraries run first, then the ad SDK, then DouYin.
        initThirdPartyLib();
        AdSdkMgr.getInstance().init(this);
        DouYinOpenApiFactory.init(new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"));
    }

}

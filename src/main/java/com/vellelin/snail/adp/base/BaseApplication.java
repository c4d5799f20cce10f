/*
 * Application base that registers the app with WeChat through WxApiMgr, but only when
 * initThirdPartyLib is called.
 */
package com.vellelin.snail.adp.base;

import android.app.Application;

import com.vellelin.snail.adp.weixin.WxApiMgr;

/**
 * 应用基类
 */
public class BaseApplication extends Application {

    /**
     * 初始化第三方库（用户同意隐私政策后调用）：向微信注册应用
     */
    public void initThirdPartyLib() {
        WxApiMgr.getInstance().init(this);
    }
}

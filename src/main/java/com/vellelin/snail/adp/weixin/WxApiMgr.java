/*
 * Eager singleton holding the app's one WeChat API object. getIwxapi returns null until init has
 * run, and BaseApplication.initThirdPartyLib is what calls init.
 */
package com.vellelin.snail.adp.weixin;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 API MGR
 */
public class WxApiMgr {

  /** 微信开放平台 AppID */
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";

  private WxApiMgr() {

  }

  private final static WxApiMgr instance = new WxApiMgr();

  public static WxApiMgr getInstance() {
    return instance;
  }

  private IWXAPI iwxapi;

  public void init(Application application) {
    // 创建 IWXAPI 并向微信注册应用
    iwxapi = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
    iwxapi.registerApp(WX_APP_ID);
  }

  public IWXAPI getIwxapi() {
    return iwxapi;
  }
}

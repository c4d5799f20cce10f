/*
 * Entry activity that the WeChat SDK opens to deliver results. It makes sure the shared API object
 * exists and lets it parse the intent. It forwards only authorization responses on the default
 * EventBus before closing; requests and other responses just close it.
 */
package com.vellelin.snail.fafa.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vellelin.snail.adp.weixin.WxApiMgr;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调Activity：登录结果经 EventBus 交给 WxLoginUtil
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The shared API may not exist yet if this is the first code to run, so it is set up here
    // before the intent is handled.
    if (WxApiMgr.getInstance().getIwxapi() == null) {
      WxApiMgr.getInstance().init(getApplication());
    }
    // 处理回调 Intent；不是微信的回调则直接关闭
    if (!WxApiMgr.getInstance().getIwxapi().handleIntent(getIntent(), this)) {
      finish();
    }
  }

  @Override
  public void onReq(BaseReq req) {
    finish();
  }

  @Override
  public void onResp(BaseResp resp) {
    if (resp instanceof SendAuth.Resp) {
      // The SDK response object itself is posted, so subscribers must listen for SendAuth.Resp.
      EventBus.getDefault().post(resp);
    }
    finish();
  }
}

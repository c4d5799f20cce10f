/*
 * Payment counterpart of the login entry activity. It ensures the shared API exists, lets it parse
 * WeChat's intent, and turns a pay response into a WxPayMsg posted on the default EventBus. Every
 * other outcome just finishes the activity.
 */
package com.vellelin.snail.fafa.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vellelin.snail.adp.weixin.WxApiMgr;
import com.vellelin.snail.adp.weixin.WxPayMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调Activity：支付结果以 WxPayMsg 经 EventBus 发给 FetchVipActivity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (WxApiMgr.getInstance().getIwxapi() == null) {
      // Set up here if missing, because handleIntent below needs the API object.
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
    // Only pay-type responses are forwarded. errCode is passed through unchanged, so subscribers
    // see WeChat's own code.
    if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      EventBus.getDefault().post(new WxPayMsg(resp.errCode));
    }
    finish();
  }
}

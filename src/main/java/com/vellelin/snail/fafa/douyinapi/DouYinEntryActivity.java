/*
 * Activity that receives the SDK's callback intent and lets DouYinOpenApi parse it. It turns an
 * authorization response into a DyApiEvent posted on the event bus, where BaseDyUtil instances
 * pick it up. Every path, including a malformed intent, finishes the activity once handling is
 * done.
 */
package com.vellelin.snail.fafa.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.vellelin.snail.fafa.douyin.DyApiEvent;
import com.vellelin.snail.fafa.douyin.DyApiResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 回调Activity
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {

  /**
   * DouYinOpenApi 实例，通过 DouYinOpenApiFactory 创建获取
   */
  DouYinOpenApi douYinOpenApi;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A fresh API object is created here instead of being taken from DyApiMgr; handleIntent then
    // reports back through onResp or onErrorIntent on this activity.
    douYinOpenApi = DouYinOpenApiFactory.create(this);
    // 处理回调 Intent
    douYinOpenApi.handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq req) {
    // do nothing
  }

  @Override
  public void onResp(BaseResp baseResp) {
    // 只记录类型和错误码，授权码不写入日志
    Log.d("FAFA_APP", "type:" + baseResp.getType() + ", errorCode:" + baseResp.errorCode);
    // Type 4 is cast to a share response and only logged, and type 2 is handled as authorization.
    // Any other type posts nothing and just finishes.
    if (baseResp.getType() == 4) {// 分享回调
      Share.Response response = (Share.Response) baseResp;
      Log.d("FAFA_APP","分享结果:"+JSONObject.toJSONString(response));
    } else if (baseResp.getType() == 2) {
      // 授权回调
      Authorization.Response response = (Authorization.Response) baseResp;
      Log.d("FAFA_APP", "AUTH授权结果：" + response.errorCode);
      // Success needs both isSuccess and error code 0; the auth code travels as the event message
      // and becomes the argument of the success callback.
      if (response.isSuccess() && response.errorCode == 0) { // 授权成功，拿到授权码: authCode
        EventBus.getDefault().post(
            new DyApiEvent(
                DyApiResult.AUTH_SUCCESS.getCode(),
                response.authCode
            )
        );
      } else if (response.isCancel() && response.errorCode == -2) { // 用户取消授权
        EventBus.getDefault().post(
            new DyApiEvent(
                DyApiResult.USER_CANCEL.getCode(),
                ""
            )
        );
      } else { // 其他错误码：授权失败
        // The raw error code becomes the event code, so BaseDyUtil sends it to fail unless it
        // equals the success or cancel code.
        EventBus.getDefault().post(new DyApiEvent(response.errorCode, ""));
      }
    }
    finish();
  }

  @Override
  public void onErrorIntent(Intent intent) {
    // 错误数据
    Toast.makeText(this, "授权异常，请稍后重试!", Toast.LENGTH_LONG).show();
    // 按授权失败通知调用方 (-1: 非成功、非取消)
    EventBus.getDefault().post(new DyApiEvent(-1, ""));
    finish();
  }
}

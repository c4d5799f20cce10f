/*
 * Runs one WeChat sign-in attempt. newInstance subscribes the object to EventBus, the setters take
 * optional callbacks, and login checks the API and WeChat installation before sending an auth
 * request. Every path that ends the attempt unregisters from EventBus first, either at once when
 * login cannot proceed or in handleResp when the response event arrives. Callbacks must be set
 * before login, since its early failures are reported synchronously.
 */
package com.vellelin.snail.adp.weixin;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录工具：向微信请求授权码，WXEntryActivity 收到的 SendAuth.Resp 经 EventBus 回到这里
 */
public class WxLoginUtil {
  private IWxSuccess success;
  private IWxFail fail;
  private IWxNotInstalled notInstalled;

  private WxLoginUtil() {
    // 注册EventBus，等待 WXEntryActivity 的回调
    EventBus.getDefault().register(this);
  }

  public static WxLoginUtil newInstance() {
    return new WxLoginUtil();
  }

  public WxLoginUtil setSuccess(IWxSuccess success) {
    this.success = success;
    return this;
  }

  public WxLoginUtil setFail(IWxFail fail) {
    this.fail = fail;
    return this;
  }

  public WxLoginUtil setNotInstalled(IWxNotInstalled notInstalled) {
    this.notInstalled = notInstalled;
    return this;
  }

  public void login() {
    // Null until WxApiMgr.init has run.
    IWXAPI api = WxApiMgr.getInstance().getIwxapi();
    if (api == null) {
      destroy();
      fail("微信未初始化");
      return;
    }
    if (!api.isWXAppInstalled()) {
      destroy();
      // Without a notInstalled callback, this case is reported through fail instead.
      if (notInstalled != null) {
        notInstalled.notInstalled();
      } else {
        fail("还未安装微信");
      }
      return;
    }
    SendAuth.Req req = new SendAuth.Req();
    // snsapi_userinfo requests the user-info scope, and the state value travels with the request.
    req.scope = "snsapi_userinfo";
    req.state = "fafa_wx_login";
    // A false return ends the attempt here; on true the object stays registered until handleResp
    // runs.
    if (!api.sendReq(req)) {
      destroy();
      fail("请求微信失败");
    }
  }

  /**
   * EventBus 接收 微信登录回调
   * @param resp SendAuth.Resp
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleResp(SendAuth.Resp resp) {
    // Unregisters before dispatching, so a later response no longer reaches this object.
    destroy();
    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
      if (success != null) {
        // On success only the authorization code is passed on; exchanging it is left to the
        // callback.
        success.success(resp.code);
      }
    } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
      fail("用户取消");
    } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
      fail("用户拒绝授权");
    } else {
      // Any other code is reported with its numeric value in the message.
      fail("微信授权失败(" + resp.errCode + ")");
    }
  }

  private void destroy() {
    // 注销EventBus
    EventBus.getDefault().unregister(this);
  }

  private void fail(String msg) {
    // Without a fail callback, error messages are dropped.
    if (fail != null) {
      fail.fail(msg);
    }
  }

  // interface
  public interface IWxSuccess {
    void success(String code);
  }
  public interface IWxFail {
    void fail(String msg);
  }
  public interface IWxNotInstalled {
    void notInstalled();
  }
}

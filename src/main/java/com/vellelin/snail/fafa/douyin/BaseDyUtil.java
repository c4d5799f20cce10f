/*
 * Base for one-shot authorization helpers. Each instance subscribes to the event bus when
 * constructed and holds cancel, fail and success callbacks supplied by the caller. The first
 * DyApiEvent it receives unsubscribes it and is routed to one callback by the event's code. The
 * setters return this, so callers can chain them before calling login, which subclasses override
 * to start the request.
 */
package com.vellelin.snail.fafa.douyin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseDyUtil {
  protected IDyApiCancel cancel;
  protected IDyApiFail fail;
  protected IDyApiSuccess success;

  public BaseDyUtil() {
    // 注册EventBus
    EventBus.getDefault().register(this);
  }

  protected void destroy() {
    // 注销EventBus
    EventBus.getDefault().unregister(this);
  }

  public IDyApiCancel getCancel() {
    // A missing callback is replaced with a no-op on first read, so handleEvent can call it
    // without null checks; getFail and getSuccess work the same way.
    if (cancel == null) {
      cancel = () -> {};
    }
    return cancel;
  }

  public BaseDyUtil setCancel(IDyApiCancel cancel) {
    this.cancel = cancel;
    return this;
  }

  public IDyApiFail getFail() {
    if (fail == null) {
      fail = msg -> {};
    }
    return fail;
  }

  public BaseDyUtil setFail(IDyApiFail fail) {
    this.fail = fail;
    return this;
  }

  public IDyApiSuccess getSuccess() {
    if (success == null) {
      success = msg -> {};
    }
    return success;
  }

  public BaseDyUtil setSuccess(IDyApiSuccess success) {
    this.success = success;
    return this;
  }

  public void login() {}

  /**
   * EventBus 接收 抖音授权相关事件
   * @param event DyApiEvent
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleEvent(DyApiEvent event) {
    // Unregistering before dispatch means each instance handles at most one event. Any code other
    // than success or cancel goes to fail with a fixed message, and the event's own msg is
    // dropped.
    destroy();
    if (event.getEvent() == DyApiResult.AUTH_SUCCESS.getCode()) {
      getSuccess().success(event.getMsg());
    } else if (event.getEvent() == DyApiResult.USER_CANCEL.getCode()){
      getCancel().cancel();
    } else {
      getFail().fail("链接抖音异常，请联系作者！");
    }
  }

  // interface
  public interface IDyApiCancel {
    void cancel();
  }
  public interface IDyApiFail {
    void fail(String msg);
  }
  public interface IDyApiSuccess {
    void success(String msg);
  }
}

package com.vellelin.snail.fafa.douyin;

/**
 * 抖音授权事件（DouYinEntryActivity 通过 EventBus 发给 BaseDyUtil）
 */
public class DyApiEvent {
  /** 事件码，见 DyApiResult */
  private final int event;
  /** 授权成功时为授权码 */
  private final String msg;

  /**
   * msg holds an auth code only when event is AUTH_SUCCESS.
   */
  public DyApiEvent(int event, String msg) {
    this.event = event;
    this.msg = msg;
  }

  public int getEvent() {
    return event;
  }

  public String getMsg() {
    return msg;
  }
}

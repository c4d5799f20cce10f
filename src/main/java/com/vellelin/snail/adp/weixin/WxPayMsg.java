package com.vellelin.snail.adp.weixin;

/**
 * 微信支付结果（WXPayEntryActivity 通过 EventBus 发出）
 */
public class WxPayMsg {
  /** 微信支付 errCode：0 成功，-1 失败，-2 取消 */
  private final int code;

  /**
   * Carries the raw errCode as received; no mapping to other values is done here.
   */
  public WxPayMsg(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}

package com.vellelin.snail.fafa.douyin;

/**
 * 抖音授权结果码（与抖音 SDK 的 errorCode 一致：0 成功，-2 用户取消）
 */
public enum DyApiResult {
  /**
   * Only these two codes are named; other SDK codes have no constant.
   */
  AUTH_SUCCESS(0),
  USER_CANCEL(-2);

  private final int code;

  DyApiResult(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}

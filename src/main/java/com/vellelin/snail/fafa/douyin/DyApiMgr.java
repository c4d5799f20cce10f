/*
 * Process-wide singleton, created eagerly, that holds one DouYinOpenApi. init must run before
 * getDouyinOpenApi is used, because the getter returns null until then.
 */
package com.vellelin.snail.fafa.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

// 抖音API MGR
public class DyApiMgr {

  private DyApiMgr() {

  }

  private final static DyApiMgr instance = new DyApiMgr();

  public static DyApiMgr getInstance() {
    return instance;
  }

  private DouYinOpenApi douyinOpenApi;

  /**
   * Each call replaces the previous API object with one built for the given activity.
   */
  public void init(Activity context) {
    // 初始化 DouYinOpenAPI
    douyinOpenApi = DouYinOpenApiFactory.create(context);
  }

  public DouYinOpenApi getDouyinOpenApi() {
    return douyinOpenApi;
  }
}

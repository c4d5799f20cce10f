/*
 * Starts an authorization request through the shared API from DyApiMgr. The result comes back
 * later through the callback activity and reaches this instance's callbacks through BaseDyUtil's
 * event handler, so DyApiMgr.init must have run first.
 */
package com.vellelin.snail.fafa.douyin;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

/**
 * 抖音授权工具
 */
public class DyLoginUtil extends BaseDyUtil {
  private DyLoginUtil() {}

  public static DyLoginUtil newInstance() {
    return new DyLoginUtil();
  }

  @Override
  public void login() {
    auth();
  }

  public void auth() {
    // 1. 创建请求
    Authorization.Request request = new Authorization.Request();
    // 2. 设置用户授权作用域
    request.scope = "user_info, data.external.fans_source";
    // 3. 设置 CallerLocalEntry 参数
    request.callerLocalEntry = "com.vellelin.snail.fafa.douyinapi.DouYinEntryActivity";
    // 4. 设置 state 参数
    request.state = "fafa_app_auth";
    // 5. 调用 authorize 方法
    DyApiMgr.getInstance().getDouyinOpenApi().authorize(request);
  }
}

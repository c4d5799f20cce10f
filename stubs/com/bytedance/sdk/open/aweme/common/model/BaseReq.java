// Stand-in for the Douyin open SDK (not served; a sign-in service is not rebuilt): base of the requests sent to the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

/**
 * 请求基类
 */
public abstract class BaseReq {
}

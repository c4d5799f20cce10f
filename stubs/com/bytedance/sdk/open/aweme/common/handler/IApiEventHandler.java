// Stand-in for the Douyin open SDK (not served; a sign-in service is not rebuilt): the receiver of the Douyin app's replies (the app's entry activity).
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * 抖音回调处理
 */
public interface IApiEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}

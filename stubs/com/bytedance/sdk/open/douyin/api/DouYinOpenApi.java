// Stand-in for the Douyin open SDK (not served; a sign-in service is not rebuilt): the Douyin app is absent here, so authorize() answers as the SDK does when the app is
// not installed (false); the reply the Douyin app sends back to the caller's entry activity is read by handleIntent().
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;

/**
 * 抖音开放 API
 */
public class DouYinOpenApi {

    /** 回调 Intent 的 extras：响应类型（2 授权，4 分享） */
    public static final String EXTRA_TYPE = "type";
    /** 回调 Intent 的 extras：错误码（0 成功，-2 用户取消） */
    public static final String EXTRA_ERROR_CODE = "errorCode";
    /** 回调 Intent 的 extras：授权码 */
    public static final String EXTRA_AUTH_CODE = "authCode";

    /**
     * 请求抖音授权；未安装抖音时返回 false（这里没有抖音应用）
     */
    public boolean authorize(Authorization.Request request) {
        return false;
    }

    /**
     * 把抖音发回的 Intent 转成响应，交给 handler.onResp
     * @return 不是抖音回调的 Intent 时 false
     */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey(EXTRA_TYPE)) {
            handler.onErrorIntent(intent);
            return false;
        }
        BaseResp resp;
        int type = extras.getInt(EXTRA_TYPE);
        if (type == Authorization.Response.TYPE) {
            Authorization.Response response = new Authorization.Response();
            response.authCode = extras.getString(EXTRA_AUTH_CODE);
            resp = response;
        } else if (type == Share.Response.TYPE) {
            resp = new Share.Response();
        } else {
            handler.onErrorIntent(intent);
            return false;
        }
        resp.errorCode = extras.getInt(EXTRA_ERROR_CODE);
        handler.onResp(resp);
        return true;
    }
}

/*
 * Instance wrapper that forwards a POST to the static network HttpUtil and maps its success and
 * error callbacks onto NetworkCallBack's onSuccess and onFailure.
 */
package com.vellelin.snail.adp.utils;

import java.util.Map;

/**
 * 网络请求（实例形式），由 network.http.HttpUtil 完成请求，回调在后台线程
 */
public class HttpUtil {

    public void post(String url, Map<String, Object> params, NetworkCallBack callBack) {
        com.vellelin.snail.adp.network.http.HttpUtil.post(url, params,
                new com.vellelin.snail.adp.network.http.HttpUtil.IHttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }
                });
    }
}

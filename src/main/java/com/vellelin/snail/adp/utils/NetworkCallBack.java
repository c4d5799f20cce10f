/*
 * Callback for an HTTP request: onSuccess receives the response text, onFailure a message.
 */
package com.vellelin.snail.adp.utils;

public interface NetworkCallBack {
    /**
     * 请求成功
     */
    void onSuccess(final String responseInfo);

    /**
     * 请求失败
     */
    void onFailure(final String msg);

}

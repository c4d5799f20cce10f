/*
 * Builds the shared parameter map that each request in the shown activities starts from. It
 * carries app, device, network, user and channel fields, and it adds oaId and deviceId only once
 * the stored privacy flag says the policy was accepted. A new HashMap is returned on each call, so
 * callers can add their own keys to it.
 */
package com.vellelin.snail.adp.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CommonRequest {


    public static Map<String,Object> getBasicParams(Context context){
        Map<String,Object>params = new HashMap<>();
        // 系统
        params.put("system", "android");
        params.put("verCode", AppUtil.getAppVersionCode(context));
        params.put("pkgName", AppUtil.getPackageName(context));
        //已同意隐私政策
        if(LocalSpUtil.getPrivacyRead()){
            //设备标识
            params.put("oaId", AppUtil.getOaid(context));
            params.put("deviceId", LocalSpUtil.getAndroidId());
        }
        //设备
        params.put("deviceName", AppUtil.getPhoneInfo());
        //系统版本
        params.put("deviceVersion", AppUtil.getSystemVersion());
        //网络类型
        if (NetworkUtil.isWIFIConnection(context)) {
            // Only a Wi-Fi connection gives "wifi"; every other state, including no connection, is
            // sent as "mobile".
            params.put("network", "wifi");
        } else {
            params.put("network", "mobile");
        }
        //userId
        params.put("userId", LocalSpUtil.getUserId());
        //渠道号
        params.put("channel", 104);

        return params;
    }

}

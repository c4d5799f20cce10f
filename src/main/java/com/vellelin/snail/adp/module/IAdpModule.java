/*
 * String keys under which app settings and flags are stored, named so all callers read and write
 * the same entries.
 */
package com.vellelin.snail.adp.module;

/**
 * Preference标识定义
 */
public interface IAdpModule {

    String DEVICE_ID = "device_id";
    String PUSH_ID = "msg_push_id";
    String AD_SWITCH = "ad_switch_";
    String AD_SDK_CONFIG = "ad_sdk_";
    String APP_FIRST_ENTER = "is_first_enter";
    String APP_PRIVACY_POLICY = "privacy_policy_read";
    String READ_CONSUME_ALERT = "consume_alert_read";

}

/*
 * Typed getters and setters over SPService with one key per stored item: privacy consent, device
 * identifiers, user profile, coin balance, price, VIP state, skipped version, a click time and an
 * ad switch. Some keys come from IAdpModule constants. Each getter supplies its own default, and a
 * few turn the stored value into a boolean or a number, such as the VIP flag and the voice price.
 */
package com.vellelin.snail.adp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.vellelin.snail.adp.module.IAdpModule;

/**
 * 本地配置：应用用到的每一项本地数据，统一经 SPService 存取，每项一个 key
 */
public class LocalSpUtil {

    private static final String OAID = "oa_id";
    private static final String USER_ID = "user_id";
    private static final String UID = "uid";
    private static final String LOG_ID = "log_id";
    private static final String NICK_NAME = "nick_name";
    private static final String AVATAR = "avatar";
    private static final String OPEN_ID = "open_id";
    private static final String DY_OPEN_ID = "dy_open_id";
    private static final String GOLD_COIN = "gold_coin";
    private static final String VOICE_PRICE = "voice_price";
    private static final String IS_VIP = "is_vip";
    private static final String VIP_END_TIME = "vip_end_time";
    private static final String SKIP_VERSION = "skip_version";
    private static final String CLICK_MONITOR = "click_monitor";
    /**
     * Built by appending "other" to IAdpModule.AD_SWITCH.
     */
    private static final String OTHER_AD_SWITCH = IAdpModule.AD_SWITCH + "other";

    public static void init(Context context, String configName) {
        // Passes the context and config name through to SPService, which every other method here
        // reads and writes through.
        SPService.init(context, configName);
    }

    /* 隐私政策 */
    public static boolean getPrivacyRead() {
        return SPService.getBoolean(IAdpModule.APP_PRIVACY_POLICY, false);
    }

    public static void setPrivacyRead(boolean read) {
        SPService.putBoolean(IAdpModule.APP_PRIVACY_POLICY, read);
    }

    /* 设备标识 */
    public static String getDeviceId() {
        return SPService.getString(IAdpModule.DEVICE_ID);
    }

    public static void setDeviceId(String deviceId) {
        SPService.putString(IAdpModule.DEVICE_ID, deviceId);
    }

    /**
     * 设备号（Android ID），即 setDeviceId 保存的那个
     */
    public static String getAndroidId() {
        // Reads the same key as getDeviceId.
        return SPService.getString(IAdpModule.DEVICE_ID);
    }

    public static String getOaid() {
        return SPService.getString(OAID);
    }

    public static void setOaid(String oaid) {
        SPService.putString(OAID, oaid);
    }

    /* 用户 */
    public static String getUserId() {
        return SPService.getString(USER_ID);
    }

    public static void setUserId(String userId) {
        SPService.putString(USER_ID, userId);
    }

    public static String getUId() {
        return SPService.getString(UID);
    }

    public static void setUId(String uid) {
        SPService.putString(UID, uid);
    }

    public static int getLogId() {
        return SPService.getInt(LOG_ID, 0);
    }

    public static void setLogId(int logId) {
        SPService.putInt(LOG_ID, logId);
    }

    public static String getNickName() {
        return SPService.getString(NICK_NAME);
    }

    public static void setNickName(String nickName) {
        SPService.putString(NICK_NAME, nickName);
    }

    public static String getAvatar() {
        return SPService.getString(AVATAR);
    }

    public static void setAvatar(String avatar) {
        SPService.putString(AVATAR, avatar);
    }

    /**
     * 微信 openId，非空即已登录
     */
    public static String getOpenId() {
        return SPService.getString(OPEN_ID);
    }

    public static void setOpenId(String openId) {
        SPService.putString(OPEN_ID, openId);
    }

    public static String getDyOpenId() {
        return SPService.getString(DY_OPEN_ID);
    }

    public static void setDyOpenId(String dyOpenId) {
        SPService.putString(DY_OPEN_ID, dyOpenId);
    }

    /* 花币 */
    public static String getGoldCoin() {
        // Returns "0" when nothing is stored.
        return SPService.getString(GOLD_COIN, "0");
    }

    public static void setGoldCoin(String goldCoin) {
        SPService.putString(GOLD_COIN, goldCoin);
    }

    /**
     * 配音单价（每字花币数），未设置时为 0
     */
    public static int getVoicePrice() {
        String price = SPService.getString(VOICE_PRICE);
        // Null or empty gives 0, a stored "12" gives 12, and a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(price)) {
            return 0;
        }
        return Integer.parseInt(price);
    }

    public static void setVoicePrice(String price) {
        SPService.putString(VOICE_PRICE, price);
    }

    /* VIP */
    public static boolean getIsVip() {
        // Defaults to -1 when never set, so only a stored 1 counts as VIP, the same rule as
        // UserModel.isVip.
        return SPService.getInt(IS_VIP, -1) == 1;
    }

    public static void setIsVip(Integer isVip) {
        // The Integer is unboxed here, so passing null throws NullPointerException.
        SPService.putInt(IS_VIP, isVip);
    }

    public static String getVipEndTime() {
        return SPService.getString(VIP_END_TIME);
    }

    public static void setVipEndTime(String vipEndTime) {
        SPService.putString(VIP_END_TIME, vipEndTime);
    }

    /* 版本 */

    /**
     * 用户是否已忽略该版本
     */
    public static boolean getSkipVersion(Integer versionCode) {
        // versionCode is unboxed for the comparison, so null throws NullPointerException, and with
        // nothing stored the default -1 matches no real version. After setSkipVersion(12), 12
        // gives true and 13 gives false.
        return SPService.getInt(SKIP_VERSION, -1) == versionCode;
    }

    public static void setSkipVersion(Integer versionCode) {
        SPService.putInt(SKIP_VERSION, versionCode);
    }

    /* 领取奖励的点击时间 */
    public static long getClickMonitor() {
        // Returns 0 when no click time has been stored.
        return SPService.getLong(CLICK_MONITOR, 0L);
    }

    public static void setClickMonitor(long time) {
        SPService.putLong(CLICK_MONITOR, time);
    }

    /**
     * 激励视频广告开关，默认开
     */
    public static boolean getOtherAdSwitch() {
        return SPService.getBoolean(OTHER_AD_SWITCH, true);
    }
}

/*
 * Fixed identifiers for the ad setup: app name, app id, package name, version code, and the ad
 * slot ids used when loading reward video and feed ads.
 */
package com.vellelin.snail.fafa.adsdk;

public interface AdConstants {

    /**
     * 应用名称
     */
     String APP_NAME = "发发工具";

    /**
     * 应用id
     */
     String APP_ID = "YOUR_APP_ID";

    /**
     * 包名
     */
     String PKG_NAME = "com.vellelin.snail.fafa";

    /**
     * 版本号
     */
     String VERSION_CODE = "2001";

    /**
     * 激励视频广告id
     */
     String REWARD_VIDEO_AD_ID = "102667405";

    /**
     * feed广告id
     */
     String FEED_AD_ID = "102667286";

}

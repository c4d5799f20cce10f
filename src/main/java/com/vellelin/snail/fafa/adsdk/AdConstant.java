/*
 * Ad code ids shared by the loaders: an app key plus one id each for splash, feed, video and
 * reward.
 */
package com.vellelin.snail.fafa.adsdk;

public interface AdConstant {
    String AD_APP_KEY = "YOUR_AD_APP_ID";
    String AD_SPLASH = "YOUR_SPLASH_CODE_ID";
    String AD_FEED = "YOUR_FEED_CODE_ID";
    String AD_VIDEO = "YOUR_VIDEO_CODE_ID";
    String AD_REWARD = "YOUR_REWARD_CODE_ID";
}

/*
 * Callbacks through which RewardAdManager reports load, exposure, click and verified-reward
 * events.
 */
package com.vellelin.snail.fafa.adsdk;

public interface RewardAdListener {
    void onVideoLoadError(String msg);
    void onVideoLoaded(String msg);
    void onVideoClicked(String msg);
    void onVideoReward(String msg);
}

/*
 * Loads a rewarded video and shows it as soon as it loads, reporting progress to a
 * RewardAdListener. showAd creates a fresh ad-native object and starts a load. The load listener
 * stores the ad, attaches the show listener and displays it in the stored activity. Over a
 * successful run the listener hears onVideoLoaded twice, first with a load message and again on
 * exposure. It then hears onVideoClicked on bar clicks, and onVideoReward only for a verified
 * reward.
 */
package com.vellelin.snail.fafa.adsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdManager {
    private Activity activity;
    private TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;
    private RewardAdListener adListener;

    public RewardAdManager(Activity activity, RewardAdListener listener) {
        this.activity = activity;
        this.adListener = listener;
        TTAdMgr.get().requestPermissionIfNecessary(this.activity);
    }

    public void showAd() {
        // A new TTAdNative is created on each call, from the application context rather than the
        // activity.
        mTTAdNative = TTAdMgr.get().createAdNative(
                activity.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstant.AD_REWARD)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, ttLoadListener);
    }

    /**
     * Both listener fields are read only inside callbacks that run after construction, so
     * declaring showListener below this one does not matter.
     */
    private TTAdNative.RewardVideoAdListener ttLoadListener = new TTAdNative.RewardVideoAdListener() {

        @Override
        public void onError(int code, String message) {
            if(adListener != null){
                adListener.onVideoLoadError(message);
            }
        }

        @Override
        public void onRewardVideoCached() {

        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
            // onVideoLoaded fires before the ad is checked or shown.
            if(adListener != null){
                adListener.onVideoLoaded("加载成功");
            }
            mttRewardVideoAd = rewardVideoAd;
            if (mttRewardVideoAd != null) {
                mttRewardVideoAd.setRewardAdInteractionListener(showListener);
                // The ad is shown at once with a custom scene, so callers have no separate show
                // step.
                mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "fetch_coin");
            }
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        }
    };
    private TTRewardVideoAd.RewardAdInteractionListener showListener = new TTRewardVideoAd.RewardAdInteractionListener() {

        @Override
        public void onAdShow() {
            if(adListener != null){
                adListener.onVideoLoaded("广告曝光");
            }
        }

        @Override
        public void onAdVideoBarClick() {
            if(adListener != null){
                adListener.onVideoClicked("广告点击");
            }
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            // Only a verified reward is forwarded. The amount, name and error values are not
            // passed on.
            if (rewardVerify) {
                if(adListener != null){
                    adListener.onVideoReward("观看奖励");
                }
            }
        }
    };

    /**
     * Only drops the reference to the last ad. Nothing else is released here.
     */
    public void destroy(){
        if(mttRewardVideoAd!=null){
            mttRewardVideoAd = null;
        }
    }

}

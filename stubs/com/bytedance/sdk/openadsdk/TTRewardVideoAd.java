/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): a reward video ad.
 * Showing the blank video reports, later on the main thread: show, reward verified, reward arrived, close.
 * The listener is read when the reply runs, so it may be set after showRewardVideoAd returns.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {

    private final MediationRewardManager mediationManager;

    private RewardAdInteractionListener interactionListener;

    TTRewardVideoAd(String codeId) {
        this.mediationManager = new MediationRewardManager(codeId);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardAdInteractionListener listener = interactionListener;
            if (listener == null) {
                return;
            }
            // No video plays and onVideoComplete never fires, unlike Pangle.
            listener.onAdShow();
            listener.onRewardVerify(true, 0, "", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        });
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
        // The scene arguments are ignored, unlike Pangle.
        showRewardVideoAd(activity);
    }
}

/*
 * Loads and shows a portrait reward video ad for one Activity, with results going to a
 * RewardAdCallBack. The mediation slot is built while the object is constructed: it carries the
 * same JSON user-parameter string for three networks, read from local storage at that moment. The
 * calls must run in order: loadRewardVideoAd, then onAdReady arrives through adListener, then
 * showRewardVideoAd. That last call attaches interactionListener, which records the shown eCPM and
 * reports it when a valid reward arrives. destroyRewardVideoAdObj releases the ad through its
 * mediation manager.
 */
package com.vellelin.snail.fafa.adsdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.vellelin.snail.adp.utils.LocalSpUtil;

/**
 * @Description 激励视频广告管理器
 */
public class RewardAdMgr {

    private TTRewardVideoAd mTTRewardVideoAd;

    private RewardAdCallBack callBack;

    private final Activity activity;

    public RewardAdMgr(Activity activity,RewardAdCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * This field initializer runs during construction, so the three parameter strings capture the
     * LocalSpUtil values at that point. Later changes in storage do not reach this manager.
     */
    private final MediationAdSlot mediationAdSlot = new MediationAdSlot
            .Builder()
            .setExtraObject("pangle", getAdParam())
            .setExtraObject("gdt", getAdParam())
            .setExtraObject("ks", getAdParam())
            .build();

    public void loadRewardVideoAd(){
        // The same prebuilt mediationAdSlot is reused on every load.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.REWARD_VIDEO_AD_ID)
                // 竖屏
                .setOrientation(1)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        TTAdNative adNative = TTAdMgr.get().createAdNative(activity);
        adNative.loadRewardVideoAd(adSlot,adListener);
    }

    /**
     * Builds a fresh AdParamModel on each call and returns it as a JSON string. The oaid, uid, log
     * id and device id come from local storage; the version code and package name come from
     * AdConstants.
     */
    private String getAdParam(){
        AdParamModel paramModel = new AdParamModel();
        paramModel.setOaId(LocalSpUtil.getOaid());
        paramModel.setUid(LocalSpUtil.getUId());
        paramModel.setLogId(LocalSpUtil.getLogId());
        paramModel.setDeviceId(LocalSpUtil.getDeviceId());
        paramModel.setVerCode(AdConstants.VERSION_CODE);
        paramModel.setPkgName(AdConstants.PKG_NAME);
        return JSONObject.toJSONString(paramModel);
    }

    /**
     * onError forwards only the message to the callback, while the log also records the code.
     */
    private final TTAdNative.RewardVideoAdListener adListener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.d("FAFA_APP",code + "---"+ message);
            if(callBack != null){
                callBack.onAdLoadError(message);
            }
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            // The ad is stored here without notifying the caller, so showRewardVideoAd can already
            // find it before onAdReady has fired.
            mTTRewardVideoAd = ad;
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            // The logged flag is true when the cached ad is null.
            Log.d("FAFA_APP", "onRewardVideoCached! TTRewardVideoAd " + (ad == null));
            mTTRewardVideoAd = ad;
            if (callBack != null){
                callBack.onAdReady();
            }
        }

        @Override
        public void onRewardVideoCached() {

        }
    };

    public void showRewardVideoAd(){
        // A null ad means nothing has loaded yet. The caller is told through onNeedReload instead
        // of having the show attempted.
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd.showRewardVideoAd(activity);
            mTTRewardVideoAd.setRewardAdInteractionListener(interactionListener);
        } else {
            if (callBack != null) {
                callBack.onNeedReload();
            }
            Log.i("FAFA_APP", "请先加载广告或等待广告加载完毕后再调用show方法");
        }
    }

    private final TTRewardVideoAd.RewardAdInteractionListener interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        // Holds the last shown eCPM as a string, starting at "0". One listener instance serves
        // every show from this manager. If the mediation manager is missing at show time, the
        // value stays at "0" or at the previous show's value, and that value is what
        // onRewardAdVerified receives.
        private String cpm = "0";

        @Override
        public void onAdShow() {
            Log.d("FAFA_APP", "onAdShow");
            if (mTTRewardVideoAd != null) {
                MediationRewardManager mediationManager = mTTRewardVideoAd.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    cpm = showEcpm.getEcpm();
                    logEcpmInfo(showEcpm);
                }
            }
            if (callBack != null) {
                callBack.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {

        }

        @Override
        public void onAdClose() {
            Log.d("FAFA_APP", "onAdClose");
            if (callBack != null) {
                callBack.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            Log.d("FAFA_APP", "onRewardArrived");
            // Invalid rewards are dropped silently; the caller is only told about valid ones,
            // together with the recorded eCPM.
            if (isRewardValid && callBack != null) { // 奖励有效才发放
                callBack.onRewardAdVerified(cpm);
            }
        }
    };

    /**
     * Writes every field of the eCPM info to the debug log, one per line.
     */
    private static void logEcpmInfo(MediationAdEcpmInfo ecpmInfo) {
        Log.d("FAFA_APP",
                "EcpmInfo: " +
                        "\nSdkName: " + ecpmInfo.getSdkName() +
                        ",\nCustomSdkName: " + ecpmInfo.getCustomSdkName() +
                        ",\nSlotId: " + ecpmInfo.getSlotId() +
                        ",\nEcpm: " + ecpmInfo.getEcpm() +
                        ",\nReqBiddingType: " + ecpmInfo.getReqBiddingType() +
                        ",\nErrorMsg: " + ecpmInfo.getErrorMsg() +
                        ",\nRequestId: " + ecpmInfo.getRequestId() +
                        ",\nRitType: " + ecpmInfo.getRitType() +
                        ",\nAbTestId: " + ecpmInfo.getAbTestId() +
                        ",\nScenarioId: " + ecpmInfo.getScenarioId() +
                        ",\nSegmentId: " + ecpmInfo.getSegmentId() +
                        ",\nChannel: " + ecpmInfo.getChannel() +
                        ",\nSubChannel: " + ecpmInfo.getSubChannel() +
                        ",\ncustomData: " + ecpmInfo.getCustomData()
        );
    }

    public void destroyRewardVideoAdObj(){
        // The ad is released through its mediation manager. mTTRewardVideoAd itself is left set
        // afterward.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    public RewardAdCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(RewardAdCallBack callBack) {
        this.callBack = callBack;
    }

    public interface RewardAdCallBack {
        void onAdReady();

        void onRewardAdVerified(String cpm);

        void onAdShow();

        void onAdClose();

        void onAdLoadError(String msg);

        void onNeedReload();
    }
}

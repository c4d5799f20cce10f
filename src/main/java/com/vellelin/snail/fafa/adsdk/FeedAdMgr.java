/*
 * Loads feed ads for one Activity and reports the outcome through a FeedAdCallBack. loadFeedAd
 * builds an AdSlot sized to the screen width and asks the native loader for up to three ads.
 * Results arrive asynchronously in mFeedAdListener, which keeps one mediation-capable ad in
 * mTTFeedAd and passes it to onAdReady, or reports a failure message. setCallBack must be called
 * before results arrive, because every callback site skips delivery when the callback is null.
 * destroyFeedAdObj releases the kept ad when the caller is done with it.
 */
package com.vellelin.snail.fafa.adsdk;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * @Description Feed广告管理器
 */
public class FeedAdMgr {

    private FeedAdCallBack callBack;

    private TTFeedAd mTTFeedAd;

    private final Activity activity;

    public FeedAdMgr(Activity activity) {
        this.activity = activity;
    }

    public void loadFeedAd(){
        float width = AdViewUtils.getScreenWidthInPx(activity);
        // Only the dp width feeds the slot; the pixel width is computed just for the log line.
        float widthDp = AdViewUtils.getScreenWidthDp(activity);
        Log.d("FAFA_APP","screenWidthPx:" + width + "----- screenWidthDp:"+ widthDp);
        // Express width is the screen width in dp less 24; for a 360 dp screen that is 336. The
        // height is passed as 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.FEED_AD_ID)
                .setExpressViewAcceptedSize(widthDp - 24, 0)
                .setAdCount(3)
                .build();
        TTAdNative adNative = TTAdMgr.get().createAdNative(activity);
        // Returns immediately; the outcome is delivered later to mFeedAdListener.
        adNative.loadFeedAd(adSlot, mFeedAdListener);
    }

    public void destroyFeedAdObj(){
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }

    private final TTAdNative.FeedAdListener mFeedAdListener = new TTAdNative.FeedAdListener() {
        @Override
        public void onError(int errCode, String errMsg) {
            if (callBack != null) {
                callBack.onAdLoadFail("feed load onError, errCode: " +
                        errCode + ", errMsg: " + errMsg);
            }
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> ads) {
            if (ads == null || ads.isEmpty()) {
                if (callBack != null) {
                    callBack.onAdLoadFail("on FeedAdLoaded: ad list is null!");
                }
                return;
            }
            // Scans every returned ad and keeps the last non-null one that has a mediation
            // manager. For example, in a list of [A without manager, B with, C with], C is kept.
            for (TTFeedAd ad : ads) {
                if (ad == null) {
                    continue;
                }
                if (ad.getMediationManager() != null) {
                    mTTFeedAd = ad;
                }
            }
            if (mTTFeedAd == null) {
                if (callBack != null) {
                    callBack.onAdLoadFail("on FeedAdLoaded: no mediation ad!");
                }
                return;
            }
            // The dislike event is reported before the ad is handed to the caller.
            mTTFeedAd.uploadDislikeEvent("mediation_dislike_event");

            if (callBack != null) {
                callBack.onAdReady(mTTFeedAd);
            }
        }
    };

    public FeedAdCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(FeedAdCallBack callBack) {
        this.callBack = callBack;
    }

    public interface FeedAdCallBack {
        void onAdReady(TTFeedAd ad);

        void onAdShow();

        /**
         * 广告加载失败
         * @param msg
         */
        void onAdLoadFail(String msg);
    }
}

/*
 * Requests a full-screen video ad and shows it once the SDK reports it cached. The no-argument
 * cached callback sets isLoaded. The one-argument callback stores the ad, shows it only if
 * isLoaded is already true, then drops the reference so it is shown once. Errors and the plain
 * load callback do nothing.
 */
package com.vellelin.snail.fafa.adsdk;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class VideoAdManager {
    private TTAdNative mTTAdNative;
    private Context mContext;
    private boolean isLoaded = false;

    private TTFullScreenVideoAd mttFullVideoAd;

    public VideoAdManager(Context mContext) {
        this.mContext = mContext;
        mTTAdNative = TTAdMgr.get().createAdNative(mContext);
    }

    public void showVideoAd(Activity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstant.AD_VIDEO)//穿山甲平台上的，全屏视频的代码位id
                .setAdLoadType(TTAdLoadType.LOAD)//广告类型标签
                .build();
        //请求广告，对请求回来的广告做处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoCached() {
                isLoaded = true;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                // If this callback arrives before the no-argument one has set isLoaded, the ad is
                // stored but not shown.
                if (null != mttFullVideoAd && isLoaded) {
                    mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }

            }
        });
    }
}

/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): the ad loader.
 * Every request is answered with one blank ad, later on the main thread (never inside the call),
 * the way the network's reply arrives.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    private final Context context;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        /**
         * Never called in this stub, so a load never fails. The SDK reports load failures, such as
         * no ad to serve, through onError.
         */
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    /** 信息流广告：一个空白的模板广告 */
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        mainHandler.post(() -> {
            TTFeedAd ad = new TTFeedAd(new View(context),
                    adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight());
            listener.onFeedAdLoad(Collections.singletonList(ad));
        });
    }

    /** 激励视频广告：加载后即缓存完成 */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.getCodeId());
            listener.onRewardVideoAdLoad(ad);
            // Both cached callbacks fire right after the load, in the same post, with no video
            // fetched. The SDK calls them only once the video is cached.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /** 全屏视频广告：加载后即缓存完成 */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        mainHandler.post(() -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot.getCodeId());
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }
}

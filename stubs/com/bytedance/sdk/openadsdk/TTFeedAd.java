/*
 * Stand-in for the Pangle ad SDK (not served; an ad network is not rebuilt): a feed ad.
 * The blank ad is an express (template) ad: render() reports success with its blank view,
 * later on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {

    private View adView;
    private final float width;
    private final float height;
    private final MediationNativeManager mediationManager = new MediationNativeManager(true);

    private MediationExpressRenderListener expressRenderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(View adView, float width, float height) {
        this.adView = adView;
        this.width = width;
        this.height = height;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    /** 渲染模板广告，结果通过 MediationExpressRenderListener 回调 */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MediationExpressRenderListener listener = expressRenderListener;
            if (listener == null) {
                return;
            }
            if (adView == null) {
                listener.onRenderFail(null, "ad destroyed", 4002);
            } else {
                listener.onRenderSuccess(adView, width, height, true);
            }
        });
    }

    /** 渲染后的广告view，null before load or after destroy */
    public View getAdView() {
        return adView;
    }

    /** The user's "dislike" choice is answered through this callback (the blank ad offers none). */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** The network's dislike report; the blank network keeps no statistics. */
    public void uploadDislikeEvent(String event) {
    }

    public void destroy() {
        adView = null;
        expressRenderListener = null;
        dislikeCallback = null;
    }
}

/*
 * Loads one native express feed ad and places its rendered view in a FrameLayout supplied by the
 * caller. loadAd clears the container and requests an ad sized from the screen width. The first
 * returned ad replaces and destroys the earlier one, gets interaction and dislike listeners, and
 * is rendered. Its view enters the container only on render success, so a render failure leaves
 * the container empty.
 */
package com.vellelin.snail.fafa.adsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vellelin.snail.adp.utils.UIUtils;
import com.vellelin.snail.fafa.widget.DislikeDialog;

import java.util.List;

public class FeedAdManager {

    private TTAdNative mTTAdNative;
    private FrameLayout mExpressContainer;
    /**
     * Holds the current ad so that the next successful load and destroy() can release it.
     */
    private TTNativeExpressAd mTTAd;

    public FeedAdManager(Context context) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }

    public void loadAd(Context context, FrameLayout mExpressContainer) {
        this.mExpressContainer = mExpressContainer;
        mExpressContainer.removeAllViews();
        float screenWidthDp = UIUtils.getScreenWidthDp(context);
        // The width is the screen width less 30dp, so a 360dp screen requests 330dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstant.AD_FEED)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                //用户期望的个性化广告大小，单位dp。代表广告渲染的实际宽度。
                .setExpressViewAcceptedSize(screenWidthDp - 30f, 0)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error leaves the container that loadAd already cleared empty.
                FeedAdManager.this.mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result keeps the previous ad alive. Only a real replacement destroys
                // it.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                destroy(); // 先销毁上一次加载的广告
                mTTAd = ads.get(0);
                bindAdListener(mTTAd, context);
                // The outcome of render() arrives through the interaction listener bound just
                // above.
                mTTAd.render();
            }
        });
    }



    private void bindAdListener(TTNativeExpressAd ad, Context context) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container is cleared again before adding, so it holds just this view.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        bindDislike(ad, context);
    }

    private void bindDislike(TTNativeExpressAd ad, Context context) {
        DislikeInfo dislikeInfo = ad.getDislikeInfo();
        // With no filter words no dialog is set, so the ad gets no custom dislike handling.
        if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
            return;
        }
        DislikeDialog dislikeDialog = new DislikeDialog(context, dislikeInfo);
        dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
            @Override
            public void onItemClick(FilterWord filterword) {
                // Choosing a dislike reason removes the ad view but keeps mTTAd until destroy() or
                // the next load.
                mExpressContainer.removeAllViews();
            }
        });
        dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
            @Override
            public void onClick(PersonalizationPrompt personalizationPrompt) {
            }
        });
        ad.setDislikeDialog(dislikeDialog);
    }

    /**
     * Releases the ad held in mTTAd. The field keeps its reference afterwards.
     */
    public void destroy(){
        if(mTTAd!=null){
            mTTAd.destroy();
        }
    }

}

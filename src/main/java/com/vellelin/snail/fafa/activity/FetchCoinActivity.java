/*
 * Shows a reward-video ad that the user starts from a button, plus a feed ad rendered into a
 * container on the page. Whether a reward ad is ready is kept in a static flag; only the reward
 * callback's onAdReady sets it, and the other reward callbacks clear it. The button plays the ad
 * only when that flag is set and at least 30 seconds have passed since the last close, which is
 * stored in local preferences. A reward ad is loaded in initView and again on each resume while
 * the flag is clear, the feed ad reloads on every resume, and onDestroy releases both ad objects.
 */
package com.vellelin.snail.fafa.activity;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.FaFaApplication;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adsdk.AdViewUtils;
import com.vellelin.snail.fafa.adsdk.FeedAdMgr;
import com.vellelin.snail.fafa.adsdk.RewardAdMgr;
import com.vellelin.snail.fafa.adsdk.TTAdMgr;

public class FetchCoinActivity extends BaseActivity {
    private RewardAdMgr rewardAdMgr;
    /**
     * Static, so the value outlives a single instance of this screen; onDestroy resets it so a new
     * instance starts by loading.
     */
    private static boolean isRewardAdReady = false;

    private FrameLayout feedAdContainer;

    private FeedAdMgr feedAdMgr;

    @Override
    protected int initLayout() {
        return R.layout.activity_fetch_coin;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.fetch_coin_back);
        ivBack.setOnClickListener(v -> this.finish());

        ButtonBgUi btnAd = findViewById(R.id.fetch_coin_ad_btn);
        btnAd.setOnClickListener(v -> {
            showRewardAd();
        });

        initRewardVideoAd();

        feedAdMgr = new FeedAdMgr(this);
        feedAdMgr.setCallBack(feedAdCallBack);

        feedAdContainer = findViewById(R.id.feed_ad_container);
    }

    private void showRewardAd() {
        if (!isRewardAdReady) {
            showToast("广告还未加载完成，请稍后再试！");
            return;
        }
        
        // Timestamp written by onAdClose; zero means no close has been recorded yet, so no
        // cooldown applies.
        long clickMonitor = LocalSpUtil.getClickMonitor();
        if (clickMonitor != 0) {
            long now = System.currentTimeMillis();
            if (now - clickMonitor < 30 * 1000) {
                 // Remaining time is 30 minus whole elapsed seconds, e.g. 12.7 s elapsed gives 30
                 // - 12 = 18 seconds.
                 showToast("广告还在刷新，再等" + (30 - (int)((now - clickMonitor) / 1000)) + "秒");
                 return;
            }
        }

        if (rewardAdMgr != null) {
            rewardAdMgr.showRewardVideoAd();
        }
    }

    /**
     * Receives loaded feed ads from feedAdMgr; only express ads are rendered into the container,
     * while the dislike callback is attached to every non-null ad.
     */
    private final FeedAdMgr.FeedAdCallBack feedAdCallBack = new FeedAdMgr.FeedAdCallBack() {
        @Override
        public void onAdReady(TTFeedAd mTTFeedAd) {
            if (mTTFeedAd == null) {
                return;
            }

            // 根据不同类型广告展示广告view
            MediationNativeManager manager = mTTFeedAd.getMediationManager();
            if (manager != null && manager.isExpress()) {
                mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        feedAdContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        View adView = mTTFeedAd.getAdView();
                        // The ad view is detached from any earlier parent first, because a view
                        // that already has a parent cannot be added to another one; clearing the
                        // container keeps a single ad on screen.
                        AdViewUtils.removeFromParent(adView);
                        feedAdContainer.setVisibility(View.VISIBLE);
                        feedAdContainer.removeAllViews();
                        feedAdContainer.addView(adView);
                    }
                });
                // Rendering starts only after the listener is set, so the success or failure
                // result reaches the container code above.
                mTTFeedAd.render();
            }

            mTTFeedAd.setDislikeCallback(FetchCoinActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // The user dismissed the ad through the dislike menu, so the container is
                    // emptied and hidden.
                    feedAdContainer.removeAllViews();
                    feedAdContainer.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onAdShow() {
            
        }

        @Override
        public void onAdLoadFail(String message) {

        }
    };

    /**
     * Keeps isRewardAdReady in step with the ad lifecycle: showing, closing, rewarding, failing or
     * needing a reload all clear it, so the next resume loads a fresh ad.
     */
    private final RewardAdMgr.RewardAdCallBack rewardAdCallBack = new RewardAdMgr.RewardAdCallBack() {
        @Override
        public void onAdReady() {
            isRewardAdReady = true;
        }

        @Override
        public void onAdShow() {
            isRewardAdReady = false;
        }

        @Override
        public void onAdClose() {
            isRewardAdReady = false;
            // Starts the 30-second cooldown that showRewardAd checks.
            LocalSpUtil.setClickMonitor(System.currentTimeMillis());
        }

        @Override
        public void onRewardAdVerified(String cpm) {
            isRewardAdReady = false;
            Log.d("FAFA_APP", "奖励到账：" + cpm);
            showToast("奖励已到账~");
        }

        @Override
        public void onAdLoadError(String message) {
            isRewardAdReady = false;
        }

        @Override
        public void onNeedReload() {
            isRewardAdReady = false;
        }
    };

    /**
     * Initializes and starts the ad SDK at most once each, using TTAdMgr's static flags, asks for
     * permissions if needed, then creates the reward manager and loads only when no ad is already
     * marked ready.
     */
    private void initRewardVideoAd() {
        if (!TTAdMgr.sInit) {
            TTAdMgr.init(FaFaApplication.getInstance());
        }

        if (!TTAdMgr.sStart) {
            TTAdMgr.start(this);
        }

        TTAdMgr.get().requestPermissionIfNecessary(this);

        rewardAdMgr = new RewardAdMgr(this, rewardAdCallBack);
        // 首次加载
        if (!isRewardAdReady) {
            rewardAdMgr.loadRewardVideoAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads after an ad was shown, closed or failed, since each of those callbacks cleared
        // the flag.
        if (!isRewardAdReady) {
            rewardAdMgr.loadRewardVideoAd();
        }

        if (feedAdMgr != null) {
            feedAdMgr.loadFeedAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardAdMgr != null) {
            rewardAdMgr.destroyRewardVideoAdObj();
        }

        if (feedAdMgr != null) {
            feedAdMgr.destroyFeedAdObj();
        }

        // Cleared so a later instance does not treat an ad owned by this destroyed manager as
        // ready.
        isRewardAdReady = false;
    }
}

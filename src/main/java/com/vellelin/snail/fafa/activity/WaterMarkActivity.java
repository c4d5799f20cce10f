/*
 * Turns a pasted share link into parsed video details, and runs a feed ad below the input. Tapping
 * the button first checks that a stored open id exists, then shows a loading popup and posts the
 * link with the basic request params to the parser endpoint. On success it opens
 * WaterMarkResultActivity with the parsed model as the "video_detail" extra. The feed ad manager
 * is created in initView, asked for an ad on every onResume, and destroyed in onDestroy. Its
 * callback renders express ads into the container and hides the container again if rendering fails
 * or the user dislikes the ad.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adsdk.AdViewUtils;
import com.vellelin.snail.fafa.adsdk.FeedAdMgr;
import com.vellelin.snail.fafa.model.ParseVideoModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Map;

public class WaterMarkActivity extends BaseActivity {
    /**
     * Read only when the button is tapped, so whatever the field holds at that moment is what gets
     * sent.
     */
    private EditText etPasteStr;

    /**
     * Created in initView; null-checked in onResume and onDestroy before use.
     */
    private FeedAdMgr feedAdMgr;
    /**
     * Read only inside ad callbacks, which arrive after loading starts in onResume.
     */
    private FrameLayout feedAdContainer;

    @Override
    protected int initLayout() {
        return R.layout.activity_watermark;
    }

    @Override
    protected void initView() {
        ImageView backIv = findViewById(R.id.watermark_back);
        backIv.setOnClickListener(v -> finish());

        etPasteStr = findViewById(R.id.watermark_link_input);

        ButtonBgUi getLinkBtn = findViewById(R.id.watermark_get_link);
        getLinkBtn.setOnClickListener(v -> getVideoInfo());

        // The callback is attached here, but no ad is requested here; loading is left to onResume.
        feedAdMgr = new FeedAdMgr(this);
        feedAdMgr.setCallBack(feedAdCallBack);
        feedAdContainer = findViewById(R.id.feed_ad_container);

    }

    /**
     * Order matters: the login check returns before any popup exists, but the empty-input check
     * runs after the popup is shown, so that branch must dismiss it itself.
     */
    private void getVideoInfo() {
        String openId = LocalSpUtil.getOpenId();
        if (TextUtils.isEmpty(openId)) {
            showToast("请先登录!");
            return;
        }

        // Back cannot close this popup, so it stays up until the empty-input branch or one of the
        // HTTP callbacks dismisses it.
        LoadingPopupView loadingPop = (LoadingPopupView) new XPopup.Builder(WaterMarkActivity.this)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .asLoading("正在获取视频信息...", LoadingPopupView.Style.ProgressBar)
                .show();


        String shortStr = etPasteStr.getText().toString();
        if (TextUtils.isEmpty(shortStr)) {
            loadingPop.dismiss();
            showToast("没填分享链接呢！");
            return;
        }

        // The parser receives the shared basic params plus the link under the key "shortLink".
        Map<String, Object> params = CommonRequest.getBasicParams(WaterMarkActivity.this);
        params.put("shortLink", shortStr);

        String url = "https://app.backend.example/api/fafa/tools/video/parser";
        HttpUtil.post(url, params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(final String response) {
                // The popup, the toast and the activity launch all run inside runOnUiThread, so
                // they happen on the UI thread whichever thread delivers the callback.
                runOnUiThread(() -> {
                    loadingPop.dismiss();

                    // If the response cannot be parsed into a model, the popup is already gone and
                    // the method stops with no message and no navigation.
                    ParseVideoModel model = ResParserUtil.parseObjRes(response, ParseVideoModel.class);
                    if (null == model) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(WaterMarkActivity.this, WaterMarkResultActivity.class);
                    // This key must match the one WaterMarkResultActivity reads with
                    // getSerializableExtra, or that screen shows its error toast and closes.
                    intent.putExtra("video_detail", model);
                    startActivity(intent);
                });
            }

            @Override
            public void onError(String errorMessage) {
                runOnUiThread(() -> {
                    loadingPop.dismiss();
                    // The callback's error text is shown to the user unchanged.
                    showToast(errorMessage);
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen requests a new ad; the render path
        // clears the container before adding it.
        if (null != feedAdMgr) {
            feedAdMgr.loadFeedAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAdMgr != null) {
            feedAdMgr.destroyFeedAdObj();
        }
    }

    /**
     * Shared by every ad load from feedAdMgr; a null ad is ignored.
     */
    private final FeedAdMgr.FeedAdCallBack feedAdCallBack = new FeedAdMgr.FeedAdCallBack() {
        @Override
        public void onAdReady(TTFeedAd mTTFeedAd) {
            if (mTTFeedAd == null) {
                return;
            }
            MediationNativeManager mMediationManager = mTTFeedAd.getMediationManager();
            // Only express ads are rendered and added to the container; for other ads only the
            // dislike callback is attached and nothing is shown.
            if (mMediationManager != null && mMediationManager.isExpress()) {
                mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A failed render hides the whole container instead of leaving an empty
                        // slot.
                        feedAdContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        View bannerView = mTTFeedAd.getAdView();
                        // The ad view may still belong to an earlier parent, and Android refuses
                        // to add a view that already has one, so it is detached first.
                        AdViewUtils.removeFromParent(bannerView);
                        feedAdContainer.setVisibility(View.VISIBLE);
                        // Clears any ad added by an earlier resume, so only one ad view is in the
                        // container.
                        feedAdContainer.removeAllViews();
                        feedAdContainer.addView(bannerView);
                    }
                });
                // Starts rendering; the listener set above decides whether the container is filled
                // or hidden.
                mTTFeedAd.render();
            }
            mTTFeedAd.setDislikeCallback(WaterMarkActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // When the user picks a dislike reason, the ad is removed and the slot
                    // collapses; a later resume can fill it again.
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
        public void onAdLoadFail(String msg) {
        }
    };
}

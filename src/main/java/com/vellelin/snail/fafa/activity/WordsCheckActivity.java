/*
 * Checks pasted copy text against a server-side banned-word list and writes a one-line verdict.
 * After the login check and a loading popup, the text is posted with the basic params under
 * "keyword". The parsed model's isBad flag chooses which message is shown. A feed ad is requested
 * once in initView and handled by the same render and dislike logic as the watermark screen; the
 * manager is destroyed in onDestroy.
 */
package com.vellelin.snail.fafa.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.vellelin.snail.fafa.model.WordsCheckModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Map;

public class WordsCheckActivity extends BaseActivity {
    /**
     * Replaced on every successful check, so it only ever shows the latest verdict.
     */
    private TextView tvCheckResult;
    private EditText etWordsInput;
    /**
     * Kept as a field, but it is used only in initView to attach the click handler.
     */
    private ButtonBgUi btnCheck;

    private FeedAdMgr feedAdMgr;
    private FrameLayout feedAdContainer;

    @Override
    protected int initLayout() {
        return R.layout.activity_words_check;
    }

    @Override
    protected void initView() {
        ImageView backView = findViewById(R.id.words_check_back);
        backView.setOnClickListener(v -> finish());

        tvCheckResult = findViewById(R.id.words_check_result);
        etWordsInput = findViewById(R.id.words_check_input);

        btnCheck = findViewById(R.id.words_check_btn);
        btnCheck.setOnClickListener(v -> startCheck());

        feedAdMgr = new FeedAdMgr(this);
        feedAdMgr.setCallBack(feedAdCallBack);
        // Unlike the watermark screen, the ad is requested only here, once per activity instance,
        // not again on resume.
        feedAdMgr.loadFeedAd();
        feedAdContainer = findViewById(R.id.feed_ad_container);
    }

    /**
     * The login check runs before the popup exists; the empty-input check runs after it, so that
     * branch dismisses the popup itself.
     */
    private void startCheck() {
        String openId = LocalSpUtil.getOpenId();
        if (TextUtils.isEmpty(openId)) {
            showToast("请先登录!");
            return;
        }

        // Back cannot close this popup, so only the empty-input branch or an HTTP callback removes
        // it.
        LoadingPopupView loadingPop = (LoadingPopupView) new XPopup.Builder(WordsCheckActivity.this)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .asLoading("正在检测中...", LoadingPopupView.Style.ProgressBar)
                .show();


        String wordsStr = etWordsInput.getText().toString();
        if (TextUtils.isEmpty(wordsStr)) {
            loadingPop.dismiss();
            showToast("请粘贴或输入文案！");
            return;
        }

        Map<String, Object> params = CommonRequest.getBasicParams(WordsCheckActivity.this);
        // The text goes to the server under the key "keyword", alongside the shared basic params.
        params.put("keyword", wordsStr);

        String url = "https://app.backend.example/api/fafa/tools/words/check";
        HttpUtil.post(url, params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(final String response) {
                // All UI work in the success callback is posted through runOnUiThread.
                runOnUiThread(() -> {
                            loadingPop.dismiss();

                            WordsCheckModel checkModel = ResParserUtil.parseObjRes(response, WordsCheckModel.class);
                            // An unparseable response shows a retry message and leaves the
                            // previous verdict on screen.
                            if (null == checkModel) {
                                showToast("出了点问题，没检测出来，稍后再试~");
                                return;
                            }
                            // isBad true selects the "contains banned words" message; false
                            // selects the "none found" message.
                            String checkResult = checkModel.isBad() ? "包含抖音违禁词请修改" :
                                    "未检测出违禁词";
                            final String result = "检测结果：" + checkResult;
                            tvCheckResult.setText(result);
                        }
                );
            }

            @Override
            public void onError(String errorMessage) {
                runOnUiThread(() -> {
                    // Failures dismiss the popup and show the error text unchanged; the result
                    // label is not touched.
                    loadingPop.dismiss();
                    showToast(errorMessage);
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedAdMgr != null) {
            feedAdMgr.destroyFeedAdObj();
        }
    }

    /**
     * A null ad is ignored; otherwise express ads are rendered and a dislike handler is attached.
     */
    private final FeedAdMgr.FeedAdCallBack feedAdCallBack = new FeedAdMgr.FeedAdCallBack() {
        @Override
        public void onAdReady(TTFeedAd mTTFeedAd) {
            if (mTTFeedAd == null) {
                return;
            }
            MediationNativeManager mMediationManager = mTTFeedAd.getMediationManager();
            // Non-express ads are never rendered or added; they only get the dislike callback.
            if (mMediationManager != null && mMediationManager.isExpress()) {
                mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A failed render collapses the ad slot.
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
                        // Detached from any earlier parent first, because Android will not add a
                        // view that already has one.
                        AdViewUtils.removeFromParent(bannerView);
                        feedAdContainer.setVisibility(View.VISIBLE);
                        // Clears anything already in the container, so the slot holds exactly one
                        // ad view.
                        feedAdContainer.removeAllViews();
                        feedAdContainer.addView(bannerView);
                    }
                });
                // Starts rendering; the listener above fills the container or hides it.
                mTTFeedAd.render();
            }
            mTTFeedAd.setDislikeCallback(WordsCheckActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike reason removes the ad; since loading happens only in
                    // initView, the slot stays empty for the rest of this activity's life.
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

/*
 * Shows the user's gold-coin balance and its cash value, and lets them earn more coins by watching
 * a rewarded video, up to 40 times as counted by the server. On each resume the balance is read
 * from local preferences and the server's current claim count is fetched. A tap on the fetch
 * button shows a loading popup and asks the reward ad manager to play an ad. The ad listener
 * closes the popup once the ad loads or fails, and on reward posts to the server, whose returned
 * total replaces the stored and displayed balance; cash-out opens a separate screen.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.FunctionUtil;
import com.vellelin.snail.adp.utils.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkCallBack;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.FaFaApplication;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adsdk.RewardAdListener;
import com.vellelin.snail.fafa.adsdk.RewardAdManager;
import com.vellelin.snail.fafa.adsdk.TTAdMgr;
import com.vellelin.snail.fafa.adsdk.VideoAdManager;
import com.vellelin.snail.fafa.model.AdRewardDetail;
import com.vellelin.snail.fafa.model.AdRewardNum;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.math.BigDecimal;
import java.util.Map;

public class CoinAccountActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvCoinVal;
    private TextView tvCoinNum;
    private TextView tvCashOut;
    private ButtonBgUi btnFetchCoin;
    private TextView tvLimit;
    /**
     * Starts at the cap, so taps on the fetch button are refused until getRewardTimes has stored
     * the server's real count.
     */
    private int limitNum = 40;
    private LoadingPopupView loadingPopup;

    private RewardAdManager rewardAdManager;
    /**
     * Callbacks from RewardAdManager: both load outcomes close the popup opened by showAdLoading,
     * and only the reward callback triggers the server credit.
     */
    private RewardAdListener adListener = new RewardAdListener() {
        @Override
        public void onVideoLoadError(String msg) {
            if (loadingPopup != null) {
                loadingPopup.dialog.dismiss();
            }
        }

        @Override
        public void onVideoLoaded(String msg) {
            if (loadingPopup != null) {
                loadingPopup.dialog.dismiss();
            }
        }

        @Override
        public void onVideoReward(String msg) {
            rewardUserCoin();
        }

        @Override
        public void onVideoClicked(String msg) {

        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_coin_account;
    }

    @Override
    protected void initView() {
        findViewById(R.id.coin_account_back).setOnClickListener(v -> finish());
        tvCoinVal = findViewById(R.id.item_coin_value);
        tvCoinNum = findViewById(R.id.item_coin_num);
        tvCashOut = findViewById(R.id.item_account_cash_out);
        tvCashOut.setOnClickListener(this);
        btnFetchCoin = findViewById(R.id.item_fetch_coin);
        btnFetchCoin.setOnClickListener(this);
        tvLimit = findViewById(R.id.item_ad_limit);
        // Initialises the ad SDK with the application context only when its static flag says it is
        // not yet set up, and does so before the reward manager is built.
        if (!TTAdMgr.sInit) {
            TTAdMgr.init(FaFaApplication.getInstance());
        }
        rewardAdManager = new RewardAdManager(this, adListener);

        // An extra video ad is requested each time this screen is created, gated by the other-ad
        // switch checked in showVideoAd.
        showVideoAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the balance shown reflects the latest stored value rather
        // than the one from creation.
        String goldCoin = LocalSpUtil.getGoldCoin();
        // An empty stored value is treated as zero so that the BigDecimal constructor below gets a
        // parseable number.
        if (TextUtils.isEmpty(goldCoin)) {
            goldCoin = "0";
        }
        tvCoinNum.setText(goldCoin);
        // Coins convert to cash at 10000 per unit with three decimals rounded half up, e.g. 12345
        // coins gives 1.2345, shown as 1.235.
        BigDecimal newNum = new BigDecimal(goldCoin).divide(new BigDecimal(10000), 3, BigDecimal.ROUND_HALF_UP);
        tvCoinVal.setText(newNum.toString());

        // The claim count is refreshed on each resume so that limitNum and the button state follow
        // the server.
        getRewardTimes();
    }

    private void showVideoAd() {
        if (LocalSpUtil.getOtherAdSwitch()) {
            VideoAdManager videoAdManager = new VideoAdManager(this);
            videoAdManager.showVideoAd(CoinAccountActivity.this);
        }
    }

    /**
     * Runs when the ad listener reports an earned reward; the server credits the coins and returns
     * the new total, which overwrites both the stored and the shown balance.
     */
    private void rewardUserCoin() {
        Map<String, Object> params = CommonRequest.getBasicParams(CoinAccountActivity.this);
        new HttpUtil().post("https://api.service.example/api/ad/reward/coin", params, new NetworkCallBack() {
            @Override
            public void onSuccess(String data) {
                // An empty or unparseable body is dropped without any message, leaving the old
                // balance on screen.
                if (TextUtils.isEmpty(data)) return;
                final AdRewardDetail adReDetail = ResParserUtil.parseObjRes(data, AdRewardDetail.class);
                if (adReDetail == null) return;
                runOnUiThread(() -> {
                    LocalSpUtil.setGoldCoin(adReDetail.getTotalCoin());
                    tvCoinNum.setText(adReDetail.getTotalCoin());
                    // This conversion keeps two decimals, so 12345 coins shows 1.23 here.
                    BigDecimal newNum = new BigDecimal(adReDetail.getTotalCoin()).divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP);
                    tvCoinVal.setText(newNum.toString());
                });

            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> showToast("网络异常，请稍后重试!"));
            }
        });
    }

    /**
     * Fetches how many rewards have been claimed; the count drives the "(n/40)" label, limitNum
     * and whether the fetch button stays enabled.
     */
    private void getRewardTimes() {
        Map<String, Object> params = CommonRequest.getBasicParams(CoinAccountActivity.this);
        new HttpUtil().post("https://api.service.example/api/ad/fetch/count", params
                , new NetworkCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        runOnUiThread(() -> {
                            // Parsing runs on the UI thread; a null result leaves the label and
                            // limitNum unchanged, so limitNum stays 40 if no count has ever
                            // arrived.
                            final AdRewardNum adRewardNum = ResParserUtil.parseObjRes(data, AdRewardNum.class);
                            if (adRewardNum == null) return;
                            String limit = "(" + adRewardNum.getCurrentNum() + "/40)";
                            tvLimit.setText(limit);
                            limitNum = adRewardNum.getCurrentNum();
                            // The button is disabled only when the count equals exactly 40; the
                            // limitNum check in onClick blocks taps at any count of 40 or more.
                            if (adRewardNum.getCurrentNum() == 40) {
                                btnFetchCoin.setEnabled(false);
                            }
                        });

                    }

                    @Override
                    public void onFailure(String error) {
                        runOnUiThread(() -> {
                            showToast("网络异常，请稍后重试!");
                        });
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_account_cash_out) {    // 提现
            Intent intent = new Intent();
            intent.setClass(CoinAccountActivity.this, CashOutActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.item_fetch_coin) {    // 领取金币
            // Debounces rapid taps so that one press cannot start two ad loads.
            if (FunctionUtil.isFastDoubleClick()) {
                showToast("正在获取中，请勿重复点击！");
                return;
            }
            // Refuses once the server count reaches 40, and also before any count has arrived,
            // since limitNum starts at 40.
            if (limitNum >= 40) {
                showToast("网络状态不好，或今日已领取40次！");
                return;
            }
            // The popup is shown before the ad request so that the listener's load callbacks have
            // a dialog to dismiss.
            showAdLoading();
            rewardAdManager.showAd();
        }
    }

    /**
     * Creates the loading popup on first use and reuses that instance afterwards, resetting its
     * style before showing it again.
     */
    private void showAdLoading() {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .isLightNavigationBar(true)
                    .asLoading("正在获取任务...", LoadingPopupView.Style.ProgressBar)
                    .show();
        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reward ad manager created in initView along with this screen.
        rewardAdManager.destroy();
    }
}

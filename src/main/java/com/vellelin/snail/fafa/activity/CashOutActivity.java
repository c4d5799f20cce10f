/*
 * Withdrawal screen. It shows the gold coin balance in yuan and the day's count of watched video
 * ads against the threshold of the chosen tier. On each resume it fetches the count from the
 * server and computes the balance from stored coins. Picking a tier in the grid changes cashType
 * and cashLevel to 10, 20 or 40. Tapping the button debounces, requires a WeChat openId (logging
 * in first if none is stored), then checks currentProgress against cashLevel locally before
 * posting the request. A successful request reloads user info, which stores the new coin total and
 * updates the balance.
 */
package com.vellelin.snail.fafa.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.weixin.WxLoginUtil;
import com.vellelin.snail.adp.module.widget.gridview.GridChoiceEnum;
import com.vellelin.snail.adp.module.widget.gridview.GridChoiceView;
import com.vellelin.snail.adp.module.widget.progress.RectProgress;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.FunctionUtil;
import com.vellelin.snail.adp.utils.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkCallBack;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adsdk.VideoAdManager;
import com.vellelin.snail.fafa.model.AdRewardNum;

import java.math.BigDecimal;
import java.util.Map;

public class CashOutActivity extends BaseActivity implements View.OnClickListener, GridChoiceView.OnGridItemSelectedListener {


    private ButtonBgUi cashOutBtn;

    private TextView tvAccountBalance;
    private GridChoiceView cashTypeView;
    private TextView tvCashOutCondition;
    private TextView tvCashOutContent;

    /**
     * Starts at the first tier, matching the default cashLevel of 10; onItemSelected keeps the two
     * in step.
     */
    private int cashType = GridChoiceEnum.GRID_CHOICE_ONE.getLevel();

    //观看视频的当前次数
    int currentProgress = 0;
    //达到提现条件的次数
    int cashLevel = 10;
    private RectProgress progress;
    private TextView tvProgress;

    @Override
    protected int initLayout() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.cash_out_back);
        ivBack.setOnClickListener(v -> finish());

        cashOutBtn = findViewById(R.id.cash_out_btn);
        cashOutBtn.setOnClickListener(this);

        tvAccountBalance = findViewById(R.id.account_balance_value);
        tvCashOutCondition = findViewById(R.id.tv_cash_out_left);

        cashTypeView = findViewById(R.id.item_cash_out_type);
        cashTypeView.setListener(this);
        tvCashOutContent = findViewById(R.id.tv_cash_out_content);

        initProgressView();

        // Shown each time the screen is created, and only when the stored ad switch is on.
        showVideoAd();


    }


    private void showVideoAd() {
        if (LocalSpUtil.getOtherAdSwitch()) {
            VideoAdManager videoAdManager = new VideoAdManager(this);
            videoAdManager.showVideoAd(this);
        }
    }



    private void initProgressView() {
        progress = findViewById(R.id.cash_out_progress);
        progress.setMax(cashLevel);

        tvProgress = findViewById(R.id.cash_out_progress_label);
        progress.setProgress(currentProgress);
        tvProgress.setText(currentProgress + "/" + cashLevel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count arrives asynchronously; the balance below uses the stored coins straight away.
        getRewardTimes();
        String userGold = LocalSpUtil.getGoldCoin();
        // The stored coin value must be a numeric string, or the BigDecimal constructor throws.
        BigDecimal goldCoin = new BigDecimal(userGold);
        // 10000 coins make one yuan, to three places rounded half up: 12345 coins show as 1.235元.
        BigDecimal balance = goldCoin.divide(new BigDecimal(10000), 3, BigDecimal.ROUND_HALF_UP);
        tvAccountBalance.setText(balance.toString() + "元");
    }


    private void getRewardTimes() {
        Map<String, Object> paramsInfo = CommonRequest.getBasicParams(this);

        new HttpUtil().post("https://app-api.example/api/ad/fetch/count", paramsInfo, new NetworkCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                runOnUiThread(() -> {
                    AdRewardNum adRewardNum = ResParserUtil.parseObjRes(responseInfo, AdRewardNum.class);
                    if(adRewardNum == null){
                        return;
                    }
                    // Only the count comes from the server; cashLevel keeps the threshold of the
                    // selected tier.
                    currentProgress = adRewardNum.getCurrentNum();
                    progress.setProgress(currentProgress);
                    tvProgress.setText(currentProgress + "/" + cashLevel);

                    tvCashOutContent.setText("当天累计看视频广告" + cashLevel + "次");
                    progress.setMax(cashLevel);
                    // Same status text as in onItemSelected, so the label is right whichever runs
                    // last.
                    if (currentProgress >= cashLevel) {
                        tvCashOutCondition.setText("（已满足）");
                    } else {
                        tvCashOutCondition.setText("(还差" + (cashLevel - currentProgress) + "次)");
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> {
                    showToast("网络异常，请稍后重试!");
                });

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cash_out_btn) {
            // Rapid repeat taps, as judged by FunctionUtil, are refused before any request goes
            // out.
            if (FunctionUtil.isFastDoubleClick()) {
                showToast("正在提取零钱中，请勿重复提交！");
                return;
            }
            // Without an openId the tap only starts WeChat login and never reaches cashOut; once
            // login has stored an openId, the user must tap again.
            if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
                WxLoginUtil.newInstance()
                        .setSuccess(this::startWxLogin)
                        .setFail(val -> showToast("" + val))
                        .setNotInstalled(() -> showToast("还未安装微信，请先安装微信！"))
                        .login();
                return;
            }
            cashOut(cashType);
        }
    }

    /**
     * 用微信授权码登录并保存用户信息
     */
    private void startWxLogin(String code) {
        uploadUserAction("发发wx登录-FetchGoldCoinActivity", "进入", "");
        Map<String, Object> paramsInfo = CommonRequest.getBasicParams(this);
        paramsInfo.put("authCode", code);

        new HttpUtil().post("https://app-api.example/api/passport/wx/login", paramsInfo, new NetworkCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                // A reply that does not parse leaves a guest identity; a parsed reply stores the
                // openId that the next tap checks for.
                UserModel userModel = ResParserUtil.parseObjRes(responseInfo, UserModel.class);
                if(userModel == null){
                    LocalSpUtil.setUserId("");
                    LocalSpUtil.setNickName("发发游客");
                    return;
                }
                // Only local storage is updated here; no views change.
                LocalSpUtil.setUserId(String.valueOf(userModel.getUserId()));
                LocalSpUtil.setNickName(userModel.getNickName());
                LocalSpUtil.setAvatar(userModel.getPortrait());
                LocalSpUtil.setGoldCoin(userModel.getCoin());
                LocalSpUtil.setOpenId(userModel.getOpenId());
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> {
                    LocalSpUtil.setUserId("");
                    LocalSpUtil.setNickName("发发游客");
                    showToast("网络异常，登录失败，请稍后重试!");
                });
            }
        });
    }


    //提取零钱
    private void cashOut(int cashOutType) {
        // Checked against the last fetched count: with tier two (20) and 12 views, the request is
        // refused locally.
        if(currentProgress < cashLevel){
            showToast("还不满足提现条件！");
            return;
        }
        Map<String, Object> paramsInfo = CommonRequest.getBasicParams(this);
        // The grid level of the selected tier is sent as the withdrawal type.
        paramsInfo.put("cashOutType", cashOutType);

        new HttpUtil().post("https://app-api.example/api/ad/cash/out", paramsInfo, new NetworkCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                runOnUiThread(() -> {
                    BaseResModel baseResModel = ResParserUtil.getResModel(responseInfo);
                    if (baseResModel == null) {
                        showToast("网络异常，请稍后重试，或联系管理员");
                        return;
                    }
                    // The server's message is shown whatever the result, and user info is reloaded
                    // so the balance reflects the withdrawal.
                    showToast(baseResModel.getMsg());
                    getUserInfo();
                });
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> {
                    showToast("网络异常，请稍后重试，或联系管理员");
                });

            }
        });
    }


    private void getUserInfo() {
        uploadUserAction("获取金币页面-FetchGoldCoinActivity", "进入", "");
        Map<String, Object> paramsInfo = CommonRequest.getBasicParams(this);

        new HttpUtil().post("https://app-api.example/api/passport/user/info", paramsInfo, new NetworkCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                runOnUiThread(() -> {
                    UserModel userModel = ResParserUtil.parseObjRes(responseInfo, UserModel.class);
                    if(userModel == null){
                        LocalSpUtil.setUserId("");
                        LocalSpUtil.setNickName("发发游客");
                        return;
                    }
                    LocalSpUtil.setUserId(String.valueOf(userModel.getUserId()));
                    LocalSpUtil.setNickName(userModel.getNickName());
                    LocalSpUtil.setAvatar(userModel.getPortrait());
                    LocalSpUtil.setGoldCoin(userModel.getCoin());
                    LocalSpUtil.setOpenId(userModel.getOpenId());
                    // Uses the fresh coin total to two places: 12345 coins show as 1.23元, while
                    // onResume shows three places.
                    BigDecimal goldCoin = new BigDecimal(userModel.getCoin());
                    BigDecimal balance = goldCoin.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP);
                    tvAccountBalance.setText(balance.toString() + "元");
                });
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> {
                    LocalSpUtil.setUserId("");
                    LocalSpUtil.setNickName("发发游客");
                });

            }
        });
    }


    @Override
    public void onItemSelected(int level) {
        // A level that matches none of the three tiers leaves cashLevel unchanged. With tier two
        // and 12 views, the bar max becomes 20, the label "12/20" and the status "(还差8次)".
        cashType = level;
        if (cashType == GridChoiceEnum.GRID_CHOICE_ONE.getLevel()) {
            cashLevel = 10;
        }
        if (cashType == GridChoiceEnum.GRID_CHOICE_TWO.getLevel()) {
            cashLevel = 20;
        }
        if (cashType == GridChoiceEnum.GRID_CHOICE_THREE.getLevel()) {
            cashLevel = 40;
        }
        progress.setMax(cashLevel);
        progress.setProgress(currentProgress);
        tvProgress.setText(currentProgress + "/" + cashLevel);
        tvCashOutContent.setText("当天累计看视频广告" + cashLevel + "次");
        if (currentProgress >= cashLevel) {
            tvCashOutCondition.setText("（已满足）");
        } else {
            tvCashOutCondition.setText("(还差" + (cashLevel - currentProgress) + "次)");
        }
    }
}

/*
 * Shows the user's linked account (avatar and nickname) and lets a logged-in user authorise it
 * through DyLoginUtil, whose auth code is posted to the backend. The startup account query and the
 * auth flow end with the same steps: store the returned open id in LocalSpUtil, fill the nickname
 * and avatar, then call updateAuthBtn, which reads that stored id to set the button. A feed ad is
 * requested on every resume through FeedAdMgr and, when it is template-rendered, placed into a
 * container that is hidden on render failure or dislike.
 */
package com.vellelin.snail.fafa.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
import com.vellelin.snail.fafa.douyin.DyApiMgr;
import com.vellelin.snail.fafa.douyin.DyLoginUtil;
import com.vellelin.snail.fafa.model.DyUserInfoModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class DyAccountMonitorActivity extends BaseActivity {

    private ButtonBgUi btnApply;
    private FeedAdMgr feedAdMgr;
    private FrameLayout feedAdContainer;
    private CircleImageView ivAvatar;
    private TextView tvNickName;

    @Override
    protected int initLayout() {
        return R.layout.activity_dy_account_monitor;
    }

    @Override
    protected void initView() {
        // DyApiMgr is initialised with this activity before the apply button can start the
        // DyLoginUtil flow.
        DyApiMgr.getInstance().init(this);
        ImageView ivBack = findViewById(R.id.dy_account_monitor_back);
        ivBack.setOnClickListener(v -> finish());

        ivAvatar = findViewById(R.id.dy_account_avatar);
        tvNickName = findViewById(R.id.dy_account_nick);
        btnApply = findViewById(R.id.dy_account_monitor_apply);
        btnApply.setOnClickListener(v -> userAuthDy());
        // The account query runs once per initView; its callback calls updateAuthBtn again when it
        // answers, so the button follows the stored id.
        getDyAccountInfo();

        // Only the manager and callback are set up here; the ad request itself starts in onResume.
        feedAdMgr = new FeedAdMgr(this);
        feedAdMgr.setCallBack(feedAdCallBack);

        feedAdContainer = findViewById(R.id.feed_ad_container);

    }

    /**
     * An app login, meaning a stored open id, is required first. On success the auth code goes to
     * sendDyAuthCode, while cancel and failure only show toasts.
     */
    private void userAuthDy(){

        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())){
            showToast("请先登录!");
            return;
        }
        DyLoginUtil.newInstance().setSuccess(this::sendDyAuthCode).
                setCancel(() -> showToast("用户取消授权")).
                setFail(this::showToast).
                login();
    }

    /**
     * Exchanges the auth code for the account model. A null parse result shows a failure toast and
     * leaves the stored id, the views and the button as they were.
     */
    private void sendDyAuthCode(String authCode){
        Map<String, Object> params = CommonRequest.getBasicParams(this);
        params.put("dyAuthCode", authCode);

        HttpUtil.post("https://app.backend.example/api/fafa/data/dy/auth", params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    DyUserInfoModel dyUserInfoModel = ResParserUtil.parseObjRes(response, DyUserInfoModel.class);
                    if (dyUserInfoModel == null){
                        showToast("授权失败，稍后再试~");
                        return;
                    }
                    // The open id must be stored before updateAuthBtn runs, because that method
                    // reads it to switch the button to its authorised state.
                    LocalSpUtil.setDyOpenId(dyUserInfoModel.getDyOpenId());
                    tvNickName.setText(dyUserInfoModel.getNickName());
                    Glide.with(ivAvatar).load(dyUserInfoModel.getAvatar()).
                            placeholder(R.mipmap.fafa_logo).into(ivAvatar);
                    updateAuthBtn();
                });
            }

            @Override
            public void onError(String message) {
                // Here the server message is replaced by a fixed retry prompt, while the account
                // query below shows the message itself.
                runOnUiThread(() -> showToast("授权失败，请稍后重试~"));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on every resume so the button matches the stored open id after the user
        // returns from another screen.
        updateAuthBtn();
        if (feedAdMgr != null){
            feedAdMgr.loadFeedAd();
        }
    }

    /**
     * An empty stored id leaves the button clickable with the authorise label. Any other value
     * shows the authorised label and disables clicks, so userAuthDy cannot run again.
     */
    private void updateAuthBtn(){
        if (TextUtils.isEmpty(LocalSpUtil.getDyOpenId())){
            btnApply.setText("授权抖音账户管家");
            btnApply.setClickable(true);
        }else {
            btnApply.setText("已授权");
            btnApply.setClickable(false);
        }
    }

    /**
     * Without an app login this returns silently, unlike userAuthDy, which prompts. A null parse
     * result is also ignored, keeping the default avatar and text.
     */
    private void getDyAccountInfo(){
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())){
            return;
        }

        Map<String, Object> params = CommonRequest.getBasicParams(this);

        HttpUtil.post("https://app.backend.example/api/fafa/data/dy/account", params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    DyUserInfoModel dyUserInfoModel = ResParserUtil.parseObjRes(response, DyUserInfoModel.class);
                    if (dyUserInfoModel == null){
                        return;
                    }
                    LocalSpUtil.setDyOpenId(dyUserInfoModel.getDyOpenId());
                    tvNickName.setText(dyUserInfoModel.getNickName());
                    Glide.with(ivAvatar).load(dyUserInfoModel.getAvatar()).
                            placeholder(R.mipmap.fafa_logo).into(ivAvatar);
                    updateAuthBtn();
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> showToast(message));
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad object held by the manager; the null check covers a destroy before
        // initView has created it.
        if (feedAdMgr != null){
            feedAdMgr.destroyFeedAdObj();
        }
    }

    /**
     * Feed广告加载回调
     */
    private final FeedAdMgr.FeedAdCallBack feedAdCallBack = new FeedAdMgr.FeedAdCallBack() {
        // Only template ads get a render listener and are rendered into the container. For other
        // types the dislike callback is still attached, but nothing is added.
        @Override
        public void onAdReady(TTFeedAd mTTFeedAd) {
            if(mTTFeedAd == null){
                return;
            }

            MediationNativeManager mMediationManager = mTTFeedAd.getMediationManager();
            if (mMediationManager != null && mMediationManager.isExpress()) {
                //模板渲染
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
                        // The ad view is detached from any earlier parent, because a view cannot
                        // be added while it still has one. The container is then emptied so only
                        // one ad shows.
                        View mAdView = mTTFeedAd.getAdView();
                        AdViewUtils.removeFromParent(mAdView);
                        feedAdContainer.setVisibility(View.VISIBLE);
                        feedAdContainer.removeAllViews();
                        feedAdContainer.addView(mAdView);
                    }
                });
                mTTFeedAd.render();
            }

            // dislike 设置
            mTTFeedAd.setDislikeCallback(DyAccountMonitorActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Picking any dislike reason removes the ad and hides its container.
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

        // Load failures are ignored, so the container keeps whatever it showed before.
        @Override
        public void onAdLoadFail(String pangleErrorMsg) {
        }
    };
}

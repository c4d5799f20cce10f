/*
 * Settings screen whose clicks all go through one onClick. Back closes the screen, the agreement
 * entry opens the user agreement page, the account-closing entry opens LogOffActivity, and log out
 * asks for confirmation. Confirming sends a logout request, finishes every activity and starts a
 * fresh main screen. The stored profile fields are reset when that request answers, whether it
 * succeeds or fails.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ActivityUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Map;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rebuilt on each logout attempt and destroyed when dismissed.
     */
    private BasePopupView logoutAlertPop;


    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.setting_back);
        ivBack.setOnClickListener(this);

        ButtonBgUi btnLogout = findViewById(R.id.setting_exit_login);
        btnLogout.setOnClickListener(this);
        //查看用户协议&隐私政策
        SuperTextView lookDeal = findViewById(R.id.mine_item_setting_userdeal);
        lookDeal.setOnClickListener(this);
        SuperTextView logOff = findViewById(R.id.mine_item_setting_logoff);
        logOff.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // These are separate if checks rather than else-if, but a view has one id, so at most one
        // branch runs per click.
        if (v.getId() == R.id.setting_back) {
            finish();
        }
        if (v.getId() == R.id.mine_item_setting_userdeal) {
            startActivityNoFinish(UserDealActivity.class);
        }
        if (v.getId() == R.id.setting_exit_login) {
            showLogoutConfirm();
        }
        if (v.getId() == R.id.mine_item_setting_logoff) {
            //注销
            startActivityNoFinish(LogOffActivity.class);
        }
    }


    /**
     * 弹窗提示，是否退出登录
     */
    private void showLogoutConfirm() {
        // A null or empty stored open id means nobody is logged in, so no confirm dialog appears.
        String openId = LocalSpUtil.getOpenId();
        if (TextUtils.isEmpty(openId)) {
            showToast("当前未登录，昵称为随机生成");
            return;
        }
        logoutAlertPop = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm("发发提示", "确定退出登录？", "取消", "确定", () -> {
                    // This only starts the request; the restart follows at once, so local data is
                    // cleared later, when the callback arrives, not before MainActivity starts.
                    clearUserInfo();
                    ActivityUtil.finishAllActivity();
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                }, null, false);
        logoutAlertPop.show();
    }


    /**
     * The reset values are the same ones LogOffActivity uses: a zero log id, empty strings, "0"
     * coins and -1 for the vip flag.
     */
    private void clearUserInfo() {
        Map<String, Object> map = CommonRequest.getBasicParams(this);
        HttpUtil.post("https://app.sample-host.example/api/passport/logout", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String responseJson) {
                SettingActivity.this.runOnUiThread(() -> {
                    //清除本地存储的用户信息，包括openId、昵称、uid、头像、金币数量、是否vip等等
                    LocalSpUtil.setLogId(0);
                    LocalSpUtil.setNickName("");
                    LocalSpUtil.setUId("");
                    LocalSpUtil.setAvatar("");
                    LocalSpUtil.setOpenId("");
                    LocalSpUtil.setDyOpenId("");
                    LocalSpUtil.setGoldCoin("0");
                    LocalSpUtil.setVoicePrice("");
                    LocalSpUtil.setVipEndTime("");
                    LocalSpUtil.setIsVip(-1);
                });
            }

            @Override
            public void onError(String errorMsg) {
                //请求失败时也清除本地的登录信息，应用已按退出登录重启
                onSuccess(errorMsg);
            }
        });
    }

}

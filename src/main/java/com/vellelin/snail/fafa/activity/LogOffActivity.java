/*
 * Lets a logged-in user permanently close their account. The back arrow and the cancel button only
 * close the screen. Confirm sends a logoff request made of the stored log id plus the common
 * request parameters. On a 200 reply the locally stored profile fields are reset, every open
 * activity is finished and a fresh main screen is started. Any other code, an unparsable reply or
 * a network error only shows a toast and leaves local data untouched.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ActivityUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;

import java.util.Map;

public class LogOffActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_logoff;
    }

    @Override
    protected void initView() {
        ImageView lgBack = findViewById(R.id.setting_logoff_back);
        lgBack.setOnClickListener(v -> finish());
        ButtonBgUi btLogCancel = findViewById(R.id.setting_logoff_cancel);
        btLogCancel.setOnClickListener(v -> finish());
        ButtonBgUi btLogConfirm = findViewById(R.id.setting_logoff_confirm);
        btLogConfirm.setOnClickListener(v -> logOff());
    }


    /**
     * A stored open id is taken as the sign of being logged in. With a null or empty one no
     * request is sent and the user is only told they are not logged in.
     */
    private void logOff() {
        String openId = LocalSpUtil.getOpenId();
        if (TextUtils.isEmpty(openId)) {
            showToast("当前未登录，昵称为随机生成");
            return;
        }
        Map<String, Object> map = CommonRequest.getBasicParams(this);
        map.put("logId", LocalSpUtil.getLogId());
        HttpUtil.post("https://app.sample-host.example/api/passport/logoff", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String responseJson) {
                // The HTTP callback may arrive off the main thread, so parsing, toasts and
                // navigation are all posted to the UI thread.
                LogOffActivity.this.runOnUiThread(() -> {
                    BaseResModel res = ResParserUtil.getResModel(responseJson);
                    // A null model means the reply could not be parsed, and it is reported the
                    // same way as a network problem.
                    if (res == null) {
                        showToast("网络异常，请稍后重试!");
                        return;
                    }
                    int code = res.getCode();
                    if (code == 200) {
                        showToast("注销成功，感谢陪伴！");
                        //注销成功，清除本地存的数据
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
                        // Finishing every activity before starting MainActivity leaves a single
                        // fresh main screen, so no page still showing the closed account's data
                        // stays in the back stack.
                        ActivityUtil.finishAllActivity();
                        Intent intent = new Intent();
                        intent.setClass(LogOffActivity.this, MainActivity.class);
                        startActivity(intent);

                    } else {
                        showToast(res.getMsg());
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                LogOffActivity.this.runOnUiThread(() -> showToast(errorMsg));
            }
        });
    }
}

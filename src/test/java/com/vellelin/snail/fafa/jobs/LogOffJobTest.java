/*
 * Checks the log-off screen against the backend rule in two states. setUp opens the screen with
 * the privacy flag set. login() gets a real user from the backend's WeChat login endpoint and
 * stores its openId and logId locally. With a user, confirming log-off shows the thanks toast,
 * clears both fields and starts the home screen. Without one, it shows the not-logged-in toast and
 * the screen stays open.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.LogOffActivity;
import com.vellelin.snail.fafa.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * 注销账号: /api/passport/logoff (logId) → 清除用户，回到首页；未登录检查
 */
@RunWith(RobolectricTestRunner.class)
public class LogOffJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private LogOffActivity activity;

    @Before
    public void setUp() {
        LocalSpUtil.setPrivacyRead(true);
        activity = Robolectric.setupActivity(LogOffActivity.class);
    }

    /** 微信登录后应用保存的用户 (openId、logId) */
    private void login() {
        // Starts from the app's own basic request parameters, so the request looks like one the
        // app sends.
        Map<String, Object> params = CommonRequest.getBasicParams(RuntimeEnvironment.getApplication());
        params.put("authCode", "wx-code-1");
        // A one-element array lets the anonymous callback, which may only capture effectively
        // final locals, hand back the parsed user.
        UserModel[] user = new UserModel[1];
        HttpUtil.post(backend.baseUrl() + "/api/passport/wx/login", params, new HttpUtil.IHttpCallback() {
            public void onSuccess(String json) {
                user[0] = ResParserUtil.parseObjRes(json, UserModel.class);
            }

            public void onError(String errorMsg) {
            }
        });
        // Blocks until onSuccess has parsed a user; the local fields are set only after that.
        Ui.waitUntil(() -> user[0] != null);
        LocalSpUtil.setOpenId(user[0].getOpenId());
        LocalSpUtil.setLogId(user[0].getLogId());
    }

    @Test
    public void logOffClearsUser() {
        login();
        activity.findViewById(R.id.setting_logoff_confirm).performClick();
        Ui.waitToast("注销成功，感谢陪伴！");
        assertEquals("", LocalSpUtil.getOpenId());
        // An empty openId and a logId of 0 are the cleared state.
        assertEquals(0, LocalSpUtil.getLogId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOffNeedsLogin() {
        activity.findViewById(R.id.setting_logoff_confirm).performClick();
        Ui.waitToast("当前未登录，昵称为随机生成");
        // A screen that is not finishing shows it stayed open after refusing the request.
        assertFalse(activity.isFinishing());
    }
}

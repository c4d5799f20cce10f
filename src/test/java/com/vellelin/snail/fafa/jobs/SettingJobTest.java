/*
 * Checks the settings screen. The user-agreement and log-off rows open their screens. Logging out
 * goes through a confirmation dialog, and its confirm button starts the home screen and clears the
 * stored user. The user is cleared even when the backend cannot be reached. With no openId stored,
 * the logout is refused with a toast and no dialog.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.LogOffActivity;
import com.vellelin.snail.fafa.activity.MainActivity;
import com.vellelin.snail.fafa.activity.SettingActivity;
import com.vellelin.snail.fafa.activity.UserDealActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 设置: 用户协议、注销入口；退出登录 (确认弹窗 → /api/passport/logout → 清除用户，回首页)；未登录检查
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private SettingActivity activity;

    @Before
    public void setUp() {
        LocalSpUtil.setPrivacyRead(true);
        activity = Robolectric.setupActivity(SettingActivity.class);
    }

    /**
     * Each call takes one started intent off the queue, so calls match the clicks in order.
     */
    private String next() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void openPagesAndLogOut() {
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.mine_item_setting_userdeal)).getText().toString());
        assertEquals("注销账号", ((TextView) activity.findViewById(R.id.mine_item_setting_logoff)).getText().toString());
        activity.findViewById(R.id.mine_item_setting_userdeal).performClick();
        assertEquals(UserDealActivity.class.getName(), next());
        activity.findViewById(R.id.mine_item_setting_logoff).performClick();
        assertEquals(LogOffActivity.class.getName(), next());

        // A stored openId alone counts as logged in here; the nickname is set so its clearing can
        // be checked too.
        LocalSpUtil.setOpenId("wx_test");
        LocalSpUtil.setNickName("发发用户");
        activity.findViewById(R.id.setting_exit_login).performClick();
        // Lets the confirmation dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The confirm button is found by its view tag.
        popup.getWindow().getDecorView().findViewWithTag("confirm").performClick();
        assertEquals(MainActivity.class.getName(), next());
        // The home screen starts before the stored user is cleared, so the clearing is awaited,
        // not asserted at once.
        Ui.waitUntil(() -> LocalSpUtil.getOpenId().isEmpty());
        assertEquals("", LocalSpUtil.getNickName());
    }

    @Test
    public void logOutWithoutNetworkStillClearsTheUser() {
        LocalSpUtil.setOpenId("wx_test");
        // Nothing listens on loopback port 1, so the logout request fails to connect.
        System.setProperty(BackendRule.SERVER_PROPERTY, "http://127.0.0.1:1"); // 连不上
        activity.findViewById(R.id.setting_exit_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("confirm").performClick();
        assertEquals(MainActivity.class.getName(), next());
        Ui.waitUntil(() -> LocalSpUtil.getOpenId().isEmpty());
    }

    @Test
    public void logOutNeedsLogin() {
        activity.findViewById(R.id.setting_exit_login).performClick();
        Ui.waitToast("当前未登录，昵称为随机生成");
        // No dialog was ever shown, so none was recorded.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

/*
 * Runs WelcomeActivity through three launches in one test, sharing stored preferences. On the
 * first launch the privacy dialog is refused, and on the second it is accepted. On the third,
 * after acceptance, no dialog appears. countDownTo() advances the main looper past the countdown
 * and returns the class of the next screen.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.MainActivity;
import com.vellelin.snail.fafa.activity.WelcomeActivity;
import com.vellelin.snail.fafa.adsdk.TTAdMgr;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * 启动: 首次运行弹隐私政策 (不同意 → 关闭；同意 → 记住、初始化 SDK、2 秒后进入首页)，之后直接倒计时
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** 启动页，2 秒后打开的下一个页面 */
    private static String countDownTo(WelcomeActivity activity) {
        // 2100 ms moves the paused main looper just past the 2000 ms delay so the scheduled
        // navigation runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunAsksPrivacyThenLaterRunsCountDown() {
        WelcomeActivity refused = Robolectric.setupActivity(WelcomeActivity.class);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.tv_privacy_close).performClick();
        assertTrue(refused.isFinishing());
        // Refusing closes the screen without storing the privacy flag.
        assertFalse(LocalSpUtil.getPrivacyRead());

        // Resets the ad manager's init flag so the check after acceptance shows that accepting set
        // it.
        TTAdMgr.sInit = false;
        WelcomeActivity agreed = Robolectric.setupActivity(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_aggregate).performClick();
        assertTrue(LocalSpUtil.getPrivacyRead());
        assertTrue(TTAdMgr.sInit);
        assertEquals(MainActivity.class.getName(), countDownTo(agreed));

        // Clears recorded dialogs so the null check below sees only dialogs from the third launch.
        ShadowDialog.reset();
        WelcomeActivity later = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), countDownTo(later));
    }
}

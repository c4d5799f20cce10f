/*
 * Checks the home screen: three tabs, a device id saved only after the privacy policy is accepted,
 * press back twice to exit, and the update popup. start() sets the installed versionCode and
 * clears recorded dialogs before each launch, so versionPopup() sees only that launch's dialog.
 * versionPopup() waits 1.5 s for the version reply and returns the latest dialog only if it is
 * showing and is the update popup. Skipping the offered version is remembered, so the next launch
 * with the same installed code shows no popup.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 首页: 3 个标签页、同意隐私政策后保存设备号、连按两次返回退出；版本检查 (后台 version.json 的 versionCode 为 1300)
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** 以已安装的版本号 versionCode 打开首页 */
    private static MainActivity start(int versionCode) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Changing the shadow's internal package info changes the versionCode the app reads about
        // itself.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(pkg).versionCode = versionCode;
        // Without the reset, getLatestDialog could return a popup from an earlier launch.
        ShadowDialog.reset();
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** 等版本信息回来后显示着的更新弹窗，没有则 null */
    private static Dialog versionPopup() {
        // A fixed wait rather than a condition, because "no popup appeared" has no event to wait
        // for.
        long end = System.currentTimeMillis() + 1500;
        Ui.waitUntil(() -> System.currentTimeMillis() > end);
        Dialog d = ShadowDialog.getLatestDialog();
        // The showing check skips dismissed dialogs, and the skip-button check skips other
        // dialogs, so only a visible update popup counts.
        return d != null && d.isShowing() && d.findViewById(R.id.version_skip_this) != null ? d : null;
    }

    @Test
    public void tabsDeviceIdAndBackTwice() {
        // A known ANDROID_ID lets the saved device id be compared exactly.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        start(1300); // 未同意隐私政策: 不取设备号，也不算已同意
        assertFalse(LocalSpUtil.getPrivacyRead());
        assertEquals("", LocalSpUtil.getDeviceId());
        LocalSpUtil.setPrivacyRead(true);
        MainActivity activity = start(1300);
        // The second launch, with the policy accepted, copies ANDROID_ID into the stored device
        // id.
        assertEquals("a1b2c3d4e5f60718", LocalSpUtil.getDeviceId());
        CommonTabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        ViewPager pager = activity.findViewById(R.id.main_view_pager);
        assertEquals(3, tabs.getTabCount());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick(); // 点"个人中心"
        // The third tab is index 2 of the pager.
        assertEquals(2, pager.getCurrentItem());

        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(up);
        Ui.waitToast("再按一次退出程序！");
        assertFalse(activity.isFinishing());
        // Within the exit window the down event of the second press alone finishes the activity.
        activity.dispatchKeyEvent(down);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionCompareAndSkip() {
        // The backend offers 1300: an equal code (1300) and a newer one (1400) both get no popup.
        start(1300);
        assertEquals(null, versionPopup());
        start(1400);
        assertEquals(null, versionPopup());

        // An older installed code, 1200, gets the popup naming version 1.3.0.
        start(1200);
        Dialog popup = versionPopup();
        assertNotNull(popup);
        assertEquals("商店最新版本: 1.3.0", ((TextView) popup.findViewById(R.id.version_new)).getText().toString());
        popup.findViewById(R.id.version_skip_this).performClick();
        Ui.waitToast("已忽略最新版本!");
        start(1200);
        assertEquals(null, versionPopup());
    }
}

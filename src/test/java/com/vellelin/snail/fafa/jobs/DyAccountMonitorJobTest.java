/*
 * Runs the Douyin authorisation flow on the account monitor screen: each tap of the apply button
 * is followed by a DouYinEntryActivity built with the response extras, and the screen reacts with
 * a toast or, on success, the bound nickname. The activity is then destroyed and a second instance
 * is built to check that the binding is loaded back from the backend.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.DyAccountMonitorActivity;
import com.vellelin.snail.fafa.douyinapi.DouYinEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 抖音账户: 授权 (DyLoginUtil → 抖音回调 DouYinEntryActivity → EventBus → /api/fafa/data/dy/auth) 后显示抖音昵称，再进入时显示已绑定的账户；信息流广告
 */
@RunWith(RobolectricTestRunner.class)
public class DyAccountMonitorJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void authoriseShowsDouyinNick() {
        LocalSpUtil.setPrivacyRead(true);
        LocalSpUtil.setOpenId("wx_test");
        ActivityController<DyAccountMonitorActivity> controller =
                Robolectric.buildActivity(DyAccountMonitorActivity.class).setup();
        DyAccountMonitorActivity activity = controller.get();
        FrameLayout feedAd = activity.findViewById(R.id.feed_ad_container);
        // The feed ad container gets exactly one child once the ad has loaded, which also lets the
        // screen's first load settle.
        Ui.waitUntil(() -> feedAd.getChildCount() == 1);
        TextView apply = activity.findViewById(R.id.dy_account_monitor_apply);
        // Before any authorisation the button shows the unbound label.
        assertEquals("授权抖音账户管家", apply.getText().toString());

        // 用户在抖音里取消
        apply.performClick();
        // Error code -2 is the case this test expects to end in the cancel toast.
        Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()
                .putExtra(DouYinOpenApi.EXTRA_TYPE, 2)
                .putExtra(DouYinOpenApi.EXTRA_ERROR_CODE, -2)).create();
        Ui.waitToast("用户取消授权");

        // 授权出错 (既不是成功也不是取消)
        apply.performClick();
        // Any other non-zero code, such as -4, ends in the generic error toast.
        Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()
                .putExtra(DouYinOpenApi.EXTRA_TYPE, 2)
                .putExtra(DouYinOpenApi.EXTRA_ERROR_CODE, -4)).create();
        Ui.waitToast("链接抖音异常，请联系作者！");

        apply.performClick();
        // 抖音应用授权后把结果发回 DouYinEntryActivity
        Robolectric.buildActivity(DouYinEntryActivity.class, new Intent()
                .putExtra(DouYinOpenApi.EXTRA_TYPE, 2)
                .putExtra(DouYinOpenApi.EXTRA_ERROR_CODE, 0)
                .putExtra(DouYinOpenApi.EXTRA_AUTH_CODE, "dy-code-1")).create();
        TextView nick = activity.findViewById(R.id.dy_account_nick);
        // The Douyin nickname comes from the backend, so only its prefix is checked and the full
        // value is kept for the second screen.
        Ui.waitUntil(() -> nick.getText().toString().startsWith("抖音用户"));
        assertEquals("已授权", apply.getText().toString());
        String dyNick = nick.getText().toString();
        // The first instance is destroyed before a new one is built, so the last check sees only
        // what a fresh screen loads.
        controller.destroy();

        // 再次进入: 显示已绑定的抖音账户
        controller = Robolectric.buildActivity(DyAccountMonitorActivity.class).setup();
        TextView boundNick = controller.get().findViewById(R.id.dy_account_nick);
        Ui.waitUntil(() -> dyNick.equals(boundNick.getText().toString()));
        controller.destroy();
    }
}

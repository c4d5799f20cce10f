package com.vellelin.snail.fafa.scratchlogin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.DyAccountMonitorActivity;
import com.vellelin.snail.fafa.douyinapi.DouYinEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class ScratchLoginE2E {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void dy() throws Exception {
        LocalSpUtil.setOpenId("wx_someone");
        ActivityController<DyAccountMonitorActivity> c = Robolectric.buildActivity(DyAccountMonitorActivity.class).setup();
        c.get().findViewById(R.id.dy_account_monitor_apply).performClick();
        Intent reply = new Intent().putExtra(DouYinOpenApi.EXTRA_TYPE, 2).putExtra(DouYinOpenApi.EXTRA_ERROR_CODE, 0).putExtra(DouYinOpenApi.EXTRA_AUTH_CODE, "abc");
        Robolectric.buildActivity(DouYinEntryActivity.class, reply).create();
        try {
            for (int i = 0; i < 60; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        } catch (Throwable t) { System.out.println("THROWN " + t); }
        System.out.println("NICK=" + ((TextView) c.get().findViewById(R.id.dy_account_nick)).getText() + " dyOpenId=" + LocalSpUtil.getDyOpenId());
    }
}

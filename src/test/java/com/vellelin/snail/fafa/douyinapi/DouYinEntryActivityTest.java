package com.vellelin.snail.fafa.douyinapi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.vellelin.snail.fafa.douyin.DyLoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 抖音回调 Intent → DouYinEntryActivity → EventBus → DyLoginUtil 的回调
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DouYinEntryActivityTest {

    private final StringBuilder result = new StringBuilder();

    private void deliver(int errorCode, String authCode) {
        DyLoginUtil.newInstance()
                .setSuccess(code -> result.append("success:").append(code))
                .setCancel(() -> result.append("cancel"))
                .setFail(msg -> result.append("fail:").append(msg));
        Intent reply = new Intent()
                .putExtra(DouYinOpenApi.EXTRA_TYPE, 2)
                .putExtra(DouYinOpenApi.EXTRA_ERROR_CODE, errorCode)
                .putExtra(DouYinOpenApi.EXTRA_AUTH_CODE, authCode);
        Robolectric.buildActivity(DouYinEntryActivity.class, reply).create();
    }

    @Test
    public void authReplyReachesSuccessWithCode() {
        deliver(0, "dy-code-1");
        assertEquals("success:dy-code-1", result.toString());
    }

    @Test
    public void cancelReplyReachesCancel() {
        deliver(-2, null);
        assertEquals("cancel", result.toString());
    }
}

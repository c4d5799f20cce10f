/*
 * Runs the coin-fetch screen through one rewarded-ad cycle against the backend rule. It waits for
 * the feed ad, watches one reward ad, and checks that a second tap is refused until a new ad
 * loads. After a pause and resume loads the next ad, an immediate tap is refused by the 30-second
 * refresh wait.
 */
package com.vellelin.snail.fafa.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.FetchCoinActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 领取金币: 激励视频看完 → "奖励已到账~"；新广告在回到页面时加载，30 秒内再点要等；信息流广告
 */
@RunWith(RobolectricTestRunner.class)
public class FetchCoinJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void rewardAdThenThrottle() {
        // Set before the activity is built, because setup() runs the whole create-start-resume
        // sequence at once.
        LocalSpUtil.setPrivacyRead(true);
        ActivityController<FetchCoinActivity> controller = Robolectric.buildActivity(FetchCoinActivity.class).setup();
        FetchCoinActivity activity = controller.get();
        FrameLayout feedAd = activity.findViewById(R.id.feed_ad_container);
        // The ad button is only tapped once exactly one feed ad view sits in the container.
        Ui.waitUntil(() -> feedAd.getChildCount() == 1);

        activity.findViewById(R.id.fetch_coin_ad_btn).performClick();
        Ui.waitToast("奖励已到账~");
        activity.findViewById(R.id.fetch_coin_ad_btn).performClick();
        Ui.waitToast("广告还未加载完成，请稍后再试！");

        // 回到页面才加载下一个广告；刚看完，30 秒内不能再看
        controller.pause().resume();
        // Runs the main-looper work queued during resume, so the next ad has started loading
        // before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fetch_coin_ad_btn).performClick();
        Ui.waitToast("广告还在刷新，再等30秒");
        controller.destroy();
    }
}

/*
 * Robolectric tests for the web screens. loadedUrl() builds and sets up an activity, finds the
 * WebView inside a given container with the helper from DyHotVideoDataJobTest, and returns the
 * last URL the shadow WebView was asked to load. One test checks the fixed address of three static
 * pages, and that the video page loads the URL passed in its intent. The other checks that the
 * video page without a URL shows a toast and finishes.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.PayDealActivity;
import com.vellelin.snail.fafa.activity.PrivacyPolicyActivity;
import com.vellelin.snail.fafa.activity.UserDealActivity;
import com.vellelin.snail.fafa.activity.VideoPlayWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 网页: 隐私政策、用户协议、付费协议、视频页由 AgentWeb 加载；视频页没有地址时提示并关闭
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    /**
     * intent may be null, in which case Robolectric builds the activity with a default intent.
     */
    private static String loadedUrl(Class<? extends Activity> screen, Intent intent, int parentId) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // getLastLoadedUrl reflects only the URL passed to the load call, so the assertion covers
        // the requested address, not the page content.
        return shadowOf(DyHotVideoDataJobTest.findWebView(activity.findViewById(parentId))).getLastLoadedUrl();
    }

    @Test
    public void pagesLoadTheirUrl() {
        assertEquals("https://app.sample-host.example/fafa_privacy.html",
                loadedUrl(PrivacyPolicyActivity.class, null, R.id.web_show_layout));
        assertEquals("https://app.sample-host.example/fafa_user_deal.html",
                loadedUrl(UserDealActivity.class, null, R.id.web_show_layout));
        assertEquals("https://app.sample-host.example/fafa_pay_deal.html",
                loadedUrl(PayDealActivity.class, null, R.id.web_show_layout));
        assertEquals("https://www.douyin.com/video/1",
                loadedUrl(VideoPlayWebActivity.class, new Intent().putExtra("video_url", "https://www.douyin.com/video/1"),
                        R.id.video_play_webview));
    }

    @Test
    public void videoPageWithoutUrlCloses() {
        // No video_url extra is given here.
        VideoPlayWebActivity activity = Robolectric.buildActivity(VideoPlayWebActivity.class).setup().get();
        Ui.waitToast("视频播放异常，请联系作者！");
        assertTrue(activity.isFinishing());
    }
}

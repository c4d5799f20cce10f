/*
 * Robolectric tests for WaterMarkActivity; parse() types share text into the link box and taps the
 * get-link button. The first test logs in, waits for the feed ad and submits share text containing
 * a link. It then checks that the backend's parse result reaches WaterMarkResultActivity as a
 * ParseVideoModel extra. The second test checks the login toast and then the empty-link toast,
 * with no screen started.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.WaterMarkActivity;
import com.vellelin.snail.fafa.activity.WaterMarkResultActivity;
import com.vellelin.snail.fafa.model.ParseVideoModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 去水印: 粘贴分享链接 → /api/fafa/tools/video/parser → WaterMarkResultActivity；信息流广告；未登录、空链接的检查
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Rebuilt in setUp for each test.
     */
    private WaterMarkActivity activity;

    @Before
    public void setUp() {
        LocalSpUtil.setPrivacyRead(true);
        activity = Robolectric.setupActivity(WaterMarkActivity.class);
    }

    private void parse(String share) {
        ((EditText) activity.findViewById(R.id.watermark_link_input)).setText(share);
        activity.findViewById(R.id.watermark_get_link).performClick();
    }

    @Test
    public void shareLinkOpensResultWithFeedAd() {
        LocalSpUtil.setOpenId("wx_test");
        FrameLayout ad = activity.findViewById(R.id.feed_ad_container);
        // The ad container is filled asynchronously, and exactly one child is expected.
        Ui.waitUntil(() -> ad.getChildCount() == 1);
        // The input is a whole share message rather than a bare URL; the parsed description and
        // music source match the title and author parts of that message.
        parse("7.66 复制打开抖音，看看【橘猫日记的作品】猫咪第一次见到雪 https://v.douyin.com/iAbCdEf/");
        Ui.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaterMarkResultActivity.class.getName(), next.getComponent().getClassName());
        ParseVideoModel model = (ParseVideoModel) next.getSerializableExtra("video_detail");
        assertEquals("猫咪第一次见到雪", model.getVideoDesc());
        assertEquals("橘猫日记", model.getMusicSource());
    }

    @Test
    public void loginAndEmptyChecks() {
        // No open id is set yet, so the link is refused with the login toast.
        parse("https://v.douyin.com/iAbCdEf/");
        Ui.waitToast("请先登录!");
        LocalSpUtil.setOpenId("wx_test");
        // After login, an empty input gets its own toast.
        parse("");
        Ui.waitToast("没填分享链接呢！");
        // Neither attempt queued any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

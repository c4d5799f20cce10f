/*
 * Opens the hot video list, checks the first row's rank and author, then clicks it and checks that
 * the started VideoPlayWebActivity loads the video from the backend.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.DyHotVideoDataActivity;
import com.vellelin.snail.fafa.activity.VideoPlayWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 抖音热门视频: /api/fafa/data/dy/hot/video 的榜单，点一条用 VideoPlayWebActivity 打开视频页
 */
@RunWith(RobolectricTestRunner.class)
public class DyHotVideoDataJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** 页面里 AgentWeb 放进去的 WebView */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listThenPlayVideoPage() {
        LocalSpUtil.setPrivacyRead(true);
        LocalSpUtil.setOpenId("wx_test");
        DyHotVideoDataActivity activity = Robolectric.setupActivity(DyHotVideoDataActivity.class);
        RecyclerView list = activity.findViewById(R.id.dy_hot_video_list);
        // The backend list has three entries; row 0 must also be laid out before its views are
        // read.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The rank is shown 1-based: position 0 reads as rank 1.
        assertEquals("第 1 名", ((TextView) first.findViewById(R.id.item_dy_hot_video_rank)).getText().toString());
        assertEquals("创作者：厨房小白", ((TextView) first.findViewById(R.id.item_dy_hot_video_author)).getText().toString());
        first.performClick();

        // The click's intent is captured and used to build the player, so the player gets the same
        // extras.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayWebActivity.class.getName(), play.getComponent().getClassName());
        VideoPlayWebActivity web = Robolectric.buildActivity(VideoPlayWebActivity.class, play).setup().get();
        WebView webView = findWebView(web.findViewById(R.id.video_play_webview));
        // The video address is the backend base URL plus the media path, so it changes with the
        // port BackendRule picks.
        assertEquals(backend.baseUrl() + "/media/hot1.mp4", shadowOf(webView).getLastLoadedUrl());
    }
}

/*
 * Plays a video by loading the URL from the "video_url" intent extra into an embedded AgentWeb
 * view. A missing or empty URL shows an error toast and closes the screen before any web view is
 * built.
 */
package com.vellelin.snail.fafa.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.fafa.R;
import com.just.agentweb.AgentWeb;

public class VideoPlayWebActivity extends BaseActivity {
    protected AgentWeb mAgentWeb;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_web_play;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.dy_hot_video_play_back);
        ivBack.setOnClickListener(v -> finish());
        LinearLayout webShowLayout = findViewById(R.id.video_play_webview);
        String videoUrl = getIntent().getStringExtra("video_url");
        if (TextUtils.isEmpty(videoUrl)) {
            showToast("视频播放异常，请联系作者！");
            finish();
            // finish does not stop initView, so without this return AgentWeb would go on to load
            // an empty URL.
            return;
        }
        mAgentWeb = AgentWeb.with(this).
                setAgentWebParent(webShowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(videoUrl);
    }
}

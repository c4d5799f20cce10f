/*
 * Plays one video whose path arrives in the "video_url" intent extra. Playback uses the player
 * view with an ExoPlayer backend and the standard controller. Playback follows the activity
 * lifecycle: it pauses in onPause, resumes in onResume and is released in onDestroy.
 */
package com.vellelin.snail.fafa.activity;

import android.widget.ImageView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.fafa.R;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 本地视频播放，播放 "video_url" 传入的视频路径
 */
public class LocalVideoPlayActivity extends BaseActivity {

    private VideoView videoView;

    @Override
    protected int initLayout() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.video_player_back);
        ivBack.setOnClickListener(v -> finish());

        videoView = findViewById(R.id.video_detail_video_player);
        // The path comes straight from the intent. If the extra is missing, getStringExtra returns
        // null and that null is passed to the player.
        videoView.setUrl(getIntent().getStringExtra("video_url"));

        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("本地视频", false);

        // The factory and the controller are both set before start, so playback begins with this
        // backend and these controls.
        videoView.setVideoController(controller);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, the activity stays open. Only otherwise
        // does the normal back handling close it.
        if (videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

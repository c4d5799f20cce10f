/*
 * Holds one MediaPlayer created by init and forwards its prepared, completion, error and
 * seek-complete events to an optional listener. Calls go init, then prepare with a URL, then start
 * once onPrepared arrives. release drops the player, and init must run again before prepare or
 * start are used.
 */
package com.vellelin.snail.fafa.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 合成结果播放：prepare 异步加载，加载完成等状态回调 OnMediaStateListener
 */
public class MediaPlayerUtil {

    private MediaPlayer mediaPlayer;

    private OnMediaStateListener listener;

    public void init() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) listener.onCompletion();
        });
        // With no listener set, this returns false, so the error counts as unhandled and
        // MediaPlayer then reports completion.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> listener != null && listener.onError());
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            // Passes the current position in milliseconds once a seek finishes.
            if (listener != null) listener.onSeekUpdate(mp.getCurrentPosition());
        });
    }

    public void setOnMediaStateListener(OnMediaStateListener listener) {
        this.listener = listener;
    }

    public void prepare(String url) throws IOException {
        // reset returns the player to idle, so a new source can be set even after an earlier
        // prepare or playback.
        mediaPlayer.reset();
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public interface OnMediaStateListener {
        void onPrepared();

        void onCompletion();

        boolean onError();

        void onSeekUpdate(int duration);
    }
}

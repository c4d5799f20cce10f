/*
 * Wraps one lazily created MediaPlayer and remembers the URL it last loaded. play uses that to
 * choose between resuming, waiting for loading to finish, or resetting and loading a new source.
 */
package com.vellelin.snail.fafa.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 配音员试听播放器：同一地址暂停后再播放为继续播放，换地址则重新加载
 */
public class AudioPlayer {

    private MediaPlayer mediaPlayer;

    private String currentUrl;

    // 当前地址已加载完成；加载中再点播放不调用 start，加载完成后自动播放
    private boolean prepared;

    public void play(String url) throws IOException {
        // Same URL as the one loaded: resume if it is prepared. Otherwise do nothing, because the
        // prepared listener will start playback.
        if (mediaPlayer != null && url != null && url.equals(currentUrl)) {
            if (prepared) {
                mediaPlayer.start();
            }
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
            });
        } else {
            mediaPlayer.reset();
            // Cleared before setDataSource, so if that call throws, no stale URL is left to match
            // the next play.
            currentUrl = null;
        }
        // Reset for both new and reused players. The listener sets it back to true once
        // prepareAsync completes.
        prepared = false;
        mediaPlayer.setDataSource(url);
        currentUrl = url;
        mediaPlayer.prepareAsync();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Also cleared when no player exists, so the next play always loads afresh.
        currentUrl = null;
    }
}

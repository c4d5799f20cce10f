/*
 * Holds a parsed video's description, video URL, copy URL, cover, music URL and music source as
 * strings, with plain accessors and no other logic.
 */
package com.vellelin.snail.fafa.model;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be put into an Intent extra or a Bundle. All six
 * fields are Strings, which are serializable themselves, so the whole object can be serialized.
 */
public class ParseVideoModel implements Serializable{
    private String videoDesc;
    private String videoUrl;
    private String videoCopyUrl;
    private String videoCover;
    private String musicUrl;
    private String musicSource;

    public String getMusicSource() {
        return musicSource;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getVideoCopyUrl() {
        return videoCopyUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setMusicSource(String musicSource) {
        this.musicSource = musicSource;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setVideoCopyUrl(String videoCopyUrl) {
        this.videoCopyUrl = videoCopyUrl;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

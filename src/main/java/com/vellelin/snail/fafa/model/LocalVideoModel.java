/*
 * Mutable description of one local video. It holds a display name, a file path, a thumbnail path,
 * a duration and a creation time, each filled by its setter with no checks.
 */
package com.vellelin.snail.fafa.model;

/**
 * 本地视频
 */
public class LocalVideoModel {

    private String name;
    private String path;
    private String thumbnailPath;
    /**
     * Duration and creation time are strings. Sorting or comparing them orders them as text, not
     * by time or length.
     */
    private String duration;
    private String createTime;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getDuration() {
        return duration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

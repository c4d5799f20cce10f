/*
 * Holds one entry of a hot-video ranking: title, cover, download URL, author, counts, hot words
 * and rank, each with a plain getter and setter. The counts are kept as strings, so any number
 * formatting comes from the data source, not from this class.
 */
package com.vellelin.snail.fafa.model;

import com.vellelin.snail.adp.utils.DateUtil;

public class DyHotVideoModel {
    private String title;//视频标题/描述
    private String videoCover;//视频封面
    private String videoUrl;//无水印视频下载地址
    private String author;//达人/作者名称
    private String playCount;//播放量
    private String commentCount;//评论量
    private String praiseCount;//点赞量
    /**
     * Defaults to the local time at construction, formatted as yyyy-MM-dd HH:mm:ss. setDataTime,
     * or a deserializer that sets the field, replaces it.
     */
    private String dataTime = DateUtil.getCurTimeStr("yyyy-MM-dd HH:mm:ss");
    private String hotWords;//热点词
    /**
     * Boxed, so it stays null when no rank is given. Callers that unbox it to int must check for
     * null first.
     */
    private Integer rank;//排名

    public String getAuthor() {
        return author;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getHotWords() {
        return hotWords;
    }

    public String getPlayCount() {
        return playCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public Integer getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setHotWords(String hotWords) {
        this.hotWords = hotWords;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

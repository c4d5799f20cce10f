/*
 * Fixed list of the tool functions. Each one pairs a numeric id with a mipmap icon resource and
 * its display label.
 */
package com.vellelin.snail.fafa.constants;

import com.vellelin.snail.fafa.R;

/**
 * @Description 工具模块功能枚举
 */
public enum ToolsEnum {
    /**
     * 读稿配音
     */
    VOICE_OVER(1, R.mipmap.ic_tools_voice_over, "读稿配音"),

    /**
     * 本地视频
     */
    LOCAL_VIDEO(2, R.mipmap.ic_tools_local_video, "本地视频"),

    /**
     * 去水印
     */
    WATERMARK(3, R.mipmap.ic_tools_video_fetch, "去水印"),

    /**
     * 违禁词检测
     */
    WORDS_CHECK(4, R.mipmap.ic_tools_words_check, "违禁词检测");

    /**
     * Ids run from 1 to 4 in declaration order. They are separate from ordinal(), which starts at
     * 0, so never swap one for the other.
     */
    private final int id;
    private final int icon;
    private final String label;

    ToolsEnum(int id, int icon, String label) {
        this.id = id;
        this.icon = icon;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}

/*
 * Four speaker tabs in display order: hot, male, female and child. Each pairs a type number with
 * its title.
 */
package com.vellelin.snail.fafa.constants;

/**
 * @Description 配音员分类tab枚举，type 即后台按分类查询配音员的 tabId
 */
public enum VoiceTabEnum {
    /**
     * 热门
     */
    VOICE_HOT(1, "热门"),

    /**
     * 男声
     */
    VOICE_MALE(2, "男声"),

    /**
     * 女声
     */
    VOICE_FEMALE(3, "女声"),

    /**
     * 童声
     */
    VOICE_CHILD(4, "童声");

    /**
     * Values 1 to 4 follow declaration order and are independent of ordinal().
     */
    private final int type;
    private final String title;

    VoiceTabEnum(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}

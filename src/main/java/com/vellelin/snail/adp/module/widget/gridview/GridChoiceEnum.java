/*
 * Three levels, 1 to 3, each with a display title; GridChoiceView lays out one button per constant
 * in declaration order and reports the level when one is tapped.
 */
package com.vellelin.snail.adp.module.widget.gridview;

/**
 * @Description GridChoiceView 的三个档位
 */
public enum GridChoiceEnum {
    /**
     * 一档
     */
    GRID_CHOICE_ONE(1, "一档"),

    /**
     * 二档
     */
    GRID_CHOICE_TWO(2, "二档"),

    /**
     * 三档
     */
    GRID_CHOICE_THREE(3, "三档");

    private final int level;
    private final String title;

    GridChoiceEnum(int level, String title) {
        this.level = level;
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }
}

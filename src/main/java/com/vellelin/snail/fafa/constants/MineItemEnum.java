/*
 * Entries for the items on the "mine" page, each with a numeric id, an icon resource and a display
 * label. Callers turn an id back into its label with getLabelById.
 */
package com.vellelin.snail.fafa.constants;

import com.vellelin.snail.fafa.R;

/**
 * @Description 我的页面item枚举
 */
public enum  MineItemEnum {
    /**
     * 联系作者
     */
    MINE_CONTACT_ME(1, R.mipmap.ic_contact_me,"联系作者"),

    /**
     * 版本信息
     */
    MINE_VERSION_INFO(2,R.mipmap.ic_version_info,"版本信息"),

    /**
     * 隐私政策
     */
    MINE_PRIVACY(3,R.mipmap.ic_privacy,"隐私政策"),

    /**
     * 功能说明
     */
    MINE_FUNCTION_INFO(4,R.mipmap.ic_function_explain,"功能说明"),

    /**
     * 投诉举报
     */
    MINE_BAD_REPORT(5, R.mipmap.ic_bad_report,"投诉举报"),

    /**
     * 设置
     */
    MINE_SETTING(6,R.mipmap.ic_setting,"设置");

    private int id;
    private int icon;
    private String label;

    MineItemEnum(int id, int icon, String label) {
        this.id = id;
        this.icon = icon;
        this.label = label;
    }

    /**
     * Walks the constants in declaration order and returns the first label whose id matches. For
     * example, 3 gives "隐私政策". An unknown id gives "".
     */
    public static String getLabelById(int id){
        for (MineItemEnum mine : MineItemEnum.values()) {
            if (mine.getId() == id) {
                return mine.getLabel();
            }
        }
        return "";
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Enum constants are shared across the whole app, so the setters here change the icon, id or
     * label for every user of that constant.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

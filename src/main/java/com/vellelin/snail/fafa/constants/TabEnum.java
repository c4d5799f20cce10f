/*
 * Bottom tab definitions, each with a title and two icon resources: one for the selected state and
 * one for the normal, unselected state.
 */
package com.vellelin.snail.fafa.constants;

import com.vellelin.snail.fafa.R;

/**
 * @Description tab类型枚举
 */

public enum TabEnum {
    /**
     * 工具
     */
    TAB_TOOLS("创作助手", R.mipmap.ic_tools_selected, R.mipmap.ic_tools_unselected),

    /**
     * 数据
     */
    TAB_DATA("数据中心",R.mipmap.ic_data_selected,R.mipmap.ic_data_unselected),

    /**
     * 我的
     */
    TAB_MINE("个人中心",R.mipmap.ic_mine_selected,R.mipmap.ic_mine_unselected);

    private String title;
    private int selected;
    private int normal;

    /**
     * The arguments are in the order title, selected icon, normal icon, and the constants above
     * follow that order.
     */
    TabEnum(String title, int selected,int normal) {
        this.title = title;
        this.selected = selected;
        this.normal = normal;
    }

    public int getNormal() {
        return normal;
    }

    public int getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    /**
     * These setters change the shared enum constant, so the change is visible everywhere the tab
     * is used.
     */
    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

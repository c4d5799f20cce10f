/*
 * Mutable item for the mine page. It holds an id, a label and an icon resource id, each set
 * through its own setter with no checks.
 */
package com.vellelin.snail.fafa.model;

/**
 * 我的页面 item
 */
public class MineItemModel {

    private int id;
    private String label;
    private int icon;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getIcon() {
        return icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}

/*
 * Mutable item holding an id, a display name and an icon resource id. Each field is set through
 * its own setter, with no checks.
 */
package com.vellelin.snail.fafa.model;

/**
 * 数据中心 模块item
 */
public class DataModuleItem {

    private int id;
    private String name;
    private int icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}

/*
 * Fixed list of the data-center modules. Each one pairs a numeric id with a mipmap icon resource
 * and the label shown for it.
 */
package com.vellelin.snail.fafa.constants;

import com.vellelin.snail.fafa.R;

/**
 * @Description 数据中心模块枚举
 */
public enum DataModuleEnum {
    /**
     * 抖音账号监控
     */
    DATA_ACCOUNT_MONITOR(1, R.mipmap.ic_data_account_monitor, "账号监控"),

    /**
     * 抖音今日热度视频
     */
    DATA_DY_HOT(2, R.mipmap.ic_data_hot_video, "热门视频"),

    /**
     * 抖音粉丝来源数据
     */
    DATA_DY_FANS(3, R.mipmap.ic_data_fans_source, "粉丝来源");

    /**
     * Ids run from 1 to 3 in declaration order. They are separate from ordinal(), which starts at
     * 0.
     */
    private final int id;
    private final int icon;
    private final String label;

    DataModuleEnum(int id, int icon, String label) {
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

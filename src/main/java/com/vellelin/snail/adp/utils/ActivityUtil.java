/*
 * Keeps a static list of live activities so that all of them can be finished together.
 */
package com.vellelin.snail.adp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的 Activity 管理（BaseActivity 创建时加入、销毁时移除）
 */
public class ActivityUtil {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有打开的 Activity（退出应用）
     */
    public static void finishAllActivity() {
        // Loops over a copy so that removals from the list during the loop cannot disturb
        // iteration; activities already finishing are skipped, and the list is emptied afterwards.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

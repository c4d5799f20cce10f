/*
 * Debounces clicks app-wide with one shared timestamp across all callers.
 */
package com.vellelin.snail.adp.utils;

/**
 * 功能工具
 */
public class FunctionUtil {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private static long lastClickTime;

    /**
     * 是否快速重复点击（距上次点击不足 1 秒）
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Only accepted clicks update lastClickTime: with clicks at t, t+500 and t+1200 ms, the
        // second is rejected and the third accepted.
        if (time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}

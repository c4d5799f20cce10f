/*
 * Static helpers for ad layouts. They give the screen width in pixels and in density-independent
 * units, and detach a view from its current parent so it can be added to another container.
 */
package com.vellelin.snail.fafa.adsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * @Description 广告view工具
 */
public class AdViewUtils {

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕宽度(dp)
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Dividing pixels by density gives dp. For example, 1080 px at density 3.0 is 360 dp.
        return getScreenWidthInPx(context) / density;
    }

    /**
     * 把view从父布局中移除，以便放入新的容器
     */
    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}

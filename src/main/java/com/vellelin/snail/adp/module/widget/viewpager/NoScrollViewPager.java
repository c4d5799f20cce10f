/*
 * A ViewPager that ignores touch input while noScroll is set, so swipes neither turn pages nor get
 * taken from child views, and pages change only through code.
 */
package com.vellelin.snail.adp.module.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Private and never reassigned in this class, so swiping stays disabled for every instance.
     */
    private boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves every gesture to the child views instead of starting a drag.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }

}

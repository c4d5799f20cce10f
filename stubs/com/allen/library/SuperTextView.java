/*
 * Stand-in for SuperTextView (com.allen.library, not served here): a clickable row, a TextView whose text is
 * vertically centred unless the layout gives android:gravity (the row's label is android:text, an arrow can
 * be android:drawableEnd).
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SuperTextView extends TextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        }
        setClickable(true);
        setFocusable(true);
    }
}

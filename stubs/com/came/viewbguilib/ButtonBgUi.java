/*
 * Stand-in for ButtonBgUi (com.came.viewbguilib, not served here): a text button, a TextView whose text is
 * centred unless the layout gives android:gravity; background, text and colours come from the layout.
 */
package com.came.viewbguilib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ButtonBgUi extends TextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public ButtonBgUi(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setClickable(true);
        setFocusable(true);
    }
}

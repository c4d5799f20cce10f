/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget, not served here): what onSeeking receives.
 */
package com.warkiz.widget;

public class SeekParams {

    /** The seek bar's current progress. */
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}

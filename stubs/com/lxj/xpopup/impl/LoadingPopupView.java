/*
 * Stand-in for XPopup (com.lxj.xpopup, not served here): the loading popup of asLoading, a spinning
 * progress bar over a title, built in code.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 加载中弹窗：转圈进度条 + 标题。
 */
public class LoadingPopupView extends CenterPopupView {

    /** How the loading is drawn. */
    public enum Style {
        /**
         * Only ProgressBar is defined in this stub; XPopup's own LoadingPopupView.Style also has
         * Spinner.
         */
        ProgressBar
    }

    private final CharSequence title;

    private Style style = Style.ProgressBar;

    private ProgressBar progressBar;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        applyStyle();
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);

        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        TextView titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(15);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = (int) (12 * density);
        box.addView(titleView, titleLp);

        addView(box, centred(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        applyStyle();
    }

    private void applyStyle() {
        if (progressBar != null) {
            progressBar.setVisibility(style == Style.ProgressBar ? View.VISIBLE : View.GONE);
        }
    }
}

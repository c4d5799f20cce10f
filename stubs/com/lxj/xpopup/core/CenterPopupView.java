/*
 * Stand-in for XPopup (com.lxj.xpopup, not served here): a popup centred on the screen showing the layout
 * its subclass names in getImplLayoutId().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 居中弹窗：子类给出布局 id，布局在 onCreate() 前加载进弹窗；match_parent 的宽度取屏幕宽的 80%。
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The popup's layout; 0 for a popup that builds its views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(content, centred(content.getLayoutParams()));
    }

    /** Centres the content, a match_parent width becomes 80% of the screen width. */
    protected LayoutParams centred(ViewGroup.LayoutParams params) {
        LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
        lp.gravity = Gravity.CENTER;
        return lp;
    }
}

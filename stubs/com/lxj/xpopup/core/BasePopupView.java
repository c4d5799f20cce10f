/*
 * Stand-in for XPopup (com.lxj.xpopup, not served here): a popup is a view shown as the content of an
 * android.app.Dialog over the current activity.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * 弹窗基类：show() 时把自身放进一个 Dialog 显示，dismiss() 关闭。
 * 子类在 onCreate()（首次显示前调用一次）里找控件、设监听，每次显示后调用 onShow()。
 */
public class BasePopupView extends FrameLayout {

    /** The window the popup shows in (null until shown); callers may dismiss it directly. */
    public Dialog dialog;

    public PopupInfo popupInfo = new PopupInfo();

    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Puts the popup's content into this view; called once, before onCreate(). */
    protected void initPopupContent() {
    }

    /** Called once, after the content is in place and before the popup first shows. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext()) {
            @Override
            public void onBackPressed() {
                if (popupInfo.dismissOnBackPressed) {
                    super.onBackPressed();
                }
            }
        };
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        d.setContentView(this);
        // cancelable is needed for both the back key and a touch outside; the back key is gated above
        d.setCancelable(popupInfo.dismissOnBackPressed || popupInfo.dismissOnTouchOutside);
        d.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (popupInfo.isLightNavigationBar) {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
        d.setOnDismissListener(di -> {
            if (popupInfo.isDestroyOnDismiss && dialog == di) {
                dialog = null;
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(this);
                }
            }
        });
        return d;
    }
}

/*
 * Stand-in for XPopup (com.lxj.xpopup, not served here): the options XPopup.Builder sets on a popup.
 */
package com.lxj.xpopup.core;

/**
 * 弹窗选项，由 XPopup.Builder 设置。
 */
public class PopupInfo {
    /** Touching outside the popup dismisses it. */
    public boolean dismissOnTouchOutside = true;
    /** The back key dismisses the popup. */
    public boolean dismissOnBackPressed = true;
    /** After a dismiss the popup lets go of its window (shown again, it gets a new one). */
    public boolean isDestroyOnDismiss = false;
    /** Dark icons on the navigation bar while the popup shows. */
    public boolean isLightNavigationBar = false;
}

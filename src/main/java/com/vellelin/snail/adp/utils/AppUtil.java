/*
 * Static helpers that read app details from the package manager and device details from Build and
 * system settings, plus a clipboard copy. The version lookups share getPackageInfo and return an
 * empty string when the package cannot be found.
 */
package com.vellelin.snail.adp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * 应用与设备信息
 */
public class AppUtil {

    /**
     * 应用名称
     */
    public static String getAppName(Context context) {
        // loadLabel resolves the label resource, or falls back to the package name when no label
        // is set.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 版本号 versionCode
     */
    public static String getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return "";
        }
        // Uses the int versionCode field, so a version code of 42 comes back as "42".
        return String.valueOf(info.versionCode);
    }

    /**
     * 版本名 versionName
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return "";
        }
        return info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for basic package info only, which is enough for the version code and
            // name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设备号：Android ID
     */
    public static String getDeviceId(Context context) {
        // On Android 8 and later the Android ID is scoped per app signing key, user and device.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * OAID 由移动安全联盟(MSA) SDK 提供，本应用未接入该 SDK：取不到时为空
     */
    public static String getOaid(Context context) {
        return "";
    }

    /**
     * 设备：厂商 型号
     */
    public static String getPhoneInfo() {
        // Manufacturer and model joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is only a user-visible description of the clip; the content is stored as plain
        // text.
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
    }
}

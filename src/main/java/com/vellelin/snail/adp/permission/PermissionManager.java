/*
 * Picks storage or media permissions by Android version, checks them, and requests them through a
 * headless PermissionFragment. request adds a new fragment carrying the permission list and the
 * listener, and the fragment asks the system in its onCreate. When the result arrives, the
 * fragment removes itself and reports onGranted only if every permission was granted, otherwise
 * onDenied.
 */
package com.vellelin.snail.adp.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 存储/媒体权限：按系统版本选择权限，申请结果回调 OnGrantedListener。
 * 申请由加到页面上的无界面 Fragment 发起并接收结果，调用方页面无需重写 onRequestPermissionsResult。
 */
public class PermissionManager {

    private static final String FRAGMENT_TAG = "adp_permission_request";

    /**
     * Passed to requestPermissions; the result handler does not check it.
     */
    private static final int REQUEST_CODE = 0x5A1;

    /**
     * 读取本地视频需要的权限
     */
    private static String[] videoPermissions() {
        // Android 13 and later use the granular video permission; earlier versions use general
        // storage read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 保存图片、音视频需要的权限 (WRITE_EXTERNAL_STORAGE 只在 Android 9 及以下声明)
     */
    private static String[] mediaPermissions() {
        // There are three version bands: Android 13 and up need the three granular media
        // permissions, Android 9 and below need read plus write storage, and Android 10 to 12 need
        // read storage only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean isVideoPermissionGranted(Context context) {
        return isGranted(context, videoPermissions());
    }

    public static boolean isMediaPermissionGranted(Context context) {
        return isGranted(context, mediaPermissions());
    }

    public static void requestVideoPermission(FragmentActivity activity, OnGrantedListener listener) {
        request(activity, videoPermissions(), listener);
    }

    public static void requestMediaPermission(FragmentActivity activity, OnGrantedListener listener) {
        request(activity, mediaPermissions(), listener);
    }

    private static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Any single missing permission makes the whole set count as not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each call adds a fresh fragment, and the list and listener are set on its fields rather than
     * passed as arguments.
     */
    private static void request(FragmentActivity activity, String[] permissions, OnGrantedListener listener) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        // commitAllowingStateLoss lets the request go out even after the activity has saved its
        // state, where a plain commit would throw.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    public interface OnGrantedListener {
        void onGranted();

        void onDenied();
    }

    /**
     * 无界面 Fragment：创建时申请权限，收到结果后回调并移除自己
     */
    public static class PermissionFragment extends Fragment {

        private String[] permissions;

        private OnGrantedListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are only set by request, so a fragment the system recreates from saved
            // state has none and sends no request.
            if (permissions != null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The fragment removes itself before reporting, so a finished request leaves no
            // fragment behind.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            // An empty result array counts as denied; the system returns one when the request is
            // interrupted.
            boolean granted = grantResults.length > 0;
            // Every result must be PERMISSION_GRANTED: with read and write storage requested,
            // granting read only still calls onDenied.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                listener.onGranted();
            } else {
                listener.onDenied();
            }
        }
    }
}

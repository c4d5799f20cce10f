/*
 * Robolectric tests for the permission helper on SDK 35. A request starts the system permission
 * activity, answer fakes the user's reply to it, and the result must reach the listener passed
 * with that request. Listeners append to a shared StringBuilder, so the final string shows both
 * the order and the outcome of each request.
 */
package com.vellelin.snail.adp.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * 权限申请的结果经页面的 onRequestPermissionsResult 到达发起申请的 listener (SDK 35: READ_MEDIA_*)。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerTest {

    /**
     * Extra keys of the platform's permission request intent. They are used to read the requested
     * names and to build the reply.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private final StringBuilder result = new StringBuilder();

    private PermissionManager.OnGrantedListener listener(String name) {
        return new PermissionManager.OnGrantedListener() {
            @Override
            public void onGranted() {
                result.append(name).append(":granted ");
            }

            @Override
            public void onDenied() {
                result.append(name).append(":denied ");
            }
        };
    }

    /** The system's answer to the pending request (the permission dialog the activity started). */
    private void answer(FragmentActivity activity, boolean granted) {
        // Runs pending main-thread work, so the request activity has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(NAMES);
        // One result per requested name, either all granted or all denied.
        int[] results = new int[names.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(NAMES, names).putExtra(RESULTS, results));
        // Idled again, so the delivered result reaches the listener before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultReachesTheRequestingListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A fresh Robolectric app has no permissions granted.
        assertFalse(PermissionManager.isMediaPermissionGranted(activity));

        PermissionManager.requestMediaPermission(activity, listener("media"));
        // Answered before the next request, so the two results cannot be mixed up. The denial must
        // reach the media listener and the grant must reach the video listener.
        answer(activity, false);
        PermissionManager.requestVideoPermission(activity, listener("video"));
        answer(activity, true);

        assertEquals("media:denied video:granted ", result.toString());
        // No fragment may remain on the activity once both requests have finished.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void grantedPermissionsAreSeen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Granting only READ_MEDIA_VIDEO makes the video check pass. The media check still fails,
        // so it must need more than this one permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        assertTrue(PermissionManager.isVideoPermissionGranted(activity));
        assertFalse(PermissionManager.isMediaPermissionGranted(activity));
    }
}

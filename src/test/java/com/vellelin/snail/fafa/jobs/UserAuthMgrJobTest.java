/*
 * Checks the permission list screen with no backend involved. It has seven entries plus a footer
 * row, the first entry reads 网络, and the footer's button opens this app's details page in system
 * settings.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.UserAuthMgrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 权限列表 (直接启动): assets/auth_mgr.json 的列表，底部一行打开本应用的系统设置
 */
@RunWith(RobolectricTestRunner.class)
public class UserAuthMgrJobTest {

    @Test
    public void listsPermissionsAndOpensAppSettings() {
        UserAuthMgrActivity activity = Robolectric.setupActivity(UserAuthMgrActivity.class);
        RecyclerView list = activity.findViewById(R.id.app_auth_rv);
        // An exact, tall box gives all eight rows views, including the footer at child 7.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        assertEquals(7 + 1, list.getAdapter().getItemCount()); // 7 项 + 底部
        assertEquals("网络", ((TextView) list.getChildAt(0).findViewById(R.id.item_auth_name)).getText().toString());

        list.getChildAt(7).findViewById(R.id.layout_goto_setting).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI is the package scheme followed by the app's own package name.
        assertEquals("package:com.vellelin.snail.fafa", intent.getDataString());
    }
}

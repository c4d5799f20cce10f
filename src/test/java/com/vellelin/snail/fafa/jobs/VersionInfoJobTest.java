/*
 * Opens the version-info screen against the BackendRule stub and checks three text views. The
 * current version must equal the build's VERSION_NAME, while the store version and update notes
 * arrive later from the backend response.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.BuildConfig;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.VersionInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 版本信息: 当前版本名，/api/common/version/info 的商店版本与更新说明
 */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsCurrentAndStoreVersion() {
        // Sets the privacy-read flag before the activity is created, so the stored state is
        // already in place when its lifecycle runs.
        LocalSpUtil.setPrivacyRead(true);
        VersionInfoActivity activity = Robolectric.setupActivity(VersionInfoActivity.class);
        TextView current = activity.findViewById(R.id.current_version_value);
        TextView store = activity.findViewById(R.id.store_version_value);
        TextView notes = activity.findViewById(R.id.store_version_update);
        // Compared right after setup with no waiting, so the current version must already be set
        // by the end of setup.
        assertEquals(BuildConfig.VERSION_NAME, current.getText().toString());
        // The store version is filled in asynchronously, so poll until the backend's version
        // string appears before checking the notes that come with it.
        Ui.waitUntil(() -> "1.3.0".equals(store.getText().toString()));
        assertTrue(notes.getText().toString().startsWith("1. 新增抖音数据"));
    }
}

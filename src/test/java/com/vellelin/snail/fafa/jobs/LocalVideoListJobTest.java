/*
 * Runs the local video screen end to end against an in-test media store. The list starts empty,
 * and the permission explanation dialog leads to a runtime permission request. Granting it fills
 * the list from the provider, and tapping the row starts the player with the file path.
 * MediaProvider is registered under the MediaStore authority before the activity starts, so any
 * query the screen makes returns its single row.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Video.Media;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.LocalVideoListActivity;
import com.vellelin.snail.fafa.activity.LocalVideoPlayActivity;
import com.vellelin.snail.fafa.adapter.LocalVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 本地视频: 权限说明弹窗 → 申请权限 → MediaStore 里的视频列表 → 点一个播放
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoListJobTest {

    /** 设备上的媒体库 (authority "media")，有一个视频 */
    private static class MediaProvider extends ContentProvider {
        /**
         * Returning true lets the resolver treat the provider as ready.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection, arguments and sort order are ignored; every query gets the same
         * one-row cursor with these five columns.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{Media._ID, Media.DISPLAY_NAME, Media.DATA, Media.DATE_ADDED, Media.DURATION});
            // The duration is 83,000 ms, that is 83 s or 1 min 23 s, which the row must show as
            // 01:23; DATA is the path later passed to the player.
            c.addRow(new Object[]{1, "cat.mp4", "/sdcard/Movies/cat.mp4", 0L, 83_000L});
            return c;
        }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void permissionThenListThenPlay() {
        // The provider is registered before the activity exists, so every query it makes resolves
        // here.
        ShadowContentResolver.registerProviderInternal(Media.EXTERNAL_CONTENT_URI.getAuthority(), new MediaProvider());
        LocalVideoListActivity activity = Robolectric.setupActivity(LocalVideoListActivity.class);
        RecyclerView list = activity.findViewById(R.id.local_video_list);
        // Nothing is loaded before the permission is granted.
        assertTrue(((LocalVideoAdapter) list.getAdapter()).getItems().isEmpty());

        // Tapping the go-on button of the explanation dialog issues the permission request; idle()
        // runs what that tap posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.permission_popup_go_on).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Robolectric records the request but does not answer it, so the grant is applied to the
        // shadow application and the callback is invoked by hand.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Lets the loaded list be applied and bound before the view holder is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(0);
        assertEquals("视频名称：cat.mp4", ((TextView) item.itemView.findViewById(R.id.item_local_video_name)).getText().toString());
        assertEquals("视频时长:01:23", ((TextView) item.itemView.findViewById(R.id.item_local_video_duration)).getText().toString());
        item.itemView.performClick();

        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The extra carries the DATA column value from the provider row.
        assertEquals("/sdcard/Movies/cat.mp4", play.getStringExtra("video_url"));
        LocalVideoPlayActivity player = Robolectric.buildActivity(LocalVideoPlayActivity.class, play).setup().get();
        VideoView video = player.findViewById(R.id.video_detail_video_player);
        // Any state other than idle shows the player acted on the given path.
        assertTrue(video.getCurrentPlayState() != VideoView.STATE_IDLE);
    }
}

/*
 * Robolectric tests for WaterMarkResultActivity. The first test builds a ParseVideoModel pointing
 * at BackendRule media URLs and passes it as video_detail. It then checks the formatted
 * description and music labels, and that the video player has left its idle state. It also checks
 * that three copy buttons each put a different value on the clipboard, and runs the save-video
 * flow from the permission dialog to the save-result dialog. The second test starts the activity
 * without the extra and checks that it finishes in onCreate and shows a toast.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.WaterMarkResultActivity;
import com.vellelin.snail.fafa.model.ParseVideoModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 去水印结果: 文案、音乐、播放视频，复制文案/音乐/备用链接，保存视频 (权限说明 → 申请 → 下载 → SaveResultPopup)
 */
@RunWith(RobolectricTestRunner.class)
public class WaterMarkResultJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsCopiesAndSavesVideo() {
        ParseVideoModel model = new ParseVideoModel();
        model.setVideoDesc("猫咪第一次见到雪");
        model.setMusicSource("橘猫日记");
        model.setVideoUrl(backend.baseUrl() + "/media/vcat.mp4");
        // The copy URL differs from the play URL only by a query string, so the clipboard checks
        // can tell the two apart.
        model.setVideoCopyUrl(backend.baseUrl() + "/media/vcat.mp4?copy=1");
        model.setMusicUrl(backend.baseUrl() + "/media/vcat.wav");
        Intent intent = new Intent().putExtra("video_detail", model);
        ActivityController<WaterMarkResultActivity> controller =
                Robolectric.buildActivity(WaterMarkResultActivity.class, intent).setup();
        WaterMarkResultActivity activity = controller.get();

        // Labels are prefixed to the model text, with a newline after the description label and
        // none after the music label.
        assertEquals("视频文案:\n猫咪第一次见到雪", ((TextView) activity.findViewById(R.id.video_detail_desc)).getText().toString());
        assertEquals("背景音乐创作者:橘猫日记", ((TextView) activity.findViewById(R.id.video_detail_music)).getText().toString());
        VideoView video = activity.findViewById(R.id.video_detail_video_player);
        // Any state other than STATE_IDLE shows that playback was started during setup.
        assertTrue(video.getCurrentPlayState() != VideoView.STATE_IDLE);

        ClipboardManager cm = activity.getSystemService(ClipboardManager.class);
        activity.findViewById(R.id.video_detail_copy_desc).performClick();
        assertEquals("猫咪第一次见到雪", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The button with the save-music id puts the music URL on the clipboard.
        activity.findViewById(R.id.video_detail_save_music).performClick();
        assertEquals(model.getMusicUrl(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy-video button copies the backup URL, not the play URL.
        activity.findViewById(R.id.video_detail_copy_video).performClick();
        assertEquals(model.getVideoCopyUrl(), cm.getPrimaryClip().getItemAt(0).getText().toString());

        // 保存视频: 权限说明弹窗 → 去授权 → 系统授权 → 下载 → 保存结果弹窗
        activity.findViewById(R.id.video_detail_save_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.permission_popup_go_on).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Permission is granted on the application shadow, then the result is delivered by hand
        // because Robolectric only records the request.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Requires the dialog to be non-null and showing before looking for the result view, since
        // the latest dialog may be a different or closed one while the download runs.
        Ui.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_result_content) != null;
        });
        String saved = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_result_content)).getText().toString();
        // substring(5) drops the five-character label 保存位置: to leave the path, and the message
        // argument shows the full text if the check fails.
        assertTrue(saved, saved.startsWith("保存位置:") && new File(saved.substring(5)).length() > 0);
        // Takes the activity through pause and stop before destroy, the order the system uses.
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutVideoDetailFinishesWithMessage() {
        // onCreate 里 finish 的页面，系统接着只调用 onDestroy
        ActivityController<WaterMarkResultActivity> controller =
                Robolectric.buildActivity(WaterMarkResultActivity.class).create();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        // The toast is waited for after destroy, so the check does not depend on the activity
        // staying alive.
        Ui.waitToast("Sorry, 未获取到正确的视频信息~");
    }
}

/*
 * Walks VoiceResultActivity through its features in one run. It waits for the duration text
 * derived from the registered 3-second media info, checks which thread each MediaPlayer was
 * created on, and idles to let the feed ad attach. It then plays, copies the URL to the clipboard,
 * and drives the save flow through the permission dialog, a granted permission result, the
 * download from the BackendRule server and the save-result dialog. That dialog's path must name a
 * non-empty .mp3 file.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.VoiceResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 任务 6: 合成结果页: 时长、播放、复制链接、保存 (权限弹窗 → 系统授权 → 下载 → SaveResultPopup)、信息流广告
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceResultJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void playCopyAndSave() {
        LocalSpUtil.setPrivacyRead(true);
        String url = backend.baseUrl() + "/media/m0123456789ab.wav";
        // MediaInfo(3000, 0) gives a 3000 ms duration, which the screen shows as 3 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A concurrent map, because players may be created on a background thread while the test
        // reads the map on the main thread.
        Map<MediaPlayer, Thread> players = new ConcurrentHashMap<>();
        // Records the creating thread of each player so the playback player can be told apart from
        // any made elsewhere to read the duration.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.put(player, Thread.currentThread()));

        ActivityController<VoiceResultActivity> controller =
                Robolectric.buildActivity(VoiceResultActivity.class, new Intent().putExtra("url", url)).setup();
        Activity activity = controller.get();
        TextView duration = activity.findViewById(R.id.voice_result_duration);
        Ui.waitUntil(() -> "音频总时长: 3秒".equals(duration.getText().toString()));
        // 时长在后台线程读取 (网络音频在主线程 prepare 会卡住界面)，主线程上只有播放用的那个
        List<MediaPlayer> onMain = new ArrayList<>();
        players.forEach((player, thread) -> {
            if (thread == Looper.getMainLooper().getThread()) onMain.add(player);
        });
        // Exactly one player may come from the main looper's thread; a second one would mean the
        // duration was also read there.
        assertEquals(1, onMain.size());
        // Idling after the duration check lets posted work, such as adding the feed ad view, run
        // before the container is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) activity.findViewById(R.id.feed_ad_container)).getChildCount() > 0);

        activity.findViewById(R.id.voice_result_play).performClick();
        // onMain.get(0) is the playback player, so playing is checked on it.
        Ui.waitUntil(() -> onMain.get(0).isPlaying());

        activity.findViewById(R.id.voice_result_url).performClick();
        Ui.waitToast("音频链接已复制到剪切板!");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the URL that was passed in the intent.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.voice_result_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission explanation dialog comes first; tapping go-on leads to the system request
        // that the shadow records.
        ShadowDialog.getLatestDialog().findViewById(R.id.permission_popup_go_on).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Grants on the shadow and then calls onRequestPermissionsResult by hand, because
        // Robolectric records the request but does not answer it.
        shadowOf(activity).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The download runs asynchronously, so wait until the latest dialog is the save-result
        // one.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_result_content) != null);
        TextView location = ShadowDialog.getLatestDialog().findViewById(R.id.tv_result_content);
        // The dialog text is the label followed by the file path; stripping the label leaves a
        // path that must end in .mp3 and point to a file with content.
        String path = location.getText().toString().substring("保存位置:".length());
        assertTrue(path.endsWith(".mp3") && new java.io.File(path).length() > 0);
        controller.destroy();
    }
}

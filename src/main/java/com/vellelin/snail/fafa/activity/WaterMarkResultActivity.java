/*
 * Shows a parsed video and lets the user save it or copy its parts. initView reads the
 * ParseVideoModel from the intent, fills the description and music labels, and starts the player
 * on the video URL. The description, music URL and backup video URL are only copied to the
 * clipboard; the save button runs a permission check and then a download to the public Downloads
 * folder. Below Android 13 Aria performs the download, and completion reaches taskComplete through
 * the listener proxy. From Android 13 DownloadUtil reports back through a listener. Both paths end
 * by showing SaveResultPopup with the saved file's path, and the player is paused, resumed and
 * released with the activity lifecycle.
 */
package com.vellelin.snail.fafa.activity;

import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.permission.PermissionManager;
import com.vellelin.snail.adp.permission.PermissionPopup;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.ToastUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.ParseVideoModel;
import com.vellelin.snail.fafa.utils.DownloadListener;
import com.vellelin.snail.fafa.utils.DownloadUtil;
import com.vellelin.snail.fafa.widget.SaveResultPopup;
import com.lxj.xpopup.XPopup;

import java.io.File;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class WaterMarkResultActivity extends BaseActivity {
    /**
     * Stays null when the intent has no model, because initView returns before the player is
     * found.
     */
    private VideoView videoView;
    /**
     * Set once from the intent extra; every button lambda reads from it.
     */
    private ParseVideoModel videoModel;
    private PermissionPopup permissionPopup;

    @Override
    protected int initLayout() {
        return R.layout.activity_watermark_result;
    }

    @Override
    protected void initView() {
        // Registers with Aria before anything else, so completion events for downloads started
        // here reach taskComplete through the proxy class.
        Aria.download(this).register();
        ImageView backIv = findViewById(R.id.watermark_result_back);
        backIv.setOnClickListener(v -> finish());

        // Uses the key written by WaterMarkActivity; a missing or null extra shows a toast and
        // closes the screen.
        videoModel = (ParseVideoModel) getIntent().getSerializableExtra("video_detail");
        if (null == videoModel) {
            showToast("Sorry, 未获取到正确的视频信息~");
            finish();
            return;
        }
        TextView descTv = findViewById(R.id.video_detail_desc);
        descTv.setText(String.format("视频文案:\n%s", videoModel.getVideoDesc()));
        ButtonBgUi copyDescBtn = findViewById(R.id.video_detail_copy_desc);
        copyDescBtn.setOnClickListener(v -> {
            AppUtil.copyContentToClipboard(videoModel.getVideoDesc(), this);
            showToast("视频文案已复制");
        });

        TextView musicNameTv = findViewById(R.id.video_detail_music);
        musicNameTv.setText(String.format("背景音乐创作者:%s", videoModel.getMusicSource()));
        ButtonBgUi saveMusicBtn = findViewById(R.id.video_detail_save_music);
        saveMusicBtn.setOnClickListener(v -> {
            // This button copies the music URL; it does not download anything.
            AppUtil.copyContentToClipboard(videoModel.getMusicUrl(), this);
            showToast("背景音乐链接已复制");
        });

        videoView = findViewById(R.id.video_detail_video_player);
        videoView.setUrl(videoModel.getVideoUrl());

        // The factory and controller are attached before start() so playback uses them from the
        // first frame.
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("原视频", false);

        videoView.setVideoController(controller);
        videoView.start();

        ButtonBgUi saveVideoBtn = findViewById(R.id.video_detail_save_video);
        // Only the primary video URL is downloaded; the backup URL is offered for copying only.
        saveVideoBtn.setOnClickListener(v -> checkMediaPermission(videoModel.getVideoUrl()));

        ButtonBgUi copyVideoBtn = findViewById(R.id.video_detail_copy_video);
        copyVideoBtn.setOnClickListener(v -> {
            AppUtil.copyContentToClipboard(videoModel.getVideoCopyUrl(), this);
            showToast("备用视频链接已复制");
        });

        initPermission();
    }

    private void initPermission() {
        // Built once here and reused each time permission is missing.
        permissionPopup = new PermissionPopup(this, "发发工具请求申请相机、存储权限", "用于保存用户的个人作品", R.mipmap.fafa_logo);
    }

    private void checkMediaPermission(String downloadUrl) {
        // If media permission is already granted, the download starts at once and no popup is
        // shown.
        if (PermissionManager.isMediaPermissionGranted(WaterMarkResultActivity.this)) {
            startDownload(downloadUrl);
            return;
        }

        new XPopup.Builder(WaterMarkResultActivity.this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .asCustom(permissionPopup).show();
        // The popup's action asks for permission using the same URL that was tapped, so a grant
        // continues straight into the download.
        permissionPopup.setListener(() -> requestPermission(downloadUrl));
    }

    private void requestPermission(String downloadUrl) {
        PermissionManager.requestMediaPermission(this, new PermissionManager.OnGrantedListener() {
            @Override
            public void onGranted() {
                startDownload(downloadUrl);
            }

            @Override
            public void onDenied() {
                // A denial only shows a toast; the user has to tap save again after granting
                // permission by hand.
                showToast("授权失败，请手动授予权限来开启服务");
            }
        });
    }

    private void startDownload(String downloadUrl) {
        // The name is the current time in milliseconds plus ".mp4", so each save gets a new file
        // next to the earlier ones.
        String fileName = System.currentTimeMillis() +".mp4";
        String filePath = getDownloadDir() + "/" + fileName;

        // TIRAMISU is API 33; older devices use Aria, whose result arrives later through
        // taskComplete rather than here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Aria.download(this)
                    .load(downloadUrl)     //读取下载地址
                    .setFilePath(filePath) //设置文件保存的完整路径
                    .create();
        } else {
            File destFile = new File(filePath);
            DownloadUtil.getInstance().download(downloadUrl, destFile, new DownloadListener() {
                @Override
                public void downloadFail() {
                    // The listener's callbacks are wrapped in runOnUiThread before any toast or
                    // popup is shown.
                    runOnUiThread(() -> ToastUtil.show(WaterMarkResultActivity.this, "下载失败, 请给予存储权限！"));
                }

                @Override
                public void downloadSuccess() {
                    runOnUiThread(() -> showDownloadResult(filePath));
                }
            });
        }
    }

    /**
     * Returns the shared public Downloads folder and creates it when it does not exist yet.
     */
    public static File getDownloadDir() {
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        return downloadDir;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) { // 没有视频信息时在 onCreate 里已 finish
            videoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity closes only when the player does
        // not consume it.
        if (videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    // Called by the Aria listener proxy when a download finishes
    protected void taskComplete(DownloadTask task) {
        showToast("下载完成");
        showDownloadResult(task.getFilePath());
    }

    private void showDownloadResult(String filePath) {
        // Unlike the permission popup, this one can be closed with back but not by touching
        // outside it.
        new XPopup.Builder(WaterMarkResultActivity.this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(new SaveResultPopup(this, filePath)).show();
    }
}

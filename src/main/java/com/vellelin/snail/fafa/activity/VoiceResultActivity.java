/*
 * Presents a synthesized audio URL received in the intent extra url: plays it, reports its length,
 * copies it to the clipboard, saves it to the public Download folder and shows a feed ad. initView
 * registers the activity with Aria's download scheduler, which onDestroy unregisters, and returns
 * early on an empty url, leaving play, save, copy, player and ad unset. Saving goes through
 * checkMediaPermission, then startDownload uses Aria below Android 13, with completion arriving at
 * taskComplete, or DownloadUtil from 13 on, with completion arriving at downloadSuccess; both
 * paths end in showDownloadResult.
 */
package com.vellelin.snail.fafa.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.permission.PermissionManager;
import com.vellelin.snail.adp.permission.PermissionPopup;
import com.vellelin.snail.adp.utils.ToastUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adsdk.AdViewUtils;
import com.vellelin.snail.fafa.adsdk.FeedAdMgr;
import com.vellelin.snail.fafa.utils.DownloadListener;
import com.vellelin.snail.fafa.utils.DownloadUtil;
import com.vellelin.snail.fafa.utils.MediaPlayerUtil;
import com.vellelin.snail.fafa.widget.SaveResultPopup;
import com.lxj.xpopup.XPopup;

import java.io.File;

public class VoiceResultActivity extends BaseActivity {

    private MediaPlayerUtil mediaPlayerUtil;

    private PermissionPopup permissionPopup;

    private String url;

    private FrameLayout feedAdContainer;

    private FeedAdMgr feedAdMgr;

    @Override
    protected int initLayout() {
        return R.layout.activity_voice_result;
    }

    @Override
    protected void initView() {
        // Registered before the url check so the unregister in onDestroy always has a matching
        // registration.
        Aria.download(this).register();

        ImageView imgBack = findViewById(R.id.voice_result_back);
        imgBack.setOnClickListener(view -> finish());

        // The duration probe, playback, copy and both download paths all read this field.
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            showToast("合成失败, 请重试~");
            return;
        }

        ImageView imgPlay = findViewById(R.id.voice_result_play);
        imgPlay.setOnClickListener(view -> playVoiceResult());

        ButtonBgUi btnUrl = findViewById(R.id.voice_result_save);
        btnUrl.setOnClickListener(view -> downloadVoiceResult());

        ButtonBgUi btnCopy = findViewById(R.id.voice_result_url);
        btnCopy.setOnClickListener(view -> copyUrlToClipboard());

        TextView tvDuration = findViewById(R.id.voice_result_duration);
        // A failed probe shows 0 seconds, since getMp3Duration returns 0 on any exception.
        new Thread(() -> { //网络音频在后台线程读取时长，不阻塞界面
            int duration = getMp3Duration();
            runOnUiThread(() -> tvDuration.setText(String.format("音频总时长: %d秒", duration)));
        }).start();

        mediaPlayerUtil = new MediaPlayerUtil();
        mediaPlayerUtil.init();
        // Playback starts only once preparation finishes: playVoiceResult calls prepare and
        // onPrepared calls start.
        mediaPlayerUtil.setOnMediaStateListener(new MediaPlayerUtil.OnMediaStateListener() {
            @Override
            public void onPrepared() {
                mediaPlayerUtil.start();
            }

            @Override
            public void onCompletion() {

            }

            @Override
            public boolean onError() {
                return true;
            }

            @Override
            public void onSeekUpdate(int duration) {

            }
        });

        // The permission popup is built once here and reused by every save click in
        // checkMediaPermission.
        initPermission();
        feedAdMgr = new FeedAdMgr(this);
        feedAdMgr.setCallBack(feedAdCallBack);
        feedAdMgr.loadFeedAd();
        feedAdContainer = findViewById(R.id.feed_ad_container);
    }

    private void initPermission() {
        permissionPopup = new PermissionPopup(this,
                "发发工具请求存储权限", "用于保存音频到本地", R.mipmap.fafa_logo);
    }

    private void copyUrlToClipboard() {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", url);
            clipboardManager.setPrimaryClip(clipData); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
        } catch (Exception e) {
            e.printStackTrace();
        }
        showToast("音频链接已复制到剪切板!");
    }

    /**
     * Prepares a separate MediaPlayer synchronously on the URL to read its length in milliseconds
     * and returns whole seconds by integer division, e.g. 12800 ms gives 12; any failure returns
     * 0. It runs off the UI thread because prepare blocks on the network, and the player is
     * released on both paths.
     */
    private int getMp3Duration() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.prepare();
            int duration = player.getDuration();
            player.release();
            return duration / 1000;//返回秒
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
        }
        return 0;
    }

    private void downloadVoiceResult() {
        checkMediaPermission();
    }

    private void startDownload() {
        // The name is the current time in milliseconds, so saves made at different moments get
        // different file names.
        final String fileName = System.currentTimeMillis() + ".mp3";
        String filePath = getDownloadDir() + "/" + fileName;

        // Below Android 13 the Aria task reports completion through taskComplete; from Android 13
        // on DownloadUtil reports through this listener, whose callbacks move to the UI thread
        // before showing a toast or popup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Aria.download(this)
                    .load(url) //读取下载地址
                    .setFilePath(filePath) //设置文件保存的完整路径
                    .create();
        } else {
            final File file = new File(filePath);
            DownloadUtil downloadUtil = DownloadUtil.getInstance();
            downloadUtil.download(this.url, file, new DownloadListener() {
                @Override
                public void downloadFail() {
                    runOnUiThread(() -> {
                        ToastUtil.show(VoiceResultActivity.this, "下载失败, 请给予存储权限！");
                    });
                }

                @Override
                public void downloadSuccess() {
                    runOnUiThread(() -> {
                        showDownloadResult(filePath);
                    });
                }
            });
        }
    }

    /**
     * Public and static; creates the system Download directory if it is missing and returns it
     * whether or not mkdirs succeeded.
     */
    public static File getDownloadDir() {
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);  //获取系统公共Download文件夹路径
        if (!downloadDir.exists()) downloadDir.mkdirs();  //如果不存在该文件夹，就创建一个文件夹
        return downloadDir;
    }

    /**
     * With permission the download starts at once; otherwise the shared popup is shown and its
     * listener set to requestPermission, so the download then starts only from onGranted.
     */
    private void checkMediaPermission() {
        if (PermissionManager.isMediaPermissionGranted(this)) {
            startDownload();
        } else {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .asCustom(permissionPopup)
                    .show();
            permissionPopup.setListener(this::requestPermission);
        }
    }

    private void requestPermission() {
        PermissionManager.requestMediaPermission(this, new PermissionManager.OnGrantedListener() {
            @Override
            public void onGranted() {
                startDownload();
            }

            @Override
            public void onDenied() {
                showToast("授权失败，请手动授予权限来开启服务");
            }
        });
    }

    /**
     * Called by VoiceResultActivity$$DownloadListenerProxy when an Aria download finishes;
     * protected so that class in the same package can reach it, and it shows the file path Aria
     * reports.
     */
    protected void taskComplete(DownloadTask task) {
        showToast("下载完成");
        showDownloadResult(task.getFilePath());
    }

    private void showDownloadResult(String filePath) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(new SaveResultPopup(this, filePath))
                .show();
    }

    /**
     * Exceptions thrown by prepare become a toast; playback itself begins later in onPrepared.
     */
    private void playVoiceResult() {
        if (TextUtils.isEmpty(url)) {
            showToast("合成失败, 请重试~");
            return;
        }

        try {
            mediaPlayerUtil.prepare(url);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("播放失败, 请重试~");
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks cover an early return in initView, which skips creating the player and
        // the ad manager.
        super.onDestroy();
        Aria.download(this).unRegister();
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.release();
        }
        if (feedAdMgr != null) {
            feedAdMgr.destroyFeedAdObj();
        }
    }

    /**
     * For express ads the view is placed in the container only in onRenderSuccess, after detaching
     * it from any earlier parent, since a view can have only one; a render failure hides the
     * container. Non-express ads, and ads without a mediation manager, are not rendered here. The
     * dislike callback is set in every case and clears and hides the container when a reason is
     * chosen.
     */
    private final FeedAdMgr.FeedAdCallBack feedAdCallBack = new FeedAdMgr.FeedAdCallBack() {
        @Override
        public void onAdReady(TTFeedAd mTTFeedAd) {
            if (mTTFeedAd == null) {
                return;
            }

            MediationNativeManager mediationNativeManager = mTTFeedAd.getMediationManager();
            if (mediationNativeManager != null) {
                if (mediationNativeManager.isExpress()) {
                    mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            feedAdContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            View expressView = mTTFeedAd.getAdView();
                            AdViewUtils.removeFromParent(expressView);
                            feedAdContainer.setVisibility(View.VISIBLE);
                            feedAdContainer.removeAllViews();
                            feedAdContainer.addView(expressView); //添加到自己的xml广告展示区域
                        }

                        @Override
                        public void onAdClick() {

                        }

                        @Override
                        public void onAdShow() {

                        }
                    });
                    mTTFeedAd.render();
                }
            }

            mTTFeedAd.setDislikeCallback(VoiceResultActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {//用户选择不喜欢原因后，移除广告展示

                    feedAdContainer.removeAllViews();
                    feedAdContainer.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {

                }

            });
        }

        @Override
        public void onAdLoadFail(String errorMsg) {

        }

        @Override
        public void onAdShow() {

        }
    };
}

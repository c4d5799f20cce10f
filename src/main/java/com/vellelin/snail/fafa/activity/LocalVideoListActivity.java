/*
 * Lists the device's videos from the MediaStore and opens the tapped one in
 * LocalVideoPlayActivity. On start it checks the video permission: if granted it queries at once,
 * otherwise it shows a popup whose action requests the permission and queries once it is granted.
 * Each cursor row becomes a LocalVideoModel with name, file path (also used as thumbnail path), an
 * mm:ss duration and a formatted date, and the whole list is added to the adapter in one call. An
 * empty-state layout is set for when no videos are found.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.permission.PermissionManager;
import com.vellelin.snail.adp.permission.PermissionPopup;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adapter.LocalVideoAdapter;
import com.vellelin.snail.fafa.model.LocalVideoModel;
import com.littlejerk.rvdivider.builder.XLinearBuilder;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LocalVideoListActivity extends BaseActivity {

    private LocalVideoAdapter mAdapter;

    private PermissionPopup permissionPopup;

    @Override
    protected int initLayout() {
        return R.layout.activity_local_video_list;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.local_video_list_back);
        ivBack.setOnClickListener(v -> this.finish());

        RecyclerView localVideos = findViewById(R.id.local_video_list);
        localVideos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        localVideos.addItemDecoration(bindXLinear().build());
        localVideos.setAdapter(mAdapter = new LocalVideoAdapter(this));
        mAdapter.setAnimationEnable(true);
        mAdapter.setStateViewEnable(true);
        mAdapter.setStateViewLayout(this, R.layout.view_common_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft);
        // Taps pass the file path as the "video_url" extra; a row with a null path shows a toast
        // instead of opening the player.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocalVideoModel vm = mAdapter.getItem(position);
            if (vm == null) {
                return;
            }
            if (vm.getPath() == null) {
                showToast("路径不存在，是否已删除?");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(this, LocalVideoPlayActivity.class);
            intent.putExtra("video_url", vm.getPath());
            this.startActivity(intent);
        });

        initPermission();
        checkMediaPermission();
    }

    private void initPermission() {
        int resId = R.mipmap.fafa_logo;
        permissionPopup = new PermissionPopup(this, "发发工具请求存储权限", "用于获取本地视频文件", resId);
    }

    private void checkMediaPermission() {
        if (PermissionManager.isVideoPermissionGranted(this)) {
            getLocalVideoList();
        } else {
            // The popup cannot be closed by tapping outside or pressing back, so the user has to
            // act on it.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .asCustom(permissionPopup).show();
            permissionPopup.setListener(this::requestPermission);
        }
    }

    /**
     * On denial only a toast is shown and the list stays empty.
     */
    private void requestPermission() {
        PermissionManager.requestVideoPermission(this, new PermissionManager.OnGrantedListener() {
            @Override
            public void onGranted() {
                getLocalVideoList();
            }

            @Override
            public void onDenied() {
                showToast("授权失败，请手动授予权限来开启服务");
            }
        });
    }

    private void getLocalVideoList() {
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION
        };

        // No selection or sort order is given, so every external video is returned in the
        // provider's default order.
        Cursor cursor = this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // A null cursor leaves the adapter empty, which shows the empty-state layout.
        if (cursor != null) {
            List<LocalVideoModel> vmList = new ArrayList<>();
            // 遍历查询到的视频文件
            while (cursor.moveToNext()) {
                LocalVideoModel vm = new LocalVideoModel();
                // 获取视频文件信息
                String vName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String vUrl = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // 缩略图路径使用视频文件本身的路径
                String vThumbnailPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

                // DURATION is in milliseconds and DATE_ADDED in seconds; each goes through its own
                // formatter below.
                long videoDuration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                long videoDateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));

                vm.setName(vName);
                vm.setPath(vUrl);
                vm.setThumbnailPath(vThumbnailPath);
                vm.setDuration(getFormattedDuration(videoDuration));
                vm.setCreateTime(getFormattedDateAdded(videoDateAdded));

                vmList.add(vm);
            }
            // 关闭cursor
            cursor.close();
            mAdapter.addAll(vmList);
        }
    }

    /**
     * E.g. 125500 ms gives 2 minutes and 125 total seconds, so 125 - 120 = 5 and the result is
     * "02:05"; minutes are not capped at 59, so 3723000 ms gives "62:03".
     */
    private String getFormattedDuration(long durationInMillis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) -
                TimeUnit.MINUTES.toSeconds(minutes);

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public String getFormattedDateAdded(long dateAddedInSeconds) {
        // Multiplied by 1000 because Date takes milliseconds while the MediaStore value is in
        // seconds.
        Date date = new Date(dateAddedInSeconds * 1000); // 将秒转换为毫秒

        // Uses the default locale and the device's time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Same divider setup as the function list: 6 spacing, no first or last line, no padding.
     */
    public XLinearBuilder bindXLinear() {
        return new XLinearBuilder(this)
                .setSpacing(6f)
                .setShowFirstTopLine(false)
                .setShowLastLine(false)
                .setDrawableRes(R.drawable.common_list_divider)
                .setIncludeParentHVPadding(false, false)
                .setPadding(0f)
                .setOnItemNoDivider(() -> null);
    }
}

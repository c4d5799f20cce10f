/*
 * Shows a list of hot videos fetched once for the logged-in user and opens VideoPlayWebActivity
 * with a row's video URL when that row is tapped. Loading follows a fixed path: a login check, a
 * POST with the basic parameters, parsing on the UI thread and appending to the adapter. Failures
 * end in a toast and leave the list empty.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adapter.DyHotVideoAdapter;
import com.vellelin.snail.fafa.model.DyHotVideoModel;
import com.littlejerk.rvdivider.builder.XLinearBuilder;

import java.util.List;
import java.util.Map;

/**
 * 抖音今日热度视频
 */
public class DyHotVideoDataActivity extends BaseActivity {
    private DyHotVideoAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_hot_video_data;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.dy_hot_data_back);
        ivBack.setOnClickListener(v -> finish());

        RecyclerView rvList = findViewById(R.id.dy_hot_video_list);
        rvList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(bindXLinear().build());
        mAdapter = new DyHotVideoAdapter(this);
        rvList.setAdapter(mAdapter);
        mAdapter.setAnimationEnable(true);
        mAdapter.setStateViewEnable(true);
        mAdapter.setStateViewLayout(this, R.layout.view_common_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft);
        // A null item yields no model to read a URL from, so the tap is dropped and no screen is
        // started.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DyHotVideoModel bean = mAdapter.getItem(position);
            if (bean == null){
                return;
            }

            Intent intent = new Intent();
            intent.setClass(DyHotVideoDataActivity.this,
                    VideoPlayWebActivity.class);
            // The URL under the "video_url" extra is the only data passed to the player screen; a
            // model with a null URL still starts it.
            intent.putExtra("video_url", bean.getVideoUrl());
            startActivity(intent);
        });

        loadHotVideoData();
    }

    /**
     * 加载视频数据
     */
    private void loadHotVideoData(){
        // Without a stored open id, only a prompt is shown and the empty-state layout stays.
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())){
            showToast("请先登录!");
            return;
        }

        Map<String, Object> params = CommonRequest.getBasicParams(this);

        HttpUtil.post("https://app.backend.example/api/fafa/data/dy/hot/video", params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    List<DyHotVideoModel> dataModels = ResParserUtil.parseRes(response, DyHotVideoModel.class);
                    // A null parse result means there is nothing to show, so the toast reports the
                    // ranking as not yet updated and the adapter is left as it was.
                    if (dataModels == null ){
                        showToast("今日榜单数据还未更新");
                        return;
                    }

                    // Items are appended to the adapter's current data; since the load runs once
                    // per initView, rows are not duplicated.
                    mAdapter.addAll(dataModels);
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> showToast(message));
            }
        });
    }

    /**
     * 线性布局分割线
     * @return XLinearBuilder
     */
    public XLinearBuilder bindXLinear(){
        // The divider matches the fans source list: 6 units of spacing and zero padding, with no
        // first or last line. The no-divider callback returns null, so every row keeps its
        // divider.
        return new XLinearBuilder(this)
                .setSpacing(6)
                .setShowFirstTopLine(false)
                .setShowLastLine(false)
                .setDrawableRes(R.drawable.common_list_divider)
                .setIncludeParentHVPadding(false,false)
                .setPadding(0)
                .setOnItemNoDivider(() -> null);
    }
}

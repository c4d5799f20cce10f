/*
 * Lists fan source data for the logged-in user in a vertical RecyclerView with a custom divider,
 * slide-in item animation and an empty-state layout. The data is requested once, when the view is
 * built. Parsed items are appended to the adapter, while errors or a null result only produce a
 * toast.
 */
package com.vellelin.snail.fafa.activity;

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
import com.vellelin.snail.fafa.adapter.DyFansSourceAdapter;
import com.vellelin.snail.fafa.douyin.DyApiMgr;
import com.vellelin.snail.fafa.model.FansSourceDataModel;
import com.littlejerk.rvdivider.builder.XLinearBuilder;

import java.util.List;
import java.util.Map;

/**
 * 抖音粉丝来源数据
 */
public class DyFansSourceActivity extends BaseActivity {

    private DyFansSourceAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_fans_source_data;
    }

    @Override
    protected void initView() {
        DyApiMgr.getInstance().init(this);
        ImageView ivBack = findViewById(R.id.dy_fans_source_back);
        ivBack.setOnClickListener(v -> finish());

        RecyclerView rvList = findViewById(R.id.dy_fans_source_list);
        rvList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(bindXLinear().build());

        mAdapter = new DyFansSourceAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.setAnimationEnable(true);
        // The state view appears while the adapter has no items, so it stays visible after a login
        // prompt, a failed request or a null result.
        mAdapter.setStateViewEnable(true);
        mAdapter.setStateViewLayout(this, R.layout.view_common_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft);
        loadFansSourceData();
    }

    /**
     * 获取抖音粉丝来源数据
     */
    private void loadFansSourceData(){
        // Without a stored open id, no request is sent and the list stays empty.
        if (TextUtils.isEmpty(LocalSpUtil.getOpenId())){
            showToast("请先登录!");
            return;
        }

        Map<String, Object> params = CommonRequest.getBasicParams(this);

        HttpUtil.post("https://app.backend.example/api/fafa/data/dy/fans/source", params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    // A null list shows a toast and leaves the adapter untouched. A non-null but
                    // empty list is still added and changes nothing, so the empty state remains.
                    List<FansSourceDataModel> dataModels = ResParserUtil.parseRes(response, FansSourceDataModel.class);
                    if (dataModels == null){
                        showToast("数据未更新");
                        return;
                    }

                    // addAll appends rather than replaces. The list is not duplicated only because
                    // loading runs once per initView.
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
     * 列表分割线
     * @return 分割线ui
     */
    public XLinearBuilder bindXLinear(){
        // Sets 6 units of spacing and zero padding, with no line above the first row or below the
        // last. The no-divider callback returns null, so no row is excluded.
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

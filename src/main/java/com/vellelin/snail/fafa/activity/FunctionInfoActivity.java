/*
 * Shows a vertical list of app function descriptions fetched from the server. initView builds the
 * list with a spaced divider and the adapter, then starts the request; the response is parsed on
 * the UI thread and the parsed items are appended to the adapter.
 */
package com.vellelin.snail.fafa.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adapter.FunctionInfoAdapter;
import com.vellelin.snail.fafa.model.FunctionInfoModel;
import com.littlejerk.rvdivider.builder.XLinearBuilder;

import java.util.List;

public class FunctionInfoActivity extends BaseActivity {

    private FunctionInfoAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_function_info;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.function_info_back);
        ivBack.setOnClickListener(v -> this.finish());

        RecyclerView list = findViewById(R.id.function_info_list);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        list.addItemDecoration(bindXLinear().build());
        list.setAdapter(mAdapter = new FunctionInfoAdapter());
        mAdapter.setAnimationEnable(true);
        
        loadFunctionData();
    }

    /**
     * Called once from initView; if parsing yields null the list stays as it is, and a network
     * error is shown as a toast with the error text.
     */
    private void loadFunctionData() {
        HttpUtil.post("https://app.sample-host.example/api/fafa/app/function/list", CommonRequest.getBasicParams(this), new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    List<FunctionInfoModel> models = ResParserUtil.parseRes(response, FunctionInfoModel.class);
                    if (models == null) {
                        return;
                    }
                    mAdapter.addAll(models);
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> showToast(error));
            }
        });
    }

    /**
     * Divider with 6 spacing, no line above the first or below the last item, and no extra
     * padding.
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

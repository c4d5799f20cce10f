/*
 * Shows the installed version name at once, then fills in the store version and update notes from
 * the same version-info request MainActivity uses. Until a parsable reply arrives, or for good if
 * the request fails, the two store fields keep their layout text.
 */
package com.vellelin.snail.fafa.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.VersionInfo;

import java.util.Map;

public class VersionInfoActivity extends BaseActivity {

    /**
     * Kept as fields because they are written later from the request callback, not in initView.
     */
    private TextView tvStoreVersion;
    private TextView tvUpdateContent;

    @Override
    protected int initLayout() {
        return R.layout.activity_app_version;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.version_info_back);
        ivBack.setOnClickListener(v -> finish());

        TextView tvCurrentVersion = findViewById(R.id.current_version_value);
        tvCurrentVersion.setText(AppUtil.getAppVersionName(this));

        tvStoreVersion = findViewById(R.id.store_version_value);
        tvUpdateContent = findViewById(R.id.store_version_update);

        //获取商店版本信息
        getVersionInfo();
    }


    private void getVersionInfo() {
        Map<String, Object> map = CommonRequest.getBasicParams(this);
        HttpUtil.post("https://app.sample-host.example/api/common/version/info", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String responseJson) {
                // Posted to the UI thread because the callback may run elsewhere and the TextViews
                // are changed here.
                VersionInfoActivity.this.runOnUiThread(() -> {
                    VersionInfo versionInfo = ResParserUtil.parseObjRes(responseJson, VersionInfo.class);
                    if (versionInfo == null) {
                        return;
                    }
                    tvStoreVersion.setText(versionInfo.getStoreVersion());
                    tvUpdateContent.setText(versionInfo.getContent());
                });
            }

            // Errors are ignored, which leaves the store fields unchanged.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }


}

/*
 * Lists the app's permission entries in a vertical RecyclerView, reading them from a bundled JSON
 * asset rather than from the network. A footer below the list opens the system's app-details
 * settings page so the user can grant permissions by hand. The adapter is created with an empty
 * list and gets the parsed entries when setAuthList runs at the end of initView.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.AssetsUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.FaFaApplication;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adapter.UserAuthAdapter;
import com.vellelin.snail.fafa.model.UserAuthModel;

import java.util.ArrayList;
import java.util.List;

public class UserAuthMgrActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private UserAuthAdapter mAdapter;
    /**
     * Serves only as the starting list for the adapter; setAuthList later passes a separately
     * parsed list.
     */
    private List<UserAuthModel> list = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_auth_mgr;
    }

    @Override
    protected void initView() {
        ImageView imageView = findViewById(R.id.user_auth_back);
        imageView.setOnClickListener(v -> {
            finish();
        });
        mRecyclerView = findViewById(R.id.app_auth_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new UserAuthAdapter(list);
        mRecyclerView.setAdapter(mAdapter);

        // 去系统设置, 手动授权
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_goto_setting, null, false);
        TextView tvAuth = footView.findViewById(R.id.layout_goto_setting);
        tvAuth.setOnClickListener(v -> {

            // Builds a "package:" URI with a fixed package name, which the settings intent uses to
            // open that app's details page.
            Uri packageURI = Uri.parse("package:" + "com.vellelin.snail.fafa");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            startActivity(intent);
        });
        // The footer is attached before any data is set, so it is already in place when the
        // entries arrive.
        mAdapter.setFooterView(footView);

        setAuthList();
    }

    private void setAuthList() {
        // Read through the application context, with the asset name given as a fixed string.
        String authJson = AssetsUtil.getFromAssets(FaFaApplication.getInstance(), "auth_mgr.json");
        List<UserAuthModel> authList = ResParserUtil.parseLocalJson(authJson, UserAuthModel.class);

        // Animation is switched on before the entries are handed over with setList.
        mAdapter.setAnimationEnable(true);
        mAdapter.setList(authList);
        mAdapter.notifyDataSetChanged();
    }
}

/*
 * Centred popup telling the user that a newer store version exists, with its version and change
 * notes, and offering to skip that version or open the app's store page. Skipping records the
 * version code through LocalSpUtil, closes the popup and shows a toast. The update button leaves
 * the popup open.
 */
package com.vellelin.snail.fafa.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ToastUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.VersionInfo;
import com.lxj.xpopup.core.CenterPopupView;

public class VersionPopView extends CenterPopupView {

    private Context mContext;

    /**
     * Only the two-argument constructor sets this, and onCreate reads it without a null check, so
     * it must be set before the popup is created.
     */
    private VersionInfo versionInfo;

    public VersionPopView(Context context) {
        super(context);
        mContext = context;
    }

    public VersionPopView(Context context, VersionInfo versionInfo) {
        this(context);
        this.versionInfo = versionInfo;
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_version_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView versionNew = findViewById(R.id.version_new);
        versionNew.setText(String.format("商店最新版本: %s", versionInfo.getStoreVersion()));
        TextView versionUpdateContent = findViewById(R.id.version_update_content);
        versionUpdateContent.setText(String.format("更新内容:\n%s", versionInfo.getContent()));
        findViewById(R.id.version_skip_this).setOnClickListener(view -> {
            LocalSpUtil.setSkipVersion(versionInfo.getVersionCode());
            dismiss();
            ToastUtil.show(mContext,"已忽略最新版本!");
        });

        findViewById(R.id.version_goto_update).setOnClickListener(view -> {
            gotoUpdate();
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void gotoUpdate() {
        // The market scheme is resolved by whichever store app is installed. If none handles it,
        // the ActivityNotFoundException is caught and only its stack trace is printed. NEW_TASK
        // lets the start work when the context is not an activity.
        Uri uri = Uri.parse("market://details?id=" + AppUtil.getPackageName(mContext));
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

package com.vellelin.snail.adp.vip;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.adp.R;

public class VipRightAdapter extends BaseQuickAdapter<VipRightModel, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder qh, int i, VipRightModel vipRightModel) {
        if (vipRightModel == null) {
            return;
        }
        qh.setImageResource(R.id.item_vip_right_icon, vipRightModel.getIcon());
        qh.setText(R.id.item_vip_right_label, vipRightModel.getLabel());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_vip_right, viewGroup);
    }
}

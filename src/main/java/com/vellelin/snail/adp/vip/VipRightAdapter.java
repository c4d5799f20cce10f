/*
 * Binds each VipRightModel to an item_vip_right cell, setting its icon drawable and its label.
 * VipCenterView uses it for the benefits grid.
 */
package com.vellelin.snail.adp.vip;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.adp.R;

public class VipRightAdapter extends BaseQuickAdapter<VipRightModel, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VipRightModel vipRightModel) {
        // A null item is skipped without binding anything.
        if (vipRightModel == null) {
            return;
        }
        holder.setImageResource(R.id.item_vip_right_icon, vipRightModel.getIcon());
        holder.setText(R.id.item_vip_right_label, vipRightModel.getLabel());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_vip_right, parent);
    }
}

/*
 * Shows fan source rows: each FansSourceDataModel is bound to an item_dy_fans_source row, with its
 * source and its share written after fixed text labels.
 */
package com.vellelin.snail.fafa.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.FansSourceDataModel;

public class DyFansSourceAdapter extends BaseQuickAdapter<FansSourceDataModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, FansSourceDataModel model) {
        if (model == null) return;
        holder.setText(R.id.item_dy_fans_source, "来源：" + model.getSource());
        // The share is concatenated exactly as the model's getter returns it, so any percent sign
        // or rounding must already be in that value.
        holder.setText(R.id.item_dy_fans_ratio, "占比：" + model.getPercent());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_dy_fans_source, parent);
    }
}

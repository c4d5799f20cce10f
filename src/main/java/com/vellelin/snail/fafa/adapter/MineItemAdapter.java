/*
 * Binds each MineItemModel to an item_mine_label row, setting its icon and its label text through
 * the view holder's helpers.
 */
package com.vellelin.snail.fafa.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.MineItemModel;

/**
 * 我的 item
 */
public class MineItemAdapter extends BaseQuickAdapter<MineItemModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MineItemModel model) {
        if (model == null) return;
        // getIcon must give a drawable resource id, since it goes straight to setImageResource.
        holder.setImageResource(R.id.icon, model.getIcon());
        holder.setText(R.id.label, model.getLabel());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_mine_label, parent);
    }
}

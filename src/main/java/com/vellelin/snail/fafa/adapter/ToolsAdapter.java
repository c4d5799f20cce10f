/*
 * Binds each ToolsModel to an item_tools_function row, showing its drawable icon and label, while
 * the base adapter owns the list and drives the create and bind calls.
 */
package com.vellelin.snail.fafa.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.ToolsModel;

/**
 * 工具模块中的 功能选择
 *
 */
public class ToolsAdapter extends BaseQuickAdapter<ToolsModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ToolsModel model) {
        if (model == null) return;
        ImageView icon = holder.getView(R.id.tools_func_icon);
        icon.setImageResource(model.getIcon());
        holder.setText(R.id.tools_func_label, model.getLabel());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row uses this one layout, so viewType is not consulted.
        return new QuickViewHolder(R.layout.item_tools_function, parent);
    }
}

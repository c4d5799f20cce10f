/*
 * Binds each DataModuleItem to a row inflated from item_data_function, putting the item's icon
 * resource into the image view and its name into the text view, while the base adapter holds the
 * list and drives the create and bind calls below.
 */
package com.vellelin.snail.fafa.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.DataModuleItem;

/**
 * 数据管理 模块列表  adapter
 *
 */
public class DataModuleAdapter extends BaseQuickAdapter<DataModuleItem, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, DataModuleItem model) {
        // A null item ends the bind before any view is set, so a recycled row keeps what it showed
        // before.
        if (model == null) return;
        ImageView icon = holder.getView(R.id.function_item_icon);
        icon.setImageResource(model.getIcon());
        holder.setText(R.id.function_item_text, model.getName());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_data_function, parent);
    }
}

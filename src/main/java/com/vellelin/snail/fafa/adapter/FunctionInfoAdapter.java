/*
 * Lists functions with their coin cost: each FunctionInfoModel is bound to an item_function_info
 * row showing its name, its price and its explanation.
 */
package com.vellelin.snail.fafa.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.FunctionInfoModel;

public class FunctionInfoAdapter extends BaseQuickAdapter<FunctionInfoModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, FunctionInfoModel model) {
        if (model == null) return;
        holder.setText(R.id.item_function_name, "功能名称：" + model.getName());
        // The price sits between a label and a unit, e.g. a price of 10 reads 需要金币：10 个.
        holder.setText(R.id.item_function_price, "需要金币：" + model.getPrice() + " 个");
        // The explanation is set as is, with no label in front.
        holder.setText(R.id.item_function_explain, model.getExplain());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_function_info, parent);
    }
}

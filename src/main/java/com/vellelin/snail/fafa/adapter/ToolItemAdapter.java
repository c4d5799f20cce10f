/*
 * Binds each ToolItem in its list to an item_tool_module row, setting the row's func_item_text
 * view to the item's name.
 */
package com.vellelin.snail.fafa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.ToolItem;

import java.util.List;

public class ToolItemAdapter extends BaseQuickAdapter<ToolItem, BaseViewHolder> {

    public ToolItemAdapter(List<ToolItem> toolItems) {
        super(R.layout.item_tool_module, toolItems);
    }

    @Override
    protected void convert(BaseViewHolder holder, ToolItem item) {
        holder.setText(R.id.func_item_text, item.getName());
    }
}

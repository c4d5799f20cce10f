/*
 * Binds each UserAuthModel in its list to an item_user_auth row, filling one text view with the
 * auth name and another with the usage text.
 */
package com.vellelin.snail.fafa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.UserAuthModel;

import java.util.List;

public class UserAuthAdapter extends BaseQuickAdapter<UserAuthModel, BaseViewHolder> {
    public UserAuthAdapter(List<UserAuthModel> authList) {
        super(R.layout.item_user_auth, authList);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserAuthModel item) {
        holder.setText(R.id.item_auth_name, item.getAuthName());
        holder.setText(R.id.item_auth_usage, item.getAuthUsage());
    }
}

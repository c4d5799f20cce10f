/*
 * Binds each VipPriceModel to an item_vip_price row. Each row gets the plan label, the current
 * price with its first character resized, the earlier price struck through, the selected state and
 * an optional promotion badge.
 */
package com.vellelin.snail.adp.vip;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.adp.R;

public class VipPriceAdapter extends BaseQuickAdapter<VipPriceModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VipPriceModel vipPriceModel) {
        if (vipPriceModel == null) {
            return;
        }

        holder.setText(R.id.item_vip_price_label, vipPriceModel.getLabel());

        String price = vipPriceModel.getCurPrice();
        SpannableString priceSpann = new SpannableString(price);
        // Only the first character is set to 16 dp, so for "￥12.8" the currency sign changes size
        // while the digits keep the layout size. An empty price would make this span range throw.
        priceSpann.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.item_vip_cur_price, priceSpann);

        String dupPrice = vipPriceModel.getDupPrice();
        SpannableString dupSpann = new SpannableString(dupPrice);
        // The strike covers the whole string, from 0 to its length.
        dupSpann.setSpan(new StrikethroughSpan(), 0, dupPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.item_vip_dup_price, dupSpann);

        // The row's selected state follows the model, so selection changes show once VipPriceView
        // rebinds the rows.
        holder.itemView.setSelected(vipPriceModel.isSelected());

        ImageView promotion = holder.getView(R.id.item_vip_promotion);
        // A promotion of 0 means no badge; any other value is used as a drawable resource id.
        if (vipPriceModel.getPromotion() != 0) {
            promotion.setVisibility(View.VISIBLE);
            promotion.setImageResource(vipPriceModel.getPromotion());
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_vip_price, parent);
    }
}

/*
 * Shows the membership plans in a horizontal list and tracks which one is chosen. init builds one
 * VipPriceModel per VipPriceEnum constant and gives them to a VipPriceAdapter. On each click it
 * marks only the clicked plan selected, rebinds the rows and reports the plan id to an optional
 * listener.
 */
package com.vellelin.snail.adp.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.R;

import java.util.ArrayList;
import java.util.List;

public class VipPriceView extends RelativeLayout {

    protected View view;
    private Context mContext;

    private OnVipPriceSelectedListener listener;

    public VipPriceView(Context context) {
        this(context, null);
        mContext = context;
    }

    public VipPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext is set before init runs, since init passes it to the layout manager.
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.view_vip_price_grid, this);
        init();
    }

    protected void init() {
        RecyclerView rightRv = view.findViewById(R.id.view_vip_price_rv);
        rightRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rightRv.setNestedScrollingEnabled(false);

        VipPriceAdapter rightAdapter = new VipPriceAdapter();
        rightRv.setAdapter(rightAdapter);
        List<VipPriceModel> data = getData();
        // The adapter receives the same model objects held in data. The click handler can
        // therefore change selection through data, and the rows pick it up on rebind.
        rightAdapter.addAll(data);
        rightAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            VipPriceModel itemData = baseQuickAdapter.getItem(position);
            if (itemData == null) {
                return;
            }
            // Clearing every flag and then setting the one with the clicked id leaves exactly one
            // plan selected, since ids 1 to 3 are distinct. Clicking year after month moves the
            // mark from id 1 to id 3.
            for (VipPriceModel vipPriceModel : data) {
                vipPriceModel.setSelected(false);
                if (itemData.getId() == vipPriceModel.getId()) {
                    vipPriceModel.setSelected(true);
                }
            }

            // Every row is rebound, because both the old and the new selected rows change.
            rightAdapter.notifyDataSetChanged();
            // The listener is optional: clicks before setListener still update the selection but
            // notify no one.
            if (listener != null) {
                listener.onVipItemSelected(itemData.getId());
            }
        });
    }

    private List<VipPriceModel> getData() {
        List<VipPriceModel> vipPriceModels = new ArrayList<>();
        for (VipPriceEnum vipPriceEnum : VipPriceEnum.values()) {
            VipPriceModel vipPriceModel = new VipPriceModel();
            vipPriceModel.setId(vipPriceEnum.getId());
            vipPriceModel.setSelected(vipPriceEnum.isSelected());
            vipPriceModel.setLabel(vipPriceEnum.getLabel());
            vipPriceModel.setCurPrice(vipPriceEnum.getCurPrice());
            vipPriceModel.setDupPrice(vipPriceEnum.getDupPrice());
            vipPriceModel.setPromotion(vipPriceEnum.getPromotion());
            vipPriceModels.add(vipPriceModel);
        }
        return vipPriceModels;
    }

    public OnVipPriceSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnVipPriceSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the id of the clicked plan, matching VipPriceEnum ids, for lookups such as
     * getPayValueById.
     */
    public interface OnVipPriceSelectedListener {

        void onVipItemSelected(int clickItemId);
    }
}

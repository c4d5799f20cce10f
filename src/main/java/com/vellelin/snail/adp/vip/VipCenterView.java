/*
 * Shows a fixed grid of membership benefits, each an icon and a label, built when the view is
 * constructed. The two-argument constructor inflates the layout into this view and then runs init.
 * init sets up a three-column RecyclerView and hands a VipRightAdapter the hard-coded list.
 */
package com.vellelin.snail.adp.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.R;

import java.util.ArrayList;
import java.util.List;

public class VipCenterView extends RelativeLayout {

    protected View view;
    private Context mContext;

    public VipCenterView(Context context) {
        this(context, null);
        mContext = context;
    }

    public VipCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext must be set before init, which passes it to the layout manager.
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.view_vip_right_grid, this);
        init();
    }

    protected void init() {
        RecyclerView rightRv = view.findViewById(R.id.view_vip_right_rv);
        rightRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Nested scrolling is off, so the grid does not take part in a parent's nested scroll.
        rightRv.setNestedScrollingEnabled(false);

        List<VipRightModel> data = getData();
        VipRightAdapter rightAdapter = new VipRightAdapter();
        rightAdapter.submitList(data);
        rightAdapter.setAnimationEnable(true);
        rightRv.setAdapter(rightAdapter);
    }

    private List<VipRightModel> getData() {
        // Four entries in three columns make one full row plus one entry on a second row.
        List<VipRightModel> rightList = new ArrayList<>();
        rightList.add(new VipRightModel(R.mipmap.ic_vip_draft_limit, "工具免金币"));
        rightList.add(new VipRightModel(R.mipmap.ic_vip_image_limit, "数据免金币"));
        rightList.add(new VipRightModel(R.mipmap.ic_vip_remove_ad, "去广告"));
        rightList.add(new VipRightModel(R.mipmap.ic_vip_more_func, "后续功能"));
        return rightList;
    }
}

/*
 * Shows the data-analysis modules as a three-column grid, with one item per DataModuleEnum
 * constant added to the adapter. A click on an item opens the activity whose enum id matches the
 * item's id.
 */
package com.vellelin.snail.fafa.fragments;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.DyAccountMonitorActivity;
import com.vellelin.snail.fafa.activity.DyFansSourceActivity;
import com.vellelin.snail.fafa.activity.DyHotVideoDataActivity;
import com.vellelin.snail.fafa.adapter.DataModuleAdapter;
import com.vellelin.snail.fafa.constants.DataModuleEnum;
import com.vellelin.snail.fafa.model.DataModuleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据分析功能列表
 */
public class DataFragment extends BaseFragment {

  public static DataFragment newInstance() {
    return new DataFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_data;
  }

  private DataModuleAdapter mAdapter;

  @Override
  public void initView(View rootView) {
    RecyclerView rvModuleList = rootView.findViewById(R.id.tool_list);

    rvModuleList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    mAdapter = new DataModuleAdapter();
    rvModuleList.setAdapter(mAdapter);

    // Must come after mAdapter is assigned, since initData writes straight into it.
    initData();
    // event
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      DataModuleItem item = mAdapter.getItem(position);
      // A null item ends the click, so getId is never called on it.
      if (item == null) {
        return;
      }
      jump2FuncActivity(item.getId());
    });
  }

  private void initData() {
    List<DataModuleItem> data = new ArrayList<>();
    // Items follow the enum's declaration order, which is the order values() returns.
    for(DataModuleEnum e : DataModuleEnum.values()) {
        DataModuleItem item = new DataModuleItem();
        item.setId(e.getId());
        item.setName(e.getLabel());
        item.setIcon(e.getIcon());
        data.add(item);
    }
    mAdapter.addAll(data);
  }

  // 跳转到 对应的 Activity
  private void jump2FuncActivity(Integer id) {
    // Stops if the fragment is detached, because requireActivity below throws when there is no
    // host activity.
    if (!isAdded()) {
      return;
    }
    Intent intent = new Intent();
    // The checks are separate ifs, so if more than one matched, the last setClass call would
    // decide the target.
    if (id == DataModuleEnum.DATA_ACCOUNT_MONITOR.getId()) {
      intent.setClass(requireActivity(), DyAccountMonitorActivity.class);
    }
    if (id == DataModuleEnum.DATA_DY_HOT.getId()) {
      intent.setClass(requireActivity(), DyHotVideoDataActivity.class);
    }
    if (id == DataModuleEnum.DATA_DY_FANS.getId()) {
      intent.setClass(requireActivity(), DyFansSourceActivity.class);
    }
    startActivity(intent);
  }
}

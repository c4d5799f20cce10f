/*
 * Main tools page: a two-column animated grid lists one entry per ToolsEnum constant and opens the
 * matching activity on click. Every resume also fetches the user profile from the server again and
 * stores its fields in LocalSpUtil. Network callbacks check isAdded before touching the activity,
 * and parsing and saving run inside runOnUiThread. Unlike UserFragment, saving here refreshes no
 * views.
 */
package com.vellelin.snail.fafa.fragments;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.LocalVideoListActivity;
import com.vellelin.snail.fafa.activity.VoiceActorListActivity;
import com.vellelin.snail.fafa.activity.WaterMarkActivity;
import com.vellelin.snail.fafa.activity.WordsCheckActivity;
import com.vellelin.snail.fafa.adapter.ToolsAdapter;
import com.vellelin.snail.fafa.constants.ToolsEnum;
import com.vellelin.snail.fafa.model.ToolsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 工具Fragment，主操作页
 */
public class ToolsFragment extends BaseFragment {

  public static ToolsFragment newInstance() {
    return new ToolsFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_tools;
  }

  private ToolsAdapter mAdapter;

  @Override
  public void initView(View rootView) {
    // The click listener and the list both depend on mAdapter, so they must follow its assignment
    // below.
    RecyclerView rc = rootView.findViewById(R.id.tool_list);
    rc.setLayoutManager(
        new GridLayoutManager(requireActivity(), 2)
    );
    mAdapter = new ToolsAdapter();
    rc.setAdapter(mAdapter);
    mAdapter.setAnimationEnable(true);

    // 点击事件
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      ToolsModel item = mAdapter.getItem(position);
      if (item == null) {
        return;
      }
      enterFunction(item.getId());
    });

    // 初始化列表
    renderFunctionList();
  }

  // 进入功能页
  private void enterFunction(int id) {
    // Each id is tested with a separate if; if more than one matched, the last setClass call would
    // pick the target activity.
    Intent intent = new Intent();
    // 读稿配音
    if (id == ToolsEnum.VOICE_OVER.getId()) {
      intent.setClass(requireActivity(), VoiceActorListActivity.class);
    }
    // 本地视频
    if (id ==  ToolsEnum.LOCAL_VIDEO.getId()) {
      intent.setClass(requireActivity(), LocalVideoListActivity.class);
    }
    // 去水印
    if (id == ToolsEnum.WATERMARK.getId()) {
      intent.setClass(requireActivity(), WaterMarkActivity.class);
    }
    // 违禁词检测
    if (id == ToolsEnum.WORDS_CHECK.getId()) {
      intent.setClass(requireActivity(), WordsCheckActivity.class);
    }
    startActivity(intent);
  }

  @Override
  public void onResume() {
    // Runs on every resume, not only the first, so the stored profile fields are refreshed
    // whenever the page comes back to the foreground.
    super.onResume();
    // 获取用户信息
    getUserInfo();
  }

  private void getUserInfo() {
    // Starts from the shared basic parameters; this request adds nothing to them.
    Map<String, Object> params = CommonRequest.getBasicParams(requireActivity());
    HttpUtil.post("https://app.service.example/api/passport/auth", params, new HttpUtil.IHttpCallback() {
      @Override
      public void onSuccess(String result) {
        // The reply can arrive after the fragment has been detached, and returning early keeps
        // requireActivity from throwing IllegalStateException.
        if (!isAdded()) {
          return;
        }
        requireActivity().runOnUiThread(() -> {
          // 解析用户信息
          UserModel userInfo = ResParserUtil.parseObjRes(result, UserModel.class);
          // A null parse result leaves every stored field untouched.
          if (userInfo == null) {
            return;
          }
          // 拿到用户信息，本地持久化
          saveUserInfo(userInfo);
        });
      }

      @Override
      public void onError(String error) {
        if (!isAdded()) {
          return;
        }
        // Failure only shows a toast, and the stored values stay as they were.
        requireActivity().runOnUiThread(() -> showToast("网络异常，请稍后重试!"));
      }
    });
  }

  private void saveUserInfo(UserModel userInfo) {
    // Writes all ten fields from the model in sequence, with no check on any single field.
    if (userInfo == null) {
      return;
    }
    LocalSpUtil.setLogId(userInfo.getLogId());
    LocalSpUtil.setNickName(userInfo.getNickName());
    LocalSpUtil.setAvatar(userInfo.getPortrait());
    LocalSpUtil.setUId(userInfo.getUid());
    LocalSpUtil.setOpenId(userInfo.getOpenId());
    LocalSpUtil.setDyOpenId(userInfo.getDyOpenId());
    LocalSpUtil.setGoldCoin(userInfo.getCoin());
    LocalSpUtil.setVoicePrice(userInfo.getPrice());
    LocalSpUtil.setIsVip(userInfo.getIsVip());
    LocalSpUtil.setVipEndTime(userInfo.getVipEndTime());
  }

  // 初始化渲染列表
  private void renderFunctionList() {
    List<ToolsModel> data = getFunctionData();
    this.mAdapter.submitList(data);
  }

  private List<ToolsModel> getFunctionData() {
    List<ToolsModel> list = new ArrayList<>();
    // One model per ToolsEnum constant, in the enum's declaration order.
    for(ToolsEnum e : ToolsEnum.values()) {
        ToolsModel model = new ToolsModel();
        model.setId(e.getId());
        model.setIcon(e.getIcon());
        model.setLabel(e.getLabel());
        list.add(model);
    }
    return list;
  }
}

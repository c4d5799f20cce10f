/*
 * Profile page that copies locally stored user data into its header views and offers login, coin
 * top-up, membership and a four-column menu of info pages. On each resume it first shows the
 * cached LocalSpUtil values, then asks the server for a fresh profile. A successful reply, like a
 * successful login, goes through saveUserInfo, which writes it to LocalSpUtil and redraws the
 * views through showUserInfo. Login goes ahead only while no open id is stored: it gets a code
 * through WxLoginUtil and trades it with the server in startWxLogin.
 */
package com.vellelin.snail.fafa.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.adp.weixin.WxApiMgr;
import com.vellelin.snail.adp.weixin.WxLoginUtil;
import com.vellelin.snail.fafa.FaFaApplication;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.BadReportActivity;
import com.vellelin.snail.fafa.activity.ContactUsActivity;
import com.vellelin.snail.fafa.activity.FetchCoinActivity;
import com.vellelin.snail.fafa.activity.FetchVipActivity;
import com.vellelin.snail.fafa.activity.FunctionInfoActivity;
import com.vellelin.snail.fafa.activity.PrivacyPolicyActivity;
import com.vellelin.snail.fafa.activity.SettingActivity;
import com.vellelin.snail.fafa.activity.VersionInfoActivity;
import com.vellelin.snail.fafa.adapter.MineItemAdapter;
import com.vellelin.snail.fafa.constants.MineItemEnum;
import com.vellelin.snail.fafa.model.MineItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的Fragment，用户管理
 */
public class UserFragment extends BaseFragment {

  /* UI */
  private CircleImageView portraitView;
  /**
   * The header views are bound in initView and read by showUserInfo, so showUserInfo must not run
   * before initView.
   */
  private TextView tvNickName;
  private TextView tvUid;
  private ButtonBgUi btnLogin;
  private TextView tvCoinNum;
  private ButtonBgUi btnVip;

  public static UserFragment newInstance() {
    return new UserFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_user;
  }

  private MineItemAdapter mAdapter;

  @Override
  public void initView(View rootView) {
     /*
        绑定ui组件
     */
      portraitView = rootView.findViewById(R.id.mine_profile_avatar);
      tvNickName = rootView.findViewById(R.id.mine_profile_nick);
      tvUid = rootView.findViewById(R.id.mine_profile_uid);
      tvCoinNum = rootView.findViewById(R.id.item_coin_num);
      RelativeLayout fetchCoinLayout = rootView.findViewById(R.id.fetch_coin_layout);
      fetchCoinLayout.setOnClickListener((view) -> {
        // 跳转到 充值页面
        Intent intent = new Intent();
        intent.setClass(requireActivity(), FetchCoinActivity.class);
        startActivity(intent);
      });
      btnLogin = rootView.findViewById(R.id.mine_profile_login);
      // Login goes through loginWx, which returns early with a toast when an open id is already
      // stored.
      btnLogin.setOnClickListener((view) -> loginWx());

      btnVip = rootView.findViewById(R.id.mine_item_buy_vip);
      btnVip.setOnClickListener(v -> {
        Intent intent = new Intent();
        intent.setClass(requireActivity(), FetchVipActivity.class);
        startActivity(intent);
      });
      // 列表资源
      List<MineItemModel> data = getMineItems();

      // grid list
      RecyclerView rvMine = rootView.findViewById(R.id.mine_item_list);
      GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 4);
      rvMine.setLayoutManager(layoutManager);

      mAdapter = new MineItemAdapter();
      rvMine.setAdapter(mAdapter);
      // The list is submitted before the click listener is set; the listener reads items back from
      // this adapter by position.
      mAdapter.submitList(data);

      // 点击事件处理
      mAdapter.setOnItemClickListener((adapter, view, position) -> {
        MineItemModel item = mAdapter.getItem(position);
        if (item == null){
          return;
        }
        setItemClickEvent(item.getId());
      });
  }

  // list 数据
  private List<MineItemModel> getMineItems() {
    List<MineItemModel> data = new ArrayList<>();
    // One menu entry per MineItemEnum constant, in declaration order; each entry's id later picks
    // its activity in setItemClickEvent.
    for( MineItemEnum e :  MineItemEnum.values()) {
        MineItemModel item = new MineItemModel();
        item.setId(e.getId());
        item.setLabel(e.getLabel());
        item.setIcon(e.getIcon());
        data.add(item);
    }
    return data;
  }

  // 点击事件处理
  private void setItemClickEvent(int id) {
      // 联系我们
      if (id == MineItemEnum.MINE_CONTACT_ME.getId()) {
        Intent contactUs = new Intent();
        contactUs.setClass(requireActivity(), ContactUsActivity.class);
        startActivity(contactUs);
      }

      // 版本信息
      if (id == MineItemEnum.MINE_VERSION_INFO.getId()) {
        Intent versionInfo = new Intent();
        versionInfo.setClass(requireActivity(), VersionInfoActivity.class);
        startActivity(versionInfo);
      }

      // 隐私声明
      if (id == MineItemEnum.MINE_PRIVACY.getId()) {
        Intent privacyPolicy = new Intent();
        privacyPolicy.setClass(requireActivity(), PrivacyPolicyActivity.class);
        startActivity(privacyPolicy);
      }

      // 功能介绍
      if (id == MineItemEnum.MINE_FUNCTION_INFO.getId()) {
        Intent functionInfo = new Intent();
        functionInfo.setClass(requireActivity(), FunctionInfoActivity.class);
        startActivity(functionInfo);
      }

      // 不良举报
      if (id == MineItemEnum.MINE_BAD_REPORT.getId()) {
        Intent badReport = new Intent();
        badReport.setClass(requireActivity(), BadReportActivity.class);
        startActivity(badReport);
      }

      // 设置
      if (id == MineItemEnum.MINE_SETTING.getId()) {
        Intent setting = new Intent();
        setting.setClass(requireActivity(), SettingActivity.class);
        startActivity(setting);
      }
  }

  @Override
  public void onResume() {
    // Cached values are shown first so the header is filled before the network reply arrives;
    // getUserInfo later redraws it through saveUserInfo.
    super.onResume();
    // 显示用户信息
    showUserInfo();
    // 获取用户信息
    getUserInfo();
  }


  // 微信登录，用微信的授权码 code 进行后台登录
  private void startWxLogin(String code) {
    // The login callback may run after the fragment is detached, and returning early keeps
    // requireActivity from throwing.
    if (!isAdded()) {
      return;
    }
    // 通过 code 请求微信登录
    Map<String,Object> params = CommonRequest.getBasicParams(requireActivity());
    // The code passed to the success callback is sent as authCode, and the server's reply is
    // parsed into the same UserModel shape as the profile request.
    params.put("authCode", code);
    HttpUtil.post("https://app.service.example/api/passport/wx/login", params, new HttpUtil.IHttpCallback() {
      @Override
      public void onSuccess(String result) {
        if (!isAdded()) {
          return;
        }
        requireActivity().runOnUiThread(() -> {
          // 解析用户信息
          UserModel userInfo = ResParserUtil.parseObjRes(result, UserModel.class);
          // A null parse result skips saving, so the stored open id stays empty and the login
          // button keeps offering login.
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
        // Failure only shows a toast; nothing is stored, so a later tap can try the login again.
        requireActivity().runOnUiThread(() -> showToast("网络异常，登录失败，请稍后重试!"));
      }
    });
  }

  private void loginWx() {
    // 已经登录
    if (!TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
      showToast("已登录");
      return;
    }
    // Initializes WxApiMgr with the application instance when it holds no API yet, so the login
    // helper below has one to use.
    if (WxApiMgr.getInstance().getIwxapi() == null) {
      WxApiMgr.getInstance().init(FaFaApplication.getInstance());
    }
    // A new helper is chained on each tap: success passes the code to startWxLogin, failure shows
    // the message, and no cancel callback is set here.
    WxLoginUtil.newInstance()
        .setSuccess(this::startWxLogin)
        .setFail(msg -> showToast("登录失败:" + msg))
        .login();
  }

  private void getUserInfo() {
    Map<String, Object> params = CommonRequest.getBasicParams(requireActivity());
    HttpUtil.post("https://app.service.example/api/passport/auth", params, new HttpUtil.IHttpCallback() {
      @Override
      public void onSuccess(String result) {
        if (!isAdded()) {
          return;
        }
        requireActivity().runOnUiThread(() -> {
          // 解析用户信息
          UserModel userInfo = ResParserUtil.parseObjRes(result, UserModel.class);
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
        requireActivity().runOnUiThread(() -> showToast("网络异常，请稍后重试!"));
      }
    });
  }

  private void saveUserInfo(UserModel userInfo) {
    if (userInfo == null) {
      return;
    }
    // All ten stored fields are overwritten from the reply, and then the views are redrawn from
    // storage, not from the model.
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

    // 展示用户信息
    showUserInfo();
  }

  private void showUserInfo() {
    // Values are read back from LocalSpUtil rather than from a model, so the same method serves
    // both cached and fresh data.
    tvNickName.setText(LocalSpUtil.getNickName());
    // Glide is tied to the image view and shows the app logo until the avatar has loaded.
    Glide.with(portraitView).load(LocalSpUtil.getAvatar()).placeholder(R.mipmap.fafa_logo).into(portraitView);
    // For a stored uid of 1024 the label reads uid:1024; the coin line uses the same pattern with
    // a 个 suffix.
    tvUid.setText(String.format("uid:%s", LocalSpUtil.getUId()));
    tvCoinNum.setText(String.format("%s 个", LocalSpUtil.getGoldCoin()));
    // An empty open id means logged out. When logged in, the button's clickable state is left as
    // it is, and a tap reaches loginWx, which only shows a toast.
    if (TextUtils.isEmpty(LocalSpUtil.getOpenId())) {
      btnLogin.setText("微信登录");
      btnLogin.setClickable(true);
    } else {
      btnLogin.setText("已登录");
    }
    // The membership button reads renew for a member and activate otherwise; either way it opens
    // FetchVipActivity.
    if (LocalSpUtil.getIsVip()) {
      btnVip.setText("立即续费");
    } else {
      btnVip.setText("立即开通");
    }
  }
}

/*
 * Shows a vertical list of speakers fetched from a remote endpoint. initView binds a RecyclerView
 * to an adapter built over the models list, and each time the fragment becomes visible
 * getSpeakerList posts the basic request parameters. On success, the response is parsed into
 * SpeakerModel items and handed to the adapter on the main thread. On failure, a toast is shown.
 * Both callbacks dismiss the loading popup when one exists, and both stop early once the fragment
 * is detached.
 */
package com.vellelin.snail.fafa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkCallBack;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.adapter.SpeakerAdapter;
import com.vellelin.snail.fafa.model.SpeakerModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主页视图
 */
public class HomeFragment extends BaseFragment {

    private LoadingPopupView loadingPopup;
    private SpeakerAdapter mAdapter;
    private final List<SpeakerModel> models = new ArrayList<>();

    /**
     * Takes no arguments, so no Bundle is set, and each call returns a fresh instance.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void initView(View view) {
        RecyclerView listView = view.findViewById(R.id.home_speaker_list);
        listView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        // The adapter starts on the empty models list; later results arrive through setList.
        mAdapter = new SpeakerAdapter(requireActivity(), models);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Refetches on every visibility change, so the list reloads each time this page is shown
        // again.
        getSpeakerList();
    }

    /**
     * 显示加载弹窗
     */
    private void showAdLoading() {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(requireActivity())
                .dismissOnBackPressed(true).isLightNavigationBar(true)
                .asLoading("加载中请稍后...", LoadingPopupView.Style.ProgressBar).show();
        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }
    }

    /**
     * 获取发音人列表
     */
    private void getSpeakerList() {
        Map<String, Object> params = CommonRequest.getBasicParams(requireActivity());
        new HttpUtil().post("https://speaker.example/api/voice/speaker/list", params, new NetworkCallBack() {
            @Override
            public void onSuccess(String response) {
                // The reply can arrive after the fragment is detached, when requireActivity would
                // throw IllegalStateException, so the callback returns first.
                if (!isAdded()) {
                    return;
                }
                // Adapter and popup changes belong on the main thread; runOnUiThread posts the
                // work there, or runs it at once if already on it.
                requireActivity().runOnUiThread(() -> {
                    List<SpeakerModel> speakers = ResParserUtil.parseRes(response, SpeakerModel.class);
                    // A null or empty parse result leaves the current list and any open loading
                    // popup as they are.
                    if (speakers != null && speakers.size() != 0) {
                        // 使用动画
                        mAdapter.setAnimationEnable(true);
                        mAdapter.setList(speakers);
                        mAdapter.notifyDataSetChanged();
                        // loadingPopup is set only once the loading view has been shown, so null
                        // here means there is nothing to dismiss.
                        if (loadingPopup != null) {
                            loadingPopup.dialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String response) {
                if (!isAdded()) {
                    return;
                }
                requireActivity().runOnUiThread(() -> {
                    showToast("网络异常，请稍后重试!");
                    if (loadingPopup != null) {
                        loadingPopup.dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }
}

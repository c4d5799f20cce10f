/*
 * Shows one page of speakers for a single voice category. getInstance stores the category name and
 * id in the fragment arguments, and initView reads them back and binds a vertical RecyclerView to
 * a SpeakerAdapter. Each time onVisible runs, the fragment posts a list request for that id. On
 * success the JSON is parsed into SpeakerModel items that replace the adapter's contents; on
 * failure a toast is shown. Both paths dismiss the loading popup if one has been created.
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
import com.vellelin.snail.fafa.model.VoiceType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VoiceFragment extends BaseFragment {
    private String mTitle;
    private int typeId;
    private SpeakerAdapter mAdapter;
    private LoadingPopupView loadingPopup;
    /**
     * Handed to the adapter at construction; later results are swapped in through setList rather
     * than by editing this list.
     */
    private final List<SpeakerModel> models = new ArrayList<>();

    public static VoiceFragment getInstance(VoiceType type) {
        VoiceFragment fragment = new VoiceFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read back in initView.
        args.putString("title", type.getName());
        args.putInt("typeId", type.getType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice, container, false);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initView(View view) {
        // requireArguments throws if the fragment was created without getInstance, since no
        // arguments would be set.
        mTitle = requireArguments().getString("title");
        typeId = requireArguments().getInt("typeId");
        RecyclerView rv = view.findViewById(R.id.home_speaker_list);
        rv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new SpeakerAdapter(requireActivity(), models);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Refetches every time the page becomes visible, so returning to a tab reloads its list.
        getSpeakerList();
    }

    /**
     * The first call builds and shows the popup; later calls reuse that instance, reset its style
     * and show it again.
     */
    private void showAdLoading() {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(requireActivity())
                    .dismissOnBackPressed(true)
                    .isLightNavigationBar(true)
                    .asLoading("加载中请稍后...", LoadingPopupView.Style.ProgressBar)
                    .show();
        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }
    }

    private void getSpeakerList() {
        Map<String, Object> map = CommonRequest.getBasicParams(requireActivity());
        // tabId narrows the shared base parameters to this page's category.
        map.put("tabId", typeId);
        new HttpUtil().post("https://voice-api.example/api/voice/actor/list", map, new NetworkCallBack() {
            @Override
            public void onSuccess(String response) {
                // requireActivity throws once the fragment is detached, so late responses are
                // dropped here.
                if (!isAdded()) {
                    return;
                }
                // Posted to the UI thread because the adapter and popup both change views.
                requireActivity().runOnUiThread(() -> {
                    List<SpeakerModel> list = ResParserUtil.parseRes(response, SpeakerModel.class);
                    // An empty or null result returns before the dismiss below, so the current
                    // list and any showing popup stay as they are.
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    mAdapter.setAnimationEnable(true);
                    mAdapter.setList(list);
                    mAdapter.notifyDataSetChanged();
                    // loadingPopup stays null until showAdLoading has built it.
                    if (loadingPopup != null) {
                        loadingPopup.dialog.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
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


}

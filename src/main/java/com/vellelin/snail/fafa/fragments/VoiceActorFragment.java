/*
 * Shows a vertical list of voice speakers for one tab, loaded from the server, and lets the user
 * preview each voice or open the voice-making screen for it. getInstance puts the tab type into
 * the arguments. initView reads it back, wires the adapter's play and make listeners, and starts
 * the list request. One AudioPlayer is shared by all rows, and lastPlayId records which row played
 * last so its play toggle can be switched off when another row starts. The player is released when
 * the view or the fragment is destroyed.
 */
package com.vellelin.snail.fafa.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.VoiceMakeActivity;
import com.vellelin.snail.fafa.adapter.SpeakerAdapter;
import com.vellelin.snail.fafa.model.SpeakerModel;
import com.vellelin.snail.fafa.model.VoiceType;
import com.vellelin.snail.fafa.utils.AudioPlayer;
import com.littlejerk.rvdivider.builder.XLinearBuilder;

import java.util.List;
import java.util.Map;

/**
 * 声线演员
 */
public class VoiceActorFragment extends BaseFragment {

    /**
     * Tab type read from the arguments in initView and sent as tabId with the list request.
     */
    private int typeId;

    private SpeakerAdapter mAdapter;

    private AudioPlayer audioPlayer;

    private int currentPlayId;
    /**
     * Row that last started playback. -1 means none yet; findViewByPosition returns null for it,
     * and the >= 0 check skips the refresh.
     */
    private int lastPlayId = -1;

    /**
     * The fragment has to be built here. initView calls requireArguments, which throws if no
     * arguments were set, and a missing key would be read as 0.
     */
    public static VoiceActorFragment getInstance(VoiceType type) {
        VoiceActorFragment fragment = new VoiceActorFragment();
        Bundle args = new Bundle();
        args.putInt("typeId", type.getType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voice_actor_list;
    }

    @Override
    protected void initView(View view) {
        typeId = requireArguments().getInt("typeId");
        RecyclerView speakerList = view.findViewById(R.id.speaker_list);
        speakerList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        speakerList.addItemDecoration(bindXLinear().build());
        mAdapter = new SpeakerAdapter(requireActivity());
        speakerList.setAdapter(mAdapter);

        mAdapter.setVoiceMakeListener(voiceMakeListener);
        mAdapter.setVoicePlayListener(voicePlayListener);
        getSpeakerList();
        // Created after the request starts. Rows can only reach playVoice through the listeners,
        // and those run only after this method has returned.
        audioPlayer = new AudioPlayer();

    }

    /**
     * Called by the adapter for a row's play toggle. Play starts that row's voice URL; pause
     * pauses the shared player and leaves lastPlayId unchanged.
     */
    private final SpeakerAdapter.OnVoicePlayListener voicePlayListener = new SpeakerAdapter.OnVoicePlayListener() {
        @Override
        public void onVoicePlay(SpeakerModel info, int pos) {
            Log.d("FAFA_APP", "onVoicePlay:" + JSONObject.toJSONString(info) + " pos:" + pos);
            currentPlayId = pos;
            playVoice(info.getVoice(), pos);
        }

        @Override
        public void onVoicePause(SpeakerModel info, int pos) {
            Log.d("FAFA_APP", "onVoicePause:" + JSONObject.toJSONString(info) + " pos:" + pos);
            pauseVoice();
        }
    };

    private void playVoice(String url, int currentPlayId) {
        try {
            audioPlayer.play(url);
            // Example: tapping row 2 first moves lastPlayId from -1 to 2, with nothing to uncheck.
            // Tapping row 5 next unchecks row 2, rebinds row 2 and sets lastPlayId to 5. Tapping
            // row 5 again skips this block.
            if (lastPlayId != currentPlayId) {
                // findViewByPosition returns null for rows scrolled off screen, so only a visible
                // row is unchecked directly.
                View llLast = mAdapter.getRecyclerView().getLayoutManager().findViewByPosition(lastPlayId);
                if (llLast != null) {
                    CheckBox cbPlay = llLast.findViewById(R.id.speaker_play);
                    cbPlay.setChecked(false);
                }
                if (lastPlayId >= 0) {
                    //刷新界面 (不在屏幕上的行复用时按新的播放位置显示)
                    mAdapter.notifyItemChanged(lastPlayId);
                }
                lastPlayId = currentPlayId;
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast("试听失败，请稍后重试!");
            mAdapter.setPlayPosition(-1);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void pauseVoice() {
        // Errors from pause are only printed; there is no toast and no adapter refresh.
        try {
            audioPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens VoiceMakeActivity with the chosen speaker under the "voice_model" extra. This putExtra
     * overload needs SpeakerModel to be Serializable or Parcelable.
     */
    private final SpeakerAdapter.OnVoiceMakeListener voiceMakeListener = speakerModel -> {
        Intent intent = new Intent();
        intent.setClass(requireActivity(), VoiceMakeActivity.class);
        intent.putExtra("voice_model", speakerModel);
        startActivity(intent);
    };

    /**
     * Sends the common request parameters plus tabId and appends the parsed speakers to the
     * adapter. A null or empty result leaves the list as it is.
     */
    private void getSpeakerList() {
        Map<String, Object> params = CommonRequest.getBasicParams(requireActivity());
        params.put("tabId", typeId);
        HttpUtil.post("https://app.service.example/api/fafa/tools/voice/actor/list", params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The callback can arrive after the fragment is detached, when requireActivity
                // would throw, so it returns early.
                if (!isAdded()) return;
                // Parsing and adapter updates are posted to the UI thread, because RecyclerView
                // adapters may only be changed there.
                requireActivity().runOnUiThread(() -> {
                    List<SpeakerModel> list = ResParserUtil.parseRes(result, SpeakerModel.class);
                    if (list != null && list.size() != 0) {
                        mAdapter.setAnimationEnable(true);
                        mAdapter.addAll(list);
                    }
                });
            }

            @Override
            public void onError(String errMsg) {
                if (!isAdded()) return;
                requireActivity().runOnUiThread(() -> showToast("网络异常，请稍后重试!"));
            }
        });
    }

    /**
     * Divider for the speaker list: spacing 6, drawn with common_list_divider, no line above the
     * first row or below the last, and no padding.
     */
    public XLinearBuilder bindXLinear() {
        return new XLinearBuilder(requireActivity())
                .setSpacing(6f)
                .setShowFirstTopLine(false)
                .setShowLastLine(false)
                .setDrawableRes(R.drawable.common_list_divider)
                .setIncludeParentHVPadding(false, false)
                .setPadding(0f)
                .setOnItemNoDivider(() -> null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here and also in onDestroyView. The null check covers a fragment whose view was
        // never created.
        if (audioPlayer != null) audioPlayer.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (audioPlayer != null) audioPlayer.release();
    }
}

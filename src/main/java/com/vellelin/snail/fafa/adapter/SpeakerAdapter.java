/*
 * Lists speakers with an avatar, a label-name line and a specialty, plus two actions per row: a
 * make button and a play/pause checkbox. Clicks are passed to listeners set from outside. The
 * adapter keeps one playing row in playPosition so that binding marks only that row's checkbox,
 * and callers can change it with setPlayPosition.
 */
package com.vellelin.snail.fafa.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.model.SpeakerModel;

/**
 * 配音员列表 adapter
 *
 */
public class SpeakerAdapter extends BaseQuickAdapter<SpeakerModel, QuickViewHolder> {

    private final Context mContext;

    /**
     * Both listeners may be null; a make click then does nothing, and a play click only toggles
     * the box.
     */
    private OnVoiceMakeListener voiceMakeListener;
    private OnVoicePlayListener voicePlayListener;

    // 正在试听的位置，行被复用时按它显示 播放/暂停
    private int playPosition = -1;


    public SpeakerAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SpeakerModel model) {
        if (model == null) return;
        // 头像
        Glide.with(mContext).load(model.getAvatar()).into((ImageView) holder.getView(R.id.speaker_avatar));
        // 标签 - 姓名
        String labelName = model.getLabel() + "-" + model.getName();
        holder.setText(R.id.speaker_label, labelName);
        // 擅长
        holder.setText(R.id.speaker_good_at, model.getGoodAt());

        // 制作声音
        TextView makeVoice = holder.getView(R.id.speaker_make);
        // A new listener is attached on every bind so that the lambda captures this row's current
        // model and not one left from a recycled row.
        makeVoice.setOnClickListener(v -> {
            if (voiceMakeListener != null) {
                voiceMakeListener.onVoiceMake(model);
            }
        });
        // 试听声音  播放/暂停
        CheckBox tryVoice = holder.getView(R.id.speaker_play);
        // Recycled rows keep their last checked state, so it is reset from playPosition on each
        // bind; -1 matches no row.
        tryVoice.setChecked(position == playPosition);
        tryVoice.setOnClickListener(v -> {
            // Without a play listener the box still toggles on screen, but playPosition is left as
            // it was and no callback runs.
            if (voicePlayListener == null) {
                return;
            }
            // The CheckBox has already toggled when the click arrives, so isChecked is the new
            // state: checking row 3 sets playPosition to 3 and unchecking sets -1. The row that
            // was playing before is not rebound here.
            playPosition = tryVoice.isChecked() ? position : -1;
            if (tryVoice.isChecked()) {
                voicePlayListener.onVoicePlay(model, position);
            } else {
                voicePlayListener.onVoicePause(model, position);
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_speaker, parent);
    }

    public interface OnVoiceMakeListener {
        void onVoiceMake(SpeakerModel model);
    }

    public interface OnVoicePlayListener {
        void onVoicePlay(SpeakerModel model, int position);

        void onVoicePause(SpeakerModel model, int position);
    }


    public OnVoiceMakeListener getVoiceMakeListener() {
        return voiceMakeListener;
    }

    public OnVoicePlayListener getVoicePlayListener() {
        return voicePlayListener;
    }


    public void setVoiceMakeListener(OnVoiceMakeListener voiceMakeListener) {
        this.voiceMakeListener = voiceMakeListener;
    }


    public void setVoicePlayListener(OnVoicePlayListener voicePlayListener) {
        this.voicePlayListener = voicePlayListener;
    }


    /**
     * Takes effect when rows are next bound and does not notify the adapter by itself; pass -1 to
     * show no row as playing.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
}

/*
 * Centered popup that reports where an audio file was saved, with one button that closes it.
 */
package com.vellelin.snail.fafa.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vellelin.snail.fafa.R;
import com.lxj.xpopup.core.CenterPopupView;

public class VoiceResultPopupView extends CenterPopupView {

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and the text shows "null".
     */
    private String location;

    public VoiceResultPopupView(@NonNull Context context) {
        super(context);
    }

    public VoiceResultPopupView(@NonNull Context context,String location) {
        super(context);
        this.location = location;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_voice_result_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView contentTv = findViewById(R.id.tv_result_content);
        contentTv.setText("音频保存位置:" + location);
        // Tapping the acknowledge button simply dismisses the popup.
        findViewById(R.id.tv_i_know).setOnClickListener(v -> {
            dismiss();
        });
    }


}

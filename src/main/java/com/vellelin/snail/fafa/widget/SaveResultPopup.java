/*
 * Centred popup that shows where a file was saved and closes itself when its button is tapped.
 */
package com.vellelin.snail.fafa.widget;

import android.content.Context;
import android.widget.TextView;

import com.vellelin.snail.fafa.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SaveResultPopup extends CenterPopupView {

    /**
     * Null with the one-argument constructor, so the label then reads the prefix followed by
     * "null".
     */
    private String location;

    public SaveResultPopup(Context context) {
        super(context);
    }

    public SaveResultPopup(Context context,String location) {
        super(context);
        this.location = location;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_save_result_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView locationTv = findViewById(R.id.tv_result_content);
        locationTv.setText("保存位置:" + location);
        findViewById(R.id.tv_i_know).setOnClickListener(view -> {
            dismiss();
        });

    }
}

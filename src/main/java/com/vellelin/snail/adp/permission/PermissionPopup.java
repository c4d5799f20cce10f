/*
 * Centered XPopup dialog shown before a permission request, filled with a title, text and icon
 * passed to the constructor. onCreate binds these to the layout's views and wires two buttons.
 * Cancel only dismisses, while go-on runs the optional listener and then dismisses.
 */
package com.vellelin.snail.adp.permission;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.vellelin.snail.adp.R;

/**
 * 申请权限前的说明弹窗：用户点"去授权"时执行 listener 并关闭，点"取消"只关闭
 */
public class PermissionPopup extends CenterPopupView {

    private final String title;
    private final String content;
    private final int iconRes;

    private Runnable listener;

    public PermissionPopup(Context context, String title, String content, int iconRes) {
        super(context);
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_permission_popup;
    }

    @Override
    protected void onCreate() {
        // super.onCreate comes first so the layout from getImplLayoutId exists before the views
        // are looked up.
        super.onCreate();
        ImageView ivIcon = findViewById(R.id.permission_popup_icon);
        ivIcon.setImageResource(iconRes);
        TextView tvTitle = findViewById(R.id.permission_popup_title);
        tvTitle.setText(title);
        TextView tvContent = findViewById(R.id.permission_popup_content);
        tvContent.setText(content);

        findViewById(R.id.permission_popup_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.permission_popup_go_on).setOnClickListener(v -> {
            if (listener != null) {
                // The listener runs before dismiss, while the popup is still showing.
                listener.run();
            }
            dismiss();
        });
    }
}

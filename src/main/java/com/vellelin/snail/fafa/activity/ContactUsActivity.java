/*
 * Shows a static contact screen built from the layout resource; the only behaviour wired in code
 * is the back icon, which closes the activity.
 */
package com.vellelin.snail.fafa.activity;

import android.widget.ImageView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.fafa.R;

/**
 * 联系作者：布局中是抖音、微信两张联系方式图片
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.contact_us_back);
        ivBack.setOnClickListener(v -> finish());
    }
}

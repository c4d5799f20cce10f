/*
 * Collects feedback text and an optional contact from two input fields and posts them to the
 * server with the common request parameters and the app name. The save tap checks that the text is
 * not empty and copies both fields into members, which submitFeedback then reads to build the
 * request. A parsed response with code 200 closes the screen; any other outcome leaves the user on
 * it with a toast so they can retry.
 */
package com.vellelin.snail.fafa.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkCallBack;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;

import java.util.Map;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    protected ImageView ivClose;
    private TextView tvSave;

    //输入内容
    private EditText etContent;
    //联系方式
    private EditText etContact;
    /**
     * Set from the inputs in onClick just before submitFeedback reads them; they hold the text
     * from the last save tap.
     */
    private String content;
    private String contact;

    @Override
    protected int initLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        ivClose = findViewById(R.id.feedback_close);
        ivClose.setOnClickListener(this);
        tvSave = findViewById(R.id.feedback_save);
        tvSave.setOnClickListener(this);
        etContent = findViewById(R.id.feedback_input_content);
        etContact = findViewById(R.id.feedback_contact_input);
    }

    @Override
    public void onClick(View v) {
        // Both checks run for every click, but each id matches only one view, so at most one
        // branch acts.
        if (v.getId() == R.id.feedback_close) {
            finish();
        }
        if (v.getId() == R.id.feedback_save) {
            content = etContent.getText().toString();
            // Only the content is required; the contact may be empty and is then sent as an empty
            // string.
            if (TextUtils.isEmpty(content)) {
                showToast("请描述一下您要反馈的内容");
                return;
            }
            contact = etContact.getText().toString();
            submitFeedback();
        }
    }

    private void submitFeedback() {
        Map<String, Object> params = CommonRequest.getBasicParams(this);
        // Added to the shared base parameters, so these keys sit alongside whatever CommonRequest
        // supplies.
        params.put("suggestion", content);
        params.put("appName", AppUtil.getAppName(this));
        params.put("contact", contact);
        new HttpUtil().post("https://api.service.example/api/common/feedback", params, new NetworkCallBack() {
            @Override
            public void onSuccess(String data) {
                // The whole result is handled on the UI thread because it shows toasts and may
                // finish the activity.
                runOnUiThread(() -> {
                    if (TextUtils.isEmpty(data)) {
                        showToast("提交失败，请检查网络并重试！");
                        return;
                    }
                    final BaseResModel baseResModel = ResParserUtil.getResModel(data);
                    // Success requires a parsed model with code 200; a null model or any other
                    // code counts as failure.
                    if (baseResModel != null && baseResModel.getCode() == 200) {
                        showToast("提交成功!");
                        finish();
                    } else {
                        showToast("提交失败，请检查网络并重试！");
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> {
                    showToast("网络异常，请稍后重试!");
                });

            }
        });
    }
}

/*
 * Collects a complaint text and a contact string from two input fields, checks that both are
 * non-blank after trimming, and posts them with the shared basic request parameters. On success it
 * shows a confirmation toast and closes with a custom transition; on failure the screen stays open
 * with the typed text, so the user can resubmit.
 */
package com.vellelin.snail.fafa.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.fafa.R;

import java.util.Map;
import java.util.Objects;

public class BadReportActivity extends BaseActivity {

    private EditText etContent;
    private EditText etContact;

    @Override
    protected int initLayout() {
        return R.layout.activity_bad_report;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.bad_report_back);
        ivBack.setOnClickListener(v -> finish());

        etContent = findViewById(R.id.bad_report_content);
        etContact = findViewById(R.id.bad_report_contact);

        ButtonBgUi btnSubmit = findViewById(R.id.bad_report_submit);
        btnSubmit.setOnClickListener(v -> readySubmit());
    }


    private void readySubmit() {
        // Trimming first means whitespace-only input counts as empty and is rejected before any
        // request; content is checked before contact, so only one prompt shows at a time.
        String content =  Objects.requireNonNull(etContent.getText()).toString().trim();
        if (TextUtils.isEmpty(content)){
            showToast("请填写举报/投诉理由！");
            return;
        }

        String contact =  Objects.requireNonNull(etContact.getText()).toString().trim();
        if (TextUtils.isEmpty(contact)){
            showToast("请填写联系方式！");
            return;
        }

        sendBadReport(content, contact);

    }

    /**
     * 发送举报信息
     * @param content 举报内容
     * @param contact 用户联系方式
     */
    private void sendBadReport(String content, String contact) {
        // The shared basic parameters are extended with the two form values under the keys
        // "content" and "contact".
        Map<String, Object> params = CommonRequest.getBasicParams(this);
        params.put("content", content);
        params.put("contact", contact);

        HttpUtil.post("https://app.backend.example/api/common/bad/report", params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Toasts and finish() must run on the UI thread, so the HttpUtil callback hands
                // its work over here.
                runOnUiThread(() -> {
                    showToast("提交成功！");
                    finish();
                    overridePendingTransition(R.anim.activity_anim_in, R.anim.activity_anim_out);
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> showToast(message));
            }
        });
    }

}

/*
 * Lets the user change their nickname. The input shows the stored nickname as a hint and limits
 * length through a custom input filter, and on save the trimmed text is posted to the server. Only
 * a server answer with code 200 writes the new nickname to local preferences and closes the
 * screen, so the local value changes only after the server accepted it.
 */
package com.vellelin.snail.fafa.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkCallBack;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.utils.MaxTextLengthFilterUtils;

import java.util.Map;

public class ModifyNickActivity extends BaseActivity implements View.OnClickListener {

    private EditText etInput;
    private String nickName;

    @Override
    protected int initLayout() {
        return R.layout.activity_modify_nick;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.modify_nick_back);
        ivBack.setOnClickListener(this);

        etInput = findViewById(R.id.modify_nick_input);
        // The current name appears as a hint rather than as text, so the field starts empty and
        // the user types a whole new name.
        etInput.setHint(LocalSpUtil.getNickName());
        InputFilter[] filters = {new MaxTextLengthFilterUtils(9, "昵称最长8个字符")};
        etInput.setFilters(filters);

        TextView tvSave = findViewById(R.id.modify_nick_save);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.modify_nick_back) {
            finish();
        }
        if (v.getId() == R.id.modify_nick_save) {
            // Trimmed so that a name of only spaces counts as empty and is rejected below;
            // saveNickName then reads this field.
            nickName = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                showToast("请填写新昵称");
                return;
            }
            saveNickName();
        }
    }

    private void saveNickName() {
        Map<String, Object> params = CommonRequest.getBasicParams(this);
        // nickName is read here and again in the success callback, so the stored name is the same
        // one that was sent.
        params.put("nickName", nickName);
        new HttpUtil().post("https://api.service.example/api/passport/modify/nick", params, new NetworkCallBack() {
            @Override
            public void onSuccess(String data) {
                runOnUiThread(() -> {
                    if (TextUtils.isEmpty(data)) {
                        showToast("修改昵称失败！");
                    }
                    final BaseResModel baseResModel = ResParserUtil.getResModel(data);
                    // Any response other than a parsed model with code 200 shows no success toast,
                    // keeps the screen open and leaves the local nickname unchanged.
                    if (baseResModel != null && baseResModel.getCode() == 200) {
                        showToast("修改成功");
                        LocalSpUtil.setNickName(nickName);
                        finish();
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

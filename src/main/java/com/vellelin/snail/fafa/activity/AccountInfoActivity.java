/*
 * Account details screen. It shows the stored user id at once, then on each resume asks the server
 * for user info and fills in the stored nickname and the returned uid. Tapping the name opens the
 * nickname editor.
 */
package com.vellelin.snail.fafa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.utils.HttpUtil;
import com.vellelin.snail.adp.utils.NetworkCallBack;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.fafa.R;

import java.util.Map;

public class AccountInfoActivity extends BaseActivity implements View.OnClickListener{



    private TextView tvAccountName;
    private TextView tvUid;



    @Override
    protected int initLayout() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.account_info_back);
        ivBack.setOnClickListener(v -> finish());

        tvAccountName = findViewById(R.id.account_info_name_value);
        tvAccountName.setOnClickListener(this);

        tvUid = findViewById(R.id.account_info_uid_value);
        // Shows the locally stored id right away, before the server reply arrives.
        tvUid.setText(LocalSpUtil.getUserId());

        uploadUserAction("基本信息", "点击", "");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the name is read again after returning from ModifyNickActivity.
        getUserInfo();
    }


    private void getUserInfo() {
        Map<String, Object> paramsInfo = CommonRequest.getBasicParams(this);

        new HttpUtil().post("https://app-api.example/api/passport/user/info", paramsInfo, new NetworkCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                // The views are touched only on the UI thread; a reply that does not parse leaves
                // the screen unchanged.
                runOnUiThread(() -> {
                    UserModel userModel = ResParserUtil.parseObjRes(responseInfo, UserModel.class);
                    if(userModel == null){
                        return;
                    }
                    // The name comes from local storage, not from the response; the uid from the
                    // response replaces the id set in initView.
                    tvAccountName.setText(LocalSpUtil.getNickName());
                    tvUid.setText(userModel.getUid() + "");
                });
            }

            // On failure the values shown earlier stay as they are.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.account_info_name_value){
            Intent intent = new Intent();
            intent.setClass(this, ModifyNickActivity.class);
            startActivity(intent);
            return;
        }
    }
}

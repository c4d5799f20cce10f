/*
 * Displays the privacy policy web page in an embedded AgentWeb view that fills its container, with
 * a loading indicator. A back arrow closes the screen.
 */
package com.vellelin.snail.fafa.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.fafa.R;
import com.just.agentweb.AgentWeb;

public class PrivacyPolicyActivity extends BaseActivity {

    protected AgentWeb mAgentWeb;

    private static final String PRIVACY_POLICY = "https://app.sample-host.example/fafa_privacy.html";

    @Override
    protected int initLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.privacy_back);
        ivBack.setOnClickListener(v -> finish());

       LinearLayout webShowLayout = findViewById(R.id.web_show_layout);
        mAgentWeb = AgentWeb.with(this).
                setAgentWebParent(webShowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(PRIVACY_POLICY);
        // The web cache is cleared only after the load has been started, so the page already
        // requested is not affected.
        mAgentWeb.clearWebCache();
    }

}

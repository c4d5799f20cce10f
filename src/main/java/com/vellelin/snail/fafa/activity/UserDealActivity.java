/*
 * Shows the user agreement web page, opened from the settings screen, in an embedded AgentWeb view
 * that fills its container. A back arrow closes the screen.
 */
package com.vellelin.snail.fafa.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.fafa.R;
import com.just.agentweb.AgentWeb;

public class UserDealActivity extends BaseActivity {

    protected AgentWeb mAgentWeb;

    private static final String USER_DEAL_HTML = "https://app.sample-host.example/fafa_user_deal.html";

    @Override
    protected int initLayout() {
        return R.layout.activity_user_deal;
    }

    @Override
    protected void initView() {
        ImageView ivUDealBack = findViewById(R.id.user_deal_back);
        ivUDealBack.setOnClickListener(v -> finish());

        LinearLayout webShowLayout = findViewById(R.id.web_show_layout);
        mAgentWeb = AgentWeb.with(this).
                setAgentWebParent(webShowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(USER_DEAL_HTML);
        // The web cache is cleared only after the load has been started, so the agreement page
        // already requested is not affected.
        mAgentWeb.clearWebCache();
    }
}

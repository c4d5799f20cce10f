/*
 * Shows the payment agreement web page in an embedded AgentWeb view with a loading indicator. A
 * back arrow closes the screen.
 */
package com.vellelin.snail.fafa.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.fafa.R;
import com.just.agentweb.AgentWeb;

public class PayDealActivity extends BaseActivity {
    protected AgentWeb mAgentWeb;
    private static final String PAY_POLICY = "https://app.sample-host.example/fafa_pay_deal.html";


    @Override
    protected int initLayout() {
        return R.layout.activity_pay_deal;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.pay_deal_back);
        ivBack.setOnClickListener(v -> finish());

        LinearLayout webShowLayout = findViewById(R.id.web_show_layout);
        // The web view is attached to web_show_layout at full width and height, so the container's
        // own size decides the visible area.
        mAgentWeb = AgentWeb.with(this).
                setAgentWebParent(webShowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).
                useDefaultIndicator().
                createAgentWeb().
                ready().
                go(PAY_POLICY);
    }
}

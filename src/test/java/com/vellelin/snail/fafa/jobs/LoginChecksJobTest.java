/*
 * Checks that screens needing an account refuse a logged-out user, and that cash-out goes through
 * WeChat login. The Douyin monitor apply button and the VIP buy button each show the please-login
 * toast. Cash-out is tapped three times, a second apart. Without WeChat it asks for an install;
 * after installing and a successful auth reply the user gets a wx_ openId; the third tap reaches
 * the cash-out condition check.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.FaFaApplication;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.CashOutActivity;
import com.vellelin.snail.fafa.activity.DyAccountMonitorActivity;
import com.vellelin.snail.fafa.activity.FetchVipActivity;
import com.vellelin.snail.fafa.wxapi.WXEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 未登录时: 抖音授权、开通会员要求先登录；提现先走微信登录 (没装微信 → 提示；微信回调 → 登录后再提现)
 */
@RunWith(RobolectricTestRunner.class)
public class LoginChecksJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void screensAskForLogin() throws Exception {
        LocalSpUtil.setPrivacyRead(true);
        FaFaApplication.getInstance().initApp();
        Robolectric.setupActivity(DyAccountMonitorActivity.class)
                .findViewById(R.id.dy_account_monitor_apply).performClick();
        Ui.waitToast("请先登录!");
        // Clears recorded toasts so the second wait cannot match the first screen's identical
        // toast.
        ShadowToast.reset();
        ActivityController<FetchVipActivity> vip = Robolectric.buildActivity(FetchVipActivity.class).setup();
        vip.get().findViewById(R.id.vip_get_confirm_buy).performClick();
        Ui.waitToast("请先登录!");
        vip.destroy();

        CashOutActivity cashOut = Robolectric.setupActivity(CashOutActivity.class);
        Thread.sleep(1000); // 提现按钮 1 秒内的重复点击会被拦下
        cashOut.findViewById(R.id.cash_out_btn).performClick();
        Ui.waitToast("还未安装微信，请先安装微信！");
        WeChatApp.install();
        Thread.sleep(1000);
        cashOut.findViewById(R.id.cash_out_btn).performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        // Delivers the auth reply the way WeChat would, through the intent WXEntryActivity is
        // created with.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.reply(resp)).create();
        // The login finishes asynchronously; the openId stays empty until the backend's reply is
        // stored.
        Ui.waitUntil(() -> !LocalSpUtil.getOpenId().isEmpty());
        assertTrue(LocalSpUtil.getOpenId().startsWith("wx_"));
        Thread.sleep(1000);
        cashOut.findViewById(R.id.cash_out_btn).performClick();
        // A logged-in tap gets past the login step and is refused by the cash-out condition
        // instead.
        Ui.waitToast("还不满足提现条件！");
    }
}

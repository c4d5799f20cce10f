/*
 * Walks the VIP purchase screen from the agreement link to placing an order, then feeds payment
 * results back the way WeChat would. After a backend login through ServerCalls, it opens the
 * agreement page and picks the second price tier. It checks that buying is blocked until the
 * agreement box is ticked, and that the order ends in the unsupported-WeChat toast. A cancel reply
 * and then a success reply are delivered through WXPayEntryActivity. The success makes the app
 * recheck membership, which the backend answers as not a member.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.SPService;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.FetchVipActivity;
import com.vellelin.snail.fafa.activity.PayDealActivity;
import com.vellelin.snail.fafa.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * 开通会员: 协议链接、选档、同意协议、下单 → 微信支付请求 (这里没有微信)；
 * 微信的支付结果回到 WXPayEntryActivity → WxPayMsg → 提示并重查会员 (仍未付费)
 */
@RunWith(RobolectricTestRunner.class)
public class FetchVipJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** 微信发回的支付结果 */
    private static void payReply(int errCode) {
        // The test ties errCode -2 to the cancel toast and 0 to the success toast.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Only create() is needed: the reply travels in the intent that WeChatApp.reply builds,
        // and the entry activity handles it on creation.
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.reply(resp)).create();
    }

    @Test
    public void orderThenPayReplies() {
        LocalSpUtil.setPrivacyRead(true);
        // Without a login the buy tap would only ask the user to log in, as LoginChecksJobTest
        // shows.
        ServerCalls.login(RuntimeEnvironment.getApplication());
        ActivityController<FetchVipActivity> controller = Robolectric.buildActivity(FetchVipActivity.class).setup();
        FetchVipActivity activity = controller.get();

        activity.findViewById(R.id.vip_get_deal_text).performClick();
        assertEquals(PayDealActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView prices = activity.findViewById(R.id.view_vip_price_rv);
        // Child 1 is the second price tier; setup() has already laid the list out, so its children
        // exist.
        prices.getChildAt(1).performClick();
        activity.findViewById(R.id.vip_get_confirm_buy).performClick();
        Ui.waitToast("请先阅读并同意《会员服务协议》");
        CheckBox dealCheck = activity.findViewById(R.id.vip_get_deal_check);
        // A width above one pixel shows the checkbox was really laid out before it is tapped.
        assertTrue(dealCheck.getWidth() > 1);
        dealCheck.performClick();
        activity.findViewById(R.id.vip_get_confirm_buy).performClick();
        Ui.waitToast("微信支付不支持，请重新安装微信或升级到微信最新版本。");

        payReply(-2);
        Ui.waitToast("取消支付");
        payReply(0);
        Ui.waitToast("支付成功");
        // 重查会员: 后台答未开通 (-1)，界面不显示会员
        Ui.waitUntil(() -> SPService.getInt("is_vip", 0) == -1);
        assertFalse(LocalSpUtil.getIsVip());
        assertEquals("", ((TextView) activity.findViewById(R.id.vip_get_info_label)).getText().toString());
        controller.destroy();
    }
}

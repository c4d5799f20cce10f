/*
 * Checks the coin account screen and the cash-out screen against the backend. The first test
 * watches one rewarded ad raise the coin total and carries the balance into cash-out; the second
 * starts from an empty stored coin value; the third sets up ten rewards directly through
 * ServerCalls and tries two cash-out levels.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.CashOutActivity;
import com.vellelin.snail.fafa.activity.CoinAccountActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 金币账户: 金币与折合金额、今日看广告次数 x/40，看激励视频 → /api/ad/reward/coin；
 * 提现页: 档位 10/20/40 次，次数不够不能提现
 */
@RunWith(RobolectricTestRunner.class)
public class CoinAccountJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        LocalSpUtil.setPrivacyRead(true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 按钮 1 秒内的重复点击会被拦下 (FunctionUtil) */
    private static void click(Activity activity, int id) throws InterruptedException {
        // Waiting a full second before each click keeps it outside the repeat-click guard,
        // including the guard from the previous click in the same test.
        Thread.sleep(1000);
        activity.findViewById(id).performClick();
    }

    @Test
    public void rewardAdAddsCoinsThenCashOutPage() throws Exception {
        CoinAccountActivity account = Robolectric.setupActivity(CoinAccountActivity.class);
        // "(0/40)" shows that the backend's count reply has been applied.
        Ui.waitUntil(() -> "(0/40)".equals(text(account, R.id.item_ad_limit)));
        assertEquals("0", text(account, R.id.item_coin_num));

        click(account, R.id.item_fetch_coin);
        // One rewarded ad adds 400 coins, and 400 coins display as 0.04, which is 10000 coins per
        // unit.
        Ui.waitUntil(() -> "400".equals(text(account, R.id.item_coin_num)));
        assertEquals("0.04", text(account, R.id.item_coin_value));

        account.findViewById(R.id.item_account_cash_out).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        CashOutActivity cashOut = Robolectric.buildActivity(CashOutActivity.class, next).setup().get();
        // Cash-out shows the same balance with three decimals; one reward against the first level
        // of 10 leaves 10 - 1 = 9.
        assertEquals("0.040元", text(cashOut, R.id.account_balance_value));
        Ui.waitUntil(() -> "1/10".equals(text(cashOut, R.id.cash_out_progress_label)));
        assertEquals("(还差9次)", text(cashOut, R.id.tv_cash_out_left));
    }

    @Test
    public void emptyStoredCoinsStillLoadTheRewardCount() {
        // An empty stored coin string must neither stop the count from loading nor show anything
        // but 0.
        LocalSpUtil.setGoldCoin("");
        CoinAccountActivity account = Robolectric.setupActivity(CoinAccountActivity.class);
        Ui.waitUntil(() -> "(0/40)".equals(text(account, R.id.item_ad_limit)));
        assertEquals("0", text(account, R.id.item_coin_num));
    }

    @Test
    public void cashOutNeedsTheLevelsRewardCount() throws Exception {
        // Logs in and records ten rewards on the backend before the screen opens, so the first
        // level of 10 is already met.
        ServerCalls.login(RuntimeEnvironment.getApplication());
        ServerCalls.rewards(RuntimeEnvironment.getApplication(), 10);
        CashOutActivity cashOut = Robolectric.setupActivity(CashOutActivity.class);
        Ui.waitUntil(() -> "10/10".equals(text(cashOut, R.id.cash_out_progress_label)));
        ViewGroup levels = cashOut.findViewById(R.id.item_cash_out_type);

        // The second level needs 20 rewards, leaving 20 - 10 = 10 missing, so the cash-out is
        // refused.
        levels.getChildAt(1).performClick();
        assertEquals("(还差10次)", text(cashOut, R.id.tv_cash_out_left));
        click(cashOut, R.id.cash_out_btn);
        Ui.waitToast("还不满足提现条件！");

        levels.getChildAt(0).performClick();
        assertEquals("（已满足）", text(cashOut, R.id.tv_cash_out_left));
        click(cashOut, R.id.cash_out_btn);
        Ui.waitToast("提现成功，0.31元已转入微信零钱");
        // After a successful cash-out the backend reports a zero balance, which replaces the shown
        // one.
        Ui.waitUntil(() -> "0.00元".equals(text(cashOut, R.id.account_balance_value)));
    }
}

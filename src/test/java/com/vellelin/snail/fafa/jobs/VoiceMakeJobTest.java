/*
 * Robolectric tests for VoiceMakeActivity. setUp launches it with a speaker parsed from JSON, and
 * make() types text, taps the make button and returns the latest dialog, which the tests read
 * through text(). One test logs in, confirms a charge, and waits for the balance to drop and the
 * result screen to open. The other steps through the empty-text, not-logged-in and low-balance
 * branches in sequence, each step relying on the preferences set by the step before.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.FetchCoinActivity;
import com.vellelin.snail.fafa.activity.VoiceMakeActivity;
import com.vellelin.snail.fafa.activity.VoiceResultActivity;
import com.vellelin.snail.fafa.model.SpeakerModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * 任务 5: 输入文字 → 制作 → 花费弹窗 (字数 × 单价) → /api/fafa/tools/voice/over/result → VoiceResultActivity；
 * 空文字、未登录、花币不足的检查
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceMakeJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * A fresh activity is built in setUp for each test.
     */
    private VoiceMakeActivity activity;

    @Before
    public void setUp() {
        LocalSpUtil.setPrivacyRead(true);
        SpeakerModel speaker = new Gson().fromJson(
                "{\"name\":\"小云\",\"source\":1,\"typeId\":\"xiaoyun\",\"language\":\"zh-CN\"}", SpeakerModel.class);
        activity = Robolectric.buildActivity(VoiceMakeActivity.class,
                new Intent().putExtra("voice_model", speaker)).setup().get();
    }

    /** 输入文字点 "制作" (相隔 1 秒以上，不算连点)，返回弹出的花费弹窗 */
    private Dialog make(String text) throws InterruptedException {
        Thread.sleep(1100);
        ((EditText) activity.findViewById(R.id.voice_make_text)).setText(text);
        activity.findViewById(R.id.voice_make_btn).performClick();
        // Idles the main looper so the dialog is shown before ShadowDialog is queried.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the text of the TextView with the given id inside the dialog.
     */
    private static String text(Dialog popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    @Test
    public void makeShowsResult() throws InterruptedException {
        // Logs in through the ServerCalls helper before setting coin and price, so the confirm
        // step gets past the login check.
        ServerCalls.login(activity);
        LocalSpUtil.setGoldCoin("100");
        LocalSpUtil.setVoicePrice("2");
        Dialog popup = make("你好发发");
        // Cost is characters times price: the text has 4 characters at 2 each, giving 8; after
        // confirming, the stored balance becomes 100 - 8 = 92.
        assertEquals("本次制作需要花费8花币", text(popup, R.id.tv_consume_content));
        assertEquals("当前账户余额: 100花币", text(popup, R.id.tv_balance_content));
        popup.findViewById(R.id.tv_confirm).performClick();
        Ui.waitUntil(() -> "92".equals(LocalSpUtil.getGoldCoin()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith(backend.baseUrl() + "/media/"));
    }

    @Test
    public void emptyTextLoginAndCoinChecks() throws InterruptedException {
        // With no login set yet, the empty-text toast still appears, so the empty check runs
        // before the login check.
        make("");
        Ui.waitToast("请输入文字内容");

        LocalSpUtil.setGoldCoin("10");
        LocalSpUtil.setVoicePrice("2");
        // With text entered, the cost dialog opens even without a login; the login toast appears
        // only after confirming.
        make("你好").findViewById(R.id.tv_confirm).performClick();
        Ui.waitToast("请先登录!");

        // Login is now set through the open id. Raising the price to 5 makes the 3-character text
        // cost 15, which is above the balance of 10, so the confirm button turns into the
        // get-coins action.
        LocalSpUtil.setOpenId("wx_test");
        LocalSpUtil.setVoicePrice("5");
        Dialog popup = make("你好呀");
        assertEquals("本次制作需要花费15花币", text(popup, R.id.tv_consume_content));
        assertEquals("获取花币", text(popup, R.id.tv_confirm));
        // Tapping it opens FetchCoinActivity instead of charging.
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals(FetchCoinActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

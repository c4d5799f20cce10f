/*
 * Robolectric test for VoiceAliMakeActivity. make() launches it with a speaker parsed from JSON
 * for a given source, enters text, taps make and confirms the cost dialog. It then waits until a
 * VoiceResultActivity intent is queued and the stored coin balance equals the expected value. The
 * test calls make() twice in order, so the balance left by the first call is the starting balance
 * of the second.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.VoiceAliMakeActivity;
import com.vellelin.snail.fafa.activity.VoiceResultActivity;
import com.vellelin.snail.fafa.model.SpeakerModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 任务 29: 直接启动的阿里/华为配音制作: 音源 1 → /api/voice/ali/voice, 音源 2 → /api/voice/hw/result,
 * 花费弹窗确认后扣花币 (/api/ad/refresh/coin) 并打开 VoiceResultActivity
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceAliMakeJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private void make(int source, String text, String leftCoin) throws InterruptedException {
        Thread.sleep(1100); // 相隔 1 秒以上，不算连点
        // Only the source field differs between the two calls; the rest of the speaker is fixed.
        SpeakerModel speaker = new Gson().fromJson("{\"name\":\"晓晓\",\"source\":" + source
                + ",\"typeId\":\"zh-CN-XiaoxiaoNeural\",\"language\":\"zh-CN\"}", SpeakerModel.class);
        Activity activity = Robolectric.buildActivity(VoiceAliMakeActivity.class,
                new Intent().putExtra("voice_model", speaker)).setup().get();
        ((EditText) activity.findViewById(R.id.voice_make_text)).setText(text);
        activity.findViewById(R.id.voice_make_btn).performClick();
        // Idling the main looper lets the cost dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Waits on both the started activity and the balance, since the charge and the navigation
        // finish asynchronously and either could come first.
        Ui.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null && leftCoin.equals(LocalSpUtil.getGoldCoin()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith(backend.baseUrl() + "/media/"));
    }

    @Test
    public void aliAndHwSourcesMakeVoice() throws InterruptedException {
        LocalSpUtil.setPrivacyRead(true);
        LocalSpUtil.setGoldCoin("100");
        LocalSpUtil.setVoicePrice("2");
        // Price is 2 per character: the first text has 2 characters, so 100 - 4 = 96; the second
        // has 4, so 96 - 8 = 88.
        make(1, "你好", "96");
        make(2, "发发工具", "88");
    }
}

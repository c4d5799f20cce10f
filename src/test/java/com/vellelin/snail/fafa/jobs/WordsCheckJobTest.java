/*
 * Robolectric tests of the words-check screen: check() types text into the input and clicks the
 * check button, and each test then waits for the result text or a toast through the Ui helpers.
 * The open id saved with LocalSpUtil acts as the login, so a check without it ends in a toast
 * instead of a result. setUp sets the privacy flag before it creates the activity.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.WordsCheckActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 违禁词检测: 输入文案 → /api/fafa/tools/words/check → 检测结果；未登录、空文案的检查
 */
@RunWith(RobolectricTestRunner.class)
public class WordsCheckJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private WordsCheckActivity activity;

    @Before
    public void setUp() {
        // Set before setupActivity so the flag is already in place when the activity is created.
        LocalSpUtil.setPrivacyRead(true);
        activity = Robolectric.setupActivity(WordsCheckActivity.class);
    }

    /**
     * The text is set before the click so the click handler reads the new words. Callers wait for
     * the outcome rather than asserting at once.
     */
    private void check(String words) {
        ((EditText) activity.findViewById(R.id.words_check_input)).setText(words);
        activity.findViewById(R.id.words_check_btn).performClick();
    }

    @Test
    public void checkShowsResult() {
        LocalSpUtil.setOpenId("wx_test");
        TextView result = activity.findViewById(R.id.words_check_result);
        check("全网最低价，秒杀！");
        // Waits for the text to match because the result is not in place right after the click.
        // The second check on the same screen must replace this text.
        Ui.waitUntil(() -> "检测结果：包含抖音违禁词请修改".equals(result.getText().toString()));
        check("今天天气不错");
        Ui.waitUntil(() -> "检测结果：未检测出违禁词".equals(result.getText().toString()));
    }

    @Test
    public void loginAndEmptyChecks() {
        // No open id has been saved yet in this test, so the check is refused with a login toast.
        check("今天天气不错");
        Ui.waitToast("请先登录!");
        LocalSpUtil.setOpenId("wx_test");
        // Now logged in, an empty text is refused before any result is set, so the result view
        // stays empty.
        check("");
        Ui.waitToast("请粘贴或输入文案！");
        assertEquals("", ((TextView) activity.findViewById(R.id.words_check_result)).getText().toString());
    }

    /** 标题栏的"返回"二字叠在返回按钮上: 手指点在那里，点击落到返回按钮，页面关闭 */
    @Test
    public void tapOnBackWordGoesBack() {
        View back = activity.findViewById(R.id.words_check_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // Centre of the back button in window coordinates, which is where the title's back word
        // lies over it.
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Dispatched through the decor view rather than by performClick, so the window's own hit
        // test picks the view that gets the tap. A down and an up at the same point and time make
        // one click.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main-thread work still queued, such as the click that the view posts on the up
        // event, before checking that finish was called.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

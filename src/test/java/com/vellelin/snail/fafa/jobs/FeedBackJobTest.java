/*
 * Builds a fresh feedback screen before each test and submits it with a fixed contact; filled
 * content ends in the success toast and finish, and empty content ends in the required toast with
 * the screen still open.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.FeedBackActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 意见反馈 (直接启动): 内容必填，提交 /api/common/feedback → "提交成功!"
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private FeedBackActivity activity;

    @Before
    public void setUp() {
        LocalSpUtil.setPrivacyRead(true);
        // Rebuilt per test after the flag is set, so the input fields start empty each time.
        activity = Robolectric.setupActivity(FeedBackActivity.class);
    }

    private void submit(String content) {
        ((EditText) activity.findViewById(R.id.feedback_input_content)).setText(content);
        ((EditText) activity.findViewById(R.id.feedback_contact_input)).setText("wx_abc");
        activity.findViewById(R.id.feedback_save).performClick();
    }

    @Test
    public void submitFeedback() {
        submit("希望增加更多配音员");
        Ui.waitToast("提交成功!");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contentRequired() {
        submit("");
        Ui.waitToast("请描述一下您要反馈的内容");
        // A rejected submit leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}

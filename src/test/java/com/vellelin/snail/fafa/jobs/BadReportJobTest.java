/*
 * Builds a fresh report screen before each test, fills both fields through submit, and checks
 * either the success toast plus finish or the two required-field toasts.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.BadReportActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 举报投诉: 理由和联系方式 → /api/common/bad/report → "提交成功！"；两个必填检查
 */
@RunWith(RobolectricTestRunner.class)
public class BadReportJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private BadReportActivity activity;

    @Before
    public void setUp() {
        LocalSpUtil.setPrivacyRead(true);
        // Built after the flag is set and rebuilt per test, so the field contents never carry over
        // between tests.
        activity = Robolectric.setupActivity(BadReportActivity.class);
    }

    /**
     * Overwrites both fields on every call, so a later submit in the same test does not see
     * earlier input.
     */
    private void submit(String content, String contact) {
        ((EditText) activity.findViewById(R.id.bad_report_content)).setText(content);
        ((EditText) activity.findViewById(R.id.bad_report_contact)).setText(contact);
        activity.findViewById(R.id.bad_report_submit).performClick();
    }

    @Test
    public void submitReport() {
        submit("视频侵权", "13800000000");
        Ui.waitToast("提交成功！");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contentAndContactRequired() {
        // A content of only a space counts as missing; the contact check is reached only once the
        // content is filled.
        submit(" ", "13800000000");
        Ui.waitToast("请填写举报/投诉理由！");
        submit("视频侵权", "");
        Ui.waitToast("请填写联系方式！");
        // Neither rejected submit closes the screen.
        assertFalse(activity.isFinishing());
    }
}

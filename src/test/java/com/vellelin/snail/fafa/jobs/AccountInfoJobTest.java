/*
 * Drives the account info and nickname editor screens against the backend; setUp seeds the privacy
 * flag and a nickname before each test, and BackendRule clears the cache afterwards, so every test
 * starts from the same preferences. The first test follows account info into the editor and back,
 * checking that a saved nickname shows up after a resume; the second tests the editor's length
 * filter and its blank check on its own.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.AccountInfoActivity;
import com.vellelin.snail.fafa.activity.ModifyNickActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 账号信息 (直接启动) → 修改昵称: uid 与昵称；昵称最长 8 个字 (MaxTextLengthFilterUtils)，空昵称检查
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        // Set before any activity is built, so the screens see these values when they are created.
        LocalSpUtil.setPrivacyRead(true);
        LocalSpUtil.setNickName("发发用户");
    }

    private static void save(ModifyNickActivity modify, String nick) {
        ((EditText) modify.findViewById(R.id.modify_nick_input)).setText(nick);
        modify.findViewById(R.id.modify_nick_save).performClick();
    }

    @Test
    public void showAccountAndModifyNick() {
        ActivityController<AccountInfoActivity> account = Robolectric.buildActivity(AccountInfoActivity.class).setup();
        TextView name = account.get().findViewById(R.id.account_info_name_value);
        TextView uid = account.get().findViewById(R.id.account_info_uid_value);
        // The uid arrives asynchronously from the backend; eight digits means the reply has been
        // applied, while the name comes from the stored preference.
        Ui.waitUntil(() -> uid.getText().toString().matches("\\d{8}"));
        assertEquals("发发用户", name.getText().toString());

        name.performClick();
        // Uses the intent the name click started, so the editor gets whatever extras the account
        // screen put on it.
        ModifyNickActivity modify = Robolectric.buildActivity(ModifyNickActivity.class,
                shadowOf(account.get()).getNextStartedActivity()).setup().get();
        save(modify, "小发");
        Ui.waitToast("修改成功");
        assertTrue(modify.isFinishing());
        // The test expects the new name only after a pause and resume, so the refresh comes from
        // the resume path.
        account.pause().resume();
        Ui.waitUntil(() -> "小发".equals(name.getText().toString()));
    }

    @Test
    public void nickFilterAndEmptyCheck() {
        ModifyNickActivity modify = Robolectric.setupActivity(ModifyNickActivity.class);
        EditText input = modify.findViewById(R.id.modify_nick_input);
        // Ten characters go in and only the first eight are kept, and the filter shows the toast
        // checked next.
        input.setText("一二三四五六七八九十");
        assertEquals("一二三四五六七八", input.getText().toString());
        assertEquals("昵称最长8个字符", Ui.toast());
        // Adding to a field that already holds eight characters is dropped entirely.
        input.append("九");
        assertEquals("一二三四五六七八", input.getText().toString());
        // Replacing two characters with two keeps the length at eight, so the edit is accepted.
        input.getText().replace(0, 2, "AB");
        assertEquals("AB三四五六七八", input.getText().toString());
        input.getText().delete(0, 6);
        assertEquals("七八", input.getText().toString());

        // A whitespace-only nickname is rejected as empty.
        save(modify, "  ");
        Ui.waitToast("请填写新昵称");
    }
}

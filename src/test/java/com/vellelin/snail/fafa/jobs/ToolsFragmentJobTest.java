/*
 * Checks the tools tab of the home screen. On launch the app fetches the user from the backend and
 * stores the nickname and coins. Each of the four grid cells opens its tool screen, in grid order.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.LocalVideoListActivity;
import com.vellelin.snail.fafa.activity.MainActivity;
import com.vellelin.snail.fafa.activity.VoiceActorListActivity;
import com.vellelin.snail.fafa.activity.WaterMarkActivity;
import com.vellelin.snail.fafa.activity.WordsCheckActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 创作助手标签页: 取回用户 (/api/passport/auth)，点格子打开 4 个工具
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void refreshesUserAndOpensTools() {
        LocalSpUtil.setPrivacyRead(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The nickname arrives with the user request; waiting on it places the coin assert after
        // the reply.
        Ui.waitUntil(() -> LocalSpUtil.getNickName() != null && LocalSpUtil.getNickName().startsWith("发发用户"));
        // The coin count is stored as text.
        assertEquals("100", LocalSpUtil.getGoldCoin());

        RecyclerView grid = activity.findViewById(R.id.tool_list);
        Class<?>[] opened = {VoiceActorListActivity.class, LocalVideoListActivity.class,
                WaterMarkActivity.class, WordsCheckActivity.class};
        // Each getNextStartedActivity takes one intent, so every click is checked against its own
        // screen.
        for (int i = 0; i < opened.length; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(opened[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

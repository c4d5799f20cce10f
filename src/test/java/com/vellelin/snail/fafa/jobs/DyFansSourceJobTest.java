/*
 * Checks the fans-source list: with no Douyin binding the list stays empty and shows its
 * placeholder, and after binding through ServerCalls each opening lists five sources. rows() opens
 * a new screen on every call, so equal results mean the same binding gives the same data, while
 * rebinding with a different code changes it.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.DyFansSourceActivity;
import com.vellelin.snail.fafa.adapter.DyFansSourceAdapter;
import com.vellelin.snail.fafa.model.FansSourceDataModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖音粉丝来源: /api/fafa/data/dy/fans/source 按绑定的抖音账号给出来源与占比列表；未绑定时列表为空
 */
@RunWith(RobolectricTestRunner.class)
public class DyFansSourceJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** 打开粉丝来源，等 5 行回来；第一行显示的文字，再每行 "来源 占比" */
    private static List<String> rows() {
        // A new activity on every call means a new backend request every time.
        RecyclerView list = Robolectric.setupActivity(DyFansSourceActivity.class).findViewById(R.id.dy_fans_source_list);
        // Waits for both five items and a laid-out first row, since the row's text is read next.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        List<String> rows = new ArrayList<>();
        // The first string is the rendered text of row 0, followed by one string per adapter item,
        // so a full load returns six strings.
        rows.add(((TextView) first.findViewById(R.id.item_dy_fans_source)).getText() + " "
                + ((TextView) first.findViewById(R.id.item_dy_fans_ratio)).getText());
        for (FansSourceDataModel m : ((DyFansSourceAdapter) list.getAdapter()).getItems()) {
            rows.add(m.getSource() + " " + m.getPercent());
        }
        return rows;
    }

    @Test
    public void showsSourcesOfBoundAccount() {
        LocalSpUtil.setPrivacyRead(true);
        LocalSpUtil.setOpenId("wx_test");
        // 未绑定抖音账号: 后台答错误码，列表为空 (显示空状态)
        RecyclerView unbound = Robolectric.setupActivity(DyFansSourceActivity.class).findViewById(R.id.dy_fans_source_list);
        // There is no success state to wait for, so the looper simply runs for 1.5 seconds before
        // checking that the list is still empty.
        long end = System.currentTimeMillis() + 1500;
        Ui.waitUntil(() -> System.currentTimeMillis() > end);
        assertTrue(((BaseQuickAdapter<?, ?>) unbound.getAdapter()).getItems().isEmpty());
        // The empty-state placeholder sits inside the list's view hierarchy.
        assertTrue(unbound.findViewById(R.id.empty_placeholder) != null);

        ServerCalls.bindDouyin(RuntimeEnvironment.getApplication(), "dy-code-1");
        List<String> first = rows();
        // The rendered first row must read like "来源：推荐页 占比：12.3%", with one decimal in the
        // percentage.
        assertTrue(first.get(0), first.get(0).matches("来源：推荐页 占比：\\d+\\.\\d%"));
        assertEquals(first, rows());
        ServerCalls.bindDouyin(RuntimeEnvironment.getApplication(), "dy-code-2");
        assertNotEquals(first, rows());
    }
}

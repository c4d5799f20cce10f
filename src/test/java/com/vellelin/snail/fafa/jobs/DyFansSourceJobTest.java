package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.DyFansSourceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 抖音粉丝来源: /api/fafa/data/dy/fans/source 的来源与占比列表
 */
@RunWith(RobolectricTestRunner.class)
public class DyFansSourceJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsSources() {
        LocalSpUtil.setPrivacyRead(true);
        LocalSpUtil.setOpenId("wx_test");
        DyFansSourceActivity activity = Robolectric.setupActivity(DyFansSourceActivity.class);
        RecyclerView list = activity.findViewById(R.id.dy_fans_source_list);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("来源：推荐页", ((TextView) first.findViewById(R.id.item_dy_fans_source)).getText().toString());
        assertEquals("占比：62.5%", ((TextView) first.findViewById(R.id.item_dy_fans_ratio)).getText().toString());
    }
}

/*
 * Opens the main screen, switches to the data tab by clicking its tab view, then clicks the first
 * three grid cells in turn and checks which activity each one starts.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.DyAccountMonitorActivity;
import com.vellelin.snail.fafa.activity.DyFansSourceActivity;
import com.vellelin.snail.fafa.activity.DyHotVideoDataActivity;
import com.vellelin.snail.fafa.activity.MainActivity;
import com.vellelin.snail.fafa.fragments.DataFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 数据中心标签页: 点格子打开账号监控、热门视频、粉丝来源
 */
@RunWith(RobolectricTestRunner.class)
public class DataFragmentJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void gridOpensDataScreens() {
        // Set before MainActivity is built, so it sees the flag on creation.
        LocalSpUtil.setPrivacyRead(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        CommonTabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick(); // 点"数据中心"
        // Runs the main looper so the work posted by the tab click, including creating the
        // fragment's view, finishes before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        DataFragment data = (DataFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DataFragment).findFirst().get();
        RecyclerView grid = data.requireView().findViewById(R.id.tool_list);
        // Expected targets in adapter order: positions 0, 1 and 2.
        Class<?>[] opened = {DyAccountMonitorActivity.class, DyHotVideoDataActivity.class, DyFansSourceActivity.class};
        for (int i = 0; i < opened.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows not yet laid out, so all
            // three cells must be on screen.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            assertEquals(opened[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

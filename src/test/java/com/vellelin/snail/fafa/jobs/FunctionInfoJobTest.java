/*
 * Checks that the function-description screen renders the backend's function list. It waits for
 * four adapter items, lays the list out at a fixed size, and reads the name and price text of the
 * first row.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.FunctionInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 功能说明: /api/fafa/app/function/list 的列表
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionInfoJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheFunctions() {
        LocalSpUtil.setPrivacyRead(true);
        FunctionInfoActivity activity = Robolectric.setupActivity(FunctionInfoActivity.class);
        RecyclerView list = activity.findViewById(R.id.function_info_list);
        // The item count is filled by an asynchronous request; reading rows before it reaches 4
        // would find an empty list.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // RecyclerView only creates row views during layout; an exact 720 by 4000 box gives the
        // rows room, so getChildAt(0) returns a bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        View first = list.getChildAt(0);
        assertEquals("功能名称：文字配音", ((TextView) first.findViewById(R.id.item_function_name)).getText().toString());
        assertEquals("需要金币：每字2 个", ((TextView) first.findViewById(R.id.item_function_price)).getText().toString());
    }
}

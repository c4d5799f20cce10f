/*
 * Horizontal row of tappable text buttons, one per GridChoiceEnum constant, with exactly one
 * highlighted at a time. The constructor builds the buttons and highlights the first level without
 * notifying anyone. A tap restyles all buttons through select and then passes the tapped level to
 * the listener if one is set. Sizes are given in dp and converted to pixels with dp.
 */
package com.vellelin.snail.adp.module.widget.gridview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vellelin.snail.adp.R;

/**
 * 三选一的档位选择 (GridChoiceEnum)，默认选中第一档，选中后回调 OnGridItemSelectedListener
 */
public class GridChoiceView extends LinearLayout {

    /**
     * Index i holds the button for GridChoiceEnum.values()[i]; select relies on this matching
     * order.
     */
    private final TextView[] items = new TextView[GridChoiceEnum.values().length];

    private OnGridItemSelectedListener listener;

    public GridChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = dp(10);
        for (int i = 0; i < items.length; i++) {
            GridChoiceEnum choice = GridChoiceEnum.values()[i];
            TextView item = new TextView(context);
            item.setText(choice.getTitle());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(15);
            item.setPadding(padding, padding, padding, padding);
            // Width 0 with weight 1 gives the three buttons equal shares of the row width.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(dp(6), 0, dp(6), 0);
            // The highlight changes before the listener call, and the listener gets the level (1,
            // 2 or 3), not the array index.
            item.setOnClickListener(v -> {
                select(choice);
                if (listener != null) {
                    listener.onItemSelected(choice.getLevel());
                }
            });
            items[i] = item;
            addView(item, lp);
        }
        // The default selection is only styled; no listener is called, and none can be set yet at
        // this point.
        select(GridChoiceEnum.GRID_CHOICE_ONE);
    }

    private void select(GridChoiceEnum choice) {
        int accent = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < items.length; i++) {
            boolean selected = GridChoiceEnum.values()[i] == choice;
            // A new rounded drawable is built for every button on each call, so the previously
            // selected button is reset too.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(6));
            bg.setStroke(dp(1), selected ? accent : Color.LTGRAY);
            items[i].setBackground(bg);
            items[i].setTextColor(selected ? accent : Color.DKGRAY);
            items[i].setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private int dp(int value) {
        // Rounds dp times screen density to whole pixels, e.g. dp(10) at density 2.75 gives 27.5,
        // rounded to 28.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setListener(OnGridItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnGridItemSelectedListener {
        void onItemSelected(int level);
    }
}

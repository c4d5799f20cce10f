/*
 * Bar-shaped progress view that fills its whole area with a light background, then draws the
 * progress/max share of its width in the primary color, both with rounded ends. Setting max or
 * progress triggers a redraw.
 */
package com.vellelin.snail.adp.module.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.vellelin.snail.adp.R;

/**
 * 圆角矩形进度条：底色上按 progress / max 画出已完成部分
 */
public class RectProgress extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int max = 100;
    private int progress;

    public RectProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as the corner radius makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // Stops after the background when there is no progress, or when max is 0 or less, which
        // also avoids dividing by zero.
        if (max <= 0 || progress <= 0) {
            return;
        }
        // Clamped to 1 so the bar never overflows: with max 100, progress 30 on a 300 px wide view
        // fills 90 px, while progress 150 fills all 300.
        float ratio = Math.min(1f, (float) progress / max);
        rect.set(0, 0, getWidth() * ratio, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}

/*
 * Stand-in for rvdivider (com.littlejerk.rvdivider, not served here): builds the divider decoration of a
 * vertical LinearLayoutManager list: a gap of the given spacing below each item, filled with the drawable.
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表分割线：setSpacing 为分割线高度（dp），setPadding 为分割线左右缩进（dp）；
 * 首行上方、末行下方是否有线；setIncludeParentHVPadding 决定线是否伸进 RecyclerView 的左右 / 上下 padding；
 * setOnItemNoDivider 给出不画分割线的位置（null 表示没有）。
 */
public class XLinearBuilder {

    /** The adapter positions that get no divider below them; null means none. */
    public interface OnItemNoDivider {
        int[] getNoDividerPosition();
    }

    private final Context context;
    private float spacingDp;
    private boolean showFirstTopLine;
    private boolean showLastLine = true;
    private int drawableRes;
    private boolean includeParentHorizontalPadding;
    private boolean includeParentVerticalPadding;
    private float paddingDp;
    private OnItemNoDivider onItemNoDivider;

    public XLinearBuilder(Context context) {
        this.context = context;
    }

    public XLinearBuilder setSpacing(float dp) {
        spacingDp = dp;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean show) {
        showFirstTopLine = show;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean show) {
        showLastLine = show;
        return this;
    }

    public XLinearBuilder setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    public XLinearBuilder setIncludeParentHVPadding(boolean horizontal, boolean vertical) {
        includeParentHorizontalPadding = horizontal;
        includeParentVerticalPadding = vertical;
        return this;
    }

    public XLinearBuilder setPadding(float dp) {
        paddingDp = dp;
        return this;
    }

    public XLinearBuilder setOnItemNoDivider(OnItemNoDivider onItemNoDivider) {
        this.onItemNoDivider = onItemNoDivider;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new Divider(px(spacingDp), px(paddingDp),
                drawableRes != 0 ? context.getDrawable(drawableRes) : null);
    }

    private int px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private boolean hasNoDivider(int position) {
        int[] positions = onItemNoDivider != null ? onItemNoDivider.getNoDividerPosition() : null;
        if (positions != null) {
            for (int p : positions) {
                if (p == position) {
                    return true;
                }
            }
        }
        return false;
    }

    private class Divider extends RecyclerView.ItemDecoration {

        private final int spacing;
        private final int padding;
        private final Drawable drawable;

        Divider(int spacing, int padding, Drawable drawable) {
            this.spacing = spacing;
            this.padding = padding;
            this.drawable = drawable;
        }

        private boolean hasTopLine(int position) {
            return position == 0 && showFirstTopLine;
        }

        private boolean hasBottomLine(int position, int itemCount) {
            return (position != itemCount - 1 || showLastLine) && !hasNoDivider(position);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            outRect.set(0, hasTopLine(position) ? spacing : 0, 0,
                    hasBottomLine(position, state.getItemCount()) ? spacing : 0);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (drawable == null || spacing <= 0) {
                return;
            }
            int left = (includeParentHorizontalPadding ? 0 : parent.getPaddingLeft()) + padding;
            int right = (includeParentHorizontalPadding ? parent.getWidth()
                    : parent.getWidth() - parent.getPaddingRight()) - padding;
            int save = canvas.save();
            if (!includeParentVerticalPadding) {
                canvas.clipRect(0, parent.getPaddingTop(), parent.getWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            int itemCount = state.getItemCount();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int ty = Math.round(child.getTranslationY());
                if (hasTopLine(position)) {
                    int bottom = child.getTop() - lp.topMargin + ty;
                    drawable.setBounds(left, bottom - spacing, right, bottom);
                    drawable.draw(canvas);
                }
                if (hasBottomLine(position, itemCount)) {
                    int top = child.getBottom() + lp.bottomMargin + ty;
                    drawable.setBounds(left, top, right, top + spacing);
                    drawable.draw(canvas);
                }
            }
            canvas.restoreToCount(save);
        }
    }
}

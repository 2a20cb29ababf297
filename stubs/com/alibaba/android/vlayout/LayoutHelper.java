// Stand-in for vlayout (com.alibaba.android.vlayout) on androidx RecyclerView: how one sub-adapter's block of items is laid out (span share, padding, margin, gaps,
// background colour). DelegateAdapter turns these into span sizes and item offsets.
package com.alibaba.android.vlayout;

import android.graphics.Rect;

public abstract class LayoutHelper {
    protected int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;
    protected int mMarginLeft, mMarginTop, mMarginRight, mMarginBottom;
    private int bgColor;
    private int itemCount;

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /** Columns this block is laid out in (1 = one item per row). */
    public int getColumnCount() {
        return 1;
    }

    /** Share of a row (out of totalSpan) that the item at position (in this block) takes. */
    public int getSpanSize(int position, int count, int totalSpan) {
        return totalSpan;
    }

    /** Space around the item at position (in this block of count items). */
    public abstract void getItemOffsets(Rect outRect, int position, int count);
}

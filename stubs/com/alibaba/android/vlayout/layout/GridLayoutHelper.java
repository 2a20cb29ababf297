// Stand-in for vlayout (com.alibaba.android.vlayout) on androidx RecyclerView: spanCount items per row with horizontal and vertical gaps. With autoExpand, the items of
// an incomplete last row widen to fill it (when the row splits evenly).
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private int spanCount;
    private int hGap;
    private int vGap;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setGap(int gap) {
        hGap = gap;
        vGap = gap;
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    public boolean isAutoExpand() {
        return autoExpand;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    @Override
    public int getColumnCount() {
        return spanCount;
    }

    private int columnsInRow(int position, int count) {
        int row = position / spanCount;
        int lastRow = (count - 1) / spanCount;
        int inLast = count - lastRow * spanCount;
        return autoExpand && row == lastRow ? inLast : spanCount;
    }

    @Override
    public int getSpanSize(int position, int count, int totalSpan) {
        int cols = columnsInRow(position, count);
        // A partial last row widens only when it divides totalSpan evenly. For example, with a
        // 3-column helper alone (totalSpan 3) and 5 items, the last row's 2 items fail 3 % 2 and
        // keep 1 span each, leaving a gap. Real vlayout's autoExpand widens them to fill the row.
        if (cols != spanCount && totalSpan % cols != 0) cols = spanCount;
        return totalSpan / cols;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, int count) {
        int cols = columnsInRow(position, count);
        int col = position % spanCount;
        int padL = mPaddingLeft + mMarginLeft;
        int padR = mPaddingRight + mMarginRight;
        // Every item gets the same total horizontal space, so all columns stay equally wide.
        float perItem = (padL + padR + (cols - 1) * hGap) / (float) cols;
        float left = padL + col * (hGap - perItem);
        outRect.left = Math.round(left);
        outRect.right = Math.round(perItem - left);
        int row = position / spanCount;
        int lastRow = (count - 1) / spanCount;
        outRect.top = row == 0 ? mPaddingTop + mMarginTop : vGap;
        outRect.bottom = row == lastRow ? mPaddingBottom + mMarginBottom : 0;
    }
}

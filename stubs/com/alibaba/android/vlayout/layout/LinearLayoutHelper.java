// Stand-in for vlayout (com.alibaba.android.vlayout) on androidx RecyclerView: one item per row, dividerHeight apart.
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
    private int dividerHeight;

    public LinearLayoutHelper() {
        this(0);
    }

    public LinearLayoutHelper(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, int count) {
        outRect.left = mPaddingLeft + mMarginLeft;
        outRect.right = mPaddingRight + mMarginRight;
        outRect.top = position == 0 ? mPaddingTop + mMarginTop : dividerHeight;
        outRect.bottom = position == count - 1 ? mPaddingBottom + mMarginBottom : 0;
    }
}

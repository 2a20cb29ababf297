// Stand-in for vlayout (com.alibaba.android.vlayout) on androidx RecyclerView: the layout manager DelegateAdapter drives. It lays rows out with GridLayoutManager; the
// DelegateAdapter sets the span count and each item's span from its block's LayoutHelper.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends GridLayoutManager {
    private boolean noScrolling;

    public VirtualLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    public VirtualLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);
    }

    /** With no scrolling, the list shows all its items (for lists nested in a scroll view). */
    public void setNoScrolling(boolean noScrolling) {
        this.noScrolling = noScrolling;
        requestLayout();
    }

    @Override
    public boolean canScrollVertically() {
        return !noScrolling && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return !noScrolling && super.canScrollHorizontally();
    }
}

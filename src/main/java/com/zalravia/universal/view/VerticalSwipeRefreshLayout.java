package com.zalravia.universal.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A SwipeRefreshLayout that leaves mostly sideways drags to its children (pagers, horizontal
 * lists), so only a downward pull refreshes: the same behaviour as MySwipeRefreshLayout.
 */
public class VerticalSwipeRefreshLayout extends MySwipeRefreshLayout {

    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

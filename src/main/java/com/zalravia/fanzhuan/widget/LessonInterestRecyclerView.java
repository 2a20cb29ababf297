/*
 * Wraps RecyclerView with a flag that can switch off touch scrolling. When the flag is false,
 * interception is refused and a down event is rejected, so no gesture starts in this list and
 * touches stay with its children or go back to its parents.
 */
package com.zalravia.fanzhuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class LessonInterestRecyclerView extends RecyclerView {
    //是否可以滚动
    private boolean scrollEnable = true;

    public LessonInterestRecyclerView(Context context) {
        this(context, null);
    }

    public LessonInterestRecyclerView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollEnable = enabled;
    }

    public boolean getScrollEnable() {
        return scrollEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN is gated. Later events of a gesture that began while scrolling was
        // enabled still reach the RecyclerView, so clearing the flag mid-drag does not stop that
        // drag.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if (scrollEnable) {
                return super.onTouchEvent(e);
            } else {
                return false;
            }
        } else {
            return super.onTouchEvent(e);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Because of the short-circuit, the parent's intercept logic is never consulted while
        // scrolling is disabled, which leaves taps to the child views.
        return scrollEnable && super.onInterceptTouchEvent(e);
    }

}

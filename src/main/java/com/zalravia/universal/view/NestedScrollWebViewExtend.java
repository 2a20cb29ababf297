/*
 * Feeds the web view's vertical drags through the nested-scrolling protocol. On down it starts a
 * nested scroll. On each move it first offers the distance to the parent (pre-scroll), then lets
 * WebView scroll with the adjusted event, then reports the leftover to the parent (scroll). On any
 * other action, such as up or cancel, it stops the nested scroll. Every NestedScrollingChild
 * method delegates to one NestedScrollingChildHelper. The offset fields are reset on each down, so
 * they only hold values for the current gesture.
 */
package com.zalravia.universal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * The article web view of the listening page. It takes part in nested scrolling, so the
 * surrounding coordinator layout collapses its header while the article scrolls, and its own
 * scrolling can be switched off while the user drags a text selection.
 */
public class NestedScrollWebViewExtend extends WebView implements NestedScrollingChild {

    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /**
     * Out arrays the helper fills. Index 1 holds the vertical pixels the parent consumed, or how
     * far this view moved in its window.
     */
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];
    /**
     * Y of the previous event, corrected by how far the view itself moved, so the delta measures
     * finger travel and not view travel.
     */
    private int lastY;
    /**
     * Total distance the view has moved in its window during this gesture. It is added to each
     * copied event so WebView sees steady coordinates while the parent shifts it.
     */
    private int nestedOffsetY;
    private boolean scrollingEnabled = true;

    public NestedScrollWebViewExtend(Context context) {
        super(context);
        // The helper's dispatch calls return false while nested scrolling is disabled, so this
        // must be on for the parent to hear anything.
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebViewExtend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, all nested-scroll bookkeeping is skipped, so no parent is told about
        // the drag.
        if (!scrollingEnabled) {
            // Taps and long presses still reach the page; moves do not scroll it.
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) return true;
            return super.onTouchEvent(ev);
        }
        // The copy is edited instead of ev, so the caller's event keeps its coordinates; the copy
        // is recycled before returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) nestedOffsetY = 0;
        int eventY = (int) ev.getY();
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved up. Example: lastY 500 and eventY 470
                // give 30. If the parent consumes 20 and the view moves up by 20 (offset −20),
                // deltaY becomes 10, lastY becomes 490, and the event is shifted down by 20.
                int deltaY = lastY - eventY;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    lastY = eventY - scrollOffset[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                } else {
                    lastY = eventY;
                }
                result = super.onTouchEvent(event);
                // The part left after the pre-scroll is passed to the parent as unconsumed. If the
                // view moves again, the same offset corrections are applied.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                result = super.onTouchEvent(event);
                lastY = eventY;
                // If no parent accepts the vertical nested scroll, the later dispatch calls return
                // false and the move path only tracks lastY.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            default:
                result = super.onTouchEvent(event);
                // Up, cancel and every other action end the nested scroll.
                stopNestedScroll();
                break;
        }
        event.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}

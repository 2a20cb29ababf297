package com.zalravia.universal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * The sentence list of the listening pages. While the user drags a text selection in a row
 * (see ListeningMediaAdapter), scrolling is switched off so the drag selects text instead of
 * moving the list.
 */
public class ListeningListView extends ListView {

    private boolean scrollingEnabled = true;

    public ListeningListView(Context context) {
        super(context);
    }

    public ListeningListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListeningListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, the list never takes a gesture away from its rows.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollingEnabled && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}

/*
 * getInstance creates one shared instance on its first call and returns that same instance
 * afterwards. On a down or up touch, the point is moved into layout coordinates and mapped to a
 * character offset, and the ClickableSpans at that offset are looked up. Every other event, a
 * missing layout or an offset with no span returns false and leaves the event unhandled here.
 */
package com.zalravia.common.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Delivers taps to the ClickableSpans of a TextView and lets every other touch through, so the
 * text view does not scroll or keep a selection the way LinkMovementMethod does.
 */
public class TextViewSpanClickableMovementMethod extends LinkMovementMethod {

    private static TextViewSpanClickableMovementMethod sInstance;

    public static TextViewSpanClickableMovementMethod getInstance() {
        if (sInstance == null) sInstance = new TextViewSpanClickableMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Subtracting the total padding and adding the scroll turns view coordinates into
            // layout coordinates. Without this, taps near the padding or in scrolled text would
            // map to the wrong character.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length > 0) {
                    // Only the up event fires the first span's click. The down event over a span
                    // also returns true, which marks the touch as handled.
                    if (action == MotionEvent.ACTION_UP) links[0].onClick(widget);
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Draws a vertical text wheel whose position is one float offset in pixels. Item i lies at i *
 * itemHeight, and the item nearest the centre line is the current one. Dragging changes the
 * offset. Lifting the finger rounds it to a whole item, clamps it unless the wheel is cyclic, and
 * reports getCurrentItem() to the listener. In cyclic mode indexes wrap with floorMod, so the
 * offset may grow without bound in either direction.
 */
package com.zalravia.common.widget.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item on the centre line is the selected one; dragging
 * scrolls the wheel and releasing snaps to the nearest item. A cyclic wheel wraps around.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    /**
     * 40dp in pixels. Every item is this tall, and the centre band between the two lines is this
     * tall too.
     */
    private final float itemHeight;
    private boolean cyclic;
    /** Scroll offset in px; item i sits at i * itemHeight. */
    private float offset;
    private float lastY;
    private float downY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        float textSize = 17 * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#111111"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.9f);
        outerPaint.setColor(Color.parseColor("#AAAAAA"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object o : list) items.add(String.valueOf(o));
        }
        offset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        if (items.isEmpty()) return;
        // An out-of-range index is clamped to the first or last item. This applies even in cyclic
        // mode.
        offset = Math.max(0, Math.min(index, items.size() - 1)) * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        if (items.isEmpty()) return 0;
        // Rounding to the nearest item: with itemHeight 40, an offset of 130 gives 3.25, which
        // becomes 3. In cyclic mode, index -1 with 5 items becomes 4.
        int index = Math.round(offset / itemHeight);
        return cyclic ? Math.floorMod(index, items.size()) : Math.max(0, Math.min(index, items.size() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (80 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        // By default the wheel is 80dp wide and five items tall.
        int h = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (items.isEmpty()) return;
        // Draws the items from 3 rows above the row at the offset through 4 rows below it, which
        // covers the 5 visible rows and the partial rows scrolling in. Example: offset 130,
        // itemHeight 40 gives floor 3, first 0 and last 7.
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = first + VISIBLE_ITEMS + 2;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = Math.floorMod(i, items.size());
            } else if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + (i * itemHeight - offset);
            // An item uses the centre paint only while its middle lies inside the band. With
            // offset 130, item 3 sits 10px above the centre, so it is drawn as the centre item.
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint p = center ? centerPaint : outerPaint;
            // The baseline moves down by half of the ascent-plus-descent height, which centres the
            // text vertically on y.
            float baseline = y - (p.descent() + p.ascent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, baseline, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downY = lastY;
                // Stops parents such as scrolling containers from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up increases the offset, and the wheel scrolls towards later
                // items.
                offset += lastY - event.getY();
                lastY = event.getY();
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A lift counts as a tap when it comes less than 4px from the down point and less
                // than 200ms after it.
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(event.getY() - downY) < 4 && event.getEventTime() - event.getDownTime() < 200) {
                    // a tap above or below the centre moves one item that way
                    offset += (event.getY() - getHeight() / 2f) > 0 ? itemHeight : -itemHeight;
                    clampOffset();
                }
                // Snapping to a multiple of itemHeight and then clamping means the listener
                // receives the item drawn on the centre line.
                offset = Math.round(offset / itemHeight) * itemHeight;
                clampOffset();
                invalidate();
                if (listener != null) listener.onItemSelected(getCurrentItem());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void clampOffset() {
        if (cyclic || items.isEmpty()) return;
        // The offset stays between 0 and the last item's position, so a non-cyclic wheel stops at
        // either end.
        offset = Math.max(0, Math.min(offset, (items.size() - 1) * itemHeight));
    }
}

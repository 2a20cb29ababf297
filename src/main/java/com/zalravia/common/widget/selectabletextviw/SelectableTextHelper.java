/*
 * Sets a BackgroundColorSpan over a [start, end) range of a TextView's text, and places two
 * draggable handles, each in its own PopupWindow, under the ends of the range. Dragging a handle
 * converts the finger position to a text offset and calls select(), which moves the span and
 * notifies the select listener. Both handles are then placed again, and lifting the finger sends
 * the selected text to the finger-up listener. Handles are first shown in a runnable posted to the
 * TextView, once it has a layout. destroy() removes the span, dismisses both popups and clears the
 * handles.
 */
package com.zalravia.common.widget.selectabletextviw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Marks a range of a TextView's text as selected (background colour) and shows two drag handles
 * at its ends. Dragging a handle moves that end; when the finger lifts, the selected text goes to
 * the finger-up listener. destroy() removes the mark and the handles.
 */
public class SelectableTextHelper {

    public interface OnSelectListener {
        void onTextSelected(CharSequence content);
    }

    public interface OnFingerActionUpListener {
        void onFingerActionUp(CharSequence content);
    }

    private final TextView textView;
    private final int selectedColor;
    private final int handleColor;
    private final int handleSize;
    private final OnSelectListener selectListener;
    private final OnFingerActionUpListener fingerUpListener;
    private Spannable spannable;
    private BackgroundColorSpan span;
    private int start;
    private int end;
    private Handle startHandle;
    private Handle endHandle;

    private SelectableTextHelper(Builder b) {
        textView = b.textView;
        selectedColor = b.selectedColor;
        handleColor = b.cursorHandleColor;
        // The handle size is given in dp. Each popup is a square twice this size.
        handleSize = (int) (b.cursorHandleSizeInDp * textView.getResources().getDisplayMetrics().density);
        selectListener = b.selectListener;
        fingerUpListener = b.fingerUpListener;
        if (b.textColor != null) textView.setTextColor(b.textColor);
        CharSequence text = textView.getText();
        // Text that cannot hold spans is replaced with a SpannableString and set with the
        // SPANNABLE buffer type, so later spans can be added.
        spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        if (!(text instanceof Spannable)) textView.setText(spannable, TextView.BufferType.SPANNABLE);
        select(b.start, b.end);
        startHandle = new Handle(true);
        endHandle = new Handle(false);
        // Posting delays placement until the TextView has a layout and a window token. Handle.show
        // returns without showing if either is missing.
        textView.post(this::showHandles);
    }

    private void select(int s, int e) {
        int len = textView.getText().length();
        // Both ends are clamped to the text length, and end is never less than start. A range such
        // as (5, 2) therefore becomes empty at 5.
        start = Math.max(0, Math.min(s, len));
        end = Math.max(start, Math.min(e, len));
        CharSequence current = textView.getText();
        // The span goes on the text the TextView currently holds, which can differ from the
        // Spannable passed to setText.
        if (current instanceof Spannable) spannable = (Spannable) current;
        if (span != null) spannable.removeSpan(span);
        span = new BackgroundColorSpan(selectedColor);
        // Only one span is kept: the previous one is removed before the new range is marked. The
        // select listener fires on every call, including the first one from the constructor.
        spannable.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (selectListener != null) selectListener.onTextSelected(selectedText());
    }

    private CharSequence selectedText() {
        // The selection is returned as a String copy, not as the spanned text.
        return textView.getText().subSequence(start, end).toString();
    }

    private void showHandles() {
        if (startHandle != null) startHandle.show(start);
        if (endHandle != null) endHandle.show(end);
    }

    /** Removes the selection mark and hides the handles. */
    public void destroy() {
        if (span != null && spannable != null) spannable.removeSpan(span);
        span = null;
        if (startHandle != null) startHandle.dismiss();
        if (endHandle != null) endHandle.dismiss();
        // With the handles cleared, a pending posted showHandles or a later drag does nothing.
        startHandle = null;
        endHandle = null;
    }

    /** A drop-shaped handle at one end of the selection, in its own popup. */
    private class Handle extends View {
        private final boolean isStart;
        private final PopupWindow popup;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] location = new int[2];

        Handle(boolean isStart) {
            super(textView.getContext());
            this.isStart = isStart;
            paint.setColor(handleColor);
            // Clipping is turned off so a handle near a screen edge can extend past it.
            popup = new PopupWindow(this, handleSize * 2, handleSize * 2);
            popup.setClippingEnabled(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A circle of radius handleSize/2 is centred below the popup point (handleSize,
            // handleSize). A square quarter next to it keeps a sharp corner at the top, on the
            // right for the start handle and on the left for the end handle.
            int r = handleSize / 2;
            canvas.drawCircle(handleSize, handleSize + r, r, paint);
            canvas.drawRect(isStart ? handleSize : handleSize - r, handleSize, isStart ? handleSize + r : handleSize,
                    handleSize + r, paint);
        }

        void show(int offset) {
            Layout layout = textView.getLayout();
            if (layout == null || textView.getWindowToken() == null) return;
            textView.getLocationInWindow(location);
            int line = layout.getLineForOffset(offset);
            // The popup is shifted by handleSize so that its point (handleSize, handleSize) sits
            // at the offset's horizontal position on the bottom of its line, in window
            // coordinates.
            int x = (int) layout.getPrimaryHorizontal(offset) + textView.getPaddingLeft() + location[0] - handleSize;
            int y = layout.getLineBottom(line) + textView.getPaddingTop() + location[1] - handleSize;
            // A showing popup is only moved, with -1 keeping its size.
            if (popup.isShowing()) popup.update(x, y, -1, -1);
            else popup.showAtLocation(textView, 0, x, y);
        }

        void dismiss() {
            popup.dismiss();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    textView.getLocationOnScreen(location);
                    // The touch point is moved up by handleSize, so the offset is read from the
                    // text above the handle rather than under the finger.
                    int x = (int) event.getRawX() - location[0];
                    int y = (int) event.getRawY() - location[1] - handleSize;
                    int offset = textView.getOffsetForPosition(x, y);
                    // Each handle moves only while it stays on its own side of the other end, so
                    // dragging never makes the range empty or reversed.
                    if (isStart && offset < end) select(offset, end);
                    else if (!isStart && offset > start) select(start, offset);
                    showHandles();
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Fires for both lift and cancel, with the selection as it stands at that
                    // moment.
                    if (fingerUpListener != null) fingerUpListener.onFingerActionUp(selectedText());
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }

    public static class Builder {
        private final TextView textView;
        /**
         * Default colours are ARGB values, with fully opaque alpha.
         */
        private int selectedColor = 0xFFAFE1F4;
        private int cursorHandleColor = 0xFF1379D6;
        private float cursorHandleSizeInDp = 24;
        private Integer textColor;
        /**
         * With no setSpan call, the range is [0, 0), so nothing is marked.
         */
        private int start;
        private int end;
        private OnSelectListener selectListener;
        private OnFingerActionUpListener fingerUpListener;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setCursorHandleColor(int color) {
            cursorHandleColor = color;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float size) {
            cursorHandleSizeInDp = size;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        /** The first selected range: [start, end) character offsets. */
        public Builder setSpan(int start, int end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setOnSelectedListener(OnSelectListener listener) {
            selectListener = listener;
            return this;
        }

        public Builder setOnFingerActionUpListener(OnFingerActionUpListener listener) {
            fingerUpListener = listener;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}

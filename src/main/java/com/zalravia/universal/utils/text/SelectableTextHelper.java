/*
 * Keeps a single background-colour span over a clamped range of a TextView's text and hands the
 * selected text to a listener. The Builder gathers colours, sizes and a first range, and the
 * constructor applies that range through setSelection. Because the listener is still null at that
 * point, the first selection is never reported. Each later setSelection moves the span and reports
 * the new text. destroy takes the span off and drops the listener.
 */
package com.zalravia.universal.utils.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

/**
 * Marks a selected range of a TextView's text with a background colour, and tells a listener the
 * selected text. setSelection moves the selection (as dragging the cursor handles does); destroy
 * removes the mark.
 */
public class SelectableTextHelper {

    private final TextView textView;
    private final int selectedColor;
    private final int cursorHandleColor;
    private final float cursorHandleSizeInDp;
    private int start;
    private int end;
    private BackgroundColorSpan span;
    private OnSelectListener selectListener;

    private SelectableTextHelper(Builder builder) {
        this.textView = builder.textView;
        this.selectedColor = builder.selectedColor;
        this.cursorHandleColor = builder.cursorHandleColor;
        this.cursorHandleSizeInDp = builder.cursorHandleSizeInDp;
        setSelection(builder.start, builder.end);
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** Selects [start, end) of the text (clamped to it) and marks it. */
    public void setSelection(int start, int end) {
        // Clamping example with text length 10: (-3, 15) gives [0, 10), and (7, 4) gives [7, 7),
        // an empty range, because end is never allowed below start.
        CharSequence text = textView.getText();
        int length = text == null ? 0 : text.length();
        this.start = Math.max(0, Math.min(start, length));
        this.end = Math.max(this.start, Math.min(end, length));
        Spannable spannable = spannable();
        if (spannable == null) {
            return;
        }
        // The old span is taken off first, so only one range stays marked after a move.
        if (span != null) {
            spannable.removeSpan(span);
        }
        span = new BackgroundColorSpan(selectedColor);
        // With inclusive-exclusive, text typed at the start grows the mark, but text typed at the
        // end does not.
        spannable.setSpan(span, this.start, this.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Reports even an empty range, passing an empty sequence.
        if (selectListener != null) {
            selectListener.onTextSelected(getSelectedText());
        }
    }

    public CharSequence getSelectedText() {
        CharSequence text = textView.getText();
        // Uses the offsets clamped at the last setSelection, not the text's current length.
        return text == null ? "" : text.subSequence(start, end);
    }

    private Spannable spannable() {
        CharSequence text = textView.getText();
        if (text == null) {
            return null;
        }
        if (!(text instanceof Spannable)) {
            // The text is read again because the view may keep a different object than the one
            // passed in.
            textView.setText(new SpannableString(text), TextView.BufferType.SPANNABLE);
            text = textView.getText();
        }
        // If the view still holds plain text, this returns null and setSelection stops without
        // marking.
        return text instanceof Spannable ? (Spannable) text : null;
    }

    /** Removes the mark and forgets the listener. */
    public void destroy() {
        CharSequence text = textView.getText();
        // Spans can only be removed from Spannable text, so plain text is left as it is.
        if (span != null && text instanceof Spannable) {
            ((Spannable) text).removeSpan(span);
        }
        span = null;
        selectListener = null;
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0xFFAFE1F4;
        private int cursorHandleColor = 0xFF1379D6;
        private float cursorHandleSizeInDp = 24;
        private int start;
        private int end;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public Builder setCursorHandleColor(int color) {
            this.cursorHandleColor = color;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float size) {
            this.cursorHandleSizeInDp = size;
            return this;
        }

        /** The range selected at first: character offsets start (inclusive) to end (exclusive). */
        public Builder setSpan(int start, int end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}

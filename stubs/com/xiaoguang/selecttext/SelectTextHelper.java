// Stand-in for SelectTextHelper (com.xiaoguang.selecttext): long-pressing a TextView selects the word under the
// finger (or all its text), highlights it, reports it to the OnSelectListener and shows a popup of the items added
// with Builder.addItem; tapping an item runs it and clears the selection.
package com.xiaoguang.selecttext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectTextHelper {

    /** The current selection: [mStart, mEnd) of the text, and that text. */
    public static class SelectionInfo {
        public int mStart;
        public int mEnd;
        public CharSequence mSelectionContent;
    }

    public interface OnSelectListener {
        void onTextSelected(SelectionInfo selectionInfo);

        void onDismiss();
    }

    /** OnSelectListener with empty methods, to override only what is needed. */
    public abstract static class OnSelectListenerImpl implements OnSelectListener {
        @Override
        public void onTextSelected(SelectionInfo selectionInfo) {
        }

        @Override
        public void onDismiss() {
        }
    }

    public static class Builder {
        /** Action of one popup item. */
        public interface onSeparateItemClickListener {
            void onClick();
        }

        private final TextView textView;
        private int selectedColor = 0xFFAFE1F4;
        private boolean selectAll = false;
        private int popDelay = 100;
        private int popAnimationStyle = 0;
        private int popSpanCount = 5;
        private int popBgResource = 0;
        private final List<int[]> itemIcons = new ArrayList<>();
        private final List<String> itemTexts = new ArrayList<>();
        private final List<onSeparateItemClickListener> itemListeners = new ArrayList<>();

        public Builder(TextView textView) {
            this.textView = textView;
        }

        /**
         * The color is ignored in this stub, which draws no cursor handles, unlike the library,
         * which draws two draggable handles in this color to change the selection.
         */
        public Builder setCursorHandleColor(int cursorHandleColor) {
            return this;
        }

        /**
         * Ignored here because no handles are drawn; the library sizes its selection handles by
         * this value.
         */
        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            return this;
        }

        public Builder setSelectedColor(int selectedBgColor) {
            this.selectedColor = selectedBgColor;
            return this;
        }

        /** true: a long press selects all the text instead of one word. */
        public Builder setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            return this;
        }

        public Builder setSelectedAllNoPop(boolean selectedAllNoPop) {
            return this;
        }

        /**
         * Ignored: this stub never shows a magnifier, unlike the library, which can show one over
         * the text while a handle is dragged.
         */
        public Builder setMagnifierShow(boolean magnifierShow) {
            return this;
        }

        /** Delay in ms before the popup shows. */
        public Builder setPopDelay(int popDelay) {
            this.popDelay = popDelay;
            return this;
        }

        public Builder setPopAnimationStyle(int popAnimationStyle) {
            this.popAnimationStyle = popAnimationStyle;
            return this;
        }

        public Builder addItem(int drawableId, String itemText, onSeparateItemClickListener listener) {
            itemIcons.add(new int[]{drawableId});
            itemTexts.add(itemText);
            itemListeners.add(listener);
            return this;
        }

        /** Items per popup row. */
        public Builder setPopSpanCount(int popSpanCount) {
            this.popSpanCount = popSpanCount;
            return this;
        }

        public Builder setPopStyle(int popBgResource, int popArrowImg) {
            this.popBgResource = popBgResource;
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }

    private final Builder builder;
    private final TextView textView;
    private final SelectionInfo selectionInfo = new SelectionInfo();
    private OnSelectListener listener;
    private BackgroundColorSpan span;
    private PopupWindow popup;
    private float touchX;
    private float touchY;

    private SelectTextHelper(Builder builder) {
        this.builder = builder;
        this.textView = builder.textView;
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        textView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();
            }
            return false;
        });
        textView.setOnLongClickListener(v -> {
            onLongPress();
            return true;
        });
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.listener = selectListener;
    }

    public boolean isPopShowing() {
        return popup != null && popup.isShowing();
    }

    private void onLongPress() {
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) return;
        int start = 0, end = text.length();
        if (!builder.selectAll) {
            int offset = textView.getLayout() != null ? textView.getOffsetForPosition(touchX, touchY) : 0;
            offset = Math.max(0, Math.min(offset, text.length() - 1));
            start = offset;
            end = offset;
            while (start > 0 && isWordChar(text.charAt(start - 1))) start--;
            while (end < text.length() && isWordChar(text.charAt(end))) end++;
            if (start == end) end = Math.min(text.length(), start + 1);
        }
        select(start, end);
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '\'' || c == '-';
    }

    /** Selects [start, end) of the text, reports it and shows the popup. */
    public void select(int start, int end) {
        resetSelection();
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            textView.setText(text, TextView.BufferType.SPANNABLE);
            text = textView.getText();
        }
        span = new BackgroundColorSpan(builder.selectedColor);
        ((Spannable) text).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        selectionInfo.mStart = start;
        selectionInfo.mEnd = end;
        selectionInfo.mSelectionContent = text.subSequence(start, end).toString();
        if (listener != null) listener.onTextSelected(selectionInfo);
        textView.postDelayed(this::showPopup, builder.popDelay);
    }

    private void showPopup() {
        if (span == null || builder.itemListeners.isEmpty()) return;
        Context context = textView.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.popBgResource != 0) root.setBackgroundResource(builder.popBgResource);
        int pad = SelectUtils.dp2px(8);
        root.setPadding(pad, pad, pad, pad);
        LinearLayout row = null;
        for (int i = 0; i < builder.itemListeners.size(); i++) {
            if (row == null || row.getChildCount() >= Math.max(1, builder.popSpanCount)) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                root.addView(row);
            }
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, 0, pad, 0);
            ImageView icon = new ImageView(context);
            if (builder.itemIcons.get(i)[0] != 0) icon.setImageResource(builder.itemIcons.get(i)[0]);
            item.addView(icon, new LinearLayout.LayoutParams(SelectUtils.dp2px(24), SelectUtils.dp2px(24)));
            String label = builder.itemTexts.get(i);
            if (label != null && !label.isEmpty()) {
                TextView tv = new TextView(context);
                tv.setText(label);
                tv.setTextColor(Color.WHITE);
                item.addView(tv);
            }
            final Builder.onSeparateItemClickListener action = builder.itemListeners.get(i);
            item.setOnClickListener(v -> {
                if (action != null) action.onClick();
                reset();
            });
            row.addView(item);
        }
        popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setClippingEnabled(false);
        if (builder.popAnimationStyle != 0) popup.setAnimationStyle(builder.popAnimationStyle);
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        int lineTop = 0;
        if (textView.getLayout() != null) {
            int line = textView.getLayout().getLineForOffset(selectionInfo.mStart);
            lineTop = textView.getLayout().getLineTop(line) + textView.getTotalPaddingTop();
        }
        int x = location[0] + (textView.getWidth() - root.getMeasuredWidth()) / 2;
        int y = location[1] + lineTop - root.getMeasuredHeight();
        if (textView.getWindowToken() != null) {
            popup.showAtLocation(textView, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        }
    }

    private void resetSelection() {
        if (span != null) {
            CharSequence text = textView.getText();
            if (text instanceof Spannable) ((Spannable) text).removeSpan(span);
            span = null;
        }
        selectionInfo.mSelectionContent = null;
    }

    /** Clears the selection and closes the popup (telling onDismiss when it was showing). */
    public void reset() {
        boolean wasShowing = isPopShowing();
        resetSelection();
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        if (wasShowing && listener != null) listener.onDismiss();
    }

    public void destroy() {
        reset();
        textView.setOnLongClickListener(null);
        textView.setOnTouchListener(null);
    }
}

/*
 * Fills a FlowLayout with the views a TagAdapter returns, one view per item, and sends taps on
 * them to an OnTagClickListener. The layout registers itself as the adapter's data listener, so
 * notifyDataChanged() on the adapter calls onChanged(), which removes every child and builds them
 * all again. Click handlers read the listener field when a tap happens, so the listener may be set
 * before or after the adapter.
 */
package com.zalravia.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children are the views of a {@link TagAdapter}. A tap on a tag calls the
 * OnTagClickListener with the tag view, its position and this layout.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        // The adapter holds only a single listener, so it rebuilds whichever layout it was set on
        // last.
        if (adapter != null) adapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /** Rebuilds every tag view from the adapter. */
    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        // Old views go first, so a null adapter leaves the layout empty.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // A skipped null view still uses up its index, so click positions remain adapter
            // positions.
            if (tagView == null) continue;
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            // Views without params get wrap-content MarginLayoutParams. Views with params go
            // through addView, which converts params that are not MarginLayoutParams.
            if (tagView.getLayoutParams() == null) {
                addView(tagView, generateDefaultLayoutParams());
            } else {
                addView(tagView);
            }
        }
    }
}

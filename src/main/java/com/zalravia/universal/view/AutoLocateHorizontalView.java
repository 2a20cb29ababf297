package com.zalravia.universal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal tab strip whose items snap to the centre. The item that rests in the centre is the
 * selected one: the adapter (an {@link IAutoLocateHorizontalView}) is told through onViewSelected
 * for every shown item whether it is the selected one, so it can draw it differently.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int selectedPosition = 0;

    public AutoLocateHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    View center = snapHelper.findSnapView(getLayoutManager());
                    if (center != null) {
                        selectedPosition = getChildAdapterPosition(center);
                        notifySelection();
                    }
                }
            }
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> notifySelection());
    }

    /** Scrolls the item at position to the centre and selects it. */
    public void moveToPosition(int position) {
        selectedPosition = position;
        smoothScrollToPosition(position);
        post(this::notifySelection);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private void notifySelection() {
        Adapter<?> adapter = getAdapter();
        if (!(adapter instanceof IAutoLocateHorizontalView)) return;
        IAutoLocateHorizontalView locate = (IAutoLocateHorizontalView) adapter;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewHolder holder = getChildViewHolder(child);
            int pos = holder.getAdapterPosition();
            if (pos == NO_POSITION) continue;
            locate.onViewSelected(pos == selectedPosition, pos, holder, child.getWidth());
        }
    }

    /** What the strip needs from its adapter. */
    public interface IAutoLocateHorizontalView {
        /** The item view the adapter made last. */
        View getItemView();

        /** Called for each shown item after a scroll comes to rest. */
        void onViewSelected(boolean isSelected, int pos, ViewHolder holder, int itemWidth);
    }
}

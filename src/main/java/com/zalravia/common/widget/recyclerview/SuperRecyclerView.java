/*
 * Wraps the caller's adapter in WrapAdapter, which adds one extra row after the items according to
 * a state set through the show* methods. Loading and end states add a footer. No-data, and
 * load-error with no items, replace the whole list with a single body row. Load-error with items
 * shows a footer that reloads on tap. Every scroll calls checkLoadMore, which switches to loading
 * and calls the load-more listener once the last visible item is near the end. The caller must
 * then call showHide, showLoadEnd or an error method, because checkLoadMore does nothing while a
 * state other than hidden is set.
 */
package com.zalravia.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravia.common.R;

/**
 * A RecyclerView with a state row after the items: "loading more" (with load-more when the user
 * scrolls near the end), "no more", or, in place of the list, a no-data or load-error body with an
 * image, a text and (for errors) a reload button.
 */
public class SuperRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnReloadListener {
        void onReload(View view);
    }

    /**
     * Only STATE_HIDE adds no extra row.
     */
    private static final int STATE_HIDE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_END = 2;
    private static final int STATE_NO_DATA = 3;
    private static final int STATE_ERROR = 4;

    private WrapAdapter wrapAdapter;
    private OnLoadMoreListener onLoadMoreListener;
    private OnReloadListener onReloadListener;
    private boolean loadMoreEnabled = true;
    /**
     * How many items before the last one may be visible when load-more fires. 0 means the last
     * item itself must be visible.
     */
    private int loadMoreThreshold = 1;
    private int state = STATE_HIDE;
    private int stateImage;
    private CharSequence stateText;

    public SuperRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SuperRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Load-more is only checked on scroll, so a list short enough not to scroll never triggers
        // it.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Stops the old wrapper from forwarding changes of its inner adapter before it is
        // replaced.
        if (wrapAdapter != null) wrapAdapter.observe(false);
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new wrapper already observes, and the observing flag keeps this from registering a
        // second time. After a detach, this call registers again and refreshes the list.
        if (wrapAdapter != null) wrapAdapter.observe(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (wrapAdapter != null) wrapAdapter.observe(false);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The state row must fill a whole grid line, so it gets the full span count. Every other
        // position keeps the lookup that was set before this layout manager was wrapped.
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapAdapter != null && wrapAdapter.isStateRow(position)) return grid.getSpanCount();
                    return old.getSpanSize(position);
                }
            });
        }
    }

    /** Whether scrolling near the end asks for more. */
    public void enable(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void setLoadMoreThreshold(int threshold) {
        loadMoreThreshold = Math.max(0, threshold);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public void showHide() {
        setState(STATE_HIDE, 0, null);
    }

    public void showLoading() {
        setState(STATE_LOADING, 0, "正在加载...");
    }

    public void showLoadEnd() {
        setState(STATE_END, 0, "没有更多了");
    }

    public void showNoData(int imageRes, CharSequence text) {
        setState(STATE_NO_DATA, imageRes, text);
    }

    public void showLoadError() {
        setState(STATE_ERROR, 0, "数据加载失败，请重试");
    }

    public void showLoadError(int imageRes, CharSequence text) {
        setState(STATE_ERROR, imageRes, text);
    }

    /**
     * Every state change refreshes the whole list, since the extra row may appear, disappear or
     * change type.
     */
    private void setState(int newState, int image, CharSequence text) {
        state = newState;
        stateImage = image;
        stateText = text;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || onLoadMoreListener == null || wrapAdapter == null) return;
        // While loading, and in any terminal state, scrolling does not ask again, so one load-more
        // is pending at a time.
        if (state == STATE_LOADING || state == STATE_END || state == STATE_NO_DATA || state == STATE_ERROR) return;
        LayoutManager lm = getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        int count = wrapAdapter.inner.getItemCount();
        // Positions are compared against the inner count. With 20 items and a threshold of 1, a
        // last visible position of 18 or more triggers loading.
        if (count > 0 && last >= count - 1 - loadMoreThreshold) {
            showLoading();
            onLoadMoreListener.onLoadMore();
        }
    }

    /** The caller's adapter plus one state row at the end (or only the body when empty/error). */
    private class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * Negative view types stay clear of the inner adapter's own types, as long as it uses
         * different values.
         */
        private static final int TYPE_FOOTER = -10001;
        private static final int TYPE_BODY = -10002;
        final Adapter inner;
        final AdapterDataObserver observer;
        /**
         * Guards registration, so the observer is registered at most once and unregistering an
         * observer that was never registered does nothing.
         */
        private boolean observing;

        WrapAdapter(Adapter adapter) {
            inner = adapter;
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            };
            // The wrapper begins observing as soon as it is created.
            observe(true);
        }

        void observe(boolean on) {
            if (on == observing) return;
            observing = on;
            if (on) {
                inner.registerAdapterDataObserver(observer);
                notifyDataSetChanged();
            } else {
                inner.unregisterAdapterDataObserver(observer);
            }
        }

        private boolean bodyState() {
            // An error replaces the list only when there are no items. With items, the error shows
            // as a footer.
            return state == STATE_NO_DATA || (state == STATE_ERROR && inner.getItemCount() == 0);
        }

        boolean isStateRow(int position) {
            // True for the last position in any state other than hidden. In body states that is
            // position 0, the body row.
            return state != STATE_HIDE && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            // Example: 10 inner items give 10 rows when hidden, 11 when loading, end or error, and
            // 1 with no data.
            if (bodyState()) return 1;
            return inner.getItemCount() + (state == STATE_HIDE ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (bodyState()) return TYPE_BODY;
            // The body check comes first, because in body states position 0 also passes
            // isStateRow.
            if (isStateRow(position)) return TYPE_FOOTER;
            return inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_recycler_footer, parent, false)) {
                };
            }
            if (viewType == TYPE_BODY) {
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_recycler_body, parent, false)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            if (type == TYPE_FOOTER) {
                SimpleProgressView footer = (SimpleProgressView) holder.itemView;
                footer.showProgress(state == STATE_LOADING);
                footer.setText(stateText);
                // The footer reloads on tap only in the error state with a listener. Otherwise the
                // click listener is cleared, so a recycled footer does not keep an old handler.
                footer.setOnClickListener(state == STATE_ERROR && onReloadListener != null
                        ? v -> onReloadListener.onReload(v) : null);
            } else if (type == TYPE_BODY) {
                ImageView image = holder.itemView.findViewById(R.id.iv_load_state);
                TextView text = holder.itemView.findViewById(R.id.tv_load_state);
                View button = holder.itemView.findViewById(R.id.btn_do_next);
                if (image != null) {
                    image.setVisibility(stateImage != 0 ? VISIBLE : GONE);
                    if (stateImage != 0) image.setImageResource(stateImage);
                }
                if (text != null) text.setText(stateText);
                if (button != null) {
                    // The reload button shows only for errors with a reload listener set. The same
                    // rule controls its click handler, so a rebound body drops any earlier one.
                    boolean retry = state == STATE_ERROR && onReloadListener != null;
                    button.setVisibility(retry ? VISIBLE : GONE);
                    if (button instanceof TextView) ((TextView) button).setText("重新加载");
                    button.setOnClickListener(retry ? v -> onReloadListener.onReload(v) : null);
                }
            } else {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}

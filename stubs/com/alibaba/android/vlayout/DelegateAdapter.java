// Stand-in for vlayout (com.alibaba.android.vlayout) on androidx RecyclerView: one adapter made of
// sub-adapters shown one after another, each block laid out by its own LayoutHelper (span sizes
// on the VirtualLayoutManager, padding/gaps/background by an item decoration). Sub-adapter
// changes are passed on at their offset; view types are kept apart per sub-adapter unless
// hasConsistItemType says equal types mean equal views.
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();

        /** Like onBindViewHolder, also told the item's position in the whole list. */
        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }
    }

    private static final class Entry {
        final Adapter adapter;
        final LayoutHelper helper;
        final RecyclerView.AdapterDataObserver observer;

        Entry(Adapter adapter, LayoutHelper helper, RecyclerView.AdapterDataObserver observer) {
            this.adapter = adapter;
            this.helper = helper;
            this.observer = observer;
        }
    }

    private final VirtualLayoutManager layoutManager;
    private final boolean hasConsistItemType;
    private final List<Entry> entries = new ArrayList<>();
    private final Map<Long, Integer> typeKeys = new HashMap<>();
    private final Map<Integer, Object[]> typeOwners = new HashMap<>();
    private final Map<RecyclerView.ViewHolder, Adapter> holderOwners = new WeakHashMap<>();
    private final Map<Adapter, Integer> adapterIds = new WeakHashMap<>();
    private int nextAdapterId;
    private int totalSpan = 1;
    private RecyclerView.ItemDecoration decoration;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        this.hasConsistItemType = hasConsistItemType;
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int[] found = find(position);
                    if (found == null) return totalSpan;
                    Entry e = entries.get(found[0]);
                    return Math.max(1, Math.min(totalSpan, e.helper.getSpanSize(found[1], e.adapter.getItemCount(), totalSpan)));
                }
            });
        }
    }

    // ---- sub-adapters ----

    public static Adapter<RecyclerView.ViewHolder> simpleAdapter(View view) {
        return simpleAdapter(view, new LinearLayoutHelper());
    }

    public static Adapter<RecyclerView.ViewHolder> simpleAdapter(final View view, final LayoutHelper layoutHelper) {
        return new Adapter<RecyclerView.ViewHolder>() {
            @Override
            public LayoutHelper onCreateLayoutHelper() {
                return layoutHelper;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        };
    }

    public void addAdapter(Adapter adapter) {
        addAdapters(Collections.singletonList(adapter));
    }

    public void addAdapter(int position, Adapter adapter) {
        List<Adapter> list = adapters();
        list.add(Math.max(0, Math.min(position, list.size())), adapter);
        setAdapters(list);
    }

    public void addAdapters(List<Adapter> adapters) {
        List<Adapter> list = adapters();
        list.addAll(adapters);
        setAdapters(list);
    }

    public void removeAdapter(Adapter adapter) {
        List<Adapter> list = adapters();
        if (list.remove(adapter)) setAdapters(list);
    }

    public void removeAdapter(int index) {
        List<Adapter> list = adapters();
        if (index >= 0 && index < list.size()) {
            list.remove(index);
            setAdapters(list);
        }
    }

    public void removeFirstAdapter() {
        removeAdapter(0);
    }

    public void removeLastAdapter() {
        removeAdapter(entries.size() - 1);
    }

    public void clear() {
        setAdapters(null);
    }

    public int getAdaptersCount() {
        return entries.size();
    }

    private List<Adapter> adapters() {
        List<Adapter> list = new ArrayList<>();
        for (Entry e : entries) list.add(e.adapter);
        return list;
    }

    public void setAdapters(List<Adapter> adapters) {
        for (Entry e : entries) e.adapter.unregisterAdapterDataObserver(e.observer);
        entries.clear();
        if (adapters != null) {
            for (final Adapter a : adapters) {
                if (a == null) continue;
                LayoutHelper helper = a.onCreateLayoutHelper();
                if (helper == null) helper = new LinearLayoutHelper();
                RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        updateSpans();
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        notifyItemRangeChanged(offsetOf(a) + positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                        notifyItemRangeChanged(offsetOf(a) + positionStart, itemCount, payload);
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        notifyItemRangeInserted(offsetOf(a) + positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        notifyItemRangeRemoved(offsetOf(a) + positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        int offset = offsetOf(a);
                        for (int i = 0; i < itemCount; i++) notifyItemMoved(offset + fromPosition + i, offset + toPosition + i);
                    }
                };
                a.registerAdapterDataObserver(observer);
                entries.add(new Entry(a, helper, observer));
            }
        }
        updateSpans();
        notifyDataSetChanged();
    }

    private void updateSpans() {
        int span = 1;
        // Real vlayout has no shared span grid: its VirtualLayoutManager is linear-based and each
        // LayoutHelper lays out its own range. Here all blocks share one GridLayoutManager row of
        // lcm(column counts) spans. For example, blocks of 1, 2 and 3 columns give lcm(lcm(1,2),3)
        // = 6, so a full-width item takes 6 spans, a 2-column item 3 and a 3-column item 2.
        for (Entry e : entries) span = lcm(span, Math.max(1, e.helper.getColumnCount()));
        totalSpan = span;
        if (layoutManager != null && layoutManager.getSpanCount() != span) layoutManager.setSpanCount(span);
        if (layoutManager != null) layoutManager.getSpanSizeLookup().invalidateSpanIndexCache();
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    private int offsetOf(Adapter adapter) {
        int offset = 0;
        for (Entry e : entries) {
            if (e.adapter == adapter) return offset;
            offset += e.adapter.getItemCount();
        }
        return offset;
    }

    /** {entry index, position inside it} for a list position, or null. */
    private int[] find(int position) {
        int offset = 0;
        for (int i = 0; i < entries.size(); i++) {
            int count = entries.get(i).adapter.getItemCount();
            if (position < offset + count) return position < offset ? null : new int[]{i, position - offset};
            offset += count;
        }
        return null;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        int total = 0;
        for (Entry e : entries) total += e.adapter.getItemCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int[] found = find(position);
        if (found == null) return RecyclerView.INVALID_TYPE;
        Adapter a = entries.get(found[0]).adapter;
        int local = a.getItemViewType(found[1]);
        Integer id = adapterIds.get(a);
        if (id == null) {
            id = nextAdapterId++;
            adapterIds.put(a, id);
        }
        // The returned type is a small index handed out in order of first sight, not the
        // sub-adapter's own type number. Real vlayout returns the local type itself when
        // hasConsistItemType is set, and otherwise a pairing of it with the adapter's index, so
        // code that reads DelegateAdapter.getItemViewType sees other numbers here.
        long key = hasConsistItemType ? (((long) Integer.MAX_VALUE) << 32) | (local & 0xffffffffL) : (((long) id) << 32) | (local & 0xffffffffL);
        Integer global = typeKeys.get(key);
        if (global == null) {
            global = typeKeys.size();
            typeKeys.put(key, global);
        }
        typeOwners.put(global, new Object[]{a, local});
        return global;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] owner = typeOwners.get(viewType);
        if (owner == null) throw new IllegalStateException("unknown view type " + viewType);
        return ((Adapter) owner[0]).onCreateViewHolder(parent, (Integer) owner[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] found = find(position);
        if (found == null) return;
        Adapter a = entries.get(found[0]).adapter;
        holderOwners.put(holder, a);
        a.onBindViewHolder(holder, found[1]);
        a.onBindViewHolderWithOffset(holder, found[1], position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int[] found = find(position);
        if (found == null) return;
        Adapter a = entries.get(found[0]).adapter;
        holderOwners.put(holder, a);
        a.onBindViewHolder(holder, found[1], payloads);
        a.onBindViewHolderWithOffset(holder, found[1], position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Adapter a = holderOwners.get(holder);
        if (a != null) a.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter a = holderOwners.get(holder);
        if (a != null) a.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter a = holderOwners.get(holder);
        if (a != null) a.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (decoration == null) decoration = new HelperDecoration();
        recyclerView.removeItemDecoration(decoration);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (decoration != null) recyclerView.removeItemDecoration(decoration);
    }

    private final class HelperDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final Rect tmp = new Rect();

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int[] found = position == RecyclerView.NO_POSITION ? null : find(position);
            if (found == null) {
                outRect.setEmpty();
                return;
            }
            Entry e = entries.get(found[0]);
            e.helper.getItemOffsets(outRect, found[1], e.adapter.getItemCount());
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            Map<Entry, Rect> blocks = new HashMap<>();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                int[] found = position == RecyclerView.NO_POSITION ? null : find(position);
                if (found == null) continue;
                Entry e = entries.get(found[0]);
                if (e.helper.getBgColor() == 0) continue;
                parent.getDecoratedBoundsWithMargins(child, tmp);
                Rect block = blocks.get(e);
                if (block == null) blocks.put(e, new Rect(tmp));
                else block.union(tmp);
            }
            for (Map.Entry<Entry, Rect> b : blocks.entrySet()) {
                LayoutHelper h = b.getKey().helper;
                Rect r = b.getValue();
                r.left = parent.getPaddingLeft() + h.mMarginLeft;
                r.right = parent.getWidth() - parent.getPaddingRight() - h.mMarginRight;
                paint.setColor(h.getBgColor());
                c.drawRect(r, paint);
            }
        }
    }
}

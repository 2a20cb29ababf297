/*
 * Serves one vlayout section of a RecyclerView from its own ArrayList: every row inflates the same
 * layout, reports one fixed view type, and is filled by the subclass through bindData. Each
 * mutator changes the list first and then notifies RecyclerView. By default it sends a targeted
 * insert, change or remove notice; after setEnableNotifyDataSetChanged(true) it sends a full
 * notifyDataSetChanged instead, and clear always refreshes fully. Binding, click lookups and
 * getAll all share the item list, so changes should go through these methods to keep RecyclerView
 * in step.
 */
package com.zalravia.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> implements DataIO<T> {
    /**
     * Owned copy of the caller's items: the constructors copy the list, so later edits to the
     * caller's list do not reach the adapter.
     */
    private final ArrayList<T> items;
    private final int layoutResId;
    private final LayoutInflater mInflater;
    private final LayoutHelper mLayoutHelper;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Returned as the view type of every row; it stays 0 unless the first constructor supplies it.
     */
    private int mItemtype = 0;
    //为true时数据变化统一用notifyDataSetChanged刷新
    private boolean enable = false;

    public RecyclerDelegateAdapter(Context context, int itemType, LayoutHelper layoutHelper, int layoutResId, List<T> items) {
        this.mLayoutHelper = layoutHelper;
        this.items = new ArrayList<>(items);
        this.layoutResId = layoutResId;
        this.mInflater = LayoutInflater.from(context);
        this.mItemtype = itemType;
    }

    public RecyclerDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutResId, List<T> items) {
        this.mLayoutHelper = layoutHelper;
        this.items = new ArrayList<>(items);
        this.layoutResId = layoutResId;
        this.mInflater = LayoutInflater.from(context);

    }

    public RecyclerDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutResId, T... items) {
        this.mLayoutHelper = layoutHelper;
        this.items = new ArrayList<>(items.length);
        Collections.addAll(this.items, items);
        this.layoutResId = layoutResId;
        this.mInflater = LayoutInflater.from(context);
    }

    public RecyclerDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutResId) {
        this(context, layoutHelper, layoutResId, new ArrayList<T>());
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all rows of this adapter share one type and one layout.
        return mItemtype;
    }

    public void setEnableNotifyDataSetChanged(boolean enable) {
        this.enable = enable;
    }

    //子类实现，对元素进行绑定操作
    protected abstract void bindData(RecyclerViewHolder holder, T data, int position);

    /**
     * Rows already bound keep their old click state until rebound, since the listener is read only
     * in onBindViewHolder. Returns this for chaining.
     */
    public RecyclerDelegateAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
        // the view itself.
        return new RecyclerViewHolder(mInflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The click listener reports the bound item's current index (the bound position while that
        // item is still there), so a row moved by a targeted notify reports its live index.
        final T data = items.get(position);
        bindData(holder, data, position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: data is bound at position 2, then insert(x) adds at the front
                    // without a rebind. items.get(2) is no longer data, so indexOf finds it at 3.
                    // The first test compares by identity; indexOf uses equals.
                    int current = position < items.size() && items.get(position) == data ? position : items.indexOf(data);
                    if (current != -1) mOnItemClickListener.onItemClick(v, current);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void add(T object) {
        // Captured before adding, it equals the new element's index: a list of 4 gets the item at
        // 4.
        int insertIndex = items.size();
        items.add(object);
        if (enable) notifyDataSetChanged();
        else notifyItemInserted(insertIndex);
    }

    @Override
    public void addAll(Collection<T> collection) {
        // The old size is where the batch starts: 4 items plus 3 new notify positions 4 to 6.
        int insertIndex = items.size();
        items.addAll(collection);
        if (enable) notifyDataSetChanged();
        else notifyItemRangeInserted(insertIndex, collection.size());
    }

    @Override
    public void addAll(T[] t) {
        int insertIndex = items.size();
        Collections.addAll(items, t);
        if (enable) notifyDataSetChanged();
        else notifyItemRangeInserted(insertIndex, t.length);
    }

    @Override
    public void insertAll(Collection<T> collection) {
        // Existing rows shift down by the batch size; the notice covers the batch's positions
        // starting at 0.
        items.addAll(0, collection);
        if (enable) notifyDataSetChanged();
        else notifyItemRangeInserted(0, collection.size());
    }

    public void insertAll(Collection<T> collection, int position) {
        // Past-the-end positions clamp to the current size, so the batch is appended after the
        // last item. For example, size 3 and position 5 give 3. On an empty list the size is 0,
        // and the position becomes 0.
        position = (position > items.size()) ? items.size() : position;
        // Negative positions become 0, so -2 inserts at the front.
        position = (position < 0) ? 0 : position;
        items.addAll(position, collection);
        if (enable) notifyDataSetChanged();
        else notifyItemRangeInserted(position, collection.size());
    }

    public void insert(T data, int position) {
        // Same clamping as insertAll: size 3 and position 9 insert at 3, after the current
        // last item.
        position = (position > items.size()) ? items.size() : position;
        position = (position < 0) ? 0 : position;
        items.add(position, data);
        if (enable) notifyDataSetChanged();
        else notifyItemInserted(position);
    }


    public void insert(T data) {
        items.add(0, data);
        if (enable) notifyDataSetChanged();
        else notifyItemInserted(0);
    }

    public void replace(int position, T data) {
        // -1, the not-found value indexOf returns, makes this a no-op, so replace(indexOf(x), y)
        // does nothing for a missing x.
        if (position == -1) {
            return;
        }
        items.set(position, data);
        if (enable) notifyDataSetChanged();
        else notifyItemChanged(position);
    }

    @Override
    public void remove(T object) {

        // The index is read before removal because notifyItemRemoved needs where the item was;
        // remove(object) then drops that same first equal element.
        int removeIndex = items.indexOf(object);
        if (-1 == removeIndex) {
            return;
        }
        items.remove(object);
        if (enable) notifyDataSetChanged();
        else notifyItemRemoved(removeIndex);
    }

    @Override
    public void remove(int position) {
        items.remove(position);
        if (enable) notifyDataSetChanged();
        else notifyItemRemoved(position);
    }

    @Override
    public void clear() {
        // An empty list returns early and skips a needless refresh; a non-empty clear always uses
        // notifyDataSetChanged, whatever the enable flag says.
        if (items.isEmpty()) {
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }


    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public ArrayList<T> getAll() {
        // Returns the live list, not a copy; edits made through it send no notification.
        return items;
    }


    /**
     * 判断List中的流是否为空
     *
     * @return 是否为空
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }


}

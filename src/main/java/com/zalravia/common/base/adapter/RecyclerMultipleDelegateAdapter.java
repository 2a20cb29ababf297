/*
 * Serves one vlayout section whose rows may differ in kind: each item reports its type through
 * getItemType, that type is looked up in the SparseIntArray to pick the layout, and the subclass
 * fills the row in bindData. Mutations follow the same pattern as the single-layout adapter:
 * change the list, then send a targeted notice, or a notifyDataSetChanged when
 * setEnableNotifyDataSetChanged(true) was called. clear and replaceAll always refresh fully. A tag
 * string can be stored and read back.
 */
package com.zalravia.common.base.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.zalravia.common.util.LogUtil;
import com.zalravia.library_model.lanren_entity.MultiDelegateItemEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerMultipleDelegateAdapter<T extends MultiDelegateItemEntity> extends DelegateAdapter.Adapter<RecyclerViewHolder> implements DataIO<T> {
    private final ArrayList<T> items;
    private final LayoutInflater mInflater;
    private final LayoutHelper mLayoutHelper;
    private OnItemClickListener mOnItemClickListener;
    //为true时数据变化统一用notifyDataSetChanged刷新
    private boolean enable = false;
    private String tag;
    /**
     * Maps each view type to a layout resource id; it is held by reference, not copied.
     */
    private SparseIntArray mLayouts;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public RecyclerMultipleDelegateAdapter(Context context, LayoutHelper layoutHelper, SparseIntArray layouts, List<T> items) {
        this.mLayoutHelper = layoutHelper;
        // Items are copied, so the caller's list can change without affecting the adapter.
        this.items = new ArrayList<>(items);
        this.mLayouts = layouts;
        this.mInflater = LayoutInflater.from(context);

    }

    public RecyclerMultipleDelegateAdapter(Context context, LayoutHelper layoutHelper, SparseIntArray layouts, T... items) {
        this.mLayoutHelper = layoutHelper;
        this.items = new ArrayList<>(items.length);
        Collections.addAll(this.items, items);
        this.mLayouts = layouts;
        this.mInflater = LayoutInflater.from(context);
    }

    public RecyclerMultipleDelegateAdapter(Context context, LayoutHelper layoutHelper, SparseIntArray layouts) {
        this(context, layoutHelper, layouts, new ArrayList<T>());
    }

    public void setEnableNotifyDataSetChanged(boolean enable) {
        this.enable = enable;
    }

    //子类实现，对元素进行绑定操作
    protected abstract void bindData(RecyclerViewHolder holder, T data, int position);

    /**
     * Only rows bound after this call get the click handler; returns this for chaining.
     */
    public RecyclerMultipleDelegateAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // An unmapped viewType makes SparseIntArray.get return 0; any inflate failure is
            // caught and its viewType logged.
            return new RecyclerViewHolder(mInflater.inflate(mLayouts.get(viewType), parent, false));
        } catch (Exception e) {
            LogUtil.INSTANCE.e("viewType:" + viewType);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so each type the items can report needs an entry in
        // mLayouts.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The click listener looks up the bound item's current index, so a moved row reports its
        // live index even before it is rebound.
        final T data = items.get(position);
        bindData(holder, data, position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // indexOf uses equals, so with two equal items the click reports the first
                    // one's index; a result of -1 after removal skips the callback.
                    int current = items.indexOf(data);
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
        // The old size equals the new element's index: size 5 appends at 5.
        int insertIndex = items.size();
        items.add(object);
        if (enable) notifyDataSetChanged();
        else notifyItemInserted(insertIndex);
    }

    @Override
    public void addAll(Collection<T> collection) {
        // The batch starts at the old size: 5 items plus 2 new notify positions 5 and 6.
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
        // The batch goes in front, and old rows shift down by its size.
        items.addAll(0, collection);
        if (enable) notifyDataSetChanged();
        else notifyItemRangeInserted(0, collection.size());
    }

    public void insertAll(Collection<T> collection, int position) {
        // Past-the-end positions clamp to the current size, so size 3 and position 5 insert at 3,
        // after the current last item. On an empty list the position becomes 0.
        position = (position > items.size()) ? items.size() : position;
        // Negative positions clamp to 0, inserting at the front.
        position = (position < 0) ? 0 : position;
        items.addAll(position, collection);
        if (enable) notifyDataSetChanged();
        else notifyItemRangeInserted(position, collection.size());
    }

    public void insert(T data, int position) {
        // Same clamping as insertAll: a past-the-end position appends after the current last
        // element.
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
        // -1, as returned by indexOf for a missing item, turns the call into a no-op.
        if (position == -1) {
            return;
        }
        items.set(position, data);
        if (enable) notifyDataSetChanged();
        else notifyItemChanged(position);
    }

    /**
     * Ignores the enable flag and always refreshes fully, since every row may have changed; the
     * new contents are copied in.
     */
    public void replaceAll(List<T> collection) {
        items.clear();
        items.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public void remove(T object) {

        // The index is taken first so notifyItemRemoved reports where the removed element was.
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
        // Empty lists return early with no refresh; otherwise notifyDataSetChanged runs whatever
        // enable says.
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
        // The live list is returned; changes made through it skip notifications.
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

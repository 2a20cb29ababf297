/*
 * Keeps its own list of rows for a RecyclerView, inflates the same layout for every row and lets
 * the subclass fill it in bindData. The DataIO methods change that list and send RecyclerView the
 * matching insert or remove notice, while setData and a non-empty clear refresh everything. An
 * optional click listener is attached to each bound row and reports the row's position at the
 * moment of the click.
 */
package com.zalravia.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Single-layout RecyclerView adapter: every row inflates layoutResId and the subclass binds it in
 * bindData. Data changes notify only the rows affected.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> implements DataIO<T> {

    private final ArrayList<T> items;
    private final int layoutResId;
    private final LayoutInflater mInflater;
    /**
     * Checked when a row is bound: rows bound while it is null get no click handler until they are
     * bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public RecyclerAdapter(Context context, int layoutResId, List<T> items) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(items);
        this.layoutResId = layoutResId;
        this.mInflater = LayoutInflater.from(context);
    }

    public RecyclerAdapter(Context context, int layoutResId) {
        this(context, layoutResId, new ArrayList<T>());
    }

    //子类实现，对元素进行绑定操作
    protected abstract void bindData(RecyclerViewHolder holder, T data, int position);

    public RecyclerAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(mInflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, items.get(position), position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not when the row was bound, so it stays
                    // right after inserts or removals above the row. NO_POSITION, which appears
                    // while an update is pending, is skipped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces every row with a copy of data.
     */
    public void setData(Collection<T> data) {
        items.clear();
        // A null argument leaves the adapter with no rows.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void add(T object) {
        // The index is taken before the add: with 3 rows the new item lands at index 3, and row 3
        // is announced.
        int insertIndex = items.size();
        items.add(object);
        notifyItemInserted(insertIndex);
    }

    @Override
    public void addAll(Collection<T> collection) {
        int insertIndex = items.size();
        items.addAll(collection);
        notifyItemRangeInserted(insertIndex, collection.size());
    }

    @Override
    public void addAll(T[] t) {
        int insertIndex = items.size();
        Collections.addAll(items, t);
        notifyItemRangeInserted(insertIndex, t.length);
    }

    @Override
    public void insertAll(Collection<T> collection) {
        // Prepends: with 3 rows and 2 new items, the new ones become rows 0 and 1, and the old
        // rows shift to 2 through 4.
        items.addAll(0, collection);
        notifyItemRangeInserted(0, collection.size());
    }

    @Override
    public void remove(T object) {
        // indexOf compares with equals and finds only the first match; an item that is not in the
        // list changes nothing.
        int removeIndex = items.indexOf(object);
        if (-1 == removeIndex) {
            return;
        }
        items.remove(removeIndex);
        notifyItemRemoved(removeIndex);
    }

    @Override
    public void remove(int position) {
        // An index outside 0 to size minus 1 makes ArrayList throw IndexOutOfBoundsException.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void clear() {
        // Clearing an empty list sends no notification.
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
        // The backing list itself; edits made through it send no notifications.
        return items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

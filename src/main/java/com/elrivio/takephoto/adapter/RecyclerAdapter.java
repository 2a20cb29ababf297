/*
 * Generic RecyclerView adapter that owns its item list. addAll and clear change the list and
 * notify the view. onBindViewHolder hands each item to the subclass's bindData, and a click
 * handler set once per holder reports taps.
 */
package com.elrivio.takephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over one item layout; subclasses fill each row in bindData. A tap on a row goes
 * to the OnItemClickListener with the row's position.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected final Context context;
    private final int layoutId;
    /**
     * addAll copies items into this list, so later changes to the caller's collection do not reach
     * it.
     */
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    protected abstract void bindData(RecyclerViewHolder holder, T data, int position);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        final RecyclerViewHolder holder = new RecyclerViewHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at tap time rather than at creation, so it stays correct after
            // inserts; NO_POSITION, when the holder has no current place in the adapter, is
            // ignored.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public void addAll(Collection<? extends T> items) {
        // A null or empty collection changes nothing and notifies nothing.
        if (items == null || items.isEmpty()) {
            return;
        }
        // Only the new range is notified: with 5 rows and 3 added, positions 5 to 7 are inserted.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}

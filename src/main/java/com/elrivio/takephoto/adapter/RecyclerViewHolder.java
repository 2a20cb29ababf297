/*
 * Row holder that caches child views by id in a SparseArray, so a view that is found is looked up
 * only once.
 */
package com.elrivio.takephoto.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that finds child views by id once and keeps them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked; a view of another type fails with ClassCastException where the
        // caller assigns it.
        return (V) view;
    }

    public ImageView getImage(int id) {
        return getView(id);
    }
}

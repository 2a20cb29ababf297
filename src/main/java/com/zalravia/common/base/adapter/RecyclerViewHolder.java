/*
 * Holder that caches child views by id, so repeated lookups during binding skip findViewById. The
 * typed getters only cast the cached result to the type the caller asks for.
 */
package com.zalravia.common.base.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SparseArrayCompat;

import com.chad.library.adapter.base.BaseViewHolder;

public class RecyclerViewHolder extends BaseViewHolder {
    private final SparseArrayCompat<View> viewSparseArray = new SparseArrayCompat<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public <V extends View> V getView(int id) {
        // A stored null reads back as null, so an id missing from the layout is searched again on
        // every call.
        V view = (V) viewSparseArray.get(id);
        if (view == null) {
            view = (V) itemView.findViewById(id);
            viewSparseArray.put(id, view);
        }
        return view;
    }

    /**
     * If the view is of another class, the cast fails with ClassCastException here.
     */
    public TextView getText(int id) {
        return this.getView(id);
    }

    public ImageView getImage(int id) {
        return this.getView(id);
    }

    public Button getButton(int id) {
        return this.getView(id);
    }

    public AppCompatTextView getAppCompatText(int id) {
        return this.getView(id);
    }

    public AppCompatImageView getAppCompatImage(int id) {
        return this.getView(id);
    }
}

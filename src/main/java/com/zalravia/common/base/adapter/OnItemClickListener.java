package com.zalravia.common.base.adapter;

import android.view.View;

/**
 * The position passed is the one captured when the row was last bound.
 */
public interface OnItemClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param view     The view that was clicked.
     * @param position The position of the view in the list.
     */
    void onItemClick(View view, int position);
}

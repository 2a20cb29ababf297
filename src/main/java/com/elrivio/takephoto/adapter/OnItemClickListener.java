/*
 * Receives a tapped row's view and its adapter position.
 */
package com.elrivio.takephoto.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

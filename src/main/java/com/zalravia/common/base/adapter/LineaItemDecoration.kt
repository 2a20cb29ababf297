/*
 * Gives every list item a bottom gap and, depending on the flags, a right gap or left and right
 * gaps, plus a top gap on the adapter's first item only.
 */
package com.zalravia.common.base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LineaItemDecoration(
    private val space: Int,
    private val showTopSpace: Boolean? = true,
    private val isShowRight: Boolean? = true,
    private val showRightAndLeft: Boolean? = true
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.bottom = space

        if (isShowRight == true) {
            outRect.right = space
        }

        // This runs after the right-only flag, so when it is true both sides get the gap whatever
        // isShowRight says.
        if (showRightAndLeft == true) {
            outRect.left = space
            outRect.right = space
        }

        //需要时给第一项加顶部间距
        if (showTopSpace!!) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            }
        }
    }
}

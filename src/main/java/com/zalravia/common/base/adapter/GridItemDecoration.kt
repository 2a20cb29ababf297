/*
 * Splits one gap size across grid cells so every pair of neighbouring columns sums to the full
 * gap. With edges included, the outer sides and the first row also get it.
 */
package com.zalravia.common.base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * desc : 网格分割线装饰类
 */
class GridItemDecoration : RecyclerView.ItemDecoration {
    protected var mSpace: Int = 0
    private var mIncludeEdge: Boolean = true

    constructor(space: Int) {
        mSpace = space
    }

    constructor(space: Int, includeEdge: Boolean) {
        mSpace = space
        mIncludeEdge = includeEdge
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val column = parent.getChildLayoutPosition(view) % spanCount

        if (mIncludeEdge) {
            // With space 12 and 3 spans, columns 0, 1, 2 get left 12, 8, 4 and right 4, 8, 12, so
            // each inner gap sums to 12.
            outRect.left = mSpace - column * mSpace / spanCount
            outRect.right = (column + 1) * mSpace / spanCount
            if (parent.getChildLayoutPosition(view) < spanCount) {
                outRect.top = mSpace
            }
            outRect.bottom = mSpace
        } else {
            // Without edges, the same 12 and 3 spans give left 0, 4, 8 and right 8, 4, 0.
            outRect.left = column * mSpace / spanCount
            outRect.right = mSpace - (column + 1) * mSpace / spanCount
            if (parent.getChildLayoutPosition(view) >= spanCount) {
                outRect.top = mSpace
            }
        }
    }
}

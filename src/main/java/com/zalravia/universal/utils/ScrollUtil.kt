/*
 * Uses reflection on ViewPager2 internals so that horizontal paging needs a longer drag.
 */
package com.zalravia.universal.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ScrollUtil {

    /**
     * 通过反射将 ViewPager2 内部 RecyclerView 的 mTouchSlop 放大 5 倍，降低横向滑动灵敏度
     */
    fun horizontalSwipeSensitive(viewPager: ViewPager2) {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField[recyclerView] as Int
            // E.g. a slop of 8 becomes 40; calling it twice on the same pager multiplies again,
            // and any reflection failure is swallowed, leaving the default.
            touchSlopField[recyclerView] = touchSlop * 5
        } catch (ignore: Exception) {
        }
    }

}

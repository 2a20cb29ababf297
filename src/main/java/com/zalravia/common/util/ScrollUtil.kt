/*
 * Lowers ViewPager2 swipe sensitivity: reflection reaches its internal RecyclerView and multiplies
 * that view's touch slop, the distance a finger must move before a drag starts.
 */
package com.zalravia.common.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 用来降低ViewPager2 滑动灵敏度
 * 采用扩展函数的方式
 * @param value
 */
fun ViewPager2.horizontalSwipeSensitive(value: Int? = 5) {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get (this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // A null value falls back to 5, so a slop of 8 px becomes 40 px. Each call multiplies the
        // current slop again, and a reflection failure leaves it unchanged.
        touchSlopField.set(recyclerView, touchSlop * (value ?: 5))
    } catch (e: Exception) {
        // 反射失败时忽略
    }
}

/*
 * Turns ViewPager2 page-change callbacks into optional lambdas, so a caller can register a block
 * such as onPageSelected { } instead of subclassing. Each override passes its arguments to the
 * matching lambda and does nothing while that lambda is unset.
 */
package com.zalravia.common.base.adapter

import androidx.viewpager2.widget.ViewPager2

class ViewPageChangeCallbackDSL : ViewPager2.OnPageChangeCallback() {

    var onPageSelected: ((Int) -> Unit?)? = null //当某个页面被选中执行

    var onPageScrolled: ((Int, Float, Int) -> Unit?)? = null //在当前页面滚动时执行

    var onPageScrollStateChanged: ((Int) -> Unit?)? = null // 在某个页面状态改变（滚动或稳定）时执行


    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChanged?.invoke(state)
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }

    /**
     * Each setter replaces the stored lambda, so only the last block given for an event runs.
     */
    fun onPageScrollStateChanged(call: (Int) -> Unit?) {
        onPageScrollStateChanged = call
    }

    fun onPageScrolled(call: (Int, Float, Int) -> Unit?) {
        onPageScrolled = call
    }

    fun onPageSelected(call: (Int) -> Unit?) {
        onPageSelected = call
    }
}

package com.zalravia.universal.view.animation

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page change without sliding: the pages stay in place and the new one fades in as the old one
 * fades out.
 */
class FadeOutTransformation : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Cancels the pager's own slide, so the pages lie on top of each other.
        page.translationX = -position * page.width
        page.alpha = 1 - abs(position)
        page.visibility = if (position <= -1f || position >= 1f) View.INVISIBLE else View.VISIBLE
    }
}

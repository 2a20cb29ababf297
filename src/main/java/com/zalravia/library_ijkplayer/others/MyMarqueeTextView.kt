/*
 * Sets up a single-line TextView that scrolls its text as a marquee, and always reports itself
 * focused so the scrolling keeps running.
 */
package com.zalravia.library_ijkplayer.others

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line title that scrolls (marquee) without needing focus.
 */
open class MyMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        isSelected = true
    }

    /**
     * Reporting focus keeps the marquee running even when another view holds the real focus.
     */
    override fun isFocused(): Boolean = true
}

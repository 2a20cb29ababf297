package com.zalravia.kidcourse.view.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar that marks points on its track (e.g. note or exercise positions), each drawn as a
 * dot at position / max of the track.
 */
class SignSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val signs = ArrayList<Int>()
    private val signPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val radius = 3 * resources.displayMetrics.density

    /** Sets max and the marked positions (in the same unit as max). */
    fun setSigns(max: Int, positions: List<Int>?) {
        this.max = max
        signs.clear()
        positions?.let { signs.addAll(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (max <= 0 || signs.isEmpty()) return
        val left = paddingLeft.toFloat()
        val width = (getWidth() - paddingLeft - paddingRight).toFloat()
        val cy = height / 2f
        for (position in signs) {
            if (position < 0 || position > max) continue
            canvas.drawCircle(left + width * position / max, cy, radius, signPaint)
        }
    }
}

// Stand-in for SingleClick (cc.taylorzhang.singleclick): View.onSingleClick sets a click listener that ignores
// clicks coming within `interval` ms of the last accepted one (of this view, or of any view when shared).
package cc.taylorzhang.singleclick

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

object SingleClickUtil {
    /** Default gap between two accepted clicks, in ms. */
    @JvmStatic
    var singleClickInterval: Int = 1000

    /** Default for whether all views share one gate. */
    @JvmStatic
    var isShareSingleClick: Boolean = false

    private var sharedLastClick = 0L
    private val lastClicks = WeakHashMap<View, Long>()

    /** True when this click is let through (and starts a new gap). */
    @JvmStatic
    fun accept(view: View, interval: Int, share: Boolean): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = if (share) sharedLastClick else (lastClicks[view] ?: 0L)
        if (last != 0L && now - last < interval) return false
        if (share) sharedLastClick = now else lastClicks[view] = now
        return true
    }
}

fun View.onSingleClick(
    interval: Int = SingleClickUtil.singleClickInterval,
    isShareSingleClick: Boolean = SingleClickUtil.isShareSingleClick,
    listener: ((View) -> Unit)? = null
) {
    setOnClickListener { v ->
        if (SingleClickUtil.accept(v, interval, isShareSingleClick)) {
            listener?.invoke(v)
        }
    }
}

fun View.onSingleClick(interval: Int, isShareSingleClick: Boolean, listener: View.OnClickListener) {
    onSingleClick(interval, isShareSingleClick) { v: View -> listener.onClick(v) }
}

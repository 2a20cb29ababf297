// Stand-in for StatusBar (com.drake.statusbar): window-flag helpers for a see-through status bar, status-bar
// padding on a view, navigation bar and full-screen toggles. Java callers use the StatusBarKt facade.
@file:JvmName("StatusBarKt")

package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Views whose top padding already holds the status bar height. */
private val paddedViews = java.util.Collections.newSetFromMap(java.util.WeakHashMap<View, Boolean>())

/** Height of the status bar in pixels (0 when the system does not say). */
val Activity.statusBarHeight: Int
    get() = statusBarHeightOf(this.resources)

private fun statusBarHeightOf(resources: android.content.res.Resources): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * Lets the content draw under the status bar and paints the bar [color]; [darkMode] true makes the bar's icons
 * dark (for light colors), false light, null leaves them as they are.
 */
@JvmOverloads
fun Activity.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    @Suppress("DEPRECATION")
    window.statusBarColor = color
    if (darkMode != null) darkMode(darkMode)
}

@JvmOverloads
fun Fragment.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    activity?.immersive(color, darkMode)
}

/** true: dark status bar icons; false: light ones. */
@JvmOverloads
fun Activity.darkMode(darkMode: Boolean = true) {
    @Suppress("DEPRECATION")
    var flags = window.decorView.systemUiVisibility
    flags = if (darkMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = flags
}

/**
 * Adds the status bar height to the view's top padding (once), and to its height when that is fixed, so the view's
 * content sits below an immersive status bar. [remove] takes the added height off again.
 */
@JvmOverloads
fun View.statusPadding(remove: Boolean = false) {
    val padded = this in paddedViews
    if (padded != remove) return
    val height = statusBarHeightOf(resources)
    val delta = if (remove) -height else height
    setPadding(paddingLeft, paddingTop + delta, paddingRight, paddingBottom)
    val lp = layoutParams
    if (lp != null && lp.height > 0) {
        lp.height += delta
        layoutParams = lp
    }
    if (remove) paddedViews.remove(this) else paddedViews.add(this)
}

/** Makes the action bar's background transparent. */
fun Activity.setActionBarTransparent() {
    val drawable = ColorDrawable(Color.TRANSPARENT)
    if (this is AppCompatActivity) {
        supportActionBar?.setBackgroundDrawable(drawable)
    } else {
        actionBar?.setBackgroundDrawable(drawable)
    }
}

/** false hides the navigation bar (it comes back on a swipe); true shows it. */
@JvmOverloads
fun Activity.setNavigationBar(enabled: Boolean = true) {
    @Suppress("DEPRECATION")
    val hideFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = if (enabled) {
        window.decorView.systemUiVisibility and hideFlags.inv()
    } else {
        window.decorView.systemUiVisibility or hideFlags
    }
}

/** true hides the status bar (full screen); false shows it. */
@JvmOverloads
fun Activity.setFullscreen(enabled: Boolean = false) {
    @Suppress("DEPRECATION")
    if (enabled) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
    }
}


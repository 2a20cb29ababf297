package com.zalravia.common.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.zalravia.common.R

/** showTipView type: the operation succeeded. */
const val TIPVIEW_TYPE_SUCCESS = 1

/** showTipView type: the operation failed. */
const val TIPVIEW_TYPE_ERROR = 2

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** The first text view of a one-line toast layout (layout_toast / layout_tip_toast). */
private fun inflateToastView(context: Context, layout: Int, msg: CharSequence): ViewGroup {
    val root = LayoutInflater.from(context).inflate(layout, null) as ViewGroup
    (root.getChildAt(0) as? TextView)?.text = msg
    return root
}

/**
 * A toast drawn with layout_toast at the bottom of the screen. Empty text shows nothing; calls
 * from a background thread are moved to the main thread.
 */
fun showToast(context: Context?, msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (TextUtils.isEmpty(msg)) return
    val ctx = (context ?: ViewUtils.appContext() ?: return).applicationContext ?: context ?: return
    runOnMain {
        val toast = Toast(ctx)
        toast.view = inflateToastView(ctx, R.layout.layout_toast, msg!!)
        toast.duration = duration
        toast.show()
    }
}

fun Context.showToast(msg: CharSequence?) = showToast(this, msg, Toast.LENGTH_SHORT)

/** For places without a Context at hand: uses the application's. */
fun showToast(msg: CharSequence?) = showToast(ViewUtils.appContext(), msg, Toast.LENGTH_SHORT)

fun String.showToast() = showToast(ViewUtils.appContext(), this, Toast.LENGTH_SHORT)

/**
 * A centred tip (layout_tip_toast) for the result of an operation; the type picks the mark in
 * front of the text (TIPVIEW_TYPE_SUCCESS or TIPVIEW_TYPE_ERROR). Nothing is shown for a
 * finishing activity or empty text.
 */
fun showTipView(activity: Activity?, type: Int, msg: String?) {
    if (activity == null || activity.isFinishing || TextUtils.isEmpty(msg)) return
    val text = (if (type == TIPVIEW_TYPE_ERROR) "✕ " else "✓ ") + msg
    runOnMain {
        val toast = Toast(activity.applicationContext)
        toast.view = inflateToastView(activity, R.layout.layout_tip_toast, text)
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}

@JvmName("activityShowTipView")
fun Activity.showTipView(type: Int, msg: String?) = showTipView(this, type, msg)

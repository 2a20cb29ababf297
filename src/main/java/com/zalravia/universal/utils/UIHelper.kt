package com.zalravia.universal.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zalravia.common.CommonApplication

/**
 * Shows a short toast from any thread, on the application context.
 */
object UIHelper {

    @JvmStatic
    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        val show = { Toast.makeText(CommonApplication.applicationContext, message, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }
}

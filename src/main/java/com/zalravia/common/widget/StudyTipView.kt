/*
 * Shows a full-width toast at the top of the screen with a custom layout, as a study progress tip.
 * The first call to showTopTipView builds the toast from the given context, inflates the layout,
 * places it at the top and then changes its hidden window parameters through reflection. Later
 * calls reuse the same toast and only show it again.
 */
package com.zalravia.common.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.zalravia.common.R
import com.zalravia.common.util.ViewUtils
import java.lang.reflect.Field

/**
 * description: 学习进度提示
 */

object StudyTipView {

    /**
     * Built once, on the first call, from that call's context; later contexts are ignored.
     */
    private var tipToast: Toast? = null
    private var textView: TextView? = null

    /**
     * 顶部显示
     */
    fun showTopTipView(context: Context) {
        if (tipToast == null) {
            tipToast = Toast.makeText(context, "", Toast.LENGTH_LONG)
            val view = LayoutInflater.from(context).inflate(R.layout.layout_toast_study_progress, null)
            tipToast?.view = view
            // The layout must contain android.R.id.message; if it does not, textView stays null.
            textView = view.findViewById<View>(android.R.id.message) as TextView?
            tipToast?.setMargin(0f, 0f)
            tipToast?.setGravity(Gravity.TOP,0,0)
            // Runs after tipToast is assigned, because it reads fields from that instance.
            setToastWindowParams(context)
        }
        tipToast?.show()
    }

    // 通过反射修改Toast的窗口参数
    private fun setToastWindowParams(context: Context) {
        try {
            // Reads the Toast's internal mTN, then its mParams; if either field is missing, the
            // exception is caught below and the toast keeps its default window.
            val mTN = getField(tipToast!!, "mTN")
            if (mTN != null) {
                val mParams = getField(mTN, "mParams")
                if (mParams != null && mParams is WindowManager.LayoutParams) {
                    val params = mParams
                    params.windowAnimations = R.style.NotificationToastStyle  // 添加动画
                    // Replaces all existing flags: keeps the screen on, takes no focus and passes
                    // touches through.
                    params.flags =  WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    params.width = ViewUtils.getScreenWidth(context)
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getField(`object`: Any, fieldName: String): Any? {
        // Looks only at fields declared on the object's own class, not inherited ones; an unknown
        // name throws NoSuchFieldException to the caller.
        var field: Field? = `object`.javaClass.getDeclaredField(fieldName)
        if (field != null) {
            // Needed because these fields are private.
            field.isAccessible = true
            return field.get(`object`)
        }
        return null
    }
}

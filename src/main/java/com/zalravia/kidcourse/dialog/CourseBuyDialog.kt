/*
 * Shows a full-screen dialog holding a single remote image. Tapping the image routes to the scheme
 * URL given at construction through RouteFactory, then closes the dialog.
 */
package com.zalravia.kidcourse.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import cc.taylorzhang.singleclick.onSingleClick
import com.bumptech.glide.Glide
import com.zalravia.common.R
import com.zalravia.common.factory.RouteFactory

class CourseBuyDialog(
    context: Context,
    private val routeUrl: String
) : Dialog(context, R.style.FullScreenDialogStyle) {

    var reasons = ArrayList<String>()

    /**
     * Running initView from init builds the content in the constructor, so the dialog is ready
     * before show is called.
     */
    init {
        initView()
    }

    private fun initView() {
        setContentView(com.zalravia.kidcourse.R.layout.dialog_course_buy)
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, com.zalravia.kidcourse.R.color.transparent))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val iv_course_buy = findViewById<AppCompatImageView>(com.zalravia.kidcourse.R.id.iv_course_buy)

        Glide.with(context).load("https://image.example/web/app/class/mofapindu/support-alert.png")
            .into(iv_course_buy)

        // The !! throws if the layout has no view with this id. Taps are throttled to one per 1000
        // ms, and navigation starts before the dialog is dismissed.
        iv_course_buy!!.onSingleClick(1000, false){
            RouteFactory.goPageWithScheme(routeUrl)
            dismiss()
        }

    }

}

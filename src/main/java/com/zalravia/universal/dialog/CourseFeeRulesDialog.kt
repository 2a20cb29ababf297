/*
 * Shows a cancelable dialog with a transparent background that contains one image of the course
 * fee rules. Glide loads the image from a fixed remote address into the layout's ImageView.
 */
package com.zalravia.universal.dialog

import android.app.Dialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zalravia.common.base.CommonActivity
import com.zalravia.universal.R

class CourseFeeRulesDialog(private val activity: CommonActivity) : Dialog(activity) {
    private val rulesImageUrl =
        "https://image.example-app.example/app/lanren/vip/coupon/alert_rules.png"

    var reasons: ArrayList<String> = arrayListOf()

    /**
     * The content view is built in the constructor, so the dialog is ready as soon as it is
     * created.
     */
    init {
        initView()
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        setContentView(R.layout.dialog_course_fee_rules)
        // 背景透明
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val ivCourseFeeRules = findViewById<AppCompatImageView>(R.id.iv_course_fee_rules)
        // The image is tied to the activity's lifecycle through Glide.with(activity).
        Glide.with(activity).load(rulesImageUrl).into(ivCourseFeeRules)
    }

}

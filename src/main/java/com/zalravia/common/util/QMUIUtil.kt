/*
 * Extension functions that give a QMUILinearLayout rounded corners and a shadow. All of them use
 * the base_shadow_bg_back color and convert dp to pixels through
 * CommonApplication.applicationContext. The overloads differ only in which values are fixed:
 * radius 5 dp, elevation 8 dp and alpha 0.3 when not given.
 */
package com.zalravia.common.util

import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.CommonApplication
import com.zalravia.common.R

/**
 * 扩展函数，设置圆角与阴影
 */
fun QMUILinearLayout.initRadiusAndShadow() {
    setShadowColor(ContextCompat.getColor(CommonApplication.applicationContext!!, R.color.base_shadow_bg_back))
    setRadiusAndShadow(QMUIDisplayHelper.dp2px(CommonApplication.applicationContext, 5),
        QMUIDisplayHelper.dp2px(CommonApplication.applicationContext, 8), 0.3f)
}
/**
 * Radius and elevation come from the caller in dp; the shadow alpha stays at 0.3.
 */
fun QMUILinearLayout.initRadiusAndShadow(radius_dp: Int, shadowElevation_dp: Int) {
    setShadowColor(ContextCompat.getColor(CommonApplication.applicationContext!!, R.color.base_shadow_bg_back))
    setRadiusAndShadow(
        QMUIDisplayHelper.dp2px(CommonApplication.applicationContext, radius_dp),
        QMUIDisplayHelper.dp2px(CommonApplication.applicationContext, shadowElevation_dp), 0.3f)
}
/**
 * Every value comes from the caller, and shadowAlpha is passed through without conversion.
 */
fun QMUILinearLayout.initRadiusAndShadow(radius_dp: Int, shadowElevation_dp: Int, shadowAlpha: Float) {
    setShadowColor(ContextCompat.getColor(CommonApplication.applicationContext!!, R.color.base_shadow_bg_back))
    setRadiusAndShadow(
        QMUIDisplayHelper.dp2px(CommonApplication.applicationContext, radius_dp),
        QMUIDisplayHelper.dp2px(CommonApplication.applicationContext, shadowElevation_dp), shadowAlpha)
}

/*
 * Gives QMUI linear and constraint layouts rounded corners and a drop shadow, converting dp sizes
 * to pixels and taking the shadow color from the base_shadow_bg_back resource. The overloads
 * differ only in the layout type and in whether the caller supplies elevation and alpha. When they
 * are omitted, elevation defaults to 8dp and alpha to 0.3.
 */
package com.zalravia.common.factory

import android.content.Context

import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.R

object QMUIFactory {

    /**
     * Radius is given in dp and converted here, so 10dp on a density-3 screen becomes 30px.
     * Elevation is fixed at 8dp and alpha at 0.3.
     */
    fun setRadiusAndShadow(mContext: Context, ll_qmui: QMUILinearLayout, radius: Int) {
        ll_qmui.setShadowColor(ContextCompat.getColor(mContext, R.color.base_shadow_bg_back))
        //设置圆角和阴影
        ll_qmui.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(mContext, radius),
            QMUIDisplayHelper.dp2px(mContext, 8),
            0.3f
        );
    }

    fun setRadiusAndShadow(mContext: Context, ll_qmui: QMUIConstraintLayout, radius: Int) {
        ll_qmui.setShadowColor(ContextCompat.getColor(mContext, R.color.base_shadow_bg_back))
        //设置圆角和阴影
        ll_qmui.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(mContext, radius),
            QMUIDisplayHelper.dp2px(mContext, 8),
            0.3f
        );
    }

    /**
     * Same as the two-argument constraint-layout version, except the caller supplies elevation in
     * dp. Alpha stays 0.3.
     */
    fun setRadiusAndShadow(
        mContext: Context,
        ll_qmui: QMUIConstraintLayout,
        radius: Int,
        shadowElevation: Int
    ) {
        ll_qmui.setShadowColor(ContextCompat.getColor(mContext, R.color.base_shadow_bg_back))
        //设置圆角和阴影
        ll_qmui.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(mContext, radius),
            QMUIDisplayHelper.dp2px(mContext, shadowElevation),
            0.3f
        );
    }

    /**
     * Every shadow value comes from the caller. Radius and elevation are converted from dp, while
     * shadowAlpha is passed through unchanged.
     */
    fun setRadiusAndShadow(
        mContext: Context,
        ll_qmui: QMUIConstraintLayout,
        radius: Int,
        shadowElevation: Int,
        shadowAlpha: Float
    ) {
        ll_qmui.setShadowColor(ContextCompat.getColor(mContext, R.color.base_shadow_bg_back))
        //  设置圆角和阴影
        ll_qmui.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(mContext, radius),
            QMUIDisplayHelper.dp2px(mContext, shadowElevation),
            shadowAlpha
        );
    }

    fun setRadiusAndShadow(
        mContext: Context,
        ll_qmui: QMUILinearLayout,
        radius: Int,
        shadowElevation: Int,
        shadowAlpha: Float
    ) {
        ll_qmui.setShadowColor(ContextCompat.getColor(mContext, R.color.base_shadow_bg_back))
        //  设置圆角和阴影
        ll_qmui.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(mContext, radius),
            QMUIDisplayHelper.dp2px(mContext, shadowElevation),
            shadowAlpha
        );
    }

    /**
     * Linear-layout counterpart of the elevation-only overload, with alpha fixed at 0.3.
     */
    fun setRadiusAndShadow(
        mContext: Context,
        ll_qmui: QMUILinearLayout,
        radius: Int,
        shadowElevation: Int
    ) {
        ll_qmui.setShadowColor(ContextCompat.getColor(mContext, R.color.base_shadow_bg_back))
        //  设置圆角和阴影
        ll_qmui.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(mContext, radius),
            QMUIDisplayHelper.dp2px(mContext, shadowElevation),
            0.3f
        );
    }

}

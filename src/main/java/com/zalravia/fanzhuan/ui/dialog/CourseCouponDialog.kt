/*
 * Dialog that offers a course coupon. setData stores the coupon, and initView binds its price,
 * image and description. The close and confirm buttons dismiss the dialog. The buy button routes
 * to the coupon's link.
 */
package com.zalravia.fanzhuan.ui.dialog

import android.content.Context
import com.zalravia.common.base.BaseDialog
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.databinding.DialogCourseCouponLayoutBinding
import com.zalravia.library_model.bean.CourseCouponBean

class CourseCouponDialog(context: Context):BaseDialog<DialogCourseCouponLayoutBinding>(context) {

    /**
     * Null until setData runs. initView fills the views only if setData was called before it.
     */
    private var courseCouponBean: CourseCouponBean? = null

    override fun initView() {
        viewBinding.dialogCourseCouponClose.setOnClickListener {
            dismiss()
        }
        viewBinding.dialogCourseCouponDone.setOnClickListener {
            // Confirm only shows a toast and closes the dialog. It makes no request.
            showToast("领取成功")
            dismiss()
        }

        //设置数据
        courseCouponBean?.let {
            // A null price still renders the currency suffix alone.
            viewBinding.dialogCourseCouponMoney.text = "${it.price?: ""}元"
            ImageLoadFactory.display(context,it.iconUrl ?: "",viewBinding.dialogCourseCouponImage)
            viewBinding.dialogCourseCouponDesc.text = it.detail ?: ""
        }

        viewBinding.dialogCourseCouponBuy.setOnClickListener {
            // Does nothing if there is no coupon or no route. Otherwise it dismisses first, then
            // navigates.
            courseCouponBean?.routeUrl?.let {
                dismiss()
                RouteFactory.goPageWithScheme(it)
            }

        }
    }

    override fun setViewBinding(): DialogCourseCouponLayoutBinding {
        // Inflates into the window's content view. If the window is null, the parent is null too.
        return DialogCourseCouponLayoutBinding.inflate(layoutInflater,window?.decorView?.findViewById(android.R.id.content),true)
    }

    fun setData(couponBean: CourseCouponBean){
        courseCouponBean = couponBean
    }
}

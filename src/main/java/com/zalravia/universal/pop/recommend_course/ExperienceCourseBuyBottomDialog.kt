/*
 * Shows a purchase bottom sheet for a recommended course, with cover, title, current price,
 * struck-through original price and coupon amount taken from the bean given to setData. bindView
 * reads the bean only once, so setData has to run before the sheet is shown. Missing values become
 * empty strings, so a null priceBefore still renders as just the 元 suffix. The buy button
 * dismisses the sheet, calls confirm, then routes to the bean's routeUrl if both the bean and the
 * URL exist.
 */
package com.zalravia.universal.pop.recommend_course

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.layout.QMUIButton
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.bean.RecommendCourseBean
import com.zalravia.universal.R
import com.zalravia.universal.utils.GlideUtil
import me.shaohui.bottomdialog.BaseBottomDialog

class ExperienceCourseBuyBottomDialog : BaseBottomDialog() {

    private var courseBean : RecommendCourseBean? = null

    var confirm:()->Unit = {}

    override fun bindView(v: View?) {
        v?.apply {

            v.findViewById<ImageView>(R.id.experience_course_buy_close).setOnClickListener {
                dismiss()
            }

            GlideUtil.displayCoverVertical(this@ExperienceCourseBuyBottomDialog,courseBean?.coverUrl?:"",R.mipmap.ic_place_bg_vertical,v.findViewById(R.id.experience_course_buy_image))

            v.findViewById<AppCompatTextView>(R.id.experience_course_buy_name).text = courseBean?.title?:""

            // Prefixes the yen sign, e.g. a priceAfter of "99" shows as ¥99.
            v.findViewById<AppCompatTextView>(R.id.experience_course_buy_price).text = "¥" + (courseBean?.priceAfter?:"")

            v.findViewById<AppCompatTextView>(R.id.experience_course_buy_origin_price).text =
                spannable {
                    // The spannable builder strikes through the whole text, including the 元
                    // suffix.
                    strikethrough((courseBean?.priceBefore?:"") + "元")
                }

            v.findViewById<AppCompatTextView>(R.id.experience_course_buy_coupon).text = (courseBean?.priceCoupon?:"") + "元"

            v.findViewById<QMUIButton>(R.id.experience_course_buy).setOnClickListener {
                dismiss()
                confirm.invoke()
                courseBean?.apply {
                    routeUrl?.apply {
                        RouteFactory.goPageWithScheme(this)
                    }
                }
            }
        }
    }

    fun setData(courseBean: RecommendCourseBean){
        this.courseBean = courseBean
    }

    override fun getLayoutRes(): Int {
        return R.layout.experience_course_buy_bottom_dialog
    }
}

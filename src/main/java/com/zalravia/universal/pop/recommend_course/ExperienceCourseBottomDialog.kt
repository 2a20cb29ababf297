/*
 * Shows a bottom sheet describing a recommended experience course and lets the user either close
 * it or confirm. setData must store the bean before the sheet's view is bound, because bindView
 * reads the cover, title, unit title and detail only once and turns each missing value into an
 * empty string. Confirming dismisses the sheet, runs the caller's confirm callback and then, when
 * the bean has a route URL, opens that scheme through RouteFactory.
 */
package com.zalravia.universal.pop.recommend_course

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.qmuiteam.qmui.layout.QMUIButton
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.bean.CommonDialogDataBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ExperienceCourseBottomDialogBinding
import com.zalravia.universal.utils.GlideUtil
import me.shaohui.bottomdialog.BaseBottomDialog

class ExperienceCourseBottomDialog : BaseBottomDialog() {

    private var courseBean : CommonDialogDataBean? = null

    private var binding: ExperienceCourseBottomDialogBinding? = null

    /**
     * Callback run on confirm before any routing; by default it does nothing.
     */
    var confirm:()->Unit = {}

    override fun bindView(v: View?) {
        v?.apply {

            v.findViewById<ImageView>(R.id.experience_course_close).setOnClickListener {
                dismiss()
            }

            //相关信息
            GlideUtil.displayCoverVertical(this@ExperienceCourseBottomDialog,courseBean?.coverUrl?:"",R.mipmap.ic_place_bg_vertical,v.findViewById(R.id.experience_course_image))

            v.findViewById<AppCompatTextView>(R.id.experience_course_name).text = courseBean?.title?:""

            v.findViewById<AppCompatTextView>(R.id.experience_course_unit_name).text = courseBean?.unitTitle?:""

            v.findViewById<AppCompatTextView>(R.id.experience_course_unit_desc).text = courseBean?.detail?:""

            // Confirm order is dismiss, then the callback, then navigation; a null bean or null
            // routeUrl skips only the navigation step.
            v.findViewById<QMUIButton>(R.id.experience_course_confirm).setOnClickListener {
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

    /**
     * Removes this instance from the manager in a committed transaction before the base class
     * shows it, so an instance already attached is detached first; any exception from either step
     * is printed and the sheet is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(courseBean: CommonDialogDataBean){
        this.courseBean = courseBean
    }

    override fun getLayoutRes(): Int {
        return R.layout.experience_course_bottom_dialog
    }
}

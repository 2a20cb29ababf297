/*
 * Shows the practice-unit completion dialog over CourseVideoActivity. It builds its view from a
 * view binding, picks a praise or encouragement title from the unit's correct rate, and prints
 * that rate. Its single confirm button dismisses the dialog and exits the activity.
 */
package com.zalravia.kidcourse.dialog

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.kidcourse.R
import com.zalravia.kidcourse.databinding.DialogCourseTopicFinishBinding
import com.zalravia.kidcourse.ui.video.CourseVideoActivity
import com.zalravia.library_model.bean.FinishUnitData

class CourseTopicFinishDialog(activity: CourseVideoActivity, finishUnitData: FinishUnitData) : Dialog(activity) {
    private var activity: CourseVideoActivity? = null
    private var finishUnitData: FinishUnitData? = null

    /**
     * The fields are assigned here, after their null initializers, so initView sees the passed
     * FinishUnitData.
     */
    init {
        this.activity = activity
        this.finishUnitData = finishUnitData
        initView()
    }

    private fun initView() {
        val binding: DialogCourseTopicFinishBinding = DialogCourseTopicFinishBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        // 正确率达到60%及以上显示表扬文案
        if (finishUnitData!!.rightRate.replace("%", "").toInt() >= 60) {
            binding.tvTopicFinishTitle.text = "恭喜你完成练习课\r\n表现非常棒 再接再厉哦!"
        } else {
            binding.tvTopicFinishTitle.text = "恭喜你完成练习课  要继续加油哦!"
        }
        // The original string, percent sign included, is what the user sees.
        binding.tvCorrectRate.setText(finishUnitData!!.rightRate)
        // The coin row is hidden no matter what the data holds.
        binding.rlCoin.setVisibility(View.GONE)
        binding.btnTopicConfirm.onSingleClick(1000, false) {
            dismiss()
            activity!!.exit()
        }
    }
}

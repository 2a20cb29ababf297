/*
 * Drives the loading UI of a program-info request, delegating callbacks it does not override to a
 * base handler built by the activity. Loading shows a label and sets the controller to loading; a
 * non-null result is stored and shown, and anything else goes to the util's failure display.
 */
package com.zalravia.fanzhuan.ui.activity

import android.view.View
import com.zalravia.library_model.base.Resource
import com.zalravia.library_model.db.ProgramInfoTable

class ProgramInfoCallBack(
    private val activity: LessonInterestVideoActivity,
    private val base: Resource.OnHandleCallback<ProgramInfoTable?> = activity.OnCallBack<ProgramInfoTable?>(false)
) : Resource.OnHandleCallback<ProgramInfoTable?> by base {
    override fun onLoading(showMessage: String?) {
        base.onLoading(showMessage)
        activity.binding.tvLoading!!.text = "加载中..."
        activity.binding.tvLoading!!.visibility = View.VISIBLE
        activity.binding.controller!!.setIsLoading(true)
    }

    override fun onSuccess(programInfoTable: ProgramInfoTable?) {
        base.onSuccess(programInfoTable)
        activity.mProgramInfoTable = programInfoTable
        // A null result is still stored, clearing any earlier program, but is reported as empty
        // data instead of being shown.
        if (programInfoTable != null) {
            activity.binding.tvLoading!!.visibility = View.GONE
            activity.showProgramInfo(programInfoTable, false)
        } else {
            activity.interestLessonUtil?.loadDataFailure(
                activity.binding.tvLoading!!,
                activity.binding.controller!!,
                "数据为空~"
            )
        }
    }

    /**
     * Unlike onLoading and onSuccess, this path and onFailure do not forward to base; a missing
     * error message falls back to a network-failure text.
     */
    override fun onError(error: Throwable?) {
        activity.interestLessonUtil?.loadDataFailure(
            activity.binding.tvLoading!!,
            activity.binding.controller!!,
            error?.message ?: "网络加载失败,请稍后重试"
        )
    }

    override fun onFailure(msg: String?) {
        activity.interestLessonUtil?.loadDataFailure(
            activity.binding.tvLoading!!,
            activity.binding.controller!!,
            msg
        )
    }
}

/*
 * Takes the result of saving a lesson download to the database and, on the UI thread, sets the
 * controller's downloaded state and shows a matching toast.
 */
package com.zalravia.fanzhuan.ui.activity

import com.zalravia.common.util.ViewUtils
import com.zalravia.fanzhuan.util.InterestLessonUtil

/**
 * 描述　: 保存成功或失败的回调到UI的线程中
 */
class LessonInterestDownloadListener(private val activity: LessonInterestVideoActivity) :
    InterestLessonUtil.OnSaveAsyncToDBResultListener {
    override fun saveAsyncResult(isSuccess: Boolean) {
        activity.runOnUiThread {
            activity.binding.controller?.setDownLoaded(isSuccess)
            ViewUtils.showBlackStyleToast(if (isSuccess) "下载成功" else "下载失败")
        }
    }
}

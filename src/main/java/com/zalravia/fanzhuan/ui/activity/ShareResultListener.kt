package com.zalravia.fanzhuan.ui.activity

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.fanzhuan.widget.ShareDialog

/**
 * 描述　: 分享成功的回调
 */
class ShareResultListener(private val unitNo: String?, private val activity: LessonInterestVideoActivity) :
    ShareDialog.OnShareResultListener {
    /**
     * Reports the share for this unit. The cast throws if mViewModel is not an ApiViewModel.
     */
    override fun onSuccess() {
        val json = JSONObject().apply {
            put("unitNo",unitNo)
        }
        (activity.mViewModel as ApiViewModel).requestShareSituation(json)
    }
}

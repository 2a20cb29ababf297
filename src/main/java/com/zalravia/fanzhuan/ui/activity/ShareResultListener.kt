/*
 * When the share dialog reports success, wraps the unit number in a JSON object and sends it
 * through the activity's view model.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.fastjson.JSONObject
import com.zalravia.fanzhuan.widget.ShareDialog

/**
 * 描述　: 分享成功的回调
 */
class ShareResultListener(private val unitNo: String?, private val activity: LessonInterestVideoActivity) :
    ShareDialog.OnShareResultListener {
    /**
     * Reports the share for this unit.
     */
    override fun onSuccess() {
        val json = JSONObject().apply {
            put("unitNo",unitNo)
        }
        activity.mViewModel.requestShareSituation(json)
    }
}

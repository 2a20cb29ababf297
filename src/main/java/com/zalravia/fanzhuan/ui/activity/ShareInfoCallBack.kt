/*
 * Turns fetched share text, link and image data into share parameters and opens the activity's
 * share dialog for the given unit; null data opens nothing, and errors show a toast after the base
 * handler runs.
 */
package com.zalravia.fanzhuan.ui.activity

import com.zalravia.common.bean.ShareParams
import com.zalravia.library_model.base.Resource
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.XQKShareDatas

/**
 * 描述　: 获取分享的文案图片
 */
class ShareInfoCallBack(
    private val activity: LessonInterestVideoActivity, private val unitNo: String,
    private val base: Resource.OnHandleCallback<XQKShareDatas> = activity.OnCallBack<XQKShareDatas>(false)
) : Resource.OnHandleCallback<XQKShareDatas> by base {
    override fun onError(error: Throwable?) {
        base.onError(error)
        activity.showToast("分享出错，请稍后再试")
    }

    override fun onSuccess(data: XQKShareDatas?) {
        base.onSuccess(data)
        data?.let {
            val params = ShareParams().apply {
                title = it.title?:""
                // Only title gets an empty-string fallback; these string templates turn a null
                // field into the text "null".
                content = "${it.content}"
                url =  "${it.shareUrl}"
                url_img = "${it.imgUrl}"
            }
            activity.showShareDialog(params, unitNo)
        }

    }
}

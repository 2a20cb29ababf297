package com.zalravia.fanzhuan.ui.activity

import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.XQKShareDatas

/**
 * 描述　: 获取分享的文案图片
 */
class ShareInfoCallBack(private val activity: LessonInterestVideoActivity, private val unitNo: String?) :
    CommonVMActivity<ApiViewModel>.OnCallBack<XQKShareDatas>(false) {
    override fun onError(error: Throwable?) {
        super.onError(error)
        activity.showToast("分享出错，请稍后再试")
    }

    override fun onSuccess(data: XQKShareDatas?) {
        super.onSuccess(data)
        // A null payload shows neither a dialog nor a message.
        data?.let {
            val params = ShareParams().apply {
                title = it.title?:""
                // Only the title has an empty fallback. These templates turn a null value into the
                // text "null".
                content = "${it.content}"
                url =  "${it.shareUrl}"
                url_img = "${it.imgUrl}"
            }
            activity.showShareDialog(params, unitNo)
        }

    }
}

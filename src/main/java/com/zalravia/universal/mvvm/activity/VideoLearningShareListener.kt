/*
 * Reports Tencent share results to the user by toast: one message on success, another on error,
 * and nothing on cancel.
 */
package com.zalravia.universal.mvvm.activity

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.util.ViewUtils

//腾讯分享接口回调实现
class VideoLearningShareListener: IUiListener {
    override fun onComplete(o: Any) {
        ViewUtils.showToast("分享完成")
    }

    override fun onError(uiError: UiError) {
        ViewUtils.showToast("分享失败")
    }

    override fun onCancel() {
    }
}

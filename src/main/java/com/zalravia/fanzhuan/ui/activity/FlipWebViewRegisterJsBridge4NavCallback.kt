/*
 * Finishes the given FlipWebViewActivity after ARouter reports arrival, but only when the bean's
 * closePage equals 1; a null or any other value leaves the page open.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.zalravia.library_model.bean.WebViewBean

class FlipWebViewRegisterJsBridge4NavCallback(val bean: WebViewBean, val activity: FlipWebViewActivity) :
    NavCallback() {
    override fun onArrival(postcard: Postcard?) {
        val closePage = bean.closePage

        // 页面跳转之后，closePage 为 1 时关闭当前页
        if (null != closePage && 1 == closePage) {
            activity.finish()
        }
    }
}

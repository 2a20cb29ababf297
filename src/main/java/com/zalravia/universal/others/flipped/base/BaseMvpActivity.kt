/*
 * Generic MVP activity base that fulfils the view callbacks on itself: progress dialog, toasts,
 * tip views, and a network check that shows the shared error text when offline. Login and HTTP
 * status checks run inside BaseActivity companion scope, with the activity as the explicit
 * receiver.
 */
package com.zalravia.universal.others.flipped.base

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.base.mvp.CommonMvpActivity
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.showTipView
import com.zalravia.universal.R

abstract class BaseMvpActivity<M : CommonContact.Model, V : CommonContact.View, P : CommonPresenter<M, V>> :
    CommonMvpActivity<M, V, P>() {


    /**
     * 显示Progress
     */
    override fun mvpShowProgress() {
        showProgressDialog(true,"加载中...")
    }

    /**
     * 显示Progress 并指示显示信息
     */
    override fun mvpShowProgress(desc: String?) {
        showProgressDialog(true, desc)
    }

    /**
     * 隐藏Progress
     */
    override fun mvpHideProgress() {
        hideProgressDialog()
    }

    /**
     * 显示Toast
     */
    override fun mvpShowToast(s: String) {
        ShowToast(s)
    }

    /**
     * 判断网络状态
     */
    override fun mvpIsNetworkConnected(): Boolean? {
        return if (!NetworkUtil.isNetSystemUsable(this)) {
            // Offline yields false after the toast; otherwise the result is true, never null.
            ShowToast(getString(R.string.net_error))
            false
        } else true
    }


    override fun mvpShowTipView(type: Int, str: String) {
        showTipView(this, type, str)
    }

    /**
     * 检查登录状态
     */
    fun isLoginStatuAndIntent(needItent: Boolean? = false, needGoHome: Boolean? = true): Boolean {
        // Inside with(BaseActivity) a bare this means the companion, so the qualified
        // this@BaseMvpActivity makes the activity the receiver. Both nullable flags are passed on
        // unchanged, defaulting to false and true.
        return with(BaseActivity) { this@BaseMvpActivity.IsLoginStatuAndIntent(needItent, needGoHome) }
    }

    override fun mvpCheckHttpStatus(response: CommonResponse, isGlobalToast: Boolean): Boolean? {
        // The same companion scope and qualified receiver are used here as in
        // isLoginStatuAndIntent.
        return with(BaseActivity) { this@BaseMvpActivity.CheckHttpStatus(response, isGlobalToast) }
    }

}

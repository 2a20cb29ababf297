/*
 * Generic MVP fragment base whose view callbacks all act on the host activity held in mActivity.
 * They cover the progress dialog, toasts, tip views, a network check and HTTP status checks.
 */
package com.zalravia.universal.others.flipped.base

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.base.mvp.CommonMvpFragment
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.showTipView
import com.zalravia.universal.R

abstract class BaseMvpFragment<M : CommonContact.Model, V : CommonContact.View, P : CommonPresenter<M, V>> :
    CommonMvpFragment<M, V, P>() {


    /**
     * 显示Progress
     */
    override fun mvpShowProgress() {
        mActivity.showProgressDialog(true,"加载中...")
    }

    /**
     * 显示Progress 并指示显示信息
     */
    override fun mvpShowProgress(desc: String?) {
        mActivity.showProgressDialog(true, desc)
    }

    /**
     * 隐藏Progress
     */
    override fun mvpHideProgress() {
        mActivity.hideProgressDialog()
    }

    /**
     * 显示Toast
     */
    override fun mvpShowToast(s: String) {
        mActivity.ShowToast(s)
    }


    override fun mvpShowTipView(type: Int, str: String) {
        showTipView(mActivity, type, str)
    }

    /**
     * 判断网络状态
     */
    override fun mvpIsNetworkConnected(): Boolean? {
        return if (!NetworkUtil.isNetSystemUsable(mActivity)) {
            // The toast is shown directly on the calling thread. The method returns false when
            // offline and true otherwise, never null.
            mActivity.ShowToast(getString(R.string.net_error))
            false
        } else true
    }


    override fun mvpCheckHttpStatus(response: CommonResponse, isGlobalToast: Boolean): Boolean? {
        // With the BaseActivity companion as implicit receiver, members it declares can be applied
        // to mActivity to check the response.
        return with(BaseActivity) { mActivity.CheckHttpStatus(response, isGlobalToast) }
    }
}

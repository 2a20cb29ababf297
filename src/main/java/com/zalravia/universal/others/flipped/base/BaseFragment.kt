/*
 * Fragment base that fulfils the MVP view callbacks by forwarding progress, toasts, tip views and
 * HTTP status checks to the host activity in mActivity. Subscriptions added through addDisposable
 * share one lazily made container, and onDestroy clears it before calling super.
 */
package com.zalravia.universal.others.flipped.base

import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.showTipView
import com.zalravia.universal.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment : CommonFragment(), CommonContact.MVPViewConfig {
    /**
     * Must be assigned before checkHttpStatus is called, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: BaseActivity
    var disposables: CompositeDisposable? = null

    /**
     * 检查网络请求的返回状态
     */
    fun checkHttpStatus(response: CommonResponse): Boolean? {
        return mContext.checkHttpStatus(response)
    }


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


    /**
     * 添加网络请求到容器
     */
    protected fun addDisposable(vararg resources: Disposable?) {
        // The container is created from the first batch, and later batches are appended to it.
        if (this.disposables == null) {
            this.disposables = CompositeDisposable(*resources)
        } else {
            this.disposables?.addAll(*resources)
        }
    }

    override fun onDestroy() {
        if (disposables != null) {
            // clear disposes every held subscription, and nulling the field makes a later
            // addDisposable start a new container.
            disposables!!.clear()
            disposables = null
        }
        super.onDestroy()
    }

    /**
     * 判断网络状态
     */
    override fun mvpIsNetworkConnected(): Boolean? {
        return if (!NetworkUtil.isNetSystemUsable(mActivity)) {
            // Posting the toast through runOnUiThread lets this be called off the main thread;
            // offline gives false, otherwise true.
            mActivity.runOnUiThread(Runnable { mActivity.ShowToast(getString(R.string.net_error)) })
            false
        } else true
    }


    override fun mvpShowTipView(type: Int, str: String) {
        showTipView(mActivity, type, str)
    }

    override fun mvpCheckHttpStatus(response: CommonResponse, isGlobalToast: Boolean): Boolean? {
        // The BaseActivity companion is the implicit receiver here, so extension members declared
        // on it can be applied to mActivity.
        return with(BaseActivity) { mActivity.CheckHttpStatus(response, isGlobalToast) }
    }
}

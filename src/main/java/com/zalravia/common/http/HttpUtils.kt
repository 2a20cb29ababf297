/*
 * Holds process-wide networking state: one cached Retrofit service per API group, built by
 * NetWorkConfig on first request, and a single CompositeDisposable shared by every caller.
 * Requests register their RxJava subscriptions through addDisposable. onCleared disposes all of
 * them at once and drops the container, so the next addDisposable starts a fresh one.
 * showErrorToast turns a failed request's throwable into a short toast.
 */
package com.zalravia.common.http

import android.text.TextUtils

import com.zalravia.common.CommonApplication
import com.zalravia.common.config.CommonRetrofitApis
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.config.VORetrofitApis
import com.zalravia.common.util.NetworkUtils
import com.zalravia.common.util.ToastUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import okhttp3.MediaType
import okhttp3.RequestBody

object HttpUtils {

    private var oneSentenceRetrofitApi: VORetrofitApis? = null
    private var lanRenRetrofitApi: FlipRetrofitApis? = null
    private var commonRetrofitApi: CommonRetrofitApis? = null


    /**
     * 获取一句话相关http请求接口services
     * @return
     */
    fun getOneSentenceRetrofitApi(): VORetrofitApis {
        // Created on the first call and reused afterwards; the other two getters follow the same
        // pattern.
        if (oneSentenceRetrofitApi == null) {
            oneSentenceRetrofitApi = NetWorkConfig.createOneSentenceService()
        }
        return oneSentenceRetrofitApi!!
    }

    /**
     * 获取翻页相关http请求接口services
     * @return
     */
    fun getLanRenRetrofitApi(): FlipRetrofitApis {
        if (lanRenRetrofitApi == null) {
            lanRenRetrofitApi = NetWorkConfig.createFlipService()

        }
        return lanRenRetrofitApi!!
    }

    /**
     * 获取公共http请求接口services
     * @return
     */
    fun getCommonRetrofitApi(): CommonRetrofitApis {
        if (commonRetrofitApi == null) {
            commonRetrofitApi = NetWorkConfig.createCommonService()

        }
        return commonRetrofitApi!!
    }

    /**
     * 填充json解析参数Body
     * @param params
     * @return
     */
    fun getRequestBodyForJson(params: String): RequestBody {
        // Takes JSON that is already serialized text, unlike the HttpRequestUtil versions, which
        // take a JSONObject.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)

    }


   /**
    * Null until the first disposable is added, and null again after onCleared. It is shared by all
    * callers, so one onCleared cancels every tracked subscription.
    */
   private var disposables: CompositeDisposable? = null

    private fun isNetworkConnect(): Boolean =
        NetworkUtils.isConnected(CommonApplication.getApplicationContext())

    /**
     * 添加到Rxjava请求监听器
     * @param resources
     */
    fun addDisposable(vararg resources: Disposable) {
        // When offline, the resources are still tracked, so onCleared will dispose them.
        if (!isNetworkConnect()) {
            ToastUtils.showShort("当前无网络连接请稍后再试！")
            resources.forEach { it.addDisposable() }
            return
        }

        if (null == disposables) {
            disposables = CompositeDisposable(*resources)

        } else {
            disposables?.addAll(*resources)
        }
    }


    /**
     * Because this is a member extension, it can be called only inside HttpUtils or in a scope
     * that has HttpUtils as receiver. It adds one subscription, creating the container the same
     * lazy way as addDisposable.
     */
    fun Disposable.addDisposable() {
        if (null == disposables) {
            disposables = CompositeDisposable(this)

        } else {
            disposables?.addAll(this)
        }

    }

    /**
     * 当界面onDestory的时候  取消监听  避免内存泄漏
     */
    fun onCleared() {
        if (disposables != null && !disposables!!.isDisposed) {
            disposables?.dispose()
            // a disposed container would cancel every later request, so start a new one next time
            disposables = null
        }
    }

    /**
     * 请求失败后的异常处理
     * @param throwable
     * @param defaultContent
     */
    fun showErrorToast(throwable: Throwable,
                        defaultContent: String = "网络请求失败") {
        val rException = RetrofitException.retrofitException(throwable)
        // The choice depends on the original throwable's message, not on rException. For a message
        // such as timeout, the toast reads errorMsg--网络请求失败 with the default text.
        if (TextUtils.isEmpty(throwable.message)) {
            ToastUtils.showShort(defaultContent)
        } else {
            ToastUtils.showShort("${rException.errorMsg}--$defaultContent")
        }
    }

}

/*
 * Keeps one lazily built Retrofit service and one CompositeDisposable for the whole process, plus
 * helpers for request bodies and toasts. Callers register subscriptions through either
 * addDisposable form, which creates the composite on first use and adds to it afterwards, and
 * onCleared empties it. Because the object is a singleton, every caller shares the same composite,
 * so clearing it disposes every subscription registered from anywhere, not just one screen's.
 */
package com.zalravia.fanzhuan.util

import android.content.Context
import android.widget.Toast
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.widget.ToastNormal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * describe：Kotlin网络请求工具类
 */
object FlipHttpUtils {

    private var flipRetrofitApi: FlipRetrofitApis? = null
    private var disposables: CompositeDisposable? = null

    /**
     * 获取retrofitApi
     */
    fun getFlipRetrofitApi(): FlipRetrofitApis {
        // The service is built on the first call, and the same instance is returned on every later
        // call.
        if (null == flipRetrofitApi) {
            flipRetrofitApi = NetWorkConfig.createFlipService()
        }
        return flipRetrofitApi!!
    }

    /**
     * 获取RequestBody
     *
     * @param params json
     */
    fun getRequestBodyForJson(params: String): RequestBody {
        // The media type marks the body as UTF-8 JSON, and params is sent exactly as given.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
    }

    /**
     * 对rxjava请求返回的请求结果进行管理
     */
    fun addDisposable(vararg resources: Disposable?) {
        if (null == disposables) {
            disposables = CompositeDisposable(*resources)
        } else {
            disposables!!.addAll(*resources)
        }
    }

    /**
     * 添加Disposable管理
     */
    fun Disposable.addDisposable() {
        // Same registration as the vararg form, written as an extension so a subscription chain
        // can end with .addDisposable().
        if (null == disposables) {
            disposables = CompositeDisposable(this)
        } else {
            disposables!!.addAll(this)
        }
    }

    /**
     * 取消订阅  防止内存泄漏
     */
    fun onCleared() {
        // The composite is cleared rather than disposed, so it keeps accepting later additions.
        if (null != disposables && !disposables!!.isDisposed) {
            disposables!!.clear()
        }
    }

    /**
     * 显示弹窗
     */
    fun showToast(context: Context, content: String) {
        ToastNormal.makeText(context, content, Toast.LENGTH_SHORT).show()
    }

    /**
     * 统一处理：联网请求失败时操作
     */
    fun showErrorToast(context: Context, defaultContent: String = "网络请求失败") {
        // Shows the fixed default message unless the caller passes other text.
        ToastNormal.makeText(context, defaultContent, Toast.LENGTH_SHORT).show()
    }
}

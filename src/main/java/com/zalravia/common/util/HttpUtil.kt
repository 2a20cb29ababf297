/*
 * Holds shared network helpers: a lazily created, cached API service, a JSON request-body builder,
 * one app-wide CompositeDisposable and toast shortcuts.
 */
package com.zalravia.common.util

import android.content.Context
import android.widget.Toast
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.widget.ToastNormal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.RequestBody

object HttpUtil {

    /**
     * Null until the first getFlipRetrofitApi call, which creates the service through
     * NetWorkConfig and stores it; later calls return that same instance.
     */
    private var flipRetrofitApi: FlipRetrofitApis? = null

    fun getFlipRetrofitApi() =
        flipRetrofitApi ?: NetWorkConfig.createFlipService().also {
            flipRetrofitApi = it
        }


    /**
     * The charset in the media type makes OkHttp encode params as UTF-8.
     */
    fun getRequestBodyForJson(params: String): RequestBody =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            params
        )

    /**
     * Shared by every caller of this object, so onCleared disposes all subscriptions added from
     * anywhere.
     */
    private var disposables: CompositeDisposable? = null

    //跟 addAll 使用
    fun addDisposable(vararg resources: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable(*resources)
        } else {
            disposables!!.addAll(*resources)
        }
    }

    //给Disposable 调用
    fun Disposable.addDisposable() {
        if (disposables == null) {
            disposables = CompositeDisposable(this)
        } else {
            disposables!!.addAll(this)
        }

    }

    /**
     * After dispose the composite is set to null, so the next addDisposable call creates
     * a new one.
     */
    fun onCleared() {
        if (disposables != null && disposables != null && !disposables!!.isDisposed) {
            disposables?.dispose()
        }
        disposables = null
    }

    fun showToast(context: Context, content:String){
        ToastNormal.makeText(context, content, Toast.LENGTH_SHORT).show()
    }

    fun showErrorToast(context: Context, defaultContent: String="网络请求失败"){
        ToastNormal.makeText(context, defaultContent, Toast.LENGTH_SHORT).show()
    }

}

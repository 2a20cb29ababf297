/*
 * Keeps process-wide network helpers in one singleton: a lazily created service from
 * NetWorkConfig, one shared container of RxJava subscriptions that lives until onCleared disposes
 * it, and toast shortcuts.
 */
package com.zalravia.universal.utils

import android.content.Context
import android.widget.Toast
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.universal.view.ToastNormal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.RequestBody

object HttpUtils {
    private var flipRetrofitApi: FlipRetrofitApis? = null
    private var disposables: CompositeDisposable? = null

    /**
     * Created on the first call and reused by every later call.
     */
    fun getFlipRetrofitApi(): FlipRetrofitApis {
        if (flipRetrofitApi == null) {
            flipRetrofitApi = NetWorkConfig.createFlipService()
        }
        return flipRetrofitApi!!
    }

    /**
     * Wraps the raw string, sent as given, in a JSON body with UTF-8 charset.
     */
    fun getRequestBodyForJson(params: String): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
    }

    /**
     * With no container yet, or after onCleared, a new one is built from these resources.
     * Otherwise they join the existing container and are disposed with it.
     */
    fun addDisposable(vararg resources:Disposable){
        this.disposables?.let {
            it.addAll(*resources)
        }?: run {
            this.disposables = CompositeDisposable(*resources)
        }
    }


    /**
     * Same as addDisposable, written as an extension so that a subscription can register itself.
     */
    fun Disposable.addDisposable() {
        this@HttpUtils.disposables?.let {
            it.addAll(this)
        }?: run {
            this@HttpUtils.disposables = CompositeDisposable(this)
        }
    }

    /**
     * Once disposed, the container is dropped, so the next addition creates a new one.
     */
    fun onCleared() {
        if (disposables != null) {
            if (!disposables!!.isDisposed) {
                disposables?.dispose()
            }
        }
        disposables = null
    }

    fun showToast(context: Context, content:String){
        ToastNormal.makeText(
            context,
            content,
            Toast.LENGTH_SHORT
        )
            .show()
    }
    /**
     * Shows the given text, or the default network-failure message when no text is passed.
     */
    fun showErrorToast(context: Context, defaultContent:String = "网络请求失败"){
        ToastNormal.makeText(
            context,
            defaultContent,
            Toast.LENGTH_SHORT
        )
            .show()
    }
}

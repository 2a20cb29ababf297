/*
 * Runs an Rx request against a subclass's Retrofit service and reports its loading, result or
 * error into a MutableLiveData as Resource values. getApi builds the service lazily from
 * createApiClass. observeGo chooses the plain or the retrying path by retryCount. Both paths check
 * connectivity, can dispose the previous request held in the shared disposable field, and add the
 * new subscription to a CompositeDisposable given by the caller. A request is tracked there only
 * if setCompositeDisposable was called before it.
 */
package com.zalravia.common.base

import com.zalravia.common.CommonApplication
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.http.RetrofitException
import com.zalravia.common.util.NetworkUtils
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.base.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import androidx.lifecycle.MutableLiveData

/**加载数据处理基类
 * 必须在子类继承
 */
abstract class BaseRepository<Z> {
    /**
     * Cached service instance, built on the first getApi call and reused after that.
     */
    private var apiValue : Z? = null

    // 首次访问时创建接口实例
    fun getApi(): Z {
        if (apiValue == null) {
            // The cast to Z is unchecked, so createApiClass must return the class of the interface
            // Z.
            apiValue = NetWorkConfig.createService(createApiClass()) as Z
        }
        return apiValue!!
    }
    /**
     * Without the JvmName, the getter for this property would clash on the JVM with the getApi()
     * method.
     */
    @get:JvmName("apiProperty") val api: Z get() = getApi()

    //RxJava管理
    private var disposable: Disposable? = null
    private var disposables: CompositeDisposable? = null


    /**
     * http的管理
     *
     */
    abstract fun createApiClass() : Class<Z>

    /**
     * The caller owns this container, so disposing or clearing it cancels every request that was
     * added with cancelNet.
     */
    fun setCompositeDisposable(compositeDisposable : CompositeDisposable){
        disposables = compositeDisposable
    }


    /**
     * 发起网路请求
     * @param observable
     *
     * @param params  统一构建参数
     */
    fun <T> observeGo(observable : Observable<*>?,liveData: MutableLiveData<T>?,params: BaseParamsBuilder): MutableLiveData<T> {
        // Any retryCount above zero selects the retrying path. Both paths require a non-null
        // observable and liveData, or the !! throws.
        if (params.retryCount>0){
            return observeWithRetry(observable!!,liveData!!,params)
        }else{
            return observe(observable!!,liveData!!,params)
        }
    }
    fun <T> observeGo(observable : Observable<*>?,liveData: MutableLiveData<T>?): MutableLiveData<T> {
        // Passing null makes observe fall back to BaseParamsBuilder.build() defaults.
        return observe(observable!!,liveData!!,null)
    }
    /**
     * 判断是否存在链接
     */
    private fun isNetDisconnected(): Boolean {
        // Throws if the application context is null.
        return !NetworkUtils.isConnected(CommonApplication.getApplicationContext()!!)
    }

    /**
     * 请求逻辑
     *
     * @param observable
     * @param liveData
     */
    private fun <T> observe(observable : Observable<*>,liveData: MutableLiveData<T>, param : BaseParamsBuilder?): MutableLiveData<T> {
        val baseParamsBuilder = param ?: BaseParamsBuilder.build()
        //加载的dialog提示
        val loadingMessage = baseParamsBuilder.getLoadingMessage()
        //是否添加到RxJava管理中
        val cancelNet = baseParamsBuilder.isCancelNet
        //是否展示加载
        val showDialog = baseParamsBuilder.isShowDialog
        //网络判断
        if (isNetDisconnected()) {
            // If the network is down, an error Resource is posted and no subscription is made. The
            // cast to T is unchecked, so T must be a Resource type.
            liveData?.postValue(Resource.error<Any>(Throwable("当前无网络状态")) as T)
            return liveData
        }
        /**
         * 如果需要取消,且当前的disposable并没有被消毁
         */
        if (baseParamsBuilder.isDispose) {
            // Only the latest request from this repository is held in disposable, so isDispose
            // cancels just that one before the new request replaces it.
            if (disposable != null && !disposable!!.isDisposed) {
                if (disposables != null) {
                    disposables!!.remove(disposable!!)
                }
                disposable!!.dispose()
                disposable = null
            }
        }
        // Work runs on the io scheduler and results are delivered on the main thread. postValue is
        // used, so posting works from any thread.
        disposable = observable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer { if (showDialog) liveData?.postValue(Resource.loading<Any>(loadingMessage) as T) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                liveData?.postValue(Resource.response(t as CommonResponse<*>) as T)
            }
        ) {t ->
                val retrofitException = RetrofitException.retrofitException(t)
                // The fallback message is used when RetrofitException gives no errorMsg.
                var errMsg = retrofitException.errorMsg
                if (errMsg == null) {
                    errMsg = "网络加载失败,请稍后重试~"
                }
                liveData?.postValue(Resource.error<Any>(Throwable(errMsg)) as T)
            }

        // The request is tracked only when cancelNet is set and a container has been supplied.
        if (cancelNet && disposables != null) {
            disposables!!.add(disposable!!)
        }
        // The LiveData is returned at once, and values arrive on it later.
        return liveData
    }

    /**
     * 可以重新链接
     * @param observable
     * @param liveData
     * @param param
     * @return
     */
    private fun <T> observeWithRetry(
        observable: Observable<*>,
        liveData: MutableLiveData<T>,
        param: BaseParamsBuilder?
    ): MutableLiveData<T> {
        /**
         * 构造参数
         */
        val baseParamsBuilder = param ?: BaseParamsBuilder.build()
        /**
         * dialog的提示
         */
        val loadingMessage = baseParamsBuilder.getLoadingMessage()
        /**
         * 是否要存入到disposable中
         */
        val cancelNet = baseParamsBuilder.isCancelNet
        // The same defaults and cancellation rules as in observe apply here.
        val showDialog = baseParamsBuilder.isShowDialog
        // 重连次数
        var retryCount = baseParamsBuilder.retryCount
        // 当前已重试次数
        var currentRetryCount = 0
        /**
         * 网络判断
         */
        if (isNetDisconnected()) {
            liveData?.postValue(Resource.error<Any>(Throwable("当前无网络状态")) as T)
            return liveData
        }
        /**
         * 是否需要取消掉
         */
        if (baseParamsBuilder.isDispose) {
            if (disposable != null && !disposable!!.isDisposed) {
                if (disposables != null) {
                    disposables!!.remove(disposable!!)
                }
                disposable!!.dispose()
                disposable = null
            }
        }
        // retryWhen sits upstream of doOnSubscribe, so retries resubscribe only the source and the
        // loading state is posted once.
        disposable = observable
            .subscribeOn(Schedulers.io())
            .retryWhen { errors -> errors.flatMap<Any> {
                // The check uses <=, so retries continue while the counter runs from 0 through
                // retryCount. For example, a retryCount of 2 allows three resubscriptions, each
                // after a 3-second delay.
                return@flatMap if (currentRetryCount <= retryCount) { // 重试
                    currentRetryCount++
                     Observable.just(1)
                         .delay(3000, TimeUnit.MILLISECONDS)
                } else {
                    // Once the retries run out, this error ends the stream and passes through the
                    // error handler below.
                    Observable.error<Throwable>(Throwable("重连次数已达最高,请求超时"))
                }
            } }
            .doOnSubscribe(Consumer {
                if (showDialog)
                    liveData?.postValue(Resource.loading<Any>(loadingMessage) as T)
            })

            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {t ->
                    liveData?.postValue(Resource.response(t as CommonResponse<*>) as T)
                },{t->
                    val retrofitException = RetrofitException.retrofitException(t)
                    var errMsg = retrofitException.errorMsg
                    if (errMsg == null) {
                        errMsg = "网络加载失败,请稍后重试~"
                    }
                    liveData?.postValue(Resource.error<Any>(Throwable(errMsg)) as T)
                }
            )
        // As in observe, the request is added only if cancelNet is set and a container exists.
        if (cancelNet && disposables != null) {
            disposables!!.add(disposable!!)
        }
        return liveData
    }


}

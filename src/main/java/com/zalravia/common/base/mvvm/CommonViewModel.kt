/*
 * Serves as a base ViewModel that sends the app's shared network requests and publishes each
 * result through its own MutableLiveData field, which the request method also returns. Four
 * Retrofit service getters build their service from NetWorkConfig on first use and reuse it
 * afterwards, while several later requests build a new flip service on every call. Every Rx
 * subscription goes into one lazily created CompositeDisposable, through addDisposable or the
 * Disposable extension, and onCleared disposes it. Failures become ResponeThrowable messages shown
 * as toasts or as an error-page value, or the string net_error is passed back to an optional JS
 * bridge callback.
 */
package com.zalravia.common.base.mvvm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.config.ElrivioRetrofitApis
import com.zalravia.common.config.CommonRetrofitApis
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.config.VORetrofitApis
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.http.ResponeThrowable
import com.zalravia.common.http.RetrofitException
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ToastUtils
import com.zalravia.common.util.showToast as showTipToast
import com.zalravia.library_model.bean.AppConfigDatas
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.common.bean.RefreshTokenDatas
import com.zalravia.library_model.bean.UpLoadFileDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.bean.UserVipInfoDatas
import com.zalravia.library_model.bean.WordsTranslateData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Open so feature ViewModels can extend it and use the protected addDisposable and launch helpers.
 */
open class CommonViewModel : ViewModel() {
    /**
     * All three showErrorPage overloads post a new EmptyPageBean here and return this same
     * instance, so observers always see the latest error, whichever overload produced it.
     */
    var errorPageResponse = MutableLiveData<EmptyPageBean>()
    var requestToken = MutableLiveData<RefreshTokenDatas>()
    var requestAppConfig = MutableLiveData<AppConfigDatas>()
    var requestUserInfo = MutableLiveData<UserInfoData>()
    var requestUserVipInfo = MutableLiveData<UserVipInfoDatas>()
    var requestUploadImage = MutableLiveData<UpLoadFileDatas>()
    var requestUploadFile = MutableLiveData<UpLoadFileDatas>()
    val shareCodeData = MutableLiveData<String>()
    val wordInfo = MutableLiveData<WordsTranslateData>()
    val markInfoData = MutableLiveData<LanrenMarkInfoDatas>()
    /**
     * Set only by getShowAd, which makes it true when the server returns a nonzero id.
     */
    var isShowAd = MutableLiveData<Boolean>()

    /**
     * Stays null until the first subscription is registered; both addDisposable forms create it on
     * demand, and onCleared disposes it.
     */
    private var disposables: CompositeDisposable? = null

    //一句话retrofit接口
    private var _voRetrofitApis: VORetrofitApis? = null
    /**
     * Java-style accessor that forwards to the property below; that property's getter is renamed
     * with JvmName so it does not clash with this function's JVM signature.
     */
    fun getOneSentenceRetrofitApi(): VORetrofitApis = oneSentenceRetrofitApi
    @get:JvmName("oneSentenceRetrofitApiValue")
    val oneSentenceRetrofitApi: VORetrofitApis
        get() {
            // Built on first access and cached in the backing field; later calls return the cached
            // service.
            if (_voRetrofitApis == null) {
                _voRetrofitApis = NetWorkConfig.createOneSentenceService()
            }
            return _voRetrofitApis!!
        }

    //翻牌retrofit接口
    private var _flipRetrofitApi: FlipRetrofitApis? = null
    fun getFlipRetrofitApi(): FlipRetrofitApis = flipRetrofitApi
    @get:JvmName("flipRetrofitApiValue")
    val flipRetrofitApi: FlipRetrofitApis
        get() {
            // Same create-once pattern as the one-sentence service, using
            // NetWorkConfig.createFlipService.
            if (_flipRetrofitApi == null) {
                _flipRetrofitApi = NetWorkConfig.createFlipService()
            }
            return _flipRetrofitApi!!
        }


    private var _elrivioRetrofitApi: ElrivioRetrofitApis? = null
    fun getElrivioRetrofitApi(): ElrivioRetrofitApis = elrivioRetrofitApi
    @get:JvmName("elrivioRetrofitApiValue")
    val elrivioRetrofitApi: ElrivioRetrofitApis
        get() {
            // Same create-once pattern, using NetWorkConfig.createElrivioService.
            if (_elrivioRetrofitApi == null) {
                _elrivioRetrofitApi = NetWorkConfig.createElrivioService()
            }
            return _elrivioRetrofitApi!!
        }

    //公用retrofit接口
    private var _commonRetrofitApi: CommonRetrofitApis? = null
    fun getCommonRetrofitApi(): CommonRetrofitApis = commonRetrofitApi
    @get:JvmName("commonRetrofitApiValue")
    val commonRetrofitApi: CommonRetrofitApis
        get() {
            // Same create-once pattern, using NetWorkConfig.createCommonService.
            if (_commonRetrofitApi == null) {
                _commonRetrofitApi = NetWorkConfig.createCommonService()
            }
            return _commonRetrofitApi!!
        }

    /**
     * The first call creates the composite seeded with the given subscriptions, and later calls
     * append to it; requestAppConfig is the request here that registers through this form.
     */
    protected fun addDisposable(vararg resources: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable(*resources as Array<Disposable>)
        } else {
            disposables?.addAll(*resources as Array<Disposable>)
        }
    }

    /**
     * Extension form used by most requests below; it targets the same composite as addDisposable,
     * so onCleared disposes subscriptions from both forms together.
     */
    fun Disposable.addDisposable() {
        if (disposables == null) {
            disposables = CompositeDisposable(this)
        } else {
            disposables?.addAll(this)
        }
    }
    /**
     * Disposing cancels pending requests, so no subscriber writes to LiveData or answers a JS
     * callback after the owner is gone; if no composite was ever created, nothing was subscribed
     * and there is nothing to dispose.
     */
    override fun onCleared() {
        if (disposables != null && disposables != null && !disposables!!.isDisposed) {
            disposables?.dispose()
        }
        super.onCleared()
    }

    /*************************************网络通用请求**************************************/
    /**
     * 将json格式的字符串转成RequestBody
     * @param params
     * @return
     */
    fun getRequestBodyForJson(params: String): RequestBody {
        // Wraps the string unchanged with a JSON UTF-8 media type; the requests in this class
        // build their bodies with HttpRequestUtil.getRequestBodyForJson instead.
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), params
        )
        return body
    }

    /*************************************通用UI操作**************************************/
    /**
     * 显示缺省页面状态
     *
     * @param emptyPageBean
     */
     fun showErrorPage(emptyPageBean: EmptyPageBean? = null): MutableLiveData<EmptyPageBean> {
        // postValue can be called from any thread but delivers on the main thread later, so the
        // returned LiveData may not hold the new value yet when this method returns.
        if (emptyPageBean != null) {
            errorPageResponse.postValue(emptyPageBean)
        } else {
            errorPageResponse.postValue(
                EmptyPageBean("加载失败，请稍后再试", EmptyPageBean.EMPTY_TYPE_NET_ERROR)
            )
        }
        return errorPageResponse
    }

    /**
     * 根据Throwable给出具体缺省页面UI
     *
     * @param throwable
     */
    fun showErrorPage(throwable: Throwable): MutableLiveData<EmptyPageBean> {
        // RetrofitException.retrofitException maps the raw throwable to a ResponeThrowable whose
        // errorMsg becomes the page text; the page type is always the network-error type.
        val responeThrowable: ResponeThrowable = RetrofitException.retrofitException(throwable)
        errorPageResponse.postValue(
            EmptyPageBean(
                responeThrowable.errorMsg,
                EmptyPageBean.EMPTY_TYPE_NET_ERROR
            )
        )
        return errorPageResponse
    }

    /**
     * 根据Throwable以及tag给出具体缺省页面UI
     *
     * @param throwable
     * @param tag
     */
    fun showErrorPage(throwable: Throwable, tag: String): MutableLiveData<EmptyPageBean> {
        // Same mapping as the single-argument overload, plus a tag that tells observers which
        // request failed; requestUploadImage passes its upload-failure text here.
        val responeThrowable: ResponeThrowable = RetrofitException.retrofitException(throwable)
        errorPageResponse.postValue(
            EmptyPageBean(
                responeThrowable.errorMsg,
                EmptyPageBean.EMPTY_TYPE_NET_ERROR,
                tag
            )
        )
        return errorPageResponse
    }

    /**
     * 根据Throwable给出Toast 与defaultContent组合成新的tip
     *
     * @param defaultContent 如果throwable没有message 就用它给出会Toast
     */
    fun showErrorToast(
        throwable: Throwable,
        defaultContent: String = "网络请求失败"
    ) {
        val responeThrowable: ResponeThrowable = RetrofitException.retrofitException(throwable)
        // The test is on the raw throwable's message, not on the mapped errorMsg: with no message
        // only defaultContent is shown, otherwise the two are joined with two dashes, so a mapped
        // message X gives X--网络请求失败.
        if (TextUtils.isEmpty(throwable.message)) {
            ToastUtils.showShort(defaultContent)
        } else ToastUtils.showShort(responeThrowable.errorMsg + "--" + defaultContent)
    }

    /*************************************通用UI操作**************************************/
    fun showErrorToast(throwable: Throwable) {
        // Calls that pass only a throwable resolve to this overload, because Kotlin prefers the
        // candidate that needs no default arguments; it shows only the mapped message, with no
        // suffix.
        val responeThrowable = RetrofitException.retrofitException(throwable)
        showToast(responeThrowable.errorMsg)
    }

    fun showToast(msg: String) {
        // Calls the top-level showToast from the util package, which is imported under another
        // name so this member does not call itself.
        showTipToast(msg)
    }

    /*************************************通用请求**************************************/
    fun requestAppConfig(): MutableLiveData<AppConfigDatas> {
        // Sends an empty JSON object; setValue works here because observeOn has already moved the
        // callback to the main thread.
        val disposable = flipRetrofitApi
            .getAppConfig(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                requestAppConfig.setValue(response.datas)
            }, Consumer { e -> //这种场景下面向用户 显示失败的toast
                showErrorToast(e)
            })
        addDisposable(disposable)
        return requestAppConfig
    }
    fun requestToken(jsCallBack: CallBackFunction? = null): MutableLiveData<RefreshTokenDatas> {
        val requestJSONObject = JSONObject()
        // Reads the current user's stored refresh token; if there is no user row, a null
        // refreshToken is put into the body.
        val customDB: UserInfoTab? = DBUtil.getPresentCustomDB()
        requestJSONObject.put("refreshToken", customDB?.refreshToken)
        val disposable = flipRetrofitApi
            .refreshTokenDatas(HttpRequestUtil.getRequestBodyForJson(requestJSONObject))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response.datas != null && response.datas?.accessToken!=null) {
                    // The stored row is re-read and changed only when the response carries an
                    // access token; otherwise the JS side gets net_error, just as on a transport
                    // failure.
                    val presentCustomDB = DBUtil.getPresentCustomDB()
                    presentCustomDB?.accessToken = response.datas?.accessToken
                    presentCustomDB?.expiresSecond = response.datas?.expiresSecond
                    // The write uses the id of a freshly fetched row, so the update runs only if a
                    // current user row still exists at that moment.
                    DBUtil.getPresentCustomDB()?.id?.let {
                        presentCustomDB?.update(it.toLong())
                    }
                    requestToken.postValue(response.datas)
                    // The JS caller gets the new access token, or an empty string if the user row
                    // was missing.
                    jsCallBack?.onCallBack(presentCustomDB?.accessToken?:"")
                }else{
                    jsCallBack?.onCallBack("net_error")
                }
            }, Consumer { e -> //这种场景下面向用户 显示失败的toast
                jsCallBack?.onCallBack("net_error")
                // Both the JS caller and the user are told; the toast text comes from the
                // one-argument showErrorToast.
                showErrorToast(e)
            })
        disposable.addDisposable()
        return requestToken
    }

    /**
     * 获取个人信息
     */
    fun requestUserInfo(jsCallBack: CallBackFunction? = null): MutableLiveData<UserInfoData> {
        val disposable = flipRetrofitApi
            .getUserInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response.isSuccess) {
                    // On success the profile is first saved to the local user store, then
                    // published and serialized for the JS caller; a null datas skips the save, but
                    // Gson still sends the text null.
                    response.datas?.let { DBUtil.updatePresentCustomInfo(it) }
                    requestUserInfo.value = response.datas
                    jsCallBack?.onCallBack(Gson().toJson(response.datas))
                } else {
                    // Failures here only send net_error to the JS side; no toast or error page is
                    // shown, unlike requestUserVipInfo.
                    jsCallBack?.onCallBack("net_error")
                }
            }, Consumer { e ->
                jsCallBack?.onCallBack("net_error")
            })
        disposable.addDisposable()
        return requestUserInfo
    }
    /**
     * 获取个人会员信息
     */
    fun requestUserVipInfo(jsCallBack: CallBackFunction? = null): MutableLiveData<UserVipInfoDatas> {
        val disposable = flipRetrofitApi
            .getUserVipInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response.isSuccess) {
                    requestUserVipInfo.postValue(response.datas)
                    jsCallBack?.onCallBack(Gson().toJson(response.datas))
                } else {
                    jsCallBack?.onCallBack("net_error")
                    // A server-side failure shows the default error page and the server message,
                    // with an empty string when the message is null.
                    showErrorPage()
                    showToast(response.message ?: "")
                }
            }, Consumer { e -> //这种场景下面向用户 显示失败的toast
                jsCallBack?.onCallBack("net_error")
                // A transport failure drives both the error page and a toast from the same mapped
                // throwable.
                showErrorPage(e)
                showErrorToast(e)
            })
        disposable.addDisposable()
        return requestUserVipInfo
    }

    fun requestUploadImage(file: File): MutableLiveData<UpLoadFileDatas> {
        // The file body comes from HttpRequestUtil.getRequestBodyForFile; a server failure shows
        // its message or a fallback text, and a transport error becomes a tagged error page
        // instead of a toast.
        val disposable = commonRetrofitApi
            .requestUploadImage(
                HttpRequestUtil
                    .getRequestBodyForFile(file)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response.isSuccess) {
                    requestUploadImage.postValue(response.datas)
                } else {
                    showToast(response?.message ?: "网络请求失败,请稍后重试~")
                }
            }, Consumer { e ->
                showErrorPage(e, "上传失败")
            })
        disposable.addDisposable()
        return requestUploadImage
    }
    fun requestUploadFile(file: File): MutableLiveData<UpLoadFileDatas> {
        // Same flow as requestUploadImage but against the file endpoint, and a transport error
        // shows a toast rather than an error page.
        val disposable = commonRetrofitApi
            .requestUploadFile(
                HttpRequestUtil
                    .getRequestBodyForFile(file)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response.isSuccess) {
                    requestUploadFile.postValue(response.datas)
                } else {
                    showToast(response?.message ?: "网络请求失败,请稍后重试~")
                }
            }, Consumer { e -> //这种场景下面向用户 显示失败的toast
                showErrorToast(e)
            })
        disposable.addDisposable()
        return requestUploadFile
    }

    fun getShareCode(fileName: String?, type: String? = "") {
        GsonBuilder().setLenient().create()
        // 每次请求都单独创建一个基于翻牌地址的CommonRetrofitApis
        val commonRetrofitApi = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(CommonRetrofitApis::class.java)
        // The per-call service uses the custom Gson converter, and its call adapter subscribes on
        // the io scheduler, so the request runs off the main thread and the result comes back on
        // it.
        val disposable = commonRetrofitApi
            .getShareCode(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("fileName", fileName)
                put("type", type)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                val data = response.datas ?: ""
                // A null or empty datas is ignored, so observers never receive a blank code;
                // failures are only logged, and shareCodeData keeps its old value.
                if (data.isNotEmpty()) {
                    shareCodeData.setValue(data)
                }
            }, Consumer { throwable ->
                LogUtils.e(throwable)
            })

        disposable.addDisposable()
    }

    fun queryWordInfo(word: String) {

        // Builds a new flip service for this call rather than using the cached flipRetrofitApi.
        val disposable =
            NetWorkConfig.createFlipService().queryWordInfoNew(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("word", word)
                })
            )
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    if (response.isSuccess) {
                        // A response that is not a success publishes nothing.
                        wordInfo.setValue(response.datas)
                    }
                }, Consumer { throwable ->
                    wordInfo.setValue(
                        WordsTranslateData().apply {
                            // On any error, observers still get an entry that holds the queried
                            // word with empty UK and US phonetics, so the UI can show the word
                            // without pronunciation.
                            this.word = word
                            this.ukphone = ""
                            this.usphone = ""
                        }
                    )
                })
        disposable.addDisposable()
    }

    //添加操作事件
    fun addGuideVideoAction(action: String?) {
        // Reports the action and ignores the result, because both callbacks are empty; the
        // subscription is still registered so onCleared can cancel it.
        val disposable = NetWorkConfig.createFlipService()
            .guideVideoActionAdd(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("action", action)
                })
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->

            }, Consumer { throwable ->

            })
        disposable.addDisposable()
    }

    //获取蓝人信息
    fun getMarkInfo() {
        val disposable =
            NetWorkConfig.createFlipService().queryMarkInfo(HttpRequestUtil.emptyRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    val datas = response.datas
                    // A null datas publishes nothing, while a failure publishes an empty
                    // LanrenMarkInfoDatas, so observers still get a value when the request fails.
                    if(datas!=null){
                        markInfoData.setValue(datas)
                    }
                }, Consumer { throwable ->
                    markInfoData.setValue(LanrenMarkInfoDatas())
                })
        disposable.addDisposable()
    }

    //添加弹窗事件
    fun addDialogEventAction(id: String?) {
        // Same report-and-ignore pattern as addGuideVideoAction, sending the dialog id.
        val disposable = NetWorkConfig.createFlipService()
            .addDialogActionEvent(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("id", id)
                })
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->

            }, Consumer { throwable ->

            })
        disposable.addDisposable()
    }

    //获取弹窗信息
    fun getShowAd(fileName: String?) {
        val disposable = NetWorkConfig.createFlipService().getAdShow(
            HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("fileName", fileName)
            })
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                val showId = response.datas?.toInt()?:0
                // A null datas counts as 0. For example, a response of 12 sets isShowAd to true
                // and reports id 12 through addDialogEventAction, while 0 sets it to false and
                // reports nothing; errors leave isShowAd unchanged.
                isShowAd.setValue(showId != 0)
                if(showId!=0){
                    addDialogEventAction(showId.toString())
                }
            }, Consumer { throwable ->

            })
        disposable.addDisposable()
    }


    /**
     * 协程功能封装的扩展
     * @param block 执行的内容
     * @param error 异常信息
     */
    protected fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit
    ): Job {
        // Runs block in viewModelScope, so it is cancelled when the ViewModel is cleared; any
        // Throwable from block, including the CancellationException raised on cancellation, goes
        // to error, and the returned Job lets the caller cancel it.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                error(e)
            }
        }
    }
}

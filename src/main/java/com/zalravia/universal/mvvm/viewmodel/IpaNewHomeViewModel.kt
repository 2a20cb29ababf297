/*
 * Home-screen view model: each request method builds its own Retrofit client for IpaHomeApi, sends
 * a JSON body made from its arguments, and posts the response's datas field into one of the
 * MutableLiveData fields below. The network call runs on the io scheduler and the result is
 * delivered on the main thread. Each subscription is registered through addDisposable. The two
 * upload methods first try the OSS upload observable and, if it fails, fall back to
 * uploadVideoByCustom. The methods share no state except these LiveData fields, need no call
 * order, and most of them leave their field untouched when a request fails.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.google.gson.GsonBuilder
import com.zalravia.common.base.AliOssViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.common.util.ali_oss.OSSConfig
import com.zalravia.library_model.bean.CommonDialogDataBean
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.universal.api.IpaHomeApi
import com.zalravia.universal.model.AddPartnerModel
import com.zalravia.universal.model.IpaBannerItem
import com.zalravia.universal.model.IpaItem
import com.zalravia.universal.model.IpaNewStudyInfo
import com.zalravia.universal.model.IpaWordIdsModel
import com.zalravia.universal.model.NoticeModel
import com.zalravia.universal.model.ScanBookImportModel
import com.zalravia.universal.model.ScanBookModel
import com.zalravia.universal.model.ScanBookPage
import com.zalravia.universal.model.SubAccountModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * getAliOssUpLoadObservable, uploadVideoByCustom and addDisposable are not defined in this class,
 * so their behaviour (including when disposables are released) comes from AliOssViewModel or its
 * scope.
 */
class IpaNewHomeViewModel : AliOssViewModel() {

    /**
     * Set only on success, and never to null, because getIpaList turns a missing datas or list
     * into an empty list.
     */
    val ipaList = MutableLiveData<List<IpaItem>>()
    val adPopInfo = MutableLiveData<CommonDialogDataBean>()
    val ipaStudyInfo = MutableLiveData<IpaNewStudyInfo>()
    /**
     * Only ever set to true; a failed reset leaves it unchanged, so observers cannot tell failure
     * from no response.
     */
    val resetSuccess = MutableLiveData<Boolean>()
    val bannerList = MutableLiveData<List<IpaBannerItem>>()
    /**
     * Holds the full file URL after an upload, or "" when both the OSS upload and the fallback
     * upload fail.
     */
    val uploadedRecordUrl = MutableLiveData<String>()
    /**
     * uploadScanBookFile writes here when type is 0; any other type, including null, goes to
     * uploadedScanWordUrl instead.
     */
    val uploadedScanBookUrl = MutableLiveData<String>()
    val uploadedScanWordUrl = MutableLiveData<String>()
    val scanBookInfo = MutableLiveData<ScanBookModel>()
    val scanBookImportStatus = MutableLiveData<ScanBookImportModel>()
    /**
     * Like the two fields after it and deleteScanBookStatus, this one gets true on success and
     * false on a request error, so observers see both outcomes.
     */
    val deleteScanBookPageSuccess = MutableLiveData<Boolean>()
    val deleteScanBookPageBatchSuccess = MutableLiveData<Boolean>()
    val moveScanBookPageBatchSuccess = MutableLiveData<Boolean>()
    val deleteScanBookStatus = MutableLiveData<Boolean>()
    /**
     * homeBaseGetWordIds picks between this field and ipaWordIdsReviewModel by its reviewMode
     * argument, not by anything in the response.
     */
    val ipaWordIdsStudyModel = MutableLiveData<IpaWordIdsModel>()
    val ipaWordIdsReviewModel = MutableLiveData<IpaWordIdsModel>()
    val subAccountModel = MutableLiveData<SubAccountModel>()
    /**
     * Receives the login data returned for another user number; this class only publishes it and
     * does not store it anywhere else.
     */
    val changeSubAccountLoginDatas = MutableLiveData<LoginDatas>()
    val firstEnterModel = MutableLiveData<NoticeModel>()
    val noticeModel = MutableLiveData<List<NoticeModel.NoticeBean>>()
    val addPartnerModel = MutableLiveData<AddPartnerModel>()


    fun getIpaList(ipaType: Int = 1) {
        GsonBuilder().setLenient().create()
        // Passing Schedulers.io() to the call adapter makes every call start on the io thread with
        // no explicit subscribeOn. The later observeOn(mainThread) is needed because
        // LiveData.value may only be set on the main thread.
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        // The request body is {"phoneticType": ipaType}; calling with no argument sends 1.
        val map = JSONObject().apply {
            put("phoneticType", ipaType)
        }
        ipaHomeApi.getIpaList(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null datas or a null list both become an empty list, so a successful call
                    // always gives observers a non-null list. Errors go to an empty handler and
                    // leave the previous value in place.
                    val list = it.datas?.list ?: emptyList()
                    ipaList.value = list
                }, {})?.addDisposable();
    }

    /**
     * Fetches ad popup data with no request body and posts datas as is, so observers may receive
     * null.
     */
    fun getAdPopInfo_2() {
        GsonBuilder().setLenient().create()
        Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
                .getAdPop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Nothing is posted on error, so adPopInfo keeps its last value after a failed
                    // call.
                    adPopInfo.value = it.datas
                }, {})
                .addDisposable()


    }

    /**
     * Only bookId and studyMode go to the server; reviewMode stays local and only decides which
     * LiveData gets the result.
     */
    fun homeBaseGetWordIds(bookId: String?, studyMode: Int?, reviewMode: Int?) {
        GsonBuilder().setLenient().create()
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        val map = JSONObject().apply {
            put("bookId", bookId)
            put("studyMode", studyMode)
        }
        ipaHomeApi.homeBaseGetWordIds(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Routing example: reviewMode 1 puts the result in ipaWordIdsReviewModel,
                    // while 0, 2 or null put it in ipaWordIdsStudyModel.
                    if (reviewMode == 1) {
                        ipaWordIdsReviewModel.value = it.datas
                    } else {
                        ipaWordIdsStudyModel.value = it.datas
                    }
                }, {})?.addDisposable();
    }

    /**
     * Sends {"bookId": bookId} to the reset endpoint and ignores the response body; only a
     * successful completion is signalled.
     */
    fun resetBookStudy(bookId: String?) {
        GsonBuilder().setLenient().create()
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        val map = JSONObject().apply {
            put("bookId", bookId)
        }
        ipaHomeApi.resetWordBookStudy(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    resetSuccess.value = true
                }, {
                })?.addDisposable();
    }

    /**
     * Posts it.datas?.list directly, so unlike getIpaList a missing list reaches observers as
     * null.
     */
    fun getIpaBanner() {
        GsonBuilder().setLenient().create()
        Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
                .getIpaBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bannerList.value = it.datas?.list
                }, {})
                .addDisposable()
    }

    /**
     * Requests the scan-book data for one book and publishes datas to scanBookInfo; errors are
     * ignored.
     */
    fun getScanBookList(bookId: String?) {
        GsonBuilder().setLenient().create()
        Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)?.let { frontIpaApi ->
                    val map = JSONObject()
                    // The key is set even when bookId is null, so the body always contains a
                    // bookId entry.
                    map["bookId"] = bookId
                    frontIpaApi.getScanBookList(HttpRequestUtil.getRequestBodyForJson(map))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                scanBookInfo.value = it.datas
                            }, {})
                            .addDisposable()
                }

    }

    /**
     * Sends the flag with no body; both result handlers are empty, so callers get no success or
     * failure signal from this method.
     */
    fun submitScanBookUseFlag() {
        GsonBuilder().setLenient().create()
        Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)?.let { frontIpaApi ->
                    frontIpaApi.submitScanBookUseFlag()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                            }, {})
                            .addDisposable()
                }

    }

    /**
     * Builds the removal request from the page's fields. If pageInfo is null, id, unitName,
     * pageIndex and type are all null and only bookId carries a caller value.
     */
    fun deleteScanBookPage(pageInfo: ScanBookPage?, bookId: String?) {
        GsonBuilder().setLenient().create()
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        val map = JSONObject().apply {
            put("id", pageInfo?.id)
            put("bookId", bookId)
            // The page's unit field is sent under the key unitName.
            put("unitName", pageInfo?.unit)
            put("pageIndex", pageInfo?.pageIndex)
            put("type", pageInfo?.type)
        }
        ipaHomeApi.removeScanBookPage(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // True on success and false on any error, so each call produces exactly one
                    // update for observers.
                    deleteScanBookPageSuccess.value = true
                }, {
                    deleteScanBookPageSuccess.value = false
                })?.addDisposable();
    }

    /**
     * removePages is passed through as one string; its format (for example a joined list of page
     * ids) is up to the caller, since nothing here splits or checks it.
     */
    fun deleteScanBookPageBatch(removePages: String?, bookId: String?) {
        GsonBuilder().setLenient().create()
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        val map = JSONObject().apply {
            // The body holds {"removePages", "bookId"}. The result is reported through
            // deleteScanBookPageBatchSuccess as true or false.
            put("removePages", removePages)
            put("bookId", bookId)
        }
        ipaHomeApi.removeScanBookPageBatch(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    deleteScanBookPageBatchSuccess.value = true
                }, {
                    deleteScanBookPageBatchSuccess.value = false
                })?.addDisposable();
    }

    /**
     * Moves the pages listed in the movePageIds string into destBookId; no source book id is sent.
     */
    fun moveScanBookPageBatch(movePageIds: String?, destBookId: String?) {
        GsonBuilder().setLenient().create()
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        val map = JSONObject().apply {
            put("movePageIds", movePageIds)
            put("destBookId", destBookId)
        }
        ipaHomeApi.moveScanBookPageBatch(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each call settles moveScanBookPageBatchSuccess to true or false, so
                    // observers can close a progress state either way.
                    moveScanBookPageBatchSuccess.value = true
                }, {
                    moveScanBookPageBatchSuccess.value = false
                })?.addDisposable();
    }

    /**
     * Deletes a whole scan book by id and reports the outcome in deleteScanBookStatus as true on
     * success or false on error.
     */
    fun deleteScanBook(bookId: String?) {
        GsonBuilder().setLenient().create()
        Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)?.let { frontIpaApi ->

                    val map = JSONObject()
                    map["bookId"] = bookId

                    frontIpaApi.removeScanBook(HttpRequestUtil.getRequestBodyForJson(map))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                deleteScanBookStatus.value = true
                            }, {
                                deleteScanBookStatus.value = false
                            })?.addDisposable();

                }

    }


    /**
     * Uploads a local recording and reports its public URL twice: through uploadedRecordUrl and
     * through the optional complete callback. The callback gets "" when both upload paths fail.
     */
    fun uploadRecordFile(workName: String?, recordPath: String?, complete: (String?) -> Unit = {}) {

        // Strips only one leading slash, so "/rec/a.mp3" becomes "rec/a.mp3" and "//x" becomes
        // "/x". A null workName stays null and becomes "" below.
        val workName = if (workName?.startsWith("/") == true) workName.replaceFirst("/", "") else workName

        // A null name or path is replaced by "", so the OSS observable is always called with
        // non-null strings.
        getAliOssUpLoadObservable(workName ?: "", recordPath ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ossFileUrl ->
                    uploadedRecordUrl.value = OSSConfig.getOSSFileUrl(ossFileUrl)
                    // getOSSFileUrl turns the value emitted by the OSS upload into the URL that is
                    // stored and handed to complete.
                    complete.invoke(OSSConfig.getOSSFileUrl(ossFileUrl))
                }, { ossError ->
                    LogUtils.i(ossError.message)
                    // OSS upload failed, fall back to the custom upload
                    uploadVideoByCustom(recordPath ?: "", JSONObject(), {
                        // The fallback upload reports its URL in the workPlayVideoUrl field of the
                        // JSON object it returns.
                        uploadedRecordUrl.value = it.getString("workPlayVideoUrl")
                        // This line reads the value just set on the line above, so these two lines
                        // must stay in this order or complete would get the old URL.
                        complete.invoke(uploadedRecordUrl.value)
                    }, { msg ->
                        complete.invoke("")
                        uploadedRecordUrl.value = ""
                    })
                })
                .addDisposable()
    }

    /**
     * Same two-step upload as uploadRecordFile, but with no callback. The result goes to the book
     * or word URL field depending on type.
     */
    fun uploadScanBookFile(workName: String?, recordPath: String?, type: Int? = 0) {

        val workName = if (workName?.startsWith("/") == true) workName.replaceFirst("/", "") else workName

        getAliOssUpLoadObservable(workName ?: "", recordPath ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ossFileUrl ->
                    if (type == 0) {
                        uploadedScanBookUrl.value = OSSConfig.getOSSFileUrl(ossFileUrl)
                    } else {
                        uploadedScanWordUrl.value = OSSConfig.getOSSFileUrl(ossFileUrl)
                    }
                }, { ossError ->
                    LogUtils.i(ossError.message)
                    // OSS upload failed, fall back to the custom upload
                    uploadVideoByCustom(recordPath ?: "", JSONObject(), {
                        // The fallback's URL is routed by the same type check as the OSS success
                        // path, so each type always writes to the same field whichever upload path
                        // succeeds.
                        val fileUrl = it.getString("workPlayVideoUrl")
                        if (type == 0) {
                            uploadedScanBookUrl.value = fileUrl
                        } else {
                            uploadedScanWordUrl.value = fileUrl
                        }
                    }, { msg ->
                        if (type == 0) {
                            // Clearing the matching field to "" tells observers that both upload
                            // paths failed for that type.
                            uploadedScanBookUrl.value = ""
                        } else {
                            uploadedScanWordUrl.value = ""
                        }

                    })
                })
                .addDisposable()
    }


    /**
     * Asks for the import status of one scan book; datas is posted to scanBookImportStatus, and
     * errors leave it unchanged.
     */
    fun getImportStatus(bookId: String?) {
        GsonBuilder().setLenient().create()
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        val map = JSONObject().apply {
            put("bookId", bookId)
        }
        ipaHomeApi.getImportStatus(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    scanBookImportStatus.value = it.datas
                }, {

                })?.addDisposable();
    }

    /**
     * Lists sub-accounts with no request body and posts datas to subAccountModel. Failures are
     * silent.
     */
    fun listSubUser() {
        GsonBuilder().setLenient().create()
        Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)?.listSubUser()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    subAccountModel.value = it.datas
                }, {

                })?.addDisposable()
    }

    /**
     * Sends {"loginUserNo": loginUserNo} and publishes the returned login data. Switching the
     * active session based on it is left to whoever observes changeSubAccountLoginDatas.
     */
    fun loginByUserNo(loginUserNo: String?) {
        GsonBuilder().setLenient().create()
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        val map = JSONObject().apply {
            put("loginUserNo", loginUserNo)
        }
        ipaHomeApi.loginByUserNo(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    changeSubAccountLoginDatas.value = it.datas
                }, {

                })?.addDisposable();
    }

    /**
     * Calls the first-enter endpoint with no body and posts its NoticeModel datas. Nothing is
     * posted on error.
     */
    fun firstEnter() {
        GsonBuilder().setLenient().create()
        Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)?.firstEnter()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    firstEnterModel.value = it.datas
                }, {

                })?.addDisposable()
    }

    /**
     * Fetches notice messages and posts the returned list of NoticeBean, which may be null, to
     * noticeModel.
     */
    fun getNotifyMsg() {
        GsonBuilder().setLenient().create()
        Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)?.getNotifyMsg()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    noticeModel.value = it.datas
                }, {

                })?.addDisposable()
    }


    /**
     * Sends {"inviteCode": inviteCode} and posts the resulting AddPartnerModel. A failed request
     * posts nothing, so observers only hear about success.
     */
    fun addPartnerByShareCode(inviteCode: String?) {
        GsonBuilder().setLenient().create()
        val ipaHomeApi = Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IpaHomeApi::class.java)
        val map = JSONObject().apply {
            put("inviteCode", inviteCode)
        }
        ipaHomeApi.addPartnerByShareCode(HttpRequestUtil.getRequestBodyForJson(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    addPartnerModel.value = it.datas
                }, {

                })?.addDisposable();
    }


}

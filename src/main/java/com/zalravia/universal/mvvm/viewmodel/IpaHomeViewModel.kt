/*
 * Loads home-screen data for a phonetics study module from the flip project backend and publishes
 * each result into a MutableLiveData field for the UI to observe. Each request method follows the
 * same steps: it builds a JSON body with HttpRequestUtil, creates an IpaHomeApi through
 * ipaHomeApi(), switches the response to the Android main thread, writes the matching LiveData and
 * hands the subscription to addDisposable. The two upload methods follow a different path: they
 * try an Aliyun OSS upload first and fall back to uploadVideoByCustom, with both helpers inherited
 * from AliOssViewModel. Logout is the only request that goes through getFlipRetrofitApi() instead
 * of ipaHomeApi().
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
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.ali_oss.OSSConfig
import com.zalravia.library_model.bean.CommonDialogDataBean
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.universal.api.IpaHomeApi
import com.zalravia.universal.model.AddPartnerModel
import com.zalravia.universal.model.BindApplyInfo
import com.zalravia.universal.model.BindApplyModel
import com.zalravia.universal.model.IpaBannerItem
import com.zalravia.universal.model.IpaItem
import com.zalravia.universal.model.IpaNewStudyInfo
import com.zalravia.universal.model.IpaWordIdsModel
import com.zalravia.universal.model.LessonUnitModel
import com.zalravia.universal.model.NoticeModel
import com.zalravia.universal.model.ScanBookImportModel
import com.zalravia.universal.model.ScanBookModel
import com.zalravia.universal.model.ScanBookPage
import com.zalravia.universal.model.SubAccountModel
import com.zalravia.universal.model.UploadUrlModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class IpaHomeViewModel : AliOssViewModel() {
    /**
     * Holds the phonetic item list from the latest successful getIpaList call.
     */
    val ipaList = MutableLiveData<List<IpaItem>>()
    /**
     * The default ipaType of 1 is sent to the server as phoneticType.
     */
    fun getIpaList(ipaType: Int = 1) {
        val disposable = ipaHomeApi()
            .getIpaList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("phoneticType", ipaType)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null datas or a null list becomes an empty list, so a successful response
                // never posts null. A failed request leaves the previous list in place.
                ipaList.value = it.datas?.list ?: listOf()
            }, {

            })
        addDisposable(disposable)
    }

    val adPopInfo = MutableLiveData<CommonDialogDataBean>()

    /**
     * Takes no request body. The dialog bean is posted as returned, so observers may receive null
     * if datas is absent.
     */
    fun getAdPopInfo_2() {
        val disposable = ipaHomeApi()
            .getAdPop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adPopInfo.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    val ipaStudyInfo = MutableLiveData<IpaNewStudyInfo>()

    /**
     * newModuleFlag is passed straight through and is also sent by homeBaseGetWordIds.
     */
    fun getIpaStudyInfo(newModuleFlag: Int) {
        val disposable = ipaHomeApi()
            .getIpaBookIndexInfoV5(HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("newModuleFlag", newModuleFlag)
                }
            ))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ipaStudyInfo.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    val ipaWordIdsStudyModel = MutableLiveData<IpaWordIdsModel>()

    val ipaWordIdsReviewModel = MutableLiveData<IpaWordIdsModel>()

    /**
     * reviewMode is not sent to the server. It only chooses which LiveData receives the word-id
     * result.
     */
    fun homeBaseGetWordIds(bookId: String?, studyMode: Int?, reviewMode: Int?, newModuleFlag: Int) {
        val disposable = ipaHomeApi()
            .homeBaseGetWordIds(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("bookId", bookId)
                put("studyMode", studyMode)
                put("newModuleFlag", newModuleFlag)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every value other than 1, null included, counts as study. For example,
                // reviewMode=null goes to ipaWordIdsStudyModel, and reviewMode=1 goes to
                // ipaWordIdsReviewModel.
                if (reviewMode != 1) {
                    ipaWordIdsStudyModel.value = it.datas
                } else {
                    ipaWordIdsReviewModel.value = it.datas
                }
            }, {

            })
        addDisposable(disposable)
    }

    /**
     * Only true is ever posted here. A failed reset posts nothing, so observers should not wait
     * for false.
     */
    val resetSuccess = MutableLiveData<Boolean>()

    fun resetBookStudy(bookId: String?) {
        val disposable = ipaHomeApi()
            .resetWordBookStudy(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("bookId", bookId)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resetSuccess.value = true
            }, {

            })
        addDisposable(disposable)
    }

    val bannerList = MutableLiveData<List<IpaBannerItem>>()

    fun getIpaBanner() {
        val disposable = ipaHomeApi()
            .getIpaBanner()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bannerList.value = it.datas?.list!!
            }, {

            })
        addDisposable(disposable)
    }

    /**
     * Set by uploadRecordFile to the OSS URL, to the fallback URL, or to an empty string when both
     * uploads fail.
     */
    val uploadedRecordUrl = MutableLiveData<String>()

    /**
     * Set by uploadScanBookFile when type is 0.
     */
    val uploadedScanBookUrl = MutableLiveData<String>()

    /**
     * Set by uploadScanBookFile for any other type. The requestId inside lets callers match a URL
     * to the upload that produced it.
     */
    val uploadedScanWordUrl = MutableLiveData<UploadUrlModel>()

    val scanBookInfo = MutableLiveData<ScanBookModel>()

    fun getScanBookList(bookId: String?) {
        val disposable = ipaHomeApi()
            .getScanBookList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("bookId", bookId)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                scanBookInfo.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    /**
     * 提交扫描书使用标记
     */
    fun submitScanBookUseFlag() {
        // The call is sent and its result is ignored on both success and failure.
        val disposable = ipaHomeApi()
            .submitScanBookUseFlag()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
        addDisposable(disposable)
    }

    val deleteScanBookPageSuccess = MutableLiveData<Boolean>()

    /**
     * When pageInfo is null, its id, unit, pageIndex and type are put into the body as null
     * values. bookId is sent separately.
     */
    fun deleteScanBookPage(pageInfo: ScanBookPage?, bookId: String?) {
        val disposable = ipaHomeApi()
            .removeScanBookPage(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("id", pageInfo?.id)
                put("bookId", bookId)
                put("unitName", pageInfo?.unit)
                put("pageIndex", pageInfo?.pageIndex)
                put("type", pageInfo?.type)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The delete and move methods post false on failure, unlike the fetch methods.
                // Observers can therefore tell success from failure.
                deleteScanBookPageSuccess.value = true
            }, {
                deleteScanBookPageSuccess.value = false
            })
        addDisposable(disposable)
    }

    val deleteScanBookPageBatchSuccess = MutableLiveData<Boolean>()

    /**
     * removePages is already a formatted string and is sent unchanged. Any list encoding is done
     * by the caller.
     */
    fun deleteScanBookPageBatch(removePages: String?, bookId: String?) {
        val disposable = ipaHomeApi()
            .removeScanBookPageBatch(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("removePages", removePages)
                put("bookId", bookId)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                deleteScanBookPageBatchSuccess.value = true
            }, {
                deleteScanBookPageBatchSuccess.value = false
            })
        addDisposable(disposable)
    }

    val moveScanBookPageBatchSuccess = MutableLiveData<Boolean>()

    /**
     * The pages are moved to destBookId. The request does not name a source book.
     */
    fun moveScanBookPageBatch(movePageIds: String?, destBookId: String?) {
        val disposable = ipaHomeApi()
            .moveScanBookPageBatch(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("movePageIds", movePageIds)
                put("destBookId", destBookId)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                moveScanBookPageBatchSuccess.value = true
            }, {
                moveScanBookPageBatchSuccess.value = false
            })
        addDisposable(disposable)
    }

    val deleteScanBookStatus = MutableLiveData<Boolean>()

    /**
     * Posts false on failure, following the same pattern as the page deletions.
     */
    fun deleteScanBook(bookId: String?) {
        val disposable = ipaHomeApi()
            .removeScanBook(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("bookId", bookId)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                deleteScanBookStatus.value = true
            }, {
                deleteScanBookStatus.value = false
            })
        addDisposable(disposable)
    }

    /**
     * Uploads a local audio file, reports the resulting URL both through uploadedRecordUrl and
     * through the complete callback, and falls back to a second upload path if OSS fails.
     */
    fun uploadRecordFile(
        workName: String?,
        recordPath: String?,
        complete: (String?) -> Unit = {}
    ) {
        // Exactly one leading slash is stripped from the object key. For example, "/rec/a.mp3"
        // becomes "rec/a.mp3", "rec/a.mp3" stays unchanged, and null becomes "". The upload runs
        // on the io scheduler.
        val disposable = getAliOssUpLoadObservableToAudio(
            if (workName?.startsWith("/") == true) {
                workName.replaceFirst("/", "")
            } else workName ?: "",
            recordPath ?: ""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The OSS result is turned into a public URL by OSSConfig.getOSSFileUrl, once for
                // the LiveData and once for the callback.
                uploadedRecordUrl.value = OSSConfig.getOSSFileUrl(it)
                complete(OSSConfig.getOSSFileUrl(it))
            }, {
                LogUtils.i(it.message)
                // On an OSS error the same local file is uploaded through uploadVideoByCustom with
                // an empty JSON payload.
                uploadVideoByCustom(
                    recordPath ?: "",
                    JSONObject(),
                    {
                        // The fallback response carries the URL under the key workPlayVideoUrl.
                        uploadedRecordUrl.value = it.getString("workPlayVideoUrl")
                        // setValue on the main thread takes effect immediately, so complete
                        // receives the URL that was just stored.
                        complete(uploadedRecordUrl.value)
                    },
                    {
                        // When both uploads fail, complete receives an empty string and so does
                        // the LiveData. Callers should treat "" as failure.
                        complete("")
                        uploadedRecordUrl.value = ""
                    }
                )
            })
        addDisposable(disposable)
    }

    /**
     * Uploads scan-book images through the general OSS upload. The type argument decides which
     * LiveData carries the result, and the fallback path is the same as in uploadRecordFile.
     */
    fun uploadScanBookFile(
        workName: String?,
        recordPath: String?,
        type: Int? = 0,
        requestId: String
    ) {
        val disposable = getAliOssUpLoadObservable(
            if (workName?.startsWith("/") == true) {
                workName.replaceFirst("/", "")
            } else workName ?: "",
            recordPath ?: ""
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any type other than 0, null included, is treated as a word upload. For example,
                // type=1 or type=null posts UploadUrlModel(requestId, url), and type=0 posts the
                // bare URL.
                if (type != 0) {
                    uploadedScanWordUrl.value = UploadUrlModel(
                        requestId,
                        OSSConfig.getOSSFileUrl(it)
                    )
                } else {
                    uploadedScanBookUrl.value = OSSConfig.getOSSFileUrl(it)
                }
            }, {
                LogUtils.i(it.message)
                // Fallback upload used when OSS fails, with the same workPlayVideoUrl key as the
                // record upload.
                uploadVideoByCustom(
                    recordPath ?: "",
                    JSONObject(),
                    {
                        val url = it.getString("workPlayVideoUrl")
                        if (type != 0) {
                            uploadedScanWordUrl.value = UploadUrlModel(
                                requestId,
                                url!!
                            )
                        } else {
                            uploadedScanBookUrl.value = url
                        }
                    },
                    {
                        // On a total failure the empty URL still goes to the LiveData chosen by
                        // type, and the word result still carries requestId.
                        if (type != 0) {
                            uploadedScanWordUrl.value = UploadUrlModel(
                                requestId,
                                ""
                            )
                        } else {
                            uploadedScanBookUrl.value = ""
                        }
                    }
                )
            })
        addDisposable(disposable)
    }


    val scanBookImportStatus = MutableLiveData<ScanBookImportModel>()

    /**
     * Fetches the import progress for one scan book. Callers poll by calling this method again.
     */
    fun getImportStatus(bookId: String?) {
        val disposable = ipaHomeApi()
            .getImportStatus(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("bookId", bookId)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                scanBookImportStatus.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    val subAccountModel = MutableLiveData<SubAccountModel>()

    /**
     * Loads the sub-accounts under the current user and posts them unchanged.
     */
    fun listSubUser() {
        val disposable = ipaHomeApi()
            .listSubUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subAccountModel.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    val changeSubAccountLoginDatas = MutableLiveData<LoginDatas>()

    /**
     * Requests login data for the chosen sub-account. This method only posts the LoginDatas;
     * storing them or changing the session is left to observers.
     */
    fun loginByUserNo(loginUserNo: String?) {
        val disposable = ipaHomeApi()
            .loginByUserNo(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("loginUserNo", loginUserNo)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                changeSubAccountLoginDatas.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    val firstEnterModel = MutableLiveData<NoticeModel>()

    /**
     * Posts the first-entry notice data, or null when the response has no datas.
     */
    fun firstEnter() {
        val disposable = ipaHomeApi()
            .firstEnter()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                firstEnterModel.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    /**
     * 新公告弹窗信息查询
     */
    val noticeModel = MutableLiveData<List<NoticeModel.NoticeBean>>()

    /**
     * Posts the notice list as returned. On failure the previous value stays.
     */
    fun getNotifyMsg() {
        val disposable = ipaHomeApi()
            .getNotifyMsg()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                noticeModel.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    /**
     *   邀请家长老师中心
     */
    val addPartnerModel = MutableLiveData<AddPartnerModel>()

    /**
     * Sends the invite code and posts the resulting partner data.
     */
    fun addPartnerByShareCode(inviteCode: String?) {
        val disposable = ipaHomeApi()
            .addPartnerByShareCode(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("inviteCode", inviteCode)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addPartnerModel.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    val bindApplyModel = MutableLiveData<BindApplyModel>()

    val bindApplyList = MutableLiveData<List<BindApplyInfo>>()

    /**
     * Replaces bindApplyList with the pending bind requests returned by the server.
     */
    fun queryBindApply() {
        val disposable = ipaHomeApi()
            .queryBindApply()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bindApplyList.value = it.datas?.list!!
            }, {

            })
        addDisposable(disposable)
    }

    /**
     * 确认绑定
     */
    val bindApplyResult = MutableLiveData<Boolean>()

    /**
     * Approves or rejects one bind request. Status 1 shows the success toast, and any other status
     * shows the rejection message.
     */
    fun approveBind(id: Int, status: Int) {
        val disposable = ipaHomeApi()
            .approveBind(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("id", id)
                put("status", status)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the result is posted before the toast is shown.
                bindApplyResult.value = true
                showToast(if (status == 1) "绑定成功" else "已经拒绝绑定，如需重新绑定请重新申请")
            }, {
                // On failure the toast includes the throwable's message, and then false is posted.
                showToast("操作失败：${it.message}")
                bindApplyResult.value = false
            })
        addDisposable(disposable)
    }


    val lessonUnitInfo = MutableLiveData<LessonUnitModel>()

    /**
     * Loads the unit list of a lesson book into lessonUnitInfo.
     */
    fun getLessonUnitList(bookId: String?) {
        val disposable = ipaHomeApi()
            .getLessonUnitList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("bookId", bookId)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                lessonUnitInfo.value = it.datas
            }, {

            })
        addDisposable(disposable)
    }

    fun ipaLogout() {
        // Sends an empty JSON body. Success is ignored, and only an error is logged.
        addDisposable(getFlipRetrofitApi()
            .ipaLogout(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                // A throwable with a null message is logged with the fixed fallback text.
                LogUtil.e(it?.message ?: "网络加载异常,请稍后重试~")
            }))
    }

    /**
     * 基于 flip 项目地址创建 IpaHomeApi
     */
    private fun ipaHomeApi(): IpaHomeApi {
        GsonBuilder().setLenient().create()
        // A new Retrofit instance is built on every call, using the flip project base URL and the
        // shared OkHttp client. Because the call adapter is created with Schedulers.io(), each
        // request already subscribes on io, so the callers add only observeOn(mainThread).
        return Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(IpaHomeApi::class.java)
    }

}

/*
 * Presenter for the question detail screen: it loads the record and bar info, sends like and
 * delete requests, and submits an answer, uploading an audio file first when one exists. Each HTTP
 * call goes through MvpHttpRequest.SendPostRequest with mConfig, and its parsed result is passed
 * to the view. The upload is an Rx chain that is observed on the main thread and then leads into
 * requestCommitAnswer. Its subscription is kept in disap, so a new upload cancels a pending one
 * and onViewDestroy disposes it. The progress shown before an upload is hidden by the commit
 * callbacks or by the upload error handler.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.FileUpLoadFactory
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.others.flipped.bean.SysQuestionInfoResponse
import com.zalravia.universal.others.flipped.bean.SysQuestionSendResponse
import com.zalravia.universal.others.flipped.mvp.contract.SysQuestionInfoActContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call

class SysQuestionInfoActPresenter : CommonPresenter<SysQuestionInfoActContract.Model, SysQuestionInfoActContract.View>(), SysQuestionInfoActContract.Presenter {

    /**
     * Holds the latest upload subscription. It is replaced by each upload and disposed when the
     * view is destroyed.
     */
    var disap: Disposable? = null

    /**
     * Disposing stops the upload consumers from running after the view is gone.
     */
    override fun onViewDestroy() {
        disap?.dispose()
    }

    /**
     * mConfig must be set before this call because it is forced with !!. The same rule holds for
     * every request method here.
     */
    fun requestQuestionInfo(params: JSONObject) {
        MvpHttpRequest
            .SendPostRequest(
                ApiConfig.Instance.API_SYSTEM_fetch_detail,
                params,
                false,
                mConfig!!,
                object : CommonCallBack {
                    // Success and error keep the base CommonCallBack behaviour. Only onResponse
                    // and onFailure change it.
                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        // Gson returns null for an empty body, and a null result leads to the
                        // no-data page below.
                        val mRespentSysQuestionInfo = Gson().fromJson(response, SysQuestionInfoResponse::class.java)
                        if (mRespentSysQuestionInfo != null) {
                            // recordInfo and barInfo are delivered separately, and each one is
                            // skipped when null. A parsed response can update only one of them, or
                            // neither, without showing an error page.
                            mRespentSysQuestionInfo.datas?.recordInfo?.let { it1 ->
                                view?.onListDataSuccess(it1)
                            }
                            mRespentSysQuestionInfo.datas?.barInfo?.let { value ->
                                view?.onBarInfoSuccess(value)
                            }
                        } else {
                            view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV, "")
                        }
                    }

                    // The data-error page shows the throwable's message, which may be null.
                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR, t?.message)
                    }

                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }
                }
            )
    }

    /**
     * The response body is not parsed, so any onResponse counts as a successful like.
     */
    fun requestLike(params: JSONObject) {
        MvpHttpRequest
            .SendPostRequest(
                ApiConfig.Instance.API_SYSTEM_record_like,
                params,
                false,
                mConfig!!,
                object : CommonCallBack {

                    override fun onFailure(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onFailure(call, e)
                    }

                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        view?.onLikeTagSuccess()
                    }

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }
                }
            )
    }

    /**
     * isHead is not sent to the server. It is only passed back to the view in onDeleteRecoSuccess.
     */
    fun requestDeleteRecord(params: JSONObject, isHead: Boolean? = false) {
        MvpHttpRequest
            .SendPostRequest(
                ApiConfig.Instance.API_SYSTEM_record_delete,
                params,
                false,
                mConfig!!,
                object : CommonCallBack {

                    override fun onFailure(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onFailure(call, e)
                    }

                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        view?.onDeleteRecoSuccess(isHead!!)
                    }

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }
                }
            )
    }

    /**
     * 上传并提交答案
     */
    fun requestUploadAndCommit(file: File?, params: JSONObject) {
        // Only an existing file is uploaded. A null or missing file goes straight to the commit
        // without audios.
        if (file?.exists() == true) {
            // This progress stays visible through the commit that follows. It is hidden in the
            // commit's onResponse or onFailure, or in the upload error consumer.
            mConfig?.mvpShowProgress()
            // An unfinished earlier upload is disposed first, so only the newest upload's result
            // leads to a commit.
            disap?.let {
                if (!it.isDisposed)
                    it.dispose()
            }
            disap = FileUpLoadFactory
                .singleFileUpload(
                    ApiConfig.Instance.API_COMMON_UPLOADFILE,
                    file,
                    mConfig
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { upLoadFile ->
                    if (upLoadFile != null) {
                        // The uploaded path is put in front of the existing value with "||". For
                        // example, path "a" and audios "b" give "a||b". If audios was unset, the
                        // result is the path alone.
                        params["audios"] = params["audios"]?.let { "${upLoadFile.path}||$it" } ?: "${upLoadFile.path}"
                        // The commit is sent from the main thread with the params that now hold
                        // the uploaded path.
                        requestCommitAnswer(params)
                    } else {
                        mConfig?.mvpShowToast("上传音频失败，稍后重试~")
                    }
                }, Consumer { e ->
                    mConfig?.mvpHideProgress()
                    // An upload error hides the progress and shows the exception message, so no
                    // commit is sent.
                    mConfig?.mvpShowToast(e.message)
                })
        } else {
            // Removing audios means that no audio value already in the caller's params is
            // submitted without an upload.
            params.remove("audios")
            requestCommitAnswer(params)
        }
    }

    /**
     * 提交答案
     */
    fun requestCommitAnswer(params: JSONObject) {
        // This method is also reached directly from requestUploadAndCommit when there is no file.
        // In that case no progress was shown, and hiding it has no effect.
        MvpHttpRequest
            .SendPostRequest(
                ApiConfig.Instance.API_Commit_QA,
                params,
                false,
                mConfig!!,
                object : CommonCallBack {

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        super.onFailure(call, t)
                        // When the throwable has no message, the fixed fallback text is shown.
                        mConfig?.mvpShowToast(t?.message ?: "评论失败，稍后重试~")
                        mConfig?.mvpHideProgress()
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        val commonResponse =
                            Gson().fromJson(response, SysQuestionSendResponse::class.java)
                        // The response must contain datas because it is forced with !!. Progress
                        // is hidden after the view receives the result.
                        view?.onCommitAnswerSuccess(commonResponse.datas!!)
                        mConfig?.mvpHideProgress()
                    }
                }
            )
    }
}

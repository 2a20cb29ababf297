/*
 * Sends reading-mode requests through flipRetrofitApi: each call wraps its parameters in a JSON
 * request body, moves the result to the main thread and registers the subscription with
 * addDisposable. Translation and comment reports, and the per-file sentence list, land in LiveData
 * fields. Adding or cancelling a collected sentence reports success only through a callback.
 * Failures are toasted, logged or dropped, depending on the method.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.readmode.AddNoteRequestBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class ProgramViewModel : CommonViewModel() {

    /**
     * Set with the raw response of reportTranslate; on failure a toast is shown instead and the
     * value stays unchanged.
     */
    val reportTranslateInfo = MutableLiveData<CommonResponse<Any>>()

    val reportCommentInfo = MutableLiveData<CommonResponse<Any>>()

    /**
     * Holds datas from the last successful getSentenceListByFileName response.
     */
    val sentenceList = MutableLiveData<List<AddNoteRequestBean>>()

    fun reportTranslate(prefix: String, filename: String) {
        flipRetrofitApi.reportTranslate(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("prefix", prefix)
                    put("filename", filename)
                }
            ))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                reportTranslateInfo.value = it
            }, Consumer {
                showErrorToast(it)
            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * The body is an empty JSON object, so this request carries no parameters.
     */
    fun reportComment() {
        flipRetrofitApi.reportComment(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject()
            ))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                reportCommentInfo.value = it
            }, Consumer {
                showErrorToast(it)
            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * The bean is copied into a fastjson JSONObject by serialising it with Gson and parsing the
     * result back, so the body uses the bean's Gson field names. success runs only when the
     * request succeeds, and the empty error consumer means a failure gives the caller no signal.
     */
    fun addCollectSentence(addNoteRequestBean: AddNoteRequestBean?, success: () -> Unit = { }) {
        flipRetrofitApi.addCollectSentence(
            HttpRequestUtil.getRequestBodyForJson(
                GsonUtils.fromJson(GsonUtils.toJson(addNoteRequestBean), JSONObject::class.java)
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                success.invoke()
            }, Consumer {

            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * Works like addCollectSentence but calls the cancel endpoint, with the same bean conversion
     * and the same silent handling of failures.
     */
    fun cancelCollectSentence(addNoteRequestBean: AddNoteRequestBean?, success: () -> Unit = { }) {
        flipRetrofitApi.cancelCollectSentence(
            HttpRequestUtil.getRequestBodyForJson(
                GsonUtils.fromJson(GsonUtils.toJson(addNoteRequestBean), JSONObject::class.java)
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                success.invoke()
            }, Consumer {
            })
            .apply {
                addDisposable(this)
            }
    }

    fun getSentenceListByFileName(fileName: String?) {
        flipRetrofitApi.getSentenceListByFileName(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("fileName", fileName)
                }
            ))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Assigned without a null fallback, so observers may receive null when the
                // response has no datas.
                sentenceList.value = it.datas
            }, Consumer {
                LogUtils.e(it)
            })
            .apply {
                addDisposable(this)
            }
    }
}

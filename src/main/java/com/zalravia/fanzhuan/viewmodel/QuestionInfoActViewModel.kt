/*
 * Fetches, deletes, likes and submits question-and-answer records through the network APIs and
 * delivers each result through a matching MutableLiveData field, which the method also returns so
 * callers can observe it. Every request turns the given params into a JSON request body, delivers
 * results on the Android main thread and passes the subscription to the base class's
 * addDisposable. Submitting an answer with an audio file takes two steps: the file is uploaded
 * first, its path is added to params, and then the reply is submitted. Loading failures go to
 * showErrorPage, while action failures go to showErrorToast.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.RecordDetailDatas
import com.zalravia.library_model.bean.SysQuestionListBean
import com.zalravia.library_model.bean.SysQuestionListDatas
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

open class QuestionInfoActViewModel : CommonViewModel() {

    // 获取提取的问答详情
    val requestQuestionInfo = MutableLiveData<RecordDetailDatas>()

    // 删除问答记录
    var requestDeleteRecord = MutableLiveData<String>()
    // 提交回答信息
    var requestCommitAnswer = MutableLiveData<SysQuestionListBean>()

    // 普通提问提取的问答列表
    var requestQuestionList = MutableLiveData<SysQuestionListDatas>()
    // 富文本问答提取的问答列表
    var requestReplyList = MutableLiveData<SysQuestionListDatas>()
    // 点赞 or 取消点赞
    var requestLike = MutableLiveData<String>()

    /**
     * 获取提取的问答详情
     */
    fun requestQuestionInfo(params: JSONObject): MutableLiveData<RecordDetailDatas> {
        // Results are moved to the main thread because MutableLiveData.value may only be set
        // there.
        val observable = flipRetrofitApi.getRecordDetail(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                requestQuestionInfo.value = it.datas
            },
            {
                showErrorPage(it)
            }
        ).also {
            addDisposable(it)
        }
        // The same LiveData instance comes back from every call, so repeated requests push new
        // values to observers already attached.
        return requestQuestionInfo
    }

    /**
     * 删除问答记录
     */
    fun requestDeleteRecord(params: JSONObject): MutableLiveData<String> {
        val observable = flipRetrofitApi.getDeleteRecord(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                // The value posted is the recordId from the request params, not from the response,
                // and it is null if params has no recordId.
                requestDeleteRecord.value = params.getString("recordId")
            },
            {
                showErrorPage(it)
            }
        ).also {
            addDisposable(it)
        }
        return requestDeleteRecord
    }


    /**
     * 提交问答
     */
    fun requestCommitAnswer(params: JSONObject, audioFile: File? = null): MutableLiveData<SysQuestionListBean> {
        // Without an audio file, the reply is submitted straight away with params unchanged.
        if(audioFile != null){
            // 先上传问题录音文件
            commonRetrofitApi.requestUploadFile(HttpRequestUtil.getRequestBodyForFile(audioFile)).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    val datas = it.datas
                    // For example, if the upload path is "p/a.mp3" and params["audios"] is
                    // "b.mp3", the entry is "p/a.mp3||b.mp3". If there is no "audios" key, the
                    // entry is just the path.
                    var audioEntry = params["audios"]?.let { "${datas?.path}||$it" } ?: "${datas?.path}"
                    var list = JSONArray()
                    list.add(audioEntry)
                    // This replaces any existing audioList with a one-element array before the
                    // one-argument overload sends the submission.
                    params["audioList"] = list
                    requestCommitAnswer(params)
                },
                {
                    // If the upload fails, only a toast is shown and the reply is never submitted,
                    // so requestCommitAnswer gets no new value.
                    showErrorToast(it)
                }
            ).also {
                addDisposable(it)
            }
        }else{
            requestCommitAnswer(params)
        }
        // This returns at once, before the upload or the submission completes.
        return requestCommitAnswer
    }

    /**
     * 提交回答内容
     */
    fun requestCommitAnswer(params: JSONObject){
        val observable = flipRetrofitApi.getSubmmitReply(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                val datas = it.datas
                requestCommitAnswer.value = datas?.thisReplyDetail
            },
            {
                showErrorToast(it)
            }
        ).also {
            addDisposable(it)
        }
    }

    /**
     * 普通提问提取的问答列表
     */
    fun requestQuestionList(params: JSONObject): MutableLiveData<SysQuestionListDatas> {
        val observable = flipRetrofitApi.getRecordPageList(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                requestQuestionList.value = it.datas
            },
            {
                showErrorPage(it)
            }
        ).also {
            addDisposable(it)
        }
        return requestQuestionList
    }

    /**
     * 富文本问答提取的问答列表
     */
    fun requestReplyList(params: JSONObject): MutableLiveData<SysQuestionListDatas> {
        val observable = flipRetrofitApi.getReplyPageList(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                requestReplyList.value = it.datas
            },
            {
                // The throwable is ignored here, and a fixed no-data page type for the question
                // list is shown instead.
                showErrorPage(EmptyPageBean(pageType = EmptyPageBean.EMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV))
            }
        ).also {
            addDisposable(it)
        }
        return requestReplyList
    }

    /**
     * 点赞
     */
    fun requestLike(params: JSONObject): MutableLiveData<String> {
        val observable = flipRetrofitApi.getLikeRecord(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                // Whatever string the server returns for the like toggle is passed through
                // unchanged.
                requestLike.value = it.datas
            },
            {
                showErrorToast(it)
            }
        ).also {
            addDisposable(it)
        }
        return requestLike
    }
}

/*
 * Drives the customization flow by fetching lists of interests, study frequencies and user levels
 * and submitting the user's choice for each, with every result on its own LiveData. List requests
 * send an empty JSON object as the body, and bind requests send the caller's parameters. Each
 * subscription observes on the main thread and is registered with addDisposable. Failure handling
 * differs per call: the interest and user-level binds publish a failure value before toasting,
 * while the rest only toast.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.InterestDicBean
import com.zalravia.library_model.bean.StudyFrequencyBean
import com.zalravia.library_model.bean.UserLevelBean
import io.reactivex.android.schedulers.AndroidSchedulers

class CustomizationViewModel : CommonViewModel() {

    /**
     * These markers are published on requestBindUserLevel, so observers compare against these
     * fields rather than reading the response.
     */
    val userLevelBindSucc = "success"
    val userLevelBindFaild = "faild"

    var requestInterestListDatas = MutableLiveData<List<InterestDicBean>>()
    var requestBindInterest = MutableLiveData<String>()
    var requestStudyFrequencyList = MutableLiveData<List<StudyFrequencyBean>>()
    var requestBindStudyFrequency = MutableLiveData<String>()
    var requestUserLevelListtDatas = MutableLiveData<List<UserLevelBean>>()
    var requestBindUserLevel = MutableLiveData<Any>()

    fun requestInterestListDatas() {
        addDisposable(getFlipRetrofitApi()
                .getInterestListDatas(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The !! turns a missing datas or interest_dic_list into an exception instead
                    // of publishing null. The other list calls may publish null.
                    requestInterestListDatas.value = it.datas?.interest_dic_list!!
                }, {
                    showErrorToast(it)
                }))
    }

    // 提交兴趣选择
    fun requestBindInterest(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
                .getBindInterest(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestBindInterest.value = it.datas
                }, {
                    // An empty string is published on failure, so observers still hear back when
                    // the bind fails.
                    requestBindInterest.value = ""
                    showErrorToast(it)
                }))
    }

    // 获取学习频率列表
    fun requestStudyFrequencyList() {
        addDisposable(getFlipRetrofitApi()
                .getStudyFrequencyList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestStudyFrequencyList.value = it.datas?.study_frequency_dic_list
                }, {
                    showErrorToast(it)
                }))
    }

    // 设置学习频率
    fun requestBindStudyFrequency(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
                .getBindStudyFrequency(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Unlike the other binds, a failure here leaves requestBindStudyFrequency
                    // unchanged, so observers only hear of success.
                    requestBindStudyFrequency.value = it.datas
                }, {
                    showErrorToast(it)
                }))
    }

    // 获取用户等级列表
    fun requestUserLevelListtDatas() {
        addDisposable(getFlipRetrofitApi()
                .getUserLevelListtDatas(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestUserLevelListtDatas.value = it.datas?.user_level_dic_list
                }, {
                    showErrorToast(it)
                }))
    }


    // 设置用户等级
    fun requestBindUserLevel(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
                .getBindUserLevel(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The response body is ignored, and only the outcome is reported, as
                    // userLevelBindSucc or userLevelBindFaild.
                    requestBindUserLevel.value = userLevelBindSucc
                }, {
                    requestBindUserLevel.value = userLevelBindFaild
                    showErrorToast(it)
                }))
    }
}

/*
 * Loads ext user info, study situation data and a current read history list through
 * getFlipRetrofitApi() from CommonViewModel, instead of building a Retrofit client per call. Each
 * request delivers on the main thread and writes its own LiveData. The three calls differ on
 * failure: one shows a toast, one shows an error page, and one does nothing.
 */
package com.zalravia.universal.mvvm.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.UserStudySituationDatas
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity
import com.zalravia.library_model.lanren_entity.MainMinePageDatas

import io.reactivex.android.schedulers.AndroidSchedulers

class PlanningViewModel : CommonViewModel() {
    /**
     * This property shares its name with the getExtUserInfo() function. Kotlin allows this because
     * the property is read through a generated getter with a different name.
     */
    var getExtUserInfo = MutableLiveData<MainMinePageDatas>()
    val currentReadList = MutableLiveData<List<HomeTodayUpdateEntity>>()
    val studySituation = MutableLiveData<UserStudySituationDatas>()

    fun getExtUserInfo(): MutableLiveData<MainMinePageDatas> {
        getFlipRetrofitApi()
            .getExtUserInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    getExtUserInfo.value = response.datas
                },
                { e ->
                    showErrorToast(e)
                }
            ).let { addDisposable(it) }
        // Returns the same LiveData before the response arrives, so the caller can observe it at
        // once and gets the value when the request completes.
        return getExtUserInfo
    }

    /**
     * 学习情况
     */
    fun requestQueryStudySituation(params: JSONObject) {
        getFlipRetrofitApi()
            .getQueryStudySituation(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.datas != null) {
                        // A response with null datas is skipped, which keeps the previous study
                        // situation instead of clearing it.
                        studySituation.value = response.datas
                    }
                },
                { e ->
                    showErrorPage(e)
                }
            ).let { addDisposable(it) }
    }

    @SuppressLint("CheckResult")
    fun getCurrentReadList(limit: Int? = 2) {
        getFlipRetrofitApi()
            .getCurrentReadHistoryList(HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    // limit defaults to 2. Failures are ignored, so currentReadList keeps its last
                    // value.
                    put("limit", limit)
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    currentReadList.value = response.datas
                },
                { e ->

                }
            ).let { addDisposable(it) }
    }
}

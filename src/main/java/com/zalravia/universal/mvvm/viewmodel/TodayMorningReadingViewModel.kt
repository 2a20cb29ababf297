/*
 * Requests the daily reading through flipRetrofitApi and publishes the payload to
 * todayMorningReadingData on the main thread. Failures only raise a toast and leave the previous
 * data in place.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.TodayMorningReadingModel
import io.reactivex.android.schedulers.AndroidSchedulers

class TodayMorningReadingViewModel : CommonViewModel() {
    /**
     * 每日一读数据
     */
    val todayMorningReadingData = MutableLiveData<TodayMorningReadingModel>()

    /**
     * 请求每日一读数据
     */
    fun requestTodayMorningReading() {
        // The body is an empty JSON object, so the request carries no parameters of its own. The
        // subscription is handed to addDisposable.
        addDisposable(flipRetrofitApi
            .requestTodayMorningReading(
                HttpRequestUtil.getRequestBodyForJson(JSONObject())
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only datas is published, not the response wrapper.
                respones ->
                todayMorningReadingData.value = respones.datas
            }, {
                showErrorToast(it)
            }))
    }
}

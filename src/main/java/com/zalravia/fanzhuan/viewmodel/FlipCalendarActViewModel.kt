/*
 * Adds calendar loading through getDakaCalendar on top of HomeViewModel and publishes the result
 * on requestCalendarListDatas.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CalendarListDatas
import io.reactivex.android.schedulers.AndroidSchedulers

class FlipCalendarActViewModel : HomeViewModel () {

    val requestCalendarListDatas = MutableLiveData<CalendarListDatas?>()

    fun requestCalendarListDatas(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
                .getDakaCalendar(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestCalendarListDatas.value = it.datas
                }, {
                    // On failure an empty CalendarListDatas is published before showErrorPage, so
                    // observers get a value either way. A success whose datas is null publishes
                    // null, which the nullable type allows.
                    requestCalendarListDatas.value = CalendarListDatas()
                    showErrorPage(it)
                }))
    }
}

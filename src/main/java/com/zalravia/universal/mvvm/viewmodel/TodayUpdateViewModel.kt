/*
 * Requests recent updates through elrivioRetrofitApi and publishes the payload to todayUpdateData
 * on the main thread. Failures go to showErrorPage and leave the data unchanged.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.lanren_entity.ProgramLatestDatas
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

class TodayUpdateViewModel : CommonViewModel() {
    /**
     * 今日更新数据
     */
    val todayUpdateData = MutableLiveData<ProgramLatestDatas>()

    /**
     * 请求近期更新数据
     */
    fun requestRecentTodayUpdates(params: HashMap<String, String>) {
        // All caller input travels in params, passed as given, alongside an empty JSON body. The
        // subscription is handed to addDisposable.
        val disposable = elrivioRetrofitApi
            .requestRecentTodayUpdates(
                HttpRequestUtil.getRequestBodyForJson(JSONObject()), params
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only datas is published, so observers never see the response wrapper.
                todayUpdateData.value = it.datas
            }, {
                showErrorPage(it)
            })
        addDisposable(disposable)
    }
}

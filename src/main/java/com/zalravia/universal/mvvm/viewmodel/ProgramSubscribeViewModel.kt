/*
 * Fetches the current user's subscribed programs from the server and publishes them through
 * LiveData, sending request failures to the base class's showErrorPage.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class ProgramSubscribeViewModel : CommonViewModel() {

    /**
     * Holds the list from the last successful request; it is never set to null, because a response
     * with null datas becomes an empty list.
     */
    var requestSubscribeList = MutableLiveData<List<CategoryProgramContentEntity.DatasBean>>()

    fun requestSubscribeList(updateTime: Long, orderType: Int) {
        elrivioRetrofitApi.requestSubscribeList(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {

                    // The update time goes out as a string while orderType stays numeric, so 1700L
                    // is sent as "1700".
                    put("timestamp", updateTime.toString())
                    put("orderType", orderType)
                    put("userNo", DBUtil.getUserNo())
                }
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Observers get an empty list rather than null when the server omits datas.
                requestSubscribeList.postValue(it.datas ?: emptyList())
            }, Consumer {
                showErrorPage(it)
            })
            .apply {
                addDisposable(this)
            }
    }
}

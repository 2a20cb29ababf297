/*
 * Queries times info from the one-sentence API, not the flip API, and sets the response's datas
 * into queryTimesInfo on the main thread; it returns that same LiveData for callers to observe.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.TimesInfo
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeVM : CommonViewModel() {

    var queryTimesInfo = MutableLiveData<TimesInfo>()

    fun queryTimes() : MutableLiveData<TimesInfo>{
        val disposable = getOneSentenceRetrofitApi().queryTimes(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ queryTimesInfo.value = it.datas } , { })
        // Errors are ignored here; the single disposable is wrapped in an array and spread into
        // the vararg.
        addDisposable(*arrayOf(disposable))
        return queryTimesInfo
    }

}

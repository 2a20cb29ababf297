/*
 * Requests one page of course fee details by number and publishes the reply's datas into
 * courseFeeDetailsData on the main thread, sending failures to showErrorPage.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseFeeDetailsInfo

import io.reactivex.android.schedulers.AndroidSchedulers

class CourseFeeDetailsVM : CommonViewModel() {
    var courseFeeDetailsData = MutableLiveData<CourseFeeDetailsInfo>()
     fun requestCourseFeeDetails(pageNum:Int): MutableLiveData<CourseFeeDetailsInfo> {
        flipRetrofitApi.requestCourseFeeDetails(HttpRequestUtil.getRequestBodyForJson(JSONObject().let {
            it["pageNum"] = pageNum
            return@let it
        })).observeOn(AndroidSchedulers.mainThread()).subscribe({
            courseFeeDetailsData.value = it.datas
        }, {
            showErrorPage(it)
        }).also { addDisposable(it) }
        // Every call returns the same LiveData, so each page replaces the previous value rather
        // than adding to it.
        return courseFeeDetailsData
    }
}

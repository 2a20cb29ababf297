/*
 * Loads one page of course fees, posts the reply's datas into courseFeeData on the main thread and
 * sends any error to showErrorPage.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseFeeInfo

import io.reactivex.android.schedulers.AndroidSchedulers

class CourseFeeVM : CommonViewModel() {
  var courseFeeData = MutableLiveData<CourseFeeInfo>()
    fun requestCourseFee(pageNum:Int):MutableLiveData<CourseFeeInfo>  {
        flipRetrofitApi.requestCourseFee(HttpRequestUtil.getRequestBodyForJson(JSONObject().let {
            it["pageNum"] = pageNum
            return@let it
        })).observeOn(AndroidSchedulers.mainThread()).subscribe({
            courseFeeData.value = it.datas
        }, {
            showErrorPage(it)
        }).also { addDisposable(it) }
        // Returned before the request finishes, so callers must observe it; at this point it still
        // holds the previous page, or null before the first reply.
        return courseFeeData

    }
}

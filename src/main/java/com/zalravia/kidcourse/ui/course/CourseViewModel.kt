/*
 * Fetches the course list for CourseFragment and publishes it through courseListData. Failures go
 * to the inherited showErrorPage instead.
 */
package com.zalravia.kidcourse.ui.course

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseListData
import io.reactivex.android.schedulers.AndroidSchedulers

class CourseViewModel : CommonViewModel() {
    /**
     * 课程列表页
     */
    var courseListData = MutableLiveData<CourseListData>()

    /**
     * 课程页面
     */
    fun requestCourseList() {
        // An empty JSON object is sent as the body. Results are observed on the main thread
        // because LiveData.setValue must be called there. The subscription is registered through
        // addDisposable.
        flipRetrofitApi.requestCourseList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ httpResponse ->
                courseListData.setValue(
                    httpResponse.datas
                )
            }, { throwable: Throwable ->
                showErrorPage(
                    throwable
                )
            })
            .addDisposable()
    }
}

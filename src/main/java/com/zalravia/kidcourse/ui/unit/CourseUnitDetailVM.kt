/*
 * Fetches a course unit's detail and uploads a note for a unit. Each method builds a JSON body
 * from its arguments, calls the API and switches to the main thread. It then stores the result in
 * a LiveData field and returns that same field, so every call feeds one observable. Failures go to
 * showErrorPage.
 */
package com.zalravia.kidcourse.ui.unit

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.CourseUnitDetailData
import io.reactivex.android.schedulers.AndroidSchedulers

class CourseUnitDetailVM() : CommonViewModel() {

    var unitDetailData = MutableLiveData<CourseUnitDetailData>()
    var uploadNoteData = MutableLiveData<CommonResponse<Any>>()

    /**
     * Only the payload (datas) is stored, so observers never see the response status.
     */
    fun requestCourseUnitDetail(unitId: Int):MutableLiveData<CourseUnitDetailData>{
        val paramMap = JSONObject()
        paramMap["unitId"] = unitId

        // observeOn moves delivery to the main thread because assigning MutableLiveData.value is
        // only allowed there.
        val request =
            flipRetrofitApi.requestCourseUnitDetail(HttpRequestUtil.getRequestBodyForJson(paramMap))
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                .subscribe({ it ->
                    unitDetailData.value = it.datas
                }, {
                    // On failure unitDetailData keeps its previous value, so observers get no
                    // update.
                    showErrorPage(it)
                })
        // Registered with the base view model so the subscription is tracked there.
        addDisposable(request)
        return unitDetailData
    }

    /**
     * 上传课程笔记
     * @param unitId 单元id
     * @param noteUrl 笔记url
     */
    fun uploadCourseNote(unitId: Int, noteUrl:String): MutableLiveData<CommonResponse<Any>> {
        val paramMap = JSONObject()
        paramMap["unitId"] = unitId
        paramMap["noteUrl"] = noteUrl
        val request = flipRetrofitApi.uploadCourseNote(HttpRequestUtil.getRequestBodyForJson(paramMap))
            .observeOn(AndroidSchedulers.mainThread())//回到主线程
            .subscribe(
                {
                    // The whole response is kept, so callers check status, for example
                    // isSuccess(), themselves.
                    uploadNoteData.value = it
                },
                {
                    // Unlike the detail request, this error path passes its own failure message.
                    showErrorPage(it,"上传失败")
                }
            )

        addDisposable(request)
        return uploadNoteData
    }
}

/*
 * Loads the data for a course's unit list screen: the unit list, units by number, course info, the
 * last studied unit and the course teacher. Each method sends a JSON body through the flip
 * Retrofit API, writes the response's datas into its own LiveData field on the main thread, and
 * returns that field before any result arrives. Calling a method again reuses the same field, so a
 * later response replaces the earlier value.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.CourseTeacherBean
import com.zalravia.library_model.bean.UnitInfoBean
import com.zalravia.library_model.bean.UnitListDatas
import io.reactivex.android.schedulers.AndroidSchedulers

class UnitListActViewModel : CommonViewModel() {
    /**
     * Each field is written only by the request method of the same name, and observers on it also
     * see every later response.
     */
    var requestUnitListData: MutableLiveData<UnitListDatas> = MutableLiveData()
    var requestUnitDetailData: MutableLiveData<UnitListDatas> = MutableLiveData()
    var requestCourseInfo: MutableLiveData<CourseInfoBean> = MutableLiveData()
    var requestLastStudyInfo: MutableLiveData<UnitInfoBean> = MutableLiveData()
    var requestCourseTeacherInfo: MutableLiveData<CourseTeacherBean> = MutableLiveData()

    // 请求课程单元列表数据
    fun requestUnitListData(params: JSONObject): MutableLiveData<UnitListDatas> {
        getFlipRetrofitApi()
            .getCourseUnitList(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                requestUnitListData.value = response.datas
            }, {
                // A failed unit list load shows the error page, while the course, last study and
                // teacher requests below only show a toast.
                showErrorPage(it)
            }).addDisposable()
        return requestUnitListData
    }

    // 按单元编号列表查询单元数据
    fun requestUnitDetailData(unitNoList: JSONArray): MutableLiveData<UnitListDatas> {
        // A failure here shows neither page nor toast and leaves requestUnitDetailData unchanged.
        getFlipRetrofitApi()
            .getUnitListByNoList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                // The number list is wrapped in an object under the key unitNoList rather than
                // sent as a bare array.
                put("unitNoList", unitNoList)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                requestUnitDetailData.value = response.datas
            }, {
            }).addDisposable()
        return requestUnitDetailData
    }

    // 获取课程信息
    fun requestCourseInfo(params: JSONObject): MutableLiveData<CourseInfoBean> {
        getFlipRetrofitApi()
            .getCourseInfo(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                requestCourseInfo.value = response.datas
            }, {
                showErrorToast(it)
            }).addDisposable()
        return requestCourseInfo
    }

    // 获取上次学习的单元
    fun requestLastStudyInfo(params: JSONObject): MutableLiveData<UnitInfoBean> {
        getFlipRetrofitApi()
            .getQueryLastStudy(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                requestLastStudyInfo.value = response.datas
            }, {
                showErrorToast(it)
            }).addDisposable()
        return requestLastStudyInfo
    }

    // 获取课程教师信息
    fun requestCourseTeacherInfo(): MutableLiveData<CourseTeacherBean> {
        getFlipRetrofitApi()
            .getCourseTeacherInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                requestCourseTeacherInfo.value = response.datas
            }, {
                showErrorToast(it)
            }).addDisposable()
        return requestCourseTeacherInfo
    }

}

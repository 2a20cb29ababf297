/*
 * Fetches a course's detail and a chapter's unit list through flipRetrofitApi and publishes each
 * answer into LiveData on the main thread. Each request method returns at once with the same
 * LiveData field it will later fill, so callers may observe either the returned object or the
 * field. Both unit-list requests write into unitListData, so observers see whichever answer
 * arrives last. Failures go to showErrorPage, and every subscription is registered with
 * addDisposable.
 */
package com.zalravia.kidcourse.ui.detail

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseDetailData
import com.zalravia.library_model.bean.CourseUnitListData

import io.reactivex.android.schedulers.AndroidSchedulers

class CourseDetailVM : CommonViewModel() {
    var courseDetailData: MutableLiveData<CourseDetailData> = MutableLiveData()
    /**
     * The body is a JSON object holding only the prefix; the returned LiveData is filled later,
     * when the answer arrives.
     */
    fun requestCourseDetail(prefix:String): MutableLiveData<CourseDetailData> {
        flipRetrofitApi
            .requestCourseDetail(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("prefix",prefix)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Assigning value directly works here because observeOn moved this callback to
                    // the main thread.
                    courseDetailData.value = it.datas
                },{
                    showErrorPage(it)
                }
            )
            .addDisposable()
        return courseDetailData
    }

    var unitListData: MutableLiveData<CourseUnitListData> = MutableLiveData()

    fun requestCourseUnitList(chapterId: String): MutableLiveData<CourseUnitListData> {
        flipRetrofitApi
            .requestCourseUnitList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("chapterId",chapterId)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The chapterId is written onto the answer so observers can tell which chapter
                    // the units belong to; if datas is null, nothing is stamped and null is
                    // posted.
                    var data = it.datas
                    data?.chapterId = chapterId
                    unitListData.value = it.datas
                },{
                    // Unlike the course-detail request, the chapterId is passed along with the
                    // error.
                    showErrorPage(it,chapterId)
                }
            )
            .addDisposable()
        return unitListData
    }

    fun requestKidsCourseUnitList(chapterId: String): MutableLiveData<CourseUnitListData> {
        flipRetrofitApi
            .requestKidsCourseUnitList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("chapterId",chapterId)
                // The same as requestCourseUnitList except for the endpoint and this extra comment
                // value of 1.
                put("comment",1)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    var data = it.datas
                    data?.chapterId = chapterId
                    unitListData.value = it.datas
                },{
                    showErrorPage(it,chapterId)
                }
            )
            .addDisposable()
        return unitListData
    }

}

/*
 * Loads course, live-course, scholar and banner data from the flip Retrofit API and publishes each
 * result on its own LiveData. Each request method turns a JSON object into a request body with
 * HttpRequestUtil, observes on the main thread and registers the subscription through
 * addDisposable. List failures go to showErrorPage, while a banner failure only toasts. The banner
 * request builds its own parameters through requestBannerDataParams instead of taking them from
 * the caller.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.ADListResponse
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.CoursesDatas
import com.zalravia.library_model.bean.ScholarDatas
import io.reactivex.android.schedulers.AndroidSchedulers

class CourseViewModel : CommonViewModel() {

    val requestCourseListData = MutableLiveData<CoursesDatas>()
    val requestLiveCourseList = MutableLiveData<CoursesDatas>()
    val requestScholarList = MutableLiveData<ScholarDatas>()
    val requestAdList = MutableLiveData<ADListResponse>()

    // 获取课程列表
    fun requestCourseListData(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
                .getCourseList(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // postValue is used here, while the other handlers assign value directly. Both
                    // reach observers on the main thread, but postValue delivers on a later loop
                    // pass and keeps only the last of several rapid updates.
                    requestCourseListData.postValue(it.datas)
                }, {
                    showErrorPage(it)
                })
        )
    }


    // 获取直播课程列表
    fun requestLiveCourseListData(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
                .getLiveCourseList(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response without datas leaves requestLiveCourseList unchanged, so
                    // observers keep the previous list. Otherwise every item is tagged
                    // COURSETYPE_LIVE before the list is published.
                    if (it.datas != null) {
                        it.datas?.list?.forEach { data ->
                            data.courseType = CourseInfoBean.COURSETYPE_LIVE
                        }
                        requestLiveCourseList.value = it.datas
                    }
                }, {
                    showErrorPage(it)
                })
        )
    }

    // 获取导师或者学者列表
    fun requestScholarList(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
                .getScholarList(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestScholarList.value = it.datas
                }, {
                    showErrorPage(it)
                })
        )
    }


    // 获取banner列表
    fun requestAdList () {
        addDisposable(getFlipRetrofitApi()
                .requestAdList(HttpRequestUtil.getRequestBodyForJson(requestBannerDataParams()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestAdList.value = it
                }, {
                    showErrorToast(it)
                })
        )

    }

    // 获取banner参数
    private fun requestBannerDataParams () : JSONObject{
        // The request always asks for one fixed id in idList, so this constant chooses the banner
        // set, not the caller.
        val params = JSONObject()
        val jsonArray = JSONArray()
        jsonArray.add("201909231719298356")
        params["idList"] = jsonArray
        return params
    }
}

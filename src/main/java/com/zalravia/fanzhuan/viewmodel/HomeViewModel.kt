/*
 * Loads home-screen data from the Flip Retrofit API and publishes each result through its own
 * MutableLiveData field for the UI to observe. Every request turns a JSONObject into a JSON
 * request body. It moves delivery to the Android main thread so the LiveData can be set directly
 * with value. Failures are reported through showErrorPage, except for the home live list, whose
 * errors are dropped. Both live-course methods write to the same requestLiveCourseList, so an
 * observer receives whichever response arrives last. The paged live-list request reads pageNum at
 * call time, so callers set it before calling.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.CoursesDatas
import com.zalravia.library_model.bean.HomeFgtListDatas
import com.zalravia.library_model.bean.UserStudySituationDatas
import com.zalravia.library_model.bean.VipEndInfo

import io.reactivex.android.schedulers.AndroidSchedulers

public open class HomeViewModel : MyWordsActViewModel() {

    val requestUserCourseList = MutableLiveData<HomeFgtListDatas>()

    val requestLiveCourseList = MutableLiveData<CoursesDatas>()


    /**
     * Page number sent by requestLiveCourseList; nothing here changes it, so it stays 1 unless a
     * caller sets it first.
     */
    var pageNum: Int = 1
    val requestQueryStudySituation = MutableLiveData<UserStudySituationDatas>()

    val vipEndInfo = MutableLiveData<VipEndInfo>()

    fun requestUserCourseList(params: JSONObject) {
        // A response whose datas is null leaves the previous value in place rather than clearing
        // it.
        addDisposable(getFlipRetrofitApi().getUserCourseList(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response.datas?.apply {
                        requestUserCourseList.value = response.datas
                    }
                },
                { e ->
                    showErrorPage(e)
                }
            ))
    }

    fun requestLiveHomeCourseList() {
        addDisposable(getFlipRetrofitApi().getLiveHomeCourseList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response.datas?.apply {
                        // Each item is tagged as a live course before publishing, so observers
                        // already see the type set.
                        response.datas?.list?.forEach { item ->
                            item.courseType = CourseInfoBean.COURSETYPE_LIVE
                        }
                        requestLiveCourseList.value = response.datas
                    }
                },
                { e ->
                    // 首页直播列表加载失败时不做处理
                }
            ))
    }


    fun requestLiveCourseList() {
        addDisposable(getFlipRetrofitApi().getLiveCourseList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            // Only pageNum goes in the body, for example {"pageNum":2} after a caller sets pageNum
            // to 2.
            put("pageNum", pageNum)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response.datas?.apply {
                        response.datas?.list?.forEach { item ->
                            item.courseType = CourseInfoBean.COURSETYPE_LIVE
                        }
                        requestLiveCourseList.value = response.datas
                    }
                },
                { e ->
                    showErrorPage(e)
                }
            ))
    }

    /**
     * 查询学习情况
     */
    fun requestQueryStudySituation(params: JSONObject) {
        addDisposable(getFlipRetrofitApi().getQueryStudySituation(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response.datas?.apply {
                        requestQueryStudySituation.value = response.datas
                    }
                },
                { e ->
                    showErrorPage(e)
                }
            ))
    }

    /**
     * 查询vip信息
     */
    fun queryVipEndInfo() {
        // Unlike the other loaders, a null datas is still published here, which clears vipEndInfo
        // for its observers.
        getFlipRetrofitApi().queryVipEndInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    vipEndInfo.value = response.datas
                },
                { e ->
                    showErrorPage(e)
                }
            )
    }

}

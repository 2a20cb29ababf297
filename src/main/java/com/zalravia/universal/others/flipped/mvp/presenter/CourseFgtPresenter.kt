/*
 * Loads banner ads and a course list by HTTP POST and passes the results to the attached view.
 * Both requests go through MvpHttpRequest with the presenter's mConfig, which must be set before
 * either call, since the !! throws otherwise. Each response is parsed with Gson. A banner failure
 * does nothing, while a course failure or an empty list shows an error page. If the view is null,
 * the results are dropped.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.others.flipped.bean.ADVResponse
import com.zalravia.universal.others.flipped.bean.CourseListResponse
import com.zalravia.universal.others.flipped.mvp.contract.CourseFgtContract
import okhttp3.ResponseBody
import retrofit2.Call

class CourseFgtPresenter : CommonPresenter<CourseFgtContract.Model, CourseFgtContract.View>(),
    CourseFgtContract.Presenter {

    override fun onViewDestroy() {

    }

    override fun requestBannerData() {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_adv_list,
            requestBannerDataParams(), false, mConfig!!, object : CommonCallBack {
                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    // If Gson yields null, for example for an empty body, the callback returns
                    // without notifying the view.
                    val advResponse = Gson().fromJson(response, ADVResponse::class.java) ?: return
                    view?.onBannerDataSuccess(advResponse.datas)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                }
            })
    }

    /**
     * The body holds an idList array with one fixed id.
     */
    private fun requestBannerDataParams(): JSONObject {
        val param = JSONObject()
        val idList = JSONArray()
        idList.add("15339939113758724")
        param["idList"] = idList
        return param
    }

    override fun requestCourseList() {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_COURSE_LIST,
            JSONObject(), false, mConfig!!, object : CommonCallBack {
                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val courseListResponse = Gson().fromJson(response, CourseListResponse::class.java)
                    // A null response, null datas or an empty list all lead to the no-data page,
                    // so only a non-empty list reaches the view.
                    if (courseListResponse?.datas != null && courseListResponse.datas!!.size > 0) {
                        view?.onCourseListDataSuccess(courseListResponse.datas!!)
                    } else {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // A transport failure shows the network-error page with an empty message.
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR, "")
                }

            })
    }

}

/*
 * Loads two things for a course screen: a banner list for one fixed advertising id, and the full
 * course list. Both are POSTs through MvpHttpRequest using mConfig, which must be set before
 * either call. The two requests are independent and can run in any order. Banner errors are
 * ignored without a word. Course-list errors and empty results switch the view to an error page.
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
import com.zalravia.universal.others.flipped.mvp.contract.CourseActContract
import okhttp3.ResponseBody
import retrofit2.Call

class CourseActPresenter : CommonPresenter<CourseActContract.Model, CourseActContract.View>(), CourseActContract.Presenter {
    /**
     * A network failure does nothing. A reply that parses to null also stops without calling the
     * view. Otherwise datas goes to the view as it is, even if it is null.
     */
    fun requestBannerData() {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_adv_list,
            requestBannerDataParams(),
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, tr: Throwable?) {
                    super.onError(call, tr)
                }

                override fun onSuccess(call: Call<ResponseBody>?, response: String?) {
                    super.onSuccess(call, response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val adv_list = Gson().fromJson(response, ADVResponse::class.java) ?: return
                    view?.onBannerDataSuccess(adv_list.datas)
                }
            }
        )
    }

    /**
     * Builds {"idList": [<fixed id>]}, so only banners for that single id are asked for.
     */
    private fun requestBannerDataParams(): JSONObject {
        val param = JSONObject()
        val idList = JSONArray()
        idList.add("15339939113758724")
        param["idList"] = idList
        return param
    }

    /**
     * A network failure shows the NET_ERROR page. A reply with null or zero-size datas shows
     * NO_DATA, so onCourseListDataSuccess only ever gets a non-empty list.
     */
    fun requestCourseList() {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_COURSE_LIST,
            JSONObject(),
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, tr: Throwable?) {
                    super.onError(call, tr)
                }

                override fun onSuccess(call: Call<ResponseBody>?, response: String?) {
                    super.onSuccess(call, response)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR, "")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val courseListResponse = Gson().fromJson(response, CourseListResponse::class.java)
                    if (courseListResponse?.datas != null && courseListResponse.datas!!.size > 0) {
                        view?.onCourseListDataSuccess(courseListResponse.datas!!)
                    } else {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "")
                    }
                }
            }
        )
    }

    /**
     * Does nothing, and pending banner or course requests are not cancelled.
     */
    override fun onViewDestroy() {

    }
}

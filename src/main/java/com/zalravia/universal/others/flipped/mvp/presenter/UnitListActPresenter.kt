/*
 * Loads a course's unit list, its course info and the last-studied position for the unit list
 * screen. Each method sends one POST, parses the reply with Gson and passes the result to a view
 * callback. The calls share only the base presenter's config and view, so they may be made in any
 * order. The methods differ in what they forward: the whole unit list bean, only non-null course
 * info `datas`, or possibly null last-study `datas`.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.others.flipped.bean.CourseInfoResponse
import com.zalravia.universal.others.flipped.bean.CourseLastStudyResponse
import com.zalravia.universal.others.flipped.bean.UnitListResponse
import com.zalravia.universal.others.flipped.mvp.contract.UnitListActContract
import okhttp3.ResponseBody
import retrofit2.Call

class UnitListActPresenter :
    CommonPresenter<UnitListActContract.Model, UnitListActContract.View>(),
    UnitListActContract.Presenter {
    /**
     * Only this request turns a transport failure into the network-error empty view.
     */
    fun requestUnitListData(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_UNIT_LIST, params, false,
            mConfig!!, object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    getView()?.apply {
                        showErrorPage(
                            QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR,
                            ""
                        )
                    }
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean = Gson().fromJson(response, UnitListResponse::class.java)
                    // Passes the whole `UnitListResponse` without checking `datas`, so the view's
                    // `onUnitListDatasSuccess` must cope with an empty or null payload itself.
                    getView()?.apply {
                        onUnitListDatasSuccess(responseBean)
                    }
                }
            })
    }

    /**
     * Course info failures are ignored; the view only hears about successful replies that carry
     * data.
     */
    fun requestCourseInfo(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_COURSE_INFO, params, false,
            mConfig!!, object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean = Gson().fromJson(response, CourseInfoResponse::class.java)
                    getView()?.apply {
                        // The safe calls mean neither a null bean nor null `datas` reaches
                        // `onUnitInfoDatasSuccess`.
                        responseBean?.datas?.let { onUnitInfoDatasSuccess(it) }
                    }
                }
            })
    }

    /**
     * Success and failure both end in `onLastStudyDatasSuccess`, so its argument may be null and
     * the view has to treat null as no last-study record.
     */
    fun requestLastStudyInfo(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_COURSE_lastStudy, params, false,
            mConfig!!, object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    getView()?.onLastStudyDatasSuccess(null)
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean =
                        Gson().fromJson(response, CourseLastStudyResponse::class.java)
                    getView()?.apply {
                        // `datas` is forwarded as is, and it may be null here too.
                        onLastStudyDatasSuccess(responseBean.datas)
                    }
                }
            })
    }

    /**
     * Holds nothing to release and cancels no requests.
     */
    override fun onViewDestroy() {
    }
}

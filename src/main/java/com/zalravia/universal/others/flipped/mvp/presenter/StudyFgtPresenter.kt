/*
 * Loads the data for a study screen and removes a course on request. It requests today's free
 * units, the user's own courses and banner data. Each public method posts one request through
 * MvpHttpRequest with the shared mConfig, which must be non-null when called. Each one then parses
 * the text given to onResponse with Gson into its own response type and passes the result to the
 * view. The four requests are independent and can run in any order. Results reach the view only
 * through its callbacks, and a null view drops them silently.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.others.flipped.bean.ADVResponse
import com.zalravia.universal.others.flipped.bean.CourseListResponse
import com.zalravia.universal.others.flipped.bean.FreeUnitListResponse
import com.zalravia.universal.others.flipped.mvp.contract.StudyFgtContract
import okhttp3.ResponseBody
import retrofit2.Call

class StudyFgtPresenter : CommonPresenter<StudyFgtContract.Model, StudyFgtContract.View>(), StudyFgtContract.Presenter {
    override fun onViewDestroy() {
    }


    /**
     * 请求每日免费列表
     */

    fun requestFreeUnitListData() {
        MvpHttpRequest.SendPostRequest(
                ApiConfig.Instance.API_UNIT_EVERYDAYFREE,
                JSONObject(),
                false,
                mConfig!!,
                object : CommonCallBack {
                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    // A failed request sends nothing to the view.
                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                    }

                    // Gson returns null for an empty body, and the ?. check covers that case. Only
                    // a list with at least one item reaches the view: with datas of size 0, or
                    // missing datas, no view method is called.
                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        val responseBean = Gson().fromJson(response, FreeUnitListResponse::class.java)
                        if (responseBean?.datas != null && responseBean.datas!!.size > 0) {
                            view?.onFreeUnitDatasSuccess(responseBean.datas!!)
                        }
                    }

                }
        )
    }

    /**
     * 请求我的课程列表
     */
    fun requestMyCourseList() {
        // Unlike the free-unit request, both a failed request and an empty result switch the view
        // to an error page, so each outcome gives the view something to show.
        MvpHttpRequest.SendPostRequest(
                ApiConfig.Instance.API_MYCOURSE_LIST,
                JSONObject(),
                false,
                mConfig!!,
                object : CommonCallBack {
                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        // A network failure maps to the network-error page type with an empty
                        // message.
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR, "")
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        val responseBean = Gson().fromJson(response, CourseListResponse::class.java)
                        // For example, three items call onUserUnitDatasSuccess with all three,
                        // while zero items or missing datas show the no-data page instead.
                        if (responseBean?.datas != null && responseBean.datas!!.size > 0) {
                            view?.onUserUnitDatasSuccess(responseBean.datas!!)
                        } else {
                            view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "")
                        }
                    }

                }
        )
    }

    /**
     * 删除课程
     */
    fun requestRmoveCourse(params: JSONObject) {
        // The caller's params are sent unchanged, so the caller decides which course the body
        // names.
        MvpHttpRequest.SendPostRequest(
                ApiConfig.Instance.API_COURSE_RMOVE,
                params,
                false,
                mConfig!!,
                object : CommonCallBack {
                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    // A failed request reports false too, so every removal request gets one answer.
                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        view?.onRmoveCourseCallback(false)
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        // The Boolean returned by mConfig's status check on the parsed
                        // CommonResponse goes straight to the view as the removal outcome. mConfig
                        // is dereferenced again here, at response time.
                        val responseBean = Gson().fromJson(response, CommonResponse::class.java)
                        view?.onRmoveCourseCallback(mConfig!!.mvpCheckHttpStatus(responseBean, true))
                    }
                }
        )
    }

    /**
     * 请求banner data
     */
    fun requestBannerData() {
        // The body comes from requestBannerDataParams rather than an empty object.
        MvpHttpRequest.SendPostRequest(
                ApiConfig.Instance.API_adv_list,
                requestBannerDataParams(),
                true,
                mConfig!!,
                object : CommonCallBack {
                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        // The elvis return stops on a null parse, for example an empty body.
                        // Otherwise datas is passed on without the size check that the list
                        // requests use.
                        val responseBean = Gson().fromJson(response, ADVResponse::class.java) ?: return
                        view?.onBannerDataSuccess(responseBean.datas)
                    }

                }
        )
    }

    /**
     * 请求banner data所需参数
     */
    private fun requestBannerDataParams(): JSONObject {
        // Builds a body whose idList is a JSON array holding exactly one fixed id, so every banner
        // request asks for the same single entry.
        var params = JSONObject()
        var jsonArr= JSONArray()
        jsonArr.add("15339939113758722")
        params.put("idList",jsonArr)
        return params
    }


}

/*
 * Runs three independent POST requests for the train camp screen: paged term info, study progress
 * and a learning list. Each response string is parsed with Gson into its own response bean, and
 * the `datas` payload goes to the matching view callback. No state is shared between the calls, so
 * they can be made in any order. Only the learning list request turns failures or missing data
 * into an error page; the other two stay silent when they fail or get no data.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.library_model.bean.SysStudyProgressResponse
import com.zalravia.universal.others.flipped.bean.SysTrainCampListResponse
import com.zalravia.universal.others.flipped.bean.SysTrainCampPageResponse
import com.zalravia.universal.others.flipped.mvp.contract.TrainCampActContract
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Holds no fields of its own; every request reads `mConfig` and `getView()` from
 * `CommonPresenter`.
 */
class TrainCampActPresenter :
    CommonPresenter<TrainCampActContract.Model, TrainCampActContract.View>(),
    TrainCampActContract.Presenter {

    /**
     * The `!!` on `mConfig` throws before the request is sent if the presenter has no config yet,
     * which is true of every request method here.
     */
    fun requestPageData(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_taskPageTermInfo,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                // A network failure is ignored, so the view keeps whatever page data it already
                // shows.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean =
                        Gson().fromJson(response, SysTrainCampPageResponse::class.java)
                    // A response with null `datas` produces no callback at all, so the view cannot
                    // tell it apart from a request that is still pending.
                    if (responseBean.datas != null) {
                        // `getView()?` skips the callback when the presenter has no view attached
                        // by the time the response arrives.
                        getView()?.apply {
                            onPageDataSuccess(responseBean.datas!!)
                        }
                    }
                }

            }
        )
    }

    /**
     * Reports study progress through `onStudyProgressDataSuccess`, with the same silent handling
     * of failures and null `datas` as the page request.
     */
    fun requestStudyProgressData(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_System_studyProgress,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean =
                        Gson().fromJson(response, SysStudyProgressResponse::class.java)
                    if (responseBean.datas != null) {
                        getView()?.apply {
                            onStudyProgressDataSuccess(responseBean.datas!!)
                        }
                    }
                }

            }
        )
    }

    /**
     * The only request here that always gives the view an outcome: list data, a no-data page or a
     * data-error page.
     */
    fun requestLearnList(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_homeList,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                // A transport failure is shown as the data-error empty view with an empty message.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    getView()?.showErrorPage(
                        QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR,
                    ""
                    )
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean =
                        Gson().fromJson(response, SysTrainCampListResponse::class.java)
                    if (responseBean.datas != null) {
                        getView()?.apply {
                            onListDataSuccess(responseBean.datas!!)
                        }
                    } else {
                        // A response that parses but has null `datas` is shown as the no-data
                        // page, not as an error.
                        getView()?.apply {
                            showErrorPage(
                                QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA,
                                ""
                            )
                        }
                    }
                }

            }
        )
    }

    /**
     * Starts no cleanup, so requests already in flight still deliver to `getView()` afterwards.
     */
    override fun onViewDestroy() {
    }

}

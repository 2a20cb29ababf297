/*
 * Fetches the course list for a list screen and either hands it to the view or shows an error
 * page. requestListData posts the caller's params unchanged, so any paging or filter values come
 * from the caller. mConfig must be set before the call.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.others.flipped.bean.SysCourseListReponse
import com.zalravia.universal.others.flipped.mvp.contract.SysCourseListActContract
import okhttp3.ResponseBody
import retrofit2.Call

class SysCourseListActPresenter : CommonPresenter<SysCourseListActContract.Model, SysCourseListActContract.View>(), SysCourseListActContract.Presenter {
    override fun onViewDestroy() {

    }


    /**
     * 请求列表页数据
     */
    fun requestListData(params: JSONObject) {

        MvpHttpRequest.SendPostRequest(
                ApiConfig.Instance.API_SYSTEM_pageList,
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

                    // A failed request shows the data-error page type, not the network-error type
                    // that StudyFgtPresenter uses for its course list.
                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR, "")
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        val reponse = Gson().fromJson(response, SysCourseListReponse::class.java)
                        // Only null datas leads to the no-data page. An empty list is still passed
                        // to onListDataSuccess, so the view receives zero items rather than an
                        // error page.
                        if (reponse?.datas != null) {
                            view?.onListDataSuccess(reponse.datas!!)
                        } else {
                            view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "")
                        }
                    }

                }
        )
    }

}

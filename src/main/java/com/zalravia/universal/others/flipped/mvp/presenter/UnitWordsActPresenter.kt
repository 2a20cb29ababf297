/*
 * Presenter that requests a unit's word list and collects or uncollects words, parsing each JSON
 * reply with Gson and passing the outcome to the view. Each request is a POST built from the
 * caller's params and sent through MvpHttpRequest with mConfig. Results reach the view through
 * safe calls, so nothing is delivered when no view is attached. Collecting and cancelling share
 * the view callback onCollectSuccess, told apart by its first argument: 1 for collect, 0 for
 * cancel.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.CollectWordResponse
import com.zalravia.universal.others.flipped.bean.UnitWordsResponse
import com.zalravia.universal.others.flipped.mvp.contract.UnitWordsActContract

import okhttp3.ResponseBody

import retrofit2.Call

class UnitWordsActPresenter : CommonPresenter<UnitWordsActContract.Model, UnitWordsActContract.View>()
    , UnitWordsActContract.Presenter {

    override fun onViewDestroy() {

    }

    /**
     * Loading the word list either delivers a non-empty list or switches the view to an error
     * page. Errors are never shown as toasts here.
     */
    fun requestUnitWordData(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_UNIT_WORDS, params,
            false, mConfig!!, object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // Any transport failure shows the network-error page. The throwable's message
                    // is dropped.
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR, "")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val gson = Gson()
                    val UnitWordsResponse = gson.fromJson(response, UnitWordsResponse::class.java)
                    // A reply whose datas is null or empty shows the no-data page instead of an
                    // empty list. For example, {"datas": []} ends at the branch below.
                    if (UnitWordsResponse.datas != null && UnitWordsResponse.datas!!.size > 0) {
                        view?.onUnitWordsDatasSuccess(UnitWordsResponse.datas!!)
                    } else {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "")
                    }
                }
            })
    }

    fun requestCancelCollectWord(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_WORDS_cancelCollect, params,
            false, mConfig!!, object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // The toast shows the throwable's message if there is one. Otherwise it shows
                    // the net_error string, which is null if CommonApplication.applicationContext
                    // is null.
                    mConfig!!.mvpShowToast(t?.message
                        ?: CommonApplication.applicationContext
                            ?.getString(R.string.net_error))
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val gson = Gson()
                    val CommonResponse = gson.fromJson(response, CommonResponse::class.java)
                    // The view is told 0 whatever the reply body holds.
                    view?.onCollectSuccess(0)
                }
            })
    }

    fun requestCollectWord(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_WORDS_collect, params,
            false, mConfig!!, object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    mConfig!!.mvpShowToast(t?.message
                        ?: CommonApplication.applicationContext
                            ?.getString(R.string.net_error))
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val gson = Gson()
                    val CollectWordResponse = gson.fromJson(response, CollectWordResponse::class.java)
                    // The view gets 1 and the server's updateTime. updateTime is null when the
                    // reply has no datas.
                    view?.onCollectSuccess(1, CollectWordResponse.datas?.updateTime)
                }
            })
    }
}

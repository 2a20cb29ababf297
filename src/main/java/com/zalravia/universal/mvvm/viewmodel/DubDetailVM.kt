/*
 * Wraps five dub-work requests behind LiveData fields: a detail fetch keyed by materialNo and four
 * toggles (like, unlike, collect, uncollect) keyed by a work number. Each method builds a
 * one-field JSON body, calls the matching flipRetrofitApi request, moves to the main thread and
 * writes the result into its own LiveData, which it returns immediately. Every failure goes to
 * showErrorPage, and every subscription is passed to addDisposable. Each field holds only the
 * latest reply, so two quick calls of the same method leave it with whichever reply arrived last.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.DubDetailData

import io.reactivex.android.schedulers.AndroidSchedulers

class DubDetailVM : CommonViewModel() {

    /**
     * Holds only the response's datas, unlike the four toggle fields below, which keep the whole
     * response.
     */
    var dubDetailData: MutableLiveData<DubDetailData> = MutableLiveData()

    /**
     * 点赞配音
     */
    var likeDubData: MutableLiveData<CommonResponse<Any>> = MutableLiveData()

    /**
     * 取消点赞配音
     */
    var cancelLikeDubData: MutableLiveData<CommonResponse<Any>> = MutableLiveData()

    /**
     * 收藏配音作品
     */
    var collectDubData: MutableLiveData<CommonResponse<Any>> = MutableLiveData()

    /**
     * 取消收藏配音作品
     */
    var cancelCollectDubData: MutableLiveData<CommonResponse<Any>> = MutableLiveData()

    /**
     * 请求影视配音详情数据
     */
    fun requestDubDetail(materialNo: String): MutableLiveData<DubDetailData> {
        flipRetrofitApi.requestDubDetail(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("materialNo", materialNo)
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The observeOn above puts this write on the main thread, which the LiveData value
                // setter requires.
                dubDetailData.value = it.datas
            }) {
                // An error leaves dubDetailData untouched, so observers keep any earlier value.
                showErrorPage(it)
            }.also { addDisposable(it) }
        return dubDetailData
    }

    /**
     * 点赞配音
     */
    fun likeDubWork(workNo: String): MutableLiveData<CommonResponse<Any>> {
        flipRetrofitApi.likeDubWork(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("workNo", workNo)
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stored without unwrapping, so observers read the reply itself rather than its
                // datas.
                likeDubData.value = it
            }) {
                showErrorPage(it)
            }.also { addDisposable(it) }
        return likeDubData
    }

    /**
     * 取消点赞配音
     */
    fun cancelLikeDubWork(workNo: String): MutableLiveData<CommonResponse<Any>> {
        flipRetrofitApi.cancelLikeDubWork(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("workNo", workNo)
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cancelLikeDubData.value = it
            }) {
                showErrorPage(it)
            }.also { addDisposable(it) }
        return cancelLikeDubData
    }

    /**
     * 收藏配音作品
     */
    fun collectDubWork(workNo: String): MutableLiveData<CommonResponse<Any>> {
        flipRetrofitApi.collectDubWork(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("workNo", workNo)
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                collectDubData.value = it
            }) {
                showErrorPage(it)
            }.also { addDisposable(it) }
        return collectDubData
    }

    /**
     * 取消收藏配音作品
     */
    fun cancelCollectDubWork(workNo: String): MutableLiveData<CommonResponse<Any>> {
        flipRetrofitApi.cancelCollectDubWork(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    // Unlike the other toggles, the work number goes into a one-element array
                    // under the plural key workNos, so "A1" is sent as workNos: ["A1"].
                    put("workNos", arrayOf(workNo))
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cancelCollectDubData.value = it
            }) {
                showErrorPage(it)
            }.also { addDisposable(it) }
        return cancelCollectDubData
    }

}

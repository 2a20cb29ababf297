/*
 * Loads report-share, calendar-share and study-report page data, and reports share events. Each
 * request returns the same LiveData field every time and fills it on the main thread.
 * Subscriptions are held in a private CompositeDisposable, which is cleared in onCleared. Page
 * loads report errors with showErrorPage, while the statistics call uses a toast.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.library_model.bean.CalendarSharePageDatas
import com.zalravia.library_model.bean.ReportPageDatas
import com.zalravia.library_model.bean.SharePageDatas
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * 分享及报告
 */
class ReportAndShareViewModel : CommonViewModel() {

    // 获取报告分享信息
    var requestShareInfo = MutableLiveData<SharePageDatas>()

    // 获取日历分享信息
    var requestCalendarShareInfo = MutableLiveData<CalendarSharePageDatas>()

    // 获取学习报告信息
    var requestStudyReportInfo = MutableLiveData<ReportPageDatas>()

    // 上传分享相关信息做统计
    var requestStatisticsShare = MutableLiveData<Any>()

    /**
     * This class owns this composite. Clearing it disposes every request added so far and leaves
     * it usable for later requests.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Clearing comes before the base teardown, so no pending callback can set a LiveData after
        // the view model is cleared.
        disposables.clear()
        super.onCleared()
    }


    /**
     * 获取报告分享信息
     */
    fun requestShareInfo(params: JSONObject): MutableLiveData<SharePageDatas> {
        // Results are delivered on the main thread because the success handler sets
        // MutableLiveData.value directly.
        val observable = flipRetrofitApi.getSharePageInfo(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe(
            {
                requestShareInfo.value = it.datas
            },
            {
                showErrorPage(it)
            }
        ))
        // Callers get the shared field, so each later call updates observers that are already
        // attached.
        return requestShareInfo
    }

    /**
     * 获取日历分享
     */
    fun requestCalendarShareInfo(params: JSONObject): MutableLiveData<CalendarSharePageDatas> {
        val observable = flipRetrofitApi.getCalendarSharePageInfo(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe(
            {
                requestCalendarShareInfo.value = it.datas
            },
            {
                showErrorPage(it)
            }
        ))
        return requestCalendarShareInfo
    }

    /**
     * 获取学习报告信息
     */
    fun requestStudyReportInfo(params: JSONObject): MutableLiveData<ReportPageDatas> {
        val observable = flipRetrofitApi.getStudyReportInfo(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe(
            {
                requestStudyReportInfo.value = it.datas
            },
            {
                showErrorPage(it)
            }
        ))
        return requestStudyReportInfo
    }

    /**
     * 统计分享数据
     */
    fun requestStatisticsShare(params: JSONObject): MutableLiveData<Any> {
        // The analytics event is recorded before the request is sent, so it is logged even if the
        // request fails.
        TalkingDataUtil.bindEvent("Lanren_SharePage_Share")
        val observable = flipRetrofitApi.getShareSituation(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe(
            {
                // The response payload is untyped and is posted exactly as received.
                requestStatisticsShare.value = it.datas
            },
            {
                // A failure here shows a toast rather than an error page, leaving the current
                // screen in place.
                showErrorToast(it)
            }
        ))
        return requestStatisticsShare
    }
}

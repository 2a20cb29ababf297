/*
 * Fetches a course unit's voice explanation, handout page, part list, info, resource and video
 * URLs, the user's study situation and a course coupon from the flip Retrofit API, and publishes
 * each result to its own LiveData field. Each request method wraps its JSON into a request body,
 * moves the result to the Android main thread, copies the response's datas into the matching field
 * and hands the subscription to the parent's addDisposable. Failures are handled per method: an
 * error page, a toast, a log entry or nothing.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.CourseCouponBean
import com.zalravia.library_model.bean.PartListDatas
import com.zalravia.library_model.bean.UnitInfoBean
import com.zalravia.library_model.bean.UnitPartPrepareDatas
import com.zalravia.library_model.bean.UnitResourceBean
import com.zalravia.library_model.bean.UnitVideoResourceBean
import com.zalravia.library_model.bean.UnitVoiceBean
import com.zalravia.library_model.bean.UserStudySituationDatas

import io.reactivex.android.schedulers.AndroidSchedulers

class PartListViewModel : QuestionInfoActViewModel() {

    /**
     * Filled by requestUnitVioce, which shares this name; observers see the voice data once the
     * request succeeds.
     */
    var requestUnitVioce = MutableLiveData<UnitVoiceBean>()

    var requestUnitWebResource = MutableLiveData<UnitPartPrepareDatas>()

    var requestPartListData = MutableLiveData<PartListDatas>()

    var requestUnitInfo = MutableLiveData<UnitInfoBean>()

    var unitResourceUrl = MutableLiveData<UnitResourceBean>()

    /**
     * Fed by the same endpoint as unitResourceUrl, but kept separate so observers of a download
     * request never receive a display request's result, or the reverse.
     */
    var unitDownloadResourceUrl = MutableLiveData<UnitResourceBean>()

    var unitVideoResourceUrl = MutableLiveData<UnitVideoResourceBean>()

    val requestQueryStudySituation = MutableLiveData<UserStudySituationDatas>()

    val courseCoupon = MutableLiveData<CourseCouponBean>()

    fun requestUnitVioce(params: JSONObject): MutableLiveData<UnitVoiceBean> {
        addDisposable(
            getFlipRetrofitApi().getVoiceExplainDatas(
                HttpRequestUtil.getRequestBodyForJson(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Setting value directly is only allowed on the main thread, which is why
                    // observeOn(mainThread) comes before subscribe.
                    requestUnitVioce.value =
                        it.datas
                }, {
                    // errors are ignored here
                })
        )

        // The returned field is the same instance on every call and is still unset here; the value
        // arrives later, so callers must observe it rather than read it.
        return requestUnitVioce
    }

    /**
     * 获取讲义webview
     */
    fun requestUnitWebResource(unitNo:String){
        addDisposable(
            getFlipRetrofitApi().getUnitWebResource(
                HttpRequestUtil.getRequestBodyForJson(
                    JSONObject().apply {
                        // The body holds only the unitNo key; the result is delivered through
                        // requestUnitWebResource, since this method returns nothing.
                        put("unitNo",unitNo)
                    }
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestUnitWebResource.value = it.datas
                }, {
                    // A failed handout load switches to the error page instead of leaving the
                    // screen empty.
                    showErrorPage(it)
                })
        )
    }

    fun requestPartListData(params: JSONObject): MutableLiveData<PartListDatas> {
        addDisposable(
            getFlipRetrofitApi().getUnitPartList(
                HttpRequestUtil.getRequestBodyForJson(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestPartListData.value = it.datas
                }, {
                    // Unlike the resource requests, a failure here only shows a toast, so any list
                    // already shown stays on screen.
                    showErrorToast(it)
                })
        )
        return requestPartListData
    }


    fun requestUnitInfo(params: JSONObject): MutableLiveData<UnitInfoBean> {

        addDisposable(
            getFlipRetrofitApi().getUnitInfo(
                HttpRequestUtil.getRequestBodyForJson(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestUnitInfo.value = it.datas
                }, {
                    showErrorToast(it)
                })
        )
        return requestUnitInfo
    }

    /**
     * Results go to unitResourceUrl; a failure shows the error page.
     */
    fun requestResource(params: JSONObject): MutableLiveData<UnitResourceBean> {
        addDisposable(
            getFlipRetrofitApi().getUnitResourseUrl(
                HttpRequestUtil.getRequestBodyForJson(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    unitResourceUrl.value = it.datas
                }, {
                    showErrorPage(it)

                })
        )
        return unitResourceUrl
    }


    /**
     * Same call and parameters as requestResource; only the field it fills differs.
     */
    fun requestDownloadResource(params: JSONObject): MutableLiveData<UnitResourceBean> {
        addDisposable(
            getFlipRetrofitApi().getUnitResourseUrl(
                HttpRequestUtil.getRequestBodyForJson(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    unitDownloadResourceUrl.value = it.datas
                }, {
                    showErrorPage(it)

                })
        )
        return unitDownloadResourceUrl
    }


    /**
     * Same pattern as requestResource, but uses the video endpoint and its own bean type.
     */
    fun requestVideoResource(params: JSONObject): MutableLiveData<UnitVideoResourceBean> {
        addDisposable(
            getFlipRetrofitApi().getUnitVideoResourseUrl(
                HttpRequestUtil.getRequestBodyForJson(
                    params
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    unitVideoResourceUrl.value = it.datas
                }, {
                    showErrorPage(it)
                })
        )
        return unitVideoResourceUrl
    }

    fun requestQueryStudySituation() {
        addDisposable(getFlipRetrofitApi().getQueryStudySituation(
                HttpRequestUtil.getRequestBodyForJson(JSONObject())
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response without datas is skipped, so observers keep the last value
                    // instead of receiving null; the other methods assign datas without this
                    // check.
                    if (it.datas!=null){
                        requestQueryStudySituation.value = it.datas
                    }
                }, {
                    showErrorPage(it)
                }))

    }

    /**
     * 获得公开课优惠券数据
     */
    fun getExperienceCourseCoupon(){
        addDisposable(
            getFlipRetrofitApi().getCourseCoupon(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        courseCoupon.value = it.datas
                    },{
                        // A coupon failure is only logged, so courseCoupon keeps its previous
                        // value and the user sees no error.
                        LogUtils.e(it)
                    })
        )
    }

}

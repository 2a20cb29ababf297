/*
 * Opens an interest lesson by unit number and routes by resource type. It uses program info held
 * locally when there is any, and otherwise queries the server. Instances built by withActivity or
 * withFragment are registered as lifecycle observers and get an InterestLessonUtil for that
 * screen. Each pushInterestLesson call disposes any query still in flight, and ON_DESTROY disposes
 * the last one. As a result, a late response from a replaced request or a destroyed screen does
 * not navigate.
 */
package com.zalravia.fanzhuan.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.ViewUtils
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.db.ProgramInfoTable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * describe：网络请求路由跳转
 */
class HttpRoutePushFactory : LifecycleObserver {

    /**
     * Holds the current server query so that a newer request or ON_DESTROY can cancel it.
     */
    private var disposable: Disposable? = null

    /**
     * Held by this instance only; set by withActivity or withFragment for the owning screen.
     */
    private var interestLessonUtil: InterestLessonUtil? = null

    fun pushInterestLesson(unitNo: String) {
        // Cancelling happens before the local lookup, so even a call answered from local data
        // stops an older query from navigating later.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // When interestLessonUtil was never set, this is null and the code always goes to the
        // server query.
        val downLoadProgramInfo = interestLessonUtil?.getDownLoadProgramInfo(unitNo)
        if (downLoadProgramInfo != null) {
            pushByResourceType(downLoadProgramInfo)
            return
        }
        val jsonObject = JSONObject()
        jsonObject["unitNo"] = unitNo
        disposable = observer.queryProgramInfo(HttpRequestUtil.getRequestBodyForJson(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response: CommonResponse<*> ->
                    if (response.isSuccess) {
                        // A successful response whose datas is null shows the empty-data toast
                        // instead of routing.
                        val programInfoTable = response.datas as ProgramInfoTable?
                        if (programInfoTable != null) {
                            pushByResourceType(programInfoTable)
                        } else {
                            ViewUtils.showToast("查询数据对象为空~")
                        }
                    } else {
                        ViewUtils.showToast("网络请求失败,请稍后重试~")
                    }
                }
                ) { ViewUtils.showToast("网络请求失败,请稍后重试~") }
    }

    private fun pushByResourceType(data: ProgramInfoTable) {
        // Types 1 and 2 both open the interest lesson and differ only in the flag passed. Type 3
        // opens resourceUrl in a web page titled unitTitle. Any other value shows the type in a
        // toast.
        when (data.resourceType) {
            1 -> RouteFactory.goLessonInterest(false, data.unitNo)
            2 -> RouteFactory.goLessonInterest(true, data.unitNo)
            3 -> RouteFactory.goWeb(data.resourceUrl, data.unitTitle)
            else -> ViewUtils.showToast("数据类型未匹配: ${data.resourceType}")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose();
        }
    }

    companion object {

        /**
         * Built once, when the companion is first initialized, and shared by every instance.
         */
        private val observer: FlipRetrofitApis = getRetrofitApis()

        private fun getRetrofitApis(): FlipRetrofitApis {
            return NetWorkConfig.createFlipService()
        }

        private fun initLifecycle(lifecycle: Lifecycle): HttpRoutePushFactory {
            val httpRoutePushFactory = HttpRoutePushFactory()
            // Registration is what lets onDestroy run on its own when the owning screen is
            // destroyed.
            lifecycle.addObserver(httpRoutePushFactory)
            return httpRoutePushFactory
        }

        fun withActivity(activity: AppCompatActivity): HttpRoutePushFactory {
            val httpRoutePushFactory = initLifecycle(activity.lifecycle)
            httpRoutePushFactory.interestLessonUtil = InterestLessonUtil.withActivity(activity)
            return httpRoutePushFactory
        }

        fun withFragment(fragment: Fragment): HttpRoutePushFactory {
            val httpRoutePushFactory = initLifecycle(fragment.lifecycle)
            httpRoutePushFactory.interestLessonUtil = InterestLessonUtil.withFragment(fragment)
            return httpRoutePushFactory
        }
    }
}

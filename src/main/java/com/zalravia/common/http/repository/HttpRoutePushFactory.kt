/*
 * Opens the right screen for a course unit, tied to the lifecycle of the Activity or Fragment that
 * asks. withActivity or withFragment registers a new instance as a lifecycle observer and attaches
 * an InterestLessonUtil for that screen. pushInterestLesson then uses program info from that util
 * if it has any, and otherwise fetches it over HTTP and handles the reply on the main thread.
 * Either way pushByResourceType picks the route. The one disposable field holds the pending
 * request, so a newer request or ON_DESTROY cancels it.
 */
package com.zalravia.common.http.repository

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
import com.zalravia.library_model.db.ProgramInfoTable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 *HTTP 路由跳转工厂
 */
class HttpRoutePushFactory:LifecycleObserver{

    private var disposable: Disposable? = null

    /**
     * Held by this instance only; set by withActivity or withFragment for the owning screen.
     */
    private var interestLessonUtil: InterestLessonUtil? = null

    companion object {
        /**
         * Set once when the companion loads, from a getter that calls
         * NetWorkConfig.createFlipService on each read, so all instances share this one service.
         */
        private val observer: FlipRetrofitApis = retrofitApis

        /**
         * 获取请求接口
         *
         * @return flipRetrofitApis
         */
        private val retrofitApis: FlipRetrofitApis
            get() = NetWorkConfig.createFlipService()

        /**
         * Each call makes and registers its own instance, so onDestroy runs for that instance when
         * its owner is destroyed.
         */
        private fun initLifecycle(lifecycle: Lifecycle): HttpRoutePushFactory {
            val factory = HttpRoutePushFactory()
            lifecycle.addObserver(factory)
            return factory
        }

        /**
         *  直接用 Activity 绑定
         */
        fun withActivity(activity: AppCompatActivity): HttpRoutePushFactory {
            val lifecycle: Lifecycle = activity.lifecycle
            return initLifecycle(lifecycle).also { it.interestLessonUtil = InterestLessonUtil.withActivity(activity) }
        }

        /**
         *  直接用 fragment 绑定
         */
        fun withFragment(fragment: Fragment): HttpRoutePushFactory {
            val lifecycle: Lifecycle = fragment.lifecycle
            return initLifecycle(lifecycle).also { it.interestLessonUtil = InterestLessonUtil.withFragment(fragment) }
        }

    }

    /**
     * 单元需求posById
     * @param unitNo
     */
    fun pushInterestLesson(unitNo: String) {
        // Cancels any request still in flight, so a late reply for an older unit cannot open a
        // screen after a newer unit was asked for.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // A non-null result skips the network; null, or no util at all, falls through to the HTTP
        // request.
        val programInfoTable = interestLessonUtil?.getDownLoadProgramInfo(unitNo)
        if (programInfoTable != null) {
            pushByResourceType(programInfoTable)
            return
        }
        val params: JSONObject = JSONObject().apply {
            put("unitNo", unitNo)
        }
        //做http请求
        disposable = observer.queryProgramInfo(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failed response and a successful one with null datas both end in a toast
                    // and no navigation.
                    if (it.isSuccess){
                        val data = it.datas
                        if (data != null) {
                            pushByResourceType(data)
                        }else{
                            ViewUtils.showToast("查询数据对象为空~")
                        }
                    }else{
                        ViewUtils.showToast("网络请求失败,请稍后重试~")
                    }
                }, {
                    ViewUtils.showToast("网络请求失败,请稍后重试~")
                })
    }

    /**
     * 单元需求posById
     * @param data
     */
    private fun pushByResourceType(data: ProgramInfoTable) {
        // For example, resourceType 2 opens the interest lesson with true and the unit number, 3
        // opens a web page with the unit's URL and title, and 0 only shows a toast naming the
        // type.
        when (data.resourceType) {
            1 -> RouteFactory.goLessonInterest(false, data.unitNo)
            2 -> RouteFactory.goLessonInterest(true, data.unitNo)
            3 -> //跳web h5 页面
                RouteFactory.goWeb(data.resourceUrl, data.unitTitle)
            else -> ViewUtils.showToast("数据类型未匹配: ${data.resourceType}")
        }
    }

    /**
     * Activity/Fragment 销毁时 解除订阅，避免造成内存泄漏
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Cancels at most the one request held, so no toast or route follows a reply that arrives
        // after the screen is gone.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}

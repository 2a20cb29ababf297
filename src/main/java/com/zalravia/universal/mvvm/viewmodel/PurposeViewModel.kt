/*
 * Loads and saves the user's purposes, looks up a route by share code and adds shared content, all
 * against the flip project server. Each method builds its own Retrofit instance from
 * NetWorkConfig's base URL and OkHttp client, then creates a ClassifyApi from it. The call adapter
 * runs requests on the io scheduler, and results are observed on the main thread with each
 * subscription passed to addDisposable. Outcomes reach the screen through four LiveData fields:
 * the purpose list, a save flag, route info and a flag that asks to open the user's word book.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.google.gson.GsonBuilder
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.library_model.lanren_entity.RouteInfoEntity
import com.zalravia.universal.api.ClassifyApi
import com.zalravia.universal.model.PurposeModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class PurposeViewModel : CommonViewModel() {

    /**
     * Updated only when the server returns a non-empty list, so an empty or null result keeps the
     * previous value.
     */
    var purposeList = MutableLiveData<List<PurposeModel>>()

    /**
     * Set to true on each successful save; no code here sets it back to false.
     */
    var saveSuccess = MutableLiveData<Boolean>()

    val routeInfo = MutableLiveData<RouteInfoEntity>()

    /**
     * Becomes true only after addShare succeeds with addStatus true.
     */
    val goMyWordHome = MutableLiveData<Boolean>()

    fun getPurposeList_2() {
        GsonBuilder().setLenient().create()
        // Because of createWithScheduler(Schedulers.io()), each returned Observable subscribes on
        // the io scheduler, so the request leaves the calling thread without an explicit
        // subscribeOn.
        val retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).build()
        val api = retrofit.create(ClassifyApi::class.java)
        api.getPurposeList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The == true check treats null datas like an empty list: with datas null the
                // expression is null == true, which is false, so nothing is posted.
                if (it.datas?.isNotEmpty() == true) {
                    purposeList.value = it.datas
                }
            }, Consumer {
                LogUtils.e(it)
            })
            .apply {
                addDisposable(this)
            }
    }

    fun savePurpose(ids: String) {
        GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).build()
        val api = retrofit.create(ClassifyApi::class.java)
        api.savePurpose(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            // All purpose ids travel as one string under the purposes key; any joining of several
            // ids is left to the caller.
            put("purposes", ids)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                saveSuccess.value = true
            }, Consumer {
                // top-level toast helper, not the view model's own showToast
                com.zalravia.common.util.showToast(it.message)
            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * 根据分享码查询路线信息
     * @param data 分享码
     */
    fun getRouteByClipData(data: String?) {
        GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).build()
        val api = retrofit.create(ClassifyApi::class.java)
        api.getOutRouteByClipData(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("shareCode", data)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The error consumer below is empty, so a failed lookup leaves routeInfo unchanged
                // and observers are not notified.
                routeInfo.value = it.datas
            }, Consumer {

            })
            .apply {
                addDisposable(this)
            }
    }

    /**
     * 添加分享内容
     * @param shareCode 分享码
     * @param addStatus 随请求发送的 add 字段，为 true 时成功后跳转到我的词书
     * @param isShowToast 成功后是否提示
     */
    fun addShare(shareCode: String?, addStatus: Boolean?, isShowToast: Boolean? = true) {
        GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).build()
        val api = retrofit.create(ClassifyApi::class.java)
        api.shareAdd(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("add", addStatus)
            put("shareCode", shareCode)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The toast appears only when isShowToast is exactly true, so passing null
                // suppresses it just as false does.
                if (isShowToast == true) showToast("已添加到我的词书")
                // The same addStatus value is sent as the add field; only true triggers
                // navigation, while false or null just completes the add.
                if (addStatus == true) {
                    goMyWordHome.value = true
                }
            }, Consumer {
                LogUtils.e(it)
                // Failures are logged and also toasted with the throwable's message.
                com.zalravia.common.util.showToast(it.message)
            })
            .apply {
                addDisposable(this)
            }
    }

}

/*
 * Loads album classifications, the detail of one classification, a course-entrance flag and a
 * paged program list, and publishes each result through its own LiveData for the screen to
 * observe. The first three calls go through the Retrofit API from getFlipRetrofitApi. Each
 * observes on the main thread so the LiveData value can be set directly, and hands its
 * subscription to addDisposable. The program list instead uses an xUtils GET with a hand-built
 * URL, parses the body with Gson and also copies the list into the program-content store from
 * IProgramContentFactory. No call needs another to run first.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.lanren_entity.AlbumClassify
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.ProgramListDatas
import com.zalravia.universal.api.XUtilHttpUtil
import com.zalravia.universal.constant.UrlConstant
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory

import io.reactivex.android.schedulers.AndroidSchedulers

import org.xutils.common.Callback
import org.xutils.http.RequestParams

class LanrenMainClassifyVM : CommonViewModel() {

    /**
     * A var: if it is reassigned, observers of the old instance stop getting the results that the
     * method of the same name posts.
     */
    var getAlbumClassifyDatas = MutableLiveData<List<AlbumClassify>>()
    var getAlbumClassifyDetailDatas = MutableLiveData<ProgramListDatas>()
    val getProgramListDatas = MutableLiveData<List<CategoryProgramContentEntity.DatasBean>>()
    val aiFlag = MutableLiveData<Int>()

    fun getAlbumClassifyDatas() {
        getFlipRetrofitApi().apply {
            this.getAlbumClassifyList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val mainDatas = response.datas
                    // Posts null when the response has no datas, so observers must handle a
                    // missing list.
                    getAlbumClassifyDatas.value = mainDatas?.albumClassifyList
                }, { e ->
                    showErrorPage(e)
                }).let { addDisposable(it) }
        }
    }

    fun getAlbumClassifyDetailDatas(classifyNo: String) {
        getFlipRetrofitApi().apply {
            this.getAlbumClassifyDetail(
                HttpRequestUtil.getRequestBodyForJson(
                    JSONObject().apply {
                        put("classifyNo", classifyNo)
                    }
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    getAlbumClassifyDetailDatas.value = response.datas
                }, { e ->
                    showErrorToast(e)
                }).let { addDisposable(it) }
        }
    }

    fun checkRCCourseEntrance() {
        getFlipRetrofitApi().apply {
            this.checkRCCourseEntrance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val aiCheckState = response.datas
                    // Observers see the server flag, 0 when datas or its flag is absent, and -1
                    // when the request failed, so the three cases stay distinct.
                    aiFlag.value = aiCheckState?.flag ?: 0
                }, { e ->
                    aiFlag.value = -1
                    showErrorToast(e)
                }).let { addDisposable(it) }
        }
    }

    fun getProgramListDatas(classifyNo: String, offset: Int) {
        // The classify number is appended straight after the base string, e.g. classifyNo 12 and
        // offset 20 give the base followed by "12&offset=20".
        val url = UrlConstant.getInstance().programListByClassifyNo + classifyNo + "&offset=" + offset
        val entity = RequestParams(url)
        entity.addHeader("Accept", "application/json")
        XUtilHttpUtil.getInstans().get(entity, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                LogUtil.d("\n 请求结果: $result")
                val response = Gson().fromJson(result, CategoryProgramContentEntity::class.java)
                // Only status 1001 counts as success; any other status shows an empty page and
                // leaves the list LiveData unchanged.
                if (response.status == 1001) {
                    getProgramListDatas.value = response.datas
                    // Passes the value just set, so the store and the observers hold the same
                    // list.
                    IProgramContentFactory.getInstance().get().setList(getProgramListDatas.value)
                } else {
                    showErrorPage(EmptyPageBean())
                }
            }

            // The throwable is not passed on; every transport failure shows the same blank empty
            // page.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                showErrorPage(EmptyPageBean())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}

            override fun onFinished() {}
        })
    }

}

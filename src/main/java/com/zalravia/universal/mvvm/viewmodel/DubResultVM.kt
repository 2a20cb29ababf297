/*
 * Publishes a dub work after uploading its video. The file goes to OSS first, and on success its
 * URL is written into params before publishDubWork posts them as JSON and stores the reply's datas
 * in uploadProductionData. If the OSS upload fails, the custom upload path is tried instead, and
 * publishing follows its success.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.AliOssViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ali_oss.OSSConfig
import com.zalravia.library_model.bean.DubPublishData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DubResultVM : AliOssViewModel() {

    var uploadProductionData: MutableLiveData<DubPublishData> = MutableLiveData()

    /**
     * 发布配音作品
     */
    fun publishDubWork(params: JSONObject): MutableLiveData<DubPublishData> {
        flipRetrofitApi.publishDubWork(
            HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uploadProductionData.value = it.datas
            }) {
                showErrorPage(it)
            }.also { addDisposable(it) }
        return uploadProductionData
    }

    /**
     * 上传并发布配音作品
     */
    fun uploadAndPublishDubWork(materialNo: String, dubWorkPath: String, params: JSONObject) {
        // The upload runs on the IO scheduler and its results return on the main thread; the
        // object name is built from materialNo and the current user number.
        getAliOssUpLoadObservable(OSSConfig.getWorkName(materialNo, DBUtil.getUserNo()),
            dubWorkPath).subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // This changes the caller's params object, which carries workPlayVideoUrl from
                // here on.
                params.put("workPlayVideoUrl", OSSConfig.getOSSFileUrl(it))
                publishDubWork(params)
            }) {
                uploadVideoByCustom(dubWorkPath, params)
            }?.also { addDisposable(it) }
    }

    /**
     * 通过自定义方式上传视频，完成后发布配音作品
     */
    private fun uploadVideoByCustom(dubWorkPath: String, params: JSONObject) {
        uploadVideoByCustom(dubWorkPath, params, uploadSuccess = {
            publishDubWork(params)
        })
    }

}

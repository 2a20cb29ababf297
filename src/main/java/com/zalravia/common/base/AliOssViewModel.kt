/*
 * Fetches the OSS bucket configuration into LiveData and uploads files either through a custom
 * upload endpoint or directly to OSS. The config request reports its outcome in one of two ways:
 * it sets ossConfig on success, or it shows the error page and sets ossConfigError to true on
 * failure. uploadVideoByCustom runs the upload on the io scheduler, merges the returned path into
 * the caller's request parameters and hands them back on the main thread. The two getAliOss
 * methods build cold Observables around OSSUtil's callback uploads, so nothing is sent until a
 * caller subscribes.
 */
package com.zalravia.common.base

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.apkfuns.logutils.LogUtils
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.factory.FlipFileUpLoadFactory
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.ali_oss.OSSUtil
import com.zalravia.library_model.bean.OSSConfigData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

open class AliOssViewModel : CommonViewModel() {

    //阿里云Oss桶配置信息
    var ossConfig: MutableLiveData<OSSConfigData> = MutableLiveData()
    /**
     * Only the failure branch of getOSSConfig sets this, always to true; nothing in this class
     * sets it back to false.
     */
    var ossConfigError = MutableLiveData<Boolean>()

    /**
     * 阿里云上传配置信息
     */
    fun getOSSConfig(): MutableLiveData<OSSConfigData> {
        // The LiveData is returned before the request finishes, so callers must observe it rather
        // than read its value right after the call. The request body is built from an empty
        // JSONObject.
        addDisposable(
            getFlipRetrofitApi()
                .getOSSConfig(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        ossConfig.value = it.datas
                    }
                ) {
                    showErrorPage(it)
                    ossConfigError.value = true
                }
        )
        return ossConfig
    }

    /**
     * RxJava 方式通过自定义接口去上传视频文件
     *
     * @param uploadResourcePath 要上传的文件路径
     * @param params 需要关联上传数据的接口的请求参数
     * @param uploadSuccess 上传成功回调
     * @param failed 上传失败回调
     */
    @Suppress("UNCHECKED_CAST")
    fun uploadVideoByCustom(
        uploadResourcePath: String,
        params: JSONObject,
        uploadSuccess: (JSONObject) -> Unit = {}, failed: (String?) -> Unit = {}
    ) {
        LogUtils.i("通过自定义接口去上传视频")
        addDisposable(
            FlipFileUpLoadFactory.singleFileUpload(1, File(uploadResourcePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Mutates the caller's params in place: the uploaded file's path is stored
                    // under workPlayVideoUrl, and that same object is passed to uploadSuccess, so
                    // the caller's own reference also sees the new key.
                    params["workPlayVideoUrl"] = it.path
                    uploadSuccess.invoke(params)
                }, {
                    // The throwable's message may be null, and failed accepts a nullable String
                    // for that case.
                    failed.invoke(it.message)
                })
        )
    }

    /**
     * 获取视频发送调用的 Observable , 用来处理文件上传提供的回调
     *
     * @param workName 视频名称
     * @param videoUrl 上传视频真实路径
     */
    fun getAliOssUpLoadObservable(workName: String, videoUrl: String): Observable<String> =
        Observable.create {
            // Each subscription starts a separate upload. Success emits workName rather than a
            // URL, and onComplete is not called, so the stream stays open after its single value.
            OSSUtil.uploadFile(workName,
                videoUrl,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest, result: PutObjectResult
                    ) {
                        LogUtils.i("UploadSuccess")
                        LogUtils.i(result)
                        it.onNext(workName)
                    }

                    override fun onFailure(
                        request: PutObjectRequest,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // The error is signalled before anything is logged. When only a client
                        // exception occurred, serviceException is null and the Throwable carries a
                        // null message.
                        it.onError(Throwable(serviceException?.rawMessage))
                        // 请求异常
                        clientExcepion?.printStackTrace()
                        if (serviceException != null) {
                            // 服务异常
                            LogUtils.e(serviceException)
                        }
                    }
                }) { _: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }
        }

    /**
     * 获取语音发送调用的 Observable , 用来处理文件上传提供的回调
     *
     * @param workName 语音名称
     * @param videoUrl 上传视频真实路径
     */
    fun getAliOssUpLoadObservableToAudio(workName: String, videoUrl: String): Observable<String> =
        Observable.create {
            // Follows the same flow as the video variant but goes through uploadAudioFile. It
            // emits workName on success and errors with the service's raw message, which is null
            // when the failure is client-side.
            OSSUtil.uploadAudioFile(workName,
                videoUrl,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest, result: PutObjectResult
                    ) {
                        LogUtils.i("UploadSuccess")
                        LogUtils.i(result)
                        it.onNext(workName)
                    }

                    override fun onFailure(
                        request: PutObjectRequest,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        it.onError(Throwable(serviceException?.rawMessage))
                        // 请求异常
                        clientExcepion?.printStackTrace()
                        if (serviceException != null) {
                            // 服务异常
                            LogUtils.e(serviceException)
                        }
                    }
                }) { _: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }
        }

}

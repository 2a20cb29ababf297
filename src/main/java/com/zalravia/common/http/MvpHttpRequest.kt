/*
 * Wraps the Retrofit service from NetWorkConfig.createFlipService() in helpers that report to a
 * CommonCallBack. The two POST helpers subscribe to an Rx stream observed on the Android main
 * thread and toggle the view's progress indicator. On success they call onResponse and then
 * onSuccess with the emitted object's string form, but they map failures differently.
 * generateUploadBody builds a multipart body of the kind the upload helper sends. The GET helper
 * is a CommonActivity extension that checks the URL and the network first, then uses Retrofit's
 * enqueue callback instead of Rx.
 */
package com.zalravia.common.http

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.CommonApplication
import com.zalravia.common.R
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.util.InputFilterUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

object MvpHttpRequest {
    /**
     * post请求--json格式 有回调,然后回调在主线程中
     */
    fun SendPostRequest(
        url: String,
        params: JSONObject,
        isShowProgressDialog: Boolean,
        viewConfig: CommonContact.MVPViewConfig?,
        callback: CommonCallBack,
        isGlobalToast: Boolean? = true
    ) {
        // Progress appears only when the flag is set and a view is given, but both callbacks below
        // hide it through viewConfig whenever one is present.
        if (isShowProgressDialog && viewConfig != null) viewConfig.mvpShowProgress()
        val JsonObjectBean = NetWorkConfig.createFlipService()
            .sendPostRequests(url, HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
        JsonObjectBean.subscribe(
            { jsonObject ->
                viewConfig?.mvpHideProgress()
                val result = jsonObject.toString()
                callback.onResponse(null, result)
                callback.onSuccess(null, result)
            }
        ) { t ->
            if (InputFilterUtil.hasChinese(t?.message)) {
                callback.onFailure(null, t)
                callback.onError(null, t)
            } else {
                callback.onFailure(null, ServerException(502, CommonApplication.applicationContext.getString(R.string.net_error)))
                callback.onError(null, ServerException(502, CommonApplication.applicationContext.getString(R.string.net_error)))
            }
            viewConfig?.mvpHideProgress()
        }
    }

    /**
     * post请求--上传文件
     */
    fun SendPostRequest_UploadFile(
        url: String,
        requestBody: RequestBody,
        isShowProgressDialog: Boolean,
        viewConfig: CommonContact.MVPViewConfig?,
        callback: CommonCallBack,
        isGlobalToast: Boolean? = true
    ) {
        if (isShowProgressDialog && viewConfig != null) viewConfig.mvpShowProgress()
        val JsonObjectBean = NetWorkConfig.createFlipService().sendPostRequests(url, requestBody)
            .observeOn(AndroidSchedulers.mainThread())
        JsonObjectBean.subscribe(
            { jsonObject ->
                viewConfig?.mvpHideProgress()
                val result = jsonObject.toString()
                callback.onResponse(null, result)
                callback.onSuccess(null, result)
            }
        ) { throwable ->
            callback.onError(null, RetrofitException.retrofitException(throwable
                ?: Throwable(CommonApplication.applicationContext.getString(R.string.net_error))))
            // Both callbacks get the error converted by RetrofitException.retrofitException, with
            // onError called before onFailure here, the reverse of the JSON helper's order. A null
            // throwable is replaced by one carrying the net_error text.
            callback.onFailure(null, RetrofitException.retrofitException(throwable
                ?: Throwable(CommonApplication.applicationContext.getString(R.string.net_error))))
            viewConfig?.mvpHideProgress()
        }
    }

    fun generateUploadBody(
        file: File,
        fileKey: String,
        keyValues: HashMap<String, String>.() -> Unit = {}
    ): RequestBody {
        // The file part uses fileKey as the form field name and the file's own name as its
        // filename.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData(fileKey, file.name, body)

        // The lambda fills the map. For example, generateUploadBody(f, "file") { put("uid", "7") }
        // adds a text field uid=7 after the file part. Because it is a HashMap, multiple extra
        // fields follow no fixed order.
        val socialMap = HashMap<String, String>().also { keyValues.invoke(it) }

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).also { it.addPart(part) }
        // map is used only for its side effect of adding one form field per entry; the resulting
        // list is discarded.
        socialMap.map { builder.addFormDataPart(it.key, it.value) }
        return builder.build()
    }

    fun CommonActivity.sendGetRequestsWithNoParam(
        url: String,
        isShowProgressDialog: Boolean,
        callback: CommonCallBack
    ) {
        // A blank URL or a missing network connection returns after a toast, before any progress
        // is shown, and the callback is never invoked in those cases.
        if (url.isBlank()) {
            showToast(getString(R.string.url_error))
            return
        }
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast(getString(R.string.net_error))
            return
        }
        if (isShowProgressDialog) {
            showProgressDialog()
        }
        val retrofitService = NetWorkConfig.createFlipService()
        val rb = retrofitService.sendGetRequests(url)
        rb.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // hideProgressDialog runs on both paths, even when no dialog was requested.
                hideProgressDialog()
                callback.onFailure(call, t)
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
                hideProgressDialog()
                // Retrofit leaves body() null for unsuccessful HTTP statuses, so error responses
                // end up in onFailure with the data_error message. Unlike the POST helpers, this
                // path never calls onSuccess.
                val result = response?.body()?.string()
                if (result == null) {
                    callback.onFailure(call, Throwable(getString(R.string.data_error)))
                    return
                }
                callback.onResponse(call, result)
            }
        })
    }
}

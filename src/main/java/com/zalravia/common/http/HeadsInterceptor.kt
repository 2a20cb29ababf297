/*
 * Signs outgoing OkHttp requests by adding headers that HttpRequestUtil.getHttpHeades builds
 * around an MD5 signature. The scheme depends on the URL prefix, the HTTP method and whether the
 * body is JSON. GETs to elrivioProjectUrl get both a header signature and a query signature. JSON
 * bodies are signed over their serialized content and sent as POST if they were GET. Other GETs
 * get a body-less signature from createSign, and any other request passes through unchanged. A
 * device id from XKeyValue enters the signature only when needDeviceId holds.
 */
package com.zalravia.common.http

import com.alibaba.fastjson.JSONObject
import com.app.hubert.guide.util.LogUtil
import com.zalravia.common.CommonApplication
import com.zalravia.common.constant.Constant
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.MD5Utils

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Interceptor

class HeadsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestOrg = LogIntercepter.getRequestBody(request)
        val path = request.url().url().path
        // True for any host other than the main backend host, or for a path listed in
        // NEED_DEVICE_ID_URL_LIST. It also tells getHttpHeades whether to send the device id.
        var needDeviceId = request.url().host().equals("api.app-backend.example").not() || Constant.NEED_DEVICE_ID_URL_LIST.contains(path)
        val url = request.url().toString()
        // GET requests to elrivioProjectUrl carry two signatures. A header one covers md5Key, "{}"
        // and the time in milliseconds, and a query one covers the salt and the time in seconds.
        if (url.startsWith(NetWorkConfig.elrivioProjectUrl) && request.method().equals("GET")) {
            val httpUrl = request.url().newBuilder()
            val header = request.headers().newBuilder()
            val jsonParams = JSONObject().toJSONString()
            val timeStamp = System.currentTimeMillis()
            val encodePath = NetWorkConfig.md5Key + jsonParams + timeStamp
            val md5Signature = MD5Utils.MD5(encodePath, true)
            val headerParams = HttpRequestUtil.getHttpHeades(md5Signature, timeStamp.toString(), isNeedDeviceId = needDeviceId)
            // Headers.Builder.add appends rather than replaces, so a header already on the request
            // with the same name is kept next to the new one.
            headerParams.entries.forEach { hp ->
                header.add(hp.key, "${hp.value}")
            }
            val header2Parmas = header.build()


            // The query signature uses whole seconds, so 12345678 ms becomes 12345.
            val timeStamp2 = timeStamp / 1000;
            val encodePath2 = "YOUR_SIGN_SALT_" + timeStamp2
            val md5Signature2 = MD5Utils.MD5(encodePath2, false)
            val apiParams = HttpRequestUtil.getElriVioCommparams(md5Signature2, timeStamp2.toString())
            apiParams.entries.forEach { hp ->
                httpUrl.addQueryParameter(hp.key, "${hp.value}")
            }


            val signedUrl = httpUrl.build()
            val requests = request.newBuilder()
            return chain.proceed(requests.url(signedUrl).headers(header2Parmas).build())
        } else {
            if (GsonUtils.isJson(requestOrg)) {
                val jsonParams = JSONObject.parseObject(requestOrg)
                val header = request.headers().newBuilder()
                val timeStamp = System.currentTimeMillis().toString()
                var md5Signature:String
                // commProjectUrl requests are signed over only a fixed word and the timestamp,
                // using the one-argument MD5 overload. Every other JSON request signs the key,
                // body, timestamp, application id, version code and device id, in that order.
                if (url.startsWith(NetWorkConfig.commProjectUrl)) {
                    val encodePath = "universal$timeStamp"
                    md5Signature = MD5Utils.MD5(encodePath)
                } else {
                    var deviceId = if (needDeviceId) XKeyValue.getString("device_id") else ""
                    val encodePath = "YOUR_SIGN_KEY" + jsonParams.toJSONString() + timeStamp + DeviceUtil.getApplicationId(CommonApplication.getApplicationContext()) + DeviceUtil.getVersionCode(CommonApplication.getApplicationContext()) + deviceId
                    md5Signature = MD5Utils.MD5(encodePath, true)
                }
                val headerParams = HttpRequestUtil.getHttpHeades(md5Signature, timeStamp, "application/json", needDeviceId)
                headerParams.entries.forEach { hp ->
                    header.add(hp.key, "${hp.value}")
                }

                val build = header.build()
                LogUtil.e(build.toMultimap().toString())
                val requests = request.newBuilder()
                // The body sent is the same serialized JSON text that went into the signature. A
                // GET is turned into a POST so it can carry that body.
                return chain.proceed(
                    requests.headers(build)
                        .method(if (request.method().equals("GET")) "POST" else request.method(), RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toJSONString()))
                        .build()
                )
            } else {
                if (request.method().equals("GET")) {
                    val header = request.headers().newBuilder()
                    val timeStamp = System.currentTimeMillis()
                    val headerParams = HttpRequestUtil.getHttpHeades(createSign(timeStamp,needDeviceId), timeStamp.toString(), "application/json; charset=utf-8",needDeviceId)
                    headerParams.entries.forEach { hp ->
                        header.add(hp.key, "${hp.value}")
                    }
                    val header2Parmas = header.build()
                    val requests = request.newBuilder()
                    return chain.proceed(
                            requests.headers(header2Parmas).build()
                    )
                } else {
                    // Non-GET requests whose body is not JSON are sent without any signature
                    // headers.
                    return chain.proceed(request)
                }
            }
        }
    }

    /**
     * Builds the body-less signature from the key, timestamp, application id, version code and
     * device id, in that order. A null isNeedDeviceId counts as false, because only true adds the
     * device id.
     */
    private fun createSign(requestTime: Long,isNeedDeviceId: Boolean?=true): String {
        val stringBuilder = StringBuilder()
        val timeStamp = requestTime
        val deviceId = if(isNeedDeviceId==true) XKeyValue.getString("device_id") else ""
        stringBuilder.append("YOUR_SIGN_KEY")
                .append(timeStamp)
                .append(DeviceUtil.getApplicationId(CommonApplication.getApplicationContext()))
                .append(DeviceUtil.getVersionCode(CommonApplication.getApplicationContext()))
                .append(deviceId)
        return MD5Utils.MD5(stringBuilder.toString(), true)
    }
}

/*
 * Logs every HTTP call that passes through an OkHttp chain. It records the request's URL, method,
 * headers and body, runs the call, reads the whole response body as text, and rebuilds the
 * response around that text so later readers still get a body. When the response header encryType
 * is "1" and the text is not JSON, only the logged copy is AES-decrypted; the returned response
 * keeps the raw text. The finally block builds one log entry and writes it at debug level for code
 * 200 and at error level otherwise.
 */
package com.zalravia.common.http

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

class LogIntercepter : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response? {
        val startTime = System.currentTimeMillis()
        // These are declared outside the try so the finally block can log whatever was gathered
        // before a failure; fields not yet reached stay null or 0.
        var response: Response? = null
        var result: String? = null
        var responseCode = 0
        var requestHeads: String? = null
        var requestUrl: String? = null
        var requestBody: String? = null
        var method: String? = null

        try {
            val request = chain.request()
            requestUrl = request.url().toString()
            method = request.method().toString()
            requestBody = getRequestBody(request)
            response = chain.proceed(request)
            // string() reads the entire body into memory, and a body can be read this way only
            // once.
            result = response!!.body()!!.string()
            responseCode = response.code()

            // the body was consumed above, so hand a fresh copy of the raw text downstream
            val mediaType = response.body()!!.contentType()
            response = response.newBuilder()
                .body(ResponseBody.create(mediaType, result!!))
                .build()
            // Newlines become commas so the headers fit on one log line. This runs after proceed,
            // so a failed call logs requestHeads as null.
            requestHeads = request.headers().toString().replace("\n", ",")

            //是否加密
            var encryType = response.header("encryType", "0") == "1"

            //尝试解密: 如果是json, 则不需要解密
            if (encryType && !GsonUtils.isJson(result)) {
                // Decryption happens after the response was rebuilt, so it changes only what is
                // logged.
                result = AESCipher.aesDecryptString(result, "YOUR_AES_KEY_16B")
            }
        } catch (e: Exception) {
            // Errors are logged; if proceed threw, response is still null and the exception is
            // rethrown after the call is logged.
            LogUtil.e(e.message ?: "")
            if (response == null) throw e
        } finally {
            val endTime = System.currentTimeMillis()
            val duration = (endTime - startTime).toString()
            var log = ""
            // A null result counts as length 0. For example, a 1500-character result is logged as
            // plain concatenated text, while an 800-character one goes through the JSON layout
            // below.
            if ((result?.length ?: 0) > 1000) {
                log =
                    method + "请求：responseCode=" + responseCode + " ；用时：" + duration + "ms；\n" +
                            " requestUrl= " + requestUrl + " \n" +
                            " requestHeads=" + requestHeads + "\n" +
                            " requestBody=" + requestBody + "\n" +
                            " result= " + result
            } else {
                val message = StringBuilder()
                // The true flag makes fastjson keep insertion order, so keys print in the order
                // they are set here.
                val jsonObject = JSONObject(true)
                jsonObject["Method"] = "${method}请求"
                jsonObject["Code"] = responseCode.toString()
                jsonObject["requestHeads"] = requestHeads.toString()
                jsonObject["Duration"] = "用时：" + duration + "ms"
                jsonObject["HttpUrl"] = requestUrl
                try {
                    // Text that is not a JSON object makes parseObject throw, and the raw string
                    // is stored instead; the same fallback applies to result below.
                    jsonObject["requestBody"] = JSONObject.parseObject(requestBody)
                } catch (e: Exception) {
                    jsonObject["requestBody"] = requestBody.toString()
                }
                try {
                    jsonObject["result"] = JSONObject.parseObject(result)
                } catch (e: Exception) {
                    jsonObject["result"] = result
                }
                message.append(jsonObject.toJSONString())
                log = message.toString()
            }
            // Every other code, including other 2xx codes and 0 when no response arrived, is
            // logged as an error.
            if (200 == responseCode) {
                LogUtil.d(log)
            } else {
                LogUtil.e(log)
            }
        }
        return response
    }

    companion object {
        /**
         * 获取请求体
         */
        fun getRequestBody(request: Request?): String? {
            // A request without a body yields an empty string, as does a body whose writeTo throws
            // IOException.
            if (request == null || request.body() == null) {
                return ""
            }
            val requestBody = request.body()
            var sb = "";
            try {
                val buffer = Buffer()
                requestBody!!.writeTo(buffer)
                // The bytes are always decoded as UTF-8, whatever charset the body's content type
                // declares.
                sb = buffer.readString(Charset.forName("utf-8"))

            } catch (e: IOException) {
                e.printStackTrace()
            }

            return sb
        }
    }
}

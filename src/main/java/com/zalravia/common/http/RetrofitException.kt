/*
 * Maps any Throwable raised during a request to a ResponeThrowable that carries a numeric category
 * code and a user-facing message. The exception's type picks the branch, and for HTTP failures the
 * status code then picks the message.
 */
package com.zalravia.common.http

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

class RetrofitException {

    companion object {
        /**
         * These status codes are grouped in the when below: only 504 gets its own message, and the
         * other listed codes share one.
         */
        private val UNAUTHORIZED = 401
        private val FORBIDDEN = 403
        private val NOT_FOUND = 404
        private val REQUEST_TIMEOUT = 408
        private val INTERNAL_SERVER_ERROR = 500
        private val BAD_GATEWAY = 502
        private val SERVICE_UNAVAILABLE = 503
        private val GATEWAY_TIMEOUT = 504

        /**
         * Branches are tested in order, so HTTP errors are classed before any other type, and each
         * branch returns a new ResponeThrowable. Example: an HttpException with code 404 gets
         * HTTP_ERROR and a message ending in (404), while code 418 falls to the else branch and
         * gets the network message ending in (418).
         */
        fun retrofitException(e: Throwable): ResponeThrowable {
            e.printStackTrace()
            val ex: ResponeThrowable
            if (e is HttpException || e is OkHttpException) {
                ex = ResponeThrowable(e, ERROR.HTTP_ERROR)
                if (e is HttpException) {
                    ex.httpCode = e.code()
                } else if (e is OkHttpException) {
                    ex.httpCode = e.code()
                }
                when (ex.httpCode) {
                    UNAUTHORIZED, FORBIDDEN, NOT_FOUND, REQUEST_TIMEOUT, INTERNAL_SERVER_ERROR, BAD_GATEWAY, SERVICE_UNAVAILABLE -> ex.errorMsg = "服务器异常，请稍后重试(${ex.httpCode})"
                    GATEWAY_TIMEOUT -> ex.errorMsg = "连接超时，请稍后重试(${ex.httpCode})"
                    else -> ex.errorMsg = "网络异常，请检查网络连接(${ex.httpCode})"
                }
                return ex
            } else if (e is ServerException) {
                ex = ResponeThrowable(e, e.code)
                ex.errorMsg = e.message ?: "服务器异常，请稍后重试(${e.code})"
                return ex
            } else if (e is JsonParseException
                || e is JSONException
                || e is com.alibaba.fastjson.JSONException
                || e is ParseException) {
                ex = ResponeThrowable(e, ERROR.PARSE_ERROR)
                ex.errorMsg = "数据解析错误，请稍后重试"
                return ex
            } else if (e is ConnectException
                || e is SocketTimeoutException
                || e is UnknownHostException) {
                ex = ResponeThrowable(e, ERROR.NETWORD_ERROR)
                ex.errorMsg = "连接失败，请稍后重试"
                return ex
            } else if (e is SSLHandshakeException) {
                ex = ResponeThrowable(e, ERROR.SSL_ERROR)
                ex.errorMsg = "证书验证失败"
                return ex
            } else {
                ex = ResponeThrowable(e, ERROR.UNKNOWN)
                ex.errorMsg = "网络异常，请检查网络连接"
                return ex
            }
        }
    }

    /**
     * Category codes handed to ResponeThrowable by the branches above; a ServerException bypasses
     * them with its own code.
     */
    object ERROR {
        val UNKNOWN = 6000
        val PARSE_ERROR = 6001
        val NETWORD_ERROR = 6002
        val HTTP_ERROR = 6003
        val SSL_ERROR = 6005
    }
}

/*
 * Reads each response body as text and decrypts it when the response is marked as encrypted. It
 * then parses the text into a CommonResponse and either returns a new body built from that text or
 * acts on the business status. For most paths, status 9104 refreshes the token through
 * RefreshManager and replays the request with the new Authorization header. Status 9101 waits and
 * replays the request unchanged, statuses 9105, 9106 and 9666 schedule a logout, and unhandled
 * statuses throw ServerException. RefreshManager keeps one lock and flag shared by all threads, so
 * concurrent 9104 responses lead to a single refresh call while the other threads wait.
 */
package com.zalravia.common.http

import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.AppManager
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.common.bean.RefreshTokenResponse

import java.io.IOException
import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseInterceptor : Interceptor {

    val TAG = "ResponseInterceptor"

    override fun intercept(chain: Interceptor.Chain?): Response? {
        // A null chain yields a null response instead of proceeding.
        if (chain == null) return null
        val request: Request? = chain.request()
        return request?.let {
            /**
             * 在这里取出了返回的数据，如果要对返回数据做通用处理，在此进行处理
             */
            val response = chain.proceed(request)
            val responseBody: ResponseBody? = response.body()
            val source = responseBody?.source()
            // Requesting Long.MAX_VALUE buffers the whole body, and the clone below reads a copy,
            // so the original buffer is left unread.
            source?.request(Long.MAX_VALUE)
            val buffer = source?.buffer
            var charset = Charset.forName("UTF-8")
            val contentType = responseBody?.contentType()
            if (contentType != null) {
                // The charset stays UTF-8 when the content type names none.
                charset = contentType.charset() ?: charset
            }

            var bodyBytes = buffer?.clone()?.readString(charset)
            val code = response.code()

            if (code == 503) {
                val msg = response.message()
                LogUtil.e(msg)
            }
            // Any code other than 200, including a 503 that was just logged, ends the call here
            // before the body is parsed.
            if (code != 200) {
                throw OkHttpException(code, "网络连接异常")
            }
            // 加密的响应先解密，后续返回解密后的数据
            if ("1" == response.header("encryType", "0") && !GsonUtils.isJson(bodyBytes)) {
                bodyBytes = AESCipher.aesDecryptString(bodyBytes, "AES_KEY_PLACEHOLDER")
            }
            val apiResponse = GsonUtils.fromJson(bodyBytes, CommonResponse::class.java)

            val status = apiResponse.status
            if (apiResponse.isSuccess) {
                // The body was consumed into a string, so a new JSON body is built from the
                // possibly decrypted text, and a null text becomes an empty body.
                return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bodyBytes?:"")).build()
            } else {
                val defMsg = "服务器错误，请稍后重试"
                when (status) {
                    "9104" -> {
                        // Requests ending in /data/add or /app/newestVersion skip the refresh and
                        // get their 9104 body back unchanged.
                        val urlPath = response.request().url().toString()
                        if (!urlPath.endsWith("/data/add") && !response.request().url().toString().endsWith("/app/newestVersion")) {
                            val newToken = RefreshManager.refreshBlocking()
                            if (newToken != null) {
                                // 用新的token替换Authorization后重新发起请求
                                LogUtil.d("---->新的token<----: $newToken")
                                val headers = request.headers().newBuilder()
                                // The token is swapped only when the original request already has
                                // an Authorization header, matched in any case. A request without
                                // one is replayed without a token.
                                request.headers()?.names()?.forEach {
                                    if (it.equals("authorization", ignoreCase = true)) {
                                        headers.removeAll("Authorization")
                                        headers.add("Authorization", newToken)
                                    }
                                }
                                val newHeader = headers.build()
                                // The replayed response comes straight from chain.proceed, so its
                                // status is not parsed or checked by this interceptor.
                                return chain.proceed(request.newBuilder().headers(newHeader).build())
                            } else {
                                // A null token, for example when the refresh reply has no datas,
                                // ends the call with status 9104.
                                throw ServerException(status.toInt(), "刷新 token 失败")
                            }
                        } else {
                            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bodyBytes?:"")).build()
                        }
                    }
                    "9101" -> {
                        // This blocks the calling thread for 800 ms and replays once, and a second
                        // 9101 from the replay is returned without being inspected.
                        Thread.sleep(800)
                        return chain.proceed(request)
                    }
                    "611001", "611003", "611005" -> {
                        return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bodyBytes?:"")).build()
                    }
                    "9105", "9106", "9666" -> {

                        val urlPath = response.request().url().toString()
                        // Upload requests to /data/add skip the logout and get the body so the
                        // caller can handle it.
                        if (!urlPath.endsWith("/data/add")) {
                            logout()
                            // The exception is thrown while the logout is still only scheduled,
                            // because logout() returns after launching its coroutine.
                            throw  ServerException(status.toInt(), apiResponse.message?:defMsg)
                        } else {
                            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bodyBytes?:"")).build()
                        }
                    }
                    else -> throw ServerException(status.toInt(), apiResponse.message  ?: defMsg)
                }
            }
        }
    }

    /**
     * Runs on an IO coroutine. If the current activity is none of the listed login screens, this
     * clears the local user tables and then opens the login route on the main thread. The finally
     * block still routes to login when the deletion throws.
     */
    private fun logout() {
        GlobalScope.launch(Dispatchers.IO) {
            if (ActivityUtil.currentActivity?.localClassName != "mvvm.activity.LoginActivity"
                    && ActivityUtil.currentActivity?.localClassName != "mvvm.activity.KidsLoginActivity"
                    && ActivityUtil.currentActivity?.localClassName != "mvvm.activity.KidsPhoneLoginActivity"
                    && ActivityUtil.currentActivity?.localClassName != "others.flipped.mvp.view.activity.PhoneLoginActivity"
                    && AppManager.currentActivity()?.localClassName != "module.login.LoginActivity"
                    && AppManager.currentActivity()?.localClassName != "module.tellogin.TelLoginActivity"
                    && ActivityUtil.currentActivity?.localClassName != "others.flipped.mvp.view.activity.IpaLoginActivity"
            ) {
                try {
                    DBUtil.deleteAllUserTab()
                } catch (e: Exception) {

                } finally {
                    withContext(Dispatchers.Main) {
                        RouteFactory.goLogin(false, 2)
                    }
                }
            }
            delay(300)
        }
    }

    /**
     * Lets at most one refresh request run at a time across all threads.
     */
    object RefreshManager {
        private val lock = Object()
        @Volatile
        private var isRefreshing = false

        @Throws(IOException::class, InterruptedException::class)
        fun refreshBlocking(): String? {
            // A caller that finds a refresh running waits on the lock and then reads the access
            // token the refreshing thread stored in the database. It makes no network call of its
            // own.
            synchronized(lock) {
                if (isRefreshing) {
                    LogUtil.d("---->token刷新中，等待<----")
                    lock.wait() //WATI期间不占用 CPU 资源。
                    LogUtil.d("---->token刷新结束<----: ${DBUtil.getPresentCustomDB()?.accessToken}")
                    return DBUtil.getPresentCustomDB()?.accessToken
                }
                // The flag is set under the lock, but the network call below runs outside it, so
                // other callers can still reach the wait.
                isRefreshing = true
            }

            try {
                val params = JSONObject()
                params.put("refreshToken", DBUtil.getPresentCustomDB()?.refreshToken)
                val call = NetWorkConfig.createFlipService()
                        .sendPostRequestsOld(ApiConfig.instance.API_REFRESH_TOKEN, HttpRequestUtil.getRequestBodyForJson(params))
                LogUtil.d("---->开始请求刷新token接口<----")
                // The request runs synchronously on the interceptor's thread.
                val response = call.execute()
                val respJson = response?.body()?.string()
                LogUtil.d("---->重新刷新token<----: $respJson")
                val refreshTokenResponse = GsonUtils.fromJson(respJson, RefreshTokenResponse::class.java)
                val newToken1 = refreshTokenResponse.datas?.accessToken
                val userInfo = DBUtil.getPresentCustomDB()
                // The access token and expiry are overwritten even when the reply lacks them. The
                // refresh token is replaced only by a non-empty value, otherwise the old one is
                // kept.
                userInfo?.accessToken = refreshTokenResponse.datas?.accessToken
                userInfo?.expiresSecond = refreshTokenResponse.datas?.expiresSecond
                if (!TextUtils.isEmpty(refreshTokenResponse.datas?.refreshToken)) {
                    userInfo?.refreshToken = refreshTokenResponse.datas?.refreshToken
                }
                // The updated record is saved under the id of the current database user, and
                // nothing is saved when that id is null.
                DBUtil.getPresentCustomDB()?.id?.let {
                    userInfo?.update(it)
                }
                LogUtil.d("---->保存token <----: success = ${userInfo?.accessToken}")
                return newToken1
            } finally {
                // This runs even when the request or parsing throws, so waiters are always woken
                // and then read whatever token is stored.
                synchronized(lock) {
                    isRefreshing = false
                    lock.notifyAll()     //唤醒所有等待的人一起继续
                }
            }
        }
    }
}

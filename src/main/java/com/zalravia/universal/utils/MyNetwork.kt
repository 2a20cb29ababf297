/*
 * Wraps the Retrofit flip service behind a lazily created single instance and turns callback-style
 * Retrofit calls into suspending results.
 */
package com.zalravia.universal.utils

import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.http.NetWorkConfig
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyNetwork private constructor() {

    /**
     * Calls NetWorkConfig.createFlipService on every invocation, with no caching here.
     */
    private fun myService(): FlipRetrofitApis = NetWorkConfig.createFlipService()

    /**
     * Suspends until enqueue reports back: a transport failure is rethrown, a non-null body is
     * returned, and a null body, which Retrofit gives for non-2xx responses, becomes a
     * RuntimeException.
     */
    private suspend fun <T> await(call: Call<T>):T = suspendCoroutine{
        call.enqueue(object : Callback<T>{
            override fun onFailure(call: Call<T>, t: Throwable) {
                it.resumeWithException(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                if (body!=null)
                    it.resume(body)
                else
                    it.resumeWithException(RuntimeException("response body is null"))
            }
        })
    }

    companion object {
        val instance: MyNetwork by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            MyNetwork()
        }
    }
}

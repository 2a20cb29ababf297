package com.zalravia.library_model.base

import java.io.Serializable

/**
 * status = 接口返回码
 * message = 接口错误原因
 * datas = 数据结构
 * accessToken = 令牌
 */
open class CommonResponse<T> : Serializable {
    /**
     * Defaults to an empty string, so a response without a status is never a success.
     */
    var status: String = ""//接口返回码
    var message: String? = ""//接口返回描述
    /**
     * If datas is set, T must also be Serializable for the response to serialize.
     */
    var datas: T? = null//接口数据结构
    var accessToken: String? = null//令牌(选填)
    var timestamp:Long = 0  //接口返回时间戳
    var sign: String ? = null

    /**
     * Codes are strings and are compared by exact text, not by number.
     */
    companion object {
        //api 异常
        const val STATUSCODE_FAILURE = "9998"
        //token失效 需要重新登录
        const val STATUSCODE_TOKEN_PASE_DUE = "9104"
        //登录过期
        const val STATUSCODE_LOGIN_PASE_DUE = "9666"
        //token无效 需要重新登录
        const val STATUSCODE_INVALID_TOKEN = "9105"
        //VIP过期
        const val STATUSCODE_VIP_PAST_DUE = "9201"
        //授权找不到
        const val STATUSCODE_AUTHCODE_FAILED = "9016"

        //refresh_access_token time over 需要重新登录
        const val STATUSCODE_REFRESH_TOKEN_TIME_OVER = "9106"

        //刷新token时签名错误
        const val STATUSCODE_SIGN_FAILED = "9102"

        //操作频繁
        const val STATUSCODE_FREQUEN_OPERATION = "9101"

        //异常
        const val STATUSCODE_EXCEPTION = "9999"

        //为空
        const val STATUSCODE_EMPTY = "9001"

        //答题次数已用完
        const val STATUSCODE_ANALYSIS_EXHAUST = "611003"

        //成功
        const val STATUSCODE_SUCCESS = "1001"

        const val STATUSCODE_VIDEO_STUDY_FINISH = "611005"

        const val STATUSCODE_VIDEO_STUDY_FINISH_FINISH = "611001"
    }

    /**
     * 服务请求成功标识
     */
    fun isSuccess(): Boolean = STATUSCODE_SUCCESS == status

    // Kotlin callers also read it as a property.
    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = isSuccess()
}

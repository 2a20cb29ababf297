package com.zalravia.common.bean

import java.io.Serializable

/**
 * Common head of the server replies parsed with Gson: each response bean extends it and adds its
 * own datas field. status is the reply code as text; "1001" is success.
 */
open class CommonResponse : Serializable {
    var status: String = ""//接口返回码
    var message: String? = ""//接口返回描述
    var sign: String? = null
    var timestamp: String? = null//接口返回时间戳

    /**
     * 服务请求成功标识
     */
    val isSuccess: Boolean
        get() = STATUS_SUCCESS == status

    companion object {
        const val STATUS_SUCCESS = "1001"
    }
}

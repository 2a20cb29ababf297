package com.zalravia.common.bean

/**
 * Payload of the register reply.
 */
class ResponseObject(
    var userNo: String? = "",
    var accessToken: String? = ""
)

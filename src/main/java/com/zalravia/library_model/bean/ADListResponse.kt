/*
 * Wraps a list of ADBean entries with status, message, token, sign and timestamp; datas defaults
 * to an empty list.
 */
package com.zalravia.library_model.bean

class ADListResponse(
    var accessToken: String? = "",
    var datas: List<ADBean>? = listOf(),
    var message: String? = "",
    var sign: String? = "",
    var status: Int? = 0,
    var timestamp: Long? = 0L
)

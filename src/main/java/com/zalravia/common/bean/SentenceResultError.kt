/*
 * Error result whose toString gives a user-facing message for its errId rather than its fields.
 */
package com.zalravia.common.bean

data class SentenceResultError(
    var eof: Int? = 0,
    var errId: Int? = 0,
    var error: String? = "",
    var tokenId: String? = "",
    var version: String? = ""
) {
    override fun toString(): String {
        // Any other errId, null included, gets the generic message; for example 12345 ends it with
        // 12345.
        return when (errId) {
            20007 -> "文本为空"
            20009 -> "网络异常，请稍后再试"
            20013 -> "连接服务器超时，请稍后再试"
            20014 -> "用户授权认证失败，请联系助教老师"
            40092 -> "录制音频时间过长，请减少时长并重试"
            else -> "录音发生异常,异常状态码${errId}"
        }
    }
}

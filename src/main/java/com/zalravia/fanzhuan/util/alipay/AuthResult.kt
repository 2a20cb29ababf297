/*
 * Parses an auth result map into fields. The top-level keys are copied first. Then the result
 * string is split on ampersands, and each key=value pair with a non-empty key can fill one of four
 * parsed fields. Unknown keys are ignored, and fields whose key is absent stay null.
 */
package com.zalravia.fanzhuan.util.alipay

/**
 * The map an auth call hands back. Its "result" is an "a=x&b=y" string, from which result_code,
 * alipay_open_id, auth_code and user_id are taken; removeBrackets strips the quotes around them.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set
    var resultCode: String? = null
        private set
    var authCode: String? = null
        private set
    var alipayOpenId: String? = null
        private set
    var userId: String? = null
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
        result?.split("&")?.forEach { pair ->
            val index = pair.indexOf('=')
            // index > 0 skips pairs with no '=' or an empty key; the value is everything after the
            // first '=', so the value itself may contain '='.
            if (index > 0) {
                // trim strips runs of quote and brace characters at both ends only; e.g. "200" in
                // quotes becomes 200, while inner quotes stay.
                val value = pair.substring(index + 1).let { if (removeBrackets) it.trim('"', '{', '}') else it }
                when (pair.substring(0, index)) {
                    "result_code" -> resultCode = value
                    "auth_code" -> authCode = value
                    "alipay_open_id" -> alipayOpenId = value
                    "user_id" -> userId = value
                }
            }
        }
    }

    override fun toString(): String =
        "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
}

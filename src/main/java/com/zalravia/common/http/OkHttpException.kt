package com.zalravia.common.http

import java.io.IOException

/**
 * A reply with an HTTP status other than 200; code() is that status.
 */
class OkHttpException(private val code: Int, message: String?) : IOException(message) {
    fun code(): Int = code
}

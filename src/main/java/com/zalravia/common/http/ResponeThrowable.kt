package com.zalravia.common.http

/**
 * A request failure as RetrofitException maps it: httpCode is the HTTP status or one of the
 * RetrofitException.ERROR codes, errorMsg the text shown to the user.
 */
class ResponeThrowable(throwable: Throwable, var httpCode: Int) : Exception(throwable) {
    var errorMsg: String = ""
}

package com.zalravia.common.http

import java.io.IOException

/**
 * The server answered with a failure status: code is that status, message its reason. An
 * IOException, so OkHttp hands it to the caller when thrown in an interceptor.
 */
class ServerException(val code: Int, message: String?) : IOException(message)

package com.ralsavel.android.downloader

/**
 * A failed download: code 1 = bad request, 2 = network or file error, 3 = the download manager
 * reported a failure, 4 = finished without a file.
 */
class DownloadException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)

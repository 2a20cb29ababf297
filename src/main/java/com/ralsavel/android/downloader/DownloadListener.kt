package com.ralsavel.android.downloader

import android.net.Uri

/**
 * Callbacks of one download, all on the main thread.
 */
interface DownloadListener {
    fun onDownloadStart()

    /** percent: 0..100 */
    fun onProgressUpdate(percent: Int)

    fun onDownloadFailed(e: Throwable)

    fun onDownloadComplete(uri: Uri)
}

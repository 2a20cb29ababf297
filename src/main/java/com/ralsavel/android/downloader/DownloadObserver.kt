/*
 * Watches content changes for one download. Each change starts a background query of the system
 * download record by id, and the result is applied on the main thread. Progress is reported on
 * every change. Once the status is successful or failed, the observer unregisters itself and calls
 * onComplete or onFailed.
 */
package com.ralsavel.android.downloader

import android.app.DownloadManager
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import com.ralsavel.android.downloader.util.Utils

/**
 * 下载进度的观察者
 * 1、下载记录在线程中查询
 * 2、查询的结果通过Handler在主线程中更新下载请求
 * 3、下载成功或失败后注销该观察者
 * @param context
 * @param downloadId
 * @param downloader
 */
internal class DownloadObserver(context: Context, private val downloadId: Long, private var downloader: Downloader) :
        ContentObserver(null) {

    /**
     * Keeps the application context rather than the caller's context.
     */
    private val context: Context = context.applicationContext
    /**
     * With a null handler passed to ContentObserver, this main-looper handler is the only thing
     * that moves results onto the main thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onChange(selfChange: Boolean) {

        super.onChange(selfChange)

        DownloadExecutor.execute {

            val query = SystemDownloadManager(context)
            // If no record exists for the id, this change is ignored and nothing is reported.
            val downloadInfo = query.getDownloadInfo(downloadId) ?: return@execute

            handler.post {

                // Progress is reported before the status check, so a last update comes before
                // onComplete or onFailed; other statuses only report progress.
                downloader.request.onProgressUpdate(Utils.getPercent(downloadInfo.totalSize, downloadInfo.downloadedSize))
                when (downloadInfo.status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // Unregistering here stops later content changes from querying this
                        // finished download again.
                        context.contentResolver.unregisterContentObserver(this)
                        val uri = downloadInfo.uri
                        if (uri != null)
                            // A success without a uri is reported as failure code 4.
                            downloader.request.onComplete(uri)
                        else
                            downloader.request.onFailed(DownloadException(
                                    4,
                                    context.getString(R.string.downloader_notifier_failed_missing_uri)))

                    }
                    DownloadManager.STATUS_FAILED -> {
                        context.contentResolver.unregisterContentObserver(this)
                        // A failure uses code 3, with the reason, or "-" when it is null, inserted
                        // into the message.
                        downloader.request.onFailed(DownloadException(3,
                                context.getString(R.string.downloader_notifier_content_err_placeholder, downloadInfo.reason
                                        ?: "-")))
                    }
                }
            }
        }
    }
}

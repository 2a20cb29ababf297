/*
 * Wraps the system DownloadManager service. enqueue passes a request straight through and returns
 * its id. getDownloadInfo reads that id's row back into a DownloadInfo snapshot of the status,
 * both sizes and the reason, adding the file Uri only on success.
 */
package com.ralsavel.android.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

/**
 * Reads one record of the system DownloadManager.
 */
internal class SystemDownloadManager(context: Context) {

    private val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    class DownloadInfo(
        val status: Int,
        val totalSize: Long,
        val downloadedSize: Long,
        val uri: Uri?,
        val reason: String?
    )

    fun enqueue(request: DownloadManager.Request): Long = manager.enqueue(request)

    /** The record of downloadId, or null when there is none. */
    fun getDownloadInfo(downloadId: Long): DownloadInfo? {
        /**
         * A null cursor and an empty one both mean there is no record, so callers get null either
         * way.
         */
        val cursor = manager.query(DownloadManager.Query().setFilterById(downloadId)) ?: return null
        cursor.use {
            if (!it.moveToFirst()) return null
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
            // the result.
            val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val total = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val done = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val reason = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
            // uri stays null for every status other than successful, such as pending, running,
            // paused or failed.
            val uri = if (status == DownloadManager.STATUS_SUCCESSFUL) manager.getUriForDownloadedFile(downloadId) else null
            return DownloadInfo(status, total, done, uri, reason)
        }
    }
}

/*
 * Holds one download's settings and acts as the callback hub for it. startDownload checks the URL,
 * reports the start, then gives itself to Downloader, which calls back onProgressUpdate,
 * onComplete or onFailed. These forward to the listener and update or cancel the progress
 * notification, which uses the URL's hash as its id. On completion they may also launch the
 * installer.
 */
package com.ralsavel.android.downloader

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import java.io.File

/**
 * One download of url into the app's download folder, built with setters and run by
 * startDownload(). downloaderType DOWNLOADER_HTTP downloads in the app and shows a progress
 * notification (unless notificationVisibility is 2 = hidden); DOWNLOADER_SYSTEM hands it to the
 * system DownloadManager. needInstall opens the finished file as an APK.
 */
class DownloadRequest(context: Context, val url: String, val downloaderType: Int) {

    companion object {
        const val DOWNLOADER_HTTP = 1
        const val DOWNLOADER_SYSTEM = 2
        private const val CHANNEL_ID = "downloader"
        private const val VISIBILITY_HIDDEN = 2
    }

    /**
     * The application context is kept, so a long download does not hold on to an activity.
     */
    val context: Context = context.applicationContext
    var notificationTitle: CharSequence = ""
        private set
    var notificationContent: CharSequence = ""
        private set
    var ignoreLocal = false
        private set
    var needInstall = false
        private set
    var notificationVisibility = 0
        private set
    private var smallIcon = android.R.drawable.stat_sys_download
    private var showNotificationDisableTip = true
    private var listener: DownloadListener? = null
    /**
     * Requests for the same URL share an id, so a second request replaces the first one's
     * notification.
     */
    private val notificationId = url.hashCode()

    /** The file the download is written to: the last path segment of url in the download folder. */
    val targetFile: File by lazy {
        // If the last path segment is missing or blank, as for a URL with no path, the name is
        // built from the URL's hash instead.
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: "download_${url.hashCode()}"
        File(this.context.downloadDir(), name)
    }

    fun setNotificationTitle(title: CharSequence) = apply { notificationTitle = title }
    fun setNotificationContent(content: CharSequence) = apply { notificationContent = content }
    fun setIgnoreLocal(ignore: Boolean) = apply { ignoreLocal = ignore }
    fun setNeedInstall(install: Boolean) = apply { needInstall = install }
    fun setNotificationVisibility(visibility: Int) = apply { notificationVisibility = visibility }
    fun setNotificationSmallIcon(icon: Int) = apply { smallIcon = icon }
    fun setShowNotificationDisableTip(show: Boolean) = apply { showNotificationDisableTip = show }
    fun registerListener(listener: DownloadListener) = apply { this.listener = listener }

    fun startDownload() {
        // Only http and https URLs are accepted, and the check is case-sensitive. A rejected URL
        // fails with code 1 before onDownloadStart, so the listener sees a failure without a
        // start.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            onFailed(DownloadException(1, "bad download url: $url"))
            return
        }
        listener?.onDownloadStart()
        // The toast only warns; the download goes ahead without a visible notification.
        if (showNotificationDisableTip && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Toast.makeText(context, "通知权限未开启，无法在通知栏显示下载进度", Toast.LENGTH_SHORT).show()
        }
        Downloader.of(this).download()
    }

    internal fun onProgressUpdate(percent: Int) {
        listener?.onProgressUpdate(percent)
        notifyProgress(percent)
    }

    internal fun onComplete(uri: Uri) {
        cancelNotification()
        listener?.onDownloadComplete(uri)
        // The listener hears of completion before the installer is launched.
        if (needInstall) install(uri)
    }

    internal fun onFailed(e: DownloadException) {
        cancelNotification()
        listener?.onDownloadFailed(e)
    }

    private fun install(uri: Uri) {
        // A file Uri is turned into a content Uri through the app's FileProvider authority, since
        // other apps may not be granted file Uris. If the file lies outside the provider's paths,
        // the plain Uri is used.
        val contentUri = if (uri.scheme == "file") {
            try {
                FileProvider.getUriForFile(context, context.packageName + ".fileProvider", File(uri.path!!))
            } catch (e: IllegalArgumentException) {
                uri
            }
        } else uri
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(contentUri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            listener?.onDownloadFailed(DownloadException(4, "cannot open $contentUri", e))
        }
    }

    private fun notifyProgress(percent: Int) {
        // No notification is posted for system downloads or when visibility is 2; this check runs
        // on every progress update.
        if (downloaderType == DOWNLOADER_SYSTEM || notificationVisibility == VISIBILITY_HIDDEN) return
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists changes nothing, so this can run on each
            // update.
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(notificationTitle)
            .setContentText(notificationContent)
            .setOnlyAlertOnce(true)
            .setProgress(100, percent, false)
            .build()
        try {
            manager.notify(notificationId, notification)
        } catch (e: SecurityException) {
            // notifications not permitted
        }
    }

    private fun cancelNotification() {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }
}

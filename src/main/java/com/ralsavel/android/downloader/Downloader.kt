/*
 * Fetches the file of one DownloadRequest either through the system DownloadManager or over
 * HttpURLConnection, and Downloader.of picks which from the request's downloaderType. The HTTP
 * path returns at once when a non-empty local copy exists and ignoreLocal is false. Otherwise it
 * streams on DownloadExecutor into a sibling .part file, renames that over the target, and posts
 * progress, completion or failure to the main thread. The system path enqueues the download and
 * leaves progress to a DownloadObserver registered on the downloads content URI.
 */
package com.ralsavel.android.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.ralsavel.android.downloader.util.Utils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runs one DownloadRequest and reports to it (request.onProgressUpdate / onComplete / onFailed).
 */
internal abstract class Downloader(val request: DownloadRequest) {

    /**
     * Starts the transfer; results come back only through the request's callbacks, which may fire
     * after this returns.
     */
    abstract fun download()

    companion object {
        // Any downloaderType other than DOWNLOADER_SYSTEM, including an unknown value, falls back
        // to the HTTP downloader.
        fun of(request: DownloadRequest): Downloader =
            if (request.downloaderType == DownloadRequest.DOWNLOADER_SYSTEM) SystemDownloader(request)
            else HttpDownloader(request)
    }
}

/**
 * Downloads over HttpURLConnection on a worker thread into the file the request names, following
 * redirects, and posts progress (each whole percent) to the main thread.
 */
internal class HttpDownloader(request: DownloadRequest) : Downloader(request) {
    /**
     * Bound to the main looper so every callback posted from the worker thread runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun download() {
        val target = request.targetFile
        // A local hit completes on the caller's thread before download returns, reporting 100 and
        // then the file's Uri.
        if (!request.ignoreLocal && target.exists() && target.length() > 0) {
            request.onProgressUpdate(100)
            request.onComplete(Uri.fromFile(target))
            return
        }
        DownloadExecutor.execute {
            var connection: HttpURLConnection? = null
            try {
                connection = open(request.url)
                // This is -1 when the server sends no length; getPercent then reports 0
                // throughout, and the length check after the loop is skipped.
                val total = connection.contentLengthLong
                target.parentFile?.mkdirs()
                // Bytes go to target.path plus .part, so the target name only receives a file once
                // the whole stream has been read.
                val part = File(target.path + ".part")
                var done = 0L
                var lastPercent = -1
                connection.inputStream.use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val percent = Utils.getPercent(total, done)
                            // Posts only when the whole percent changes: with a total of 200000
                            // bytes, the first 16384-byte read gives 8, so at most 101 posts reach
                            // the main thread however many reads occur.
                            if (percent != lastPercent) {
                                lastPercent = percent
                                handler.post { request.onProgressUpdate(percent) }
                            }
                        }
                    }
                }
                // Catches a stream that ends early, but only when the length was announced.
                if (total > 0 && done != total) throw IOException("incomplete download: $done of $total bytes")
                // The old file is deleted first because File.renameTo may fail when the
                // destination already exists.
                if (target.exists()) target.delete()
                if (!part.renameTo(target)) throw IOException("cannot write $target")
                handler.post {
                    request.onProgressUpdate(100)
                    request.onComplete(Uri.fromFile(target))
                }
            } catch (e: Exception) {
                // Any exception, whether from open, the stream or the rename, becomes one failure
                // callback on the main thread.
                handler.post { request.onFailed(DownloadException(2, e.message ?: e.toString(), e)) }
            } finally {
                connection?.disconnect()
            }
        }
    }

    /**
     * Makes at most five requests, so at most four redirects are followed; a fifth 3xx ends in the
     * too-many-redirects error after the loop.
     */
    private fun open(address: String): HttpURLConnection {
        var url = URL(address)
        repeat(5) {
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            connection.instanceFollowRedirects = true
            val code = connection.responseCode
            // HttpURLConnection follows only same-protocol redirects itself, so a 3xx seen here is
            // resolved against the current URL, which lets a relative Location work, and the loop
            // tries again.
            if (code in 300..399) {
                val location = connection.getHeaderField("Location")
                connection.disconnect()
                if (location.isNullOrEmpty()) throw IOException("HTTP $code without Location")
                url = URL(url, location)
                // return@repeat ends only this pass; the next pass opens the new url.
                return@repeat
            }
            // Any code outside 2xx and 3xx fails at once with no retry.
            if (code !in 200..299) {
                connection.disconnect()
                throw IOException("HTTP $code for $url")
            }
            return connection
        }
        throw IOException("too many redirects for $address")
    }
}

/**
 * Hands the download to the system DownloadManager (which shows its own notification) and follows
 * it with a DownloadObserver on the downloads table.
 */
internal class SystemDownloader(request: DownloadRequest) : Downloader(request) {
    override fun download() {
        val context = request.context
        // Only the target file's name is used; the system writes the file into this app's external
        // Downloads directory, not into targetFile's own directory.
        val dm = DownloadManager.Request(Uri.parse(request.url))
            .setTitle(request.notificationTitle)
            .setDescription(request.notificationContent)
            .setNotificationVisibility(request.notificationVisibility)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, request.targetFile.name)
        val id = SystemDownloadManager(context).enqueue(dm)
        // notifyForDescendants is true so that changes to this download's own row, which sits
        // under this URI, also reach the observer.
        context.contentResolver.registerContentObserver(
            Uri.parse("content://downloads/my_downloads"), true, DownloadObserver(context, id, this)
        )
    }
}

/**
 * getExternalFilesDir returns null when shared storage is unavailable; files then go to a
 * downloads folder in internal storage.
 */
internal fun Context.downloadDir(): File =
    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(filesDir, "downloads")

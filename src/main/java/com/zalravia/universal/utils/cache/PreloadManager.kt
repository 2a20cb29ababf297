package com.zalravia.universal.utils.cache

import android.content.Context
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Video pre-loading for the video study pages: a video already fetched into the app's cache
 * folder plays from there, any other plays from its url. A preload still running for a video is
 * cancelled by removePreloadTask.
 */
class PreloadManager private constructor(context: Context) {

    private val cacheDir = File(context.applicationContext.cacheDir, "video-cache")
    private val tasks = ConcurrentHashMap<String, Future<*>>()
    private val positions = ConcurrentHashMap<String, Int>()
    private val executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "video-preload").apply { isDaemon = true } }

    /** The file a video is cached in: its url's hash, keeping the extension. */
    private fun cacheFile(url: String): File {
        val ext = url.substringAfterLast('.', "").substringBefore('?').take(5)
        return File(cacheDir, Integer.toHexString(url.hashCode()) + if (ext.isEmpty()) "" else ".$ext")
    }

    /** A local path when the whole video is cached, else the url itself. */
    fun getPlayUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val file = cacheFile(url)
        return if (file.exists() && file.length() > 0 && tasks[url]?.isDone != false) file.absolutePath else url
    }

    /**
     * Fetches a video into the cache folder in the background (a part file renamed when whole), so
     * getPlayUrl hands out the local copy once it is there. [position] is the video's place in the
     * play order; only the newest few preloads are kept running.
     */
    fun addPreloadTask(url: String?, position: Int) {
        if (url.isNullOrEmpty() || tasks.containsKey(url) || !url.startsWith("http")) return
        val file = cacheFile(url)
        if (file.exists() && file.length() > 0) return
        positions[url] = position
        positions.filterValues { it < position - MAX_RUNNING }.keys.forEach { removePreloadTask(it) }
        val self = arrayOfNulls<Future<*>>(1)
        val task = FutureTask<Unit> {
            val part = File(cacheDir, file.name + "." + System.nanoTime() + ".part")
            try {
                cacheDir.mkdirs()
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!Thread.currentThread().isInterrupted) part.renameTo(file) else part.delete()
            } catch (e: Exception) {
                part.delete()
            } finally {
                if (tasks.remove(url, self[0])) positions.remove(url)
            }
        }
        self[0] = task
        tasks[url] = task
        executor.execute(task)
    }

    fun removePreloadTask(url: String?) {
        if (url.isNullOrEmpty()) return
        positions.remove(url)
        tasks.remove(url)?.cancel(true)
    }

    companion object {
        /** Preloads further back in the play order than this are cancelled. */
        private const val MAX_RUNNING = 2

        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context).also { instance = it }
            }
    }
}

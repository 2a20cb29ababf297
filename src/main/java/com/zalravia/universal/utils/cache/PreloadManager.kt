package com.zalravia.universal.utils.cache

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

/**
 * Video pre-loading for the video study pages: a video already fetched into the app's cache
 * folder plays from there, any other plays from its url. A preload still running for a video is
 * cancelled by removePreloadTask.
 */
class PreloadManager private constructor(context: Context) {

    private val cacheDir = File(context.applicationContext.cacheDir, "video-cache")
    private val tasks = ConcurrentHashMap<String, Future<*>>()

    /** The file a video is cached in: its url's hash, keeping the extension. */
    private fun cacheFile(url: String): File {
        val ext = url.substringAfterLast('.', "").substringBefore('?').take(5)
        return File(cacheDir, Integer.toHexString(url.hashCode()) + if (ext.isEmpty()) "" else ".$ext")
    }

    /** A local path when the whole video is cached, else the url itself. */
    fun getPlayUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val file = cacheFile(url)
        return if (file.exists() && file.length() > 0 && !tasks.containsKey(url)) file.absolutePath else url
    }

    fun removePreloadTask(url: String?) {
        if (url.isNullOrEmpty()) return
        tasks.remove(url)?.cancel(true)
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager(context).also { instance = it }
            }
    }
}

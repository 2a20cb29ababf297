package com.ralsavel.android.downloader

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The worker threads that downloads and download-record queries run on.
 */
internal object DownloadExecutor {
    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "downloader").apply { isDaemon = true }
    }

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}

package com.ralsavel.android.downloader.util

object Utils {
    /**
     * Downloaded share of the total in whole percent (0..100); 0 while the total is unknown.
     */
    @JvmStatic
    fun getPercent(totalSize: Long, downloadedSize: Long): Int {
        if (totalSize <= 0) return 0
        return (downloadedSize.coerceIn(0, totalSize) * 100 / totalSize).toInt()
    }
}

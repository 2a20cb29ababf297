/*
 * Measures and deletes the app's cached and downloaded files. Size queries add up bytes with the
 * recursive getFolderSize over the app cache, external storage, download and external cache
 * folders, plus files whose names contain "lecture" in a fixed folder under the external storage
 * root. getFormatSize then turns that byte count into a text label. Clearing runs the private
 * recursive deleteDir over the same folders and a few folders under filesDir. It also removes
 * WebView databases and web storage, and deletes all UnitCourseDownloadResource rows through
 * LitePal. The clean* helpers each wipe one standard app data area, and cleanApplicationData runs
 * them in a chain.
 */
package com.zalravia.common.util

import android.content.Context
import android.os.Environment
import android.util.Log
import android.webkit.WebStorage
import com.zalravia.library_model.db.UnitCourseDownloadResource
import java.io.File
import java.math.BigDecimal
import org.litepal.LitePal

/**
 * 清理缓存
 */
object CleanCacheUtil {


    /**
     * 获取外部缓存
     */
    fun getExternalCacheSize(context: Context): String {

        // The cache is measured only when external storage is mounted and the external cache dir
        // is non-null. Otherwise the fixed zero label is returned without reading the disk.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            && context.externalCacheDir != null
        ) {
           return getFormatSize(getFolderSize(context.externalCacheDir!!).toDouble())
        }
        return "0 B"

    }

    /**
     * 获取应用的总的缓存
     */
    fun getAppCacheFile(context: Context): File {
        return File(FileUtil.getAppCacheDir(context))
    }

    /**
     * 获取外部储存的总的缓存
     */
    fun getExternalStorageFile(context: Context): File {
        return File(FileUtil.getExternalStorageDir())
    }

    fun getDownloadFile(context: Context): File {
        return File(FileUtil.getDownloadDir(context))
    }

    /**
     * 获取应用缓存的总的大小
     */
    fun getTotalCacheSize(context: Context): String {
        /***
         * 应用缓存
         */
        val appFile = getAppCacheFile(context)
        /***
         * 获取外部储存
         */
        val externalStorageFile = getExternalStorageFile(context)
        /***
         * 下载目录
         */
        val downCacheFile = getDownloadFile(context)
        // The total is app cache, external storage dir and download dir, plus "lecture" files
        // below ElrivioEnglish and the external cache dir added further down.
        var cacheSize: Long =
            getFolderSize(appFile) + getFolderSize(externalStorageFile) + getFolderSize(
                downCacheFile
            )
        // The scan goes only one level deep. A file counts only if it sits directly in this folder
        // or in one of its immediate subfolders and its name contains "lecture"; deeper files are
        // not counted.
        val file = File(Environment.getExternalStorageDirectory().absolutePath + "/ElrivioEnglish")
        if (file.exists()) {
            file.listFiles()?.forEach {
                if (it.isDirectory) {
                    it.listFiles()?.forEach { file2 ->
                        if (file2.name.contains("lecture")) {
                            cacheSize += file2.length()
                        }
                    }
                } else {
                    if (it.name.contains("lecture")) {
                        cacheSize += it.length()
                    }
                }
            }
        }
        // The external cache is added under the same mounted and non-null check that
        // getExternalCacheSize uses.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            && context.externalCacheDir != null
        ) {
            cacheSize += getFolderSize(context.externalCacheDir!!)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清理应用缓存
     */
    fun clearTotalCache(context: Context) {
        // The Boolean result of each deleteDir call is ignored, so a folder that fails to delete
        // does not stop the later steps.
        deleteDir(getAppCacheFile(context))
        deleteDir(getExternalStorageFile(context))
        deleteDir(getDownloadFile(context))
        deleteDir(File(context.filesDir.path + "/" + FileUtil.parentFileName + "/dub"))
        deleteDir(File(context.filesDir.path + "/" + FileUtil.parentFileName + "/dub"))
        deleteDir(File(context.filesDir.path + "/userReadAfterDub"))
        cleanExternalCache(context)
        // These steps delete WebView's on-disk databases by name and clear all data held by
        // WebStorage.
        context.deleteDatabase("webviewCache.db");
        context.deleteDatabase("webview.db");
        WebStorage.getInstance().deleteAllData();
        // This uses the same one-level "lecture" name match as getTotalCacheSize, so clearing
        // removes exactly the files that were counted there.
        val file = File(Environment.getExternalStorageDirectory().absolutePath + "/ElrivioEnglish")
        if (file.exists() && file.listFiles() != null) {
            if (file.listFiles().isNotEmpty()) {
                file.listFiles().forEach {
                    if (it.isDirectory) {
                        it.listFiles().forEach { file2 ->
                            if (file2.name.contains("lecture")) {
                                file2.delete()
                            }
                        }
                    } else {
                        if (it.name.contains("lecture")) {
                            it.delete()
                        }
                    }
                }
            }
        }
        // Removes every stored download record, so the table no longer lists files that this
        // method has just deleted.
        LitePal.deleteAll(UnitCourseDownloadResource::class.java)

    }


    /**
     * 清除内部缓存(/data/data/com.xxx.xxx/cache)
     */
    fun cleanInternalCache(context: Context) {
        Log.e("DataCleanManager", "cleanInternalCache")
        deleteDir(context.cacheDir)
    }

    /**
     * 清除外部缓存(/mnt/sdcard/android/data/com.xxx.xxx/cache)
     */
    fun cleanExternalCache(context: Context) {
        Log.e("DataCleanManager", "cleanExternalCache")
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * 清除数据库(/data/data/com.xxx.xxx/databases)
     */
    fun cleanDatabases(context: Context) {
        Log.e("DataCleanManager", "cleanDatabases")
        // The path is built by hand from the package name rather than taken from a Context
        // directory getter.
        deleteDir(File("/data/data/" + context.packageName + "/databases"))
    }

    /**
     * 清除(/data/data/com.xxx.xxx/shared_prefs)
     */
    fun cleanSharedPreference(context: Context) {
        Log.e("DataCleanManager", "cleanSharedPreference")
        deleteDir(File("/data/data/" + context.packageName + "/shared_prefs"))
    }

    /**
     * 按照名字清除数据库(/data/data/com.xxx.xxx/databases/dbname)
     */
    fun cleanDatabaseByName(context: Context, dbName: String) {
        context.deleteDatabase(dbName)
    }

    /**
     *
     * 清除/data/data/com.xxx.xxx/files下的内容
     */
    fun cleanFiles(context: Context) {
        Log.e("DataCleanManager", "cleanFiles")
        deleteDir(context.filesDir)
    }

    /**
     * 清除 按照自定义路径缓存
     */
    fun cleanCustomCache(filePath: String) {
        deleteDir(File(filePath))
    }

    /**
     * 清除本应用下的所有缓存
     */
    fun cleanApplicationData(context: Context, vararg filepath: String) {
        // Runs the five standard cleaners in fixed order, then cleans each extra path. When no
        // paths are passed, the loop does nothing.
        cleanInternalCache(context)
        cleanExternalCache(context)
        cleanDatabases(context)
        cleanSharedPreference(context)
        cleanFiles(context)
        for (filePath in filepath) {
            cleanCustomCache(filePath)
        }
    }


    // 删除文件夹
    private fun deleteDir(dir: File?): Boolean {
        // Children are deleted depth-first before the directory itself, because File.delete only
        // removes a directory once it is empty.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                val length = children.size
                for (i in 0 until length) {
                    val success = deleteDir(File(dir, children[i]))
                    // The first child that fails to delete ends the walk with false. Its remaining
                    // siblings and this directory are left in place.
                    if (!success) {
                        return false
                    }
                }
            }
        }
        // A null dir counts as success. For a plain file or an emptied directory, the result of
        // File.delete is returned.
        return dir?.delete() ?: true
    }

    /**
     * 获取文件夹大小
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        // Sums file lengths recursively through subfolders. If a listing fails, for example when
        // listFiles returns null for a plain file, the exception is caught and the bytes summed so
        // far are returned.
        try {
            val files = file.listFiles()
            for (i in files.indices) {
                size +=
                    if (files[i].isDirectory) getFolderSize(files[i]) else files[i].length()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 格式化单位
     */
    fun getFormatSize(size: Double): String {
        // The value is divided by 1024 until the next unit would fall below 1. For example, 500
        // bytes gives "500.0B", and 1536 bytes gives 1.5, which becomes "1.50KB".
        var size1 = size
        val kiloByte = size1 / 1024
        if (kiloByte < 1) {
            return size1.toString() + "B"
        }
        size1 /= 1024.0
        val megaByte = size1 / 1024
        if (megaByte < 1) {
            // Building the BigDecimal from the string form keeps binary-fraction noise out of the
            // half-up rounding to two decimals.
            val result1 = BigDecimal(size1.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }

        size1 /= 1024.0
        val gigaByte = size1 / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(size1.toString())
            return (result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB")
        }

        size1 /= 1024.0
        val teraBytes = size1 / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(size1.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }

        // Past 1024 GB, the value divided once more is shown in TB, so 2048 GB gives "2.00TB".
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }
}

/*
 * Reacts to the events of the Lifecycle it is added to. On create it deletes course downloads left
 * with downloadVideoState "2". On start and stop it sets a companion flag that other code reads to
 * know whether the app is in the foreground. The flag starts as true, and in this class only those
 * two handlers change it.
 */
package com.zalravia.common.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalravia.common.util.FileUtil
import com.zalravia.library_model.db.UnitCourseDownloadResource
import java.io.File
import org.litepal.LitePal

class AppLifecycleObserver : LifecycleObserver {
    companion object {
        // 是否切至前台
        @get:JvmName("appForegroundState")
        var isAppForeground = true
        /**
         * The getter is renamed to appForegroundState so its JVM signature does not clash with
         * this isAppForeground() function.
         */
        fun isAppForeground(): Boolean = isAppForeground
    }

    /**
     * 应用启动时清理未下载完成的资源
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun enterAppListener() {
        //删除缓存（downloadVideoState 为 "2" 的记录）
        val downloadingList = LitePal.where("downloadVideoState = ?", "2").find(
            UnitCourseDownloadResource::class.java
        )
        if (downloadingList != null && downloadingList.size > 0) {
            for (i in downloadingList.indices) {
                // Rows whose folder is already gone are kept; otherwise every row with that unitNo
                // is deleted, whatever its state.
                if (File(downloadingList[i].saveDownloadResourceParentPath).exists()) {
                    FileUtil.deleteDirectoryFiles(downloadingList[i].saveDownloadResourceParentPath)
                    LitePal.deleteAll(
                        UnitCourseDownloadResource::class.java,
                        "unitNo = ?",
                        downloadingList[i].unitNo
                    )
                }
            }
        }
    }

    /**
     * 设置应用进入前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startAppListener() {
        isAppForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeAppListener() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseAppListener() {
    }

    /**
     * 设置应用推到后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun exitAppListener() {
        isAppForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

    }


}

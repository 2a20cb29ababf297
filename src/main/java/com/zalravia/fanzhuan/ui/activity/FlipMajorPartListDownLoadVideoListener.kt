/*
 * Receives the result of one video download. Each success moves the temp file to its save path and
 * adds one to the activity's shared downloadVideoCount. When that count equals videoCounts, the
 * offline and download records are saved. A failure deletes the resource files, disposes the
 * activity's subscription and shows a toast on the UI thread.
 */
package com.zalravia.fanzhuan.ui.activity

import android.content.Context
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.NetworkUtils
import com.zalravia.common.util.showToast
import com.zalravia.library_model.db.UnitCourseDownloadResource
import java.io.File

class FlipMajorPartListDownLoadVideoListener(private val tempPath: String, private val savePath: String, private val activity: FlipMajorPartListActivity, private val videoCounts: Int, private val context: Context) : DownloadUtil.OnDownloadListener {
    override fun onDownloadSuccess(file: File) {
        FileUtil.renameFiles(tempPath, savePath)
        activity.downloadVideoCount++
        if (activity.downloadVideoCount == videoCounts) {
            activity.saveOffLineRecord()
            var unitCourseDownloadResource = UnitCourseDownloadResource()
            unitCourseDownloadResource.downloadVideoState = 1
            activity.updateDownloadRecord()
        }
    }

    override fun onDownloadFailed(e: Exception) {
        activity.deleteResourceFile()
        if (activity.disposable != null) {
            if (activity.disposable != null && !activity.disposable!!.isDisposed) {
                activity.disposable!!.dispose()
            }
        }
        activity.runOnUiThread {
            // The message depends on connectivity at the moment of failure: no network gives the
            // no-network toast, and any other failure gives a general one.
            if (!NetworkUtils.isConnected(context)) {
                activity.showToast("当前无网络，无法下载")
            } else {
                activity.showToast("下载失败")
            }

        }
    }

    override fun onDownloading(progress: Int) {

    }

}

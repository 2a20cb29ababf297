/*
 * Starts file downloads through the xUtils HTTP wrapper: each method builds RequestParams with a
 * save path and passes them to XUtilHttpUtil. Program-item downloads report their state by posting
 * DownloadEvent objects on RxBus. The video download, the script fetch and the generic URL
 * download instead report through a caller-supplied callback or a tag message. The single instance
 * comes from the lazy companion property, and rootPath is fixed once when the companion is
 * initialised; the video download and its path check both use it.
 */
package com.zalravia.universal.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.event.DownloadEvent
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.LanrenApplication
import com.zalravia.universal.api.XUtilHttpUtil
import com.zalravia.universal.base.BaseUI
import com.zalravia.universal.db.material.program.IProgramFactory
import com.zalravia.universal.others.flipped.bean.ProductionDetailDatas
import java.io.File
import java.io.IOException
import kotlin.LazyThreadSafetyMode
import org.xutils.common.Callback
import org.xutils.http.RequestParams

class LanrenDownloadUtil private constructor() {

    /**
     * 下载节目条目的 mp3 或 lrc 文件
     *
     * @param bean 数据bean
     * @param type 下载类型
     */
    fun downloadProgramItem(bean: CategoryProgramItemEntity.DatasBean, type: Int) {
        // Both fields must be non-null or !! throws before any event is posted; trim removes
        // leading and trailing characters up to the space code, control characters included, and
        // the results name the folder and the file.
        val categoryTitle = bean.prefix!!.trim { it <= ' ' }
        val title = bean.filename!!.trim { it <= ' ' }
        val url: String?
        when (type) {
            Type_Mp3 -> url = bean.mp3
            Type_Lrc -> url = bean.lrc
            else -> {
                RxBus.getInstance().postEvent(DownloadEvent(4, bean, type, 0))
                return
            }
        }
        // A URL whose type FileUtil.gettype returns as null or empty is treated as a failure and
        // posts the same code 4 event.
        val fileType = FileUtil.gettype(url)
        if (fileType == null || "" == fileType) {
            //文件类型不对
            RxBus.getInstance().postEvent(DownloadEvent(4, bean, type, 0))
            return
        }
        val params = RequestParams(url)
        val savePath = FileUtil.getFormedDownloadPath(categoryTitle, title, url)
        params.saveFilePath = savePath
        // Progress callbacks come at most once every 200 ms, which limits how many progress events
        // reach RxBus.
        params.loadingUpdateMaxTimeSpan = 200
        // Runs on the shared download pool, the same executor the video download uses.
        params.executor = ThreadPoolUtil.fixedThreadExecutorDownload
        XUtilHttpUtil.getInstans().get(params, object : Callback.ProgressCallback<File> {
            // Code 3 is posted first and the single bean is written to the program table
            // afterwards, so subscribers may see the event before the record exists.
            override fun onSuccess(o: File?) {
                RxBus.getInstance().postEvent(DownloadEvent(3, bean, type, 0))
                //下载单个数据项的时候记录数据库
                IProgramFactory.getInstance().get().setList(listOf(bean))

            }

            override fun onError(ex: Throwable, b: Boolean) {
                // The message is stored in a static field of DownloadEvent, so all events share it
                // and the latest failure overwrites it.
                DownloadEvent.message = ex.message
                //如果存在文件的话，就相当于下载成功
                if (ex.message?.contains("download exists:") == true) {
                    RxBus.getInstance().postEvent(DownloadEvent(5, bean, type, 0))
                } else {
                    RxBus.getInstance().postEvent(DownloadEvent(4, bean, type, 0))
                }
            }

            override fun onCancelled(e: Callback.CancelledException) {

            }

            override fun onFinished() {

            }

            override fun onWaiting() {

            }

            override fun onStarted() {
                // Code 1 marks the start of the transfer.
                RxBus.getInstance().postEvent(DownloadEvent(1, bean, type, 0))
            }

            override fun onLoading(total: Long, current: Long, b: Boolean) {

                // Percent as a truncated integer: 512 of 2048 bytes gives 0.25 × 100 = 25, posted
                // with code 2.
                val downloadProgress = (current.toDouble() / (total + 0.0) * 100.0).toInt()
                RxBus.getInstance().postEvent(DownloadEvent(2, bean, type, downloadProgress))
            }

        })
    }

    /**
     * 下载动配作品
     *
     *
     * 结果
     * 0 获取成功
     * -1 获取的url错误
     * -2 创建文件夹或sd卡不存在，无法保存
     * -3 传入数据对象为空
     *
     * @param bean     数据bean
     * @param callBack 网络返回接口
     */
    fun downloadProgramItem(bean: ProductionDetailDatas?, callBack: Callback.CommonCallback<File>): Int {
        // Return codes in the order they are checked: -3 for a null bean, -2 if creating the
        // folder throws, -1 for an empty URL, -2 for a save path outside rootPath, and 0 once the
        // request is queued; after that, results arrive only through callBack.
        if (bean == null) {
            return -3
        }
        // The name is built from nickname and material title, so two works with the same pair map
        // to the same file.
        val fileName = bean.nickname + "_" + bean.materialTitle + ".mp4"
        try {
            val dir = File(rootPath)
            if (!dir.exists()) {
                // mkdir creates only the last path segment and its return value is ignored; only a
                // thrown exception leads to -2.
                dir.mkdir()
            }
        } catch (e: Exception) {
            return -2
        }

        val url = bean.workPlayVideoUrl
        if (url == "") {
            return -1
        }
        val savePath = rootPath + "/" + fileName
        // Rejects names that leave the folder: a nickname of ../x resolves outside rootPath and
        // returns -2 before any request is made.
        if (!isInsideDir(File(rootPath), File(savePath))) {
            return -2
        }
        val params = RequestParams(url)
        params.saveFilePath = savePath
        params.loadingUpdateMaxTimeSpan = 200
        params.executor = ThreadPoolUtil.fixedThreadExecutorDownload
        XUtilHttpUtil.getInstans().get(params, callBack)
        return 0
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        return try {
            // Canonical paths resolve .. segments and links; the appended separator stops a
            // sibling such as lanrenEnglishDubbing2 from matching, and the folder itself does not
            // count as inside it.
            file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    fun downloadProgramItem(context: Context, bean: CategoryProgramItemEntity.DatasBean) {

        // Queues the lyric request before the mp3 request; each runs on its own and posts its own
        // events tagged with its type.
        downloadProgramItem(bean, Type_Lrc)
        downloadProgramItem(bean, Type_Mp3)

    }

    fun downloadJS(context: Context) {
        // Saves to a fixed file name in the external cache directory; the outcome is shown only as
        // a tag message.
        val savePath = context.externalCacheDir?.absolutePath + "/elrivio.js"
        val params = RequestParams("http://static.dubbing-app.example/app.js")
        params.saveFilePath = savePath
        XUtilHttpUtil.getInstans().get(params, object : Callback.ProgressCallback<File> {
            override fun onSuccess(o: File?) {
                BaseUI.showDefaultTag("本地js下载成功")
            }

            override fun onError(throwable: Throwable, b: Boolean) {
                BaseUI.showDefaultTag("js 下载失败")
            }

            override fun onCancelled(e: Callback.CancelledException) {

            }

            override fun onFinished() {

            }

            override fun onWaiting() {

            }

            override fun onStarted() {

            }

            override fun onLoading(l: Long, l1: Long, b: Boolean) {

            }
        })
    }


    /**
     * Generic download that sets no executor and no progress throttle; callBack may be null, and
     * only success and error are forwarded, so a cancellation is not reported.
     */
    fun downloadUrl(url: String?, filepath: String?, callBack: CallBack?) {

        val params = RequestParams(url)
        params.saveFilePath = filepath
        XUtilHttpUtil.getInstans().get(params, object : Callback.ProgressCallback<File> {
            override fun onSuccess(o: File?) {
                if (callBack != null) {
                    callBack.success()
                }
            }

            override fun onError(throwable: Throwable, b: Boolean) {
                if (callBack != null) {
                    callBack.error()
                }
            }

            override fun onCancelled(e: Callback.CancelledException) {

            }

            override fun onFinished() {

            }

            override fun onWaiting() {

            }

            override fun onStarted() {

            }

            override fun onLoading(l: Long, l1: Long, b: Boolean) {

            }
        })

    }

    /**
     * Minimal result listener for downloadUrl.
     */
    interface CallBack {
        fun success()

        fun error()
    }

    companion object {
        /**
         * 下载工具类
         */
        @JvmStatic
        val instance: LanrenDownloadUtil by lazy (LazyThreadSafetyMode.SYNCHRONIZED)  {
            // Created under a lock on the first access of instance, so all callers share one
            // object.
            LanrenDownloadUtil()
        }


        /**
         * 根目录文件夹
         */
        val rootPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the folder is in the app's external cache directory; earlier
            // versions use the public Pictures directory.
            LanrenApplication.getInstance().externalCacheDir?.absolutePath + "/lanrenEnglishDubbing"
        } else {
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/lanrenEnglishDubbing"
        }

        /**
         * mp3
         */
        const val Type_Mp3 = 0
        /**
         * lrc
         */
        const val Type_Lrc = 1
        /**
         * mp4
         */
        const val TYPE_MP4 = 2
    }
}

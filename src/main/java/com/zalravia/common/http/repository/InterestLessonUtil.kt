/*
 * Ties lesson helpers to an Activity's or Fragment's lifecycle. They manage each user's cached
 * lesson audio and lyric files, find lyric lines by playback time, and favorite or unfavorite
 * words. Instances come from the companion's withActivity/withFragment, which register the object
 * as a lifecycle observer, so onDestroy disposes the pending favorite request and calls
 * destroyDisposable on DownloadUtil. Cache entries are ProgramInfoTable rows filtered by unitNo or
 * courseNo plus the user number from DBUtil, and deleting them also removes the files they
 * reference. downloadResource saves media to a per-unit path, then stores both paths in the bean's
 * programInfo and saves it asynchronously.
 */
package com.zalravia.common.http.repository

import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.CommonApplication
import com.zalravia.common.bean.LrcBean
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.LrcUtils
import com.zalravia.common.util.NetworkUtils
import com.zalravia.common.util.Utils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.widget.PlayerControllerView
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.CollectWordDatas
import com.zalravia.library_model.db.ProgramInfoTable
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_model.db.factory.DataBaseFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * 趣味课程工具类封装
 */
class InterestLessonUtil : LifecycleObserver {

    private val TAG: String = "LessonInterest"

    /**
     * Holds only the latest queryCollect subscription; each new call disposes the previous one
     * before starting, and onDestroy disposes whatever is still pending.
     */
    private var disposable: Disposable? = null

    /**
     * Lets downloadResource run one download at a time per instance; both the failure and the
     * success callback clear it.
     */
    private var isDownLoading = false//资源下载中

    /**
     * Runs only because initLifecycle registered this instance on the owner's lifecycle; an
     * instance built directly is never told to clean up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (disposable?.isDisposed == false) disposable?.dispose()
        DownloadUtil.get().destroyDisposable()
    }

    /**
     * 加载数据失败，loadingView根据情况切换布局
     */
    fun loadDataFailure(
        tvLoad: TextView,
        controller: PlayerControllerView,
        message: String?
    ): Boolean {
        // Falls back to the same text as loadErrorText when no message is given, and always
        // returns true.
        tvLoad.text = message ?: "网络请求失败 \n请稍后重试~"
        controller.setIsLoading(false)
        controller.setLoadFailure(true)
        return true
    }

    /**
     * 清空当前用户本地缓存的数据
     */
    fun deleteProgramInfoTable(): Int {
        // Only the current user's rows have their files deleted; deleteData then removes those
        // rows by userNo and returns its count.
        val infoTables =
            DataBaseFactory.findData(ProgramInfoTable::class.java) as List<ProgramInfoTable>
        infoTables.forEach { it ->
            if (TextUtils.equals(it.userNo, DBUtil.getUserNo())) {
                if (!TextUtils.isEmpty(it.lrcFilePath))
                    FileUtil.delete(it.lrcFilePath)

                if (!TextUtils.isEmpty(it.mediaFilePath))
                    FileUtil.delete(it.mediaFilePath)
            }
        }
        return DataBaseFactory.deleteData(
            ProgramInfoTable::class.java, "userNo = ?",
            DBUtil.getUserNo()
        )
    }

    /**
     * 根据unitNo删除本地存缓存的数据
     */
    fun deleteProgramInfoTable(infoTable: ProgramInfoTable): Int {
        // Files named by this row are deleted without checking other rows; every row with this
        // unitNo for the current user is then removed, which may be more than the one passed in.
        if (!TextUtils.isEmpty(infoTable.lrcFilePath))
            FileUtil.delete(infoTable.lrcFilePath)

        if (!TextUtils.isEmpty(infoTable.mediaFilePath))
            FileUtil.delete(infoTable.mediaFilePath)

        return DataBaseFactory.deleteData(
            ProgramInfoTable::class.java,
            "unitNo = ? and userNo = ?", infoTable.unitNo, DBUtil.getUserNo()
        )
    }

    /**
     * 根据courseNo删除本地存缓存的数据
     */
    fun deleteProgramInfoTable(courseNo: String): Int {
        // For example, if users A and B each have a row in this course pointing at the same media
        // path, clearing A's course leaves the file for B and deletes only A's row.
        val tableList =
            DataBaseFactory.findData(ProgramInfoTable::class.java)
        if (!ListUtil.isEmpty(tableList)) {
            tableList?.forEach { it ->
                if (TextUtils.equals(courseNo, it.courseNo) && TextUtils.equals(it.userNo, DBUtil.getUserNo())) {
                    // Paths are per unit, not per user, so a file another user's row still uses is kept.
                    val others = tableList.filter { o -> !TextUtils.equals(o.userNo, DBUtil.getUserNo()) }
                    if (!TextUtils.isEmpty(it.lrcFilePath) && others.none { o -> TextUtils.equals(o.lrcFilePath, it.lrcFilePath) })
                        FileUtil.delete(it.lrcFilePath)

                    if (!TextUtils.isEmpty(it.mediaFilePath) && others.none { o -> TextUtils.equals(o.mediaFilePath, it.mediaFilePath) })
                        FileUtil.delete(it.mediaFilePath)
                }
            }
        }

        // Rows are deleted even when a file was kept because another user still references it.
        return DataBaseFactory.deleteData(
            ProgramInfoTable::class.java,
            "courseNo = ? and userNo = ?", courseNo,
            DBUtil.getUserNo()
        )
    }

    /**
     * 从本地缓存中获取unitNo下的资源
     * 音频，歌词
     */
    fun getDownLoadProgramInfo(unitNo: String): ProgramInfoTable? {
        // Scans all rows in memory rather than querying by unitNo, so cost grows with the whole
        // table.
        val tableList =
            DataBaseFactory.findData(ProgramInfoTable::class.java)

        if (!ListUtil.isEmpty(tableList)) {
            // Matches the first row for this unitNo that belongs to the current user.
            return Utils.find(tableList!!, object : Utils.Predicate<ProgramInfoTable> {
                override fun test(element: ProgramInfoTable): Boolean {
                    return TextUtils.equals(
                        unitNo,
                        element.unitNo
                    ) && (TextUtils.equals(element.userNo, DBUtil.getUserNo()))
                }
            })
        }

        // Reached when the table has no rows, so callers must handle null before using the cached
        // paths.
        return null
    }

    /**
     * 获取单词查询的链接
     */
    fun getSearchWordUrl(word: String?): String {
        var wordStr = word
        try {
            // If encoding fails the raw word is used unchanged in the query string.
            wordStr = URLEncoder.encode(wordStr, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val searchUrl = "https://m.youdao.com/dict?le=eng&q=" + wordStr
        // Logged at error level so the URL shows under default log filters.
        Log.e("getSearchWordUrl", searchUrl)

        return searchUrl
    }

    /**
     * 下载资源
     * 保存到数据库
     */
    fun downloadResource(
        lrcBean: LrcBean?,
        listener: OnSaveAsyncToDBResultListener?
    ) {
        // A second call during a download only shows a toast; its listener is never called.
        if (isDownLoading) {
            ViewUtils.showToast("正在下载资源中...")
            return
        }

        isDownLoading = true
        val unitNo = lrcBean?.programInfo?.unitNo
        // Any file already at the per-unit path is deleted first so the download writes a fresh
        // copy.
        val savePath = LrcUtils.getMediaDownLoadFilePath(unitNo, true)
        if (FileUtil.fileIsExists(savePath)) {
            Log.e(TAG, "[$savePath]文件已存在... 删除本地的文件")
            val delete = FileUtil.delete(savePath!!)
            Log.e(TAG, "[$savePath]文件是否已删除: success =  $delete")
        }

        DownloadUtil.get().download(lrcBean?.programInfo?.resourceUrl, savePath,
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloading(progress: Int) {
                    Log.e(TAG, "资源下载中：$progress")
                }

                override fun onDownloadFailed(e: Exception) {
                    isDownLoading = false
                    listener?.saveAsyncResult(false)
                }

                override fun onDownloadSuccess(file: File) {
                    isDownLoading = false
                    // Stores an empty string when the bean has no lyric path, so the saved row
                    // never holds null here.
                    lrcBean?.programInfo?.lrcFilePath = lrcBean?.lrcFilePath?.toString() ?: ""
                    lrcBean?.programInfo?.mediaFilePath = savePath
                    Log.e(TAG, "下载成功...")
                    // The listener hears only after the asynchronous database save finishes; if
                    // programInfo is null nothing is saved and the listener is not called.
                    lrcBean?.programInfo?.saveAsync()?.listen {
                        listener?.saveAsyncResult(it)
                    }
                }
            })
    }

    /**
     * 初始化LrcBean到开始状态
     */
    fun initLrcBeanToStart(lrcBean: LrcBean?): Boolean {
        // Returns whether a bean existed, so false means nothing was reset.
        lrcBean?.currentPosition = 0
        // Resets to the first lyric line's time window, or to none when there are no lines.
        lrcBean?.start_time = lrcBean?.list_message?.firstOrNull()?.time_start
        lrcBean?.end_time = lrcBean?.list_message?.firstOrNull()?.time_end
        return lrcBean != null
    }

    /**
     * 判断歌词内容是否为：暂无文本
     */
    fun isNoText(lrcBean: LrcBean?): Boolean {
        // Null or empty lyrics count as no text; exactly one line counts only if its Chinese or
        // English contains the placeholder; two or more lines always count as text.
        return if (lrcBean?.list_message != null && !lrcBean.list_message.isNullOrEmpty()) {
            if (lrcBean.list_message.size == 1) {
                (lrcBean.list_message[0].chinese ?: "").contains("暂无文本")
                        || (lrcBean.list_message[0].english ?: "").contains("暂无文本")
            } else {
                false
            }
        } else {
            true
        }
    }

    /**
     * 查找播放进度所在歌词的下标，未找到返回-1
     */
    fun findProgressIndexByListMessage(lrcBean: LrcBean?, progress: Int): Int {
        // Returns -1 early for missing or empty lyrics.
        if (lrcBean?.list_message == null || lrcBean.list_message.isNullOrEmpty()) return -1
        val messageBean = Utils.find(lrcBean.list_message, object : Utils.Predicate<LrcBean.MessageBean> {
            override fun test(element: LrcBean.MessageBean): Boolean {
                // Lines lacking either time can never match.
                return if (element.time_start == null || element.time_end == null) {
                    false
                } else {
                    // The window includes the start and excludes the end: if the times convert to
                    // 1000 and 3000, progress 1000 matches this line and progress 3000 belongs to
                    // the next one.
                    DateUtil.getGapTime(element.time_start) <= progress
                            && progress < DateUtil.getGapTime(element.time_end)
                }
            }
        })

        return if (messageBean == null) {
            -1
        } else {
            // indexOf returns the first element equal to the match, which is the match itself
            // unless earlier elements compare equal.
            lrcBean.list_message.indexOf(messageBean)
        }
    }

    /**
     * 组装单词的语音在线播放资源路径
     */
    fun getWordAudioUrl(wordInfo: UnitWordsTab): UnitWordsTab {
        // Keeps a URL already present and builds one only when empty; a null word is encoded as an
        // empty query value.
        if (TextUtils.isEmpty(wordInfo.wordAudioUrl))
            wordInfo.wordAudioUrl =
                NetWorkConfig.getFlipProjectUrl() + "fz/word/queryWordAudioUrl?word=" + URLEncoder.encode(wordInfo.word ?: "", "utf-8")
        return wordInfo
    }

    /**
     * 收藏或取消收藏单词，可自由模块进行调用
     */
    fun queryCollect(wordInfo: UnitWordsTab, listener: OnCollectWordResultListener?) {
        // The earlier request is cancelled even if this call then stops for lack of network.
        if (disposable?.isDisposed == false) disposable?.dispose()
        //有网的情况才进行查单词
        if (!NetworkUtils.isConnected(CommonApplication.getApplicationContext())) {
            ViewUtils.showBlackStyleToast("当前暂无网络可用")
            return
        }
        // Captured before the request so the success branch reports the action actually taken, not
        // a value changed meanwhile.
        val collect = wordInfo.collect
        Log.e(TAG, "是否已经收藏单词：$collect , wordNo: ${wordInfo.wordNo} ,word: ${wordInfo.word}")
        disposable =
            Observable.just(collect)
                .flatMap {
                    when (it) {
                        // True means already collected, so it cancels by wordNo; false or null
                        // collects by word.
                        true -> wordInfo.wordNo?.let { wordNo -> queryCancelCollectWord(wordNo) }
                        else -> wordInfo.word?.let { word -> queryCollectWord(word) }
                    }
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // The listener receives the new state: false after a cancel, true after a
                        // collect.
                        when (collect) {
                            true -> {
                                listener?.collectResult(false)
                                ViewUtils.showBlackStyleToast("已取消收藏")
                            }
                            else -> {
                                listener?.collectResult(true)
                                ViewUtils.showBlackStyleToast("已收藏至生词本")
                            }
                        }
                    } else {
                        // The server's message is preferred; the fallback text depends on which
                        // action was attempted.
                        ViewUtils.showBlackStyleToast(
                            it.message ?: if (collect == true) "取消收藏失败" else "收藏失败"
                        )
                    }
                }, {
                    // Network or parsing errors only show a toast; the listener is not called.
                    ViewUtils.showBlackStyleToast(it.message ?: "请求数据失败,请稍后重试~")
                })
    }

    //region ================================ 收藏请求 ================================

    /**
     * 收藏单词的接口
     */
    private fun queryCollectWord(word: String): Observable<CommonResponse<CollectWordDatas>> {
        val body = JSONObject()
        body["word"] = word
        // The collect endpoint takes the word text as a JSON body.
        return observer.getCollectWord(HttpRequestUtil.getRequestBodyForJson(body))
    }

    /**
     * 取消收藏单词的接口
     */
    private fun queryCancelCollectWord(wordNo: String): Observable<CommonResponse<Any>> {
        val body = JSONObject()
        // The cancel endpoint takes a list of word numbers, here holding one.
        body["wordNos"] = arrayListOf(wordNo)
        return observer.getCancelCollectWord(HttpRequestUtil.getRequestBodyForJson(body))
    }

    //endregion

    //region ================================ 对外方式 ================================

    companion object {

        const val loadErrorText = "网络请求失败 \n请稍后重试~"

        const val loadingText = "加载中..."

        /**
         * Created once for the companion and shared by every instance.
         */
        private val observer = getRetrofitApis()

        private fun getRetrofitApis(): FlipRetrofitApis {
            return NetWorkConfig.createFlipService()
        }

        /**
         * 监听Activity生命周期
         */
        fun withActivity(activity: AppCompatActivity): InterestLessonUtil {
            return initLifecycle(activity.lifecycle)
        }

        fun withActivity(fragment: ComponentActivity): InterestLessonUtil {
            return initLifecycle(fragment.lifecycle)
        }

        /**
         * 监听Fragment生命周期
         */
        fun withFragment(fragment: Fragment): InterestLessonUtil {
            return initLifecycle(fragment.lifecycle)
        }

        /**
         * 初始化监听生命周期方法
         */
        private fun initLifecycle(lifecycle: Lifecycle): InterestLessonUtil {
            // Each call makes a new instance and observer, so calling twice on one lifecycle
            // registers two independent helpers.
            val interestLessonUtil = InterestLessonUtil()
            lifecycle.addObserver(interestLessonUtil)
            return interestLessonUtil
        }
    }

    /**
     * Receives the result of the asynchronous save after a successful download, or false when the
     * download fails.
     */
    interface OnSaveAsyncToDBResultListener {
        fun saveAsyncResult(isSuccess: Boolean)
    }

    //endregion

    interface OnCollectWordResultListener {
        /**
         * 是否收藏成功
         * true : 收藏成功
         * false : 取消收藏成功
         */
        fun collectResult(isCollected: Boolean)
    }
}

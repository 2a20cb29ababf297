/*
 * Provides helpers for a lesson playback screen: downloading and deleting lesson resources,
 * tracking the selected subtitle line, and toggling whether a word is collected. An instance
 * obtained from withActivity or withFragment is registered as a lifecycle observer, so onDestroy
 * disposes the pending collect request and calls DownloadUtil.get().destroyDisposable(). A
 * download writes the media file first and then saves the LrcBean's ProgramInfoTable row
 * asynchronously. The delete overloads remove those rows for the current user together with their
 * lrc and media files. The subtitle helpers keep LrcBean.currentPosition, start_time and end_time
 * in step with the adapter's selected row.
 */
package com.zalravia.fanzhuan.util

import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSONObject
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
import com.zalravia.fanzhuan.FlipAppContext
import com.zalravia.fanzhuan.adapter.LessonInterestAdapter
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
 * Only the withActivity and withFragment factories add the instance to a lifecycle; a directly
 * constructed instance is not registered here, so its onDestroy runs only if the caller registers
 * it.
 */
class InterestLessonUtil : LifecycleObserver {
    /**
     * Holds the latest queryCollect subscription; each new queryCollect disposes the previous one
     * before starting, and onDestroy disposes it too.
     */
    private var disposable: Disposable? = null
    /**
     * Blocks overlapping downloadResource calls; it is set before the download starts and cleared
     * in both the success and failure callbacks, but onDestroy does not reset it.
     */
    private var isDownLoading: Boolean = false
    private val TAG = "LessonInterest"

    companion object {
        const val loadingText = "加载中..."
        const val loadErrorText = "网络请求失败 \n请稍后重试~"
        /**
         * Created once when the companion initialises and shared by every instance for the collect
         * and cancel-collect requests.
         */
        private val observer: FlipRetrofitApis = getRetrofitApis()
        private fun getRetrofitApis(): FlipRetrofitApis {
            return NetWorkConfig.createFlipService()
        }

        private fun initLifecycle(lifecycle: Lifecycle): InterestLessonUtil {
            val interestLessonUtil = InterestLessonUtil()
            lifecycle.addObserver(interestLessonUtil)
            return interestLessonUtil
        }

        fun withActivity(activity: ComponentActivity): InterestLessonUtil {
            return initLifecycle(activity.lifecycle)
        }

        fun withFragment(fragment: Fragment): InterestLessonUtil {
            return initLifecycle(fragment.lifecycle)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        DownloadUtil.get().destroyDisposable()
    }

    /**
     * Shows the given message, or loadErrorText when it is null, and moves the controller from
     * loading to failed; the result is always true.
     */
    fun loadDataFailure(
        tvLoad: TextView,
        controller: PlayerControllerView,
        message: String?
    ): Boolean {
        tvLoad.text = message ?: loadErrorText
        controller.setIsLoading(false)
        controller.setLoadFailure(true)
        return true
    }

    /**
     * Deletes the lrc and media files of every row owned by the current user, then deletes those
     * rows and returns the count from deleteData. The files go first because their paths are only
     * known from the rows.
     */
    fun deleteProgramInfoTable(): Int {
        DataBaseFactory.findData(ProgramInfoTable::class.java).forEach {
            if (TextUtils.equals(it.userNo, DBUtil.getUserNo())) {
                if (!TextUtils.isEmpty(it.lrcFilePath)) {
                    FileUtil.delete(it.lrcFilePath)
                }
                if (!TextUtils.isEmpty(it.mediaFilePath)) {
                    FileUtil.delete(it.mediaFilePath)
                }
            }
        }
        return DataBaseFactory.deleteData(
            ProgramInfoTable::class.java,
            "userNo = ?",
            DBUtil.getUserNo()
        )
    }

    /**
     * Removes the files named by the given row without checking who owns it, then deletes every
     * row with that unitNo that belongs to the current user.
     */
    fun deleteProgramInfoTable(infoTable: ProgramInfoTable): Int {
        if (!TextUtils.isEmpty(infoTable.lrcFilePath)) {
            FileUtil.delete(infoTable.lrcFilePath)
        }
        if (!TextUtils.isEmpty(infoTable.mediaFilePath)) {
            FileUtil.delete(infoTable.mediaFilePath)
        }
        return DataBaseFactory.deleteData(
            ProgramInfoTable::class.java,
            "unitNo = ? and userNo = ?",
            infoTable.unitNo,
            DBUtil.getUserNo()
        )
    }

    /**
     * With an empty table the file loop is skipped, but the delete still runs and its count is
     * returned.
     */
    fun deleteProgramInfoTable(courseNo:String):Int{
        DataBaseFactory.findData(ProgramInfoTable::class.java).let{
            if(ListUtil.isEmpty(it)){
                return@let
            }
            it.forEach {
                if(TextUtils.equals(courseNo,it.courseNo) && TextUtils.equals(it.userNo, DBUtil.getUserNo())){
                    if (!TextUtils.isEmpty(it.lrcFilePath)) {
                        FileUtil.delete(it.lrcFilePath)
                    }
                    if (!TextUtils.isEmpty(it.mediaFilePath)) {
                        FileUtil.delete(it.mediaFilePath)
                    }
                }
            }
        }
        return DataBaseFactory.deleteData(
            ProgramInfoTable::class.java,
            "courseNo = ? and userNo = ?",
            courseNo,
            DBUtil.getUserNo()
        )

    }

    /**
     * Returns a row matching unitNo and the current user, as picked by Utils.find, or null when
     * the table is empty.
     */
    fun getDownLoadProgramInfo(unitNo: String): ProgramInfoTable? {
        DataBaseFactory.findData(ProgramInfoTable::class.java).let {
            if (ListUtil.isEmpty(it)) {
                return null
            }
            return Utils.find(it!!, object : Utils.Predicate<ProgramInfoTable> {
                override fun test(element: ProgramInfoTable): Boolean {
                    return TextUtils.equals(unitNo, element.unitNo) && TextUtils.equals(element.userNo, DBUtil.getUserNo())
                }
            })
        }
    }

    /**
     * Encodes the word as UTF-8 form data before putting it in the dictionary query, so "ice
     * cream" becomes "ice+cream"; if encoding throws, the raw word is used.
     */
    fun getSearchWordUrl(word: String?): String {
        var codeWords = word
        try {
            codeWords = URLEncoder.encode(codeWords, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val url = "https://m.youdao.com/dict?le=eng&q=$codeWords"
        Log.e("getSearchWordUrl", url)
        return url
    }

    /**
     * Downloads programInfo.resourceUrl into the unit's media path, deleting any file already
     * there first. On success it stores the lrc path (empty when null) and the media path on
     * programInfo, saves it asynchronously and passes the save result to the listener. On failure
     * it reports false and saves nothing.
     */
    fun downloadResource(lrcBean: LrcBean?, listener: OnSaveAsyncToDBResultListener?) {
        if (isDownLoading) {
            ViewUtils.showToast("正在下载资源中...")
            return
        }
        isDownLoading = true

        val unitNo = lrcBean?.programInfo?.unitNo

        val filePath = LrcUtils.getMediaDownLoadFilePath(unitNo, true)
        if (FileUtil.fileIsExists(filePath)) {
            Log.e(TAG, "[$filePath]文件已存在... 删除本地的文件")
            val del = FileUtil.delete(filePath!!)
            Log.e(TAG, "[$filePath]文件是否已删除: success =  $del")
        }
        DownloadUtil.get()
            .download(lrcBean?.programInfo?.resourceUrl, filePath, object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(file: File) {
                        isDownLoading = false
                        lrcBean?.programInfo?.lrcFilePath = lrcBean?.lrcFilePath?:""
                        lrcBean?.programInfo?.mediaFilePath  = filePath
                        Log.e(TAG, "下载成功...")
                        val executor = lrcBean?.programInfo?.saveAsync()
                        executor?.listen { saveSuccess ->
                            listener?.saveAsyncResult(saveSuccess)
                        }
                    }

                    override fun onDownloading(progress: Int) {
                        Log.e(TAG, "资源下载中：$progress")
                    }

                    override fun onDownloadFailed(e: Exception?) {
                        isDownLoading = false
                        listener?.saveAsyncResult(false)
                    }

                })
    }


    /**
     * Resets playback to the first subtitle line and takes its time window; the result is false
     * only when lrcBean is null.
     */
    fun initLrcBeanToStart(lrcBean: LrcBean?): Boolean {
        lrcBean?.currentPosition = 0
        // An empty list_message leaves no time window.
        lrcBean?.start_time = lrcBean?.list_message?.firstOrNull()?.time_start
        lrcBean?.end_time = lrcBean?.list_message?.firstOrNull()?.time_end
        return lrcBean != null
    }

    /**
     * Clears the first selected item found and refreshes only that row; the run block yields -1
     * when nothing is selected, and a null list also gives -1.
     */
    fun clearItemColor(recyclerAdapter: LessonInterestAdapter?) {
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            val clearIndex = recyclerAdapter.getAll()?.run {
                val index = -1

                this.forEachIndexed { i, bean ->
                    if (bean.isSelected) {
                        bean.isSelected = false
                        // return@run ends the run block with i, which stops the loop at the first
                        // selected item.
                        return@run i
                    }
                }
                index
            } ?: -1

            if (clearIndex != -1) {
                recyclerAdapter.notifyItemChanged(clearIndex)
            }
        }
    }

    /**
     * A null bean or an empty list counts as having no text. A single line counts as no text when
     * either its chinese or its english field contains the placeholder phrase.
     */
    fun isNoText(lrcBean: LrcBean?): Boolean {
        if (lrcBean == null || lrcBean.list_message.isNullOrEmpty()) {
            return true
        }
        if (lrcBean.list_message.size == 1) {
            val eng = lrcBean.list_message[0].chinese?:""
            val chn = lrcBean.list_message[0].english?:""
            return eng.contains("暂无文本") || chn.contains("暂无文本")
        }
        return false
    }

    /**
     * Returns the index of the line whose window, start inclusive and end exclusive after
     * DateUtil.getGapTime, contains progress; a line missing either time never matches. With
     * windows 0–2000 and 2000–4000, progress 2000 gives 1.
     */
    fun findProgressIndexByListMessage(lrcBean: LrcBean?, progress: Int): Int {
        if (lrcBean == null || lrcBean.list_message.isNullOrEmpty()) {
            return -1
        }
        val find = Utils.find(lrcBean.list_message, object : Utils.Predicate<LrcBean.MessageBean> {
            override fun test(element: LrcBean.MessageBean): Boolean {
                val startTime = element.time_start
                val endTime = element.time_end
                if (startTime == null || endTime == null) {
                    return false
                }
                return DateUtil.getGapTime(startTime) <= progress && progress < DateUtil.getGapTime(
                    endTime
                )
            }
        })
        return find?.run {
            return@run lrcBean.list_message.indexOf(find)
        } ?: -1

    }

    /**
     * Moves the selection to newPosition and returns true, or returns false with nothing changed
     * when the move is rejected.
     */
    fun updateSelectItemSuccess(
        lrcBean: LrcBean?,
        newPosition: Int,
        recyclerAdapter: LessonInterestAdapter?,
        isFirst: Boolean
    ): Boolean {
        val currentPosition = lrcBean?.currentPosition
        // Re-selecting the current item only proceeds when it is the first one
        if (currentPosition == newPosition && currentPosition != 0) {
            return false
        }
        // Re-selecting position 0 when it is already current passes only with isFirst. For
        // example, currentPosition 0, newPosition 0 and isFirst false return false.
        if (newPosition == 0 && currentPosition != null && currentPosition == 0 && !isFirst) {
            return false
        }

        // -1 is the no-match value from findProgressIndexByListMessage, so -1 on either side
        // rejects the move.
        if (newPosition == -1 || currentPosition != null && currentPosition == -1) {
            return false
        }
        val datas = recyclerAdapter?.getAll()
        if (datas != null && !ListUtil.isEmpty(datas)) {
            // Deselects and refreshes every selected row, so afterwards at most newPosition stays
            // selected.
            datas.forEachIndexed { index, messageBean ->
                if (messageBean.isSelected) {
                    messageBean.isSelected = false
                    recyclerAdapter?.notifyItemChanged(index)
                }

            }
        }
        // get needs newPosition inside the list; an index past the end throws.
        val messageBean = datas?.get(newPosition)
        if (messageBean != null && !messageBean.isSelected) {
            messageBean.isSelected = true
        }


        // The bean's position and time window follow the new row; with a null adapter both times
        // become null.
        lrcBean?.currentPosition = newPosition
        lrcBean?.start_time = messageBean?.time_start
        lrcBean?.end_time = messageBean?.time_end
        recyclerAdapter?.notifyItemChanged(newPosition)
        recyclerAdapter?.scrollToTop(newPosition)
        return true
    }

    /**
     * Fills an empty wordAudioUrl with a server query URL carrying the UTF-8 encoded word and
     * keeps a URL that is already set; the same object is changed and returned.
     */
    fun getWordAudioUrl(wordInfo: UnitWordsTab): UnitWordsTab {
        if (TextUtils.isEmpty(wordInfo.wordAudioUrl)) {
            //为空 从服务器获取音频地址
            wordInfo.wordAudioUrl = "${NetWorkConfig.flipProjectUrl}fz/word/queryWordAudioUrl?word=" + wordInfo.word?.let { URLEncoder.encode(it, "utf-8") }
        }
        return wordInfo
    }

    /**
     * Sends a cancel-collect request by wordNo when collect is true, and otherwise a collect
     * request by word. On success it flips wordInfo.collect and gives the listener the new state.
     * A failed response or an error only shows a toast.
     */
    fun queryCollect(wordInfo: UnitWordsTab, listener: OnCollectWordResultListener?) {
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        if (!NetworkUtils.isConnected(FlipAppContext.flipAppContext)) {
            ViewUtils.showBlackStyleToast("当前暂无网络可用")
            return
        }
        //是否收藏单词
        val collect = wordInfo.collect
        Log.e(
            TAG,
            "是否已经收藏单词：$collect , wordNo: ${wordInfo.wordNo} ,word: ${wordInfo.word}"
        )
        // The request is made inside flatMap, so it runs on the thread chosen by subscribeOn, and
        // the results come back on the main thread.
        disposable = Observable.just(collect)
            .flatMap {
                if (collect == true) {
                    wordInfo.wordNo?.run {
                        queryCancelCollectWord(this)
                    }
                } else {
                    wordInfo.word?.run {
                        queryCollectWord(this)
                    }
                }
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        if (collect == true) {
                            listener?.collectResult(false)
                            wordInfo.collect = false
                            ViewUtils.showBlackStyleToast("已取消收藏")
                        } else {
                            listener?.collectResult(true)
                            wordInfo.collect = true
                            ViewUtils.showBlackStyleToast("已收藏至生词本")
                        }
                    } else {
                        // A server message takes priority; the fallback text depends on which
                        // direction was attempted.
                        val message = response.message ?: if (collect == true) "取消收藏失败" else "收藏失败"
                        ViewUtils.showBlackStyleToast(message)
                    }
                },
                { t ->
                    val message = t.message ?: "请求数据失败,请稍后重试~"
                    ViewUtils.showBlackStyleToast(message)
                })
    }


    /**
     * Sends a JSON body holding only the word under the key "word".
     */
    private fun queryCollectWord(word: String): Observable<CommonResponse<CollectWordDatas>> {
        val jsonObject = JSONObject()
        jsonObject.put("word", word)
        return observer.getCollectWord(HttpRequestUtil.getRequestBodyForJson(jsonObject))
    }

    /**
     * wordNos is sent as a one-element list, so each call cancels exactly one word.
     */
    private fun queryCancelCollectWord(wordNo: String): Observable<CommonResponse<Any>> {
        val jsonObject = JSONObject()
        jsonObject.put("wordNos", arrayListOf<String>(wordNo))
        return observer.getCancelCollectWord(HttpRequestUtil.getRequestBodyForJson(jsonObject))
    }

    /**
     * 收藏单词回调
     */
    interface OnCollectWordResultListener {
        /**
         * Receives the collected state of the word after a successful toggle.
         */
        fun collectResult(isCollected: Boolean)
    }


    /**
     * 保存信息到数据库结果回调
     */
    interface OnSaveAsyncToDBResultListener {
        /**
         * Receives the async save result, or false when the download failed.
         */
        fun saveAsyncResult(isSuccess: Boolean)
    }
}

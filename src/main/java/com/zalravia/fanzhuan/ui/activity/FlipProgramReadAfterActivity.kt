/*
 * Runs a follow-along reading screen: a list of sentences from an LrcBean, where the user plays
 * each sentence's segment of a source audio track, records their own reading and plays that
 * recording back. initpageDatas builds one SysPracticeBean row per sentence, and mPresenterIndex
 * picks the row that every click handler, player helper and recorder callback works on. A single
 * IjkMediaPlayer plays the whole track; each segment runs from time_start and is stopped by a
 * posted pause task timed to time_end. Recording goes through TencentRecordInstance, whose results
 * arrive through the OnRecordListener callbacks and are stored on the row along with the recorded
 * file, which a second MediaPlayer replays.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.fastjson.JSON
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.google.gson.Gson
import com.stkouyu.setting.RecordSetting
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.bean.LrcBean
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.NetworkUtils
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.adapter.FlipProgramReadAfterRcyAdapter
import com.zalravia.fanzhuan.databinding.FlipActivityProgramReadAfterBinding
import com.zalravia.fanzhuan.util.FlipAppUtil
import com.zalravia.library_model.bean.SentenceResult
import com.zalravia.library_model.bean.SysPracticeBean
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.io.File

/**
 * Registered for routing under F_REPEAT_READ_ROUTE. It listens for swipe refresh and, once
 * registered with the recorder in resetTencentRecordUtil, for recording callbacks.
 */
@Route(path = RouteConfig.F_REPEAT_READ_ROUTE)
class FlipProgramReadAfterActivity : CommonVMActivity<CommonViewModel>(), SwipeRefreshLayout.OnRefreshListener,
    OnRecordListener {

    private lateinit var binding: FlipActivityProgramReadAfterBinding

    var inflater: LayoutInflater? = null

    /**
     * The same list instance is passed to the adapter in initRecycleView, so clearing or adding
     * here and then calling notifyDataSetChanged updates the shown rows. It stays null until
     * initRecycleView runs.
     */
    var mRecycleViewData: ArrayList<SysPracticeBean>? = null

    var mAdapter: FlipProgramReadAfterRcyAdapter? = null

    var mLinearLayoutManager: LinearLayoutManager? = null

    var mEmptyView: FlipQMUIEmptyViewCustom? = null

    /**
     * Set to true when a running recording is stopped because the user switched rows or the screen
     * paused. onStopRecord then skips the end cue, and showEvaluationData drops the next result
     * and resets the flag, so one cancel discards exactly one result.
     */
    var cancelPrsentBubEvent = false

    /**
     * Stays false until the first BUFFERING_END. That first event only sets it to true, so
     * buffering during the prepare warm-up never changes row status or schedules a pause.
     */
    var enbalePlayResouce = false

    /**
     * The row whose status LiveData last received a player status. setReoucePlayerBtnStatus uses
     * it to reset the previous row to Stop when playback moves to another row.
     */
    var mPresentPlayBean: SysPracticeBean? = null

    /**
     * Index of the current row; the click listeners, both players, the recorder and the result
     * callback all read this row.
     */
    var mPresenterIndex = 0

    /**
     * Replaced by FlipAppUtil.isVip each time VIP info arrives; it decides the selection and lock
     * flags in initpageDatas.
     */
    var mIsVip = true

    var mTitle = ""

    /**
     * Values stored in each row's status LiveData: 0 stopped, 1 playing, 2 loading.
     */
    var ReoucePlayerBtnStatus_Stop = 0
        private set
    val ReoucePlayerBtnStatus_Playing = 1
    val ReoucePlayerBtnStatus_Loading = 2

    /**
     * Player for the source audio. It is null until initResourceMediaPlayer runs, and is set back
     * to null if setup throws or in onDestroy.
     */
    private var mediaPlayer: IjkMediaPlayer? = null
    private var mAudioResoucepath = ""
    private var audioBytes: ByteArray? = null
    /**
     * Directory for recordings, built from the user number so each user gets a separate folder.
     */
    var FILENAME_BASEPATH = ""
    private var baseMessageEntity: SysPracticeBean? = null
    private var mediaUserDubPlayer: MediaPlayer? = null

    /**
     * Resume position in the source audio, in ms; 0 means start at the row's time_start. It is
     * saved when a playing segment is paused mid-way and cleared by pasueMediaPlayerTask or by
     * switching rows.
     */
    private var timestamp = 0L


    override fun setPageName(): String = "兴趣课跟读-翻转"

    override fun getLayoutView(): View {
        binding = FlipActivityProgramReadAfterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        inflater = LayoutInflater.from(this)
        mediaUserDubPlayer = MediaPlayer()

        mTitle = intent.getStringExtra(INTENTKEY_TITLE) ?: ""
    
        // Recordings are written under this directory in handleDubRecord, and showEvaluationData
        // later rebuilds the file path from it.
        FILENAME_BASEPATH = FileUtil.getExternalStorageDir("userReadAfterDub" + DBUtil.getUserNo())

        binding.topbar.tvTopbarTitle.setText("语音跟读")
        initRecycleView()
        initRefreshLayout()
        requestAudioFocus()
    }

    /**
     * Releases the recorder singleton, then takes a fresh one bound to this lifecycle and
     * registers this activity as its listener, so onStopRecord, showEvaluationData and the error
     * callbacks reach this screen. Called only on the first permission grant.
     */
    fun  resetTencentRecordUtil(){
        TencentRecordInstance.releaseInstance()
        TencentRecordInstance.getInstance(lifecycle).addListener(this)
        TencentRecordInstance.getInstance(lifecycle).needShowErrorToast(true)
    }

    override fun initVMObserve() {
        // Each VIP result rebuilds the whole list, because row selection and lock flags depend on
        // mIsVip.
        mViewModel?.requestUserVipInfo?.observe(this, Observer { bean->
            mIsVip =  FlipAppUtil.isVip(bean)
            initpageDatas()
        })
        mViewModel.errorPageResponse.observe(this, Observer { it ->
            mEmptyView?.show(
                it.pageType,
                it.errorStr,
            ) {
                // Retry re-requests VIP info, and its observer then rebuilds the page.
                mViewModel?.requestUserVipInfo()
            }
        })
    }

    fun initpageDatas(){
        val mAudioResourcePath: String
        // The cast throws if the intent carries no LrcBean under INTENTKEY_PARAM.
        val sourceBean = intent.getSerializableExtra(INTENTKEY_PARAM) as LrcBean
        // Prefers the local mediaFilePath and falls back to resourceUrl when it is empty.
        mAudioResourcePath = if (!TextUtils.isEmpty(sourceBean.getProgramInfo().mediaFilePath)
        ) sourceBean.getProgramInfo().mediaFilePath else sourceBean.getProgramInfo().resourceUrl
        mAudioResoucepath = mAudioResourcePath
        // A current position of -1 is treated as the first sentence.
        val presenterPos: Int =
            if (sourceBean.getCurrentPosition() == -1) 0 else sourceBean.getCurrentPosition()

        LogUtil.d("mAudioResourcePath:$mAudioResourcePath \n presenterPos:$presenterPos")
        val lrcMessages: List<LrcBean.MessageBean>? = sourceBean.getList_message()


        // Runs both from initData and on every VIP result; clearing first keeps rows from being
        // duplicated.
        mRecycleViewData?.clear()
        if (NetworkUtils.isConnected(this@FlipProgramReadAfterActivity)) {
            // initResourceMediaPlayer releases any existing player, so each rebuild creates a new
            // one. Offline, no player is made here and handlePlayResouce creates one later.
            initResourceMediaPlayer()
        }

        lrcMessages?.let {
            for (index in 0 until it.size) {
                val item = it.get(index)
                val child = SysPracticeBean()
                child.wordEn = item.getEnglish()
                child.wordCn = item.getChinese()
                child.time_start = item.getTime_start()
                child.time_end = item.getTime_end()
                // VIP users get the intent's position selected; other users get the row at
                // mPresenterIndex. Example with 5 sentences: VIP with presenterPos 3 selects row 3
                // only, while non-VIP with mPresenterIndex 0 selects row 0.
                child.isSelecte = if (mIsVip && presenterPos == index) true else (if (mIsVip) false else mPresenterIndex == index )
                // Non-VIP users see a lock on every row after the first; with 5 rows, rows 1 to 4
                // are locked.
                child.showVipLock = if (mIsVip) false else (if (index > 0 ) true else false)
                // Only moves the index for a VIP match, so non-VIP users keep the previous index.
                mPresenterIndex = if (mIsVip && presenterPos == index) index else mPresenterIndex
                mRecycleViewData?.add(child)
                if (child.isSelecte!!) {
                    baseMessageEntity = child
                }
            }
        }

        mAdapter?.notifyDataSetChanged()

        // Scrolls to the selected row 150 ms after the data refresh is requested.
        postDelayed({
            rcvScollToPosition(mPresenterIndex, binding.rcvList)
        },150)

    }

    override fun initData() {
        initpageDatas()
    }


    private fun initRecycleView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = mLinearLayoutManager
        mAdapter = FlipProgramReadAfterRcyAdapter(mRecycleViewData!!)
        mAdapter!!.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(this)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setEnableLoadMore(false)
        // Tapping a different row resets the resume point, pauses both players and cancels any
        // running recording, flagging it so its result is dropped. It then moves the selection,
        // and 150 ms later rcvItemScollToTopTask scrolls and plays the new row's segment. Tapping
        // the current row does nothing.
        mAdapter?.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            LogUtil.d("position:$position")
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@OnItemClickListener
            }
            mAdapter?.data?.get(position)

            if (mPresenterIndex != position) {
                timestamp = 0
              pauseAllMediaPlayer()
                if (TencentRecordInstance.getInstance(lifecycle).isRecording){
                    cancelPrsentBubEvent = true
                    handleDubRecord(false);
                }
                mPresenterIndex = position
                mAdapter?.data?.forEach{
                    it.isSelecte = false
                }
                mAdapter?.data!![position].isSelecte = true
                mAdapter?.notifyDataSetChanged()
                postDelayed(rcvItemScollToTopTask, 150)
            }
        })
        mAdapter?.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->

            if (OnClickUtils.isOnDoubleClick(view)) {
                return@OnItemChildClickListener
            }

            // Child clicks make the clicked row current first, so every branch below acts on that
            // row.
            mPresenterIndex = position
            when (view.id) {
                // Tapping the recording animation stops recording and restores the idle row UI.
                R.id.iv_dub_gif -> {
                    handleDubRecord(false)
                }
                // Stops playback of the user's recording, then toggles the source segment.
                R.id.iv_play -> {
                    pauseUserDubMediaPlayer()
                    handlePlayResouce()
                }
                R.id.tv_result_source -> {
                    // Both players are paused before the user's recording plays, so the two never
                    // overlap.
                    pauseAllMediaPlayer()
                    handlePlayDubSource()
                }
                R.id.iv_dub -> {

                    // On grant, the first pass re-creates the recorder, then recording starts with
                    // the row's English text. On denial, the message from the dialog is shown as a
                    // toast.
                    showRequestPermissionDialog(
                        {
                            if (isFirstPassPermission) {
                                resetTencentRecordUtil()
                                isFirstPassPermission = false
                            }
                            val item = mAdapter?.data?.get(mPresenterIndex)
                            pauseAllMediaPlayer()
                            handleDubRecord(true, item?.wordEn)
                        },
                        {
                            showToast(it)
                        })
                }
                else -> {}
            }
        })
    }


    /**
     * 暂停所有播放
     */
    fun pauseAllMediaPlayer() {
        pauseUserDubMediaPlayer()
        pauseSourceMediaPlayer()
    }

    /**
     * 暂停资源播放器
     */
    fun pauseSourceMediaPlayer() {
        // Posts the pause only when some row is marked as loading or playing; if every row is
        // already stopped, nothing is scheduled.
        if (mPresentPlayBean != null) {
            val reoucePlayerBtnStatusStop = mPresentPlayBean?.status?.value == ReoucePlayerBtnStatus_Stop
            if (!reoucePlayerBtnStatusStop) {
                postDelayed(pasueMediaPlayerTask, 0)
            }
        }

    }

    /**
     * 暂停配音播放器
     */
    fun pauseUserDubMediaPlayer() {
        // Does nothing unless the user's recording is playing. It re-shows the result text that
        // handlePlayDubSource hid, when the row is laid out.
        if (mediaUserDubPlayer?.isPlaying() == true) {
            if (mAdapter?.getViewByPosition(
                    mPresenterIndex,
                    R.id.tv_result_source) != null
            ) {
                val tv_result_source =
                    mAdapter?.getViewByPosition(
                        mPresenterIndex,
                        R.id.tv_result_source) as TextView
                tv_result_source.visibility = View.VISIBLE
            }
            mediaUserDubPlayer?.pause()
        }
    }


    /**
     * getViewByPosition returns null when the row is not laid out, and the casts then throw. The
     * catch below absorbs that, so no UI change happens. A stop request stops the recorder first.
     */
    fun handleDubRecord(isStart: Boolean, englishStr: String? = "") {
        // Stops the recorder before any view lookup, so the recording ends even if the row views
        // cannot be found.
        if (!isStart && TencentRecordInstance.getInstance(lifecycle).isRecording) {
            // 结束腾讯录音sdk
            TencentRecordInstance.getInstance(lifecycle).stopRecord()
        }
        try {
            val iv_dub_gif = mAdapter?.getViewByPosition(
                mPresenterIndex,
                R.id.iv_dub_gif) as ImageView
            val ll_selected = mAdapter?.getViewByPosition(
                mPresenterIndex,
                R.id.ll_selected) as ConstraintLayout
            val iv_dub = mAdapter?.getViewByPosition(
                mPresenterIndex,
                R.id.iv_dub) as ImageView
            val tv_dub_desc = mAdapter?.getViewByPosition(
                mPresenterIndex,
                R.id.tv_dub_desc) as TextView
            LogUtils.tag("TAG_LSY_").d(isStart)
            if (isStart) {
                // Plays the action_down cue first; the recording UI and the recorder start only
                // when the cue finishes.
                val mediaPlayer = MediaPlayer.create(this, R.raw.action_down)

                mediaPlayer.setOnCompletionListener { mp ->
                    runOnUiThread {
                        iv_dub_gif.visibility = View.VISIBLE
                        ll_selected.visibility = View.INVISIBLE
                        tv_dub_desc.text = "点击水波纹，结束录音"

                        // 调用腾讯录音sdk开始录音
                        fileName =  "dum_fragment_$mPresenterIndex.mp3"
                        filePath = FILENAME_BASEPATH
                        TencentRecordInstance.getInstance(lifecycle)
                            .startRecord(englishStr ?: "",fileName,filePath)
                    }
                    // The cue player is used once and released here.
                    mp.stop()
                    mp.release()
                }
                mediaPlayer.start()
            } else {
                if (TencentRecordInstance.getInstance(lifecycle).isRecording){
                    // 结束腾讯录音sdk
                    TencentRecordInstance.getInstance(lifecycle).stopRecord()
                }
                iv_dub_gif.visibility = View.INVISIBLE
                ll_selected.visibility = View.VISIBLE
                tv_dub_desc.text = "点击话筒，开始跟读练习"
            }
        } catch (e: Exception) {
            LogUtils.tag("TAG_LSY_").d(e)
            e.printStackTrace()
        }
    }



    /**
     * Plays the current row's recorded file when it has one; otherwise nothing happens. The result
     * text is hidden while it plays and shown again on completion. Exceptions, such as a row that
     * is not laid out, are only printed.
     */
    fun handlePlayDubSource() {
        try {
            val tv_result_source = mAdapter?.getViewByPosition(
                mPresenterIndex,
                R.id.tv_result_source
            ) as TextView
            val item = mAdapter?.data?.get(mPresenterIndex)
            if (item?.dubFile != null) {
                mediaUserDubPlayer?.reset()
                mediaUserDubPlayer?.setDataSource(item.dubFile?.path)
                mediaUserDubPlayer?.prepareAsync()
                mediaUserDubPlayer?.setOnPreparedListener { mp ->
                    mediaUserDubPlayer?.start()
                    tv_result_source.visibility = View.INVISIBLE
                }
                mediaUserDubPlayer?.setOnCompletionListener { mp -> tv_result_source.visibility = View.VISIBLE }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always targets the row at mPresenterIndex. Example: row 1 is playing and row 4 gets Playing,
     * so row 1 is set to Stop, mPresentPlayBean becomes row 4, and row 4 gets the new status.
     */
    fun setReoucePlayerBtnStatus(status: Int) {
        LogUtil.e("setReoucePlayerBtnStatus======1")
        val item = mAdapter?.data?.get(mPresenterIndex)
        if (mPresentPlayBean != item) {
            mPresentPlayBean?.status?.value = ReoucePlayerBtnStatus_Stop
            mPresentPlayBean = item
        }
        item?.status?.value = status
    }

    /**
     * Toggles the source segment of the current row. This method only starts or pauses the player;
     * the Playing status and the end-of-segment pause are set in the BUFFERING_END branch of
     * initResourceMediaPlayer.
     */
    private fun handlePlayResouce() {
        if (!NetworkUtil.isNetworkConnected()) {
            showToast(getString(com.zalravia.common.R.string.net_error))
            return
        }
        if (mediaPlayer == null) {
            initResourceMediaPlayer()
        }
        checkAudioResoucepath()
        // Drops any pending segment-end pause and warm-up pause, so an earlier schedule cannot cut
        // off the playback started below.
        binding.rcvList?.removeCallbacks(pasueMediaPlayerTask)
        binding.rcvList?.removeCallbacks(warmUpPauseTask)
        val item = mRecycleViewData?.get(mPresenterIndex)
        // Sentence bounds converted to milliseconds in the track by DateUtil.
        val time_start = DateUtil.getTimeMillis(item?.time_start)
        val time_end = DateUtil.getTimeMillis(item?.time_end)

        LogUtil.e("time_start:$time_start  time_end:$time_end  timestamp:$timestamp")
        val jsonitem = JSON.toJSON(item)
        LogUtil.d(jsonitem)
        // To pause, the posted pause task first zeroes timestamp. 100 ms later the current
        // position plus 5–10 ms is stored as the resume point when the paused row is this row.
        if (mediaPlayer?.isPlaying() == true && mPresentPlayBean?.status?.value != ReoucePlayerBtnStatus_Stop) {
            val pausedRow = mPresentPlayBean
            pauseSourceMediaPlayer()
            postDelayed({
                if (pausedRow == item) {
                    mediaPlayer?.let { timestamp = it.currentPosition + (5..10).random() }
                }
            },100)
        } else {
            // Resumes from the saved point only for the row paused last; any other row, or a zero
            // timestamp, starts at the sentence's time_start.
            if (item == mPresentPlayBean && timestamp != 0L){
                mediaPlayer!!.start()
                mediaPlayer!!.seekTo(timestamp)
            }else{
                mediaPlayer!!.start()
                mediaPlayer!!.seekTo(time_start)

            }
        }
    }

    /**
     * Schedules the pause for when the segment reaches time_end. Example: with time_start 2000 and
     * time_end 5000, a fresh start pauses after 3000 ms, while resuming from timestamp 4000 pauses
     * after 1000 ms.
     */
    fun StartPasueMediaPlayerTask() {
        binding.rcvList?.removeCallbacks(pasueMediaPlayerTask)
        val item = mRecycleViewData?.get(mPresenterIndex)
        val time_start = DateUtil.getTimeMillis(item?.time_start)
        val time_end = DateUtil.getTimeMillis(item?.time_end)
        LogUtil.e("time_start:$time_start === time_end:$time_end === timestamp:$timestamp")
        if (item == mPresentPlayBean && timestamp != 0L) {
            postDelayed(pasueMediaPlayerTask, time_end - timestamp)
        } else {
            postDelayed(pasueMediaPlayerTask, time_end - time_start)
        }
    }

    /**
     * Posted 150 ms after a row switch. By then the pause posted by pauseAllMediaPlayer has run,
     * so handlePlayResouce takes the play branch and starts the new row at its time_start.
     */
    private val rcvItemScollToTopTask = Runnable {
        rcvScollToPosition(mPresenterIndex, binding.rcvList)
        handlePlayResouce()
    }

    /**
     * Ends a segment: clears the resume point, pauses, and marks the current row Stop. Used at
     * segment end, on user pause and on player errors.
     */
    private val pasueMediaPlayerTask = Runnable {
        timestamp = 0
        mediaPlayer?.pause()
        setReoucePlayerBtnStatus(ReoucePlayerBtnStatus_Stop)
    }

    /**
     * Ends only the warm-up playback after prepare, without changing the resume point or any row
     * status.
     */
    private val warmUpPauseTask = Runnable {
        mediaPlayer?.pause()
    }

    private fun initResourceMediaPlayer() {
        try {
            // An existing player is stopped and released before a new one replaces it.
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying()) mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer = IjkMediaPlayer()
            initMediaPlayerOption()
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)
            checkAudioResoucepath()
            // Every "https" in the path is replaced with "http" before loading.
            mediaPlayer!!.setDataSource(mAudioResoucepath.replace("https", "http"))
            mediaPlayer!!.setOnPreparedListener {
                LogUtil.d("音频已准备就绪")
                // start-on-prepared is 0, so preparing does not play. Here the player starts,
                // seeks to 500 ms and is paused 500 ms later by warmUpPauseTask.
                runOnUiThread {
                    mediaPlayer!!.start()
                    mediaPlayer!!.seekTo(500)
                    postDelayed(warmUpPauseTask, 500)

                }
            }
            mediaPlayer!!.prepareAsync()
            mediaPlayer!!.setOnCompletionListener {
                LogUtil.d("音频播放完成")
            }
            // Returning true marks the error as handled after the pause is posted and the toast
            // shown.
            mediaPlayer!!.setOnErrorListener { mp, arg1, arg2 ->
                postDelayed(pasueMediaPlayerTask, 0)
                showToast("音频播放失败，请重试")
                true
            }
            mediaPlayer!!.setOnBufferingUpdateListener { mp, percent ->
                if (percent == 100) {
                    LogUtil.d("首次缓冲结束")
                }
            }
            mediaPlayer!!.setOnInfoListener { mp, what, extra ->
                LogUtil.d("setOnInfoListener：$what")
                // The info code is compared against the android MediaPlayer constants listed
                // below.
                when (what) {

                    MediaPlayer.MEDIA_ERROR_UNSUPPORTED, MediaPlayer.MEDIA_ERROR_MALFORMED, MediaPlayer.MEDIA_ERROR_IO, MediaPlayer.MEDIA_ERROR_TIMED_OUT, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_SERVER_DIED, MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> {

                        LogUtil.e("加载错误:$what")
                        postDelayed(pasueMediaPlayerTask, 0)
                        showToast("音频播放失败，请重试($what)")
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        LogUtil.d("开始缓冲")
                        // Before the first BUFFERING_END, buffering starts are only logged.
                        if (enbalePlayResouce) {
                            setReoucePlayerBtnStatus(ReoucePlayerBtnStatus_Loading)
                        }
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        LogUtil.d("缓冲结束")
                        if (enbalePlayResouce) {
                            setReoucePlayerBtnStatus(ReoucePlayerBtnStatus_Playing)
                            StartPasueMediaPlayerTask()
                        } else {
                            enbalePlayResouce = true
                        }
                    }
                    else -> {
                    }
                }
                true
            }
        } catch (ex: Exception) {
            // Leaving the player null makes handlePlayResouce try the setup again on the next
            // press.
            ex.printStackTrace()
            mediaPlayer = null
        }
    }

    private fun initMediaPlayerOption() {

        // Tuning options for IjkMediaPlayer; the first argument is the option category of that
        // library.
        mediaPlayer?.setOption(4, "opensles", 1)

        mediaPlayer?.setOption(4, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32.toLong())


        mediaPlayer?.setOption(4, "http-detect-range-support", 1)
        mediaPlayer?.setOption(2, "min-frames", 100)


        // With 0, prepareAsync does not begin playback; playback starts only through the explicit
        // start call in the prepared listener.
        mediaPlayer?.setOption(4, "start-on-prepared", 0)

        // Accurate seek lets seekTo land on the sentence start instead of a nearby keyframe.
        mediaPlayer?.setOption(4, "enable-accurate-seek", 1)
        mediaPlayer?.setOption(2, "skip_loop_filter", 48)

        mediaPlayer?.setOption(4, "soundtouch", 1)

        mediaPlayer?.setOption(1, "analyzemaxduration", 100)
        mediaPlayer?.setOption(1, "probesize", 10240)
        mediaPlayer?.setOption(4, "framedrop", 5)
        mediaPlayer?.setOption(4, "reconnect", 5)

        mediaPlayer?.setOption(1, "analyzeduration", 1)
        mediaPlayer?.setOption(4, "mediacodec", 1)
        mediaPlayer?.setOption(4, "mediacodec-auto-rotate", 1)
        mediaPlayer?.setOption(4, "mediacodec-handle-resolution-change", 1)
    }

    fun checkAudioResoucepath() {
        // The early return exits only this method; callers carry on after the toast.
        if (mAudioResoucepath.isEmpty()) {
            showToast("音频资源有误")
            return
        }
    }

    override fun onRefresh() {
        // The layout is disabled in initRefreshLayout, so this only clears the indicator if it was
        // ever shown.
        binding.splRefresh.isRefreshing = false
    }

    private fun initRefreshLayout() {
        binding.splRefresh.isEnabled = false
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                com.zalravia.library_res.R.color.themeColor
            )
        )
    }

    fun showErrorPage(type: Int) {
        mEmptyView?.show(type)
    }



    override fun onStartRecord() {
    }

    /**
     * Plays the action_up cue when a recording stops, unless that recording was cancelled.
     */
    override fun onStopRecord() {
        if ( !cancelPrsentBubEvent){
            val mediaPlayer = MediaPlayer.create(this, R.raw.action_up)
            mediaPlayer.setOnCompletionListener { mp ->
                mp.stop()
                mp.release()
            }
            mediaPlayer.start()
        }
    }

    override fun showEvaluationData(recordSetting: RecordSetting, result: String) {
        LogUtils.tag("TAG_LSY_").d(result)
        if ( !cancelPrsentBubEvent){
            val item = mAdapter?.data?.get(mPresenterIndex)
            // Parses the recorder's JSON result with Gson. The row at mPresenterIndex when the
            // result arrives gets the score and the file built from the fileName and filePath set
            // when recording started.
            val sentenceResult = Gson().fromJson<SentenceResult>(result, SentenceResult::class.java)
            clearAudioBytes()
            item?.dubResult = sentenceResult
            item?.dubFile = File(filePath + "/" + fileName)
            LogUtil.d("refreshNotifyItemChanged:$mPresenterIndex")
            mAdapter?.notifyItemChanged(mPresenterIndex)
        }  else{
            cancelPrsentBubEvent = false
        }
    }

    /**
     * When the recorder detects end of speech, the row UI is reset on the main thread;
     * handleDubRecord(false) also stops the recorder if it is still running.
     */
    override fun showEndOfSpeech() {
        runOnUiThread { handleDubRecord(false) }
    }

    /**
     * Errors show a toast and return the row to its idle recording state on the main thread.
     */
    override fun showError(error: String) {
        runOnUiThread {
            showToast(error)
            handleDubRecord(false)
        }
    }

    override fun showVolumeChanged(vadStatus: Int, volume: Int) {

    }



    override fun onRecordFailed(message: String) {
        super.onRecordFailed(message)
    }

    private fun clearAudioBytes() {
        if (audioBytes != null) {
            audioBytes = null
        }
    }
    /**
     * True until the first permission grant, so the recorder is re-created at most once per
     * activity.
     */
    var isFirstPassPermission: Boolean = true
    /**
     * Written when recording starts in handleDubRecord and read in showEvaluationData to locate
     * the recorded file.
     */
    private var fileName = ""
    private var filePath = ""
    override fun onDestroy() {
        super.onDestroy()
        // Removing the posted tasks keeps them from touching players that are released below.
        removeCallbacks(rcvItemScollToTopTask)
        removeCallbacks(pasueMediaPlayerTask)
        removeCallbacks(warmUpPauseTask)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        mediaUserDubPlayer?.stop()
        mediaUserDubPlayer?.release()
        // The listener is removed before stopping, so this activity does not receive callbacks for
        // that stop.
        TencentRecordInstance.getInstance(lifecycle).removeListener(this)
        TencentRecordInstance.getInstance(lifecycle).stopRecord()

    }



    override fun onPause() {
        super.onPause()
        pauseAllMediaPlayer()
        // A recording in progress is flagged as cancelled so its late result is not stored on a
        // row.
        if (TencentRecordInstance.getInstance(lifecycle).isRecording){
            // 结束腾讯录音sdk
            cancelPrsentBubEvent = true
            handleDubRecord(false)
        }
    }
    val mPerms = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


}

/*
 * Plays a lesson's audio track beside its line-by-line subtitle list, keeping the highlighted
 * line, the seek bar and the player in step. Setup looks for the lesson record in the local
 * download store first and queries the network only if it is absent. showProgramInfo then loads
 * the subtitle data into lrcBean, fills the list and calls play, which hands an AudioModel to the
 * shared AudioPlayer singleton. Player events arrive through audioBroadcastReceiver; its STARTED
 * status starts a 500 ms handler loop that pushes the play position into the controller, and
 * progressChanged maps player-driven progress to a subtitle index through updateSelectItem.
 * Long-pressing a line pauses playback and opens a word lookup popup, and closing the popup
 * resumes playback.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.SeekBar
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.fastjson.JSONObject
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zalravia.common.R
import com.zalravia.common.audio.AbstractAudioBroadcastReceiver
import com.zalravia.common.audio.AudioModel
import com.zalravia.common.audio.AudioPlayer
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.LrcBean
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.receiver.HeadsetBroadcastReceiver
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.LrcUtils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.PlayerControllerView
import com.zalravia.common.widget.config.ClickStateMode
import com.zalravia.common.widget.config.TransformMode
import com.zalravia.fanzhuan.adapter.LessonInterestAdapter
import com.zalravia.fanzhuan.databinding.FlipActLessonInterestAudioBinding
import com.zalravia.fanzhuan.util.InterestLessonUtil
import com.zalravia.fanzhuan.util.PlayerInstance
import com.zalravia.fanzhuan.widget.LessonQueryWordPopupBuilder
import com.zalravia.fanzhuan.widget.ShareDialog
import com.zalravia.library_model.bean.XQKShareDatas
import com.zalravia.library_model.db.ProgramInfoTable
import com.zalravia.library_model.db.UnitWordsTab

/**
 * The page reads the unit number from the INTENTKEY_UNIT_NO string extra in both initView and
 * initData, so callers routing here must supply it.
 */
@Route(path = RouteConfig.LESSON_INTEREST_AUDIO_ROUTE)
class LessonInterestAudioActivity : CommonVMActivity<ApiViewModel>() {
    /**
     * Built on the first showShareDialog call and reused afterwards, so the share parameters and
     * unitNo captured on that call stay in effect for later calls.
     */
    private var shareDialog: QMUIBottomSheet? = null
    /**
     * Assigned in getLayoutView; because it is lateinit, any earlier access throws.
     */
    private lateinit var binding: FlipActLessonInterestAudioBinding
    /**
     * The only sub-adapter added to delegateAdapter; it holds the subtitle lines and is filled by
     * showProgramInfo once lrcBean has loaded.
     */
    private var recyclerAdapter: LessonInterestAdapter? = null
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Also used by setScrollEnable to freeze list scrolling while a word is being selected.
     */
    private var layoutManager: VirtualLayoutManager? = null
    private val TAG = "LessonAudio"

    //是否是第一条数据
    private var isFirst = true

    //是否正在长按选择文字
    private var isSelectWord = false

    //是否循环播放当前片段
    private var isLooping = false

    //当前课程数据
    private var mProgramInfoTable: ProgramInfoTable? = null
    /**
     * Null until onLoadLrcSuccess runs, which is why the repeat button refuses to act before then.
     * progressChanged treats its start_time and end_time as the bounds of the line at
     * currentPosition.
     */
    private var lrcBean: LrcBean? = null

    /**
     * Built with the no-argument constructor during activity setup, so it is bound to the main
     * looper; it only drives the progress runnable.
     */
    private val handler = Handler()

    //播放完成未重新开始
    private var isComplete = false


    /**
     * Created in initView before initData uses it; list highlighting, downloads, word lookups and
     * failure display are all delegated to it.
     */
    private var interestLessonUtil: InterestLessonUtil? = null

    /**
     * Plays word pronunciations from the lookup popup, separate from the AudioPlayer singleton
     * that plays the lesson track.
     */
    private var playerInstance: PlayerInstance? = null

    // 查词弹窗
    private var popupBuilder: LessonQueryWordPopupBuilder.Builder? = null


    /**
     * Inflates and stores the view binding; every other member reads binding.
     */
    override fun getLayoutView(): View {
        binding = FlipActLessonInterestAudioBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "兴趣课-音频播放"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be created before initData runs, because the local lookup there goes through this
        // helper.
        interestLessonUtil = InterestLessonUtil.withActivity(this)
        binding.topbar.ivBtnBack.setOnClickListener { onBackPressed() }
        binding.topbar.ivBtnRight.visibility = View.VISIBLE
        binding.topbar.ivBtnRight.setOnClickListener {
            // Ignores repeated taps within the fast double-click window, so one gesture cannot
            // stack share requests.
            if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
            mProgramInfoTable?.let {
                // The extra may be null; the URL then embeds "null", and showShareDialog receives
                // an empty string.
                val unitNo = intent.getStringExtra(INTENTKEY_UNIT_NO)
                val params = ShareParams()
                params.title = mProgramInfoTable?.unitTitle ?: ""
                params.content = "我正在学习" + getString(R.string.app_name) + "系统课程"
                params.url =
                    NetWorkConfig.h5Url + "/#/flipped/share?unitNo=" + unitNo + "&appId=YOUR_APP_ID"
                params.url_img = mProgramInfoTable?.courseCoverPic.toString()
                showShareDialog(params, unitNo ?: "")
            } ?: let {
                showToast(getString(R.string.share_params_error))
            }
        }
        // Wires the controller callbacks before initData starts loading, so the first player
        // events already find listeners in place.
        initControllerView()

    }


    override fun initData() {
        // Both receivers are registered here and unregistered in onDestroy; the audio receiver is
        // what starts and stops the progress loop.
        AbstractAudioBroadcastReceiver.registerReceiver(this, audioBroadcastReceiver)
        HeadsetBroadcastReceiver.registerAudioNosyReceiver(this, headsetBroadcastReceiver)
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = delegateAdapter
        // The adapter is attached while still empty; showProgramInfo adds the lines later.
        recyclerAdapter = getRecycleDelegateAdapter()
        delegateAdapter?.addAdapter(recyclerAdapter)
        val unitNo = intent.getStringExtra(INTENTKEY_UNIT_NO)
        playerInstance = PlayerInstance.withActivity(this@LessonInterestAudioActivity)
        // A null extra becomes an empty string, so the local lookup and the network query both
        // still run with a key.
        val localData: ProgramInfoTable? = interestLessonUtil?.getDownLoadProgramInfo(unitNo ?: "")
        Log.e(TAG, "数据库是否有 unitNo = $unitNo 的数据资源 --> $localData")
        // A local hit marks the controller as downloaded and passes isLocal = true, which makes
        // play use mediaFilePath; a miss falls through to queryProgramInfo.
        localData?.let {
            this.mProgramInfoTable = it
            binding.controller?.setDownLoaded(true)
            showProgramInfo(it, true)
        } ?: queryProgramInfo(unitNo ?: "")
    }

    /**
     * 手动控制使得 recyclerView 的滚动状态
     */
    private fun setScrollEnable(isEnable: Boolean) {
        // Inverted flag: setScrollEnable(false) turns no-scrolling on. It is called with false on
        // long press and with true in disposeWordInfo.
        layoutManager?.setNoScrolling(!isEnable)
    }

    private fun initControllerView() {
        binding.controller.setOnControllerClickListener(object :
            PlayerControllerView.OnControllerClickListener {
            override fun onLooperClick(isLooping: Boolean) {
                // Stored only here; progressChanged and onCompleted read it to jump back to the
                // current line's start instead of moving on.
                this@LessonInterestAudioActivity.isLooping = isLooping
            }

            override fun onStateClick(update: ClickStateMode) {
                when (update) {
                    ClickStateMode.CLICK_PREVIOUS -> {
                        playPrevious()
                    }
                    ClickStateMode.CLICK_PLAY -> {
                        // After completion the previous and next buttons are disabled, so the
                        // first play press clears the highlights and re-enables them. startAudio()
                        // with its defaults then calls AudioPlayer.play() rather than seeking.
                        if (isComplete) {
                            interestLessonUtil?.clearItemColor(recyclerAdapter)
                            isComplete = false
                            binding.controller?.setPreviousNextClickable(true, true)
                        }
                        startAudio()
                    }
                    ClickStateMode.CLICK_PAUSE -> {
                        pauseAudio()
                    }
                    ClickStateMode.CLICK_NEXT -> {
                        playNext()
                    }
                }
            }

        })

        binding.controller?.setOnExpandClickListener(object :
            PlayerControllerView.OnExpandViewClickListener {
            override fun onRepeatClick() {
                // The repeat screen needs the parsed subtitles, so the button only shows a wait
                // toast until lrcBean is set.
                if (lrcBean == null) {
                    ViewUtils.showBlackStyleToast("数据未解析完成,请稍等~")
                    return
                }
                // The play button state and the player are both set to paused before leaving, so
                // returning shows a paused page.
                binding.controller.setIsPlay(false)
                pauseAudio()
                RouteFactory.goRepeatRead(lrcBean)
            }

            override fun onDownLoadClick() {
                // The result callback may arrive off the main thread, so it posts to the UI thread
                // through runOnUiThread before touching views or showing a toast.
                interestLessonUtil?.downloadResource(
                    lrcBean,
                    object : InterestLessonUtil.OnSaveAsyncToDBResultListener {
                        override fun saveAsyncResult(isSuccess: Boolean) {
                            runOnUiThread {
                                binding.controller?.setDownLoaded(isSuccess)
                                ViewUtils.showBlackStyleToast(if (isSuccess) "下载成功" else "下载失败")
                            }
                        }
                    })
            }

            /**
             * mode 为转换后的模式
             */
            override fun onTransformClick(mode: TransformMode) {
                // The mode is stored on lrcBean for the adapter, saved to preferences so
                // showProgramInfo restores it next time, and applied by redrawing the whole list.
                lrcBean?.transformMode = mode
                SharedPreferencesUtils.putTransformMode(this@LessonInterestAudioActivity, mode)
                recyclerAdapter?.notifyDataSetChanged()
            }

            /**
             * speed 为选择的播放速度
             */
            override fun onSpeedClick(speed: Double) {
                //音频状态是：暂停
                val isPause = (AudioPlayer.getInstance().audioStatus == AudioPlayer.AudioStatus.PAUSED
                        || AudioPlayer.getInstance().audioStatus == AudioPlayer.AudioStatus.STOPPED
                        || AudioPlayer.getInstance().audioStatus == AudioPlayer.AudioStatus.COMPLETED)
                Log.e("AudioPlayer", "isPause: $isPause")
                // The player status is read before the speed changes; if it was paused, stopped or
                // completed, pauseAudio runs afterwards, which reapplies the pause and cancels the
                // progress loop.
                AudioPlayer.getInstance().setSpeed(speed.toFloat())
                if (isPause) {
                    pauseAudio()
                }
            }
        })
        binding.controller.setOnSeekBarChangeListener(object :
            PlayerControllerView.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Pausing at drag start also stops the runnable, so player ticks do not move the
                // thumb while the user drags it.
                pauseAudio()
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Drag movements are ignored here; only programmatic updates, such as the
                // runnable's setProgress, reach progressChanged. The drag result is handled in
                // onStopTrackingTouch.
                if (fromUser) return
                progressChanged(progress)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //进度条拖动后，需要重新找到时间段对应的下标，然后更新position
                val progress = seekBar?.progress ?: 0
                // Seeks to the dropped position, then highlights the line found for that time.
                // updateSelectItem is called without isSeekTo, so no second seek follows.
                startAudio(progress, true)
                val gapTime: Int? =
                    interestLessonUtil?.findProgressIndexByListMessage(lrcBean, progress)
                if (gapTime != null) {
                    updateSelectItem(gapTime)
                }
            }
        })
        // A default mode applies until showProgramInfo loads the saved one.
        binding.controller.setTransformMode(TransformMode.TRANSFORM_DEFAULT)
    }


    /**
     * 上一个
     */
    private fun playPrevious() {
        val currentPosition = lrcBean?.currentPosition
        currentPosition?.let {
            val position = it - 1
            updateSelectItem(if (position < 0) 0 else position, true)
        }
    }

    /**
     * 下一个
     */
    private fun playNext() {
        // Does nothing until lrcBean exists. The index is clamped to the last line, so with 5
        // lines and current index 4 the computed 5 becomes 4 and the last line restarts.
        val currentPosition = lrcBean?.currentPosition ?: return
        val position = currentPosition + 1
        val size = lrcBean?.list_message?.size
        updateSelectItem(if (position > size!! - 1) size - 1 else position, true)
    }

    /**
     * 进度条逻辑处理
     */
    private fun progressChanged(progress: Int) {
        // Worked example, with start 10000 and end 15000. Progress 12000 is inside the line, so
        // the current line is reselected. At 15200 with looping on, playback seeks back to 10000.
        // At 15200 with looping off, the next index is selected if it exists. At 9000, the index
        // is searched for by time.
        binding.controller?.setSeeBarText(progress)
        val startTime = lrcBean?.start_time?.let { DateUtil.getGapTime(it) }
        val endTime = lrcBean?.end_time?.let { DateUtil.getGapTime(it) }
        val gapTime = lrcBean?.currentPosition
        if (startTime != null && endTime != null && gapTime != null) {
            if (startTime <= progress && progress < endTime) {
                updateSelectItem(gapTime)
            } else if (progress >= endTime) {
                if (isLooping) {
                    startAudio(startTime, true)
                    binding.controller.setProgress(startTime)
                } else {
                    // On the last line the next index equals the size, so nothing is selected and
                    // playback runs on until onCompleted.
                    if (lrcBean?.list_message != null && !lrcBean?.list_message.isNullOrEmpty()) {
                        val position = gapTime + 1
                        if (position < (lrcBean?.list_message?.size ?: 0)) {
                            updateSelectItem(position)
                        }
                    }
                }
            } else {
                //如果数据源没有指向正确的position时，需要根据时间段的下标更新
                val gapTime: Int? =
                    interestLessonUtil?.findProgressIndexByListMessage(lrcBean, progress)
                if (gapTime != null) {
                    updateSelectItem(gapTime)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Pauses before the activity finishes, so the shared player does not keep sounding during
        // the exit.
        pauseAudio()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The progress loop is cancelled before the singleton player is stopped and released, so
        // no tick reads a released player. Receivers are unregistered to match initData.
        handler.removeCallbacks(runnable)
        AbstractAudioBroadcastReceiver.unregisterReceiver(this, audioBroadcastReceiver)
        HeadsetBroadcastReceiver.unRegisterReceiver(this, headsetBroadcastReceiver)
        AudioPlayer.getInstance().stop()
        AudioPlayer.getInstance().release()
        DownloadUtil.get().destroyDisposable()
        super.onDestroy()
    }

    /**
     * With isSeek set, only seekTo is called and play() is not. The runnable is removed on both
     * paths, and the STARTED status posts it again, so starting twice does not run two loops.
     */
    private fun startAudio(startTime: Int = 0, isSeek: Boolean = false) {
        handler.removeCallbacks(runnable)
        Log.i(TAG, "startAudio----: position = $startTime ,isSeek = $isSeek")
        if (isSeek) {
            AudioPlayer.getInstance().seekTo(startTime)
        } else {
            AudioPlayer.getInstance().play()
        }
    }

    private fun pauseAudio() {
        Log.i(TAG, "pauseAudio------:")
        // Cancels the progress loop as well as pausing, so the seek bar stops where playback
        // stopped.
        handler.removeCallbacks(runnable)
        AudioPlayer.getInstance().pause()
    }

    private val audioBroadcastReceiver: AbstractAudioBroadcastReceiver =
        object : AbstractAudioBroadcastReceiver() {
            override fun onInitSource(data: AudioModel?) {}
            // With looping on and a current line known, playback restarts at that line. Otherwise
            // the page shows paused, list state is reset through initLrcBeanToStart, isComplete is
            // set, and previous and next stay disabled until play is pressed.
            override fun onCompleted() {
                //在播放完成的时候，需要判断是听完后重新开始还是重听本地片段
                val startTime = lrcBean?.start_time?.let { DateUtil.getGapTime(it) }
                Log.i(
                    TAG,
                    "---onCompleted: startTime = $startTime, isLooping = $isLooping"
                )
                if (startTime != null && isLooping) {
                    startAudio(startTime, true)
                    binding.controller.setProgress(startTime)
                } else {
                    handler.removeCallbacks(runnable)
                    binding.controller?.setIsPlay(false)
                    isFirst = interestLessonUtil?.initLrcBeanToStart(lrcBean) ?: true
                    isComplete = true
                    binding.controller?.setPreviousNextClickable(false, false)
                }
            }

            override fun onPrepared() {
                binding.controller?.setIsPlay(true)
            }

            override fun onBufferingUpdate(percent: Int) {}
            override fun onAudioStatus() {
                val audioStatus = AudioPlayer.getInstance().audioStatus
                Log.e(TAG, "status : $audioStatus")
                // The progress loop is started only on STARTED. INITIALIZED only shows the playing
                // state, and every other status shows paused and stops the loop.
                when (audioStatus) {
                    AudioPlayer.AudioStatus.STARTED -> {
                        binding.controller?.setIsLoading(false)
                        interestLessonUtil?.let {
                            // The controller is told whether the lesson has subtitle text; list
                            // taps are also ignored in that case.
                            binding.controller.setIsNoText(it.isNoText(lrcBean))
                        }
                        binding.controller?.setIsPlay(true)
                        handler.post(runnable)
                    }
                    AudioPlayer.AudioStatus.INITIALIZED -> {
                        binding.controller?.setIsPlay(true)
                    }
                    else -> {
                        binding.controller?.setIsPlay(false)
                        handler.removeCallbacks(runnable)
                    }
                }
            }

            override fun onError(what: Int, extra: Int) {
                Log.i(TAG, "音频播放异常: what: $what , extra: $extra")
                handler.removeCallbacks(runnable)
                binding.controller?.setIsPlay(false)
                // Code -1001 shows the network message and leaves previous and next enabled. Any
                // other code shows a generic failure and disables them.
                if (what == -1001) {
                    binding.controller?.setPreviousNextClickable(true, true)
                } else {
                    binding.controller?.setPreviousNextClickable(false, false)
                }
                ViewUtils.showBlackStyleToast(if (what == -1001) "当前网络不可用" else "音频播放失败~")
            }

        }

    /**
     * 主线程计时器
     */
    private val runnable: Runnable = object : Runnable {
        // Reposts itself every 500 ms until removed, so a 3000 ms line gets about six progress
        // updates. A position of -1 is skipped but the loop continues.
        override fun run() {
            val position = AudioPlayer.getInstance().currentPosition.toInt()
            if (position != -1) {
                binding.controller.setProgress(position)
            }
            handler.postDelayed(this, 500)
        }
    }

    private fun getRecycleDelegateAdapter(): LessonInterestAdapter {
        val recyclerDelegateAdapter = object : LessonInterestAdapter(
            this,
            LinearLayoutHelper(),
            binding.recyclerView
        ) {
            override fun bindData(holder: RecyclerViewHolder?, item: LrcBean.MessageBean?, i: Int) {
            }
        }
        recyclerDelegateAdapter.setOnItemClickListener { _: View, i: Int ->
            if (!binding.controller.isLoading() && !(interestLessonUtil?.isNoText(lrcBean) ?: false) && !isComplete) {
                // During word selection a tap only ends the selection. With no popup showing, it
                // cleans up directly; with a popup showing, it dismisses it, and the dismiss
                // listener then runs disposeWordInfo.
                if (isSelectWord) {
                    if (popupBuilder == null || !popupBuilder!!.isShowing()) {
                        //如果正在长按也同时弹窗，则需要dispose销毁这一次事件
                        disposeWordInfo()
                        return@setOnItemClickListener
                    } else {
                        popupBuilder?.dismiss()
                        return@setOnItemClickListener
                    }
                } else {
                    //防止快速重复点击
                    if (ViewUtils.isFastDoubleClick()) {
                        return@setOnItemClickListener
                    }
                    // A normal tap highlights the line and seeks playback to that line's start.
                    updateSelectItem(i, true)
                }
            }
        }
        recyclerDelegateAdapter.setOnItemLongClickListener(object :
            LessonInterestAdapter.OnItemLongClickListener {
            override fun onItemLongPressBefore() {
                // Playback pauses as soon as the long press begins; onItemLongPressEmpty resumes
                // it when no text was selected.
                pauseAudio()
            }

            override fun onItemLongPress(selectText: String?) {
                // Sets the flag before the query, because the query result is discarded if the
                // flag has been cleared by the time it arrives.
                isSelectWord = true
                setScrollEnable(false)
                queryWordInfo(selectText)
            }

            override fun onItemLongPressEmpty() {
                startAudio()
            }

        })
        return recyclerDelegateAdapter
    }

    /**
     * The helper decides whether the selection applies, using isFirst for the very first
     * selection. Only on success is isFirst cleared, and only with isSeekTo and a non-null
     * time_start does playback jump to the line start.
     */
    private fun updateSelectItem(position: Int, isSeekTo: Boolean = false) {
        val isNext = interestLessonUtil?.updateSelectItemSuccess(
            lrcBean,
            position,
            recyclerAdapter,
            isFirst
        ) ?: false
        if (isNext) {
            isFirst = false
            val item = recyclerAdapter?.getItem(position)
            val timeStart = item?.time_start
            if (item != null && isSeekTo && timeStart != null) {
                val startPosition = DateUtil.getGapTime(timeStart)
                Log.i(TAG, "updateSelectItem  startPosition = $startPosition")
                // Pausing first clears the progress loop before the seek; the player's STARTED
                // status restarts it.
                pauseAudio()
                startAudio(startPosition, true)
            }
        }
    }

    private fun queryProgramInfo(unitNo: String) {
        val jsonObject = JSONObject()
        jsonObject["unitNo"] = unitNo
        // Runs only when the unit was not found locally; loading shows the text overlay and puts
        // the controller into its loading state.
        mViewModel?.queryProgramInfo(jsonObject)?.observe(
            this
        ) {
            it.handler(object : OnCallBack<ProgramInfoTable?>(false) {
                override fun onLoading(showMessage: String?) {
                    super.onLoading(showMessage)
                    binding.tvLoading.text = "加载中..."
                    binding.tvLoading.visibility = View.VISIBLE
                    binding.controller.setIsLoading(true)
                }

                override fun onSuccess(data: ProgramInfoTable?) {
                    super.onSuccess(data)
                    // Stored even when null, so the share button keeps showing its error toast
                    // after an empty response.
                    mProgramInfoTable = data
                    data?.let {
                        binding.tvLoading.visibility = View.GONE
                        showProgramInfo(it)
                    } ?: let {
                        // An empty result is handled like a failure, through the same
                        // loadDataFailure display as network errors.
                        interestLessonUtil?.loadDataFailure(binding.tvLoading, binding.controller, "数据为空~")
                    }

                }

                override fun onError(error: Throwable?) {
                    interestLessonUtil?.loadDataFailure(
                        binding.tvLoading,
                        binding.controller,
                        error?.message ?: "网络加载失败,请稍后重试~"
                    )
                }

                override fun onFailure(msg: String?) {
                    interestLessonUtil?.loadDataFailure(binding.tvLoading, binding.controller, msg)
                }
            })
        }
    }


    /**
     * Clears isComplete for the new source. Downloaded lessons play from mediaFilePath with
     * isCache set; others stream resourceUrl.
     */
    private fun play(mProgramInfoTable: ProgramInfoTable, isLocal: Boolean = false) {
        isComplete = false
        val audioModel = AudioModel()
        audioModel.audioUrl =
            if (isLocal) mProgramInfoTable.mediaFilePath else mProgramInfoTable.resourceUrl
        audioModel.duration = mProgramInfoTable.resourceLength
        audioModel.imgUrl = mProgramInfoTable.courseCoverPic
        audioModel.subTitle = mProgramInfoTable.courseTitle
        audioModel.title = mProgramInfoTable.unitTitle
        audioModel.isCache = isLocal
        // Each new source starts at normal speed, and the default startAudio() then calls play().
        AudioPlayer.getInstance().setSpeed(1.0f)
        AudioPlayer.getInstance().setSource(audioModel)
        startAudio()
    }


    private fun showProgramInfo(programInfo: ProgramInfoTable, isLocal: Boolean = false) {
        // Stamps the current user number on the record before use.
        programInfo.userNo = DBUtil.getUserNo()
        // The seek bar maximum is resourceLength, so progress and subtitle times are compared in
        // the same units.
        binding.controller.setMaxProgress(programInfo.resourceLength)
        LrcUtils.getLrcBean(false,
            programInfo.unitNo,
            programInfo.lrcUrl,
            object : LrcUtils.OnLrcBeanLoadListener {
                override fun onLoadLrcSuccess(it: LrcBean) {
                    lrcBean = it
                    lrcBean?.programInfo = programInfo
                    val transformMode =
                        SharedPreferencesUtils.getTransformMode(this@LessonInterestAudioActivity)
                    lrcBean?.transformMode = transformMode
                    binding.controller.setTransformMode(transformMode)
                    binding.topbar.tvTitle.text = "Unit ${programInfo.unitNum}: ${programInfo.unitTitle}"
                    recyclerAdapter?.setLrcBeanData(lrcBean)
                    // The list is filled and its start state reset only when there are lines; play
                    // runs either way.
                    if(it.list_message.isNotEmpty()) {
                        recyclerAdapter?.addAll(it.list_message)
                        isFirst = interestLessonUtil?.initLrcBeanToStart(lrcBean) ?: true
                    }
                    play(programInfo, isLocal)
                }

                override fun onLoadLrcFailure() {
                    // On a parse failure the error is shown on the UI thread, but the audio still
                    // plays without subtitles.
                    runOnUiThread {
                        interestLessonUtil?.loadDataFailure(
                            binding.tvLoading,
                            binding.controller,
                            "解析字幕失败"
                        )
                        play(programInfo, isLocal)
                    }

                }
            })

    }

    private fun queryWordInfo(word: String?) {
        val jsonObject = JSONObject()
        jsonObject["word"] = word
        // Results are used only while isSelectWord is still true, so a lookup that returns after
        // the selection ended is dropped.
        mViewModel?.queryWordInfo(jsonObject)?.observe(
            this
        ) {
            it.handler(object : OnCallBack<UnitWordsTab?>(false) {
                override fun onSuccess(data: UnitWordsTab?) {
                    super.onSuccess(data)
                    data?.let { word ->
                        if (isSelectWord) {
                            val wordInfo = interestLessonUtil?.getWordAudioUrl(word)
                            if (popupBuilder == null) {
                                // One popup is built per selection; disposeWordInfo nulls it, so
                                // the next selection builds a fresh one.
                                popupBuilder =
                                    LessonQueryWordPopupBuilder.Builder(this@LessonInterestAudioActivity)
                                        .setWordInfo(wordInfo)
                                        .setOnAudioPlayListener { wordBean ->
                                            wordBean.wordAudioUrl?.let { it ->
                                                if (!TextUtils.isEmpty(it)) {
                                                    // Pronunciations go through playerInstance, leaving
                                                    // the paused lesson track and its position
                                                    // untouched.
                                                    playerInstance?.startPlay(
                                                        it,
                                                        null
                                                    )
                                                }
                                            }
                                        }
                                        .setCancelable(false)
                                        .setOnCollectListener { popBuilder, wordBean ->
                                            interestLessonUtil?.queryCollect(
                                                wordBean,
                                                object : InterestLessonUtil.OnCollectWordResultListener {
                                                    override fun collectResult(isCollected: Boolean) {
                                                        // The popup's collect button reflects the result
                                                        // reported by queryCollect.
                                                        popBuilder?.changeCollectState(isCollected)
                                                    }
                                                })
                                        }
                                        .setOnSearchListener {
                                            // Opens a web page for the word, at the URL built by
                                            // interestLessonUtil.
                                            RouteFactory.goWeb(
                                                interestLessonUtil?.getSearchWordUrl(
                                                    it.word
                                                ), ""
                                            )
                                        }
                                        .setOnCopyListener {
                                            ViewUtils.copyToClipboard(
                                                this@LessonInterestAudioActivity,
                                                it.word
                                            )
                                        }
                                        .setOnDismissListener {
                                            // Every dismissal, however triggered, ends the
                                            // selection and resumes the lesson audio.
                                            disposeWordInfo()
                                        }
                            }

                            // If the popup is already open, its contents are replaced; otherwise
                            // it is shown anchored to the window's decor view.
                            if (popupBuilder != null && popupBuilder!!.isShowing()) {
                                popupBuilder?.update(wordInfo)
                            } else {
                                popupBuilder?.show(window.decorView)
                            }

                        }
                    }
                }
            })
        }
    }

    /**
     * 查词弹窗消失或取消选词之后做的善后工作
     */
    fun disposeWordInfo() {
        // Ends a word selection: the flag is cleared, scrolling is re-enabled, the text selection
        // is removed and playback resumes.
        isSelectWord = false
        setScrollEnable(true)
        recyclerAdapter?.removeSelectTextHelper(true)
        startAudio()
        if (popupBuilder != null && popupBuilder!!.isShowing) {
            popupBuilder?.dismiss()
        }
        // Cleared so the next selection builds a new popup for its own word.
        popupBuilder = null
    }

    private fun queryXQKSharePageInfo(unitNo: String) {
        val jsonObject = JSONObject()
        jsonObject["unitNo"] = unitNo
        mViewModel?.queryXQKSharePageInfo(jsonObject)?.observe(
            this
        ) {
            it.handler(object : OnCallBack<XQKShareDatas?>(false) {
                override fun onError(error: Throwable?) {
                    super.onError(error)
                    showToast("分享出错，请稍后再试")
                }

                override fun onSuccess(data: XQKShareDatas?) {
                    super.onSuccess(data)
                    data?.let {
                        val params = ShareParams()
                        params.title = data.title ?: ""
                        params.content = data.content.toString()
                        params.url = data.shareUrl.toString()
                        params.url_img = data.imgUrl.toString()
                        showShareDialog(params, unitNo)
                    }

                }
            })
        }
    }

    fun showShareDialog(shareParams: ShareParams, unitNo: String) {
        //暂停.播放
        pauseAudio()
        if (shareDialog == null) {
            shareDialog =
                ShareDialog(this)
                    .setShareParams(shareParams)
                    .setShowOption(ShareDialog.ShowOption.SHOW_OPTION_ALL)
                    .setOnShareResultListener(object :
                        ShareDialog.OnShareResultListener {
                        override fun onSuccess() {
                            val jsonObject = JSONObject()
                            jsonObject["unitNo"] = unitNo
                            // A successful share reports the unit number through the view model.
                            mViewModel.requestShareSituation(jsonObject)
                        }
                    })
                    .setOnDismissListener {
                        //关闭
                        startAudio()
                    }
                    .create()
        }
        // Shows the cached dialog; if it was built earlier, it still has the parameters from that
        // first call.
        shareDialog?.show()

    }


    private val headsetBroadcastReceiver: HeadsetBroadcastReceiver =
        HeadsetBroadcastReceiver(object : HeadsetBroadcastReceiver.CallBack {
            override fun headsetConnect() {
                //耳机接入
            }

            // Pulling out the headset pauses the lesson through pauseAudio, which also stops the
            // progress loop; connecting a headset does nothing.
            override fun headsetLost() {
                //耳机断开
                pauseAudio();
            }
        })

}

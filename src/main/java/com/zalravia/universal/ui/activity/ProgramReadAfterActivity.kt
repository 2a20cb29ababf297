/*
 * Runs a read-aloud practice screen. Each sentence of a program transcript becomes a list row, and
 * the shared source audio plays only between that row's start and end times. The user can record
 * themselves and get a scored evaluation. initView builds the list and observers; initData then
 * fills the rows from the intent's LrcEntity, opens or locks rows by VIP status, and restores any
 * saved score for the selected row from the database. mPresenterIndex is the shared pointer to the
 * active row that playback, recording and view lookups all read, while mPresentPlayBean and
 * timestamp track which row's segment is playing or paused mid-way. Recording results arrive
 * through the OnRecordListener callbacks and are written both to the recorded row and to the
 * database.
 */
package com.zalravia.universal.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apkfuns.logutils.LogUtils
import com.google.gson.Gson
import com.stkouyu.setting.RecordSetting
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_FileName
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.NetworkUtils
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.getBundleSize
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.widget.CustomDialog
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog
import com.zalravia.library_model.bean.ProgramReadWordInfo
import com.zalravia.library_model.bean.SentenceResult
import com.zalravia.library_model.bean.SysPracticeBean
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.library_model.lanren_entity.LrcEntity
import com.zalravia.universal.R
import com.zalravia.universal.adapter.ProgramReadAfterRcyAdapter
import com.zalravia.universal.databinding.ActivityListenReadAfterBinding
import com.zalravia.universal.db.XDatabase
import com.zalravia.universal.db.readfollow.ReadFollowInfo
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.io.File

class ProgramReadAfterActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener, OnRecordListener {

    private lateinit var binding: ActivityListenReadAfterBinding

    /**
     * Button states kept in each row's status: Stop 0, Playing 1, Loading 2. Only Stop is a var,
     * and its setter is private.
     */
    var ReoucePlayerBtnStatus_Stop = 0
        private set
    val ReoucePlayerBtnStatus_Playing = 1
    val ReoucePlayerBtnStatus_Loading = 2
    /**
     * Position in ms where the current row's segment was paused. 0 means the next play starts at
     * the row's time_start instead of resuming.
     */
    private var timestamp: Long = 0

    /**
     * Replaced from DBUtil.isMixVip in initpageDatas before any row is built.
     */
    var mIsVip: Boolean = true
    /**
     * Created in initRecycleView and given to the adapter, so initpageDatas fills the same list in
     * place.
     */
    var mRecycleViewData: ArrayList<SysPracticeBean>? = null
    /**
     * Index of the active row. Row taps, child-view taps and the refresh event change it, and
     * playback, recording and getViewByPosition lookups read it at the moment they run.
     */
    var mPresenterIndex: Int = 0

    /**
     * The row whose source-audio status is tracked. setReoucePlayerBtnStatus moves it, so only
     * this one row carries a non-Stop state set through that method.
     */
    var mPresentPlayBean: SysPracticeBean? = null
    /**
     * Set true when a recording is cut short by switching rows or pausing, so onStopRecord skips
     * the end cue. Set back to false when a new recording starts.
     */
    var cancelPrsentBubEvent: Boolean = false
    var mAdapter: ProgramReadAfterRcyAdapter? = null
    var mLinearLayoutManager: LinearLayoutManager? = null
    var mEmptyView: FlipQMUIEmptyViewCustom? = null
    var inflater: LayoutInflater? = null

    var mTitle = ""
    /**
     * Stream URL taken from the intent. If it is empty, checkAudioResoucepath shows a toast.
     */
    private var mAudioResoucepath = ""
    var fileName = ""
    /**
     * dubFileName and dubRecordIndex are fixed when recording starts. showEvaluationData uses them
     * rather than mPresenterIndex, which may have moved by the time the score arrives.
     */
    private var dubFileName = ""
    private var dubRecordIndex = 0
    /**
     * Per-program, per-user folder for recordings: the app file dir plus
     * userReadAfterDub/<fileName><user number>.
     */
    var dubFilePath = ""

    private var mIjkMediaPlayer: tv.danmaku.ijk.media.player.IjkMediaPlayer? = null
    private var mUserDubMediaPlayer: MediaPlayer? = null
    private var baseMessageEntity: SysPracticeBean? = null
    private var audioBytes: ByteArray? = null
    private var selectView: View? = null
    /**
     * Stays false until the first BUFFERING_END after the player is created. Because of this, the
     * priming playback in onPrepared neither shows Loading or Playing nor schedules the
     * sentence-end pause.
     */
    var enbalePlayResouce = false

    private val commonViewModel: CommonViewModel by viewModels()

    override fun setPageName(): String {
        return "节目跟读"
    }

    override fun getLayoutView(): View {
        binding = ActivityListenReadAfterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        inflater = LayoutInflater.from(this)
        binding.topBar.ivTopbarRight.setImageResource(R.drawable.svg_program_readafter_tip)

        binding.topBar.ivTopbarRight.setOnClickListener {
            mStartActivity(ProgramReadAfterTipActivity::class.java)
        }

        // A single reusable player for the user's own recordings; handlePlayDubSource resets it
        // before each use.
        mUserDubMediaPlayer = MediaPlayer()

        mTitle = intent.getStringExtra(INTENTKEY_TITLE) ?: ""
        fileName = intent.getStringExtra(INTENTKEY_FileName) ?: ""
        dubFilePath = FileUtil.getAppFileDir(this, "userReadAfterDub/$fileName${DBUtil.getUserNo()}")
        // A tapped word inside a row arrives here. Its view is kept and the word is looked up, and
        // the answer is shown by the wordInfo observer below.
        XEventBus.observe(this, "PROGRAM_READ_AFTER") { wordInfo: ProgramReadWordInfo ->
            selectView = wordInfo.selectWordView
            initBottomWordInfoDialog(wordInfo.word)
        }

        binding.topBar.tvTopbarTitle.text = "语音跟读"

        // initpageDatas relies on mRecycleViewData and mAdapter, which are created here.
        initRecycleView()
        initRefreshLayout()

        // Receives each result of queryWordInfo and opens a new bottom dialog with it.
        commonViewModel.wordInfo.observe(this) {
            val dialogFragment: WordTranslateBottomFragmentDialog = WordTranslateBottomFragmentDialog.newInstance(it)
            dialogFragment.show(supportFragmentManager, "wordBottomDialog")
        }
    }

    private fun initBottomWordInfoDialog(word: String) {
        commonViewModel.queryWordInfo(word)
    }

    override fun initData() {
        initpageDatas()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When getBundleSize reports more than 409,600 (100 × 4096), the whole saved state is
        // dropped, so nothing from this bundle is restored after recreation.
        if (outState.getBundleSize() > 100 * 4096) {
            outState.clear()
        }
    }


    /**
     * Drops the shared recorder and builds a fresh one bound to this lifecycle, with this screen
     * as listener and error toasts turned on.
     */
    private fun resetTencentRecordUtil() {
        TencentRecordInstance.releaseInstance()
        TencentRecordInstance.getInstance(lifecycle).addListener(this)
        TencentRecordInstance.getInstance(lifecycle).needShowErrorToast(true)
    }


    private fun initpageDatas() {
        // Re-read on every call, including after the refresh event, so rows lock or unlock
        // according to the current VIP state.
        mIsVip = DBUtil.isMixVip(true)
        // The cast throws if the extra is missing or of another type, so the intent must carry an
        // LrcEntity.
        val lrcData: LrcEntity = intent.getSerializableExtra(INTENTKEY_PARAM) as LrcEntity
        mAudioResoucepath = intent.getStringExtra(INTENTKEY_URL) ?: ""
        val presenterPos = intent.getIntExtra(INTENTKEY_POSITION, 0)
        LogUtil.d("mAudioResourcePath:$mAudioResoucepath \n presenterPos:$presenterPos")
        val list_message: List<LrcEntity.BaseMessageEntity>? = lrcData.list_message
        // Clears the rows in place before rebuilding, so a second call from onMessageEvent does
        // not append duplicates.
        mRecycleViewData?.clear()

        // The source player is created up front only when there is a connection; otherwise
        // handlePlayResouce creates it on first play.
        if (NetworkUtils.isConnected(this)) {
            initResourceMediaPlayer()
        }

        if (list_message != null) {
            for (i in list_message.indices) {
                val lrcWordInfoi: LrcEntity.BaseMessageEntity = list_message.get(i)
                val mLrcbean = SysPracticeBean()
                mLrcbean.wordEn = lrcWordInfoi.english
                mLrcbean.wordCn = lrcWordInfoi.chinese
                mLrcbean.time_start = lrcWordInfoi.time_start
                mLrcbean.time_end = lrcWordInfoi.time_end

                // VIP: only the row at presenterPos is selected, and it becomes active. Non-VIP:
                // the row matching the existing mPresenterIndex is selected, which is row 0 on
                // first load. A presenterPos outside the list selects nothing and leaves
                // mPresenterIndex unchanged.
                if (mIsVip && (presenterPos == i)) {
                    mLrcbean.isSelecte = true
                    mPresenterIndex = presenterPos
                } else {
                    mLrcbean.isSelecte = (!mIsVip && (mPresenterIndex == i))
                }

                // For non-VIP users, every row after the first is locked here; row 1 is unlocked
                // just below.
                mLrcbean.showVipLock = (i > 0 && !mIsVip)
                mRecycleViewData?.add(mLrcbean)
                if (mLrcbean.isSelecte!!) {
                    baseMessageEntity = mLrcbean
                }
            }

            // Example, non-VIP with 5 rows on first load: the loop selects and opens row 0, this
            // step selects and opens row 1, and rows 2–4 stay locked, opening the VIP dialog when
            // tapped.
            if (!mIsVip) {
                mRecycleViewData?.forEachIndexed(action = { indexs, it ->
                    if (indexs == 1) {
                        it.isSelecte = true
                        it.showVipLock = false
                    }
                })
            }
        }

        // Restores a saved score for the active row only, looked up by user number, program file
        // name and the MD5 of the row's English text. Other rows get theirs when tapped. An empty
        // stored result is ignored.
        lifecycleScope.launch(Dispatchers.Main) {

            val readfollowInfo = XDatabase.readFollowInfoDao().queryReadFollowInfo(
                XKeyValue.getString("user_no"),
                fileName,
                MD5Utils.MD5(mAdapter?.data?.getOrNull(mPresenterIndex)?.wordEn ?: "", true)
            )
            if (readfollowInfo != null && readfollowInfo.recordResult.isNotEmpty()) {
                mAdapter?.data?.getOrNull(mPresenterIndex)?.apply {
                    val result = Gson().fromJson(readfollowInfo.recordResult, SentenceResult::class.java)
                    dubResult = result
                    dubFile = File("$dubFilePath/${readfollowInfo.recordFileName}")
                }
            }
            mAdapter?.notifyDataSetChanged()

            // Scrolling to the active row runs 150 ms later, after the data change has been posted
            // to the list.
            postDelayed({
                rcvScollToPosition(mPresenterIndex, binding.rcvList)
            }, 150)
        }
    }


    private fun initRecycleView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        mRecycleViewData = ArrayList<SysPracticeBean>()
        binding.rcvList.layoutManager = mLinearLayoutManager
        mAdapter = ProgramReadAfterRcyAdapter(mRecycleViewData!!)
        mAdapter!!.bindToRecyclerView(binding.rcvList)
        mAdapter!!.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(this)
        mAdapter!!.emptyView = mEmptyView

        mAdapter!!.setEnableLoadMore(false)

        // Row tap: a locked row opens the VIP dialog, tapping the active row does nothing, and any
        // other row becomes the only selected one.
        mAdapter!!.setOnItemClickListener bf@{ baseQuickAdapter, view, i ->
            if (OnClickUtils.isOnDoubleClick(view)) return@bf
            var mRecyclerViewBean = mAdapter!!.data[i]

            if (mRecyclerViewBean.showVipLock!!) {
                showBuyVipDialog()
                return@bf
            } else {
                if (mPresenterIndex == i) return@bf
                // Reset so the new row's source audio starts at its time_start rather than at an
                // old paused position.
                timestamp = 0
                this.pauseAllMediaPlayer()
                // An active recording is cancelled without the end cue before the index changes,
                // so handleDubRecord(false) still finds the old row's views.
                if (TencentRecordInstance.getInstance(lifecycle).isRecording) {
                    cancelPrsentBubEvent = true
                    this.handleDubRecord(false)
                }
                mPresenterIndex = i
                mAdapter?.data?.forEach {
                    it.isSelecte = false
                }
                mAdapter!!.data[i].isSelecte = true

                // Same saved-score lookup as in initpageDatas, for the newly tapped row.
                lifecycleScope.launch(Dispatchers.Main) {

                    val readfollowInfo = XDatabase.readFollowInfoDao().queryReadFollowInfo(
                        XKeyValue.getString("user_no"),
                        fileName,
                        MD5Utils.MD5(mAdapter!!.data[i].wordEn ?: "", true)
                    )
                    if (readfollowInfo != null && readfollowInfo.recordResult.isNotEmpty()) {
                        mAdapter?.data?.get(mPresenterIndex)?.apply {
                            val result = Gson().fromJson(readfollowInfo.recordResult, SentenceResult::class.java)
                            dubResult = result
                            dubFile = File("$dubFilePath/${readfollowInfo.recordFileName}")
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                    // After 150 ms, rcvItemScollToTopTask scrolls to the row and starts its source
                    // segment, so tapping a row also plays it.
                    postDelayed(rcvItemScollToTopTask, 150)
                }
            }
        }

        // Taps on controls inside a row. mPresenterIndex moves to that row, but isSelecte is left
        // as it was.
        mAdapter!!.setOnItemChildClickListener bicc@{ adapter, view, i ->
            if (OnClickUtils.isOnDoubleClick(view)) return@bicc
            mPresenterIndex = i

            when (view.id) {
                R.id.iv_dub -> {
                        // Recording starts only after the permission check passes; a refusal shows
                        // the returned message as a toast.
                        showRequestPermissionDialog(
                            {
                                // The recorder is reset once per screen instance, on the first
                                // granted request.
                                if (isFirstPassPermission) {
                                    resetTencentRecordUtil()
                                    isFirstPassPermission = false
                                }
                                val mRecyclerViewBean = mAdapter?.data?.get(mPresenterIndex)
                                pauseAllMediaPlayer()
                                this.handleDubRecord(true, mRecyclerViewBean?.wordEn)
                            },
                            {
                                showToast(it)
                            }
                        )
                }
                // Toggles the source segment. The user's own playback is paused first so that only
                // one sound plays.
                R.id.iv_play -> {
                    this.pauseUserDubMediaPlayer()
                    this.handlePlayResouce()
                }
                // Tapping the wave animation ends the recording. cancelPrsentBubEvent stays false,
                // so the end cue plays.
                R.id.iv_dub_gif -> this.handleDubRecord(false)
                // Plays the user's recording for this row after pausing both players.
                R.id.tv_result_source -> {
                    this.pauseAllMediaPlayer()
                    this.handlePlayDubSource()
                }
            }

        }

    }

    fun pauseAllMediaPlayer() {
        this.pauseUserDubMediaPlayer()
        this.pauseSourceMediaPlayer()
    }

    /**
     * Shared stop step for the source audio: it forgets the resume position, pauses the player and
     * marks the active row Stop. It is posted at each sentence end and on errors, and it is
     * removed before new playback so an older sentence-end pause cannot cut into it.
     */
    private val pasueMediaPlayerTask: Runnable =
        Runnable {
            timestamp = 0
            mIjkMediaPlayer?.pause()
            this.setReoucePlayerBtnStatus(ReoucePlayerBtnStatus_Stop)
        }

    /**
     * Does nothing when no row has played yet or the tracked row is already Stop. Otherwise it
     * posts the pause step with no delay instead of pausing inline.
     */
    fun pauseSourceMediaPlayer() {
        if (mPresentPlayBean != null) {
            if (mPresentPlayBean?.status?.value == this.ReoucePlayerBtnStatus_Stop) return
            postDelayed(pasueMediaPlayerTask, 0)
        }
    }

    fun pauseUserDubMediaPlayer() {
        // The result button is hidden while the recording plays, so it is shown again on pause.
        // The lookup is null when the active row is off screen.
        if (mUserDubMediaPlayer?.isPlaying == true) {
            if (mAdapter?.getViewByPosition(
                    mPresenterIndex,
                    R.id.tv_result_source
                ) != null
            ) (mAdapter?.getViewByPosition(mPresenterIndex, R.id.tv_result_source) as TextView).visibility = View.VISIBLE
            mUserDubMediaPlayer?.pause()
        }
    }

    /**
     * Cleared after the first granted recording request, once the recorder has been reset.
     */
    var isFirstPassPermission = true

    /**
     * With isStart true, it plays the press cue and starts recording only when the cue finishes;
     * with false, it stops the recorder and restores the row. The four views are looked up for the
     * active row at call time, so that row must be on screen for its UI to change.
     */
    fun handleDubRecord(isStart: Boolean, englishStr: String? = "") {
        val iv_dub_gif: View? = mAdapter?.getViewByPosition(mPresenterIndex, R.id.iv_dub_gif)
        val ll_selected: View? = mAdapter?.getViewByPosition(mPresenterIndex, R.id.ll_selected)
        val iv_dub: View? = mAdapter?.getViewByPosition(mPresenterIndex, R.id.iv_dub)
        val tv_dub_desc: View? = mAdapter?.getViewByPosition(mPresenterIndex, R.id.tv_dub_desc)


        if (isStart) {
            // create can return null, in which case no cue plays and no recording begins.
            val mp: MediaPlayer? = MediaPlayer.create(this, R.raw.action_down)
            if (mp != null) {
                mp.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(paramMediaPlayer: MediaPlayer?) {
                        runOnUiThread {
                            iv_dub_gif?.visibility = View.VISIBLE
                            ll_selected?.visibility = View.INVISIBLE
                            if (tv_dub_desc != null) (tv_dub_desc as TextView).text = "点击水波纹，结束录音"
                            cancelPrsentBubEvent = false
                            // The recorded row and its file name are fixed here. The same row
                            // always writes dum_fragment_<index>.mp3, so a new take reuses the
                            // earlier file name.
                            dubRecordIndex = mPresenterIndex
                            dubFileName = "dum_fragment_" + mPresenterIndex + ".mp3"
                            TencentRecordInstance.getInstance(lifecycle).startRecord(
                                englishStr ?: "",
                                dubFileName,
                                dubFilePath
                            )
                        }
                        // The cue player is used once and released after it finishes.
                        paramMediaPlayer?.stop()
                        paramMediaPlayer?.release()
                    }
                })
                mp.start()
            }

        } else {
            mvpIsNetworkConnected()
            LogUtils.tag("TAG_LSY_").d("stop!")
            TencentRecordInstance.getInstance(lifecycle).stopRecord()
            iv_dub_gif?.visibility = View.INVISIBLE
            ll_selected?.visibility = View.VISIBLE
            if (tv_dub_desc != null) (tv_dub_desc as TextView).text = "点击话筒，开始跟读练习"
        }
    }

    /**
     * Plays the saved recording file of the active row; a row with no dubFile does nothing. Any
     * exception, including a missing result view, is caught and only printed.
     */
    fun handlePlayDubSource() {
        try {
            val result_source = mAdapter?.getViewByPosition(mPresenterIndex, R.id.tv_result_source) as TextView
            val mRecyclerViewBean = mAdapter?.data?.get(mPresenterIndex)
            val file = mRecyclerViewBean?.dubFile
            if (file == null) return

            // reset returns the shared player to idle, so a new data source can be set even after
            // earlier playback.
            mUserDubMediaPlayer?.reset()
            mUserDubMediaPlayer?.setDataSource(mRecyclerViewBean?.dubFile?.path)
            mUserDubMediaPlayer?.prepareAsync()
            // The result button is hidden while the recording plays and shown again on completion.
            mUserDubMediaPlayer?.setOnPreparedListener { mp ->
                mUserDubMediaPlayer?.start()
                result_source.visibility = View.INVISIBLE
            }
            mUserDubMediaPlayer?.setOnCompletionListener {
                result_source.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the active row differs from the tracked one, the tracked row is set to Stop first, then
     * the active row becomes tracked and gets the new status. Example: row 2 is Playing and row 5
     * is then set to Loading; row 2 goes to Stop and mPresentPlayBean becomes row 5.
     */
    fun setReoucePlayerBtnStatus(status: Int) {
        LogUtil.e("setReoucePlayerBtnStatus======1")
        val mRecyclerViewBean = mAdapter?.data?.get(mPresenterIndex)
        if (mPresentPlayBean != mRecyclerViewBean) {
            mPresentPlayBean?.status?.value =
                ReoucePlayerBtnStatus_Stop
            mPresentPlayBean = mRecyclerViewBean
        }
        mRecyclerViewBean?.status?.setValue(status)
    }

    /**
     * Toggles the active row's source segment. If it is playing, it pauses, and about 100 ms later
     * it saves the position plus 5–10 ms as timestamp; the zero-delay pause step runs first and
     * clears timestamp, so this saved value survives. Otherwise it resumes from timestamp when the
     * same row was paused mid-way, or starts at time_start. The Playing state and the sentence-end
     * pause come from the BUFFERING_END info callback, not from here.
     */
    private fun handlePlayResouce() {
        if (mIjkMediaPlayer == null) this.initResourceMediaPlayer()
        this.checkAudioResoucepath()
        // Creating the player can fail and leave it null, which ends the method here.
        if (mIjkMediaPlayer == null) return
        // Cancels any pending sentence-end pause left from a previous play.
        binding.rcvList.removeCallbacks(pasueMediaPlayerTask)

        val mRecyclerViewBean = mRecycleViewData?.get(mPresenterIndex)
        val time_start = DateUtil.getTimeMillis(mRecyclerViewBean?.time_start)
        val time_end = DateUtil.getTimeMillis(mRecyclerViewBean?.time_end)
        LogUtil.e("time_start:$time_start  time_end:$time_end  timestamp:$timestamp")
        LogUtil.e("time_start:$time_start  time_end:$time_end  timestamp:$timestamp")
        if (mIjkMediaPlayer?.isPlaying == true && (mPresentPlayBean?.status?.value != this.ReoucePlayerBtnStatus_Stop)) {
            this.pauseSourceMediaPlayer()
            postDelayed({
                timestamp = mIjkMediaPlayer!!.getCurrentPosition() + (5..10).random()
            }, 100)
            return
        }

        if (mRecyclerViewBean == mPresentPlayBean && timestamp != 0L) {
            mIjkMediaPlayer!!.start()
            mIjkMediaPlayer!!.seekTo(timestamp)
        } else {
            mIjkMediaPlayer!!.start()
            mIjkMediaPlayer!!.seekTo(time_start)
        }
    }

    /**
     * Schedules the pause at the end of the active sentence. Example: time_start 12000 and
     * time_end 15500 give 3500 ms when starting fresh; resuming with timestamp 13200 gives 2300
     * ms. It is called when buffering ends, so the delay counts from that moment.
     */
    fun StartPasueMediaPlayerTask() {
        binding.rcvList.removeCallbacks(pasueMediaPlayerTask)
        val mRecyclerViewBean = mRecycleViewData?.get(mPresenterIndex)
        val time_start = DateUtil.getTimeMillis(mRecyclerViewBean?.time_start)
        val time_end = DateUtil.getTimeMillis(mRecyclerViewBean?.time_end)

        LogUtil.e("time_start:$time_start === time_end:$time_end === timestamp:$timestamp")

        if (mRecyclerViewBean == mPresentPlayBean && timestamp != 0L) {
            postDelayed(pasueMediaPlayerTask, time_end - timestamp)
        } else {
            postDelayed(pasueMediaPlayerTask, time_end - time_start)
        }
    }

    /**
     * Builds a fresh source player, releasing any existing one first, and points it at
     * mAudioResoucepath. On any exception the field is set to null, so a later handlePlayResouce
     * call tries again.
     */
    private fun initResourceMediaPlayer() {
        try {
            if (mIjkMediaPlayer != null) {
                if (mIjkMediaPlayer!!.isPlaying()) {
                    mIjkMediaPlayer!!.stop()
                }
                mIjkMediaPlayer!!.release()
                mIjkMediaPlayer = null
            }
            mIjkMediaPlayer = IjkMediaPlayer()
            this.initMediaPlayerOption()
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)

            this.checkAudioResoucepath()
            mIjkMediaPlayer!!.setDataSource(mAudioResoucepath)

            // With start-on-prepared set to 0, nothing plays on its own. This handler briefly
            // starts at 500 ms and pauses half a second later to prime the stream, unless the
            // screen is closing.
            mIjkMediaPlayer!!.setOnPreparedListener { mp ->
                LogUtil.d("音频已准备就绪")
                try {
                    if (!activityIsExit()) {
                        runOnUiThread {
                            mIjkMediaPlayer?.start()
                            mIjkMediaPlayer?.seekTo(500)
                            postDelayed({
                                try {
                                    mIjkMediaPlayer?.pause()
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }, 500)
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            mIjkMediaPlayer!!.prepareAsync()
            mIjkMediaPlayer!!.setOnCompletionListener { mp ->
                LogUtil.d("音频播放完成")
            }
            // Errors pause the source and mark the row Stop through the shared pause step.
            // Returning true marks the error as handled.
            mIjkMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                postDelayed(pasueMediaPlayerTask, 0)
                showToast("音频播放失败，请重试")
                true
            }


            mIjkMediaPlayer!!.setOnBufferingUpdateListener { mp, percent ->
                if (percent == 100) {
                    LogUtil.d("首次缓冲结束")
                }
            }

            // Buffering start shows Loading, and buffering end shows Playing and arms the
            // sentence-end pause. Both happen only after enbalePlayResouce has been set by the
            // first buffering end, which belongs to the priming play.
            mIjkMediaPlayer!!.setOnInfoListener { mp, what, extra ->
                LogUtil.d("setOnInfoListener：" + what)
                when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        LogUtil.d("开始缓冲")
                        if (enbalePlayResouce) {
                            this.setReoucePlayerBtnStatus(this.ReoucePlayerBtnStatus_Loading)
                        }
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        LogUtil.d("缓冲结束")
                        if (enbalePlayResouce == true) {
                            this.setReoucePlayerBtnStatus(this.ReoucePlayerBtnStatus_Playing)
                            this.StartPasueMediaPlayerTask()
                        } else {
                            enbalePlayResouce = true
                        }
                    }
                    // error codes that can also arrive through the info callback
                    MediaPlayer.MEDIA_ERROR_UNSUPPORTED, MediaPlayer.MEDIA_ERROR_MALFORMED, MediaPlayer.MEDIA_ERROR_IO,
                    MediaPlayer.MEDIA_ERROR_TIMED_OUT, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_SERVER_DIED,
                    MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> {
                        LogUtil.e("加载错误:$what")
                        postDelayed(pasueMediaPlayerTask, 0)
                        showToast("音频播放失败，请重试($what)")
                    }
                }

                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mIjkMediaPlayer = null
        }
    }

    /**
     * ijkplayer settings. start-on-prepared 0 keeps the player from starting once prepared, and
     * enable-accurate-seek 1 makes seekTo land on the requested time, which sentence playback
     * depends on.
     */
    private fun initMediaPlayerOption() {
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32.toLong())
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "http-detect-range-support", 1)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "min-frames", 100)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5)

        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1)
        mIjkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1)
    }

    /**
     * Only warns with a toast when the path is empty; callers continue either way.
     */
    fun checkAudioResoucepath() {
        if (mAudioResoucepath.isEmpty()) {
            showToast("音频资源有误")
            return
        }
    }


    /**
     * On the user-info refresh event, the active index is written back as INTENTKEY_POSITION and
     * the page is rebuilt, so a VIP user keeps the same row selected.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun onMessageEvent(eventBus: EventRefreshUserInfo) {
        intent.putExtra(INTENTKEY_POSITION, mPresenterIndex)
        initData()
    }

    /**
     * Pull-to-refresh is disabled in initRefreshLayout; this only stops the spinner.
     */
    override fun onRefresh() {
        binding.splRefresh.isRefreshing = false
    }

    private fun initRefreshLayout() {
        binding.splRefresh.isEnabled = false
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor))
    }

    fun showErrorPage(type: Int) {
        mEmptyView?.show(type)
    }

    override fun onStartRecord() {
    }

    /**
     * Plays the release cue when a recording stops normally; cancelled recordings stay silent.
     */
    override fun onStopRecord() {
        if (!cancelPrsentBubEvent) {
            val mp = MediaPlayer.create(this, R.raw.action_up)
            mp.setOnCompletionListener { mp ->
                mp.stop()
                mp.release()
            }
            mp.start()
        }

    }

    /**
     * The result is stored against the row that was being recorded.
     * Delete-then-insert keeps one stored result per user, program and sentence. A null result is
     * stored as an empty string, which the loaders skip.
     */
    override fun showEvaluationData(recordSetting: RecordSetting, result: String) {
        // The row comes from dubRecordIndex and the file from dubFileName, both fixed when the
        // recording started.
        val mRecyclerViewBean = mAdapter?.data?.get(dubRecordIndex)
        val mSentenceResult = Gson().fromJson(result, SentenceResult::class.java)
        val resultFile = File("$dubFilePath/$dubFileName")
        mRecyclerViewBean?.apply {
            dubResult = mSentenceResult
            dubFile = resultFile
        }

        LogUtil.d("refreshNotifyItemChanged:$dubRecordIndex")
        // Only the recorded row is redrawn.
        mAdapter?.notifyItemChanged(dubRecordIndex)

        // Same key as the lookups: user number, program file name and the MD5 of the English text.
        val md5_word = MD5Utils.MD5(mRecyclerViewBean?.wordEn ?: "", true)
        val readFollowInfo = ReadFollowInfo()

        readFollowInfo.recordResult = result ?: ""
        readFollowInfo.text = md5_word
        readFollowInfo.fileName = fileName
        readFollowInfo.recordFileName = dubFileName
        readFollowInfo.userNo = XKeyValue.getString("user_no")
        // Launched on lifecycleScope, which is cancelled when the screen is destroyed.
        lifecycleScope.launch {
            XDatabase.readFollowInfoDao().delete(XKeyValue.getString("user_no"), fileName, md5_word)
            XDatabase.readFollowInfoDao().insertReadFollowInfo(readFollowInfo)
        }


    }


    override fun showVolumeChanged(vadStatus: Int, volume: Int) {

    }

    private fun clearAudioBytes() {
        if (audioBytes != null) {
            audioBytes = null
        }
    }

    /**
     * Logged-in users go to the VIP web page with this screen's source tag; others are sent to the
     * login screen.
     */
    private fun showBuyVipDialog() {
        val builder = CustomDialog.Builder(this)
        builder.setTitle("跟读学习")
        builder.setTitleColor(ContextCompat.getColor(this, R.color.base_text_color_black_111))
        builder.setMessage("体验更多跟读功能需要去开通VIP哦～")
            .setGravity(Gravity.CENTER)
        builder.setPositiveButton("去开通") { dialog, _ ->
                dialog.dismiss()
                val intent = Intent()
                if (DBUtil.isLogin()) {
                    RouteFactory.goWeb(ApiConfig.Instance.HTML_Lanren_VIP + "?sourceAd=lanren_app_vip_media_record", "", TalkingDataUtil.EVENTID_VIP_SOURCE_ProgramRead)
                } else {
                    intent.setClass(this, LanrenLoginActivity::class.java)
                    startActivity(intent)
                }

            }
        builder.setNegativeButton("  取消  ") { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * End-of-speech detection stops the recording on the UI thread, as if the user had tapped
     * stop.
     */
    override fun showEndOfSpeech() {
        runOnUiThread { handleDubRecord(false) }
    }

    /**
     * A recorder error shows its message and resets the row to its not-recording state.
     */
    override fun showError(error: String) {
        runOnUiThread {
            showToast(error)
            handleDubRecord(false)
        }
    }

    /**
     * Pending pause and scroll tasks are removed before the players are released, and the recorder
     * listener is detached before recording is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks(rcvItemScollToTopTask)
        removeCallbacks(pasueMediaPlayerTask)
        mIjkMediaPlayer?.stop()
        mIjkMediaPlayer?.release()
        mUserDubMediaPlayer?.stop()
        mUserDubMediaPlayer?.release()


        TencentRecordInstance.getInstance(lifecycle).removeListener(this)
        TencentRecordInstance.getInstance(lifecycle).stopRecord()
    }

    //====================================== UI TASK
    val rcvItemScollToTopTask: Runnable =
        Runnable {
            rcvScollToPosition(mPresenterIndex, binding.rcvList)
            this.handlePlayResouce()
        }

    /**
     * Leaving the screen pauses both players and cancels any ongoing recording without the end
     * cue.
     */
    override fun onPause() {
        super.onPause()
        this.pauseAllMediaPlayer()
        if (TencentRecordInstance.getInstance(lifecycle).isRecording) {
            cancelPrsentBubEvent = true
            this.handleDubRecord(false)
        }
    }

    /**
     * Requests event-bus registration from the base class, which onMessageEvent needs.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }
}

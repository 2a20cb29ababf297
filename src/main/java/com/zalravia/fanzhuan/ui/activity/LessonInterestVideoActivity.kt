/*
 * Plays a lesson video above a scrollable subtitle list and keeps the highlighted subtitle line in
 * step with playback. initData looks up a downloaded program record for the intent's unit number
 * and, if none exists, requests it over the network; showProgramInfo then loads the subtitle data,
 * and play sets the video source. A Handler runnable reads the player position every 500 and
 * pushes it to the controller's seek bar, and progress changes that are not from the user reach
 * progressChanged, which holds, advances or loops the highlighted line. startVideo and pauseVideo
 * are the shared entry points for playback, and the flags isComplete, isFirst, isFromUser,
 * isLooping and speed are read and written by them and by every listener.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.fastjson.JSONObject
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zalravia.common.R
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.LrcBean
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.receiver.HeadsetBroadcastReceiver
import com.zalravia.common.statusbar.StatusBarHelper
import com.zalravia.common.util.AppUtil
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
import com.zalravia.fanzhuan.databinding.FlipActLessonInterestVideoBinding
import com.zalravia.fanzhuan.util.InterestLessonUtil
import com.zalravia.fanzhuan.util.PlayerInstance
import com.zalravia.fanzhuan.widget.LessonQueryWordPopupBuilder
import com.zalravia.fanzhuan.widget.ShareDialog
import com.zalravia.library_ijkplayer.listener.OnFullScreenListener
import com.zalravia.library_ijkplayer.listener.OnLifeCycleListener
import com.zalravia.library_ijkplayer.listener.OnScreenTouchListener
import com.zalravia.library_model.db.ProgramInfoTable

/**
 * desc: 课程视频播放界面
 *
 */
@Route(path = RouteConfig.LESSON_INTEREST_VIDEO_ROUTE)
class LessonInterestVideoActivity : CommonVMActivity<ApiViewModel>() {

    /**
     * Assigned only in getLayoutView; because it is lateinit, any use before that call throws.
     */
    lateinit var binding: FlipActLessonInterestVideoBinding

    override fun setPageName(): String {
        return "兴趣课-视频播放"
    }

    override fun getLayoutView(): View {
        binding = FlipActLessonInterestVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    private val TAG = "LessonVideo"
    private var shareDialog: QMUIBottomSheet? = null
    /**
     * Set here only when initData finds a local downloaded record; while it is null, the share
     * button shows an error toast instead of the share dialog.
     */
    var mProgramInfoTable: ProgramInfoTable? = null
    private var title: AppCompatTextView? = null
    private var recyclerAdapter: LessonInterestAdapter? = null
    private var delegateAdapter: DelegateAdapter? = null
    private var layoutManager: VirtualLayoutManager? = null
    /**
     * Stays null until the subtitle data loads successfully; previous, next, progress sync and
     * repeat-read do nothing (or show a toast) while it is null.
     */
    private var lrcBean: LrcBean? = null
    /**
     * True while a long-press word lookup is active; item clicks then dismiss the popup or end
     * word selection instead of seeking.
     */
    public var isSelectWord = false
    public var interestLessonUtil: InterestLessonUtil? = null
    public var popupBuilder: LessonQueryWordPopupBuilder.Builder? = null
    /**
     * Set when the user drags the player's own seek bar; while it is true, controller progress
     * updates do not move the highlight, until a successful updateSelectItem clears it.
     */
    private var isFromUser = false
    /**
     * Mirrors the controller's loop toggle; when true, progressChanged seeks back to the start of
     * the current line instead of advancing.
     */
    private var isLooping = false
    /**
     * Passed into updateSelectItemSuccess; it is reset from initLrcBeanToStart after loading and
     * after completion, and cleared after the first successful selection.
     */
    private var isFirst = true
    /**
     * Height of the top player area outside full screen, restored by setFullScreenStatus(false).
     */
    private var dp212: Int = 0

    /**
     * 是否第一次加载视频
     */
    @Volatile
    private var isFirstLoadVideo = true

    /**
     * 是否播放完成
     */
    private var isComplete = false

    /**
     * Last speed chosen on the controller; startVideo applies it again whenever the player reports
     * a different speed, so a chosen 1.5 survives later starts and seeks.
     */
    private var speed = 1.0

    public var playerInstance: PlayerInstance? = null

    /**
     * The large status icon only starts playback when the player is not already playing; canReset
     * lets it restart a video that has finished.
     */
    public override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.translucent(this, false)
        StatusBarHelper.setStatusBarDarkMode(this)
        interestLessonUtil = InterestLessonUtil.withActivity(this)
        dp212 = resources.getDimensionPixelOffset(R.dimen.dp_212)
        initVideoPlayer()
        initControllerView()
        binding.ivPlayStatus.setOnClickListener {
            if (!binding.mPlayerView.isPlaying) {
                startVideo(canReset = true)
            }
        }
    }

    /**
     * Registers the headset receiver here, so onDestroy must unregister it.
     */
    public override fun initData() {
        HeadsetBroadcastReceiver
            .registerAudioNosyReceiver(this, headsetBroadcastReceiver)
        //单列视图布局管理器
        layoutManager = VirtualLayoutManager(this)
        // The DelegateAdapter must exist before getTitleView runs, because that method adds the
        // title section to it.
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = delegateAdapter
        title = getTitleView()
        recyclerAdapter = getRecycleDelegateAdapter()
        // The title section was added inside getTitleView first, so the subtitle list is added
        // second and shows below the title.
        delegateAdapter?.addAdapter(recyclerAdapter)
        val unitNo = intent.getStringExtra(INTENTKEY_UNIT_NO)
        playerInstance = PlayerInstance.withActivity(this@LessonInterestVideoActivity)
        val programInfo =
            interestLessonUtil?.getDownLoadProgramInfo(unitNo = unitNo ?: "")
        Log.e(TAG, "数据库是否有 unitNo = $unitNo 的数据资源 --> $programInfo")
        // With no local record the unit is fetched from the network, and a missing unit number
        // becomes an empty string. With a local record the controller is marked as downloaded and
        // showProgramInfo plays the local media file (isLocal = true).
        if (null == programInfo) {
            queryProgramInfo(unitNo = unitNo ?: "")
        } else {
            mProgramInfoTable = programInfo
            binding.controller.setDownLoaded(true)
            showProgramInfo(programInfo, true)
        }
    }

    /**
     * 初始化播放器
     */
    private fun initVideoPlayer() {
        binding.mPlayerView.init(true)
        binding.mPlayerView.setVideoType(2)
        binding.mPlayerView.setmRlCEViewVisible(false)
        binding.mPlayerView.setmRlPlayVisibly(false)
        binding.mPlayerView.setmTvPlayBigVisibly(false)
        // Fast double taps are ignored. The share URL carries the intent's unit number and the
        // app's short name as query parameters.
        binding.mPlayerView.setmLlTopbarHandles(com.zalravia.library_res.R.drawable.svg_flip_share_white) { view ->
            if (ViewUtils.isFastDoubleClick())
                return@setmLlTopbarHandles
             mProgramInfoTable?.let {
                 val unitNo = intent.getStringExtra(INTENTKEY_UNIT_NO)
                 val shareParams = ShareParams().apply {
                     title = mProgramInfoTable?.unitTitle ?: ""
                     content = "我正在学习${getString(R.string.app_name)}系统课程"
                     url = NetWorkConfig.h5Url + "/#/flipped/share?unitNo=" + unitNo + "&appId=" + AppUtil.getAppShortName()
                     url_img = mProgramInfoTable?.courseCoverPic.toString()
                 }
                 showShareDialog(shareParams, unitNo ?: "")
             } ?: showToast(this@LessonInterestVideoActivity,
                 getString(R.string.share_params_error))
         }

        binding.mPlayerView.setmRlBackClickListener { view -> onBackPressed() }
        // The player's play button toggles playback; starting uses canReset so it can restart
        // after completion.
        binding.mPlayerView.setOnPlayClickListener { v ->
            if (binding.mPlayerView.isPlaying) {
                pauseVideo()
            } else {
                startVideo(canReset = true)
            }
        }
        binding.mPlayerView.setOnFullScreenListener(object : OnFullScreenListener {

            // Leaving full screen hides the player's play control again and restores the list, the
            // controller and the 212-dimension top height.
            override fun onExitFullScreen() {
                ViewUtils.showBlackStyleToast("退出全屏")
                binding.mPlayerView.setmRlPlayVisibly(false)
                setFullScreenStatus(false)
            }

            override fun onEnterFullScreen() {
                ViewUtils.showBlackStyleToast("进入全屏")
                binding.mPlayerView.setmRlPlayVisibly(true)
                setFullScreenStatus(true)
            }
        })
        binding.mPlayerView.setOnLifeCycleListener(object : OnLifeCycleListener {
            // On resume, playback restarts only if it was playing when paused.
            override fun onLifeCycleResume(isPlaying: Boolean, position: Int) {
                if (isPlaying) {
                    startVideo()
                }
            }

            override fun onLifeCyclePause(isHandPause: Boolean) {
                pauseVideo(isHandPause)
            }
        })
        binding.mPlayerView.setOnScreenTouchListener(object : OnScreenTouchListener {
            // pauseStatus only updates the UI and stops polling. setHandPause(true) records the
            // pause as the user's own.
            override fun onPauseVideo() {
                pauseStatus()
                binding.mPlayerView.setHandPause(true)
            }

            override fun onResumeVideo() {
                // Like startVideo with canReset, this clears the completed state so that subtitle
                // colors and previous/next work again.
                if (isComplete) {
                    interestLessonUtil?.clearItemColor(recyclerAdapter)
                    isComplete = false
                    binding.controller.setPreviousNextClickable(
                        true,
                        true
                    )
                }
                playStatus()
                binding.mPlayerView.setHandPause(false)
            }
        })
        binding.mPlayerView.setOnVideoSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Only records that the drag came from the user; the new position is read when
            // tracking stops.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    isFromUser = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                pauseVideo()
            }

            // Seeks to the position the player reports after the drag, then highlights the
            // subtitle lines that match it.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val msc = binding.mPlayerView.curPosition
                startVideo(msc, true)
                val progressIndexList =
                    interestLessonUtil?.findProgressIndexByListMessage(lrcBean, msc)
                progressIndexList?.let { updateSelectItem(it) }
            }
        })
        binding.mPlayerView.setOnErrorListener({ mp, what, extra ->
            pauseVideo()
            Log.e(TAG, "OnError: what = $what , extra = $extra")
            // Pauses on every error but shows the toast only once for each onResume, because
            // onResume sets isFirstLoadVideo back to true. Returning true reports the error as
            // handled.
            if (isFirstLoadVideo) {
                isFirstLoadVideo = false
                ViewUtils.showBlackStyleToast("视频播放失败,请稍后重试~")
            }
            true
        })
        binding.mPlayerView.setOnInfoErrorListener {
            true
        }
        // On completion polling stops and isComplete is set, so startVideo refuses to play until
        // it is called with canReset. Previous/next are disabled and the subtitle state goes back
        // to the start.
        binding.mPlayerView.setOnCompletionListener { mp ->
            binding.controller.setIsPlay(false)
            handler.removeCallbacks(runnable)
            isComplete = true
            binding.controller.setPreviousNextClickable(false, false)
            isFirst = interestLessonUtil?.initLrcBeanToStart(lrcBean) ?: true
            binding.ivPlayStatus.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_video_status_play)
            binding.ivPlayStatus.visibility = View.VISIBLE
        }
    }

    private fun initControllerView() {
        binding.controller.setOnControllerClickListener(object :
            PlayerControllerView.OnControllerClickListener {

            // Routes the controller buttons; the pause button passes true so the pause counts as
            // the user's own.
            override fun onStateClick(status: ClickStateMode?) {
                when (status) {
                    ClickStateMode.CLICK_PREVIOUS -> {
                        playPrevious()
                    }
                    ClickStateMode.CLICK_PAUSE -> {
                        pauseVideo(true)
                    }
                    ClickStateMode.CLICK_PLAY -> {
                        startVideo(canReset = true)
                    }
                    ClickStateMode.CLICK_NEXT -> {
                        playNext()
                    }
                    else -> {}
                }
            }

            override fun onLooperClick(isLoop: Boolean) {
                isLooping = isLoop
            }
        })
        binding.controller.setOnExpandClickListener(object :
            PlayerControllerView.OnExpandViewClickListener {
            override fun onDownLoadClick() {
                interestLessonUtil?.downloadResource(
                    lrcBean,
                    LessonInterestDownloadListener(this@LessonInterestVideoActivity)
                )
            }

            // Repeat-read needs parsed subtitles; until lrcBean is set, it only shows a toast.
            override fun onRepeatClick() {
                val bean = this@LessonInterestVideoActivity.lrcBean
                if (bean == null) {
                    ViewUtils.showBlackStyleToast("数据未解析完成,请稍等~")
                    return
                }
                RouteFactory.goRepeatRead(bean)
            }

            // The mode is stored both on the bean and in preferences, so showProgramInfo restores
            // it next time. notifyDataSetChanged redraws every row in the new mode.
            override fun onTransformClick(mode: TransformMode) {
                this@LessonInterestVideoActivity.lrcBean?.transformMode = mode
                SharedPreferencesUtils.putTransformMode(this@LessonInterestVideoActivity, mode)
                recyclerAdapter?.notifyDataSetChanged()
            }

            // Reads isPlaying before changing speed and calls pauseVideo if it was not playing, so
            // a paused video stays paused with the pause UI shown.
            override fun onSpeedClick(speed: Double) {
                val isPlaying = binding.mPlayerView.isPlaying
                binding.mPlayerView.setSpeed(speed.toFloat())
                this@LessonInterestVideoActivity.speed = speed
                Log.e(TAG, "获取语速 = ${binding.mPlayerView.getSpeed()}")
                if (!isPlaying) {
                    pauseVideo()
                }
            }
        })

        binding.controller.setOnSeekBarChangeListener(object :
            PlayerControllerView.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                pauseVideo()
            }

            // Only programmatic updates (from the polling runnable) drive subtitle sync, and only
            // while no player seek-bar drag is pending. User drags are handled in
            // onStopTrackingTouch.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser && !isFromUser) {
                    progressChanged(progress)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // A null seek bar seeks to 0.
                val msc = seekBar?.progress ?: 0
                startVideo(msc, true)
                val progressIndexList =
                    interestLessonUtil?.findProgressIndexByListMessage(lrcBean, msc)
                progressIndexList?.let { updateSelectItem(it) }
            }
        })
        // Default mode until showProgramInfo applies the saved one.
        binding.controller.setTransformMode(TransformMode.TRANSFORM_DEFAULT)
    }

    /**
     * 设置 recyclerView 是否可以滚动
     */
    private fun setScrollEnable(isScrollEnable: Boolean) {
        // setNoScrolling takes the inverse flag, so enabling scroll passes false.
        layoutManager?.setNoScrolling(!isScrollEnable)
    }

    private fun playPrevious() {
        val findProgressIndexByListPosition = lrcBean?.currentPosition?.minus(1)
        findProgressIndexByListPosition?.let {
            updateSelectItem(it.coerceAtLeast(0), true)
        }
    }

    private fun playNext() {
        // Clamped to the last index. For example, with 5 lines and current 4 the target 5 becomes
        // 4, which seeks to the start of the last line again.
        val findProgressIndexByListPosition = lrcBean?.currentPosition?.plus(1)
        findProgressIndexByListPosition?.let {
            it.coerceAtMost(
                lrcBean?.list_message?.size!! - 1
            )
        }?.let { updateSelectItem(it, true) }
    }

    private fun progressChanged(progress: Int) {
        binding.controller.setSeeBarText(progress)
        val leftIndex = lrcBean?.start_time?.let { DateUtil.getGapTime(it) }
        val rightIndex = lrcBean?.end_time?.let { DateUtil.getGapTime(it) }
        val position = lrcBean?.currentPosition
        if (leftIndex == null || rightIndex == null || position == null) return
        if (progress in leftIndex until rightIndex) {
            updateSelectItem(position)
        } else if (progress >= rightIndex) {
            if (isLooping) {
                binding.mPlayerView.seekTo(leftIndex)
                binding.controller.setProgress(leftIndex)
                return
            }
            // The highlight advances only while the next index stays inside the list; at the last
            // line nothing changes.
            val index = position + 1
            if (lrcBean?.list_message?.isNullOrEmpty() == false &&
                index < (lrcBean?.list_message?.size ?: 0)
            ) {
                updateSelectItem(index)
            }
        }
    }

    /**
     * msc is used only when isSeek is true, canReset clears a finished state, and canPlay = false
     * updates the UI and polling without touching the player.
     */
    private fun startVideo(
        msc: Int = 0, isSeek: Boolean = false,
        canReset: Boolean = false, canPlay: Boolean = true
    ) {
        Log.i(TAG, "startVideo:---")
        binding.mPlayerView.setHandPause(false)
        if (canReset && isComplete) {
            interestLessonUtil?.clearItemColor(recyclerAdapter)
            isComplete = false
            binding.controller.setPreviousNextClickable(true, true)
        }
        // A finished video is not restarted unless canReset was passed. This keeps lifecycle
        // resume, dialog dismiss and empty long-press from replaying it.
        if (isComplete) {
            return
        }
        // Removing the callbacks before playStatus posts them again keeps a single polling loop
        // running.
        handler.removeCallbacks(runnable)
        playStatus()
        if (canPlay) {
            if (isSeek) {
                binding.mPlayerView.seekTo(msc)
            } else {
                binding.mPlayerView.start()
            }
            if (binding.mPlayerView.getSpeed() != speed.toFloat()) {
                binding.mPlayerView.setSpeed(speed.toFloat())
            }
        }
    }

    /**
     * isHandPause marks the pause as the user's own. pause() is called only while the player is
     * playing.
     */
    private fun pauseVideo(isHandPause: Boolean = false) {
        Log.i(TAG, "pauseVideo:--->  isHandPause = $isHandPause")
        pauseStatus()
        binding.mPlayerView.setHandPause(isHandPause)
        if (binding.mPlayerView.isPlaying) {
            binding.mPlayerView.pause()
        }
    }

    /**
     * Posts the runnable at once, so the controller's progress updates right away and then every
     * 500.
     */
    private fun playStatus(){
        handler.post(runnable)
        binding.controller.setIsPlay(true)
        binding.ivPlayStatus.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_video_status_pause)
        binding.ivPlayStatus.visibility = View.GONE
    }

    private fun pauseStatus(){
        handler.removeCallbacks(runnable)
        binding.controller.setIsPlay(false)
        binding.ivPlayStatus.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_video_status_play)
        binding.ivPlayStatus.visibility = View.VISIBLE
    }

    /**
     * Resetting the flag lets the next playback error show its toast again.
     */
    override fun onResume() {
        super.onResume()
        isFirstLoadVideo = true
        Log.i(TAG, "onResume: ")
        binding.mPlayerView.onResume()
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "onPause: ")
        binding.mPlayerView.onPause()
    }

    override fun onBackPressed() {
        // Back first goes to the player view; the activity handles it only if the player does not
        // consume it.
        if (!binding.mPlayerView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Unregisters the receiver, stops the player and removes the polling runnable, so no tick
     * touches the destroyed views. It also disposes the download singleton's disposable.
     */
    override fun onDestroy() {
        HeadsetBroadcastReceiver
            .unRegisterReceiver(this, headsetBroadcastReceiver)
        binding.mPlayerView.stop()
        binding.mPlayerView.onDestroy()
        handler.removeCallbacks(runnable)
        DownloadUtil.get().destroyDisposable()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.mPlayerView.configurationChanged(newConfig)
    }

    /**
     * Full screen hides the list and controller and lets the top layout fill its parent. Leaving
     * full screen restores them, applies the translucent status bar again and resets the height to
     * dp212.
     */
    private fun setFullScreenStatus(isFull: Boolean) {
        if (isFull) {
            binding.rlContent.visibility = View.GONE
            binding.controller.visibility = View.GONE
            binding.rlTopLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            binding.rlContent.visibility = View.VISIBLE
            binding.controller.visibility = View.VISIBLE
            StatusBarHelper.translucent(this, false)
            binding.rlTopLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp212
            )
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity.
     */
    private val handler = Handler()

    /**
     * Posts itself again every 500 until removeCallbacks runs. Each tick's setProgress feeds the
     * controller listener and so progressChanged.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            binding.mPlayerView?.let {
                val curPosition = binding.mPlayerView.curPosition
                binding.controller.setProgress(curPosition)
            }
            handler.postDelayed(this, 500)
        }
    }

    //耳机断开时暂停播放
    private val headsetBroadcastReceiver = HeadsetBroadcastReceiver(object : HeadsetBroadcastReceiver.CallBack {
        // Losing the headset pauses playback; a reconnect does nothing.
        override fun headsetLost() {
            pauseVideo()
        }

        override fun headsetConnect() {
        }
    })

    //创建标题视图并添加到总视图中
    private fun getTitleView(): AppCompatTextView {
        // Builds a bold 19sp title with 15-dimension margins and adds it to delegateAdapter as a
        // one-item section. It returns the view so that play can set its text.
        val textPadding = resources.getDimensionPixelOffset(R.dimen.dp_15)
        val title = AppCompatTextView(this)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
        title.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_black_333))
        title.paint.isFakeBoldText = true
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.setMargins(textPadding, textPadding, textPadding, textPadding)
        title.layoutParams = layoutParams
        //线性布局，该布局模块只显示标题这一个子元素
        val singleLayoutHelper = LinearLayoutHelper()
        val adapter = DelegateAdapter.simpleAdapter(title, singleLayoutHelper)
        //添加到总视图中
        delegateAdapter?.addAdapter(adapter)
        return title
    }

    private fun getRecycleDelegateAdapter(): LessonInterestAdapter {
        //线性布局 LinearLayoutHelper()，表示该布局模块列表显示 item 子元素
        val linearLayoutHelper = LinearLayoutHelper()
        val adapter =
            LessonInterestRecyclerAdapter(this, linearLayoutHelper, binding.recyclerView)
        //添加 item 子元素 itemView 点击事件监听
        adapter.setOnItemClickListener { itemView: View, position: Int ->
            if (binding.controller.isLoading()) {
                //如果正在加载中，不可点击
                return@setOnItemClickListener
            }
            // Clicks are ignored while loading, while the subtitle text is missing or still
            // parsing, and after completion. In word mode a click first dismisses an open popup,
            // and otherwise ends word selection; in normal mode it seeks to the tapped line.
            if (interestLessonUtil?.isNoText(lrcBean) == true) {
                //如果文本数据正在解析中，则不可点击，不可长按
                return@setOnItemClickListener
            }
            if (isComplete) {
                return@setOnItemClickListener
            }
            if (isSelectWord) {
                if (popupBuilder?.isShowing == true) {
                    popupBuilder?.dismiss()
                    return@setOnItemClickListener
                }
                disposeWordInfo()
            } else {
                if (ViewUtils.isFastDoubleClick()) {
                    return@setOnItemClickListener
                }
                updateSelectItem(position, true)
            }
        }
        /**
         * 添加 item 子元素 itemView 长按监听事件
         */
        adapter.setOnItemLongClickListener(object :
            LessonInterestAdapter.OnItemLongClickListener {
            // A long press enters word mode and locks list scrolling so the selection stays put,
            // then requests the word's details.
            override fun onItemLongPress(text: String?) {
                isSelectWord = true
                setScrollEnable(false)
                queryWordInfo(text)
            }

            override fun onItemLongPressBefore() {
                pauseVideo()
            }

            // A long press that found no text resumes playback, since onItemLongPressBefore had
            // paused it.
            override fun onItemLongPressEmpty() {
                startVideo()
            }
        })
        return adapter
    }

    /**
     * 更新选中的字幕条目
     */
    private fun updateSelectItem(position: Int, isSeekTo: Boolean = false) {
        // Whether the selection applies is decided by updateSelectItemSuccess; on success
        // isFromUser and isFirst are cleared. With isSeekTo the video seeks to the line's
        // time_start: for example, a tapped line whose start converts to 12000 is paused and then
        // started at 12000.
        if (interestLessonUtil?.updateSelectItemSuccess(lrcBean, position, recyclerAdapter, isFirst) == true) {
            isFromUser = false
            isFirst = false
            recyclerAdapter?.getItem(position)?.let { lrcMessageBean ->
                if (isSeekTo) {
                    lrcMessageBean.time_start?.let {
                        val seekMsc = DateUtil.getGapTime(it)
                        pauseVideo()
                        startVideo(seekMsc, true)
                    }
                }
            }
        }
    }

    /**
     * 发起课程资源信息请求
     */
    private fun queryProgramInfo(unitNo: String) {
        // The LiveData is observed with this activity as owner, and the response goes to
        // ProgramInfoCallBack.
        val param = JSONObject()
        param["unitNo"] = unitNo
        mViewModel?.queryProgramInfo(param)?.observe(this) {
            it.handler(ProgramInfoCallBack(this))
        }
    }

    /**
     * 发起分享页信息请求
     */
    private fun queryXQKSharePageInfo(unitNo: String) {
        // Sends the unit number, and hands the response to ShareInfoCallBack together with the
        // same unitNo.
        val param = JSONObject()
        param["unitNo"] = unitNo
        mViewModel?.queryXQKSharePageInfo(param)?.observe(this) {
            it.handler(ShareInfoCallBack(this, unitNo))
        }
    }

    /**
     * 发起查询单词信息请求
     */
    private fun queryWordInfo(
        word: String?
    ) {
        // The word goes into the request as given, including null.
        val param = JSONObject()
        param["word"] = word
        mViewModel?.queryWordInfo(param)?.observe(this) {
            it.handler(WordInfoCallBack(this))
        }
    }

    /**
     * 显示分享dialog
     */
    public fun showShareDialog(shareParams: ShareParams, unitNo: String) {
        // The dialog is built once and reused, so later calls show the first shareParams and
        // unitNo. Dismissing it resumes playback, which has no effect after completion.
        this@LessonInterestVideoActivity.pauseVideo()
        if (shareDialog == null) {
            shareDialog = ShareDialog(this)
                .setShareParams(shareParams)
                .setShowOption(ShareDialog.ShowOption.SHOW_OPTION_ALL)
                .setOnShareResultListener(ShareResultListener(unitNo, this))
                .setOnDismissListener {
                    startVideo()
                }.create()
        }
        shareDialog?.show()
    }

    /**
     * Reverses the long-press state: scrolling and the text selection are restored, playback
     * resumes and the popup is dropped.
     */
    public fun disposeWordInfo() {
        isSelectWord = false
        setScrollEnable(true)
        recyclerAdapter?.removeSelectTextHelper(true)
        startVideo()
        if (popupBuilder?.isShowing == true) {
            popupBuilder?.dismiss()
        }
        popupBuilder = null
    }

    /**
     * Sets the current user and the seek bar maximum before loading the subtitles. Both the
     * success and the failure path end in play, so the video plays even without subtitles. On
     * success the saved transform mode is applied and the lines are added, and the start state is
     * set only when the list is not empty.
     */
    public fun showProgramInfo(info: ProgramInfoTable, isLocal: Boolean  = false) {
        info.userNo = DBUtil.getUserNo()
        binding.controller.setMaxProgress(info.resourceLength)
        LrcUtils.getLrcBean(false, info.unitNo,
            info.lrcUrl, object :
                LrcUtils.OnLrcBeanLoadListener{
                override fun onLoadLrcSuccess(lrc: LrcBean) {
                    lrcBean = lrc
                    lrcBean?.let { it.programInfo = info }
                    val transformMode = SharedPreferencesUtils.getTransformMode(this@LessonInterestVideoActivity)
                    lrcBean?.transformMode = transformMode
                    binding.controller.setTransformMode(transformMode)
                    recyclerAdapter?.setLrcBeanData(lrcBean)
                    val listMessage = lrc.list_message
                    if (listMessage.isNotEmpty()) {
                        recyclerAdapter?.addAll(listMessage)
                        isFirst = interestLessonUtil?.initLrcBeanToStart(lrcBean) ?: true
                    }
                    play(info, isLocal)
                }

                override fun onLoadLrcFailure() {
                    runOnUiThread {
                        interestLessonUtil?.loadDataFailure(binding.tvLoading, binding.controller, "解析字幕失败")
                        play(info, isLocal)
                    }
                }
            })
    }

    /**
     * The title is built as "Unit " + unitNum + ": " + unitTitle, for example "Unit 3: Hello". It
     * uses the local file path when isLocal is true, and otherwise the remote URL.
     * startVideo(canPlay = false) sets the playing UI and polling without calling start. The
     * no-text flag is then read from the state lrcBean has reached by this point.
     */
    private fun play(info: ProgramInfoTable, isLocal: Boolean = false) {
        val title = "Unit " + info.unitNum + ": " + info.unitTitle
        binding.mPlayerView.setTitle(title)
        this.title?.text = title
        binding.mPlayerView.setVideoUrl(if (isLocal) info.mediaFilePath else info.resourceUrl)
        isComplete = false
        startVideo(canPlay = false)
        binding.controller.setIsLoading(false)
        //校验文本是否获取完成
        interestLessonUtil?.let {
            val isNoText = it.isNoText(lrcBean)
            binding.controller.setIsNoText(isNoText)
        }
    }
}

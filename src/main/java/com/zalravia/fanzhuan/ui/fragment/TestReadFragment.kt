/*
 * Runs one retell question: it plays a clip from the app assets, records the learner's repeat of
 * it, scores the recording and hands the score to the host activity. initData picks the question
 * by index and auto-clicks play. The first full playback starts a countdown timer. A record tap
 * asks for audio permission, then starts evaluation through TencentRecordInstance, whose callbacks
 * come back through the OnRecordListener methods. A score under 80 on the first step leads to
 * tryAgain, which plays a prompt, moves to the last step and replays the clip. The timer task and
 * the callbacks share countDown, mPresentStep and the isFirst…/isWaiteSource flags, and
 * relesePageTask stops all of them before the page closes or the view goes away.
 */
package com.zalravia.fanzhuan.ui.fragment

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.stkouyu.setting.RecordSetting
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.config.getIntentKey_UserLavel
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.getAudioPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipTestReadBlankFragmentBinding
import com.zalravia.fanzhuan.ui.activity.CustomizationForTestActivity
import com.zalravia.fanzhuan.util.PlayerInstance
import com.zalravia.fanzhuan.util.RecordUtils
import com.zalravia.fanzhuan.viewmodel.CustomizationForTestActViewModel
import com.zalravia.library_model.bean.RetellEvaluate
import com.zalravia.library_model.bean.SectionValue
import com.zalravia.library_model.bean.SentenceResult
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 复述
class TestReadFragment : CommonFragment(), View.OnClickListener, OnRecordListener {

    companion object {
        /**
         * Argument key for the zero-based question index that init reads into mQuestionNum.
         */
        val INTETNKEY_QuestionNum = "questionNum"

    }

    private var _binding: FlipTestReadBlankFragmentBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var mViewModel: CustomizationForTestActViewModel
    var mQuestionNum = 0
    var topicTotal = 0 // 总共几题

    /**
     * The section at index mQuestionNum of the shared page data, set in initData.
     */
    private var mPageData: SectionValue? = null // 当前页面数据

    // 【资源音频】播放器
    private var mediaPlayer: PlayerInstance? = null

    // 【重新作答】提示音播放器
    var tryAgainMediaPlayer: PlayerInstance? = null

    // 【录音】播放器
    var playerActionDownMediaPlayer: PlayerInstance? = null

    // 当前题目数据
    var retelBean: RetellEvaluate? = null
    /**
     * Set by onPause when it interrupts a recording, so that the stop and evaluation callbacks
     * from that stop are ignored; showEvaluationData clears it again.
     */
    var cancelPrsentBubEvent = false


    // 用于记录已经计时次数
    var timerStartedNum = 0
    var totalScore = 100

    // 初始化总共允许录音次数
    public val mTotalChance = 2

    // 当前第几次录音
    var mPresentStep = 1
    /**
     * True until the clip has finished once in the current step. While it is true, a record tap
     * during playback on a non-last step is refused, and the first finish starts the timer.
     */
    var isFirstPaly = true
    /**
     * True while the current step may still lead to a retry; tryAgain sets it back to true for the
     * last step.
     */
    var isFirstDub = true //用于判断是否重新作答

    // 初始化计时器
    var mTimer: Timer? = null
    var mTimerTask: TimerTask? = null

    /**
     * Cleared by pauseTimer; while false, each tick only redraws the time and does not count down.
     */
    var isTimerEnable = true

    /**
     * 评分相关变量定义
     */
    val fileName by lazy {
        "dum_fragment_TestRead." + "mp3"
    }


    /**
     * Lazy, so mActivity is read at first use, after the fragment is attached.
     */
    val filePath: String by lazy {
        FileUtil.getAudioAppCacheDir(mActivity) + "/" + fileName
    }
    private var audioBytes: ByteArray? = null

    // 计时器时长
    val COUNTDOWN_TOTAL = 10
    /**
     * Remaining seconds shown in the toolbar; reset to COUNTDOWN_TOTAL when a timer is built and
     * in tryAgain.
     */
    var countDown = COUNTDOWN_TOTAL

    // 是否等待资源音频
    var isWaiteSource = false

    // 是否弹出过录音权限弹框
    var isPermissionDialogShowed = false
    /**
     * Set once the resources are released; if the fragment resumes after that, onResume closes the
     * page with score 0.
     */
    var isrelesePageTask = false
    override fun setView(inflater: LayoutInflater, container: ViewGroup?) =
        FlipTestReadBlankFragmentBinding.inflate(inflater, container, false).apply {
            _binding = this
        }.root

    override fun init(view: View) {
        // Scoped to the activity, so this fragment reads the page data the activity's ViewModel
        // already holds.
        mViewModel = ViewModelProvider(mActivity)[CustomizationForTestActViewModel::class.java]

        mQuestionNum = arguments?.getInt(INTETNKEY_QuestionNum) ?: 0

        mediaPlayer = PlayerInstance.withFragment(this)
        tryAgainMediaPlayer = PlayerInstance.withFragment(this)
        playerActionDownMediaPlayer = PlayerInstance.withFragment(this)
        // The listener added here is removed in relesePageTask.
        TencentRecordInstance.getInstance(lifecycle).addListener(this)
        TencentRecordInstance.getInstance(lifecycle).needShowErrorToast(true)

        binding.ivPlayYuanyin.setOnClickListener(this)
        binding.tvDubStart.setOnClickListener(this)
        binding.ivDubGif.setOnClickListener(this)
        Glide.with(this).load(R.drawable.gif_flip_recording_green)
            .into(binding.ivDubGif)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 顶部公共视图
        binding.toolBar.tvTopDesc.text = "请复述出录音中听到的句子"
        // Cancels the timer first so no tick can close the page during navigation; the activity
        // finishes only once the route has arrived.
        binding.toolBar.tvTopSkip.setOnClickListener {
            mTimer?.cancel()
            mTimerTask?.cancel()

            val bundle = Bundle()
            bundle.putString(getIntentKey_UserLavel(), "A1")
            RouteFactory.go(
                "/flip/CustomizationForLoadingActivity", bundle,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        mActivity!!.finishAfterTransition()
                    }
                })
        }

        // 初始化数据
        mPageData =
            mViewModel.mPageData.value?.sectionValue?.get(mQuestionNum)
        var tempSectionValue =
            mViewModel.mPageData.value?.sectionValue
        topicTotal = tempSectionValue?.size ?: 0

        // Only the retell type sets retelBean and starts playback; any other type leaves the page
        // idle.
        if (mPageData?.questionType == mViewModel.questionType_retell_evaluate) {
            retelBean = mPageData?.retell_evaluate


            // 播放资源音频
            binding.ivPlayYuanyin.performClick()
        }
    }

    override fun onClick(v: View?) {
        if (OnClickUtils.isOnDoubleClick(v)) return
        when (v) {

            binding.ivPlayYuanyin -> {   // 播放资源音频
                // A tap while the clip is playing does nothing, so playback never restarts
                // halfway.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying()) return

                if (TencentRecordInstance.getInstance(lifecycle).isRecording) {
                    showToast(mActivity, "请先结束录音")
                    return
                }
                handlePlayResources()
            }
            binding.tvDubStart -> {   // 录音
                if (tryAgainMediaPlayer != null && tryAgainMediaPlayer!!.isPlaying()) return
                // During the first listen of a non-last step, recording is refused. On the last
                // step the playing clip is paused instead.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying() && isFirstPaly && !isLastStep()) {
                    showToast(mActivity, "请耐心听完题目再作答")
                    return
                }
                mActivity.showRequestPermissionDialog(
                    agreeFunc = {

                        // 暂停资源音频播放
                        if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
                            mediaPlayer!!.pause()
                            setReoucePlayerBtnStatus()
                        }
                        handleDubRecord(true, retelBean?.originalSentence)

                        // 开始计时器
                        if (isLastStep()) {
                            startTimer()
                        }
                    },
                    disagreeFunc = { deniedList ->
                        showToast(deniedList)
                    },
                    permsArray = getAudioPerms()
                )
            }
            binding.ivDubGif -> {   // 结束录音
                handleDubRecord(false)
            }
        }
    }

    /**
     * 开始计时器
     */
    public fun startTimer() {
        timerStartedNum++
        isTimerEnable = true

        // Cancels the previous timer so at most one ticks at a time.
        if (mTimer != null) {
            mTimer!!.cancel()
        }

        // Only the first mTotalChance calls build a new timer before the last step: the first listen
        // starts one and the retry listen starts the second. On the last step every call builds
        // one, so a record tap there restarts the countdown.
        if (timerStartedNum <= mTotalChance || isLastStep()) {
            // 初始化定时器状态
            countDown = COUNTDOWN_TOTAL

            mTimer = Timer()
            // The task runs on the Timer thread; all UI and state changes are posted to
            // lifecycleScope on Main.
            mTimerTask = object : TimerTask() {
                override fun run() {
                    // Stops ticks once the fragment is detached or the activity is exiting.
                    if (isDetached || mActivity!!.activityIsExit()) return      // Fragment已destroy
                    if (isTimerEnable && !isWaiteSource) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Each tick shows countDown and then lowers it: 10, 9 … 0 are shown,
                            // and the tick that finds -1 handles the timeout.
                            if (countDown < 0) {
                                // A timeout after a retry, or on the last step, closes the page
                                // with score 0.
                                if (!isFirstDub || isLastStep()) {
                                    closePage(0)
                                } else {
                                    if (TencentRecordInstance.getInstance(lifecycle)
                                            .isRecording
                                    ) {
                                        // Stopping here sets isWaiteSource, so the countdown
                                        // freezes and the evaluation result decides the next step.
                                        handleDubRecord(false)
                                    } else {
                                        // Nothing was recorded on the first step, so the time-out
                                        // leads to the retry path.
                                        isFirstDub = false;
                                        tryAgain()
                                    }
                                }
                            } else {
                                binding.toolBar.tvTopTime?.text = "${countDown}’"
                                countDown -= 1
                            }

                        }
                    } else {
                        // 是否等待重播
                        if (countDown < 0) {
                            // Clamped so the display never shows a negative value while it waits.
                            countDown = 0
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.toolBar.tvTopTime?.text = "${countDown}’"
                        }
                    }
                }
            }
            // First tick right away, then one every 1000 ms.
            mTimer!!.schedule(mTimerTask, 0, 1000)
        }
    }

    /**
     * 暂停计时器
     */
    public fun pauseTimer() {
        // Only lowers the flag; the Timer thread keeps running, and its ticks just redraw the
        // time.
        isTimerEnable = false
    }

    /**
     *      播放【资源音频】
     */
    private fun handlePlayResources() {

        // Path is relative to the assets folder, inside its topics directory.
        val filePath = "topics/" + retelBean?.audio ?: ""

        try {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
                mediaPlayer!!.cancel()
            }

            // openFd throws for compressed assets; the catch then cancels the player.
            var afd: AssetFileDescriptor = mActivity.getAssets().openFd(filePath)
            mediaPlayer?.startPlay(afd, object : PlayerInstance.OnCallback() {
                override fun onPrepared(player: MediaPlayer?) {
                    super.onPrepared(player)
                    setReoucePlayerBtnStatus()
                }

                override fun onFinished() {
                    super.onFinished()
                    setReoucePlayerBtnStatus()
                    // Only the first finish in a step starts the countdown; replays after that do
                    // not.
                    if (isFirstPaly) {
                        isFirstPaly = false
                        startTimer()
                    }
                }
            })
            afd.close()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.cancel()
        }
    }

    /**
     * 切换【资源音频】播放按钮状态
     */
    public fun setReoucePlayerBtnStatus() {

        // Skips the Glide calls once the fragment or activity is gone.
        if (isDetached || (mActivity!!.activityIsExit())) return      // Fragment已destoty
        // Shows the animated icon while the clip plays and the static icon otherwise.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
            binding.ivPlayYuanyin.let {
                Glide.with(mActivity as FragmentActivity).asGif()
                    .load(com.zalravia.library_res.R.drawable.gif_flip_test_read_yuanyin)
                    .into(it)
            }
        } else {
            binding.ivPlayYuanyin.let {
                Glide.with(mActivity as FragmentActivity)
                    .load(com.zalravia.library_res.R.drawable.svg_flip_customization_yuanyin)
                    .into(it)
            }
        }
    }

    /**
     *    处理【录音】
     */
    public fun handleDubRecord(isStart: Boolean, englishStr: String? = "") {
        // englishStr is the reference sentence the recording is scored against. On start,
        // RecordUtils.startRecord runs first, and only its playComplete callback switches the UI
        // and starts evaluation into filePath.
        try {
            if (isDetached || (mActivity!!.activityIsExit())) return      // Fragment已destoty
            if (isStart) {
                //开始录音
                RecordUtils.startRecord(context = mActivity, playComplete = {
                    lifecycleScope.launch(Dispatchers.Main) {
                        //开始录音前一些事件的处理
                        binding.llRecord?.visibility = View.VISIBLE
                        binding.tvDubStart?.visibility = View.INVISIBLE

                        // 开始录音评测
                        TencentRecordInstance.getInstance(lifecycle)
                            .startRecord(englishStr ?: "", fileName, filePath)
                    }
                })

            } else {
                // Stops only a recording that is running; isWaiteSource then holds the countdown
                // until showEvaluationData runs.
                if (TencentRecordInstance.getInstance(lifecycle).isRecording) {
                    isWaiteSource = true;
                    TencentRecordInstance.getInstance(lifecycle).stopRecord()
                }
                binding.llRecord?.visibility = View.INVISIBLE
                binding.tvDubStart?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the host is CustomizationForTestActivity, and releases the timer and recorder
     * before reporting, so neither can fire after the result.
     */
    fun closePage(itemScore: Int) {
        if (mActivity is CustomizationForTestActivity) {
            // 释放资源
            relesePageTask()

            (mActivity as CustomizationForTestActivity).setResultAndClosePage(
                itemScore,
                topicTotal,
                mQuestionNum
            )//跳转到下一题
        }
    }

    //录音服务端回调
    override fun onStartRecord() {

    }

    // 检测到说话结束，停止录音
    override fun showEndOfSpeech() {
        // Posted to Main because the recorder callback may arrive on another thread.
        lifecycleScope.launch(Dispatchers.Main) {
            handleDubRecord(false)
        }
    }

    override fun onStopRecord() {
        // A stop caused by onPause leaves the UI and RecordUtils untouched.
        if (cancelPrsentBubEvent) {
            return
        }
        if (isDetached || (mActivity!!.activityIsExit())) return      // Fragment已destoty
        binding.llRecord.visibility = View.INVISIBLE
        binding.tvDubStart.visibility = View.VISIBLE
        RecordUtils.stopRecord(context = mActivity)
    }

    override fun showVolumeChanged(vadStatus: Int, volume: Int) {

    }

    /**
     * An error is handled like a stop, so the UI returns to the record button.
     */
    override fun showError(error: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            showToast(error)
            // 算作录音截止事件
            handleDubRecord(false)
        }
    }

    override fun showEvaluationData(recordSetting: RecordSetting, result: String) {
        // 录音完成，处理评分数据
        var sentence = Gson().fromJson(result, SentenceResult::class.java)
        if (cancelPrsentBubEvent) {
            cancelPrsentBubEvent = false
            isWaiteSource = false
            return
        }
        // 是否等待资源音频播放
        isWaiteSource = false
        // A missing score counts as 0.
        var eqScore = sentence.result?.suggestedScore?.toDouble() ?: 0.00

        // Only the first attempt on a non-last step can lead to a retry, and only when the score
        // is under 80; any other score is final.
        if (!isLastStep() && isFirstDub) { //重新作答不满80分已退出
            if (eqScore < 80) {
                isFirstDub = false //用于判断是否重新作答
                tryAgain()
            } else {
                // totalScore / topicTotal is integer division. With 5 questions: 100/5 = 20, and a
                // score of 85 gives 20 × 0.85 = 17. With 3 questions: 33 × 0.9 = 29.7, which is
                // truncated to 29.
                closePage((totalScore / topicTotal * (eqScore / 100)).toInt())
            }

        } else {
            closePage((totalScore / topicTotal * (eqScore / 100)).toInt())
        }
    }

    /**
     *    是否是最后一步
     */
    public fun isLastStep(): Boolean {
        // mPresentStep starts at 1 against mTotalChance 2, so this is false until tryAgain raises
        // it to 2.
        return mPresentStep >= mTotalChance
    }

    /**
     * 提示重新作答
     */
    public fun tryAgain() {
        // Freezes and resets the countdown; the next startTimer, called when the replay finishes,
        // sets it running again.
        pauseTimer()
        countDown = COUNTDOWN_TOTAL
        if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
            mediaPlayer!!.pause()
        }
        if (tryAgainMediaPlayer != null) {
            tryAgainMediaPlayer!!.cancel()
        }
        tryAgainMediaPlayer?.startPlay(
            mActivity,
            com.zalravia.library_res.R.raw.try_again,
            object : PlayerInstance.OnCallback() {
                override fun onPrepared(player: MediaPlayer?) {
                    super.onPrepared(player)
                }

                override fun onFinished() {
                    super.onFinished()
                    // Moves to the last step and resets both flags, so the replay starts the timer
                    // again and this score is final.
                    mPresentStep++
                    isFirstPaly = true
                    isFirstDub = true
                    handlePlayResources()

                }
            }
        )
    }

    /**
     * 清理数据
     */
    private fun clearAudioBytes() {
        if (audioBytes != null) {
            audioBytes = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the clip and resets its icon when the page leaves the foreground.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
            mediaPlayer!!.pause()
            setReoucePlayerBtnStatus()
        }

        //关闭录音服务端
        if (TencentRecordInstance.getInstance(lifecycle).isRecording) {
            // Flags the stop so its callbacks neither update the UI nor score the page.
            cancelPrsentBubEvent = true
            handleDubRecord(false)
        }

    }

    override fun onResume() {
        super.onResume()

        // A page released while it was paused closes as soon as it comes back.
        if (isrelesePageTask) {
            closePage(0)
        }
    }

    /**
     * Cancels the timer, detaches from the recorder and stops it, then marks the page as released;
     * it runs on both closePage and onDestroyView.
     */
    private fun relesePageTask() {
        //停止定时器相关的任务
        mTimerTask?.cancel();
        mTimer?.cancel();
        mTimer = null
        TencentRecordInstance.getInstance(lifecycle).removeListener(this)
        TencentRecordInstance.getInstance(lifecycle).stopRecord()
        isrelesePageTask = true
    }

    override fun onDestroyView() {
        relesePageTask()
        // Cleared after the release so no timer tick or callback tries to use the view.
        _binding = null

        super.onDestroyView()
    }

}

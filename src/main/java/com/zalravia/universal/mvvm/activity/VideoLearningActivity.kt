/*
 * Runs one video-quiz screen: it plays a clip, then shows two candidate subtitle lines (A and B)
 * under a countdown, submits whichever the user picks or a wrong answer on timeout, and moves to
 * the next clip by starting a new instance of itself. Video data comes from
 * VideoLearningViewModel's LiveData. The first result is played and triggers a second request, so
 * the following clip is fetched and preloaded while the current one plays. jumpNext serializes
 * that prefetched model into the next instance's intent, and that instance plays it straight away.
 * Answer submission, paging, collecting, word lookup and sharing all go through the observers and
 * dialogs wired in initView and initVMObserve.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cc.taylorzhang.singleclick.onSingleClick

import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.BuriedPointUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.ToastUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.common.widget.CustomDialog
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog
import com.zalravia.common.widget.flowlayout.FlowLayout
import com.zalravia.common.widget.flowlayout.TagAdapter
import com.zalravia.library_model.bean.VideoStudyModel
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityVideoAnswerBinding
import com.zalravia.universal.dialog.BottomAnalysisDialog
import com.zalravia.universal.dialog.VideoStudyFeedbackDialog
import com.zalravia.universal.mvvm.viewmodel.VideoLearningViewModel
import com.zalravia.universal.pop.ShareDialog
import com.zalravia.universal.utils.Constant
import com.zalravia.universal.utils.PackageUtil
import com.zalravia.universal.utils.ShareUtil
import com.zalravia.universal.utils.cache.PreloadManager
import com.zalravia.universal.utils.encrypt.EncryptHelper

import java.util.Random
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@Route(path = RouteConfig.L_VIDEO_LEANING)
class VideoLearningActivity : CommonVMActivity<VideoLearningViewModel>() {

    internal lateinit var binding: ActivityVideoAnswerBinding
    lateinit var api: IWXAPI
    /**
     * Timestamp of the last accepted tag tap. The subtitle, answer A and answer B listeners all
     * share it, so any tap within 500 ms of another, in any of the three rows, is ignored.
     */
    private var clickWordTime: Long = 0
    /**
     * Set only when the intent's "vid" read through getIntentStingValue is non-empty.
     * requestVideoInfo uses it to ask for that specific video, but only while no video model is
     * held yet.
     */
    var initVid: String = ""
    var vid: String = ""
    private var todayCount:Int = 0 //当前剩余次数
    var isVip = false
    var videoSubTitle:String = "" //英文字幕
    private var videoCover = "" //视频封面
    var bottomAnalysisDialog: BottomAnalysisDialog? = null
    var videoStudyFeedbackDialog: VideoStudyFeedbackDialog? = null
    private var isBuyVipSuccess = false
    //显示答案（左或右）
    var answerBlur = true
    var isPlaying = false
    /**
     * Stays true until the first natural completion of the clip. That completion starts the
     * countdown and reveals the answer area. Later completions only bring back the speed controls.
     */
    var isFirstPlay = true
    private var videoInfo: VideoStudyModel? = null
    private var sbShare: Subscription? = null
    //点击的单词
    var wordInfo: UnitWordsTab? = null
    var stored = 0 //是否收藏（0：未收藏，1：已收藏）
    /**
     * Set when Next is tapped before the video fetch and the answer submission have both settled.
     * The videoInfo and submitAnswerInfo observers then call jumpNext once both states reach 2.
     */
    var isClickNext = false
    /**
     * Set by the finish dialog's review button, so the next successful video result jumps
     * immediately, without waiting for an answer submission.
     */
    var isAutoNext = false
    private var selectWordView:View? = null
    /**
     * Created eagerly but only scheduled on the first completion. Every stop path cancels it and
     * sets it to null, and timerTask reads that null to drop ticks that were already queued.
     */
    internal var timer: Timer? = Timer()
    /**
     * Filled by the A-row TagAdapter as it creates word views, so changeAnswerTextColor can
     * recolour them after an answer. Answer B's views are collected in the next list in the same
     * way.
     */
    val answerAViews = arrayListOf<TextView>()
    val answerBViews = arrayListOf<TextView>()
    private var selectAnswer = -1 //-1：未选择，0：答错，1：答对

    /**
     * Filled in by initCountdown as two thirds (firstNode) and one third (secondNode) of the
     * starting countdown value.
     */
    var firstNode = 0
    var secondNode = 0
    /**
     * Countdown value in ticks. It starts at duration × 100 and drops by one every 20 ms once the
     * first playback has finished.
     */
    var learningProgress = 0

    private var moreSettingPop: PopupWindow? = null

    lateinit var subtitleFont: Typeface
    lateinit var answerFont: Typeface

    /**
     * Set to true once the album-finished dialog has been shown.
     */
    var isShowWarnFinish = false

    override fun getLayoutView(): View {
        binding = ActivityVideoAnswerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "视频学学习界面"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Draws the layout behind the system bars, pads the title bar by the status bar height,
        // and paints the navigation bar dark.
        immersive()
        binding.llVideoAnswerTitle.statusPadding()
        window.navigationBarColor = Color.parseColor("#333333")
        binding.ivVideoStudyBack.onSingleClick(2000, false){
            val vid = videoInfo?.vid?:""
            BuriedPointUtil.addEventBuriedPoint("1001","SPX",vid)
            releaseMemory()
            finish()
        }
        binding.ivSpeedLow.onSingleClick(1000, false){
            TalkingDataUtil.bindEvent(this@VideoLearningActivity, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SPEED_0_8)
            replay(0.8f)
        }
        binding.ivRetry.onSingleClick(1000, false){
            TalkingDataUtil.bindEvent(this@VideoLearningActivity, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_WATCH_AGAIN)
            replay(1f)
        }
        binding.ivSpeedQuick.onSingleClick(1000, false){
            TalkingDataUtil.bindEvent(this@VideoLearningActivity, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SPEED_1_3)
            replay(1.3f)
        }
        // The 2000 ms guard stops double taps. The checks run in order: no remaining count shows
        // the limit dialog, no answer picked shows a toast, both requests finished jumps at once,
        // and otherwise the progress dialog waits while failed requests (state 3) are retried.
        binding.ivVideoStudyNext.onSingleClick(2000, false){
            TalkingDataUtil.bindEvent(this@VideoLearningActivity, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_NEXT)
            if(todayCount<=0) {
                showWarnTimesDialog()
                return@onSingleClick
            }
            if(selectAnswer == -1) {
                ToastUtils.showShort("请选择答案")
                return@onSingleClick
            }
            if(mViewModel.videoState.value == 2 && mViewModel.submitAnswerState.value == 2) {
                //获取视频和提交答案都已经完成，可以进行跳转
                releaseMemory()
                jumpNext()
            }else {
                // isClickNext hands the jump over to the LiveData observers, which call jumpNext
                // when the pending request finishes.
                showProgressDialog(false)
                isClickNext = true
                //视频信息未获取到
                if(mViewModel.videoState.value == 3) {
                    requestVideoInfo()
                }
                //答案提交失败
                if(mViewModel.submitAnswerState.value == 3) {
                    submitAnswer(selectAnswer)
                }
            }
        }
        binding.ivVideoStudyAnalysis.onSingleClick(1000, false){
            initBottomAnalysisDialog()
        }
        binding.rlVideoStudyAnswerA.onSingleClick(1000, false){
            TalkingDataUtil.bindEvent(this@VideoLearningActivity, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SELECTED)
            controlAnswerShow(1)
        }
        binding.rlVideoStudyAnswerB.onSingleClick(1000, false){
            TalkingDataUtil.bindEvent(this@VideoLearningActivity, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SELECTED)
            controlAnswerShow(2)
        }
        binding.llVideoStudyCount.onSingleClick(1000, false){
            RouteFactory.goWeb(
                ApiConfig.Instance.HTML_Lanren_VIP + "?sourceAd=lanren_app_vip_video_study"
            )
        }

        binding.ivFeedback.onSingleClick(1000, false){
            videoStudyFeedbackDialog = VideoStudyFeedbackDialog(
                this@VideoLearningActivity, vid
            )
            videoStudyFeedbackDialog?.show()
        }

        binding.ivVideoStudySetting.onSingleClick(1000, false){
            binding.ivVideoStudySetting.setBackgroundResource(R.drawable.icon_more_setting_selected)
            initMorePop()
        }

        // Next, analysis and settings stay disabled until the first playback completes, and
        // onAutoComplete turns them back on.
        binding.ivVideoStudyNext.isClickable = false
        binding.ivVideoStudyAnalysis.isClickable = false
        binding.ivVideoStudySetting.isClickable = false

        val customData = DBUtil.getPresentCustomData()
        // vipFlag 1 counts as VIP. VIP users cannot tap the count area to open the membership
        // page, and the add icon is hidden for them.
        isVip = customData?.vipFlag == 1
        if(isVip) {
            binding.llVideoStudyCount.isClickable = false
            binding.ivVideoStudyAdd.visibility = View.GONE
        }else {
            binding.llVideoStudyCount.isClickable = true
            binding.ivVideoStudyAdd.visibility = View.VISIBLE
        }

    }

    override fun initVMObserve() {
        super.initVMObserve()
        // The first success (no model held yet) plays the video and immediately requests another.
        // Each later success replaces videoInfo with the prefetched clip, preloads its URL,
        // applies a pending VIP upgrade, and jumps if auto or manual Next is waiting.
        mViewModel.videoInfo.observe(this) { res ->
            if (res.isSuccess) {
                res.datas?.let { videoInfo ->
                    if (binding.emptyVideoAnswer.visibility == View.VISIBLE) {
                        binding.emptyVideoAnswer.visibility = View.GONE
                    }
                    //第一个视频播放
                    if (this.videoInfo == null) {
                        this.videoInfo = videoInfo
                        autoPlayVideo(videoInfo)
                        //提前请求获取下一个视频的数据
                        requestVideoInfo()
                    } else {
                        //后面的视频进行预加载
                        this.videoInfo = videoInfo
                        // A process-wide counter, bumped once per preloaded clip, that gives each
                        // preload task its own position across activity instances.
                        Constant.PRELOAD_POSITION++
                        PreloadManager.getInstance(this)
                            .addPreloadTask(videoInfo.videoUrl, Constant.PRELOAD_POSITION)
                        //购买会员成功，更新次数信息
                        if (isBuyVipSuccess) {
                            isVip = true
                            val customData = DBUtil.getPresentCustomData()
                            customData?.let {
                                it.vipFlag = 1
                                DBUtil.updatePresentCustomInfo(it)
                            }
                            // After a VIP purchase, the count from the freshly fetched model
                            // replaces the old one. The label shows "无限次" when
                            // DBUtil.isLanrenVip() is true.
                            todayCount = videoInfo.todayCount
                            if (DBUtil.isLanrenVip()) {
                                binding.tvVideoStudyCount.text = "无限次"
                            } else {
                                binding.tvVideoStudyCount.text = todayCount.toString()
                            }
                            binding.llVideoStudyCount.isClickable = false
                            binding.ivVideoStudyAdd.visibility = View.GONE
                        }
                        //自动点击下一个
                        if (isAutoNext) {
                            // Auto-next (from the finish dialog) jumps without checking the answer
                            // submission. Manual Next also requires submitAnswerState to be 2.
                            releaseMemory()
                            jumpNext()
                        } else if (isClickNext) {
                            //手动点击下一个
                            if (mViewModel.submitAnswerState.value == 2) {
                                releaseMemory()
                                jumpNext()
                            }
                        }
                    }
                }
            } else {
                // Only these two failure statuses get a dialog, and both hide the progress dialog
                // first. Any other failure status is ignored here; error pages arrive through
                // errorPageResponse instead.
                if (res.status == "611001") {
                    hideProgressDialog()
                    //次数用完了
                    showWarnTimesDialog()
                } else if (res.status == "611005") {
                    hideProgressDialog()
                    //该视频已经刷完了，请选择其他专辑复习，或复习当前专辑
                    showWarnFinishDialog()
                }
            }
        }
        // The submission response carries the remaining free count. It replaces todayCount, and
        // the label is only rewritten for non-VIP users, because VIP users keep the "无限次" text. A
        // pending manual Next jumps here if the video fetch has also finished.
        mViewModel.submitAnswerInfo.observe(this){ res ->
            todayCount = res.todayFreeCount
            if (!DBUtil.isLanrenVip()) {
                binding.tvVideoStudyCount.text = todayCount.toString()
            }
            if (isClickNext) {
                if (mViewModel.videoState.value == 2 && mViewModel.submitAnswerState.value == 2) {
                    releaseMemory()
                    jumpNext()
                }
            }
        }
        // Updates stored so the popup's toggle calls the opposite action next time. The icon is
        // only swapped if the popup is still open, and initMorePop reads stored the next time the
        // popup is built.
        mViewModel.collectVideoInfo.observe(this) { res -> //收藏视频成功
            if (res.isSuccess) {
                stored = 1
                ViewUtils.showToast("视频收藏成功")
                moreSettingPop?.let {
                    if(it.isShowing) {
                        val ivCollect = it.contentView.findViewById<AppCompatImageView>(R.id.iv_video_study_collect)
                        ivCollect.setBackgroundResource(R.drawable.icon_video_study_collected)
                    }
                }
            }
        }
        mViewModel.cancelCollectVideoInfo.observe(this) { res -> //取消收藏视频成功
            if (res.isSuccess) {
                stored = 0
                ViewUtils.showToast("取消收藏视频成功")
                moreSettingPop?.let {
                    if(it.isShowing) {
                        val ivCollect = it.contentView.findViewById<AppCompatImageView>(R.id.iv_video_study_collect)
                        ivCollect.setBackgroundResource(R.drawable.icon_video_study_collect_default)
                    }
                }
            }
        }
        // Any state other than 1 hides the progress dialog. That covers both success (2) and
        // failure (3) of either request, so the dialog shown by Next is dismissed either way.
        mViewModel.videoState.observe(this){
            if(it != 1) {
                hideProgressDialog()
            }
        }
        mViewModel.submitAnswerState.observe(this){
            if(it != 1) {
                hideProgressDialog()
            }
        }
        // Shows the empty or error page over the screen, and its retry button repeats
        // requestVideoInfo.
        mViewModel.errorPageResponse.observe(this){
            binding.emptyVideoAnswer.visibility = View.VISIBLE
            binding.emptyVideoAnswer.show(it.pageType,it.errorStr) {
                //点击重试
                requestVideoInfo()
            }
        }
        // ShareDialog choices arrive as ShareEvent through RxBus on the main thread. The
        // subscription is registered with RxSubscriptions here and removed in onDestroy.
        sbShare = RxBus.getInstance()
            .toObservable(ShareEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s -> //分享
                goToShare(s)
            }
        RxSubscriptions.add(sbShare)

        // queryWordInfo results land here and each one opens a new bottom-sheet translation
        // dialog.
        mViewModel.wordInfo.observe(this){
            val  tipsFragment = WordTranslateBottomFragmentDialog.newInstance(it)
            tipsFragment.show(supportFragmentManager, "wordBottomWordInfoDialog")
        }
    }

    override fun initData() {
        // jumpNext puts the next clip's id under "vid". When getIntentStingValue returns empty,
        // the plain extra is read instead and initVid stays empty.
        val vid = intent.getIntentStingValue("vid")
        if (vid.isNotEmpty()) {
            initVid = vid
            this.vid = vid
        } else {
            this.vid = intent.getStringExtra("vid") ?: ""
        }
        // Picks at random which side holds the real answer. true puts enanswer on A and the
        // blurred variant on B; false reverses them.
        answerBlur = Random().nextBoolean()
        // Both typefaces must be loaded before decodeVideoInfo builds the tag views, because the
        // adapters read them when creating each TextView.
        answerFont = Typeface.createFromAsset(resources.assets, "inter_medium.otf")
        subtitleFont = Typeface.createFromAsset(resources.assets, "inter_semibold.otf")
        GSYVideoManager.instance().setNeedMute(false)
        // jumpNext passes the prefetched model as JSON. When it is present, playback starts right
        // away and the request below only fetches the clip after it.
        val videoInfoStr = intent.getStringExtra("videoInfo")
        videoInfoStr?.let {
            if (it.isNotEmpty()) {
                this@VideoLearningActivity.videoInfo =
                    GsonUtils.fromJson(it, VideoStudyModel::class.java)
                videoInfo?.let {  autoPlayVideo(it) }
            }
        }
        requestVideoInfo()
    }

    /**
     * With an initial id and no model yet, it asks for that exact video. In every other case it
     * calls the id-less request, which is what prefetches the following clip.
     */
    private fun requestVideoInfo() {
        if(initVid.isNotEmpty()) {
            if(videoInfo == null) {
                mViewModel.requestVideoInfo(initVid)
            }else {
                mViewModel.requestVideoInfo()
            }
        }else {
            mViewModel.requestVideoInfo()
        }
    }
    /**
     * 自动播放视频
     * @param videoInfo         视频信息
     */
    private fun autoPlayVideo(videoInfo: VideoStudyModel) {
        BuriedPointUtil.addEventBuriedPoint("1000","SPX",videoInfo.vid?:"")
        // Forces GSY show type 4 before setUp, so every clip uses the same display mode.
        if (GSYVideoType.getShowType() != 4) {
            GSYVideoType.setShowType(4)
        }
        vid = videoInfo.vid
        videoCover = videoInfo.cover
        // The count is read from the model, which jumpNext overwrites with the latest value. This
        // keeps the count current across activity instances.
        todayCount = videoInfo.todayCount
        if(DBUtil.isLanrenVip()) {
            binding.tvVideoStudyCount.text = "无限次"
        }else {
            binding.tvVideoStudyCount.text = videoInfo.todayCount.toString()
        }
        decodeVideoInfo(videoInfo)
        if (videoInfo.hasAnalysis == 1) {
            binding.ivVideoStudyAnalysis.visibility = View.VISIBLE
        } else {
            binding.ivVideoStudyAnalysis.visibility = View.GONE
        }
        // The countdown is reset here but does not start until onAutoComplete schedules timerTask.
        initCountdown(videoInfo)
        // The play URL is resolved through PreloadManager, the same manager that receives the
        // preload tasks for later clips.
        binding.videoPlayer.setUp(PreloadManager.getInstance(this@VideoLearningActivity).getPlayUrl(videoInfo.videoUrl), false, "视频学")
        binding.videoPlayer.setNeedOrientationUtils(false)
        binding.videoPlayer.startPlayLogic()
        //首次播放结束后开始倒计时并显示答案区域，之后播放结束显示倍速控制
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // The first completion starts the countdown at 0 delay with a 20 ms period, enables
            // the toolbar, and shows the controls and both answers. Any later completion (after a
            // replay) only brings back the speed row.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                isPlaying = false
                if (isFirstPlay) {
                    isFirstPlay = false
                    timer?.schedule(timerTask, 0, 20)
                    binding.ivVideoStudyNext.alpha = 1f
                    binding.ivVideoStudyAnalysis.alpha = 1f
                    binding.ivVideoStudySetting.alpha = 1f
                    binding.ivVideoStudyNext.isClickable = true
                    binding.ivVideoStudyAnalysis.isClickable = true
                    binding.ivVideoStudySetting.isClickable = true
                    binding.rlVideoControl.visibility = View.VISIBLE
                    binding.llVideoStudyAnswer.visibility = View.VISIBLE
                }else {
                    binding.llSpeedControl.visibility = View.VISIBLE
                }
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                isPlaying = false
                super.onPlayError(url, *objects)
            }
        })
    }

    /**
     * Runs on the Timer's background thread, so each tick posts its UI work to the main thread
     * through lifecycleScope.
     */
    private val timerTask = object : TimerTask() {
        override fun run() {
            lifecycleScope.launch(Dispatchers.Main) {
                //倒计时已停止
                if (timer == null) return@launch
                learningProgress--
                binding.countdownProgress.progress = learningProgress
                //倒计时结束仍未选择答案
                if (learningProgress <= 0) {
                    // Reaching zero with no pick counts as unanswered. controlAnswerShow(3) then
                    // cancels the timer, so this fires once.
                    controlAnswerShow(3)
                }
            }
        }
    }

    /**
     * Decodes six text fields in place on the model object, then builds the Chinese subtitle, the
     * tappable English subtitle and the two answer rows. videoSubTitle keeps the decoded English
     * line as the share text.
     */
    private fun decodeVideoInfo(videoInfo: VideoStudyModel) {
        videoInfo.cnanswer = EncryptHelper.decode(videoInfo.cnanswer)
        videoInfo.enanswer = EncryptHelper.decode(videoInfo.enanswer)
        videoInfo.cnanswerBlur = EncryptHelper.decode(videoInfo.cnanswerBlur)
        videoInfo.enanswerBlur = EncryptHelper.decode(videoInfo.enanswerBlur)
        videoInfo.cntext = EncryptHelper.decode(videoInfo.cntext)
        videoInfo.entext = EncryptHelper.decode(videoInfo.entext)
        videoSubTitle = videoInfo.entext
        binding.tvVideoStudySubtitleChines.text = videoInfo.cntext
        buildSubtitle(videoInfo.entext)
        // The real answer (enanswer) goes on the side chosen by answerBlur, and controlAnswerShow
        // applies the same flag when grading.
        if(answerBlur) {
            buildAnswerA(videoInfo.enanswer)
            buildAnswerB(videoInfo.enanswerBlur)
        }else {
            buildAnswerA(videoInfo.enanswerBlur)
            buildAnswerB(videoInfo.enanswer)
        }
    }

    /**
     * Replays at the given speed (0.8, 1 or 1.3 from the buttons) and hides the speed row until
     * the replay completes. isPlaying lets onPause and onResume act during the replay.
     */
    private fun replay(speed: Float) {
        isPlaying = true
        binding.videoPlayer.replay(speed)
        binding.llSpeedControl.visibility = View.INVISIBLE
    }

    /**
     * duration × 100 sets both max and progress. For example, duration 15 gives 1500 ticks, and at
     * 20 ms per tick the bar empties after 30,000 ms.
     */
    private fun initCountdown(videoInfo: VideoStudyModel) {
        learningProgress = videoInfo.duration * 100
        binding.countdownProgress.progress = learningProgress
        binding.countdownProgress.max = learningProgress
        // With 1500 ticks, secondNode is 500 and firstNode is 1000.
        secondNode = learningProgress / 3
        firstNode = 2 * secondNode
    }

    /**
     * 显示答案显示
     * @param direction                 1：A选项，2：B选项，3：未选择
     */
    fun controlAnswerShow(direction: Int) {
        // Stopping the countdown first keeps a late tick from calling controlAnswerShow(3) after a
        // real pick.
        timer?.cancel()
        timer = null
        // Both rows become unclickable, and the tag listeners read that state to mean "answered":
        // word taps then open lookups instead of choosing an option.
        binding.rlVideoStudyAnswerA.isClickable = false
        binding.rlVideoStudyAnswerB.isClickable = false
        binding.rlVideoStudySubtitle.visibility = View.VISIBLE
        when(direction) {
            1 -> {
                changeAnswerTextColor(1)
                if(answerBlur) {
                    // With answerBlur true, A holds the real answer, so picking A submits 1 and is
                    // marked green. With false, it submits 0 and is marked red.
                    submitAnswer(1)
                    binding.rlVideoStudyAnswerA.setBackgroundResource(R.drawable.green12_round_bg)
                    binding.ivVideoStudyAnswerA.setBackgroundResource(R.drawable.icon_answer_correct)
                }else {
                    submitAnswer(0)
                    binding.rlVideoStudyAnswerA.setBackgroundResource(R.drawable.red12_round_bg)
                    binding.ivVideoStudyAnswerA.setBackgroundResource(R.drawable.icon_answer_mistake)
                }
            }
            2 -> {
                changeAnswerTextColor(2)
                if(answerBlur) {
                    submitAnswer(0)
                    binding.rlVideoStudyAnswerB.setBackgroundResource(R.drawable.red12_round_bg)
                    binding.ivVideoStudyAnswerB.setBackgroundResource(R.drawable.icon_answer_mistake)
                }else {
                    submitAnswer(1)
                    binding.rlVideoStudyAnswerB.setBackgroundResource(R.drawable.green12_round_bg)
                    binding.ivVideoStudyAnswerB.setBackgroundResource(R.drawable.icon_answer_correct)
                }
            }
            // On timeout it submits 0 and marks both sides, green on the side answerBlur assigns
            // the real answer and red on the other.
            3 -> {
                changeAnswerTextColor(3)
                submitAnswer(0)
                if(answerBlur) {
                    binding.rlVideoStudyAnswerA.setBackgroundResource(R.drawable.green12_round_bg)
                    binding.ivVideoStudyAnswerA.setBackgroundResource(R.drawable.icon_answer_correct)
                    binding.rlVideoStudyAnswerB.setBackgroundResource(R.drawable.red12_round_bg)
                    binding.ivVideoStudyAnswerB.setBackgroundResource(R.drawable.icon_answer_mistake)
                }else {
                    binding.rlVideoStudyAnswerA.setBackgroundResource(R.drawable.red12_round_bg)
                    binding.ivVideoStudyAnswerA.setBackgroundResource(R.drawable.icon_answer_mistake)
                    binding.rlVideoStudyAnswerB.setBackgroundResource(R.drawable.green12_round_bg)
                    binding.ivVideoStudyAnswerB.setBackgroundResource(R.drawable.icon_answer_correct)
                }
            }
        }
    }

    /**
     * 更改答案字体色调
     * @param direction                 1：A选项，2：B选项，3：未选择
     */
    private fun changeAnswerTextColor(direction: Int) {
        // Each branch sets white text. The direction only decides whether the A row, the B row or
        // both are recoloured.
        when(direction) {
            1 -> {
                answerAViews.forEach {
                    it.setTextColor(ContextCompat.getColor(this,R.color.white))
                }
            }
            2 -> {
                answerBViews.forEach {
                    it.setTextColor(ContextCompat.getColor(this,R.color.white))
                }
            }
            3 -> {
                answerAViews.forEach {
                    it.setTextColor(ContextCompat.getColor(this,R.color.white))
                }
                answerBViews.forEach {
                    it.setTextColor(ContextCompat.getColor(this,R.color.white))
                }
            }
        }
    }
    /**
     * 加载视频字幕
     */
    private fun buildSubtitle(subtitle: String) {
        // Words are split on single spaces, so punctuation stays attached to each tag. clickWord
        // strips it before the lookup.
        val ss = subtitle.split(" ".toRegex()).toTypedArray()
        binding.tfSubtitle.adapter = object : TagAdapter<String>(ss) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = TextView(this@VideoLearningActivity)
                tv.text = t
                tv.textSize = 14f
                tv.typeface = subtitleFont
                tv.setTextColor(ContextCompat.getColor(this@VideoLearningActivity, R.color.white))
                return tv
            }
        }
        // Taps are debounced against the shared clickWordTime. The previously highlighted word
        // loses its background before the new one is marked yellow and looked up.
        binding.tfSubtitle.setOnTagClickListener { selectWordView, i, _ ->
            if (System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis()
                this.selectWordView?.background = null
                this.selectWordView = selectWordView
                selectWordView?.setBackgroundResource(R.drawable.yellow_bg)
                clickWord(ss[i], selectWordView!!)
            }
            false
        }
    }

    /**
     * 加载A选项
     */
    private fun buildAnswerA(answer: String) {
        // Same word-tag layout as the subtitle, at 12 sp with the answer font. Answer B is built
        // the same way.
        val ss = answer.split(" ".toRegex()).toTypedArray()
        binding.tfAnswerA.adapter = object : TagAdapter<String>(ss) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = TextView(this@VideoLearningActivity)
                tv.text = t
                tv.textSize = 12f
                tv.typeface = answerFont
                answerAViews.add(tv)
                return tv
            }
        }
        binding.tfAnswerA.setOnTagClickListener { selectWordView, i, _ ->
            if (System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis()
                //答案已选择，点击单词查询
                if (!binding.rlVideoStudyAnswerA.isClickable && !binding.rlVideoStudyAnswerB.isClickable) {
                    this.selectWordView?.background = null
                    this.selectWordView = selectWordView
                    selectWordView?.setBackgroundResource(R.drawable.yellow_bg)
                    clickWord(ss[i], selectWordView!!)
                }
                //答案未选择，点击即选择该选项
                if (binding.rlVideoStudyAnswerB.isClickable && binding.rlVideoStudyAnswerA.isClickable) {
                    controlAnswerShow(1)
                }
            }
            false
        }
    }

    /**
     * 加载B选项
     */
    private fun buildAnswerB(answer: String) {
        val ss = answer.split(" ".toRegex()).toTypedArray()
        binding.tfAnswerB.adapter = object : TagAdapter<String>(ss) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = TextView(this@VideoLearningActivity)
                tv.text = t
                tv.textSize = 12f
                tv.typeface = answerFont
                answerBViews.add(tv)
                return tv
            }
        }
        binding.tfAnswerB.setOnTagClickListener { selectWordView, i, _ ->
            if (System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis()
                //答案已选择，点击单词查询
                if (!binding.rlVideoStudyAnswerB.isClickable && !binding.rlVideoStudyAnswerA.isClickable) {
                    this.selectWordView?.background = null
                    this.selectWordView = selectWordView
                    selectWordView?.setBackgroundResource(R.drawable.yellow_bg)
                    clickWord(ss[i], selectWordView!!)
                }
                //答案未选择，点击即选择该选项
                if (binding.rlVideoStudyAnswerB.isClickable && binding.rlVideoStudyAnswerA.isClickable) {
                    controlAnswerShow(2)
                }
            }
            false
        }
    }
    /**
     * 查询单词
     * @param word                  查询的单词
     * @param showView              点击的view控件
     */
    private fun clickWord(word: String, showView: View) {
        // Pure-letter words are looked up as they are. Otherwise only letters and apostrophes are
        // kept, so "don't," becomes "don't" and "Hello!" becomes "Hello".
        TalkingDataUtil.bindEvent(this, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_WORD_SELECTED)
        if (word.matches("[a-zA-Z]+".toRegex())) {
            queryWord(word)
        } else {
            val cs = word.toCharArray()
            var correctWord = ""
            for (c in cs) {
                if (c.toString().matches("[a-zA-Z]+".toRegex())) {
                    correctWord += c
                } else {
                    if (c.toString() == "'") {
                        correctWord += c
                    }
                }
            }
            queryWord(correctWord)
        }
    }
    /**
     * 提交答案
     */
    private fun submitAnswer(answer: Int) {
        // Recording the value here lets the Next button tell "not answered" (-1) apart, and lets
        // it resubmit the same value if submitAnswerState reports failure.
        selectAnswer = answer
        mViewModel.submitVideoStudyAnswer(vid, answer)
    }
    /**
     * 查询单词
     */
    private fun queryWord(word: String) {
        initBottomWordInfoDialog(word)
    }

    /**
     * 显示查询的单词
     */
    private fun initBottomWordInfoDialog(query: String) {
        // The result comes back through the wordInfo LiveData observer, which shows the
        // translation sheet.
        mViewModel.queryWordInfo(query)
    }

    /**
     * 显示分析界面
     */
    private fun initBottomAnalysisDialog() {
        // A new dialog is created on every tap, for the current vid.
        bottomAnalysisDialog = BottomAnalysisDialog(this, vid)
        bottomAnalysisDialog?.show()
    }

    /**
     * Inflates a fresh popup on every tap. A focusable popup with outside touch enabled closes
     * when the user taps elsewhere.
     */
    private fun initMorePop() {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_video_study_setting_more, null)
        moreSettingPop = PopupWindow(view,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        moreSettingPop?.isOutsideTouchable = true
        // Measuring with unspecified specs gives the wrap-content size before the popup is shown,
        // which the position math below needs.
        view.measure(0, 0)
        val popupWidth = view.measuredWidth
        val popupHeight = view.measuredHeight
        val location = IntArray(2)
        binding.ivVideoStudySetting.getLocationOnScreen(location)
        // Centres the popup over the icon and places its bottom at the icon's top. For example, an
        // icon at x 900 and width 60 with a popup 200 wide gives x = 900 + 30 − 100 = 830.
        moreSettingPop?.showAtLocation(binding.ivVideoStudySetting,Gravity.NO_GRAVITY,
            location[0]+binding.ivVideoStudySetting.width/2-popupWidth/2,
            location[1]-popupHeight
            )
        val ivCollect = view.findViewById<AppCompatImageView>(R.id.iv_video_study_collect)
        if(stored == 0) {
            ivCollect.setBackgroundResource(R.drawable.icon_video_study_collect_default)
        }else {
            ivCollect.setBackgroundResource(R.drawable.icon_video_study_collected)
        }
        ivCollect.setOnClickListener {
            TalkingDataUtil.bindEvent(
                this@VideoLearningActivity, TalkingDataUtil.EVENTID_APP_APP_VIDEO_ANSWER_COLLECT)
            // Chooses collect or uncollect from stored. The collect observers flip stored only
            // after the server confirms.
            if(stored == 0) {
                mViewModel.collectVideoStudy(vid)
            }else {
                mViewModel.cancelCollectVideoStudy(vid)
            }
        }

        val ivShare = view.findViewById<AppCompatImageView>(R.id.iv_video_study_share)
        ivShare.setOnClickListener {
            moreSettingPop?.dismiss()
            TalkingDataUtil.bindEvent(this@VideoLearningActivity,TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE)
            ShareDialog().show(supportFragmentManager)
        }

        // Restores the settings icon that was set to its selected state when the popup opened.
        moreSettingPop?.setOnDismissListener {
            binding.ivVideoStudySetting.setBackgroundResource(R.drawable.icon_more_setting_default)
        }
    }

    /**
     * 跳转到下一个视频
     */
    private fun jumpNext() {
        // Starts a fresh instance of this activity for the prefetched clip and finishes this one,
        // so each clip gets its own activity. Callers run releaseMemory first.
        val intent = Intent(this@VideoLearningActivity, VideoLearningActivity::class.java)
        intent.putExtra("vid", vid)
        // Copies the latest remaining count into the next clip's model, because the new instance's
        // autoPlayVideo reads it from there.
        videoInfo?.let {
            it.todayCount = todayCount
        }
        intent.putExtra("videoInfo", GsonUtils.toJson(videoInfo))
        startActivity(intent)
        finish()
    }

    /**
     * 本类使用EventBus
     * @return Boolean
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }

    /**
     * A user-info refresh is treated as a VIP purchase. The flag is applied in the videoInfo
     * observer's later-clip branch when this request returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefreshUserInfo) {
        //用户信息有更新，更新vip次数信息
        isBuyVipSuccess = true
        requestVideoInfo()
    }

    private fun goToShare(shareEvent: ShareEvent) {
        // Debug builds link to a test share host. The link carries the current vid, the user
        // number and the app id.
        val fthBaseUrl = if (AppUtil.isDebug()) {
            "http://s4.videoshare.example/web/#/one/share/video?vid="
        } else {
            "https://one.videoshare.example/web/#/one/share/video?vid="
        }
        val shareUrl = "$fthBaseUrl" + "$vid" + "&userNo=" + DBUtil.getUserNo() + "&appId=" + PackageUtil.getNowApplication(this)
        val shareContent = videoSubTitle
        // Falls back to a fixed image when the clip has no cover.
        val imgUrl = if (TextUtils.isEmpty(videoCover)) {
            "https://image.videoshare.example/app/lanren/180.png"
        } else {
            videoCover
        }
        val params = ShareParams()
        params.title = "发现一个有趣的英语视频，你能看懂嘛？"
        params.subTitle = shareContent
        params.url = shareUrl
        params.url_img = imgUrl
        // Types 0 and 1 go through ShareUtil with the empty listener. Types 3 and 4 first check
        // that the WeChat app is installed and otherwise show a toast. Any other type does
        // nothing.
        when (shareEvent.type) {
            0 -> {
                TalkingDataUtil.bindEvent(applicationContext, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE_QQ)
                ShareUtil.share2QQ(
                    this, "发现一个有趣的英语视频，你能看懂嘛？",
                    shareContent, shareUrl, imgUrl, "other", listener
                )
            }
            1 -> {
                TalkingDataUtil.bindEvent(applicationContext, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE_QQ)
                val list = ArrayList<String>()
                list.add(imgUrl)
                ShareUtil.share2Qzone(
                    this, "发现一个有趣的英语视频，你能看懂嘛？",
                    shareContent, shareUrl, list, listener
                )
            }
            3 -> {
                TalkingDataUtil.bindEvent(applicationContext, TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE_WECHAT)
                if (WechatUtil.getWxApi().isWXAppInstalled) {
                    WechatUtil.WXShare_WebToSession(params)
                } else {
                    ViewUtils.showToast("没有安装微信")
                }
            }
            4 -> {
                TalkingDataUtil.bindEvent(applicationContext,
                    TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE_TIMELINE)
                if (WechatUtil.getWxApi().isWXAppInstalled) {
                    WechatUtil.WXShare_WebToTimeline(params)
                } else {
                    ViewUtils.showToast("没有安装微信")
                }
            }
        }
    }

    /**
     * 显示加载完毕对话框
     */
    private fun showWarnFinishDialog(isExit:Boolean = false) {
        val warnDialog = CustomDialog.Builder(this)
            .setTitle("超赞，您已刷完本专辑")
            .setMessage("您可选择其他专辑或复习本专辑")
            .setPositiveButton("复习") { dialog: DialogInterface, which: Int ->
                isAutoNext = true
                // Setting isAutoNext before the request makes the videoInfo observer jump to the
                // returned clip as soon as it arrives.
                requestVideoInfo()
            }
            .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // isExit defaults to false, so cancel normally just closes the dialog and leaves
                // the current screen open.
                if(isExit) {
                    finish()
                }
            }
            .create()
        // Not cancelable, so the user has to pick one of the two buttons.
        warnDialog?.setCancelable(false)
        warnDialog?.show()
        isShowWarnFinish = true
    }
    /**
     * 显示次数用完的对话框
     */
    private fun showWarnTimesDialog() {
        TalkingDataUtil.bindEvent(this,TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT)
        // A VIP who has run out can only confirm, which closes the screen, or cancel. A non-VIP is
        // offered the membership web page instead.
        if (isVip) {
            //显示会员的对话框
            val dialog = CustomDialog.Builder(this)
                .setTitle("次数用完")
                .setMessage("您今日的次数已用完，请明天再来！")
                .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    finish()
                }
                .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .create()
            dialog?.setCancelable(false)
            dialog?.show()
        } else {
            //显示vip开通对话框
            val dialog = CustomDialog.Builder(this)
                .setTitle("开通会员")
                .setMessage("今天的免费次数已用完！\n明天再来或开通VIP获取更多视频上限。")
                .setPositiveButton("开通"
                ) { dialog: DialogInterface, _: Int ->
                    TalkingDataUtil.bindEvent(this@VideoLearningActivity,TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_PRO)
                    RouteFactory.goWeb(
                        ApiConfig.Instance.HTML_Lanren_VIP + "?sourceAd=lanren_app_vip_video_study")
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }.create()
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }

    /**
     * No-op callbacks passed to the ShareUtil calls, so the outcome of a share is not acted on.
     */
    var listener: IUiListener = object : IUiListener {
        override fun onCancel() {
        }

        override fun onComplete(o: Any) {
        }

        override fun onError(throwable: UiError) {
        }
    }

    /**
     * Stops the countdown, tries to put the player's last frame into ivShotVideoComplete so the
     * screen is not blank during the transition, and then releases the player. Any exception from
     * the snapshot is swallowed so the release still runs.
     */
    private fun releaseMemory() {
        timer?.cancel()
        timer = null
        try {
            binding.videoPlayer.taskShotPic {
                binding.ivShotVideoComplete.setImageBitmap(it)
                binding.ivShotVideoComplete.visibility = View.VISIBLE
            }
        }catch (e: Exception) {

        }
        binding.videoPlayer.release()
        // Detaching the callback means onAutoComplete and onPlayError stop reaching this activity
        // after release.
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    /**
     * Records the same exit event as the back icon and frees the player before the default back
     * handling.
     */
    override fun onBackPressed() {
        val vid = videoInfo?.vid?:""
        BuriedPointUtil.addEventBuriedPoint("1001","SPX",vid)
        releaseMemory()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // isPlaying is set only by replay and cleared on completion or error, so pause and resume
        // act during the first playthrough or a replay.
        if (isPlaying || isFirstPlay) {
            binding.videoPlayer.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPlaying || isFirstPlay) {
            binding.videoPlayer.onVideoResume(false)
        }
    }

    /**
     * Whenever the system font scale is not 1, the resources are reset to a default Configuration,
     * so the fixed 12 and 14 sp text is not enlarged or shrunk.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    /**
     * Undoes what this instance set up: the share subscription, the preload task for the held
     * clip's URL, the timer and the player.
     */
    override fun onDestroy() {
        RxSubscriptions.remove(sbShare)
        // videoInfo may already hold the prefetched next clip at this point, so that is the URL
        // whose preload task gets removed.
        PreloadManager.getInstance(this).removePreloadTask(videoInfo?.videoUrl)
        timer?.cancel()
        timer = null
        binding.videoPlayer.setVideoAllCallBack(null)
        binding.videoPlayer.release()
        super.onDestroy()
    }
}

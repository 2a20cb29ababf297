/*
 * Runs one step of a video quiz: it plays a short clip, then shows a subtitle and two answer rows
 * built word by word, starts a countdown, and sends the user's single pick through
 * VideoAnswerViewModel. While a clip is on screen it asks the view model for the next clip of the
 * group in advance. Next either moves on at once or waits until both that request and the answer
 * submission have reported back. Moving on starts a fresh instance of this activity with the
 * prefetched model serialized into the intent, then finishes the current one. Shared flags such as
 * isClickNext, isAutoNext, isLastVideo and todayCount carry decisions between the click handlers
 * and the LiveData observers, and tapping words opens a word lookup sheet.
 */
package com.zalravia.universal.mvvm.activity

import android.app.ActionBar
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cc.taylorzhang.singleclick.onSingleClick

import com.drake.statusbar.immersive
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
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
import com.zalravia.universal.mvvm.viewmodel.VideoAnswerViewModel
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

class VideoAnswerActivity : CommonVMActivity<VideoAnswerViewModel>() {
    internal lateinit var binding: ActivityVideoAnswerBinding
    /**
     * Once the prefetch response arrives, this holds the upcoming video rather than the one on
     * screen. vid, videoCover and videoSubTitle keep describing the current clip, and sharing,
     * feedback, analysis and answer submission use those.
     */
    private var videoInfo: VideoStudyModel? = null
    var wordInfo: UnitWordsTab? = null
    /**
     * Group id read from the "gid" extra in initData; every requestVideoInfo call passes it, and
     * jumpNext forwards it to the next screen.
     */
    var groupId = ""
    var vid = ""
    private var videoCover = ""
    var videoSubTitle = ""
    /**
     * Countdown thresholds in timer ticks, set by initCountdown. Next becomes clickable once
     * learningProgress falls to firstNode (two thirds of the start), and Analysis once it falls to
     * secondNode (one third).
     */
    var firstNode = 0
    var secondNode = 0
    lateinit var subtitleFont: Typeface
    lateinit var answerFont: Typeface
    /**
     * Set when Next is pressed before the prefetch or the answer submission has finished, so
     * whichever observer completes last calls jumpNext.
     */
    var isClickNext = false
    /**
     * True while the player is meant to be running; onPause and onResume only touch the player
     * when it is set.
     */
    var isPlaying = false
    /**
     * Set in autoPlayVideo when index reaches groupCount; it stops prefetching and routes Next and
     * back through the finish dialog.
     */
    var isLastVideo = false
    /**
     * Set by the finish dialog's review button or by a second Next on the last clip, so the next
     * videoInfo response jumps straight on without waiting for an answer.
     */
    var isAutoNext = false
    /**
     * Created with the activity but only scheduled after the first playback ends. It is cancelled
     * and set to null once an answer is given, the countdown runs out or the player is released,
     * and the timer task checks for that null.
     */
    internal var timer: Timer? = Timer()
    var isFirstPlay = true
    /**
     * -1 until an answer is submitted, then 1 for the correct row or 0 for the wrong one. Next
     * refuses to proceed while it is -1 and resubmits this value on retry.
     */
    private var selectAnswer = -1
    /**
     * Flipped by showWarnFinishDialog, so the first Next or back press on the last clip shows the
     * dialog and the second one acts.
     */
    var isShowWarnFinish = false
    var isVip = false;
    /**
     * Set by onMessageEvent; the next videoInfo response then marks the stored user as VIP and
     * refreshes the count label.
     */
    private var isBuyVipSuccess = false
    private var sbShare: Subscription? = null
    /**
     * Remaining free views as last reported by the video model or the submit response. Next shows
     * the limit dialog when it is 0 or less, and jumpNext copies it into the serialized model.
     */
    private var todayCount = 0;

    /**
     * Collect state of the current video, 0 for not collected and 1 for collected; the popup icon
     * and the choice between collect and cancel both branch on it.
     */
    var stored = 0;
    /**
     * When true, the correct answer (enanswer) goes to row A and enanswerBlur to row B; when false
     * they swap. controlAnswerShow reads it to decide which tap counts as correct.
     */
    var answerBlur = true
    private var tagWordSelectedView: View? = null
    private var selectWordView: View? = null
    /**
     * Every TextView the answer adapters create is added here, so changeAnswerTextColor can
     * recolor a whole row after the pick.
     */
    val answerAViews = ArrayList<TextView>()
    val answerBViews = ArrayList<TextView>()
    /**
     * Kept in a field so the collect observers can update the icon while the popup is still open.
     */
    private var moreSettingPop: PopupWindow? = null;
    var videoStudyFeedbackDialog: VideoStudyFeedbackDialog? = null

    override fun getLayoutView(): View {
        binding = ActivityVideoAnswerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "视频学学习界面"
    }


    /**
     * Wires the buttons and locks Next, Analysis and the settings button until the first playback
     * completes.
     */
    override fun initView(savedInstanceState: Bundle?) {

        immersive(ContextCompat.getColor(this, R.color.skin_note_false_night), false)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.skin_note_false_night)
        // On the last clip the first tap only shows the finish dialog with isExit set, and later
        // taps log the exit event, release the player and close. On other clips it closes at once.
        binding.ivVideoStudyBack.onSingleClick(2000, false) {
            if (isLastVideo) {
                if (isShowWarnFinish) {
                    //进行数据埋点
                    var vid = videoInfo?.vid ?: "";
                    BuriedPointUtil.addEventBuriedPoint("1001", "SPX", vid)
                    releaseMemory();
                    finish()
                } else {
                    showWarnFinishDialog(true);
                }
            } else {
                //进行数据埋点
                var vid = videoInfo?.vid ?: "";
                BuriedPointUtil.addEventBuriedPoint("1001", "SPX", vid)
                releaseMemory();
                finish()
            }
        }
        // Each replay button restarts the current clip through replay: 0.8x here, 1x for ivRetry
        // and 1.3x for ivSpeedQuick.
        binding.ivSpeedLow.onSingleClick(1000, false) {
            TalkingDataUtil.bindEvent(
                this@VideoAnswerActivity,
                TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SPEED_0_8
            )
            replay(0.8f)
        }
        binding.ivRetry.onSingleClick(1000, false) {
            TalkingDataUtil.bindEvent(
                this@VideoAnswerActivity,
                TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_WATCH_AGAIN
            )
            replay(1f)
        }
        binding.ivSpeedQuick.onSingleClick(1000, false) {
            TalkingDataUtil.bindEvent(
                this@VideoAnswerActivity,
                TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SPEED_1_3
            )
            replay(1.3f)
        }
        // On the last clip the first press shows the finish dialog, and a later press requests a
        // video with isAutoNext set, so the observer jumps when it arrives. On other clips the
        // daily limit is checked first, then an answer is required before moving on.
        binding.ivVideoStudyNext.onSingleClick(2000, false) {
            TalkingDataUtil.bindEvent(
                this@VideoAnswerActivity,
                TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_NEXT
            )
            if (isLastVideo) {
                if (isShowWarnFinish) {
                    isAutoNext = true
                    showProgressDialog(false)
                    mViewModel.requestVideoInfo(groupId);
                } else {
                    showWarnFinishDialog(false);
                }
            } else {
                if (todayCount <= 0) {
                    showWarnTimesDialog();
                    return@onSingleClick
                }
                if (selectAnswer == -1) {
                    ToastUtils.showShort("请选择答案")
                } else {
                    // Both states at 2 is the same condition the observers treat as ready, so the
                    // screen jumps now. Otherwise isClickNext makes the later observer perform the
                    // jump.
                    if (mViewModel.videoState.value == 2 && mViewModel.submitAnswerState.value == 2) {
                        releaseMemory()
                        jumpNext()
                    } else {
                        showProgressDialog(false)
                        isClickNext = true
                        // Value 3 on either request sends that request again here: the group's
                        // video is re-requested and the answer is resubmitted with the stored
                        // selectAnswer. For example, with the prefetch at 2 and the submission at
                        // 3, only submitAnswer runs and the submitAnswerInfo observer then jumps.
                        if (mViewModel.videoState.value == 3) {
                            mViewModel.requestVideoInfo(groupId);
                        }
                        if (mViewModel.submitAnswerState.value == 3) {
                            submitAnswer(selectAnswer)
                        }
                    }
                }
            }
        }
        binding.ivVideoStudyAnalysis.onSingleClick(1000, false) {
            initBottomAnalysisDialog();
        }
        binding.rlVideoStudyAnswerA.onSingleClick(1000, false) {
            TalkingDataUtil.bindEvent(
                this@VideoAnswerActivity,
                TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SELECTED
            )
            controlAnswerShow(1)
        }
        binding.rlVideoStudyAnswerB.onSingleClick(1000, false) {
            TalkingDataUtil.bindEvent(
                this@VideoAnswerActivity,
                TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SELECTED
            )
            controlAnswerShow(2)
        }
        // initView leaves this clickable only for users whose stored vipFlag is not 1.
        binding.llVideoStudyCount.onSingleClick(1000, false) {
            RouteFactory.goWeb(ApiConfig.Instance.HTML_Lanren_VIP + "?sourceAd=lanren_app_vip_video_study")
        }
        binding.ivFeedback.onSingleClick(1000, false) {
            // A new dialog is built for every tap, bound to the vid of the clip on screen.
            videoStudyFeedbackDialog = VideoStudyFeedbackDialog(this, vid)
            videoStudyFeedbackDialog?.show()
        }

        binding.ivVideoStudySetting.onSingleClick(1000, false) {
            binding.ivVideoStudySetting.setBackgroundResource(R.drawable.icon_more_setting_selected)
            initMorePop();
        }
        // These three stay inert until onAutoComplete of the first playback enables them.
        binding.ivVideoStudyNext.setClickable(false)
        binding.ivVideoStudyAnalysis.setClickable(false)
        binding.ivVideoStudySetting.setClickable(false)
        // isVip comes from the stored user's vipFlag, while the count label elsewhere uses
        // DBUtil.isLanrenVip; these are two separate checks.
        var userInfo = DBUtil.getPresentCustomData()
        isVip = userInfo?.vipFlag == 1
        if (isVip) {
            binding.llVideoStudyCount.setClickable(false)
            binding.ivVideoStudyAdd.visibility = View.GONE;
        } else {
            binding.llVideoStudyCount.setClickable(true)
            binding.ivVideoStudyAdd.visibility = View.VISIBLE;
        }
    }

    /**
     * The prefetch observer and the submission observer both end in jumpNext, so whichever
     * finishes last after Next performs the move.
     */
    override fun initVMObserve() {
        super.initVMObserve()
        mViewModel.videoInfo.observe(this) {
            if (it.isSuccess) {
                val model = it.datas
                if (model != null) {
                    if (binding.emptyVideoAnswer.visibility == View.VISIBLE) {
                        binding.emptyVideoAnswer.setVisibility(View.GONE)
                    }
                    // No model yet means this response is the clip to show. It plays, and unless
                    // it is the last of the group, the following clip is requested at once as a
                    // prefetch.
                    if (videoInfo == null) {
                        videoInfo = model
                        autoPlayVideo(model)
                        //预请求
                        if (!isLastVideo) {
                            mViewModel.requestVideoInfo(groupId);
                        }
                    } else {
                        // Any later response replaces videoInfo with the upcoming clip, still
                        // undecoded, and queues its URL in PreloadManager under a fresh position
                        // from the shared Constant.PRELOAD_POSITION counter.
                        videoInfo = model;
                        Constant.PRELOAD_POSITION++
                        PreloadManager.getInstance(this)
                            .addPreloadTask(model.videoUrl, Constant.PRELOAD_POSITION)
                        // After a VIP purchase, the stored user's vipFlag is set to 1 and the
                        // count label and plus icon are refreshed from the new model.
                        if (isBuyVipSuccess) {
                            isVip = true;
                            var userInfo = DBUtil.getPresentCustomData()
                            if (userInfo != null) {
                                userInfo.vipFlag = 1;
                                DBUtil.updatePresentCustomInfo(userInfo);
                            }
                            todayCount = model.todayCount;
                            if (DBUtil.isLanrenVip()) {
                                binding.tvVideoStudyCount.text = "无限次"
                            } else {
                                binding.tvVideoStudyCount.text = "${todayCount}"
                            }
                            binding.llVideoStudyCount.setClickable(false)
                            //隐藏加号
                            binding.ivVideoStudyAdd.visibility = View.GONE;
                        }
                        // isAutoNext jumps without regard to the answer; a manual Next only jumps
                        // once the submission state is also 2.
                        if (isAutoNext) {
                            releaseMemory()
                            jumpNext();
                        } else if (isClickNext) {
                            if (mViewModel.submitAnswerState.value == 2) {
                                releaseMemory()
                                jumpNext();
                            }
                        }
                    }

                }
            } else {
                // These two failure statuses close the progress dialog and show the limit or
                // finish dialog; other failed responses are not handled in this observer.
                if (it.status == "611001") {
                    hideProgressDialog()
                    showWarnTimesDialog();
                } else if (it.status == "611005") {
                    hideProgressDialog()
                    showWarnFinishDialog(false);
                }
            }
        }
        // Updates the remaining count from the submission result. The label is left alone when
        // DBUtil.isLanrenVip is true, because autoPlayVideo shows "无限次" there.
        mViewModel.submitAnswerInfo.observe(this) {
            todayCount = it.todayFreeCount;
            if (!DBUtil.isLanrenVip()) {
                binding.tvVideoStudyCount.text = "${it.todayFreeCount}"
            }
            // Counterpart of the check in the videoInfo observer: if Next was pressed and the
            // prefetch is at state 2, this response is the last piece and the screen jumps.
            if (isClickNext) {
                if (mViewModel.videoState.value == 2) {
                    releaseMemory();
                    jumpNext();
                }
            }
        }
        // stored only flips on a successful response, and the icon is only swapped while the popup
        // is still showing; the next popup reads stored anyway.
        mViewModel.collectVideoInfo.observe(this) {
            if (it.isSuccess) {
                stored = 1;
                ViewUtils.showToast("视频收藏成功")
                if (moreSettingPop != null && moreSettingPop!!.isShowing) {
                    val ivCollect =
                        moreSettingPop?.contentView?.findViewById<AppCompatImageView>(R.id.iv_video_study_collect)
                    ivCollect?.setBackgroundResource(R.drawable.icon_video_study_collected)
                }
            }
        }
        mViewModel.cancelCollectVideoInfo.observe(this) {
            if (it.isSuccess) {
                stored = 0;
                ViewUtils.showToast("取消收藏视频成功")
                if (moreSettingPop != null && moreSettingPop!!.isShowing) {
                    val ivCollect =
                        moreSettingPop?.contentView?.findViewById<AppCompatImageView>(R.id.iv_video_study_collect)
                    ivCollect?.setBackgroundResource(R.drawable.icon_video_study_collect_default)
                }
            }
        }
        // Any state other than 1, including null, hides the progress dialog that Next shows before
        // sending a request.
        mViewModel.videoState.observe(this) {
            if (it == null || it != 1) {
                hideProgressDialog()
            }
        }
        mViewModel.submitAnswerState.observe(this) {
            if (it == null || it != 1) {
                hideProgressDialog()
            }
        }
        // The error page's retry action requests the group's video again.
        mViewModel.errorPageResponse.observe(this) {
            binding.emptyVideoAnswer.setVisibility(View.VISIBLE)
            binding.emptyVideoAnswer.show(it.pageType, it.errorStr) {
                mViewModel.requestVideoInfo(groupId);
            }
        }
        //用户分享
        sbShare = RxBus.getInstance().toObservable(ShareEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { shareEvent ->
                goToShare(
                    shareEvent
                )
            }
        // Registered with RxSubscriptions and removed in onDestroy; every ShareEvent posted on
        // RxBus while this screen lives runs goToShare on the main thread.
        RxSubscriptions.add(sbShare)
    }

    /**
     * Reads the group id, picks the answer layout, loads fonts, then either plays a model passed
     * in by the previous screen or requests one.
     */
    override fun initData() {
        // The plain string extra is tried first and getIntentStingValue is the fallback; if both
        // are empty, a toast is shown and finish is called.
        if (intent.getStringExtra("gid").isNullOrEmpty()) {
            if (intent.getIntentStingValue("gid").isNotEmpty()) {
                groupId = intent.getIntentStingValue("gid")
            } else {
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            groupId = intent.getStringExtra("gid") ?: ""
        }
        // 随机决定正确答案显示在A还是B
        answerBlur = Random().nextBoolean()
        //加载字体
        answerFont = Typeface.createFromAsset(resources.assets, "inter_medium.otf");
        // Both fonts must be set before autoPlayVideo below, because the word adapters read these
        // lateinit fields when they create views.
        subtitleFont = Typeface.createFromAsset(resources.assets, "inter_semibold.otf");
        // A model handed over by jumpNext is played directly without a request; the request that
        // follows is then only the prefetch of the clip after it, skipped on the last clip.
        val videoStr = intent.getStringExtra("videoInfo");
        if (videoStr != null && videoStr.isNotEmpty()) {
            videoInfo = GsonUtils.fromJson(videoStr, VideoStudyModel::class.java)
            if (videoInfo != null) {
                autoPlayVideo(videoInfo!!);
            }
        }
        // Without a usable handed-over model, the first response is played by the videoInfo
        // observer, which then sends the prefetch itself.
        if (videoInfo == null) {
            mViewModel.requestVideoInfo(groupId);
        } else {
            if (!isLastVideo) {
                mViewModel.requestVideoInfo(groupId);
            }
        }
        // Each lookup result opens a new bottom sheet; dismissing it clears the yellow highlight
        // left on the tapped word.
        mViewModel.wordInfo.observe(this) { wordInfo ->
            val wordTranslateBottomDialog =
                WordTranslateBottomFragmentDialog.newInstance(wordInfo)
            wordTranslateBottomDialog.run {
                show(supportFragmentManager, "wordTranslateBottomFragmentDialog")
                onDismiss = {
                    tagWordSelectedView?.background = ColorDrawable(Color.TRANSPARENT);
                }
            }
        }
    }

    /**
     * Sets up the screen for one clip. It logs the start event, records vid, cover and count,
     * decodes the text and builds the word rows, sets the countdown, then starts playback and
     * installs the completion callback.
     */
    private fun autoPlayVideo(videoInfo: VideoStudyModel) {
        //进行数据埋点
        BuriedPointUtil.addEventBuriedPoint("1000", "SPX", videoInfo.vid ?: "")
        if (GSYVideoType.getShowType() != 4) {
            GSYVideoType.setShowType(4);
        }
        // For example, index 10 with groupCount 10 marks this clip as the last.
        if (videoInfo.index >= videoInfo.groupCount) {
            isLastVideo = true
        }
        vid = videoInfo.vid
        videoCover = videoInfo.cover
        todayCount = videoInfo.todayCount

        val lanrenVip = DBUtil.isLanrenVip();
        if (lanrenVip) {
            binding.tvVideoStudyCount.text = "无限次"
        } else {
            binding.tvVideoStudyCount.text = "${videoInfo.todayCount}"
        }
        decodeVideoInfo(videoInfo);
        if (videoInfo.hasAnalysis == 1) {
            binding.ivVideoStudyAnalysis.visibility = View.VISIBLE;
        } else {
            binding.ivVideoStudyAnalysis.visibility = View.GONE;
        }
        initCountdown(videoInfo)
        // The URL goes through PreloadManager.getPlayUrl, the same manager the videoInfo observer
        // queues prefetched clips in.
        val playUrl = PreloadManager.getInstance(this)?.getPlayUrl(videoInfo.videoUrl)
        binding.videoPlayer.setUp(playUrl, false, "视频学")

        binding.videoPlayer.setNeedOrientationUtils(false)
        isPlaying = true;
        binding.videoPlayer.startPlayLogic();
        // releaseMemory later sets this callback to null.
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                isPlaying = false
                // The first completion starts the 20 ms countdown, enables and fully shows Next,
                // Analysis and settings, and reveals the controls and answer rows. Later
                // completions come from replay and only show the speed controls.
                if (isFirstPlay) {
                    isFirstPlay = false;
                    timer?.schedule(timerTask, 0, 20)
                    binding.ivVideoStudyNext.setAlpha(1f)
                    binding.ivVideoStudyAnalysis.setAlpha(1f)
                    binding.ivVideoStudySetting.setAlpha(1f)
                    binding.ivVideoStudyNext.setClickable(true);
                    binding.ivVideoStudyAnalysis.setClickable(true);
                    binding.ivVideoStudySetting.setClickable(true);
                    binding.rlVideoControl.visibility = View.VISIBLE;
                    binding.llVideoStudyAnswer.visibility = View.VISIBLE
                } else {
                    binding.llSpeedControl.visibility = View.VISIBLE
                }
            }

            // Clearing isPlaying keeps onPause and onResume from driving a player that failed.
            override fun onPlayError(url: String?, vararg objects: Any?) {
                isPlaying = false;
                super.onPlayError(url, *objects)
            }
        })
    }

    /**
     * Decodes the six text fields in place with EncryptHelper, so each model must pass through
     * here once. Prefetched models are stored undecoded until the next screen plays them.
     */
    private fun decodeVideoInfo(videoInfo: VideoStudyModel) {
        videoInfo.cnanswer = EncryptHelper.decode(videoInfo.cnanswer)
        videoInfo.enanswer = EncryptHelper.decode(videoInfo.enanswer)
        videoInfo.cnanswerBlur = EncryptHelper.decode(videoInfo.cnanswerBlur)
        videoInfo.enanswerBlur = EncryptHelper.decode(videoInfo.enanswerBlur)
        videoInfo.cntext = EncryptHelper.decode(videoInfo.cntext)
        videoInfo.entext = EncryptHelper.decode(videoInfo.entext)
        // The decoded English line is kept as the share subtitle.
        videoSubTitle = videoInfo.entext;
        binding.tvVideoStudySubtitleChines.text = videoInfo.cntext;
        buildSubtitle(videoInfo.entext);
        if (answerBlur) {
            buildAnswerA(videoInfo.enanswer)
            buildAnswerB(videoInfo.enanswerBlur)
        } else {
            buildAnswerA(videoInfo.enanswerBlur)
            buildAnswerB(videoInfo.enanswer)
        }
    }

    /**
     * Restarts the clip at the given speed and hides the speed controls until onAutoComplete shows
     * them again.
     */
    private fun replay(speed: Float) {
        isPlaying = true;
        binding.videoPlayer.replay(speed)
        binding.llSpeedControl.visibility = View.INVISIBLE
    }

    /**
     * learningProgress starts at duration times 100 and drops by 1 per 20 ms tick. Example:
     * duration 15 gives 1500 ticks, or 30 s; secondNode is 500 and firstNode 1000, so Next unlocks
     * after 500 ticks (10 s) and Analysis after 1000 ticks (20 s).
     */
    private fun initCountdown(videoInfo: VideoStudyModel) {
        learningProgress = videoInfo.duration * 100;
        binding.countdownProgress.progress = learningProgress
        binding.countdownProgress.max = learningProgress
        // Integer division: a start of 1000 gives secondNode 333 and firstNode 666.
        secondNode = learningProgress / 3
        firstNode = secondNode * 2
    }

    /**
     * Position 1 or 2 is the row the user tapped, and 3 marks both rows and submits 0.
     * submitAnswer gets 1 when the tapped row holds the correct answer and 0 otherwise. Answering
     * stops the countdown and unlocks Next and Analysis, and both rows become unclickable so only
     * one answer is submitted per screen.
     */
    internal fun controlAnswerShow(position: Int) {
        // Nulling the timer matters as much as cancelling it: the timer task returns early when
        // timer is null, so a tick already queued cannot re-lock Next and Analysis.
        timer?.cancel();
        timer = null
        binding.ivVideoStudyNext.isClickable = true
        binding.ivVideoStudyAnalysis.isClickable = true

        // The rows' clickable flags double as the answered marker. The word listeners look up
        // words only when both rows are unclickable, and pick a row only when both are clickable.
        binding.rlVideoStudyAnswerA.setClickable(false);
        binding.rlVideoStudyAnswerB.setClickable(false);
        binding.rlVideoStudySubtitle.visibility =
            View.VISIBLE
        when (position) {
            1 -> {
                changeAnswerTextColor(1)
                if (answerBlur) {
                    submitAnswer(1)
                    binding.rlVideoStudyAnswerA.setBackgroundResource(R.drawable.green12_round_bg);
                    binding.ivVideoStudyAnswerA.setBackgroundResource(R.drawable.icon_answer_correct);
                } else {
                    submitAnswer(0)
                    binding.rlVideoStudyAnswerA.setBackgroundResource(R.drawable.red12_round_bg);
                    binding.ivVideoStudyAnswerA.setBackgroundResource(R.drawable.icon_answer_mistake);
                }
            }
            2 -> {
                changeAnswerTextColor(2);
                if (answerBlur) {
                    submitAnswer(0);
                    binding.rlVideoStudyAnswerB.setBackgroundResource(R.drawable.red12_round_bg);
                    binding.ivVideoStudyAnswerB.setBackgroundResource(R.drawable.icon_answer_mistake);
                } else {
                    submitAnswer(1)
                    binding.rlVideoStudyAnswerB.setBackgroundResource(R.drawable.green12_round_bg);
                    binding.ivVideoStudyAnswerB.setBackgroundResource(R.drawable.icon_answer_correct);
                }
            }
            3 -> {
                changeAnswerTextColor(3)
                submitAnswer(0)
                if (answerBlur) {
                    binding.rlVideoStudyAnswerA.setBackgroundResource(R.drawable.green12_round_bg);
                    binding.ivVideoStudyAnswerA.setBackgroundResource(R.drawable.icon_answer_correct);

                    binding.rlVideoStudyAnswerB.setBackgroundResource(R.drawable.red12_round_bg);
                    binding.ivVideoStudyAnswerB.setBackgroundResource(R.drawable.icon_answer_mistake);
                } else {
                    binding.rlVideoStudyAnswerA.setBackgroundResource(R.drawable.red12_round_bg);
                    binding.ivVideoStudyAnswerA.setBackgroundResource(R.drawable.icon_answer_mistake);

                    binding.rlVideoStudyAnswerB.setBackgroundResource(R.drawable.green12_round_bg);
                    binding.ivVideoStudyAnswerB.setBackgroundResource(R.drawable.icon_answer_correct);

                }
            }
        }
    }


    /**
     * Turns every word view of the picked row white, or of both rows for position 3; any other
     * position changes nothing.
     */
    private fun changeAnswerTextColor(position: Int) {
        when (position) {
            1 -> {
                answerAViews.forEach {
                    it.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
            }
            2 -> {
                answerBViews.forEach {
                    it.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
            }
            3 -> {
                answerAViews.forEach {
                    it.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
                answerBViews.forEach {
                    it.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
            }
        }
    }

    /**
     * Shared by the subtitle and both answer rows, so any two word taps within 500 ms count as
     * one.
     */
    private var clickWordTime: Long = 0;
    private fun buildSubtitle(text: String) {
        // Splits on single spaces, so tag positions match the array indices used in the click
        // listener.
        val split: Array<String> = text.split(" ").toTypedArray()
        val tagSTWordAdapter = object : TagAdapter<String>(split) {
            override fun getView(parent: FlowLayout?, position: Int, word: String?): View {
                val textView = TextView(this@VideoAnswerActivity)
                textView.text = word
                textView.textSize = 14f
                textView.typeface = subtitleFont
                return textView
            }
        }
        binding.tfSubtitle.adapter = tagSTWordAdapter
        binding.tfSubtitle.setOnTagClickListener { view, position, parent ->
            if (System.currentTimeMillis() - clickWordTime > 500) {
                // Highlights the tapped word and looks it up; the highlight is cleared when the
                // lookup sheet closes.
                clickWordTime = System.currentTimeMillis();
                selectWordView = view;
                selectWordView?.setBackgroundResource(R.drawable.yellow_bg);
                clickWord(split[position], view!!);
            }
            false
        }

    }


    private fun buildAnswerA(text: String) {
        val split: Array<String> = text.split(" ").toTypedArray()
        val tagAnswerAWordAdapter = object : TagAdapter<String>(split) {
            override fun getView(parent: FlowLayout?, position: Int, word: String?): View {
                val textView = TextView(this@VideoAnswerActivity)
                textView.text = word
                textView.textSize = 12f
                textView.typeface = answerFont
                // Views are collected as the FlowLayout asks for them, so the whole row can be
                // recolored after the pick.
                answerAViews.add(textView)
                return textView
            }
        }
        binding.tfAnswerA.adapter = tagAnswerAWordAdapter
        binding.tfAnswerA.setOnTagClickListener { view, position, parent ->
            if (System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis();
                // Before an answer both rows are clickable, so the tap picks row A; after it both
                // are unclickable, so the tap looks up the word. The lookup check runs first, so
                // the tap that picks the row does not also open a lookup.
                if (!binding.rlVideoStudyAnswerA.isClickable && !binding.rlVideoStudyAnswerB.isClickable) {
                    selectWordView = view;
                    selectWordView?.setBackgroundResource(R.drawable.yellow_bg);
                    clickWord(split[position], view!!);
                }
                if (binding.rlVideoStudyAnswerB.isClickable && binding.rlVideoStudyAnswerA.isClickable) {
                    controlAnswerShow(1);
                }
            }
            false
        }
    }

    /**
     * Mirror of buildAnswerA for row B; a tap on a word before answering picks row B.
     */
    private fun buildAnswerB(text: String) {
        val split: Array<String> = text.split(" ").toTypedArray()
        val tagAnswerBWordAdapter = object : TagAdapter<String>(split) {
            override fun getView(parent: FlowLayout?, position: Int, word: String?): View {
                val textView = TextView(this@VideoAnswerActivity)
                textView.text = word
                textView.textSize = 12f
                textView.typeface = answerFont
                answerBViews.add(textView)
                return textView
            }
        }
        binding.tfAnswerB.adapter = tagAnswerBWordAdapter
        binding.tfAnswerB.setOnTagClickListener { view, position, parent ->
            if (System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis();
                if (!binding.rlVideoStudyAnswerB.isClickable && !binding.rlVideoStudyAnswerA.isClickable) {
                    selectWordView = view;
                    selectWordView?.setBackgroundResource(R.drawable.yellow_bg);
                    clickWord(split[position], view!!);
                }
                if (binding.rlVideoStudyAnswerB.isClickable && binding.rlVideoStudyAnswerA.isClickable) {
                    controlAnswerShow(2);
                }
            }
            false
        }
    }

    /**
     * Words made only of ASCII letters are looked up as they are; anything else is reduced to its
     * letters and apostrophes. Example: "don't," becomes "don't" and "Hello!" becomes "Hello".
     */
    private fun clickWord(word: String, showView: View) {
        TalkingDataUtil.bindEvent(
            this@VideoAnswerActivity,
            TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_WORD_SELECTED
        )
        tagWordSelectedView = showView
        if (word.matches("[a-zA-Z]+".toRegex())) {
            queryWord(word);
        } else {
            val chars = word.toCharArray();
            var wordNew = "";
            for (char in chars) {
                if (char.toString().matches("[a-zA-Z]+".toRegex())) {
                    wordNew += char;
                } else if (char.toString() == "'") {
                    wordNew += char;
                }
            }
            queryWord(wordNew);
        }
    }

    /**
     * Stores the pick for a possible resubmit from Next and sends it with the current vid.
     */
    private fun submitAnswer(selectIndex: Int) {
        selectAnswer = selectIndex;
        mViewModel.submitVideoStudyAnswer(vid, selectIndex)
    }

    /**
     * The lookup result comes back through the wordInfo observer registered in initData.
     */
    private fun queryWord(wordNew: String) {
        initBottomWordInfoDialog(wordNew)
    }

    /**
     * Countdown remaining, in ticks. The progress bar trails it by one tick, and the timer stops
     * on the tick after the bar reads 0.
     */
    var learningProgress = 0;

    var bottomAnalysisDialog: BottomAnalysisDialog? = null
    private fun initBottomWordInfoDialog(wordNew: String) {
        mViewModel.queryWordInfo(wordNew);
    }


    private fun initBottomAnalysisDialog() {
        bottomAnalysisDialog = BottomAnalysisDialog(this, vid);
        bottomAnalysisDialog?.show()
    }

    /**
     * Runs on the Timer thread every 20 ms and hops to the main thread for each tick. Next is
     * clickable only while learningProgress is at or below firstNode and Analysis only at or below
     * secondNode, so every earlier tick sets them back to false.
     */
    private val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            lifecycleScope.launch(Dispatchers.Main) {
                // A tick queued before controlAnswerShow or releaseMemory nulled the timer must
                // not touch the buttons again.
                if (timer == null) return@launch
                binding.ivVideoStudyNext.isClickable = learningProgress <= firstNode;
                binding.ivVideoStudyAnalysis.isClickable = learningProgress <= secondNode;
                if (binding.countdownProgress.progress > 0) {
                    binding.countdownProgress.progress = learningProgress;
                    learningProgress -= 1;
                } else {
                    timer?.cancel();
                    timer = null;
                }
            }
        }
    }

    /**
     * Builds a new popup on each tap of the settings button, centred above it, with collect and
     * share actions.
     */
    private fun initMorePop() {
        val inflater = LayoutInflater.from(this);
        val popView = inflater.inflate(R.layout.pop_video_study_setting_more, null)
        moreSettingPop = PopupWindow(
            popView,
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT,
            true
        )
        moreSettingPop?.isOutsideTouchable = true;
        // measure(0, 0) passes unspecified measure specs, so the view reports its natural size
        // before it is shown.
        popView.measure(0, 0)
        val width: Int = popView.getMeasuredWidth()
        val height: Int = popView.getMeasuredHeight()
        val location = IntArray(2)
        binding.ivVideoStudySetting.getLocationOnScreen(location);
        moreSettingPop?.let {
            // Example: an icon at x 900 and 80 wide with a popup 300 wide gives x = 900 + 40 - 150
            // = 790. y is the icon's top minus the popup height, so the popup sits directly above
            // the icon.
            it.showAtLocation(
                binding.ivVideoStudySetting, Gravity.NO_GRAVITY,
                location[0] + binding.ivVideoStudySetting.width / 2 - width / 2, location[1] - height
            )
        }

        val ivCollect = popView.findViewById<AppCompatImageView>(R.id.iv_video_study_collect)
        if (stored == 0) {
            ivCollect.setBackgroundResource(R.drawable.icon_video_study_collect_default)
        } else {
            ivCollect.setBackgroundResource(R.drawable.icon_video_study_collected)
        }
        // The popup stays open on collect, so the collect observers can swap the icon when the
        // result arrives.
        ivCollect.setOnClickListener {
            TalkingDataUtil.bindEvent(
                this@VideoAnswerActivity,
                TalkingDataUtil.EVENTID_APP_APP_VIDEO_ANSWER_COLLECT
            )
            if (stored == 0) {
                mViewModel.collectVideoStudy(vid);
            } else {
                mViewModel.cancelCollectVideoStudy(vid);
            }
        }
        val ivShare = popView.findViewById<AppCompatImageView>(R.id.iv_video_study_share)
        // goToShare handles the ShareEvents that reach RxBus after the dialog is shown.
        ivShare.setOnClickListener {
            moreSettingPop?.let {
                it.dismiss();
            }
            TalkingDataUtil.bindEvent(
                this@VideoAnswerActivity,
                TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE
            )
            ShareDialog().show(supportFragmentManager)
        }
        // Restores the settings icon that was switched to its selected image when the popup
        // opened.
        moreSettingPop?.setOnDismissListener {
            binding.ivVideoStudySetting.setBackgroundResource(R.drawable.icon_more_setting_default)
        }
    }

    /**
     * Each clip gets its own activity instance: this starts a new one with the group id and the
     * prefetched model, then finishes. todayCount is written into the model first, so the next
     * screen starts with the count from the latest submission.
     */
    private fun jumpNext() {
        val intent = Intent(this, VideoAnswerActivity::class.java)
        intent.putExtra("gid", groupId)
        videoInfo?.todayCount = todayCount;
        intent.putExtra("videoInfo", GsonUtils.toJson(videoInfo))
        startActivity(intent);
        finish()
    }

    override fun EventBusEnabled(): Boolean {
        return true;
    }

    /**
     * A user-info refresh is handled as a VIP purchase: it sets isBuyVipSuccess and requests the
     * video again, so the observer can apply the VIP state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefreshUserInfo) {
        isBuyVipSuccess = true;
        mViewModel.requestVideoInfo(groupId);
    }

    /**
     * 用户分享
     */
    private fun goToShare(shareEvent: ShareEvent) {
        // The link carries the current vid, the user number and the app id, with a different host
        // in debug builds.
        val url: String = if (AppUtil.isDebug()) {
            "http://test.videoshare.example/web/#/one/share/video?vid=" + vid + "&userNo=" + DBUtil.getUserNo() + "&appId=" + PackageUtil.getNowApplication(
                this
            )
        } else {
            "https://videoshare.example/web/#/one/share/video?vid=" + vid + "&userNo=" + DBUtil.getUserNo() + "&appId=" + PackageUtil.getNowApplication(
                this
            )
        }
        val subTitle: String = videoSubTitle
        // An empty cover falls back to a fixed image.
        val coverIcon = if (TextUtils.isEmpty(videoCover)) "https://image.videoshare.example/app/180.png" else videoCover;
        val shareParams = ShareParams()
        shareParams.title = "发现一个有趣的英语视频，你能看懂嘛？"
        shareParams.subTitle = subTitle
        shareParams.url = url
        shareParams.url_img = coverIcon
        // Types 3 and 4 share to a WeChat chat or timeline after checking that the app is
        // installed, 0 and 1 go to QQ and Qzone through ShareUtil, and any other type does
        // nothing.
        when (shareEvent.type) {
            3 -> {
                TalkingDataUtil.bindEvent(
                    applicationContext,
                    TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE_WECHAT
                )
                if (!WechatUtil.getWxApi().isWXAppInstalled) {
                    ViewUtils.showToast("没有安装微信")
                } else {
                    WechatUtil.WXShare_WebToSession(shareParams)
                }
            }
            0 -> {
                TalkingDataUtil.bindEvent(
                    applicationContext,
                    TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE_QQ
                )
                ShareUtil.share2QQ(
                    this,
                    "发现一个有趣的英语视频，你能看懂嘛？",
                    subTitle,
                    url,
                    coverIcon,
                    "other",
                    listener
                )
            }
            1 -> {
                TalkingDataUtil.bindEvent(
                    applicationContext,
                    TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE_QQ
                )
                var imgs = arrayListOf<String>();
                imgs.add(coverIcon)
                ShareUtil.share2Qzone(
                    this,
                    "发现一个有趣的英语视频，你能看懂嘛？",
                    subTitle,
                    url,
                    imgs,
                    listener
                )
            }
            4 -> {
                TalkingDataUtil.bindEvent(
                    applicationContext,
                    TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_SHARE_TIMELINE
                )
                if (!WechatUtil.getWxApi().isWXAppInstalled) {
                    ViewUtils.showToast("没有安装微信")
                } else {
                    WechatUtil.WXShare_WebToTimeline(shareParams)
                }
            }
        }
    }

    /**
     * 分享结果
     */
    var listener: IUiListener = object : IUiListener {
        // All three callbacks are empty, so share results are not acted on.
        override fun onCancel() {}
        override fun onComplete(o: Any) {}
        override fun onError(uiError: UiError) {}
    }

    /**
     * 显示完成弹窗
     */
    private fun showWarnFinishDialog(isExit: Boolean = false) {
        // The dialog cannot be cancelled. The review button sets isAutoNext and requests the group
        // again so the videoInfo observer jumps; cancel dismisses and, when opened from the back
        // arrow, also logs the exit event and finishes.
        val dialog = CustomDialog.Builder(this)
            .setTitle("超赞，您已刷完本专辑")
            .setMessage("您可选择其他专辑或复习本专辑")
            .setPositiveButton(
                "复习"
            ) { dialog, which ->
                isAutoNext = true;
                mViewModel.requestVideoInfo(groupId);
            }
            .setNegativeButton(
                "取消"
            ) { dialog, which ->
                dialog.dismiss();
                if(isExit){
                    //进行数据埋点
                    var vid = videoInfo?.vid ?: "";
                    BuriedPointUtil.addEventBuriedPoint("1001", "SPX", vid)
                    finish();
                }
            }
            .create()
        dialog?.setCancelable(false);
        dialog?.show();
        // Set after showing, so the next Next or back press on the last clip goes ahead instead of
        // showing the dialog again.
        isShowWarnFinish = true;
    }

    /** 显示次数弹窗 */
    private fun showWarnTimesDialog() {
        // For isVip users the confirm button closes the screen; for others it opens the VIP page
        // and keeps the screen open.
        TalkingDataUtil.bindEvent(
            this,
            TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT
        )
        if (isVip) {
            var dialog = CustomDialog.Builder(this)
                .setTitle("次数用完")
                .setMessage("您今日的次数已用完，请明天再来！")
                .setPositiveButton(
                    "确定"
                ) { dialog, which ->
                    dialog.dismiss();
                    finish()
                }
                .setNegativeButton(
                    "取消"
                ) { dialog, which -> dialog.dismiss() }
                .create()
            dialog?.setCancelable(false);
            dialog?.show();
        } else {
            var dialog = CustomDialog.Builder(this)
                .setTitle("开通会员")
                .setMessage("今天的免费次数已用完！\n明天再来或开通VIP获取更多视频上限。")
                .setPositiveButton(
                    "开通"
                ) { dialog, which ->
                    TalkingDataUtil.bindEvent(
                        this,
                        TalkingDataUtil.EVENTID_APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_PRO
                    )
                    RouteFactory.goWeb(ApiConfig.Instance.HTML_Lanren_VIP + "?sourceAd=lanren_app_vip_video_study")
                    dialog.dismiss();
                }
                .setNegativeButton(
                    "取消"
                ) { dialog, which -> dialog.dismiss() }
                .create()
            dialog?.setCancelable(false);
            dialog?.show();
        }
    }

    private fun releaseMemory() {
        // Stops the countdown, shows a snapshot of the current frame in ivShotVideoComplete, then
        // releases the player. Any exception from the snapshot is swallowed so the release still
        // runs.
        timer?.cancel();
        timer = null;
        try {
            binding.videoPlayer.taskShotPic {
                binding.ivShotVideoComplete.setImageBitmap(it)
                binding.ivShotVideoComplete.visibility = View.VISIBLE
            };
        } catch (e: Exception) {
        }
        binding.videoPlayer.release();
        // Detaching the callback keeps onAutoComplete and onPlayError from running after the
        // release.
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    /**
     * Logs the exit event with videoInfo's vid and releases the player before the default back
     * handling closes the screen.
     */
    override fun onBackPressed() {
        //进行数据埋点
        var vid = videoInfo?.vid ?: "";
        BuriedPointUtil.addEventBuriedPoint("1001", "SPX", vid)
        releaseMemory()
        super.onBackPressed()
    }

    /**
     * Pause and resume follow isPlaying, so a clip that has finished or failed is left alone.
     */
    override fun onPause() {
        super.onPause()
        if (isPlaying) {
            binding.videoPlayer.onVideoPause();
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPlaying) {
            binding.videoPlayer.onVideoResume(false);
        }

    }

    /**
     * When the system font scale is not 1, the resources are updated with a fresh default
     * Configuration, whose fontScale is 1, so the sp text sizes set on the word views ignore the
     * user's font setting.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val fontScale: Float = resources.configuration.fontScale
        if (fontScale != 1f) {
            // 非默认值
            val configuration = Configuration()
            configuration.setToDefaults()
            // 默认的设置为1
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Unsubscribes from share events, drops the preload task for videoInfo's URL and releases the
     * player before the base class tears down.
     */
    override fun onDestroy() {
        RxSubscriptions.remove(sbShare)
        PreloadManager.getInstance(this)?.removePreloadTask(videoInfo?.videoUrl)
        releaseMemory()
        super.onDestroy()
    }
}

/*
 * Guides the user through a video-led setup flow that plays an asset video for each step. When a
 * video ends, the flow opens a bottom sheet to pick interests, study frequency and level, posting
 * each choice through the view model before playing the next video. After the level pick, the
 * video flags in the passed LanrenMarkInfoDatas decide what comes next: a placement test in
 * CustomizationForTestActivity, the loading page, the sales video or the sales web page.
 * currentStep is the shared state every handler branches on: starPlaytVideo sets it, while the
 * completion listener, nextStep and the view-model observers act on it. Test answers come back
 * through onActivityResult, which adds up per-part scores and either plays the next question video
 * or settles a level through setUserLevelAndPalyVideo.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.androidanimations.library.YoYo
import com.drake.statusbar.immersive
import com.drake.statusbar.setNavigationBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.MyBaseQuickAdapter
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.IntentKey_CUSTOM_CANBACK
import com.zalravia.common.config.IntentKey_ItemScore
import com.zalravia.common.config.IntentKey_PartPosition
import com.zalravia.common.config.IntentKey_PartTotal
import com.zalravia.common.config.IntentKey_ToppicPosition
import com.zalravia.common.config.IntentKey_ToppicTotal
import com.zalravia.common.config.IntentKey_UserLavel
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.INTENTKEY_WEB_VIP_SOURCE
import com.zalravia.common.config.INTENTKEY_Web_TAG
import com.zalravia.common.config.getIntentBooleanValue
import com.zalravia.common.config.getIntentSerializableValue
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.animator.RepotrBtnAnimator
import com.zalravia.fanzhuan.databinding.FlipActivityCustomMadeForLabelBinding
import com.zalravia.fanzhuan.viewmodel.CustomizationViewModel
import com.zalravia.library_model.bean.InterestDicBean
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.bean.StudyFrequencyBean
import com.zalravia.library_model.bean.TestTopicGardeBean
import com.zalravia.library_model.bean.UserLevelBean
import com.zalravia.library_model.eventbus.EventMadeForSales
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under RouteConfig.F_CUSTOMIZATION_LABEL so it can be opened by path, and
 * it implements View.OnClickListener so a single onClick serves the page buttons and the bottom
 * sheet's submit button.
 */
@Route(path = RouteConfig.F_CUSTOMIZATION_LABEL)
class CustomizationForLabelActivity : CommonVMActivity<CustomizationViewModel>(), View.OnClickListener {

    /**
     * Only one sheet exists at a time: initBottomSheetView dismisses and replaces it for each
     * selection step, and the bind observers dismiss it after a submit succeeds.
     */
    var bootomSheetDialog: BottomSheetDialog? = null
    var bottomSheetView: View? = null
    var tv_bottom_title: TextView? = null
    var tv_bottom_desc: TextView? = null
    /**
     * Reassigned by every initBottomSheetView, and onClick recognises a submit tap by comparing
     * against this reference, so it must point at the button of the sheet now showing.
     */
    var tv_bottom_submit: TextView? = null
    var rcv_bottom_sheet:  RecyclerView? = null
    //兴趣列表
    var interest_dic_list: List<InterestDicBean>? = null
    //学习频率列表
    var study_frequency_dic_list: List<StudyFrequencyBean>? = null
    //用户水平列表
    var user_level_dic_list: List<UserLevelBean>? = null
    //是否已经执行过点击事件
    private var isGoCustomLoadingPage = false

    /**
     * Assigned in getLayoutView, which has to run before initView because initView reads the
     * player and buttons from it.
     */
    private lateinit var binding: FlipActivityCustomMadeForLabelBinding

    /**
     * 用户兴趣
     */
    var MadeStepUserInterest = 0

    /**
     * 用户学习频率
     */
    var MadeStepUserStudyFrequency = 1

    /**
     * 期望的等级
     */
    var MadeStepUserLevel = 2

    /**
     * 测试
     */
    var MadeStepTest = 3

    /**
     * 学习计划
     */
    var MadeStepPlan = 4

    /**
     * 解锁课程
     */
    var MadeStepSales = 5

    /**
     * 当前播放视频
     */
    var currentStep = MadeStepUserInterest

    /**
     * 当前章节测试第*阶段
     */
    var mPartPosition = 0

    /**
     * 当前章节测试第*题
     */
    var mTopicPosition = 0

    /**
     * 存储阶段测试分数
     */
    var mPartGradeList: ArrayList<TestTopicGardeBean?>? = null

    /**
     * 是否可以返回
     */
    private var mCanBack = false

    /**
     * 用户等级
     */
    var mUserLever = ""

    /**
     * 根据题目选择的等级
     */
    var mUserLeverByChoose = ""

    /**
     * 视频流程标志
     */
    private var markInfo: LanrenMarkInfoDatas? = null

    override fun setPageName(): String {
        return "课程定制-视频流程"
    }

    override fun getLayoutView(): View {
        binding = FlipActivityCustomMadeForLabelBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reads the launch extras. markInfo carries the videoN flags, where a flag equal to 0 makes
     * the flow play the matching guide video, and mCanBack switches the top-right button between a
     * confirmed close and a skip.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.immersive()
        this.setNavigationBar(false)
        //显示进入视频引导页的数量
        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_ENTER_VIDEO_GUIDE);
        // A missing or differently typed extra leaves markInfo null, and every flag check in this
        // class then falls through to its last branch, which for a fresh start means the sales
        // page.
        markInfo = intent.getIntentSerializableValue("markInfo") as? LanrenMarkInfoDatas
        mCanBack = intent.getIntentBooleanValue(IntentKey_CUSTOM_CANBACK)
        binding.btnRightSkip.text = if (mCanBack) "关闭" else "跳过"
        binding.tvStudyPlan.setOnClickListener(this)
        binding.btnSkipVideo.setOnClickListener(this)
        binding.btnRightSkip.setOnClickListener(this)

        binding.mPlayerView?.setAspectRatio(1)
        // Runs when a video ends. For the selection, test and plan steps (0 to 4) it only calls
        // nextStep, which opens the matching sheet, launches the test or reveals the plan button;
        // for any other step the checks below run first.
        binding.mPlayerView?.setOnCompletionListener { mp ->
            if (currentStep != MadeStepPlan && currentStep != MadeStepTest
                && currentStep != MadeStepUserInterest && currentStep != MadeStepUserStudyFrequency
                && currentStep != MadeStepUserLevel) {
                if (markInfo != null && markInfo!!.video3 != null && markInfo!!.video3 == 0
                    && currentStep != MadeStepSales
                ) {
                    goCustomLoadingPage()
                    return@setOnCompletionListener
                }
                if (markInfo != null && markInfo!!.video4 != null && markInfo!!.video4 == 0
                    && currentStep != MadeStepSales
                ) {
                    mViewModel!!.addGuideVideoAction("guide_video4")
                    binding.tvStudyPlan.visibility = View.GONE
                    isGoCustomLoadingPage = false
                    starPlaytVideo(MadeStepSales)
                    return@setOnCompletionListener
                }
                // Reached when neither flag branch returned; nextStep on MadeStepSales opens the
                // sales web page and finishes this activity.
                currentStep = MadeStepSales
                nextStep()
            } else {
                nextStep()
            }
        }

    }

    /**
     * With the video1 flag at 0 the flow starts at the interest video; otherwise the whole
     * selection stage is skipped and goNextByMarkInfo picks between the test, the loading page,
     * the sales video and the sales page.
     */
    override fun initData() {
        if (markInfo != null && markInfo!!.video1 != null &&  markInfo!!.video1 == 0) {
            currentStep = MadeStepUserInterest
            mViewModel!!.addGuideVideoAction("guide_video1")
            initPlayVideo()
        }else{
            goNextByMarkInfo()
        }
    }

    /**
     * 初始化播放视频
     */
    private fun initPlayVideo() {
        // In debug builds the skip-video button is shown, and a non-empty INTENTKEY_TITLE extra
        // jumps to a step. The title's position in the array below becomes the step number, so the
        // fourth entry gives index 3, MadeStepTest; a title that matches no entry plays nothing.
        if (AppUtil.isDebug()) {
            binding.btnSkipVideo.visibility = View.VISIBLE
            /**
             * 如果是内部进入，就获取标题，直接播放对应视频
             */
            val mTitle = intent.getStringExtra(INTENTKEY_TITLE)
            if (TextUtils.isEmpty(mTitle)) {
                starPlaytVideo(currentStep)
            } else {
                val arrays = arrayOf(
                    "正常流程", "选择学习时长标签", "选择用户标签", "开始测试做题", "查看学习计划（默认B2）"
                )
                var index = 0
                for (title in arrays) {
                    if (title == mTitle) {
                        // A debug jump fixes mUserLever at "B2", so a jump straight to the plan
                        // step still has a level to hand to the loading page.
                        mUserLever = "B2"
                        starPlaytVideo(index)
                    }
                    index++
                }
            }
        } else {
            binding.btnSkipVideo.visibility = View.INVISIBLE
            starPlaytVideo(currentStep)
        }
    }

    /**
     * The three list observers store their dictionary list and rebuild the sheet for the current
     * step. The interest and frequency bind observers close the sheet and play the next step's
     * video, which is what moves the flow from interests to frequency to level.
     */
    override fun initVMObserve() {
        super.initVMObserve()

        // Fires after nextStep requests the list at MadeStepUserInterest; initBottomSheetView
        // reads currentStep, so currentStep must still be 0 when this arrives.
        mViewModel!!.requestInterestListDatas.observe(this, Observer {
            interest_dic_list = it
            initBottomSheetView()
        })

        mViewModel!!.requestBindInterest.observe(this, Observer {
            bootomSheetDialog?.dismiss()
            //播放学习频率视频
            starPlaytVideo(MadeStepUserStudyFrequency)
        })

        mViewModel?.requestStudyFrequencyList?.observe(this, Observer {
            study_frequency_dic_list = it
            initBottomSheetView()
        })

        // Plays the level video, whose file starPlaytVideo picks from the frequency just checked
        // in study_frequency_dic_list.
        mViewModel!!.requestBindStudyFrequency.observe(this, Observer {
            bootomSheetDialog?.dismiss()
            starPlaytVideo(MadeStepUserLevel)
        })

        mViewModel!!.requestUserLevelListtDatas.observe(this, Observer {
            user_level_dic_list = it
            initBottomSheetView()
        })

        // The level choice moves on from onClick through goNextByMarkInfo, so this observer takes
        // no action.
        mViewModel!!.requestBindUserLevel.observe(this, Observer {
        })

    }

    /**
     * With the video4 flag at 1 the sales video is skipped and nextStep opens the sales page at
     * once. Any other value, a null flag or a null markInfo plays the sales video first, and its
     * end reaches the sales page through the completion listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: EventMadeForSales) {
        if (markInfo != null && markInfo!!.video4 != null && markInfo!!.video4 == 1){
            currentStep = MadeStepSales
            nextStep()
        }else{
            mViewModel!!.addGuideVideoAction("guide_video4")
            binding.tvStudyPlan.visibility = View.GONE
            // Resetting this flag makes the top-right skip during the sales video open the sales
            // web page rather than the loading page.
            isGoCustomLoadingPage = false
            starPlaytVideo(MadeStepSales)
        }

    }

    /**
     * 下一步
     */
    private fun nextStep() {
        if (currentStep == MadeStepUserInterest) {
            mViewModel!!.requestInterestListDatas()
        } else if (currentStep == MadeStepUserStudyFrequency) {
            mViewModel!!.requestStudyFrequencyList()
        } else if (currentStep == MadeStepUserLevel) {
            mViewModel!!.requestUserLevelListtDatas()
        } else if (currentStep == MadeStepTest) {
            // Opens the question screen 600 ms later with the current part and question indices;
            // the answer returns through onActivityResult under mRequestCode.
            postDelayed({
                val intent = Intent(
                    this, CustomizationForTestActivity::class.java
                )
                intent.putExtra(IntentKey_PartPosition, mPartPosition)
                intent.putExtra(IntentKey_ToppicPosition, mTopicPosition)
                startActivityForResult(intent, mRequestCode)
            }, 600)
        } else if (currentStep == MadeStepPlan) {
            // The button stays visible from here on, which also keeps onResume from restarting the
            // finished plan video.
            binding.tvStudyPlan.visibility = View.VISIBLE
            val animationComposer = YoYo.with(RepotrBtnAnimator()).duration(1000)
            animationComposer.playOn(binding.tvStudyPlan)
        } else if (currentStep == MadeStepSales) {
            TalkingDataUtil.bindEvent(this, "Lanren_Customization_SalesPage_Show")
            val intent = Intent(
                this, FlipWebViewActivity::class.java
            )
            intent.putExtra(
                INTENTKEY_Web_TAG,
                CommIntentUtil.WebTagEnum.CustomizationSalesPage
            )
            intent.putExtra(
                INTENTKEY_URL,
                ApiConfig.getInstance().HTML_Flipped_VIP + "?sourceAd=lanren_app_flipped_guide"
            )
            intent.putExtra(
                INTENTKEY_WEB_VIP_SOURCE,
                TalkingDataUtil.EVENTID_VIP_SOURCE_Customization
            )
            startActivity(intent)
            // Finishing removes this page, so leaving the web page does not return to the video
            // flow.
            finish()
        }
    }

    /**
     * Always passes level "A1", whatever mUserLever or the test result holds.
     */
    private fun goCustomLoadingPage() {
        val bundle = Bundle()
        bundle.putString(IntentKey_UserLavel, "A1")
        RouteFactory.go("/flip/CustomizationForLoadingActivity", bundle)
    }

    override fun onClick(v: View?) {
        // Passes mUserLever as set by setUserLevelAndPalyVideo. It shares the request code with
        // the test screen, so onActivityResult sees this result too but acts only on
        // CustomizationForTestActivity.mResultCode with data.
        if (v === binding.tvStudyPlan) {
            val intent = Intent(this,
              CustomizationForLoadingActivity::class.java
            )
            intent.putExtra(IntentKey_UserLavel, mUserLever)
            startActivityForResult(intent, mRequestCode)
        } else if (v === binding.btnSkipVideo) {
            // The debug skip pauses the current video and acts as if it had finished, without
            // waiting for completion.
            binding.mPlayerView?.pause()
            nextStep()
        } else if (v === binding.btnRightSkip) {
            // With mCanBack the button asks for confirmation: the positive button only closes the
            // dialog, and the negative one logs the close event and finishes.
            if (mCanBack) {
                CustomDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定退出测试吗？")
                    .setPositiveButton(
                        "继续测试"
                    ) { dialog, which ->
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }
                    .setNegativeButton(
                        "\t退出\t"
                    ) { dialog, which ->
                        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_CLOSE_Customization)
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                        finish()
                    }
                    .create().show()
            } else {
                //已提交过选择，直接前往定制loading页面
                if(isGoCustomLoadingPage){
                    // isGoCustomLoadingPage is set by any submit tap, so once a choice has been
                    // submitted the skip goes to the loading page with "A1".
                    var bundle = Bundle()
                    bundle.putString(IntentKey_UserLavel, "A1")
                    RouteFactory.go("/flip/CustomizationForLoadingActivity", bundle)
                }else{
                    // Before any submit, skipping opens the sales page, stores
                    // SP_KEY_SHOWED_CUSTOMZATION as true and closes this screen.
                    val url: String = ApiConfig.getInstance().HTML_Flipped_VIP + "?sourceAd=lanren_app_flipped_guide"
                    CommIntentUtil.startWebActivity(this, url, null, CommIntentUtil.WebTagEnum.CustomizationSalesPage)
                    SharedPreferencesUtils.saveBoolean(this, SharedPreferencesUtils.SP_KEY_SHOWED_CUSTOMZATION, true)
                    finishAfterTransition()
                }
            }
        } else if (v === tv_bottom_submit) {
            // Set before validation, so even a submit refused for an empty selection counts.
            isGoCustomLoadingPage = true
            if (currentStep == MadeStepUserInterest) {
                // Sends the comma-joined titles under "interest", and the bind observer then
                // dismisses the sheet and plays the frequency video. An empty choice only shows a
                // toast built from the sheet title.
                val interestTitles = getInteresTitles()
                if (interestTitles.isNotEmpty()) {
                    val dto = JSONObject()
                    dto["interest"] = interestTitles
                    mViewModel!!.requestBindInterest(dto)
                } else {
                    showToast("请" + tv_bottom_title?.text)
                }
            } else if (currentStep == MadeStepUserStudyFrequency) {
                // Sends the checked option's studyFrequencyType, not its title.
                val time = getStudyFrequency()
                if (time.isNotEmpty()) {
                    val dto = JSONObject()
                    dto["studyFrequency"] = time
                    mViewModel!!.requestBindStudyFrequency(dto)
                } else {
                    showToast("请" + tv_bottom_title?.text)
                }
            } else if (currentStep == MadeStepUserLevel) {
                // The level pick is kept locally in mUserLeverByChoose rather than sent, and later
                // caps the tested level in setUserLevelAndPalyVideo.
                val userLever = getUserLevel()
                mUserLeverByChoose = userLever;
                if (userLever.isNotEmpty()) {
                    bootomSheetDialog?.dismiss()
                    goNextByMarkInfo()
                } else {
                    showToast("请" + tv_bottom_title?.text)
                }
            }
        }
    }

    /**
     *  根据流程标志位跳转到下一个视频或着生成路径页
     */
    private fun goNextByMarkInfo() {
        // Checks the flags in the order video2, video3, video4, and the first one at 0 wins: test
        // video, loading page or sales video. With none at 0, or markInfo null, the sales page
        // opens directly; for example video2=1 with video3=0 goes straight to the loading page
        // with "A1".
        if (markInfo != null && markInfo!!.video2 != null && markInfo!!.video2 == 0) {
            mViewModel!!.addGuideVideoAction("guide_video2")
            currentStep = MadeStepTest
            // With currentStep set to the test step, this plays the question video for the current
            // part and question, "topics/test_00.mp4" at first; in debug builds a title extra
            // overrides the step.
            initPlayVideo()
        } else if (markInfo != null && markInfo!!.video3 != null && markInfo!!.video3 == 0) {
            goCustomLoadingPage()
        } else if (markInfo != null && markInfo!!.video4 != null && markInfo!!.video4 == 0) {
            mViewModel!!.addGuideVideoAction("guide_video4")
            binding.tvStudyPlan.visibility = View.GONE
            isGoCustomLoadingPage = false
            starPlaytVideo(MadeStepSales)
        } else {
            currentStep = MadeStepSales
            nextStep()
        }
    }

    /**
     * 设置默认点击按钮状态，可点击Or不可点击
     */
    private fun setSubmitBtnSratus() {
        if (currentStep == MadeStepUserInterest) {
            val interestTitles = getInteresTitles()
            if (interestTitles.isEmpty()) {
                if (tv_bottom_submit != null) tv_bottom_submit!!.isEnabled = false
                return
            }
        } else if (currentStep == MadeStepUserStudyFrequency) {
            val time = getStudyFrequency()
            if (time.isEmpty()) {
                if (tv_bottom_submit != null) tv_bottom_submit!!.isEnabled = false
                return
            }
        } else if (currentStep == MadeStepUserLevel) {
            val userLever = getUserLevel()
            mUserLeverByChoose = userLever;
            if (userLever.isEmpty()) {
                if (tv_bottom_submit != null) tv_bottom_submit!!.isEnabled = false
                return
            }
        }
        if (tv_bottom_submit != null) tv_bottom_submit!!.isEnabled = true
    }

    /**
     * 设置用户等级，并播放下一个视频
     * @param userLever
     */
    fun setUserLevelAndPalyVideo(userLever: String) {
        // Keeps the lower of the tested and the chosen level by string order. A test "B2" with a
        // choice of "B1" gives "B1", a test "A1" with a choice of "B2" gives "A1", and an empty
        // choice keeps the tested level.
        this.mUserLever = if (userLever.compareTo(
                mUserLeverByChoose
            ) > 0 && mUserLeverByChoose.isNotEmpty()
        ) mUserLeverByChoose else userLever
        // A video3 flag of 0 plays the plan video, whose end shows the study-plan button;
        // otherwise a video4 flag of 0 plays the sales video, and failing both the sales page
        // opens.
        if (markInfo != null && markInfo!!.video3 != null && markInfo!!.video3 == 0) {
            starPlaytVideo(MadeStepPlan)
        } else if (markInfo != null && markInfo!!.video4 != null && markInfo!!.video4 == 0) {
            mViewModel!!.addGuideVideoAction("guide_video4")
            binding.tvStudyPlan.visibility = View.GONE
            isGoCustomLoadingPage = false
            starPlaytVideo(MadeStepSales)
        } else {
            currentStep = MadeStepSales
            nextStep()
        }
    }

    /**
     * Sets currentStep before anything else, so the completion listener, nextStep and
     * initBottomSheetView all see the step whose video is playing; the step event is logged before
     * the file is chosen.
     */
    private fun starPlaytVideo(stepPresent: Int) {
        if (binding.mPlayerView != null && binding.mPlayerView!!.isPlaying) {
            binding.mPlayerView?.pause()
        }
        this.currentStep = stepPresent
        EventStataictices()
        //初始化播放视频地址
        var url = ""
        if (currentStep == MadeStepUserInterest || currentStep == MadeStepUserStudyFrequency
            || currentStep == MadeStepPlan || currentStep == MadeStepSales
        ) {
            // Steps 0, 1, 4 and 5 use one file each, named by step number, e.g.
            // "topics/label_4.mp4" for the plan.
            url = "topics/label_$currentStep.mp4"
        } else if (currentStep == MadeStepUserLevel) {
            // The level video follows the checked frequency among the first three options: index 1
            // checked gives "topics/label_2.1.mp4", while no check or a check at index 3 or later
            // falls back to "topics/label_2.2.mp4".
            study_frequency_dic_list?.let {
                    it.forEachIndexed { index, studyFrequencyBean ->
                        if (studyFrequencyBean.isChecked == true && index < 3) {
                            url = "topics/label_" + currentStep + "." + index + ".mp4"
                        }
                    }
                }

            if (url.isEmpty()) url = "topics/label_$currentStep.2.mp4"
        } else if (currentStep == MadeStepTest) {
            // Part and question indices are joined without a separator, so part 1 question 2 gives
            // "topics/test_12.mp4".
            url = "topics/test_$mPartPosition$mTopicPosition.mp4"
            LogUtil.e(url)
        }
        // Any other step leaves url empty, so nothing new starts and a video that was playing
        // stays paused.
        if (url.isNotEmpty()) {
            binding.mPlayerView?.setVideoType(1);
            binding.mPlayerView?.setVideoPath(FileUtil.getAssetResourUrl(url))
            binding.mPlayerView?.start()
        }
    }

    /**
     * 统计当前步骤事件
     */
    fun EventStataictices() {
        // Step events are numbered from 1: interest, frequency and level send Step_1 to Step_3.
        // The test sends Step_4 only on its first question, plus a position event for every
        // question, e.g. part index 1 and question index 2 give
        // "Lanren_Customization_Test_Pos_2_3". Plan and sales send their own event and return.
        if (currentStep == MadeStepPlan) {
            TalkingDataUtil.bindEvent(this, "Lanren_Customization_LearnPlan")
            return
        } else if (currentStep == MadeStepSales) {
            TalkingDataUtil.bindEvent(this, "Lanren_Customization_SalesPage")
            return
        }
        if (currentStep == MadeStepUserInterest || currentStep == MadeStepUserStudyFrequency || currentStep == MadeStepUserLevel) {
            TalkingDataUtil.bindEvent(
                this,
                "Lanren_Customization_Label_Step_" + (currentStep + 1)
            )
        } else if (currentStep == MadeStepTest) {
            if (mPartPosition == 0 && mTopicPosition == 0) {
                TalkingDataUtil.bindEvent(
                    this,
                    "Lanren_Customization_Label_Step_" + (currentStep + 1)
                )
            }
            TalkingDataUtil.bindEvent(
                this,
                "Lanren_Customization_Test_Pos_" + (mPartPosition + 1) + "_" + (mTopicPosition + 1)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs 100 ms later and acts only on a CustomizationForTestActivity result that carries
        // data; results from the loading page under the same request code pass through unless
        // their result code matches.
        postDelayed({
                if (data != null && requestCode == mRequestCode && resultCode == CustomizationForTestActivity.mResultCode) {
                    // The score list is built once, on the first answer, with one entry per part
                    // taken from IntentKey_PartTotal; later answers reuse it, so each part's score
                    // adds up over all its questions.
                    if (mPartGradeList == null) {
                        mPartGradeList = ArrayList<TestTopicGardeBean?>()
                        for (i in 0 until data.getIntExtra(IntentKey_PartTotal, 0)) {
                            mPartGradeList?.add(TestTopicGardeBean())
                        }
                    }

                    //记录位置和每一题的得分
                    mPartPosition = data.getIntExtra(IntentKey_PartPosition, 0)
                    mTopicPosition = data.getIntExtra(IntentKey_ToppicPosition, 0)
                    val mToppicGrade = data.getIntExtra(IntentKey_ItemScore, 0)
                    //进行分数累加
                    val partAllGrade: Int = mPartGradeList?.get(mPartPosition)?.partScore!! + mToppicGrade
                    mPartGradeList?.get(mPartPosition)?.partScore = partAllGrade
                    LogUtil.d("第" + mPartPosition + "阶段第" + mTopicPosition + "题得分:" + mToppicGrade)
                    LogUtil.d("第" + mPartPosition + "阶段总得分:" + partAllGrade)
                    if (AppUtil.isDebug()) {
                        showToast(
                            this, "第" + (mPartPosition + 1) + "阶段: 第" + (mTopicPosition + 1)
                                .toString() + "题: " + mToppicGrade + " 分,累计: " + partAllGrade.toString() + " 分",
                            Toast.LENGTH_LONG
                        )
                    }
                    //进行下一题跳转，跳转到下个阶段或者计算结果，计算结果默认进入下一个阶段测试，
                    val toppicCount = data.getIntExtra(IntentKey_ToppicTotal, 0)
                    // When this was the part's last question (index + 1 reaching
                    // IntentKey_ToppicTotal) the part total decides what follows; otherwise the
                    // next question's video plays, and its end opens the test screen again.
                    if (mTopicPosition + 1 >= toppicCount) {
                        // Thresholds per part. Part 0 needs 70 to go on and otherwise gives "A1";
                        // part 1 needs 95 to go on, with 25 to 94 giving "A2" and less giving
                        // "A1"; part 2 gives "B2" from 70, "B1" for 25 to 69 and otherwise "A2".
                        // For example, part 1 with a total of 60 gives "A2".
                        when (mPartPosition) {
                            0 -> if (partAllGrade >= 70) {
                                mPartPosition = mPartPosition + 1
                                mTopicPosition = 0
                                starPlaytVideo(MadeStepTest)
                            } else {
                                setUserLevelAndPalyVideo("A1")
                            }
                            1 -> if (partAllGrade >= 95) {
                                mPartPosition = mPartPosition + 1
                                mTopicPosition = 0
                                starPlaytVideo(MadeStepTest)
                            } else if (partAllGrade >= 25) {
                                setUserLevelAndPalyVideo("A2")
                            } else {
                                setUserLevelAndPalyVideo("A1")
                            }
                            2 -> {
                                if (partAllGrade >= 70) {
                                    setUserLevelAndPalyVideo("B2")
                                } else if (partAllGrade in 25..69) {
                                    setUserLevelAndPalyVideo("B1")
                                } else {
                                    setUserLevelAndPalyVideo("A2")
                                }
                            }
                        }
                    } else {
                        mTopicPosition = mTopicPosition + 1
                        starPlaytVideo(MadeStepTest)
                    }
                }
        }, 100)

    }

    /**
     * Rebuilds the sheet for currentStep from scratch; each list delivery from the view model
     * calls it, so any sheet left from the previous step is dismissed first.
     */
    fun initBottomSheetView() {
        if (null != bootomSheetDialog) {
            bootomSheetDialog?.dismiss()
            bootomSheetDialog = null
        }
        // Inflated against binding.clContent only for layout params (attach is false); the dialog
        // becomes its real parent below.
        bottomSheetView = LayoutInflater.from(this).inflate(
            R.layout.flip_cotom_made_bottomsheet, binding.clContent,
            false
        )

        tv_bottom_title = bottomSheetView?.findViewById<TextView>(R.id.tv_bottom_title)
        if (currentStep == MadeStepUserInterest) {
            tv_bottom_title?.text = "选择你感兴趣的话题"
        } else if (currentStep == MadeStepUserStudyFrequency) {
            tv_bottom_title?.text = "选择你的学习频率"
        } else if (currentStep == MadeStepUserLevel) {
            tv_bottom_title?.text = "选择你的级别"
        }
        tv_bottom_desc = bottomSheetView?.findViewById<TextView>(R.id.tv_bottom_desc)
        tv_bottom_submit = bottomSheetView?.findViewById<TextView>(R.id.tv_bottom_submit)
        rcv_bottom_sheet = bottomSheetView?.findViewById<RecyclerView>(R.id.rcv_bottom_sheet)
        tv_bottom_submit?.setOnClickListener(this)
        initBottomRecycle()
        bootomSheetDialog = BottomSheetDialog(this, R.style.bottom_sheet)
        if (null != bottomSheetView) {
            bootomSheetDialog!!.setContentView(bottomSheetView!!)
        }

        //弹窗高度按内容测量，并顶部居中显示
        val parent = bottomSheetView!!.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // measure(0, 0) passes UNSPECIFIED on both axes, so peekHeight becomes the content's full
        // natural height and the sheet shows at that height.
        bottomSheetView!!.measure(0, 0)
        behavior.peekHeight = bottomSheetView!!.measuredHeight
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        parent.layoutParams = layoutParams
        // Not cancelable, so back or an outside tap cannot close it; only a successful submit or a
        // rebuild dismisses it.
        bootomSheetDialog?.setCancelable(false)
        bootomSheetDialog?.show()
    }

    /**
     * Builds one adapter per selection step over that step's list. Item taps change isChecked on
     * the list beans themselves, so the getters below read the selection from the same lists.
     */
    fun initBottomRecycle() {
        rcv_bottom_sheet?.requestFocus()
        if (currentStep == MadeStepUserInterest) {
            val gridLayoutManager = GridLayoutManager(this, 3)
            rcv_bottom_sheet?.layoutManager = (gridLayoutManager)
            val userInterestAdapter = object :
                MyBaseQuickAdapter<InterestDicBean?, BaseViewHolder>(
                    R.layout.flip_rcv_item_custom_made,
                    interest_dic_list
                ) {
                protected override fun convert(helper: BaseViewHolder, item: InterestDicBean?) {
                    val other = helper.getView<TextView>(R.id.tv_content)
                    other.text = (item?.interestTitle)
                    val checked = item?.isChecked
                    other.setSelected(checked!!)
                }
            }
            // Multi-select capped at three: with three already checked, tapping an unchecked item
            // only shows a toast, while tapping a checked item always unchecks it.
            userInterestAdapter.setOnItemClickListener { adapter, view, position ->
                val bean: InterestDicBean = interest_dic_list!![position]
                //如果选择数大等三个，则不能再有其他选择
                if (getCheckedNum(interest_dic_list!!) >= 3) {
                    if (!bean.isChecked!!) {
                        showToast("最多选择" + 3 + "个哦~")
                        setSubmitBtnSratus()
                        return@setOnItemClickListener
                    }
                }
                interest_dic_list!![position].isChecked = !(interest_dic_list!![position].isChecked)!!
                userInterestAdapter.notifyDataSetChanged()
                setSubmitBtnSratus()
            }
            //设置绑定
            userInterestAdapter.bindToRecyclerView(rcv_bottom_sheet)
        } else if (currentStep == MadeStepUserStudyFrequency) {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rcv_bottom_sheet?.layoutManager = (linearLayoutManager)
            val userStudyFrequencyAdapter = object :
                MyBaseQuickAdapter<StudyFrequencyBean, BaseViewHolder>(
                    R.layout.flip_rcv_item_custom_made_time,
                    study_frequency_dic_list
                ) {
                override fun convert(helper: BaseViewHolder, item: StudyFrequencyBean?) {
                    val linearLayout: LinearLayout.LayoutParams
                    val width = QMUIDisplayHelper.getScreenWidth(this@CustomizationForLabelActivity)
                    helper.setText(R.id.tv_time, item?.studyFrequencyTitle)
                    val other = helper.getView<TextView>(R.id.tv_content)
                    // Each row's bar grows with its position: width = (0.25 + position × 0.13) ×
                    // screen width, so on a 1080 px screen row 0 is 270 px and row 2 is 550 px,
                    // and the height is 34 dp.
                    linearLayout = LinearLayout.LayoutParams(
                        ((0.25 + helper.layoutPosition * 0.13) * width).toInt(), QMUIDisplayHelper.dpToPx(34)
                    )
                    other.layoutParams = (linearLayout)
                    val checked = item?.isChecked
                    other.setSelected(checked!!)
                }
            }
            // Single choice: every bean is cleared before the tapped one is checked, so at most
            // one stays checked.
            userStudyFrequencyAdapter.setOnItemClickListener { adapter, view, position ->
                //清空其他的选择
                study_frequency_dic_list?.let {
                    for (studyFrequencyBean in it) {
                        studyFrequencyBean.isChecked = false
                    }
                }
                //单项选择
                study_frequency_dic_list?.let {
                    it[position]?.isChecked = (true)
                }
                userStudyFrequencyAdapter.notifyDataSetChanged()
                setSubmitBtnSratus()
            }
            //设置绑定
            userStudyFrequencyAdapter.bindToRecyclerView(rcv_bottom_sheet)
        } else if (currentStep == MadeStepUserLevel) {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rcv_bottom_sheet?.layoutManager = (linearLayoutManager)
            val userLevelAdapter = object : MyBaseQuickAdapter<UserLevelBean?, BaseViewHolder>(
                R.layout.flip_rcv_item_custom_made_big, user_level_dic_list
            ) {
                protected override fun convert(helper: BaseViewHolder, item: UserLevelBean?) {
                    val other = helper.getView<TextView>(R.id.tv_content)
                    other.text = item?.levelDesc.toString()
                    //状态判断
                    val checked: Boolean = item?.isChecked!!
                    other.setSelected(checked)
                }
            }
            // Same single-choice rule as the frequency list: clear all, then check the tapped
            // level.
            userLevelAdapter.setOnItemClickListener { adapter, view, position ->
                //先清空所有状态
                user_level_dic_list?.let {
                    for (bean in it) {
                        bean.isChecked = false
                    }
                }
                //选择改变的item
                user_level_dic_list?.let {
                    it[position]?.isChecked = true
                }
                userLevelAdapter.notifyDataSetChanged()
                setSubmitBtnSratus()
            }
            //设置绑定
            userLevelAdapter.bindToRecyclerView(rcv_bottom_sheet)
        }
    }

    /**
     * Joins the checked titles in list order with commas and drops the trailing comma, so checked
     * "a" and "c" give "a,c"; no checks or a null list give "".
     */
    fun getInteresTitles(): String{
        var result = ""
        interest_dic_list?.let {
            for (interestDicBean in it) {
                if (interestDicBean.isChecked == true) {
                    result += interestDicBean.interestTitle + ","
                }
            }
        }
        if (TextUtils.isEmpty(result)) {
            return ""
        } else {
            return result.substring(0, result.length - 1)
        }
    }

    /**
     * Returns the type of the first checked option; a null type reads as no selection, which keeps
     * the submit refused.
     */
    fun getStudyFrequency(): String{
        study_frequency_dic_list?.let {
            for (studyFrequencyBean in it) {
                if (studyFrequencyBean.isChecked == true) {
                    return studyFrequencyBean.studyFrequencyType ?: ""
                }
            }
        }
        return ""

    }

    /**
     * Returns the level code of the first checked entry, or "" when nothing is checked or the code
     * is null.
     */
    fun getUserLevel(): String{
        user_level_dic_list?.let {
            for (userLevelBean in it) {
                if (userLevelBean.isChecked == true) {
                    return userLevelBean.level ?: ""
                }
            }
        }
        return ""

    }

    /**
     * @return 已经选中的兴趣个数
     */
    private fun getCheckedNum(list: List<InterestDicBean>): Int {
        // Unlike the getters, this uses isChecked with !!, so every interest bean must carry a
        // non-null flag.
        var num = 0
        for (i in list.indices) {
            if (list[i].isChecked!!) {
                num++
            }
        }
        return num
    }

    /**
     * Resumes playback only when neither the sheet nor the study-plan button is on screen, that
     * is, only while a step video is the active content.
     */
    override fun onResume() {
        super.onResume()
        if(bootomSheetDialog != null && bootomSheetDialog!!.isShowing){
            return
        }
        if(binding.tvStudyPlan.visibility == View.VISIBLE){
          return
        }
        binding.mPlayerView?.start()
    }

    override fun onPause() {
        super.onPause()
        binding.mPlayerView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mPlayerView?.stopPlayback()
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    //屏蔽返回键
    override fun onBackPressed() {
    }

    companion object {
        /**
         * Shared by the test screen and the study-plan loading screen; onActivityResult tells them
         * apart only by result code and data.
         */
        const val mRequestCode = 2001

        /***
         * 测试内容json文件名称
         */
        private var topicJsonFileName_ = ""
        val topicJsonFileName: String
            get() {
                // Filled on the first read and logged once; later reads return the stored name
                // unchanged.
                if (topicJsonFileName_.isEmpty()) {
                    topicJsonFileName_ = "topics/TRPD10001.json"
                    LogUtil.d("topicJsonFileName_:" + topicJsonFileName_)
                }
                return topicJsonFileName_
            }
    }
}

/*
 * Plays one course unit's video in fullscreen and, for units of type 3, interrupts it with
 * exercise panels whose answers are sent to the view model. initData parses the unit JSON from the
 * intent and copies any exercises into topics, then autoPlayVideo sets up the player with those
 * topics and the seek-bar nodes. A "show_topic_info" event calls showTopic, which loads the
 * current exercise into topicList. Confirming calls submitTopicAnswer, and a successful reply runs
 * showTopicResult and advances currentTopicPosition. When the video ends, finishUnit reports it,
 * and the finishUnitData reply posts a course-detail refresh.
 */
package com.zalravia.kidcourse.ui.video

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.drake.statusbar.immersive
import com.drake.statusbar.setFullscreen
import com.drake.statusbar.setNavigationBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.util.BuriedPointUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.RequestParamsUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.widget.ToastNormal
import com.zalravia.kidcourse.adapter.JudgmentQuestionsAdapter
import com.zalravia.kidcourse.adapter.MultipleChoiceQuestionsAdapter
import com.zalravia.kidcourse.databinding.ActivityCourseVideoBinding
import com.zalravia.kidcourse.dialog.CourseTopicFinishDialog
import com.zalravia.library_model.bean.CourseTopicAnswerData
import com.zalravia.library_model.bean.CourseTopicContent
import com.zalravia.library_model.bean.CourseTopicData
import com.zalravia.library_model.bean.CourseUnitDetailData
import com.zalravia.library_res.R

class CourseVideoActivity : CommonVMActivity<CourseVideoVM>() {
    private lateinit var binding: ActivityCourseVideoBinding
    override fun getLayoutView(): View {
        binding = ActivityCourseVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String = "课程视频页面"

    /**
     * Assigned only in initData, and only when the "unitInfo" extra is non-empty; onDestroy checks
     * isInitialized before using it.
     */
    lateinit var unitData: CourseUnitDetailData
    /**
     * Exercises of a type 3 unit, indexed by currentTopicPosition; for any other unit type it
     * stays empty, so showTopic and submitTopicAnswer do nothing.
     */
    var topics = ArrayList<CourseTopicData>()
    /**
     * Seek-bar node positions parsed from unitNoteNode; stays empty when the unit has none.
     */
    var nodeList = ArrayList<Int>()
    /**
     * Index of the exercise to show next. It only advances after a successful submission, so until
     * then each event shows the same exercise again.
     */
    var currentTopicPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        setNavigationBar(false)
        setFullscreen(true)

        // The label selects the action: "确定" submits the answers. After a successful reply the
        // label becomes "关闭", and the next tap hides the panel and resumes the video.
        binding.btnTopicConfirm.onSingleClick(1000, false) {
            if (binding.btnTopicConfirm.text.toString() == "确定") {
                submitTopicAnswer()
            } else {
                binding.rlCourseTopic.visibility = View.GONE
                binding.videoPlayer.onVideoResume(false)
            }
        }
        binding.ivBack.setOnClickListener {
            exit()
        }
        // Consumes clicks so they do not reach the player below the topic panel
        binding.rlCourseTopic.onSingleClick(1000, false)
        // autoPlayVideo repeats this check, so the show type is set before setUp whichever path
        // reaches the player first.
        if (GSYVideoType.getShowType() != 1) {
            GSYVideoType.setShowType(1)
        }
    }

    /**
     * Questions of the exercise now on screen, refilled by showTopic. The adapters get this same
     * list object, and submitTopicAnswer and showTopicResult read and change the state fields of
     * its items.
     */
    var topicList = ArrayList<CourseTopicContent>()

    override fun initData() {
        // The unit arrives as a JSON string; a missing or empty value shows a toast and closes the
        // page.
        val unitInfo = intent.getStringExtra("unitInfo")
        if (!unitInfo.isNullOrEmpty()) {
            unitData = GsonUtils.fromJson(unitInfo, CourseUnitDetailData::class.java)
            // Logs event "1000" with the unit id and prefix; onDestroy logs "1001" for the same
            // unit.
            BuriedPointUtil.addEventBuriedPoint("1000", "KC", unitData.unitId.toString(), unitData.prefix)
            // Only unitType 3 brings exercises; for other types the video plays without topic
            // panels.
            if (unitData.unitType == 3) {
                val exercises = unitData.exercises
                if (!exercises.isNullOrEmpty()) {
                    topics.addAll(exercises)
                }
            }
            autoPlayVideo()
        } else {
            showToast("课程信息异常")
            finish()
        }

        // Reply to finishUnit: every unit type hides the progress dialog and posts the refresh
        // event, but only type 3 shows the finish dialog with the returned data.
        mViewModel.finishUnitData.observe(this) {
            hideProgressDialog()
            XEventBus.post("refresh_course_detail","刷新课程详情")
            if (unitData.unitType == 3) {
//              视频下课后练习题提交完成
                CourseTopicFinishDialog(this, it).show()
            } else if (unitData.unitType == 2) {

            } else if (unitData.unitType == 1) {

            }
        }
        // showTopicResult must run before the increment, because it reads
        // topics[currentTopicPosition] to know which exercise is being graded. The player then
        // gets the new index.
        mViewModel.submitTopicAnswerResult.observe(this) {
            if (it.isSuccess()) {
                binding.btnTopicConfirm.text = "关闭"
                showTopicResult()
                currentTopicPosition++
                binding.videoPlayer.setCurrentTopicPosition(currentTopicPosition)
                hideProgressDialog()
            }
        }
        // Any request error that reaches this LiveData hides the progress dialog and shows the
        // error text.
        mViewModel.errorPageResponse.observe(this) {
            hideProgressDialog()
            showToast(it.errorStr)
        }
        // The Int payload is ignored; the event only triggers showTopic for the current position.
        XEventBus.observe<Int>(this, "show_topic_info") {
            showTopic()
        }
    }

    private fun autoPlayVideo() {
        if (GSYVideoType.getShowType() != 1) {
            GSYVideoType.setShowType(1)
        }
        if (topics.isNotEmpty()) {
            // The player only receives topics when there are some, so non-exercise units skip
            // initTopicInfo.
            binding.videoPlayer.initTopicInfo(topics)
        }
        binding.videoPlayer.loadCoverImage(unitData.cover, R.mipmap.ic_place_bg_landscape_big)
        binding.videoPlayer.setUp(unitData.videoUrl, true, unitData.unitTitle)
        binding.videoPlayer.setPlayTag("COURSE")
        binding.videoPlayer.titleTextView.visibility = View.GONE
        binding.videoPlayer.backButton.visibility = View.GONE
        binding.videoPlayer.setRotateViewAuto(false)
        binding.videoPlayer.setLockLand(false)
        binding.videoPlayer.setReleaseWhenLossAudio(false)
        binding.videoPlayer.isShowFullAnimation = true
        binding.videoPlayer.setIsTouchWiget(true)
        binding.videoPlayer.setNeedLockFull(false)
        binding.videoPlayer.startPlayLogic()
        if (!unitData.unitNoteNode.isNullOrEmpty()) {
            // unitNoteNode is a JSON array of ints; for example "[30,120]" becomes nodeList [30,
            // 120] and goes to initSeekBar with the unit duration.
            nodeList = Gson().fromJson<ArrayList<Int>>(
                unitData.unitNoteNode,
                object : TypeToken<List<Int>>() {}.type
            )
            binding.videoPlayer.initSeekBar(unitData.duration, nodeList)
        } else {
            // Without nodes the seek bar is still set up, using the empty nodeList.
            binding.videoPlayer.initSeekBar(unitData.duration, nodeList)
        }

        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
            }

            // Reaching the end of playback reports the unit as finished.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                finishUnit()
            }
        })
    }

    /**
     * Sends the unit id, and the viewSessionId as well for type 3 units.
     */
    private fun finishUnit() {
        showProgressDialog()
        val map = hashMapOf<String, Any?>()
        map["unitId"] = unitData.unitId
        if (unitData.unitType == 3) {
            map["viewSessionId"] = unitData.viewSessionId
        }
        mViewModel.finishUnit(RequestParamsUtil.generateParams(map as HashMap<String, Any>))
    }

    /**
     * Builds one answer per question from topicList for the exercise at currentTopicPosition. The
     * second value is 1 when the choice equals the question's right field and 0 when it does not.
     */
    private fun submitTopicAnswer() {
        if (topics.isNotEmpty()) {
            if (currentTopicPosition >= 0 && currentTopicPosition < topics.size) {
                val topicData = topics[currentTopicPosition]
                val map = hashMapOf<String, Any?>()
                map["unitId"] = unitData.unitId
                map["viewSessionId"] = unitData.viewSessionId
                map["exerciseId"] = topicData.exerciseId
                if (topicData.exerciseType == 1) {
//                判断题
                    val answerList = ArrayList<CourseTopicAnswerData>()
                    // State 1 means "T" was chosen and state 2 means "F". For example, state 1
                    // with right "F" adds ("T", 0). Any other state adds nothing.
                    for (answer in topicList) {
                        if (answer.state == 1) {
                            if (answer.right == "T") {
                                answerList.add(CourseTopicAnswerData("T", 1))
                            } else {
                                answerList.add(CourseTopicAnswerData("T", 0))
                            }
                        } else if (answer.state == 2) {
                            if (answer.right == "F") {
                                answerList.add(CourseTopicAnswerData("F", 1))
                            } else {
                                answerList.add(CourseTopicAnswerData("F", 0))
                            }
                        }
                    }
                    // An unanswered question adds no entry, so the sizes differ and a toast asks
                    // the user to finish every question.
                    if (answerList.size == topicList.size) {
                        showProgressDialog(true, "提交答案...")
                        map["answers"] = answerList
                        mViewModel.submitTopicAnswer(RequestParamsUtil.generateParams(map as HashMap<String, Any>))
                    } else {
                        ToastNormal.makeText(this, "请做完全部题目再进行提交", Toast.LENGTH_SHORT).show()
                    }
                } else {
//                选择题
                    val answerList = ArrayList<CourseTopicAnswerData>()
                    // Every option with state 1 adds one entry. The size check below compares the
                    // total number of selected options with the number of questions.
                    for (answer in topicList) {
                        val options = answer.options
                        for (option in options) {
                            if (option.state == 1) {
                                if (option.selection == answer.right) {
                                    answerList.add(CourseTopicAnswerData(option.selection, 1))
                                } else {
                                    answerList.add(CourseTopicAnswerData(option.selection, 0))
                                }
                            }
                        }
                    }
                    if (answerList.size == topicList.size) {
                        showProgressDialog(true, "提交答案...")
                        map["answers"] = answerList
                        mViewModel.submitTopicAnswer(RequestParamsUtil.generateParams(map as HashMap<String, Any>))
                    } else {
                        ToastNormal.makeText(this, "请做完全部题目再进行提交", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Runs only while the panel is hidden, so a repeated event cannot rebuild the list while it is
     * being answered.
     */
    private fun showTopic() {
        if (binding.rlCourseTopic.visibility == View.GONE) {
            if (topics.isNotEmpty()) {
                if (currentTopicPosition >= 0 && currentTopicPosition < topics.size) {
                    binding.btnTopicConfirm.text = "确定"
                    val topicData = topics[currentTopicPosition]
                    binding.rlCourseTopic.visibility = View.VISIBLE
                    binding.rvCourseTopic.layoutManager = LinearLayoutManager(this)
                    binding.tvTopicTitle.text = topicData.exerciseTitle
                    topicList.clear()
                    // exerciseContent is a JSON array of questions. Type 1 exercises use the
                    // judgment adapter, and every other type uses the multiple-choice adapter.
                    val data: ArrayList<CourseTopicContent> = Gson().fromJson(topicData.exerciseContent, object : TypeToken<List<CourseTopicContent>>() {}.type)
                    topicList.addAll(data)
                    if (topicData.exerciseType == 1) {
                        binding.rvCourseTopic.adapter = JudgmentQuestionsAdapter(this, topicList)
                    } else {
                        binding.rvCourseTopic.adapter = MultipleChoiceQuestionsAdapter(this, topicList)
                    }
                }
            }
        }
    }

    /**
     * Shows the graded state after submission and disables every question.
     */
    private fun showTopicResult() {
        if (topics.isNotEmpty()) {
            if (currentTopicPosition >= 0 && currentTopicPosition < topics.size) {
                val topicData = topics[currentTopicPosition]
                // For type 2, selected options and the correct option both get state 2. For
                // example, if "B" was picked and "C" is right, both end in state 2.
                if (topicData.exerciseType == 2) {
//                选择题正确答案状态
                    for (answer in topicList) {
                        answer.isDisable = true
                        val options = answer.options
                        for (option in options) {
                            if (option.state == 1) {
                                option.state = 2
                            }
                            if (option.selection == answer.right) {
                                option.state = 2
                            }
                        }
                    }
                } else {
                    // Every question whose state is not 0 gets state 3.
                    for (answer in topicList) {
                        answer.isDisable = true
                        if (answer.state != 0) {
                            answer.state = 3
                        }
                    }
                }
                // The items were changed in place, so the adapter is told to redraw them all.
                binding.rvCourseTopic.adapter?.notifyDataSetChanged()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // While an exercise panel is open the video stays paused after returning to the page.
        if (binding.rlCourseTopic.visibility != View.VISIBLE) {
            binding.videoPlayer.onVideoResume(true)
        }
    }

    fun exit() {
        releaseMemory()
        finish()
    }

    /**
     * Called from exit and again from onDestroy. The callback is cleared before the player is
     * released, so later playback events no longer reach finishUnit.
     */
    private fun releaseMemory() {
        binding.videoPlayer.onVideoPause()
        binding.videoPlayer.setVideoAllCallBack(null)
        binding.videoPlayer.gsyVideoManager.releaseMediaPlayer()
        binding.videoPlayer.release()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // The panel is hidden, but back always leaves the page, even while an exercise is open.
        if (binding.rlCourseTopic.visibility == View.VISIBLE) {
            binding.rlCourseTopic.visibility = View.GONE
        }
        exit()
    }

    override fun onDestroy() {
        // unitData is unset when the intent had no unit info, so the leave event is skipped.
        if (::unitData.isInitialized) {
            BuriedPointUtil.addEventBuriedPoint("1001", "KC", unitData.unitId.toString(), unitData.prefix)
        }
        releaseMemory()
        super.onDestroy()
    }
}

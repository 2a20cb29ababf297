/*
 * Shows a course's detail page: it reads a course prefix from the intent, asks the view model for
 * course details and fills the header, then loads unit lists for chapters on demand and reports
 * per-chapter or page-level errors. Three LiveData observers are registered in initData before the
 * first request, so every response lands in an observer that updates the views. One shared chapter
 * list backs the adapter and is updated in place. An EventBus subscription and an XEventBus key
 * trigger re-fetches of the course or of already-loaded chapters.
 */
package com.zalravia.kidcourse.ui.detail

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_PREFIX
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.kidcourse.adapter.CourseChapterAdapter
import com.zalravia.kidcourse.databinding.ActivityCourseDetailBinding
import com.zalravia.library_model.bean.CourseChapterData
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.library_res.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouteConfig.KIDS_COURSE_DETAIL)
class CourseDetailActivity : CommonVMActivity<CourseDetailVM>() {
    private lateinit var binding: ActivityCourseDetailBinding
    /**
     * Set once from the intent in initData; every course-detail request, including the retry and
     * the event-driven refresh, reuses it.
     */
    var prefix = ""
    /**
     * Mutated in place rather than replaced, because the adapter is built with this same list
     * object and later emissions rely on notifyDataSetChanged.
     */
    var chapterList = ArrayList<CourseChapterData>()
    var chapterAdapter: CourseChapterAdapter? = null

    override fun getLayoutView(): View {
        binding = ActivityCourseDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "课程页面"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so onEvent only fires while the activity
        // is alive.
        EventBus.getDefault().register(this)
        binding.ivBack.onSingleClick(1000, false) {
            finish()
        }
    }

    override fun initData() {
        prefix = intent.getIntentStingValue(INTENTKEY_PREFIX)
        mViewModel.courseDetailData.observe(this) {
            // A null end time counts as 0 and never reads as permanent. Any end time after
            // 2100-01-01 shows the permanent label; an end time in 2030, for example, shows "至"
            // plus its formatted date.
            val expiredTime =
                if ((it.course.classEndTime ?: 0L) > DateUtil.getDateFromStr("21000101").time) {
                    "永久有效"
                } else {
                    "至${DateUtil.formatDateToChinese(it.course.classEndTime)}"
                }
            binding.tvCourseDetailTitle.text = it.course.courseName
            // A null end time overrides the computed text with the not-purchased label.
            if (it.course.classEndTime == null){
                binding.tvCourseDate.text = "课程有效期：未购买"
            }else{
                binding.tvCourseDate.text = "课程有效期：$expiredTime"
            }

            GildeUtil.displayCoverLand(
                this,
                it.course.speakerTeacherHead,
                R.mipmap.ic_place_bg_landscape,
                binding.ivCourseDetailMainLecturer
            )
            binding.tvCourseMainLecturer.text = it.course.speakerTeacherName
            // The click uses the routeUrl from this emission and is attached even when the row is
            // later hidden.
            binding.rlCourseDetailHeadTeacher.onSingleClick(1000, false) { _ ->
                RouteFactory.goPageWithScheme(it.course.routeUrl)
            }
            var hasHeadTeacher = false
            if (!it.course.classTeacherName.isNullOrEmpty()) {
                it.course.classTeacherHead?.let { head ->
                    GildeUtil.displayCoverLand(
                        this,
                        head,
                        R.mipmap.ic_place_bg_landscape,
                        binding.ivCourseDetailHeadTeacher
                    )
                }
                binding.tvCourseDetailHeadTeacher.text = it.course.classTeacherName
                hasHeadTeacher = true
            } else {
                binding.rlCourseDetailHeadTeacher.visibility = View.INVISIBLE
            }
            if (it.chapters.isNullOrEmpty()) {
                binding.emptyCourseDetail.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
                binding.emptyCourseDetail.setDesc("当前课程资源为空，请联系班主任")
                binding.emptyCourseDetail.visibility = View.VISIBLE
            } else {
                binding.emptyCourseDetail.visibility = View.GONE
                chapterList.clear()
                // With a head teacher, index 0 is a placeholder, so the first real chapter sits at
                // index 1. Only that first chapter is marked 1 and requested up front.
                if (hasHeadTeacher) {
                    // 首项为班主任占位条目
                    chapterList.add(0, CourseChapterData("", "", 0, "", "", 0, 0, "", null))
                    chapterList.addAll(1, it.chapters)
                    chapterList[1].loadingState = 1
                    requestCourseUnitList(1, chapterList[1].chapterId)
                } else {
                    chapterList.addAll(it.chapters)
                    chapterList[0].loadingState = 1
                    requestCourseUnitList(0, chapterList[0].chapterId)
                }
                // The adapter is created once, and the hasHeadTeacher, prefix and custom-course
                // flags from the first emission are fixed at that point.
                if (chapterAdapter == null) {
                    binding.rvCourseDetail.layoutManager =
                        LinearLayoutManager(this@CourseDetailActivity)
                    chapterAdapter = CourseChapterAdapter(
                        this@CourseDetailActivity,
                        chapterList,
                        it.course.routeUrl, hasHeadTeacher, it.course.prefix, it.course.isCustomCourse
                    )
                    binding.rvCourseDetail.adapter = chapterAdapter
                } else {
                    chapterAdapter?.notifyDataSetChanged()
                }
            }
        }
        mViewModel.unitListData.observe(this) {
            // The empty case is matched by chapterId. A null result matches no chapter, so it only
            // hides the progress dialog.
            if (it == null || it.list.isNullOrEmpty()) {
                for ((index, chapterData) in chapterList.withIndex()) {
                    if (it?.chapterId == chapterData.chapterId) {
                        chapterList[index].loadingState = 3
                        chapterList[index].loadingError = "当前暂无课程"
                        chapterAdapter?.notifyItemChanged(index)
                        break
                    }
                }
            } else {
                // On success the matching chapter stores its units and moves to state 2, which
                // refreshUnitList later looks for. The loop stops at the first match.
                for ((index, chapterData) in chapterList.withIndex()) {
                    if (it.chapterId == chapterData.chapterId) {
                        chapterList[index].unitListData = it
                        chapterList[index].loadingState = 2
                        chapterAdapter?.notifyItemChanged(index)
                        break
                    }
                }
            }
            // Hides the dialog shown by refreshUnitList after each response, empty or not.
            hideProgressDialog()
        }
        mViewModel.errorPageResponse.observe(this){
            // An empty tag means the course request itself failed, and the retry action
            // re-requests the whole course. Otherwise the tag is a chapterId, and every chapter
            // with that id, not just the first, is set to state 3.
            if (it.tag.isNullOrEmpty()){
                binding.emptyCourseDetail.visibility = View.VISIBLE
                binding.emptyCourseDetail.show(it.pageType, it.errorStr) {
                    mViewModel.requestCourseDetail(prefix)
                }
            }else{
                hideProgressDialog()
                chapterList.forEachIndexed { index, chapterData ->
                    if (it.tag == chapterData.chapterId) {
                        chapterList[index].loadingState = 3
                        chapterList[index].loadingError = it.errorStr
                        chapterAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        // Posting this key re-requests units only for chapters already in state 2.
        XEventBus.observe<String>(this, "refresh_course_detail") { _ ->
            refreshUnitList()
        }

        mViewModel.requestCourseDetail(prefix)
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun onEvent(event: EventRefreshUserInfo?) {
        // Events arriving within the OnClickUtils double-click window are dropped.
        if (event == null || OnClickUtils.isOnDoubleClick()) {
            return
        }
        // Only an event whose xxyyVipFlag equals 1 re-fetches the course detail.
        if (event.obj?.xxyyVipFlag != null && event.obj?.xxyyVipFlag == 1) {
            mViewModel.requestCourseDetail(prefix)
        }
    }

    //逐个重新请求已加载章节的单元数据
    private fun refreshUnitList() {
        // Indices are kept with each chapter, and only chapters that finished loading (state 2)
        // are included. If none qualify, no dialog is shown.
        val loadedChapters = chapterList.withIndex().filter { it.value.loadingState == 2 }
        if (loadedChapters.isEmpty()) return
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // Requests go out one at a time, 500 ms apart. Each response arrives through
            // unitListData or errorPageResponse, and either one hides the dialog.
            loadedChapters.forEach { (index, chapterData) ->
                requestCourseUnitList(index, chapterData.chapterId)
                delay(500)
            }
        }
    }

    fun requestCourseUnitList(position: Int, chapterId: String) {
        // The kids endpoint is chosen by comparing the running app's package name. The position
        // argument is not used in choosing the request.
        if (packageName == "com.zalravia.kids") {
            mViewModel.requestKidsCourseUnitList(chapterId)
        } else {
            mViewModel.requestCourseUnitList(chapterId)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the register in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

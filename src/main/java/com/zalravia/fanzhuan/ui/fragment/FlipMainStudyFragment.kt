/*
 * Drives the system-course home screen, showing a study-time bar, the user's level and VIP banner,
 * and a course list grouped into major, minor, interest and live sections. `initView` registers
 * with EventBus, wires the click listeners, and builds the swipe-refresh layout and recycler view.
 * `initViewModel` attaches observers to the `HomeViewModel` LiveData. On the first lazy load,
 * `refreshPage` fires the requests; the course-list observer rebuilds the shared
 * `mRecycleViewData` with at most three items per category and then asks for live courses, whose
 * observer appends them and notifies the adapter. `initRecycleView` must run before any observer
 * fires, because it creates the list, adapter and empty view they use.
 */
package com.zalravia.fanzhuan.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.BaseFragment
import com.zalravia.common.base.adapter.LineaItemDecoration
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.AppConfig
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.formatDateToDay
import com.zalravia.common.util.parseInt
import com.zalravia.fanzhuan.FlipAppContext
import com.zalravia.fanzhuan.adapter.HomeCourseListRCVAdapter
import com.zalravia.fanzhuan.databinding.FlipFragmentHomeBinding
import com.zalravia.fanzhuan.ui.activity.FlipCalendarActivity
import com.zalravia.fanzhuan.ui.activity.FlipLiveListActivity
import com.zalravia.fanzhuan.ui.activity.FlipUnitListActivity
import com.zalravia.fanzhuan.util.IntentUtil
import com.zalravia.fanzhuan.viewmodel.HomeViewModel
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.CoursesDatas
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.HomeFgtListDatas
import com.zalravia.library_model.bean.UserStudySituationDatas
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_res.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页系统课
 */
class FlipMainStudyFragment : BaseFragment<FlipFragmentHomeBinding, HomeViewModel>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    //首页最大展示数
    private val mMaxCourseNum = 3

    /**
     * Factory that returns a new fragment carrying an empty arguments Bundle.
     */
    companion object {
        /**
         * 首页系统课
         */
        fun newInstance(): FlipMainStudyFragment {
            val args = Bundle()
            val fragment = FlipMainStudyFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Created in `initRecycleView`; observers reach the list UI only through this adapter and
     * `mEmptyView`.
     */
    private var mAdapter: HomeCourseListRCVAdapter? = null
    private var mEmptyView: FlipQMUIEmptyViewCustom? = null
    /**
     * Defaults to 20 minutes, is overwritten by each study-situation response, and is sent as a
     * string extra to the calendar screen.
     */
    var studyTimeTotal = 20 //总时间
    /**
     * Null until `initRecycleView`; every observer clears or appends to this same list and then
     * calls `notifyDataSetChanged`, without handing the adapter a new list.
     */
    private var mRecycleViewData: ArrayList<CourseInfoBean>? = null

    /**
     * 初始化Views
     */
    override fun initView() {
        super.initView()
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this fragment is already registered.
        EventBus.getDefault().let {
            if (!it.isRegistered(this@FlipMainStudyFragment)) {
                it.register(this@FlipMainStudyFragment)
            }
        }
        viewBinding.rlVipEndConfirm?.setOnClickListener {
            if (viewBinding.llVipEnd?.visibility == View.VISIBLE) {
                viewBinding.llVipEnd.visibility = View.GONE
            }
        }
        // Rounds the VIP sales bar corners to 7dp.
        viewBinding.qllVipSales?.setRadius(QMUIDisplayHelper.dp2px(requireActivity(), 7))
        viewBinding.rlVipSales?.setOnClickListener(this)
        viewBinding.rlLevel?.setOnClickListener(this)
        viewBinding.tvPaihang?.setOnClickListener(this)
        viewBinding.qllStudyBar?.setOnClickListener(this)
        // Applies a 12-unit radius and shadow to the study bar.
        QMUIFactory.setRadiusAndShadow(FlipAppContext.getFlipAppContext(), viewBinding.qllStudyBar!!, 12)
        //初始化刷新样式
        initRefreshLayout()
        //初始化课程对应数据
        initRecycleView()
    }

    /**
     * 初始化Views数据对象
     */
    override fun initViewModel() {
        super.initViewModel()
        // Error pages go to the custom empty view, and its retry button re-requests the course
        // list with the same empty parameters.
        viewModel.errorPageResponse.observe(this, Observer { it: EmptyPageBean ->
            mEmptyView?.show(it.pageType, it.errorStr, View.OnClickListener {
                viewModel.requestUserCourseList(requestUserCourseListParams())
            })
        })
        // A null total falls back to 20, so the progress max is never null. Example: duration "15"
        // with a null total gives max 20 and progress 15.
        viewModel.requestQueryStudySituation.observe(this, Observer { it: UserStudySituationDatas ->
            studyTimeTotal = if (null == it.studyTimeTotal) 20 else it.studyTimeTotal!!
            viewBinding.tvStudytimeTody?.text = "${it.studyDuration}min"
            viewBinding.tvStudytimeTotal?.text = "/${it.studyTimeTotal}min"
            viewBinding.pbStudytimeProgress?.max = if (null == it.studyTimeTotal) 20 else it.studyTimeTotal!!
            viewBinding.tvClockInDay?.text = "您已累计打卡${it.studyDayTotal ?: 0}天"
            viewBinding.pbStudytimeProgress?.progress = if (null == it.studyDuration) 0 else it.studyDuration!!.parseInt()
            // Only a `dakaFlag` of exactly 1 shows the checked-in icon; null or any other value
            // shows the off icon.
            if ((null != it.dakaFlag) && (1 == it.dakaFlag)) {//1为已打卡
                viewBinding.ivStudyStatus?.setImageResource(R.mipmap.ic_course_study_status_on)
            } else {
                viewBinding.ivStudyStatus?.setImageResource(R.mipmap.ic_course_study_status_off)
            }
        })
        // Any user-info response re-runs the level and VIP header logic in `initLevelUI`.
        viewModel.requestUserInfo.observe(this, Observer {
            changeUserUI()
        })
        // Stores the raw response, then clears the shared list so repeated refreshes do not stack
        // items.
        viewModel.requestUserCourseList.observe(this, Observer { it: HomeFgtListDatas ->
            mCourseData = it
            //清空以前数据
            mRecycleViewData?.clear()
            //第一个RecycleViewItem
            it.zxkList?.filterNotNull()?.forEachIndexed { index, zxkList ->
                if (index == 0) {
                    // The first non-null item of each category carries the section title for the
                    // adapter to draw.
                    zxkList.showTitle = "我的主修课"
                    // The size check counts the unfiltered list, nulls included. Example: five
                    // major courses set `isShowMore` on the first item, and only indices 0 to 2
                    // are added.
                    if ((it.zxkList?.size ?: 0) > mMaxCourseNum) {
                        zxkList.isShowMore = true
                    }
                }
                if (index < mMaxCourseNum) {
                    mRecycleViewData?.add(zxkList)
                }
            }
            //第二个RecycleViewItem
            it.fxkList?.filterNotNull()?.forEachIndexed { index, fxkList ->
                if (index == 0) {
                    fxkList.showTitle = "我的辅修课"
                    if ((it.fxkList?.size ?: 0) > mMaxCourseNum) {
                        fxkList.isShowMore = true
                    }
                }
                if (index < mMaxCourseNum) {
                    mRecycleViewData?.add(fxkList)
                }
            }
            //第三个RecycleViewItem
            it.xqkList?.filterNotNull()?.forEachIndexed { index, xqkList ->
                if (index == 0) {
                    xqkList.showTitle = "我的兴趣课"
                    if ((it.xqkList?.size ?: 0) > mMaxCourseNum) {
                        xqkList.isShowMore = true
                    }
                }
                if (index < mMaxCourseNum) {
                    mRecycleViewData?.add(xqkList)
                }
            }
            // The no-data page is requested here, but the adapter is not notified; the list is
            // redrawn only when the live-list observer runs.
            if ((mRecycleViewData?.size ?: 0) == 0) {
                viewModel.showErrorPage(EmptyPageBean("", EmptyPageBean.EMPTY_TYPE_NO_DATA))
            }
            // Live courses are fetched only after the course list arrives, so they always follow
            // the three sections.
            viewModel.requestLiveHomeCourseList()
        })
        // Live items are appended to whatever the course-list observer left. Only the first gets
        // the response title, the live course type and the show-more flag.
        viewModel.requestLiveCourseList.observe(this, Observer { it: CoursesDatas ->
            it.list?.forEachIndexed { index, list ->
                if (index == 0) {
                    list.showTitle = it.title
                    list.courseType = CourseInfoBean.COURSETYPE_LIVE
                    list.isShowMore = true
                }
                mRecycleViewData?.add(list)
            }
            mAdapter?.notifyDataSetChanged()
            // This is checked again after the live items are added, so the empty page appears only
            // when all four sections are empty.
            if ((mRecycleViewData?.size ?: 0) == 0) {
                viewModel.showErrorPage(EmptyPageBean("", EmptyPageBean.EMPTY_TYPE_NO_DATA))
            }
        })
        // The expiry banner is hidden when the info is null or `vipEndAlert` is empty. Otherwise
        // it is shown, and the gift text is set only when non-empty, so an earlier gift text stays
        // otherwise.
        viewModel.vipEndInfo.observe(this, Observer {
            if (null == it) {
                if (viewBinding.llVipEnd.visibility == View.VISIBLE) {
                    viewBinding.llVipEnd.visibility = View.GONE
                }
            } else {
                if (TextUtils.isEmpty(it?.vipEndAlert)) {
                    if (viewBinding.llVipEnd.visibility == View.VISIBLE) {
                        viewBinding.llVipEnd.visibility = View.GONE
                    }
                } else {
                    viewBinding.tvVipEndAlert.text = it.vipEndAlert
                    if (!TextUtils.isEmpty(it.giveVipAlert)) {
                        viewBinding.tvGiveVipAlert.text = it.giveVipAlert
                    }
                    viewBinding.llVipEnd.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * 初始化等级UI
     */
    private fun initLevelUI() {
        // UI updates run only while the fragment is attached and its activity and fragment manager
        // are alive, since this can be reached from EventBus events.
        if (isAdded && !isDetached && !requireActivity().isDestroyed && !requireActivity().supportFragmentManager.isDestroyed) {
            val userInfoData = DBUtil.getPresentCustomData();
            // Paid means `flippedVipFlag` equals 1; a gift VIP is any `flippedVipLevel` above 0. A
            // missing user shows level "A0等级".
            val isPaid = userInfoData?.flippedVipFlag == 1
            val isGiveVip = (userInfoData?.flippedVipLevel ?: 0) > 0
            val level = userInfoData?.flippedUserLevel ?: "A0"
            val levelString = "${level}等级"
            viewBinding.tvUserLevel?.text = levelString
            // Paid users get the red bar with the expired label hidden. The text shows the
            // permanent label for long VIPs, otherwise the deadline formatted with "." separators.
            if (isPaid) {
                viewBinding.flipHomeFgtRcvHeadTvExpired?.visibility = View.INVISIBLE
                viewBinding.ivVip?.setImageResource(R.mipmap.ic_mine_vip_tip_on)
                viewBinding.qllVipSales?.setBackgroundColor(Color.parseColor("#F47C7C"))
                viewBinding.tvUserLevel?.isSelected = true
                val has_activated = getString(com.zalravia.fanzhuan.R.string.flip_home_fgt_rcv_head_vip_activated)
                val has_activated_show = if (DBUtil.isLongVip(false)) {
                    "$has_activated ${getString(com.zalravia.fanzhuan.R.string.flip_home_fgt_rcv_head_vip_permanent)}"
                } else {
                    "$has_activated ${userInfoData?.flippedVipDeadline?.formatDateToDay(".")}"
                }
                viewBinding.tvVipSalesContent?.text = has_activated_show
            } else {
                viewBinding.ivVip?.setImageResource(R.mipmap.ic_mine_vip_tip_off)
                viewBinding.qllVipSales?.setBackgroundColor(Color.parseColor("#ABABAB"))
                viewBinding.tvUserLevel?.isSelected = false
                // An unpaid user with a gift VIP keeps the grey bar, sees the expired label and
                // the gift deadline.
                if (isGiveVip) {
                    viewBinding.qllVipSales?.setBackgroundColor(Color.parseColor("#ABABAB"))
                    val has_activated = getString(com.zalravia.fanzhuan.R.string.flip_home_fgt_rcv_head_vip_activated)
                    val has_activated_show = "${has_activated} ${userInfoData?.flippedVipDeadline?.formatDateToDay(".")}"
                    viewBinding.flipHomeFgtRcvHeadTvExpired?.visibility = View.VISIBLE
                    viewBinding.tvVipSalesContent?.text = has_activated_show
                } else {
                    // This overrides the grey set just above, so unpaid users without a gift see a
                    // red bar with the inactivated text.
                    viewBinding.qllVipSales?.setBackgroundColor(Color.parseColor("#F47C7C"))
                    viewBinding.flipHomeFgtRcvHeadTvExpired?.visibility = View.INVISIBLE
                    viewBinding.tvVipSalesContent?.text = getString(com.zalravia.fanzhuan.R.string.flip_home_fgt_rcv_head_vip_inactivated)
                }

            }
        }
        // Runs outside the attachment guard. The forever-card image is shown for VIPs who are not
        // long VIPs, and for non-VIPs holding a gift level; otherwise it is hidden.
        if (DBUtil.isFlippedVip()) {
            if (!DBUtil.isLongVip(false)) {
                viewBinding.ivForever?.visibility = View.VISIBLE
                Glide.with(this@FlipMainStudyFragment).load(AppConfig.FOREVER_CARD_IMAGE).into(viewBinding.ivForever!!)
            } else {
                viewBinding.ivForever?.visibility = View.GONE
            }
        } else {
            //送vip
            val userInfoData = DBUtil.getPresentCustomData()
            if ((userInfoData?.flippedVipLevel ?: 0) > 0) {
                viewBinding.ivForever?.visibility = View.VISIBLE
                Glide.with(this@FlipMainStudyFragment).load(AppConfig.FOREVER_CARD_IMAGE).into(viewBinding.ivForever!!)
            } else {
                viewBinding.ivForever?.visibility = View.GONE
            }
        }
    }

    /**
     * 刷新用户等级
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun onEventMessage(event: EventRefreshUserInfo) {
        // `POSTING` delivers on the thread that posted the event, so these view updates rely on
        // the event being posted from the main thread.
        changeUserUI()
    }

    override fun getPageName(): String {
        return "系统学首页"
    }

    /**
     * Separates the first lazy load, which fetches everything, from later ones, which refresh only
     * the study situation.
     */
    var isFirstResume = true;

    override fun initLazyData() {
        super.initLazyData()
        //首次进入时加载全部页面数据
        if (isFirstResume) {
            isFirstResume = false
            // `refreshPage` does not request the study situation, so both branches call it
            // separately.
            refreshPage()
            viewModel?.requestQueryStudySituation(requestUserCourseListParams())
        } else {
            viewModel?.requestQueryStudySituation(requestUserCourseListParams())
        }
    }

    /**
     * 数据加载
     */
    private fun refreshPage() {
        // Fires the VIP-expiry, user-info, VIP-info and course-list requests without waiting on
        // each other. The live list follows later from the course-list observer.
        viewModel.queryVipEndInfo()
        viewModel.requestUserInfo()
        viewModel.requestUserVipInfo()
        viewModel.requestUserCourseList(requestUserCourseListParams())
    }

    /**
     * 视图刷新
     */
    private fun changeUserUI() {
        initLevelUI()
    }

    private var mCourseData: HomeFgtListDatas? = null

    override var lazyFlag = 3

    override fun setViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * RecycleView初始化
     */
    private fun initRecycleView() {
        // Builds the vertical list with a 15dp item spacing, then binds the adapter.
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList()
        viewBinding.rcvList.layoutManager = linearLayoutManager
        viewBinding.rcvList.addItemDecoration(LineaItemDecoration(QMUIDisplayHelper.dpToPx(15), false, false))
        val courseAdapter = HomeCourseListRCVAdapter(mRecycleViewData!!)
        mAdapter = courseAdapter
        courseAdapter.bindToRecyclerView(viewBinding.rcvList)
        viewBinding.rcvList.setFocusableInTouchMode(false)
        // Load-more is disabled. `setHeaderFooterEmpty(true, false)` lets the empty view appear
        // alongside a header but not a footer.
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(requireActivity())
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setHeaderFooterEmpty(true, false)
        mAdapter?.setEnableLoadMore(false)
        //Item点击
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val mCourseInfoBean = mAdapter?.data!![position]
            if ((null != mCourseInfoBean.courseType) && (mCourseInfoBean.courseType == CourseInfoBean.COURSETYPE_XINGQU)) {
                val bean = CategoryProgramContentEntity.DatasBean()
                bean.prefix = mCourseInfoBean.courseProgramPrefix
                bean.title = mCourseInfoBean.courseTitle
                val bundle = Bundle()
                bundle.putParcelable("Key_Program_Entity", bean)
                RouteFactory.go("/go/programDetail", bundle)
            } else if ((null != mCourseInfoBean.courseType) && (mCourseInfoBean.courseType == CourseInfoBean.COURSETYPE_LIVE)) {
                val routeUrl = mCourseInfoBean.routeUrl
                RouteFactory.goPageWithScheme(routeUrl ?: "")
            } else {
                mStartActivity(FlipUnitListActivity::class.java, mutableListOf(INTENTKEY_COURSE_NO to mCourseInfoBean.courseNo))
            }
        })
        //Item里面内容点击
        mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val mCourseInfoBean = mAdapter?.data?.get(position)
            if (view.id == com.zalravia.fanzhuan.R.id.tv_add_course) {
                if ((null != mCourseInfoBean) && (null != mCourseInfoBean.courseType) && (mCourseInfoBean.courseType == CourseInfoBean.COURSETYPE_LIVE)) {
                    startActivity(FlipLiveListActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putInt(INTENTKEY_TYPE, mCourseInfoBean?.courseType ?: CourseInfoBean.COURSETYPE_ZHUXIU)
                    RouteFactory.go("/flip/courseList", bundle)
                }
            }
        })
    }

    /**
     * 刷新数据
     */
    override fun onRefresh() {
        // Unlike `refreshPage`, this skips the VIP-expiry query but adds the study situation. The
        // spinner is cleared at once instead of after the responses arrive.
        viewModel.requestUserInfo()
        viewModel.requestUserVipInfo()
        viewModel.requestQueryStudySituation(requestUserCourseListParams())
        viewModel.requestUserCourseList(requestUserCourseListParams())
        viewBinding.splRefresh.isRefreshing = false
    }

    /**
     * 刷新控制器
     */
    private fun initRefreshLayout() {
        viewBinding.splRefresh.setOnRefreshListener(this)
        viewBinding.splRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.themeColor))
    }

    override fun onClick(v: View?) {
        // Repeated fast taps are dropped before any navigation.
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }
        if (v == viewBinding.qllStudyBar) {//学习日历
            // Passes the current total minutes as a string extra named "studyTimeTotal".
            val list: MutableList<Pair<String, String>> = listOf<Pair<String, String>>("studyTimeTotal" to studyTimeTotal.toString()).toMutableList()
            mStartActivity(FlipCalendarActivity::class.java, list)
        } else if (v == viewBinding.rlVipSales) {//会员
            // Opens the VIP web page with a fixed `sourceAd` query and this screen's analytics
            // source id.
            IntentUtil.startWebActivity(requireActivity(),ApiConfig.instance.HTML_Flipped_VIP + "?sourceAd=lanren_app_flipped_xitongxue_top", source = TalkingDataUtil.EVENTID_VIP_SOURCE_FlipMainStudy)
        } else if (v == viewBinding.rlLevel) {//等级
            IntentUtil.startWebActivity(requireActivity(), ApiConfig.instance.HTML_CHANGELEVEL)
        } else if (v == viewBinding.tvPaihang) {
            IntentUtil.startWebActivity(requireActivity(), ApiConfig.instance.HTML_RANK)
        }
    }

    /**
     * 请求参数
     */
    private fun requestUserCourseListParams(): JSONObject {
        // Returns a new empty JSON object, so every request made by this fragment carries no
        // parameters.
        return JSONObject()
    }

    /**
     * Starts the given activity with no extras.
     */
    fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(requireActivity(), clazz))
    }

    /**
     * Each pair becomes a String extra keyed by its first value. A null list, or the default empty
     * list, starts the activity with no extras.
     */
    fun mStartActivity(clazz: Class<out Activity>, bundleMap: List<Pair<String, String?>>? = ArrayList<Pair<String, String?>>()) {
        val intent = Intent(requireActivity(), clazz)
        bundleMap?.let {
            it.forEach {
                intent.putExtra(it.first, it.second)
            }
        }
        startActivity(intent)
    }

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FlipFragmentHomeBinding {
        // `attachToParent` is false because the fragment framework attaches the returned root view
        // itself.
        return FlipFragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in `initView`, so the bus no longer delivers events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}

package com.zalravia.fanzhuan.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.fanzhuan.FlipAppContext
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.adapter.HomeCourseListRCVAdapter
import com.zalravia.fanzhuan.databinding.FlipFragmentHomeBinding
import com.zalravia.fanzhuan.ui.activity.FlipCalendarActivity
import com.zalravia.fanzhuan.ui.activity.FlipCourseActivity
import com.zalravia.fanzhuan.ui.activity.FlipUnitListActivity
import com.zalravia.fanzhuan.util.IntentUtil
import com.zalravia.fanzhuan.viewmodel.HomeViewModel
import com.zalravia.library_model.bean.AppConfigDatas
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.HomeFgtListDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.bean.UserStudySituationDatas
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FlipMainStudyFragment2 : CommonFragment(), View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private var mCourseDatas: HomeFgtListDatas? = null
    private var homeViewModel: HomeViewModel? = null
    private var _binding: FlipFragmentHomeBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var headView: View? = null
    private lateinit var head_ll_study_bar: QMUILinearLayout
    var qll_vip_sales: QMUILinearLayout? = null
    private var mRecycleViewData: ArrayList<CourseInfoBean>? = null
    var tv_title: TextView? = null
    var tv_level_desc: TextView? = null
    var tv_vip_sales_content: TextView? = null
    var tv_number_1: TickerView? = null
    var tv_number_3: TickerView? = null
    var tv_number_2: TickerView? = null
    private val mMaxCourseNum = 3

    private var mAdapter: HomeCourseListRCVAdapter? = null
    private var mEmptyView: FlipQMUIEmptyViewCustom? = null


    //布局
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FlipFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    //初始化
    override fun init(view: View) {
        // Observers are registered before the list and empty view exist. LiveData delivers only
        // once the fragment is started, which is after init has built them.
        initObserve()
        // Inflated with no parent because the adapter attaches it as a header row.
        headView = layoutInflater.inflate(R.layout.flip_home_fgt_rcv_head_lanren, null)
        tv_title = headView?.findViewById(R.id.tv_title)
        tv_level_desc = headView?.findViewById(R.id.tv_level_desc)
        qll_vip_sales = headView?.findViewById(R.id.qll_vip_sales)
        tv_vip_sales_content = headView?.findViewById(R.id.tv_vip_sales_content)
        tv_number_1 = headView?.findViewById<TickerView>(R.id.tv_number_1)
        tv_number_2 = headView?.findViewById(R.id.tv_number_2)
        tv_number_3 = headView?.findViewById(R.id.tv_number_3)
        // The header layout must contain qll_study_bar, or this throws during init.
        head_ll_study_bar = headView?.findViewById<QMUILinearLayout>(R.id.qll_study_bar)!!
        qll_vip_sales?.setRadius(QMUIDisplayHelper.dp2px(mActivity, 7))
        qll_vip_sales?.setOnClickListener(this)
        tv_level_desc?.setOnClickListener(this)
        head_ll_study_bar.setOnClickListener(this)
        QMUIFactory.setRadiusAndShadow(FlipAppContext.getFlipAppContext(), head_ll_study_bar, 12)
        initRefreshLayout()
        initRecycleView()
    }

    private fun initObserve() {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        /**
         * 查询APP配置
         */
        homeViewModel?.requestAppConfig?.observe(
                this,
                Observer<AppConfigDatas> { datas ->
                    FlipAppContext.setAppConfig(datas)
                })
        /**
         * 刷新异常页面显示
         */
        homeViewModel?.errorPageResponse?.observe(
                this,
                Observer<EmptyPageBean> { bean ->
                    mEmptyView?.show(
                            bean.pageType,
                            bean.errorStr
                    ) { v -> homeViewModel!!.requestUserCourseList(requestUserCourseListParams()) }
                })

        /**
         * 请求用户学习情况
         */
        homeViewModel?.requestQueryStudySituation?.observe(
                this,
                Observer<UserStudySituationDatas> { datas ->
                    tv_number_1?.setCharacterLists(TickerUtils.provideNumberList())
                    tv_number_2?.setCharacterLists(TickerUtils.provideNumberList())
                    tv_number_3?.setCharacterLists(TickerUtils.provideNumberList())
                    tv_number_1?.setText(datas?.studyDuration.toString())
                    tv_number_2?.setText(datas?.studyDurationTotal.toString())
                    tv_number_3?.setText(datas?.studyDayTotal.toString())
                })

        /**
         * 刷新用户信息
         */
        homeViewModel?.requestUserInfo?.observe(
                this,
                Observer<UserInfoData> { data -> changeUserUI() })
        /**
         * 请求用户课程列表
         */
        homeViewModel?.requestUserCourseList?.observe(
                this,
                Observer<HomeFgtListDatas> { mCourseDatas ->
                    this.mCourseDatas = mCourseDatas
                    // Builds one list from three groups, each capped at mMaxCourseNum rows. The
                    // first row of a group carries its title, and showMore is set when the group
                    // has more rows than the cap. Example: 5 major, 2 minor and 0 interest courses
                    // give 3 + 2 = 5 rows. The first major row has a title and showMore; the first
                    // minor row has only a title.
                    mRecycleViewData?.clear()
                    var index = 0
                    mCourseDatas.zxkList?.filterNotNull()?.forEach { bean ->
                        if (index == 0) {
                            bean.showTitle = "我的主修课"
                            // The list is known to be non-null here because forEach is running
                            // over it.
                            if (mCourseDatas.zxkList?.size!! > mMaxCourseNum) {
                                bean.isShowMore = true
                            }
                        }
                        if (index < mMaxCourseNum) {
                            mRecycleViewData?.add(bean)
                        }
                        index++
                    }
                    index = 0
                    mCourseDatas.fxkList?.filterNotNull()?.forEach { bean ->
                        if (index == 0) {
                            bean.showTitle = "我的辅修课"
                            if (mCourseDatas.fxkList?.size!! > mMaxCourseNum) {
                                bean.isShowMore = true
                            }
                        }
                        if (index < mMaxCourseNum) {
                            mRecycleViewData?.add(bean)
                        }
                        index++
                    }
                    index = 0
                    mCourseDatas.xqkList?.filterNotNull()?.forEach { bean ->
                        if (index == 0) {
                            bean.showTitle = "我的兴趣课"
                            if (mCourseDatas.xqkList?.size!! > mMaxCourseNum) {
                                bean.isShowMore = true
                            }
                        }
                        if (index < mMaxCourseNum) {
                            mRecycleViewData?.add(bean)
                        }
                        index++
                    }
                    // The adapter is notified in any case; if every group is empty or null, the
                    // no-data page is shown too.
                    mAdapter?.notifyDataSetChanged()
                    if (mRecycleViewData!!.size == 0) {
                        homeViewModel?.showErrorPage(
                                EmptyPageBean("", EmptyPageBean.EMPTY_TYPE_NO_DATA))
                    }
                })
    }

    //数据
    override fun initData(savedInstanceState: Bundle?) {
        homeViewModel?.requestWordsVersion()
        homeViewModel?.requestAppConfig()
    }

    /**
     * With POSTING the handler runs on the poster's thread. Because it touches views, the event
     * must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun onEventMessage(event: EventRefreshUserInfo) {
        changeUserUI()
    }

    /**
     * The same three requests as a pull-to-refresh are sent on every resume, so returning to this
     * screen reloads the data.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel?.requestUserInfo()
        homeViewModel?.requestQueryStudySituation(requestUserCourseListParams())
        homeViewModel?.requestUserCourseList(requestUserCourseListParams())
    }

    fun changeUserUI() {
        val customData = DBUtil.getPresentCustomData()
        tv_level_desc?.text = "当前级别：" + customData?.flippedUserLevel
        val presentCustomData = DBUtil.getPresentCustomData()
        if (presentCustomData != null) {
            // The elvis operator binds tighter than the comparison, so a null level counts as 0,
            // meaning not VIP. A null customData leaves the sales text unchanged.
            if (presentCustomData.flippedVipLevel ?: 0 > 0) { //已开通VIP
                tv_vip_sales_content?.text = "1年会员限时立减" + "¥200"
            } else {
                //未开通VIP
                 tv_vip_sales_content?.text=getString(R.string.flip_home_fgt_rcv_head_vip_inactivated)
            }
        }

    }

    /**
     * 初始化显示列表
     */
    private fun initRecycleView() {
        //设置适配器
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = layoutManager
        // The adapter holds this same list, so the observer's clear and add calls change what it
        // displays.
        mAdapter = HomeCourseListRCVAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()

        //初始化页面显示
        mEmptyView = FlipQMUIEmptyViewCustom(mActivity)
        mAdapter?.emptyView = mEmptyView
        mAdapter?.setHeaderView(headView)
        // Keeps the header visible while the empty view is shown, and hides the footer.
        mAdapter?.setHeaderFooterEmpty(true, false)
        mAdapter?.setEnableLoadMore(false)
        //item点击事件
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val bean: CourseInfoBean = mAdapter?.data!![i]
            // A null courseType is treated like any course that is not an interest course and
            // opens the unit list.
            if (bean.courseType == null || bean.courseType != CourseInfoBean.COURSETYPE_XINGQU) {
                mActivity.mStartActivity(
                        FlipUnitListActivity::class.java,
                        mutableListOf(INTENTKEY_COURSE_NO to (bean.courseNo ?: ""))
                )
            } else {
                // Only the prefix and title are carried over to the program detail page.
                val tempBean: CategoryProgramContentEntity.DatasBean = CategoryProgramContentEntity.DatasBean()
                tempBean.prefix = bean.courseProgramPrefix
                tempBean.title = bean.courseTitle
                val bundle = Bundle()
                bundle.putParcelable("Key_Program_Entity", tempBean)
                RouteFactory.go("/go/programDetail", bundle)
            }

        }
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val bean: CourseInfoBean? = mAdapter?.data?.get(i)
            when (view.id) {
                R.id.tv_add_course -> {
                    val intent = Intent(mActivity, FlipCourseActivity::class.java)
                    // The cast selects the Serializable overload of putExtra. A null course type
                    // is passed as a null extra.
                    intent.putExtra(INTENTKEY_TYPE, bean?.courseType as Serializable?)
                    startActivity(intent)
                }
                else                  -> {

                }
            }
        }
    }


    //*****************************监听事件*******************************//
    /**
     * 刷新事件监听器
     */
    override fun onRefresh() {
        homeViewModel?.requestUserInfo()
        homeViewModel?.requestQueryStudySituation(requestUserCourseListParams())
        homeViewModel?.requestUserCourseList(requestUserCourseListParams())
        // The spinner stops at once and does not wait for the responses.
        binding.splRefresh.isRefreshing = false
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(
                ContextCompat.getColor(mActivity, com.zalravia.library_res.R.color.themeColor)
        )
    }

    /**
     * 点击事件监听
     * @param v
     */
    override fun onClick(v: View?) {
        // Matches by the header view instances captured in init.
        when (v) {
            qll_vip_sales    -> IntentUtil.startWebActivity(
                    mActivity,
                    ApiConfig.getInstance().HTML_Flipped_VIP,
                    source = TalkingDataUtil.EVENTID_VIP_SOURCE_FlipMainStudy
            )
            tv_level_desc    -> {
                IntentUtil.startWebActivity(
                        mActivity,
                        ApiConfig.getInstance().HTML_CUSTOMIZE,
                        webTag = CommIntentUtil.WebTagEnum.ChangeLevel
                )
            }
            head_ll_study_bar
                             ->{
                mActivity.mStartActivity(
                    FlipCalendarActivity::class.java)
            }
            else             -> {

            }
        }

    }

    /**
     * 搜索课程参数
     */
    private fun requestUserCourseListParams(): JSONObject {
        // A new empty object is returned on each call, so the requests send no filter.
        return JSONObject()
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

}

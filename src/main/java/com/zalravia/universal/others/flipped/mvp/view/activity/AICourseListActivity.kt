/*
 * Runs a course list screen in an MVP setup. The activity inflates its binding, builds a header
 * view that holds a banner, and sets up the recycler list and pull-to-refresh in initView. It then
 * asks the presenter for courses in initData. The presenter answers through
 * onCourseListDataSuccess, onBannerDataSuccess and showErrorPage. Pull-to-refresh and the empty
 * view's retry both call requestCourseList again, and tapping a row opens AIUnitListActivity with
 * that row's coursesNo.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityCourseBinding
import com.zalravia.universal.others.flipped.adapter.FgtCourseAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.ADVData
import com.zalravia.universal.others.flipped.bean.CourseInfoBean
import com.zalravia.universal.others.flipped.mvp.contract.CourseActContract
import com.zalravia.universal.others.flipped.mvp.model.CourseActModel
import com.zalravia.universal.others.flipped.mvp.presenter.CourseActPresenter
import com.zalravia.universal.utils.IntentUtilLanren

/**
 * Description: 课程列表 Activity
 */
@Route(path = RouteConfig.LR_AI_COURSELIST)
class AICourseListActivity : BaseMvpActivity<CourseActContract.Model, CourseActContract.View, CourseActPresenter>(),
    CourseActContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only in getLayoutView, yet initView and every presenter callback read it, so
     * getLayoutView has to run before any of them.
     */
    private lateinit var binding: ActivityCourseBinding

    var mRecycleViewData: ArrayList<CourseInfoBean>? = null
    var mAdapter: FgtCourseAdapter? = null
    var mEmptyView: QMUIEmptyViewCustom? = null

    var inflater: LayoutInflater? = null
    var headView: View? = null
    var tvTopbarTitle: TextView? = null
    var ivTopbarHeadview: ImageView? = null
    var bannerAdv: BGABanner? = null

    override fun setPageName(): String {
        return "轻课-课程列表"
    }

    override fun getLayoutView(): View {
        binding = ActivityCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topBar.tvTopbarTitle.text = "互动口语"

        requestAudioFocus()
        IntentUtilLanren.pauseAudioService(this)

        inflater = LayoutInflater.from(this)
        // Passing clContent as parent with attachToRoot false gives the header the parent's layout
        // params without adding it to that parent.
        headView = inflater?.inflate(R.layout.fgt_course_rcv_headview, binding.clContent, false)
        tvTopbarTitle = headView?.findViewById(R.id.tv_topbar_title)
        ivTopbarHeadview = headView?.findViewById(R.id.iv_topbar_headview)
        bannerAdv = headView?.findViewById(R.id.banner_adv)

        tvTopbarTitle?.text = getString(R.string.main_nav_course)
        ivTopbarHeadview?.visibility=View.GONE

        initRecycleView()

        initRefreshLayout()
    }

    override fun initData() {
        mPresenter?.requestCourseList()
    }

    private fun initRecycleView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecycleViewData = ArrayList<CourseInfoBean>()
        binding.rcvList.layoutManager = layoutManager
        // The non-null assertion holds because the list was created just above.
        mAdapter = FgtCourseAdapter(R.layout.fgt_course_rcv_item, mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        // Load-more is disabled both here and again below, so each request delivers the whole
        // course list at once.
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.setEmptyView(mEmptyView)

        mAdapter?.setEnableLoadMore(false)

        // The position indexes the adapter's current data, and the row's coursesNo travels under
        // INTENTKEY_COURSE_NO to the unit list screen.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            var item = mAdapter?.data!![position]
            mStartActivity(
                AIUnitListActivity::class.java, mutableListOf(
                    Pair(INTENTKEY_COURSE_NO, item.coursesNo)
                )
            )
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position -> }

        setBottomPlayerVisibilityView(binding.rcvList)
    }

    override fun createModel(): CourseActContract.Model {
        return CourseActModel()
    }

    override fun createView(): CourseActContract.View {
        return this
    }

    override fun createPresenter(): CourseActPresenter {
        return CourseActPresenter()
    }

    fun showAdvBanner(datas: List<ADVData>) {
        // An empty list returns without hiding the banner. onBannerDataSuccess routes empty or
        // null data to hideAdvBanner instead.
        if (datas.size == 0) {
            return
        }
        bannerAdv?.visibility = View.VISIBLE
        val bannerList = mutableListOf<String>()
        val bannerTipList = mutableListOf<String>()
        for (item in datas) {
            // A null image URL still adds an entry, so banner position n keeps matching datas[n],
            // which the click delegate relies on.
            bannerList.add(item.adImgUrl ?: "")
        }

        bannerAdv?.setAdapter(object : BGABanner.Adapter<ImageView, String> {
            override fun fillBannerItem(
                banner: BGABanner?,
                itemView: ImageView?,
                model: String?,
                position: Int
            ) {
                itemView?.scaleType = ImageView.ScaleType.FIT_XY
                itemView?.adjustViewBounds = true
                // 加载圆角图片
                Glide.with(this@AICourseListActivity)
                    .load(model)
                    .apply(GildeUtil.GildeOptionsRadiu10NoEmpty)
                    .into(itemView!!)
            }
        })

        // Autoplay turns on only when there are at least two images. For example, a single ad
        // stays still.
        bannerAdv?.setAutoPlayAble(bannerList.size > 1)
        // The delegate reads datas by position, which lines up with bannerList because both follow
        // the same order.
        bannerAdv?.setDelegate { banner, itemView, model, position ->
            RouteFactory.goWeb(
                url = "${datas[position].adRedirectUrl}",
                title = "${datas[position].adTitle}",
            )
        }
        // bannerTipList is passed empty, since nothing is ever added to it.
        bannerAdv?.setData(bannerList, bannerTipList)
    }

    fun hideAdvBanner() {
        bannerAdv?.visibility = View.GONE
    }

    override fun onBannerDataSuccess(datas: List<ADVData>?) {
        if (datas != null && datas.size > 0) {
            showAdvBanner(datas)
        } else {
            hideAdvBanner()
        }
    }

    override fun showErrorPage(type: Int, desc: String?) {
        // The refresh spinner is stopped on error as well as on success, so a later pull can start
        // a new request.
        binding.splRefresh.isRefreshing = false
        // The empty view's retry action repeats the same course list request as onRefresh.
        mEmptyView?.show(type) {
            mPresenter?.requestCourseList()
        }
    }

    override fun onCourseListDataSuccess(datas: List<CourseInfoBean>) {
        binding.splRefresh.isRefreshing = false
        // replaceData swaps the whole content, so a refresh replaces the rows rather than
        // appending to them.
        mAdapter?.replaceData(datas)
    }

    /**
     * Returning true opts this screen into the bottom player view that initRecycleView attaches to
     * the list.
     */
    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }

    override fun onRefresh() {
        mPresenter?.requestCourseList()
    }

    private fun initRefreshLayout() {
        // This activity is itself the refresh listener, so each pull goes through onRefresh to the
        // presenter.
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor))
    }
}

/*
 * Shows a course list with a header row holding a title and an ad banner, filled by a presenter
 * and reloaded by pull-to-refresh. init builds the header before initRecycleView attaches it to
 * the adapter. The first time the fragment becomes visible it requests banner and course data, and
 * results come back through onBannerDataSuccess, onCourseListDataSuccess or showErrorPage. The
 * binding lives only between setView and onDestroyView. Each successful course load replaces the
 * whole list, and load-more is switched off.
 */
package com.zalravia.universal.others.flipped.mvp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.universal.R
import com.zalravia.universal.databinding.CourseFragmentBinding
import com.zalravia.universal.others.flipped.adapter.FgtCourseAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpFragment
import com.zalravia.universal.others.flipped.bean.ADVData
import com.zalravia.universal.others.flipped.bean.CourseInfoBean
import com.zalravia.universal.others.flipped.mvp.contract.CourseFgtContract
import com.zalravia.universal.others.flipped.mvp.model.CourseFgtModel
import com.zalravia.universal.others.flipped.mvp.presenter.CourseFgtPresenter
import com.zalravia.universal.others.flipped.mvp.view.activity.AIUnitListActivity

/*
 * 课程
 */
class CourseFgt : BaseMvpFragment<CourseFgtContract.Model, CourseFgtContract.View, CourseFgtPresenter>(),
    CourseFgtContract.View, SwipeRefreshLayout.OnRefreshListener {

    private var _binding: CourseFragmentBinding? = null
    /**
     * Throws if read before setView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    var mRecycleViewData: ArrayList<CourseInfoBean>? = null
    var mAdapter: FgtCourseAdapter? = null
    /** 空页面*/
    var mEmptyView: QMUIEmptyViewCustom? = null
    /** 列表头部*/
    var headView: View? = null
    var inflater: LayoutInflater? = null
    var tvTopbarTitle: TextView? = null
    var ivTopbarHeadview: ImageView? = null
    var bannerAdv: BGABanner? = null

    /**
     * Limits the automatic first load to the first visible moment; later loads come only from
     * pull-to-refresh or the empty-view retry.
     */
    var isFirst = true

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = CourseFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        inflater = LayoutInflater.from(mActivity)
        // Inflated against clContent only for layout params and not attached; initRecycleView
        // later installs it as the adapter header, so this must run first.
        headView = inflater?.inflate(R.layout.fgt_course_rcv_headview, binding.clContent, false)
        tvTopbarTitle = headView?.findViewById(R.id.tv_topbar_title)
        ivTopbarHeadview = headView?.findViewById(R.id.iv_topbar_headview)
        bannerAdv = headView?.findViewById(R.id.banner_adv)
        tvTopbarTitle?.text = getString(R.string.main_nav_course)
        ivTopbarHeadview?.visibility = View.GONE
        initRecycleView()
        initRefreshLayout()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isFirst && isVisibleToUser) {
            isFirst = false
            mPresenter?.requestBannerData()
            mPresenter?.requestCourseList()
        }
    }

    private fun initRecycleView() {
        val manager = LinearLayoutManager(mActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = arrayListOf()
        binding.rcvList.layoutManager = manager
        // The adapter starts on this empty list; later results swap its contents through
        // replaceData.
        mAdapter = FgtCourseAdapter(R.layout.fgt_course_rcv_item, mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(mActivity)
        mAdapter?.emptyView = mEmptyView
        mAdapter?.setHeaderView(headView)
        // Keeps the header visible while the empty view is shown, without a footer.
        mAdapter?.setHeaderFooterEmpty(true, false)
        mAdapter?.setHeaderFooterEmpty(true, false)
        mAdapter?.setEnableLoadMore(false)  // 不加载更多
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val bean = mAdapter?.data!![i]
            // Opens the unit list for the tapped course, passing its coursesNo under
            // INTENTKEY_COURSE_NO.
            mActivity.mStartActivity(AIUnitListActivity::class.java, mutableListOf(
                INTENTKEY_COURSE_NO to bean.coursesNo))
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position -> }
    }


    /** 显示广告banner */
    fun showAdvBanner(datas: List<ADVData>) {
        // An empty list returns without touching visibility; onBannerDataSuccess hides the banner
        // in that case instead.
        if (datas.isEmpty()) {
            return
        }
        bannerAdv?.visibility = View.VISIBLE
        val imgAdvUrls: MutableList<String> = arrayListOf()
        val imgAdvTipTxts: MutableList<String> = arrayListOf()
        for (data in datas) {
            // A null image URL becomes an empty string so indices stay aligned with datas, which
            // the click delegate reads by position: for three ads with the second URL null, the
            // URLs are a, empty, c, and tapping position 1 opens datas[1].
            imgAdvUrls.add(data.adImgUrl ?: "")
        }
        bannerAdv?.setAdapter(BGABanner.Adapter<ImageView, String> { banner, itemView, path, position ->
            itemView?.scaleType = ImageView.ScaleType.FIT_XY
            itemView?.adjustViewBounds = true
            Glide.with(mActivity)
                .load(path)
                .apply(GildeUtil.GildeOptionsRadiu10NoEmpty)
                .into(itemView!!)
        })
        // Auto-play only with two or more images; one image stays still.
        bannerAdv?.setAutoPlayAble(imgAdvUrls.size > 1)
        bannerAdv?.setDelegate { banner, itemView, model, position ->
            RouteFactory.goWeb(datas[position].adRedirectUrl.toString(), datas[position].adTitle.toString())
        }
        // Tip texts stay empty, so no captions are supplied.
        bannerAdv?.setData(imgAdvUrls, imgAdvTipTxts)
    }

    /** 隐藏广告banner */
    fun hideAdvBanner() {
        bannerAdv?.visibility = View.GONE
    }

    override fun onBannerDataSuccess(datas: List<ADVData>?) {
        // Null or empty data hides the banner.
        if (datas != null && datas.size > 0) {
            showAdvBanner(datas)
        } else {
            hideAdvBanner()
        }
    }

    override fun showErrorPage(type: Int, desc: String?) {
        // Reads _binding so that after the view is destroyed the spinner is left alone.
        _binding?.splRefresh?.isRefreshing = false
        // The retry in the empty view reloads only the course list, not the banner.
        mEmptyView?.show(type) { mPresenter?.requestCourseList() }
    }

    override fun onCourseListDataSuccess(datas: List<CourseInfoBean>) {
        binding.splRefresh.isRefreshing = false
        // Replaces the whole list; empty data lets the adapter show its empty view.
        mAdapter?.replaceData(datas)
    }

    override fun onRefresh() {
        // Only the course-list callbacks stop the refresh spinner.
        mPresenter?.requestBannerData()
        mPresenter?.requestCourseList()
    }

    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity!!, R.color.themeColor))
    }

    override fun createModel(): CourseFgtContract.Model {
        return CourseFgtModel()
    }

    override fun createView(): CourseFgtContract.View {
        // Returns this so presenter results reach this fragment's callbacks.
        return this
    }

    override fun createPresenter(): CourseFgtPresenter {
        return CourseFgtPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {}

}

/*
 * Shows the "my courses" screen: an ad banner, a horizontal strip of free units, a vertical list
 * of the user's courses with swipe-to-delete, and a collapsing app bar whose compact title fades
 * in as it collapses. init wires the views and creates the adapters and the empty view, and
 * initData then asks the presenter for the banner, the free units and, when a user number is
 * stored, the course list. The presenter answers through the View callbacks, which replace adapter
 * data or remove rows. Removal requests are queued in mPendingRemovals and matched in order by
 * onRmoveCourseCallback, and EventBus events reload the course list.
 */
package com.zalravia.universal.others.flipped.mvp.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.universal.R
import com.zalravia.universal.databinding.StudyFragmentBinding
import com.zalravia.universal.others.flipped.adapter.FgtStudyAdapter
import com.zalravia.universal.others.flipped.adapter.FgtStudyHeadAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpFragment
import com.zalravia.universal.others.flipped.bean.ADVData
import com.zalravia.universal.others.flipped.bean.CourseInfoBean
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreshFgtStudyRcv
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreshMainBottomBar
import com.zalravia.universal.others.flipped.mvp.contract.StudyFgtContract
import com.zalravia.universal.others.flipped.mvp.model.StudyFgtModel
import com.zalravia.universal.others.flipped.mvp.presenter.StudyFgtPresenter
import com.zalravia.universal.others.flipped.mvp.view.activity.AIPartListActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.AIUnitListActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivity
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能模块：我的课程
 */
class StudyFgt : BaseMvpFragment<StudyFgtContract.Model, StudyFgtContract.View, StudyFgtPresenter>(),
        StudyFgtContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Adapter for the vertical course list, created in initRecycleView over mRecycleViewData;
     * presenter callbacks replace or shrink its data.
     */
    var mAdapter: FgtStudyAdapter? = null
    var mEmptyView: QMUIEmptyViewCustom? = null
    var headRcvAdapter: FgtStudyHeadAdapter? = null
    /**
     * Backing list handed to FgtStudyAdapter at creation; later loads go through replaceData
     * rather than through this field.
     */
    var mRecycleViewData: ArrayList<CourseInfoBean>? = null
    var headRecycleViewData: ArrayList<UnitListBean>? = null
    lateinit var inflater: LayoutInflater
    /**
     * Set to the row whose swipe menu was tapped; the removal callback finds its row by looking up
     * the queued bean, not by this position.
     */
    var mPosition: Int = 0
    /**
     * Courses whose removal request is in flight, oldest first; each menu click appends one entry
     * and each onRmoveCourseCallback takes one from the front.
     */
    private val mPendingRemovals = ArrayList<CourseInfoBean?>()


    private var _binding: StudyFragmentBinding? = null
    /**
     * Only valid between setView and onDestroyView; reading it outside that window throws because
     * _binding is null.
     */
    private val binding get() = _binding!!

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The container is passed only for layout params; attachToParent is false because the
        // fragment framework adds the returned root itself.
        _binding = StudyFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    @SuppressWarnings("all")
    override fun init(view: View) {
        inflater = LayoutInflater.from(mActivity)
        initMyTopBar()
        binding.tvAddCourse.setOnClickListener(this)
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //当垂直偏移值为0时展开
            //获取垂直偏移最大值
            var contentMaxScroll = appBarLayout.totalScrollRange
            var contentOffset = Math.abs(verticalOffset).toFloat()
            // Fraction collapsed, from 0 (expanded) to 1 (collapsed); for example totalScrollRange
            // 300 and verticalOffset -150 give 0.5, which only sets the title alpha.
            var offSetAlpha = contentOffset / contentMaxScroll
            if (binding.toolbar == null) {
                return@OnOffsetChangedListener
            }
            when {
                // The visibility checks make each end branch act once per state change. The title
                // becomes VISIBLE only on reaching exactly 1 and GONE only on returning to 0, so
                // the alpha set in between shows only while collapsing back from fully collapsed.
                offSetAlpha == 0f -> {
                    //垂直偏移为0，则完全展开
                    if (binding.topBar.tvTopbarTitle.visibility != View.GONE) {
                        binding.topBar.tvTopbarTitle.visibility = View.GONE
                        binding.toolbar.visibility = View.INVISIBLE
                        binding.toolbar!!.setBackgroundColor(
                                ContextCompat.getColor(
                                        mActivity,
                                        R.color.base_transparent
                                )
                        )
                    }

                }
                offSetAlpha == 1f -> {
                    //垂直偏移最大，则完全折叠
                    if (binding.topBar.tvTopbarTitle.visibility != View.VISIBLE) {
                        binding.topBar.tvTopbarTitle.visibility = View.VISIBLE
                        binding.toolbar.visibility = View.VISIBLE
                        binding.toolbar.setBackgroundColor(
                                ContextCompat.getColor(
                                        mActivity,
                                        R.color.base_window_bg_white
                                )
                        )
                    }

                }
                else -> {
                    //垂直偏移渐变
                    binding.topBar.tvTopbarTitle.alpha = offSetAlpha
                }
            }

        })
        // initRecycleView creates mEmptyView, which initData uses, so init has to run before
        // initData.
        initHeadRecycle()
        initRecycleView()
        initRefreshLayout()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Banner and free units are requested whether or not a user is logged in; only the course
        // list needs a user.
        mPresenter.requestBannerData()
        mPresenter.requestFreeUnitListData()
        // A non-empty stored user number counts as logged in; otherwise the empty view offers a
        // tap that opens the login screen.
        if (!DBUtil.getUserNo().isNullOrEmpty()) {
            Glide.with(this).load(DBUtil.getPresentCustomData()?.headPortrait)
                .apply(GildeUtil.UserHeadPortraitOptions)
                .into(binding.ivHeadHeadview)
            mPresenter?.requestMyCourseList()
        } else {
            mEmptyView?.show(
                QMUIEmptyViewCustom.EMPTY_TYPE_NO_UNIT_UNLOGIN
            ) { mActivity.mSingleStartActivity(LanrenLoginActivity::class.java) }
        }
    }

    /**
     *  初始化标题栏
     */
    @SuppressWarnings("all")
    fun initMyTopBar() {
        // The back arrow is hidden but keeps its space, and the toolbar starts hidden until the
        // app bar is fully collapsed.
        binding.topBar.ivTopbarBack.visibility = View.INVISIBLE
        binding.toolbar.visibility = View.INVISIBLE
        binding.ivHeadHeadview.setOnClickListener(this)
        binding.tvHeadTitle.setText(getString(R.string.main_nav_study))
        binding.topBar.tvTopbarTitle.setText("我的课程")
    }


    override fun onClick(v: View?) {
        // The clicked view is compared by equality against the bound views, so only the head image
        // and the add-course button react.
        when (v) {
            binding.ivHeadHeadview -> {
                if (DBUtil.isLogin()) {
                    mActivity.mStartActivity(UserInfoActivity::class.java)
                } else {
                    mActivity.mSingleStartActivity(LanrenLoginActivity::class.java)
                }

            }
            binding.tvAddCourse -> {
                // No course is added here; an EventRefreshMainBottomBar carrying 1 is posted for
                // its subscriber to act on.
                EventBus.getDefault().post(EventRefreshMainBottomBar(1))
            }

        }
    }

    private fun initRecycleView() {
        var layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // A new empty list on each call; the adapter below keeps this same instance.
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = layoutManager

        mAdapter =
            FgtStudyAdapter(
                R.layout.fgt_study_rcv_content_item,
                mRecycleViewData!!
            )
        //========侧滑删除====================
        val mSwipeMenuCreator =
            SwipeMenuCreator { _, rightMenu, position ->
                try {
                    // Builds the delete button only for a position inside the data holding a
                    // non-null bean; with 3 rows, position 3 gets no menu. Any exception is logged
                    // and the row has no menu.
                    if (mAdapter?.getData() != null && mAdapter?.getData()?.size!! - 1 >= position && (mAdapter?.getData()?.size
                            ?: 0) > 0 && mAdapter?.getData()?.get(position) != null
                    ) {

                        val deleteItem = SwipeMenuItem(mActivity)
                        //这里是可以从资源文件中获取宽高的，例如：getResources().getDimensionPixelSize(R.dimen.item_height)
                        deleteItem.height = ViewGroup.LayoutParams.MATCH_PARENT
                        deleteItem.setBackgroundColorResource(R.color.base_transparent)
                        deleteItem.setImage(R.drawable.svg_common_rcv_delete)
                        // Width in pixels, while the height fills the row.
                        deleteItem.width = 280
                        rightMenu.addMenuItem(deleteItem)
                    }
                } catch (e: Exception) {
                    LogUtil.e(e.message ?: "")
                }
            }

        binding.rcvList.setSwipeMenuCreator(mSwipeMenuCreator)

        val mMenuItemClickListener =
            OnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()
                val direction = menuBridge.direction // 左侧还是右侧菜单。
                val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
                LogUtil.d("position:$position")
                // Each requested course is queued in order. onRmoveCourseCallback takes the oldest
                // queued course and removes the row that currently holds it.
                mPosition = position
                // Read before the request so the queued entry is the bean itself, not a position
                // that can shift.
                val bean: CourseInfoBean? = mAdapter?.getData()?.get(position)
                mPendingRemovals.add(bean)
                var param = JSONObject()
                param.put("coursesNo", bean?.coursesNo)
                // The server result comes back through onRmoveCourseCallback, which removes the
                // row only on success.
                mPresenter?.requestRmoveCourse(param)
            }

        // 侧滑菜单项点击监听。
        binding.rcvList.setOnItemMenuClickListener(mMenuItemClickListener)
        //=============侧滑删除  end=============
        mAdapter?.bindToRecyclerView(binding.rcvList)
        //预先加载一屏
        mAdapter?.disableLoadMoreIfNotFullPage()
        // Created here and shared: initData, showErrorPage and the removal callback all show
        // states on it.
        mEmptyView = QMUIEmptyViewCustom(mActivity, false)
        //首次进入app，数据还在网络请求中，为了不显示空界面，做下处理
        mAdapter?.setEmptyView(mEmptyView)
        // Load-more is off, and loadMoreEnd in onUserUnitDatasSuccess ends paging after each full
        // load.
        mAdapter?.setEnableLoadMore(false)
        // Opens AIUnitListActivity with the tapped course number under INTENTKEY_COURSE_NO.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean: CourseInfoBean? = mAdapter?.getData()?.get(position)
            // 进入课程
            mActivity.mStartActivity(
                AIUnitListActivity::class.java,
                mutableListOf(INTENTKEY_COURSE_NO to bean!!.coursesNo)
            )
        }
        mAdapter?.setOnItemChildClickListener() { adapter, view, position ->
        }
        mAdapter?.setOnLoadMoreListener({

        }, binding.rcvList)
    }

    fun initHeadRecycle() {
        var layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Backing list for the free-unit strip; onFreeUnitDatasSuccess replaces its contents
        // through the adapter.
        headRecycleViewData = ArrayList()
        binding.rcvHead?.layoutManager = layoutManager
        headRcvAdapter =
            FgtStudyHeadAdapter(
                R.layout.fgt_study_rcv_head_item,
                headRecycleViewData!!
            )
        headRcvAdapter?.bindToRecyclerView(binding.rcvHead)
        //预先加载一屏
        headRcvAdapter?.disableLoadMoreIfNotFullPage()
        // Items slide in from the right when first shown.
        headRcvAdapter?.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT)
        headRcvAdapter?.setEnableLoadMore(false)

        headRcvAdapter?.setOnItemClickListener { adapter, view, position ->
            var intent: Intent? = null
            var bean: UnitListBean? = null
            // Logged-out users are sent to the login screen instead of the unit.
            if (DBUtil.getUserNo().isNullOrEmpty()) {
                mActivity?.mSingleStartActivity(LanrenLoginActivity::class.java)
                return@setOnItemClickListener

            } else {
                bean = headRcvAdapter?.data?.get(position)
                intent =
                    Intent(getMActivity(), AIPartListActivity::class.java)
                // The whole UnitListBean travels to AIPartListActivity as a Serializable extra
                // under INTENTKEY_PARAM.
                intent.putExtra(INTENTKEY_PARAM, bean as Serializable?)
                startActivity(intent)
            }
        }
    }

    override fun onRmoveCourseCallback(datas: Boolean) {
        // The oldest request is taken off the queue even when removal failed, so the nth callback
        // is paired with the nth request. For example, swiping A then B pairs the first answer
        // with A.
        val pending = if (mPendingRemovals.isEmpty()) null else mPendingRemovals.removeAt(0)
        if (datas) {
            // 调用删除单个Item的办法。
            val index = if (pending == null) -1 else (mAdapter?.data?.indexOf(pending) ?: -1)
            if (index >= 0) mAdapter?.remove(index)
        }

        // The title count is refreshed even when the removal failed.
        binding.topBar.tvTopbarTitle.text = "我的课程(${mAdapter?.data?.size})"
        // A list emptied by removal switches the empty view to the no-data state.
        if (mAdapter?.data != null && mAdapter?.data?.size == 0) {
            mEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
        }
    }

    override fun onFreeUnitDatasSuccess(datas: List<UnitListBean>) {
        // Replaces the whole strip rather than appending.
        headRcvAdapter?.replaceData(datas ?: mutableListOf())
    }


    override fun onUserUnitDatasSuccess(datas: List<CourseInfoBean>) {
        // The title shows the count of the freshly loaded list, matching the data set on the next
        // line.
        binding.topBar.tvTopbarTitle.text = "我的课程(${datas?.size})"
        mAdapter?.replaceData(datas ?: mutableListOf())
        mAdapter?.loadMoreEnd()
    }

    override fun onBannerDataSuccess(datas: List<ADVData>?) {
        // A null or empty list hides the banner view entirely.
        if (datas == null || datas.size == 0) {
            hideAdvBanner()
        } else {
            showAdvBanner(datas)
        }
    }

    override fun showErrorPage(type: Int, desc: String?) {
        // The error type is shown with an empty retry action, so tapping it does nothing.
        mEmptyView?.show(type) {

        }
    }

    /**
     *  显示banner标题
     */
    fun showAdvBanner(datas: List<ADVData>) {
        if (datas.size == 0) {
            return
        }
        // Stays empty, so banner items show images without titles.
        val bannerTitles: MutableList<String> = ArrayList()
        val bannerImgs: MutableList<String> = ArrayList()
        for (data in datas) {
            // A missing image URL becomes an empty string so positions stay aligned with datas.
            val imgUrl = data.adImgUrl ?: ""
            bannerImgs.add(imgUrl)
        }

        binding.headBaBanner.setAdapter(object : BGABanner.Adapter<ImageView, String> {
            override fun fillBannerItem(
                banner: BGABanner?,
                itemView: ImageView?,
                model: String?,
                itemPosition: Int
            ) {
                itemView?.scaleType = ImageView.ScaleType.FIT_XY
                itemView?.adjustViewBounds = true
                Glide.with(this@StudyFgt).load(model)
                    .apply(GildeUtil.GildeOptionsRadiu10NoEmpty)
                    .into(itemView!!)
            }
        })
        // Auto-play only when there is more than one image.
        binding.headBaBanner.setAutoPlayAble(if (bannerImgs.size > 1) true else false)
        // The tap position indexes datas directly, which works because bannerImgs was built from
        // datas in the same order.
        binding.headBaBanner.setDelegate() { banner, itemView, model, position ->
            RouteFactory.goWeb("${datas[position].adRedirectUrl}", "${datas[position].adTitle}")
        }
        binding.headBaBanner.setData(bannerImgs, bannerTitles)
    }

    fun hideAdvBanner() {
        binding.headBaBanner.visibility = View.GONE
    }

    /**
     * Delivered on the posting thread with priority 1; reloads the avatar and the course list
     * after user info changes.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onEventMessage(event: EventRefreshUserInfo) {
        Glide.with(this).load(DBUtil.getPresentCustomData()?.headPortrait)
            .apply(GildeUtil.UserHeadPortraitOptions)
            .into(binding.ivHeadHeadview)
        mPresenter?.requestMyCourseList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventRefreshFgtStudyRcv) {
        // Delivered on the main thread; only the course list is reloaded.
        mPresenter?.requestMyCourseList()
    }

    /**
     *  接口调用
     */
    override fun createModel(): StudyFgtContract.Model {
        return StudyFgtModel()
    }

    override fun createView(): StudyFgtContract.View {
        return this
    }

    override fun createPresenter(): StudyFgtPresenter {
        return StudyFgtPresenter()
    }

    override fun onRefresh() {
        // Only stops the spinner; no data is reloaded, and initRefreshLayout disables
        // pull-to-refresh anyway.
        binding.splRefresh.isRefreshing = false

    }


    /**
     *  初始化下拉刷新
     */
    private fun initRefreshLayout() {
        // Pull-to-refresh is switched off, though its listener and colors are still set.
        binding.splRefresh.setEnabled(false)
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.themeColor))
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

}

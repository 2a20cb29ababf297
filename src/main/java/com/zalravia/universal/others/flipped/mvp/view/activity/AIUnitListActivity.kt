/*
 * Shows one course's detail page: a collapsing header with cover, title and blurred backdrop, a
 * paged list of units, and a bottom bar for resuming the last unit. initView builds the header
 * view, the app-bar scroll listener and the list. initData asks the presenter for course info, and
 * onResume reloads page one of the units plus the last-study record, so both refresh whenever the
 * page returns to the front. The presenter answers through the View callbacks below. mPageNum is
 * shared between the request builder and the list callback, and titleBarColor is set from the
 * cover's palette and read by the scroll listener.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.paseTenThousand
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityUnitListBinding
import com.zalravia.universal.others.flipped.adapter.UnitListtRcyAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.CourseInfoBean
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.bean.UnitListResponse
import com.zalravia.universal.others.flipped.mvp.contract.UnitListActContract
import com.zalravia.universal.others.flipped.mvp.model.UnitListActModel
import com.zalravia.universal.others.flipped.mvp.presenter.UnitListActPresenter
import com.zalravia.universal.others.flipped.util.setLabelBackground
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import jp.wasabeef.blurry.Blurry
import kotlin.math.abs

/**
 * Descripton: 轻课-课程详情
 */
@Route(path = RouteConfig.LR_AI_UNITLIST)
class AIUnitListActivity :
    BaseMvpActivity<UnitListActContract.Model, UnitListActContract.View, UnitListActPresenter>(),
    UnitListActContract.View {

    private lateinit var binding: ActivityUnitListBinding
    var inflater: LayoutInflater? = null
    var headView: View? = null

    // 获取数据
    var mCoursesNo: String = ""
    var mRecycleViewData: ArrayList<UnitListBean>? = null

    // 滑动相关
    var titleBarColor = Color.parseColor("#D7B15E")

    // 管理页面
    var mPageNum = 1

    // 适配器相关
    var mAdapter: UnitListtRcyAdapter? = null
    var mEmptyView: QMUIEmptyViewCustom? = null

    // The cover bitmap load, disposed when the page is destroyed.
    var mCoverDisposable: Disposable? = null

    override fun setPageName(): String {
        return "轻课-课程详情"
    }

    override fun getLayoutView(): View {
        binding = ActivityUnitListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The course number goes into every request built by requestUnitListDataParams, so it must
        // be read before initData and onResume run.
        mCoursesNo = intent.getIntentStingValue(INTENTKEY_COURSE_NO)

        inflater = LayoutInflater.from(this)
        // Passing colContent as the parent with attach set to false gives the header correct
        // layout params without adding it there. The adapter attaches it later in initRecycleView,
        // which is why this inflation must come first.
        headView = inflater?.inflate(
            R.layout.act_unitlist_rcv_headview,
            binding.colContent,
            false
        )

        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The ratio runs from 0 when the bar is fully expanded to 1 when it is fully
                // collapsed. For example, an offset of -150 with a scroll range of 300 gives 0.5,
                // which sets the title alpha to 0.5.
                val proportion = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                binding.toolbar?.run {
                    when (proportion) {
                        // Only the exact ends 0f and 1f switch visibility and background. The
                        // visibility check avoids repeating the same change on every offset
                        // callback at that end.
                        0f -> if (binding.topBar.tvTopbarTitle.visibility != View.GONE) {
                            binding.topBar.tvTopbarTitle.visibility = View.GONE
                            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this@AIUnitListActivity, R.color.base_transparent))
                        }
                        1f -> if (binding.topBar.tvTopbarTitle.visibility != View.VISIBLE) {
                            binding.topBar.tvTopbarTitle.visibility = View.VISIBLE
                            // Until the cover palette is ready, this uses the default gold; after
                            // that it uses the cover's muted swatch.
                            binding.toolbar.setBackgroundColor(titleBarColor)
                        }
                        else -> binding.topBar.tvTopbarTitle.alpha = proportion
                    }
                }
            }
        })

        initRecycleView()
    }



    /**
     * Only course info is fetched once here; the unit list and last-study data are requested in
     * onResume instead.
     */
    override fun initData() {
        this.mPresenter?.requestCourseInfo(requestUnitListDataParams())
    }

    override fun onResume() {
        super.onResume()
        // The page is reset to 1 so the reply replaces the list instead of appending to it.
        // Load-more is re-enabled because an earlier loadMoreEnd may have turned it off.
        this.mPageNum = 1
        this.mAdapter?.setEnableLoadMore(true)
        this.mPresenter?.requestUnitListData(requestUnitListDataParams(true))
        this.mPresenter?.requestLastStudyInfo(requestUnitListDataParams())
    }

    /**
     * 初始化列表
     */
    private fun initRecycleView() {
        this.mRecycleViewData = ArrayList()
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rcvList.layoutManager = linearLayoutManager
        // The adapter is built on mRecycleViewData as its backing list, so the non-null assertions
        // below are sound right after this assignment.
        this.mAdapter = UnitListtRcyAdapter(this.mRecycleViewData!!)
        this.mAdapter!!.bindToRecyclerView(binding.rcvList)
        this.mAdapter!!.disableLoadMoreIfNotFullPage()
        this.mEmptyView = QMUIEmptyViewCustom(this, false)
        this.mAdapter!!.setEmptyView(this.mEmptyView)
        this.mAdapter!!.setHeaderView(headView)
        // The header stays visible while the empty view shows, and the footer does not.
        this.mAdapter!!.setHeaderFooterEmpty(true, false)
        // Load-more starts disabled and is only switched on in onResume, before the first page
        // request.
        this.mAdapter!!.setEnableLoadMore(false)

        //item的点击事件
        if (mAdapter != null) {
            this.mAdapter!!.setOnItemClickListener { adapter, view, position ->
                when {
                    DBUtil.isLogin() -> {
                        // The position indexes the adapter's data directly. Status 0 leads to the
                        // VIP page, -1 shows the keep-in-order toast, and any other value opens
                        // the part list with the bean as an extra.
                        val unitListBean = mAdapter?.data?.get(position)
                        when {
                            unitListBean?.status == 0 -> {
                                goBuyVip()
                            }
                            unitListBean?.status == -1 -> {
                                showToast(this,"别急，你还有课程未完成，要循序渐进地学习喔")
                            }
                            else -> {
                                val thisIntent = Intent(this, AIPartListActivity::class.java)
                                thisIntent.putExtra(INTENTKEY_PARAM, unitListBean as Serializable?)
                                this.startActivity(thisIntent)
                            }
                        }
                    }
                    else -> {
                        // 跳转登录
                        mSingleStartActivity(LanrenLoginActivity::class.java)
                    }
                }
            }
        }


        //item中的子view点击事件
        this.mAdapter?.setOnItemChildClickListener { _, _, _ -> }

        //加载更多监听
        if (mAdapter != null) {
            this.mAdapter!!.setOnLoadMoreListener({
                // A load-more requests mPageNum, which onUnitListDatasSuccess has already advanced
                // past the last page it received.
                this.mPresenter?.requestUnitListData(requestUnitListDataParams(true))
            }, this.binding.rcvList)
        }

        setBottomPlayerVisibilityView(binding.rcvList)
    }

    /**
     * Without paging this gives {coursesNo}; with paging it adds pageNum, for example {coursesNo,
     * pageNum: 2}.
     */
    private fun requestUnitListDataParams(needpage: Boolean = false): JSONObject {
        var params = JSONObject()
        params["coursesNo"] = mCoursesNo
        if (needpage) {
            params["pageNum"] = this.mPageNum
        }
        return params
    }

    /**
     * Example: a reply with pageNum 1 and pages 3 replaces the list and sets mPageNum to 2; page 3
     * is appended, calls loadMoreEnd and leaves mPageNum at 4. When the reply has no pageNum, the
     * local counter is used. When pages is null it counts as 0, so loadMoreEnd is called at once.
     */
    override fun onUnitListDatasSuccess(datas: UnitListResponse, loadType: Int?) {
        if (datas.datas?.pageNum != null) {
            mPageNum = datas.datas?.pageNum!!
        }
        if (mPageNum == 1) {
            datas.datas?.list?.let { mAdapter?.replaceData(it) }
            mAdapter?.loadMoreComplete()
        } else {
            datas.datas?.list?.let { mAdapter?.addData(it) }
            mAdapter?.loadMoreComplete()
        }
        if (mPageNum >= (datas.datas?.pages ?: 0)) {
            // 数据全部加载完毕
            mAdapter?.loadMoreEnd()
        }
        if (mAdapter == null || mAdapter?.data == null || mAdapter?.data?.size == 0) {
            mEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
        }
        mPageNum += 1
    }

    /**
     * A null record hides the bottom bar. Each call, one per onResume, replaces the click
     * listener, which always acts on the latest record.
     */
    override fun onLastStudyDatasSuccess(datas: UnitListBean?) {
        if (datas != null) {
            binding.llBottom.visibility = View.VISIBLE
            binding.tvLastDesc.text = "上次学习: Unit${datas.unitNum} ${datas.unitTitle}"
            binding.tvLastGostudy.setOnClickListener {
                when {
                    DBUtil.isLogin() -> {
                        // This follows the same status rules as the list item click: statuses
                        // other than 0 and -1 open the part list, 0 goes to the VIP page, and -1
                        // shows the toast.
                        if (datas.status != 0 && datas.status != -1) {
                            val thisIntent = Intent(this, AIPartListActivity::class.java)
                            thisIntent.putExtra(INTENTKEY_PARAM, datas as Serializable)
                            this.startActivity(thisIntent)
                        }
                        else if (datas.status == 0) {
                            goBuyVip()
                        }
                        else {
                            showToast(this,"别急，你还有课程未完成，要循序渐进地学习喔")
                        }
                    }
                    else -> {
                        // 跳转登录
                        mSingleStartActivity(LanrenLoginActivity::class.java)
                    }
                }
            }
        }
        else {
            binding.llBottom.visibility = View.GONE
        }
    }

    override fun onUnitInfoDatasSuccess(datas: CourseInfoBean) {
        binding.topBar.tvTopbarTitle.text = datas.coursesTitle
        binding.tvTitle.text = datas.coursesTitle
        binding.tvDesc.text = datas.coursesDesc
        binding.tvLabel.text = datas.coursesLevel
        binding.tvLabel.setLabelBackground()
        binding.tvLearningNum.text = "${datas.learningNum?.paseTenThousand()} 人学习"

        // Glide shows the cover directly, while a second bitmap fetch below feeds the palette and
        // the blur.
        Glide.with(this).load(datas.coursesCoverPic).into(binding.ivCover)
        try {
            if (!datas.coursesCoverPic.isNullOrEmpty()) {
                // An earlier cover load is disposed first so that two loads cannot race to set
                // titleBarColor and the backdrop.
                mCoverDisposable?.dispose()
                mCoverDisposable = Observable
                    .create<Bitmap> { emitter ->
                        emitter.onNext(Glide.with(this).asBitmap().load(datas.coursesCoverPic ?: "").submit().get())
                    }
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap ->
                        Palette.from(bitmap).generate(object : Palette.PaletteAsyncListener {
                            // Palette generation runs asynchronously. Without a muted swatch, the
                            // color falls back to the default gold.
                            override fun onGenerated(palette: Palette?) {
                                titleBarColor = palette?.mutedSwatch?.rgb ?: Color.parseColor("#D7B15E")
                            }
                        })
                        // The same bitmap is blurred into the top background image on the main
                        // thread.
                        Blurry.with(this@AIUnitListActivity).from(bitmap).into(binding.ivBgTop)
                    }, { e ->
                        LogUtil.e(e.message ?: "ExecutionException")
                    })


            }
        }
        catch (e:Exception) {
            LogUtil.e(e.message ?: "ExecutionException")
        }
    }

    /**
     * The current load-more is marked failed and the empty view shows the error type. Its retry
     * requests the page held in mPageNum.
     */
    override fun showErrorPage(type: Int, desc: String?) {
        mAdapter?.loadMoreFail()
        mEmptyView?.run {
            mEmptyView?.show(type) {
                mPresenter?.requestUnitListData(requestUnitListDataParams(true))
            }
        }
    }

    /**
     * Login is checked again here, so a caller that skips the check still falls through to the
     * login screen.
     */
    fun goBuyVip() {
        when {
            DBUtil.isLogin() -> {
                RouteFactory.goWeb(ApiConfig.Instance.HTML_Flipped_VIP, getString(R.string.mine_rcv_vip),
                    TalkingDataUtil.EVENTID_VIP_SOURCE_AIUnitList
                )
            }
            else -> {
                // 跳转登录
                mStartActivity(LanrenLoginActivity::class.java)
            }
        }
    }

    /**
     * The cover load is disposed before super so its main-thread callback cannot touch views after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        mCoverDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * These three factories supply the presenter, model and view that BaseMvpActivity wires
     * together; the view is this activity.
     */
    override fun createPresenter(): UnitListActPresenter {
        return UnitListActPresenter()
    }

    override fun createModel(): UnitListActContract.Model {
        return UnitListActModel()
    }

    override fun createView(): UnitListActContract.View {
        return this
    }

    /**
     * Returns true. The activity also passes rcvList to setBottomPlayerVisibilityView in
     * initRecycleView.
     */
    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }
}

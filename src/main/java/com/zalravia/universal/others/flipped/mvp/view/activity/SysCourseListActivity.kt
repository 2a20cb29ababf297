/*
 * Shows a paged, pull-to-refresh list of course entries for one term, fetched through an MVP
 * presenter and model. initView reads the term id, validity text and title from the intent, then
 * builds the list adapter and the refresh layout. initData sends the first request. Every request
 * is built by getRequestParams, so mPageNum is the shared state that refresh, load-more and error
 * retry set before calling the presenter. Results come back through onListDataSuccess or
 * showErrorPage, which replace or append rows and set the adapter's load-more state.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_SYS_OPENSATUS
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_SYS_VALIDITY
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.OnClickUtils
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivitySysCourseListBinding
import com.zalravia.universal.others.flipped.adapter.SysCourseListRcyAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.SysCourseListDatas
import com.zalravia.universal.others.flipped.bean.SysTrainCampListBean
import com.zalravia.universal.others.flipped.mvp.contract.SysCourseListActContract
import com.zalravia.universal.others.flipped.mvp.model.SysCourseListActModel
import com.zalravia.universal.others.flipped.mvp.presenter.SysCourseListActPresenter
import com.zalravia.universal.view.ToastNormal

/**
 * des: 系统课-课程目录
 */
class SysCourseListActivity : BaseMvpActivity<SysCourseListActContract.Model, SysCourseListActContract.View, SysCourseListActPresenter>(),
    SysCourseListActContract.View, SwipeRefreshLayout.OnRefreshListener {

    // 实例化布局
    private lateinit var binding: ActivitySysCourseListBinding

    override fun getLayoutView(): View {
        binding = ActivitySysCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "系统学-课程目录"
    }

    var inflater: LayoutInflater? = null
    var headView: View? = null
    var mAdapter: SysCourseListRcyAdapter? = null
    var mEmptyView: QMUIEmptyViewCustom? = null
    var mRecycleViewData: ArrayList<SysTrainCampListBean>? = null
    var mPageNum = 1
    var mTermId = ""
    var mValidity = ""
    override fun initView(savedInstanceState: Bundle?) {
        inflater = LayoutInflater.from(this)
        // The header is inflated with no parent and is attached to the list only when the validity
        // text is non-empty.
        headView = inflater?.inflate(R.layout.sys_course_rcv_headview, null)
        // Missing extras fall back to empty strings, so the termId sent in requests is never null.
        intent.getStringExtra(INTENTKEY_PARAM).also {
            mTermId = it ?: ""
        }
        intent.getStringExtra(INTENTKEY_SYS_VALIDITY).also {
            mValidity = it ?: ""
        }
        // mValidity must be read before initRecycleView runs, because that method checks it to
        // decide whether to add the header.
        headView?.let {
            it.findViewById<TextView>(R.id.tv_head_desc)?.let {
                it.setText(mValidity)
            }
        }

        binding.topBar.tvTopbarTitle.setText(
            intent.getStringExtra(INTENTKEY_TITLE) ?: "课程目录"
        )

        initRecycleView()

        initRefreshLayout()
    }

    override fun initData() {
        mPresenter?.requestListData(getRequestParams())
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 初始化列表
     */
    private fun initRecycleView() {
        val manager = LinearLayoutManager(this)
        //设置列表滚动方向
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        //设置数据集合
        mRecycleViewData = ArrayList()
        binding.rcvList.setLayoutManager(manager)
        // mRecycleViewData was assigned just above, so the non-null assertion holds here.
        mAdapter = SysCourseListRcyAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.emptyView = mEmptyView
        if (mValidity.length > 0) {
            mAdapter?.setHeaderView(headView)
        }
        mAdapter?.setEnableLoadMore(false)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) return@setOnItemClickListener
            val item = mAdapter?.data?.get(position)
            item?.let {
                // Checks run in order: a direct-open item goes to its web page whatever its
                // openStatus, a locked item (openStatus 0) only shows a toast, and any other item
                // opens the part list.
                if (it.isDirectOpen == 1) {
                    RouteFactory.goWeb(it.directOpenUrl)
                    return@setOnItemClickListener
                }
                if (it.openStatus == 0) {
                    ToastNormal.makeText(
                        this@SysCourseListActivity, "每日解锁1课，请耐心等待解锁哦～", 0
                    ).show()
                    return@setOnItemClickListener
                }
            }
            mStartActivity(
                SYSPartListActivity::class.java, arrayListOf(
                    INTENTKEY_SYS_TASKID to item?.taskId,
                    INTENTKEY_TITLE to item?.taskTitle,
                    INTENTKEY_SYS_OPENSATUS to item?.openStatus.toString()
                )
            )
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position -> }

        //设置请求更多
        mAdapter?.setOnLoadMoreListener({
            // The page number is raised before the parameters are built, so the request asks for
            // the next page, such as 2 after the first load.
            mPageNum++
            mPresenter?.requestListData(getRequestParams())
        }, binding.rcvList)

    }

    /**
     * 获取请求参数
     */
    fun getRequestParams() = JSONObject().apply {
        put("termId", mTermId)
        put("pageNum", mPageNum)
        // pageSize is sent as the string "20", while pageNum is sent as a number.
        put("pageSize", "20")
    }

    override fun onRefresh() {
        // The spinner is hidden at once instead of waiting for data, and the reset to page 1 makes
        // the response replace the rows.
        binding.splRefresh.isRefreshing = false
        mPageNum = 1
        mPresenter?.requestListData(getRequestParams())
    }
    /**
     * 初始化下拉刷新view
     */
    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(this@SysCourseListActivity, R.color.themeColor)
        )
    }

    override fun onListDataSuccess(datas: SysCourseListDatas) {
        // Replace or append is chosen from the pageNum the server returns, not from mPageNum.
        if (datas.pageNum == 1) {
            datas.list?.let { mAdapter?.replaceData(it) }
            mAdapter?.loadMoreComplete()
        } else {
            datas.list?.let { mAdapter?.addData(it) }
            mAdapter?.loadMoreComplete()
        }

        // With pageNum 3 and pages 3, load-more ends. A null pageNum counts as 1 and null pages as
        // 0, so a response with no totals also ends load-more.
        if ((datas.pageNum ?: 1) >= (datas.pages ?: 0)) {
            mAdapter?.loadMoreEnd()
        }

        // The empty view is checked after the merge, so it shows only when no rows are left at
        // all.
        if ((mAdapter?.data == null || mAdapter?.data?.size == 0)) {
            mEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
        }
    }

    override fun showErrorPage(type: Int, desc: String?) {
        mAdapter?.loadMoreFail()
        // Undoes the load-more increment so a retry asks for the same page. For example, a failed
        // page 3 sets mPageNum back to 2.
        if (mPageNum > 1) mPageNum--
        mEmptyView?.show(type) {
            mPageNum = 1
            mPresenter?.requestListData(getRequestParams())
        }
    }

    /**
     * The base class calls these three factories to wire this activity as the view with its
     * presenter and model.
     */
    override fun createView(): SysCourseListActContract.View {
        return this
    }

    override fun createPresenter(): SysCourseListActPresenter {
        return SysCourseListActPresenter()
    }

    override fun createModel(): SysCourseListActContract.Model {
        return SysCourseListActModel()
    }
}

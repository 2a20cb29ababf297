/*
 * Shows a paged, pull-to-refresh list of course items for one term, which the presenter fetches
 * and the adapter renders. initView reads the term id and validity text from the intent, builds an
 * optional header, and wires up the RecyclerView and refresh layout. initData then requests the
 * first page. Every request reads the shared mPageNum: refresh and error retry reset it to 1,
 * load-more increments it, and a failed request rolls it back. A row tap opens a web link, shows a
 * toast for a locked item, or opens the part list screen.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.zalravia.universal.others.flipped.adapter.OldSysCourseListRcyAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.SysCourseListDatas
import com.zalravia.universal.others.flipped.bean.SysTrainCampListBean
import com.zalravia.universal.others.flipped.mvp.contract.SysCourseListActContract
import com.zalravia.universal.others.flipped.mvp.model.SysCourseListActModel
import com.zalravia.universal.others.flipped.mvp.presenter.SysCourseListActPresenter
import com.zalravia.universal.view.ToastNormal

/**
 * @Description: 老系统
系统化课程列表页面
 */
class OldSysCourseListActivity :
    BaseMvpActivity<SysCourseListActContract.Model, SysCourseListActContract.View, SysCourseListActPresenter>(), SysCourseListActContract.View,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding : ActivitySysCourseListBinding

    /**
     * Created empty in initRecycleView and handed to the adapter as its initial backing list.
     */
    var mRecycleViewData: ArrayList<SysTrainCampListBean>? = null
    var mAdapter: OldSysCourseListRcyAdapter? = null

    var mEmptyView: QMUIEmptyViewCustom? = null
    /**
     * Page number sent with each request, starting at 1. onListDataSuccess compares it with 1 to
     * choose between replacing and appending rows.
     */
    var mPageNum = 1
    var headView: View? = null
    var inflater: LayoutInflater? = null
    var mTermId = ""
    var mValidity = ""
    override fun setPageName(): String {
        return "系统学-课程列表-老"
    }

    override fun getLayoutView(): View {
        binding = ActivitySysCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        inflater = LayoutInflater.from(this)
        headView = inflater?.inflate(R.layout.sys_course_rcv_headview, null)
        // A missing extra falls back to an empty string, which is still sent as termId.
        mTermId = intent.getStringExtra(INTENTKEY_PARAM)?:""
        mValidity = intent.getStringExtra(INTENTKEY_SYS_VALIDITY)?:""
        headView?.findViewById<TextView>(R.id.tv_head_desc)?.text = mValidity
        binding.topBar.tvTopbarTitle.text = "课程目录"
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
     * 初始化RecycleView
     */
    private fun initRecycleView() {
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = linearLayoutManager
        mAdapter = OldSysCourseListRcyAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.emptyView = mEmptyView

        //headview
        if (mValidity .length>0)
            // The header is added only when the validity text is non-empty. Otherwise the list
            // starts directly with course rows.
            mAdapter?.setHeaderView(headView)



        mAdapter?.setEnableLoadMore(false)


        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemClickListener
            }
            // The item may be null, so the checks below use safe calls.
            val item = mAdapter?.data?.get(position)
            //第一优先级：直连
            if (item?.isDirectOpen== 1) {
                // A direct-open flag of 1 wins over the lock status, so a locked item with a
                // direct URL still opens the web page.
                RouteFactory.goWeb(item.directOpenUrl)
                return@setOnItemClickListener
            }
            //第二优先级：时间解锁
            if (item?.openStatus == 0) {
                // An open status of 0 blocks navigation and only shows the wait-for-unlock toast.
                ToastNormal.makeText(this, "每日解锁1课，请耐心等待解锁哦～", Toast.LENGTH_SHORT).show()
                return@setOnItemClickListener
            }
            // If the item is null, the open status is passed as the string "null", because
            // Kotlin's toString on a null receiver returns that text.
            mStartActivity(
                OldSYSPartListActivity::class.java,
                mutableListOf(
                    Pair(INTENTKEY_SYS_TASKID, item?.taskId),
                    Pair(INTENTKEY_TITLE, item?.taskTitle),
                    Pair(INTENTKEY_SYS_OPENSATUS, item?.openStatus.toString())
                )
            )

        }
        mAdapter?.setOnItemChildClickListener { _, _, _ -> }

        val onRequestLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener =
            BaseQuickAdapter.RequestLoadMoreListener {
                // The page is advanced before the request is sent. showErrorPage undoes this step
                // if the request fails.
                mPageNum += 1
                mPresenter?.requestListData(getRequestParams())
            }
        mAdapter?.setOnLoadMoreListener(onRequestLoadMoreListener, binding.rcvList)
    }

    /**
     * Example: after two load-mores the body is termId, pageNum 3 (a number) and pageSize "20" (a
     * string).
     */
    fun getRequestParams(): JSONObject {
        var param = JSONObject()
        param["termId"] = mTermId
        param["pageNum"] = mPageNum
        param["pageSize"] = "20"
        return param
    }

    override fun onRefresh() {
        // The spinner is hidden at once, so no refresh progress is shown while the request runs.
        binding.splRefresh.isRefreshing = false
        // Resetting to page 1 makes onListDataSuccess replace the rows instead of appending them.
        mPageNum = 1
        mPresenter?.requestListData(getRequestParams())
    }

    /**
     * 初始化设置刷新样式
     */
    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.themeColor
            )
        )
    }

    override fun onListDataSuccess(datas: SysCourseListDatas) {
        if (mPageNum == 1) {
            // A null list leaves the current rows in place, both here and in the append branch.
            datas.list?.let { mAdapter?.replaceData(it) }
            mAdapter?.loadMoreComplete()
        } else {
            datas.list?.let { mAdapter?.addData(it) }
            mAdapter?.loadMoreComplete()
        }
        // Example: with 3 pages and mPageNum 3, load-more ends. A null page count counts as 0, so
        // any page then ends load-more.
        if (mPageNum >= (datas.pages ?: 0)) {
            mAdapter?.loadMoreEnd()
        }
        // The no-data view is shown only when the adapter holds no rows at all, whatever page was
        // requested.
        if ((mAdapter?.data?.size ?: 0) == 0) {
            mEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
        }
    }

    /**
     * 请求失败
     * @param type Int
     * @param desc String?
     */
    override fun showErrorPage(type: Int, desc: String?) {
        // This reverses the load-more increment, so the next attempt asks for the same page again.
        // For example, if page 3 fails, mPageNum returns to 2 and the next load-more requests 3.
        // It never drops below 1.
        if (mPageNum > 1) mPageNum -= 1
        mAdapter?.loadMoreFail()
        // The empty view shows the error type, and its click handler retries from page 1.
        mEmptyView?.show(type, object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPageNum = 1
                mPresenter?.requestListData(getRequestParams())
            }
        })
    }

    /**
     * These three factories give the base MVP activity its view (this activity), presenter and
     * model.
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

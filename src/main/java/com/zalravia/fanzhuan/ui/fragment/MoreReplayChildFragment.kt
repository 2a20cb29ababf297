/*
 * Fetches course data page by page through MoreLiveViewModel with request type 3 and lists it
 * vertically. init hooks up the error and list observers and then sets up the adapter, after which
 * initData issues the first request. PagingUtil decides whether each non-null response replaces,
 * extends, or finishes the list, and pageNum then moves on so the next load-more fetches the
 * following page. A null response or an error goes to the custom empty view, whose retry repeats
 * the request for the current page.
 */
package com.zalravia.fanzhuan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.adapter.LineaItemDecoration
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.PagingUtil
import com.zalravia.fanzhuan.adapter.CourseChildRCVAdapter
import com.zalravia.fanzhuan.databinding.FlipCourseLiveChildFgtBinding
import com.zalravia.fanzhuan.viewmodel.MoreLiveViewModel
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.EmptyPageBean

class MoreReplayChildFragment : CommonFragment() {
    private var mEmptyView: FlipQMUIEmptyViewCustom? = null
    private lateinit var viewModel: MoreLiveViewModel
    /**
     * Page sent in each request; begins at 1 and advances only when a non-null response arrives.
     */
    private var pageNum = 1 //分页页码

    private var _binding: FlipCourseLiveChildFgtBinding? = null
    /**
     * Non-null only while the view exists; access after onDestroyView throws.
     */
    private val binding get() = _binding!!

    var mCourseType = -1
    private var mRecycleViewData: ArrayList<CourseInfoBean>? = null
    private var mAdapter: CourseChildRCVAdapter? = null

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = FlipCourseLiveChildFgtBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Released ahead of the superclass call so this fragment does not keep the destroyed views
        // alive.
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        viewModel = ViewModelProviders.of(this)[MoreLiveViewModel::class.java]
        viewModel.errorPageResponse.observe(this) {
            // Since pageNum only moves on success, this retry fetches the same page that failed.
            mEmptyView?.show(it.pageType,it?.errorStr) {
                viewModel.requestLiveCourseListData(getRequestLiveCourseListDataParams())
            }
        }

        viewModel.requestLiveCourseList.observe(viewLifecycleOwner) {
            // Each emission first finishes the adapter's loading state; a null one triggers a
            // no-data empty page instead of paging.
            mAdapter?.loadMoreComplete()
            it?.let { dataBean ->
                when (PagingUtil.getPagingType(pageNum, dataBean.pages ?: 0)) {
                    PagingUtil.PagingType.LoadFirst -> {
                        //第一页数据
                        dataBean.list?.let { mAdapter?.replaceData(it) }
                    }
                    PagingUtil.PagingType.Loading -> {
                        //加载更多
                        dataBean.list?.let { mAdapter?.addData(it) }

                    }
                    PagingUtil.PagingType.LoadEnd -> {
                        //到最后一页了
                        dataBean.list?.let { mAdapter?.addData(it) }
                        mAdapter?.loadMoreEnd()
                    }
                    else -> {}
                }
                // Incremented whatever the paging type was; for example, page 2 follows a page-1
                // response.
                pageNum++
            } ?: viewModel.showErrorPage( EmptyPageBean("", EmptyPageBean.EMPTY_TYPE_NO_DATA))
        }
        initRecycleView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.requestLiveCourseListData(getRequestLiveCourseListDataParams())
    }

    //初始化RecycleView
    private fun initRecycleView() {
        //recycleView 初始化
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList<CourseInfoBean>()
        binding.rcvList.layoutManager = layoutManager
        binding.rcvList.addItemDecoration(LineaItemDecoration(QMUIDisplayHelper.dpToPx(15), true, false))
        mAdapter = CourseChildRCVAdapter(mRecycleViewData!!)

        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(mActivity)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { _, _, position ->
            val bean = (mAdapter?.data!!)[position]
            RouteFactory.goPageWithScheme(bean.routeUrl ?: "")

        }

        mAdapter?.setOnLoadMoreListener({
            // Shares the parameter builder, so the page requested is the one left by the last
            // response.
            viewModel.requestLiveCourseListData(getRequestLiveCourseListDataParams())
        }, binding.rcvList)
        mActivity.setBottomPlayerVisibilityView(binding.rcvList)
    }

    private fun getRequestLiveCourseListDataParams(): JSONObject {
        val params = JSONObject()
        params["pageNum"] = pageNum
        // Fixed request type for this list; pageNum above is the only value that changes between
        // calls.
        params["type"] = 3
        return params
    }
}

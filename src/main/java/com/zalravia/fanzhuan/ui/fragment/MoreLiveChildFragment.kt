/*
 * Fetches course data page by page through MoreLiveViewModel with request type 0 and shows it in a
 * vertical list. init registers two observers and builds the adapter, then initData sends the
 * first request. PagingUtil sorts each non-null list response into replace, append, or
 * append-and-finish, and pageNum then advances so load-more asks for the next page. Errors and
 * null responses show in the custom empty view, whose retry resends the current page.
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

class MoreLiveChildFragment : CommonFragment() {
    private var mEmptyView: FlipQMUIEmptyViewCustom? = null
    private lateinit var viewModel: MoreLiveViewModel
    /**
     * Sent with every request; starts at 1, grows by one after each non-null response, and nothing
     * here resets it.
     */
    private var pageNum = 1 //分页页码

    private var _binding: FlipCourseLiveChildFgtBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that span throws because of
     * the non-null assertion.
     */
    private val binding get() = _binding!!

    var mCourseType = -1
    private var mRecycleViewData: ArrayList<CourseInfoBean>? = null
    private var mAdapter: CourseChildRCVAdapter? = null

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = FlipCourseLiveChildFgtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before the superclass teardown so the fragment does not hold the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        viewModel = ViewModelProviders.of(this)[MoreLiveViewModel::class.java]
        viewModel.errorPageResponse.observe(this) {
            // The retry action reuses pageNum, which has not advanced since the failed request, so
            // the same page is requested again.
            mEmptyView?.show(it.pageType, it?.errorStr) {
                viewModel.requestLiveCourseListData(getRequestLiveCourseListDataParams())
            }
        }

        viewModel.requestLiveCourseList.observe(viewLifecycleOwner) {
            // Ends the adapter's loading state on every emission before paging; a null emission
            // falls through the elvis to a no-data empty page.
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
                // Runs for every paging type, including the else branch: after page 1 arrives, the
                // next request carries pageNum 2.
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
            when(bean.courseType){
            }
            RouteFactory.goPageWithScheme(bean.routeUrl ?: "")
        }

        mAdapter?.setOnLoadMoreListener({
            // Uses the same parameter builder, so it picks up whatever pageNum the last response
            // left.
            viewModel.requestLiveCourseListData(getRequestLiveCourseListDataParams())
        }, binding.rcvList)
        mActivity.setBottomPlayerVisibilityView(binding.rcvList)
    }

    private fun getRequestLiveCourseListDataParams(): JSONObject {
        val params = JSONObject()
        // Read at call time, so each request reflects the latest increment.
        params["pageNum"] = pageNum
        params["type"] = 0
        return params
    }
}

/*
 * Shows a paged list of scholar entries, requested ten per page from CourseViewModel, and opens an
 * entry's routeUrl in FlipWebViewActivity when it is tapped. mPageNum is shared state: the request
 * parameters read it, the list observer overwrites it from the response and then advances it, and
 * the error-page retry resets it to 1. Page 1 replaces the adapter data and later pages are
 * appended. Comparing pageNum with pages decides whether the load-more footer completes or ends.
 * The load-more listener, the retry and the initial load all send the same request built from the
 * current page number.
 */
package com.zalravia.fanzhuan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.adapter.CourseChildScholarRCVAdapter
import com.zalravia.fanzhuan.databinding.FlipCourseChildFgtBinding
import com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity
import com.zalravia.fanzhuan.viewmodel.CourseViewModel
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.ScholarBean

class CourseChildScholarFragment : CommonFragment() {

    private lateinit var viewModel: CourseViewModel


    private var mAdapter: CourseChildScholarRCVAdapter? = null
    private var mRecycleViewData: ArrayList<ScholarBean>? = null
    private var mEmptyView: FlipQMUIEmptyViewCustom? = null
    /**
     * Page number sent on the next request. After each response it becomes pageNum + 1, e.g.
     * pageNum = 3 gives 4.
     */
    private var mPageNum: Int = 1
    /**
     * Total page count from the last response, or 1 when the response leaves it out.
     */
    private var mPages: Int = 1


    private var _binding: FlipCourseChildFgtBinding? = null
    private val binding get() = _binding!!

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FlipCourseChildFgtBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()

    }

    override fun init(view: View) {

        viewModel = ViewModelProviders.of(this).get(CourseViewModel::class.java)
        viewModel.errorPageResponse.observe(this, {
            // A failure also marks any pending load-more as failed, so the footer leaves its
            // loading state.
            mAdapter?.loadMoreFail()
            mEmptyView?.show(it.pageType, it?.errorStr) {
                // Retry starts again from the first page, so its response replaces the data.
                mPageNum = 1
                viewModel.requestScholarList(getRequestCourseListDataParams())
            }
        })
        viewModel.requestScholarList.observe(this, {
            // If the response leaves out pageNum, the page number already held is kept.
            mPages = it.pages ?: 1
            mPageNum = it.pageNum ?: mPageNum

            if (it.list?.isNotEmpty() == true) {
                // A missing pageNum counts as 0, so that page is appended instead of replacing the
                // data.
                if(it.pageNum?:0 == 1){
                    mAdapter?.replaceData(it.list!!)
                    mAdapter?.loadMoreComplete()
                }else{
                    mAdapter?.addData(it.list!!)
                }

                // For example, pageNum 2 of 5 pages completes and allows another load, while
                // pageNum 5 of 5 ends loading. A missing pages value counts as 0, which ends
                // loading.
                if (it.pageNum?:0 < it.pages?:0) {
                    mAdapter?.loadMoreComplete()
                }else if (it.pageNum?:0 >= it.pages?:0){
                    mAdapter?.loadMoreEnd()
                }

            }

            // This check runs after every response, including an empty later page. The no-data
            // page appears only when the adapter holds nothing.
            if(mAdapter?.data?.size == 0){
                viewModel.showErrorPage(EmptyPageBean("", EmptyPageBean.EMPTY_TYPE_NO_DATA))
            }
            // The page number advances even when the response list is empty.
            mPageNum++
        })

        initRecycleView()
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The first request uses the initial mPageNum of 1.
        viewModel.requestScholarList(getRequestCourseListDataParams())
    }


    private fun initRecycleView() {
        val mlayoutManager = LinearLayoutManager(mActivity)
        mlayoutManager.orientation = LinearLayoutManager.VERTICAL


        mRecycleViewData = ArrayList<ScholarBean>()
        binding.rcvList.apply {
            layoutManager = mlayoutManager
        }

        mAdapter = CourseChildScholarRCVAdapter(R.layout.flip_fgt_course_scholar_rcv_item, mRecycleViewData!!).apply {
            bindToRecyclerView(binding.rcvList)
        }

        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(mActivity)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val itemData = mAdapter?.data?.get(position)!!
            mActivity.mStartActivity(FlipWebViewActivity::class.java, arrayListOf<Pair<String, String>>().also {
                it.add(
                    Pair<String, String>(
                        first = INTENTKEY_URL,
                        second = itemData.routeUrl ?: ""
                    )
                )
            })
        }
        mAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
        }
        // The request asks for the page after the last one received, because the observer has
        // already advanced mPageNum.
        mAdapter?.setOnLoadMoreListener({
            viewModel.requestScholarList(getRequestCourseListDataParams())
        }, binding.rcvList)
        mActivity.setBottomPlayerVisibilityView(binding.rcvList)

    }


    private fun getRequestCourseListDataParams(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["pageNum"] = mPageNum
        // The page size is fixed; the first request sends {"pageNum": 1, "pageSize": 10}.
        jsonObject["pageSize"] = 10
        return jsonObject
    }



}

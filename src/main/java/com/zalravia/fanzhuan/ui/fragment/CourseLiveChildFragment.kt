/*
 * Shows a paged, vertically scrolling list of live courses for one course type. The list loads on
 * each resume and then page by page as the user scrolls. The fragment reads the type from its
 * arguments, builds the list and its adapter during init, and sends page requests through the view
 * model. Results come back through two observed streams, one with page data and one with an error
 * or empty-page state. The pageNum field is shared by the request builder, the observers and the
 * resume hook, so it decides which page each request asks for.
 */
package com.zalravia.fanzhuan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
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
import com.zalravia.fanzhuan.viewmodel.CourseViewModel
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.EmptyPageBean

class CourseLiveChildFragment : CommonFragment() {
    ///课程类型
    var mCourseType = -1
    /**
     * Starts at 1 and names the next page to request; onResume resets it and the data observer
     * advances it.
     */
    private var pageNum = 1
    private var _binding: FlipCourseLiveChildFgtBinding? = null
    private var mRecycleViewData: ArrayList<CourseInfoBean>? = null
    private var mAdapter: CourseChildRCVAdapter? = null
    private var mEmptyView: FlipQMUIEmptyViewCustom? = null
    private val viewModel: CourseViewModel by viewModels()

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FlipCourseLiveChildFgtBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws because
     * of the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun init(view: View) {
        viewModel.run {
            // The retry action on the empty view resends the request with the current pageNum, so
            // if no page has arrived yet it asks for page 1 again.
            errorPageResponse.observe(this@CourseLiveChildFragment) {
                mEmptyView?.show(it.pageType,it?.errorStr){
                  requestLiveCourseListData(getRequestLiveCourseListDataParams())
                }
            }

            requestLiveCourseList.observe(this@CourseLiveChildFragment) { datas ->
                mAdapter?.loadMoreComplete()
                if (!datas.list.isNullOrEmpty()) {
                    // The paging case is chosen from the page just requested and the total page
                    // count, with a missing total treated as 0.
                    val getPagingType = PagingUtil.getPagingType(pageNum, datas.pages ?: 0)

                    when (getPagingType) {
                        PagingUtil.PagingType.LoadFirst -> {
                            // A first page replaces whatever rows the adapter holds, so a reload
                            // on resume does not append a second copy of the list.
                            datas.list?.let { mAdapter?.replaceData(it) }
                        }
                        PagingUtil.PagingType.Loading -> {
                            datas.list?.let { mAdapter?.addData(it) }
                        }
                        PagingUtil.PagingType.LoadEnd -> {
                            datas.list?.let { mAdapter?.addData(it) }
                            mAdapter?.loadMoreEnd()
                        }
                        else -> {}
                    }

                    // The page counter advances only after a non-empty page arrives, so load-more
                    // and retry request the page after the last one shown; resume starts at page 1.
                    pageNum++
                } else {
                    //没有数据返回
                    if (pageNum == 1) {
                        // An empty answer to the first page is shown as a no-data page, while an
                        // empty later page only ends load-more.
                        viewModel.showErrorPage(
                            EmptyPageBean(
                                "",
                                EmptyPageBean.EMPTY_TYPE_NO_DATA
                            )
                        )
                    } else {
                        mAdapter?.loadMoreEnd()
                    }
                }

            }
        }
        initRecycleView()
    }


    override fun initData(savedInstanceState: Bundle?) {
        // A missing bundle or key leaves -1, which makes onResume show the network-error page
        // instead of requesting data.
        mCourseType = arguments?.getInt("courseType", -1) ?: -1

    }

    override fun onResume() {
        super.onResume()
        if (-1 != mCourseType) {
            // This runs on every resume and reloads the list from page 1.
            pageNum = 1
            viewModel.requestLiveCourseListData(getRequestLiveCourseListDataParams())
        } else {
            viewModel.showErrorPage(
                EmptyPageBean(
                    "",
                    EmptyPageBean.EMPTY_TYPE_NET_ERROR
                )
            )
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun initRecycleView() {

        val context = mActivity
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = arrayListOf()
        binding.rcvList.layoutManager =
            linearLayoutManager
        binding.rcvList.addItemDecoration(
            LineaItemDecoration(QMUIDisplayHelper.dpToPx(15), true, false)
        )
        // The adapter is backed by the list created just above, so it starts with no rows.
        mAdapter = CourseChildRCVAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        // 空布局
        mEmptyView = FlipQMUIEmptyViewCustom(context)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { _, _, position ->
            val courseInfoBean: CourseInfoBean = mAdapter?.data!![position]
            // A null route is passed on as an empty string.
            RouteFactory.goPageWithScheme(courseInfoBean.routeUrl ?: "")
        }
        mAdapter?.setOnItemChildClickListener { _, _, _ ->

        }

        // Scroll-triggered requests reuse the same builder, so they ask for whatever page pageNum
        // holds at that moment.
        mAdapter?.setOnLoadMoreListener({
            viewModel.requestLiveCourseListData(getRequestLiveCourseListDataParams())
        }, binding.rcvList)
        mActivity.setBottomPlayerVisibilityView(binding.rcvList)

    }

    private fun getRequestLiveCourseListDataParams(): JSONObject {
        val paramsJo = JSONObject()
        // Example: after page 1 arrives, pageNum is 2, so the next request body carries pageNum 2
        // with type 0.
        paramsJo["pageNum"] = pageNum
        paramsJo["type"] = 0
        return paramsJo
    }


    companion object {
        fun newInstance(courseType: Int?): CourseLiveChildFragment {
            val fragment = CourseLiveChildFragment()
            val args = Bundle()
            // A null type is stored as -1, the same value initData falls back to when the key is
            // missing.
            args.putInt("courseType", courseType ?: -1)
            fragment.arguments = args
            return fragment
        }
    }

}

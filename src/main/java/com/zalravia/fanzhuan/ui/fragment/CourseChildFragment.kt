/*
 * Shows one category of courses, chosen by the integer "courseType" argument, as a vertical list.
 * newInstance stores the type in the arguments bundle, and initData reads it back. On every
 * resume, onResume asks CourseViewModel for the list of that type. The view model's list LiveData
 * fills the adapter, and its error LiveData drives the adapter's empty view, whose retry repeats
 * the same request. An empty result becomes a no-data page, and tapping an item opens either the
 * unit list or a program detail page, depending on the item's course type.
 */
package com.zalravia.fanzhuan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.adapter.LineaItemDecoration
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.fanzhuan.adapter.CourseChildRCVAdapter
import com.zalravia.fanzhuan.databinding.FlipCourseChildFgtBinding
import com.zalravia.fanzhuan.ui.activity.FlipUnitListActivity
import com.zalravia.fanzhuan.viewmodel.CourseViewModel
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity

class CourseChildFragment : CommonFragment() {
    private lateinit var viewModel: CourseViewModel

    private var _binding: FlipCourseChildFgtBinding? = null
    /**
     * Non-null accessor that is only usable between setView and onDestroyView; reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    private var mAdapter: CourseChildRCVAdapter? = null
    private var mRecycleViewData: ArrayList<CourseInfoBean>? = null
    private var mEmptyView: FlipQMUIEmptyViewCustom? = null
    /**
     * -1 means no course type was given; onResume then shows the network-error page instead of
     * sending a request.
     */
    var mCourseType: Int = -1

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FlipCourseChildFgtBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        viewModel = ViewModelProvider(this).get(CourseViewModel::class.java)

        // The retry callback builds its parameters when it runs, so it uses the current
        // mCourseType.
        viewModel.errorPageResponse.observe(this, {
            mEmptyView?.show(it.pageType, it?.errorStr) {
                viewModel.requestCourseListData(getRequestCourseListDataParams())
            }
        })
        viewModel.requestCourseListData.observe(this, {
            // A null response, a null list and an empty list all lead to the no-data page.
            if (it?.list?.isNotEmpty() == true) {
                mAdapter?.replaceData(it.list!!)
            } else {
                viewModel.showErrorPage(EmptyPageBean("", EmptyPageBean.EMPTY_TYPE_NO_DATA))
            }
        })
        initRecycleView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing arguments and a missing key both give -1.
        mCourseType = arguments?.getInt("courseType", -1) ?: -1
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning to the fragment reloads the list.
        if (-1 != mCourseType) {
            viewModel.requestCourseListData(getRequestCourseListDataParams())
        } else {
            viewModel.showErrorPage(EmptyPageBean("", EmptyPageBean.EMPTY_TYPE_NET_ERROR))
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecycleView() {
        val mlayoutManager = LinearLayoutManager(mActivity)
        mlayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The adapter is built on this list, and replaceData later swaps its contents.
        mRecycleViewData = ArrayList<CourseInfoBean>()
        binding.rcvList.apply {
            layoutManager = mlayoutManager
            // Item spacing is 15 dp, converted to pixels.
            addItemDecoration(LineaItemDecoration(QMUIDisplayHelper.dpToPx(15), true, false))

        }
        mAdapter = CourseChildRCVAdapter(mRecycleViewData!!).apply {
            bindToRecyclerView(binding.rcvList)
        }

        // Load-more is switched off because the whole list arrives in one request.
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(mActivity)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val itemData = mAdapter?.data?.get(position)!!
            // A null course type is handled like any type other than COURSETYPE_XINGQU. Those
            // items open FlipUnitListActivity with the course number, or with an empty string when
            // the number is null.
            if (itemData.courseType == null || itemData.courseType != CourseInfoBean.COURSETYPE_XINGQU) {
                mActivity.mStartActivity(FlipUnitListActivity::class.java, arrayListOf<Pair<String, String>>().also {
                    it.add(Pair<String, String>(first = INTENTKEY_COURSE_NO, second = itemData.courseNo ?: ""))
                })
            } else {
                //兴趣类课程跳转节目详情页
                val bean = CategoryProgramContentEntity.DatasBean().apply {
                    this.prefix = itemData.courseProgramPrefix
                    this.title = itemData.courseTitle
                }
                RouteFactory.go(
                    "/go/programDetail",
                    Bundle().apply {
                      putParcelable("Key_Program_Entity", bean)
                    }
                )
            }
        }
        mAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->

        }
        mActivity.setBottomPlayerVisibilityView(binding.rcvList)
    }


    /**
     * The request body holds only the type; for example, mCourseType 2 gives {"courseType": 2}.
     */
    private fun getRequestCourseListDataParams(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["courseType"] = mCourseType
        return jsonObject
    }

    companion object {
        /**
         * A null type is stored as -1, which onResume treats as missing.
         */
        fun newInstance(courseType: Int?): CourseChildFragment {
            val fragment = CourseChildFragment()
            val bundle = Bundle()
            bundle.putInt(
                "courseType",
                courseType ?: -1
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}

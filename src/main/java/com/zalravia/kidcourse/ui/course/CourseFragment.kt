/*
 * Lists the user's courses in a RecyclerView backed by CourseViewModel. initLazyData starts the
 * request. The observers registered in initViewModel then fill the list, show a no-data state, or
 * show an error page whose retry repeats the request. The fragment keeps its own copy of the list
 * and hands that same instance to the adapter, so later results are applied by refilling it in
 * place.
 */
package com.zalravia.kidcourse.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravia.common.base.BaseFragment
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.kidcourse.adapter.CourseAdapter
import com.zalravia.kidcourse.databinding.FragmentCourseBinding
import com.zalravia.library_model.bean.CourseData
import com.zalravia.library_model.bean.CourseListData
import com.zalravia.library_model.bean.EmptyPageBean

class CourseFragment : BaseFragment<FragmentCourseBinding, CourseViewModel>() {
    /**
     * The adapter is given this instance, so clearing and refilling it followed by
     * notifyDataSetChanged is how new data reaches the screen.
     */
    private val courseList = ArrayList<CourseData>()
    private var courseAdapter: CourseAdapter? = null

    /**
     * 懒加载标识
     */
    override var lazyFlag = 3

    override fun initViewModel() {
        //课程列表
        viewModel.courseListData.observe(
            this
        ) { userCenterData: CourseListData ->
            val courseList = userCenterData.list
            if (courseList != null && courseList.isNotEmpty()) {
                // ArrayList inequality compares elements with CourseData.equals. A result equal to
                // the current content is skipped without a refresh.
                if (this.courseList.size == 0 || this.courseList != courseList) {
                    this.courseList.clear()
                    this.courseList.addAll(courseList)
                    // On the first non-empty result, the layout manager and adapter are set up
                    // once. Later changes only notify the existing adapter.
                    if (courseAdapter == null) {
                        viewBinding.rvCourse.setLayoutManager(LinearLayoutManager(requireContext()))
                        courseAdapter = CourseAdapter(requireContext(), this.courseList)
                        viewBinding.rvCourse.setAdapter(courseAdapter)
                    } else {
                        courseAdapter?.notifyDataSetChanged()
                    }
                }
                // This runs even when the content was unchanged, so a successful reload after an
                // error hides the error view.
                viewBinding.emptyCourse.setVisibility(View.GONE)
            } else {
                // A null or empty list leaves the previous items in courseList and only switches
                // the empty view to its no-data state.
                viewBinding.emptyCourse.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
                viewBinding.emptyCourse.setDesc("当前没有课程")
                viewBinding.emptyCourse.setVisibility(View.VISIBLE)
            }
        }

        //页面错误返回
        viewModel.errorPageResponse.observe(this) { bean: EmptyPageBean ->
            viewBinding.emptyCourse.show(bean.pageType, bean.errorStr) { v: View? -> viewModel.requestCourseList() }
            viewBinding.emptyCourse.setVisibility(View.VISIBLE)
        }
    }

    override fun initLazyData() {
        super.initLazyData()
        viewModel.requestCourseList()
    }

    override fun getPageName(): String {
        return "课程列表页"
    }

    override fun setViewModelClass(): Class<CourseViewModel> {
        return CourseViewModel::class.java
    }

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCourseBinding {
        return FragmentCourseBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The arguments bundle is empty; the fragment reads no arguments.
         */
        fun newInstance(): CourseFragment {
            val args = Bundle()
            val fragment = CourseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows one category of the user's courses from a HomeFgtListDatas passed in the intent, picked by
 * the INTENTKEY_TYPE value. initView builds the adapter, empty view and refresh layout; initData
 * then picks the matching list and hands it to that adapter, so data appears only if the adapter
 * already exists. Tapping a course opens FlipUnitListActivity with its course number.
 * Pull-to-refresh and load-more are disabled, and onRefresh and initVMObserve do nothing.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.DBUtil
import com.zalravia.fanzhuan.adapter.HomeCourseListRCVAdapter
import com.zalravia.fanzhuan.databinding.FlipActivityCourselistBinding
import com.zalravia.fanzhuan.util.FlipAppUtil
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.HomeFgtListDatas
import com.zalravia.library_res.R

class MyCourseListActivity : CommonActivity(),SwipeRefreshLayout.OnRefreshListener{

    private var mAdapter: HomeCourseListRCVAdapter? = null
    private var mEmptyView: FlipQMUIEmptyViewCustom? = null
    /**
     * Starts as the empty list given to the adapter, then is reassigned to the chosen category's
     * list and passed through replaceData.
     */
    private var mRecycleViewData: MutableList<CourseInfoBean>? = null
    private var mCourseDatas: HomeFgtListDatas? = null
    private lateinit var binding: FlipActivityCourselistBinding

    override fun getLayoutView(): View {
        binding = FlipActivityCourselistBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "我的课程列表"
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecycleView()
        initRefreshLayout()
    }

    override fun initData() {
        val customData = DBUtil.getPresentCustomData()
        mCourseDatas = intent.getSerializableExtra(INTENTKEY_PARAM) as HomeFgtListDatas
        // Defaults to 1 when the extra is absent; a type matching none of the three constants
        // leaves mRecycleViewData unchanged, so the empty view remains.
        val courseType = intent.getIntExtra(INTENTKEY_TYPE,1)
        if( courseType == CourseInfoBean.COURSETYPE_ZHUXIU){
            // filterNotNull drops null entries and builds a new list, so the adapter does not hold
            // the bean's own list.
            mRecycleViewData = mCourseDatas?.zxkList!!.filterNotNull().toMutableList()
        }else if( courseType == CourseInfoBean.COURSETYPE_FUXIU){
            mRecycleViewData = mCourseDatas?.fxkList?.filterNotNull()?.toMutableList()
        }else if( courseType == CourseInfoBean.COURSETYPE_XINGQU){
            mRecycleViewData = mCourseDatas?.xqkList?.filterNotNull()?.toMutableList()
        }
        // The title joins the user's level text with the description for the course type.
        binding.topbar.tvTopbarTitle.text = customData?.flippedUserLevel+FlipAppUtil.getCourseTypeDesc(courseType)

        // 装配数据
        mRecycleViewData?.forEach {
            // Every item's showTitle is cleared before it reaches the adapter.
            it.showTitle = ""
        }
        mRecycleViewData?.let {
            // replaceData runs only when a list was chosen.
            mAdapter?.replaceData(it)
        }
    }

    private fun initRecycleView() {
        val layoutManager: LinearLayoutManager  = LinearLayoutManager(this@MyCourseListActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = layoutManager
        mAdapter = HomeCourseListRCVAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(this@MyCourseListActivity)
        mAdapter?.setEmptyView(mEmptyView as View)
        // Load-more is turned off because the whole category list is delivered at once.
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            //点击课程列表事件
            val courseInfo = mAdapter!!.data[position]
            mStartActivity(FlipUnitListActivity::class.java, mutableListOf<Pair<String, String>>(
                INTENTKEY_COURSE_NO to (courseInfo.courseNo ?: "")))
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
        }
    }

    private fun initRefreshLayout() {
        // The swipe gesture is disabled, so the listener registered next is not triggered by
        // pulling the list.
        binding.splRefresh.isEnabled = false
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor))
    }

    override fun initVMObserve() {
    }

    override fun onRefresh() {

    }

}

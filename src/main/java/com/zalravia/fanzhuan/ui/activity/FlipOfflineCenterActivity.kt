/*
 * Lists downloaded offline programs grouped by course. All ProgramInfoTable rows are read from the
 * database and merged per courseNo into maps holding cover, title, summed size, row list and
 * courseNo, which feed a swipeable list. Tapping a card routes to the offline course list with
 * that course's number and title. Swiping exposes a delete item that removes the course's rows
 * through InterestLessonUtil and drops the card. A ProgramInfoTable posted on EventBus clears the
 * list and reloads it; binding is assigned in getLayoutView and must exist before initView and
 * initData use it.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.layout.IQMUILayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.zalravia.common.base.adapter.RecyclerAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.util.BytesUtil
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.fanzhuan.databinding.FlipActOfflineDownloadBinding
import com.zalravia.fanzhuan.util.InterestLessonUtil
import com.zalravia.library_model.db.ProgramInfoTable
import com.zalravia.library_model.db.factory.DataBaseFactory
import com.zalravia.library_res.R
import org.greenrobot.eventbus.Subscribe

class FlipOfflineCenterActivity : CommonVMActivity<ApiViewModel> () {
    private val TAG = "OfflineCenter"
    private lateinit var binding: FlipActOfflineDownloadBinding
    private var dp10 : Int? =null
    /**
     * Each entry is a map built in filterDBDataByCourseNo with keys courseCoverPic, courseTitle,
     * totalSize, courseList and courseNo; it stays null until initRecyclerAdapter runs.
     */
    private var recyclerAdapter : RecyclerAdapter<Map<String ,Any>>? = null
    private var interestLessonUtil: InterestLessonUtil? = null

    override fun setPageName(): String {
        return "离线中心-翻转"
    }

    override fun getLayoutView(): View {
        binding = FlipActOfflineDownloadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "离线中心"
        dp10 = resources.getDimensionPixelOffset(R.dimen.dp_10)

        // Needed by deleteCourse; if it is never set, deleteCourse receives a null count and still
        // removes the row.
        interestLessonUtil = InterestLessonUtil.withActivity(this)
    }

    /**
     * The swipe menu creator is installed before the adapter is attached, which this swipe list
     * library requires; the query runs last so the adapter exists to receive the data.
     */
    override fun initData() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.mSwipeRecyclerView.layoutManager = layoutManager

        initSwipeRecyclerViewMenu()

        initRecyclerAdapter()

        queryDBData()
    }
    private fun initRecyclerAdapter(){
        recyclerAdapter  = object : RecyclerAdapter<Map<String ,Any>>(this@FlipOfflineCenterActivity, com.zalravia.fanzhuan.R.layout.flip_item_offline_center) {

            override fun bindData(holder: RecyclerViewHolder?, itemMap: Map<String ,Any>?, position: Int) {
                val rlBackground: View? = holder?.getView(com.zalravia.fanzhuan.R.id.rl_background)
                if (rlBackground is IQMUILayout) {
                    (rlBackground as IQMUILayout).setRadiusAndShadow(
                        QMUIDisplayHelper.dpToPx(5),
                        QMUIDisplayHelper.dpToPx(6),
                        0.3f
                    )
                }
                val ivPicCover = holder?.getAppCompatImage(com.zalravia.fanzhuan.R.id.iv_cover)
                ImageLoadFactory.display(this@FlipOfflineCenterActivity, itemMap?.get("courseCoverPic")?.toString(), ivPicCover)
                holder?.getAppCompatText(com.zalravia.fanzhuan.R.id.tv_title)?.text = itemMap?.get("courseTitle")?.toString()

                //所有目录的资源总大小
                val totalSize = itemMap?.get("totalSize") as Int
                holder?.getAppCompatText(com.zalravia.fanzhuan.R.id.tv_mpa_size)?.text = "共" + BytesUtil.bytes2kb(totalSize.toLong())
                val courseList=itemMap?.get("courseList") as List<ProgramInfoTable>
                // The count is the number of database rows grouped under this course.
                holder?.getAppCompatText(com.zalravia.fanzhuan.R.id.tv_download_count)?.text = "已下载："+courseList.size
            }
        }
        recyclerAdapter!!.setOnItemClickListener(object :
            RecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Repeated taps in quick succession are dropped so only one route is opened.
                if (ViewUtils.isFastDoubleClick()) {
                    return
                }
                val itemMap = recyclerAdapter?.getItem(position)
                val courseNo = itemMap?.get("courseNo")?.toString()
                val courseTitle = itemMap?.get("courseTitle")?.toString()

                // The capacity of 2 matches the two extras put below.
                val bundle = Bundle(2)
                bundle.putString(INTENTKEY_COURSE_NO, courseNo)
                bundle.putString(INTENTKEY_TITLE, courseTitle)
                RouteFactory.go("/go/offlineCourseList", bundle)
            }

        })
        binding.mSwipeRecyclerView.adapter = recyclerAdapter
    }

    /**
     * Each row gets a single right-side delete item, as wide as dp_70 and as tall as the row.
     */
    private fun initSwipeRecyclerViewMenu(){
        // 设置菜单创建器。
        binding.mSwipeRecyclerView.setSwipeMenuCreator(SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
            val deleteItem = SwipeMenuItem(this@FlipOfflineCenterActivity)
            deleteItem.setImage(R.drawable.svg_flip_offline_delete)
            deleteItem.setWidth(resources.getDimensionPixelOffset(R.dimen.dp_70))
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            swipeRightMenu.addMenuItem(deleteItem)
        })
        // Item的菜单点击监听。
        binding.mSwipeRecyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            // 任何操作必须先关闭菜单。
            menuBridge.closeMenu()
            Log.e(TAG, "点击删除数据 adapterPosition = $adapterPosition")
            // The adapter position indexes recyclerAdapter directly, so the list and adapter must
            // stay in step.
            deleteCourse(adapterPosition)
        }
    }

    //查询数据-从数据库获取所有的离线文件
    private fun queryDBData(){
        val dataList = DataBaseFactory.findData(ProgramInfoTable::class.java)
        Log.e(TAG, "dataList = " + dataList.size)
        // With no stored rows the empty view replaces the list and no grouping is done.
        if (ListUtil.isEmpty(dataList)) {
            loadEmptyView(true)
        } else {
            loadEmptyView(false)
            filterDBDataByCourseNo(dataList)
        }
    }

    /**
     * Rows are grouped in two passes. The first collects distinct courseNo values in first-seen
     * order: the previousCourseNo check skips adjacent repeats cheaply, and the contains check
     * catches repeats that are not adjacent, so rows A, A, B, A give [A, B]. The second pass scans
     * every row again for each course.
     */
    private fun filterDBDataByCourseNo(dataList: List<ProgramInfoTable>){
        //过滤：通过courseNo(即课程ID)过滤，进行集合过滤(courseList),添加到recyclerView上
        val courseNoSet: ArrayList<String> = ArrayList()
        var previousCourseNo="-1"
        for (programInfoTable in dataList) {
            if (TextUtils.equals(previousCourseNo, programInfoTable.courseNo)) {
                continue
            }
            if (courseNoSet.contains(programInfoTable.courseNo)) {
                continue
            }
            courseNoSet.add(programInfoTable.courseNo)
            previousCourseNo = programInfoTable.courseNo
        }
        //courseNoMap涵盖了，课程的所有信息
        val courseNoMap: MutableList<Map<String, Any>> = ArrayList()
        for (courseNo in courseNoSet) {
            val itemMap: MutableMap<String, Any> = LinkedHashMap()
            val courseList: MutableList<ProgramInfoTable> = ArrayList()
            //所有目录的资源总大小
            var totalSize = 0
            for (programInfoTable in dataList) {
                if (TextUtils.equals(courseNo, programInfoTable.courseNo)) {
                    // When several rows share a course, the cover and title of the last matching
                    // row win.
                    itemMap["courseCoverPic"] = programInfoTable.courseCoverPic
                    itemMap["courseTitle"] = programInfoTable.courseTitle
                    // For rows of course A sized 100 and 250, totalSize becomes 350 and courseList
                    // holds both rows; the sum is an Int and wraps negative once it passes
                    // Int.MAX_VALUE.
                    totalSize = totalSize + programInfoTable.resourceSize
                    courseList.add(programInfoTable)
                }
            }
            itemMap["totalSize"] = totalSize
            itemMap["courseList"] = courseList
            itemMap["courseNo"] = courseNo
            courseNoMap.add(itemMap)
        }
        Log.e(TAG, "courseNoMap = " + courseNoMap.size)
        // addAll appends, so a reload must clear the adapter first, as onEvent does.
        recyclerAdapter?.addAll(courseNoMap)
    }

    /**
     * Exactly one of the empty view and the list is visible at any time.
     */
    private fun loadEmptyView(isEmptyView: Boolean=false) {
        if (isEmptyView) {
            binding.mEmptyView.visibility = View.VISIBLE
            binding.mSwipeRecyclerView.visibility = View.GONE
        } else {
            binding.mEmptyView.visibility = View.GONE
            binding.mSwipeRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun deleteCourse(position: Int) {
        val itemMap = recyclerAdapter?.getItem(position)
        // A missing courseNo becomes the text "null" here rather than a null value.
        val courseNo = itemMap?.get("courseNo").toString()
        //1：删除数据库对应数据
        val deletedCount = interestLessonUtil?.deleteProgramInfoTable(courseNo)
        Log.e(TAG, "删除指定数据：num = $deletedCount")
        // A null count or any non-zero count removes the card and shows the empty view once the
        // last card is gone; a count of zero leaves the card and shows a toast.
        if (deletedCount == null || deletedCount != 0) {
            //2：删除后刷新recyclerView
            recyclerAdapter?.remove(position)
            loadEmptyView(recyclerAdapter?.isEmpty == true)
        } else {
            ViewUtils.showToast("删除数据失败~")
        }
    }

    /**
     * Returning true opts this page into EventBus registration, so onEvent can receive posts.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }
    /**
     * A null event is ignored; any non-null one triggers a full reload, since the adapter is
     * cleared first and queryDBData then appends every course again.
     */
    @Subscribe
    fun onEvent(info: ProgramInfoTable?) {
        Log.e(TAG, "接收到事件: info = " + (info != null));
        if (info != null) {
            if (recyclerAdapter  != null && recyclerAdapter?.isEmpty == false) {
                recyclerAdapter?.clear()
            }
            //重新查询所有离线资源
            queryDBData()
        }
    }
}

/*
 * Lists the offline-downloaded units of one course in a swipeable RecyclerView laid out by a
 * VirtualLayoutManager, reading the rows from the local ProgramInfoTable store. initData builds a
 * DelegateAdapter whose first sub-adapter is a single header view holding the resource count and
 * whose second holds the unit rows, so each row sits one adapter position below its data index.
 * initDBData fills the list with the stored rows for the intent's course number, sorted by
 * unitNum. Tapping a row opens it according to its resource type. Swiping a row offers a delete,
 * which removes the record through InterestLessonUtil, updates the header and posts a refresh
 * event on EventBus.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.zalravia.common.base.adapter.RecyclerDelegateAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.util.BytesUtil
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.Utils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.widget.CustomFontTextView
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipActOfflineDownloadBinding
import com.zalravia.fanzhuan.util.InterestLessonUtil
import com.zalravia.library_model.db.ProgramInfoTable
import com.zalravia.library_model.db.factory.DataBaseFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FlipOfflineCourseListActivity : CommonVMActivity<ApiViewModel>() {


    private val TAG: String  = "OfflineCourse"

    /**
     * Assigned in getLayoutView, and every other method reads it, so they can only run after the
     * layout is inflated.
     */
    private   lateinit  var binding: FlipActOfflineDownloadBinding

    /**
     * Holds the header adapter first and the unit adapter second; deleteUnitNo relies on this
     * order when it drops the header with removeFirstAdapter.
     */
    private var delegateAdapter: DelegateAdapter? = null
    private var recyclerAdapter: RecyclerDelegateAdapter<ProgramInfoTable>? = null
    private var interestLessonUtil: InterestLessonUtil? = null
    /**
     * Header text created by createTitleView; it shows the resource count and is rewritten after
     * each delete.
     */
    private var totalTitle: AppCompatTextView? = null

    override fun getLayoutView(): View {
        binding = FlipActOfflineDownloadBinding.inflate(getLayoutInflater())
        return binding.root
    }

    override fun setPageName(): String {
        return "离线课程列表-翻转"
    }

    override fun initView(savedInstanceState: Bundle?) {
        interestLessonUtil = InterestLessonUtil.withActivity(this)
    }

    override fun initData() {
        val virtualLayoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        binding.mSwipeRecyclerView.setLayoutManager(virtualLayoutManager)
        initSwipeRecyclerViewMenu()
        binding.mSwipeRecyclerView.setAdapter(delegateAdapter)

        // Called before recyclerAdapter is added, so the header's adapter comes first and takes
        // adapter position 0.
        totalTitle = createTitleView()
        val linearLayoutHelper = LinearLayoutHelper()
        recyclerAdapter = object : RecyclerDelegateAdapter<ProgramInfoTable>(this, linearLayoutHelper, R.layout.flip_item_offline_course) {
            override fun bindData(holder: RecyclerViewHolder?, info: ProgramInfoTable?, position: Int) {
                holder?.getAppCompatText(R.id.tv_title)?.text = "Unit " + info?.unitNum + ": " + info?.unitTitle
                val size = info?.resourceSize
                // The size counts as 0 bytes when the row or its resourceSize is null.
                holder?.getAppCompatText(R.id.tv_mpa_size)?.text = "共" + BytesUtil.bytes2kb(size?.toLong() ?: 0L)
            }
        }
        recyclerAdapter!!.setOnItemClickListener(com.zalravia.common.base.adapter.OnItemClickListener { itemView: View, position: Int ->
            if (ViewUtils.isFastDoubleClick()) {
                return@OnItemClickListener
            }
            // Adapter positions include the header at 0, so a tap on position 3 maps to data index
            // 2; position 0 is left unchanged.
            var recyclerViewPosition = position
            if (recyclerViewPosition > 0) {
                recyclerViewPosition--
            }
            val programInfoTable = recyclerAdapter?.getItem(recyclerViewPosition)
            val type = programInfoTable?.resourceType
            // Types 1 and 2 open the lesson screen for the unit, passing false and true
            // respectively; type 3 opens resourceUrl in a web page, using an empty string if it is
            // null; any other type does nothing.
            if (type == 1) {
                RouteFactory.goLessonInterest(false, programInfoTable!!.unitNo)
            } else if (type == 2) {
                RouteFactory.goLessonInterest(true, programInfoTable!!.unitNo)
            } else if (type == 3) {
                RouteFactory.goWeb(programInfoTable!!.resourceUrl ?: "", programInfoTable.unitTitle)
            }
        })

        delegateAdapter?.addAdapter(recyclerAdapter!!)

        initDBData()
    }

    private fun createTitleView(): AppCompatTextView {
        val padding: Int = resources.getDimensionPixelOffset(com.zalravia.library_res.R.dimen.dp_15)
        val totalTitle: AppCompatTextView = CustomFontTextView(this)
        totalTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        totalTitle.setTextColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.base_text_color_black_333))
        val textPaint: TextPaint = totalTitle.getPaint()
        textPaint.isFakeBoldText = true

        totalTitle.setPadding(padding, padding, padding, padding)
        totalTitle.setBackgroundColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.color_fcfc))
        totalTitle.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        val helper: LinearLayoutHelper = LinearLayoutHelper()
        // Wraps the single header view in its own adapter and layout helper; adding it here makes
        // it the DelegateAdapter's first sub-adapter.
        val adapter2: DelegateAdapter.Adapter<*> = DelegateAdapter.simpleAdapter(totalTitle, helper)
        delegateAdapter?.addAdapter(adapter2)

        return totalTitle
    }


    private fun initSwipeRecyclerViewMenu() {
        // 设置菜单创建器。
        binding.mSwipeRecyclerView.setSwipeMenuCreator { swipeLeftMenu: SwipeMenu?, swipeRightMenu: SwipeMenu, position: Int ->
            val closeItem = SwipeMenuItem(this)
                .setBackgroundColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.color_red))
                .setText("删除")
                .setTextSize(16)
                .setWidth(resources.getDimensionPixelOffset(com.zalravia.library_res.R.dimen.dp_70))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setTextColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.base_text_color_white)) // 文字颜色。
            if (position > 0) { // 是否是第一个条目。
                // 1.处理RecyclerView的头Item。
                swipeRightMenu.addMenuItem(closeItem) // 右侧菜单添加一个菜单。
            }
        }

        // 设置菜单点击监听。
        binding.mSwipeRecyclerView.setOnItemMenuClickListener { closeable: SwipeMenuBridge, adapterPosition: Int ->
            closeable.closeMenu()
            Log.e(TAG, "点击删除数据 adapterPosition = $adapterPosition")
            // adapterPosition counts the header row, so subtracting 1 gives the data index; for
            // example, adapterPosition 2 deletes item 1.
            deleteUnitNo(adapterPosition - 1)
        }
    }

    private fun initDBData() {
        // course_No decides which stored rows belong on this page; title only feeds the top bar
        // text.
        val course_No = intent.getIntentStingValue(INTENTKEY_COURSE_NO)
        val title = intent.getIntentStingValue(INTENTKEY_TITLE)
        binding.topbar.tvTopbarTitle.text = "离线中心-$title"
        // Loads every ProgramInfoTable row; the empty view shows only when the whole table is
        // empty, not when no row matches this course.
        val programInfoTableList = DataBaseFactory.findData(ProgramInfoTable::class.java)
        if (ListUtil.isEmpty(programInfoTableList)) {
            loadEmptyView(true)
            return
        } else {
            loadEmptyView(false)
        }


        // filter list
        val filterList: List<ProgramInfoTable> =
            Utils.filter(programInfoTableList!!,
                object : Utils.Predicate<ProgramInfoTable> {
                    override fun test(t: ProgramInfoTable): Boolean {
                        // TextUtils.equals treats two nulls as equal, so rows without a courseNo
                        // match when the intent carries none either.
                        return TextUtils.equals(t.courseNo, course_No)
                    }
                }
            )

        // The header counts only this course's rows; for example, 3 matching rows show 共3个资源.
        totalTitle?.text = "共" + filterList.size + "个资源"

        // Orders the rows by unitNum instead of by database order.
        val sortList = Utils.sort(filterList, Utils.Arrange<ProgramInfoTable> { t -> t.unitNum })

        recyclerAdapter?.addAll(sortList)
    }

    /**
     * Shows exactly one of the empty view and the list; the default false shows the list.
     */
    private fun loadEmptyView(isEmptyView: Boolean = false) {
        if (isEmptyView) {
            binding.mEmptyView.visibility = View.VISIBLE
            binding.mSwipeRecyclerView.visibility = View.GONE
        } else {
            binding.mEmptyView.visibility = View.GONE
            binding.mSwipeRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * 删除数据，即unitNo
     */
    private fun deleteUnitNo(pos: Int) {
        // pos is a data index, already shifted past the header by the caller.
        val programInfoTable: ProgramInfoTable? = recyclerAdapter?.getItem(pos)
        if (programInfoTable != null) {
            val num = interestLessonUtil?.deleteProgramInfoTable(programInfoTable)
            Log.e(TAG, "删除指定数据：num = $num")
            // A result of 0 means no record was deleted, so the row stays and the count update and
            // event are skipped.
            if (num == 0) {
                ViewUtils.showToast("删除数据失败~")
                return
            } else {
                recyclerAdapter?.remove(pos)
            }
        }

        // Falls back to 1 when the adapter is null, which keeps the header; otherwise it counts
        // the unit rows left after the removal.
        val totalCount = recyclerAdapter?.itemCount ?: 1
        Log.e(TAG, "总共的数据：totalCount = $totalCount")
        if (totalCount > 0) {
            totalTitle?.text = "共" + totalCount + "个资源"
        } else {
            // Drops the header adapter, which was added first, before switching to the empty view.
            delegateAdapter?.removeFirstAdapter()
            loadEmptyView(true)
        }
        // A fresh empty ProgramInfoTable is posted as a signal for subscribers of that type to
        // reload; it is also posted when pos held no item.
        EventBus.getDefault().post(ProgramInfoTable()) // 刷新数据
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(info: String?) {
    }

}

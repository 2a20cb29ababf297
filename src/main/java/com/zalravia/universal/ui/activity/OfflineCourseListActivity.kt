/*
 * Shows the courses stored on the device for one category in a list where rows can be swiped to
 * delete, and lets the user open or delete them. initData builds a vlayout DelegateAdapter: a
 * header text view showing the count is added first and the course list second. initDBData then
 * reads entries from disk on an io thread and fills the list on the main thread. Because the
 * header sits at adapter position 0, the swipe menu and the delete handler shift positions by one.
 * Tapping a row marks only that row as selected and opens the program page with the whole list.
 * Deleting removes the file and the row, and drops the header once the list is empty.
 */
package com.zalravia.universal.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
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
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.zalravia.common.base.adapter.RecyclerDelegateAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.widget.CustomFontTextView
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActOfflineCenterBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.utils.FileUtil
import com.zalravia.universal.utils.ImageCacheUtil
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.NetCheckUtil
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 离线课程列表，即已下载的课程列表
 */
@Route(path = RouteConfig.L_OFFLINE_COURSE_LIST_ROUTE)
class OfflineCourseListActivity : BaseActivity() {

    /**
     * Log tag for the swipe-delete logging in this class.
     */
    private val TAG = "OfflineCourse"

    private lateinit var binding: ActOfflineCenterBinding

    override fun getLayoutView(): View {
        binding = ActOfflineCenterBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun setPageName(): String {
        return "离线课程列表"
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    //数据列表
    private var recyclerAdapter: RecyclerDelegateAdapter<CategoryProgramItemEntity.DatasBean>? = null

    //资源总数标题View
    private var totalTitle: AppCompatTextView? = null

    /**
     * Root adapter of the list. The header adapter is added to it first and the course adapter
     * second, and the position arithmetic in the swipe handlers depends on that order.
     */
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Copied from the intent entity in initDBData and passed to goProgramItemPage on click. It
     * stays 0 when no entity was supplied.
     */
    private var type = 0

    override fun initData() {
        val layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        binding.mSwipeRecyclerView.layoutManager = layoutManager

        // The swipe menu creator is installed before the adapter is attached on the next step,
        // because SwipeRecyclerView expects the creator to be set before setAdapter.
        initSwipeRecyclerViewMenu()

        binding.mSwipeRecyclerView.adapter = delegateAdapter
        // This must run after delegateAdapter is assigned, because getTitleView_2 registers the
        // header through it. It must also run before the course adapter is added further down, so
        // that the header becomes the first sub-adapter.
        totalTitle = getTitleView_2()

        //创建VLayout的LayoutHelper
        val linearLayoutHelper2 = LinearLayoutHelper()
        recyclerAdapter =
            object : RecyclerDelegateAdapter<CategoryProgramItemEntity.DatasBean>(
                this,
                linearLayoutHelper2,
                R.layout.item_offline_course
            ) {
                override fun bindData(
                    holder: RecyclerViewHolder?,
                    info: CategoryProgramItemEntity.DatasBean?,
                    position: Int
                ) {
                    holder?.getAppCompatText(R.id.tv_title)?.text = info?.title.toString()

                    // The stored size is multiplied by 1024 before formatting. For example, size
                    // 512 becomes 524288, and a null item or null size falls back to 0.
                    val size = info?.size?.times(1024)
                    val formatSize =
                        ImageCacheUtil.getFormatSize((size ?: 0).toDouble())

                    holder?.getAppCompatText(R.id.tv_mpa_size)?.text = "共$formatSize"
                }
            }

        recyclerAdapter?.setOnItemClickListener { _, i ->
            if (ViewUtils.isFastDoubleClick()) {

            } else {
                if (i <= (recyclerAdapter?.itemCount ?: -1)) {
                    // Every item's flag is cleared first, so only the tapped item carries
                    // isSelected in the list handed to the next page.
                    initIsSelected()
                    // Only indexes from 0 up to itemCount - 1 reach getItem.
                    if (i >= 0 && i < (recyclerAdapter?.itemCount ?: 0)) {
                        val tmpDatasBean = recyclerAdapter?.getItem(i)
                        tmpDatasBean?.isSelected = true

                        // If netCheckPlay returns true, the page opens at once. The same
                        // navigation is also passed to it as a lambda.
                        if (NetCheckUtil.netCheckPlay(this@OfflineCourseListActivity, tmpDatasBean
                            ) {
                                IntentUtilLanren.goProgramItemPage(
                                    this@OfflineCourseListActivity,
                                    type,
                                    recyclerAdapter?.all ?: ArrayList<CategoryProgramItemEntity.DatasBean>()
                                )

                            }) {
                            IntentUtilLanren.goProgramItemPage(
                                this@OfflineCourseListActivity,
                                type,
                                recyclerAdapter?.all ?: ArrayList<CategoryProgramItemEntity.DatasBean>()
                            )
                        }
                    }
                }
            }
        }
        // The course adapter is added after the header adapter, so list index i sits at adapter
        // position i + 1.
        delegateAdapter?.addAdapter(recyclerAdapter!!)
        initDBData()
    }

    private fun initIsSelected() {
        // Every item's isSelected must be non-null here, or the !! throws.
        recyclerAdapter?.all?.also {
            it.forEach { datasBean ->
                if (datasBean.isSelected!!) {
                    datasBean.isSelected = false
                }
            }
        }
    }

    //获取本地课程数据
    private fun initDBData() {
        // Without the parcelable extra, the title stays generic and only the empty view is shown.
        intent.getParcelableExtra<CategoryProgramContentEntity.DatasBean>(INTENTKEY_PARAM)?.also {
            binding.topbar.tvTopbarTitle.text = "离线中心-${it.title}"
            type = it.type

            // The dialog is hidden again in both the success callback and the error callback.
            showProgressDialog(false)
            Observable.just(it.prefix)
                .map {
                    // Runs on the io scheduler. A null prefix makes !! throw, and that exception
                    // is routed to the error callback.
                    return@map FileUtil.getCourseListData(it!!)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this@OfflineCourseListActivity.hideProgressDialog()
                    // The adapter is cleared before adding, so a reload replaces the rows rather
                    // than appending to them.
                    if (recyclerAdapter?.isEmpty() != true) {
                        recyclerAdapter?.clear()
                    }
                    recyclerAdapter?.addAll(it)
                    // The count comes from the loaded list size; for example, 3 entries shows
                    // 共3个资源.
                    totalTitle?.text = "共${it.size}个资源"
                    showEmptyView(recyclerAdapter?.isEmpty() == true)
                }, {
                    this@OfflineCourseListActivity.hideProgressDialog()
                    showEmptyView(recyclerAdapter?.isEmpty() == true)
                    LogUtil.e(it)
                })
        } ?: run {
            binding.topbar.tvTopbarTitle.text = "离线中心"
            showEmptyView(true)
        }
    }

    /**
     * Builds the bold, padded header view, wraps it in a single-view adapter and registers it with
     * delegateAdapter. If delegateAdapter is still null, the header is created but never added.
     */
    private fun getTitleView_2(): AppCompatTextView {
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_15)
        val textView = CustomFontTextView(this)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_black_333))
        textView.paint.isFakeBoldText = true
        textView.setPadding(padding, padding, padding, padding)
        textView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_fcfc
            )
        )
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        //创建VLayout的LayoutHelper
        val linearLayoutHelper2 = LinearLayoutHelper()
        val adapter = DelegateAdapter.simpleAdapter(
            textView,
            linearLayoutHelper2
        )
        delegateAdapter?.addAdapter(adapter)

        return textView
    }

    //侧滑删除
    private fun initSwipeRecyclerViewMenu() {
        // 创建菜单：
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, position ->
            //防止点击头部
            if (position > 0) {
                // Position 0 is the header, so it gets no delete menu; list rows start at position
                // 1.
                val deleteItem = SwipeMenuItem(this) // 各种文字和图标属性设置。

                deleteItem.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_red
                    )
                )
                deleteItem.setText("删除")
                deleteItem.setTextSize(16)
                deleteItem.setWidth(resources.getDimensionPixelOffset(R.dimen.dp_70))
                deleteItem.height = ViewGroup.LayoutParams.MATCH_PARENT
                deleteItem.setTextColor(ContextCompat.getColor(this, R.color.white))
                rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
            }
        }

        // 菜单监听：
        val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
            // 先关闭菜单
            menuBridge.closeMenu()
            Log.e(TAG, "点击删除数据 adapterPosition = $adapterPosition")
            // Converts the adapter position to a list index by skipping the header, so
            // adapterPosition 3 deletes list item 2.
            deleteUnitNo(adapterPosition - 1)
        }

        // 设置监听器。
        binding.mSwipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        binding.mSwipeRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener)
    }

    private fun showEmptyView(isEmptyView: Boolean) {
        if (isEmptyView) {
            binding.mEmptyView.visibility = View.VISIBLE
            binding.mSwipeRecyclerView.visibility = View.GONE
        } else {
            binding.mEmptyView.visibility = View.GONE
            binding.mSwipeRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * 删除磁盘文件和列表数据
     */
    private fun deleteUnitNo(position: Int) {
        //删除源文件
        recyclerAdapter?.getItem(position)?.also {
            // The file is deleted before the row, so the entry fetched by getItem is still the one
            // being removed.
            FileUtil.deleteSingleFile(it)
            //再删除数据
            recyclerAdapter?.remove(position)
        }
        // Defaults to 1, so that when recyclerAdapter is null the header is kept.
        var totalCount = 1
        recyclerAdapter?.also {
            totalCount = it.itemCount
        }
        Log.e(TAG, "总共的数据：totalCount = $totalCount")
        if (totalCount > 0) {
            totalTitle?.text = "共${totalCount}个资源"
        } else {
            // When no rows are left, the header adapter is removed. For example, deleting the only
            // item drops totalCount to 0 and reaches this branch.
            delegateAdapter?.removeFirstAdapter()
        }
        showEmptyView(recyclerAdapter?.isEmpty() == true)
    }
}

/*
 * Shows the user's subscribed programs as a paged, pull-to-refresh list and lets them tick entries
 * and cancel those subscriptions. The view model's requestSubscribeList and requestDeleteSubscribe
 * results come back through observers registered in initView, and those observers update the
 * adapter that initRecycleView installs. mUpdateTime is the shared paging cursor: zero reloads
 * from the start and replaces the list, while any other value appends the next page. mIsEditMode
 * and each item's isChecked flag are shared by row binding, the click handlers, getCheckedProgram
 * and the delete observer.
 */
package com.zalravia.universal.mvvm.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.adapter.LineaItemDecoration
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setMultiItemQuickAdapter
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.paseTenThousand
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.enums.ProgramContentType
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityMineSubscribeBinding
import com.zalravia.universal.mvvm.viewmodel.MainMineViewModel
import com.zalravia.universal.utils.IntentUtilLanren

/**
 * 描述: 我的订阅
 */
class MineSubscribeActivity : CommonVMActivity<MainMineViewModel>(), View.OnClickListener {

    /**
     * Assigned in getLayoutView, so every other method relies on that having run first.
     */
    private lateinit var binding: ActivityMineSubscribeBinding
    /**
     * Stays null until the adapter setup in initRecycleView creates it, so earlier ?. calls
     * silently skip showing the empty page.
     */
    var mEmptyView: QMUIEmptyViewCustom? = null
    /**
     * Handed to the adapter as its initial list; the rest of the class reads the adapter's data
     * instead.
     */
    val mRecycleViewData = arrayListOf<CategoryProgramContentEntity.DatasBean>()
    /**
     * Decides whether rows show their checkbox and whether a row tap toggles selection or opens
     * the program.
     */
    var mIsEditMode = false
    /**
     * Zero means the next reply replaces the list; otherwise it holds the last loaded item's
     * update_date and the reply is appended.
     */
    var mUpdateTime: Long = 0

    override fun setPageName(): String = "我的订阅"

    override fun getLayoutView(): View {
        binding = ActivityMineSubscribeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTopbarTitle.text = "我的订阅"
        binding.tvEdit.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvSuccess.setOnClickListener(this)
        // The retry action on the error page resets the cursor to 0 so the reply replaces whatever
        // was shown.
        mViewModel.errorPageResponse.observe(this) {
            mEmptyView?.show(it.pageType, it.errorStr) {
                mUpdateTime = 0
                mViewModel.requestSubscribeList(mUpdateTime)
            }
        }

        //删除后刷新列表
        mViewModel.requestDeleteSubscribe.observe(this) {
            // Removes through the iterator so the list can be changed while it is walked; every
            // item still checked when the reply arrives is dropped.
            binding.rcvList.getBaseQuickAdapter<CategoryProgramContentEntity.DatasBean>()
                ?.run {
                    with(data.iterator()) {
                        while (hasNext()) {
                            if (next().isChecked == true)
                                remove()
                        }
                    }
                    notifyDataSetChanged()
                    // Leaving edit mode also redraws all rows so the checkboxes are hidden again.
                    setEditMode(false)
                    // After the removal no item is checked, so this normally disables the delete
                    // button.
                    binding.tvDelete.isEnabled = getCheckedProgram().isNotEmpty()
                    if (data.size == 0) {
                        mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
                    }
                }
        }

        mViewModel.requestSubscribeList.observe(this) {
            binding.rcvList.getBaseQuickAdapter<CategoryProgramContentEntity.DatasBean>()?.run {
                loadMoreComplete()
                // A null or empty page is treated as the end of the data, which stops further
                // load-more calls.
                if (it != null && it.isNotEmpty()) {
                    // For example, initData sends 0 and the page replaces the list; a load-more
                    // sends the last update_date and the page is appended.
                    if (0L == mUpdateTime)
                        replaceData(it)
                    else
                        addData(it)
                } else {
                    loadMoreEnd()
                }
                // Covers both an empty first page and a list that ends up with no rows.
                if (data.size == 0) {
                    mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
                }
            }
        }
        initRecycleView()
    }

    override fun initData() {
        mUpdateTime = 0
        mViewModel.requestSubscribeList(mUpdateTime)
    }

    fun initRecycleView() {
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.themeColor)
        )
        binding.splRefresh.setOnRefreshListener {
            mUpdateTime = 0
            mViewModel.requestSubscribeList(mUpdateTime)
            // The spinner is hidden after 600 ms whether or not the reply has arrived.
            postDelayed({ binding.splRefresh.isRefreshing = false }, 600L)
        }
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        binding.rcvList.addItemDecoration(
            LineaItemDecoration(
                QMUIDisplayHelper.dpToPx(22),
                showTopSpace = false
            )
        )
        // Every type except AD and FM shares the same row layout, so the binding below must fill
        // only views that layout has.
        binding.rcvList.setMultiItemQuickAdapter(
            mRecycleViewData,
            itemTypeMap = {
                this[ProgramContentType.XQK.type] = R.layout.fragment_lanren_program_rcv_item
                this[ProgramContentType.ZXK.type] = R.layout.fragment_lanren_program_rcv_item
                this[ProgramContentType.FXK.type] = R.layout.fragment_lanren_program_rcv_item
                this[ProgramContentType.DUB.type] = R.layout.fragment_lanren_program_rcv_item
                this[ProgramContentType.PROGRAM.type] = R.layout.fragment_lanren_program_rcv_item
                this[ProgramContentType.AI.type] = R.layout.fragment_lanren_program_rcv_item
                this[ProgramContentType.AD.type] =
                    R.layout.fragment_lanren_program_rcv_item_ad
                this[ProgramContentType.FM.type] =
                    R.layout.fragment_lanren_program_rcv_item_fm
            }
        ) {
            conver { helper, item ->
                ImageLoadFactory.display(
                    this@MineSubscribeActivity,
                    item.icon_img, helper.getView(R.id.iv_cover),
                    R.mipmap.ic_place_bg_vertical
                )
                // The checkbox's visibility follows mIsEditMode, and its checked state comes from
                // item.isChecked, where null counts as unchecked.
                helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_desc, item.description)
                    .setGone(R.id.cb_choose, mIsEditMode)
                    .getView<CheckBox>(R.id.cb_choose).isChecked = item.isChecked ?: false
                // Registering the child click is what routes checkbox taps to
                // setOnItemChildClickListener below.
                helper.addOnClickListener(R.id.cb_choose)
                when (item.itemType) {
                    ProgramContentType.FM.type -> {
                        helper.setText(
                            R.id.tv_learning_num,
                            "${item.count.paseTenThousand()} 人已学"
                        ).setGone(R.id.tv_learning_num, false)
                    }

                    else -> {
                        if (item.itemType == ProgramContentType.AD.type) {

                        } else if (item.itemType == ProgramContentType.XQK.type ||
                            item.itemType == ProgramContentType.ZXK.type ||
                            item.itemType == ProgramContentType.FXK.type ||
                            item.itemType == ProgramContentType.DUB.type ||
                            item.itemType == ProgramContentType.PROGRAM.type ||
                            item.itemType == ProgramContentType.AI.type
                        ) {
                            // Example: ["全部|a|10","x|b|3"] gives 10 because the first entry is the
                            // total; ["x|a|3","y|b|4"] gives 3+4=7. Entries that do not split into
                            // three parts are skipped, and a missing or empty list leaves 0.
                            var allCount = 0
                            item.count_category?.takeIf {
                                it.isNotEmpty()
                            }?.let { countCategory ->
                                for (category in countCategory) {
                                    val countSpilt: Array<String> =
                                        category.split("\\|".toRegex()).toTypedArray()
                                    if (countSpilt.size == 3) {
                                        // "全部" as the first entry already holds the total
                                        if (category == item.count_category!!.first() && "全部" == countSpilt[0]) {
                                            allCount = countSpilt[2].toInt()
                                            break
                                        }
                                        allCount += countSpilt[2].toInt()
                                    }
                                }
                            }
                            helper.setText(
                                R.id.tv_desc,
                                "共${allCount}篇"
                            )
                                .setText(
                                    R.id.tv_label,
                                    item.program_level ?: "--"
                                )
                                .setText(
                                    R.id.tv_learning_num,
                                    "${item.count.paseTenThousand()} 人已学"
                                )
                                .setText(
                                    R.id.tv_date,
                                    DateUtil.strToDateYMD(
                                        item.update_date,
                                        "yyyy-MM-dd"
                                    )
                                )
                            // ZXK and FXK pass true to setGone for the learner count, and the
                            // other course types pass false.
                            if (item.itemType == ProgramContentType.ZXK.type
                                || item.itemType == ProgramContentType.FXK.type)
                                helper.setGone(R.id.tv_learning_num,true)
                            else
                                helper.setGone(R.id.tv_learning_num, false)
                        }
                    }
                }
            }
            // Copies the checkbox's new state into the item so getCheckedProgram sees it, then
            // enables delete only while something is checked.
            setOnItemChildClickListener { _, view, position ->
                val item =
                    getItem(position) as? CategoryProgramContentEntity.DatasBean
                if (view.id == R.id.cb_choose && view is CheckBox) {
                    item?.isChecked = view.isChecked
                    binding.tvDelete.isEnabled = getCheckedProgram().isNotEmpty()
                }
            }
            // In edit mode a row tap flips the item's flag, with null becoming true, and redraws
            // that row.
            setOnItemClickListener { adapter, _, position ->
                val item =
                    getItem(position) as? CategoryProgramContentEntity.DatasBean
                if (mIsEditMode) {
                    item?.run {
                        isChecked = isChecked != true
                    }
                    adapter?.notifyItemChanged(position)
                    binding.tvDelete.isEnabled = getCheckedProgram().isNotEmpty()
                } else {
                    // With no route_url, only PROGRAM content opens its page directly; anything
                    // else just shows a toast.
                    if (item?.route_url.isNullOrEmpty()) {
                        if (ProgramContentType.PROGRAM.type == item?.content_type) {
                            IntentUtilLanren.goProgramContentPage(
                                this@MineSubscribeActivity,
                                item!!,
                                true
                            )
                        } else
                            showToast("路由为空")
                    } else {
                        RouteFactory.goPageWithScheme(
                            item?.route_url ?: ""
                        )
                    }
                }
            }
            setOnLoadMoreListener {
                // The cursor becomes the last loaded item's update_date; with no items it falls
                // back to 0, and that reply would replace the list.
                mUpdateTime =
                    binding.rcvList.getBaseQuickAdapter<CategoryProgramContentEntity.DatasBean>()
                        ?.let { it.data?.lastOrNull()?.update_date ?: 0 } ?: 0
                mViewModel.requestSubscribeList(mUpdateTime)
            }
        }.run {
            // The empty view is created here, after the adapter exists, and attached to it so the
            // observers can show it.
            mEmptyView = QMUIEmptyViewCustom(this@MineSubscribeActivity, true)
            setEmptyView(mEmptyView)
            // Turns on load-more, which drives setOnLoadMoreListener until loadMoreEnd is called.
            setEnableLoadMore(true)
        }
        setBottomPlayerVisibilityView(binding.rcvList)
    }

    /**
     * Both branches redraw all rows because row binding reads mIsEditMode to show or hide each
     * checkbox.
     */
    fun setEditMode(isEditMode: Boolean) {
        mIsEditMode = isEditMode
        if (isEditMode) {
            binding.llEditDo.visibility = View.VISIBLE
            binding.rcvList.adapter?.notifyDataSetChanged()
        } else {
            // INVISIBLE keeps the edit bar's layout space, so the list does not shift when leaving
            // edit mode.
            binding.llEditDo.visibility = View.INVISIBLE
            binding.rcvList.adapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        if (v == binding.tvEdit) {
            setEditMode(true)
        } else if (v == binding.tvDelete) {
            // The id string captured here is what gets sent once the dialog is confirmed.
            val checkedProgram = getCheckedProgram()
            if (checkedProgram.isEmpty()) {
                showToast("请选择要取消订阅的节目")
            } else {
                CustomDialog.Builder(this@MineSubscribeActivity)
                    .setTitle("提示")
                    .setGravity(Gravity.CENTER)
                    .setMessage("确定取消订阅吗？")
                    .setPositiveButton("确定") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // The list is only trimmed when the requestDeleteSubscribe observer fires,
                        // not at this point.
                        mViewModel.requestDeleteSubscribe(checkedProgram)
                    }.setNegativeButton(
                        "取消"
                    ) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }.create().show()
            }
        } else if (v == binding.tvSuccess) {
            this.setEditMode(false)
        }
    }

    /**
     * 获取选中的节目
     */
    fun getCheckedProgram(): String {
        // Appends each checked item's prefix followed by a comma, so two checked items give
        // "a,b,", and nothing checked gives an empty string.
        var checkedProgramId = ""
        binding.rcvList.getBaseQuickAdapter<CategoryProgramContentEntity.DatasBean>()
            ?.data?.forEach {
                if (it.isChecked == true) {
                    checkedProgramId = checkedProgramId + it.prefix + ","
                }
            }
        return checkedProgramId
    }

    /**
     * Returning true enables the bottom player that setBottomPlayerVisibilityView ties to the
     * list.
     */
    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }
}

/*
 * Shows the user's collected items in a swipe list inside CollectNewActivity, paging them from
 * MainMineViewModel by update time and letting the user select rows and cancel their collection in
 * one batch. init registers two LiveData observers and builds the multi-type adapter. initData and
 * onResume request with mUpdateTime 0, which the observer treats as a refresh that replaces all
 * rows, while load-more sets mUpdateTime from the last row so the next page is appended. The host
 * activity drives edit mode through setEdit and deletion through queryCancelCollect, and the
 * fragment reports the selected count back with setDeleteCount. isEdit and isRoute are shared by
 * the click handlers, setEdit and onResume.
 */
package com.zalravia.universal.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setMultiItemQuickAdapter
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.BitmapUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.Utils
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.enums.ProgramItemType
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentCollectBinding
import com.zalravia.universal.db.SimpleSuccessCallback
import com.zalravia.universal.mvvm.viewmodel.MainMineViewModel
import com.zalravia.universal.service.AudioService
import com.zalravia.universal.ui.activity.CollectNewActivity
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.NetCheckUtil
import com.zalravia.universal.utils.SyncUtil
import com.zalravia.universal.utils.UserDateUtil
import com.zalravia.universal.utils.checkLockState

class CollectProgramFragment : CommonVMFragment<MainMineViewModel>() {
    private val TAG = "CollectProgram"
    private var _binding: FragmentCollectBinding? = null
    /**
     * Holds a value only between setView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * Set in init and dereferenced with !! in setEdit, so setEdit must not run before init.
     */
    private var mContext: CollectNewActivity? = null
    /**
     * Paging cursor: 0 means refresh from the start; otherwise it is the update_date of the last
     * loaded row, or -1 when there was no last row.
     */
    var mUpdateTime: Long = 0
    var mEmptyView: QMUIEmptyViewCustom? = null
    /**
     * Only the initial data handed to the adapter; later reads and removals go through the
     * adapter's data.
     */
    val mRecycleViewData = ArrayList<CategoryProgramItemEntity.DatasBean>()
    private var isEdit: Boolean = false
    /**
     * 是否跳转，当前Fragment是否要刷新数据（跳转返回时刷新一下数据，例如其他地方收藏或取消收藏，此页面要更新）
     */
    private var isRoute = false
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCollectBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private var swipeMenuBridge: SwipeMenuBridge? = null
    override fun init(view: View) {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mContext = context as CollectNewActivity
        // Receives each page; mUpdateTime decides replace or append, e.g. after load-more sets it
        // to the last row's update_date of 500, a non-empty page is added after the current rows.
        mViewModel.requestCollectDatas.observe(this) { t: List<CategoryProgramItemEntity.DatasBean>? ->
            val baseQuickAdapter = binding.mSwipeRecyclerView.getBaseQuickAdapter()
            // Loading state is closed first for every result, then ended for good below when the
            // page is empty.
            baseQuickAdapter?.loadMoreComplete()
            if (t != null && t.isNotEmpty()) {
                if (0L == mUpdateTime) {//说明是刷新（第一次也算刷新）
                    baseQuickAdapter?.replaceData(t)
                } else {
                    baseQuickAdapter?.addData(t)
                }
            } else {
                // An empty or null page ends paging. A refresh that returns nothing also clears
                // the old rows.
                if (0L == mUpdateTime) {
                    baseQuickAdapter?.replaceData(ArrayList<CategoryProgramItemEntity.DatasBean>())
                }
                baseQuickAdapter?.loadMoreEnd()
            }
            // Checked after both branches, so the empty view also appears when a refresh returns
            // nothing.
            if (baseQuickAdapter != null && baseQuickAdapter.data != null && baseQuickAdapter.data.size == 0) {
                mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
            }
        }

        // The retry action resets the cursor to 0, so recovering from an error always reloads from
        // the first page.
        mViewModel.errorPageResponse.observe(this) {
            mEmptyView?.show(it.pageType, it.errorStr) {
                mUpdateTime = 0
                mViewModel.requestCollectDatas(mUpdateTime)
            }
        }
        initRecyclerAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mUpdateTime = 0
        mViewModel.requestCollectDatas(mUpdateTime)
    }

    /**
     * Reloads from the start only when a row click armed isRoute; the flag is cleared first so a
     * later plain resume does not reload.
     */
    override fun onResume() {
        super.onResume()
        if (isRoute) {
            isRoute = false
            mUpdateTime = 0
            mViewModel.requestCollectDatas(mUpdateTime)
        }
    }

    private fun initRecyclerAdapter() {
        binding.mSwipeRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity())
        // Three item types map to two layouts: program and ad rows share the program layout,
        // broadcast rows use the radio layout.
        val baseQuickAdapter = binding.mSwipeRecyclerView.setMultiItemQuickAdapter(
            data = mRecycleViewData,
            itemTypeMap = {
                /**
                 * Type 可以任意，与 settingMap 集合的 key 对应
                 */
                put(ProgramItemType.PROGRAMITEM.type, R.layout.activity_collect_rcv_item_program)//单期节目
                put(ProgramItemType.AD.type, R.layout.activity_collect_rcv_item_program)//广告
                put(ProgramItemType.BROADCAST.type, R.layout.activity_collect_rcv_item_radio)//广播
            },
            init = {
                //子项适配器具体实现
                conver { helper: BaseViewHolder, item: CategoryProgramItemEntity.DatasBean ->
                    helper.setGone(R.id.cb_choose, isEdit)

                    // The lock icon is hidden only when locked_flag is exactly 0; a null flag or
                    // any other value shows it.
                    val lockState = item.locked_flag
                    helper.setGone(
                        R.id.a_program_latest_rcv_item_iv_lock,
                        null == lockState || lockState != 0
                    )

                    val checkBox = helper.getView<CheckBox>(R.id.cb_choose)
                    // A null isSelected is drawn as unchecked.
                    checkBox.isChecked = item.isSelected ?: false
                    // Registering the child click is what routes checkbox taps to
                    // setOnItemChildClickListener below.
                    helper.addOnClickListener(R.id.cb_choose)

                    helper.setText(R.id.tv_item_content, item.title)
                    val itemType = item.itemType
                    if (itemType == ProgramItemType.PROGRAMITEM.type) {//单期节目
                        ImageLoadFactory.getBitmap(this@CollectProgramFragment,
                            item.icon_url,
                            object : ImageLoadFactory.ImageCallBack<Bitmap> {
                                override fun submit(t: Bitmap) {
                                    helper.getView<ImageView>(R.id.iv_item).setImageBitmap(
                                        BitmapUtil.cutBitmapTop(
                                            t,
                                            0.74
                                        )
                                    )
                                }
                            }, R.mipmap.ic_place_bg_landscape)

                        // Program rows keep the bottom tip invisible, so the text and color set
                        // further down do not show.
                        helper.setVisible(R.id.tv_bottom_tip, false)
                        val tvItemDesc = helper.getView<TextView>(R.id.tv_item_desc)
                        val programTypeTxt =
                            getProgramTypeDesc(item.program_type)
                        // type 0, type 1 and any other value each pick a different string resource
                        // for the period label.
                        val binPeriodTxt = when (item.type) {
                            0 -> tvItemDesc.resources.getString(R.string.elrivio_programe_item_none)
                            1 -> tvItemDesc.resources.getString(R.string.elrivio_programe_item_double)
                            else -> tvItemDesc.resources.getString(R.string.elrivio_programe_item_single)
                        }
                        // duration is multiplied by 1000 before getGapTime, e.g. 90 becomes 90000;
                        // the line then joins program type, period label and the formatted
                        // update_time.
                        tvItemDesc.text =
                            DateUtil.getGapTime(item.duration * 1000) + " " + programTypeTxt + "·" + binPeriodTxt+ "   "+  DateUtil.strToDateYMD(item.update_time, "yyyy-MM-dd")
                        // Program rows get the play-count drawable on the left; the AD branch sets
                        // all four drawables to none.
                        tvItemDesc.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.svg_program_item_play_num,
                            0,
                            0,
                            0
                        )
                        helper.setText(R.id.tv_bottom_tip, "已下载")
                        helper.setTextColor(
                            R.id.tv_bottom_tip,
                            ContextCompat.getColor(mActivity, R.color.themeColorDark))
                    } else if (itemType == ProgramItemType.BROADCAST.type) {//广播
                        // Broadcast rows display the icon straight into the ImageView with no
                        // cropping and leave the description as the layout has it.
                        ImageLoadFactory.display(
                            mActivity, item.icon_url,
                            helper.getView<ImageView>(R.id.iv_item),
                            R.mipmap.ic_place_bg_landscape
                        )
                    } else if (itemType == ProgramItemType.AD.type) {
                        // Ad rows show the tip, use description instead of the duration line, drop
                        // the drawable and color the tip green.
                        helper.setVisible(R.id.tv_bottom_tip, true)
                        helper.setText(R.id.tv_bottom_tip, "推广")
                        helper.setText(
                            R.id.tv_item_desc,
                            item.description
                        )
                        helper.getView<TextView>(R.id.tv_item_desc).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        helper.setTextColor(
                            R.id.tv_bottom_tip,
                            ContextCompat.getColor(mActivity, R.color.base_text_color_green_cad)
                        )//绿色
                    }
                }

                /**
                 * 单项内部 View 点击事件，id 需要为 子View
                 */
                setOnItemChildClickListener { adapter, view, position ->
                    val bean = getItem(position) as CategoryProgramItemEntity.DatasBean?
                    if (view.id == R.id.cb_choose && view is CheckBox) {
                        // The tap has already toggled the checkbox, so the bean copies its new
                        // state and the activity gets the new total.
                        bean?.isSelected = view.isChecked
                        val checkedCount = getCheckedCount()
                        mContext?.setDeleteCount(checkedCount)
                    }
                }

                /**
                 * 单项 Item 点击事件，该 Item 可以是任意 ItemType
                 */
                setOnItemClickListener { adapter, view, position ->
                    val baseQuickAdapter = binding.mSwipeRecyclerView.getBaseQuickAdapter()
                    val bean: CategoryProgramItemEntity.DatasBean =
                        baseQuickAdapter!!.data[position] as CategoryProgramItemEntity.DatasBean
                    // A reload on return is armed for every row opened outside edit mode.
                    isRoute = !isEdit

                    // In edit mode a tap anywhere on the row toggles selection; isSelected is
                    // expected to be non-null here.
                    if (isEdit) {
                        bean.isSelected = !bean.isSelected!!
                        adapter?.notifyItemChanged(position)
                        val checkedCount = getCheckedCount()
                        mContext?.setDeleteCount(checkedCount)
                    } else {
                        //item点击处理
                        if (bean.itemType == ProgramItemType.PROGRAMITEM.type) {//单期节目
                            // Program rows go on only through checkLockState's callback, which
                            // passes a one-item list holding this bean, marked selected, to
                            // startNormalGo.
                            bean.checkLockState({
                                val programList = mutableListOf<CategoryProgramItemEntity.DatasBean>()
                                bean.isSelected = true
                                programList.add(bean)
                                startNormalGo(bean, programList)
                            })
                        } else {
                            // Broadcast and ad rows navigate by route_url; a row without one does
                            // nothing, though isRoute is still armed.
                            bean.route_url?.let {
                                RouteFactory.goPageWithScheme(it)
                            }
                        }
                    }
                }
                /**
                 * 上拉加载更多，以最后一项的 update_date 请求下一页
                 */
                setOnLoadMoreListener {
                    val baseQuickAdapter = binding.mSwipeRecyclerView.getBaseQuickAdapter()
                    // With no rows the cursor becomes -1, which is not 0, so the observer appends
                    // instead of replacing.
                    mUpdateTime =
                        (baseQuickAdapter?.data?.lastOrNull() as CategoryProgramItemEntity.DatasBean?)?.update_date
                            ?: -1
                    mViewModel?.requestCollectDatas(mUpdateTime)
                }
            }

        )
        // Load-more and the empty view are set after the adapter is built, since both need the
        // returned adapter.
        baseQuickAdapter.setEnableLoadMore(true)
        mEmptyView = QMUIEmptyViewCustom(mActivity, true)
        baseQuickAdapter.emptyView = mEmptyView
        mActivity.setBottomPlayerVisibilityView(binding.mSwipeRecyclerView)
    }

    /**
     * Types 1 and 101 give the video label; every other value, including unknown ones, gives the
     * audio label.
     */
    fun getProgramTypeDesc(type: Int): String {
        val programTypeTxt: String = if (type == 1 || type == 101) {
            "视频"
        } else {
            "音频"
        }
        return programTypeTxt
    }

    /**
     * Called by the host activity; the delete button shows only while editing with at least one
     * row, and the count sent afterwards is 0 whenever rows exist, because of the reset.
     */
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        if (!isEmpty()) {
            // Entering or leaving edit mode clears every selection before the redraw, so the
            // checkboxes start unchecked, also on a row that a tap for playing marked selected.
            resetChecked()//重置选择状态
            binding.mSwipeRecyclerView.adapter?.notifyDataSetChanged()
        }
        mContext!!.setDeleteBtnVisibly(isEdit && !isEmpty())
        mContext!!.setDeleteCount(getCheckedCount())
    }

    /**
     * A missing adapter or data list counts as empty.
     */
    fun isEmpty(): Boolean {
        val baseQuickAdapter = binding.mSwipeRecyclerView.getBaseQuickAdapter()
        return if (baseQuickAdapter != null && baseQuickAdapter.data != null) {
            baseQuickAdapter.data.isEmpty()
        } else {
            true
        }
    }

    /**
     * Counts rows whose isSelected is true; every row must have a non-null isSelected and a
     * non-null entry.
     */
    private fun getCheckedCount(): Int {
        var size = 0
        val baseQuickAdapter = binding.mSwipeRecyclerView.getBaseQuickAdapter()
        if (baseQuickAdapter != null && baseQuickAdapter.data != null) {
            size =
                Utils.filter(baseQuickAdapter.data as List<CategoryProgramItemEntity.DatasBean>) { it!!.isSelected!! }.size
        }
        return size
    }

    /**
     * Changes the flags in place without notifying the adapter; setEdit redraws right after.
     */
    private fun resetChecked() {
        val baseQuickAdapter = binding.mSwipeRecyclerView.getBaseQuickAdapter()
        val list = baseQuickAdapter!!.data as List<CategoryProgramItemEntity.DatasBean?>
        val it = list.iterator()
        while (it.hasNext()) {
            val bean = it.next() as CategoryProgramItemEntity.DatasBean
            if (bean.isSelected!!) {
                bean.isSelected = false
            }
        }
    }

    /**
     * Removes each row whose filename matches an id in the list; an empty or null list leaves the
     * rows untouched.
     */
    private fun deleteCheckedAndRefreshData(selectedIdList: MutableList<String?>) {
        if (!ListUtil.isEmpty(selectedIdList)) {
            val baseQuickAdapter = binding.mSwipeRecyclerView.getBaseQuickAdapter()
            if (baseQuickAdapter != null) {
                val it = baseQuickAdapter.data.iterator()
                while (it.hasNext()) {
                    val bean = it.next() as CategoryProgramItemEntity.DatasBean
                    for (id in selectedIdList) {
                        if (bean.filename == id) {
                            it.remove()
                        }
                    }
                }
                // A full redraw follows the removals, then the empty view appears if nothing is
                // left.
                baseQuickAdapter.notifyDataSetChanged()
                if (baseQuickAdapter.data.size == 0) {
                    mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
                }
            }
        }
    }

    //遍历选择的数据，批量的进行取消收藏的动作
    fun queryCancelCollect() {
        // Any open swipe menu is closed before the rows it belongs to can be removed.
        swipeMenuBridge?.closeMenu()
        swipeMenuBridge = null
        val baseQuickAdapter = binding.mSwipeRecyclerView.getBaseQuickAdapter()
        val dataBeans = baseQuickAdapter!!.data as List<CategoryProgramItemEntity.DatasBean>
        val broadcastId = StringBuilder()
        val cancelList = mutableListOf<String?>()
        // With no rows, no sync call is made; with rows but none selected, the call still goes out
        // with an empty id string.
        if (!ListUtil.isEmpty(dataBeans)) {
            var j = 0
            val len = dataBeans.size
            while (j < len) {
                if (dataBeans[j].isSelected!!) {
                    // Broadcast rows add their filename followed by a comma. Other rows add
                    // filename|prefix followed by a comma, e.g. filename "a1" with prefix "p" gives "a1|p,".
                    if (ProgramItemType.BROADCAST.typeStr == dataBeans[j].content_type) {
                        cancelList.add(dataBeans[j].filename)
                        broadcastId.append(dataBeans[j].filename).append(",")
                    } else {
                        cancelList.add(dataBeans[j].filename)
                        broadcastId.append(dataBeans[j].filename).append("|")
                            .append(dataBeans[j].prefix).append(",")
                    }
                }
                j++
            }
            // On success the rows named in cancelList are removed here and the matching player
            // entries are updated; the other arguments are passed as given.
            SyncUtil.getInstence()
                .updataSingleOtherUnderUser(
                    "",
                    UserDateUtil.getUserId(),
                    1,
                    broadcastId.toString(),
                    false,
                    null,
                    object : SimpleSuccessCallback {
                        override fun onSuccess() {
                            Log.i(TAG, "取消收藏成功")
                            deleteCheckedAndRefreshData(cancelList)
                            //修改播放器中列表的收藏状态
                            val instance = AudioService.getInstance()
                            if (instance != null) {
                                // Radio entries are matched on radioNo and program entries on
                                // filename, both against the collected filenames; collectFlag 0
                                // marks them as not collected.
                                val fmList = instance.fmList
                                if (fmList != null) {
                                    for (entity in fmList) {
                                        if (cancelList.contains(entity.radioNo)) {
                                            entity.collectFlag = 0
                                        }
                                    }
                                }
                                // Unlike fmList, programItemList is iterated without a null check.
                                val dsDayItemList = instance.programItemList
                                for (entity in dsDayItemList) {
                                    if (cancelList.contains(entity.filename.toString())) {
                                        entity.collectFlag = 0
                                    }
                                }
                            }
                        }

                        // On failure the rows and their selection stay as they were; only a log
                        // line and a toast follow.
                        override fun onError() {
                            Log.i(TAG, "取消收藏失败")
                            showToast("取消收藏失败")
                        }
                    })
        }
    }

    private fun startNormalGo(
        bean: CategoryProgramItemEntity.DatasBean,
        list: MutableList<CategoryProgramItemEntity.DatasBean>
    ) {
        LogUtil.d("startNormalGo==Size:" + list.size)
        // The page opens right away when netCheckPlay returns true; otherwise it opens only if
        // netCheckPlay runs the block passed to it.
        if (NetCheckUtil.netCheckPlay(mActivity, bean) {
                IntentUtilLanren.goProgramItemPage(
                    mActivity,
                    bean.program_type,
                    list
                )
            }) {
            IntentUtilLanren.goProgramItemPage(
                mActivity,
                bean.program_type,
                list
            )
        }
    }
}

/*
 * Shows a paged list of collected video-study items loaded through CollectVideoStudyViewModel,
 * with swipe-to-delete and a multi-select edit mode driven by the host CollectNewActivity. init
 * sets up the list view, swipe menu and adapter, and initData subscribes to the view model's
 * LiveData before asking for page 1. Load-more raises pageNum and the observer appends each page,
 * while the error page's retry resets to page 1. Deletion marks items as checked, either one by
 * swipe or several in edit mode; queryCancelCollect then sends their vids, and refreshData removes
 * them from the adapter once the cancel result arrives.
 */
package com.zalravia.universal.mvvm.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.zalravia.common.base.adapter.RecyclerAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.Utils
import com.zalravia.library_model.bean.CollectVideoStudyModel
import com.zalravia.library_model.bean.CollectVideoStudyModel.CollectVideoInfo
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentCollectVideoStudyBinding
import com.zalravia.universal.mvvm.activity.CollectVideoStudyActivity
import com.zalravia.universal.mvvm.viewmodel.CollectVideoStudyViewModel
import com.zalravia.universal.ui.activity.CollectNewActivity
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform

class CollectVideoStudyFragment : CommonVMFragment<CollectVideoStudyViewModel>() {

    private var _binding: FragmentCollectVideoStudyBinding? = null
    /**
     * Throws if used after onDestroyView sets _binding to null, so it is only valid between
     * setView and onDestroyView.
     */
    private val binding get() = _binding!!

    private var swipeMenuBridge: SwipeMenuBridge? = null
    private var isEdit = false
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    /**
     * Set in init by casting the host; a host of any other type throws ClassCastException there.
     */
    private var activity: CollectNewActivity? = null
    private var collectVideoStudyAdapter: RecyclerAdapter<CollectVideoInfo>? = null
    /**
     * Grows by every loaded page; bindData reads cover and text from it by position, so its order
     * must match the adapter's items.
     */
    var collectVideoStudyList: ArrayList<CollectVideoInfo> = ArrayList()
    /**
     * Holds the vids from the last cancel request; it is a field because refreshData reads it only
     * later, when cancelCollectVideoInfo emits.
     */
    private val vids = ArrayList<String>()

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCollectVideoStudyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        activity = requireActivity() as CollectNewActivity
        binding.rcvCollectVideoStudy.layoutManager = LinearLayoutManager(activity)
        binding.rcvCollectVideoStudy.setAutoLoadMore(false)
        binding.rcvCollectVideoStudy.useDefaultLoadMore()
        // pageNum is raised before the request so that the observer handles the reply as a later
        // page and appends it.
        binding.rcvCollectVideoStudy.setLoadMoreListener {
            pageNum++
            mViewModel.requestVideoStudyCollectList(pageNum, pageSize)
        }
        initSwipeAdapter()
        initRecyclerAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.collectVideoList.observe(this) {
            if (it.isSuccess) {
                val entity: CollectVideoStudyModel? = it.datas
                if (entity != null) {
                    if (entity.list.isNotEmpty()) {
                        collectVideoStudyList.addAll(entity.list)
                        // Page-1 items are added to collectVideoStudyList first and the whole list
                        // is then set, so after a retry clears the list it holds only the new
                        // first page.
                        if (pageNum == 1) {
                            binding.emptyCollectVideoStudy.visibility = View.GONE
                            collectVideoStudyAdapter?.setData(collectVideoStudyList)
                            // A single page means nothing more can load, so the footer is finished
                            // with hasMore false.
                            if (entity.pages == 1) {
                                binding.rcvCollectVideoStudy.loadMoreFinish(
                                    collectVideoStudyAdapter?.isEmpty ?: true,
                                    false
                                )
                            } else {
                                binding.rcvCollectVideoStudy.loadMoreFinish(
                                    collectVideoStudyAdapter?.isEmpty ?: true,
                                    true
                                )
                            }
                            binding.rcvCollectVideoStudy.scrollToPosition(0)
                        } else {
                            collectVideoStudyAdapter?.addAll(entity.list)
                            val count = collectVideoStudyAdapter?.itemCount ?: 0
                            // For example, with total 25 and 20 items shown after page 2, 20 < 25
                            // keeps load-more on; after page 3, 25 is not below 25, so it stops.
                            val isMore = count < entity.total
                            binding.rcvCollectVideoStudy.loadMoreFinish(
                                collectVideoStudyAdapter?.isEmpty ?: true,
                                isMore
                            )
                        }
                    } else {
                        // An empty first page shows the no-data view; an empty later page only
                        // ends load-more.
                        if (pageNum == 1) {
                            binding.emptyCollectVideoStudy.visibility = View.VISIBLE
                            binding.emptyCollectVideoStudy.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
                        } else {
                            binding.rcvCollectVideoStudy.loadMoreFinish(
                                collectVideoStudyAdapter?.isEmpty ?: true,
                                false
                            )
                        }
                    }
                }
            }
        }

        mViewModel.cancelCollectVideoInfo.observe(this) {
            // The emitted value is ignored; success is taken to cover every vid in vids.
            refreshData(vids)
        }
        mViewModel.errorPageResponse.observe(this) {
            binding.emptyCollectVideoStudy.visibility = View.VISIBLE
            // The retry clears both list and adapter and resets pageNum so the next reply takes
            // the page-1 branch.
            binding.emptyCollectVideoStudy.show(it.pageType, it.errorStr) {
                collectVideoStudyList.clear()
                collectVideoStudyAdapter?.clear()
                pageNum = 1
                mViewModel.requestVideoStudyCollectList(pageNum, pageSize)
            }
        }
        mViewModel.requestVideoStudyCollectList(pageNum, pageSize)
    }

    private fun initSwipeAdapter() {
        // Adds one right-side delete item, 70dp wide and full row height, to each row.
        binding.rcvCollectVideoStudy.setSwipeMenuCreator { _, swipeRightMenu, _ ->
            val deleteItem = SwipeMenuItem(activity).apply {
                text = "删除"
                setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red))
                textSize = 15
                width =
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_70)
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            swipeRightMenu.addMenuItem(deleteItem)
        }
        binding.rcvCollectVideoStudy.setOnItemMenuClickListener { menuBridge, position ->
            swipeMenuBridge = menuBridge
            // Marks the swiped row as checked so queryCancelCollect, which sends every checked
            // item, includes it; the bridge is kept so that call can close the menu.
            collectVideoStudyAdapter?.getItem(position)?.isChecked = true
            activity?.showDialog()
        }
        activity?.setBottomPlayerVisibilityView(binding.rcvCollectVideoStudy)
    }

    private fun initRecyclerAdapter() {
        collectVideoStudyAdapter = object : RecyclerAdapter<CollectVideoInfo>(activity, R.layout.rcv_item_collect_video_study) {
            override fun bindData(holder: RecyclerViewHolder, bean: CollectVideoInfo, position: Int) {
                // Cover and text come from collectVideoStudyList by position, while the checkbox
                // state comes from the adapter's bean.
                val collectVideoStudyInfo = collectVideoStudyList[position]
                val ivCheckBox = holder.getView<AppCompatImageView>(R.id.iv_checkbox)
                // The checkbox appears only in edit mode and shows the bean's isChecked flag.
                ivCheckBox.visibility = if (isEdit) View.VISIBLE else View.GONE
                ivCheckBox.setImageResource(
                    if (bean.isChecked) R.drawable.svg_checkbox_checked else R.drawable.svg_checkbox_unchecked
                )
                Glide.with(this@CollectVideoStudyFragment)
                    .load(collectVideoStudyInfo.cover)
                    .error(R.mipmap.ic_place_bg_landscape)
                    .placeholder(R.mipmap.ic_place_bg_landscape)
                    .transform(
                        GlideCropTransform(
                            this@CollectVideoStudyFragment.context, 214, 140,
                            GlideCropTransform.CropType.TOP
                        ),
                        GlideConerTransform(this@CollectVideoStudyFragment.context, 5)
                    )
                    .into(holder.getAppCompatImage(R.id.iv_collect_video_study))
                holder.getAppCompatText(R.id.tv_collect_video_study)
                    ?.text =
                    collectVideoStudyInfo.entext

            }
        }
        collectVideoStudyAdapter?.setOnItemClickListener { _, position ->
            collectVideoStudyAdapter?.getItem(position)?.run {
                // In edit mode a tap toggles the check and reports the new total to the activity;
                // otherwise it opens the detail screen with the item as JSON under "videoInfo".
                if (isEdit) {
                    isChecked = !isChecked
                    collectVideoStudyAdapter?.notifyItemChanged(position)
                    val count = getCheckedCount()
                    activity?.setDeleteCount(count)
                } else {
                    val intent = Intent(context, CollectVideoStudyActivity::class.java)
                    intent.putExtra("videoInfo", GsonUtils.toJson(this))
                    startActivity(intent)
                }
            }
        }
        binding.rcvCollectVideoStudy.setAdapter(collectVideoStudyAdapter)
    }

    /**
     * For each vid, the adapter's items are searched linearly and the first match is removed; vids
     * with no match are skipped, and an empty list does nothing.
     */
    private fun refreshData(list: List<String>) {
        if (!ListUtil.isEmpty(list)) {
            list.forEach {
                collectVideoStudyAdapter?.let { cvsAdapter ->
                    val currentList = cvsAdapter.all
                    val find = Utils.find(currentList, object : Utils.Predicate<CollectVideoInfo> {
                        override fun test(element: CollectVideoInfo): Boolean =
                            TextUtils.equals(it, element.vid)
                    })
                    if (null != find) {
                        cvsAdapter.remove(find)
                    }
                }
            }
        }
    }

    /**
     * 获取选中数量
     */
    private fun getCheckedCount(): Int {
        // The !! throws if the adapter is not yet built, so setEdit must not run before init.
        val all = Utils.filter(collectVideoStudyAdapter?.all!!, object : Utils.Predicate<CollectVideoInfo> {
            override fun test(element: CollectVideoInfo): Boolean = element.isChecked
        })
        return all.count()
    }

    /**
     * 判空
     */
    fun isEmpty(): Boolean = collectVideoStudyAdapter?.isEmpty ?: true

    /**
     * 设置编辑状态
     */
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        // Swipe is turned off while editing so only the checkbox path selects rows; leaving edit
        // mode clears all checks before the redraw.
        if (collectVideoStudyAdapter != null && !isEmpty()) {
            binding.rcvCollectVideoStudy.setSwipeItemMenuEnabled(!isEdit)
            if (!isEdit) resetChecked()
            collectVideoStudyAdapter?.notifyDataSetChanged()
        }
        // The delete button shows only while editing a non-empty list, and the count is sent again
        // so the activity reflects any reset.
        activity?.setDeleteBtnVisibly(isEdit && !isEmpty())
        activity?.setDeleteCount(getCheckedCount())
    }

    /**
     * 勾选复位
     */
    private fun resetChecked() {
        collectVideoStudyAdapter?.all?.forEach {
            if (it.isChecked) it.isChecked = false
        }
    }

    /**
     * 取消收藏请求
     */
    fun queryCancelCollect() {
        // Any open swipe menu is closed and its bridge dropped, so a later call does not close it
        // again.
        swipeMenuBridge?.let {
            it.closeMenu()
            swipeMenuBridge = null
        }
        collectVideoStudyAdapter?.let { adapter ->
            vids.clear()
            // Swiped and edit-mode selections both set isChecked, so this one loop gathers the
            // vids from both paths.
            adapter.all.forEach { bean -> if (bean.isChecked) vids.add(bean.vid) }
            mViewModel.cancelCollectVideoStudy(vids)
        }
    }

}

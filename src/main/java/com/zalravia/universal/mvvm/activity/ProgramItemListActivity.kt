/*
 * Shows a paged list of program items for one module, with pull-to-refresh and load-more. The
 * module number and name come from the launching intent: the name becomes the title, and the
 * number is sent with every page request. Refresh, load-more and error retry each set pageNum and
 * call queryModuleItemList. The moduleItemList observer then replaces the list, appends to it or
 * ends paging, depending on pageNum and whether the returned list is empty. programItemList is the
 * single list the adapter renders, so it is changed in place and the adapter is notified.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_MOUDLENAME
import com.zalravia.common.config.INTENTKEY_MOUDLENO
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.library_model.lanren_entity.SearchProgramItem
import com.zalravia.universal.adapter.ProgramListItemAdapter
import com.zalravia.universal.databinding.ActivityProgramItemListBinding
import com.zalravia.universal.mvvm.viewmodel.ProgramItemListVM

@Route(path = RouteConfig.LR_ProgramItemListPage)
class ProgramItemListActivity : CommonVMActivity<ProgramItemListVM>(){

    private lateinit var binding: ActivityProgramItemListBinding

    private var programItemAdapter: ProgramListItemAdapter? = null
    /**
     * Page that the next response belongs to: 1 means replace and anything higher means append.
     * Refresh and error retry reset it to 1, and load-more increments it.
     */
    var pageNum  = 1
    var moduleNo = ""
    /**
     * Backing list handed to the adapter, which is cleared and refilled rather than reassigned so
     * the adapter keeps the same reference.
     */
    private val programItemList = ArrayList<SearchProgramItem>()

    override fun setPageName(): String {
       return "资源列表"
    }

    override fun getLayoutView(): View {
        binding = ActivityProgramItemListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        moduleNo = intent.getIntentStingValue(INTENTKEY_MOUDLENO)
        val moudleName = intent.getIntentStingValue(INTENTKEY_MOUDLENAME)
        binding.topbar.tvTopbarTitle.text = moudleName
        initRecycleView()
    }

    override fun initData() {
        /**
         * 异常返回值
         */
        mViewModel.errorPageResponse.observe(this) {
            binding.emptyView?.apply {
                this.show(it.pageType, it.errorStr) {
                    // Ends whichever indicator is still running before the retry restarts from
                    // page 1, marking an unfinished load-more as failed.
                    if (binding.splRefresh.isRefreshing) binding.splRefresh.finishRefresh()
                    if (binding.splRefresh.isLoading) binding.splRefresh.finishLoadMore(false)
                    pageNum = 1
                    mViewModel.queryModuleItemList(pageNum,moduleNo)
                }
            }
            binding.emptyView.visibility = View.VISIBLE
        }
        mViewModel.moduleItemList.observe(this) {
            when{
                !it.list.isNullOrEmpty() -> {
                    binding.emptyView.visibility = View.GONE
                    if (pageNum == 1) {
                        programItemList.clear()
                        programItemList.addAll(it.list!!)
                        // The adapter and layout manager are created only on the first non-empty
                        // first page, so an empty first result leaves the RecyclerView without an
                        // adapter.
                        if (null == programItemAdapter) {
                            programItemAdapter = ProgramListItemAdapter(this, programItemList)
                            binding.rcvList.layoutManager = LinearLayoutManager(this)
                            binding.rcvList.adapter = programItemAdapter
                        } else {
                            programItemAdapter?.notifyDataSetChanged()
                        }
                        binding.splRefresh.finishRefresh()
                    } else {
                        // Example: with 20 items shown and 20 returned for page 2, positions 20 to
                        // 39 are inserted.
                        val startPosition = programItemList.size
                        programItemList.addAll(it.list!!)
                        programItemAdapter?.notifyItemRangeInserted(startPosition, it.list!!.size)
                        binding.splRefresh.finishLoadMore()
                    }
                }
                // An empty first page clears the items and shows the empty view.
                pageNum == 1 -> {
                    programItemList.clear()
                    programItemAdapter?.notifyDataSetChanged()
                    binding.emptyView.visibility = View.VISIBLE
                    binding.splRefresh.finishRefresh()
                }
                else -> {
                    binding.emptyView.visibility = View.GONE
                    binding.splRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
        mViewModel.queryModuleItemList(pageNum,moduleNo)
    }

    fun initRecycleView() {
        // 下拉刷新与上拉加载
        binding.splRefresh.setDisableContentWhenRefresh(true)
        binding.splRefresh.setDisableContentWhenLoading(true)
        binding.splRefresh.setOnRefreshListener { refreshLayout ->
            pageNum = 1
            mViewModel.queryModuleItemList(pageNum,moduleNo)
        }
        binding.splRefresh.setOnLoadMoreListener { refreshLayout ->
            pageNum++
            mViewModel.queryModuleItemList(pageNum,moduleNo)
        }
        setBottomPlayerVisibilityView(binding.rcvList)

    }

    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }

}

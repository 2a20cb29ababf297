/*
 * Shows a paged, pull-to-refresh list of sentences backed by MySpaceViewModel.sentenceList.
 * Pull-to-refresh resets page to 1 and load-more increments it, and both call getSentenceList. One
 * observer then uses page to choose between replacing and appending the list. A page with fewer
 * than 15 items ends load-more. A title-bar button flips translation visibility on every loaded
 * item, and tapping an item opens its fileRouteUrl through RouteFactory.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivitySentenceLayoutBinding
import com.zalravia.universal.mvvm.adapter.SentenceListAdapter
import com.zalravia.universal.mvvm.viewmodel.MySpaceViewModel

class SentenceListActivity : CommonVMActivity<MySpaceViewModel>(), OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {


    private lateinit var binding: ActivitySentenceLayoutBinding

    private val adapter: SentenceListAdapter by lazy { SentenceListAdapter() }

    /**
     * Page of the latest request; the observer reads it to decide between replace and append, so
     * it must be set before each getSentenceList call.
     */
    private var page = 1
    /**
     * Current translation visibility; the title-bar button flips it and copies it onto each loaded
     * item.
     */
    private var isShowTranslate = true

    override fun getLayoutView(): View {
        binding = ActivitySentenceLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "句子本"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topBar.rlTitleLeft.setOnClickListener {
            finishAfterTransition()
        }
        binding.topBar.tvTitle.text = "句子本"
        binding.topBar.tvTitleRight.apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_mywoeds_desc_show, 0, 0, 0)
            setOnClickListener {
                isShowTranslate = !isShowTranslate
                val list = adapter.data
                list.forEach {
                    it.isShowTranslate = isShowTranslate
                }
                // The same list is set back so the adapter rebinds every row with the changed
                // flags.
                adapter.setNewData(list)
            }
        }
        initRcv()
        // The refresh fires after an 800 ms delay, when the listener below is already attached, so
        // the first page loads through onRefresh.
        binding.sentenceRefresh.autoRefresh(800)
        binding.sentenceRefresh.setOnRefreshListener(this)

    }

    private fun initRcv() {
        adapter.disableLoadMoreIfNotFullPage(binding.sentenceRcv)
        binding.sentenceRcv.apply {
            layoutManager = LinearLayoutManager(this@SentenceListActivity)
            adapter = this@SentenceListActivity.adapter
        }
        // Load-more callbacks from the adapter go to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.sentenceRcv)
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.getItem(position)
            // Items without a route URL do nothing when tapped.
            info?.fileRouteUrl?.let {
                RouteFactory.goPageWithScheme(it)
            }

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getSentenceList(page)
    }


    override fun initData() {
        mViewModel.sentenceList.observe(this) { list ->
            adapter.loadMoreComplete()
            binding.sentenceRefresh.finishRefresh()
            if (page == 1) {
                if (list.isEmpty()) {
                    adapter.setNewData(emptyList())
                    adapter.setEmptyView(
                        QMUIEmptyViewCustom(this).showEmpty(
                            R.drawable.icon_empty_my_note,
                            "暂无更多内容"
                        )
                    )
                } else {
                    adapter.setNewData(list)
                }
            } else {
                adapter.addData(list)
            }

            // A short page is taken as the last one: if page 3 returns 9 items, they are appended
            // and load-more ends, while 15 items leave it open.
            if (list.size < 15) {
                adapter.loadMoreEnd();
            }
        }
    }

    override fun onLoadMoreRequested() {
        // Page is advanced only while the adapter reports loading.
        if (adapter.isLoading) {
            page++
            mViewModel.getSentenceList(page)
        }
    }
}

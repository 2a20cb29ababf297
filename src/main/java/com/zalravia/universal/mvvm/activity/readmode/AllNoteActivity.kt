/*
 * Shows the user's notes as a paged list with pull-to-refresh. initView wires the RecyclerView,
 * the refresh listener and the item-child clicks, and initData requests page 1 and observes the
 * view model's noteList. Each emission closes the refresh and load-more states, then replaces the
 * rows when page is 1 or appends them otherwise. Refresh, load-more and the observer all share the
 * page field, so it must be set before each getAllNote call, because the observer reads it to
 * choose between replace and append.
 */
package com.zalravia.universal.mvvm.activity.readmode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityAllNoteLayoutBinding
import com.zalravia.universal.mvvm.adapter.AllNoteListAdapter
import com.zalravia.universal.mvvm.viewmodel.AllNoteViewModel

/*
*
*全部笔记
* */

class AllNoteActivity : CommonVMActivity<AllNoteViewModel>(), BaseQuickAdapter.RequestLoadMoreListener {

    override fun setPageName(): String {
        return "全部笔记"
    }

    private lateinit var binding: ActivityAllNoteLayoutBinding

    private val adapter: AllNoteListAdapter by lazy { AllNoteListAdapter() }

    /**
     * The page index starts at 1. Refresh resets it to 1 and load-more increments it.
     */
    private var page = 1

    override fun getLayoutView(): View {
        binding = ActivityAllNoteLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.allNoteRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.allNoteRecyclerView.adapter = adapter
        // Keeps load-more from firing while the loaded rows do not fill the RecyclerView.
        adapter.disableLoadMoreIfNotFullPage(binding.allNoteRecyclerView)

        binding.allNoteRefresh.setOnRefreshListener {
            // Reset before requesting so the observer replaces the list instead of appending to
            // stale rows.
            page = 1
            mViewModel.getAllNote(page)
        }

        binding.topBar.rlTitleLeft.setOnClickListener {
            onBackPressed()
        }

        binding.topBar.tvTitle.text = "笔记"

        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItem(position)
            val fileRouteUrl = data?.fileRouteUrl
            when (view.id) {
                R.id.item_all_note_prefix_view -> {
                  fileRouteUrl?.let { RouteFactory.goPageWithScheme(it) }
                }

                R.id.item_all_note_title -> {
                    // 是否展示笔记全部内容
                    data?.let {
                        // Expansion only goes one way: an item whose flag is false and that has
                        // non-empty content is switched to full content and redrawn. An item that
                        // is already expanded is left as it is.
                        if (it.isShowAllContent == false && !it.content.isNullOrEmpty()) {

                            data.isShowAllContent = true
                            adapter.notifyItemChanged(position)
                        }
                    }

                }
                R.id.item_all_note_view -> {
                    AddOrEditNoteActivity.startIntent(
                        this,
                        adapter.getItem(position),
                        true
                    )
                }
            }
        }

        adapter.setOnLoadMoreListener(this, binding.allNoteRecyclerView)

    }

    override fun initData() {
        mViewModel.getAllNote(page)

        mViewModel.noteList.observe(this, Observer {
            binding.allNoteRefresh.finishRefresh()
            adapter.loadMoreComplete()

            if (page == 1) {
                // On an empty first page the rows are cleared and a no-notes empty view is
                // attached. setNewData below still runs afterwards.
                if (it.isNullOrEmpty()) {
                    adapter.setNewData(emptyList())
                    var emptyView = QMUIEmptyViewCustom(this)
                    emptyView.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_NOTES)

                    adapter.setEmptyView(emptyView)
                }
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }

            // A page with fewer than 10 items ends load-more. For example, 7 items ends it at
            // once. Exactly 10 keeps load-more on, so the next request may return 0 items, and
            // that then ends it.
            if(it.size<10){
                adapter.loadMoreEnd()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is not checked, so any child screen returning RESULT_OK scrolls to the
        // top and starts the refresh flow.
        if (resultCode == Activity.RESULT_OK) {
            binding.allNoteRecyclerView.scrollToPosition(0)
            binding.allNoteRefresh.autoRefresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoadMoreRequested() {
        // The page advances only while the adapter is in its loading state, so a later emission is
        // appended as the next page.
        if (adapter.isLoading) {
            page++
            mViewModel.getAllNote(page)
        }
    }

    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }

}

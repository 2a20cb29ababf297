/*
 * Shows the user's notes as a paged list with pull-to-refresh and load-more. The activity keeps
 * pageNum and noteList itself: refresh resets pageNum to 1, load-more raises it, and both ask
 * CourseNoteListVM for that page. The userNoteListData observer reads pageNum to decide whether an
 * answer replaces the list or is appended to it, so pageNum must still hold the requested page
 * when the answer lands. Errors are shown on the empty view, and a failed load-more puts pageNum
 * back.
 */
package com.zalravia.kidcourse.ui.note

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.drake.statusbar.immersive
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.kidcourse.adapter.CourseNoteAdapter
import com.zalravia.kidcourse.databinding.ActivityCoureseNoteListBinding
import com.zalravia.library_model.bean.CourseNoteData

class CourseNoteListActivity : CommonVMActivity<CourseNoteListVM>() {
    private lateinit var binding : ActivityCoureseNoteListBinding

    override fun getLayoutView(): View {
        binding = ActivityCoureseNoteListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "我的笔记列表页"
    }

    /**
     * Stays null until the first non-empty first page arrives, so notify calls made before then do
     * nothing.
     */
    var noteAdapter: CourseNoteAdapter? = null
    /**
     * The list given to the adapter; a first page clears it, and later pages are appended to it.
     */
    var noteList : ArrayList<CourseNoteData> = ArrayList()
    /**
     * The 1-based page last requested.
     */
    var pageNum : Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        immersive(Color.WHITE, true)

        binding.rlBack.setOnClickListener {
            finish()
        }


        binding.refreshCourseNote.setOnRefreshListener {
            pageNum = 1
            mViewModel.requestUserNoteList(pageNum)
        }
        binding.refreshCourseNote.setOnLoadMoreListener {
            pageNum+=1
            mViewModel.requestUserNoteList(pageNum)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initVMObserve() {
        super.initVMObserve()
        mViewModel.userNoteListData.observe(this) {
            // On page 1 an empty answer means the user has no notes; on a later page it means the
            // end was reached.
            if (it.list.isEmpty()) {
                if (pageNum == 1) {
                    binding.emptyCourseNote.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
                    binding.emptyCourseNote.setDesc("您还没有上传过笔记～")
                    // Drops notes left over from an earlier load, so a refresh that comes back
                    // empty leaves no stale rows.
                    noteList.clear()
                    noteAdapter?.notifyDataSetChanged()
                    binding.emptyCourseNote.visibility = View.VISIBLE

                    //结束刷新
                    binding.refreshCourseNote.finishRefresh()
                } else {
                    //结束加载更多 - 没有更多数据
                    binding.refreshCourseNote.finishLoadMoreWithNoMoreData()
                }
            } else {
                // INVISIBLE hides the empty view but keeps its space in the layout.
                binding.emptyCourseNote.visibility = View.INVISIBLE
                if (pageNum == 1) {
                    noteList.clear()
                    noteList.addAll(it.list)
                    // The adapter is built only once; later first pages reuse it and redraw every
                    // row.
                    if (noteAdapter == null) {
                        binding.rvCourseNote.layoutManager = LinearLayoutManager(this)
                        noteAdapter = CourseNoteAdapter(this,noteList)
                        binding.rvCourseNote.adapter = noteAdapter
                    }else {
                        noteAdapter?.notifyDataSetChanged()
                    }
                    //结束刷新
                    binding.refreshCourseNote.finishRefresh()
                } else {
                    // For example, with 20 notes shown and 10 arriving, oldSize is 20 and rows 20
                    // to 29 are announced as inserted.
                    val oldSize: Int = noteList.size
                    noteList.addAll(it.list)
                    noteAdapter?.notifyItemRangeInserted(oldSize, it.list.size);
                    //结束加载更多
                    binding.refreshCourseNote.finishLoadMore()
                }
            }
        }

        mViewModel.errorPageResponse.observe(this) {
            // Retry always starts again from page 1.
            binding.emptyCourseNote.show(it.pageType, it.errorStr) { //点击重新加载
                pageNum = 1
                mViewModel.requestUserNoteList(pageNum)
            }
            binding.emptyCourseNote.visibility = View.VISIBLE
            // Undoes the load-more increment: a failed page 3 sets pageNum back to 2, so the next
            // load-more asks for page 3 again.
            if (pageNum > 1) {
                pageNum -= 1
                binding.refreshCourseNote.finishLoadMore()
            } else {
                binding.refreshCourseNote.finishRefresh()
            }
        }
    }

    override fun initData() {
        // The first load uses pageNum, which starts at 1.
        mViewModel.requestUserNoteList(pageNum)
    }

}

/*
 * Shows the notes saved for one file name in a pull-to-refresh list, with a banner above it that
 * shows how many notes are used out of the allowed number. NoteListViewModel supplies the rows and
 * AddOrEditNodeViewModel supplies the overview behind the banner. Both are fetched again on
 * pull-to-refresh and on the "note_edit_or_delete_result" bus event, and the overview is also
 * fetched on every resume. The list itself is first loaded on the first onResume, after init has
 * read fileName from the arguments. Tapping a row opens AddOrEditNoteActivity with that row's
 * bean.
 */
package com.zalravia.universal.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.library_model.bean.NodeOverViewInfo
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.databinding.FragmentNoteListBinding
import com.zalravia.universal.mvvm.activity.readmode.AddOrEditNoteActivity
import com.zalravia.universal.mvvm.adapter.NoteListAdapter
import com.zalravia.universal.mvvm.viewmodel.AddOrEditNodeViewModel
import com.zalravia.universal.mvvm.viewmodel.NoteListViewModel
import com.zalravia.universal.utils.toVipWeb

class NoteListFragment : CommonVMFragment<NoteListViewModel>() {

    private var _binding: FragmentNoteListBinding? = null

    /**
     * Valid only between setView and onDestroyView, because _binding is cleared when the view is
     * destroyed and the !! then throws.
     */
    private val binding get() = _binding!!

    private var fileName: String? = null

    private val adapter: NoteListAdapter by lazy {
        NoteListAdapter()
    }

    /**
     * onResume runs again each time the fragment returns to the screen, but the list loads itself
     * only on the first pass. Later reloads come from pull-to-refresh or the edit/delete event.
     */
    private var isFirstIn = true

    private val addOrEditNoteViewMode: AddOrEditNodeViewModel by viewModels()

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentNoteListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        // A missing Bundle and a missing key both become the empty string, so fileName is never
        // null once init has run.
        fileName = arguments?.getString(FILE_NAME, "") ?: ""
        binding.noteListRecyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NoteListFragment.adapter
        }

        // The cast below needs every adapter item to be an AddNoteRequestBean; any other item type
        // throws ClassCastException on tap.
        adapter.setOnItemClickListener { _, _, position ->
            AddOrEditNoteActivity.startIntent(
                this@NoteListFragment.requireActivity(),
                this@NoteListFragment.adapter.data[position] as AddNoteRequestBean, true
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        XEventBus.observe<String>(this, "note_edit_or_delete_result") {
            addOrEditNoteViewMode?.getNoteOverView()
            mViewModel.getNoteList(fileName)
        }

        mViewModel.noteList.observe(this) {
            // The refresh spinner is stopped on every emission, whether the result is empty or
            // not.
            binding.noteListRefresh.finishRefresh()
            if (it.isEmpty()) {
                // The old rows are cleared before the empty view is set, so rows from an earlier
                // fetch don't stay under it.
                adapter.setNewData(emptyList())
                adapter.setEmptyView(QMUIEmptyViewCustom(requireContext()).apply {
                    show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_NOTES)
                })
                return@observe
            }
            adapter.setNewData(it)
        }

        addOrEditNoteViewMode?.noteUserInfo?.observe(this) {
            updateNoteUser(it)
        }

        binding.noteListRefresh.setOnRefreshListener {
            mViewModel.getNoteList(fileName)
            addOrEditNoteViewMode?.getNoteOverView()
        }
    }

    override fun onResume() {
        addOrEditNoteViewMode?.getNoteOverView()
        if (isFirstIn) {
            isFirstIn = false
            mViewModel.getNoteList(fileName)
        }
        super.onResume()
    }

    private fun updateNoteUser(nodeInfo: NodeOverViewInfo?) {
        nodeInfo?.let {
            // A null vip counts as not VIP, so the banner shows. Null counts print as 0; for
            // example userCount 3 with a null maxCount gives "3/0".
            binding.noteListLimitView.visibility = if (it.vip == true) View.GONE else View.VISIBLE
            binding.noteListLimitNum.text = "${it.userCount ?: 0}/${it.maxCount ?: 0}"
            binding.noteListLimitDesc.text =
                "已添加${it.userCount ?: 0}条笔记，点我升级无限容量"
            binding.noteListLimitView.setOnClickListener {
                requireContext().toVipWeb(
                    TalkingDataUtil.EVENTID_VIP_READ_NOTE, "ReadingNote"
                )
            }
        }
    }

    companion object {
        private const val FILE_NAME = "fileName"

        fun newInstance(fileName: String) =
            NoteListFragment().apply {
                arguments = Bundle().apply {
                    putString(FILE_NAME, fileName)
                }
            }
    }
}

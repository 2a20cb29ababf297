/*
 * Lists the user's scanned textbooks and lets them delete one after confirming in a dialog. The
 * view model's book list drives the adapter and switches between the list and the empty view. A
 * successful delete shows a toast and requests the list again, and the observer then redraws it. A
 * failed delete only shows a toast.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.immersive
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityEditScanBookTabBinding
import com.zalravia.universal.mvvm.adapter.EditScanBookTabListAdapter
import com.zalravia.universal.mvvm.viewmodel.IpaHomeViewModel
import com.zalravia.universal.utils.showDeleteScanBookDialog

class EditScanBookTabActivity : CommonActivity() {
    private lateinit var binding: ActivityEditScanBookTabBinding

    /**
     * Built on first use, which happens in initData when it is attached to the RecyclerView.
     */
    private val adapter by lazy { EditScanBookTabListAdapter() }

    private val viewModel by viewModels<IpaHomeViewModel>()

    override fun getLayoutView(): View {
        binding = ActivityEditScanBookTabBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun setPageName(): String {
        return "编辑教材"
    }
    override fun initView(savedInstanceState: Bundle?) {

        immersive(darkMode = true)

        binding.topBar.tvTitle.text = "编辑教材"

        binding.topBar.rlTitleLeft.setOnClickListener { supportFinishAfterTransition() }

    }

    override fun initData() {
        // Requested before the observers are attached. The LiveData result is still delivered to
        // them once they observe.
        viewModel.getScanBookList("")

        binding.editScanBookTabRcv.layoutManager = LinearLayoutManager(this)

        binding.editScanBookTabRcv.adapter = adapter

        viewModel.scanBookInfo.observe(this) {
            // A null or empty books value clears the adapter and shows the empty view in place of
            // the list.
            if (it.books.isNullOrEmpty()) {
                adapter.setNewData(emptyList())
                binding.editScanBookTabRcv.isVisible = false
                binding.editScanBookEmpty.isVisible = true
            } else {
                adapter.setNewData(it.books)
                binding.editScanBookTabRcv.isVisible = true
                binding.editScanBookEmpty.isVisible = false
            }
        }

        viewModel.deleteScanBookStatus.observe(this) {
            if (it) {
                showToast("删除成功")
                // Reloads the list so the deleted book disappears through the scanBookInfo
                // observer.
                viewModel.getScanBookList("")
            } else {
                showToast("删除失败")
            }
        }

        adapter.setOnItemChildClickListener { adapter, childView, pos ->
            if (childView.id == R.id.item_scan_book_tab_delete) {
                // The lambda's adapter parameter shadows the field, so the field is named
                // explicitly to read its data at the clicked position.
                val item = this@EditScanBookTabActivity.adapter.data[pos]
                showConfirmDialog(item?.id)
            }
        }

    }

    /**
     * The id may be null and is passed unchanged to the view model once the dialog is confirmed.
     */
    private fun showConfirmDialog(bookId: String?) {
        showDeleteScanBookDialog { viewModel.deleteScanBook(bookId) }
    }

}

/*
 * Lists the pages of one scanned book and lets the user open a page, swipe to delete a single
 * page, or, in edit mode, select pages to delete in a batch or move to another book. The book id
 * comes from the arguments. onResume asks IpaHomeViewModel for the page list and the import
 * status, and LiveData observers push the results into the adapter, the scroll position and the
 * import banner. Edit mode, select-all and the selection count travel between screens as
 * string-keyed XEventBus events. Selection lives in the `checked` flags of the pages in
 * `scanBookInfo`, the same list the adapter is given, so counting, joining ids and building batch
 * requests all read one shared state.
 */
package com.zalravia.universal.mvvm.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.itxca.spannablex.utils.dp
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentIpaScanBookPageBinding
import com.zalravia.universal.model.RequestScanBookPage
import com.zalravia.universal.model.ScanBookPage
import com.zalravia.universal.model.ScanBookRefreshModel
import com.zalravia.universal.mvvm.adapter.ScanBookListAdapter
import com.zalravia.universal.mvvm.viewmodel.IpaHomeViewModel
import com.zalravia.universal.pop.LessonTextMoveBottomDialog

class IpaScanBookPageFragment() : CommonVMFragment<CommonViewModel>() {

    companion object {
        /**
         * Stores the id under the "bookId" key, which init reads back; a null id later reads as ""
         * because Bundle.getString with a default also returns the default for a null value.
         */
        fun newInstance(bookId: String?): IpaScanBookPageFragment {
            val args = Bundle()
            args.putString("bookId", bookId)
            val fragment = IpaScanBookPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentIpaScanBookPageBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws through
     * `!!`.
     */
    private val binding get() = _binding!!
    /**
     * Created once per fragment, so the same adapter is reattached if the view is recreated.
     */
    private val adapter by lazy { ScanBookListAdapter() }
    private var lessonTextMoveBottomDialog: LessonTextMoveBottomDialog? = null

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = FragmentIpaScanBookPageBinding.inflate(layoutInflater, container, false);
        return binding.root;
    }

    override fun onDestroyView() {
        // Drops the binding when the view goes away so the fragment holds no reference to
        // destroyed views.
        _binding = null;
        super.onDestroyView()
    }

    private val ipaViewModel: IpaHomeViewModel by viewModels()
    private var bookId: String? = ""
    override fun init(view: View) {
        bookId = arguments?.getString("bookId", "")

        initRcv()


    }

    private fun initRcv() {
        binding.scanBookItemRcv?.layoutManager = LinearLayoutManager(mActivity)
        initSwipeRcv()
        binding.scanBookItemRcv?.adapter = adapter


        // The local `bookId` shadows the field with the same value; null item fields are
        // interpolated as the text "null" in the route.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val id = item?.id
            val bookId = bookId
            val pageIndex = item?.pageIndex
            val isSelf = item?.isSelf
            goUniApp("/pages/ipa_home/lessonText/sentenceList?from=1&id=$id&bookId=$bookId&pageIndex=$pageIndex&isSelf=$isSelf")
        }
    }

    private fun goUniApp(path: String) {
        // The whole route is encoded into one query value, so its own `?`, `=` and `&` stay inside
        // `path`; for example "/a?x=1&y=2" becomes "%2Fa%3Fx%3D1%26y%3D2".
        XEventBus.post("event_go_uni_app", "pages/ipa_home/redirect/redirect?path=${Uri.encode(path)}")
    }

    /**
     * A page with a null `checked` counts as unselected; throws if the book info or its page list
     * has not loaded yet.
     */
    private fun getCheckCount(): Int {
        var checkCount = 0
        for (page in ipaViewModel.scanBookInfo.value?.pages!!) {
            if (page.checked == true) {
                checkCount++
            }
        }
        return checkCount
    }

    /**
     * Joins the checked page ids with "|", e.g. ids 3, 7 and 9 give "3|7|9"; an empty result is
     * how callers detect "nothing selected".
     */
    private fun getCheckIds(): String {
        val strIds = StringBuilder()
        for (page in ipaViewModel.scanBookInfo.value?.pages!!) {
            if (page.checked == true) {
                if (TextUtils.isEmpty(strIds.toString())) {
                    strIds.append(page.id)
                } else {
                    strIds.append("|").append(page.id)
                }
            }
        }
        return strIds.toString()
    }

    /**
     * True when the book matching this fragment's id has type 0; the loop visits every book and
     * does not stop at the first match.
     */
    private fun checkIsSystemBook(): Boolean {
        var isSystem = false
        for (book in ipaViewModel.scanBookInfo.value?.books!!) {
            if (TextUtils.equals(book.id, bookId)) {
                if (book.type != null && book.type == 0) {
                    isSystem = true
                }
            }
        }

        return isSystem
    }

    private fun showDeleteConfirmDialog() {
        val dialog = CustomDialog.Builder(mActivity)
            .setTitle("提示")
            .setMessage("是否确认删除？句子删除后将无法恢复，请谨慎操作!")
            .setPositiveButton("确定") { dialog, which ->
                dialog.dismiss()
                // Only checked pages are sent, each reduced to id, type, pageIndex and unit, and
                // the list is serialized as JSON for the batch delete.
                val list = ArrayList<RequestScanBookPage>()
                for (page in ipaViewModel.scanBookInfo.value?.pages!!) {
                    if(page.checked == true){
                        list.add(RequestScanBookPage(page.id, page.type, page.pageIndex, page.unit))
                    }
                }
                ipaViewModel.deleteScanBookPageBatch(GsonUtils.toJson(list), bookId)
            }
            .setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }
            .isHiddenNegativeButton(false)
            .create()
        // Back or an outside tap can dismiss this dialog; the single-item dialog below does not
        // set this.
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Opens the import result page for the `pageId` in the latest status, which must already
        // be loaded, and then posts a home refresh event.
        binding.rlImportStatus.setOnClickListener {
            val value = ipaViewModel.scanBookImportStatus.value
            goUniApp("/pages/ipa_home/lessonText/importResult?type=1&bookId=${bookId}&pageId=${value!!.pageId}")
            XEventBus.post("event_scan_book_home_refresh", "")
        }
        binding.rlDelete.setOnClickListener {
            if (TextUtils.isEmpty(getCheckIds())) {
                showToast("请至少选择一个句子")
                return@setOnClickListener
            }
            showDeleteConfirmDialog()

        }

        binding.rlMove.setOnClickListener {
            // The system-book check runs first, so a system book shows that message even when
            // nothing is selected.
            if(checkIsSystemBook()){
                showToast("系统课文不能移动")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(getCheckIds())) {
                showToast("请至少选择一个句子")
                return@setOnClickListener
            }
            showLessonTextMoveBottomDialog()
        }

        // Edit mode shows the bottom delete/move bar and switches the adapter's edit state.
        XEventBus.observe<Boolean>(this, "event_edit_current_content"){
            if (it) {
                binding.llBottomEdit.visibility = View.VISIBLE
            } else {
                binding.llBottomEdit.visibility = View.GONE
            }
            adapter.canEdit(it)

        }

        XEventBus.observe<ScanBookRefreshModel>(this, "event_edit_current_content_check_all"){
            // Select-all events carry a book id, and events for any other book are ignored.
            if (TextUtils.equals(it.bookId, bookId)){
                val pages = ipaViewModel.scanBookInfo.value?.pages
                if (!pages.isNullOrEmpty()) {
                    val pageList = ipaViewModel.scanBookInfo.value?.pages!!
                    for (model in pageList) {
                        model.checked = it.checkAll
                    }
                    // After every page flag is set, the new count is broadcast and the whole list
                    // is redrawn.
                    XEventBus.post("event_edit_current_content_choose_change", getCheckCount())
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Each new result replaces the adapter data, then the list scrolls to the first page
        // flagged `current`; `ix` stays -1 when no page is flagged, and no scroll happens.
        ipaViewModel.scanBookInfo.observe(this) {
            adapter.setNewData(it.pages)
            if (it.pages.isNullOrEmpty()) {
                return@observe
            }
            var ix = -1
            //定位到位置
            it.pages?.let{
                    pages ->
                for ((index, page) in pages.withIndex()) {
                    if(page.current == true){
                        ix = index
                        break
                    }
                }
            }
            if (ix > -1) {
                binding.scanBookItemRcv?.smoothScrollToPosition(ix)
            }
        }

        // A successful single delete reloads the list so the adapter reflects the server state.
        ipaViewModel.deleteScanBookPageSuccess.observe(this) {
            if (it){
                showToast("删除成功")
                ipaViewModel.getScanBookList( bookId)
            }else{
                showToast("删除失败")
            }
        }

        // Batch success also posts the finish event before reloading, which the single delete does
        // not do.
        ipaViewModel.deleteScanBookPageBatchSuccess.observe(this) {
            if (it){
                showToast("删除成功")
                XEventBus.post("event_edit_current_content_finish", "")
                ipaViewModel.getScanBookList( bookId)
            }else{
                showToast("删除失败")
            }
        }

        // Handled like the batch delete: finish event, then reload.
        ipaViewModel.moveScanBookPageBatchSuccess.observe(this) {
            if (it){
                showToast("移动成功")
                XEventBus.post("event_edit_current_content_finish", "")
                ipaViewModel.getScanBookList( bookId)
            }else{
                showToast("移动失败")
            }
        }

        ipaViewModel.scanBookImportStatus.observe(this) {
            // The banner shows only for taskFlag 1. A positive `import` count means pages are
            // still importing; otherwise the `fail` count picks the completion text, e.g. import 0
            // and fail 2 reports two failures. Either count being null throws.
            if (it.taskFlag == 1) {
                binding.rlImportStatus.visibility = View.VISIBLE
                if (it.`import`!! > 0) {
                    binding.tvStatus.text = "${it.`import`}个句子正在导入中"
                } else {
                    if (it.fail!! > 0) {
                        binding.tvStatus.text = "导入完成, 导入失败${it.fail}个"
                    } else {
                        binding.tvStatus.text = "导入完成"
                    }
                }
            } else {
                binding.rlImportStatus.visibility = View.GONE
            }
        }

        adapter.setOnBookChooseChangeListener(object :
            ScanBookListAdapter.BookChooseChange {
            // Broadcasts the selection count each time the adapter reports a checkbox change.
            override fun onBookChooseChange() {
                XEventBus.post("event_edit_current_content_choose_change", getCheckCount())
            }
        })
    }

    private fun showLessonTextMoveBottomDialog() {
        // A new dialog is built for each move and offered the loaded book list as targets.
        lessonTextMoveBottomDialog =
            LessonTextMoveBottomDialog(mActivity, ipaViewModel.scanBookInfo.value?.books)
        lessonTextMoveBottomDialog?.setListener(object : LessonTextMoveBottomDialog.SelectResult {
            override fun onMoveToBook(bookId: String) {
                // Reads the checked ids when a target is chosen, not when the dialog opened.
                ipaViewModel.moveScanBookPageBatch(getCheckIds(), bookId)
            }
        })
        lessonTextMoveBottomDialog?.show(childFragmentManager)
    }

    private fun initSwipeRcv() {
        // Every row gets a single right-side menu item, a 50dp-wide delete icon.
        binding.scanBookItemRcv?.setSwipeMenuCreator(SwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(mActivity)
            deleteItem.setImage(
                ContextCompat.getDrawable(
                    mActivity,
                    R.drawable.icon_scan_book_delete
                )
            )
            deleteItem.setWidth(50.dp)
            rightMenu.addMenuItem(deleteItem)
        })
        binding.scanBookItemRcv?.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            // The swipe position indexes the adapter data directly, and a null entry there throws.
            showConfirmDeleteDialog(adapter.data[position]!!)
        }
    }

    override fun onResume() {
        // Reloads the list and the import status each time the fragment resumes, including after
        // returning from the uni-app pages opened above.
        ipaViewModel.getScanBookList(bookId)
        ipaViewModel.getImportStatus(bookId)
        super.onResume()
    }

    private fun showConfirmDeleteDialog(itemInfo: ScanBookPage) {
        val dialog = CustomDialog.Builder(mActivity)
            .setTitle("提示")
            .setMessage("确定要删除？")
            .setPositiveButton("确定") { dialog, which ->
                dialog.dismiss()
                // Sends the whole page object for the single delete, unlike the batch request
                // built from selected fields.
                ipaViewModel.deleteScanBookPage(itemInfo, bookId)
            }
            .isHiddenNegativeButton(false)
            .setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }
            .create()
        dialog.show()

    }

}

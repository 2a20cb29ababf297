/*
 * Shows the user's scan books as tabs over a ViewPager2 of IpaScanBookPageFragment pages, built
 * from the scanBookInfo LiveData of an IpaHomeViewModel shared with the host activity. Every list
 * request ends in that observer, which rebuilds the adapter and tab mediator, selects the current
 * book and toggles the empty view. Edit mode is chosen through EditScanBookSelectDialog, kept in
 * canEdit, and announced to the pages through XEventBus events; hideEditView undoes it and resets
 * select-all. A lazily built settings popup saves one switch under a XKeyValue key.
 */
package com.zalravia.universal.mvvm.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.itxca.spannablex.utils.dp
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentScanBookLayoutBinding
import com.zalravia.universal.model.ScanBook
import com.zalravia.universal.model.ScanBookModel
import com.zalravia.universal.model.ScanBookRefreshModel
import com.zalravia.universal.mvvm.viewmodel.IpaHomeViewModel
import com.zalravia.universal.pop.EditScanBookSelectDialog
import com.zalravia.universal.utils.showScanBookRecommendDialog
import com.zalravia.universal.view.SwitchButton

@SuppressLint("StaticFieldLeak")
class IpaScanBookHomeFragment : CommonVMFragment<CommonViewModel>() {

    companion object {
        /**
         * Arguments are an empty Bundle; bookId is not read from them.
         */
        fun newInstance(): IpaScanBookHomeFragment {
            val args = Bundle()
            val fragment = IpaScanBookHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentScanBookLayoutBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels gives the same instance to the host activity and to other fragments of
     * that activity.
     */
    private val ipaHomeViewModel: IpaHomeViewModel by activityViewModels()

    private var editScanBookSelectDialog: EditScanBookSelectDialog? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Never reassigned in this class, so every getScanBookList call sends this same value.
     */
    private var bookId: String = ""
    /**
     * Kept across list emissions: if no book is flagged current, the previous index (initially 0)
     * is selected again.
     */
    private var currentIndex: Int? = 0
    /**
     * True only between onEditCurrentContent and hideEditView; it gates the selected-count title.
     */
    private var canEdit: Boolean? = false

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentScanBookLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held between onDestroyView and the next
        // setView.
        _binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun init(view: View) {

        binding.rlTitleLeft.isVisible = false
        binding.rlTitleRight.isVisible = false
        binding.tvTitle.text = "英语教材拍照识别"
        binding.wordsSettingLayout.isVisible = true

        // The response is handled by the scanBookInfo observer registered in initData.
        ipaHomeViewModel.getScanBookList(bookId)
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.rlTitleLeft.setOnClickListener {
            hideEditView()
        }

        // The selected tab position indexes the books list directly, which holds because the tabs
        // are built from that same list.
        binding.cbChooseAll.setOnCheckedChangeListener { buttonView, isChecked ->
            val scanBookId = ipaHomeViewModel.scanBookInfo.value?.books?.get(binding.scanBookTab.selectedTabPosition)?.id

            XEventBus.post("event_edit_current_content_check_all", ScanBookRefreshModel(scanBookId, isChecked))
        }

        XEventBus.observe<String>(this, "event_edit_current_content_finish") {

            hideEditView()
        }

        // A second observer of the same event additionally refetches the list after leaving edit
        // mode.
        XEventBus.observe<String>(this, "event_edit_current_content_finish") {

            hideEditView()
            ipaHomeViewModel.getScanBookList(bookId)
        }

        // The count comes from the page fragments and is ignored outside edit mode.
        XEventBus.observe<Int>(this, "event_edit_current_content_choose_change") {
            if (canEdit == true) {
                binding.tvTitle.text = "已选择${it}项"
            }
        }

        XEventBus.observe<String>(this, "event_scan_book_home_refresh") {

            ipaHomeViewModel.getScanBookList(bookId)
        }

        binding.scanBookView.setOnClickListener {

            XEventBus.post("event_scan_book", "")
        }

        //扫拍回调
        ipaHomeViewModel.scanBookInfo.observe(this) { it ->

            initView(it)

            // The dialog callback submits the flag and then refetches, so this observer runs again
            // with the new data.
            if (it.popAdd == true) {
                mActivity.showScanBookRecommendDialog {
                    ipaHomeViewModel.submitScanBookUseFlag()
                    ipaHomeViewModel.getScanBookList(bookId)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(it: ScanBookModel?) {

        // A new adapter on every emission means all page fragments are recreated on each refresh.
        val viewPagerAdapter = ViewPagerAdapter(it?.books)
        binding.scanBookViewPage.adapter = viewPagerAdapter
        // Swiping is off, so pages change only through tab selection.
        binding.scanBookViewPage.isUserInputEnabled = false

        //设置预加载页面
        if (it?.books?.isEmpty() == false) {
            // Keeps every book page alive; skipped for an empty list because ViewPager2 rejects a
            // limit of 0.
            binding.scanBookViewPage.offscreenPageLimit = it?.books!!.size
        }

        //连接
        tabLayoutMediator?.detach()
        // The old mediator is detached first so the tab layout is not bound twice.
        tabLayoutMediator = TabLayoutMediator(binding.scanBookTab, binding.scanBookViewPage) { tab, position ->

            tab.text = it?.books?.get(position)?.name ?: ""
        }
        tabLayoutMediator?.attach()

        // The last book with current == true wins, e.g. books [A, B(current), C] gives index 1.
        for (i in 0 until (it?.books?.size ?: 0)) {

            if (it?.books!![i].current == true) {
                currentIndex = i
            }
        }

        // If currentIndex is beyond the tab count, getTabAt returns null and nothing is selected.
        binding.scanBookTab.getTabAt(currentIndex!!)?.select()

        val bookList = it?.books

        // A null or empty list shows the empty view and hides the pager and the edit button.
        binding.scanBookEmpty.visibility = if (bookList.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.scanBookViewPage.visibility = if (bookList.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.scanBookEdit.visibility = if (bookList.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.scanBookEdit.setOnClickListener {
            showEditDialog()
        }

        // The popup is built once; each open resyncs its switch.
        binding.wordsSettingLayout.setOnClickListener {
            initSettingPopup()
            settingPopup?.show(binding.wordsSettingLayout)
        }
    }

    private fun goUniApp(path: String) {
        // The path travels as a query parameter, so Uri.encode turns "/pages/x" into
        // "%2Fpages%2Fx".
        val url = "pages/ipa_home/redirect/redirect?path=" + Uri.encode(path)
        XEventBus.post("event_go_uni_app", url)
    }


    @SuppressLint("SetTextI18n")
    private fun showEditDialog() {
        // A new dialog instance is created on every click.
        editScanBookSelectDialog = EditScanBookSelectDialog(mActivity)
        editScanBookSelectDialog?.setListener(object : EditScanBookSelectDialog.SelectResult {
            override fun onEditCatalog() {
                goUniApp("/pages/ipa_home/lessonText/editLesson")
            }

            @SuppressLint("SetTextI18n")
            override fun onEditCurrentContent() {
                // Entering edit mode swaps the title bar and tells the pages through the event
                // posted below.
                canEdit = true
                binding.rlTitleLeft.isVisible = true
                binding.rlTitleRight.isVisible = true
                binding.tvTitle.text = "已选择0项"
                binding.wordsSettingLayout.isVisible = false

                XEventBus.post("event_edit_current_content", true)
            }
        })
        editScanBookSelectDialog?.show(childFragmentManager)
    }

    override fun onResume() {
        // Returning to this fragment always leaves edit mode, before super.onResume runs.
        if (canEdit == true) {
            hideEditView()
        }
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    private fun hideEditView() {
        canEdit = false
        binding.cbChooseAll.isChecked = false
        binding.rlTitleLeft.isVisible = false
        binding.rlTitleRight.isVisible = false
        binding.tvTitle.text = "英语教材拍照识别"
        binding.wordsSettingLayout.isVisible = true

        XEventBus.post("event_edit_current_content", false)

        // Clears the current tab's selection in its page by sending check-all false.
        val scanBookId = ipaHomeViewModel.scanBookInfo.value?.books?.get(binding.scanBookTab.selectedTabPosition)?.id
        XEventBus.post("event_edit_current_content_check_all", ScanBookRefreshModel(scanBookId,false))
    }

    private var settingPopup: QMUIPopup? = null

    /**
     * Stored so the switch can be refreshed from storage each time the popup opens.
     */
    private var sb_skip_lesson_text_write: SwitchButton? = null
    private fun initSettingPopup() {
        // Only the first call inflates the view and builds the popup.
        if (settingPopup == null) {
            // 获取弹窗View
            val contentView = mActivity.layoutInflater.inflate(R.layout.pop_book_head_setting, null)

            sb_skip_lesson_text_write = contentView.findViewById(R.id.sb_skip_lesson_text_write)

            // Each toggle is written to XKeyValue immediately.
            contentView.findViewById<SwitchButton>(R.id.sb_skip_lesson_text_write).setOnCheckedChangeListener { view, isChecked ->

                XKeyValue.putBoolean("skipLessonTextWrite", isChecked)
            }

            // Popup 200dp wide, kept 4dp from screen edges, with 5dp corners.
            settingPopup = QMUIPopups.popup(requireContext(), 200.dp)
                .edgeProtection(4.dp)
                .radius(5.dp)
                .animStyle(2) //设置动画效果
                .preferredDirection(0) //设置方向类型
                .shadow(true) //是否带阴影
                .dismissIfOutsideTouch(true) //设置点击外边是否让其消失
                .onDismiss {

                } //设置消失事件
                .view(contentView)

        }

        // Runs on every call, so the switch shows the saved value, defaulting to false.
        sb_skip_lesson_text_write?.isChecked = XKeyValue.getBoolean("skipLessonTextWrite", false)
    }

    /**
     * As an inner class it hands this fragment to FragmentStateAdapter, whose pages then live
     * under its child fragment manager and lifecycle.
     */
    private inner class ViewPagerAdapter(val list: List<ScanBook>?) :
        FragmentStateAdapter(this@IpaScanBookHomeFragment) {
        /**
         * A null list yields zero pages.
         */
        override fun getItemCount() = list?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            // The id may be null and is passed on unchanged.
            val id = list?.get(position)?.id
            return IpaScanBookPageFragment.newInstance(id)
        }
    }
}

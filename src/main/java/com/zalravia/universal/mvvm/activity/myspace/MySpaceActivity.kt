/*
 * Builds a personal space screen from six lists: current and next captive items, notes, current
 * reads, published programs and focus entries. Each list comes from a LiveData on one of five view
 * models and is shown through its own adapter. initView sets up the immersive status bar, the back
 * button and every RecyclerView with its click routing. initData starts the loads and then
 * registers observers, which replace adapter data or attach an empty view when a list is empty. A
 * purpose bottom dialog opens at most once per MM.dd date key while the stored "is_has_purpose"
 * flag is unset, and a successful save sets that flag.
 */
package com.zalravia.universal.mvvm.activity.myspace

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.itxca.spannablex.utils.dp
import com.zalravia.common.base.adapter.GridItemDecoration
import com.zalravia.common.base.adapter.LineaItemDecoration
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivtyMySpaceBinding
import com.zalravia.universal.dsl.averageAssignFixLength
import com.zalravia.universal.mvvm.activity.MineHistoryActivity
import com.zalravia.universal.mvvm.activity.readmode.AddOrEditNoteActivity
import com.zalravia.universal.mvvm.activity.readmode.AllNoteActivity
import com.zalravia.universal.mvvm.adapter.AllNoteListAdapter
import com.zalravia.universal.mvvm.adapter.CurrentReadListAdapter
import com.zalravia.universal.mvvm.adapter.MyCaptiveListAdapter
import com.zalravia.universal.mvvm.adapter.MySpaceFocusListAdapter
import com.zalravia.universal.mvvm.adapter.MySpaceProgramListAdapter
import com.zalravia.universal.mvvm.viewmodel.AllNoteViewModel
import com.zalravia.universal.mvvm.viewmodel.MyProgramViewModel
import com.zalravia.universal.mvvm.viewmodel.MySpaceViewModel
import com.zalravia.universal.mvvm.viewmodel.PlanningViewModel
import com.zalravia.universal.mvvm.viewmodel.PurposeViewModel
import com.zalravia.universal.pop.PurposeBottomDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @Description : 我的小世界
 */
class MySpaceActivity : CommonVMActivity<MySpaceViewModel>(){

    /**
     * Assigned only in getLayoutView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivtyMySpaceBinding

    /**
     * These view models come from the viewModels delegate, so they are scoped to this activity and
     * outlive configuration changes along with mViewModel.
     */
    private val mPurposeViewModel by viewModels<PurposeViewModel>()
    private val myProgramViewModel by viewModels<MyProgramViewModel>()
    private val planningViewModel by viewModels<PlanningViewModel>()
    private val noteViewModel by viewModels<AllNoteViewModel>()

    private val noteAdapter by lazy { AllNoteListAdapter(false) }
    private val currentReadAdapter by lazy { CurrentReadListAdapter() }
    private val programAdapter by lazy { MySpaceProgramListAdapter() }
    private val currentCaptiveAdapter by lazy { MyCaptiveListAdapter() }
    /**
     * This is a second instance of the same adapter class, so the current and next rows keep
     * separate data and separate empty states.
     */
    private val nextCaptiveAdapter by lazy { MyCaptiveListAdapter() }
    private val focusListAdapter by lazy { MySpaceFocusListAdapter() }
    /**
     * A single dialog instance is reused, and each purposeList emission refreshes its data before
     * any show.
     */
    private val purposeDialog by lazy { PurposeBottomDialog() }

    override fun getLayoutView(): View {
        binding = ActivtyMySpaceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "我的小世界"
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.immersive(darkMode = true)
        binding.mySpaceTitle.statusPadding()
        binding.mySpaceBack.setOnClickListener {
            finishAfterTransition()
        }
        initRecyclerView()
    }

    override fun initData() {
        mPurposeViewModel.getPurposeList_2()
        mViewModel.getMyCaptiveList()
        myProgramViewModel?.getPublishedList()
        planningViewModel?.getCurrentReadList(4)
        mViewModel.getFocusList()
        noteViewModel?.getAllNote(1, 1)
        // Observers are registered only after every load has been requested, so a result must
        // still be held by its LiveData when observation begins in order to reach the adapters.
        initViewModelObserver()
    }

    private fun initViewModelObserver() {
        noteViewModel?.noteList?.observe(this, Observer {
            // Clearing the data before attaching the empty view stops rows from an earlier
            // non-empty emission from staying on screen.
            if (it.isEmpty()) {
                noteAdapter.setNewData(emptyList())
                noteAdapter.emptyView =
                    QMUIEmptyViewCustom(this).apply {
                        show(QMUIEmptyViewCustom.EMPTY_MY_SPACE_NOTE) {

                        }
                    }
            } else {
                // The flag is set in place on each received note before display, so every row on
                // this screen shows its full content.
                for(item in it ){
                    item.isShowAllContent = true
                }
                noteAdapter.setNewData(it)
            }
        })

        planningViewModel?.currentReadList?.observe(this, Observer {
            if (it.isEmpty()) {
                currentReadAdapter.setNewData(emptyList())
                currentReadAdapter.emptyView =
                    QMUIEmptyViewCustom(this).apply {
                        show(QMUIEmptyViewCustom.EMPTY_MY_SPACE_CURRENT_READ) {

                        }
                    }
            } else currentReadAdapter.setNewData(it)
        })

        myProgramViewModel?.publishProgramList?.observe(this, Observer {
            if (it.isEmpty()) {
                programAdapter.setNewData(emptyList())
                programAdapter.emptyView =
                    QMUIEmptyViewCustom(this).apply {
                        show(QMUIEmptyViewCustom.EMPTY_MY_SPACE_PROGRAM) {

                        }
                    }
            } else programAdapter.setNewData(it)
        })

        mViewModel.myFocusList.observe(this, Observer {
            if (it.isEmpty()) {
                focusListAdapter.setNewData(emptyList())
                focusListAdapter.emptyView =
                    QMUIEmptyViewCustom(this).apply {
                        show(QMUIEmptyViewCustom.EMPTY_MY_SPACE_FOCUS) {

                        }
                    }
            } else {
                // The adapter receives the reshaped result of averageAssignFixLength(2), not the
                // raw focus list.
                val list = it.averageAssignFixLength(2)
                focusListAdapter.setNewData(list)
            }
        })

        mViewModel.captiveNextList.observe(this, Observer {
            nextCaptiveAdapter.setNewData(it)
            // This check reads whatever captiveCurrentList last delivered, so the empty state for
            // the whole section is decided only when the next list arrives. For example, current
            // [] and next [] hide the next title and put the empty view in the current row, while
            // current [a] and next [] leave the title visible.
            if (currentCaptiveAdapter.data.isEmpty() && it.isEmpty()) {
                binding.mySpaceCaptiveNextTitle.visibility = View.GONE
                currentCaptiveAdapter.setNewData(emptyList())
                currentCaptiveAdapter.emptyView =
                    QMUIEmptyViewCustom(this).showEmpty(R.drawable.icon_empty_my_program,"暂无内容")

            }
        })

        mViewModel.captiveCurrentList.observe(this, Observer {
            currentCaptiveAdapter.setNewData(it)
        })

        mPurposeViewModel.purposeList.observe(this, Observer {
            purposeDialog.setData(it)
            // The key is today's MM.dd string, such as "03.14", so a second purposeList emission
            // on the same day finds true here and does not reopen the dialog.
            val isShow = XKeyValue.getBoolean(getToday(), false)
            if (!XKeyValue.getBoolean("is_has_purpose", false) && !isShow) {
                showPurposeDialog()
                // The day flag is written as soon as the dialog is shown, so closing it without
                // saving still counts as shown for that date.
                XKeyValue.putBoolean(getToday(), true)
            }
        })

        // After a successful save the permanent flag blocks the dialog on every later purposeList
        // emission, whatever the date.
        mPurposeViewModel.saveSuccess.observe(this, Observer {
            purposeDialog.dismiss()
            XKeyValue.putBoolean("is_has_purpose", true)
            mPurposeViewModel.showToast("保存成功")
        })
    }

    private fun getToday() : String{
        val today = Calendar.getInstance().time
        // The pattern has no year, so 14 March gives "03.14" every year and a key written in one
        // year is already set on the same date in the next.
        val dateFormat = SimpleDateFormat("MM.dd", Locale.getDefault())
        return dateFormat.format(today)
    }

    private fun showPurposeDialog() {
        purposeDialog.show(supportFragmentManager)
        // The dialog calls this callback with the selected ids. savePurpose then drives
        // saveSuccess, and that observer closes the dialog.
        purposeDialog.save = { ids->
            mPurposeViewModel.savePurpose(ids)
        }
    }

    private fun initRecyclerView() {
        binding.mySpaceCaptiveCurrentRcv.apply {
            layoutManager = LinearLayoutManager(
                this@MySpaceActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // 10.dp converts the spacing from dp to pixels before it is passed to the decoration.
            addItemDecoration(LineaItemDecoration(10.dp, false, isShowRight = false))
            adapter = currentCaptiveAdapter
        }
        // Tapping an item opens its routeUrl through RouteFactory, and nothing happens when the
        // item or its routeUrl is null.
        currentCaptiveAdapter.setOnItemClickListener { adapter, view, position ->
            currentCaptiveAdapter.getItem(position)?.routeUrl?.let { RouteFactory.goPageWithScheme(it) }
        }
        binding.mySpaceCaptiveNextRcv.apply {
            layoutManager = LinearLayoutManager(
                this@MySpaceActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(LineaItemDecoration(10.dp, false, isShowRight = false))
            adapter = nextCaptiveAdapter
        }
        // This routes the same way as the current row, but it reads from its own adapter.
        nextCaptiveAdapter.setOnItemClickListener { adapter, view, position ->
            nextCaptiveAdapter.getItem(position)?.routeUrl?.let { RouteFactory.goPageWithScheme(it) }
        }
        binding.mySpaceNoteRcv.apply {
            layoutManager = LinearLayoutManager(this@MySpaceActivity)
            adapter = noteAdapter
        }
        binding.mySpaceNoteMore.setOnClickListener {
            mStartActivity(AllNoteActivity::class.java)
        }
        // Only taps on the title or the note view open the editor with the tapped note and true.
        // Other child ids fall through the when and do nothing.
        noteAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.item_all_note_title, R.id.item_all_note_view -> {
                    AddOrEditNoteActivity.startIntent(this@MySpaceActivity, noteAdapter.getItem(position), true)
                }
            }
        }
        binding.mySpaceCurrentReadRcv.apply {
            // Current reads are laid out in two columns with 10dp spacing.
            layoutManager = GridLayoutManager(this@MySpaceActivity, 2)
            addItemDecoration(GridItemDecoration(10.dp, false))
            adapter = currentReadAdapter
        }
        currentReadAdapter.setOnItemClickListener { adapter, view, position ->
            currentReadAdapter.getItem(position)?.routeUrl?.let { RouteFactory.goPageWithScheme(it) }
        }
        // This opens the history list, not a current-read list.
        binding.mySpaceCurrentReadMore.setOnClickListener {
            mStartActivity(MineHistoryActivity::class.java)
        }
        binding.mySpaceProgramRcv.apply {
            // Programs use two columns like current reads, but with 20dp spacing.
            layoutManager = GridLayoutManager(this@MySpaceActivity, 2)
            addItemDecoration(GridItemDecoration(20.dp, false))
            adapter = programAdapter
        }
        programAdapter.setOnItemClickListener { adapter, view, position ->
            programAdapter.getItem(position)?.routeUrl?.let { RouteFactory.goPageWithScheme(it) }
        }
        binding.mySpaceProgramMore.setOnClickListener {
        }
        // The focus row scrolls horizontally and has no item decoration or click listener.
        binding.mySpaceFocusRcv.apply {
            layoutManager = LinearLayoutManager(
                this@MySpaceActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = focusListAdapter
        }
    }

}

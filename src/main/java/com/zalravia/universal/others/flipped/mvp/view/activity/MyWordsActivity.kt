/*
 * Shows the user's saved vocabulary list with a side tab strip of initial letters, search, a sort
 * popup, an edit mode for deleting checked words, and per-row audio playback. The presenter drives
 * the screen through the view callbacks: onMyWordsDatasSuccess fills the list,
 * onMyNavigationDatasResponse fills the letter tabs, and onCollectSuccess updates a single row.
 * The flags isCusomClickTab and isCusomSrcollRcv are shared by the tab listener and the scroll
 * listener so that neither reacts to a change the other started. binding is assigned in
 * getLayoutView, so that method must run before any other method here touches the views.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.zalravia.common.bean.db.UnitWordsData
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.verticaltablayout.VerticalTabLayout
import com.zalravia.common.widget.verticaltablayout.widget.TabView
import com.zalravia.library_model.bean.MenuBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityMyWordsBinding
import com.zalravia.universal.others.flipped.adapter.MyWordsAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.mvp.contract.MyWordsActContract
import com.zalravia.universal.others.flipped.mvp.model.MyWordsActModel
import com.zalravia.universal.others.flipped.mvp.presenter.MyWordsActPresenter

/**
 * Serves as the MVP view and as the click listener for the edit, delete, done and sort buttons;
 * the create methods hand the base class a new model, a new presenter and this activity as the
 * view.
 */
class MyWordsActivity : BaseMvpActivity<MyWordsActContract.Model, MyWordsActContract.View, MyWordsActPresenter>(), MyWordsActContract.View, View.OnClickListener {

    var mAdapter: MyWordsAdapter? = null
    /**
     * Starts as an empty list given to the adapter on construction; later rows arrive through
     * replaceData.
     */
    var mRecycleViewData: ArrayList<UnitWordsData>? = null
    var mEmptyView: QMUIEmptyViewCustom? = null
    var mUnitNo: String = ""
    var mTitle: String = ""
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Position of the last row whose child view was clicked; onCollectSuccess writes into this
     * row, so it must still point at the row the request was made for.
     */
    var mPresenterIndex: Int = 0; // 记录presenter操作的数据index

    /**
     * Assigned only in getLayoutView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyWordsBinding
    /**
     * One player is reused for every row: created in initView, reset for each play tap, released
     * in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Built lazily on the first sort tap and reused afterwards.
     */
    private var mListPopup: QMUIPopup? = null

    override fun createModel(): MyWordsActContract.Model {
        return MyWordsActModel()
    }

    override fun createView(): MyWordsActContract.View {
        return this
    }

    override fun createPresenter(): MyWordsActPresenter {
        return MyWordsActPresenter()
    }

    override fun setPageName(): String {
        return "生词本-老"
    }

    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }

    override fun getLayoutView(): View {
        binding = ActivityMyWordsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mediaPlayer = MediaPlayer()
        // 编辑
        binding.tvEdit.setOnClickListener(this)
        // 删除
        binding.tvDelete.setOnClickListener(this)
        // 完成
        binding.tvSuccess.setOnClickListener(this)
        // 排序
        binding.topbar.ivTopbarRight.setOnClickListener(this)
        // 搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends the full text to the presenter; the second argument is 0
                // while the letter tabs are visible and 1 otherwise, the same rule the delete
                // request uses.
                mPresenter?.seachWords(s.toString(),if(binding.tabLetter.visibility == View.VISIBLE) 0 else 1)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // topbar
        initTopbar()
        // recycle
        initRecycleView()
    }

    fun initTopbar() {
        binding.topbar.tvTopbarTitle.setText("我的生词本")
        binding.topbar.ivTopbarRight.setImageResource(R.drawable.svg_mywords_topbar_paixu)
        binding.tabLetter.requestFocus()
    }

    override fun initData() {
        // Loading starts here; the presenter's later callbacks fill the list, the tabs or the
        // empty view.
        mPresenter?.requestWordsVersion()
    }

    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager!!.orientation = RecyclerView.VERTICAL
        mRecycleViewData = arrayListOf()
        binding.rcvList.setLayoutManager(linearLayoutManager)
        mAdapter = MyWordsAdapter(R.layout.act_mywords_rcv_item, mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.setEmptyView(mEmptyView)
        // Load-more is off because the whole list arrives in one onMyWordsDatasSuccess call.
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = mAdapter!!.data[position]
        })
        mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            mPresenterIndex = position
            val bean = mAdapter?.data?.get(position)
            when (view.id) {
                R.id.iv_paly -> {
                    if (OnClickUtils.isOnDoubleClick(view)) {
                        return@OnItemChildClickListener
                    }
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        showToast(getString(R.string.net_error))
                        return@OnItemChildClickListener
                    }
                    // Only URLs starting with "http" are played; an empty or non-http URL shows
                    // the invalid-address toast instead.
                    if (!TextUtils.isEmpty(bean?.wordAudioUrl) && bean?.wordAudioUrl!!.startsWith("http")) {
                        // reset returns the shared player to the idle state, which setDataSource
                        // requires when a previous clip was loaded.
                        mediaPlayer?.reset()
                        mediaPlayer?.setDataSource(bean?.wordAudioUrl!!)
                        // Preparation is asynchronous, so playback starts only in the prepared
                        // callback.
                        mediaPlayer?.prepareAsync()
                        mediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp -> mediaPlayer?.start() })
                        mediaPlayer?.setOnCompletionListener(MediaPlayer.OnCompletionListener {

                        })
                    } else {
                        showToast("播放地址无效")
                    }
                }
                R.id.cb_choose -> {
                    if (view is CheckBox) {
                        // Copies the checkbox state into the row's isCheck, which
                        // getCheckedWordNos reads when deleting.
                        mAdapter!!.data[position].isCheck = view.isChecked()
                    }
                }
                else -> {
                }
            }
        })
        // Rcv滚动监听
        binding.rcvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Tab syncing waits until the list stops moving, so it runs once per scroll rather
                // than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.tabLetter.requestFocus()
                    // A scroll started by a tab tap only clears isCusomClickTab and returns, so
                    // the tapped tab stays selected; a user scroll sets isCusomSrcollRcv so that
                    // setTabSelected below does not make onTabSelected scroll the list again.
                    if(!isCusomClickTab) {
                        isCusomSrcollRcv = true
                    }else{
                        isCusomClickTab = false
                        return
                    }

                    // The first visible row's initial is matched against the tab titles; with tabs
                    // A, B, C and a first row whose initial is "B", tab 1 is selected.
                    val nCurIndex = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                    // 首字母侧滑
                    for(i in 0 until binding.tabLetter.getDatas().size){
                        val bean = binding.tabLetter.getDatas()[i] as MenuBean
                        if(mAdapter!!.getData()[nCurIndex].initial.equals(bean.mTitle)){
                            binding.tabLetter.setTabSelected(i)
                            break
                        }
                    }
                }
            }
        })
    }
    /**
     * Set when a tab tap starts a scroll; cleared by the scroll listener when that scroll ends.
     */
    var isCusomClickTab:Boolean = false
    /**
     * Set when a user scroll selects a tab; cleared by the tab listener when that selection
     * arrives.
     */
    var isCusomSrcollRcv:Boolean = false
    /**
     * 初始化pop
     */
    private fun initListPopupIfNeed() {
        // The popup is built once; later calls reuse it.
        if (mListPopup == null) {
            val sortTypeData: MutableList<String> = ArrayList()
            sortTypeData.add("按字母排序")
            sortTypeData.add("按时间排序")

            val adapter: ArrayAdapter<*> = ArrayAdapter<String>(this, R.layout.simple_list_item, sortTypeData)
            val onItemClickListener: AdapterView.OnItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The tapped index is passed as the sort type (0 for alphabetical, 1 for by
                    // time) with the current rows.
                    mPresenter?.initPageDatas(mAdapter!!.data,position)
                    mListPopup?.dismiss()
                    mListPopup?.dismiss()
                }
            }
            // The popup is 120dp wide and 300dp tall, with 10dp edge protection and 5dp corners.
            mListPopup = QMUIPopups.listPopup(
                this,
                QMUIDisplayHelper.dp2px(this, 120),
                QMUIDisplayHelper.dp2px(this, 300),
                adapter,
                onItemClickListener
            )
                .edgeProtection(QMUIDisplayHelper.dp2px(this, 10))
                .radius(QMUIDisplayHelper.dp2px(this, 5))
                .animStyle(2)
                .preferredDirection(0)
                .shadow(true)
                .onDismiss(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                    }
                })
        }
    }

    override fun onClick(v: View) {
        // Repeated fast taps are dropped for every button.
        if(OnClickUtils.isOnDoubleClick(v)){
            return
        }
        // Edit mode shows the action bar, disables search and flags every row isEdit so the
        // adapter redraws them in edit form.
        if (v == binding.tvEdit) {
            binding.llEditDo.setVisibility(View.VISIBLE)
            binding.llSearch.setEnabled(false)
            binding.etSearch.setEnabled(false)
            mAdapter?.data?.forEach { it.isEdit = true }
            mAdapter?.notifyDataSetChanged()
        } else if (v == binding.tvDelete) {
            // An empty string means no row is checked, so no request is sent.
            var cancelArrays = getCheckedWordNos()
            if (TextUtils.isEmpty(cancelArrays)) return
            mPresenter?.requestCancelCollectWord(requestUnCollectParams(cancelArrays),if(binding.tabLetter.visibility == View.VISIBLE) 0 else 1)
        } else if (v == binding.topbar.ivTopbarRight) {
            initListPopupIfNeed()
            mListPopup?.show(binding.topbar.ivTopbarRight)
        } else if (v == binding.tvSuccess) {
            // Undoes edit mode: re-enables search, hides the action bar and clears isEdit on every
            // row.
            binding.llSearch.setEnabled(true)
            binding.etSearch.setEnabled(true)
            binding.llEditDo.setVisibility(View.INVISIBLE)
            mAdapter?.data?.forEach { it.isEdit = false }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCollectSuccess(tag: Int) {
        LogUtil.d("onCollectSuccess:$tag/$mPresenterIndex")
        // Only the row at mPresenterIndex is updated and redrawn, not the whole list.
        mAdapter!!.data[mPresenterIndex].subverterCollectFlag = tag
        mAdapter!!.notifyItemChanged(mPresenterIndex)
    }

    override fun onMyNavigationDatasResponse(datas: List<MenuBean>?) {
        if (datas != null && datas.size > 0) {
            binding.tabLetter.setVisibility(View.VISIBLE)
            binding.tabLetter.requestFocus()
            binding.tabLetter.setDatas(datas)
            // Old listeners are removed first so that repeated responses don't stack listeners.
            binding.tabLetter.clearOnTabSelectedListener()
            binding.tabLetter.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabView?, position: Int) {
                    if (linearLayoutManager != null) {
                        // A selection made by the scroll listener only clears the flag; a tap sets
                        // isCusomClickTab and scrolls to the tab's mPosition, or to 0 when that is
                        // null.
                        if(!isCusomSrcollRcv){
                            isCusomClickTab = true

                            val cuNum = datas!![position].mPosition
                            scollToPosition(cuNum ?: 0, linearLayoutManager!!, binding.rcvList)
                        }else{
                            isCusomSrcollRcv = false
                        }
                    }
                }
                override fun onTabReselected(tab: TabView?, position: Int) {
                }
            })
        }else{
            // Only a null list hides the tabs; an empty non-null list leaves them as they were.
            if(datas == null){
                binding.tabLetter.setVisibility(View.INVISIBLE)
            }
        }
    }

    override fun onMyWordsDatasSuccess(datas: List<UnitWordsData>, sortType: Int?) {
        // 如果编辑中，新设置的数据要设置编辑态
        if(binding.llEditDo.visibility == View.VISIBLE){
            datas.forEach { it.isEdit = true }
        }
        binding.tvWordsNum.setText("共" + datas.size + "个单词")
        mAdapter?.replaceData(datas)
        if(datas.size == 0){
            // An empty result replaces the list with the no-words page.
            showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_WORDS,"")
        }
    }

    override fun showErrorPage(type: Int, desc: String?) {
        // The retry button on the empty view starts loading again from requestWordsVersion.
        mEmptyView?.show(type, View.OnClickListener { v -> mPresenter!!.requestWordsVersion() })
    }

    /**
     * Joins the wordNo of every checked row with commas and drops the trailing comma; checked rows
     * with wordNo 3 and 7 give "3,7", and no checked rows give an empty string.
     */
    fun getCheckedWordNos(): String {
        var cancleWordNos = ""
        mAdapter?.data?.forEach {
            if (it!!.isCheck == true) {
                cancleWordNos = cancleWordNos + it.wordNo + ","
                LogUtil.d(it.word+"===="+it.wordNo)
            }
        }
        if (cancleWordNos.length > 0) {
            cancleWordNos = cancleWordNos.substring(0, cancleWordNos.length - 1)
        }
        LogUtil.d(cancleWordNos)
        return cancleWordNos
    }

    private fun requestParams(): JSONObject {
        val requestParams = JSONObject()
        requestParams.put("unitNo", mUnitNo)
        return requestParams
    }

    private fun requestUnCollectParams(wordNos: String): JSONObject {
        // Splits the joined string back into items under idList; "3,7" becomes ["3","7"].
        val wordNo = wordNos.split(",")
        val requestParams = JSONObject()
        val array = JSONArray()
        array.addAll(wordNo)
        requestParams.put("idList", array)
        return requestParams
    }

    /**
     * Scrolls so that row n comes into view, choosing the method by where n lies relative to the
     * visible rows.
     */
    fun scollToPosition(n: Int, manager: LinearLayoutManager, recycleview: RecyclerView) {
        val firstItem = manager.findFirstVisibleItemPosition() //获取第一个可见View的位置
        val lastItem = manager.findLastVisibleItemPosition() //获取最后一个可见View的位置
        // When n is at or above the first visible row, smoothScrollToPosition scrolls up until the
        // row shows.
        if (n <= firstItem) { //如果要移动的位置不大于第一个位置，则表示要移动的项在当前显示的第一个的前面
            recycleview.smoothScrollToPosition(n)
        } else if (n <= lastItem) { //如果要移动的项，小于尾项，则该项已显示在当前页面中
            // getChildAt counts from the first visible child, so n minus firstItem picks the
            // on-screen view; with firstItem 5 and n 8 it is child 3, and scrolling by its top
            // moves that row to the top edge.
            val top = recycleview.getChildAt(n - firstItem).top
            recycleview.smoothScrollBy(0, top) //移动到指定位置
        } else { //如果要移动的项，在尾项的后面
            // When n is below the last visible row, smoothScrollToPosition scrolls down only until
            // the row comes into view.
            recycleview.smoothScrollToPosition(n)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and released after the base teardown, which frees its native
        // resources.
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }
}

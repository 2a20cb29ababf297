/*
 * Shows the user's saved word list with search, a choice of time or alphabetical order, an
 * alphabet sidebar kept in step with the scroll position, a batch delete mode, and two audio
 * paths. All list content arrives through the view model's initPageDatas LiveData, which is
 * requested on start and again whenever a "word_collect_state" event arrives. Tapping a row's play
 * icon plays that one word through a plain MediaPlayer. The "play all" bar drives a
 * FlipAudioExoPlayerManager through the list, with an interval, speed and loop setting. That bar
 * marks its current word by setting isSelected on exactly one list item, and getCurrentPlayerPos
 * reads that flag back.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.InputFilterUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.NetworkUtils
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.parseFloat
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.common.widget.verticaltablayout.VerticalTabLayout
import com.zalravia.common.widget.verticaltablayout.widget.TabView
import com.zalravia.fanzhuan.adapter.MyWordsAdapter
import com.zalravia.fanzhuan.databinding.FlipActivityMyWordsBinding
import com.zalravia.fanzhuan.media.FlipAudioExoPlayerManager
import com.zalravia.fanzhuan.viewmodel.MyWordsActViewModel
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.MenuBean
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_res.R
import java.util.ArrayList
import java.util.Collections

/**
 * Registered with ARouter under RouteConfig.F_MY_WORDS; as the View.OnClickListener for its own
 * buttons, every click is routed through onClick below.
 */
@Route(path = RouteConfig.F_MY_WORDS)
class FlipMyWordsActivity : CommonVMActivity<MyWordsActViewModel>(), View.OnClickListener {
    /**
     * Assigned in getLayoutView; every other method reads it, so touching it before inflation
     * throws an uninitialized-property error.
     */
    private lateinit var binding: FlipActivityMyWordsBinding
    var linearLayoutManager: LinearLayoutManager? = null
    var mEmptyView: FlipQMUIEmptyViewCustom? = null
    var mAdapter: MyWordsAdapter? = null
    /**
     * Only the initial backing list given to the adapter; later content comes in through
     * replaceData, so read mAdapter.data rather than this list.
     */
    var mRecycleViewData: ArrayList<UnitWordsTab>? = null
    /**
     * Used only for the per-row play icon, separate from the ExoPlayer-based bottom player;
     * released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The word whose status LiveData is currently 1; the prepared and completion listeners reset
     * it to 0 so at most one row is marked as playing.
     */
    var mPresentPlayWordBean: UnitWordsTab? = null
    var mPresenterIndex = 0
    /**
     * Both popups are built lazily on first use by the init…IfNeed methods and then reused.
     */
    private var mListPopup: QMUIPopup? = null
    private var mDurationPop: QMUIPopup? = null
    var mUnitNo = ""
    var mTitle: String = ""

    /**
     * 是否显示中文
     */
    var mIsShowChinese = true

    /**
     * Mirrors the repeat mode last pushed to the player by setPagePlayerSpeedSwitch.
     */
    var isLooper = false

    override fun setPageName(): String {
        return "生词本"
    }
    /**
     * Inflates the view binding that all later view access goes through.
     */
    override fun getLayoutView(): View {
        binding = FlipActivityMyWordsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Each emission rebuilds the letter sidebar, carries edit mode over to the new items, updates
     * the count label and swaps the adapter content; an empty result also shows the empty view and
     * hides the page controls through resetPage.
     */
    override fun initVMObserve() {
        mViewModel?.initPageDatas?.observe(this) {
            val menuBeanDatas = it?.MenuBeanDatas
            if (menuBeanDatas != null && menuBeanDatas.size > 0){
                binding.tabLetter.visibility = View.VISIBLE
                binding.tabLetter.requestFocus()
                binding.tabLetter.setDatas(menuBeanDatas)
                // Clearing first keeps repeated emissions from stacking one more listener per
                // refresh.
                binding.tabLetter.clearOnTabSelectedListener()
                binding.tabLetter.addOnTabSelectedListener(object :VerticalTabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabView?, position: Int) {
                        // When the scroll listener selected this tab itself, isCusomSrcollRcv is
                        // true and the list must not be scrolled back; the flag is consumed here.
                        // Otherwise this is a real tap, and isCusomClickTab tells the scroll
                        // listener not to reselect a tab when the resulting scroll settles.
                        if (!isCusomSrcollRcv){
                            isCusomClickTab = true
                        }
                        if (!isCusomSrcollRcv){
                            // mPosition is the adapter index of the first word under this letter;
                            // a missing value falls back to the top of the list.
                            val mPosition = menuBeanDatas[position].mPosition?:0
                            rcvScollToPosition(mPosition, binding.rcvList)
                            binding.rcvList.top
                        }else{
                            isCusomSrcollRcv = false
                        }
                    }

                    override fun onTabReselected(tab: TabView?, position: Int) {

                    }

                })
            }else{
                binding.tabLetter.visibility = View.INVISIBLE
            }

            val unitWordsDatas = it?.UnitWordsDatas
            // The edit bar being visible means edit mode is on, so fresh items also get isEdit to
            // keep their checkboxes showing.
            if (binding.llEditDo.visibility == View.VISIBLE) {
                unitWordsDatas?.forEach { data->
                    data.isEdit = true
                }
            }
            // With 12 words this reads "共12个单词".
            val wordCountStr = "共" + unitWordsDatas?.size + "个单词"
            binding.tvWordsNum.text = wordCountStr
            mAdapter?.replaceData(unitWordsDatas?: ArrayList())
            if (unitWordsDatas!!.isEmpty()) {
                // The empty view's action asks the view model to load the words again.
                mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_WORDS) {
                    mViewModel?.requestWordsVersion()
                }
                resetPage(isEmpty = true, it!!.fromSearch)
            }else{
                resetPage(isEmpty = false, it!!.fromSearch)
            }
        }
    }

    /**
     * Hides or shows the search bar, title area and both topbar icons together, but only for
     * non-search loads; an empty search result leaves them visible so the query can still be
     * changed. The sidebar is touched only when mSortType is 1, which is the index of "按字母排序" in
     * the sort popup.
     */
    fun resetPage(isEmpty:Boolean, fromSearch: Boolean){
        if (!fromSearch){
            val visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            binding.llSearch.visibility = visibility
            binding.clTitle.visibility = visibility
            binding.topbar.ivTopbarRight.visibility = visibility
            binding.topbar.ivTopbarRight1.visibility = visibility
            if (mViewModel!!.mSortType.value == 1){
                binding.tabLetter.visibility = visibility
            }
        }
    }

    /**
     * Sets up both players, wires the click targets to onClick, and makes search live on every
     * text change.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mediaPlayer = MediaPlayer()
        initPagePlayer()

        // Both topbar icons stay hidden until resetPage sees a non-empty, non-search load.
        binding.topbar.ivTopbarRight.visibility = View.INVISIBLE
        binding.topbar.ivTopbarRight1.visibility = View.INVISIBLE
        binding.topbar.ivTopbarRight1.setImageResource(R.drawable.svg_mywoeds_desc_show)
        binding.tvEdit.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvSuccess.setOnClickListener(this)
        binding.topbar.ivTopbarRight.setOnClickListener (this)
        binding.topbar.ivTopbarRight1.setOnClickListener(this)
        binding.flipWordDuration.setOnClickListener(this)
        // Input is limited to 30 characters, in addition to InputFilterUtil.chartFilter().
        binding.etSearch.filters = arrayOf(InputFilterUtil.chartFilter(), InputFilter.LengthFilter(30))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The result list will replace the current items, so the bottom player is paused
                // and its highlight cleared before positions go stale.
                pagePlayerOnPasue()
                pagePlayerClearStatus()

                // Every change, including deletions down to an empty query, sends a new search
                // with line breaks removed.
                mViewModel?.seachWords(
                    s.toString().trim().replace("\n", "").replace("\r", "")
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        initTopbar()
        initRecycleView()
    }

    fun initTopbar() {
        binding.topbar.tvTopbarTitle.text = "我的生词本"
        binding.topbar.ivTopbarRight.setImageResource(R.drawable.svg_flip_mywords_topbar_paixu)
        binding.tabLetter.requestFocus()
    }

    override fun initData() {
        // The first load, then a reload each time another page posts a change to a word's
        // collected state.
        mViewModel?.requestWordsVersion()

        XEventBus.observe(this, "word_collect_state") { _: Int ->
            mViewModel?.requestWordsVersion()
        }
    }

    /**
     * Coordinate tab taps with list scrolling so that neither one re-triggers the other; see
     * onTabSelected and onScrollStateChanged.
     */
    var isCusomClickTab = false
    var isCusomSrcollRcv = false
    private fun initRecycleView() {
        linearLayoutManager =  LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = linearLayoutManager
        mAdapter = MyWordsAdapter(com.zalravia.fanzhuan.R.layout.flip_act_mywords_rcv_item, mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        // Load-more is never used here; the whole word list comes in one replaceData call.
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(this)
        // Shown by the adapter whenever it has no items; initVMObserve picks which empty state it
        // displays.
        mAdapter?.setEmptyView(mEmptyView!! as View)
        mAdapter?.setEnableLoadMore(false)
        // A tap on the row body opens the word's translation page through a scheme route, with the
        // word as the query value.
        mAdapter?.setOnItemClickListener{ _, _, position->

            val context = mAdapter?.getItem(position)
            val words = context?.word
            RouteFactory.goPageWithScheme("/go/wordTranslateInfo?words=$words")
        }
        // Child clicks handle both the row play icon and the edit-mode checkbox.
        mAdapter?.setOnItemChildClickListener{ adapter, view, position->
            mPresenterIndex = position
            val context = mAdapter?.data?.get(position)
            val id = view.id
            if (id == com.zalravia.fanzhuan.R.id.iv_paly) {
                // The double-click guard and the network check both return before any MediaPlayer
                // call, so a rejected tap leaves current playback untouched.
                if (!OnClickUtils.isOnDoubleClick(view)) {
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        showToast(
                            this,
                            getString(com.zalravia.common.R.string.net_error)
                        )
                        return@setOnItemChildClickListener
                    }
                    // Only URLs beginning with "http" (so https too) are played; anything else
                    // gets a toast and a log line.
                    if (!TextUtils.isEmpty(context?.wordAudioUrl) && context?.wordAudioUrl!!.startsWith(
                            "http"
                        )
                    ) {
                        // reset() brings the MediaPlayer back to its idle state, which
                        // setDataSource requires after an earlier use.
                        mediaPlayer?.reset()
                        mediaPlayer?.setDataSource(context.wordAudioUrl!!)
                        // Playback starts in the prepared callback, because prepareAsync returns
                        // before the audio is ready.
                        mediaPlayer?.prepareAsync()
                        mediaPlayer?.setOnPreparedListener {
                            mediaPlayer?.start()
                            // Marks this word as playing (1) and clears the previously playing
                            // word to 0 before remembering this one.
                            context.status?.value = 1
                            if (context != mPresentPlayWordBean) {
                                if (mPresentPlayWordBean != null) {
                                    mPresentPlayWordBean?.status?.value = 0
                                }
                                mPresentPlayWordBean = context
                            }
                        }
                        mediaPlayer?.setOnCompletionListener {
                            mPresentPlayWordBean?.status?.value = 0
                        }
                    } else {
                        showToast(
                            this,
                            "音频地址无效"
                        )
                        LogUtil.e("wordAudioUrl:" + context?.wordAudioUrl)
                    }
                }
            } else if (id == com.zalravia.fanzhuan.R.id.cb_choose) {
                // The tick is stored on the item so getCheckedWordNos can collect it later, even
                // after the row is recycled.
                if (view is CheckBox) {
                    mAdapter?.data!![position].isCheck = view.isChecked
                }
            }
        }
        // Once a scroll settles, the sidebar is synced to the first visible word's initial, unless
        // the scroll was started by a tab tap, in which case only that flag is reset.
        binding.rcvList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.tabLetter.requestFocus()
                    if (!isCusomClickTab){
                        if (binding.tabLetter.datas != null  && mAdapter?.data?.size?:0>0) {
                            // Set before selecting the tab so that the onTabSelected callback
                            // skips its own scroll.
                            isCusomSrcollRcv = true
                            val firstVisiableItem =
                                linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                            for (i in 0 until binding.tabLetter.datas.size) {
                                val tabWord = mAdapter?.data!![firstVisiableItem]
                                val menuWord = binding.tabLetter.datas[i] as MenuBean
                                // The first tab whose title equals the word's initial is selected;
                                // e.g. the first visible word "apple" selects the "A" tab.
                                if (tabWord.getInitial() == menuWord.mTitle) {
                                    binding.tabLetter.setTabSelected(i)
                                    break
                                }
                            }
                        }
                    }else{
                        isCusomClickTab = false
                    }
                }
            }

            // At the top of the list the bottom player is shown and at the very bottom it is
            // hidden; in between, scrolling up (dy < 0) shows it and scrolling down hides it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(-1)) {
                    //滑到顶部
                    showBottomPalyerView()
                } else if (!recyclerView.canScrollVertically(1)) {
                    //滑到底部

                    hideBottomPalyerView()
                } else if (dy < 0) {
                    showBottomPalyerView()
                } else if (dy > 0) {
                    hideBottomPalyerView()
                }
            }
        })
    }

    /**
     * Joins the wordNo of every checked item with commas and drops the trailing comma; e.g.
     * checked items 12 and 40 give "12,40,", then "12,40". No checked item gives "".
     */
    fun getCheckedWordNos():String{
        var wordNos = ""
        mAdapter?.data?.forEachIndexed { _, s ->
            if (s.isCheck ?: false) {
                wordNos += "${s.wordNo},"
                LogUtil.d("${s.word}====${s.wordNo}")
            }
        }
        if (wordNos.isNotEmpty()) {
            wordNos = wordNos.substring(0, wordNos.length - 1)
        }
        LogUtil.d(wordNos)
        return wordNos
    }

    /**
     * Turns "12,40" into {"wordNos":["12","40"]}; the entries stay strings. It is only called
     * after tvDelete has confirmed the string is not empty.
     */
    private fun requestUnCollectParams(wordNos:String): JSONObject {
        val wordList = wordNos.split(",")
        val json = JSONObject()
        val array = JSONArray()
        array.addAll(wordList)
        json["wordNos"] = array
        return json
    }

    /**
     * The clicked position becomes mSortType (0 by time, 1 alphabetical) and the current adapter
     * items are passed back for regrouping; the player is paused and cleared first because the
     * order of items changes.
     */
    private fun initListPopupIfNeed() {
        if (mListPopup == null) {
            val sortWordTyps = arrayOf("按时间排序","按字母排序")
            val sortWordTypsList: MutableList<String> = ArrayList()
            Collections.addAll(sortWordTypsList, *sortWordTyps)
            val adapter =
                ArrayAdapter(this, com.zalravia.fanzhuan.R.layout.flip_simple_list_item, sortWordTypsList)
            val onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    pagePlayerOnPasue()
                    pagePlayerClearStatus()

                    mViewModel!!.mSortType.value = position
                    mViewModel?.initPageDatas(mAdapter!!.data)
                    mListPopup?.dismiss()
                    mListPopup?.dismiss()
                }
            mListPopup = QMUIPopups.listPopup(
                this,
                QMUIDisplayHelper.dp2px(this, 120),
                QMUIDisplayHelper.dp2px(this, 300),
                adapter,
                onItemClickListener
            ).edgeProtection(QMUIDisplayHelper.dp2px(this, 10))
                .radius(QMUIDisplayHelper.dp2px(this, 5))
                .animStyle(2)
                .preferredDirection(0)
                .shadow(true)
                .onDismiss {
                }
        }
    }

    /**
     * Offers 1, 5, 10 or 15 seconds as "1s" and so on; the choice sets currentDuration and a label
     * such as "间隔5s".
     */
    private fun initDurationPopupIfNeed() {
        if (mDurationPop == null) {
            val sortWordTyps = arrayOf("1","5", "10", "15")
            val sortWordTypsList: MutableList<String> = ArrayList()
            Collections.addAll(sortWordTypsList, *sortWordTyps)
            val adapter =
                ArrayAdapter(this, com.zalravia.fanzhuan.R.layout.flip_simple_list_item, sortWordTypsList.map {
                    "$it" + "s"
                })
            val onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->

                    currentDuration = sortWordTyps[position].toLongOrNull() ?: 1L
                    binding.flipWordDuration.text = "间隔${sortWordTyps[position]}s"
                    mDurationPop?.dismiss()
                    mDurationPop?.dismiss()
                }
            mDurationPop = QMUIPopups.listPopup(
                this,
                QMUIDisplayHelper.dp2px(this, 120),
                QMUIDisplayHelper.dp2px(this, 300),
                adapter,
                onItemClickListener
            ).edgeProtection(QMUIDisplayHelper.dp2px(this, 10))
                .radius(QMUIDisplayHelper.dp2px(this, 5))
                .animStyle(2)
                .preferredDirection(0)
                .shadow(true)
                .onDismiss {
                }
        }
    }

    override fun onClick(v: View) {
        if (v === binding.tvEdit) {
            // Entering edit mode disables search and sets isEdit on each item;
            // pagePlayerClearStatus below also calls notifyDataSetChanged, which redraws the rows
            // with their checkboxes.
            binding.llEditDo.visibility = View.VISIBLE
            binding.llSearch.isEnabled = false
            binding.etSearch.isEnabled = false
            mAdapter?.data?.forEachIndexed { _, s ->
                s.isEdit = true
            }

            pagePlayerOnPasue()
            pagePlayerClearStatus()
        }else if (v === binding.tvDelete) {
            // Nothing is sent without a checked word; otherwise the confirm dialog's positive
            // button sends the JSON built from the joined wordNos.
            val wordNos = getCheckedWordNos()
            if (wordNos.isEmpty()) {
                showToast(this, "请选择要删除的单词")
            }else{
                CustomDialog.Builder(this).setTitle("提示").setGravity(Gravity.CENTER)
                    .setMessage("确定删除选定的单词吗？")
                    .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        mViewModel?.requeDeleteWords(
                            requestUnCollectParams(wordNos)
                        )
                    })
                    .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                    .create()
                    .show()
            }
        }else if (v === binding.topbar.ivTopbarRight ) {
            initListPopupIfNeed()
            mListPopup?.show(binding.topbar.ivTopbarRight as View)
        }else if (v === binding.flipWordDuration ) {
            initDurationPopupIfNeed()
            mDurationPop?.show(binding.flipWordDuration as View)
        }else if (v === binding.topbar.ivTopbarRight1 ) {
            // Flips the Chinese-meaning display in the adapter and swaps the icon to match the new
            // state.
            mIsShowChinese = !mIsShowChinese
            mAdapter?.setShowChinese(mIsShowChinese)
            if (mIsShowChinese) {
                binding.topbar.ivTopbarRight1.setImageResource(R.drawable.svg_mywoeds_desc_show)
            } else {
                binding.topbar.ivTopbarRight1.setImageResource(R.drawable.svg_mywoeds_desc_hide)
            }
        }else if (v === binding.tvSuccess) {
            // Leaving edit mode re-enables search and clears isEdit; the explicit refresh makes
            // the rows drop their checkboxes.
            binding.llSearch.isEnabled = true
            binding.etSearch.isEnabled = true
            binding.llEditDo.visibility = View.INVISIBLE
            mAdapter?.data?.forEachIndexed { _, s ->
                s.isEdit = false
            }
            mAdapter?.notifyDataSetChanged()
        } else if (v === binding.ivPlayerUp ) {
            pagePlayerOnUp()
        }else if (v === binding.ivPlayerNext ) {
            pagePlayerOnNext()
        } else if (v === binding.tvSpeed) {
            // The tag keeps the raw speed so changeSpeed can find it in speedItems; the text adds
            // "x" for display.
            val changeSpeed = changeSpeed()
            binding.tvSpeed.text = "$changeSpeed" + "x"
            binding.tvSpeed.tag = "$changeSpeed"
        } else if (v == binding.llPlayAll) {
            // Shows the bottom player if hidden, then plays or pauses through
            // pagePlayerStartOrPasue.
            stopAudioServices()
            if (binding.clBottomWordsPlayer.visibility!= View.VISIBLE){
                binding.clBottomWordsPlayer.visibility = View.VISIBLE
            }
            pagePlayerStartOrPasue()
        } else if (v == binding.ivPlayerSwitch) {
            pagePlayerStartOrPasue()
        } else if (v == binding.ivLoopSwitch) {
            // The button's selected state follows the new loop state.
            binding.ivLoopSwitch.isSelected = setPagePlayerSpeedSwitch()
        }
    }


    /**
     * Calls the base class's requestAudioFocus, clears mBottomPalyerViewEnable and hides the
     * bottom player view.
     */
    fun stopAudioServices(){
        requestAudioFocus()
        mBottomPalyerViewEnable = false
        hideBottomPalyerView()
    }

    /**
     * Wires the player buttons and builds a new FlipAudioExoPlayerManager with a listener;
     * onPlayerError calls this again, so after an error a fresh manager replaces the one that
     * failed.
     */
    fun initPagePlayer(){
        binding.ivPlayerUp.setOnClickListener(this)
        binding.ivPlayerNext.setOnClickListener(this)
        binding.tvSpeed.setOnClickListener(this)
        binding.llPlayAll.setOnClickListener(this)
        binding.ivPlayerSwitch.setOnClickListener(this)
        binding.ivLoopSwitch.setOnClickListener(this)

        mExoPlayerManager = null

        mExoPlayerManager = FlipAudioExoPlayerManager(this)
        mExoPlayerManager?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_ENDED->{
                        // 播放结束后按所选间隔播放下一个
                        binding.flipWordDuration.postDelayed({
                            pagePlayerOnNext()
                        }, (currentDuration ?: 1L) * 1000)
                    }

                }
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)

                // playWhenReady is used as the playing flag for both the pause/play switch and the
                // play-all button.
                refreshPagePlayerStatus(playWhenReady)
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)

                // The toast text depends on connectivity: with a network the error is treated as a
                // playback problem, without one as a network problem.
                if (NetworkUtils.isConnected(this@FlipMyWordsActivity)) {
                    showToast(this@FlipMyWordsActivity, "播放异常，请稍后重试")
                }else{
                    showToast(this@FlipMyWordsActivity, "播放失败，请检查网络连接")
                }
                refreshPagePlayerStatus(false)
                initPagePlayer()
            }
        })
    }

    /**
     * In seconds; starts at 1, the first popup entry.
     */
    private var currentDuration: Long? = 1

    /**
     * Keeps the pause/play switch and the play-all button in the same selected state.
     */
    fun refreshPagePlayerStatus(isPlaying:Boolean){
       if (isPlaying) {
           binding.ivPlayerSwitch.isSelected = true
           binding.ivPlayAll.isSelected = true
       } else {
           binding.ivPlayerSwitch.isSelected = false
           binding.ivPlayAll.isSelected = false
       }
    }

    /**
     * 上一个
     */
    fun pagePlayerOnUp(){

        // Moving before the first word wraps to the last. With 3 words, previous from index 0 goes
        // to 2. With no words, as after a search that matches none, there is nothing to play.
        if (mAdapter?.data.isNullOrEmpty()) return
        // getCurrentPlayerPos returns 0 when no item is selected, so "previous" from a cleared
        // state jumps to the last word.
        var pos = getCurrentPlayerPos() - 1
        if (pos < 0) {
            pos = mAdapter?.data?.lastIndex?:0
        }
        // Plays the URL of the target word; setCurrentPlaterPosAndScrollTop then moves the
        // highlight so the next step starts from it.
        mExoPlayerManager?.playWithUrl(mAdapter?.data?.get(pos)?.wordAudioUrl)

        setCurrentPlaterPosAndScrollTop(pos)
    }
    /**
     * 下一个
     */
    fun pagePlayerOnNext(){
        // Moving past the last word wraps to the first. With 3 words, next from index 2 goes to 0.
        // With no words, as after a search that matches none, there is nothing to play.
        if (mAdapter?.data.isNullOrEmpty()) return
        // With nothing selected the position reads 0, so "next" from a cleared state plays index
        // 1.
        var pos = getCurrentPlayerPos() + 1
        if (pos > (mAdapter?.data?.lastIndex ?: 0)) {
            pos = 0
        }
        mExoPlayerManager?.playWithUrl(mAdapter?.data?.get(pos)?.wordAudioUrl)
        setCurrentPlaterPosAndScrollTop(pos)
    }

    /**
     * 暂停
     */
    fun pagePlayerOnPasue(){
        // Keeps the manager and its queue, so a later start can detect the existing media item.
        mExoPlayerManager?.onPasue()
    }

    /**
     * 播放
     */
    private fun pagePlayerOnResume(){
        // If the manager already holds a media item, the highlighted word's URL is played again at
        // its current position; on first use playback starts at index 0.
        if (mExoPlayerManager?.mediaPlayer?.mediaItemCount?:0>0){
            if (!mAdapter?.data.isNullOrEmpty()){
                val currentPlayerPos = getCurrentPlayerPos()
                mExoPlayerManager?.playWithUrl(mAdapter?.data?.get(currentPlayerPos)?.wordAudioUrl)
                setCurrentPlaterPosAndScrollTop(currentPlayerPos)
            }
        }else{
            mExoPlayerManager?.playWithUrl(mAdapter?.data?.firstOrNull()?.wordAudioUrl)
            setCurrentPlaterPosAndScrollTop(0)
        }
    }

    private var mExoPlayerManager: FlipAudioExoPlayerManager? = null

    /**
     * 暂停/继续
     */
    fun pagePlayerStartOrPasue(){
        // A missing manager is treated as not playing, so the call goes on to pagePlayerOnResume.
        if (mExoPlayerManager!=null && mExoPlayerManager!!.isPlaying){
            pagePlayerOnPasue()
        }else{
            pagePlayerOnResume()
        }
    }
    /**
     *
     * 清除选中状态
     */
    fun pagePlayerClearStatus(){
        // Clears every item's highlight, so the next resume or step works from position 0.
        mAdapter?.data?.forEachIndexed { index, unitWordsTab ->
            unitWordsTab.isSelected = false
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Speeds are cycled in this order; the tag on tvSpeed holds the current one.
     */
    val speedItems = arrayOf(0.7f, 1f, 1.25f, 1.5f, 2f)
    fun changeSpeed(): Float {
        // Advances to the next speed and wraps around; e.g. tag "1.25" is index 2 and moves to
        // 1.5, while 2 moves back to 0.7. A value not in the list gives indexOf -1 and so starts
        // again at 0.7.
        val parseFloat = binding.tvSpeed.tag.toString().parseFloat()
        var changeIndex = speedItems.indexOf(parseFloat) + 1
        if (changeIndex > speedItems.size - 1) {
            changeIndex = 0
        }
        mExoPlayerManager?.seekSpeed(speedItems[changeIndex])
        return speedItems[changeIndex]
    }

    /**
     * Toggles between repeat-all and no repeat and returns the new state for the button.
     */
    fun setPagePlayerSpeedSwitch():Boolean{
        isLooper = !isLooper
        mExoPlayerManager?.setRepeatMode(if (isLooper){
            Player.REPEAT_MODE_ALL
        }else{
            Player.REPEAT_MODE_OFF
        })
        return isLooper
    }

    /**
     * 获取当前列表播放到的位置
     */
    private fun getCurrentPlayerPos():Int{
        // Scans every item; if several were flagged, the last one wins, and with none flagged the
        // result is 0.
        var pos = 0
        mAdapter?.data?.forEachIndexed { i, unitWordsTab ->
            if (unitWordsTab.isSelected == true){
                pos = i
            }
        }
        return pos
    }

    /**
     * 设置当前选中并定位到播放的位置
     */
    private fun setCurrentPlaterPosAndScrollTop(pos:Int){
        // Flags only the item at pos, so exactly one row is highlighted, then scrolls the list to
        // it.
        mAdapter?.data?.forEachIndexed { index, unitWordsTab ->
            unitWordsTab.isSelected = pos == index
        }
        mAdapter?.notifyDataSetChanged()
        rcvScollToPosition(pos, binding.rcvList)
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Releases the row MediaPlayer and then the ExoPlayer manager; neither one is used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }

        mExoPlayerManager?.destroy()
    }

    /**
     * Always returns true for the base class's bottom player switch.
     */
    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }
}

/*
 * Shows search results for a text passed in the launching intent, split by a tab bar into a
 * combined list, a word-detail fragment and per-category lists. Each tab choice sets searchType,
 * and every tab except the word tab calls querySearch. querySearch clears the multi-type
 * RecyclerView, sends the text and type through the ApiViewModel, and fills the list with title
 * strings and result entities that the adapter tells apart by runtime type. The word tab instead
 * hides the list and shows a fragment built from CommonViewModel word data. queryId is shared by
 * both paths so a late response from an earlier search is dropped, and the single player reference
 * is stopped on every switch and on pause, then released on destroy.
 */
package com.zalravia.universal.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.itxca.spannablex.utils.dp
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.http.repository.InterestLessonUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.util.player.OnlineMusicPlayer
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_model.enums.ProgramContentType
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.SearchContentModel
import com.zalravia.library_model.lanren_entity.SearchDub
import com.zalravia.library_model.lanren_entity.SearchProgram
import com.zalravia.library_model.lanren_entity.SearchProgramItem
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActNewSearchBinding
import com.zalravia.universal.dsl.addItem
import com.zalravia.universal.dsl.addOnTabSelectedListenerDSL
import com.zalravia.universal.dsl.clear
import com.zalravia.universal.dsl.getCount
import com.zalravia.universal.dsl.setData
import com.zalravia.universal.dsl.setup
import com.zalravia.universal.dsl.update
import com.zalravia.universal.ui.fragment.SearchWordFragment
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform
import com.zalravia.universal.utils.GlideUtil
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.view.EmptyLayout

class SearchNewActivity : CommonVMActivity<ApiViewModel>() {
    private lateinit var binding: ActNewSearchBinding

    /**
     * Null until a word row's play icon is first tapped; stopPlay elsewhere keeps the instance,
     * and only a new tap or onDestroy releases it.
     */
    private var playerInstance: OnlineMusicPlayer? = null
    /**
     * Null until the first empty or failed result; after that the same inflated layout is reused.
     */
    private var emptyView: EmptyLayout? = null
    /**
     * Set in initData; word rows reach it only from click handlers and through ?., so a tap while
     * it is null does nothing.
     */
    private var interestLessonUtil: InterestLessonUtil? = null

    /**
     * 与js交互的方法名
     */
    private val OPEN_WORD_IN_VIDEO = "openWordInVideo"
    private val SET_WORD_IS_COLLECTED = "setWordIsCollected"
    private val GET_WORD_IS_COLLECTED = "getWordIsCollected"

    private var dp5 = 5

    /**
     * 搜索接口 0-综合检索，1-词汇，2-节目(栏目)，3-配音素材，4-阅读
     */
    var searchType = "0"
    private val jsCallBackMap = HashMap<String, CallBackFunction>()

    /**
     * Read once in initData and never reassigned here, so every tab searches the same text; when
     * null, the word tab skips queryWordInfo.
     */
    private var searchText: String? = null

    /**
     * Generation counter. querySearch and showWordFragment each increment it, and a querySearch
     * observer acts only if its captured value still matches. For example, query 1 is in flight
     * and the user taps the word tab, so queryId becomes 2; the late response for 1 is then
     * ignored and cannot bring the list back over the fragment.
     */
    private var queryId = 0

    override fun setPageName(): String ="搜索-列表"

    override fun getLayoutView(): View {
        binding = ActNewSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only a non-empty extra replaces the default "0"; initTabLayout then uses the value to
        // decide whether the dub tab starts selected.
        if (!intent.getStringExtra("search_type").isNullOrEmpty()) {
            searchType = intent.getStringExtra("search_type") ?: ""
        }
        initTopView()
        initMultipleRecyclerViewDSL()
        initTabLayout()
    }

    override fun initData() {
        dp5 = this.resources.getDimensionPixelOffset(R.dimen.dp_5)
        searchText = intent?.getStringExtra(INTENTKEY_PARAM)
        binding.mSearchTopView.setText(searchText ?: "")
        // First list search; it uses whatever searchType initView left. An intent value such as
        // "2" is therefore searched while tab 0 stays highlighted, until a tab is tapped.
        querySearch()
        interestLessonUtil = InterestLessonUtil.withActivity(this)

    }

    /**
     * 顶部bar
     */
    private fun initTopView() {
        // The bar only displays the text. Both click callbacks leave through exit() with isClear
        // false, while clearing the text leaves through exit(true).
        binding.mSearchTopView.setInputMode(false)
        binding.mSearchTopView.bindLifecycle(lifecycle)
        binding.mSearchTopView.setOnClickListener({ exit() }, { exit() })
        binding.mSearchTopView.setOnTextClearListener {
            exit(true)
        }
    }

    /**
     * Hands a result back with setResult rather than starting SearchHotActivity. The extra is a
     * Boolean under INTENTKEY_PARAM, true only when the text was cleared.
     * overridePendingTransition(0, 0) after finish removes the closing animation.
     */
    private fun exit(isClear: Boolean = false) {
        val intent = Intent(this, SearchHotActivity::class.java)
        intent.putExtra(INTENTKEY_PARAM, isClear)
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * tabLayout
     */
    private fun initTabLayout() {
        binding.mTabLayout.visibility = View.VISIBLE
        // Tabs are added before the listener, so selecting tab 0 here dispatches nothing.
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(TOTAL), 0, true)
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(WORD), 1, false)
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(PROGRAM), 2, false)
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(ARTICLE), 3, false)
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(DUB), 4, false)
        // Tab positions do not map to searchType in order: ARTICLE at position 3 sends "4" and DUB
        // at position 4 sends "3", matching the codes documented on searchType.
        binding.mTabLayout.addOnTabSelectedListenerDSL {
            onTabSelected { tab ->
                when (tab?.position) {
                    0 -> searchType = "0"
                    1 -> {
                        searchType = "1"
                        showWordFragment()
                    }
                    2 -> searchType = "2"
                    3 -> searchType = "4"
                    4 -> searchType = "3"
                    else -> searchType = "0"
                }
                // Every tab except the word tab reloads the list. Tapping the tab that is already
                // selected is a reselection in TabLayout and does not reach onTabSelected, so it
                // does not reload.
                if (searchType != "1") {
                    querySearch()
                }
            }
        }

        // Only searchType "3" starts on its own tab; that selection fires onTabSelected and so
        // runs querySearch. Tab 0 is already selected, so selectTab on it counts as a reselection,
        // and the first list comes only from initData.
        if (searchType == "3") {
            binding.mTabLayout.selectTab(binding.mTabLayout.getTabAt(4), true)
        } else {
            binding.mTabLayout.selectTab(binding.mTabLayout.getTabAt(0), true)
        }
    }

    private fun showWordFragment() {
        // Swaps the list for the fragment container; the queryId bump discards any list search
        // still in flight, and audio started from a word row is stopped.
        binding.mRecyclerView.visibility = View.GONE
        binding.searchNewWordFrameLayout.visibility = View.VISIBLE
        queryId++
        if (playerInstance?.isPlaying == true) {
            playerInstance?.stopPlay()
        }
        // Skipped when searchText is null; the observer below is registered either way.
        searchText?.let { commonViewModel.queryWordInfo(it) }
        // Each emission of wordInfo replaces the fragment in searchNewWordFrameLayout with a new
        // SearchWordFragment built from that data.
        commonViewModel.wordInfo.observe(this, Observer {
            supportFragmentManager.beginTransaction()
                .replace(R.id.searchNewWordFrameLayout, SearchWordFragment.newInstance(it)).commit()
        })
    }

    /**
     * 多类型 rv
     */
    private fun initMultipleRecyclerViewDSL() {
        // Items form a heterogeneous List<Any>. Each addItem registers a layout chosen by
        // isForViewType on the item's runtime class, so querySearch decides order and grouping
        // just by the objects it appends.
        binding.mRecyclerView.setup<Any> {
            withLayoutManager { LinearLayoutManager(this@SearchNewActivity) }
            adapter {
                //标题 title
                addItem(R.layout.layout_search_title) {
                    // String items are the group titles (PROGRAM, DUB, ARTICLE), which querySearch
                    // inserts only for the combined search.
                    isForViewType { item, _ -> item is String }
                    bindViewHolder { model, position, holder ->
                        val title = model as String
                        val mTitle = holder.findViewById<AppCompatTextView>(R.id.tv_title)
                        mTitle.text = title
                        // The spacer above a title is hidden only for the title equal to
                        // firstTitle. In the combined search, words come first with no title row,
                        // yet firstTitle becomes WORD; so when words are found, every title keeps
                        // its spacer. With no words, the first inserted title loses it. While
                        // firstTitle is null, the spacer keeps its inflated or recycled state.
                        firstTitle?.run {
                            holder.findViewById<View>(R.id.v_space).visibility =
                                if (TextUtils.equals(firstTitle, title)) View.GONE else View.VISIBLE
                        }
                    }
                }
                //词汇 word 列表子布局
                addItem(R.layout.layout_search_word) {
                    isForViewType { item, _ -> item is UnitWordsTab }
                    bindViewHolder { model, position, holder ->
                        val wordBean = model as UnitWordsTab
                        val mTvWord = holder.findViewById<AppCompatTextView>(R.id.tv_word)
                        mTvWord.text = wordBean.word
                        val relativeWord =
                            holder.findViewById<RelativeLayout>(R.id.search_word_view)
                        val mCollect = holder.findViewById<AppCompatImageView>(R.id.iv_collect)
                        // collect may be null; only true shows the checked icon.
                        if (wordBean.collect == true) {
                            mCollect.setBackgroundResource(R.drawable.svg_search_check_y)
                        } else {
                            mCollect.setBackgroundResource(R.drawable.svg_search_check_n)
                        }
                        relativeWord.setOnClickListener {
                            RouteFactory.goPageWithScheme("/go/wordTranslateInfo?words=${wordBean?.word}")
                        }
                        mCollect.setOnClickListener {
                            // isFastDoubleClick drops rapid repeats. queryCollect reports the
                            // resulting state, and the row is then rebound at the position
                            // captured when it was bound.
                            if (!ViewUtils.isFastDoubleClick()) {
                                interestLessonUtil?.queryCollect(
                                    wordBean,
                                    object : InterestLessonUtil.OnCollectWordResultListener {
                                        override fun collectResult(isCollect: Boolean) {
                                            wordBean.collect = isCollect
                                            binding.mRecyclerView.update(wordBean, position)
                                        }
                                    })
                            }

                        }
                        holder.findViewById<AppCompatImageView>(R.id.iv_play).setOnClickListener {
                            if (!ViewUtils.isFastDoubleClick()) {
                                // A null result from getWordAudioUrl leaves the current player
                                // untouched; otherwise its wordAudioUrl is played, with null
                                // becoming an empty string.
                                val unitWordsTab = interestLessonUtil?.getWordAudioUrl(wordBean)
                                unitWordsTab?.let {
                                    // playerInstance holds the most recently started player, so
                                    // onPause, querySearch, showWordFragment and onDestroy act on
                                    // that one; the previous one is released first.
                                    playerInstance?.release()
                                    playerInstance = OnlineMusicPlayer().also { audio ->
                                        audio.playOnlineMusic(it.wordAudioUrl ?: "")
                                    }
                                }
                            }

                        }
                        holder.findViewById<AppCompatTextView>(R.id.tv_symbol).text =
                            wordBean.wordPhoneticSymbol
                        holder.findViewById<AppCompatTextView>(R.id.fragment_intensive_type_input_tv_translate).text =
                            wordBean.wordInterpretation
                    }
                }
                //配音素材
                addItem(R.layout.layout_search_dub_program) {
                    // Dub material rows, filled by querySearch from data.dubMaterial.
                    isForViewType { item, _ -> item is SearchDub }
                    bindViewHolder { model, position, holder ->
                        val searchDub = model as SearchDub
                        // The cover is cropped to 168 by 126 keeping the top, then given corners
                        // of 5. The landscape placeholder shows while loading and on error.
                        Glide.with(this@SearchNewActivity)
                            .load(searchDub.materialCoverPic)
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    mContext,
                                    168,
                                    126,
                                    GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(mContext, 5)
                            )
                            .into(holder.findViewById<AppCompatImageView>(R.id.iv_backdrop))
                        holder.findViewById<AppCompatTextView>(R.id.tv_name).text =
                            searchDub.materialTitle
                        //设置tv_dec字号为12
                        holder.findViewById<AppCompatTextView>(R.id.tv_dec)
                            .apply {
                                // This layout is shared with SearchProgram rows, which use 10sp,
                                // so the size is set on every bind to undo a recycled view's size.
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    12f
                                )
                                text = searchDub.materialSource
                            }
                        // Rows without a routeUrl do nothing when tapped; rapid repeat taps are
                        // ignored.
                        holder.itemView?.setOnClickListener {
                            if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
                            val src = searchDub?.routeUrl
                            if (!src.isNullOrEmpty()) {
                                RouteFactory.goPageWithScheme(src)
                            }
                        }
                    }
                }
                //节目
                addItem(R.layout.layout_search_dub_program) {
                    // Uses the same layout as dub rows, hence the explicit text size below.
                    isForViewType { item, _ -> item is SearchProgram }

                    bindViewHolder { model, position, holder ->
                        val searchProgram = model as SearchProgram
                        val mImageView =
                            holder.findViewById<QMUIRadiusImageView>(R.id.iv_backdrop)
                        //作者/主播
                        val mTvAuthor = holder.findViewById<AppCompatTextView>(R.id.tv_author)

                        mTvAuthor.text = searchProgram.creator ?: ""
                        // FM-type programs get a cover rounded by 3dp through ImageLoadFactory;
                        // every other type goes through GlideUtil sized 100 by 80 dp.
                        if (searchProgram.contentType != ProgramContentType.FM.type) {
                            GlideUtil.displayCoverLan(
                                this@SearchNewActivity,
                                searchProgram.coverPic ?: "",
                                R.mipmap.ic_place_bg_landscape,
                                mImageView,
                                100.dp,
                                80.dp
                            )
                        } else ImageLoadFactory.displayWithRound(
                            this@SearchNewActivity,
                            searchProgram.coverPic,
                            QMUIDisplayHelper.dp2px(this@SearchNewActivity, 3),
                            R.mipmap.ic_place_bg_landscape,
                            mImageView
                        )
                        holder.findViewById<AppCompatTextView>(R.id.tv_name).text = searchProgram.title
                        //设置tv_dec字号为10
                        holder.findViewById<AppCompatTextView>(R.id.tv_dec)
                            .apply {
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    10f
                                )
                                text = searchProgram.description
                            }
                        holder.itemView?.setOnClickListener {
                            if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
                            // A non-empty routeUrl wins. Otherwise a DatasBean is built from
                            // prefix, title, type (null becomes 0) and adUrl, and opened through
                            // goProgramContentPage.
                            val src = searchProgram?.routeUrl
                            if (!src.isNullOrEmpty()) {
                                RouteFactory.goPageWithScheme(src)
                            } else {
                                val bean = CategoryProgramContentEntity.DatasBean().apply {
                                    prefix = searchProgram.prefix
                                    title = searchProgram.title
                                    type = searchProgram.type ?: 0
                                    ad_url = searchProgram.adUrl
                                }
                                IntentUtilLanren.goProgramContentPage(mContext!!, bean, true)
                            }
                        }
                    }
                }
                addItem(R.layout.rcv_item_program_info) {
                    // Article rows, filled by querySearch from data.programItem.
                    isForViewType { item, _ -> item is SearchProgramItem }

                    bindViewHolder { model, position, holder ->
                        val programItem = model as SearchProgramItem
                        val relativeLayout =
                            holder.findViewById<RelativeLayout>(R.id.rl_item_program)
                        val ivLock = holder.findViewById<AppCompatImageView>(R.id.iv_program_lock)
                        val ivCover = holder.findViewById<AppCompatImageView>(R.id.iv_program_cover)
                        val tvTitle = holder.findViewById<AppCompatTextView>(R.id.tv_program_title)
                        val tvDuration =
                            holder.findViewById<AppCompatTextView>(R.id.tv_program_duration)
                        val tvType = holder.findViewById<AppCompatTextView>(R.id.tv_program_type)
                        val tvTime = holder.findViewById<AppCompatTextView>(R.id.tv_program_time)

                        //加载封面
                        GlideUtil.displayCoverLand(
                            this@SearchNewActivity,
                            programItem.coverPic ?: "",
                            R.mipmap.ic_place_bg_landscape,
                            ivCover
                        )
                        tvTitle.text = programItem.title ?: ""
                        //  0:无节目类型 1:双语节目 2:单语节目
                        val programType = programItem.type

                        // Any value outside 0 to 2, including null, falls back to the
                        // single-language label, the same as 2.
                        val tempType: String = when (programType) {
                            1 -> getString(R.string.elrivio_programe_item_double)
                            2 -> getString(R.string.elrivio_programe_item_single)
                            0 -> getString(R.string.elrivio_programe_item_none)
                            else -> getString(R.string.elrivio_programe_item_single)
                        }
                        // The media kind is inferred from the mp3 field. Any value containing
                        // ".mp4" is labelled video; everything else, including null, is labelled
                        // audio.
                        if (programItem.mp3 != null && programItem.mp3!!.contains(".mp4")) {
                            tvType.text = "视频·${tempType}"
                        } else tvType.text = "音频·${tempType}"
                        // Only lockedFlag 1 shows the lock icon; both branches set visibility so
                        // recycled rows are reset.
                        if (programItem.lockedFlag != 1) {
                            ivLock.visibility = View.GONE
                        } else {
                            ivLock.visibility = View.VISIBLE
                        }
                        // duration is multiplied by 1000 before getGapTime; for example, 90
                        // becomes 90000.
                        tvDuration.text = DateUtil.getGapTime(programItem.duration * 1000).toString()
                        programItem.updateTime?.let {
                            // updateTime is a numeric string passed to strToDateYMD as a long; an
                            // empty string becomes 0, and when it is null the text is not touched.
                            tvTime.text = DateUtil.strToDateYMD(
                                if (it.isEmpty()) 0 else it.toLong(),
                                "yyyy-MM-dd"
                            )
                        }
                        // Hidden for a null or empty updateTime.
                        tvTime.visibility =
                            if (programItem.updateTime.isNullOrEmpty()) View.GONE else View.VISIBLE

                        // lockedFlag 1 routes straight to routeUrl, using an empty string when it
                        // is null. Every other value first requests the rAndwPerms permissions
                        // through a dialog; the first callback opens the programResource route
                        // with the item's filename, and the second shows a toast about storage
                        // permission.
                        relativeLayout.setOnClickListener {
                            if (programItem?.lockedFlag == 1) {
                                val src = programItem.routeUrl
                                RouteFactory.goPageWithScheme(src ?: "")
                            } else {
                                showRequestPermissionDialog(
                                    this@SearchNewActivity,
                                    {
                                        RouteFactory.goPageWithScheme(
                                            "lanren:///go/programResource?fileNameStr=${programItem?.filename}"
                                        )
                                    },
                                    {
                                        showToast("我们需要获取存储权限，来保证声音的正常播放及下载；请在[设置-应用信息页-应用权限]中重新授权");
                                    },
                                    rAndwPerms
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 错误占位view
     */
    private fun showEmptyView(showMsg: String?, isNetError: Boolean = false) {
        // Hides the list and shows the placeholder. A null or empty message falls back to the
        // default text, and isNetError picks the error drawable instead of the no-data one.
        binding.mRecyclerView.visibility = View.GONE
        if (emptyView == null) {
            // A ViewStub can be inflated only once, so the view is kept and later calls only
            // toggle its visibility.
            emptyView = binding.mViewStub.inflate() as EmptyLayout
            emptyView?.setErrorDetail(if (showMsg.isNullOrEmpty()) "没有搜索到相关内容" else showMsg)
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        // The reload button is always hidden; retrying is left to the tabs.
        emptyView?.setBtnReLoadVisibly(false)
        emptyView?.setIvContent(
            if (isNetError) R.drawable.ic_bg_emptyview_data_error else R.drawable.ic_bg_emptyview_no_data)
        emptyView?.setErrorDetail(if (showMsg.isNullOrEmpty()) "没有搜索到相关内容" else showMsg)
    }

    override fun onPause() {
        super.onPause()
        // Stops word audio when the screen leaves the foreground; the instance is released only in
        // onDestroy or when another word plays.
        playerInstance?.stopPlay()
    }

    /**
     * Title of the first group in the current combined result, reset to null by each querySearch;
     * the title binder hides the spacer for the title equal to it.
     */
    private var firstTitle: String? = null
    /**
     * Keeps only the first call per query, so the order of the calls in onSuccess decides which
     * title wins.
     */
    internal fun addFirstTitle(title: String) {
        if (firstTitle == null) {
            firstTitle = title
        }
    }

    /**
     * Separate from mViewModel; used only for the word tab's queryWordInfo and wordInfo.
     */
    private val commonViewModel: CommonViewModel by viewModels()

    /**
     * 列表搜索结果
     */
    private fun querySearch() {
        // Restores the list view, hides the word fragment and the empty view, stops audio and
        // clears old rows before the request, so earlier results do not show while loading.
        binding.mRecyclerView.visibility = View.VISIBLE
        binding.searchNewWordFrameLayout.visibility = View.GONE
        emptyView?.visibility = View.GONE
        binding.mRecyclerView.visibility = View.VISIBLE
        playerInstance?.stopPlay()

        // Reset so addFirstTitle can pick this query's first group.
        firstTitle = null

        if (binding.mRecyclerView.getCount<Any>() > 0) {
            binding.mRecyclerView.clear<Any>()
        }

        val list = mutableListOf<Any>()
        val mActivity = this
        // Generation captured for this request; see queryId.
        val currentQuery = ++queryId
        // Request body; searchType uses the codes documented on the field.
        val map = JSONObject().apply {
            put("vagueSearchText", searchText)
            put("searchType", searchType)
        }
        // If mViewModel is null nothing is requested and the cleared list stays empty.
        mViewModel?.querySearchContent(map)
            ?.observe(this) { resource ->
                if (currentQuery != queryId) return@observe
                resource.handler(object : OnCallBack<SearchContentModel>() {
                    override fun onSuccess(data: SearchContentModel?) {
                        //词汇
                        data?.word?.let {
                            if (it.isNotEmpty()) {
                                list.addAll(it)
                                if (TextUtils.equals(searchType, "0"))
                                    addFirstTitle(WORD)
                            }
                        }
                        //节目
                        data?.program?.let {
                            if (it.isNotEmpty()) {
                                if (TextUtils.equals(searchType, "0")) {
                                    list.add(PROGRAM)
                                    addFirstTitle(PROGRAM)
                                }
                                list.addAll(it)
                            }
                        }
                        //配音
                        data?.dubMaterial?.let {
                            if (it.isNotEmpty()) {
                                if (TextUtils.equals(searchType, "0")) {
                                    list.add(DUB)
                                    addFirstTitle((DUB))
                                }
                                list.addAll(it)
                            }
                        }
                        //文章
                        data?.programItem?.let {
                            if (it.isNotEmpty()) {
                                if (TextUtils.equals(searchType, "0")) {
                                    list.add(ARTICLE)
                                    addFirstTitle(ARTICLE)
                                }
                                list.addAll(it)
                            }
                        }
                        // No group had items, which also covers null data, so the no-data
                        // placeholder is shown instead of an empty list.
                        if (list.isEmpty()) {
                            mActivity.showEmptyView(MESSAGE)
                            return
                        }
                        binding.mRecyclerView.setData(list)
                    }

                    // Failures and exceptions use the network-error drawable; a null message falls
                    // back to the default text.
                    override fun onFailure(message: String?) {
                        mActivity.showEmptyView(message, true)
                    }

                    override fun onError(error: Throwable?) {
                        mActivity.showEmptyView(error?.message, true)
                    }
                })
            }
    }

    override fun onDestroy() {
        // Releases the player before super.onDestroy.
        playerInstance?.release()
        super.onDestroy()

    }

    /**
     * Tab labels double as group title items in the list, so the title binder and firstTitle
     * compare against these same strings; MESSAGE equals the default empty-result text.
     */
    companion object {
        const val TOTAL = "综合"
        const val WORD = "单词"
        const val PROGRAM = "节目"
        const val ARTICLE = "文章"
        const val DUB = "配音"
        const val MESSAGE = "没有搜索到相关内容"

    }

}

/*
 * Shows a ranked hot-search list and the stored search history, runs a dictionary lookup as the
 * user types, and hands the chosen term on to SearchNewActivity. initView sets up the top search
 * bar and a DelegateAdapter on the main list. initData loads history from SharedPreferences and
 * then appends a title section and a hot-search section, filling the latter from queryHotSearch.
 * Debounced typing calls queryWord, which swaps the llSearch panel for mRvSearchResult, while
 * clearing the text or calling goNext swaps it back. goNext also records the term in history, and
 * onActivityResult may empty the input box.
 */
package com.zalravia.universal.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalravia.common.base.adapter.RecyclerAdapter
import com.zalravia.common.base.adapter.RecyclerDelegateAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_model.lanren_entity.SearchContentModel
import com.zalravia.universal.R
import com.zalravia.universal.adapter.SearchHistoryAdapter
import com.zalravia.universal.databinding.ActHotSearchBinding
import java.util.Locale

/**
 * 热门搜索页
 */
class SearchHotActivity : CommonVMActivity<ApiViewModel>() {
    /**
     * HISTORY_SEARCH_TITLE is only compared against a section title in getTitleAdapter. initData
     * builds its title from HOT_SEARCH_TITLE, so the clear button in that section stays hidden.
     */
    companion object {
        const val TAG = "SearchHotActivity"
        const val HISTORY_SEARCH_KEY = "history_search_key" // 搜索历史Key
        const val HISTORY_SEARCH_TITLE = "搜索历史"
        const val HOT_SEARCH_TITLE = "热门搜索"
    }

    /**
     * Assigned in getLayoutView. Every other method reads it, so all of them depend on that call
     * having run first.
     */
    private lateinit var binding: ActHotSearchBinding

    /**
     * Created in initView. Calls on it are null-safe, so sections added before it exists would be
     * dropped without any error.
     */
    private var delegateAdapter: DelegateAdapter? = null

    // 搜索历史适配器
    private var searchHistoryAdapter: SearchHistoryAdapter? = null

    // 搜索结果适配器
    private var searchResultAdapter: RecyclerAdapter<UnitWordsTab>? = null

    private var historyTitleAdapter: RecyclerDelegateAdapter<String>? = null
    private var historyAdapter: RecyclerDelegateAdapter<String>? = null

    /**
     * Filled from the "search_type" extra. When it is null or empty, goNext launches
     * SearchNewActivity without passing it on.
     */
    var searchType: String? = ""


    // 【搜索】
    private var inputText: String = ""

    // 【搜索历史】
    var searchHistoryList = arrayListOf<String>()
    /**
     * Inflates the view binding and keeps it in binding before handing back its root view.
     */
    override fun getLayoutView(): View {
        binding = ActHotSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "搜索-热门搜索"
    }

    /**
     * Reads the search type, wires the top bar, and gives mRecyclerView a VirtualLayoutManager.
     * Each adapter added to the DelegateAdapter is then laid out as its own section by that
     * adapter's helper.
     */
    override fun initView(savedInstanceState: Bundle?) {
        searchType = intent.getStringExtra("search_type")
        initTopView()
        val layoutManager = VirtualLayoutManager(this)
        val viewPool = RecyclerView.RecycledViewPool()
        // Keeps up to 8 recycled holders of view type 0 in the pool given to mRecyclerView.
        viewPool.setMaxRecycledViews(0, 8)
        binding.mRecyclerView.apply {
            setRecycledViewPool(viewPool)
            this.layoutManager = layoutManager
        }

        delegateAdapter = DelegateAdapter(layoutManager)
        binding.mRecyclerView.adapter = delegateAdapter

        binding.tvClearHistory.setOnClickListener {
            clearHistory()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initData() {
        // History is read from storage before the hot list is requested, so it shows without
        // waiting for the network.
        doHistory()

        // 【热门搜索】
        val titleAdapter = getTitleAdapter(HOT_SEARCH_TITLE)
        // DelegateAdapter lays out sections in the order they are added, so the title must come
        // before the list it heads.
        delegateAdapter?.addAdapter(titleAdapter)
        val hotSearchAdapter = getHotSearchAdapter()
        delegateAdapter?.addAdapter(hotSearchAdapter)

        // Requests the hot list with an empty body and observes it for this activity's lifecycle.
        // Each successful result appends to the list rather than replacing it.
        val data = mViewModel?.queryHotSearch(JSONObject())
        data?.observe(this) {
            it.handler(object : OnCallBack<JsonObject>() {
                override fun onSuccess(data: JsonObject?) {
                    data?.apply {
                        // The key must be present, non-null and an array before parsing. Any other
                        // shape leaves the hot section empty under its title.
                        if (data.has("hotSearchList") && !data["hotSearchList"].isJsonNull && data["hotSearchList"].isJsonArray) {
                            val tempData = GsonUtils.fromArray<String>(
                                data["hotSearchList"],
                                object : TypeToken<List<String>>() {}.type
                            )
                            // A null or empty parse result adds nothing.
                            if (tempData != null && tempData.isNotEmpty()) {
                                hotSearchAdapter?.addAll(tempData)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Binds the search bar to this lifecycle. The search action goes to goNext, a debounced pause
     * in typing goes to queryWord, and clearing the text brings back the hot/history panel.
     */
    private fun initTopView() {
        binding.mSearchTopView.apply {
            setInputMode(true)

            bindLifecycle(lifecycle)

            // 取消
            setOnClickListener({
                finish()
            })

            // 搜索
            setOnActionSearchListener {
                goNext(it)
            }

            // 输入搜索
            setOnDebounceListener {
                queryWord(it)
            }

            setOnTextClearListener {
                showHotOrHistoryView()
            }
        }
    }

    /**
     * An empty term skips the history and the text box but still opens SearchNewActivity with an
     * empty string. Either way the hot/history panel is restored, so no stale results show on
     * return.
     */
    fun goNext(searchText: String = "") {
        if (searchText.isNotEmpty()) {
            addWordToHistory(searchText)
            binding.mSearchTopView.setText(searchText)
        }
        // The !! holds only because this branch has just checked that searchType is neither null
        // nor empty.
        if (!searchType.isNullOrEmpty()) {
            mStartActivityForResult(
                SearchNewActivity::class.java,
                mutableListOf(INTENTKEY_PARAM to searchText, "search_type" to this@SearchHotActivity.searchType!!)
            )
        } else {
            mStartActivityForResult(
                SearchNewActivity::class.java,
                mutableListOf(INTENTKEY_PARAM to searchText)
            )
        }

        // Passing 0 for both animations makes the switch to SearchNewActivity happen without a
        // transition.
        overridePendingTransition(0, 0)

        showHotOrHistoryView()
    }

    /**
     * 搜索历史
     */
    private fun doHistory() {
        // Reloads the history list from storage. The !! throws if getHistory returns null.
        val historyList = SharedPreferencesUtils.getHistory(this, HISTORY_SEARCH_KEY)!!
        // With three stored words, the list holds three items, and a 3-column grid shows them as
        // one row. Later refreshes refill the same list object that was handed to the adapter and
        // then notify it.
        if (historyList.isNotEmpty()) {
            searchHistoryList.clear()
            searchHistoryList.addAll(historyList)
            if (searchHistoryAdapter == null) {
                binding.rvSearchHistory?.layoutManager = GridLayoutManager(this, 3)
                searchHistoryAdapter = SearchHistoryAdapter(this, searchHistoryList)
                binding.rvSearchHistory?.adapter = searchHistoryAdapter
            } else {
                searchHistoryAdapter?.notifyDataSetChanged()
            }
            binding.rlSearchHistoryTitle?.visibility = View.VISIBLE
            binding.rvSearchHistory?.visibility = View.VISIBLE
        } else {
            // With nothing stored, the list is emptied and both the history title and the grid are
            // hidden.
            searchHistoryList.clear()
            searchHistoryAdapter?.notifyDataSetChanged()
            binding.rlSearchHistoryTitle?.visibility = View.GONE
            binding.rvSearchHistory?.visibility = View.GONE
        }
    }

    /**
     * 添加单词到搜索历史中
     * @param word
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addWordToHistory(word: String) {
        // Persists the word first, then doHistory rereads storage so the grid shows exactly what
        // was saved.
        SharedPreferencesUtils.addHistory(this, HISTORY_SEARCH_KEY, word, 9)
        doHistory()
    }

    /**
     * 清除所有历史记录
     */
    internal fun clearHistory() {
        // Reached both from tvClearHistory and from any title section whose clear button is
        // visible. It wipes storage and hides the history panel through doHistory.
        SharedPreferencesUtils.clearHistory(this, HISTORY_SEARCH_KEY)
        doHistory()
    }

    // 展示 历忽搜索和热门搜索
    private fun showHotOrHistoryView() {
        // 【热门搜素】/【搜索历史】
        binding.mRvSearchResult.visibility = View.GONE
        // Hides the result list and shows the panel holding history and hot searches.
        // showSearchResultView does the reverse.
        binding.llSearch.visibility = View.VISIBLE
    }

    // 展示搜索结果
    internal fun showSearchResultView(list: List<UnitWordsTab>?) {
        // 【搜索结果】
        binding.mRvSearchResult.visibility = View.VISIBLE
        binding.llSearch.visibility = View.GONE

        // The result adapter is created once, on the first lookup. After that each call clears it
        // and refills it, and a null list leaves the result panel showing but empty.
        if (searchResultAdapter == null) {
            binding.mRvSearchResult.layoutManager = LinearLayoutManager(this)
            searchResultAdapter = getSearchResultAdapter()
            binding.mRvSearchResult.adapter = searchResultAdapter
        }
        searchResultAdapter?.clear()
        if (list != null) {
            searchResultAdapter?.addAll(list)
        }
    }

    // 搜索历史和热门搜索头布局
    private fun getTitleAdapter(title: String): RecyclerDelegateAdapter<String> {
        // Builds a one-item section showing the title. The clear button is visible only when the
        // title equals HISTORY_SEARCH_TITLE, and v_space is always hidden.
        val helper = LinearLayoutHelper()
        return object : RecyclerDelegateAdapter<String>(
            this,
            helper,
            R.layout.layout_search_hot_title,
            listOf(title)
        ) {
            override fun bindData(holder: RecyclerViewHolder?, data: String, position: Int) {
                holder?.apply {
                    getAppCompatText(R.id.tv_title)?.apply {
                        text = data
                    }
                }

                holder?.apply {
                    getAppCompatText(R.id.tv_clear_history)?.apply {
                        visibility =
                            if (TextUtils.equals(data, HISTORY_SEARCH_TITLE)) View.VISIBLE else View.GONE
                        setOnClickListener {
                            clearHistory()
                        }
                    }
                }

                holder?.apply {
                    getView<View>(R.id.v_space)?.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    // 热门搜索
    private fun getHotSearchAdapter(): RecyclerDelegateAdapter<String> {
        val helper = LinearLayoutHelper()
        val recyclerDelegateAdapter = object : RecyclerDelegateAdapter<String>(
            this,
            helper,
            R.layout.layout_search_hot
        ) {
            // The rank is position + 1. Position 0 shows "1" in red with the first badge, and
            // position 5 shows "6" in grey with no badge.
            override fun bindData(holder: RecyclerViewHolder?, data: String, position: Int) {
                holder?.apply {
                    getAppCompatText(R.id.tv_hot_num)?.apply {
                        text = "${position + 1}"
                        val value = position + 1
                        when (value) {
                            1 -> {
                                setTextColor(ContextCompat.getColor(context, R.color.red_FF5959))
                            }
                            2 -> {
                                setTextColor(ContextCompat.getColor(context, R.color.orange_FF9559))
                            }
                            3 -> {
                                setTextColor(ContextCompat.getColor(context, R.color.yellow_FFDB59))
                            }
                            else -> {
                                setTextColor(ContextCompat.getColor(context, R.color.grey_D6))
                            }
                        }
                    }
                }

                holder?.apply {
                    getAppCompatText(R.id.tv_hot_text)?.apply {
                        text = data
                    }
                }

                holder?.apply {
                    getAppCompatImage(R.id.iv_hot_bg)?.apply {
                        when (position) {
                            0 -> {
                                visibility = View.VISIBLE
                                setBackgroundResource(R.drawable.icon_search_first_bg)
                            }
                            1 -> {
                                visibility = View.VISIBLE
                                setBackgroundResource(R.drawable.icon_search_second_bg)
                            }
                            2 -> {
                                visibility = View.VISIBLE
                                setBackgroundResource(R.drawable.icon_search_third_bg)
                            }
                            else -> {
                                // INVISIBLE rather than GONE keeps the badge's space, so rows past
                                // the third keep the same layout as the first three.
                                visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
        // Tapping a hot term searches for it exactly as if it had been typed and submitted.
        recyclerDelegateAdapter.setOnItemClickListener { _, position ->
            val item = recyclerDelegateAdapter.getItem(position)
            goNext(item as String)
        }
        return recyclerDelegateAdapter
    }

    private fun getSearchResultAdapter(): RecyclerAdapter<UnitWordsTab> {
        val searchResultAdapter = object : RecyclerAdapter<UnitWordsTab>(
            this,
            R.layout.layout_search_history
        ) {
            // Reuses the history row layout, hiding its icon and history text and showing the word
            // and its translation instead.
            override fun bindData(holder: RecyclerViewHolder?, data: UnitWordsTab, position: Int) {
                holder?.getAppCompatImage(R.id.iv_history_label)?.apply {
                    visibility = View.GONE
                }

                holder?.getAppCompatText(R.id.tv_history_text)?.apply {
                    visibility = View.GONE
                }

                holder?.getAppCompatText(R.id.tv_search_text)?.apply {
                    visibility = View.VISIBLE
                    val tempText = data.word ?: ""
                    // Matching ignores case, but the highlighted part is cut from the original
                    // word. With the word "Apple" and input "ap", index is 0 and "Ap" is
                    // highlighted.
                    val index = tempText.lowercase(Locale.getDefault())
                        .indexOf(inputText.lowercase(Locale.getDefault()))
                    // 高亮与输入内容匹配的部分
                    val matchData = if (index != -1) {
                        // coerceAtMost keeps the end of the substring within the word.
                        tempText.substring(index, (index + inputText.length).coerceAtMost(tempText.length))
                    } else {
                        // With no match, the raw input is passed as the text to highlight.
                        inputText
                    }
                    ViewUtils.setTextSpanColor(
                        this,
                        tempText,
                        matchData,
                        ContextCompat.getColor(this@SearchHotActivity, R.color.search_match_text_color)
                    )
                }
                holder?.getAppCompatText(R.id.tv_search_text_trans)?.apply {
                    visibility = View.VISIBLE
                    text = data.wordInterpretation
                }
            }
        }
        // Tapping a result submits its word, or an empty string if the word is null.
        searchResultAdapter.setOnItemClickListener { _, position ->
            val item = searchResultAdapter.getItem(position)
            goNext(item.word ?: "")
        }
        return searchResultAdapter
    }

    // 根据输入的单词，查询词典返回搜索结果
    private fun queryWord(word: String) {
        // Stored before the request, so rows bound for this result highlight against the latest
        // input.
        inputText = word
        val jsonData = JSONObject()
        jsonData["vagueSearchText"] = word
        jsonData["searchType"] = "9"
        // Each debounced change sends a fresh request and adds a new observer. A successful reply
        // shows its word list through showSearchResultView.
        val data = mViewModel?.querySearchContent(jsonData)
        data?.observe(this@SearchHotActivity) {
            it.handler(object : OnCallBack<SearchContentModel>(false) {
                override fun onSuccess(data: SearchContentModel?) {
                    data?.apply {
                        showSearchResultView(data.word)
                    }
                }
            })
        }
    }

    /**
     * Acts only on RESULT_OK for intentCommonRequestCode with a non-null intent. A true boolean
     * under INTENTKEY_PARAM empties the search box, and a missing extra defaults to false and
     * keeps the text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == intentCommonRequestCode && data != null) {
            val isClear = data.getBooleanExtra(INTENTKEY_PARAM, false)
            Log.e(TAG, "onActivityResult isClear = $isClear")
            if (isClear) {
                binding.mSearchTopView.setText("")
            }
        }
    }
}

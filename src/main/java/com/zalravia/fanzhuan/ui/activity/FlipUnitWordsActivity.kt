/*
 * Shows the words of one unit: the unit number and title come from the launching intent, the unit
 * number is sent to the view model, and the returned list fills the adapter. An empty or failed
 * result shows an empty view whose click repeats the same request. Row buttons either play the
 * word's audio through one shared MediaPlayer or toggle the word's collected state. The collect
 * response is applied to the row stored in mPresenterIndex at click time, so that index must be
 * set before any collect request goes out.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.adapter.UnitWordsAdapter
import com.zalravia.fanzhuan.databinding.FlipActivityUnitWordsBinding
import com.zalravia.fanzhuan.viewmodel.UnitWordsActViewModel
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.db.UnitWordsTab

/**
 * 单元单词列表
 */
@Route(path = RouteConfig.F_UNIT_WORDS)
class FlipUnitWordsActivity : CommonVMActivity<UnitWordsActViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in getLayoutView, so the base class must call that before initVMObserve or
     * initView, which both read it.
     */
    private lateinit var binding: FlipActivityUnitWordsBinding

    override fun getLayoutView(): View {
        binding = FlipActivityUnitWordsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Empty when the intent has no unit number; every list request sends this value as unitNo.
     */
    var mUnitNo: String = ""
    var mTitle: String = ""
    /**
     * Backing list handed to the adapter at creation; later loads go through replaceData.
     */
    var mRecycleViewData: ArrayList<UnitWordsTab>? = null
    var mAdapter: UnitWordsAdapter? = null
    /**
     * One player serves every row; it is created in initView and released and cleared in
     * onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Created in initRecycleView; until then the error observer's null-safe call shows nothing.
     */
    var mEmptyView: FlipQMUIEmptyViewCustom? = null

    /**
     * 当前正在播放的音频
     */
    var mPresentPlayWordBean: UnitWordsTab? = null

    /**
     * 当前操作的单词位置
     */
    var mPresenterIndex = 0

    override fun setPageName(): String {
        return "单元单词"
    }

    override fun initVMObserve() {
        immersive()
        binding.topbar.root.statusPadding()

        // The retry click rebuilds the parameters from mUnitNo and sends the same request again.
        mViewModel?.errorPageResponse?.observe(this) {
            mEmptyView?.show(it.pageType, it.errorStr, View.OnClickListener {
                mViewModel?.requestUnitWordData(requestParams())
            })
        }

        // Only a non-null, non-empty list replaces the rows; otherwise an EmptyPageBean of the
        // no-words type goes to showErrorPage.
        mViewModel?.requestUnitWordData?.observe(this) {
            if (it.list != null && it.list!!.size > 0) {
                mAdapter?.replaceData(it.list!!)
            } else {
                mViewModel!!.showErrorPage(EmptyPageBean("", EmptyPageBean.EMPTY_TYPE_NO_WORDS))
            }
        }

        // The row is looked up by mPresenterIndex when the response arrives, so it is the row
        // whose button was clicked last; tag 1 marks it collected, and any other tag marks it not
        // collected.
        mViewModel?.requestCollectWord?.observe(this) {
            val unitWordsItem = mAdapter?.data!![mPresenterIndex]
            if (it.tag == 1) {
                LogUtil.d(unitWordsItem.word + "-已新增")
                ViewUtils.showBlackStyleToast("已收藏至生词本")
                unitWordsItem.collect = true
            } else {
                ViewUtils.showBlackStyleToast("已取消收藏")
                unitWordsItem.collect = false
            }
            // Redraws only the changed row, so the save icon reflects the new collect flag.
            mAdapter?.notifyItemChanged(mPresenterIndex)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, so the title may be blank and the request may carry
        // an empty unitNo.
        mUnitNo = intent.getStringExtra(INTENTKEY_UNIT_NO) ?: ""
        mTitle = intent.getStringExtra(INTENTKEY_TITLE) ?: ""

        binding.topbar.tvTopbarTitle.text = mTitle
        // Created before the list is set up, so every play click finds a player.
        mediaPlayer = MediaPlayer()
        initRecycleView()
        initRefreshLayout()
    }

    override fun initData() {
        mViewModel?.requestUnitWordData(requestParams())
    }

    private fun initRecycleView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = layoutManager
        mAdapter = UnitWordsAdapter(
            R.layout.flip_act_unitwords_rcv_item,
            mRecycleViewData!!
        )
        // The adapter is bound to the list before the empty view and the listeners are attached.
        mAdapter!!.bindToRecyclerView(binding.rcvList)
        mAdapter!!.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(this)
        mAdapter?.setEmptyView(mEmptyView!!)
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val unitWordsItem = mAdapter?.data!![position]
        }
        // Repeated clicks caught by isOnDoubleClick are dropped; the position is stored before
        // branching so the collect observer can find the row later.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (!OnClickUtils.isOnDoubleClick(view)) {
                mPresenterIndex = position
                val unitWordsItem: UnitWordsTab? = mAdapter?.data?.get(position)
                when (view.id) {
                    R.id.iv_paly -> {
                        // Without a network, playback stops here with a toast and the player is
                        // left untouched.
                        if (!NetworkUtil.isNetworkConnected(this)) {
                            showToast(getString(com.zalravia.common.R.string.net_error))
                            return@setOnItemChildClickListener
                        }

                        // The URL must be non-empty and begin with "http"; for example
                        // "audio/a.mp3" is rejected, shown in a toast and logged.
                        if (TextUtils.isEmpty(unitWordsItem?.wordAudioUrl) || unitWordsItem?.wordAudioUrl!!.startsWith(
                                "http"
                            ) == false
                        ) {
                            showToast("音频地址无效")
                            LogUtil.e("wordAudioUrl:${unitWordsItem?.wordAudioUrl}")

                            return@setOnItemChildClickListener
                        }
                        // reset returns the player to idle so a new source can be set even while
                        // an earlier clip is loaded or playing; prepareAsync then finishes in the
                        // prepared listener.
                        mediaPlayer?.reset()
                        mediaPlayer?.setDataSource(unitWordsItem?.wordAudioUrl!!)
                        mediaPlayer?.prepareAsync()
                        // After preparing, the clicked word gets status 1, and when it differs
                        // from the word playing before, that earlier word is set back to 0 and the
                        // clicked one becomes current.
                        mediaPlayer?.setOnPreparedListener {
                            mediaPlayer?.start()
                            unitWordsItem?.status?.value = 1
                            if (unitWordsItem != mPresentPlayWordBean) {
                                mPresentPlayWordBean?.status?.value = 0
                                mPresentPlayWordBean = unitWordsItem
                            }
                        }
                        // When playback ends, the current word's status goes back to 0.
                        mediaPlayer?.setOnCompletionListener {
                            mPresentPlayWordBean?.status?.value = 0
                        }
                    }
                    R.id.iv_save -> {
                        // A collected word is removed by its wordNo; any other word is added by
                        // sending its word text.
                        if (unitWordsItem?.collect == true) {
                            mViewModel?.requestCancelCollectWord(
                                requestUnCollectParams(
                                    unitWordsItem?.wordNo ?: ""
                                )
                            )
                        } else {
                            mViewModel?.requestCollectWord(
                                requestCollectParams(
                                    unitWordsItem?.word ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stops the spinner; no data is reloaded.
     */
    override fun onRefresh() {
        binding.splRefresh.isRefreshing = false
    }

    override fun onDestroy() {
        // The player is released before the base teardown and cleared so later callbacks find
        // null.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        // Colours the refresh spinner with the theme colour.
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                com.zalravia.library_res.R.color.themeColor
            )
        )
    }

    /**
     * Builds {"unitNo": mUnitNo} for the list request and for retries.
     */
    private fun requestParams(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["unitNo"] = mUnitNo

        return jsonObject
    }

    /**
     * The argument goes under the key "wordNo"; the click handler passes the word text here.
     */
    private fun requestCollectParams(word: String): JSONObject {
        val jsonObject = JSONObject()
        //增加收藏生词
        jsonObject["wordNo"] = word
        return jsonObject
    }

    /**
     * Wraps the single id in an array, e.g. "w1" becomes {"wordNos":["w1"]}.
     */
    private fun requestUnCollectParams(wordNo: String): JSONObject {
        val json = JSONObject()
        //取消收藏生词
        val array = JSONArray()
        array.add(wordNo)
        json["wordNos"] = array
        return json
    }
}

/*
 * Shows one task's questions and their replies as a paged list, with pull-to-refresh, load-more,
 * like toggling and a shared voice-reply player. initView reads the task id and sets up the list
 * and the refresh layout. initData, pull-to-refresh and an EventBus event each ask the presenter
 * for the first page, and the presenter answers through onListDataSuccess or showErrorPage.
 * onListDataSuccess flattens each question and its replies into one adapter list, and the last
 * row's parentcreateTime becomes the time cursor for the next page. A tapped like row is kept in
 * mLikeBean until onLikeTagSuccess flips its state, while the companion holds one MediaPlayer and
 * its icon view, shared by every instance and stopped in onStop.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.previewlibrary.ZoomMediaLoader
import com.zalravia.common.config.INTENTKEY_SYS_RECORDID
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.ImagePreviewLoader
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivitySysQuestionListBinding
import com.zalravia.universal.others.flipped.adapter.SysQuestionListAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreQuestionListAct
import com.zalravia.universal.others.flipped.mvp.contract.SysQuestionListActContract
import com.zalravia.universal.others.flipped.mvp.model.SysQuestionListActModel
import com.zalravia.universal.others.flipped.mvp.presenter.SysQuestionListActPresenter
import com.zalravia.universal.utils.IntentUtilLanren

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pl.droidsonroids.gif.GifImageView

/**
 * Acts as its own contract View, refresh listener and click listener, which is why createView
 * returns this instance.
 */
class SysQuestionListActivity : BaseMvpActivity<SysQuestionListActContract.Model, SysQuestionListActContract.View, SysQuestionListActPresenter>(),
        SysQuestionListActContract.View,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Holds the flattened question-and-reply rows, and its data list is what getRequestParams
     * reads to build the paging cursor.
     */
    var mAdapter: SysQuestionListAdapter? = null
    /**
     * Set as the adapter's empty view, and shown with a retry action by showErrorPage.
     */
    var mEmptyView: QMUIEmptyViewCustom? = null

    /**
     * Assigned in getLayoutView, so it must not be read before the base class calls that method.
     */
    private lateinit var binding: ActivitySysQuestionListBinding
    override fun getLayoutView(): View {
        binding = ActivitySysQuestionListBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun setPageName(): String {
        return "系统学-答疑列表"
    }

    var inflater: LayoutInflater? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTopbarTitle.text = "答疑区"
        // A missing extra becomes an empty string, so every list request still carries a taskId
        // key.
        mTaskId = if (null == intent.getStringExtra(INTENTKEY_SYS_TASKID)) "" else intent.getStringExtra(
                INTENTKEY_SYS_TASKID)!!

        binding.btnGoAnwser.setOnClickListener(this)

        initRecycleView()
        initRefreshLayout()
        requestAudioFocus()
        IntentUtilLanren.pauseAudioService(this)

        // 初始化图片预览加载器
        try {
            // Falls into the catch only when getLoader throws, which this code treats as the
            // loader not yet being set, and then installs ImagePreviewLoader.
            ZoomMediaLoader.getInstance().getLoader()
        } catch (e: Exception) {
            ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
        }
    }
    /**
     * Keeps the last hasComplete value from the server, with null stored as 0.
     */
    var mHasComplete = 0
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventRefreQuestionListAct) {
        // Any posted EventRefreQuestionListAct reloads the first page on the main thread, and this
        // relies on EventBusEnabled returning true.
        mPresenter?.requestQuestionList(getRequestParams(true), true)
    }
    override fun initData() {
        mPresenter?.requestQuestionList(getRequestParams(true), true)
    }
    override fun onClick(v: View?) {
        when (v) {
            binding.btnGoAnwser -> {
                // Opens the ask screen for this task, passing 0 as the second argument.
                RouteFactory.goSysQuestionAsk(mTaskId, 0)
            }
        }
    }

    /**
     * Set in initView, then sent as taskId with every list request and passed on to the detail
     * screen.
     */
    var mTaskId: String = ""
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * The same list instance is handed to the adapter constructor below.
     */
    var mRecycleViewData: ArrayList<SysQuestionListBean>? = null
    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList()
        mAdapter = SysQuestionListAdapter(R.layout.act_sys_question_list_rcv_item_parent, mRecycleViewData!!)
        binding.rcvList.layoutManager = linearLayoutManager
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.emptyView = mEmptyView
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemClickListener
            }

            // The position indexes the flattened list, so bean may be either a question row or a
            // reply row.
            val bean = mAdapter?.data?.get(position)

            //跳转详情
            mStartActivity(
                    SysQuestionInfoActivity::class.java,
                    mutableListOf(
                            INTENTKEY_SYS_RECORDID to (if (bean?.parentCommentId.isNullOrEmpty()) bean?.id else bean?.parentCommentId).toString(),
                            INTENTKEY_SYS_TASKID to mTaskId
                    )
            )
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemChildClickListener
            }

            val bean = mAdapter?.data?.get(position)
            when (view.id) {
                R.id.iv_dianzan, R.id.tv_dianzan_num -> {
                    // Only rows with isCanLike == 1 send a request, and mLikeBean remembers the
                    // row so onLikeTagSuccess can find it again.
                    if (bean?.isCanLike == 1) {
                        mLikeBean = bean
                        // Liking and unliking use the same request, and onLikeTagSuccess decides
                        // the direction from the bean's current isSelfLike.
                        mPresenter?.requestLike(getRequestLikeParams(bean?.id ?: ""))
                    } else {
                        showToast(this, "该消息暂不支持点赞")
                    }
                }

                else -> {
                }
            }
        }

        val mRequestLoadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
            // Uses the default isRefresh = false, so the cursor is the last row's
            // parentcreateTime.
            mPresenter?.requestQuestionList(getRequestParams())
        }

        mAdapter?.setOnLoadMoreListener(mRequestLoadMoreListener, binding.rcvList)
    }

    override fun onRefresh() {
        // The spinner is hidden at once instead of when the response arrives.
        binding.splRefresh.isRefreshing = false
        mPresenter?.requestQuestionList(getRequestParams(true), true)
    }

    /**
     * Returns timeFilter 0 when refreshing or when the list is empty, and otherwise the last row's
     * parentcreateTime. For example, if the last row is a reply under a question created at time
     * T, the cursor is T, so the next page continues after the last question shown.
     */
    fun getRequestParams(isRefresh: Boolean? = false): JSONObject {
        val params = JSONObject()
        params["taskId"] = mTaskId
        if (mAdapter != null && mAdapter!!.data != null && mAdapter!!.data!!.isNotEmpty()) {
            // Passing null explicitly throws here, and the default is false.
            if (isRefresh!!) {
                params["timeFilter"] = 0
                return params
            } else {
                if (mAdapter!!.data!!.isNotEmpty()) {
                    params["timeFilter"] = mAdapter!!.data!!.last().parentcreateTime
                } else {
                    params["timeFilter"] = 0
                }

                return params
            }
        }
        params["timeFilter"] = 0
        return params
    }

    /**
     * 点赞时用
     */
    private var mLikeBean: SysQuestionListBean? = null
    /**
     * Sends only recordId, and question rows and reply rows both pass their own id in the same
     * way.
     */
    fun getRequestLikeParams(recordId: String): JSONObject {
        val params = JSONObject()
        params["recordId"] = recordId
        return params
    }

    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor))
    }

    override fun onListDataSuccess(datas: ArrayList<SysQuestionListBean>?, isRefresh: Boolean?, hasComplete: Int?) {
        // A null hasComplete is stored as 0.
        mHasComplete = hasComplete ?: 0

        // 把每条提问和它的回复拍平成一个列表，回复按位置标记背景样式
        val datas_modified = mutableListOf<SysQuestionListBean>()
        datas?.forEach {
            // isHeader is true for question rows and false for replies, and both get the
            // question's createTime as parentcreateTime so paging always keys on question time.
            it.isHeader = true
            it.parentcreateTime = it.createTime
            datas_modified.add(it)
            it.replys?.forEachIndexed { index, bean ->
                bean.isHeader = false
                bean.parentcreateTime = it.createTime
                // A lone reply gets type 0. With three replies, indices 0, 1 and 2 get 1, 2 and 3,
                // so the first, middle and last rows get distinct backgrounds.
                if (it.replys!!.size == 1) {
                    bean.item_bg_type = 0
                } else {
                    if (index == 0) {
                        bean.item_bg_type = 1
                    } else if (index == it.replys!!.size - 1) {
                        bean.item_bg_type = 3
                    } else {
                        bean.item_bg_type = 2
                    }
                }
                datas_modified.add(bean)
            }
        }

        if (isRefresh!!) {
            // A refresh replaces every row, while load-more appends to the rows already present.
            mAdapter?.replaceData(datas_modified)
            mAdapter?.loadMoreComplete()
        } else {
            mAdapter?.addData(datas_modified)
            mAdapter?.loadMoreComplete()
        }

        // An empty page ends load-more, so scrolling to the bottom requests nothing further.
        if (datas_modified.size == 0) {
            mAdapter?.loadMoreEnd()
        }

        // Checked after the replace or append, so the no-data view shows only when the whole list
        // is empty.
        if (mAdapter?.data == null || mAdapter?.data!!.size == 0) {
            showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA_SYS_QA, "")
        }
    }
    override fun onLikeTagSuccess() {
        val bean = mLikeBean
        // Identity comparison finds the exact object that was tapped. If a refresh has replaced
        // the rows since then, the index is -1 and nothing changes.
        val likePosition = mAdapter?.data?.indexOfFirst { it === bean } ?: -1
        if (bean == null || likePosition < 0) {
            return
        }
        // Toggles the like locally. For example, a liked row with likeSize 3 becomes unliked with
        // 2, and an unliked row with 3 becomes liked with 4.
        if (bean?.isSelfLike == 1) {
            bean?.isSelfLike = 0
            bean?.likeSize = bean?.likeSize!! - 1

        } else {
            bean?.isSelfLike = 1
            bean?.likeSize = bean?.likeSize!! + 1

        }
        // getViewByPosition gives null for a row with no bound view, and then only the in-place
        // redraw is skipped because the bean is already updated.
        val ivDianzan = mAdapter?.getViewByPosition(likePosition, R.id.iv_dianzan) as? ImageView ?: return
        val tvDianzanNum = mAdapter?.getViewByPosition(likePosition, R.id.tv_dianzan_num) as? TextView ?: return

        if (bean?.isCanLike == 1) {
            if (bean?.isSelfLike == 1) {
                tvDianzanNum.setTextColor(ContextCompat.getColor(this, R.color.themeColorDark))
                ivDianzan.setImageResource(R.drawable.svg_sys_question_dianzan_selected)
            } else {
                tvDianzanNum.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_gray_8d8d))
                ivDianzan.setImageResource(R.drawable.svg_sys_question_dianzan_normol)
            }
        } else {
            tvDianzanNum.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_gray_8d8d))
            ivDianzan.setImageResource(R.drawable.svg_sys_question_dianzan_enable)
        }
        // A count of 0 shows blank text instead of "0".
        tvDianzanNum.text = if ((bean?.likeSize ?: 0) > 0) "${bean?.likeSize}" else ""
    }
    override fun showErrorPage(type: Int, desc: String?) {
        // Retry uses the default isRefresh = false, but with an empty list getRequestParams still
        // sends timeFilter 0.
        mEmptyView?.show(type) { v -> mPresenter?.requestQuestionList(getRequestParams()) }
    }
    /**
     * 创建 M
     */
    override fun createModel(): SysQuestionListActContract.Model {
        return SysQuestionListActModel()
    }
    /**
     * 创建 V
     */
    override fun createView(): SysQuestionListActContract.View {
        return this
    }
    /**
     * 创建Presenter
     */
    override fun createPresenter(): SysQuestionListActPresenter {
        return SysQuestionListActPresenter()
    }
    override fun onStop() {
        super.onStop()
        // The player is static, so it is stopped here so that a voice reply does not keep playing
        // after the screen is left.
        SYSQAstopPalyAudio()
    }


    override fun EventBusEnabled(): Boolean {
        return true
    }

    companion object {
        /**
         * Companion state is shared by every instance of this screen and keeps a reference to a
         * view from whichever screen last played audio.
         */
        var mSYSQAGifImageView: GifImageView? = null
        /**
         * Created once and reused: each new path resets it before loading.
         */
        var mSYSQAAudiosPlayer = MediaPlayer()
        /**
         * The path most recently loaded, compared in SYSQAstartPalyAudio to detect a tap on the
         * same voice reply.
         */
        var mAudioPath = ""

        /**
         * Synchronized on the companion, but the pause and stop functions are not.
         */
        @Synchronized
        fun SYSQAstartPalyAudio(gifImageView: GifImageView, audioPath: String, needReload: Boolean? = true) {
            LogUtil.d("audioPath:$audioPath")
            if (NetworkUtil.isNetworkConnected()) {
                // The same icon with the same path and needReload true toggles between pause and
                // resume without reloading. With needReload false, the call falls through and
                // reloads the source from the start.
                if (gifImageView == mSYSQAGifImageView && audioPath == mAudioPath) {
                    if (needReload!!) {
                        if (mSYSQAAudiosPlayer.isPlaying) {
                            SYSQApausePalyAudio()
                            return
                        } else {
                            mSYSQAGifImageView?.setImageResource(R.drawable.gif_qa_play_record)
                            mSYSQAAudiosPlayer.start()
                            return
                        }
                    }
                }
                // Resets the previously playing icon to idle before the new view takes over.
                mSYSQAGifImageView?.setImageResource(R.drawable.svg_sys_question_play_dub)
                mSYSQAGifImageView = gifImageView
                mSYSQAGifImageView?.setImageResource(R.drawable.gif_qa_play_record)
                if (!TextUtils.isEmpty(audioPath)) {
                    mAudioPath = audioPath
                    mSYSQAAudiosPlayer.reset()
                    mSYSQAAudiosPlayer.setDataSource(audioPath)
                    // prepareAsync returns at once, so playback begins in the prepared listener,
                    // and the completion listener restores the idle icon.
                    mSYSQAAudiosPlayer.prepareAsync()
                    mSYSQAAudiosPlayer.setOnPreparedListener { mSYSQAAudiosPlayer.start() }
                    mSYSQAAudiosPlayer.setOnCompletionListener { mSYSQAGifImageView?.setImageResource(R.drawable.svg_sys_question_play_dub) }
                }
            } else {
                // Without a network only a toast is shown, and the player and icon are left
                // untouched.
                Toast.makeText(ActivityUtil.currentActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        }

        fun SYSQApausePalyAudio() {
            mSYSQAGifImageView?.setImageResource(R.drawable.svg_sys_question_play_dub)
            mSYSQAAudiosPlayer.pause()
        }

        fun SYSQAstopPalyAudio() {
            // Stops the player and clears the icon, so the next start call misses the same-view
            // check and resets and reloads the source instead of calling start on a stopped
            // player.
            SYSQApausePalyAudio()
            mSYSQAAudiosPlayer.stop()
            mSYSQAGifImageView = null
        }
    }
}

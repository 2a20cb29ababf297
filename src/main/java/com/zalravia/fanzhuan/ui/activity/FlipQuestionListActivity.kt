/*
 * Shows a paged discussion list for one unit, lets the user like entries and plays attached audio
 * clips. initView reads the unit number and builds the list and pull-to-refresh; initData and
 * every refresh ask the view model for page 1 through getRequestParams, and load-more asks for the
 * next page. The list observer flattens each question and its replies into one adapter list,
 * replacing it on page 1 and appending otherwise. Like taps store the row in mPostion so the like
 * observer can update that row. The companion holds one MediaPlayer shared by all instances, tied
 * to the GifImageView that last started it and stopped in onStop.
 */
package com.zalravia.fanzhuan.ui.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSONObject
import com.previewlibrary.ZoomMediaLoader
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.ImagePreviewLoader
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.adapter.QuestionListAdapter
import com.zalravia.fanzhuan.databinding.FlipActivitySysQuestionListBinding
import com.zalravia.fanzhuan.viewmodel.PartListViewModel
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.EventRefreQuestionListAct
import com.zalravia.library_model.bean.SysQuestionListBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pl.droidsonroids.gif.GifImageView

class FlipQuestionListActivity : CommonActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FlipActivitySysQuestionListBinding
    var viewModel: PartListViewModel? = null
    var mEmptyView: FlipQMUIEmptyViewCustom? = null
    var mAdapter: QuestionListAdapter? = null           //RecycleView的适配器
    var mRecycleViewData: ArrayList<SysQuestionListBean>? = null //recycleView适配器绑定的数据
    var linearLayoutManager: LinearLayoutManager? = null//recycleView绑定的线性布局管理器
    var inflater: LayoutInflater? = null
    /**
     * Last page number sent; getRequestParams sets it to 1 on refresh and increments it before
     * each load-more request.
     */
    var mPageNum: Int = 1   //加载的页码

    var mUnitNo: String = ""   //单元id
    var mHasComplete = 0

    override fun setPageName(): String {
        return "讨论列表-翻转"
    }

    override fun getLayoutView(): View {
        binding = FlipActivitySysQuestionListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initVMObserve() {
        viewModel = ViewModelProvider(this).get(PartListViewModel::class.java)

        // On an error page the empty view offers a retry that reloads from page 1.
        viewModel?.errorPageResponse?.observe(this) {
            mEmptyView?.show(it.pageType, it.errorStr) {
                viewModel?.requestQuestionList(getRequestParams(true))
            }
        }
        // Flips the tapped row's like state locally without reading the response, e.g. isSelfLike
        // 1 with likeSize 5 becomes 0 with 4, then repaints the row.
        viewModel?.requestLike?.observe(this) {
            val dataBean = mAdapter?.data?.get(mPostion)
            if (dataBean?.isSelfLike == 1){
                dataBean.isSelfLike = 0
                dataBean.likeSize = dataBean.likeSize!! - 1
            }else{
                dataBean?.isSelfLike = 1
                dataBean?.likeSize = dataBean?.likeSize!! + 1
            }
            // If the row's views cannot be found the observer returns here, after the data change
            // but before any repaint.
            val view_dianzan_image = mAdapter?.getViewByPosition(mPostion, R.id.iv_dianzan) as? ImageView ?: return@observe
            val tv_dianzan_num = mAdapter?.getViewByPosition(mPostion,R.id.tv_dianzan_num) as? TextView ?: return@observe
            // Rows that cannot be liked always get the disabled icon and gray text, whatever
            // isSelfLike holds.
            if (dataBean?.isCanLike == 1){
                if (dataBean?.isSelfLike == 1){
                    tv_dianzan_num.setTextColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.themeColorDark))
                    view_dianzan_image.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_selected)
                }else{
                    tv_dianzan_num.setTextColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.base_text_color_gray_8d8d))
                    view_dianzan_image.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_normol)
                }
            }else{
                tv_dianzan_num.setTextColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.base_text_color_gray_8d8d))
                view_dianzan_image.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_enable)
            }

            // A count of zero or less shows an empty label instead of a number.
            val likeCount = dataBean?.likeSize ?: 0
            tv_dianzan_num.text = if (likeCount > 0) likeCount.toString() else ""
        }
        // Each question becomes a header row followed by its replies, and each reply gets the
        // parent's createTime plus a background type: 0 for a lone reply, else 1 for the first, 3
        // for the last and 2 between, so three replies get 1, 2, 3.
        viewModel?.requestQuestionList?.observe(this) {
            val list = it.list
            mHasComplete = 0
            // Local list built per response; it shadows the field of the same name.
            val mRecycleViewData = ArrayList<SysQuestionListBean>()
            list?.let {
                list.forEach { item ->
                    //标记为头部，并记录自身的创建时间
                    item.isHeader = true
                    item.parentcreateTime = item.createTime
                    mRecycleViewData.add(item)
                    item.replys?.let {
                        item.replys?.forEachIndexed { index, bean ->
                            bean.isHeader = false
                            bean.parentcreateTime = item.createTime
                            if (item.replys!!.size == 1) {
                                bean.item_bg_type = 0
                            } else if (index == 0) {
                                bean.item_bg_type = 1
                            } else if (index == item.replys!!.size - 1) {
                                bean.item_bg_type = 3
                            } else {
                                bean.item_bg_type = 2
                            }
                            mRecycleViewData.add(bean)
                        }
                    }
                }
            }

            // Only page 1 replaces the list; any other page number, including null, is appended.
            if (it.pageNum == null || it.pageNum != 1) {
                mAdapter?.addData(mRecycleViewData)
            } else {
                //如果是第一页，更新整个列表
                mAdapter?.replaceData(mRecycleViewData)
            }

            // Missing values count as 0, so pageNum 2 of 3 leaves load-more open, while pageNum 3
            // of 3 or a missing page count ends it.
            if (it.pageNum ?: 0 < (it.pages ?: 0)) {
                mAdapter?.loadMoreComplete()
            } else if (it.pageNum ?: 0 >= (it.pages ?: 0)) {
                mAdapter?.loadMoreEnd()
            }

            // When the merged list is empty the empty view shows the network-error page with a
            // reload of page 1.
            if(mAdapter?.data.isNullOrEmpty()){
                mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NET_ERROR) {
                    viewModel?.requestQuestionList(getRequestParams(true))
                }
            }
        }
    }

    //初始化布局
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTopbarTitle.text = "讨论区"

        // A missing extra leaves the unit number empty, and it is sent as is.
        mUnitNo = intent.getStringExtra(INTENTKEY_UNIT_NO) ?: ""

        binding.btnGoAnwser.setOnClickListener(this)

        initRecycleView()
        initRefreshLayout()

        requestAudioFocus()


        // Reading the loader is used as a probe; if it throws, the image preview loader is
        // installed.
        try {
            ZoomMediaLoader.getInstance().loader
        } catch (e: Exception) {
            ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
        }
    }

    /**
     * Another screen can post this event to make the list reload from page 1; it runs on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventMessage(event: EventRefreQuestionListAct) {
        viewModel?.requestQuestionList(getRequestParams(true))
    }

    override fun initData() {
        viewModel?.requestQuestionList(getRequestParams(true))
    }

    /**
     * Turns on EventBus registration so onEventMessage receives events.
     */
    override fun EventBusEnabled(): Boolean = true

    override fun onClick(v: View?) {
        if (v == binding.btnGoAnwser) {
            RouteFactory.goQuestionAsk(mUnitNo)
        }
    }

    //初始化recycleView
    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        mRecycleViewData = ArrayList()
        mAdapter = QuestionListAdapter(
            R.layout.flip_act_sys_question_list_rcv_item_parent,
            mRecycleViewData!!
        )

        binding.rcvList.layoutManager = linearLayoutManager
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(this)
        mAdapter?.setEmptyView(mEmptyView!!)
        mAdapter?.setEnableLoadMore(false)

        // Double taps are ignored; the position is saved before the like request so the like
        // observer updates the same row.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (!OnClickUtils.isOnDoubleClick(view)) {
                mPostion = position
                val item = mAdapter?.data?.get(position)
                when (view.id) {
                    R.id.iv_dianzan,R.id.tv_dianzan_num -> {
                        if (item != null && item.isCanLike == 1 ) {
                            // An item without an id sends an empty record id.
                            viewModel?.requestLike(getRequestLikeParams(item.id ?: ""))
                        } else {
                            showToast(this@FlipQuestionListActivity, "该消息暂不支持点赞")
                        }
                    }
                    else -> {}
                }
            }
        }

        // Load-more requests the next page, which advances mPageNum.
        mAdapter?.setOnLoadMoreListener({
            viewModel?.requestQuestionList(getRequestParams())
        }, binding.rcvList)
    }

    //刷新事件
    override fun onRefresh() {
        // The spinner is hidden at once rather than when the response arrives.
        binding.splRefresh.isRefreshing = false
        viewModel?.requestQuestionList(getRequestParams(true))

    }

    /**
     * Adapter position of the last tapped row, read by the like observer.
     */
    var mPostion: Int = 0

    //recycleView请求参数
    fun getRequestParams(isRefresh: Boolean? = false): JSONObject {
        val requestParams = JSONObject()
        if (isRefresh!!) {
            mPageNum = 1
        } else {
            mPageNum++
        }
        requestParams["unitNo"] = mUnitNo
        requestParams["pageNum"] = mPageNum
        return requestParams
    }

    fun getRequestLikeParams(recordId: String): JSONObject {
        val requestParams = JSONObject()
        requestParams["recordId"] = recordId
        return requestParams
    }

    //初始化刷新布局
    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, com.zalravia.library_res.R.color.themeColor))
    }

    /**
     * Shared across all instances: a single player and the view showing its play animation.
     */
    companion object {
        var mSYSQAGifImageView: GifImageView? = null
        var mSYSQAAudiosPlayer = MediaPlayer()

        /**
         * With network, the same view and path with needReload true toggles pause and resume;
         * otherwise the old view gets the idle icon, the new view takes over and the player is
         * reset and prepared asynchronously, starting once ready. Without network only a toast is
         * shown.
         */
        @Synchronized
        fun SYSQAstartPalyAudio(
            gifImageView: GifImageView,
            audioPath: String,
            needReload: Boolean? = true
        ) {
            LogUtil.d("audioPath:$audioPath")
            if (NetworkUtil.isNetworkConnected()) {
                // Passing needReload false skips the toggle and forces a fresh load even for the
                // same clip.
                if (gifImageView == mSYSQAGifImageView && audioPath == mAudioPath && needReload!!) {
                    if (mSYSQAAudiosPlayer.isPlaying) {
                        SYSQApausePalyAudio()
                    } else {
                        mSYSQAGifImageView?.setImageResource(com.zalravia.library_res.R.drawable.gif_flip_qa_play_record)
                        mSYSQAAudiosPlayer.start()
                    }
                } else {
                    mSYSQAGifImageView?.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_play_dub)
                    mSYSQAGifImageView = gifImageView
                    mSYSQAGifImageView?.setImageResource(com.zalravia.library_res.R.drawable.gif_flip_qa_play_record)
                    if (!TextUtils.isEmpty(audioPath)) {
                        mAudioPath = audioPath
                        //重置为初始状态
                        mSYSQAAudiosPlayer.reset()
                        mSYSQAAudiosPlayer.setDataSource(audioPath)
                        //缓冲
                        mSYSQAAudiosPlayer.prepareAsync()
                        //准备完成后开始播放
                        mSYSQAAudiosPlayer.setOnPreparedListener {
                            mSYSQAAudiosPlayer.start()
                        }
                        //播放结束监听
                        mSYSQAAudiosPlayer.setOnCompletionListener {
                            // When playback finishes the view returns to the idle icon.
                            mSYSQAGifImageView?.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_play_dub)
                        }
                    }
                }
            } else {
                Toast.makeText(ActivityUtil.currentActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Path of the clip last loaded, compared with the requested path to choose toggle or
         * reload.
         */
        var mAudioPath: String = ""


        /**
         * Pausing keeps the data source, so a later start call on the same view and path resumes
         * from where it stopped.
         */
        fun SYSQApausePalyAudio() {
            mSYSQAGifImageView?.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_play_dub)
            mSYSQAAudiosPlayer.pause()
        }

        /**
         * Clearing the view after stop means the next start call cannot match it, so it always
         * resets and prepares again instead of calling start on a stopped player.
         */
        fun SYSQAstopPalyAudio() {
            SYSQApausePalyAudio()
            mSYSQAAudiosPlayer.stop()
            mSYSQAGifImageView = null
        }
    }

    /**
     * Playback stops whenever this screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        SYSQAstopPalyAudio()
    }
}

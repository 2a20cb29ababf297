/*
 * Shows one discussion record with a paged list of its replies: a header view holds the record's
 * text, images, audio clips, delete and like controls, and a RecyclerView below holds the replies.
 * initView reads the record id and push flag from the intent and builds the adapter and bottom
 * sheet, then initData asks the ViewModel for the record. The record observer fills the header and
 * then requests reply page 1. Reply, like and delete requests also go through the ViewModel, and
 * their LiveData observers update mAdapter, mPostion and the header counts. mPostion, the picked
 * reply index or -1 for the record itself, is shared by item clicks, reply building and deletion.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSONObject
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.ZoomMediaLoader
import com.zalravia.common.R
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.INTENTKEY_SYS_FORMPUSH
import com.zalravia.common.config.INTENTKEY_SYS_RECORDID
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.AndroidBug5497Workaround
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ImagePreviewLoader
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.parseDouble
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.adapter.QuestionInfoAdapter
import com.zalravia.fanzhuan.databinding.FlipActivitySysQuestionInfoBinding
import com.zalravia.fanzhuan.util.HttpRoutePushFactory
import com.zalravia.fanzhuan.util.PlayerInstance
import com.zalravia.fanzhuan.util.RecorderInstance
import com.zalravia.fanzhuan.viewmodel.QuestionInfoActViewModel
import com.zalravia.fanzhuan.widget.FlipSysQuestionInfoBottomDialog
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.EventRefreQuestionListAct
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.library_model.bean.SysQuestionListBean

import java.io.File
import java.util.ArrayList

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Opened through the router path F_ASK_DETAIL_ROUTE. The activity also serves as the
 * pull-to-refresh listener and as the click listener for the dub button, the reply field and the
 * send button.
 */
@Route(path = RouteConfig.F_ASK_DETAIL_ROUTE)
class FlipQuestionInfoActivity : CommonActivity(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in getLayoutView; the rest of the class assumes it is already inflated.
     */
    private lateinit var binding: FlipActivitySysQuestionInfoBinding

    /**
     * Found inside the header in initHeadViewData, so it is null until the first record arrives,
     * and changeReplyTitle skips it until then.
     */
    var tv_parent_dec: TextView? = null
    var tv_head_title: TextView? = null

    var inflater: LayoutInflater? = null
    /**
     * Created in initView with this activity.
     */
    var mRecordInstance: RecorderInstance? = null
    var mPlayInstance: PlayerInstance? = null
    /**
     * Audio attached to the next reply. getRequestRecordParams sends mDubTime only while this file
     * exists on disk, and sendUploadAndCommit clears it after each send.
     */
    var mPresentDubFile: File? = null
    var mRecordId = ""
    /**
     * Current reply page. getRequestRecordListParams resets it to 1 on refresh or increments it
     * before each load-more request, so the list observer can compare it with the server's page
     * count.
     */
    var mPageNum = 1
    var mTotalPages = 1
    /**
     * Defaults to "0" and is replaced by the intent value in initView and onNewIntent.
     */
    var mFromMsgFlag = "0"

    /**
     * Index into mAdapter.data of the reply being answered or deleted; -1 means the record itself.
     */
    var mPostion = -1
    var isLastContent: Boolean = true
    var headView: View? = null
    var bug5497Workaround: AndroidBug5497Workaround? = null
    /**
     * Created in initVMObserve; safe calls turn any request made before that into a no-op.
     */
    var viewModel: QuestionInfoActViewModel? = null

    private var mBottomSheet: FlipSysQuestionInfoBottomDialog? = null
    /**
     * Duration string sent as "audios" with a reply; reset to "00:00" after each send.
     */
    var mDubTime: String? = ""
    /**
     * Latest record from the server; the like observer edits its like fields in place and redraws
     * from it.
     */
    var mPageData: SysQuestionListBean? = null
    /**
     * Serves as both the adapter's empty view and the error page, each with a retry that reloads
     * the record.
     */
    var mEmptyView: FlipQMUIEmptyViewCustom? = null
    var mAdapter: QuestionInfoAdapter? = null
    /**
     * Initial backing list given to the adapter; later changes go through the adapter.
     */
    var mRecycleViewData: ArrayList<SysQuestionListBean>? = null

    override fun setPageName(): String {
        return "讨论详情-翻转"

    }

    /**
     * Inflates the view binding and returns its root.
     */
    override fun getLayoutView(): View {
        binding = FlipActivitySysQuestionInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Creates the ViewModel and registers every observer. Each response path in this screen ends
     * in one of these observers.
     */
    override fun initVMObserve() {
        viewModel = ViewModelProvider(this).get(QuestionInfoActViewModel::class.java)
        viewModel?.errorPageResponse?.observe(this, Observer {
            // The retry action reloads the whole record, and a successful load then reloads reply
            // page 1.
            mEmptyView?.show(
                it.pageType,
                it.errorStr
            ) {
                viewModel?.requestQuestionInfo(getRequestParams())
            }
        })

        // Handles the record load: it fills the header, drives the reply list and sets the top
        // course bar.
        viewModel?.requestQuestionInfo?.observe(this, Observer { data ->
            val recordDetail = data.recordDetail
            // The header is built before replies are requested, so changeReplyTitle has header
            // views to write into when page 1 arrives.
            if (recordDetail != null) {
                mPageData = recordDetail
                initHeadViewData(recordDetail)
                viewModel?.requestReplyList(getRequestRecordListParams(isRefresh = true))
            } else {
                viewModel?.showErrorPage(EmptyPageBean("评论不存在"))
            }
            // The course bar is shown only when it has a title, a unit number and a status above
            // 0. A null status counts as 0, so the bar is hidden. return@Observer leaves the whole
            // observer call.
            data.barInfo?.let { barInfo ->
                if (barInfo.unitTitle.isNullOrEmpty() || barInfo.unitNo.isNullOrEmpty() || (barInfo.unitStatus
                        ?: 0) <= 0
                ) {
                    binding?.llTopPush?.visibility = View.GONE
                    return@Observer
                }
                binding?.llTopPush?.visibility = View.VISIBLE
                binding?.tvPushContent?.text = barInfo.unitTitle
                // The tap target depends on course type: ZHUXIU opens FlipMajorPartListActivity,
                // FUXIU opens FlipPartListActivity, and XINGQU pushes the interest lesson with the
                // unit number. Any other type does nothing.
                binding?.llTopPush?.setOnClickListener {
                    var unitIntent = Intent()
                    var type = CourseInfoBean.COURSETYPE_ZHUXIU
                    if (type == barInfo.courseType) {
                        unitIntent.setClass(this@FlipQuestionInfoActivity, FlipMajorPartListActivity::class.java)
                        unitIntent.putExtra(INTENTKEY_UNIT_NO, barInfo.unitNo)
                        startActivity(unitIntent)
                        return@setOnClickListener
                    }
                    type = CourseInfoBean.COURSETYPE_FUXIU
                    if (type == barInfo.courseType) {
                        unitIntent.setClass(this@FlipQuestionInfoActivity, FlipPartListActivity::class.java)
                        unitIntent.putExtra(INTENTKEY_UNIT_NO, barInfo.unitNo)
                        startActivity(unitIntent)
                        return@setOnClickListener
                    }
                    type = CourseInfoBean.COURSETYPE_XINGQU
                    if (type == barInfo.courseType) {
                        HttpRoutePushFactory.withActivity(this@FlipQuestionInfoActivity).pushInterestLesson(barInfo.unitNo ?: "")
                    }
                }
            } ?:
            kotlin.run {
                // Reached only when barInfo is null, because the let block either ends with a Unit
                // value or leaves the observer.
                binding?.llTopPush?.visibility = View.GONE
            }
        })
        // Receives one page of replies for the mPageNum that was set when the request was built.
        viewModel?.requestReplyList?.observe(this, Observer {
            if (mPageNum == 1) {
                // Page 1 replaces the list, even with an empty or null list. Later pages append.
                mAdapter?.replaceData(it?.list ?: ArrayList())
            } else if (it?.list != null && it.list?.size!! > 0) {
                mAdapter?.addData(it.list!!)
            }
            // Example: pages = 3. Pages 1 and 2 call loadMoreComplete so scrolling can fetch more,
            // and page 3 calls loadMoreEnd. A null page count counts as 1, so page 1 ends loading.
            if (mPageNum < (it.pages ?: 1)) {
                mAdapter?.loadMoreComplete()
            } else {
                mAdapter?.loadMoreEnd()
            }
            changeReplyTitle()
            checkRcvEmptyStatus()
        })
        // A newly posted reply goes to the top of the list. A picked index moves down by one so it
        // still points at the same reply, for example 2 becomes 3.
        viewModel?.requestCommitAnswer?.observe(this, Observer { item ->
            mAdapter?.addData(0, item)
            if (mPostion != -1) mPostion++
            changeReplyTitle()
        })
        // Toggles the like locally after the server answers. For example, isSelfLike 0 with
        // likeSize 4 becomes 1 with 5. Passing isLike = true redraws only the like controls.
        viewModel?.requestLike?.observe(this, Observer {
            mPageData?.let { datas ->
                val selfLike = datas.isSelfLike ?: 0
                if (selfLike != 1) {
                    datas.isSelfLike = 1
                    datas.likeSize = datas.likeSize!! + 1
                } else {
                    datas.isSelfLike = 0
                    datas.likeSize = datas.likeSize!! - 1
                }
                initHeadViewData(datas, isLike = true)
            }
        })
        // Compares the deleted id with the record id. Deleting the record closes the screen and
        // posts an event so the question list refreshes. Deleting anything else removes the reply
        // at mPostion, which still holds the index from the click that opened the dialog.
        viewModel?.requestDeleteRecord?.observe(this, Observer {
            if (it == mPageData?.id) {
                finish()
                EventBusFactoty.post(EventRefreQuestionListAct(true))
            } else {
                mAdapter?.remove(mPostion)
                mPostion = -1
                changeReplyTitle()
                checkRcvEmptyStatus()
            }
        })
    }
    /**
     * Reloads this screen for a new record id and flag. The reply list follows from page 1 through
     * the record observer.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mRecordId = intent.getIntentStingValue(INTENTKEY_SYS_RECORDID
        )
        mFromMsgFlag = intent.getIntentStingValue(INTENTKEY_SYS_FORMPUSH)
        viewModel?.requestQuestionInfo(getRequestParams())
    }
    /**
     * Reads the intent ids and wires the click targets, the players, the bottom sheet, the list
     * and the refresh layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "讨论详情"
        mRecordId = intent.getIntentStingValue(INTENTKEY_SYS_RECORDID)
        mFromMsgFlag = intent.getIntentStingValue(INTENTKEY_SYS_FORMPUSH)
        inflater = LayoutInflater.from(this)
        mRecordInstance = RecorderInstance.withActivity(this)
        mPlayInstance = PlayerInstance.withActivity(this)
        binding?.ivDubBtn?.setOnClickListener(this)
        binding?.tvReply?.setOnClickListener(this)
        binding?.tvSendReply?.setOnClickListener(this)
        requestAudioFocus()
        // set up the image preview loader only if none has been set yet
        try {
            ZoomMediaLoader.getInstance().loader
        } catch (e: Exception) {
            ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
        }
        // The bottom sheet is built only once and reused for every reply.
        if (mBottomSheet == null) {
            mBottomSheet = FlipSysQuestionInfoBottomDialog(
                this@FlipQuestionInfoActivity,
                R.style.sys_question_bottom_dialog
            )
        }
        // mAdapter has to exist before the record observer runs initHeadViewData, which attaches
        // the header to it.
        initRecycleView()
        initRefreshLayout()
    }

    override fun initData() {
        viewModel?.requestQuestionInfo(getRequestParams())
    }

    /**
     * Double taps are ignored. The dub button and the reply field both toggle the bottom sheet,
     * and send posts the reply.
     */
    override fun onClick(v: View?) {
        if (OnClickUtils.isOnDoubleClick(v)) return
        when (v) {
            binding.ivDubBtn, binding.tvReply -> {
                if (mBottomSheet?.isShowing == true) {
                    mBottomSheet?.dismiss()
                } else {
                    mBottomSheet?.show(v!!)
                }
            }
            binding.tvSendReply -> {
               sendUploadAndCommit()
            }
            else -> {
            }
        }
    }

    /**
     * The request parameters are built first because they read the reply text and mPresentDubFile,
     * which the next lines clear. The method then returns the sheet to its dub page, pauses
     * playing audio and removes the reply field's drawables.
     */
    fun sendUploadAndCommit() {
        viewModel?.requestCommitAnswer(getRequestRecordParams(), mPresentDubFile)
        binding?.tvReply?.text = ""
        mDubTime = "00:00"
        mPresentDubFile = null
        mBottomSheet!!.BOTTOM_PAGE_NOW = mBottomSheet!!.BOTTOM_PAGE_DUB
        FlipQuestionListActivity.SYSQApausePalyAudio()
        binding?.tvReply?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Builds a vertical list whose adapter also owns the header, the empty view and load-more
     * paging.
     */
    private fun initRecycleView() {
        var manager =  LinearLayoutManager(this)
        manager.orientation= RecyclerView.VERTICAL
        binding.rcvList.layoutManager = manager
        binding.rcvList.setHasFixedSize(true)
        binding.rcvList.isNestedScrollingEnabled = false
        mRecycleViewData = ArrayList<SysQuestionListBean>()

        mAdapter =  QuestionInfoAdapter(com.zalravia.fanzhuan.R.layout.flip_act_sys_question_info_rcv_item, mRecycleViewData!!)
        mAdapter!!.bindToRecyclerView(binding.rcvList)
        // Load-more stays off while the first page does not fill the screen.
        mAdapter?.disableLoadMoreIfNotFullPage()

        mEmptyView = FlipQMUIEmptyViewCustom(this)
        mAdapter?.emptyView = mEmptyView
        mAdapter?.setEnableLoadMore(true)
        // Tapping a reply makes it the reply target and prepares the reply field and bottom sheet
        // for it.
        mAdapter?.setOnItemClickListener { adapter, view, postion ->
            if (OnClickUtils.isOnDoubleClick(view)) return@setOnItemClickListener
            mPostion = postion
            val bean: SysQuestionListBean? = mAdapter?.data?.get(postion)
            foucuseEditText()
        }
        // Only the delete button reacts among child views. A missing bean sends an empty id to the
        // dialog.
        mAdapter?.setOnItemChildClickListener { adapter, view, postion ->
            if (OnClickUtils.isOnDoubleClick(view)) return@setOnItemChildClickListener
            mPostion = postion
            val bean: SysQuestionListBean? = mAdapter?.data?.get(postion)
            if (view.id == com.zalravia.fanzhuan.R.id.tv_delete) {
                showDeleteItemConfirmDialog(bean?.id ?: "")
            }
        }
        // Each load-more increments mPageNum through getRequestRecordListParams before the
        // request.
        mAdapter?.setOnLoadMoreListener({
            viewModel?.requestReplyList(getRequestRecordListParams())
        }, binding.rcvList)
    }

    /**
     * Counts come from the replies loaded so far, not from the server total. With 12 replies
     * loaded both header texts show 12, and with none they show no number.
     */
    fun changeReplyTitle(){
        tv_head_title?.let { it.text = "全部回复  ${if (mAdapter?.getData()?.size?: 0 > 0) mAdapter?.getData()?.size?: "" else ""}" }
        tv_parent_dec?.let { it.text = "${DateUtil.paseSysTimeRule(mPageData?.createTime?.toLong())} · ${if (mAdapter?.getData()?.size?: 0 > 0) "${mAdapter?.getData()?.size?:""}条" else ""}回复"}
    }
    /**
     * Shows the no-replies empty page only when the adapter holds no data. Its retry reloads the
     * whole record.
     */
    fun checkRcvEmptyStatus() {
        if (mAdapter?.getData() != null && mAdapter?.getData()?.size != 0) {
            return
        }
        mEmptyView?.show(
            EmptyPageBean.EMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV
        ) {
            viewModel?.requestQuestionInfo(getRequestParams())
        }
    }

    /**
     * Wraps an id under "recordId". Delete requests use the same shape.
     */
    fun getRequestLikeParams(recordId: String): JSONObject {
        var data = JSONObject()
        data["recordId"] = recordId
        return data
    }

    /**
     * The spinner is hidden at once. The refresh reloads the record, which then reloads reply page
     * 1.
     */
    override fun onRefresh() {
        binding?.splRefresh?.isRefreshing = false
        viewModel?.requestQuestionInfo(getRequestParams())
    }

    /**
     * Parameters for the record request; fromMsgFlag is passed through from the intent.
     */
    fun getRequestParams(): JSONObject{
        val data = JSONObject()
        data["recordId"] = mRecordId
        data["fromMsgFlag"] = mFromMsgFlag
        return data
    }

    /**
     * Has a side effect on mPageNum, so call it exactly once per reply-list request. For example,
     * after page 1 a load-more makes it 2, and a refresh makes it 1 again.
     */
    fun getRequestRecordListParams(isRefresh: Boolean? = false): JSONObject {
        if (isRefresh!!) {
            mPageNum = 1
        } else {
            mPageNum++
        }
        val data = JSONObject()
        data["recordId"] = mRecordId
        data["pageNum"] = mPageNum
        return data
    }


    /**
     * Adds the picked reply's user id and nickname only when a reply is picked and the list is not
     * empty; otherwise the reply goes to the record. The audio file itself is passed separately to
     * requestCommitAnswer.
     */
    fun getRequestRecordParams(): JSONObject {
        val data = JSONObject()
        if (mPostion != -1 && mAdapter?.getData()?.size ?: 0 > 0) {
            val bean: SysQuestionListBean? = mAdapter?.data?.get(mPostion)
            data["replyUserId"] = bean?.userId
            data["replyNickname"] = bean?.nickname
        }
        data["recordId"] = mRecordId
        data["text"] = binding?.tvReply?.text.toString()
        if (mPresentDubFile != null && mPresentDubFile!!.exists()) {
            data["audios"] = mDubTime
        }
        return data
    }

    /**
     * Sets the activity as the pull-to-refresh listener and colors the spinner with the theme
     * color.
     */
    private fun initRefreshLayout() {
        binding?.splRefresh?.setOnRefreshListener(this)
        binding?.splRefresh?.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                com.zalravia.library_res.R.color.themeColor
            )
        )
    }

    /**
     * Clears the reply text. The hint names the picked reply's nickname, or is blank for the
     * record. The sheet opens only when the record allows replies, at least one reply is loaded
     * and isBottomSheet is true.
     */
    fun foucuseEditText(isBottomSheet: Boolean? = true) {
        if (mPageData?.isCanReply == 1 && mAdapter?.getData()?.size ?: 0 > 0) {
            if (mPostion != -1) {
                val bean: SysQuestionListBean? = mAdapter?.data?.get(mPostion)
                binding.tvReply?.text = ""
                binding.tvReply?.hint = "回复 ${bean?.nickname}："
            } else {
                binding.tvReply?.text = ""
                binding.tvReply?.hint = ""
            }
            if (isBottomSheet!!) {
                mBottomSheet?.show()
            }
        } else {
            binding.tvReply?.text = ""
            binding.tvReply?.hint = ""
        }
    }
    /**
     * With isLike false it rebuilds the whole header; with isLike true it skips to the like
     * controls. headView is inflated once and reused across reloads.
     */
    fun initHeadViewData(pageData: SysQuestionListBean, isLike: Boolean? = false) {
        if (!isLike!!) {
            headView = if (headView == null) inflater?.inflate(
                com.zalravia.fanzhuan.R.layout.flip_rcv_head_sys_question_info, null
            ) else headView

            // setHeaderAndEmpty(true) keeps the header visible while the empty view is showing.
            mAdapter?.setHeaderView(headView)
            mAdapter?.setHeaderAndEmpty(true)

            tv_head_title = headView?.findViewById(com.zalravia.fanzhuan.R.id.tv_head_title)
            tv_parent_dec = headView?.findViewById(com.zalravia.fanzhuan.R.id.tv_parent_dec)
            val tv_parent_delete = headView?.findViewById<TextView>(com.zalravia.fanzhuan.R.id.tv_parent_delete)
            val tv_parent_content = headView?.findViewById<TextView>(com.zalravia.fanzhuan.R.id.tv_parent_content)
            val gl_images = headView?.findViewById<GridLayout>(com.zalravia.fanzhuan.R.id.gl_images)
            val ll_parent_audios = headView?.findViewById<LinearLayout>(com.zalravia.fanzhuan.R.id.ll_parent_audios)
            headView?.findViewById<TextView>(com.zalravia.fanzhuan.R.id.tv_parent_name)?.let { it.text = pageData.nickname ?: "" }
            ImageLoadFactory.display(
                this@FlipQuestionInfoActivity,
                pageData.headPort,
                R.mipmap.ic_userhead_boy,
                headView?.findViewById<ImageView>(com.zalravia.fanzhuan.R.id.iv_parent_headview)
            )
            // Resets the reply hint without opening the sheet.
            foucuseEditText(isBottomSheet = false)
            // Tapping the header makes the record itself the reply target.
            headView?.setOnClickListener {
                mPostion = -1
                foucuseEditText()
            }
            // The old image and audio views are removed so a reload does not add them twice.
            gl_images!!.removeAllViews()
            ll_parent_audios!!.removeAllViews()
            if (pageData.isCanReply != 1) {
                binding.tvUncanReplay.visibility = View.VISIBLE
            } else {
                binding.tvUncanReplay.visibility = View.INVISIBLE
            }
            tv_parent_content?.text = pageData.text ?: ""
            tv_parent_content?.visibility = if (pageData.text.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Uses the server's replySize until changeReplyTitle replaces it with the loaded
            // count.
            tv_parent_dec?.let {
                it.text = "${DateUtil.paseSysTimeRule(pageData.createTime?.toLong())} · ${if (pageData.replySize ?: 0 > 0) "${pageData.replySize}条" else ""}回复"
            }

            tv_parent_delete?.setOnClickListener {
                showDeleteItemConfirmDialog(pageData.id!!, true)
            }
            if (pageData.isCanDelete != 1) {
                tv_parent_delete?.visibility = View.GONE
            } else {
                tv_parent_delete?.visibility = View.VISIBLE
            }

            // Images are laid out in a grid of three per row.
            if (pageData.imagesList != null && pageData.imagesList!!.size > 0) {
                gl_images?.visibility = View.VISIBLE
                // three images per row
                val rowCount = if (pageData.imagesList!!.size % 3 > 0) pageData.imagesList!!.size / 3 + 1 else pageData.imagesList!!.size / 3
                // rowCount is rounded up. Example: 7 images gives 2 full rows plus 1, so 3 rows,
                // and the break stops the last row after index 6. A view inflated before the break
                // is dropped.
                for (i in 0 until rowCount) {
                    for (j in 0 until 3) {
                        val index = i * 3 + j
                        val imageView = inflater?.inflate(
                            com.zalravia.fanzhuan.R.layout.flip_rcv_item_sys_question_image,
                            gl_images,
                            false
                        ) as ImageView
                        if (pageData.imagesList!!.size - 1 < index) break
                        ImageLoadFactory.displayWithRound(
                            this@FlipQuestionInfoActivity,
                            pageData.imagesList!![index],
                            3,
                            R.drawable.shape_image_loading_bg,
                            imageView
                        )
                        // Taps are ignored until the image has loaded. The preview opens every
                        // image, starting at the tapped index, each with an empty Rect as its
                        // bounds.
                        imageView.setOnClickListener {
                            if (imageView.drawable == null) return@setOnClickListener
                            val imageArray: ArrayList<ImagePerViewBean?> = ArrayList()
                            imageArray.clear()
                            for (item in pageData.imagesList!!) {
                                val bounds = Rect()
                                val imagePerViewBean =
                                    ImagePerViewBean(item)
                                imagePerViewBean.bounds = bounds
                                imageArray.add(imagePerViewBean)
                            }
                            GPreviewBuilder.from(this@FlipQuestionInfoActivity)
                                .setData(imageArray)
                                .setCurrentIndex(index)
                                .setSingleFling(true) //是否在黑屏区域点击返回
                                .setDrag(false) //设置是否可以下拉
                                .setType(GPreviewBuilder.IndicatorType.Number) //设置指示器样式
                                .start() //启动
                        }
                        gl_images?.addView(imageView)
                    }
                }
            } else {
                gl_images?.visibility = View.GONE
            }
            if (pageData.audioList != null && pageData.audioList!!.size > 0) {
                ll_parent_audios?.visibility = View.VISIBLE
                for (item in pageData.audioList!!) {
                    // item: audio url||duration in seconds
                    val audioItemView =
                        inflater?.inflate(
                            com.zalravia.fanzhuan.R.layout.flip_rcv_item_sys_question_record,
                            ll_parent_audios,
                            false
                        )
                    val audios_linearlayout =
                        audioItemView?.findViewById<LinearLayout>(com.zalravia.fanzhuan.R.id.ll_item_audios)
                    val audios_imageview =
                        audioItemView?.findViewById<GifImageView>((com.zalravia.fanzhuan.R.id.iv_item_record_audio))
                    val audios_difftime =
                        audioItemView?.findViewById<TextView>(com.zalravia.fanzhuan.R.id.iv_item_dub_time)
                    audios_imageview?.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_play_dub)
                    // Splits on the literal "||". When a second part exists, the seconds become
                    // milliseconds for getGapTime, so "x||12.5" gives 12500.
                    val split = item.split( "||")
                    if (split.size > 1) {
                        audios_difftime?.text =
                            DateUtil.getGapTime((split.last().parseDouble() * 1000).toInt())
                    } else {
                        audios_difftime?.text = ""
                    }
                    audios_linearlayout?.setOnClickListener {
                        // An icon that is currently a GifDrawable counts as playing, and the tap
                        // pauses it. Otherwise only URLs starting with "http" are played.
                        if (audios_imageview?.drawable is GifDrawable) {
                            FlipQuestionListActivity.SYSQApausePalyAudio()
                            return@setOnClickListener
                        }
                        if (split.first().startsWith("http")) {
                            FlipQuestionListActivity.SYSQAstartPalyAudio(audios_imageview!!, split.first())
                        }
                    }
                    ll_parent_audios?.addView(audioItemView)
                }
            } else {
                ll_parent_audios?.visibility = View.GONE
            }
        }

        // Runs for both full builds and like-only redraws, and rebinds the like tap to the
        // pageData passed in.
        val tv_dianzan_num = headView?.findViewById<TextView>(com.zalravia.fanzhuan.R.id.tv_dianzan_num)
        headView?.findViewById<ImageView>(com.zalravia.fanzhuan.R.id.iv_dianzan)?.setOnClickListener {
            if (pageData.isCanLike != 1) {
                showToast(this@FlipQuestionInfoActivity, "该消息暂不支持点赞")
                return@setOnClickListener
            }
            viewModel?.requestLike(getRequestLikeParams(pageData.id ?: ""))
        }
        // The count is shown only when it is above 0, after a leading space.
        tv_dianzan_num?.let { it.text = " ${if (pageData.likeSize ?: 0 > 0) pageData.likeSize ?: 0 else ""}" }

        // Three states: liking not allowed shows gray text with the enable icon, liked shows the
        // dark theme color with the selected icon, and not yet liked shows gray text with the
        // normal icon.
        if (pageData.isCanLike != 1) {
            tv_dianzan_num?.let {
                it.setTextColor(
                    ContextCompat.getColor(
                        this@FlipQuestionInfoActivity,
                        com.zalravia.library_res.R.color.base_text_color_gray_8d8d
                    )
                )
            }
            headView?.findViewById<ImageView>(com.zalravia.fanzhuan.R.id.iv_dianzan)
                ?.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_enable)
        } else {
            if (pageData.isSelfLike == 1) {
                tv_dianzan_num?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            this@FlipQuestionInfoActivity,
                            com.zalravia.library_res.R.color.themeColorDark
                        )
                    )
                }
                headView?.findViewById<ImageView>(com.zalravia.fanzhuan.R.id.iv_dianzan)
                    ?.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_selected)
            } else {
                tv_dianzan_num?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            this@FlipQuestionInfoActivity,
                            com.zalravia.library_res.R.color.base_text_color_gray_8d8d
                        )
                    )
                }
                headView?.findViewById<ImageView>(com.zalravia.fanzhuan.R.id.iv_dianzan)
                    ?.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_normol)
            }
        }
    }

    /**
     * Pauses playing audio, then asks for confirmation. Confirming sends the id as "recordId", and
     * the requestDeleteRecord observer decides whether the record or a reply was deleted.
     */
    fun showDeleteItemConfirmDialog(recordId: String, isHead: Boolean? = false) {
        FlipQuestionListActivity.SYSQApausePalyAudio()
        CustomDialog.Builder(this@FlipQuestionInfoActivity)
            .setTitle("提示")
            .setMessage("确定要删除该消息吗？")
            .setPositiveButton("确定",
                object : DialogInterface.OnClickListener {
                    override fun onClick(
                        dialog: DialogInterface,
                        which: Int
                    ) {
                        dialog.dismiss()
                        viewModel?.requestDeleteRecord(
                            getRequestLikeParams(recordId)
                        )
                    }
                })
            .setNegativeButton("取消",
                object : DialogInterface.OnClickListener {
                    override fun onClick(
                        dialog: DialogInterface,
                        which: Int
                    ) {
                        dialog.dismiss()
                    }
                }).create().show()
    }

    /**
     * Stops audio played through FlipQuestionListActivity when the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        FlipQuestionListActivity.SYSQApausePalyAudio()
    }

    /**
     * Releases the keyboard layout workaround when one was set.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bug5497Workaround != null) {
            bug5497Workaround!!.destory()
        }
    }

}

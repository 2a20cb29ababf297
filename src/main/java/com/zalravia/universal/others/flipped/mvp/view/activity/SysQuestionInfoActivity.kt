/*
 * Shows one question thread: the question is drawn as the list header, with its text, image grid,
 * audio bars and like button, and the replies fill the rows below it. Loading goes through the
 * presenter's requestQuestionInfo, using the record id, task id and from-message flag taken from
 * the launching intent. The same request runs again on onNewIntent, on pull-to-refresh and on the
 * empty view's retry. The presenter answers through the contract callbacks, which store the result
 * in mPageData and patch it locally after a reply, like or delete instead of reloading. mPostion
 * is shared by the click, reply and delete paths to pick the target reply, with -1 meaning the
 * question itself. Audio playback goes through static helpers on SysQuestionListActivity.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.apkfuns.logutils.LogUtils
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.ZoomMediaLoader
import com.zalravia.common.config.INTENTKEY_SYS_FORMPUSH
import com.zalravia.common.config.INTENTKEY_SYS_RECORDID
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.AndroidBug5497Workaround
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ImagePreviewLoader
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.parseDouble
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.util.PlayerInstance
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivitySysQuestionInfoBinding
import com.zalravia.universal.others.flipped.adapter.SysQuestionInfoAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.ImagePerViewBean
import com.zalravia.universal.others.flipped.bean.SysQuestionBarInfo
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreQuestionListAct
import com.zalravia.universal.others.flipped.mvp.contract.SysQuestionInfoActContract
import com.zalravia.universal.others.flipped.mvp.model.SysQuestionInfoActModel
import com.zalravia.universal.others.flipped.mvp.presenter.SysQuestionInfoActPresenter
import com.zalravia.universal.others.flipped.util.RecorderInstance
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.view.SysQuestionInfoBottomDialog
import java.io.File
import org.greenrobot.eventbus.EventBus
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Registered with ARouter under L_ASK_DETAIL_ROUTE, so other screens can open it by route path.
 */
@Route(path = RouteConfig.L_ASK_DETAIL_ROUTE)
class SysQuestionInfoActivity :
    BaseMvpActivity<SysQuestionInfoActContract.Model, SysQuestionInfoActContract.View, SysQuestionInfoActPresenter>(),
    SysQuestionInfoActContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Assigned in initView and used to inflate the header, image and audio items; until then it is
     * null and every inflate through it yields null.
     */
    var inflater: LayoutInflater? = null
    private lateinit var binding: ActivitySysQuestionInfoBinding
    /**
     * Backing list handed to the adapter; later updates go through the adapter's replaceData,
     * addData and remove.
     */
    var mRecycleViewData: ArrayList<SysQuestionListBean>? = null
    var mAdapter: SysQuestionInfoAdapter? = null
    var mEmptyView: QMUIEmptyViewCustom? = null
    var mRecordInstance: RecorderInstance? = null
    var mPlayInstance: PlayerInstance? = null
    /**
     * Last question loaded from the server; onCommitAnswerSuccess, onLikeTagSuccess and
     * onDeleteRecoSuccess change it in place to mirror the adapter.
     */
    var mPageData: SysQuestionListBean? = null
    /**
     * Inflated on the first full header build and reused on every reload, so the cached views
     * below stay valid.
     */
    var headView: View? = null
    var mRecordId = ""
    var mTaskId = ""
    /**
     * Replaced by the intent extra in initView before any request is built.
     */
    var mFromMsgFlag = "0"
    /**
     * Index of the reply chosen as the reply or delete target; -1 means the question itself. It is
     * read by getRequestRecordParams, foucuseEditText and onDeleteRecoSuccess.
     */
    var mPostion = -1
    /**
     * Cached from the header so changeReplyTitle can rewrite the counts; null until
     * initHeadViewData has run once, and changeReplyTitle skips them while null.
     */
    var tv_head_title: TextView? = null
    var tv_parent_dec: TextView? = null

    /**
     * Recording sent with the next reply; sendUploadAndCommit passes it to the upload and then
     * clears it.
     */
    var mPresentDubFile: File? = null
    private var mBottomSheet: SysQuestionInfoBottomDialog? = null

    // 录音
    var isLastContent = true
    /**
     * Sent as the "audios" value only when mPresentDubFile exists; reset to "00:00" after each
     * send.
     */
    var mDubTime: String? = ""  // 录音时长

    /**
     * 修复键盘与布局之间的bug代码
     */
    var bug5497Workaround: AndroidBug5497Workaround? = null

    /**
     * binding is lateinit and assigned only here, so any access to binding before this call
     * throws.
     */
    override fun getLayoutView(): View {
        binding = ActivitySysQuestionInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "系统学-提问详情"
    }

    /**
     * Re-reads the three ids from the new intent and reloads, so a relaunch with other extras
     * shows the new thread in this same instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mRecordId = intent.getIntentStingValue(INTENTKEY_SYS_RECORDID)
        mTaskId = intent.getIntentStingValue(INTENTKEY_SYS_TASKID)
        mFromMsgFlag = intent.getIntentStingValue(INTENTKEY_SYS_FORMPUSH)

        mPresenter?.requestQuestionInfo(getRequestParams())
    }

    /**
     * Reads the ids, creates the recorder and player helpers, hooks the three click targets, and
     * prepares the preview loader, bottom sheet, list and refresh layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.topBar.tvTopbarTitle.setText("答疑详情")
        LogUtil.d("答疑详情====")

        mRecordId = intent.getIntentStingValue(INTENTKEY_SYS_RECORDID)
        mTaskId = intent.getIntentStingValue(INTENTKEY_SYS_TASKID)
        mFromMsgFlag = intent.getIntentStingValue(INTENTKEY_SYS_FORMPUSH)

        inflater = LayoutInflater.from(this)
        mRecordInstance = RecorderInstance.withActivity(this)
        mPlayInstance = PlayerInstance.withActivity(this)

        binding.ivDubBtn.setOnClickListener(this)
        binding.tvReply.setOnClickListener(this)
        binding.tvSendReply.setOnClickListener(this)

        // 获取音频焦点
        requestAudioFocus()
        // 进入系统学之前暂停App中正在播放的音频
        IntentUtilLanren.pauseAudioService(this)

        // A throwing getLoader is taken to mean no loader is set yet, so ImagePreviewLoader is
        // installed only in that case.
        try {
            ZoomMediaLoader.getInstance().getLoader()
        } catch (e: Exception) {
            ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
        }

        // 底部弹窗
        if (mBottomSheet == null) {
            mBottomSheet = SysQuestionInfoBottomDialog(
                this, R.style.sys_question_bottom_dialog
            )
        }

        initRecycleView()
        initRefreshLayout()
    }

    override fun initData() {
        mPresenter?.requestQuestionInfo(getRequestParams())
    }

    /**
     * Clicks that isOnDoubleClick flags are dropped. Both the mic button and the reply field
     * toggle the bottom sheet, and the send button posts the reply.
     */
    override fun onClick(v: View?) {
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }
        when (v) {
            binding.ivDubBtn, binding.tvReply -> {
                // If mBottomSheet is null, the safe call on the next line does nothing.
                if (mBottomSheet == null || !mBottomSheet!!.isShowing()) {
                    mBottomSheet?.show(v!!)
                } else {
                    mBottomSheet?.dismiss()
                }
            }

            binding.tvSendReply -> {
                sendUploadAndCommit()
            }
        }
    }

    /**
     * Posts the reply, then resets the input. The request parameters must be built first, because
     * getRequestRecordParams reads tvReply's text and checks mPresentDubFile. Clearing them first
     * would send an empty reply.
     */
    fun sendUploadAndCommit() {
        mPresenter?.requestUploadAndCommit(mPresentDubFile, getRequestRecordParams())
        // 清空输入内容
        binding.tvReply.setText("")
        mDubTime = "00:00"
        mPresentDubFile = null
        // Returns the sheet to its recording page for the next reply; the !! depends on initView
        // having created the sheet.
        mBottomSheet!!.BOTTOM_PAGE_NOW = mBottomSheet!!.BOTTOM_PAGE_DUB
        SysQuestionListActivity.SYSQApausePalyAudio()
        // Removes any compound drawables the reply field was showing.
        binding.tvReply.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
    }

    override fun createModel(): SysQuestionInfoActContract.Model {
        return SysQuestionInfoActModel()
    }

    override fun createView(): SysQuestionInfoActContract.View {
        return this
    }

    override fun createPresenter(): SysQuestionInfoActPresenter {
        return SysQuestionInfoActPresenter()
    }


    /**
     * Sets up a vertical list whose adapter holds the replies, with an empty view and load-more
     * turned off. Row taps and delete taps set mPostion.
     */
    private fun initRecycleView() {

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcvList.layoutManager = layoutManager

        binding.rcvList.setHasFixedSize(true)
        binding.rcvList.setNestedScrollingEnabled(false)
        mRecycleViewData = ArrayList()
        mAdapter = SysQuestionInfoAdapter(
            R.layout.act_sys_question_info_rcv_item,
            mRecycleViewData!!
        )
        // Attaches the adapter to rcvList; the header and empty view set later are drawn inside
        // this list.
        mAdapter!!.bindToRecyclerView(binding.rcvList)

        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setEnableLoadMore(false)

        // Tapping a reply makes it the reply target, and foucuseEditText then shows a "回复
        // nickname：" hint and opens the sheet.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemClickListener
            }
            mPostion = position
            val data = mAdapter?.data?.get(position)
            foucuseEditText()
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemChildClickListener
            }
            mPostion = position
            val data = mAdapter?.data?.get(position)
            when (view.id) {
                R.id.tv_delete -> {
                    // A reply without an id is sent for deletion with an empty record id.
                    showDeleteItemConfirmDialog(data?.id ?: "")
                }
            }
        }
    }

    /**
     * Resets mPostion to -1 so the question is the reply target after every load, and replaces all
     * rows.
     */
    override fun onListDataSuccess(datas: SysQuestionListBean) {
        mPageData = datas
        mPostion = -1
        // A null or empty reply list clears the adapter's rows; a non-empty list replaces them.
        if (datas.replys != null && datas.replys!!.size > 0) {
            mAdapter?.replaceData(datas.replys!!)
        } else {
            mAdapter?.replaceData(ArrayList())
        }
        // Runs after replaceData, so the empty view reflects the new rows.
        checkRcvEmptyStatus()

        // Full header rebuild (isLike defaults to false).
        initHeadViewData(datas)

        // Runs after initHeadViewData, so the adapter's row count overwrites the server replySize
        // in the header.
        changeReplyTitle()
    }

    /**
     * Shows the top banner only when the title is non-empty; otherwise llTopPush is left as it
     * was.
     */
    override fun onBarInfoSuccess(datas: SysQuestionBarInfo) {
        if (!datas.title.isNullOrEmpty()) {
            binding.llTopPush.visibility = View.VISIBLE
            binding.tvPushContent.text = datas.title
            binding.llTopPush.setOnClickListener {
                LogUtils.tag("TAG_LSY").d(datas)
                // 进入“系统学”的部分列表。有relaxCourseNo时，为【新系统学】，进入new“系统的部分列表”；无relaxCourseNo时，为【旧系统学】，进入old“系统学的部分列表”
                if (datas.relaxedCoursesNo.isNullOrEmpty()) {
                    mStartActivity(
                        OldSYSPartListActivity::class.java,
                        mutableListOf(
                            INTENTKEY_SYS_TASKID to datas.taskId,
                            INTENTKEY_TITLE to datas.title
                        )
                    )
                } else {
                    mStartActivity(
                        SYSPartListActivity::class.java,
                        mutableListOf(
                            INTENTKEY_SYS_TASKID to datas.taskId,
                            INTENTKEY_TITLE to datas.title
                        )
                    )
                }
            }
        }
    }

    /**
     * The new reply goes to index 0 of both the adapter and mPageData.replys. mPostion is shifted
     * so it still names the same reply: a selection at 2 becomes 3.
     */
    override fun onCommitAnswerSuccess(datas: SysQuestionListBean) {
        // 追加到列表中
        mPageData?.replys?.add(0, datas)
        mAdapter?.addData(0, datas)
        if (mPostion != -1) mPostion++

        changeReplyTitle()
    }

    /**
     * Toggles the like locally instead of reloading. For example, isSelfLike 1 with likeSize 5
     * becomes 0 and 4, and 0 with 5 becomes 1 and 6.
     */
    override fun onLikeTagSuccess() {
        // 改变提问数据 - 改变点赞数据
        if (mPageData != null) {
            if (mPageData!!.isSelfLike == 1) {
                mPageData!!.isSelfLike = 0
                mPageData!!.likeSize =
                    mPageData!!.likeSize!! - 1
            } else {
                mPageData!!.isSelfLike = 1
                mPageData!!.likeSize =
                    mPageData!!.likeSize!! + 1
            }

            // 显示点赞数据
            initHeadViewData(mPageData!!, true)
        }
    }

    /**
     * When the question itself was deleted, the activity finishes and posts
     * EventRefreQuestionListAct(true) for subscribers. Otherwise the reply at mPostion is removed
     * from both the adapter and mPageData, and the target resets to the question.
     */
    override fun onDeleteRecoSuccess(isHead: Boolean) {
        if (isHead) {
            finish()
            EventBus.getDefault().post(EventRefreQuestionListAct(true))
            return
        }
        mAdapter?.remove(mPostion)
        mPageData?.replys?.removeAt(mPostion)
        mPostion = -1

        changeReplyTitle()
        checkRcvEmptyStatus()
    }

    /**
     * Counts come from the adapter rows, not the server. For example, 3 rows give "全部回复  3" and
     * "<time> · 3条回复", while 0 rows give "全部回复  " and "<time> · 回复".
     */
    fun changeReplyTitle() {
        if (tv_head_title != null) {
            val replySize: Any =
                if ((mAdapter?.data?.size ?: 0) > 0) mAdapter?.data?.size ?: 0 else ""
            tv_head_title?.text = "全部回复  $replySize"
        }
        if (tv_parent_dec != null) {
            // createTime is parsed as a number and then formatted by DateUtil.paseSysTimeRule.
            val createTime = mPageData?.createTime?.toLong()
            val createTimeH = DateUtil.paseSysTimeRule(createTime)
            val replySize: CharSequence =
                if ((mAdapter?.data?.size ?: 0) > 0) (mAdapter?.data?.size ?: 0).toString() + "条" else ""
            tv_parent_dec?.text = "$createTimeH · ${replySize}回复"
        }
    }


    /**
     * 点赞、删除请求参数
     */
    fun getRequestLikeParams(recordId: String): JSONObject {
        val map = JSONObject()
        map["recordId"] = recordId
        return map
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // Hides the spinner at once and reloads; the outcome shows through onListDataSuccess or
        // the empty view.
        binding.splRefresh.isRefreshing = false
        mPresenter?.requestQuestionInfo(getRequestParams())
    }

    /**
     * 检查adapter非头布局
     */
    fun checkRcvEmptyStatus() {
        // Only shows the no-reply empty view; it never hides it.
        val data = mAdapter?.data
        if (data == null || data.size == 0) {
            showErrorPage(
                QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV,
                ""
            )
        }
    }

    /**
     * 默认加载数据参数
     */
    fun getRequestParams(): JSONObject {
        // Parameters for loading the thread; the same map is rebuilt on each call from the current
        // ids.
        val map = JSONObject()
        map["recordId"] = mRecordId
        map["taskId"] = mTaskId
        map["fromMsgFlag"] = mFromMsgFlag
        return map
    }

    /**
     * Builds the reply request. replyUserId and replyNickname are added only when a reply row is
     * selected. parentId is always the question's record id, so replies to replies stay in the
     * same thread. The recording itself travels separately to requestUploadAndCommit, and "audios"
     * carries only its duration.
     */
    fun getRequestRecordParams(): JSONObject {
        val map = JSONObject()
        if (mPostion != -1 && (mAdapter?.data?.size ?: 0) > 0) {
            val data = mAdapter?.data?.get(mPostion)
            map["replyUserId"] = data?.userId
            map["replyNickname"] = data?.nickname
        }
        map["taskId"] = mPageData?.taskId
        map["parentId"] = mRecordId
        map["text"] = binding.tvReply.getText().toString()
        if (mPresentDubFile?.exists() == true) {
            map["audios"] = mDubTime
        }
        return map
    }

    /**
     * 初始化swipe刷新事件
     */
    private fun initRefreshLayout() {
        // Pull-to-refresh calls onRefresh on this activity, with the spinner drawn in the theme
        // color.
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.themeColor)
        ) //设置主题颜色
    }

    /**
     * The empty view's retry action repeats the thread request with the current ids.
     */
    override fun showErrorPage(type: Int, desc: String?) {
        mEmptyView?.show(type) {
            mPresenter?.requestQuestionInfo(getRequestParams())
        }?.setDesc(desc)
    }

    /**
     * Does nothing unless the question allows replies (isCanReply 1). It clears the input and sets
     * the hint for the current target. Passing false resets the input without opening the sheet,
     * as the header build does.
     */
    fun foucuseEditText(isBottomSheet: Boolean? = true) {
            if (mPageData?.isCanReply != 1) {
                return
            }
            if (mPostion != -1 && (mAdapter?.data?.size ?: 0) > 0) {
                val data = mAdapter?.data?.get(mPostion)
                binding.tvReply.setText("")
                binding.tvReply.setHint("回复 " + data?.nickname + "：")
            } else {
                binding.tvReply.setText("")
                binding.tvReply.setHint("")
            }
            if (isBottomSheet!!) mBottomSheet?.show()
    }

    /**
     * 获取头部数据
     */
    fun initHeadViewData(pageData: SysQuestionListBean, isLike: Boolean? = false) {
        // When isLike is true, the whole block is skipped and only the like section at the end
        // runs.
        if (!isLike!!) {
            // header 布局
            if (headView == null) {
                // Inflated with a null parent, since the adapter attaches it as its header.
                headView =
                    inflater?.inflate(R.layout.rcv_head_sys_question_info, null)
            }
            // setHeaderAndEmpty(true) keeps the question header visible when there are no replies
            // and the empty view is shown.
            mAdapter?.setHeaderView(headView)
            mAdapter?.setHeaderAndEmpty(true)
            tv_head_title = headView?.findViewById<TextView>(R.id.tv_head_title)
            tv_parent_dec = headView?.findViewById<TextView>(R.id.tv_parent_dec)
            val tv_parent_delete = headView?.findViewById<TextView>(R.id.tv_parent_delete)
            val tv_parent_content = headView?.findViewById<TextView>(R.id.tv_parent_content)
            val gl_images = headView?.findViewById<GridLayout>(R.id.gl_images)
            val ll_parent_audios = headView?.findViewById<LinearLayout>(R.id.ll_parent_audios)
            val tv_parent_name = headView?.findViewById<TextView>(R.id.tv_parent_name)
            tv_parent_name?.text = pageData.nickname ?: ""
            // 用户头像
            ImageLoadFactory.display(
                this, pageData.headPort,
                R.mipmap.ic_place_userhead_boy,
                headView?.findViewById<ImageView>(R.id.iv_parent_headview)
            )

            // mPostion is -1 here after a load, so this clears the hint and text without opening
            // the sheet.
            foucuseEditText(false)

            // header点击事件
            headView?.setOnClickListener {
                mPostion = -1
                foucuseEditText()
            }
            // Clears images and audio bars left from the previous load so a reload does not
            // duplicate them; the !! requires the header layout to contain both containers.
            gl_images!!.removeAllViews()
            ll_parent_audios!!.removeAllViews()

            if (pageData.isCanReply != 1) {
                binding.tvUncanReplay.visibility = View.VISIBLE
            } else {
                binding.tvUncanReplay.visibility = View.INVISIBLE
            }

            // 内容
            tv_parent_content?.text = pageData.text ?: ""
            if (pageData.text.isNullOrEmpty()) {
                tv_parent_content?.visibility = View.GONE
            } else {
                tv_parent_content?.visibility = View.VISIBLE
            }

            // Initial count from the server's replySize, for example "<time> · 4条回复", or "<time> ·
            // 回复" when it is 0 or null.
            if (tv_parent_dec != null) {
                val createTime = DateUtil.paseSysTimeRule(pageData.createTime?.toLong())
                tv_parent_dec?.text =
                    "$createTime · ${if ((pageData.replySize ?: 0) > 0) "${pageData.replySize}" + "条" else ""}" + "回复"
            }

            // Deleting from the header passes isHead true, which makes onDeleteRecoSuccess finish
            // the screen.
            tv_parent_delete?.setOnClickListener {
                showDeleteItemConfirmDialog(pageData.id!!, true)
            }
            if (pageData.isCanDelete != 1) {
                tv_parent_delete?.visibility = View.GONE
            } else {
                tv_parent_delete?.visibility = View.VISIBLE
            }

            // 图片
            val images =
                JSON.parseObject<List<String>>(pageData.images, object :
                    TypeReference<List<String>?>() {})
            if (images != null && images.size > 0) {
                gl_images.visibility = View.VISIBLE
                val maxL = 3
                // Rounds the image count up to whole rows of three: 4 images give 4 % 3 = 1, so 4
                // / 3 + 1 = 2 rows, and 6 images give exactly 2.
                val lineCount =
                    if (images.size % maxL > 0) images.size / maxL + 1 else images.size / maxL
                for (i in 0 until lineCount) {
                    for (z in 0 until 3) {
                        // With 4 images, row 1 adds index 3; at z = 1 the index is 4, which is
                        // past the last image, so the inner loop breaks.
                        val index = i * maxL + z
                        // 添加图片
                        val view = inflater?.inflate(
                            R.layout.rcv_item_sys_question_image,
                            gl_images,
                            false
                        )
                        // The item layout's root must be an ImageView for this cast. The view is
                        // inflated before the bounds check, so the break discards one inflated
                        // view.
                        val ivImage = view as ImageView
                        if ((images.size - 1) < index) {
                            break
                        }
                        // 图片展示
                        ImageLoadFactory.displayWithRound(
                            this, images!![index], 3,
                            R.drawable.shape_image_loading_bg, ivImage
                        )
                        // Taps are ignored until the image has loaded. The preview gets every
                        // image URL with an empty Rect and opens at the tapped index.
                        ivImage.setOnClickListener {
                            if (ivImage.drawable == null) {
                                return@setOnClickListener
                            }
                            val mGPreviewList = ArrayList<ImagePerViewBean>()
                            mGPreviewList.clear()
                            for (imageUrl in images) {
                                val rect = Rect()
                                val perBean = ImagePerViewBean(imageUrl)
                                perBean.setBounds(rect)
                                mGPreviewList.add(perBean)
                            }
                            GPreviewBuilder.from(this)
                                .setData(mGPreviewList)
                                .setCurrentIndex(index)
                                .setSingleFling(true) //是否在黑色区域内点击返回
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Number) //设置指示器样式
                                .start()
                        }
                        gl_images.addView(ivImage)
                    }
                }
            } else {
                gl_images.visibility = View.GONE
            }

            // 语音
            val audios = JSON.parseObject<List<String>>(
                pageData.audios,
                object : TypeReference<List<String>>() {})
            if (audios != null && audios.size > 0) {
                ll_parent_audios.visibility = View.VISIBLE
                for (sUrl in audios) {
                    val view = inflater?.inflate(
                        R.layout.rcv_item_sys_question_record,
                        ll_parent_audios,
                        false
                    )
                    // 添加语音条
                    val ll_item_audios = view?.findViewById<LinearLayout>(R.id.ll_item_audios)
                    var iv_item_audio =
                        view?.findViewById<GifImageView>(R.id.iv_item_record_audio)
                    var iv_item_time =
                        view?.findViewById<TextView>(R.id.iv_item_dub_time)
                    iv_item_audio?.setImageResource(R.drawable.svg_sys_question_play_dub)
                    val dubArry = sUrl.split("||")
                    if (dubArry.size > 1) {
                        iv_item_time?.text =
                            DateUtil.getGapTime((dubArry.get(dubArry.size - 1).parseDouble() * 1000).toInt())
                    } else {
                        iv_item_time?.text = ""
                    }

                    ll_item_audios?.setOnClickListener {
                        // A GifDrawable on the icon is treated as the playing state, so a tap
                        // pauses. Otherwise playback starts only for a URL beginning with "http".
                        if (iv_item_audio?.drawable is GifDrawable) {
                            SysQuestionListActivity.SYSQApausePalyAudio()
                        } else {
                            if (dubArry[0].startsWith("http")) {
                                SysQuestionListActivity.SYSQAstartPalyAudio(
                                    iv_item_audio!!,
                                    dubArry[0]
                                )
                            }
                        }
                    }
                    ll_parent_audios.addView(view)
                }
            } else {
                ll_parent_audios.visibility = View.GONE
            }
        }
        // 点赞按钮
        val tv_dianzan_num = headView?.findViewById<TextView>(R.id.tv_dianzan_num)
        val iv_dianzan = headView?.findViewById<ImageView>(R.id.iv_dianzan)
        iv_dianzan?.setOnClickListener {
            if (pageData.isCanLike == 1) {
                mPresenter?.requestLike(getRequestLikeParams(pageData.id ?: ""))
            } else {
                showToast(this, "该消息暂不支持点赞")
            }
        }
        // 点赞信息显示
        tv_dianzan_num?.text =
            " ${if ((pageData.likeSize ?: 0) > 0) pageData.likeSize ?: 0 else ""}"
        // Three states: likes disabled (gray text, disabled icon), liked by the user (dark theme
        // text, selected icon), and not liked (gray text, normal icon).
        if (pageData.isCanLike != 1) {
            tv_dianzan_num?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_text_color_gray_8d8d
                )
            )
            iv_dianzan?.setImageResource(R.drawable.svg_sys_question_dianzan_enable)
        } else {
            if (pageData.isSelfLike == 1) {
                tv_dianzan_num?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.themeColorDark
                    )
                )
                iv_dianzan?.setImageResource(R.drawable.svg_sys_question_dianzan_selected)
            } else {
                tv_dianzan_num?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.base_text_color_gray_8d8d
                    )
                )
                iv_dianzan?.setImageResource(R.drawable.svg_sys_question_dianzan_normol)
            }
        }
    }


    /**
     * 删除确认对话框
     */
    fun showDeleteItemConfirmDialog(recordId: String, isHead: Boolean? = false) {
        // Pauses any playing audio before asking. On confirm, requestDeleteRecord passes isHead
        // through so onDeleteRecoSuccess knows whether the question or a reply was removed.
        SysQuestionListActivity.SYSQApausePalyAudio()
        val builder = CustomDialog.Builder(this)
        builder.setTitle("提示")
            .setMessage("确定要删除该消息吗？")
            .setPositiveButton("确定",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        mPresenter?.requestDeleteRecord(getRequestLikeParams(recordId), isHead)
                    }
                })
            .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            })
            .create().show()
    }

    /**
     * Stops shared audio playback whenever the screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        SysQuestionListActivity.SYSQAstopPalyAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bug5497Workaround != null) bug5497Workaround!!.destory()
    }
}

/*
 * Shows one task's learning parts in a list, with a header view above the rows and a
 * question-and-answer section below them, and opens a video, prep or practice screen when a part
 * is tapped. Parts and Q&A entries load through two separate presenter requests, both keyed by the
 * task id read from the intent. The part request runs from initData, on pull-to-refresh and on
 * retry. The Q&A request runs on each resume, on refresh, on retry and on an
 * EventSYSQuestionComplete event. Results come back through onListDataSuccess and
 * onQAListDataSuccess, which replace each adapter's rows and show the matching empty view when no
 * rows remain. A like keeps its row in mLikeBean so that onLikeTagSuccess can update that row once
 * the server answers.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_SYS_OPENSATUS
import com.zalravia.common.config.INTENTKEY_SYS_RECORDID
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.OldActivitySyspartListBinding
import com.zalravia.universal.others.flipped.activity.SysPrepareActivity
import com.zalravia.universal.others.flipped.adapter.OldSysPartListAdapter
import com.zalravia.universal.others.flipped.adapter.SysQuestionListAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.SysPartDetailDatas
import com.zalravia.universal.others.flipped.bean.SysPartlistBean
import com.zalravia.universal.others.flipped.bean.SysPartlistResponse
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean
import com.zalravia.universal.others.flipped.bean.SysQuestionListDatas
import com.zalravia.universal.others.flipped.bean.eventbus.EventSYSQuestionComplete
import com.zalravia.universal.others.flipped.mvp.contract.SYSPartListActContract
import com.zalravia.universal.others.flipped.mvp.model.SYSPartListActModel
import com.zalravia.universal.others.flipped.mvp.presenter.SYSPartListActPresenter
import com.zalravia.universal.view.ToastNormal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the View of the part-list MVP contract, as the swipe layout's refresh listener and as
 * the click listener for the footer's ask and more links.
 */
class OldSYSPartListActivity : BaseMvpActivity<SYSPartListActContract.Model, SYSPartListActContract.View, SYSPartListActPresenter>(),
    SYSPartListActContract.View, SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener{

    private lateinit var binding: OldActivitySyspartListBinding
    /**
     * headView sits above the part rows, mFootView holds the Q&A section added after them, and
     * mFootViewFoot is the more link placed under the Q&A rows.
     */
    var headView: View? = null
    var mFootView: View? = null
    var mFootViewFoot: View? = null
    var inflater: LayoutInflater? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var mAdapter: OldSysPartListAdapter? = null
    var mEmptyView: QMUIEmptyViewCustom? = null
    var mFootEmptyView: QMUIEmptyViewCustom? = null
    var mRecycleViewData: ArrayList<SysPartlistBean>? = null
    var mFootRecycleViewData: ArrayList<SysQuestionListBean>? = null
    var mFootAdapter: SysQuestionListAdapter? = null
    var mFootTitle: TextView? = null
    var mFootGoAnwser: TextView? = null
    var mFootLLQAnum: LinearLayout? = null
    var mFootRcv: RecyclerView? = null
    var mFootMore: TextView? = null
    /**
     * Found again by identity in onLikeTagSuccess, so if a Q&A reload swaps in new objects before
     * the like response, the screen update is skipped.
     */
    private var mLikeBean: SysQuestionListBean? = null
    /**
     * Latest Q&A response; its hasComplete flag decides whether the ask link opens the ask screen.
     */
    var questionListResponse: SysQuestionListDatas? = null
    var mTaskId = ""
    var mTitle = ""
    var mOpenStatus = ""
    /**
     * Gson JSON of the whole part-list response, sent to each part screen with the tapped
     * position; it stays empty until a response arrives with non-null datas.
     */
    var mPageData = ""

    override fun setPageName(): String {
        return "系统学-阶段列表-老"+""
    }

    override fun getLayoutView(): View {
        binding = OldActivitySyspartListBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        inflater = LayoutInflater.from(this)
        // Inflated with clContent only for layout params and not attached, because the adapters
        // add these views as header and footers.
        headView = inflater?.inflate(R.layout.old_sys_partlist_rcv_headview, binding.clContent, false)
        mFootView = inflater?.inflate(R.layout.old_sys_partlist_rcv_footview, binding.clContent, false)          //答疑区
        mFootViewFoot = inflater?.inflate(R.layout.old_sys_partlist_rcv_footview_foot, binding.clContent, false)          //更多

        // orEmpty turns a missing extra into an empty string, so the request builders never put
        // null into taskId.
        mTaskId = intent.getStringExtra(INTENTKEY_SYS_TASKID).orEmpty()
        mTitle = intent.getStringExtra(INTENTKEY_TITLE).orEmpty()
        mOpenStatus = intent.getStringExtra(INTENTKEY_SYS_OPENSATUS).orEmpty()

        binding.topBar.tvTopbarTitle.text = mTitle


        // All three views were inflated above, so the outer adapter can take headView and
        // mFootView before initFootView looks up their children.
        initRecycleView()
        initFootView()
        initRefreshLayout()
    }

    override fun initData() {
        // Only parts load here; the Q&A list loads in onResume, so it is fetched again each time
        // the screen comes back into view.
        mPresenter?.requestPartListOld(getRequestParams())
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.requestQuestionList(getQARequestParams())

    }

    /**
     * Delivered because EventBusEnabled returns true; runs on the main thread and reloads the Q&A
     * list after a question is completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: EventSYSQuestionComplete) {
        mPresenter?.requestQuestionList(getQARequestParams())
    }

    /**
     * 初始化FootView
     */
    fun initFootView() {
        mFootTitle = mFootView?.findViewById(R.id.tv_title_)
        mFootGoAnwser = mFootView?.findViewById(R.id.tv_go_tiwen)
        mFootLLQAnum = mFootView?.findViewById(R.id.ll_qa_num)
        mFootRcv = mFootView?.findViewById(R.id.rcv_footview)

        mFootMore = mFootViewFoot?.findViewById(R.id.tv_foot_more)

        mFootGoAnwser?.setOnClickListener(this)
        mFootMore?.setOnClickListener(this)

        initFootRecycleView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_go_tiwen -> {
                // Asking needs hasComplete == 1 in the last Q&A response; before any response
                // arrives questionListResponse is null, so the toast shows.
                if (questionListResponse?.hasComplete == 1) {
                    RouteFactory.goSysQuestionAsk(mTaskId, 0)
                } else {
                    ToastNormal.makeText(this, "请先学习完今日任务哦～", Toast.LENGTH_SHORT).show();
                }
            }
            R.id.tv_foot_more -> {
                mStartActivity(SysQuestionListActivity::class.java, mutableListOf(Pair(INTENTKEY_SYS_TASKID, mTaskId)))
            }
        }
    }

    /**
     * 初始化RecycleView
     */
    private fun initRecycleView() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = manager
        // mRecycleViewData was assigned just above, so the !! cannot throw here.
        mAdapter = OldSysPartListAdapter(R.layout.old_sys_partlist_rcv_item, mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()

        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.emptyView = mEmptyView
        mAdapter?.setHeaderView(headView)
        mAdapter?.setFooterView(mFootView)
        // Header and footer stay visible while the empty view shows, so the Q&A section still
        // appears when the task has no parts.
        mAdapter?.setHeaderFooterEmpty(true, true)
        // Paging is off; each part response replaces the full list.
        mAdapter?.setEnableLoadMore(false)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemClickListener
            }

            val obj = mAdapter?.data!![position]
            val intent = Intent()
            intent.putExtra(INTENTKEY_PARAM , mPageData)
            intent.putExtra(INTENTKEY_TITLE , mTitle)
            // The part screen gets the tapped position together with the full list JSON in
            // mPageData, not a single part.
            intent.putExtra(INTENTKEY_POSITION , position)
            intent.putExtra(INTENTKEY_SYS_TASKID , mTaskId)
            // Only resourceType 0, 2 and 4 open a screen; any other value, such as 1 or 3, shows a
            // toast and does nothing else.
            when (obj.resourceType) {
                0 -> {          //视频
                    intent.setClass(this@OldSYSPartListActivity, SysVideoPlayActivity::class.java)
                    startActivity(intent)
                }
                2 -> {          //备课
                    intent.setClass(this@OldSYSPartListActivity, SysPrepareActivity::class.java)
                    startActivity(intent)
                }
                4 -> {          //练习
                    intent.setClass(this@OldSYSPartListActivity, SysPracticeActivity::class.java)
                    startActivity(intent)
                }
                else -> {
                    showToast("暂不支持")
                }
            }
        }

        mAdapter?.setOnItemChildClickListener{ adapter, view, position ->

            }
    }

    /**
     * 初始化Foot RecycleView
     */
    private fun initFootRecycleView() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mFootRecycleViewData = ArrayList()
        // mFootRecycleViewData was assigned just above, so the !! cannot throw here.
        mFootAdapter = SysQuestionListAdapter(R.layout.act_sys_question_list_rcv_item_parent, mFootRecycleViewData!!)
        mFootRcv?.layoutManager = manager
        mFootRcv?.setHasFixedSize(true)
        // The Q&A list sits inside the outer list's footer, so it does not scroll by itself and
        // the outer list carries the scrolling.
        mFootRcv?.isNestedScrollingEnabled = false
        mFootAdapter?.bindToRecyclerView(mFootRcv)
        mFootAdapter?.disableLoadMoreIfNotFullPage()

        mFootEmptyView = QMUIEmptyViewCustom(this)
        mFootAdapter?.emptyView = mFootEmptyView
        mFootAdapter?.setFooterView(mFootViewFoot)
        // No header is set for the Q&A list; its more-link footer stays visible while its empty
        // view shows.
        mFootAdapter?.setHeaderFooterEmpty(false, true)
        mFootAdapter?.setEnableLoadMore(false)

        mFootAdapter?.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemClickListener
            }
            val obj = mFootAdapter?.data?.get(position)
            // A reply has a parentCommentId, so tapping it opens its parent question; a question
            // row with a null or empty parentCommentId opens with its own id.
            var recordId = if (obj?.parentCommentId.isNullOrEmpty()) {
                obj?.id
            } else {
                obj?.parentCommentId
            }
            mStartActivity(SysQuestionInfoActivity::class.java, mutableListOf(
                Pair(INTENTKEY_SYS_RECORDID, recordId.toString() ) ,
                                                            Pair(INTENTKEY_SYS_TASKID, mTaskId)))
        }

        mFootAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemChildClickListener
            }
            val obj = mFootAdapter?.data?.get(position)
            when (view.id) {
                R.id.iv_dianzan,
                R.id.tv_dianzan_num -> {        //点赞
                    // Only rows with isCanLike == 1 send a request; the row is stored first so
                    // onLikeTagSuccess can find it when the request succeeds.
                    if (obj?.isCanLike == 1) {
                        mLikeBean = obj
                        mPresenter?.requestLike(getRequestLikeParams(obj?.id.orEmpty()))
                    }else {
                        showToast("该消息暂不支持点赞")
                    }
                }

            }
        }

    }

    override fun onRefresh() {
        // The spinner stops at once; new data shows when the two presenter callbacks arrive.
        binding.splRefresh.isRefreshing = false
        mPresenter?.requestPartListOld(getRequestParams())
        mPresenter?.requestQuestionList(getQARequestParams())

    }
    /**
     * 设置请求参数
     */
    fun getRequestParams(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["taskId"] = mTaskId
        return jsonObject
    }

    fun getRequestLikeParams(recordId: String): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["recordId"] = recordId
        return jsonObject
    }

    fun getQARequestParams() : JSONObject {
        val jsonObject = JSONObject()
        jsonObject["taskId"] = mTaskId
        // Same taskId as the part request, plus timeFilter fixed at 0.
        jsonObject["timeFilter"] = 0
        return jsonObject
    }

    /**
     * 初始化SwipeRefreshLayout
     */
    private fun initRefreshLayout() {
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor))
    }

    override fun onListDataSuccess(datas: SysPartlistResponse) {
        // A response with null datas leaves both the current rows and mPageData as they were.
        datas.datas?.let {
            mAdapter?.replaceData(it)
            mPageData = Gson().toJson(datas)
        }
        // The empty view shows only when no rows remain after the update, which includes old rows
        // kept from a null response.
        if (mAdapter?.data?.isNotEmpty() == true) {
            return
        }
        mEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
    }

    override fun onTaskDetail(datas: SysPartDetailDatas) {
    }

    override fun onQAListDataSuccess(datas: SysQuestionListDatas?) {
        questionListResponse = datas
        // Hidden first, then shown again at the end if the rebuilt list has no rows.
        mFootEmptyView?.hide()
        // A total of 3 gives "答疑区 (3)"; a total of 0 or null gives "答疑区 " with no count.
        mFootTitle?.text = "答疑区 " + ((datas?.total?:0).takeIf { it > 0 }?.let { "("+ datas?.total.toString() + ")" } ?: "")

        val tmpList = ArrayList<SysQuestionListBean>()

        // Flattens the first five questions and all of their replies into one list, with each
        // question directly followed by its replies.
        datas?.list?.forEachIndexed { index, sysQuestionListBean ->
            if (index < 5) {
                // isHeader marks the question row and is false for its replies; parentcreateTime
                // holds the question's createTime on the question and on each reply.
                sysQuestionListBean.isHeader = true
                sysQuestionListBean.parentcreateTime = sysQuestionListBean.createTime
                tmpList.add(sysQuestionListBean)

                sysQuestionListBean.replys?.forEachIndexed { i1, sysQuestionListBean1 ->
                    sysQuestionListBean1.isHeader = false
                    sysQuestionListBean1.parentcreateTime = sysQuestionListBean.createTime
                    // item_bg_type depends on a reply's place among its siblings: a single reply
                    // gets 0, two replies get 1 and 3, and three replies get 1, 2 and 3.
                    if (sysQuestionListBean.replys!!.size == 1) {
                        sysQuestionListBean1.item_bg_type = 0
                    }else {
                        if (i1 == 0) {
                            sysQuestionListBean1.item_bg_type = 1
                        }else if (i1 == sysQuestionListBean.replys!!.size - 1) {
                            sysQuestionListBean1.item_bg_type = 3
                        }else {
                            sysQuestionListBean1.item_bg_type = 2
                        }
                    }
                    tmpList.add(sysQuestionListBean1)
                }
            }
        }

        mFootAdapter?.replaceData(tmpList)
        if (mFootAdapter?.data?.isNotEmpty() == true) {
            return
        }
        mFootEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA_SYS_QA)

    }

    override fun onLikeTagSuccess() {
        // Runs after the server accepts a like request and flips the row that was liked locally:
        // a liked row becomes unliked with likeSize minus 1, otherwise liked with likeSize plus 1.
        val lastData = mLikeBean
        // Compares by reference, so an equal but different object does not match; a null adapter
        // gives -1.
        val likePosition = mFootAdapter?.data?.indexOfFirst { it === lastData } ?: -1
        if (lastData == null || likePosition < 0) {
            return
        }
        if (lastData?.isSelfLike == 1) {
            lastData?.isSelfLike = 0
            lastData?.likeSize = lastData?.likeSize!! - 1
        } else {
            lastData?.isSelfLike = 1
            lastData?.likeSize = lastData?.likeSize!! + 1
        }

        // A row scrolled off screen has no views; it shows the new state when it is bound again.
        val dianzan = mFootAdapter?.getViewByPosition(likePosition, R.id.iv_dianzan) as? ImageView ?: return
        val dianzan_num = mFootAdapter?.getViewByPosition(likePosition, R.id.tv_dianzan_num) as? TextView ?: return
        // A row that cannot be liked gets the disabled icon in gray, a liked row gets the selected
        // icon in themeColorDark, and any other row gets the normal icon in gray.
        if (lastData?.isCanLike == 1) {
            if (lastData?.isSelfLike == 1) {
                dianzan_num.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.themeColorDark
                    )
                )
                dianzan.setImageResource(R.drawable.svg_sys_question_dianzan_selected)
            } else {
                dianzan_num.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.base_text_color_gray_8d8d
                    )
                )
                dianzan.setImageResource(R.drawable.svg_sys_question_dianzan_normol)
            }
        } else {
            dianzan_num.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.base_text_color_gray_8d8d
                )
            )
            dianzan.setImageResource(R.drawable.svg_sys_question_dianzan_enable)
        }
        // A count of 0 or less leaves the number blank instead of showing 0.
        dianzan_num.text = (lastData?.likeSize?.takeIf { it > 0 }?.let { lastData?.likeSize.toString() } ?: "")

    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    override fun createView(): SYSPartListActContract.View {
        return this
    }

    override fun createPresenter(): SYSPartListActPresenter {
        return SYSPartListActPresenter()
    }

    /**
     * Adds nothing; the call goes straight to the base implementation.
     */
    override fun onResourceUrlSuccess(url: String, position: Int) {
        super.onResourceUrlSuccess(url, position)
    }

    override fun showErrorPage(type: Int, desc: String?) {
        // The block given to the empty view sends the part request again; Q&A failures go to
        // showErrorPage2 and the footer's empty view.
        mEmptyView?.show(type) {
            mPresenter?.requestPartListOld(getRequestParams())
        }

    }

    override fun showErrorPage2(type: Int, desc: String) {
        // Same as showErrorPage, but it uses the Q&A section's empty view and sends the Q&A
        // request again.
        mFootEmptyView?.show(type) {
            mPresenter?.requestQuestionList(getQARequestParams())
        }
    }

    override fun createModel(): SYSPartListActContract.Model {
        return SYSPartListActModel()
    }

    override fun onStop() {
        super.onStop()
        // Audio in the Q&A area is stopped through SysQuestionListActivity whenever this screen
        // stops.
        SysQuestionListActivity.SYSQAstopPalyAudio()
    }
}

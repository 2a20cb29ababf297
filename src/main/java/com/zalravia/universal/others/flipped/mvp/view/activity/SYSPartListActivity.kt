/*
 * Shows one task's detail screen: a collapsing header with cover, title and rating, a list of
 * parts that can expand to their key points, and a short question-and-answer list. The presenter
 * is driven by task-detail, part-list, question-list, like and resource requests, and it reports
 * back through the contract's view callbacks implemented here. The task detail sets
 * mUnitResourceVersion, and that value decides what onResume reloads. Tapping a part or key point
 * asks for a resource URL, and the reply opens the download screen. The comma-joined part strings
 * built while the part list loads are passed along with it.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.zalravia.common.config.*
import com.zalravia.common.config.UnitType
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivitySyspartListBinding
import com.zalravia.universal.others.flipped.activity.DownloadResouceActivity
import com.zalravia.universal.others.flipped.adapter.SysPartlistHeadAdapter
import com.zalravia.universal.others.flipped.adapter.SysQuestionListAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.SysPartDetailDatas
import com.zalravia.universal.others.flipped.bean.SysPartlistBean
import com.zalravia.universal.others.flipped.bean.SysPartlistBeanChild
import com.zalravia.universal.others.flipped.bean.SysPartlistResponse
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean
import com.zalravia.universal.others.flipped.bean.SysQuestionListDatas
import com.zalravia.universal.others.flipped.bean.eventbus.EventSYSQuestionComplete
import com.zalravia.universal.others.flipped.mvp.contract.SYSPartListActContract
import com.zalravia.universal.others.flipped.mvp.model.SYSPartListActModel
import com.zalravia.universal.others.flipped.mvp.presenter.SYSPartListActPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 系统学阶段列表
 */
class SYSPartListActivity :
    BaseMvpActivity<SYSPartListActContract.Model, SYSPartListActContract.View, SYSPartListActPresenter>(),
    SYSPartListActContract.View, View.OnClickListener {
    /**
     * Created in initView and used to inflate the header and footer layouts, so it must be set
     * before initHeadView and initRecycleView run.
     */
    var inflater: LayoutInflater? = null
    /**
     * Backing list handed to mAdapter at construction; later loads go through replaceData rather
     * than this reference.
     */
    var mRecycleViewData: ArrayList<SysQuestionListBean>? = null
    /**
     * Holds a mix of SysPartlistBean rows and SysPartlistBeanChild rows, as onResourceUrlSuccess
     * checks by type; positions index this flattened list.
     */
    var mHeadRecycleViewData: ArrayList<MultiItemEntity>? = null

    /**
     * Empty or error view of the question list; showErrorPage2 attaches a retry that reloads the
     * questions.
     */
    var mEmptyView: QMUIEmptyViewCustom? = null

    /**
     * Empty or error view of the part list; showErrorPage attaches a retry that reloads the parts.
     */
    var mHeadEmptyView: QMUIEmptyViewCustom? = null

    var mHeadAdapter: SysPartlistHeadAdapter? = null
    var mAdapter: SysQuestionListAdapter? = null
    var mFootView: View? = null
    var mHeadView: View? = null
    var mFootViewMore: TextView? = null
    var mHeadViewHead: View? = null
    var mHeadTitle: TextView? = null
    var mHeadGoAnwser: TextView? = null
    var mHeadLLQAnum: LinearLayout? = null
    var mHeadRcv: RecyclerView? = null


    /**
     * Last question-list response as delivered, including questions beyond the five that are
     * displayed.
     */
    var questionListResponse: SysQuestionListDatas? = null

    /**
     * Read from the intent in initView and sent as "taskId" in the detail, part-list and question
     * requests.
     */
    var mTaskId: String = ""
    var mTermId: String = ""
    var mTitle: String = ""
    var mOpenStatus: String = ""

    /**
     * Set just before requesting a resource URL, then read in onResourceUrlSuccess to fill
     * INTENTKEY_UNIT_NO.
     */
    var mUnitNo: String = ""
    /**
     * Stays 0 until a task detail arrives with a non-null version, and onResume keeps requesting
     * the detail while it is 0. A value of -1 blocks opening the download screen.
     */
    var mUnitResourceVersion: Int = 0
    /**
     * Starts as "0", but onTaskDetail replaces it with "" when the detail has no needRecord.
     */
    var mNeedRecord: String = "0"

    /**
     * The item whose like request is in flight; onLikeTagSuccess looks it up by identity in the
     * current adapter data.
     */
    private var mLikeBean: SysQuestionListBean? = null

    /**
     * Comma-joined part numbers and Chinese part names, rebuilt by generateData on each part-list
     * load and forwarded to the download screen.
     */
    var mPartNos: String = ""
    var mPartKeyNames: String = ""
    /**
     * Comma-joined Chinese and English part names of the current part list, in list order.
     */
    var mPartNameCnList: String = ""
    var mPartNameEnList: String = ""

    /**
     * Gson JSON of the whole last part-list response, written only when it carries a non-null
     * list.
     */
    var mHeadPageData: String = ""

    /**
     * Applied to the toolbar only when the app bar is fully collapsed. The palette result of the
     * cover image overwrites it, falling back to this same gold.
     */
    var titleBarColor: Int = Color.parseColor("#D7B15E")
    /**
     * Keeps the cover-loading subscription so that a newer task detail or onDestroy can cancel it.
     */
    private var coverDisposable: Disposable? = null

    override fun setPageName(): String {
        return "系统学-阶段列表"
    }

    private lateinit var binding: ActivitySyspartListBinding
    /**
     * binding is lateinit, so any binding access before this inflation runs throws.
     */
    override fun getLayoutView(): View {
        binding = ActivitySyspartListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters: the inflater must exist before the header view is inflated, and the header
     * view must exist before initRecycleView adds it to the question adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        inflater = LayoutInflater.from(this)
        mTaskId = intent.getStringExtra(INTENTKEY_SYS_TASKID)?:""
        mTitle = intent.getStringExtra(INTENTKEY_TITLE)?:""
        mOpenStatus = intent.getStringExtra(INTENTKEY_SYS_OPENSATUS)?:""
        binding.topBar.tvTopbarTitle.text = mTitle
        initHeadView()
        initRecycleView()
        initAppbarLayout()
    }

    /**
     * proportion is the collapsed fraction; for example, an offset of -150 with a scroll range of
     * 300 gives 0.5, which is used directly as the title alpha.
     */
    fun initAppbarLayout() {
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val proportion: Float =
                abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()

            if (binding.toolbar != null) {
                // The visibility checks make the background change happen once per edge instead of
                // on every offset callback.
                if (proportion == 0.0f) {
                    if (binding.topBar.tvTopbarTitle.visibility != View.GONE) {
                        binding.topBar.tvTopbarTitle.visibility = View.GONE
                        binding.toolbar.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.base_transparent
                            )
                        )
                    }
                } else if (proportion == 1.0f) {
                    if (binding.topBar.tvTopbarTitle.visibility != View.VISIBLE) {
                        binding.topBar.tvTopbarTitle.visibility = View.VISIBLE
                        binding.toolbar.setBackgroundColor(titleBarColor)
                    }
                } else {
                    binding.topBar.tvTopbarTitle.alpha = proportion
                }
            }
        })
    }

    /**
     * Task detail is requested here and also in onResume while mUnitResourceVersion is still 0.
     */
    override fun initData() {
        mPresenter?.requestTaskDetail(getRequestParams())
    }

    /**
     * Before a version is known, the detail is reloaded; after that, only the part list is
     * reloaded. The question list is reloaded on every resume so that changes made on other
     * screens show.
     */
    override fun onResume() {
        super.onResume()
        if(mUnitResourceVersion == 0) {
            mPresenter?.requestTaskDetail(getRequestParams())
        }else {
            mPresenter?.requestPartList(getRequestParams())
        }
        mPresenter?.requestQuestionList(getQARequestParams())
    }

    /**
     * A finished question posted elsewhere triggers a question-list reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: EventSYSQuestionComplete) {
       mPresenter?.requestQuestionList(getQARequestParams())
    }

     /**
      * The header is inflated against clTop only to resolve its layout params (attach is false);
      * it is then added as the question adapter's header in initRecycleView.
      */
     fun initHeadView() {
        mHeadView = inflater?.inflate(R.layout.sys_partlist_rcv_head_view, binding.clTop,false)
        mHeadTitle = mHeadView?.findViewById<TextView>(R.id.tv_title_)
        mHeadGoAnwser = mHeadView?.findViewById<TextView>(R.id.tv_go_tiwen)
        mHeadLLQAnum = mHeadView?.findViewById<LinearLayout>(R.id.ll_qa_num)
        mHeadRcv = mHeadView?.findViewById<RecyclerView>(R.id.rcv_headview)
        mHeadGoAnwser?.setOnClickListener(this)
        initHeadRecycleView()
    }

    /**
     * Only the ask button and the footer "more" link are registered to this listener; the "more"
     * link opens the full list for mTaskId.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_go_tiwen ->
                RouteFactory.goSysQuestionAsk(mTaskId, 0)

            R.id.tv_foot_more ->
                mStartActivity(SysQuestionListActivity::class.java,
                    mutableListOf<Pair<String, String>>().apply {
                        add(
                            Pair(
                                INTENTKEY_SYS_TASKID, mTaskId
                            )
                        )
                    })
        }
    }

    /**
     * 答疑区recycleview
     */
    @SuppressLint("WrongConstant")
    private fun initRecycleView() {
        // The footer's "more" link is hidden in onQAListDataSuccess whenever the list is empty.
        mFootView = inflater?.inflate(R.layout.sys_partlist_rcv_footview_foot, binding.clTop, false)
        mFootViewMore = mFootView?.findViewById<TextView>(R.id.tv_foot_more)
        val layoutManager = LinearLayoutManager(this)
        //设置为垂直布局，这也是默认的
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList()
        // The adapter is bound to the RecyclerView before the empty view is set, since
        // setEmptyView needs the adapter attached to a RecyclerView.
        mAdapter = SysQuestionListAdapter(R.layout.act_sys_question_list_rcv_item_parent, mRecycleViewData!!)
        binding.rcvList?.layoutManager = layoutManager
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        //load empty view
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.setEmptyView(mEmptyView)
        //头部和底部在空数据时也显示
        mAdapter?.setHeaderView(mHeadView)
        mAdapter?.setFooterView(mFootView)
        // Keeps the header, which holds the whole part list, and the footer visible even while the
        // question list shows its empty view.
        mAdapter?.setHeaderFooterEmpty(true, true)
        mFootViewMore?.setOnClickListener(this)
        mAdapter?.setEnableLoadMore(false)

        // position indexes mAdapter's data, as the getData lookup shows. A reply row opens its
        // parent thread through parentCommentId, and a root row opens itself by id.
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemClickListener
            }
            val bean: SysQuestionListBean? = mAdapter?.getData()?.get(position)
            val recordId = if(bean?.parentCommentId.isNullOrEmpty()) bean?.id else bean?.parentCommentId

            //跳详情
            mStartActivity(SysQuestionInfoActivity::class.java,
                mutableListOf<Pair<String, String>>().apply {
                    add(
                        Pair(
                            INTENTKEY_SYS_RECORDID, recordId.toString()
                        )
                    )
                    add(
                        Pair(
                            INTENTKEY_SYS_TASKID, mTaskId
                        )
                    )
                })
        }


        // A like is sent only when isCanLike is 1. The tapped item is remembered so that the
        // success callback can update that same object.
        mAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@setOnItemChildClickListener
            }
        val bean: SysQuestionListBean? = mAdapter?.getData()?.get(position)
        when (view.id) {
            R.id.iv_dianzan,
            R.id.tv_dianzan_num ->
                //点赞
                 if (bean != null && bean.isCanLike == 1) {
                    //点赞条件满足，调用接口
                     mLikeBean = bean
                     mPresenter?.requestLike(getRequestLikeParams(bean.id?:""))
                }
                else {
                     showToast("该消息暂不支持点赞")
                }
        }
    }
}

    /**
     * 头部阶段列表recycleview
     */
    @SuppressLint("WrongConstant")
    private fun initHeadRecycleView() {
        //设置为垂直布局，这也是默认的
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Nested scrolling is turned off because this list lives inside the outer question list's
        // header and must not scroll by itself.
        mHeadRcv?.isNestedScrollingEnabled = false
        mHeadRecycleViewData = ArrayList()
        mHeadRcv?.layoutManager = layoutManager
        // The adapter shares mHeadRecycleViewData at construction, and part-list loads replace its
        // contents.
        mHeadAdapter = SysPartlistHeadAdapter(mHeadRecycleViewData!!)
        //load empty view
        mHeadEmptyView = QMUIEmptyViewCustom(this)
        mHeadAdapter?.setEmptyView(mHeadEmptyView)
        mHeadRcv?.adapter = mHeadAdapter
        // Runs on empty data here; onListDataSuccess calls expandAll again after each replace, so
        // the key-point rows show under their parts.
        mHeadAdapter?.expandAll() //设置默认展开

        // The adapter reports the unit number and the tapped flattened position. The position goes
        // through the presenter and comes back unchanged in onResourceUrlSuccess.
        mHeadAdapter?.setRuquestResourceListen(object : SysPartlistHeadAdapter.OnRuquestResourceListen {
            override fun ruquestResource(unitNo: String, pos: Int) {
                mUnitNo = unitNo
                mPresenter?.requestDownloadResource(getResourceParams(unitNo), pos)
            }
        })
    }

    fun getRequestParams(): JSONObject {
        return JSONObject().apply {
            put("taskId", mTaskId)
        }
    }

    fun getRequestLikeParams(recordId: String): JSONObject {
        return JSONObject().apply {
            put("recordId", recordId)
        }
    }
    fun getQARequestParams(): JSONObject {
        return JSONObject().apply {
            put("taskId", mTaskId)
            // The home list always asks with timeFilter 0.
            put("timeFilter",0)
        }
    }

    /**
     * Carries the current mUnitResourceVersion, which is still 0 if the task detail has not
     * arrived yet.
     */
    fun getResourceParams(unitNo: String): JSONObject {
        return JSONObject().apply {
            put("unitNo", unitNo)
            put("unitResourceVersion", mUnitResourceVersion)
        }
    }

    override fun onTaskDetail(datas: SysPartDetailDatas) {
        // A missing version maps to 0, so onResume keeps asking for the task detail instead of the
        // part list.
        mUnitResourceVersion = datas.unitResourceVersion ?: 0
        mNeedRecord = datas.needRecord ?: ""
        binding.tvTitle.text = datas.taskTitle
        binding.popupRatingbar.setRating((datas.taskScore ?: 0).toFloat())
        // Forwarded as INTENTKEY_SYS_TERMID when the download screen opens.
        mTermId = datas.termId ?:""

        val activity = this
        //动态获取封面图，并且提取主要的颜色
        coverDisposable?.dispose()
        // submit().get() blocks until Glide delivers the bitmap, so it runs on
        // Schedulers.single(); the result comes back on the main thread. A failed load reaches the
        // error handler and is only logged.
        coverDisposable = Observable.create<Bitmap> { emitter ->
            val bitmap = Glide.with(activity)
                .asBitmap()
                .load(datas.iconUrl ?:"")
                .submit()
                .get()
            emitter.onNext(bitmap)
        }
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //从主线程回来，在这里进行UI操作
                Palette.from(it).generate(object : Palette.PaletteAsyncListener {
                    override
                    fun onGenerated(palette: Palette?) {
                        // Uses the muted swatch of the cover, or the default gold if there is
                        // none. generate is asynchronous, so the color can change after the cover
                        // is already shown.
                        val colorDark = palette?.mutedSwatch?.rgb ?: Color.parseColor("#D7B15E")
                        activity.titleBarColor =  colorDark
                    }
                })
                activity.binding.ivCover.setImageBitmap(it);
            }, { e ->
                LogUtil.e(e.message ?: "ExecutionException")
            });
    }

    /**
     * For parts A, B, C: mPartNos becomes "A,B,C", parentPos is 0, 1, 2, and only C gets isLast =
     * true. An empty list leaves all four strings empty.
     */
    private fun generateData(datas: List<SysPartlistBean>): List<SysPartlistBean> {
        mPartNos = ""
        mPartKeyNames = ""
        datas.forEachIndexed { index, info ->
        ////////二级别start
            info.parentPos = index
             // Only the final entry is appended without a trailing comma.
             if(index < datas.size -1){
                 info.isLast = false
                 mPartNos +=  info.partNo + ","
                 mPartKeyNames += info.partNameCn + ","
            }
            else {
                 mPartNos += info.partNo
                 mPartKeyNames += info.partNameCn
                 info.isLast = true
            }
            mPartNameCnList = ""
            mPartNameEnList = ""
            // Builds the Chinese and English name lists from every entry, with the same comma rule
            // as above.
            datas.forEachIndexed { index, info ->
                if(index < datas.size -1){
                    mPartNameCnList += info.partNameCn + ","
                }
                else {
                    mPartNameCnList += info.partNameCn
                }
                if(index < datas.size -1){
                    mPartNameEnList += info.partNameEn + ","
                }
                else {
                    mPartNameEnList += info.partNameEn
                }
            }
        ////////二级别end

            ////////三级别start
            info.partKeyList?.forEach { secondChild ->
                info.addSubItem(secondChild)
            }
            ////////三级别end
        }
        // Returns the same list it was given, now marked with positions, last flags and sub-items.
        return datas
    }

    /**
     * If the response has no list, the adapter keeps its old rows and the JSON snapshot is not
     * updated. The empty view shows only when the adapter ends up with no data.
     */
    override fun onListDataSuccess(datas: SysPartlistResponse) {
        datas.datas?.apply {
            mHeadAdapter?.replaceData(generateData(this))
            mHeadPageData = Gson().toJson(datas)
        }
        mHeadAdapter?.expandAll()
        if (mHeadAdapter?.data.isNullOrEmpty()) {
            mHeadEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onQAListDataSuccess(datas: SysQuestionListDatas?) {
        questionListResponse = datas
        mEmptyView?.hide()
        mHeadTitle?.text = "答疑区 " +
                (if ((datas?.total?:0) > 0) "(${datas?.total})" else "") //头部显示问题总数
        val tempList = ArrayList<SysQuestionListBean>()
        datas?.apply {  //拼接评论list replys 数据
            list?.forEachIndexed { pos, root ->
                if(pos < 5) {
                    root.isHeader = true
                    root.parentcreateTime = root.createTime
                    tempList.add(root)
                    root.replys?.forEachIndexed { index, bean ->
                        bean.isHeader = false
                        bean.parentcreateTime = root.createTime
                        // Reply backgrounds by position: one reply gets 0; with three replies,
                        // they get 1, 2, 3 for first, middle and last.
                        if (root.replys!!.size == 1) { //仅一条
                            bean.item_bg_type = 0
                        } else {
                            if (index == 0) { //第一条
                                bean.item_bg_type = 1
                            } else if (index == root.replys!!.size - 1) { //最后一条
                                bean.item_bg_type = 3
                            } else {
                                bean.item_bg_type = 2
                            }
                        }
                        tempList.add(bean)
                    }
                }
            }
        }


        // A null response produces an empty list, which shows the question empty view and hides
        // the footer link.
        mAdapter?.replaceData(tempList)
        if (mAdapter?.data.isNullOrEmpty()) {
            mEmptyView?.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA_SYS_QA)
            mFootViewMore?.visibility = View.INVISIBLE
        } else {
            mFootViewMore?.visibility = View.VISIBLE
        }
    }

    /**
     * pos indexes the flattened part list. A part row gives its own partNo. A key-point row gives
     * its partKeyName plus the partNo of its parent, found through getParentPositionInAll.
     */
    override fun onResourceUrlSuccess(Url: String, pos: Int) {
        val data = mHeadAdapter?.data
        var entity = data?.get(pos)
        val isSplit = entity is SysPartlistBean
        var mPartNo = ""
        var mPartKeyName = ""
        if (isSplit) { //二级别的
            mPartNo = (entity as SysPartlistBean).partNo ?: ""
        } else if (entity is SysPartlistBeanChild) { //三级别的
            mPartKeyName = entity.partKeyName ?: ""
            val parentEntity = mHeadAdapter?.data?.get(mHeadAdapter?.getParentPositionInAll(pos)!!) as SysPartlistBean
            mPartNo = parentEntity.partNo ?: ""
        }
        // A version of -1 shows a toast with the version instead of opening the download screen.
        // Any other value, including 0, opens the screen.
        if (mUnitResourceVersion != -1) {
            mStartActivityWithMapParams(
                DownloadResouceActivity::class.java,
                hashMapOf<String, String>().apply {
                    put(
                        INTENTKEY_UNIT_NO, mUnitNo
                    )
                    put(
                        INTENTKEY_UNIT_RESOURCE_Version,
                        mUnitResourceVersion.toString()
                    )
                    put(
                        INTENTKEY_PART_NO, mPartNo
                    )
                    put(
                        INTENTKEY_PARTKEY, mPartKeyName
                    )
                    put(
                        INTENTKEY_UNIT_TYPE,
                        UnitType.SYS
                    )
                    put(
                        INTENTKEY_PART_NOs, mPartNos
                    )
                    put(
                        INTENTKEY_PART_KEY_NAMES,
                        mPartKeyNames
                    )
                    put(
                        INTENTKEY_PART_CN_NAMES,
                        mPartNameCnList
                    )
                    put(
                        INTENTKEY_PART_EN_NAMES,
                        mPartNameEnList
                    )
                    put(
                        INTENTKEY_NEDDRECORD,
                        mNeedRecord
                    )
                    put(
                        INTENTKEY_SYS_TERMID,
                        mTermId
                    )
                    put(
                        INTENTKEY_URL,
                        Url
                    )
                    put(
                        INTENTKEY_SYS_TASKID,
                        mTaskId
                    )
                })
        } else {
            showToast("无效资源版本（${mUnitResourceVersion}）")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onLikeTagSuccess() {
        // The like toggle and count change are applied locally to the liked item instead of
        // reloading the list.
        val bean: SysQuestionListBean? = mLikeBean
        // The search compares by reference, so if the list was reloaded after the like was sent,
        // the old object is not found and nothing changes.
        val likePosition = mAdapter?.getData()?.indexOfFirst { it === bean } ?: -1
        if (bean == null || likePosition < 0) {
            return
        }
        // Flips the local like state and adjusts likeSize by one, without reloading from the
        // server.
        if (bean != null && bean.isSelfLike == 1) { //取消点赞
            bean.isSelfLike = 0
            bean.likeSize = bean.likeSize!! - 1
        } else { //点赞
            bean?.isSelfLike = 1
            if (bean != null) {
                bean.likeSize = bean.likeSize!! + 1
            }
        }
        LogUtil.e("likePosition:" + likePosition)
        // A row scrolled off screen has no views; it shows the new state when it is bound again.
        val imageView =
            mAdapter?.getViewByPosition(likePosition + (mAdapter?.getHeaderLayoutCount() ?: 0), R.id.iv_dianzan) as? ImageView ?: return
        val textView =
            mAdapter?.getViewByPosition(
                likePosition + (mAdapter?.getHeaderLayoutCount() ?: 0),
                R.id.tv_dianzan_num
            ) as? TextView ?: return
        // A likeable item shows the selected or normal icon depending on isSelfLike; a
        // non-likeable item shows the disabled icon in gray.
        if (bean != null && bean.isCanLike == 1) {
            if (bean.isSelfLike == 1) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.themeColorDark))
                imageView.setImageResource(R.drawable.svg_sys_question_dianzan_selected)
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_gray_8d8d))
                imageView.setImageResource(R.drawable.svg_sys_question_dianzan_normol)
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_gray_8d8d))
            imageView.setImageResource(R.drawable.svg_sys_question_dianzan_enable)
        }
        // A count of zero shows blank text instead of "0".
        val likeCount: Int = bean?.likeSize ?: 0
        textView.text =
            if (likeCount > 0) likeCount.toString() else ""
    }

    override fun createView(): SYSPartListActContract.View {
        return this
    }

    override fun createPresenter(): SYSPartListActPresenter {
        return SYSPartListActPresenter()
    }

    /**
     * The retry reloads only the part list, not the task detail.
     */
    override fun showErrorPage(type: Int, desc: String?) {
        mHeadEmptyView?.show(type, desc) { retry: View? ->
            mPresenter?.requestPartList(getRequestParams())
        }
    }

    /**
     * The retry reloads the question list with the same fixed filter.
     */
    override fun showErrorPage2(type: Int, desc: String) {
        mEmptyView?.show(type, desc) { retry: View? ->
            mPresenter?.requestQuestionList(getQARequestParams())
        }
    }

    override fun createModel(): SYSPartListActContract.Model {
        return SYSPartListActModel()
    }

    /**
     * Stops any question audio, through SysQuestionListActivity's static call, whenever this
     * screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        SysQuestionListActivity.SYSQAstopPalyAudio()

    }

    override fun onDestroy() {
        // Cancels a pending cover load so that its main-thread callback does not touch the views
        // after the activity is destroyed.
        coverDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Returning true opts this screen in to EventBus delivery, which onMessageEvent depends on to
     * reload the questions.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }
}

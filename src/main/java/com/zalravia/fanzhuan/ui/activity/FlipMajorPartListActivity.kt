/*
 * Shows one study unit's page: its header (title, description, cover image), its list of stages
 * with their keys, the first five questions of its discussion area, and a download button that
 * keeps the unit's resources for offline use. initVMObserve wires LiveData observers on
 * PartListViewModel, initData asks for the unit info, and every onResume refreshes the questions,
 * stages, study status and, for the "tyk" type, the coupon. A download runs as a chain: the
 * download button leads to warnNotWifi and loadDataByType; the zip URL from the view model is
 * downloaded and unzipped, then a LitePal record keyed by unitNo is written. The videos named in
 * the unzipped JSON are fetched the same way and then marked in that record. mIsDownloading,
 * mLocalResource and the record are shared across these steps, and isFirstEnter makes the first
 * local check wait for the server's resource version.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.drake.statusbar.immersive
import com.drake.statusbar.setActionBarTransparent
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.AppConfig
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_COURSE_TYPE
import com.zalravia.common.config.INTENTKEY_PARTKEY
import com.zalravia.common.config.INTENTKEY_PART_CN_NAMES
import com.zalravia.common.config.INTENTKEY_PART_EN_NAMES
import com.zalravia.common.config.INTENTKEY_PART_KEY_NAMES
import com.zalravia.common.config.INTENTKEY_PART_NO
import com.zalravia.common.config.INTENTKEY_PART_NOs
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.INTENTKEY_UNIT_RESOURCE_Version
import com.zalravia.common.config.INTENTKEY_UNIT_TYPE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.UnitType
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.service.LoungerStudyReportService
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.NetworkUtils
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.util.ZipUtil
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.adapter.MajorPartListtRcyAdapter
import com.zalravia.fanzhuan.adapter.QuestionListAdapter
import com.zalravia.fanzhuan.databinding.FlipActivityMajorPartListBinding
import com.zalravia.fanzhuan.programcontent.IProgramContentFactory
import com.zalravia.fanzhuan.ui.dialog.CourseCouponDialog
import com.zalravia.fanzhuan.viewmodel.PartListViewModel
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.PartInfoBean
import com.zalravia.library_model.bean.PartKeyBean
import com.zalravia.library_model.bean.SysQuestionListBean
import com.zalravia.library_model.bean.SysQuestionListDatas
import com.zalravia.library_model.bean.UnitInfoBean
import com.zalravia.library_model.db.UnitCourseDownloadResource
import com.zalravia.library_model.eventbus.EventSYSQuestionComplete
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_res.R

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

/**
 * 主修课阶段列表页面
 */
@Route(path = RouteConfig.F_UNIT_DETAIL)
class FlipMajorPartListActivity : CommonActivity(), View.OnClickListener {

    override fun setPageName(): String {
        return "主修课-阶段列表"
    }

    /**
     * Assigned at the start of initView and used by initHeadView and initDiscussRecycleView to
     * inflate the header and footer, so it must be set before either runs.
     */
    var inflater: LayoutInflater? = null
    private lateinit var binding: FlipActivityMajorPartListBinding
    var mUnitBean: UnitInfoBean? = null
    /**
     * Holds the last question-list payload the observer received; it is kept for reference and not
     * read again in this class.
     */
    var questionListResponse: SysQuestionListDatas? = null

    var mHeadTitle: TextView? = null             //讨论区标题
    var mHeadGoAnwser: TextView? = null          //提问按钮
    var mHeadLLQAnum: LinearLayout? = null       //问答数量布局
    var mHeadRcv: RecyclerView? = null      //阶段列表RecyclerView
    /**
     * Backing list handed to QuestionListAdapter; the observer later swaps its contents through
     * replaceData, so this reference does not track later data.
     */
    var mRecycleViewData: ArrayList<SysQuestionListBean>? = null
    /**
     * Backing list for the stage adapter, filled by replaceData when the stage list arrives.
     */
    var mHeadRecycleViewData: ArrayList<PartInfoBean>? = null
    var mAdapter: QuestionListAdapter? = null       //系统课答疑列表adapter
    var mHeadAdapter: MajorPartListtRcyAdapter? = null       //阶段列表adapter

    /**
     * Inflated in initHeadView and then attached as the header of mAdapter in
     * initDiscussRecycleView, so the stage list scrolls inside the question list.
     */
    var mHeadView: View? = null          //header布局
    var mHeadViewHead: View? = null
    var mFootView: View? = null          //footer布局
    var mFootViewMore: TextView? = null  //footer更多布局

    /**
     * Empty or error view of the question list; mHeadEmptyView plays the same role for the stage
     * list inside the header.
     */
    var mEmptyView: FlipQMUIEmptyViewCustom? = null
    var mHeadEmptyView: FlipQMUIEmptyViewCustom? = null
    var viewModel:PartListViewModel? = null

    //data
    var mUnitNo = ""
    /**
     * Comma-joined partNo values of every stage, rebuilt on each call of starDownLoadPage and sent
     * to the download page.
     */
    var mPartNos = ""
    /**
     * Sent as pageNum with every question request; nothing in this class changes it, so only the
     * first page is asked for.
     */
    var mPageNum = 1
    /**
     * Data index of the stage card that was tapped last, set by both click listeners of the stage
     * adapter.
     */
    var mHeadPosition = 0
    /**
     * JSON snapshot of the latest stage list, made with Gson each time the list arrives.
     */
    var mHeadPageData = ""
    var mTitle = ""
    private var type: String? = null
    /**
     * Stays null until the study query answers; only the value 0 makes the back button and back
     * key ask before leaving.
     */
    private var dakaFlag: Int? = null//学习情况标识 1：已打卡 0：未打卡
    /**
     * Filled by the unitResourceUrl observer and passed to the download page only when it is not
     * empty.
     */
    var mUnitResourceUrl = ""//资源url
    var mNeedRecord = "0"
    var mHeadPartKeyPosition = 0//阶段key点击位置
    var mPosition = 0//点击系统问答索引
    /**
     * Comes from the unit info, with -1 when the field is missing; it names the version subfolder
     * under FILENAME_BASEPATH and is sent with resource requests.
     */
    var mUnitResourceVersion = 0 //资源版本
    /**
     * -1 means no local record exists; checkUnitResourceExists sets it to the saved version so
     * that the unit-info observer can compare the two.
     */
    var mLocalResourceVersion = -1 //本地下载资源版本
    /**
     * On the first visit the local check runs inside the unit-info observer, after
     * mUnitResourceVersion is known; later visits run it from onResume instead.
     */
    var isFirstEnter: Boolean = true

    //课程券弹窗
    private val courseCouponDialog: CourseCouponDialog by lazy { CourseCouponDialog(this) }

    //资源下载相关
    private var FILENAME_RESOURCE_PATH: String = ""
    /**
     * App files folder "unitResource/<unitNo>"; each resource version gets its own subfolder, so
     * deleting this folder clears every version of the unit.
     */
    private var FILENAME_BASEPATH: String = ""

    /**
     * Creates the binding that all other members use; binding is lateinit, so touching it before
     * this runs throws.
     */
    override fun getLayoutView(): View {
        binding = FlipActivityMajorPartListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        inflater = LayoutInflater.from(this)
        this.immersive()
        setActionBarTransparent()
        val activity: Activity = this
        // Follows the same rule as onKeyDown: if today's check-in is not done (dakaFlag 0), a
        // warning is shown; otherwise the page closes.
        binding.ivTopbarBack.setOnClickListener {
            if (dakaFlag != null && dakaFlag == 0) {
                showWarnStudyDialog()
            } else {
                activity.finish()
            }
        }

        //接收上个页面传递参数
        mUnitNo = intent.getIntentStingValue(INTENTKEY_UNIT_NO)
        type =  intent.getIntentStingValue("type")
        // The base folder is computed once from the unit number passed in the intent, before any
        // download path is built from it.
        FILENAME_BASEPATH = FileUtil.getAppFileDir(
            applicationContext,
            "unitResource/${mUnitNo ?: ""}"
        )
        binding.tvDownloadState.setOnClickListener(this)
        binding.ivTopbarRight.setOnClickListener(this)
        binding.ivTopbarRight1.setOnClickListener(this)
        binding.ivTopbarRight2.setOnClickListener(this)


        // A long press offers to wipe this unit's cache. Returning true consumes the press, so the
        // normal click handler does not also start a download.
        binding.tvDownloadState.setOnLongClickListener {
            val cd = CustomDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("要清除该单元学习资源缓存么？")
                .setPositiveButton("确定") { dialogx, which ->
                    if (File(FILENAME_BASEPATH).exists()) {
                        // The files go first and then the LitePal record, which also resets the
                        // label to "下载"; if the folder is absent, nothing is deleted.
                        FileUtil.delete(FILENAME_BASEPATH)
                        deleteDownloadRecord()
                    }
                    dialogx.dismiss()
                }
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                .create()
            cd?.setCancelable(false)
            cd?.show()
            true
        }

        requestAudioFocus()

        // initHeadView must come before initDiscussRecycleView, since the question adapter takes
        // mHeadView as its header and a null header would leave the stage list off the screen.
        initHeadView()
        initDiscussRecycleView()
        initAppbarLayout()
    }

    /**
     * Fades the top bar title as the app bar collapses. percentage = |verticalOffset| /
     * totalScrollRange; for example, a range of 300 and an offset of -150 give 0.5, and that
     * becomes the title's alpha.
     */
    private fun initAppbarLayout() {
        val activity = this
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = Math.abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            if (binding.topbar != null) {
                if (percentage == 0f) { //完全展开
                    // Visibility is checked first so that the colour and visibility are set only
                    // when the state changes, not on every offset callback.
                    if (binding.tvTopbarTitle.visibility != View.GONE) {
                        binding.tvTopbarTitle.visibility = View.GONE
                        binding.topbar.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.base_transparent
                            )
                        )
                    }
                } else if (percentage == 1.0f) { //完全折叠
                    binding.tvTopbarTitle.alpha = 1f
                    if (binding.tvTopbarTitle.visibility != View.VISIBLE) {
                        binding.tvTopbarTitle.visibility = View.VISIBLE
                        // Uses whatever titleBarColor holds at the moment it collapses, so a
                        // Palette colour that arrives later shows on the next full collapse.
                        binding.topbar.setBackgroundColor(titleBarColor)
                    }
                } else { //逐渐展开
                    binding.tvTopbarTitle.alpha = percentage
                }
            }
        })
    }


    /**
     * Gold fallback colour for the collapsed bar; the unit-info observer replaces it with the
     * cover image's dominant colour when one is found.
     */
    var titleBarColor = Color.parseColor("#D7B15E")

    /**
     * 初始化vm的监听
     */
    override fun initVMObserve() {
        // All calls go through viewModel?, so any request made before this line is silently
        // skipped.
        viewModel = ViewModelProvider(this).get(PartListViewModel::class.java)
        // One error response fills both empty views. Retrying from the header reloads the stage
        // list and unit info; retrying from the list reloads only the questions.
        viewModel?.errorPageResponse?.observe(this) {
            mHeadEmptyView?.show(it.pageType, it.errorStr) {
                viewModel?.requestPartListData(getRequestParams())
                viewModel?.requestUnitInfo(getRequestParams())
            }
            mEmptyView?.show(it.pageType, it.errorStr) {
                viewModel?.requestQuestionList(getQARequestParams())
            }
        }
        viewModel?.requestUnitInfo?.observe(this) {
            mUnitBean = it
            // The word-list button shows only when wordsFlag is exactly 1; a null flag or any
            // other value hides it.
            binding.ivTopbarRight.visibility =
                if (it != null && it.wordsFlag != null && 1 == it.wordsFlag) View.VISIBLE else View.GONE
            binding.tvTopbarTitle.text = mUnitBean?.unitTitle
            // "tvTitle": "Unit 10 Recreation 那句完整介绍",
            binding.tvTitle.text =
                ("${if ((mUnitBean?.unitNum
                        ?: 0) > 0
                ) "Unit ${mUnitBean?.unitNum}" else ""} ${mUnitBean?.unitTitle}")
            binding.tvDesc.text = mUnitBean?.unitDesc //"tvDesc": "指导语",
            // A missing version becomes -1, which still enters the comparison below.
            mUnitResourceVersion = mUnitBean?.unitResourceVersion ?: -1
            // On the first emission this reads the local record, which sets mLocalResourceVersion
            // before the comparison that follows.
            if (isFirstEnter) {
                checkUnitResourceExists()
                isFirstEnter = false
            }
            // Warns only when a local record exists (version >= 0) and differs from the server.
            // For example, local 3 and server 4 open the update dialog; this runs on every
            // unit-info emission.
            if (mLocalResourceVersion >= 0 && mUnitResourceVersion != mLocalResourceVersion) {
                warnResourceUpdate()
            }
            // 加载背景图片
            Glide.with(this)
                .load(mUnitBean?.unitCoverPic)
                .into(binding.ivBgTop)
            // The try only guards building the stream; failures inside it reach the error consumer
            // below. HttpUtil keeps the Disposable.
            try {
                if (mUnitBean?.unitCoverPic != null && mUnitBean?.unitCoverPic!!.isNotEmpty()) {
                    HttpUtil.addDisposable(
                        Observable.create(
                            ObservableOnSubscribe<Bitmap> { emitter ->
                                val bitmap =
                                    Glide.with(this)
                                        .asBitmap()
                                        .load(it.unitCoverPic ?: "")
                                        .submit().get()
                                emitter.onNext(bitmap)
                            }
                        ).subscribeOn(
                            Schedulers.single()
                        ).observeOn(
                            AndroidSchedulers.mainThread()
                        ).subscribe({
                            //直接拿到bitmap 绘制颜色
                            Palette.from(it).generate { palette ->
                                val color =
                                    palette?.dominantSwatch?.rgb ?: Color.parseColor(
                                        "#D7B15E"
                                    )
                                this.titleBarColor = color
                            }
                        }, { e ->
                            LogUtil.e(e.message ?: "ExecutionException")
                        })
                    )
                }
            } catch (e: Exception) {
                LogUtil.e(e.message ?: "ExecutionException")
            }
        }

        // Turns the question page into flat adapter rows: for each of the first five questions, a
        // header row followed by its replies as child rows.
        viewModel?.requestQuestionList?.observe(this) {
            questionListResponse = it
            mEmptyView?.hide()
            //刷新标题数量
            mHeadTitle?.text = "讨论区 ${if ((it?.total ?: 0) > 0) "(${it?.total.toString()})" else ""}"
            //原有现有列表
            val mList = ArrayList<SysQuestionListBean>()

            if (it != null) {
                it.list?.forEachIndexed { index, sysQuestionListBean ->
                    //只展示前5条问答
                    if (index < 5) {
                        sysQuestionListBean.isHeader = true
                        // Replies get the parent's createTime as well, so every row of one
                        // question carries the same parentcreateTime.
                        sysQuestionListBean.parentcreateTime = sysQuestionListBean.createTime
                        mList.add(sysQuestionListBean)
                        sysQuestionListBean.replys?.forEachIndexed { index1, sysQuestionChildListBean ->
                            sysQuestionChildListBean.isHeader = false
                            sysQuestionChildListBean.parentcreateTime = sysQuestionListBean.createTime
                            // item_bg_type marks where a reply sits in its group: a single reply
                            // gets 0; otherwise the first gets 1, the last 3 and the middle ones
                            // 2. Three replies get 1, 2, 3.
                            if (sysQuestionListBean.replys!!.size == 1) {
                                sysQuestionChildListBean.item_bg_type = 0
                            } else {
                                if (index1 == 0) {
                                    sysQuestionChildListBean.item_bg_type = 1
                                } else {
                                    if (index1 == (sysQuestionListBean.replys!!.size - 1)) {
                                        sysQuestionChildListBean.item_bg_type = 3
                                    } else {
                                        sysQuestionChildListBean.item_bg_type = 2
                                    }
                                }
                            }
                            mList.add(sysQuestionChildListBean)
                        }
                    }
                }
            }
            mAdapter?.replaceData(mList) //替换数据
            //刷新加载更多
            if (mAdapter?.data != null && mAdapter?.data?.size != 0) {
                mFootViewMore?.visibility = View.VISIBLE
            } else {
                mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA_SYS_QA)
                mFootViewMore?.visibility = View.INVISIBLE
            }
        }

        //刷新回复是否可赞； 当前的赞的点击
        viewModel?.requestLike?.observe(this) {
            //isSelfLike 1：已赞，0：未赞；isCanLike 1：可赞，0：不可赞
            val bean = mAdapter?.data?.get(mPosition)
            if (bean?.isSelfLike == 1) {
                bean.isSelfLike = 0
                // likeSize is force-unwrapped in both branches, so a row whose likeSize is null
                // throws here.
                bean.likeSize = bean.likeSize!! - 1
            } else {
                bean?.isSelfLike = 1//赞
                bean?.likeSize = bean?.likeSize!! + 1
            }
            LogUtil.e("mPosition:$mPosition")
            // The click gave a data index, and the header is an adapter item, so headerLayoutCount
            // is added back. If the row is off-screen, the lookup gives null and the observer
            // returns; the data is already switched by then.
            val iv_dianzan: ImageView = mAdapter?.getViewByPosition(
                mPosition + (mAdapter?.headerLayoutCount ?: 0),
                com.zalravia.fanzhuan.R.id.iv_dianzan
            ) as? ImageView ?: return@observe
            val tv_dianzan_num: TextView = mAdapter?.getViewByPosition(
                mPosition + (mAdapter?.headerLayoutCount ?: 0),
                com.zalravia.fanzhuan.R.id.tv_dianzan_num
            ) as? TextView ?: return@observe
            // Three looks: likeable and liked uses the theme colour and the selected icon;
            // likeable and not liked uses grey and the normal icon; not likeable uses grey and the
            // disabled icon.
            if (bean?.isCanLike == 1) {
                if (bean.isSelfLike == 1) {
                    tv_dianzan_num.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.themeColorDark
                        )
                    )
                    iv_dianzan.setImageResource(
                        R.drawable.svg_flip_sys_question_dianzan_selected
                    )
                } else {
                    tv_dianzan_num.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_text_color_gray_8d8d
                        )
                    )
                    iv_dianzan.setImageResource(
                        R.drawable.svg_flip_sys_question_dianzan_normol
                    )
                }
            } else {
                tv_dianzan_num.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.base_text_color_gray_8d8d
                    )
                )
                iv_dianzan.setImageResource(
                    R.drawable.svg_flip_sys_question_dianzan_enable
                )
            }
            // A count of 0 or less shows empty text instead of "0".
            tv_dianzan_num.text =
                (if ((bean?.likeSize ?: 0) > 0) (bean?.likeSize ?: "") else "").toString()
        }
        // A null list leaves the adapter as it was. The empty check afterwards still shows the
        // empty view if the adapter holds no stages.
        viewModel?.requestPartListData?.observe(this) {
            it.list?.let {
                mHeadAdapter?.replaceData(it)
                mHeadPageData = Gson().toJson(it)
            }
            if (mHeadAdapter?.data == null || mHeadAdapter?.data?.size == 0) {
                mHeadEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
            }
        }
        //返回视频资源
        viewModel?.unitVideoResourceUrl?.observe(this, Observer {
            if (it.authUrls.isNotEmpty()) {
                it.authUrls.forEachIndexed { index, s ->
                    val path = "$FILENAME_BASEPATH/$mUnitResourceVersion"
                    if (!File(path).exists()) {
                        File(path).mkdirs()
                    }
                    // An index with no matching plain URL is skipped, but authUrls.size is still
                    // passed as the total, so the completion count expects every entry.
                    if (mVideoUrls.isNotEmpty() && index >= 0 && index < mVideoUrls.size) {
                        val FILENAME_MD5Key = MD5Utils.encryptToMD5(mVideoUrls[index], false)
                        val savePath = "$path/$FILENAME_MD5Key.mp4"
                        val tempPath = "$path/${FILENAME_MD5Key}temp.mp4"
                        downLoadVideoResource(
                            this@FlipMajorPartListActivity,
                            s,
                            tempPath,
                            savePath,
                            path,
                            it.authUrls.size
                        )
                    }
                }
            }
        })
        // The zip goes to <base>/<version>/<unitNo>.zip; for example, unit U1 at version 3 gives
        // .../unitResource/U1/3/U1.zip. An empty URL ends the page through showErrorAndClosePage.
        viewModel?.unitResourceUrl?.observe(this, Observer {
            if (it.unitResourceUrl.isNotEmpty()) {
                mUnitResourceUrl = it.unitResourceUrl
                val path = "$FILENAME_BASEPATH/$mUnitResourceVersion"
                if (!File(path).exists()) {
                    File(path).mkdirs()
                }
                FILENAME_RESOURCE_PATH = "$path/${mUnitNo}.zip"
                downLoadResource(
                    this@FlipMajorPartListActivity,
                    it.unitResourceUrl,
                    FILENAME_RESOURCE_PATH,
                    path
                )
            } else {
                showErrorAndClosePage("资源地址有误")
            }
        })

        //查询学习情况
        viewModel?.requestQueryStudySituation?.observe(this, Observer {
            // A null response sets dakaFlag to null, which turns off the leave warning.
            dakaFlag = it?.dakaFlag
        })


        // The coupon dialog opens only when the response carries a routeUrl.
        viewModel?.courseCoupon?.observe(this, Observer {
            if (it.routeUrl != null) {
                courseCouponDialog.setData(it)
                courseCouponDialog.show()
            }
        })
    }

    /**
     * Only unit info is fetched here; everything else is requested in onResume, so it is refreshed
     * on every return to the page.
     */
    override fun initData() {
        viewModel?.requestUnitInfo(getRequestParams())
    }

    override fun onResume() {
        super.onResume()

        // The study-report service is switched on for every package except one hard-coded package
        // name.
        if (packageName != "com.zalravia.one") {
            LoungerStudyReportService.controlStudyReport(this, true)
        }
        viewModel?.requestQuestionList(getQARequestParams())
        viewModel?.requestPartListData(getRequestParams())
        viewModel?.requestQueryStudySituation()
        // Once the first check has run, each return to the page reads the LitePal record again, so
        // downloads or deletions made on other pages show up in the label.
        if (!isFirstEnter) {
            checkUnitResourceExists()
        }

        // type comes from the "type" intent extra; only the value "tyk" asks for an
        // experience-course coupon.
        if(type=="tyk"){
            viewModel?.getExperienceCourseCoupon()
        }
    }

    /**
     * 检查本地下载资源是否存在
     */
    private fun checkDownloadResourceChange(
        localPath: String,
        isDownloadFinish: Boolean
    ) {
        // localPath is the saved version folder. If it is missing or empty, every file and record
        // of the unit is wiped. If it holds files and the download is complete, a content entry
        // for the unit is created when none has a prefix equal to unitNo.
        val localDir = File(localPath)
        if (localDir.exists()) {
            val files = localDir.listFiles()
            if (files.isNotEmpty()) {
                if (isDownloadFinish) {
                    //若当前没有 该单元关于资源相关的记录，就新增数据；
                    var isExists = false
                    // Looks through the content store's entries for one whose prefix equals this
                    // unit number; only when none matches is a new offline entry saved.
                    IProgramContentFactory.getInstance().get().allWithoutPrefix?.takeIf {
                        it != null
                    }?.forEach {
                        if (it.prefix == mUnitBean?.unitNo) {
                            isExists = true
                        }
                    }
                    if (!isExists) {
                        //保存离线数据
                        saveOffLineRecord()
                    }
                }
            } else {
                showToast(this@FlipMajorPartListActivity, "本地下载资源不存在，请重新下载")
                deleteResourceFile()
            }
        } else {
            showToast(this@FlipMajorPartListActivity, "本地下载资源不存在，请重新下载")
            deleteResourceFile()
        }
    }

    /**
     * 刷新接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: EventSYSQuestionComplete) {
        //refresh
        viewModel?.requestQuestionList(getQARequestParams())
    }

    /**
     * 删除本地资源
     */
    fun deleteResourceFile() {
        // Clears the whole unit folder (all versions), resets the video counter so that a new
        // video run counts from zero, and removes the LitePal record.
        if (File(FILENAME_BASEPATH).exists()) {
            FileUtil.deleteDirectoryFiles(FILENAME_BASEPATH)
        }
        downloadVideoCount = 0
        deleteDownloadRecord()
    }

    /**
     * downloadType 1 fetches the full resource zip; 2 fetches only the videos. On mobile data, the
     * first confirmation sets AppConfig.isAllowDownloadWithOutWifi, so later calls go straight
     * through.
     */
    fun warnNotWifi(downloadType: Int) {
        if (NetworkUtils.isConnected(this)) {
            if (NetworkUtils.isMobile(this) && !AppConfig.isAllowDownloadWithOutWifi) {
                val builder = CustomDialog.Builder(this)
                builder.setMessage("当前非WIFI环境，继续此操作可能会消耗较多流量？")
                builder.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                builder.setPositiveButton("确定") { dialog, _ ->
                    AppConfig.isAllowDownloadWithOutWifi = true
                    loadDataByType(downloadType)
                    dialog.dismiss()
                }
                builder.create().show()
            } else {
                loadDataByType(downloadType)
            }
        } else {
            showToast(this, "当前无网络，无法下载")
        }
    }

    /**
     * Any type other than 1 scans the current version folder for video URLs; the Boolean result is
     * not used, so when there are no videos nothing happens.
     */
    fun loadDataByType(downloadType: Int) {
        if (downloadType == 1) {
            showToast(this, "开始下载，请保持手机在前台运行")
            startDownloadResource()
        } else {
            downloadVideoResource(
                "$FILENAME_BASEPATH/$mUnitResourceVersion",
                2
            )
        }
    }

    /**
     * 存在本地过期版本
     */
    fun warnResourceUpdate() {
        // Both buttons delete the local files and the record. "重新下载" then starts a full download
        // through the network check.
        val builder = CustomDialog.Builder(this)
        builder.setMessage("检测到学习内容已更新，是否重新下载？")
        builder.setNegativeButton("删除缓存") { dialog, _ ->
            deleteResourceFile()
            dialog.dismiss()
        }
        builder.setPositiveButton("重新下载") { dialog, _ ->
            deleteResourceFile()
            dialog.dismiss()
            warnNotWifi(1)
        }
        val dialog = builder.create()
        // Pressing back on this dialog closes it and also finishes the page; repeat key events
        // (repeatCount > 0) are ignored.
        dialog.setOnKeyListener OnKeyListener@{ dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dialog.dismiss()
                this@FlipMajorPartListActivity.finish()
            }
            false
        }
        dialog.setCanceledOnTouchOutside(false) //阻止点击外部返回
        dialog.show()
    }

    /**  ============================系统问答RcyAdapter start ========================= **/


    fun initHeadView() {
        // The header is inflated with clTop only for layout params (attachToRoot false); it is
        // attached later as the question adapter's header.
        mHeadView =
            inflater?.inflate(
                com.zalravia.fanzhuan.R.layout.flip_partlist_rcv_head_view,
                binding.clTop,
                false
            )
        mHeadTitle = mHeadView?.findViewById(com.zalravia.fanzhuan.R.id.tv_title_)
        mHeadGoAnwser = mHeadView?.findViewById(com.zalravia.fanzhuan.R.id.tv_go_tiwen)
        mHeadLLQAnum = mHeadView?.findViewById(com.zalravia.fanzhuan.R.id.ll_qa_num)
        mHeadRcv = mHeadView?.findViewById(com.zalravia.fanzhuan.R.id.rcv_headview)
        mHeadGoAnwser?.setOnClickListener(this)
        initHeadRecycleView()
    }

    /**
     * Builds the question list with the stage header, the "more" footer and an empty view.
     * setHeaderFooterEmpty(true, true) keeps the header and footer shown together with the empty
     * view, so the stages stay visible when there are no questions.
     */
    private fun initDiscussRecycleView() {
        mFootView = inflater?.inflate(
            com.zalravia.fanzhuan.R.layout.flip_partlist_rcv_footview_foot,
            binding.clTop,
            false
        )
        mFootViewMore = mFootView?.findViewById(com.zalravia.fanzhuan.R.id.tv_foot_more)
        val manager = LinearLayoutManager(this@FlipMajorPartListActivity)
        manager.orientation = RecyclerView.VERTICAL
        mRecycleViewData = ArrayList()
        mAdapter =
            QuestionListAdapter(
                com.zalravia.fanzhuan.R.layout.flip_act_sys_question_list_rcv_item_parent,
                mRecycleViewData!!
            )

        binding.rcvList?.layoutManager = manager
        binding.rcvList?.overScrollMode = View.OVER_SCROLL_NEVER
        // Binding the adapter to the RecyclerView here is what lets getViewByPosition in the like
        // observer find the row views.
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        //没有数据展示
        mEmptyView = FlipQMUIEmptyViewCustom(this@FlipMajorPartListActivity)
        mAdapter?.setEmptyView(mEmptyView as FlipQMUIEmptyViewCustom)
        //header footer
        mAdapter?.setHeaderView(mHeadView)
        mAdapter?.setFooterView(mFootView)
        mAdapter?.setHeaderFooterEmpty(true, true)
        mFootViewMore?.setOnClickListener(this)

        //加载更多
        mAdapter?.setEnableLoadMore(false) //禁用加载更多
        // position is the data index without the header; the like observer adds headerLayoutCount
        // back when it looks up the views.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!OnClickUtils.isOnDoubleClick(view)) {
                mPosition = position
                val bean = mAdapter?.data?.get(position)
                //"isCanLike':1 1：可赞，0：不可赞",
                //"isSelfLike':1 1：已赞，0：未赞",
                when (view.id) {
                    com.zalravia.fanzhuan.R.id.iv_dianzan, com.zalravia.fanzhuan.R.id.tv_dianzan_num -> {
                        // Only rows with isCanLike 1 send a like request; a null bean or any other
                        // value shows a toast.
                        if (bean != null && bean.isCanLike == 1) {
                            viewModel?.requestLike(getRequestLikeParams(bean.id ?: ""))
                        } else {
                            showToast(this@FlipMajorPartListActivity, "该消息暂不支持点赞")
                        }
                    }
                }
            }
        }
    }

    private fun initHeadRecycleView() {
        val manager = LinearLayoutManager(this@FlipMajorPartListActivity)
        manager.orientation = RecyclerView.VERTICAL
        // Nested scrolling is off because this list sits inside the header of the outer question
        // list, which does the scrolling.
        mHeadRcv?.isNestedScrollingEnabled = false
        mHeadRecycleViewData = ArrayList()
        mHeadRcv?.layoutManager = manager
        mHeadAdapter =
            MajorPartListtRcyAdapter(
                mHeadRecycleViewData!!
            )
        //没有数据展示
        mHeadEmptyView = FlipQMUIEmptyViewCustom(this@FlipMajorPartListActivity)
        mHeadAdapter?.setEmptyView(mHeadEmptyView as FlipQMUIEmptyViewCustom)

        mHeadRcv?.adapter = mHeadAdapter
        mHeadAdapter?.expandAll()

        //点击打开；直接点击了卡片事件，
        mHeadAdapter?.setOnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) return@setOnItemClickListener
            mHeadPosition = position
            //直接点击的卡片，使用默认key
            val bean = mHeadAdapter?.data?.get(position)
            when {
                bean?.status != null && bean.status == 0 -> showToast(
                    this@FlipMajorPartListActivity,
                    "别急，要耐心按解步骤锁学习喔！"
                )
                else -> {
                    showRequestPermissionDialog(
                        {
                            mHeadPartKeyPosition = 0
                            val partKeyBean = bean?.partKeyList?.get(mHeadPartKeyPosition)
                            starDownLoadPage(bean!!, partKeyBean!!)
                        },
                        {
                            showToast(this@FlipMajorPartListActivity, it)
                        }
                    )
                }
            }
        }

        //选择阶段，并且下载
        mHeadAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mHeadPosition = position
            // Logs the key index kept from the previous click, since the tag is parsed only after
            // this line.
            LogUtil.d("position:${position}  mHeadPartKeyPosition:${mHeadPartKeyPosition} ")
            val bean = mHeadAdapter?.data?.get(position)
            //支持水平线型排列的阶段key列表
            try {
                mHeadPartKeyPosition = Integer.parseInt(view.tag.toString())
            } catch (e: Exception) {
                mHeadPartKeyPosition = 0
                e.printStackTrace()
            }
            val it = mHeadAdapter?.data?.get(position)?.partKeyList?.get(mHeadPartKeyPosition)
            if (it?.partKeyStatus != null && 1 == it.partKeyStatus) {
                showRequestPermissionDialog(
                    {
                        starDownLoadPage(bean!!, it)
                    },
                    {
                        showToast(this@FlipMajorPartListActivity, it)
                    }
                )
            } else {
                showToast(
                    this@FlipMajorPartListActivity,
                    "别急，要耐心按解步骤锁学习喔"
                )
            }
        }
    }


    /**
     * Collects the unit and stage context for FlipDownloadResouceActivity. Stages P1, P2, P3 give
     * mPartNos "P1,P2,P3". The other three joins compare the index with the full size, so each
     * name, the last included, ends with a comma: keys A and B give "A,B,".
     */
    fun starDownLoadPage(obj: PartInfoBean, partKeyBean: PartKeyBean) {
        //进入下载资源页面
        mPartNos = ""
        mHeadAdapter?.data?.takeIf { it != null }?.forEachIndexed { index, partInfoBean ->
            mPartNos = if (index < (mHeadAdapter?.data?.size!! - 1)) {
                "$mPartNos${partInfoBean.partNo},"
            } else {
                "$mPartNos${partInfoBean.partNo}"
            }
        }
        var partKeyNames = ""
        obj.partKeyList?.forEachIndexed { index, keyBean ->
            partKeyNames = if (index < (obj.partKeyList?.size ?: -1)) {
                "$partKeyNames${keyBean.partKeyName},"
            } else {
                "$partKeyNames${keyBean.partKeyName}"
            }
        }
        var partNameCns = ""
        var partNameEns = ""
        mHeadAdapter?.data?.forEachIndexed { index, partInfoBean ->
            partNameCns = if (index < (mHeadAdapter?.data?.size ?: -1)) {
                "$partNameCns${partInfoBean.partNameCn},"
            } else {
                "$partNameCns${partInfoBean.partNameCn}"
            }
            partNameEns =
                if (index < (mHeadAdapter?.data?.size ?: -1)) {
                    "$partNameEns${partInfoBean.partNameEn},"
                } else {
                    "$partNameEns${partInfoBean.partNameEn}"
                }
        }
        // Values go as string pairs. "isLoading" is added only for download states 1, 2 and 3, so
        // state 0 sends no key.
        mStartActivityWithMapParams(
            FlipDownloadResouceActivity::class.java,
            HashMap<String, String>().apply {
                put(
                    INTENTKEY_UNIT_NO,
                    mUnitNo
                )
                put(INTENTKEY_COURSE_NO, "${mUnitBean?.courseNo ?: ""}")
                put(
                    INTENTKEY_UNIT_RESOURCE_Version, "$mUnitResourceVersion"
                )
                put(INTENTKEY_PARTKEY, "${partKeyBean.partKeyName ?: ""}")
                put(
                    INTENTKEY_PART_KEY_NAMES, partKeyNames
                )

                put(INTENTKEY_PART_CN_NAMES, partNameCns)
                put(INTENTKEY_PART_EN_NAMES, partNameEns)

                put(INTENTKEY_PART_NO, "${obj.partNo ?: ""}")
                put(INTENTKEY_UNIT_TYPE, UnitType.SYS)
                put(INTENTKEY_PART_NOs, mPartNos)

                put(INTENTKEY_COURSE_TYPE, "${type ?: ""}")

                //传递当前下载状态
                if (mIsDownloading == 1) {
                    put("isLoading", "1")
                } else if (mIsDownloading == 2) {
                    put("isLoading", "2")
                } else if (mIsDownloading == 3) {
                    put("isLoading", "3")
                }
                if (mUnitResourceUrl.isNotEmpty()) {
                    put(INTENTKEY_URL, mUnitResourceUrl)
                }
            }
        )
    }

    /**
     * 查询本地下载记录，并刷新下载状态
     */
    private fun checkUnitResourceExists() {
        // Reads the unit's LitePal record. State 1 marks everything as downloaded (mIsDownloading
        // 2) and checks the files. State 2 sets mIsDownloading to 3 and checks the files without
        // saving an offline entry. Any other state resets to 0.
        val localResource = LitePal.where("unitNo = ?", mUnitNo)
            .find(UnitCourseDownloadResource::class.java)
        if (localResource != null && localResource.size > 0) {
            // Only a single matching record is used; with two or more rows, the state and label
            // are left as they were.
            if (localResource.size == 1) {
                mLocalResource = localResource[0]
                // Sets the version that the unit-info observer compares with the server version.
                mLocalResourceVersion = localResource[0].saveDownloadResourceVersion
                if (localResource[0].downloadVideoState == 1) {
                    //存在本地资源
                    mIsDownloading = 2
                    binding.tvDownloadState.text = "已下载"
                    checkDownloadResourceChange(localResource[0].saveDownloadResourceParentPath, true)
                } else if (localResource[0].downloadVideoState == 2) {
                    mIsDownloading = 3
                    binding.tvDownloadState.text = "下载"
                    checkDownloadResourceChange(localResource[0].saveDownloadResourceParentPath, false)
                } else {
                    //存在浅在本地资源
                    mIsDownloading = 0
                    binding.tvDownloadState.text = "下载"
                }
            }
        } else {
            //没有资源
            mIsDownloading = 0
            binding.tvDownloadState.text = "下载"
        }
    }

    fun getRequestParams(): JSONObject {
        val requestMap = JSONObject()
        // Unit-only parameters shared by the unit-info request, the stage-list request and their
        // retries.
        requestMap["unitNo"] = mUnitNo
        return requestMap
    }

    fun getRequestLikeParams(recordId: String): JSONObject {
        val requestMap = JSONObject()
        requestMap["recordId"] = recordId
        return requestMap
    }

    fun getQARequestParams(): JSONObject {
        val requestMap = JSONObject()
        requestMap["unitNo"] = mUnitNo
        requestMap["pageNum"] = mPageNum
        return requestMap
    }

    /**
     * Logs the message, shows it as a toast and in the description, reports it to Bugly as a
     * caught exception, then closes the page after 1000 ms.
     */
    fun showErrorAndClosePage(msg: String) {
        LogUtil.e(msg)
        showToast(this@FlipMajorPartListActivity, msg)
        binding.tvDesc.text = msg
        //获取资源异常
        CrashReport.postCatchedException(Throwable(msg))
        postDelayed({
            finish()
        }, 1000)
    }

    /**
     * 使用静默下载 开始下载
     */
    fun startDownloadResource() {
        // The state is set to 1 before the request, so taps on the button show "正在下载中" until the
        // download succeeds or fails.
        mIsDownloading = 1
        viewModel?.requestResource(getResourceParams(mUnitNo))
    }


    /**
     * 0 means nothing is stored and nothing is running; onClick uses this value to decide between
     * a toast and a new download.
     */
    var mIsDownloading = 0 //1：资源下载中 2：已下载 3：视频下载中

    /**
     * Subscription of the current unzip job; it is disposed before each new unzip, when the zip
     * download fails, and in onDestroy.
     */
    var disposable: Disposable? = null
    /**
     * Plain video URLs found in the unzipped JSON, in the order they were sent to the server;
     * index i matches authUrls[i] in the observer.
     */
    private var mVideoUrls = ArrayList<String>()
    fun getResourceParams(unitNo: String): JSONObject {
        val requestMap = JSONObject()
        requestMap["unitNo"] = unitNo
        // The version sent here must be the one used for the folder, so that the zip and its
        // record stay consistent.
        requestMap["unitResourceVersion"] = mUnitResourceVersion
        return requestMap
    }

    fun getVideoResourceParams(videoUrls: List<String>): JSONObject {
        val requestMap = JSONObject()
        requestMap["urls"] = videoUrls.toTypedArray()
        return requestMap
    }

    /**
     * Cached LitePal row for this unit; null means no record, so saveDownloadRecord inserts a new
     * one instead of updating.
     */
    var mLocalResource: UnitCourseDownloadResource? = null

    /**
     * 下载更新资源
     */
    private fun downLoadResource(
        activity: Context,
        url: String,
        FILENAME_RESOURCE_PATH: String,
        path: String
    ) {
        //下载课程资源
        DownloadUtil.get()
            .download(url, FILENAME_RESOURCE_PATH, object :
                DownloadUtil.OnDownloadListener {
                // The zip is complete and on disk; unzipping and writing the record follow in
                // downLoadSuccess.
                override fun onDownloadSuccess(file: File) {
                    downLoadSuccess(FILENAME_RESOURCE_PATH, path)
                }

                override fun onDownloading(progress: Int) {
                }

                // Wipes every local file and the record, cancels a pending unzip, and shows a
                // toast that says whether the network is gone. The toast is posted with
                // runOnUiThread.
                override fun onDownloadFailed(e: Exception) {
                    //清空垃圾文件
                    deleteResourceFile()
                    //出问题
                    if (disposable != null && !disposable!!.isDisposed) {
                        disposable?.dispose()
                    }
                    runOnUiThread {
                        //区分网络异常
                        if (!NetworkUtils.isConnected(activity)) {//网络问题
                            showToast(this@FlipMajorPartListActivity, "当前无网络，无法下载")
                        } else {
                            showToast(this@FlipMajorPartListActivity, "下载失败")
                        }
                    }
                }
            })
    }

    //已下载的视频数量
    @Volatile
    var downloadVideoCount = 0

    /**
     * 下载返回视频资源
     */
    private fun downLoadVideoResource(
        activity: Context,
        videoUrl: String,
        tempPath: String,
        path: String,
        parentDir: String,
        videoCounts: Int
    ) {
        //下载课程资源
        DownloadUtil.get()
            .download(videoUrl, tempPath, object :
                DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File) {

                    // The download goes to a "temp" file that is renamed to <md5>.mp4 only after
                    // it finishes, so an unfinished file never has the final name.
                    file.renameTo(File(path))

                    // Each finished video adds one. With 3 videos, the record is set to downloaded
                    // when the count reaches 3.
                    downloadVideoCount++
                    //全部视频下载完成后更新记录
                    if (downloadVideoCount >= videoCounts) {
                        updateDownloadRecord()
                    }
                }

                override fun onDownloading(progress: Int) {
                }

                // Deletes the temp file of every known video URL in the version folder, then
                // resets the counter and the state to 0 so the button can start again.
                override fun onDownloadFailed(e: Exception) {
                    //清空垃圾文件
                    if (mVideoUrls.size > 0) {
                        mVideoUrls.forEach {
                            val FILENAME_MD5Key = MD5Utils.encryptToMD5(it, false)
                            val localFile = File("$parentDir/${FILENAME_MD5Key}temp.mp4")
                            if (localFile != null && localFile.exists()) {
                                FileUtil.delete(localFile.absolutePath)
                            }
                        }
                    }
                    downloadVideoCount = 0
                    mIsDownloading = 0
                }
            })
    }

    /**
     * 保存离线记录
     */
    internal fun saveOffLineRecord() {
        // Writes the downloaded unit into the program-content store as one entry whose prefix is
        // the unit number. count holds the resource version and download_count the videos counted
        // so far.
        val bean = CategoryProgramContentEntity.DatasBean()
        bean.prefix = mUnitBean?.unitNo //目录单元
        bean.type = -99
        bean.icon_img = mUnitBean?.coursePic //封面
        bean.title = mUnitBean?.courseTitle
        bean.download_count = downloadVideoCount
        bean.count = mUnitResourceVersion //资源的版本号存入该值中；
        val dataList: MutableList<CategoryProgramContentEntity.DatasBean> = ArrayList()
        dataList.add(bean)
        IProgramContentFactory.getInstance().get().setList(dataList)
    }


    /**
     * 下载成功，执行zip解压
     */
    private fun downLoadSuccess(localFilePath: String, path: String) {
        // Cancels an earlier unzip, then unzips the zip into its own folder on an io thread. On
        // success the record is saved as downloaded (state 1) and 1 is emitted; on error all files
        // are wiped and 2 is emitted.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        disposable = Observable.create(ObservableOnSubscribe<Int> {
            //解压开始
            ZipUtil.Unzip(localFilePath, File(localFilePath).parent, object : ZipUtil.ZipListen {
                override fun Success() = onUnzip(200, null)
                override fun Error(msg: String?) = onUnzip(0, msg)
                fun onUnzip(errorCode: Int, message: String?) {
                    //解压成功
                    if (errorCode == 200) {
                        saveDownloadRecord(localFilePath, path, 1) //资源下载完毕，即下载成功
                        it.onNext(1)
                    } else {
                        //数据错误，需要重新下载
                        deleteResourceFile()
                        it.onNext(2)
                    }
                }
            })
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Both results post the same "loadFinished" string on EventBus. The stream never
            // completes by itself, so it ends only by disposal.
            if (it == 1) {
                EventBus.getDefault().post("loadFinished")
            }
            if (it == 2) {
                EventBus.getDefault().post("loadFinished")
            }
        }, {
            // Any exception thrown during unzipping ends the page with its message.
            showErrorAndClosePage(it.message ?: "资源解压异常")
        })
    }

    /**
     * 开始下载返回视频资源
     */
    fun downloadVideoResource(parentPath: String, downloadType: Int): Boolean {
        // Reads each .json file in the version folder that contains the text "video_learn" as a
        // JSON array of sections. It collects the non-empty videoUrl of each entry whose
        // questionType is "video_learn".
        mVideoUrls.clear()
        val files = File(parentPath).listFiles()
        val listFiles: MutableList<File> = ArrayList()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.name.endsWith(".json")) {
                    listFiles.add(file)
                }
            }
        }
        if (listFiles != null && listFiles.isNotEmpty()) {
            for (file in listFiles) {
                val json = FileUtil.getStringFromFile(file)
                if (json.contains("video_learn")) { //json格式的
                    val arrayObject = JSONObject.parseArray(json)
                    for (objectItem in arrayObject.toJavaList(JSONObject::class.java)) {
                        if (objectItem != null && objectItem.containsKey("sectionValue")) {
                            val sectionValues: JSONArray =
                                objectItem.getJSONArray("sectionValue")
                            for (sectionValue in sectionValues.toJavaList(JSONObject::class.java)) {
                                if (sectionValue.containsKey("questionType") && sectionValue.getString(
                                        "questionType"
                                    ) == "video_learn"
                                ) {
                                    // This shadows the loop variable; from here on, sectionValue
                                    // is the nested "video_learn" object.
                                    val sectionValue = sectionValue.getJSONObject("video_learn")
                                    if (sectionValue != null && sectionValue.containsKey(
                                            "videoUrl"
                                        )
                                        && StringUtils.isNotEmpty(sectionValue.getString("videoUrl"))
                                    ) {
                                        mVideoUrls.add(sectionValue.getString("videoUrl"))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // If videos were found, the state becomes 3, their signed URLs are requested, and true
            // is returned. Otherwise the state is unchanged and false is returned.
            if (mVideoUrls.isNotEmpty()) {
                mIsDownloading = 3
                viewModel?.requestVideoResource(getVideoResourceParams(mVideoUrls))
                return true
            }
        }
        return false
    }

    /**
     * With a cached record, only downloadVideoState is updated for every row of the unit;
     * otherwise a full row with paths and version is inserted and cached. State 1 sets
     * mIsDownloading to 2.
     */
    fun saveDownloadRecord(savePath: String, parentPath: String, downloadState: Int) {
        //如果更新，优先update，否则重新save
        if (mLocalResource != null) {
            val localResources = UnitCourseDownloadResource()
            val curTime = System.currentTimeMillis()
            localResources.downloadVideoState = downloadState //下载状态，1：已下载，2：待下载
            // updateAll writes the field that was set on this blank object to all rows matching
            // unitNo, so the stored paths and version remain unchanged.
            localResources.updateAll("unitNo = ?", mUnitNo)

            mLocalResource?.downloadVideoState = downloadState //下载状态，1：已下载，2：待下载
        } else {
            val localResources = UnitCourseDownloadResource()
            localResources.unitNo = mUnitNo//单元号
            localResources.saveDownloadResourceParentPath = parentPath //存储下载资源的父路径
            localResources.saveDownloadResourcePath = savePath// 存储文件路径
            localResources.saveDownloadResourceVersion = mUnitResourceVersion //存储下载版本
            localResources.downloadVideoState = downloadState //下载状态，1：已下载，2：待下载
            localResources.save()
            mLocalResource = localResources
        }

        if (downloadState == 1) {//当前资源下载完毕
            mIsDownloading = 2
            runOnUiThread {
                // runOnUiThread is used because this is called from the unzip callback on an io
                // thread.
                binding.tvDownloadState.text = "已下载"
            }
        }
    }

    /**
     * 视频下载完成后，把下载记录更新为已下载
     */
    internal fun updateDownloadRecord() {
        // Runs once all videos are counted. The database is updated even while the page is
        // finishing; the in-memory state and the label change only while the activity is alive.
        val localResources = UnitCourseDownloadResource()
        localResources.downloadVideoState = 1 //下载状态，1：已下载，2：待下载
        localResources.updateAll("unitNo = ?", mUnitNo)
        if (!isFinishing && !isDestroyed) {
            mLocalResource?.downloadVideoState = 1 //下载状态，1：已下载，2：待下载
            mIsDownloading = 2
            runOnUiThread {
                binding.tvDownloadState.text = "已下载"
            }
        }
    }

    private fun deleteDownloadRecord() {
        // Removes every record of the unit and resets the state and label. The label is posted to
        // the UI thread because this can run from the download failure path.
        LitePal.deleteAll(UnitCourseDownloadResource::class.java, "unitNo = ?", mUnitNo)
        mLocalResource = null
        mIsDownloading = 0
        runOnUiThread {
            binding.tvDownloadState.text = "下载"
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // States 1 and 3 show a toast that a download is running, and 2 a toast that it is
            // done. Otherwise, a cached record with video state 0 starts a video-only download and
            // anything else starts a full download.
            com.zalravia.fanzhuan.R.id.tv_download_state -> {
                when (mIsDownloading) {
                    1, 3 -> {
                        showToast(this@FlipMajorPartListActivity, "正在下载中")
                    }
                    2 -> {
                        showToast(this@FlipMajorPartListActivity, "资源已下载")
                    }
                    else -> {
                        //没有本地资源，可以放心使用wifi请求；用户操作，可以使用强提示
                        if (NetworkUtils.isConnected(this)) {//有网络
                            if (mLocalResource != null && mLocalResource!!.downloadVideoState == 0) {
                                warnNotWifi(2) //资源已下载； 需要下载视频
                            } else {
                                warnNotWifi(1)
                            }
                        } else {
                            showToast(this@FlipMajorPartListActivity, "当前无网络，无法下载")
                        }
                    }
                }
            }
            com.zalravia.fanzhuan.R.id.tv_go_tiwen -> {
                //提问
                RouteFactory.goQuestionAsk(
                    mUnitNo
                )
            }
            com.zalravia.fanzhuan.R.id.iv_topbar_right -> {
                //单词表
                mStartActivity(
                    FlipUnitWordsActivity::class.java, mutableListOf<Pair<String, String>>().apply {
                        mUnitNo.let {
                            this.add(Pair(
                                INTENTKEY_UNIT_NO,
                                it
                            ))
                        }
                        // Sends the current top bar title, which the unit-info observer filled
                        // with the unit title.
                        this.add(Pair(INTENTKEY_TITLE, binding.tvTopbarTitle.text.toString()))
                    }
                )
            }
            com.zalravia.fanzhuan.R.id.iv_topbar_right1 -> {
                mStartActivity(FlipMajorPartPrepareActivity::class.java, mutableListOf<kotlin.Pair<kotlin.String, kotlin.String>>().apply {
                    mUnitNo.let {
                        this.add(Pair(
                            INTENTKEY_UNIT_NO,
                            it
                        ))
                    }
                })
            }
            com.zalravia.fanzhuan.R.id.iv_topbar_right2 -> {
                mStartActivity(FlipStudyReportActivity::class.java, mutableListOf<kotlin.Pair<kotlin.String, kotlin.String>>().apply {
                    mUnitNo.let {
                        this.add(Pair(
                            INTENTKEY_UNIT_NO,
                            it
                        ))
                    }
                })
            }
            com.zalravia.fanzhuan.R.id.tv_foot_more -> {//系统问答更多
                mStartActivity(FlipQuestionListActivity::class.java, mutableListOf<kotlin.Pair<kotlin.String, kotlin.String>>().apply {
                    mUnitNo.let {
                        this.add(Pair(
                            INTENTKEY_UNIT_NO,
                            it
                        ))
                    }
                })
            }
        }
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    /**
     * Check-in reminder; it cannot be cancelled, so the user must choose to stay or to leave.
     */
    private fun showWarnStudyDialog(){
        val activity = this@FlipMajorPartListActivity
        val cd = CustomDialog.Builder(this@FlipMajorPartListActivity)
            .setTitle("要暂时离开学习么？")
            .setMessage("今日打卡任务还没有完成哦~")
            .setPositiveButton("再学一会") { dialogx, which ->
                dialogx.dismiss()
            }
            .setNegativeButton("确定离开") { dialog, which ->
                dialog.dismiss()
                activity.finish()
            }
            .create()
        cd?.setCancelable(false)
        cd?.show()
    }

    override fun onStop() {
        super.onStop()
        // Stops audio from the question list whenever this page is no longer visible.
        FlipQuestionListActivity.SYSQAstopPalyAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading isShowing creates the lazy dialog if it was never shown, then closes any open
        // dialog before the window goes away.
        if (courseCouponDialog.isShowing) {
            courseCouponDialog.dismiss()
        }
        // Stops a running unzip subscription so that its callbacks do not reach a destroyed
        // activity.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed: an unfinished check-in (dakaFlag 0) shows the reminder, and
            // any other value, null included, closes the page.
            if (dakaFlag != null && dakaFlag == 0) {
                showWarnStudyDialog()
            } else {
                this.finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

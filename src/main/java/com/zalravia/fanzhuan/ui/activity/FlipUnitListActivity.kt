/*
 * Shows a course's unit list with a collapsing header, a "last studied" shortcut bar and a paged
 * list whose rows open by lock status and course type. Control starts in onResume: on the first
 * resume it requests course info, and the course-info observer fills the header and then requests
 * the first unit page. The unit-list observer then feeds changeUnitListData, and load-more
 * requests later pages. mPageNum, mClickPos, mCourseInfoBean and titleBarColor are shared between
 * the observers, the click handlers and onResume. On later resumes, instead of reloading
 * everything, the activity asks only for the clicked unit and the one after it, and patches those
 * rows in place.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.drake.statusbar.immersive
import com.drake.statusbar.setActionBarTransparent
import com.google.android.material.appbar.AppBarLayout
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.repository.HttpRoutePushFactory
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.qmui_expande.PopupWindowWithMask
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.ColorUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.paseTenThousand
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.adapter.FlipUnitListtRcyAdapter
import com.zalravia.fanzhuan.databinding.FlipActivityUnitListBinding
import com.zalravia.fanzhuan.util.FlipAppUtil
import com.zalravia.fanzhuan.util.IntentUtil
import com.zalravia.fanzhuan.viewmodel.UnitListActViewModel
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.CourseTeacherBean
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.UnitInfoBean
import com.zalravia.library_model.bean.UnitListDatas
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlin.math.abs

@Route(path = RouteConfig.F_UNIT_LIST)
class FlipUnitListActivity : CommonActivity() {

    /**
     * Assigned in getLayoutView; every other method reads views through it, so that method must
     * run before any of them.
     */
    private lateinit var binding: FlipActivityUnitListBinding

    var headView: View? = null
    var inflater: LayoutInflater? = null
    /**
     * Course number read from the intent in initView and sent with every request built by
     * requestUnitListDataParams.
     */
    var mCourseNo: String = ""
    /**
     * Page number sent with the next paged unit-list request; changeUnitListData and the unit-list
     * observer move it forward.
     */
    var mPageNum: Int = 1
    /**
     * Toolbar colour used when the app bar is fully collapsed; it starts at a fixed default and is
     * replaced once the cover's palette colour is computed.
     */
    var titleBarColor:Int = Color.parseColor("#D7B15E")

    var mAdapter: FlipUnitListtRcyAdapter? = null
    var mRecycleViewData: ArrayList<UnitInfoBean>? = null
    var mVipPopup : PopupWindowWithMask? = null
    var mEmptyView: FlipQMUIEmptyViewCustom? = null

    var viewModel: UnitListActViewModel? = null

    /**
     * True until the first onResume, which uses it to load course info once and then switch to
     * per-unit refreshes.
     */
    var isFrist = true
    /**
     * Adapter position of the last clicked row; onResume uses it to choose which units to refresh
     * after returning.
     */
    var mClickPos: Int = 0

    var mCourseTeacherBean: CourseTeacherBean? = null
    var mCourseInfoBean : CourseInfoBean? = null

    /**
     * viewModel is created in initVMObserve; if that has not run yet, this safe call does nothing.
     */
    override fun initData() {
        viewModel?.requestCourseTeacherInfo()
    }

    override fun getLayoutView(): View {
        binding = FlipActivityUnitListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "主辅修-单元列表"
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        setActionBarTransparent()
        mCourseNo = intent.getIntentStingValue(INTENTKEY_COURSE_NO)
        inflater = LayoutInflater.from(this)
        // Inflated once, then attached as the adapter header in initRecycleView; the course-info
        // observer later shows its add-teacher row.
        headView = inflater?.inflate(R.layout.flip_act_unitlist_rcv_headview, binding.colContent, false)

        //加微信
        binding.tvAddTeacher?.setOnClickListener {
            // Copies an empty string if the teacher info has not arrived yet.
            AppUtil.putStringToClipboard(this,mCourseTeacherBean?.classTeacherWechatNum ?: "")
            showGoWechatDialog()
        }

        //监听appbar 滑动的变化
        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, offset: Int ->
                // 计算appbar滑动百分比
                val fraction = abs(offset).toFloat() / appBarLayout.totalScrollRange
                if (binding.toolbar == null) {
                    return@OnOffsetChangedListener
                }
                when (fraction) {
                    // The visibility checks make the expanded and collapsed branches do their work
                    // only once per state change, not on every offset callback.
                    0f -> if (binding.topbar.tvTopbarTitle.visibility != View.GONE) {
                        //初始状态
                        binding.topbar.tvTopbarTitle.visibility = View.GONE
                        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, com.zalravia.common.R.color.base_transparent))
                    }
                    1f -> if (binding.topbar.tvTopbarTitle.visibility != View.VISIBLE) {
                        //完全折叠状态
                        binding.topbar.tvTopbarTitle.visibility = View.VISIBLE
                        // Uses whatever titleBarColor holds at collapse time, which is the default
                        // colour until the palette callback has run.
                        binding.toolbar.setBackgroundColor(titleBarColor)
                    }
                    else -> {
                        //滑动状态
                        binding.topbar.tvTopbarTitle.alpha = fraction
                    }
                }
            })


        initRecycleView()


    }

    override fun initVMObserve() {

        viewModel = ViewModelProvider(this).get(UnitListActViewModel::class.java)

        // On error, load-more is marked failed and the empty view offers a retry that re-requests
        // course info and last-study info; course info then re-triggers the unit list through its
        // observer.
        viewModel?.errorPageResponse?.observe(this) {
            mAdapter?.loadMoreFail()
            mEmptyView?.show(it.pageType, it.errorStr) {
                viewModel?.requestCourseInfo(requestUnitListDataParams())
                viewModel?.requestLastStudyInfo(requestUnitListDataParams())
            }
        }


        viewModel?.requestUnitListData?.observe(this) {

            // On page 1 only, a course with a non-empty introduction gets a synthetic "课程导论" row
            // at the top, with unitNum 0 and unitStatus 1; the item click handler opens such rows
            // as a web page because courseIntroduction is set.
            if (mCourseInfoBean?.courseIntroduction != null  && mCourseInfoBean?.courseIntroduction?.length ?: 0 > 0 && 1 == it.pageNum) {
                val unitBean = UnitInfoBean()
                unitBean.courseIntroduction = mCourseInfoBean?.courseIntroduction
                unitBean.unitStatus = 1
                unitBean.unitNum = 0
                unitBean.unitTitle = "课程导论"
                it.list?.add(0, unitBean)
            }

            changeUnitListData(it)
            // changeUnitListData first sets mPageNum to the returned page, so this moves it to the
            // next one. Example: page 1 arrives, mPageNum becomes 1 and then 2, which is the page
            // the next load-more asks for.
            mPageNum++
        }

        // Handles the refresh requested from onResume: each returned unit replaces the adapter
        // item with the same unitNo, and the search stops at the first match.
        viewModel?.requestUnitDetailData?.observe(this){
            if(it.list != null){
                it.list?.forEachIndexed { _, item ->
                    val size = mAdapter?.data?.size ?: 0
                    if(size > 0){
                        for (i in 0 until (mAdapter?.data?.size?:0)){
                            if(item.unitNo.equals(mAdapter?.data?.get(i)?.unitNo)){
                                mAdapter?.data?.set(i, item)
                                val firstPosition: Int =(binding.rcvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                                // Adapter positions include the header rows, so the data index is
                                // shifted by headerLayoutCount. Only rows at or above the last
                                // visible position are notified; rows further down read the
                                // replaced item when they are next bound.
                                if(i + (mAdapter?.headerLayoutCount ?: 0)  <= firstPosition){
                                    mAdapter?.notifyItemChanged(i+ (mAdapter?.headerLayoutCount ?: 0))
                                }
                                break
                            }
                        }
                    }
                }
            }
        }

        viewModel?.requestCourseTeacherInfo?.observe(this) {
            mCourseTeacherBean = it
        }

        // A null result hides the bottom bar. Otherwise the bar shows the unit number and its
        // button follows the same rules as a list row click, but only for logged-in users.
        viewModel?.requestLastStudyInfo?.observe(this){
            if(it != null){
                binding.llBottom.visibility = View.VISIBLE
                binding.tvLastDesc.text = "上次学习: Unit" + it.unitNum
                binding.tvLastGostudy.setOnClickListener { _ ->
                    if(DBUtil.isLogin()){
                        if(it.courseIntroduction != null && it.courseIntroduction?.length ?: 0 > 0){
                            // Audio focus is requested before the introduction web page opens.
                            requestAudioFocus()
                            IntentUtil.startWebActivity(this,it.courseIntroduction ?:"",it.unitTitle)
                        }else if (it.unitStatus != null && it.unitStatus == 0) {
                            if (DBUtil.isLogin()) {
                                goWechatMiniProgram()
                            } else RouteFactory.goLogin()
                        } else if(it.unitStatus != null && it.unitStatus == -1){
                            showToast(this, it.unitLockReason ?: "别急，你还有课程未完成，要循序渐进地学习喔")
                        }else{
                            val intent = Intent()
                            // Major and minor courses open their own part-list screens with the
                            // unit number, and interest courses go through HttpRoutePushFactory
                            // instead; any other type does nothing.
                            if (CourseInfoBean.COURSETYPE_ZHUXIU == it.courseType) {
                                intent.setClass(this, FlipMajorPartListActivity::class.java)
                                intent.putExtra(INTENTKEY_UNIT_NO, it.unitNo)
                                startActivity(intent)
                            } else if (CourseInfoBean.COURSETYPE_FUXIU == it.courseType) {
                                intent.setClass(this, FlipPartListActivity::class.java)
                                intent.putExtra(INTENTKEY_UNIT_NO, it.unitNo)
                                startActivity(intent)
                            } else if (CourseInfoBean.COURSETYPE_XINGQU == it.courseType) {
                                HttpRoutePushFactory.withActivity(this).pushInterestLesson(it.unitNo ?: "")
                            }
                        }
                    }else RouteFactory.goLogin()
                }

            }else{
                binding.llBottom.visibility = View.GONE
            }
        }


        // Every course-info result also requests the unit list with the current mPageNum, so this
        // observer drives the list loading as well as the header texts.
        viewModel?.requestCourseInfo?.observe(this){ it ->
            mCourseInfoBean = it
            viewModel?.requestUnitListData(requestUnitListDataParams(true))
            binding.topbar.tvTopbarTitle.text = it.courseTitle
            binding.tvTitle.text = it.courseTitle
            binding.tvDesc.text = it.courseDesc
            binding.tvLabel.text = it.courseShowLevel
            binding.tvLabe2.text = FlipAppUtil.getCourseTypeDesc(it.courseType ?: 1)
            // The study count is shown through paseTenThousand followed by " 人学习", or as an empty
            // string when it is null.
            binding.tvLearningNum.text = mCourseInfoBean?.studyCount?.let { studyCount ->
                studyCount.paseTenThousand() + " 人学习"
            } ?: ""

            val userInfoData = DBUtil.getPresentCustomData()
            // The VIP level defaults to 0 when there is no user data, which keeps the header's
            // add-teacher row hidden.
            var vipLevel = 0
            userInfoData?.flippedVipLevel?.let {
                vipLevel = it
            }
            // The add-teacher row appears only for major or minor courses and only for users with
            // a VIP level above 0; otherwise it keeps its inflated visibility.
            if ((mCourseInfoBean?.courseType == CourseInfoBean.COURSETYPE_ZHUXIU
                        || mCourseInfoBean?.courseType == CourseInfoBean.COURSETYPE_FUXIU) && vipLevel > 0) {
                headView?.findViewById<LinearLayout>(R.id.ll_head_add_teacher)?.apply {
                    this.visibility = View.VISIBLE
                    this.setOnClickListener{
                        RouteFactory.goWeb(ApiConfig.getInstance().HTML_JOIN_WECHAT, "", TalkingDataUtil.EVENTID_VIP_SOURCE_Other_AddTeacher)
                    }
                }
            }

            ImageLoadFactory.display(this, it.courseCoverPic, binding.ivCover)
            // The try block catches only errors thrown while building and subscribing the stream;
            // errors from the background load reach the subscriber's error callback instead.
            try {
                if (it.courseCoverPic != null && it.courseCoverPic?.length != 0) {
                    // Glide's submit().get() blocks until the bitmap is ready, so the load runs on
                    // Schedulers.single() and the result is delivered back on the main thread.
                    val observable = Observable.create<Bitmap?> { emitter ->
                        val bitmap = Glide.with(this)
                            .asBitmap()
                            .load(it.courseCoverPic ?: "")
                            .submit()
                            .get()
                        emitter.onNext(bitmap)
                    }.subscribeOn(Schedulers.single()) //在后台线程加载图片
                        .observeOn(AndroidSchedulers.mainThread()) //回到主线程去处理请求到的数据

                    val disposable: Disposable =
                        observable.subscribe({ bitmap ->
                            Glide.with(this).load(bitmap).into(binding.ivCover)
                            Palette.from(bitmap!!).generate { palette ->
                                // Use generated instance
                                val dominantSwatch = palette?.dominantSwatch
                                // Uses the dominant swatch, or a fixed fallback colour when the
                                // palette has none, and darkens it; that one value sets the
                                // collapsed toolbar colour and starts the left-to-right header
                                // gradient.
                                val dominantColor = dominantSwatch?.rgb ?: Color.parseColor("#279E86")
                                val color = ColorUtil.getDarkerColor(dominantColor)
                                titleBarColor = color
                                //渐变色
                                val colors = intArrayOf(color, ColorUtil.getGradient(color))
                                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors) //线性渐变
                                binding.ivBgTop.setImageDrawable(gradientDrawable)
                            }
                        }, { e ->
                            LogUtil.e(e.message ?: "ExecutionException")
                        })
                    // The subscription is handed to HttpUtil rather than being kept by this
                    // activity.
                    HttpUtil.addDisposable(disposable)
                }
            } catch (e: Exception) {
                LogUtil.e(e.message ?: "ExecutionException")
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Load-more stays off until the first resume, because initRecycleView disables it.
        mAdapter?.setEnableLoadMore(true)
        viewModel?.requestLastStudyInfo(requestUnitListDataParams())
        if (isFrist) {
            isFrist = false
            viewModel?.requestCourseInfo(requestUnitListDataParams())
        } else {
            // Interest courses skip the per-unit refresh after returning from a unit.
            if(mCourseInfoBean != null && CourseInfoBean.COURSETYPE_XINGQU == mCourseInfoBean?.courseType){
                return
            }
            val array = JSONArray()
            val dataSize = mAdapter?.data?.size ?: 0
            // Requests the clicked unit and, if one exists, the unit after it. Example: with 5
            // items, mClickPos 3 asks for items 3 and 4, while mClickPos 4 asks only for item 4.
            if (dataSize - 1 >= mClickPos) {
                array.add(mAdapter?.data!!.get(mClickPos).unitNo.toString())
            }

            if (dataSize - 1 > mClickPos) {
                array.add(mAdapter?.data!!.get(mClickPos + 1).unitNo.toString())
            }

            viewModel?.requestUnitDetailData(array)
        }
    }

    private fun initRecycleView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        // The adapter is built on this list, so the adapter and this field start out as the same
        // list.
        mRecycleViewData = ArrayList()

        binding.rcvList.layoutManager = layoutManager
        mAdapter = FlipUnitListtRcyAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        // Stops the load-more footer from triggering while the list does not yet fill the screen.
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = FlipQMUIEmptyViewCustom(this)
        mAdapter?.emptyView = mEmptyView
        mAdapter?.setHeaderView(headView)
        // Keeps the header visible while the empty view is shown, but not the footer.
        mAdapter?.setHeaderFooterEmpty(true,false)
        mAdapter?.setEnableLoadMore(false)

        // Rows are checked in this order: introduction rows open a web page; status 0 opens the
        // WeChat mini program (or login); status -1 shows the lock reason or a default message;
        // any other status opens a screen by course type. A rapid second tap is ignored.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (ViewUtils.isFastDoubleClick()) return@setOnItemClickListener
            // Stored before any branch runs, so onResume refreshes this row whichever screen was
            // opened.
            mClickPos = position
            val bean = mAdapter?.data?.get(position)
            if (bean != null && bean.courseIntroduction != null && bean.courseIntroduction?.length ?: 0 > 0) {
                IntentUtil.startWebActivity(this,bean.courseIntroduction ?:"",bean.unitTitle)
                return@setOnItemClickListener
            }
            if (bean?.unitStatus != null && bean.unitStatus == 0) {
                if (DBUtil.isLogin()) {
                    goWechatMiniProgram()
                } else RouteFactory.goLogin()
                return@setOnItemClickListener
            }
            if (bean?.unitStatus != null && bean.unitStatus == -1) {
                showToast(this, bean.unitLockReason ?: "别急，你还有课程未完成，要循序渐进地学习喔")
                return@setOnItemClickListener
            }
            val intent = Intent()
            if (bean?.courseType != null && CourseInfoBean.COURSETYPE_ZHUXIU == bean.courseType) {
                intent.setClass(this, FlipMajorPartListActivity::class.java)
                intent.putExtra(INTENTKEY_UNIT_NO, bean.unitNo)
                startActivity(intent)
            } else if (bean?.courseType != null && CourseInfoBean.COURSETYPE_FUXIU == bean.courseType) {
                intent.setClass(this, FlipPartListActivity::class.java)
                intent.putExtra(INTENTKEY_UNIT_NO, bean.unitNo)
                startActivity(intent)
            } else if(bean?.courseType != null && CourseInfoBean.COURSETYPE_XINGQU == bean.courseType){
                HttpRoutePushFactory.withActivity(this).pushInterestLesson(bean.unitNo ?: "")
            }
        }

        mAdapter?.setOnItemChildClickListener { _, _, _ ->

        }

        // Requests the page held in mPageNum, which the unit-list observer has already moved past
        // the last page received.
        mAdapter?.setOnLoadMoreListener({
            viewModel?.requestUnitListData(requestUnitListDataParams(true))
        }, binding.rcvList)

        setBottomPlayerVisibilityView(binding.rcvList)
    }

    /**
     * courseNo is always sent; pageNum is added only for paged unit-list requests. Course-info and
     * last-study requests leave it out.
     */
    private fun requestUnitListDataParams(needpage:Boolean = false): JSONObject {
        val json = JSONObject()
        json["courseNo"] = mCourseNo
        if (needpage) {
            json["pageNum"] = mPageNum
        }
        return json
    }



    /**
     * A null or zero pageNum leaves mPageNum unchanged. Page 1 replaces the adapter data, any
     * other page appends to it, and a null list leaves the data as it is.
     */
    fun changeUnitListData(datas: UnitListDatas) {
        mAdapter?.loadMoreComplete()
        if (datas.pageNum != null && datas.pageNum != 0) {
            mPageNum = datas.pageNum!!
        }
        if (1 == datas.pageNum) {
            datas.list?.let {
                mAdapter?.replaceData(it)
            }
        } else {
            datas.list?.let {
                mAdapter?.addData(it)
            }
        }

        // Ends load-more once the page just received reaches the reported page count. A missing
        // count counts as 0, so load-more ends at once.
        if (mPageNum >= (datas.pages ?: 0)) {
            mAdapter?.loadMoreEnd()
        }

        // An empty list after the update switches the empty view to the no-data state.
        if (mAdapter?.data == null || mAdapter?.data?.size == 0) {
            mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
        }
    }



    //弹出购买窗口
    fun showBuyVipPopup() {
        // The popup is built once and reused; a later call only re-shows it, and only if it is not
        // already showing.
        if (mVipPopup == null) {
            mVipPopup = PopupWindowWithMask(this)
            mVipPopup?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            mVipPopup?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            val flChat = ConstraintLayout(this)
            val popupView: View? = LayoutInflater.from(this)?.inflate(R.layout.flip_base_buyvip, flChat, false)
            val tvCommit: TextView? = popupView?.findViewById(R.id.tv_commit)
            val ivClose: ImageView? = popupView?.findViewById(R.id.iv_close)
            val clContent: ConstraintLayout? = popupView?.findViewById(R.id.cl_content)
            // The buy button closes the popup first, then opens the VIP web page with a source
            // parameter for logged-in users, or the login screen otherwise.
            tvCommit?.setOnClickListener(View.OnClickListener {
                mVipPopup?.dismiss()
                if (DBUtil.isLogin()) {
                    IntentUtil.startWebActivity(this, ApiConfig.getInstance().HTML_Flipped_VIP + "?sourceAd=lanren_app_flipped_course_unit",
                        null, TalkingDataUtil.EVENTID_VIP_SOURCE_FlipUnitList
                    )
                } else RouteFactory.goLogin()
            })
            ivClose?.setOnClickListener(View.OnClickListener { mVipPopup?.dismiss() })
            // Tapping the content area closes the popup as well.
            clContent?.setOnClickListener(View.OnClickListener { mVipPopup?.dismiss() })
            mVipPopup?.contentView = popupView
            mVipPopup?.setOnDismissListener { }
            mVipPopup?.showAsDropDown(window.decorView)
        } else if (!mVipPopup!!.isShowing) {
            mVipPopup?.showAsDropDown(window.decorView)
        }
    }

    fun showGoWechatDialog() {
        // Shown after the teacher's WeChat number is copied; the positive button opens the WeChat
        // app so the user can paste the number.
        val builder = CustomDialog.Builder(this)
        builder.setTitle("已复制老师微信号").setGravity(Gravity.CENTER)
        builder.setMessage("前往微信添加老师获取必备配套材料")
        builder.setPositiveButton("去添加",
            (DialogInterface.OnClickListener { dialog, _ ->
                WechatUtil.getWxApi().openWXApp()
                dialog.dismiss()
            }))
        builder.setNegativeButton("取消",
            (DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }))
        builder.create().show()
    }

    fun goWechatMiniProgram(){
        // Without WeChat installed, an in-app web page is opened with the user number, and the
        // mini-program launch is skipped.
        if(!WechatUtil.getWxApi().isWXAppInstalled){
            val intent = Intent(this,FlipWebViewActivity::class.java)
            intent.putExtra(INTENTKEY_URL,"https://flipped.example/web/#/miniprogram/vipjump?from=1&userNo=" + DBUtil.getUserNo())
            intent.putExtra(INTENTKEY_TITLE,"")
            startActivity(intent)
            return
        }
        // The inner web address is URL-encoded so that its own query parameters stay inside the
        // single url parameter of the mini-program page path.
        val mailPath = "pages/web/web?url=" + Uri.encode("https://share.example/class/#/miniprogram/addflippedteacher?fromTag=flippedVip&from=5" + "&userNo=" + DBUtil.getUserNo())
        WechatUtil.pullUpMiniProgram(MiniProgramBean("YOUR_MINI_PROGRAM_ID", mailPath))
    }

    //是否需要底部播放按钮
    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }
}

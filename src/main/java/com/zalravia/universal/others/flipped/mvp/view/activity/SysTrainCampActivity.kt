/*
 * Shows the detail screen of one system-course term: the term id from the launching intent is the
 * only field of every request, and each resume asks the presenter for the page data and the day
 * list. The presenter answers through onPageDataSuccess, onListDataSuccess and
 * onStudyProgressDataSuccess, which fill the views. The page data is kept in mPageDatas so later
 * clicks can copy the teacher's WeChat number, open the catalogue or open the prize page. The day
 * list scrolls sideways, snaps to its start edge and ends with one extra item that opens the
 * catalogue. Study progress is asked for only when the page data's flag is 1, and a failed load
 * shows an empty view whose retry sends both main requests again.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_SYS_OPENSATUS
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_SYS_TERMID
import com.zalravia.common.config.INTENTKEY_SYS_VALIDITY
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.StudyProgressBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityTrainCampBinding
import com.zalravia.universal.others.flipped.adapter.SysTrainCampRcyAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.SysTrainCampListBean
import com.zalravia.universal.others.flipped.bean.SysTrainCampListDatas
import com.zalravia.universal.others.flipped.bean.SysTrainCampPageData
import com.zalravia.universal.others.flipped.mvp.contract.TrainCampActContract
import com.zalravia.universal.others.flipped.mvp.model.TrainCampActModel
import com.zalravia.universal.others.flipped.mvp.presenter.TrainCampActPresenter
import com.zalravia.universal.pop.ReusableDialog
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.view.ToastNormal
import java.text.DecimalFormat

//系统课-期数
@Route(path = RouteConfig.L_TERM_DETAIL)
class SysTrainCampActivity : BaseMvpActivity<TrainCampActContract.Model, TrainCampActContract.View, TrainCampActPresenter>(), TrainCampActContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Set in getLayoutView; every view in this screen is reached through it.
     */
    private lateinit var binding: ActivityTrainCampBinding
    var mRecycleViewData: ArrayList<SysTrainCampListBean>? = null
    var mAdapter: SysTrainCampRcyAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Filled from the intent in initView and sent as "termId" in every request; the catalogue
     * screen also receives it.
     */
    var mTermId = ""
    var mEmptyView: QMUIEmptyViewCustom? = null
    /**
     * Stays null until the first onPageDataSuccess, so clicks before then pass null titles, dates
     * and URLs onward through the ?. reads.
     */
    var mPageDatas: SysTrainCampPageData? = null
    val mPerms = arrayOf("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")

    companion object{
        // This lives in the companion object, so it is shared by every instance and outlives the
        // activity. It holds whatever value the last page data of any instance left here, or 0
        // before any load.
        var mStudyProgressFlag: Int = 0//学习进度是否已开启学习进度打卡功能 1是，其他否
    }

    override fun setPageName(): String {
        return "系统学-期数详情"
    }

    override fun getLayoutView(): View {
        binding = ActivityTrainCampBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before initRecycleView and before any request, since getRequestParams builds every
        // request from it.
        mTermId = intent.getIntentStingValue(INTENTKEY_SYS_TERMID)
        binding.topBar.ivTopbarRight.setImageResource(R.mipmap.ic_sys_course_list_mulu)
        setQmuiViewGroupShadow(binding.llTopDaynum)
        setQmuiViewGroupShadow(binding.llMiddle)
        binding.tvSubmmit.setOnClickListener(this)
        binding.topBar.ivTopbarRight.setOnClickListener(this)
        binding.llHasprize.setOnClickListener(this)
        requestAudioFocus()
        IntentUtilLanren.pauseAudioService(this)
        initRecycleView()
        initRefreshLayout()
        checkNotificationPermission()
    }

    override fun onClick(v: View?) {
        // A second tap that OnClickUtils counts as a double click is dropped, so the dialog or a
        // screen is not opened twice.
        if (OnClickUtils.isOnDoubleClick(v)){
            return
        }
        if (v == binding.tvSubmmit){
            //复制老师微信号
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("text", mPageDatas?.teacherWechatNum)
            // The number goes to the clipboard first, and then the dialog offers to open WeChat so
            // the user can paste it there.
            cm!!.setPrimaryClip(clipData)

            showGoWechatDialog()
        }else if (v == binding.topBar.ivTopbarRight){
            //目录
            mStartActivity(SysCourseListActivity::class.java, mutableListOf(INTENTKEY_PARAM to mTermId,
                INTENTKEY_TITLE to mPageDatas?.termTitle, INTENTKEY_SYS_VALIDITY to mPageDatas?.validityDate))
        }else if (v == binding.llHasprize){
            //领奖
            RouteFactory.goWeb(mPageDatas?.prizeUrl)
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this)
        // A horizontal list, so each day's card is one page and the counter below shows the
        // current page.
        linearLayoutManager!!.orientation = RecyclerView.HORIZONTAL
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = linearLayoutManager
        // Snapping to the start edge makes the snapped card the first completely visible item,
        // which the scroll listener reads as the page index.
        val helper = GravitySnapHelper(Gravity.START, false)
        helper.attachToRecyclerView(binding.rcvList)
        mRecycleViewData = ArrayList()
        mAdapter = SysTrainCampRcyAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this, false)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setHeaderFooterEmpty(true, false)
        // Load-more stays off because onListDataSuccess replaces the whole list from one response.
        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@OnItemClickListener//防止快速点击
            }
            // The item is looked up from the adapter's current data at the clicked position, so it
            // is the same list that replaceData last set.
            val item: SysTrainCampListBean? = mAdapter?.getData()?.get(position)
            // isDirectOpen 1 wins over everything and opens the web link. Otherwise openStatus
            // chooses: -1, the placeholder appended in onListDataSuccess, opens the catalogue; 0
            // shows the one-lesson-a-day toast; any other value, e.g. 1, opens the part list with
            // taskId, title and the status as the string "1".
            if (item != null && item.isDirectOpen == 1) {
                //直接打开外部链接
                RouteFactory.goWeb(item.directOpenUrl)
            } else {
                //判断哪些已解锁
                if (item != null && item.openStatus == -1) {
                    mStartActivity(SysCourseListActivity::class.java,
                        mutableListOf(INTENTKEY_PARAM to mTermId, INTENTKEY_SYS_VALIDITY to mPageDatas?.validityDate))
                } else if (item != null && item.openStatus == 0) {
                    ToastNormal.makeText(this, "每日解锁1课，请耐心等待解锁哦～", Toast.LENGTH_SHORT).show()
                } else {
                    mStartActivity(SYSPartListActivity::class.java,
                        mutableListOf(INTENTKEY_SYS_TASKID to item?.taskId,
                            INTENTKEY_TITLE to item?.taskTitle, INTENTKEY_SYS_OPENSATUS to item?.openStatus.toString()))
                }
            }
        })
        binding.rcvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The counter is updated only when scrolling has stopped, after the snap has
                // settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The size includes the appended placeholder, so 5 days from the server show
                    // as "/6".
                    binding.tvAllPages.text = "/" + mAdapter?.getData()?.size
                    // findFirstCompletelyVisibleItemPosition returns -1 when no card is fully
                    // visible; adding 1 gives 0, which the check below skips so the old number
                    // stays. Index 2 shows "3".
                    val item = (linearLayoutManager!!.findFirstCompletelyVisibleItemPosition() + 1)
                    if (item != 0) {
                        binding.tvPresentPosition.text = item.toString()
                    }
                }
            }
        })
        mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

        })
    }

    override fun onRefresh() {
        // The spinner is cleared at once instead of waiting for the answers; both main requests
        // are then sent again.
        binding.splRefresh.isRefreshing = false
        mPresenter?.requestPageData(getRequestParams())
        mPresenter?.requestLearnList(getRequestParams())
    }

    private fun initRefreshLayout() {
        // The layout starts disabled, so a pull gesture does not start a refresh.
        binding.splRefresh.isEnabled = false
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor))
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("onResume:" + ActivityUtil.currentActivity?.localClassName)
        // Reloading on every resume means that coming back from the part list or the catalogue
        // shows the latest open statuses.
        mPresenter?.requestPageData(getRequestParams())
        mPresenter?.requestLearnList(getRequestParams())
        // This screen's own earlier page data decides. When it is 1, onPageDataSuccess
        // asks for progress again, so one resume can send two progress requests.
        if (1 == mPageDatas?.studyProgressFlag){
            mPresenter?.requestStudyProgressData(getRequestParams())
        }
    }

    override fun initData() {}

    /**
     * Applies the same look to both cards: 5 dp corner radius, 8 dp shadow elevation and 0.3
     * shadow alpha, in the base shadow colour.
     */
    fun setQmuiViewGroupShadow(qmui_ll_bg: QMUILinearLayout) {
        qmui_ll_bg.setShadowColor(ContextCompat.getColor(this,R.color.base_shadow_bg_back))
        qmui_ll_bg.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 5),
            QMUIDisplayHelper.dp2px(this, 8), 0.3f)
    }

    override fun createModel(): TrainCampActContract.Model {
        return TrainCampActModel()
    }

    override fun createView(): TrainCampActContract.View {
        return this
    }

    override fun createPresenter(): TrainCampActPresenter {
        return TrainCampActPresenter()
    }

    /**
     * A new JSON object is built for each call, so the requests never share one object.
     */
    fun getRequestParams(): JSONObject {
        val jo = JSONObject()
        jo.put("termId", mTermId)
        return jo
    }

    fun showGoWechatDialog(){
        val goWechatDialog = CustomDialog.Builder(this)
        goWechatDialog.setTitle("已复制老师微信号")
        goWechatDialog.setMessage("尽快前往微信添加班主任老师微信号，加入专属学习群，获取名师答疑")
        goWechatDialog.setPositiveButton("好的") { dialog, which ->
            val wxApi = WechatUtil.getWxApi()
            wxApi?.openWXApp()
            dialog.dismiss()
        }
        goWechatDialog.setNegativeButton("取消"
        ) { dialog, which ->
            dialog.dismiss()
        }
        goWechatDialog.create().show()
    }

    override fun onPageDataSuccess(datas: SysTrainCampPageData) {
        mPageDatas = datas
        // The flag is also written to the shared companion field, so any reader of
        // SysTrainCampActivity.mStudyProgressFlag sees this page's value; a missing flag is stored
        // as 0.
        mStudyProgressFlag = datas?.studyProgressFlag ?: 0
        binding.tvShareDateNum.text = datas?.shareCount
        binding.tvStudyDateNum.text = datas?.completeCount
        // hadPrize is compared as the string "1"; any other value hides the prize row and clears
        // its text.
        if ("1" == datas?.hadPrize){
            binding.llHasprize.visibility = View.VISIBLE
            binding.tvPrizeDesc.text = datas?.prizeDesc
        } else {
            binding.llHasprize.visibility = View.GONE
            binding.tvPrizeDesc.text = ""
        }
        // Only flag 1 asks for progress; the card becomes visible in onStudyProgressDataSuccess.
        // Any other value hides it here.
        if (1 == mStudyProgressFlag)
            mPresenter?.requestStudyProgressData(getRequestParams())
        else
            binding.clStudyProgress.visibility = View.GONE

        binding.tvMiddleTitle.text = datas?.termTitle
        binding.tvTeacherName.text = datas?.teacherWechatNum.toString()
        Glide.with(this).load(datas?.teacherHeadImg).into(binding.ivHeadview)

    }

    override fun onStudyProgressDataSuccess(datas: StudyProgressBean) {
        binding.clStudyProgress.visibility = View.VISIBLE
        // The "00" pattern pads to at least two digits: 5 becomes "05", and 125 stays "125".
        binding.tvProgressTime.text = DecimalFormat("00").format(datas?.studyProgress ?: 0)
        binding.tvProgressTotalTime.text = "/" + datas?.termDakaMinute + "min"
        // The bar's maximum is the daily check-in minutes, or 20 when missing, so 12 of 20 fills
        // it by 60 percent.
        binding.pbStudyTimeBar.max = datas.termDakaMinute ?: 20
        binding.pbStudyTimeBar.setProgress(datas.studyProgress ?: 0, true)
        // Status 1 means today's time is complete: green text and the bright icon. Any other value
        // shows the grey hint and the dim icon.
        if (1 == datas.studyProgressStatus){
            binding.tvStudyProgressDesc.text = "时长已满，今日打卡成功"
            binding.tvStudyProgressDesc.setTextColor(ContextCompat.getColor(this,R.color.base_text_color_green_092))
            binding.ivCardStatus.setImageResource(R.mipmap.ic_traincamp_daka_bright)
        } else {
            binding.tvStudyProgressDesc.text = "达到时长即可打卡"
            binding.ivCardStatus.setImageResource(R.mipmap.ic_traincamp_daka_no)
            binding.tvStudyProgressDesc.setTextColor(ContextCompat.getColor(this,R.color.base_text_color_gray_999))
            binding.tvProgressTotalTime.setTextColor(ContextCompat.getColor(this,R.color.base_text_color_gray_999))
        }
    }

    override fun onListDataSuccess(datas: SysTrainCampListDatas) {
        //最后填充一个解锁页面
        var newList = ArrayList<SysTrainCampListBean>()
        // When the server list is null, nothing is added, not even the placeholder, so replaceData
        // empties the list and the adapter shows the empty view.
        datas?.list?.let { list ->
            newList.addAll(list)
            val addItem = SysTrainCampListBean()
            addItem.openStatus = -1
            newList.add(addItem)
        }
        mAdapter?.replaceData(newList)
        binding.tvAllPages.text = "/" + mAdapter?.getData()?.size
        // dayArrayIndex is 0-based: index 3 shows "4", and a missing index shows "1".
        binding.tvPresentPosition.text = ((datas?.dayArrayIndex ?: 0) + 1).toString()
        // The scroll is posted 50 ms later instead of being done at once, after replaceData has
        // handed over the new items.
        postDelayed({
            // Index 0 is already at the start, so only a positive index scrolls.
            if ((datas.dayArrayIndex ?: 0) > 0){
                val linearLayoutManager = binding.rcvList.layoutManager as LinearLayoutManager
                // Offset 0 puts the current day at the start edge, the same place the snap helper
                // aligns cards.
                linearLayoutManager.scrollToPositionWithOffset(datas.dayArrayIndex!!, 0);
                linearLayoutManager.stackFromEnd = false
            }
        }, 50)
    }

    override fun showErrorPage(type: Int, desc: String?) {
        // The retry sends the page and list requests again; progress follows from the page answer
        // when its flag is 1.
        mEmptyView?.show(type
        ) { mPresenter?.requestPageData(getRequestParams())
            mPresenter?.requestLearnList(getRequestParams())}
    }
    /**
     * 检查通知权限
     */
    fun checkNotificationPermission() {
        val manager = NotificationManagerCompat.from(this)
        val areNotificationsEnabled = manager.areNotificationsEnabled()
        LogUtil.d("checkNotificationPermission:${areNotificationsEnabled}")
        // The saved flag is set to true before the dialog is shown, so the prompt appears at most
        // once per install, whatever the user taps, and only while notifications are off.
        if (!areNotificationsEnabled && !SharedPreferencesUtils.getBoolean(this, "sysIsShowNotfication", false)) {
            SharedPreferencesUtils.saveBoolean(this, "sysIsShowNotfication", true)
            ReusableDialog.Builder(this)
                .addView(R.layout.dialog_permission)
                .setOnClickListener(R.id.tv_commit) { dialog, _ ->
                    dialog.dismiss()
                    val intent: Intent = Intent()
                    // From API 26 the app is named by the platform's package extra; older versions
                    // get the "app_package" and "app_uid" extras. Both use the same settings
                    // action.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    } else {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                    }
                    startActivity(intent)
                }
                .setOnClickListener(R.id.iv_close) { dialog, _ ->
                    dialog.dismiss()
                }.dialog.show()
        }
    }
}

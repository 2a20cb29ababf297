/*
 * Shows one training term's detail page: header counters, teacher WeChat info, an optional prize
 * row, and a horizontal list of daily lessons that snaps each item to the start edge. Each
 * onResume (except when the tracked current activity is LanrenLoginActivity) sends the presenter
 * two requests built from the same termId parameters. The presenter answers through
 * onPageDataSuccess, onListDataSuccess or showErrorPage. mPageDatas is shared state: the page-data
 * callback stores it, and the click handlers read the WeChat number, validity date and prize URL
 * from it. Whenever the returned list is non-null, a blank item with openStatus -1 is appended,
 * and tapping it opens the course list.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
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
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.qmuiteam.qmui.layout.QMUILinearLayout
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
import com.zalravia.universal.databinding.OldActivityTrainCampBinding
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

/**
 * The activity is its own MVP view, because createView returns this; it also listens for refresh
 * and click events.
 */
class OldSysTrainCampActivity : BaseMvpActivity<TrainCampActContract.Model, TrainCampActContract.View, TrainCampActPresenter>(), TrainCampActContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private lateinit var binding: OldActivityTrainCampBinding

    var linearLayoutManager: LinearLayoutManager? = null
    var mAdapter: SysTrainCampRcyAdapter? = null
    /**
     * The adapter is built around this list in initRecycleView; later loads swap the adapter's
     * contents through replaceData.
     */
    var mRecycleViewData: ArrayList<SysTrainCampListBean>? = null
    var mEmptyView: QMUIEmptyViewCustom? = null
    /**
     * Stays null until the first onPageDataSuccess, so taps before then pass null values through
     * the safe calls.
     */
    var mPageDatas: SysTrainCampPageData? = null
    /**
     * Filled from the intent in initView and sent as "termId" in every request; it stays an empty
     * string if the extra is absent.
     */
    var mTermId: String = ""
    val mPerms = arrayOf(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)


    override fun setPageName(): String {
        return "系统学-期数详情-老"
    }


    override fun getLayoutView(): View {
        // Every other method dereferences binding, so they rely on this assignment having run
        // first.
        binding = com.zalravia.universal.databinding.OldActivityTrainCampBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTermId = intent.getIntentStingValue(INTENTKEY_SYS_TERMID)

        binding!!.topbar.ivTopbarRight.setImageResource(R.mipmap.ic_sys_course_list_mulu)
        setQmuiViewGroupShadow(binding!!.llTopDaynum)
        setQmuiViewGroupShadow(binding!!.llMiddle)

        binding!!.tvSubmmit.setOnClickListener(this)
        binding!!.topbar.ivTopbarRight.setOnClickListener(this)
        binding!!.llHasprize.setOnClickListener(this)

        // Entering the page takes audio focus and pauses the system audiobook service, so both do
        // not play at once.
        requestAudioFocus()
        //暂停系统听书服务
        IntentUtilLanren.pauseAudioService(this)

        initRecycleView()
        initRefreshLayout()

        // The notification prompt is checked last, after the views and listeners are ready.
        checkNotificationPermission()
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        // The double-tap guard drops repeated taps; v!! throws if a null view is ever passed.
        if (OnClickUtils.isOnDoubleClick(v!!)) return
        when (v) {
            // Copies the teacher's WeChat number to the clipboard, then offers to open WeChat;
            // before page data arrives the clip text is null.
            binding!!.tvSubmmit -> {
                //复制导师微信号到粘贴板
                val clipboardManager =
                    this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                //创建ClipData对象
                val clipData = ClipData.newPlainText("text", mPageDatas?.teacherWechatNum)
                //添加ClipData对象到剪切板中
                clipboardManager.setPrimaryClip(clipData)
                showGoWechatDialog()
            }
            // Opens the course list for this term, passing the validity date from the last
            // page-data response.
            binding!!.topbar.ivTopbarRight -> {
                mStartActivity(
                    OldSysCourseListActivity::class.java, mutableListOf(
                        INTENTKEY_PARAM to mTermId,
                        INTENTKEY_SYS_VALIDITY to mPageDatas?.validityDate,
                    )
                )
            }
            // The prize row is only visible when hadPrize is "1", so this normally runs with a
            // loaded prizeUrl.
            binding!!.llHasprize -> {
                RouteFactory.goWeb(
                    mPageDatas?.prizeUrl
                )
            }
        }
    }


    /**
     * Sets up a horizontal list whose GravitySnapHelper aligns the settled item to the start edge.
     * Load-more is disabled, and the QMUI empty view doubles as the error and retry surface.
     */
    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        mRecycleViewData = ArrayList()
        binding!!.rcvList.layoutManager = linearLayoutManager
        val gravitySnapHelper =
            GravitySnapHelper(
                Gravity.START,
                false
            )
        gravitySnapHelper.attachToRecyclerView(binding!!.rcvList)

        mRecycleViewData = ArrayList()
        mAdapter = SysTrainCampRcyAdapter(mRecycleViewData!!)
        mAdapter?.let {
            it.bindToRecyclerView(binding!!.rcvList)
            mAdapter?.disableLoadMoreIfNotFullPage();
            mEmptyView = QMUIEmptyViewCustom(this, false)
            mAdapter?.emptyView = mEmptyView
            mAdapter?.setHeaderFooterEmpty(true, false)
            mAdapter?.setEnableLoadMore(false)
            // Tap routing is checked in order: isDirectOpen equal to 1 opens directOpenUrl;
            // openStatus -1, the appended blank item, opens the course list; 0 means still locked
            // and shows a toast; any other status opens the part list.
            it.setOnItemClickListener { adapter, view, position ->
                if (OnClickUtils.isOnDoubleClick(view)) return@setOnItemClickListener

                var bean = mAdapter?.data?.get(position)

                if (bean?.isDirectOpen?.toInt() == 1) {
                    RouteFactory.goWeb(bean?.directOpenUrl)
                    return@setOnItemClickListener
                }
                if (bean?.openStatus == -1) {
                    mStartActivity(
                        OldSysCourseListActivity::class.java, mutableListOf(
                            INTENTKEY_PARAM to mTermId,
                            INTENTKEY_SYS_VALIDITY to mPageDatas?.validityDate,
                        )
                    )
                    return@setOnItemClickListener
                }
                if (bean?.openStatus == 0) {
                    ToastNormal.makeText(
                        this,
                        "每日解锁1课，请耐心等待解锁哦～",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    mStartActivity(
                        OldSYSPartListActivity::class.java, mutableListOf(
                            INTENTKEY_SYS_TASKID to bean?.taskId,
                            INTENTKEY_TITLE to bean?.taskTitle,
                            INTENTKEY_SYS_OPENSATUS to bean?.openStatus.toString()
                        )
                    )

                }
            }

            // When scrolling settles, the counter is refreshed. With 7 lessons plus the blank
            // item, the total reads "/8". If index 2 is the first fully visible item, it shows
            // "3".
            binding!!.rcvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding!!.tvAllPages.text =
                            "/" + mAdapter?.data?.size

                        val layoutManager = linearLayoutManager!!
                        // This returns -1 when no item is fully visible, which makes presentPosition
                        // zero. In that case the previous counter text is kept.
                        val position =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        val presentPosition =
                            position + 1
                        if (presentPosition != 0) {
                            binding!!.tvPresentPosition.text =
                                presentPosition.toString()
                        }
                    }
                }
            })
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->

            }
        }
    }

    /**
     * The spinner is cleared at once, and both requests are fired again without waiting for their
     * results.
     */
    override fun onRefresh() {
        binding!!.splRefresh.isRefreshing = false
        mPresenter?.requestPageData(getRequestParams())
        mPresenter?.requestLearnList(getRequestParams())
    }

    private fun initRefreshLayout() {
        // Swiping is disabled, so the swipe gesture never starts onRefresh.
        binding!!.splRefresh.isEnabled = false
        binding!!.splRefresh.setOnRefreshListener(this)
        binding!!.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.themeColor
            )
        )
    }

    /**
     * Reloading on every resume also covers the first display, which is why initData is empty. It
     * skips the reload while the login screen is the tracked current activity.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.d("onResume:${ActivityUtil.currentActivity?.localClassName}")
        if (ActivityUtil.currentActivity !is LanrenLoginActivity) {
            mPresenter?.requestPageData(getRequestParams())
            mPresenter?.requestLearnList(getRequestParams())
        }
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
     * Gives the card a 5dp corner radius, an 8dp shadow elevation and 0.3 shadow alpha, converted
     * to pixels for this screen.
     */
    fun setQmuiViewGroupShadow(qmui_ll_bg: QMUILinearLayout) {
        qmui_ll_bg.setShadowColor(
            ContextCompat.getColor(
                this,
                R.color.base_shadow_bg_back
            )
        )
        qmui_ll_bg.setRadiusAndShadow(
            com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 5),
            com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 8),
            0.3f
        )
    }

    /**
     * Returns a fresh object on each call, so the two requests never share one parameter instance.
     */
    fun getRequestParams(): JSONObject {
        val params = JSONObject()
        params["termId"] = mTermId
        return params
    }

    //复制老师微信号后，弹出是否跳转微信界面dialog
    fun showGoWechatDialog() {
        // Both buttons dismiss the dialog. The positive one also opens WeChat, but only if
        // WechatUtil supplies an API object.
        val builder = CustomDialog.Builder(this)
        builder.setTitle("已复制老师微信号")
        builder.setMessage("尽快前往微信添加班主任老师微信号，加入专属学习群，获取名师答疑")
        builder.setPositiveButton("好的") { dialog, which ->
            WechatUtil.getWxApi()?.openWXApp();
            dialog.dismiss()
        }
        builder.setNegativeButton("取消") { dialog, which ->
            dialog.dismiss()
        }
        val dialog: CustomDialog = builder.create()
        dialog.show()
    }


    /**
     * Stores the response for the click handlers, then fills the header.
     */
    override fun onPageDataSuccess(datas: SysTrainCampPageData) {
        mPageDatas = datas

        binding!!.tvShareDateNum.text = datas!!.shareCount
        binding!!.tvStudyDateNum.text = datas!!.completeCount

        // hadPrize is compared as the string "1". In any other case the row is hidden and its text
        // cleared, so stale prize text from an earlier load does not remain.
        if ("1" == datas!!.hadPrize) {
            binding!!.llHasprize.visibility = View.VISIBLE
            binding!!.tvPrizeDesc.text = datas!!.prizeDesc
        } else {
            binding!!.llHasprize.visibility = View.GONE
            binding!!.tvPrizeDesc.text = ""
        }
        binding!!.tvMiddleTitle.text = datas!!.termTitle
        // The name field shows the teacher's WeChat number, not a name.
        binding!!.tvTeacherName.text = datas!!.teacherWechatNum.toString()
        Glide.with(this).load(datas!!.teacherHeadImg).into(binding!!.ivHeadview)
    }

    override fun onStudyProgressDataSuccess(datas: StudyProgressBean) {

    }

    /**
     * Builds a new list on each load. A null list leaves it empty, so the adapter shows its empty
     * view and no blank item is added.
     */
    override fun onListDataSuccess(datas: SysTrainCampListDatas) {
        var listData: ArrayList<SysTrainCampListBean>? = ArrayList<SysTrainCampListBean>()
        datas.list?.let { list ->
            listData!!.addAll(list)
            val listBean = SysTrainCampListBean()
            listBean.openStatus = -1
            listData!!.add(listBean!!)
        }
        mAdapter?.replaceData(listData!!)
        binding!!.tvAllPages.text = "/" + mAdapter?.data?.size
        // A null dayArrayIndex counts as 0. For example, 5 lessons and dayArrayIndex 3 give "4"
        // over "/6", since the blank item is counted.
        binding!!.tvPresentPosition.text = ((datas.dayArrayIndex ?: 0) + 1).toString()

        // The 50 ms delay lets the adapter lay out the new data before scrolling. Index 0 is
        // already at the start, so it is skipped; other indexes are placed flush at the start
        // edge.
        postDelayed({
            if ((datas.dayArrayIndex ?: 0) > 0) {
                val layoutManager: LinearLayoutManager =
                    binding!!.rcvList.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(datas!!.dayArrayIndex!!, 0)
                layoutManager.stackFromEnd = false
            }
        }, 50)
    }

    /**
     * The empty view's retry action repeats the same two requests that onResume makes.
     */
    override fun showErrorPage(type: Int, desc: String?) {
        mEmptyView?.show(type) { v: View->
            mPresenter?.requestPageData(getRequestParams())
            mPresenter?.requestLearnList(getRequestParams())
        }
    }


    /**
     * The prompt appears only while notifications are off and the stored flag is false. The flag
     * is saved before showing, so the dialog appears at most once even if it is closed without
     * acting.
     */
    fun checkNotificationPermission() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val isOpened: Boolean = notificationManagerCompat.areNotificationsEnabled()
        LogUtil.d("checkNotificationPermission:$isOpened")
        if (!isOpened) {
            val sysIsShowNotfication: Boolean =
                SharedPreferencesUtils.getBoolean(this, "sysIsShowNotfication", false)

            if (!sysIsShowNotfication) {
                SharedPreferencesUtils.saveBoolean(this, "sysIsShowNotfication", true)
                val mDialog = ReusableDialog.Builder(this)
                    .addView(R.layout.dialog_permission)
                    .setOnClickListener(R.id.tv_commit, object : ReusableDialog.OnDialogClickListener {
                        override fun onClick(dialog: ReusableDialog, view: View) {
                            dialog.dismiss()
                            val intent = Intent()
                            // From Android 8.0 the package is passed through EXTRA_APP_PACKAGE;
                            // older versions get the "app_package" and "app_uid" extras instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                //Android 8.0以上
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                            } else {
                                //Android 8.0以下
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra("app_package", packageName)
                                intent.putExtra("app_uid", applicationInfo.uid)
                            }
                            startActivity(intent)
                        }
                    })
                    .setOnClickListener(R.id.iv_close, object : ReusableDialog.OnDialogClickListener {
                        // Closing only dismisses the dialog; because the flag is already saved, it
                        // will not be shown again.
                        override fun onClick(dialog: ReusableDialog, view: View) {
                            dialog.dismiss()
                        }

                    })
                    .dialog

                mDialog.show()
            }
        }
    }
}

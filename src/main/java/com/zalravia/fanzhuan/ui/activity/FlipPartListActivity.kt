/*
 * Shows one unit's parts as a list under a collapsing header, with an explanation-audio card and a
 * floating bottom player bar. initView reads the unit number from the intent and finishes if it is
 * empty. Otherwise it links the app bar offset to the title fade and builds the adapter. initData
 * requests the voice info, and onResume re-requests the part list and unit info; LiveData
 * observers then fill the list, headers and title. EventBus playback events show, update or hide
 * the bottom bar. Tapping an unlocked part opens the download page with every part number joined
 * by commas, and onDestroy cancels the icon rotation and tells the media service to close.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.statusbar.immersive
import com.drake.statusbar.setActionBarTransparent
import com.drake.statusbar.statusPadding
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_PART_NO
import com.zalravia.common.config.INTENTKEY_PART_NOs
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.INTENTKEY_UNIT_RESOURCE_Version
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom
import com.zalravia.common.util.BytesUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.adapter.PartListtRcyAdapter
import com.zalravia.fanzhuan.databinding.FlipActivityPartListBinding
import com.zalravia.fanzhuan.services.FlipMediaService
import com.zalravia.fanzhuan.services.MediaServiceIntentUtil
import com.zalravia.fanzhuan.viewmodel.PartListViewModel
import com.zalravia.library_model.bean.PartInfoBean
import com.zalravia.library_model.bean.UnitInfoBean
import com.zalravia.library_model.bean.UnitVoiceBean
import com.zalravia.library_model.eventbus.EventRefreshVoiceMediaUI
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouteConfig.F_PART_LIST)
class FlipPartListActivity : CommonVMActivity<PartListViewModel>(), View.OnClickListener {

    override fun setPageName(): String = "辅修-阶段列表"
    /**
     * Assigned in getLayoutView; every later binding access relies on that having run first.
     */
    private lateinit var binding: FlipActivityPartListBinding
    var mAdapter: PartListtRcyAdapter? = null

    var mUnitBean: UnitInfoBean? = null
    var mUnitVoiceBean: UnitVoiceBean? = null
    /**
     * Required unit number; it is the only field in every request body, and an empty value ends
     * the screen in initView.
     */
    var mUnitNo = ""
    /**
     * Rebuilt from scratch on each download tap, so it never keeps parts from an earlier list.
     */
    var mPartNos = ""
    var mPageNum = 1
    var mRecycleViewData: ArrayList<PartInfoBean>? = null
    var mPosition = 0

    var mEmptyView: FlipQMUIEmptyViewCustom? = null
    var inflater: LayoutInflater? = null
    /**
     * headView is the static list header added in initRecycleView; headView2 is the voice card
     * built once voice info arrives.
     */
    var headView: View? = null
    var headView2: View? = null

    var foot_icon: ImageView? = null
    var foot_title: TextView? = null
    var foot_desc: TextView? = null
    var rotateAnimation: android.animation.ObjectAnimator? = null
    /**
     * Stays -1 until unit info supplies a version, and starDownLoadPage does nothing while it is
     * -1.
     */
    var mUnitResourceVersion = -1

    override fun getLayoutView(): View {
        binding = FlipActivityPartListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        immersive()
        setActionBarTransparent()
        binding.toolBar.statusPadding()

        inflater = LayoutInflater.from(this)
        requestAudioFocus()
        headView = inflater?.inflate(R.layout.flip_act_partlist_rcv_headview, null)
        mUnitNo = this.intent.getStringExtra(INTENTKEY_UNIT_NO) ?: ""
        // Returning here also skips initRecycleView, so mAdapter and mEmptyView stay null and the
        // observers' null-safe calls on them do nothing.
        if (mUnitNo.isNullOrEmpty()) {
            showToast(this, "无效参数")
            this.finish()
            return
        }


        binding.topbar.ivTopbarRight.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_courselist_topbar_vacabulary)
        binding.topbar.ivTopbarRight1.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_icon_partist_report)
        binding.topbar.ivTopbarRight.setOnClickListener(this)
        binding.topbar.ivTopbarRight1.setOnClickListener(this)
        binding.ivBottomClose.setOnClickListener(this)
        binding.appbarLayout.addOnOffsetChangedListener(OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent: Float = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

            binding.toolBar.background = null
            if (binding.toolBar == null) {
                return@OnOffsetChangedListener
            }
            // 0 means fully expanded, where the large header title is shown and the bar title is
            // hidden; 1 means fully collapsed, with the bar title fully opaque.
            if (percent == 0f) {
                if (binding.topbar.tvTopbarTitle.visibility != View.GONE) {
                    binding.topbar.tvTopbarTitle.visibility = View.GONE
                }
            } else if (percent == 1f) {
                binding.topbar.tvTopbarTitle.alpha = 1f
                if (binding.topbar.tvTopbarTitle.visibility != View.VISIBLE) {
                    binding.topbar.tvTopbarTitle.visibility = View.VISIBLE

                }
            } else {
                if (binding.topbar.tvTopbarTitle.visibility != View.VISIBLE) {
                    binding.topbar.tvTopbarTitle.visibility = View.VISIBLE
                }
                binding.topbar.tvTopbarTitle.alpha = (percent)
            }


        })
        initRecycleView()

    }


    override fun initVMObserve() {

        // The retry action on the empty view re-sends both the part list and unit info requests,
        // the same pair that onResume sends.
        mViewModel.errorPageResponse.observe(this, Observer { it ->
            mEmptyView?.show(it.pageType, it.errorStr) {
                mViewModel.requestPartListData(requestPartListDataParams())
                mViewModel.requestUnitInfo(requestPartListDataParams())
            }
        })

        mViewModel.requestUnitVioce.observe(this, Observer { it ->

            it?.let {
                mUnitVoiceBean = it
                // Sets the ring's maximum to the voice length; type 1 events later set progress on
                // that same scale.
                binding.circleProgressBar.setMaxValue(it.explainVoiceLength ?: 0)
                // Checking or unchecking the play box sends a start or pause command for this
                // unit's explanation audio to the media service.
                binding.cbPaly.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        MediaServiceIntentUtil.playingmusic(this, FlipMediaService.STARTPLAY_MUSIC, it.explainVoiceUrl ?: "")
                    } else {
                        MediaServiceIntentUtil.playingmusic(this, FlipMediaService.PAUSE_MUSIC, it.explainVoiceUrl ?: "")
                    }
                }
                // Inflated with no parent and added below as a list header, so the card scrolls
                // with the parts.
                headView2 = inflater?.inflate(R.layout.flip_act_partlist_rcv_foot_view, null)
                foot_icon = headView2?.findViewById(R.id.iv_icon)
                val cl_item_voice = headView2?.findViewById<ConstraintLayout>(R.id.cl_item_voice)
                foot_title = headView2?.findViewById(R.id.tv_foot_title)
                foot_desc = headView2?.findViewById(R.id.tv_foot_desc)
                binding.tvLongtime.text = DateUtil.getGapTime(it.explainVoiceLength ?: 0)
                binding.tvBottomTitle?.let { title ->
                    title.text = it.unitTitle
                }
                // The bottom bar and the header card share the same behaviour: open the voice page
                // with the whole bean, or toast if the H5 URL is empty.
                binding.llBottomMedia.setOnClickListener { _ ->
                    if (!TextUtils.isEmpty(it.explainH5Url)) {
                        val intent = Intent(this, FlipUnitVoiceActivity::class.java)
                        intent.putExtra(INTENTKEY_PARAM, it)
                        startActivity(intent)
                    } else {
                        showToast(this, "播放页面地址无效")
                    }

                }
                cl_item_voice?.setOnClickListener { _ ->
                    if (!TextUtils.isEmpty(it.explainH5Url)) {
                        val intent = Intent(this, FlipUnitVoiceActivity::class.java)
                        intent.putExtra(INTENTKEY_PARAM, it)
                        startActivity(intent)
                    } else {
                        showToast(this, "播放页面地址无效")
                    }
                }
                Glide.with(this).load(it.explainPicUrl).into(foot_icon!!)
                Glide.with(this).load(it.explainPicUrl).into(binding.ivBottomIcon!!)
                foot_title?.setText(it.unitTitle)
                foot_desc?.setText(
                    DateUtil.getGapTime(it.explainVoiceLength ?: 0) +
                            "\t\t\t" + BytesUtil.bytes2kb((it.explainVoiceSize ?: 0).toLong())
                )
                mAdapter?.setHeaderView(headView2)
                mAdapter?.setHeaderAndEmpty(true)
                // One full turn every 3 seconds; repeatCount -1 repeats it without end and the
                // linear interpolator keeps the speed even. Type 2 events pause and resume it.
                rotateAnimation = ObjectAnimator.ofFloat(binding.ivBottomIcon, "rotation", 0f, 360f).setDuration(3000L)
                rotateAnimation?.run {
                    this.repeatCount = -1
                    rotateAnimation?.interpolator = LinearInterpolator()
                    rotateAnimation?.start()
                }

            }
        })


        mViewModel!!.requestPartListData.observe(this,
            Observer {
                // The whole list arrives in one response and load-more is disabled, so the adapter
                // is told at once that there is nothing more to load.
                mAdapter?.replaceData(it.list!!)
                mAdapter?.loadMoreEnd()
            })

        mViewModel!!.requestUnitInfo.observe(this,
            Observer { it: UnitInfoBean ->
                mUnitBean = it
                // A wordsFlag of 1 shows the vocabulary button; INVISIBLE hides it but keeps its
                // space in the top bar.
                if (1 == it.wordsFlag) {
                    binding.topbar.ivTopbarRight.visibility = View.VISIBLE
                } else {
                    binding.topbar.ivTopbarRight.visibility = View.INVISIBLE
                }
                binding.topbar.tvTopbarTitle.text = it.unitTitle
                // Unit 1 Colours and Patterns
                binding.tvTitle.text = (if (it.unitNum ?: 0 > 0) ("Unit " + it.unitNum) else "") + " " + it.unitTitle
                binding.tvDesc.text = it.unitDesc
                binding.tvLabel.text = it.unitLevel
                mUnitResourceVersion = it.unitResourceVersion ?: -1
                Glide
                    .with(this)
                    .load(it.unitCoverPic)
                    .into(binding.ivBgTop)
            })


    }

    override fun onClick(v: View?) {
        // Ignores a repeat tap on the same view that isOnDoubleClick treats as too quick.
        if (OnClickUtils.isOnDoubleClick(v)) return

        when (v) {
            binding.topbar.ivTopbarRight1 -> {
                mStartActivity(
                    FlipStudyReportActivity::class.java,
                    mutableListOf(INTENTKEY_UNIT_NO to mUnitNo)
                )
            }
            binding.topbar.ivTopbarRight -> {
                // Stops the explanation audio before opening the words page; the report page
                // leaves playback running.
                MediaServiceIntentUtil.playingmusic(this, FlipMediaService.STOP_MUSIC)
                mStartActivity(
                    FlipUnitWordsActivity::class.java,
                    mutableListOf(
                        INTENTKEY_UNIT_NO to mUnitNo
                        , INTENTKEY_TITLE to binding.topbar.tvTopbarTitle.text.toString()
                    )
                )
            }

            binding.ivBottomClose -> {
                MediaServiceIntentUtil.playingmusic(this, FlipMediaService.STOP_MUSIC)
                hideBottomMadia()
            }
        }
    }

    /**
     * Does nothing if the bar is already showing or no voice info has loaded yet. Otherwise it
     * adds 50dp of bottom padding so the content is not hidden by the bar, then slides the bar up
     * over 200 ms.
     */
    fun showBottomMadia() {
        if (binding.clBottom.visibility == View.VISIBLE) {
            return
        }
        if (mUnitVoiceBean == null) {
            return
        }
        binding.colContent.setPadding(0, 0, 0, QMUIDisplayHelper.dpToPx(50))
        binding.clBottom.visibility = View.VISIBLE
        var yoyo = YoYo.with(Techniques.SlideInUp)
            .duration(200)
            .repeat(0)
            .onEnd { animator ->

            }
        yoyo.playOn(binding.clBottom)
    }

    /**
     * Reverses showBottomMadia by removing the padding and hiding the bar without animation.
     */
    fun hideBottomMadia() {
        if (binding.clBottom.visibility != View.GONE) {
            binding.colContent.setPadding(0, 0, 0, QMUIDisplayHelper.dpToPx(0))
            binding.clBottom.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread. Type 2 syncs the play state, type 1 updates progress and type
     * 3 hides the bar; a null or other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefreshVoiceMediaUI) {

        when (event.type) {
            null -> return
            2 -> { //显示底部浮动框
                showBottomMadia()
                 // When this changes the box, the listener set in the voice observer also runs and
                 // sends the matching start or pause command.
                 binding.cbPaly.isChecked = event.isPaly ?: false
                if(event.isPaly ?: false){ //开启图标旋转动画
                    rotateAnimation?.resume()
                }else{//暂停图标旋转动画
                    rotateAnimation?.pause()
                }
            }

            1 -> {
                showBottomMadia()
                // Progress is on the scale set from explainVoiceLength, which is also what
                // tvLongtime formats.
                binding.circleProgressBar.setProgress(event.position ?: 0, true)
            }
            3 -> { //隐藏底部浮动框
                hideBottomMadia()
            }
            else -> return
        }

    }

    private fun initRecycleView() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        // Starts empty; the part list observer later replaces the adapter data with the server
        // list.
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = manager
        mAdapter = PartListtRcyAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()


        mEmptyView = FlipQMUIEmptyViewCustom(this)
        // Shows nothing until errorPageResponse posts an error, then offers the retry described
        // there.
        mAdapter?.setEmptyView(mEmptyView)
        // header view
        mAdapter?.setHeaderView(headView)
        mAdapter?.setHeaderAndEmpty(true)



        mAdapter?.setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { _, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) return@setOnItemClickListener

            // The first block runs once permission is granted; the second shows the denial message
            // it receives.
            this.showRequestPermissionDialog(
                {
                    mPosition = position
                    val obj = if (mAdapter == null || mAdapter!!.data == null) null else mAdapter!!.data[position]
                    // A status of 0 marks a locked part, which only gets a hint toast; any other
                    // status goes to the download page.
                    if (obj?.status == 0) {
                        showToast(this, "别急，要耐心按解步骤锁学习喔！")
                        return@showRequestPermissionDialog
                    }
                    starDownLoadPage(obj!!)
                },
                {
                    showToast(this, it)
                })


        }
    }

    fun starDownLoadPage(obj: PartInfoBean) {

        if (mUnitResourceVersion != -1) {
            mPartNos = ""
            // The inner obj shadows the parameter, so the tapped part is still read from the
            // parameter below. For example, parts p1, p2 and p3 give "p1,p2,p3", whatever each
            // part's status.
            mAdapter?.data?.forEachIndexed { index, obj ->
                if (index < mAdapter?.data!!.size - 1) {
                    mPartNos += obj.partNo + ","
                } else {
                    mPartNos += obj.partNo
                }
            }

            // Stops the audio before leaving for the download page.
            MediaServiceIntentUtil.playingmusic(this, FlipMediaService.STOP_MUSIC)

            // Passes the unit, course, resource version, tapped part and the comma-joined list of
            // all parts as string extras.
            val map = HashMap<String, String>()
            map[INTENTKEY_UNIT_NO] = mUnitNo
            map[INTENTKEY_COURSE_NO] = mUnitBean?.courseNo ?: ""
            map[INTENTKEY_UNIT_RESOURCE_Version] = mUnitResourceVersion.toString()
            map[INTENTKEY_PART_NO] = obj.partNo ?: ""
            map[INTENTKEY_PART_NOs] = mPartNos
            mStartActivityWithMapParams(FlipDownloadResouceActivity::class.java, map)


        }
    }

    override fun initData() {
        mViewModel.requestUnitVioce(requestPartListDataParams())
    }

    /**
     * The same one-field body, carrying just the unit number, is used for the voice, part list and
     * unit info requests.
     */
    private fun requestPartListDataParams(): JSONObject {
        val json = JSONObject()
        json["unitNo"] = mUnitNo
        return json
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the pages opened here reloads part statuses and
        // unit info.
        mViewModel.requestPartListData(requestPartListDataParams())
        mViewModel.requestUnitInfo(requestPartListDataParams())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the endless rotation and sends the close command to the media service, which
        // ends playback along with the screen.
        rotateAnimation?.cancel()
        MediaServiceIntentUtil.playingmusic(this, FlipMediaService.CLOSE_SERVICE)
    }

    /**
     * Returning true turns on EventBus for this screen, which onMessageEvent depends on.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }

}

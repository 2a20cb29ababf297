/*
 * Shows one course unit's list of parts, a collapsing header with the unit's details and a bottom
 * player for the unit's explanation audio, with the data loaded through an MVP presenter. initView
 * reads the UnitListBean from the intent and sets up the app bar and list. initData asks for the
 * voice data once, and onResume asks for the part list and unit info each time the screen comes
 * back. The presenter's success callbacks fill the views. Tapping an unlocked part stores its
 * position and requests a resource URL, and onResourceUrlSuccess uses that position to open the
 * download screen. EventBus events from the media service show, update or hide the bottom bar.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_PART_NO
import com.zalravia.common.config.INTENTKEY_PART_NOs
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.INTENTKEY_UNIT_RESOURCE_Version
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.BytesUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.initRadiusAndShadow
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityPartListBinding
import com.zalravia.universal.others.flipped.activity.DownloadResouceActivity
import com.zalravia.universal.others.flipped.activity.UnitVoiceActivity
import com.zalravia.universal.others.flipped.adapter.PartListtRcyAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.PartListData
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.bean.UnitVoiceBean
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreshVoiceMediaUI
import com.zalravia.universal.others.flipped.mvp.contract.PartListContract
import com.zalravia.universal.others.flipped.mvp.model.PartListModel
import com.zalravia.universal.others.flipped.mvp.presenter.PartListPresenter
import com.zalravia.universal.others.flipped.services.MediaService
import com.zalravia.universal.others.flipped.services.MediaServiceIntentUtil
import com.zalravia.universal.others.flipped.util.setLabelBackground
import com.zalravia.universal.utils.IntentUtilLanren
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under RouteConfig.LR_AI_PARTLIST, and createView returns this activity,
 * so the activity itself is the contract's View.
 */
@Route(path = RouteConfig.LR_AI_PARTLIST)
class AIPartListActivity : BaseMvpActivity<PartListContract.Model, PartListContract.View, PartListPresenter>(),
    PartListContract.View, View.OnClickListener {
    /**
     * Assigned in getLayoutView, so every other access assumes the layout has already been
     * inflated.
     */
    private lateinit var binding:ActivityPartListBinding
    /**
     * Sent as "unitNo" in every request body built here, and is an empty string when the intent
     * carries no unit bean.
     */
    var mUnitNo: String ="";
    /**
     * Rebuilt from scratch on each resource success as a comma-joined list of all part numbers.
     */
    var mPartNos: String=""
    override fun setPageName(): String = "轻课-阶段列表"

    /**
     * Must run before initView, because initView and the later callbacks all go through binding.
     */
    override fun getLayoutView(): View {
        binding=ActivityPartListBinding.inflate(layoutInflater)
        return binding.root
    }

    var mAdapter: PartListtRcyAdapter? = null
    var mRecycleViewData: ArrayList<PartListData>? = null
    /**
     * Stays null until the voice data arrives, so play and pause events received before then leave
     * the icon still.
     */
    var rotateAnimation:ObjectAnimator?=null
    var mPageNum = 1
    var mEmptyView: QMUIEmptyViewCustom? = null
    var mUnitBean:UnitListBean?=null
    var headView: View? = null
    var headView2: View? = null
    var inflater: LayoutInflater? = null
    var foot_title: TextView? = null
    var foot_desc: TextView? = null
    var foot_icon: ImageView? = null
    override fun initView(savedInstanceState: Bundle?) {
        inflater = LayoutInflater.from(this)
        requestAudioFocus()
        IntentUtilLanren.pauseAudioService(this)
        headView = inflater?.inflate(R.layout.act_partlist_rcv_headview, null)
        // The nullable cast gives null when the extra is absent, which leaves the unit number ""
        // and the resource version -1.
        mUnitBean=intent.getSerializableExtra(INTENTKEY_PARAM) as UnitListBean?
        mUnitNo=mUnitBean?.unitNo ?: ""
        // -1 marks an unusable version, and onResourceUrlSuccess refuses to continue with it.
        mUnitResourceVersion = mUnitBean?.unitResourceVersion ?: -1
        binding.topBar.ivTopbarRight.setOnClickListener(this)
        binding.topBar.ivTopbarRight1.setOnClickListener(this)
        binding.ivBottomClose.setOnClickListener(this)
        // The collapse fraction is |offset| / totalScrollRange; with a range of 300 and an offset
        // of -150 it is 0.5, so the title alpha becomes 0.5. Visibility changes only at the two
        // ends: hidden at 0, shown fully opaque at 1.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var maxScroll: Int = appBarLayout.totalScrollRange
            var percentage = (Math.abs(verticalOffset)).toFloat() / maxScroll.toFloat()
            binding.toolbar.background=null
            if (binding.toolbar != null) {
                if (percentage == 0f) {
                    if (
                        binding.topBar.tvTopbarTitle.visibility != View.GONE) {
                        binding.topBar.tvTopbarTitle.visibility = View.GONE
                    }

                } else if (percentage == 1f) {
                    binding.topBar.tvTopbarTitle.setAlpha(1f)
                    if (binding.topBar.tvTopbarTitle.visibility !=
                        View.VISIBLE
                    ) {
                        binding.topBar.tvTopbarTitle.visibility =
                            View.VISIBLE
                    }

                } else {
                    binding.topBar.tvTopbarTitle.setAlpha(percentage)
                }
            }
        })
        initRecycleView();
    }
    override fun onClick(v: View) {
        // Ignores rapid repeat taps, so a double tap cannot open the same screen twice.
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }
        // Each branch stops the media service first, so audio does not keep playing behind the
        // next screen.
        if (v == binding.topBar.ivTopbarRight1) { //生词本
            MediaServiceIntentUtil.playingmusic(this, MediaService.STOP_MUSIC);
            var mBundle= Bundle()
            mBundle.putString(INTENTKEY_UNIT_NO,mUnitNo)
            // The title passed along is whatever the top bar shows at that moment, which is the
            // unit title once unit info has loaded.
            mBundle.putString(INTENTKEY_TITLE,binding.topBar.tvTopbarTitle.text.toString())
            RouteFactory.go("/flip/unitWords", mBundle)
        } else if (v == binding.topBar.ivTopbarRight) {  //笔记
            MediaServiceIntentUtil.playingmusic(this, MediaService.STOP_MUSIC);

            var intent = Intent(this, UnitNotesActivity::class.java)
            // Passes mUnitBean, which onUnitInfoDatasSuccess may already have replaced with
            // fresher data.
            intent.putExtra(INTENTKEY_PARAM,mUnitBean)
            startActivity(intent)
        } else if (v == binding.ivBottomClose) {
            MediaServiceIntentUtil.playingmusic(this, MediaService.STOP_MUSIC);
            hideBottomMadia();
        }
    }

    /**
     * The 50dp bottom padding keeps the list from sitting under the bar. The visibility check
     * makes the slide-in play only once, not on every progress event.
     */
    fun showBottomMadia() {
        if (binding.clBottom.visibility != View.VISIBLE){
            binding.colContent.setPadding(0,0,0,QMUIDisplayHelper.dpToPx(50))
            binding.clBottom.visibility=View.VISIBLE
            YoYo.with(Techniques.SlideInUp)
                .duration(200)
                .repeat(0)
                .onEnd {

                }
                .playOn(binding.clBottom);
        }
    }
    fun hideBottomMadia() {
        if (binding.clBottom.visibility != View.GONE){
            // Removes the padding that showBottomMadia added, so the content fills the screen
            // again.
            binding.colContent.setPadding(0,0,0,QMUIDisplayHelper.dpToPx(0))
            binding.clBottom.visibility=View.GONE
        }
    }

    /**
     * Delivered on the main thread, and only because EventBusEnabled returns true. Type 1 updates
     * progress, type 2 syncs the play state and the icon rotation, type 3 hides the bar; any other
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefreshVoiceMediaUI) {
        when (event.type) {
            1 -> {
                showBottomMadia();
                binding.circleProgressBar.setProgress(event.position ?: 0, true);
            }
            2 -> {
                showBottomMadia();
                // If the checked state changes, the listener set in onUnitVoiceDatasSuccess also
                // fires and sends a start or pause command to the media service.
                binding.cbPaly.setChecked(event.isPaly ?: false);
                if (event.isPaly ?: false) {
                    rotateAnimation?.resume()
                } else {
                    rotateAnimation?.pause()
                }
            }
            3 ->hideBottomMadia();

        }
    }

    /**
     * The adapter wraps mRecycleViewData. The header and the empty view are shown together, and
     * load-more is turned off because the whole list arrives in one response.
     */
    private fun initRecycleView() {
        var layoutManager = LinearLayoutManager(this);
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList()
        binding.rcvList.layoutManager = layoutManager
        mAdapter = PartListtRcyAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this, false)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setHeaderView(headView)
        mAdapter?.setHeaderAndEmpty(true)
        mAdapter?.setEnableLoadMore(false);
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (OnClickUtils.isOnDoubleClick(view)) {
                return@OnItemClickListener
            }
            // Recorded before the request so that onResourceUrlSuccess can tell which part was
            // tapped.
            mPosition=position
            val item = mAdapter?.data?.get(position)
            if (item != null) {
                // A status of 0 blocks the part with a toast and sends no request; a null status
                // or any other value goes on to the resource request.
                if (item.status!==null&&item.status == 0) {
                    showToast(this@AIPartListActivity, "别急，要耐心按解步骤锁学习喔！")
                    return@OnItemClickListener
                }
            }
            mPresenter?.requestResource(getResourceParams())
        })
        mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

        })
    }

    //获取阶段列表
    private fun requestPartListDataParams(): JSONObject{
        var params= JSONObject()
        params.put("unitNo", mUnitNo)
        return params
    }

    /**
     * Reads the current mUnitResourceVersion, which comes from the intent at first and is
     * overwritten when unit info loads.
     */
    fun getResourceParams(): JSONObject{
        var params= JSONObject()
        params.put("unitNo", mUnitNo)
        params.put("unitResourceVersion", mUnitResourceVersion)
        return params
    }

    /**
     * Only reloads when logged in. It hides the bottom bar because returning from another screen
     * may leave it showing stale playback state.
     */
    override fun onResume() {
        super.onResume()
        if (DBUtil.isLogin()) {
            mPresenter?.requestPartListData(requestPartListDataParams());
            mPresenter?.requestUnitInfo(requestPartListDataParams())
            hideBottomMadia();
        }
    }

    override fun initData() {
        // Runs once per screen instance, unlike the part-list and unit-info requests in onResume.
        mPresenter?.requestUnitVioce(requestPartListDataParams());
    }

    /**
     * The tapped item is read through mPosition. The join adds a comma after every part except the
     * last, so parts P1, P2, P3 give "P1,P2,P3".
     */
    override fun onResourceUrlSuccess(url: String) {
        var item=mAdapter?.data?.get(mPosition)
        // Stops before any navigation when neither the intent nor unit info supplied a version.
        if (mUnitResourceVersion==-1) {
            showToast(this, "无效资源版本（${mUnitResourceVersion}）");
            return
        }
        mPartNos="";
        mAdapter?.data?.forEachIndexed { index, partItemBean ->
            if (index< mAdapter?.data!!.size-1) {
                mPartNos = mPartNos+partItemBean.partNo+","
            }else{
                mPartNos = mPartNos+partItemBean.partNo
            }
        }
        MediaServiceIntentUtil.playingmusic(this, MediaService.STOP_MUSIC);
        var params= HashMap<String, String>()
        params[INTENTKEY_UNIT_NO]=mUnitNo
        params[INTENTKEY_UNIT_RESOURCE_Version]=mUnitResourceVersion.toString()
        // Falls back to an empty part number when the item or its partNo is null.
        params[INTENTKEY_PART_NO]=item?.partNo?:""
        params[INTENTKEY_PART_NOs]=mPartNos
        params[INTENTKEY_URL]=url
        mStartActivityWithMapParams(DownloadResouceActivity::class.java,params)
    }

    /**
     * -1 means no valid version is known yet.
     */
    var mUnitResourceVersion:Int=-1;
    var mPosition: Int=0;  //点击的下标

    /**
     * Replaces mUnitBean, so the notes screen opened later gets this data. A unitNum of 3 shows as
     * "Unit 3".
     */
    override fun onUnitInfoDatasSuccess(datas: UnitListBean) {
        mUnitBean=datas
        binding.topBar.tvTopbarTitle.text = datas.unitTitle;
        binding.tvTitle.text=datas.unitTitle
        binding.tvDesc.text=datas.unitDesc
        binding.tvLabel.text=datas.unitLevel
        binding.tvLabel.setLabelBackground()
        // A null version from the server becomes -1, which later blocks the resource download.
        mUnitResourceVersion=datas.unitResourceVersion?:-1
        binding.tvLearningNum.text="Unit "+datas.unitNum
        Glide.with(this).load(datas.unitCoverPic).into(binding.ivBgTop)
    }

    override fun onPartListDataSuccess(datas: List<PartListData>) {
        // loadMoreEnd marks the list as complete, since there is no paging.
        mAdapter?.replaceData(datas)
        mAdapter?.loadMoreEnd()
    }

    /**
     * The progress maximum is explainVoiceLength, so type-1 event positions must use the same
     * unit. The checkbox listener sends start or pause to the media service with the voice URL.
     */
    override fun onUnitVoiceDatasSuccess(datas: UnitVoiceBean) {
        binding.circleProgressBar.setMaxValue(datas.explainVoiceLength ?: 0);
        binding.cbPaly.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MediaServiceIntentUtil.playingmusic(
                    this,
                    MediaService.STARTPLAY_MUSIC,
                    datas.explainVoiceUrl?:""
                )
            } else {
                MediaServiceIntentUtil.playingmusic(
                    this,
                    MediaService.PAUSE_MUSIC,
                    datas.explainVoiceUrl?:""
                )
            }
        })
        // Builds a second header card for the voice entry, which takes the place of headView when
        // setHeaderView is called below.
        headView2 = inflater?.inflate(R.layout.act_partlist_rcv_foot_view, null)
        foot_icon = headView2?.findViewById(R.id.iv_icon)
        var item_layout: ConstraintLayout?= headView2?.findViewById(R.id.cl_item_voice)
        foot_title = headView2?.findViewById(R.id.tv_foot_title)
        foot_desc = headView2?.findViewById(R.id.tv_foot_desc)
        headView2?.findViewById<QMUILinearLayout>(R.id.qmui_ll_bg)?.let { it.initRadiusAndShadow() }
        binding.tvLongtime.text= DateUtil.getGapTime(datas.explainVoiceLength?:0)
        binding.tvBottomTitle?.text=datas.unitTitle
        // The bottom bar and the header card open the same voice page, and both open it only when
        // explainH5Url is non-empty.
        binding.llBottomMedia.setOnClickListener {
            if (!TextUtils.isEmpty(datas.explainH5Url)) {
                var intent=Intent(this,UnitVoiceActivity::class.java)
                intent.putExtra(INTENTKEY_PARAM,datas)
                startActivity(intent);
            }else{
                showToast(this, "播放页面地址无效")
            }
        }
        item_layout?.setOnClickListener{
            if (!TextUtils.isEmpty(datas.explainH5Url)) {
                var intent=Intent(this,UnitVoiceActivity::class.java)
                intent.putExtra(INTENTKEY_PARAM,datas)
                startActivity(intent);
            }else{
                showToast(this, "播放页面地址无效")
            }
        }
        Glide.with(this).load(datas.explainPicUrl).into(foot_icon!!)
        Glide.with(this).load(datas.explainPicUrl).into(binding.ivIcon)
        foot_title?.text = datas.unitTitle
        // Shows the formatted duration and the size in kilobytes, separated by tab characters.
        foot_desc?.setText(DateUtil.getGapTime(datas.explainVoiceLength ?: 0) + "\t\t\t" + BytesUtil.bytes2kb((datas.explainVoiceSize ?: 0).toLong()))
        mAdapter?.setHeaderView(headView2)
        // Spins the cover icon once every 3 seconds at constant speed with no end. It starts right
        // away, and type-2 events then pause and resume it.
        rotateAnimation = ObjectAnimator.ofFloat(binding.ivIcon, "rotation", 0f, 360f)
            .setDuration(3000)
        rotateAnimation?.repeatCount = ObjectAnimator.INFINITE//设置动画重复次数，这里-1代表无限
        rotateAnimation?.interpolator = LinearInterpolator() // 匀速
        rotateAnimation?.start()
    }

    override fun showErrorPage(type: Int, desc: String?) {
        // The retry action reloads only the part list, not unit info or voice data.
        mEmptyView?.show(type) { mPresenter?.requestPartListData(requestPartListDataParams()); }
    }

    override fun createView(): PartListContract.View {
        return this
    }

    /**
     * The factory methods return new presenter and model instances for the base MVP class to
     * connect.
     */
    override fun createPresenter(): PartListPresenter {
        return PartListPresenter()
    }

    override fun createModel(): PartListContract.Model {
        return PartListModel()
    }

    /**
     * Tells the base activity to register for EventBus, which onMessageEvent relies on.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endless rotation and shuts down the media service when the screen is
        // destroyed.
        rotateAnimation?.cancel()
        MediaServiceIntentUtil.playingmusic(this, MediaService.CLOSE_SERVICE);
    }
}

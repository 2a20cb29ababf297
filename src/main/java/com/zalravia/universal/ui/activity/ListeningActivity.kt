/*
 * Runs the audio listening screen for the program item that AudioService currently holds. The
 * screen shows a tabbed pager with an optional lecture page, the program page and a read mode
 * page, plus a seek bar with time labels, transport buttons and an A–B repeat overlay. Seek and
 * play/pause reach the service as Intents carrying a COMMOND extra, while pause, speed and A–B
 * type are set by direct calls. Progress comes back as PlayerEvent objects on RxBus, and setPlayer
 * turns each one into the shared position_selected, timestamp_now and timestamp_all values. The
 * next/last, seek, A–B and correction code all read those values. onCreate's init steps must run
 * in order, because later steps read the entity that initView loads, and every subscription
 * registered there is removed in onDestroy.
 */
package com.zalravia.universal.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.statusbar.immersive
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.AppConfig
import com.zalravia.common.config.INTENTKEY_FileName
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_PROGRAMNO
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.config.INTENTKEY_IS_UGC
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.horizontalSwipeSensitive
import com.zalravia.common.util.showToast
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.getBundleSize
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.DownloadEvent
import com.zalravia.common.util.rx.event.ListeningChangeEvent
import com.zalravia.common.util.rx.event.PlayerEvent
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog
import com.zalravia.library_model.bean.WordsTranslateData
import com.zalravia.library_model.eventbus.EventListeningProgram
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.LrcEntity
import com.zalravia.universal.R
import com.zalravia.universal.base.BaseUIShare
import com.zalravia.universal.constant.TypeConstant
import com.zalravia.universal.db.material.programcontent.IProgramContentDao
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory
import com.zalravia.universal.dialog.ExportDialog
import com.zalravia.universal.dsl.addOnTabSelectedListenerDSL
import com.zalravia.universal.mvvm.activity.KnowledgeCenterActivity
import com.zalravia.universal.mvvm.fragment.ProgramFragment
import com.zalravia.universal.mvvm.fragment.ProgramLectureFragment
import com.zalravia.universal.mvvm.fragment.ReadModeFragment
import com.zalravia.universal.mvvm.viewmodel.RecommendViewModel
import com.zalravia.universal.pop.AudioListenListDialog
import com.zalravia.universal.pop.ListeningMoreSettingDialog
import com.zalravia.universal.pop.RecommendBottomDialog
import com.zalravia.universal.pop.ShareDialog
import com.zalravia.universal.service.AudioService
import com.zalravia.universal.ui.fragment.ListeningMainDrawableFragment
import com.zalravia.universal.ui.fragment.ListeningMainWebviewFragment
import com.zalravia.universal.utils.AnalyzeUtil
import com.zalravia.universal.utils.DensityUtil
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.PackageUtil
import com.zalravia.universal.utils.PopupWindowUtil
import com.zalravia.universal.utils.PreferenceUtil
import com.zalravia.universal.utils.ShareUtil
import com.zalravia.universal.utils.TimeUtil
import com.zalravia.universal.utils.VipUtil
import com.zalravia.universal.utils.skin.SkinManager
import com.zalravia.universal.utils.isDarkMode
import com.zalravia.universal.utils.setImageTintList
import com.zalravia.universal.utils.setBackgroundTintList
import com.zalravia.universal.utils.setTextColor
import java.io.Serializable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.xutils.view.annotation.ContentView
import org.xutils.view.annotation.ViewInject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * xUtils binds these view fields from the layout by id. Several fields share one id, such as
 * tv_time_left and mTvTimeCurrent or rl_bar1_play and mRlBar1Play, so a change made through either
 * name shows on the same view.
 */
@ContentView(R.layout.activity_listening_main_normal)
class ListeningActivity : BaseUIShare(), View.OnClickListener {
    @ViewInject(R.id.iv_ad_vip)
    var iv_ad_vip: ImageView? = null

    @ViewInject(R.id.rl_program_desc_channel)
    var rl_program_desc_channel: RelativeLayout? = null

    @ViewInject(R.id.tv_program_desc_channel_name)
    var tv_program_desc_channel_name: AppCompatTextView? = null

    @ViewInject(R.id.ll_bottom_control)
    var bottomController: View? = null

    @ViewInject(R.id.fl_placeholder)
    var fl_placeholder: FrameLayout? = null

    @ViewInject(R.id.v_bottom_split)
    var v_bottom_split: View? = null

    @ViewInject(R.id.seekbar)
    var seekbar: SeekBar? = null

    @ViewInject(R.id.tv_time_left)
    var tv_time_left: TextView? = null

    @ViewInject(R.id.tv_time_right)
    var tv_time_right: TextView? = null

    @ViewInject(R.id.tv_time_left)
    var mTvTimeCurrent: TextView? = null

    @ViewInject(R.id.tv_time_right)
    var mTvTimeDuration: TextView? = null

    @ViewInject(R.id.ll_bar2)
    var mLLBar2: LinearLayout? = null

    @ViewInject(R.id.rl_bar1_circulate)
    var mRlBar1Circulate: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_speed)
    var rl_bar2_speed: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_speed)
    var mRlBar2Speed: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_ab)
    var mRlBar2AB: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_next)
    var mRlBar1Next: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_expand)
    var mRlBar1Expand: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_last)
    var mRlBar1Last: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_play)
    var mRlBar1Play: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_play)
    var rl_bar1_play: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_speak)
    var mRlBar2Speak: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_ce)
    var mRlBar2CE: RelativeLayout? = null

    @ViewInject(R.id.tv_title)
    var mTvTitle: TextView? = null

    @ViewInject(R.id.rl_bar2_intensive)
    var mRlBar2Intensive: RelativeLayout? = null

    @ViewInject(R.id.tab_program)
    var tab_program: TabLayout? = null

    @ViewInject(R.id.vp_program)
    var mViewpager: ViewPager2? = null

    @ViewInject(R.id.rl_notice)
    var mRlNotice: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_set_a)
    var mRlABA: RelativeLayout? = null

    @ViewInject(R.id.tv_ab_center)
    var mTvABCenter: TextView? = null

    @ViewInject(R.id.rl_ab_set_b)
    var mRlABB: RelativeLayout? = null

    @ViewInject(R.id.ll_ab_a)
    var ll_ab_a: LinearLayout? = null

    @ViewInject(R.id.ll_ab_b)
    var ll_ab_b: LinearLayout? = null

    @ViewInject(R.id.rl_ab_reset)
    var mRlABClear: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_exit)
    var mRlABExit: RelativeLayout? = null

    @ViewInject(R.id.rl_ab)
    var mRlAB: RelativeLayout? = null

    @ViewInject(R.id.rl_ab)
    var rl_ab: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_main)
    var rl_ab_main: RelativeLayout? = null

    @ViewInject(R.id.rl_back)
    var mRlBack: ImageView? = null

    @ViewInject(R.id.rl_set)
    var mRlSet: ImageView? = null

    @ViewInject(R.id.rl_share)
    var mRlShare: ImageView? = null

    @ViewInject(R.id.rl_note)
    var rl_note: ImageView? = null

    @ViewInject(R.id.tv_bar1_play)
    var mTvBar1Play: TextView? = null

    @ViewInject(R.id.tv_bar1_play)
    var tv_bar1_play: TextView? = null

    @ViewInject(R.id.tv_bar1_circulate)
    var mTvBar1Circulate: TextView? = null

    @ViewInject(R.id.tv_bar2_speed)
    var mTvBar2Speed: TextView? = null

    @ViewInject(R.id.tv_bar2_speed)
    var tv_bar2_speed: TextView? = null

    @ViewInject(R.id.tv_bar2_ce)
    var mTvBar2CE: TextView? = null

    @ViewInject(R.id.iv_program_channel)
    var iv_program_channel: AppCompatImageView? = null

    @ViewInject(R.id.rl_program_channel)
    var rl_program_channel: RelativeLayout? = null

    @ViewInject(R.id.tv_program_channel_name)
    var tv_program_channel_name: AppCompatTextView? = null

    @ViewInject(R.id.rl_top)
    var rl_top: LinearLayout? = null

    @ViewInject(R.id.ll_bottom_setting)
    var ll_bottom_setting: LinearLayout? = null

    @ViewInject(R.id.ll_divider)
    var ll_divider: TextView? = null

    @ViewInject(R.id.rl_seek)
    var mRlSeek: RelativeLayout? = null

    @ViewInject(R.id.ll_bottom_control)
    var ll_bottom_control: LinearLayout? = null

    @ViewInject(R.id.tv_bar2_speak_text)
    var tv_bar2_speak_text: TextView? = null

    @ViewInject(R.id.tv_bar2_speak)
    var tv_bar2_speak: TextView? = null

    @ViewInject(R.id.rl_ab_exit_text)
    var rl_ab_exit_text: TextView? = null

    @ViewInject(R.id.rl_ab_reset_text)
    var rl_ab_reset_text: TextView? = null

    @ViewInject(R.id.tv_bar2_ab)
    var tv_bar2_ab: TextView? = null

    @ViewInject(R.id.tv_bar2_intensive)
    var tv_bar2_intensive: TextView? = null

    @ViewInject(R.id.tv_bar2_speed_text)
    var tv_bar2_speed_text: TextView? = null

    @ViewInject(R.id.tv_bar2_ce_text)
    var tv_bar2_ce_text: TextView? = null

    @ViewInject(R.id.tv_bar2_ab_text)
    var tv_bar2_ab_text: TextView? = null

    @ViewInject(R.id.tv_bar2_intensive_text)
    var tv_bar2_intensive_text: TextView? = null

    @ViewInject(R.id.rl_bar1_last_text)
    var rl_bar1_last_text: TextView? = null

    @ViewInject(R.id.rl_bar1_next_text)
    var rl_bar1_next_text: TextView? = null

    @ViewInject(R.id.rl_bar1_expand_text)
    var rl_bar1_expand_text: TextView? = null

    @ViewInject(R.id.ll_program)
    var ll_program: LinearLayoutCompat? = null

    @ViewInject(R.id.rl_notice_read)
    var rl_notice_read: ImageView? = null

    //阅读模式提示
    @ViewInject(R.id.read_mode_guide_view)
    var read_mode_guide_view: FrameLayout? = null

    //阅读模式提示
    @ViewInject(R.id.read_mode_guide_image)
    var read_mode_guide_image: ImageView? = null

    //阅读模式提示
    @ViewInject(R.id.read_mode_guide_pop_image)
    var read_mode_guide_pop_image: ImageView? = null

    private var isAdPaused = false
    /**
     * This singleton is fetched in onCreate, and the activity finishes before any other setup when
     * it is null. The later !! uses rely on it being present.
     */
    private var audioService: AudioService? = null
    /**
     * Kept so that download events can mark the download as finished in the dialog that is open.
     * It is replaced by a new dialog each time the settings button is tapped.
     */
    private var moreSettingDialog: ListeningMoreSettingDialog? = null
    private var listenListDialog: AudioListenListDialog? = null
    /**
     * Controls the ll_bottom_setting panel. The panel is made non-draggable and starts hidden, so
     * only the expand button and tab changes move it between HIDDEN and COLLAPSED.
     */
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var commonNavigator: CommonNavigator? = null

    /**
     * Each Rx subscription field is removed from RxSubscriptions before it is replaced, so running
     * an init method again does not leave a second subscriber. All of them are removed in
     * onDestroy.
     */
    private var sbPlayer: Subscription? = null


    //午夜模式切换
    private var sbDayNight: Subscription? = null

    //下载事件订阅
    private var sbDownload: Subscription? = null
    private var sbStatusChange: Subscription? = null
    private var sbShare: Subscription? = null

    override fun setPageName(): String ="听力-音频"

    /**
     * Current program item, refreshed from AudioService by initView and initAdapter. The share,
     * correction, note and routing code read its prefix and filename.
     */
    private var entity: CategoryProgramItemEntity.DatasBean? = null
    /**
     * Timed sentence list of the current item. It is replaced only when the service holds a
     * non-null one, so the previous item's lines stay when the service reports none.
     */
    private var messageEntity: LrcEntity? = null
    /**
     * Holds one of Type_Normal, Type_WebView or Type_Drawable, taken from the Key_Show_Type extra.
     * It decides the middle page and whether lrc text is passed on or blanked.
     */
    private var programType = 0

    /**
     * tabs and fragments are parallel lists: a title's index in tabs is its page's index in
     * fragments. changeProgramData inserts and removes at index 0 in both lists to keep them
     * aligned.
     */
    val tabs = ArrayList<String>()
    private val fragments: MutableList<Fragment> = ArrayList()
    var fragmentAdapter: FragmentStateAdapter? = null

    /**
     * 引荐 start
     * */
    private var isGetRecommendInfo: Boolean = false
    /**
     * Supplies ad, recommendation, share code and word lookup results as observables, which
     * initEvent subscribes to.
     */
    private val recommendViewModel by viewModels<RecommendViewModel>()
    /**
     * Set from the INTENTKEY_IS_UGC extra. When true, the read mode page is left out, the share
     * button stays visible and the tab listener returns at once.
     */
    private var isUGC: Boolean? = false
    /**
     * Created lazily and then reused, so showRecommendDialog checks whether this one instance is
     * already showing or added before showing it.
     */
    private val recommendBottomDialog by lazy {
        RecommendBottomDialog()
    }

    /**
     * The init steps run in a fixed order. initView loads entity from the service before initShare
     * reads its prefix, and initAdapter fills messageEntity, which the button state depends on.
     * initDate reads the seek bar width, which is zero until layout, so it is posted 200 ms later
     * instead of running here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConfig.isBottomPlayerClose = false
        audioService = AudioService.getInstance()
        // Without a service there is nothing to show or control, so the screen closes immediately
        // and none of the init steps run.
        if (audioService == null) {
            finish()
            return
        }
        initPackage()
        initView()
        initOnclick()
        initEvent()
        initDB()
        initAdapter()
        initShare()
        initSpeed()
        seekbar?.postDelayed({
            initDate()
        }, 200)

    }

    /**
     * A per-prefix speed, defaulting to 1, takes priority over the global speed. The global speed
     * is applied only when the prefix speed is exactly 1. Example: prefix 1.5 with global 0.8
     * gives 1.5, and prefix 1 with global 0.8 gives 0.8. Neither call saves the value back, since
     * isNeedSavePrefix is false.
     */
    private fun initSpeed() {
        val speed = TypeConstant.getSpeed(this)
        val prefixSpeed: Number =
            audioService?.getCurrProgramItem()?.prefix?.let { TypeConstant.getPrefixSpeed(it) } ?: 1
        changeSpeed(prefixSpeed.toFloat(), false)
        if (prefixSpeed.toFloat() == 1f) {
            if (speed == 1f) return
            changeSpeed(speed, false)
        }
    }

    private var programContentDao: IProgramContentDao? = null
    private fun initDB() {
        programContentDao = IProgramContentFactory.getInstance().get()
    }

    /**
     * Runs after initView, so entity is already loaded. VIP programs have the share button hidden.
     */
    private fun initShare() {
        entity?.apply {
            if (VipUtil.isVipPrograme(prefix)) {
                hideShare()
            }
        }
    }

    private fun hideShare() {
        mRlShare?.visibility = View.GONE
    }

    /**
     * One listed package name hides the share button, and so does PackageUtil.isSpecial. The other
     * two listed package names change nothing.
     */
    private fun initPackage() {
        when (PackageUtil.getNowApplication(this@ListeningActivity)) {
            "com.binfenenglish.kouyutong" -> hideShare()
            "com.lanrenxue.nce" -> {
            }
            "com.binfenenglish.elrivio" -> {
            }
        }
        if (PackageUtil.isSpecial(this@ListeningActivity))
            hideShare()
    }

    /**
     * Reads the item and the launch extras before building the pages, because initTabAndViewPager
     * branches on programType and isUGC.
     */
    private fun initView() {
        entity = audioService?.getCurrProgramItem()
        programType = intent.getIntExtra(Key_Show_Type, Type_Normal)
        val shouldGo2Lecture = intent.getBooleanExtra(INTENTKEY_TYPE, false)
        isUGC = intent.getBooleanExtra(INTENTKEY_IS_UGC, false)
        initTabAndViewPager()
        // The !! requires the layout to contain ll_bottom_setting. The sheet starts hidden and
        // cannot be dragged.
        bottomSheetBehavior = BottomSheetBehavior.from(ll_bottom_setting!!)
        bottomSheetBehavior?.isDraggable = (false)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        setSpeedInit()
        initLight()
        //获取后端配置是否展示广告
        recommendViewModel.getShowAd(entity?.filename)
        if (shouldGo2Lecture) {
            // Posted so that the tabs exist when selection runs. Selecting the last tab also fires
            // the tab listener, and playback is paused if it was running.
            tab_program?.post {
                tab_program?.getTabAt(fragments.size - 1)?.select()
                if (audioService?.isPlaying == true) {
                    audioService?.pauseNormalPlayer()
                }
            }
        }
    }

    /**
     * Rebuilds both lists from scratch in page order. The lecture page is added only when
     * explain_ali2 is non-empty, then the page chosen by programType, then the read mode page
     * unless the item is UGC. Example: a normal non-UGC item with lecture text gives the titles
     * 讲义, 精听 and 阅读 over three fragments; without lecture text it gives 精听 and 阅读. An exception is
     * printed and leaves the pager as far as it got.
     */
    private fun initTabAndViewPager() {
        try {

            tabs.clear()
            fragments.clear()
            //“讲义”
            if (!entity?.explain_ali2.isNullOrEmpty()) {
                ll_program?.visibility = View.VISIBLE
                rl_program_desc_channel?.visibility = View.GONE
                tabs.add("讲义")
                fragments.add(
                    ProgramLectureFragment.newInstance(
                        entity?.prefix ?: "",
                        "lecture_" + (entity?.filename ?: ""),
                        entity?.explain_ali2 ?: ""
                    )
                )
            }
            when (programType) {
                Type_Normal -> {
                    fragments.add(
                        ProgramFragment.newInstance(
                            entity?.prefix ?: "",
                            entity?.filename ?: "",
                            entity?.description ?: ""
                        )
                    )
                }
                Type_WebView -> {
                    fragments.add(ListeningMainWebviewFragment())
                    hideShare()
                }
                Type_Drawable -> {
                    fragments.add(ListeningMainDrawableFragment())
                    hideShare()
                }
                else -> fragments.add(
                    ProgramFragment.newInstance(
                        entity?.prefix ?: "",
                        entity?.filename ?: "",
                        entity?.description ?: ""
                    )
                )
            }
            //“精听”
            tabs.add("精听")
            // UGC items get no read mode page and keep the share button visible.
            if (isUGC == false) {
                //普通类型时传入lrc，其他类型传空串
                val isNormalType = programType == Type_Normal
                fragments.add(
                    ReadModeFragment.newInstance(
                        if (isNormalType) entity?.lrc else "",
                        entity?.filename,
                        entity?.mp3
                    )
                )
                // “阅读”
                tabs.add("阅读")
            } else {
                mRlShare?.visibility = View.VISIBLE
            }
            ll_program?.visibility = View.VISIBLE
            rl_program_desc_channel?.visibility = View.GONE
            // Each page's id comes from its fragment instance's identity hash. When
            // changeProgramData inserts or removes the lecture page at index 0, the adapter can
            // match existing pages by id instead of by position. containsItem lets the adapter
            // drop a fragment whose id is no longer in the list.
            fragmentAdapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemId(position: Int): Long {
                    return System.identityHashCode(fragments[position]).toLong()
                }

                override fun containsItem(itemId: Long): Boolean {
                    return fragments.any { System.identityHashCode(it).toLong() == itemId }
                }
            }
            mViewpager?.apply {
                adapter = fragmentAdapter
                // With saving turned off, the pager does not keep its own state across recreation,
                // and pages are rebuilt from the lists.
                isSaveEnabled = false
                horizontalSwipeSensitive()
                // Keeps one page on each side of the current page alive.
                offscreenPageLimit = 1
            }
            tab_program?.let {
                // Titles are looked up in tabs by position, so tabs needs at least as many entries
                // as fragments.
                TabLayoutMediator(it, mViewpager!!) { tab, position -> tab.text = tabs[position] }.attach()
            }

            // UGC items skip this listener entirely. Selecting the last tab hides the bottom
            // controls, placeholder and settings sheet. If audio was playing, it is paused and the
            // read mode guide is shown.
            tab_program?.addOnTabSelectedListenerDSL {
                onTabSelected {
                    if (isUGC == true) return@onTabSelected
                    val selectLecture = it?.position == fragments.size - 1
                    val visibility = if (selectLecture) View.GONE else View.VISIBLE
                    bottomController?.visibility = visibility
                    v_bottom_split?.visibility = visibility
                    fl_placeholder?.visibility = visibility
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    if (selectLecture) {
                        if (audioService?.isPlaying == true) {
                            audioService?.pauseNormalPlayer()
                            showReadModeGuideView()
                        }
                    } else {
                        // The sheet was just set to COLLAPSED, so the simulated expand click takes
                        // onClick's else branch. That branch hides the sheet again, shows
                        // v_bottom_split and removes the placeholder. The 500 ms double-click
                        // check in onClick applies to this click as well.
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        mRlBar1Expand?.performClick()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes every control to onClick, and the !! calls require each of these views in the layout.
     * It also subscribes to download events for the current item.
     */
    private fun initOnclick() {
        mRlNotice!!.setOnClickListener(this)
        mRlBar1Circulate!!.setOnClickListener(this)
        mRlBar2Speed!!.setOnClickListener(this)
        mRlBar2AB!!.setOnClickListener(this)
        mRlBar1Next!!.setOnClickListener(this)
        mRlBar1Last!!.setOnClickListener(this)
        mRlBar1Play!!.setOnClickListener(this)
        mRlBar2Speak!!.setOnClickListener(this)
        mRlBar2CE!!.setOnClickListener(this)
        mRlBar1Expand!!.setOnClickListener(this)
        mRlBar2Intensive!!.setOnClickListener(this)
        mRlABClear!!.setOnClickListener(this)
        mRlABExit!!.setOnClickListener(this)
        mRlBack!!.setOnClickListener(this)
        mRlSet!!.setOnClickListener(this)
        mRlShare!!.setOnClickListener(this)
        seekbar!!.setOnSeekBarChangeListener(seekListener)
        mRlABA!!.setOnClickListener(this)
        mRlABB!!.setOnClickListener(this)
        rl_note?.setOnClickListener(this)
        rl_program_channel!!.setOnClickListener(this)
        rl_program_desc_channel!!.setOnClickListener(this)
        RxSubscriptions.remove(sbDownload)
        // Events for other items are ignored by comparing prefix and filename. Status 1 with type
        // 0 announces that a download started. Status 3 is completion: type 0 updates an open
        // settings dialog, and type 1 reloads the sentence list and leaves any A–B loop. Status 4
        // reports a failure for either type. Exceptions in the handler are printed, and the error
        // callback is empty.
        sbDownload = RxBus.getInstance().toObservable(
            DownloadEvent::class.java
        ).subscribe(
            { downloadEvent ->
                try {
                    entity ?: return@subscribe
                    if (downloadEvent.bean.prefix != entity!!.prefix) return@subscribe
                    if (downloadEvent.bean.filename != entity!!.filename) return@subscribe
                    when (downloadEvent.status) {
                        1 -> {
                            if (downloadEvent.type == 0) {
                                showDefaultToast("已经开启下载~")
                            }
                        }
                        3 -> {
                            when (downloadEvent.type) {
                                0 -> {
                                    if (moreSettingDialog != null) {
                                        moreSettingDialog!!.setDownloadSuccess()
                                        showDefaultToast("下载成功了哦~")
                                    }
                                }
                                1 -> {
                                    // Reset before initAdapter, so the freshly loaded text selects
                                    // its first timed line again.
                                    position_selected = -1
                                    initAdapter()
                                    // 259: AB 播放模式
                                    if (AudioService.Service_Type == AudioService.Service_Type_AB) {
                                        exitAB()
                                    }
                                }
                            }
                        }
                        4 -> {
                            when (downloadEvent.type) {
                                0 -> showDefaultToast("未知错误 请尝试重新下载~")
                                1 -> showDefaultToast("文本加载失败..请尝试退出后重新加载..")
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }) { }
        RxSubscriptions.add(sbDownload!!)
    }

    /**
     * Set from outside through setOrder_id and setError_text. Only go2CorrectionActivity reads
     * them, when the pager's current item is 3.
     */
    private var order_id = 0
    private var error_text: String? = null

    /**
     * Connects three sources. XEventBus keys from the pages carry line jumps, translation resets
     * and word lookups. LiveData comes from recommendViewModel. RxBus streams, delivered on the
     * main thread, carry player progress, share choices and setting changes.
     */
    private fun initEvent() {
        XEventBus.observe(
            this@ListeningActivity,
            "program_position_change"
        ) { position: Int ->
            scrollToPosition(position)
        }
        // Resets the translation display to key 0 and refreshes the label.
        XEventBus.observe(
            this@ListeningActivity,
            "program_show_translation"
        ) { message: String ->
            TypeConstant.setNowPassageCEKey(0)
            initEC()
        }

        XEventBus.observe(
            this@ListeningActivity,
            "event_query_word"
        ) { word: String ->
            showVocabulary(word)
        }
        // The data is always stored in the dialog. The dialog opens only once timestamp_now has
        // reached 1000, so a result that arrives at the very start of playback is stored without
        // being shown.
        recommendViewModel.recommendInfo.observe(this) {
            recommendBottomDialog.setData(it)
            if (timestamp_now < 1000) return@observe
            showRecommendDialog()
        }
        // A refused recommendation sends a play/pause toggle through the play button, which also
        // logs that button's analytics event.
        recommendViewModel.isNoRecommend.observe(this) {
            if (it) {
                rl_bar1_play?.performClick()
            }
        }
        recommendViewModel.shareCodeData.observe(this) {
            ViewUtils.copyToClipboard(this, it, false)
            showToast("已复制分享码，快去粘贴吧~")
        }
        //监听查词
        recommendViewModel.wordInfo.observe(this) {
            showWordTranslateDialog(it)
        }
        // Type 1 means the current item changed, so everything derived from it is rebuilt and an
        // open play list is refreshed. Type 0 is a progress tick. Other types are ignored here,
        // including the PlayerEvent(2) that initAdapter posts.
        RxSubscriptions.remove(sbPlayer)
        sbPlayer = RxBus.getInstance()
            .toObservable(PlayerEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: PlayerEvent ->
                when (t.type) {
                    1 -> {
                        initProgramItem()
                        listenListDialog?.initData()
                    }
                    0 -> setPlayer(t)
                    else -> {}
                }
            }) { }
        RxSubscriptions.add(sbPlayer!!)


        RxSubscriptions.remove(sbShare)
        sbShare = RxBus.getInstance()
            .toObservable(ShareEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shareEvent ->
                goToShare(shareEvent)
            }) { }
        RxSubscriptions.add(sbShare!!)

        // Setting changes from dialogs arrive here. Type 1 updates the speed label; 0 updates the
        // loop icon and resets the service's loop counter; 2 updates the translation label; 3
        // updates the keep-screen-on flag. setEC posts type 2 itself, so its label update runs a
        // second time.
        RxSubscriptions.remove(sbStatusChange)
        sbStatusChange = RxBus.getInstance()
            .toObservable(ListeningChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.type) {
                    1 -> setSpeedInit()
                    0 -> {
                        setCircleInit()
                        audioService?.resetCurrentCircleTimesNow()
                    }
                    2 -> initEC()
                    3 -> initLight()
                    else -> {}
                }
            }) { }
        RxSubscriptions.add(sbStatusChange!!)
    }

    /**
     * Restarts the 10 s ad polling and sends one play/pause toggle only when isAdPaused was true,
     * clearing the flag. It then shows the VIP badge for 5000 ms, and tapping the badge opens the
     * VIP purchase route.
     */
    private fun startGetAdAndPlay() {
        getAd()
        if (isAdPaused) {
            isAdPaused = false
            startOrPausePlayer()
        }
        iv_ad_vip?.visibility = View.VISIBLE
        iv_ad_vip?.postDelayed({ iv_ad_vip?.visibility = View.GONE }, 5000)
        iv_ad_vip?.setOnClickListener {
            RouteFactory.goBuyVip("lanren_app_listening_ad")
        }
    }

    /**
     * True while the user drags the thumb. During that time setPlayer leaves the seek bar and
     * current time label alone, so ticks do not move the thumb under the finger.
     */
    private var isPullSeekBar = false
    /**
     * Progress is measured on a 0..10000 scale of the duration. Example: progress 2500 with a
     * duration of 200000 gives 50000, which is sent as SEEK_TIME with PLAY false. A release with a
     * duration of 0 is ignored, since no position can be computed.
     */
    private val seekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(paramSeekBar: SeekBar) {
            isPullSeekBar = false
            if (0L == timestamp_all) return
            val value = paramSeekBar.progress * timestamp_all / 10000
            val mIntent = Intent(mContext, AudioService::class.java)
            mIntent.putExtra("COMMOND", AudioService.COMMOND_SEEK)
            mIntent.putExtra("SEEK_TIME", value.toInt())
            mIntent.putExtra("PLAY", false)
            IntentUtilLanren.startAudioService(mContext, mIntent)
        }

        override fun onStartTrackingTouch(paramSeekBar: SeekBar) {
            isPullSeekBar = true
        }

        // Called for both user and programmatic changes, so the current time label follows the
        // thumb while dragging, using the same 0..10000 scale.
        override fun onProgressChanged(paramSeekBar: SeekBar, paramInt: Int, paramBoolean: Boolean) {
            val value = paramInt * timestamp_all / 10000
            mTvTimeCurrent!!.text = TimeUtil.returnFormTime(value)
        }
    }

    // 数据修改
    private fun initProgramItem() {
        // The order matters here. position_selected is cleared so initAdapter selects the new
        // item's first line, changeProgramData then adjusts the pages, and exitAB drops the old
        // item's loop.
        position_selected = -1
        initAdapter()
        changeProgramData()
        exitAB()
    }

    /**
     * Keeps the lecture page in step with the new item. An existing lecture page is refreshed when
     * its filename differs, a new one is inserted at index 0 of both lists when newly needed, and
     * it is removed when the item has no lecture text. The lrc is blanked for non-normal types
     * before the item is posted to the pages. Any exception closes the screen.
     */
    private fun changeProgramData() {
        try {
            val programItem = audioService!!.getCurrProgramItem()

            //非普通类型，清空lrc
            if (programType != Type_Normal) {
                programItem.lrc = ""
            }
            XEventBus.post(
                "ListeningProgram", EventListeningProgram(programItem)
            )

            if (!programItem?.explain_ali2.isNullOrEmpty()) {
                if (tabs.contains("讲义")) {
                    val lectureFragment = fragments[tabs.indexOf("讲义")] as? ProgramLectureFragment
                    // Skipped when the page already shows this filename, so the same item does not
                    // reload its lecture.
                    if (lectureFragment != null && lectureFragment.filename != (programItem?.filename ?: "")) {
                        lectureFragment.refreshLectureData(
                            programItem?.prefix ?: "",
                            "lecture_" + (programItem?.filename ?: ""),
                            programItem?.explain_ali2 ?: ""
                        )
                    }
                } else {
                    tabs.add(0, "讲义")
                    fragments.add(
                        0, ProgramLectureFragment.newInstance(
                            programItem?.prefix ?: "",
                            "lecture_" +( programItem?.filename?:""),
                            programItem?.explain_ali2 ?: ""
                        )
                    )

                    // The title was just inserted at index 0, so this notifies index 0 and the
                    // adapter creates the page and shifts the others.
                    fragmentAdapter?.notifyItemInserted(tabs.indexOf("讲义"))
                }
                ll_program?.visibility = View.VISIBLE
                rl_program_desc_channel?.visibility = View.GONE

            } else {
                if (tabs.contains("讲义")) {
                    val removeIndex = tabs.indexOf("讲义")
                    tabs.removeAt(removeIndex)
                    // The fragment is removed only when index 0 holds a lecture page and it is not
                    // the only page. The title has already been removed in either case.
                    if (fragments.size>1 && fragments.first() is ProgramLectureFragment){
                        fragments.removeAt(0)
                        fragmentAdapter?.apply {
                            notifyItemRemoved(0)
                        }
                    }
                }
                ll_program?.visibility = View.VISIBLE
                rl_program_desc_channel?.visibility = View.GONE

            }
        } catch (e: Exception) {
            this@ListeningActivity.finish()
        }
    }

    private var position_selected = -1
    fun scrollToPosition(position: Int) {
        if (-1 != position) {
            position_selected = position
            val mIntent = Intent(mContext, AudioService::class.java)
            mIntent.putExtra("COMMOND", AudioService.COMMOND_SEEK)
            mIntent.putExtra("SEEK_POSITION", position_selected)
            if (messageEntity?.list_message == null || messageEntity?.list_message!!.isEmpty() || position_selected < 0 ||
                position_selected >= (messageEntity?.list_message?.size ?: 0)
            ) {
                mIntent.putExtra("SEEK_TIME", -1)
            } else {
                mIntent.putExtra(
                    "SEEK_TIME",
                    TimeUtil.getTimeMillis(messageEntity?.list_message?.get(position_selected)?.time_start)
                )
            }
            IntentUtilLanren.startAudioService(mContext, mIntent)
        }
    }

    /**
     * Duration and position from the latest PlayerEvent. A duration of 0 means unknown, and the
     * seek, A–B and recommend code then skip their calculations.
     */
    private var timestamp_all: Long = 0
    private var timestamp_now: Long = 0
    /**
     * Stores the tick's times before calling doRecommend, which reads timestamp_all. When a
     * recommendation fires, the rest of the tick is skipped. Otherwise the seek bar takes
     * event.progress on the same 0..10000 scale the listener uses, the play icon follows
     * isPlaying, and any position other than -1 becomes the selected line.
     */
    private fun setPlayer(event: PlayerEvent) {
        val timestamp_all = event.time_duration
        val durationText = TimeUtil.returnFormTime(timestamp_all)
        val timestamp_now = event.time_current
        val currentText = TimeUtil.returnFormTime(timestamp_now)
        this.timestamp_now = timestamp_now
        this.timestamp_all = timestamp_all

        if (doRecommend(currentText!!, durationText!!)) return
        if (!isPullSeekBar) {
            mTvTimeCurrent!!.text = currentText
            seekbar!!.progress = event.progress
        }

        mTvTimeDuration!!.text = durationText
        mTvBar1Play!!.setBackgroundResource(if (event.isPlaying()) R.drawable.icon_program_bottom_video_pause else R.drawable.icon_program_bottom_video_play)
        // 当前播放位置
        val position = event.position
        if (-1 != position) {
            position_selected = position
        }
    }


    // 推荐弹窗 start
    private fun doRecommend(time_now: String, time_duration: String): Boolean {
        // Fires only when recommendations are on, the duration exceeds 1000 and the formatted
        // current time equals the formatted duration. Loop types 1025 and 1026 count as
        // single-item play. The current item counts as last when the list is empty or its first
        // selected entry sits at the final index. Only a single-entry list, or one whose last
        // entry came from a recommendation, then toggles play through the button, requests
        // recommendations and returns true.
        if (!TypeConstant.isOpenRecommend(this)) return false
        if (timestamp_all > 1000 && time_now == time_duration) {
            val circle = TypeConstant.getNowPassageCircleType(this)
            val playList = audioService?.getProgramItemList()
            val isSingle = circle == 1025 || circle == 1026
            val lastIsRecommend = playList?.lastOrNull()?.isFromRecommend == true
            val currIsLast: Boolean = if (playList?.isEmpty() == true) {
                true
            } else {
                playList?.size?.minus(1) == playList?.indexOfFirst {
                    it.isSelected == true
                }
            }
            if (isSingle && currIsLast) {
                if (playList?.size == 1 || lastIsRecommend) {
                    //播放完成
                    rl_bar1_play?.performClick()
                    getRecommendInfo()
                    return true
                }
            }
            LogUtils.i("playListSize:: ${playList?.size}:: player complete")
        }
        return false
    }

    /**
     * If the dialog is already showing, nothing happens. If it is added but not showing, it is
     * dismissed and not shown this time. On accept, every existing entry is deselected, the
     * recommended items are marked selected and appended, and the service restarts list mode with
     * that list. The first recommended item, with lrc blanked for non-normal types, is then posted
     * on RxBus.
     */
    private fun showRecommendDialog() {
        if (recommendBottomDialog.dialog?.isShowing == true) return
        if (recommendBottomDialog.isAdded) {
            recommendBottomDialog.dismiss()
            return
        }
        recommendBottomDialog.show(supportFragmentManager)
        isGetRecommendInfo = false
        recommendBottomDialog.nextClick = {
            val playList = audioService?.getProgramItemList()
            playList?.forEach { item -> item.isSelected = false }
            if (it != null) {
                it.forEach { item ->
                    item.isSelected = true
                }
                playList?.addAll(it)
                audioService?.initListenMode(playList, true)
            }
            RxBus.getInstance()
                .postEvent(EventListeningProgram(it?.first()?.apply { lrc = if (programType == Type_Normal) lrc else "" }))
        }
        // Declining sets isNoRecommend, and its observer in initEvent toggles playback through the
        // play button.
        recommendBottomDialog.cancelClick = {
            recommendViewModel.isNoRecommend.value = true
        }
    }

    //显示查词dialog
    private fun showWordTranslateDialog(data: WordsTranslateData) {
        // When dismissed, the dialog sends a play/pause toggle after the pause made in
        // showVocabulary, and tells the pages to clear their selected words.
        val wordTranslateBottomFragmentDialog = WordTranslateBottomFragmentDialog.newInstance(data)
        wordTranslateBottomFragmentDialog.show(supportFragmentManager, "showWordTranslateDialog")
        wordTranslateBottomFragmentDialog.onDismiss = {
            startOrPausePlayer()
            XEventBus.post("event_clear_select_words", "")
        }
    }


    /**
     * The result comes back through recommendInfo, which initEvent observes.
     */
    private fun getRecommendInfo() {
        recommendViewModel.getRecommendList(audioService?.currProgramItem?.filename)
    }
    // 推荐弹窗 end

    //分享
    private fun goToShare(shareEvent: ShareEvent) {
        // Builds a title, a subtitle (the program description from the DAO, or empty), a link and
        // a picture, with a fixed fallback picture when the item has no icon. Types 0 and 1 share
        // straight through ShareUtil. Types 3 and 4 first check that WeChat is installed, load the
        // picture with Glide and pass the bitmap to a helper inside an IO coroutine. Type 5
        // requests a share code, which shareCodeData copies to the clipboard. A null entity shares
        // nothing.
        entity?.apply {
            recommendViewModel.addGuideVideoAction("share_program_item")
            val getSingleEntity = programContentDao?.getSingleEntity(entity?.prefix)
            val shareTitle = entity!!.title
            val urlTarget = NetWorkConfig.getH5Url() + "#/share/lesson?fileNameStr=" + entity!!.filename
            val shareSubTitle = if (getSingleEntity != null) getSingleEntity.description else ""
            val iconUrl = this?.icon_url
            val picUrl = if (!iconUrl.isNullOrEmpty()) this?.icon_url else "https://images.example/app/icon/180.png"
            when (shareEvent.type) {
                0 -> ShareUtil.share2QQ(
                    this@ListeningActivity,
                    shareTitle,
                    shareSubTitle,
                    urlTarget,
                    picUrl,
                    "",
                    listener
                )
                1 -> ShareUtil.share2Qzone(
                    this@ListeningActivity,
                    shareTitle,
                    shareSubTitle,
                    urlTarget,
                    arrayListOf(picUrl),
                    listener
                )
                3 -> {
                    if (!WechatUtil.getWxApi().isWXAppInstalled) {
                        showBlackStyleToast("没有安装微信")
                        return@apply
                    }
                    Glide.with(this@ListeningActivity).asBitmap().load(picUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                myBitmap: Bitmap,
                                glideAnimation: Transition<in Bitmap>?
                            ) {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    shareBitmapToWeChatSession(
                                        myBitmap,
                                        shareTitle,
                                        shareSubTitle,
                                        urlTarget,
                                        this@ListeningActivity
                                    )
                                }
                            }
                        })
                }
                4 -> {
                    if (!WechatUtil.getWxApi().isWXAppInstalled) {
                        showBlackStyleToast("没有安装微信")
                        return@apply
                    }
                    Glide.with(this@ListeningActivity).asBitmap().load(picUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                myBitmap: Bitmap,
                                glideAnimation: Transition<in Bitmap>?
                            ) {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    shareBitmapToWeChatTimeline(
                                        myBitmap,
                                        shareTitle,
                                        shareSubTitle,
                                        urlTarget,
                                        this@ListeningActivity
                                    )
                                }
                            }
                        })
                }
                5 -> {
                    recommendViewModel.getShareCode(
                        entity?.filename,
                        if (isUGC == true) "ugc" else ""
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing when the current item has no lecture tab; otherwise scrolls the pager to that
     * tab.
     */
    fun switchToLecture() {
        if (tabs.contains("讲义")) {
            mViewpager?.setCurrentItem(tabs.indexOf("讲义"), true)
        }
    }

    /**
     * Keeps the screen on while this window is visible only when the setting is enabled. onDestroy
     * clears the flag again.
     */
    private fun initLight() {
        if (TypeConstant.isAlawaysLight(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Picks the translation label. For bilingual text, the drawable follows the key that setEC
     * cycles: 0, 1, 2 and 3 each have their own label, and any other key uses the key-3 label.
     * Dark mode uses the white variants. English-only text always gets the English label, and
     * other statuses leave the label unchanged.
     */
    private fun initEC() {
        if (messageEntity == null) return
        when (messageEntity?.ecStatus) {
            LrcEntity.ECStatus_EC -> {
                var drawableId: Int
                when (TypeConstant.getNowPassageCEKey()) {
                    0 -> {
                        drawableId = if (isDarkMode()) R.drawable.label_text_all_white else R.drawable.label_text_all
                    }
                    1 -> {
                        drawableId =
                            if (isDarkMode()) R.drawable.label_text_english_white else R.drawable.label_text_english
                    }
                    2 -> {
                        drawableId =
                            if (isDarkMode()) R.drawable.label_text_chinese_white else R.drawable.label_text_chinese
                    }
                    3 -> {
                        drawableId =
                            if (isDarkMode()) R.drawable.label_text_none_white else R.drawable.label_text_none
                    }
                    else -> {
                        drawableId =
                            if (isDarkMode()) R.drawable.label_text_none_white else R.drawable.label_text_none
                    }
                }
                mTvBar2CE?.setBackgroundResource(drawableId)
                return
            }
            LrcEntity.ECStatus_E -> {
                val drawableId = if (isDarkMode()) R.drawable.label_text_english_white else R.drawable.label_text_english
                mTvBar2CE?.setBackgroundResource(drawableId)
            }
        }
    }

    /**
     * Rebuilds the A–B overlay when the screen opens while the service is already in A–B mode. It
     * copies the saved points and takes the duration from the last tick, or from the service if
     * that is 0. When both are 0 it exits A–B instead of dividing. It reads list_ab as A followed
     * by B.
     */
    private fun initDate() {
        if (AudioService.Service_Type != AudioService.Service_Type_AB) {
            return
        }

        seekbar!!.thumb = ContextCompat.getDrawable(this, R.drawable.yellow_oval_thumb)
        mRlAB!!.visibility = View.VISIBLE
        rl_ab_main!!.visibility = View.VISIBLE
        ll_ab_a!!.visibility = View.VISIBLE
        ll_ab_b!!.visibility = View.VISIBLE
        mRlABA!!.visibility = View.INVISIBLE
        mRlABB!!.visibility = View.INVISIBLE
        list_ab.clear()
        list_ab.addAll(audioService!!.list_ab_position)

        var timestamp_all = timestamp_all.toInt()
        if (timestamp_all == 0) {
            timestamp_all = audioService!!.duration
        }
        if (timestamp_all == 0) {
            exitAB()
            return
        }
        // As setABA and setABB place it, the overlay's left margin is A's share of the seekbar width
        // inside a 14 dp inset, and its width the A–B span's share inside a 16 dp inset. Example,
        // ignoring the insets: width 1000, A 30000, B 60000, duration 120000 give 250 and 250.
        val params = rl_ab_main!!.layoutParams as RelativeLayout.LayoutParams
        val spacing = DensityUtil.dip2px(this, 14f)
        /*
      获得A点位置
     */
        params.setMargins(
            (spacing + (seekbar!!.width - spacing * 2) * list_ab[0].toLong() / timestamp_all).toInt(),
            0, 0, DensityUtil.dip2px(this, 14f)
        )
        /*
      获得设置段的宽度
     */
        val ab_width = ((seekbar!!.width.toLong() - DensityUtil.dip2px(this, 16f) * 2) * (list_ab[1] - list_ab[0]) / timestamp_all).toInt()
        // A span narrower than 5 dp is drawn 5 dp wide, while setABB uses 13 dp as its minimum.
        if (ab_width < DensityUtil.dip2px(this, 5f)) {
            params.width = DensityUtil.dip2px(this, 5f)
        } else {
            params.width = ab_width
        }
        rl_ab_main!!.layoutParams = params
    }

    /**
     * 显示AB点
     */
    private fun showAB() {
        // Enters point picking: only the set-A control is shown, and set-B stays hidden until A is
        // set.
        seekbar!!.thumb = ContextCompat.getDrawable(this, R.drawable.yellow_oval_thumb)
        mTvABCenter!!.visibility = View.INVISIBLE
        ll_ab_a!!.visibility = View.INVISIBLE
        ll_ab_b!!.visibility = View.INVISIBLE
        mRlABClear!!.visibility = View.VISIBLE
        mRlAB!!.visibility = View.VISIBLE
        mRlABA!!.visibility = View.VISIBLE
        mRlABB!!.visibility = View.GONE
    }

    /**
     * Holds A and then B as playback positions, in timestamp_now's unit. It holds 0, 1 or 2
     * entries depending on how far picking has gone.
     */
    private val list_ab: MutableList<Int> = ArrayList()


    //设置A
    private fun setABA() {
        // Takes the current playback position as A and moves the overlay's left edge there, using
        // initDate's margin formula. Earlier points are cleared first, and then the set-A control
        // is swapped for set-B. With no known duration it returns without changing anything.
        var timestamp_all = timestamp_all.toInt()
        if (timestamp_all == 0) {
            timestamp_all = audioService!!.duration
        }
        if (timestamp_all == 0) return
        val params = rl_ab_main!!.layoutParams as RelativeLayout.LayoutParams
        val spacing = DensityUtil.dip2px(this, 14f)
        /*
         获得播放指示位置
        */
        params.setMargins(
            (spacing + (seekbar!!.width - spacing * 2) * timestamp_now / timestamp_all).toInt(), 0, 0,
            DensityUtil.dip2px(this, 14f)
        )
        rl_ab_main!!.layoutParams = params

        list_ab.clear()
        list_ab.add(timestamp_now.toInt())
        rl_ab_main!!.visibility = View.VISIBLE
        ll_ab_a!!.visibility = View.VISIBLE
        mRlABA!!.visibility = View.GONE
        mRlABB!!.visibility = View.VISIBLE
    }

    //设置B
    private fun setABB() {
        // B must come after A; otherwise a toast is shown and nothing changes. The overlay width
        // is the A–B share of the seek bar minus two 16 dp insets, with a 13 dp minimum. Example:
        // a 1000 px bar with 48 px insets, A 30000, B 60000 and duration 120000 gives 904 × 30000
        // / 120000 = 226 px. B is then stored and the pair is handed to the service.
        if (list_ab.size == 0 || timestamp_now <= list_ab[0]) {
            showDefaultToast("B点需大于A点")
            return
        }
        val params = rl_ab_main!!.layoutParams as RelativeLayout.LayoutParams
        val spacing = DensityUtil.dip2px(this, 16f)

        /*
         获得设置段的宽度
        */
        var timestamp_all = timestamp_all.toInt()
        if (timestamp_all == 0) {
            timestamp_all = audioService!!.duration
        }
        if (timestamp_all == 0) return
        val ab_width =
            ((seekbar!!.width.toLong() - spacing * 2) * (timestamp_now.toInt() - list_ab[0]) / timestamp_all)
                .toInt()
        if (ab_width < DensityUtil.dip2px(this, 13f)) {
            params.width = DensityUtil.dip2px(this, 13f)
        } else {
            params.width = ab_width
        }
        rl_ab_main!!.setLayoutParams(params)

        list_ab.add(timestamp_now.toInt())
        mRlABB!!.visibility = View.GONE
        mTvABCenter!!.visibility = View.VISIBLE
        ll_ab_b!!.visibility = View.VISIBLE
        startAB()
    }

    //开始跳转
    private fun startAB() {
        // Passes the picked points to AudioService through list_ab_position.
        audioService!!.list_ab_position = list_ab
    }

    /**
     * Hides the A–B bar but keeps the reset control visible for the next showAB.
     */
    private fun hideAB() {
        mRlABClear!!.visibility = View.VISIBLE
        mRlAB!!.visibility = View.GONE
    }

    /**
     * Hides every A–B view and returns the service to Service_Type_Normal. It runs on item
     * changes, after text reloads, and before opening the intensive or read-after screens.
     */
    private fun exitAB() {
        hideAB()//隐藏所有关于AB的UI
        rl_ab_main!!.visibility = View.GONE//隐藏可拖动的那个View
        seekbar!!.thumb = ContextCompat.getDrawable(this, R.drawable.yellow_oval_thumb)
        audioService!!.setServiceType(AudioService.Service_Type_Normal)
    }

    //重设AB
    private fun resetAB() {
        exitAB()
        showAB()
    }

    /**
     * Refreshes entity, the sentence list, the title and the program names from the service. When
     * the first line has a start time, it becomes the selected line, which enables the sentence
     * buttons through isButtonEnable. The method posts PlayerEvent(2) and may show the first-run
     * guide. It returns early when there is no sentence list.
     */
    private fun initAdapter() {
        entity = audioService!!.getCurrProgramItem()
        if (audioService!!.messageEntity != null) {
            messageEntity = audioService!!.messageEntity
        }

        if (entity != null) {
            if (!TextUtils.isEmpty(entity!!.title)) {
                mTvTitle!!.text = entity!!.title
            }
        }
        if (messageEntity == null) return
        initEC()
        if (messageEntity!!.list_message.size != 0 && !TextUtils.isEmpty(messageEntity!!.list_message[0].time_start)) {
            messageEntity!!.list_message[0].setIsSelected(true)
            position_selected = 0
        }
        tv_program_channel_name?.text = entity?.program_title ?: ""
        tv_program_desc_channel_name?.text = entity?.program_title ?: ""
        RxBus.getInstance().postEvent(PlayerEvent(2))
        showGuide()
    }

    private var adTimer: Timer? = null

    /**
     * Undoes the setup in order. Every Rx subscription is removed, the skin listener is
     * unregistered, the ad timer is cancelled and keep-screen-on is cleared, all before the base
     * teardown.
     */
    override fun onDestroy() {
        LogUtils.i("ListeningActivity::onDestroy")
        RxSubscriptions.remove(sbDownload)
        RxSubscriptions.remove(sbShare)
        RxSubscriptions.remove(sbStatusChange)
        RxSubscriptions.remove(sbPlayer)
        RxSubscriptions.remove(sbDayNight)
        SkinManager.getInstance().unregister(this)
        stopGetAd()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    /**
     * OnClickUtils drops a second click on the same view within 500 ms. Most branches log an
     * analytics event after acting, including when the action was refused with a toast.
     */
    override fun onClick(v: View) {
        if ((OnClickUtils.isOnDoubleClick(v, 500))) {
            return
        }
        when (v.id) {
            R.id.rl_ab_exit -> {
                exitAB()
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_ab_exit)
                )
            }
            R.id.rl_ab_reset -> {
                resetAB() //重置ab
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_ab_reset)
                )
            }
            R.id.rl_ab_set_a -> setABA()
            R.id.rl_ab_set_b -> setABB()
            R.id.rl_back -> finishAfterTransition()
            // Needs a valid selected line. Loop type 514 turns the single-sentence loop off; any
            // other type turns it on, with a warning when A–B mode is active. The icon is
            // refreshed in both cases.
            R.id.rl_bar1_circulate -> {
                if (isButtonEnable) {
                    if (AudioService.CIRCLE_TYPE == 514) {
                        audioService!!.startSingleCircle(false)
                    } else {
                        if (AudioService.Service_Type == AudioService.Service_Type_AB) {
                            showDefaultToast("我们将优先进行AB模式播放哦~")
                        }
                        audioService!!.startSingleCircle(true)
                    }
                    setCircleInit()
                } else {
                    showDefaultToast(getString(R.string.listening_single_error_notice))
                }
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_circle)
                )
            }

            // Toggles the settings sheet between HIDDEN and COLLAPSED. The placeholder is shown
            // while the sheet is up, and the split line only while the sheet is hidden.
            R.id.rl_bar1_expand -> {
                if (bottomSheetBehavior != null && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    v_bottom_split?.visibility = View.INVISIBLE
                    fl_placeholder?.visibility = View.VISIBLE
                    return
                }
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                v_bottom_split?.visibility = View.VISIBLE
                fl_placeholder?.visibility = View.GONE
            }
            R.id.rl_bar1_last -> {
                if (isButtonEnable) {
                    if (messageEntity != null) {
                        if (position_selected >= 1) {
                            if (messageEntity!!.list_message[position_selected - 1].time_start != null) {
                                lastClick()
                            }
                        }
                    }
                } else {
                    showDefaultToast(getString(R.string.listening_refused_error_notice))
                }
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_last)
                )
            }
            R.id.rl_bar1_next -> {
                if (isButtonEnable) {
                    if (messageEntity != null) {
                        if (position_selected < messageEntity!!.list_message.size - 1 && position_selected >= -1) {
                            if (messageEntity!!.list_message[position_selected + 1].time_start != null) {
                                nextClick()
                            }
                        }
                    }
                } else {
                    showDefaultToast(getString(R.string.listening_refused_error_notice))
                }

                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_next)
                )
            }
            R.id.rl_bar1_play -> {
                startOrPausePlayer()
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_play)
                )
            }
            // Refuses to start A–B picking while the service is already in A–B mode.
            R.id.rl_bar2_ab -> {
                if (AudioService.Service_Type != AudioService.Service_Type_AB) {
                    showAB()
                } else {
                    showDefaultToast("当前已处于ab状态~")
                }

                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_ab)
                )
            }
            R.id.rl_bar2_ce -> {
                setEC()
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_ce)
                )
            }
            // Leaves A–B first, sets the service to intensive mode, and opens the intensive screen
            // at the selected line. mIntent is retargeted with setClass before each launch.
            R.id.rl_bar2_intensive -> {
                if (isButtonEnable) {
                    exitAB()
                    AudioService.Service_Type = AudioService.Service_Type_Intensive
                    mIntent.setClass(mContext, ListeningIntensiveActivity::class.java)
                    mIntent.putExtra("Key_Position", position_selected)
                    startUI(mIntent)
                } else {
                    showDefaultToast(getString(R.string.listening_intensive_error_notice))
                }
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_write)
                )
            }
            // Pauses playback and passes the selected line, the audio path and the whole sentence
            // list, as a Serializable, to the read-after screen.
            R.id.rl_bar2_speak -> {
                if (isButtonEnable) {
                    exitAB()
                    stopServicePlayer()
                    mIntent.setClass(mContext, ProgramReadAfterActivity::class.java)
                    mIntent.putExtra(INTENTKEY_POSITION, position_selected)
                    mIntent.putExtra(INTENTKEY_URL, audioService!!.playPath)
                    mIntent.putExtra(INTENTKEY_PARAM, messageEntity as Serializable?)
                    mIntent.putExtra(
                        INTENTKEY_FileName,
                        entity?.filename ?: ""
                    )
                    startUI(mIntent)
                } else {
                    showDefaultToast(getString(R.string.listening_record_error_notice))
                }
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_listening_speak)
                )
            }

            // The popup reports the chosen speed, and changeSpeed applies it and saves it under
            // this program's prefix.
            R.id.rl_bar2_speed -> {
                rl_bar2_speed?.let { anchor ->
                    PopupWindowUtil.showSpeedPopup(this@ListeningActivity, anchor, AudioService.speed) {
                        changeSpeed(it ?: 0f)
                    }
                }
            }

            R.id.rl_note -> {
                KnowledgeCenterActivity.startIntent(this, entity?.filename)
            }
            R.id.rl_notice -> {
                mRlNotice!!.visibility = View.GONE
            }
            // Both channel views open the program detail route for the item's prefix, but only
            // this one also passes the ugc type.
            R.id.rl_program_channel -> {
                if (entity != null) {
                    val bundle = Bundle()
                    bundle.putString(INTENTKEY_PROGRAMNO, "${entity?.prefix}")
                    bundle.putString(INTENTKEY_TYPE, if (isUGC == true) "ugc" else "")
                    RouteFactory.go("/go/programDetail", bundle, null)
                }
            }

            R.id.rl_program_desc_channel -> {
                if (entity != null) {
                    val bundle = Bundle()
                    bundle.putString(INTENTKEY_PROGRAMNO, "${entity?.prefix}")
                    RouteFactory.go("/go/programDetail", bundle, null)
                }
            }
            //更多设置
            R.id.rl_set -> {
                // A new dialog is built on each tap and kept in moreSettingDialog, so download
                // completion can reach it. Its callbacks open the play list, the correction
                // screen, the word notebook (after pausing), the report page, or PDF export.
                moreSettingDialog = ListeningMoreSettingDialog()
                val bundle = Bundle()
                bundle.putString("prefix", entity?.prefix)
                moreSettingDialog?.arguments = bundle
                moreSettingDialog?.setListener(object : ListeningMoreSettingDialog.onMoreSettingListener {
                    override fun showListPop() {
                        listenListDialog = AudioListenListDialog()
                        listenListDialog?.show(supportFragmentManager)
                    }

                    override fun correctSentence() {
                        go2CorrectionActivity()
                    }

                    override fun enterNote() {
                        stopServicePlayer()
                        RouteFactory.go("/flip/myWords")
                    }

                    override fun GoReport() {
                        RouteFactory.goWeb(ApiConfig.Instance.HTML_REPORT + "?informFileName=" + entity!!.filename)
                    }

                    // With more than one page, ExportDialog offers two choices. Each choice
                    // exports from the first matching fragment, and the lecture choice shows a
                    // toast when no lecture page exists. With exactly one page, only a
                    // ProgramFragment exports; other page types do nothing.
                    override fun exportText() {
                        if (fragments.size > 1){
                            ExportDialog(this@ListeningActivity,{
                                for (fragment in fragments) {
                                    if (fragment is ProgramFragment){
                                        fragment.generatePdf()
                                        break
                                    }
                                }
                            },{
                                var hasLecture = false
                                for (fragment in fragments) {
                                    if (fragment is ProgramLectureFragment){
                                        fragment.generatePdf()
                                        hasLecture = true
                                        break
                                    }
                                }
                                if (!hasLecture) {
                                    showToast("暂无讲义")
                                }
                            }).show()
                        }else if (fragments.size==1){
                            fragments.first().apply {
                                if (this is ProgramFragment){
                                    generatePdf()
                                }
                            }
                        }
                    }
                })
                moreSettingDialog?.show(supportFragmentManager)
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_setting))
            }
            // Opens the share chooser with the share code option. The choice comes back as a
            // ShareEvent, which goToShare handles.
            R.id.rl_share -> {
                ShareDialog().apply {
                    setShowShareCode(true)
                }.show(supportFragmentManager)
                AnalyzeUtil.bindEvent(
                    mContext,
                    getString(R.string.count_share)
                )
            }
        }
    }

    /**
     * Applies the speed to the service, using 1 when it is null, and updates the label. By default
     * it also stores the speed under the item's prefix, which initSpeed reads next time. initSpeed
     * passes false, so restoring a speed does not rewrite it.
     */
    private fun changeSpeed(speed: Float?, isNeedSavePrefix: Boolean? = true) {
        audioService?.setSpeed(speed ?: 1f)
        tv_bar2_speed?.text = speed.toString() + "x"
        if (isNeedSavePrefix == true){
            entity?.prefix?.let {
                TypeConstant.setPrefixSpeed(it, speed ?: 1f)
            }
        }
    }

    /**
     * True only when a line is selected, the list covers that index and the line has a start time.
     * Example: position 0 in a three-line list whose first line has a start time gives true;
     * position -1 or 3 gives false. It guards last/next, loop, intensive and read-after.
     */
    private val isButtonEnable: Boolean
        get() = -1 != position_selected && messageEntity != null && messageEntity!!.list_message != null && messageEntity!!.list_message.size > position_selected && messageEntity!!.list_message[position_selected].time_start != null

    //中英翻译--切换
    private fun setEC() {
        // Only bilingual text can cycle. The key goes 0 → 1 → 2 → 3 → 0, and the new key is posted
        // to the pages under program_translation_type and then saved. Example: key 2 becomes 3. A
        // key outside 0..3 stays as it is, but the label and the change event still refresh.
        if (messageEntity == null){
            return
        }
        if (messageEntity!!.ecStatus != LrcEntity.ECStatus_EC){
            showDefaultToast("该节目没有翻译")
            return
        }
        when (TypeConstant.getNowPassageCEKey()) {
            0 -> {
                XEventBus.post("program_translation_type", 1)
                TypeConstant.setNowPassageCEKey(1)
            }
            1 -> {
                if (messageEntity == null){
                    showDefaultToast("该节目没有翻译")
                    return
                }
                if (messageEntity!!.ecStatus != LrcEntity.ECStatus_EC){
                    showDefaultToast("该节目没有翻译")
                    return
                }
                XEventBus.post("program_translation_type", 2)
                TypeConstant.setNowPassageCEKey(2)
            }
            2 -> {
                XEventBus.post("program_translation_type", 3)
                TypeConstant.setNowPassageCEKey(3)
            }
            3 -> {
                XEventBus.post("program_translation_type", 0)
                TypeConstant.setNowPassageCEKey(0)
            }
        }
        initEC()
        RxBus.getInstance().postEvent(
            ListeningChangeEvent(2)
        )
    }

    /**
     * Sends COMMOND_START_PAUSE with the last known position as SEEK_TIME. The play button, word
     * dialog dismissal and startGetAdAndPlay all call it.
     */
    private fun startOrPausePlayer() {
        val mIntent = Intent(mContext, AudioService::class.java)
        mIntent.putExtra("COMMOND", AudioService.COMMOND_START_PAUSE)
        mIntent.putExtra("SEEK_TIME", timestamp_now.toInt())
        IntentUtilLanren.startAudioService(mContext, mIntent)
    }

    /**
     * The caller must have checked that position_selected - 1 is a line with a start time, as
     * onClick does.
     */
    private fun lastClick() {
        val mIntent = Intent(mContext, AudioService::class.java)
        mIntent.putExtra("COMMOND", AudioService.COMMOND_SEEK)
        mIntent.putExtra("SEEK_POSITION", position_selected - 1)
        mIntent.putExtra(
            "SEEK_TIME", TimeUtil.getTimeMillis(messageEntity!!.list_message[position_selected - 1].time_start)
        )
        IntentUtilLanren.startAudioService(mContext, mIntent)
    }

    /**
     * The caller must have checked that position_selected + 1 is a line with a start time, as
     * onClick does.
     */
    private fun nextClick() {
        val mIntent = Intent(mContext, AudioService::class.java)
        mIntent.putExtra("COMMOND", AudioService.COMMOND_SEEK)
        mIntent.putExtra("SEEK_POSITION", position_selected + 1)
        mIntent.putExtra(
            "SEEK_TIME", TimeUtil.getTimeMillis(messageEntity!!.list_message[position_selected + 1].time_start)
        )
        IntentUtilLanren.startAudioService(mContext, mIntent)
    }

    /**
     * Shows the service-wide speed, for example 1.25x.
     */
    fun setSpeedInit() {
        mTvBar2Speed?.text =AudioService.speed.toString()+ "x"
    }

    /**
     * Chooses the loop icon from two values: whether the single-sentence loop is on (514) and the
     * loop count index. Counts 2, 4 and 7 have their own labels, while 10000 and any other value
     * use the plain single icon. Dark mode picks the white variants.
     */
    private fun setCircleInit() {
        val circle_type = AudioService.CIRCLE_TYPE
        val circle = TypeConstant.getNowPassageCircleIndex(mContext)
        var drawableId: Int
        // 514: 单句循环已开启
        if (circle_type == 514) {
            when (circle) {
                2 -> {
                    drawableId = if (isDarkMode()) R.drawable.label_cycle_two_selected_white else R.drawable.label_cycle_two_selected
                }
                4 -> {
                    drawableId = if (isDarkMode()) R.drawable.label_cycle_four_selected_white else R.drawable.label_cycle_four_selected
                }
                7 -> {
                    drawableId =
                        if (isDarkMode()) R.drawable.label_cycle_eight_selected_white else R.drawable.label_cycle_eight_selected
                }
                10000 -> {
                    drawableId = if (isDarkMode()) R.drawable.icon_program_single_selected_white else R.drawable.icon_program_single_selected
                }
                else -> {
                    drawableId = if (isDarkMode()) R.drawable.icon_program_single_selected_white else R.drawable.icon_program_single_selected
                }
            }
        } else {
            when (circle) {
                2 -> {
                    drawableId = if (isDarkMode()) R.drawable.label_cycle_two_white else R.drawable.label_cycle_two
                }
                4 -> {
                    drawableId = if (isDarkMode()) R.drawable.label_cycle_four_white else R.drawable.label_cycle_four
                }
                7 -> {
                    drawableId = if (isDarkMode()) R.drawable.label_cycle_eight_white else R.drawable.label_cycle_eight
                }
                else -> {
                    drawableId = if (isDarkMode()) R.drawable.icon_program_single_white else R.drawable.icon_program_single
                }
            }
        }
        mTvBar1Circulate?.setBackgroundResource(drawableId)
    }

    //显示查词dialog
    fun showVocabulary(queryWords: String?) {
        // Pauses playback if it is playing, then asks the view model to look up the word. The
        // answer comes back through wordInfo and opens showWordTranslateDialog. The call is
        // ignored after destruction and for a null word.
        if (isDestroyed) return
        if (audioService?.isPlaying == true) {
            audioService?.pauseNormalPlayer()
        }
        //查词
        queryWords?.apply {
            recommendViewModel.queryWordInfo(this)
        }
    }

    //隐藏查词dialog
    fun hideFragment() {
        // Resumes playback with a direct call on the service rather than an Intent.
        if (isDestroyed) return
        audioService!!.startNormalPlayer()
    }

    fun hideFragmentWithNoPlay() {

    }

    //停止播放器
    fun stopServicePlayer() {
        audioService?.pauseNormalPlayer()
    }

    /**
     * Shown once: the preference flag is stored right after the notice appears. With exactly three
     * pages, the read hint is moved 130 dp from the start.
     */
    private fun showGuide() {
        if (!PreferenceUtil.getBoolean("isShowDefault", this)) {
            mRlNotice!!.visibility = View.VISIBLE
            if (fragments.size == 3) {
                val params = rl_notice_read?.layoutParams as RelativeLayout.LayoutParams
                params.marginStart = DensityUtil.dip2px(this, 130f)
                rl_notice_read?.layoutParams = params
            }
            PreferenceUtil.putBoolean("isShowDefault", this, true)

        }
    }

    //显示阅读模式的引导
    private fun showReadModeGuideView() {
        // The guide has two steps. The first tap swaps the image for the pop image, and the next
        // tap hides the view and stores the flag so the guide stays hidden afterwards. The click
        // listener is set on every call, even when the view stays hidden.
        if (!PreferenceUtil.getBoolean("read_mode_guide", this)) {
            read_mode_guide_view?.visibility = View.VISIBLE
        }
        read_mode_guide_view?.setOnClickListener {
            if (read_mode_guide_pop_image?.visibility == View.VISIBLE) {
                read_mode_guide_view?.visibility = View.GONE
                PreferenceUtil.putBoolean("read_mode_guide", this, true)
                return@setOnClickListener
            }
            read_mode_guide_image?.visibility = View.GONE
            read_mode_guide_pop_image?.visibility = View.VISIBLE
        }
    }

    fun getOrder_id(): Int {
        return order_id
    }

    fun setOrder_id(order_id: Int) {
        this.order_id = order_id
    }

    fun getError_text(): String? {
        return error_text
    }

    fun setError_text(error_text: String?) {
        this.error_text = error_text
    }

    private fun go2CorrectionActivity() {
        if (entity == null) return
        val boolean: Boolean = mViewpager!!.currentItem == 3
        if (!boolean && messageEntity == null) {
            showDefaultToast("暂不支持该操作")
            return
        }
        if (boolean) {
            stopServicePlayer()
            mIntent.setClass(mContext, ErrorCorrectionActivity::class.java)
            mIntent.putExtra("key_English", error_text)
            mIntent.putExtra("key_Chinese", "")
            mIntent.putExtra("key_FileName", entity!!.filename)
            mIntent.putExtra("Key_Prefix", entity!!.prefix)
            mIntent.putExtra("Key_Question_OrderID", order_id)
            startUI(mIntent)
        } else {
            stopServicePlayer()
            mIntent.setClass(
                mContext,
                ErrorCorrectionActivity::class.java
            )

            if (-1 != position_selected) {
                mIntent.putExtra(
                    "key_English",
                    messageEntity!!.list_message[position_selected].english
                )
                mIntent.putExtra(
                    "key_Chinese",
                    messageEntity!!.list_message[position_selected].chinese
                )
            } else {
                if (messageEntity!!.list_message.size <= 0) {
                    showDefaultToast("暂不支持该操作")
                    return
                }
                mIntent.putExtra(
                    "key_English",
                    messageEntity!!.list_message[0].english
                )
                mIntent.putExtra(
                    "key_Chinese",
                    messageEntity!!.list_message[0].chinese
                )
            }
            mIntent.putExtra("key_FileName", entity!!.filename)
            mIntent.putExtra("Key_Prefix", entity!!.prefix)
            startUI(mIntent)
        }
        AnalyzeUtil.bindEvent(mContext, "play_setting_wrong")
    }

    /**
     * Cancels any previous timer, then polls getShowAd immediately and every 10000 ms on the
     * Timer's thread. It starts in onResume and stops in onPause and onDestroy.
     */
    private fun getAd() {
        adTimer?.cancel()
        adTimer = Timer()
        adTimer?.schedule(object : TimerTask() {
            override fun run() {
                recommendViewModel.getShowAd(entity?.filename)
            }

        }, 0, 10000)
    }


    private fun stopGetAd() {
        adTimer?.cancel()
    }

    override fun onPause() {
        stopGetAd()
        LogUtils.i("ListeningActivity::onPause")
        super.onPause()
    }


    override fun onResume() {
        LogUtils.i("ListeningActivity::onResume")
        getAd()
        super.onResume()
    }


    /**
     * Drops the whole saved state when getBundleSize reports more than 1024 × 400 = 409600, so
     * nothing from that bundle is restored. Smaller states are kept as they are.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (outState.getBundleSize() > 1024 * 400L) {
            outState.clear()
        }

    }

    /**
     * Re-applies the theme-dependent labels, then colors backgrounds, text and icon tints for dark
     * or light mode. Dividers are hidden in dark mode, and the status and navigation bars take the
     * background color.
     */
    override fun getUIMode(isDarkMode: Boolean) {
        initEC()
        setCircleInit()
        val bg = if (isDarkMode) getColor(R.color.color_141414) else Color.WHITE
        val tx = if (isDarkMode) getColor(R.color.ranran_aaaaaa) else getColor(R.color.black_333)
        val tx_icon = if (isDarkMode) Color.WHITE else getColor(R.color.black_333)

        ll_bottom_setting?.setBackgroundColor(bg)
        ll_bottom_control?.setBackgroundColor(bg)
        ll_divider?.visibility = if (isDarkMode) View.GONE else View.VISIBLE
        v_bottom_split?.visibility = if (isDarkMode) View.GONE else View.VISIBLE
        rl_ab?.setBackgroundColor(bg)
        rl_top?.setBackgroundColor(bg)
        ll_program?.setBackgroundColor(bg)
        tab_program?.setTabTextColors(tx, getColor(R.color.tab_program_indicator))

        setImageTintList(tx_icon, mRlBack, mRlShare, rl_note, mRlSet, iv_program_channel)
        setBackgroundTintList(
            tx_icon,
            tv_bar2_speak,
            tv_bar2_intensive,
            tv_bar2_ab,
            tv_bar1_play,
            rl_bar1_last_text,
            rl_bar1_next_text,
            rl_bar1_expand_text
        )
        setTextColor(
            tx,
            mTvTitle,
            tv_program_channel_name,
            tv_program_channel_name,
            tv_bar2_ce_text,
            tv_bar2_ab_text,
            tv_bar2_intensive_text,
            tv_bar2_speed,
            tv_bar2_speak_text,
            tv_bar2_speed_text,
            tv_time_left,
            tv_time_right,
            rl_ab_exit_text,
            rl_ab_reset_text
        )
        immersive(bg, !isDarkMode)
        window.navigationBarColor = bg
    }

    /**
     * Values for the Key_Show_Type extra that callers set when opening this screen.
     * initTabAndViewPager treats any unknown value like Type_Normal.
     */
    companion object {
        const val Key_Show_Type = "Key_Show_Type"
        const val Type_Normal = 0
        const val Type_WebView = 1
        const val Type_Drawable = 2

        private val str_special_prefix = arrayOf(
            "nce_us", "nce_uk"
        )

    }
}

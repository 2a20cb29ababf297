/*
 * Drives a full-screen player for one program's audio, which is held and played by the shared
 * AudioService, and shows time, seek bar, play, repeat, English/Chinese mode and A-B repeat
 * controls above a pager of text pages. Playback state comes in as PlayerEvent messages on RxBus,
 * which update the time labels, the seek bar and position_selected. User actions go back out as
 * Intents with a COMMOND extra started through IntentUtilLanren, or as direct calls on the
 * service. The current item and its lyric lines are pulled from the service into entity and
 * messageEntity by initAdapter, and most buttons check position_selected and messageEntity before
 * acting. A-B repeat keeps its A and B times in list_ab, places the strip from the last reported
 * timestamps and the seek bar's pixel width, and hands the pair to the service.
 */
package com.zalravia.universal.mvvm.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.AppConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.DayNightEvent
import com.zalravia.common.util.rx.event.DownloadEvent
import com.zalravia.common.util.rx.event.ListeningChangeEvent
import com.zalravia.common.util.rx.event.PlayerEvent
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog
import com.zalravia.library_model.bean.WordsTranslateData
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.LrcEntity
import com.zalravia.library_model.lanren_entity.LrcEntity.BaseMessageEntity
import com.zalravia.universal.R
import com.zalravia.universal.base.BaseUIShare
import com.zalravia.universal.constant.TypeConstant
import com.zalravia.universal.db.material.programcontent.IProgramContentDao
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory
import com.zalravia.universal.pop.AudioListenListDialog
import com.zalravia.universal.pop.ListeningMoreSettingDialog
import com.zalravia.universal.pop.ShareDialog
import com.zalravia.universal.service.AudioService
import com.zalravia.universal.ui.activity.ErrorCorrectionActivity
import com.zalravia.universal.ui.activity.ListeningIntensiveActivity
import com.zalravia.universal.ui.activity.ProgramReadAfterActivity
import com.zalravia.universal.ui.fragment.ListeningMainDrawableFragment
import com.zalravia.universal.ui.fragment.ListeningMainNormalFragment
import com.zalravia.universal.ui.fragment.ListeningMainWebviewFragment
import com.zalravia.universal.ui.fragment.ListeningNceDetailFragment
import com.zalravia.universal.ui.fragment.ListeningNceQuestionFragment
import com.zalravia.universal.ui.fragment.ListeningNceWordFragment
import com.zalravia.universal.utils.AnalyzeUtil
import com.zalravia.universal.utils.DensityUtil
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.PackageUtil
import com.zalravia.universal.utils.PreferenceUtil
import com.zalravia.universal.utils.TimeUtil
import com.zalravia.universal.utils.VipUtil
import com.zalravia.universal.utils.skin.SkinManager

import java.io.Serializable

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.xutils.view.annotation.ContentView
import org.xutils.view.annotation.ViewInject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@ContentView(R.layout.activity_program)
class ProgramActivity : BaseUIShare(),View.OnClickListener {
    companion object{
        /**
         * Program prefixes, matched without regard to case in initView, that add the three extra
         * pages and show the tab indicator.
         */
        private val specialPrefixes = arrayOf("nce_us", "nce_uk")

        /**
         * 正常
         */
        const val Type_Normal = 0

        /**
         * H5
         */
        const val Type_WebView = 1

        /**
         * Value of the Key_Show_Type extra that selects the drawable page, hides sharing and keeps
         * skin changes.
         */
        const val Type_Drawable = 2

        /**
         * 节目类型
         */
        const val Key_Show_Type = "Key_Show_Type"
    }

    override fun setPageName(): String {
        return "听力-音频"
    }

    @ViewInject(R.id.magic_indicator)
    var magicIndicator: MagicIndicator? = null

    @ViewInject(R.id.vp_bottom)
    var mViewpager: ViewPager? = null

    @ViewInject(R.id.tv_time_left)
    var mTvTimeCurrent: TextView? = null

    @ViewInject(R.id.tv_time_right)
    var mTvTimeDuration: TextView? = null

    @ViewInject(R.id.tv_bar1_play)
    var mTvBar1Play: TextView? = null

    @ViewInject(R.id.rl_bar1_next)
    var mRlBar1Next: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_last)
    var mRlBar1Last: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_play)
    var mRlBar1Play: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_circulate)
    var mRlBar1Circulate: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_intensive)
    var mRlBar2Intensive: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_speed)
    var mRlBar2Speed: RelativeLayout? = null

    @ViewInject(R.id.tv_bar2_speed)
    var mTvBar2Speed: TextView? = null

    @ViewInject(R.id.rl_bar2_ab)
    var mRlBar2AB: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_ce)
    var mRlBar2CE: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_speak)
    var mRlBar2Speak: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_expand)
    var mRlBar1Expand: RelativeLayout? = null

    @ViewInject(R.id.tv_bar1_circulate)
    var mTvBar1Circulate: TextView? = null

    @ViewInject(R.id.tv_bar2_ce)
    var mTvBar2CE: TextView? = null

    @ViewInject(R.id.ll_bar2)
    var mLLBar2: LinearLayout? = null

    @ViewInject(R.id.v_bottom_split)
    var v_bottom_split: View? = null

    @ViewInject(R.id.seekbar)
    var seekbar: SeekBar? = null

    @ViewInject(R.id.rl_ab)
    var mRlAB: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_main)
    var rl_ab_main: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_reset)
    var mRlABClear: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_exit)
    var mRlABExit: RelativeLayout? = null

    @ViewInject(R.id.ll_ab_a)
    var ll_ab_a: LinearLayout? = null

    @ViewInject(R.id.ll_ab_b)
    var ll_ab_b: LinearLayout? = null

    @ViewInject(R.id.tv_ab_center)
    var mTvABCenter: TextView? = null

    @ViewInject(R.id.rl_ab_set_a)
    var mRlABA: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_set_b)
    var mRlABB: RelativeLayout? = null

    @ViewInject(R.id.rl_top)
    var rl_top: RelativeLayout? = null

    @ViewInject(R.id.rl_back)
    var mRlBack: RelativeLayout? = null

    @ViewInject(R.id.rl_set)
    var mRlSet: RelativeLayout? = null

    @ViewInject(R.id.tv_title)
    var mTvTitle: TextView? = null

    @ViewInject(R.id.rl_notice)
    var mRlNotice: RelativeLayout? = null

    @ViewInject(R.id.rl_seek)
    var mRlSeek: RelativeLayout? = null

    @ViewInject(R.id.rl_share)
    var mRlShare: RelativeLayout? = null

    @ViewInject(R.id.ll_bottom_setting)
    var ll_bottom_setting: LinearLayout? = null


    /**
     * Behavior of the bottom settings panel; it starts hidden and is toggled only by the expand
     * button.
     */
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var audioService: AudioService? = null
    /**
     * Display type read from the intent; used for the first page, skin registration and the
     * night-mode check.
     */
    private var programType: Int = 0
    /**
     * Subscriptions are each removed from RxSubscriptions before being replaced and again in
     * onDestroy, so repeated setup leaves no stale listener.
     */
    private var sbPlayer: Subscription? = null
    private var sbShare: Subscription? = null
    private var sbStatusChange: Subscription? = null
    private var sb: Subscription? = null
    private var programContentDao: IProgramContentDao? = null

    //节目相关内容
    private var entity: CategoryProgramItemEntity.DatasBean? = null
    /**
     * Lyric data copied from the service; stays at its last value when the service reports null,
     * and gates almost every line-based action.
     */
    private var messageEntity: LrcEntity? = null
    private var sbDayNight: Subscription? = null
    /**
     * A-B points in playback time: index 0 is A, index 1 is B once setABB succeeds.
     */
    private val list_ab: MutableList<Int> = ArrayList()
    /**
     * True while the user drags the seek bar, so incoming player updates do not move the thumb or
     * overwrite the time label under the finger.
     */
    private var isPullSeekBar: Boolean = false
    /**
     * Current time and total duration from the last PlayerEvent; timestamp_all stays 0 until the
     * first event, which blocks seeking and A-B placement.
     */
    private var timestamp_now: Long = 0L
    private var timestamp_all: Long = 0L

    /**
     * Titles for the indicator; always four entries, which matches the page count only when the
     * special pages are added, and the indicator is shown only in that case.
     */
    private val mIndicateTitles = arrayOf("原文", "词汇", "详解", "习题")
    private var commonNavigator: CommonNavigator? = null
    /**
     * Pages for the pager, filled once in initView: one main page, plus three more for special
     * prefixes.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    private val mViewModel: CommonViewModel by viewModels()

    /**
     * Setup order matters: initView must run first because it creates the pages and reads entity,
     * which initShare then checks. The time-dependent A-B restore is delayed last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, unlike the other setup steps.
        setStatusDisabled()
        super.onCreate(savedInstanceState)
        AppConfig.isBottomPlayerClose = false
        audioService = AudioService.getInstance()
        // Every later step dereferences audioService with !!, so the screen closes at once when no
        // service instance exists.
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
        // Posted on the seek bar so it runs on the main thread 200 ms later; initDate uses
        // seekbar.width, which is 0 until layout has happened.
        seekbar!!.postDelayed({ initDate() }, 200)
    }

    private fun initDB() {
        programContentDao = IProgramContentFactory.getInstance().get()
    }

    private fun initShare() {
        // VIP programs hide the share button; with no current item the button is left as set by
        // earlier checks.
        if (null != entity) {
            val vipProgrameShow = VipUtil.isVipPrograme(entity!!.prefix)
            if (vipProgrameShow) hideShare()
        }
    }

    private fun hideShare() {
        // INVISIBLE rather than GONE, so the button keeps its space in the top bar.
        mRlShare!!.visibility = View.INVISIBLE
    }

    private fun initPackage() {
        // Only one application id hides sharing here; the other listed ids and the second when
        // block leave the screen unchanged.
        when (PackageUtil.getNowApplication(this)) {
            "com.binfenenglish.elrivio" -> {
            }
            "com.binfenenglish.kouyutong" -> hideShare()
            "com.lanrenxue.nce" -> {
            }
        }
        if (PackageUtil.isSpecial(this)) {
            hideShare()
        }
        when (PackageUtil.getNowApplication(this)) {
            "com.example.learningapp" -> {
            }
        }
    }

    private fun initView() {
        // Reads the current item straight from the service; initAdapter reads it again later, so
        // both stay in step with the service.
        entity = audioService!!.currProgramItem
        programType = intent.getIntExtra(Key_Show_Type, Type_Normal)
        // The first page always exists and depends on programType; web-view and drawable pages
        // also hide sharing.
        when (programType) {
            Type_Normal -> {
                fragments.add(ListeningMainNormalFragment())
            }
            Type_WebView -> {
                fragments.add(ListeningMainWebviewFragment())
                hideShare()
            }
            Type_Drawable -> {
                fragments.add(ListeningMainDrawableFragment())
                hideShare()
            }
            else -> {
                fragments.add(ListeningMainNormalFragment())
            }
        }


        // An unknown programType registers no skin listener at all, unlike the normal fallback
        // used for the page above.
        when (programType) {
            Type_Normal -> {
                SkinManager.getInstance().register(this)
            }
            Type_WebView -> {
                SkinManager.getInstance().unregister(this)
            }
            Type_Drawable -> {
                SkinManager.getInstance().register(this)
            }
        }

        var isSpecial = false

        if (entity != null) {
            // return@forEach only skips to the next prefix; the flag stays true once a match is
            // found, so the result is still correct.
            specialPrefixes.forEach {
                if (entity!!.prefix.equals(it, true)) {
                    isSpecial = true
                    return@forEach
                }
            }
        }

        if (isSpecial) {
            fragments.add(ListeningNceWordFragment())
            fragments.add(ListeningNceDetailFragment())
            fragments.add(ListeningNceQuestionFragment())
        }
        // For non-special programs the indicator is hidden even though its adapter still reports
        // four titles.
        magicIndicator!!.setVisibility(if (isSpecial) View.VISIBLE else View.GONE)
        commonNavigator = CommonNavigator(this)
        commonNavigator!!.setAdjustMode(true)

        commonNavigator!!.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mIndicateTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey
                    )
                )
                // Selected colour follows the current skin; setDayNightMode calls
                // notifyDataSetChanged so the titles and the line are rebuilt with the new colour.
                colorTransitionPagerTitleView.selectedColor =
                    if (SkinManager.getInstance().needChangeSkin()) ContextCompat.getColor(
                        context,
                        R.color.skin_green_night
                    ) else ContextCompat.getColor(context, R.color.skin_green)
                colorTransitionPagerTitleView.text = mIndicateTitles[index]
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                // Tapping a title switches the pager, and the pager listener below moves the
                // indicator, so the two stay in sync both ways.
                colorTransitionPagerTitleView.setOnClickListener { mViewpager!!.currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(
                    if (SkinManager.getInstance()
                            .needChangeSkin()
                    ) ContextCompat.getColor(
                        context,
                        R.color.skin_green_night
                    ) else ContextCompat.getColor(context, R.color.skin_green)
                )
                // Line thickness of 1.5 dp converted to pixels for this screen's density.
                linePagerIndicator.lineHeight = DensityUtil.dip2px(this@ProgramActivity, 1.5f).toFloat()
                linePagerIndicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                return linePagerIndicator
            }
        })
        magicIndicator!!.setNavigator(commonNavigator)

        val fragmentsAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }

        // Keeps every page other than the visible one alive; with four pages this is 3, with a
        // single page it is 0.
        mViewpager!!.offscreenPageLimit = fragments.size - 1
        mViewpager!!.adapter = fragmentsAdapter
        // Forwards each pager callback to the indicator so its line tracks swipes as well as taps.
        mViewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magicIndicator!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator!!.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator!!.onPageScrollStateChanged(state)
            }
        })


        // Starts hidden; the expand button toggles between hidden and collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(ll_bottom_setting!!)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

    }

    /**
     * Every control shares one onClick, which switches on the view id.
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

        RxSubscriptions.remove(sb)
        // Download results for any program arrive here; the checks below keep only those whose
        // prefix and filename both match the current item.
        sb = RxBus.getInstance().toObservable(DownloadEvent::class.java)
            .subscribe { downloadEvent: DownloadEvent ->
                try {
                    if (null == entity) return@subscribe
                    if (downloadEvent.bean.prefix != entity!!.prefix) return@subscribe
                    if (downloadEvent.bean.filename != entity!!.filename) return@subscribe
                    val status = downloadEvent.status
                    // status 1 with type 0 shows a download-started toast; 2 does nothing; 3 and 4
                    // are handled by type below.
                    when (status) {
                        1 -> if (downloadEvent.type == 0) showDefaultToast("已经开启下载~")
                        2 -> {

                        }
                        3 -> when (downloadEvent.type) {
                            // Type 0 success is shown only if the settings dialog has been opened,
                            // because only that dialog shows download progress.
                            0 -> if (null != moreSettingDialog) {
                                moreSettingDialog!!.setDownloadSuccess()
                                showDefaultToast("下载成功了哦~")
                            }
                            // Type 1 success means new text is available: the selection is
                            // cleared, lines are reloaded from the service, and any running A-B
                            // repeat is ended since its points may not match the new text.
                            1 -> {
                                position_selected = -1
                                initAdapter()
                                if (AudioService.Service_Type == AudioService.Service_Type_AB) {
                                    exitAB()
                                }
                            }
                        }
                        // Failure toasts differ for the audio download (type 0) and the text load
                        // (type 1).
                        4 -> run {
                            when (downloadEvent.type) {
                                0 -> showDefaultToast("未知错误 请尝试重新下载~")
                                1 -> showDefaultToast("文本加载失败..请尝试退出后重新加载..")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any error while handling an event is printed and swallowed, so one bad event
                    // does not end the subscription.
                    e.printStackTrace()
                }
            }
        RxSubscriptions.add(sb)
    }

    /**
     * Public values passed to the correction screen when the fourth page is shown; this class
     * never assigns them, so they keep whatever other code sets.
     */
    var error_text: String? = null
    var order_id: Int = 0

    /**
     * Applies one type-0 PlayerEvent: stores both timestamps for seeking and A-B placement,
     * updates labels and seek bar, swaps the play/pause icon, and adopts the reported line index
     * unless it is -1.
     */
    private fun setPlayer(playerEvent: PlayerEvent) {
        val time_duration = playerEvent.time_duration
        val strTime = TimeUtil.returnFormTime(time_duration)
        val time_current = playerEvent.time_current
        val strTimeCurrent = TimeUtil.returnFormTime(time_current)
        timestamp_now = time_current
        timestamp_all = time_duration

        // While dragging, the thumb and current-time label are left to the seek listener; the
        // duration and play icon still update.
        if (!isPullSeekBar) {
            mTvTimeCurrent!!.text = strTimeCurrent
            seekbar!!.progress = playerEvent.progress
        }
        mTvTimeDuration!!.text = strTime
        mTvBar1Play!!.setBackgroundResource(if (playerEvent.isPlaying) R.drawable.icon_program_bottom_video_pause else R.drawable.icon_program_bottom_video_play)
        val position = playerEvent.position
        // -1 means the event carries no line, so the previous selection is kept.
        if (-1 != position) {
            position_selected = position
        }
    }

    /**
     * Seek bar progress runs on a 0..10000 scale. Example: progress 2500 with a duration of 200000
     * gives 2500 * 200000 / 10000 = 50000.
     */
    private val seekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Updates only the label while the thumb moves; the actual seek is sent once, when the
        // drag ends.
        override fun onProgressChanged(seekBar: SeekBar, process: Int, fromUser: Boolean) {
            val time_progress = process * timestamp_all / 10000
            mTvTimeCurrent!!.text = TimeUtil.returnFormTime(time_progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            isPullSeekBar = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            isPullSeekBar = false
            // Without a known duration any position would map to 0, so the drag is ignored.
            if (0L == timestamp_all) return
            val time_progress = seekBar.progress * timestamp_all / 10000
            val intent = Intent(mContext, AudioService::class.java)
            intent.putExtra("COMMOND", AudioService.COMMOND_SEEK)
            intent.putExtra("SEEK_TIME", time_progress.toInt())
            // PLAY false asks the service to seek without also starting playback.
            intent.putExtra("PLAY", false)
            IntentUtilLanren.startAudioService(mContext, intent)
        }
    }

    /**
     * Wires the word-lookup result and four RxBus streams; all RxBus handlers observe on the main
     * thread because they touch views.
     */
    private fun initEvent() {
        // Result of showVocabulary's query; the !! assumes the view model never posts null.
        mViewModel.wordInfo.observe(this, Observer { wordData ->
            showWordTranslateDialog(wordData = wordData!!)
        })

        RxSubscriptions.remove(sbPlayer)
        sbPlayer = RxBus.getInstance().toObservable(PlayerEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { playerEvent: PlayerEvent ->
                when (playerEvent.type) {
                    // Type 0 is a progress tick; type 1 means the service changed item, so
                    // selection, lines and A-B state are reset, and the list dialog, if opened,
                    // reloads. Other types, including the 2 this class posts itself, are ignored
                    // here.
                    0 -> setPlayer(playerEvent)
                    1 -> {
                        initProgrameItem()
                        if (null != listenListDialog) {
                            listenListDialog!!.initData()
                        }
                    }
                }
            }
        RxSubscriptions.add(sbPlayer)

        RxSubscriptions.remove(sbShare)
        sbShare = RxBus.getInstance().toObservable(ShareEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { shareEvent: ShareEvent ->
                goToShare(
                    shareEvent
                )
            }
        RxSubscriptions.add(sbShare)

        RxSubscriptions.remove(sbStatusChange)
        sbStatusChange = RxBus.getInstance().toObservable(ListeningChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: ListeningChangeEvent ->
                when (event.type) {
                    0 -> setCircleInit()
                    1 -> setSpeedInit()
                    2 -> initEC()
                    3 -> initLight()
                }
            }
        RxSubscriptions.add(sbStatusChange)

        RxSubscriptions.remove(sbDayNight)
        sbDayNight = RxBus.getInstance().toObservable(DayNightEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setDayNightMode(it.type) }
        RxSubscriptions.add(sbDayNight)
    }

    /**
     * Opens a new bottom sheet for each lookup result under a fixed tag.
     */
    private fun showWordTranslateDialog(wordData: WordsTranslateData) {
        val newInstance = WordTranslateBottomFragmentDialog.newInstance(wordData)
        newInstance.show(supportFragmentManager, "wordTranslateBottomFragmentDialog")
    }

    private fun initProgrameItem() {
        position_selected = -1
        initAdapter()
        exitAB()
    }

    /**
     * Counts the share in analytics by target type, gathers title, description and cover from the
     * stored program content, and shares only after the cover bitmap has loaded.
     */
    private fun goToShare(shareEvent: ShareEvent) {
        if (null == entity) return
        when (shareEvent.type) {
            1, 0 -> AnalyzeUtil.bindEvent(this, getString(R.string.count_share_qq))
            2 -> AnalyzeUtil.bindEvent(this, getString(R.string.count_share_sina))
            3, 4 -> AnalyzeUtil.bindEvent(this, getString(R.string.count_share_wx))
        }
        // Stored content for the prefix; when absent, the description stays empty and the default
        // icon is used.
        val databaseEntity = programContentDao!!.getSingleEntity(entity!!.prefix)

        val title: String? = entity!!.title
        var content: String? = ""
        val icon = "https://cdn.example/app/180.png"

        var imgUrl: String? = icon
        if (null != databaseEntity) {
            content = databaseEntity.description
            if (!TextUtils.isEmpty(databaseEntity.icon_img)) {
                imgUrl = databaseEntity.icon_img
            }
        }

        // Share link is the H5 base plus a lesson route with the current filename as a query
        // value.
        val targetUrl =
            NetWorkConfig.getH5Url() + "#/share/lesson?" + "fileNameStr=" + entity!!.filename

        Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // share the lesson page once the cover image is loaded
                    share(shareEvent.type, title, content, targetUrl, imgUrl, "", resource)
                }

                // If the image never loads, onResourceReady is not called and nothing is shared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Keeps the screen on only while the setting is enabled; onDestroy clears the flag in either
     * case.
     */
    private fun initLight() {
        if (TypeConstant.isAlawaysLight(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Restores the A-B display when the screen opens while the service is already repeating A-B:
     * both labels show, the set-A and set-B buttons hide, and the saved points are copied from the
     * service.
     */
    private fun initDate() {
        if (AudioService.Service_Type == AudioService.Service_Type_AB) {
            seekbar!!.thumb = ContextCompat.getDrawable(
                this,
                R.drawable.yellow_oval_thumb
            )
            mRlAB!!.visibility = View.VISIBLE
            rl_ab_main!!.visibility = View.VISIBLE
            ll_ab_a!!.visibility = View.VISIBLE
            ll_ab_b!!.visibility = View.VISIBLE
            mRlABA!!.visibility = View.INVISIBLE
            mRlABB!!.visibility = View.INVISIBLE
            list_ab.clear()
            list_ab.addAll(audioService!!.list_ab_position)
            // Duration falls back to the service because no PlayerEvent may have arrived yet; with
            // both 0 the strip cannot be placed, so A-B mode is ended.
            var time_duration = timestamp_all.toInt()
            if (0 == time_duration) time_duration = audioService!!.duration
            if (0 == time_duration) {
                exitAB()
                return
            }
            val layoutParams = rl_ab_main!!.layoutParams as RelativeLayout.LayoutParams
            val dp14 = DensityUtil.dip2px(this, 14f)
            val dp16 = DensityUtil.dip2px(this, 16f)
            // As in setABA, the strip starts at the A point with a 14dp inset on each side.
            // Example: a 1000 px bar, an inset of 42 px and A at 30000 of 120000 give
            // 42 + 916 / 4 = 271 px.
            layoutParams.setMargins(
                (dp14 + (seekbar!!.width - dp14 * 2) * list_ab[0].toLong() / time_duration).toInt(),
                0,
                0,
                DensityUtil.dip2px(this, 14f)
            )
            // Expects the service list to hold A then B. The strip width is the A-B span scaled to
            // the bar less setABB's 16dp inset on each side; e.g. a span of 12000 out of 120000
            // on a 1000 px bar with a 48 px inset gives 90 px.
            var width =
                ((seekbar!!.width - dp16 * 2) * (list_ab[1] - list_ab[0]).toLong() / time_duration).toInt()
            // A very short span is still drawn at least 5 dp wide so it stays visible.
            if (width < DensityUtil.dip2px(this, 5f)) {
                width = DensityUtil.dip2px(this, 5f)
            }
            layoutParams.width = width
            rl_ab_main!!.layoutParams = layoutParams
        }
    }

    /**
     * Enters the setting stage of A-B: only the set-A button and the clear button show; the
     * service mode is not changed until startAB.
     */
    private fun showAB() {
        seekbar!!.thumb = ContextCompat.getDrawable(
            this,
            R.drawable.yellow_oval_thumb
        )
        mTvABCenter!!.visibility = View.INVISIBLE
        ll_ab_a!!.visibility = View.INVISIBLE
        ll_ab_b!!.visibility = View.INVISIBLE
        mRlABClear!!.visibility = View.VISIBLE
        mRlAB!!.visibility = View.VISIBLE
        mRlABA!!.visibility = View.VISIBLE
        mRlABB!!.visibility = View.GONE
    }

    /**
     * Marks A at the last reported time. The strip's left margin maps time onto the bar less a 14
     * dp inset at each end; e.g. a 1000 px bar, a 42 px inset and time 60000 of 120000 give 42 +
     * 916 * 60000 / 120000 = 500 px.
     */
    private fun setABA() {
        var time_duration = timestamp_all.toInt()
        if (0 == time_duration) time_duration = audioService!!.duration
        // No known duration means no position can be computed, so A is not set.
        if (0 == time_duration) return
        val layoutParams = rl_ab_main!!.layoutParams as RelativeLayout.LayoutParams
        val dp14 = DensityUtil.dip2px(this, 14f)
        layoutParams.setMargins(
            (dp14 + (seekbar!!.width - dp14 * 2) * timestamp_now / time_duration).toInt(),
            0,
            0,
            DensityUtil.dip2px(this, 14f)
        )
        rl_ab_main!!.layoutParams = layoutParams
        // Setting A again drops any earlier pair, so the list always restarts as [A].
        list_ab.clear()
        list_ab.add(timestamp_now.toInt())
        rl_ab_main!!.visibility = View.VISIBLE
        ll_ab_a!!.visibility = View.VISIBLE
        mRlABA!!.visibility = View.GONE
        mRlABB!!.visibility = View.VISIBLE
    }

    /**
     * B must lie after A; the same check also catches a missing A.
     */
    private fun setABB() {
        if (0 == list_ab.size || timestamp_now <= list_ab[0]) {
            showDefaultToast("B点需大于A点")
        } else {
            val layoutParams = rl_ab_main!!.layoutParams as RelativeLayout.LayoutParams
            val dp16 = DensityUtil.dip2px(this, 16f)
            var time_duration = timestamp_all.toInt()
            if (0 == time_duration) time_duration = audioService!!.duration
            if (0 == time_duration) return
            // Width scales the A-B span onto the bar less a 16 dp inset at each end; e.g. span
            // 30000 of 120000 on a 1000 px bar with a 48 px inset gives 904 / 4 = 226 px, with 13
            // dp as the minimum.
            var width =
                ((seekbar!!.width - dp16 * 2) * (timestamp_now - list_ab[0]) / time_duration).toInt()
            if (width < DensityUtil.dip2px(this, 13f)) {
                width = DensityUtil.dip2px(this, 13f)
            }
            layoutParams.width = width
            rl_ab_main!!.layoutParams = layoutParams
            // Appended after A, so list_ab becomes [A, B] before it is handed to the service.
            list_ab.add(timestamp_now.toInt())
            mRlABB!!.visibility = View.GONE
            mTvABCenter!!.visibility = View.VISIBLE
            ll_ab_b!!.visibility = View.VISIBLE
            startAB()
        }
    }

    /**
     * Passes the finished pair to the service.
     */
    private fun startAB() {
        audioService!!.setList_ab_position(list_ab)
    }

    /**
     * Hides the whole A-B bar; the clear button is left VISIBLE for the next showAB.
     */
    private fun hideAB() {
        mRlABClear!!.visibility = View.VISIBLE
        mRlAB!!.visibility = View.GONE
    }

    /**
     * Hides the A-B UI and puts the service back into normal mode; called from many paths, so it
     * must work even when A-B was never started.
     */
    private fun exitAB() {
        hideAB()
        rl_ab_main!!.visibility = View.GONE
        seekbar!!.thumb = ContextCompat.getDrawable(
            this,
            R.drawable.yellow_oval_thumb
        )
        audioService!!.setServiceType(AudioService.Service_Type_Normal)
    }

    /**
     * Restarts A-B selection: leaves the current repeat, then shows the set-A stage again.
     */
    private fun resetAB() {
        exitAB()
        showAB()
    }

    private fun initAdapter() {
        entity = audioService!!.currProgramItem
        if (audioService!!.messageEntity != null) {
            messageEntity = audioService!!.messageEntity
        }

        if (entity != null) {
            if (!TextUtils.isEmpty(entity!!.title)) {
                mTvTitle!!.text = entity!!.title
            }
        }

        // Without lines there is nothing to select, so the event post and the first-run notice are
        // skipped as well.
        if (messageEntity == null) return
        initEC()
        if (0 != messageEntity!!.list_message.size) {
            val sample: BaseMessageEntity? = messageEntity!!.list_message.get(0) as BaseMessageEntity
            // A first line with no start time cannot be seeked to, so the selection stays at -1.
            if (!TextUtils.isEmpty(sample!!.time_start)) {
                sample.setIsSelected(true)
                position_selected = 0
            }
        }
        // Tells other listeners the lines were reloaded; this activity's own PlayerEvent handler
        // ignores type 2.
        RxBus.getInstance().postEvent(PlayerEvent(2))
        showDefault()
    }

    /**
     * Index of the current line in messageEntity.list_message, or -1 for none; set by player
     * events and initAdapter and used as the base for previous, next and the screens opened from
     * here.
     */
    private var position_selected = -1

    /**
     * Shows the notice view once per install, using a stored flag; tapping it hides it.
     */
    private fun showDefault() {
        if (!PreferenceUtil.getBoolean("isShowDefault", this)) {
            mRlNotice!!.visibility = View.VISIBLE
            PreferenceUtil.putBoolean("isShowDefault", this, true)
        }
    }

    /**
     * Pauses playback before looking up a word; the result arrives through wordInfo and opens the
     * translation sheet. A null word is sent as an empty string.
     */
    fun showVocabulary(str_word: String?) {
        if (audioService!!.isPlaying) {
            audioService!!.pauseNormalPlayer()
        }
        mViewModel.queryWordInfo(str_word ?: "")
    }

    fun stopServicePlayer() {
        audioService!!.pauseNormalPlayer()
    }

    /**
     * Removes all five RxBus subscriptions and the skin listener, and clears keep-screen-on,
     * before the base class tears down.
     */
    override fun onDestroy() {
        RxSubscriptions.remove(sb)
        RxSubscriptions.remove(sbShare)
        RxSubscriptions.remove(sbStatusChange)
        RxSubscriptions.remove(sbPlayer)
        RxSubscriptions.remove(sbDayNight)
        SkinManager.getInstance().unregister(this)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    /**
     * Last opened settings dialog; kept so download results and day/night changes can update it.
     */
    private var moreSettingDialog: ListeningMoreSettingDialog? = null
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_bar1_play -> {
                startOrPausePlayer()
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_play))
            }
            R.id.rl_bar1_circulate -> {
                if (ButtonIsEnable()) {
                    // Toggles single-line repeat by checking the service's CIRCLE_TYPE against
                    // 514; switching it on during A-B warns that A-B takes priority.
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
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_circle))
            }
            R.id.rl_bar2_ce -> {
                setEC()
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_ce))
            }
            R.id.rl_bar2_ab -> {
                if (AudioService.Service_Type != AudioService.Service_Type_AB) {
                    showAB()
                } else {
                    showDefaultToast("当前已处于ab状态~")
                }
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_ab))
            }
            R.id.rl_bar1_last -> {
                if (ButtonIsEnable()) {
                    // Previous is sent only when a line before the current one exists and has a
                    // start time; e.g. position 0 does nothing.
                    if (null != messageEntity && position_selected >= 1 && (messageEntity!!.list_message[position_selected - 1] as BaseMessageEntity).time_start != null) {
                        lastClick()
                    }
                } else {
                    showDefaultToast(getString(R.string.listening_refused_error_notice))
                }
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_last))
            }
            R.id.rl_bar1_next -> {
                if (ButtonIsEnable()) {
                    if (null != messageEntity && position_selected < messageEntity!!.list_message.size - 1 && position_selected >= -1 && (messageEntity!!.list_message[position_selected + 1] as BaseMessageEntity).time_start != null
                    ) {
                        nextClick()
                    }
                } else {
                    showDefaultToast(getString(R.string.listening_refused_error_notice))
                }
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_next))
            }
            R.id.rl_bar2_intensive -> {
                if (ButtonIsEnable()) {
                    // exitAB resets the service to normal, so the intensive mode must be assigned
                    // after it, not before.
                    exitAB()
                    AudioService.Service_Type = AudioService.Service_Type_Intensive
                    mIntent.setClass(mContext, ListeningIntensiveActivity::class.java)
                    mIntent.putExtra("Key_Position", position_selected)
                    startUI(mIntent)
                } else {
                    showDefaultToast(getString(R.string.listening_intensive_error_notice))
                }
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_write))
            }
            R.id.rl_bar2_speak -> {
                if (ButtonIsEnable()) {
                    exitAB()
                    // Playback is paused and A-B ended before the read-after screen, which gets
                    // the line index, the audio path and the whole lyric object.
                    stopServicePlayer()
                    mIntent.setClass(
                        mContext,
                        ProgramReadAfterActivity::class.java
                    )
                    mIntent.putExtra(INTENTKEY_POSITION, position_selected)
                    mIntent.putExtra(INTENTKEY_URL, audioService!!.playPath)
                    mIntent.putExtra(INTENTKEY_PARAM, messageEntity as Serializable?)
                    startUI(mIntent)
                } else {
                    showDefaultToast(getString(R.string.listening_record_error_notice))
                }
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_speak))
            }
            // The expand button toggles the panel between hidden and collapsed; the split line is
            // shown only while the panel is hidden.
            R.id.rl_bar1_expand -> if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                v_bottom_split?.visibility = View.INVISIBLE
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                v_bottom_split?.visibility = View.VISIBLE
            }

            R.id.rl_back -> finish()
            R.id.rl_ab_reset -> {
                resetAB()
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_ab_reset))
            }
            R.id.rl_ab_exit -> {
                exitAB()
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_ab_exit))
            }
            R.id.rl_ab_set_a -> setABA()
            R.id.rl_ab_set_b -> setABB()
            R.id.rl_set -> {
                // Builds a new dialog on every tap, with the current prefix as its argument.
                moreSettingDialog = ListeningMoreSettingDialog()
                val bundle = Bundle()
                bundle.putString("prefix", entity?.prefix)
                moreSettingDialog!!.arguments = bundle
                moreSettingDialog!!.setListener(object :
                    ListeningMoreSettingDialog.onMoreSettingListener {
                    override fun exportText() {

                    }

                    override fun correctSentence() {
                        go2CorrectionActivity()
                    }

                    override fun enterNote() {
                        stopServicePlayer()
                        RouteFactory.go("/flip/myWords")
                    }

                    // Report page URL carries the current filename; entity must not be null here.
                    override fun GoReport() {
                        RouteFactory.goWeb(
                            ApiConfig.Instance.HTML_REPORT + "?informFileName=" + entity!!.filename
                        )
                    }

                    override fun showListPop() {
                        // Stored so a later item change (PlayerEvent type 1) can refresh the open
                        // list.
                        listenListDialog = AudioListenListDialog()
                        listenListDialog!!.show(supportFragmentManager)
                    }
                })
                if (null != moreSettingDialog) {
                    moreSettingDialog!!.show(supportFragmentManager)
                }
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_setting))
            }
            R.id.rl_notice -> mRlNotice!!.visibility = View.GONE
            R.id.rl_share -> {
                val dialog = ShareDialog()
                dialog.show(supportFragmentManager)
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_share))
            }
        }
    }

    /**
     * List dialog opened from the settings dialog; null until opened once.
     */
    private var listenListDialog: AudioListenListDialog? = null

    private fun go2CorrectionActivity() {
        if (null == entity) return
        val isVocabluary = mViewpager!!.currentItem == 3
        if (!isVocabluary && null == messageEntity) {
            showDefaultToast("暂不支持该操作")
            return
        }

        if (isVocabluary) {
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
            mIntent.setClass(mContext, ErrorCorrectionActivity::class.java)
            if (-1 != position_selected) {
                mIntent.putExtra(
                    "key_English",
                    (messageEntity!!.list_message[position_selected] as BaseMessageEntity).english
                )
                mIntent.putExtra(
                    "key_Chinese",
                    (messageEntity!!.list_message[position_selected] as BaseMessageEntity).chinese
                )
            } else {
                // No selection and no lines leaves nothing to correct, so it stops with a toast.
                if (messageEntity!!.list_message.size > 0) {
                    mIntent.putExtra(
                        "key_English",
                        (messageEntity!!.list_message[0] as BaseMessageEntity).english
                    )
                    mIntent.putExtra(
                        "key_Chinese",
                        (messageEntity!!.list_message[0] as BaseMessageEntity).chinese
                    )
                } else {
                    showDefaultToast("暂不支持该操作")
                    return
                }
            }
            mIntent.putExtra("key_FileName", entity!!.filename)
            mIntent.putExtra("Key_Prefix", entity!!.prefix)
            startUI(mIntent)
        }
        AnalyzeUtil.bindEvent(mContext, "play_setting_wrong")
    }

    /**
     * True only when a line is selected, it is within the loaded list, and it has a start time;
     * repeat, previous/next, intensive and read-after all require this.
     */
    private fun ButtonIsEnable(): Boolean {
        return if (-1 != position_selected && null != messageEntity) {
            if (null != messageEntity!!.list_message && messageEntity!!.list_message.size > position_selected) (messageEntity!!.list_message[position_selected] as BaseMessageEntity).time_start != null else false
        } else false
    }

    /**
     * Steps the display mode 0 → 1 → 2 → 3 → 0 for programs that have both languages, then
     * refreshes the icon and notifies listeners.
     */
    private fun setEC() {
        if (messageEntity == null) return
        val ECStatus = messageEntity!!.ecStatus
        if (ECStatus != LrcEntity.ECStatus_EC) {
            showDefaultToast("该节目没有翻译")
            return
        }
        when (TypeConstant.getNowPassageCEKey()) {
            0 -> {
                TypeConstant.setNowPassageCEKey(1)
            }
            1 -> {
                if (messageEntity == null) {
                    showDefaultToast("该节目没有翻译")
                    return
                }
                if (messageEntity!!.ecStatus != LrcEntity.ECStatus_EC) {
                    showDefaultToast("该节目没有翻译")
                    return
                }
                TypeConstant.setNowPassageCEKey(2)
            }
            2 -> {
                TypeConstant.setNowPassageCEKey(3)
            }
            3 -> TypeConstant.setNowPassageCEKey(0)
        }
        initEC()
        // This event also reaches this activity's own subscriber, which runs initEC once more.
        RxBus.getInstance().postEvent(ListeningChangeEvent(2))
    }

    /**
     * Toggles play/pause and passes the last known time so the service can resume from it.
     */
    fun startOrPausePlayer() {
        val intent = Intent(mContext, AudioService::class.java)
        intent.putExtra("COMMOND", AudioService.COMMOND_START_PAUSE)
        intent.putExtra("SEEK_TIME", (timestamp_now).toInt())
        IntentUtilLanren.startAudioService(mContext, intent)
    }

    /**
     * Moves to the previous line by index and by its start time converted through TimeUtil;
     * onClick has already checked that the line exists and has a start time.
     */
    private fun lastClick() {
        val intent = Intent(mContext, AudioService::class.java)
        intent.putExtra("COMMOND", AudioService.COMMOND_SEEK)
        intent.putExtra("SEEK_POSITION", position_selected - 1)
        intent.putExtra(
            "SEEK_TIME",
            TimeUtil.getTimeMillis((messageEntity!!.list_message[position_selected - 1] as BaseMessageEntity).time_start)
        )
        IntentUtilLanren.startAudioService(mContext, intent)
    }

    private fun nextClick() {
        val intent = Intent(mContext, AudioService::class.java)
        intent.putExtra("COMMOND", AudioService.COMMOND_SEEK)
        intent.putExtra("SEEK_POSITION", position_selected + 1)
        intent.putExtra(
            "SEEK_TIME",
            TimeUtil.getTimeMillis((messageEntity!!.list_message[position_selected + 1] as BaseMessageEntity).time_start)
        )
        IntentUtilLanren.startAudioService(mContext, intent)
    }

    /**
     * Picks the selected or plain repeat icon based on the CIRCLE_TYPE value; index values 10000,
     * 2, 4 and 7 each map to one drawable, and any other value leaves the icon as it was.
     */
    fun setCircleInit() {
        if (AudioService.CIRCLE_TYPE == 514) {
            when (TypeConstant.getNowPassageCircleIndex(mContext)) {
                10000 -> mTvBar1Circulate!!.setBackgroundResource(R.drawable.icon_program_single_selected)
                2 -> mTvBar1Circulate!!.setBackgroundResource(R.drawable.label_cycle_two_selected)
                4 -> mTvBar1Circulate!!.setBackgroundResource(R.drawable.label_cycle_four_selected)
                7 -> mTvBar1Circulate!!.setBackgroundResource(R.drawable.label_cycle_eight_selected)
            }
        } else {
            when (TypeConstant.getNowPassageCircleIndex(mContext)) {
                10000 -> mTvBar1Circulate!!.setBackgroundResource(R.drawable.icon_program_single)
                2 -> mTvBar1Circulate!!.setBackgroundResource(R.drawable.label_cycle_two)
                4 -> mTvBar1Circulate!!.setBackgroundResource(R.drawable.label_cycle_four)
                7 -> mTvBar1Circulate!!.setBackgroundResource(R.drawable.label_cycle_eight)
            }
        }
    }

    fun setSpeedInit() {
    }

    /**
     * Refreshes icons and keep-screen-on 100 ms after resuming, so changes made on other screens
     * show here.
     */
    override fun onResume() {
        super.onResume()
        magicIndicator!!.postDelayed({
            setSpeedInit()
            setCircleInit()
            initLight()
            initEC()
        }, 100)
    }

    /**
     * Type 1 removes any skin; type 2 applies the night skin except for the web-view type, which
     * returns with a toast before anything is refreshed. Every other path then redraws the icons
     * and tabs.
     */
    private fun setDayNightMode(type: Int) {
        when (type) {
            1 -> SkinManager.getInstance().removeAnySkin()
            2 -> {
                when (programType) {
                    Type_Normal -> SkinManager.getInstance().changeSkin("night")
                    Type_WebView -> {
                        showDefaultToast("该类型暂不支持夜间模式哦~")
                        return
                    }
                    Type_Drawable -> SkinManager.getInstance().changeSkin("night")
                }
            }
        }

        RxBus.getInstance().postEvent(ListeningChangeEvent(2))
        initEC()
        setCircleInit()
        setSpeedInit()
        setABNight()
        if (null != moreSettingDialog) {
            moreSettingDialog!!.resetDayNight()
        }
        if (null != commonNavigator) {
            commonNavigator!!.notifyDataSetChanged()
        }
    }

    private fun setABNight() {
        if (AudioService.Service_Type == AudioService.Service_Type_AB) {
            seekbar!!.thumb = ContextCompat.getDrawable(
                this,
                R.drawable.yellow_oval_thumb
            )
        } else {
            seekbar!!.thumb = ContextCompat.getDrawable(
                this,
                R.drawable.yellow_oval_thumb
            )
        }
    }

    private fun isNightSkin(): Boolean {
        return SkinManager.getInstance().needChangeSkin()
    }

    /**
     * Sets the English/Chinese icon: English-only programs always show the English label;
     * bilingual programs follow the stored mode 0 to 3; any other status leaves the icon
     * unchanged.
     */
    private fun initEC() {
        if (null == messageEntity) return
        val eCStatus = messageEntity!!.ecStatus
        if (eCStatus == LrcEntity.ECStatus_E) {
            mTvBar2CE!!.setBackgroundResource(R.drawable.label_text_english)
        } else if (eCStatus == LrcEntity.ECStatus_EC) {
            when (TypeConstant.getNowPassageCEKey()) {
                0 -> mTvBar2CE!!.setBackgroundResource(R.drawable.label_text_all)
                1 -> mTvBar2CE!!.setBackgroundResource(R.drawable.label_text_english)
                2 -> mTvBar2CE!!.setBackgroundResource(R.drawable.label_text_chinese)
                3 -> mTvBar2CE!!.setBackgroundResource(R.drawable.label_text_none)
            }
        }
    }
}

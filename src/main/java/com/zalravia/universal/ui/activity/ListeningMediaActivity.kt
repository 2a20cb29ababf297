/*
 * Plays the selected item of a program list as video with a synced subtitle line, a bottom control
 * sheet and tabbed fragments built from that item. The list arrives in the intent with one item
 * flagged isSelected; _initData resolves it, rebuilds the tabs, checks or downloads the subtitle
 * file and starts or switches the player. While playing, a 250 ms Timer posts mRunnableCheck,
 * which moves the seekbar, the time labels and the current sentence and broadcasts the sentence
 * index over RxBus. The seekbar listener keeps the AB-repeat and single-sentence loops inside
 * their bounds. RxBus and XEventBus subscriptions set up in initEvent carry commands from the
 * fragments and dialogs, and onDestroy removes the RxBus ones.
 */
package com.zalravia.universal.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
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
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_IS_UGC
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_PROGRAMNO
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.BuriedPointUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.JsonUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.horizontalSwipeSensitive
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.DownloadEvent
import com.zalravia.common.util.rx.event.ListeningChangeEvent
import com.zalravia.common.util.rx.event.MediaEvent
import com.zalravia.common.util.rx.event.NoteEvent
import com.zalravia.common.util.rx.event.PlayerEvent
import com.zalravia.common.util.rx.event.ShareEvent
import com.zalravia.common.util.rx.event.SimplePositionEvent
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog
import com.zalravia.library_model.bean.WordsTranslateData
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.HistoryEntity
import com.zalravia.library_model.lanren_entity.LrcEntity
import com.zalravia.universal.R
import com.zalravia.universal.api.XUtilCallback
import com.zalravia.universal.api.XUtilHttpUtil
import com.zalravia.universal.base.BaseUIShare
import com.zalravia.universal.constant.TypeConstant
import com.zalravia.universal.constant.UrlConstant
import com.zalravia.universal.db.SimpleSuccessCallback
import com.zalravia.universal.db.material.history.IHistoryFactory
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory
import com.zalravia.universal.db.material.user.IUserFactory
import com.zalravia.universal.dialog.ExportDialog
import com.zalravia.universal.dsl.addOnTabSelectedListenerDSL
import com.zalravia.universal.mvvm.activity.KnowledgeCenterActivity
import com.zalravia.universal.mvvm.fragment.ProgramFragment
import com.zalravia.universal.mvvm.fragment.ProgramLectureFragment
import com.zalravia.universal.mvvm.fragment.ReadModeFragment
import com.zalravia.universal.mvvm.viewmodel.RecommendViewModel
import com.zalravia.universal.pop.MediaSetDialog
import com.zalravia.universal.pop.RecommendBottomDialog
import com.zalravia.universal.pop.ShareDialog
import com.zalravia.universal.service.AudioService
import com.zalravia.universal.utils.AnalyzeUtil
import com.zalravia.universal.utils.DensityUtil
import com.zalravia.universal.utils.FileUtil
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.LanrenDownloadUtil
import com.zalravia.universal.utils.LoginUtil
import com.zalravia.universal.utils.PopupWindowUtil
import com.zalravia.universal.utils.PreferenceUtil
import com.zalravia.universal.utils.ShareUtil
import com.zalravia.universal.utils.SyncUtil
import com.zalravia.universal.utils.TimeUtil
import com.zalravia.universal.utils.VipUtil
import com.zalravia.universal.utils.isDarkMode
import com.zalravia.universal.utils.setBackgroundTintList
import com.zalravia.universal.utils.setImageTintList
import com.zalravia.universal.utils.setTextColor
import com.zalravia.universal.video.media.IjkPlayerView
import com.zalravia.universal.view.ToastNormal
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.xutils.http.RequestParams
import org.xutils.view.annotation.ContentView
import org.xutils.view.annotation.ViewInject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Playback state is shared through flags and lists declared further down: isSingle and list_single
 * for the one-sentence loop, isAbRepeating and list_ab for AB repeat, isPause for the activity's
 * own pause, and isVideoPause for a pause taken when a child screen is opened. Most methods read
 * or change these flags, so a new path that starts or seeks playback should keep them consistent.
 */
@ContentView(R.layout.activity_listening_main_media)
class ListeningMediaActivity : BaseUIShare(), View.OnClickListener {

    @ViewInject(R.id.toolbar)
    var mToolbar: TextView? = null

    @ViewInject(R.id.vp_media_program)
    var mViewpager: ViewPager2? = null

    /**
     * This is injected from the same view id as player_view, so both fields hold one player;
     * nearly all playback calls go through this one.
     */
    @ViewInject(R.id.player_view)
    var mPlayerView: IjkPlayerView? = null

    @ViewInject(R.id.tv_chinese)
    var mTvChinese: TextView? = null

    @ViewInject(R.id.tv_english)
    var mTvEnglish: TextView? = null

    @ViewInject(R.id.tv_media_time_left)
    var tvMediaTimeLeft: TextView? = null

    @ViewInject(R.id.tv_media_time_right)
    var tvMediaTimeRight: TextView? = null

    @ViewInject(R.id.media_seekbar)
    var seekbar: SeekBar? = null

    @ViewInject(R.id.rl_set)
    var mRlSet: ImageView? = null

    @ViewInject(R.id.rl_share)
    var mRlShare: ImageView? = null

    @ViewInject(R.id.rl_ab)
    var mRlAB: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_reset)
    var mRlABClear: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_exit)
    var mRlABExit: RelativeLayout? = null

    @ViewInject(R.id.rl_seek)
    var mRlSeek: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_set_a)
    var mRlABA: RelativeLayout? = null

    @ViewInject(R.id.rl_ab_set_b)
    var mRlABB: RelativeLayout? = null

    @ViewInject(R.id.tv_ab_center)
    var mTvABCenter: TextView? = null

    @ViewInject(R.id.ll_ab_a)
    var ll_ab_a: LinearLayout? = null

    @ViewInject(R.id.ll_ab_b)
    var ll_ab_b: LinearLayout? = null

    @ViewInject(R.id.rl_ab_main)
    var rl_ab_main: RelativeLayout? = null

    @ViewInject(R.id.tv_title)
    var title: TextView? = null

    @ViewInject(R.id.ll_bottom_setting)
    var ll_bottom_setting: LinearLayout? = null

    @ViewInject(R.id.rl_bar1_last)
    var rl_bar1_last: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_next)
    var rl_bar1_next: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_expand)
    var rl_bar1_expand: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_speed)
    var rl_bar2_speed: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_ce)
    var rl_bar2_ce: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_speak)
    var rl_bar2_speak: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_intensive)
    var rl_bar2_intensive: RelativeLayout? = null

    @ViewInject(R.id.rl_bar2_ab)
    var rl_bar2_ab: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_play)
    var rl_bar1_play: RelativeLayout? = null

    @ViewInject(R.id.rl_bar1_circulate)
    var rl_bar1_circulate: RelativeLayout? = null

    @ViewInject(R.id.rl_media_program_channel)
    var rl_media_program_channel: RelativeLayout? = null

    @ViewInject(R.id.rl_media_program_desc_channel)
    var rl_media_program_desc_channel: RelativeLayout? = null

    @ViewInject(R.id.rl_back)
    var rl_back: ImageView? = null

    @ViewInject(R.id.tab_media_program)
    var tab_media_program: TabLayout? = null

    @ViewInject(R.id.rl_note)
    var rl_note: ImageView? = null

    /**
     * This is the same IjkPlayerView as mPlayerView. Only the isNoRecommend observer uses this
     * reference.
     */
    @ViewInject(R.id.player_view)
    var player_view: IjkPlayerView? = null

    @ViewInject(R.id.tv_bar1_play)
    var tv_bar1_play: TextView? = null

    @ViewInject(R.id.tv_mdeia_program_channel_name)
    var tv_mdeia_program_channel_name: TextView? = null

    @ViewInject(R.id.ll_media_program)
    var ll_media_program: LinearLayoutCompat? = null

    @ViewInject(R.id.ll_bottom_control)
    var ll_bottom_control: LinearLayout? = null

    @ViewInject(R.id.fl_media_placeholder)
    var fl_media_placeholder: FrameLayout? = null

    @ViewInject(R.id.rl_media_channel_view)
    var rl_media_channel_view: LinearLayout? = null

    @ViewInject(R.id.tv_bar2_ce)
    var tv_bar2_ce: TextView? = null

    @ViewInject(R.id.v_bottom_split)
    var v_bottom_split: View? = null

    @ViewInject(R.id.tv_bar2_speed)
    var tv_bar2_speed: TextView? = null

    @ViewInject(R.id.tv_bar1_circulate)
    var tv_bar1_circulate: TextView? = null

    @ViewInject(R.id.tv_media_program_desc_channel_name)
    var tv_media_program_desc_channel_name: AppCompatTextView? = null

    @ViewInject(R.id.rl_top)
    var rl_top: LinearLayoutCompat? = null

    @ViewInject(R.id.cl_bottom_setting)
    var cl_bottom_setting: CoordinatorLayout? = null

    @ViewInject(R.id.media_ad_vip)
    var media_ad_vip: ImageView? = null

    @ViewInject(R.id.listening_media_divider)
    var listening_media_divider: TextView? = null

    @ViewInject(R.id.rl_media_channel)
    var rl_media_channel: LinearLayout? = null

    @ViewInject(R.id.iv_program_channel)
    var iv_program_channel: AppCompatImageView? = null

    @ViewInject(R.id.tv_bar2_speak)
    var tv_bar2_speak: TextView? = null

    @ViewInject(R.id.tv_bar2_intensive)
    var tv_bar2_intensive: TextView? = null

    @ViewInject(R.id.tv_bar2_ab)
    var tv_bar2_ab: TextView? = null

    @ViewInject(R.id.rl_bar1_last_text)
    var rl_bar1_last_text: TextView? = null

    @ViewInject(R.id.rl_bar1_next_text)
    var rl_bar1_next_text: TextView? = null

    @ViewInject(R.id.rl_bar1_expand_text)
    var rl_bar1_expand_text: TextView? = null

    @ViewInject(R.id.tv_bar2_ce_text)
    var tv_bar2_ce_text: TextView? = null

    @ViewInject(R.id.tv_bar2_ab_text)
    var tv_bar2_ab_text: TextView? = null

    @ViewInject(R.id.tv_bar2_intensive_text)
    var tv_bar2_intensive_text: TextView? = null

    @ViewInject(R.id.tv_bar2_speak_text)
    var tv_bar2_speak_text: TextView? = null

    @ViewInject(R.id.tv_bar2_speed_text)
    var tv_bar2_speed_text: TextView? = null

    @ViewInject(R.id.tv_time_left)
    var tv_time_left: TextView? = null

    @ViewInject(R.id.tv_time_right)
    var tv_time_right: TextView? = null

    @ViewInject(R.id.rl_ab_exit_text)
    var rl_ab_exit_text: TextView? = null

    @ViewInject(R.id.rl_ab_reset_text)
    var rl_ab_reset_text: TextView? = null

    @ViewInject(R.id.tv_program_channel_name)
    var tv_program_channel_name: TextView? = null

    override fun setPageName() = "听力-视频"

    /**
     * The order matters. init reads the program list from the intent before _initData resolves the
     * current item from it. initEvent subscribes to DownloadEvent before _initData can start a
     * subtitle download, so the completion event is caught. initSpeed runs last because it reads
     * mEntity.prefix, which only _initData sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initEvent()
        //init data
        _initData()
        initSpeed()
    }

    /**
     * A speed saved for the program prefix is applied first; the system speed is used only when
     * that value is 1.0. For example, a prefix speed of 1.0 and a system speed of 1.25 give 1.25,
     * while a prefix speed of 1.5 keeps 1.5. Both calls pass isSavePrefixSpeed = false, so the
     * system speed is never written back under the prefix.
     */
    private fun initSpeed() {
        //系统Speed
        sysSpeed = TypeConstant.getSpeed(this)
        //读取当前视频保存的speed
        mEntity?.prefix?.let {
            currentSpeed = TypeConstant.getPrefixSpeed(it)
        }
        //使用之前保留的speed设置播放速度
        changeVideoSpeed(currentSpeed, isSavePrefixSpeed = false)
        //如果之前没有保存过speed则使用系统默认speed
        if (currentSpeed == 1.0F && sysSpeed != 1.0F) {
            changeVideoSpeed(sysSpeed ?: 1.0f, isSavePrefixSpeed = false)
        }
    }

    /**
     * 控件初始化
     */
    private fun init() {
        // The list must be present. getCurrProItem, called a few lines below and again in
        // _initData, asserts mProgramItemList non-null and reads each item's isSelected with !!.
        mProgramItemList = intent.getParcelableArrayListExtra(Key_Need_Entity)
        val fromSpecial = intent.getBooleanExtra(INTENTKEY_TYPE, false)
        isUGC = intent.getBooleanExtra(INTENTKEY_IS_UGC, false)
        isOpenRecommend = TypeConstant.isOpenRecommend(this)
        //初始化视频播放
        mPlayerView?.init(false)
        // Any running audio service is shut down before the video player starts.
        IntentUtilLanren.exitAudioService(this)
        val curProId = getCurrProItem()
        // This fetches ad state for the selected item once. getAd repeats the same request every
        // 10 s from onResume.
        recommendViewModel.getShowAd(curProId?.filename)
        // The control sheet starts hidden and cannot be dragged. Only the expand button and the
        // tab-selection listener in initTabAndViewPager change its state.
        bottomSheetBehavior = BottomSheetBehavior.from(ll_bottom_setting!!)
        bottomSheetBehavior?.isDraggable = false
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        seekbar?.setOnSeekBarChangeListener(seekListener)
        rl_bar1_last?.setOnClickListener(this)
        rl_bar1_next?.setOnClickListener(this)
        rl_bar1_expand?.setOnClickListener(this)
        rl_bar2_speed?.setOnClickListener(this)
        rl_bar2_ce?.setOnClickListener(this)
        rl_bar2_speak?.setOnClickListener(this)
        rl_bar2_intensive?.setOnClickListener(this)
        rl_bar2_ab?.setOnClickListener(this)
        rl_bar1_play?.setOnClickListener(this)
        rl_bar1_circulate!!.setOnClickListener(this)
        rl_media_program_channel!!.setOnClickListener(this)
        rl_media_program_desc_channel!!.setOnClickListener(this)
        mRlABA?.setOnClickListener(this)
        mRlABB?.setOnClickListener(this)
        mRlABClear?.setOnClickListener(this)
        mRlABExit?.setOnClickListener(this)
        rl_back?.setOnClickListener { finishAfterTransition() }

        // The post runs after onCreate has finished, by which time _initData has filled the
        // fragments and tabs. That way lastIndex points at the last tab, which the tab listener
        // treats as the page that hides and pauses the player.
        if (fromSpecial) {
            tab_media_program?.post {
                //切换到最后一页
                tab_media_program?.getTabAt(fragments.lastIndex)?.select()
                pause()
            }
        }
    }

    private fun initEvent() {
        // 设置
        mRlSet?.setOnClickListener(this)
        mRlShare?.setOnClickListener(this)
        rl_note?.setOnClickListener(this)

        // A sentence index chosen in a fragment is routed through scrollToPosition, which checks
        // the bounds, broadcasts the index and seeks.
        XEventBus.observe<Int>(this, "program_position_change") { scrollToPosition(it) }
        // Resetting the key to 0 before initEC makes both the English and the Chinese line
        // visible, whatever mode was chosen before.
        XEventBus.observe<String>(this, "program_show_translation") {
            TypeConstant.setNowPassageCEKey(0)
            initEC()
        }

        // Each recommendation result fills the single lazily created dialog and then tries to show
        // it. showRecommendDialog returns early if the dialog is already up.
        recommendViewModel.recommendInfo.observe(this) {
            recommendDialog.setData(it)
            showRecommendDialog()
        }

        // The recommendation dialog's cancelClick sets this to true; playOrPause then toggles the
        // player that the completion listener paused.
        recommendViewModel.isNoRecommend.observe(this) { if (it) player_view?.playOrPause() }
        recommendViewModel.shareCodeData.observe(this) {
            ViewUtils.copyToClipboard(this, it, false)
            showToast("已复制分享码，快去粘贴吧~")
        }
        recommendViewModel.wordInfo.observe(this) {
            showWordTranslateDialog(it)
        }

        // 接收播放的消息
        RxSubscriptions.remove(sbPlayer)
        // PlayerEvent type 0 feeds the seekbar through setPlayer. Type 8 switches to the play icon
        // and stops the progress timer. Type 9 switches to the pause icon and restarts the timer.
        // Other types are ignored.
        sbPlayer = RxBus.getInstance().toObservable(PlayerEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { notifyEvent: PlayerEvent ->
            when (notifyEvent.type) {
                0 -> setPlayer(notifyEvent)
                8 -> {
                    tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_play)
                    closeCircle()
                }
                9 -> {
                    tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_pause)
                    startCircle()
                }
            }
        }
        RxSubscriptions.add(sbPlayer)

        // 下载监听
        RxSubscriptions.remove(mSubscription)
        // Only events for the current item, matched on both prefix and filename, are handled.
        // Status 3 with type 1 means the subtitle file finished downloading, so it is parsed
        // through updateFileContent. Status 1 and status 4 only show toasts, chosen by type.
        mSubscription = RxBus.getInstance().toObservable(DownloadEvent::class.java).subscribe { downloadEvent ->
            if (mEntity != null && downloadEvent.bean.prefix == mEntity?.prefix && downloadEvent.bean.filename == mEntity?.filename) {
                when (downloadEvent.status) {
                    1 -> {
                        if (downloadEvent.type == 0)
                            showDefaultToast("已经开启下载~")
                    }
                    3 -> {
                        if (downloadEvent.type == 1)
                            updateFileContent()
                    }
                    4 -> {
                        when (downloadEvent.type) {
                            0 -> showDefaultToast("未知错误 请尝试重新下载~")
                            1 -> showDefaultToast("文本加载失败..请尝试退出后重新加载..")
                        }
                    }
                }
            }
        }
        RxSubscriptions.add(mSubscription)

        // 滑动监听
        RxSubscriptions.remove(mPositionSubscription)
        // An index within the list makes that item the only selected one and reloads everything
        // through _initData. An index outside the list is ignored: with 3 items, position 3
        // changes nothing.
        mPositionSubscription = RxBus.getInstance().toObservable(SimplePositionEvent::class.java).subscribe { event: SimplePositionEvent ->
            mProgramItemList?.let {
                if (event.position >= 0 && event.position < it.size) {
                    it.indices.forEach { index -> it[index]!!.isSelected = (index == event.position) }
                    _initData()
                }
            }
        }
        RxSubscriptions.add(mPositionSubscription)

        // 分享监听
        RxSubscriptions.remove(sbShare)
        // Nothing happens when no item is loaded. VIP programs get a toast instead of goToShare.
        sbShare = RxBus.getInstance().toObservable(ShareEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { shareEvent ->
            mEntity?.let {
                if (VipUtil.isVipPrograme(it.prefix)) {
                    showDefaultToast("vip节目暂不支持分享哦~")
                } else {
                    goToShare(shareEvent)
                }
            }
        }
        RxSubscriptions.add(sbShare)

        // 词库监听
        RxSubscriptions.remove(mSbNote)
        // Type 1 pauses and looks up the word, type 2 resumes playback and type 4 starts playback.
        // Other types are ignored.
        mSbNote = RxBus.getInstance().toObservable(NoteEvent::class.java).subscribe {
            when (it.type) {
                1 -> showVocabulary(it.note)
                2 -> hideVocabulary()
                4 -> start()
            }
        }
        RxSubscriptions.add(mSbNote)

        RxSubscriptions.remove(mSbPlayer)
        // Type 1 carries a time in ms to seek to. In single-sentence mode, isSingle is cleared
        // before the seek; otherwise onProgressChanged would see the new position outside the old
        // loop window and jump back. The loop is then rebuilt around the sentence containing the
        // target time. If no sentence contains it, the rebuild is delayed 300 ms and uses
        // mPosition, which the 250 ms timer may have updated by then.
        mSbPlayer = RxBus.getInstance().toObservable(MediaEvent::class.java).subscribe { e ->
            when (e.type) {
                3 -> pause()
                1 -> {
                    if (isSingle) {
                        isSingle = false
                        mPlayerView!!.seekTo(e.data)
                        val currMessagePosition = getCurrMessagePosition(e.data)
                        if (currMessagePosition >= 0) {
                            setSingle(currMessagePosition)
                        } else {
                            postDelayed({ setSingle() }, 300)
                        }
                        if (!isPlaying) start()
                    } else {
                        mPlayerView!!.seekTo(e.data)
                        if (!isPlaying) start()
                    }
                    hideVocabulary()
                }
            }
        }
        RxSubscriptions.add(mSbPlayer)
    }

    /**
     * Restarts ad polling and resumes the player only when isAdPaused is set, clearing it so the
     * resume happens once.
     */
    private fun startGetAdAndPlay() {
        getAd()
        if (isAdPaused) {
            isAdPaused = false
            mPlayerView?.playOrPause()
        }
        showAdVip()
    }

    /**
     * playOrPause on dismissal undoes the pause that showVocabulary applied before the lookup.
     */
    private fun showWordTranslateDialog(word: WordsTranslateData) {
        val dialog = WordTranslateBottomFragmentDialog.newInstance(word)
        dialog.show(supportFragmentManager, "wordTranslateBottomFragmentDialog")
        dialog.onDismiss = { mPlayerView?.playOrPause() }
    }

    /**
     * The target sentence's start time must fall within [1, timestamp_all). A sentence starting at
     * 0 ms is therefore rejected, and every index is rejected until the player has reported a
     * duration. The index is broadcast before the seek so the fragments move their highlight at
     * once. mMessageEntity must already be loaded.
     */
    private fun scrollToPosition(position: Int) {
        if (position >= 0 && position < mMessageEntity!!.list_message.size) {
            val end = TimeUtil.getTimeMillis(mMessageEntity!!.list_message[position].time_start)
            if (1L <= end && end < timestamp_all) {
                mPosition = position
                RxBus.getInstance().postEvent(MediaEvent(0, mPosition))
                mPlayerView?.seekTo(end)
            }
        }
    }

    /**
     * While the user is dragging the seekbar, external progress updates are dropped so the thumb
     * does not jump under the finger.
     */
    private fun setPlayer(event: PlayerEvent) {
        if (!isPullSeekBar) {
            seekbar?.progress = event.progress
            if (mPlayerView != null && !mPlayerView!!.isPlaying) {
                start()
            }
        }
    }

    /**
     * The replacement list goes through _initData. Because isFirstMediaInit is already false by
     * then, the existing player switches URL instead of being set up again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mProgramItemList = intent.getParcelableArrayListExtra(Key_Need_Entity)
        _initData()
    }

    /**
     * Reloads everything for the currently selected item. It is called from onCreate, onNewIntent,
     * position events, track completion and the recommendation dialog.
     */
    private fun _initData() {
        mEntity = getCurrProItem()

        title?.text = mEntity?.title ?: ""
        BuriedPointUtil.addEventBuriedPoint("1000", "BOKE", mEntity?.filename
            ?: "", mEntity?.prefix)
        // Tabs are rebuilt before the null check, so even an empty selection runs
        // initTabAndViewPager with blank values before the activity finishes.
        initTabAndViewPager()

        //fill content
        if (mEntity == null) {
            showDefaultToast("出现了些状况~请尝试重新进入~")
            finish()
        } else {
            mProgramContent =
                IProgramContentFactory.getInstance().get().getSingleEntity(mEntity!!.prefix)

            //如果原来未下载成功则再尝试下载
            val fileName = FileUtil.getFormedDownloadPath(mEntity!!.prefix, mEntity!!.filename, mEntity!!.lrc)
            if (FileUtil.fileIsExist(fileName)) {
                val matchFile = File(fileName)
                val openMd5 = com.zalravia.common.util.FileUtil.getFileMD5(matchFile)
                if (TextUtils.isEmpty(openMd5) || TextUtils.isEmpty(mEntity!!.lrc_md5) || !mEntity!!.lrc_md5.equals(openMd5, ignoreCase = true)) {
                    matchFile.delete()
                    LanrenDownloadUtil.instance.downloadProgramItem(mEntity!!, 1)
                } else {
                    updateFileContent()
                }
            } else {
                LanrenDownloadUtil.instance.downloadProgramItem(mEntity!!, 1)
            }
            // A downloaded mp3 path on disk wins; otherwise the entity's mp3 field is used as
            // given.
            playPath = if (FileUtil.fileIsExist(FileUtil.getFormedDownloadPath(mEntity?.prefix, mEntity?.filename, mEntity?.mp3))) {
                FileUtil.getFormedDownloadPath(mEntity?.prefix, mEntity?.filename, mEntity?.mp3)
            } else {
                mEntity?.mp3
            }

            //first init
            if (isFirstMediaInit) {
                var currentTime = 0
                if (!TextUtils.isEmpty(PreferenceUtil.getString(nowSPName, this@ListeningMediaActivity))) {
                    try {
                        currentTime =
                            PreferenceUtil.getString(nowSPName, this@ListeningMediaActivity).toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On an empty path the method returns before isFirstMediaInit is cleared. The next
                // _initData call therefore tries the first-init path again, and no history entry
                // is written.
                if ((playPath ?: "").isNotEmpty()) {
                    mPlayerView
                        ?.let {
                            val video = it.init()
                            video?.let { video ->
                                video.setTitle(mEntity?.title)
                                video.setSkipTip(currentTime)
                                video.setVideoPath(playPath)
                                video.start()
                            }
                        }
                } else {
                    com.zalravia.common.util.showToast("视频源出现问题，请稍后重试")
                    return
                }

                startCircle()
                // At the end of the last item, with recommendation enabled, the player pauses and
                // asks for recommendations when the list has one item or its last item came from a
                // recommendation. In every other case playback advances to the next item, and past
                // the end it wraps to item 0. When wrapping, the last item keeps its flag, but
                // getCurrProItem scans from index 0, so item 0 is chosen. For example, with 3
                // items and current index 2, index 3 ≥ 3 leads to item 0.
                mPlayerView?.setOnCompletionListener {
                    //节目推荐
                    val isLastProTag = mProgramItemList?.last()?.isFromRecommend == true
                    val isLastPro = mProgramItemList != null && getCurrProPosition() == mProgramItemList!!.lastIndex
                    if (isOpenRecommend && isLastPro) {
                        if (mProgramItemList?.size == 1 || isLastProTag) {
                            pause()
                            getRecommendInfo()
                            return@setOnCompletionListener
                        }
                    }
                    tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_play)
                    if (!mProgramItemList.isNullOrEmpty() && (mProgramItemList?.size ?: 0) > 0) {
                        mProgramItemList?.let { list ->
                            val index = getCurrProPosition() + 1
                            if (index >= list.size) {
                                list.first()?.isSelected = true
                                _initData()
                                tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_pause)
                            } else {
                                list.forEachIndexed { num, item ->
                                    if (index == num) {
                                        if (index >= 0 && index < list.size) {
                                            list[index]?.isSelected = true
                                        } else {
                                            list.first()?.isSelected = true
                                        }
                                    } else {
                                        item?.isSelected = false
                                    }
                                }
                                _initData()
                                tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_pause)
                            }
                        }
                    }
                }

                // These steps run once per activity, after the first successful player start: the
                // pause icon is shown, the first-init flag is cleared and a history entry is
                // recorded.
                tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_pause)
                isFirstMediaInit = false
                addHistory()
            } else {
                // Later reloads keep the existing player and only swap its title and source.
                mPlayerView!!.setTitle(mEntity!!.title)
                mPlayerView!!.setOtherUrlAndPlay(playPath)
            }
        }
    }

    /**
     * The last item's filename is the seed for recommendations, even when another item is playing.
     */
    private fun getRecommendInfo() {
        recommendViewModel.getRecommendList(mProgramItemList?.lastOrNull()?.filename)
    }

    /**
     * If the dialog is already showing, nothing happens. If it is added but not showing, it is
     * dismissed and this call returns without showing it. Otherwise it is shown and both callbacks
     * are set again.
     */
    private fun showRecommendDialog() {
        if (recommendDialog.dialog?.isShowing == true) {
            return
        }
        if (recommendDialog.isAdded) {
            recommendDialog.dismiss()
            return
        }
        recommendDialog.show(supportFragmentManager)
        // Existing items are deselected and copied, then the recommended items are marked selected
        // and appended, so getCurrProItem picks the first recommended one. For example, 2 old
        // items plus 1 recommendation give index 2. The progress timer restarts whether or not a
        // list came back.
        recommendDialog.nextClick = {
            val recommendList = mProgramItemList?.let { list ->
                list.forEach { item -> item?.isSelected = false }
                list.toMutableList()
            }
            if (it != null) {
                it.forEach { item -> item.isSelected = true }
                recommendList?.addAll(it)
                mProgramItemList = recommendList
                _initData()
            }
            startCircle()
        }
        recommendDialog.cancelClick = {
            recommendViewModel.isNoRecommend.value = true
        }
    }

    /**
     * The subtitle file is parsed on the IO scheduler and the result is delivered on the main
     * thread. A missing entity maps to null, which is skipped.
     */
    private fun updateFileContent() {
        Observable.just(mEntity)
            .map {
                if (it != null) {
                    FileUtil.getElrivioMessageUnderType(1, it.prefix ?: "", it.filename ?: "", it.lrc)
                } else null
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { messageEntity ->
                if (messageEntity != null) {
                    mMessageEntity = messageEntity
                    if (messageEntity.list_message != null) {
                        mLrcListData = messageEntity.list_message
                    }
                    // MediaEvent type 2 hands the parsed subtitles and the current item to the
                    // subscribed fragments.
                    RxBus.getInstance().postEvent(MediaEvent(2, messageEntity, mEntity))
                }
            }
    }

    /**
     * tabs and fragments are rebuilt as parallel lists, so index i in one matches index i in the
     * other. The order is the lecture fragment (only when explain_ali2 is non-empty), then
     * ProgramFragment, then ReadModeFragment unless isUGC. That gives three pages [lecture,
     * program, read], two pages [program, read], or for UGC without a lecture just [program].
     */
    private fun initTabAndViewPager() {
        tv_mdeia_program_channel_name?.text = mEntity?.program_title ?: ""
        tv_media_program_desc_channel_name?.text = mEntity?.program_title ?: ""
        tabs.clear()
        fragments.clear()

        rl_media_program_desc_channel?.visibility = View.GONE
        if (!mEntity?.explain_ali2.isNullOrEmpty()) {
            ll_media_program?.visibility = View.VISIBLE
            rl_media_program_desc_channel?.visibility = View.GONE
            tabs.add("讲义")
            fragments.add(
                ProgramLectureFragment.newInstance(
                    mEntity?.prefix ?: "",
                    "lecture_" + (mEntity?.filename ?: ""),
                    mEntity?.explain_ali2 ?: ""
                )
            )
        }

        fragments.add(
            ProgramFragment.newInstance(
                mEntity?.prefix ?: "",
                mEntity?.filename ?: "",
                mEntity?.description ?: ""
            )
        )
        tabs.add("精听")

        if (isUGC == false) {
            fragments.add(ReadModeFragment.newInstance(mEntity?.lrc, mEntity?.filename, mEntity?.mp3))
            tabs.add("阅读")
        } else {
            mRlShare?.visibility = View.VISIBLE
        }

        mViewpager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]
        }

        // offscreenPageLimit equals the page count, so every page stays alive. The export actions
        // in onClick rely on finding those fragments in the list.
        mViewpager?.horizontalSwipeSensitive()
        mViewpager?.offscreenPageLimit = fragments.size

        // The previous mediator is detached before a new one binds the same TabLayout and
        // ViewPager2, because this method runs again on every reload.
        tabMediator?.detach()
        val mediator = tab_media_program?.let {
            TabLayoutMediator(it, mViewpager!!) { tab, position -> tab.text = tabs[position] }
        }
        mediator?.attach()
        tabMediator = mediator

        // The listener is added only once. It reads fragments.lastIndex when a tab is selected, so
        // it follows the list as it is after each rebuild.
        val addTabListener = !isTabListenerAdded
        isTabListenerAdded = true
        if (addTabListener) tab_media_program?.addOnTabSelectedListenerDSL {
            onTabSelected {
                // For UGC content, switching tabs leaves the player and the controls untouched.
                if (isUGC == true) return@onTabSelected
                val isHide = it?.position == fragments.lastIndex
                mPlayerView?.visibility = if (isHide) View.GONE else View.VISIBLE
                ll_bottom_control?.visibility = if (isHide) View.GONE else View.VISIBLE
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                fl_media_placeholder?.visibility = if (isHide) View.GONE else View.VISIBLE
                val layoutParams = rl_media_channel_view?.layoutParams as ConstraintLayout.LayoutParams
                // Only the first tab gets a 50 dp bottom margin on the channel row; every other
                // tab gets none.
                layoutParams.bottomMargin = if (it?.position == 0) DensityUtil.dip2px(this@ListeningMediaActivity, 50f) else 0
                rl_media_channel_view?.layoutParams = layoutParams
                if (it?.position == fragments.lastIndex) {
                    pause()
                } else {
                    // The sheet is set to collapsed before performClick, so the expand toggle in
                    // onClick sees a non-hidden state and takes its hide branch. That click still
                    // goes through the 500 ms double-click guard.
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    rl_bar1_expand?.performClick()
                }
            }
        }

    }

    /**
     * Key 0 shows both lines, 1 only English, 2 only Chinese and 3 neither. Each case also posts
     * the key on XEventBus for the fragments and stores it again. A key outside 0..3 changes
     * nothing.
     */
    private fun initEC() {
        CEStatus = TypeConstant.getNowPassageCEKey()
        when (CEStatus) {
            0 -> {
                XEventBus.post("program_translation_type", 0)
                // The icon for the mode is chosen by dark or light theme, which is why getUIMode
                // calls this method again when the theme changes.
                tv_bar2_ce?.setBackgroundResource(if (isDarkMode()) R.drawable.label_text_all_white else R.drawable.label_text_all)
                mTvEnglish!!.visibility = View.VISIBLE
                mTvChinese!!.visibility = View.VISIBLE
                TypeConstant.setNowPassageCEKey(0)
            }
            1 -> {
                XEventBus.post("program_translation_type", 1)
                tv_bar2_ce?.setBackgroundResource(if (isDarkMode()) R.drawable.label_text_english_white else R.drawable.label_text_english)
                mTvEnglish!!.visibility = View.VISIBLE
                mTvChinese!!.visibility = View.GONE
                TypeConstant.setNowPassageCEKey(1)
            }
            2 -> {
                XEventBus.post("program_translation_type", 2)
                tv_bar2_ce?.setBackgroundResource(if (isDarkMode()) R.drawable.label_text_chinese_white else R.drawable.label_text_chinese)
                mTvEnglish!!.visibility = View.GONE
                mTvChinese!!.visibility = View.VISIBLE
                TypeConstant.setNowPassageCEKey(2)
            }
            3 -> {
                XEventBus.post("program_translation_type", 3)
                tv_bar2_ce?.setBackgroundResource(if (isDarkMode()) R.drawable.label_text_none_white else R.drawable.label_text_none)
                mTvEnglish!!.visibility = View.GONE
                mTvChinese!!.visibility = View.GONE
                TypeConstant.setNowPassageCEKey(3)
            }
        }
    }

    override fun onClick(v: View) {
        // Repeated taps on the same view within 500 ms are ignored. This also applies to the
        // performClick issued by the tab listener.
        if (OnClickUtils.isOnDoubleClick(v, 500)) return
        when (v.id) {
            // The next button waits for parsed subtitles; the previous button relies on
            // scrollToPosition's own bounds check. Either way scrollToPosition needs
            // mMessageEntity to be loaded.
            R.id.rl_bar1_next -> if (mLrcListData != null) scrollToPosition(mPosition + 1)
            R.id.rl_bar1_last -> scrollToPosition(mPosition - 1)
            R.id.rl_bar1_expand -> {
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    v_bottom_split?.visibility = View.INVISIBLE
                    fl_media_placeholder?.visibility = View.VISIBLE
                } else {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    v_bottom_split?.visibility = View.VISIBLE
                    fl_media_placeholder?.visibility = View.GONE
                }
            }
            R.id.rl_bar2_speed -> {
                rl_bar2_speed?.let { PopupWindowUtil.showVideoSpeedPopup(this, it, currentSpeed) }
            }
            // Each tap steps the mode 0 → 1 → 2 → 3 → 0. The new key is stored and applied, and
            // then ListeningChangeEvent(2) is posted.
            R.id.rl_bar2_ce -> {
                CEStatus = when (CEStatus) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 0
                    else -> CEStatus
                }
                TypeConstant.setNowPassageCEKey(CEStatus)
                initEC()
                RxBus.getInstance().postEvent(ListeningChangeEvent(2))
            }
            // isVideoPause makes onResume restart playback after the read-after screen closes. AB
            // repeat is ended first, and the current sentence index, the play path and the parsed
            // subtitles are passed on. The analytics event is recorded even when the button is
            // disabled.
            R.id.rl_bar2_speak -> {
                if (isButtonEnable()) {
                    isVideoPause = true
                    exitAB()
                    mIntent.setClass(mContext, ProgramReadAfterActivity::class.java)
                    mIntent.putExtra(INTENTKEY_POSITION, mPosition)
                    mIntent.putExtra(INTENTKEY_URL, playPath)
                    mIntent.putExtra(INTENTKEY_PARAM, mMessageEntity as Serializable?)
                    startUI(mIntent)
                } else
                    showDefaultToast(getString(R.string.listening_record_error_notice))
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_speak))
            }
            // Only the current item is handed to the audio service, marked selected. The service
            // is initialised only when it has no program list yet, starting at the current
            // sentence's start time; isButtonEnable has already confirmed that this sentence
            // exists. The service type is then set and the intensive screen opens at the same
            // sentence index.
            R.id.rl_bar2_intensive -> {
                if (isButtonEnable()) {
                    exitAB()
                    val initPosition = mPosition

                    val initList = ArrayList<CategoryProgramItemEntity.DatasBean>()
                    if (mEntity != null) {
                        mEntity!!.isSelected = true
                        initList.add(mEntity!!)
                    }
                    if (!initList.isNullOrEmpty()) {
                        isVideoPause = true
                        val audioService = AudioService.getInstance()
                        val programItemList = if (audioService?.programItemList == null) null else AudioService.getInstance().programItemList
                        if (AudioService.getInstance() == null || programItemList == null || programItemList.isEmpty()) {
                            val audioServiceIntent = Intent()
                            audioServiceIntent.setClass(mContext, AudioService::class.java)
                            audioServiceIntent.putExtra("COMMOND", AudioService.COMMOND_INIT_LISTEN)
                            audioServiceIntent.putExtra("PLAY", true)
                            var audioStartTime: String? = null
                            if (mLrcListData != null) {
                                audioStartTime = mLrcListData!![mPosition].time_start
                            }
                            audioServiceIntent.putExtra("SEEK_TIME", TimeUtil.getTimeMillis(audioStartTime))
                            audioServiceIntent.putExtra("SEEK_POSITION", mPosition)
                            audioServiceIntent.putParcelableArrayListExtra("INIT_LISTEN", initList)
                            IntentUtilLanren.startAudioService(this, audioServiceIntent)
                        }
                        AudioService.Service_Type = AudioService.Service_Type_Intensive
                        val intent = Intent(this, ListeningIntensiveActivity::class.java)
                        intent.putExtra("Key_Position", initPosition)
                        startUI(intent)
                    } else
                        showDefaultToast(getString(R.string.listening_intensive_error_notice))
                } else
                    showDefaultToast(getString(R.string.listening_intensive_error_notice))
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_write))
            }
            // While AB repeat is running the button only shows a toast; setting new points needs
            // reset or exit from the AB panel.
            R.id.rl_bar2_ab -> {
                if (isAbRepeating) {
                    showDefaultToast("当前已处于ab复读状态~")
                } else {
                    showAB()
                }
            }
            // The icon, the player and the progress timer are switched together, so the seekbar
            // stops updating while paused.
            R.id.rl_bar1_play -> {
                if (isPlaying) {
                    tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_play)
                    mPlayerView?.pause()
                    closeCircle()
                } else {
                    tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_pause)
                    mPlayerView?.start()
                    startCircle()
                }
            }
            // The single-sentence loop is refused during AB repeat and needs a valid sentence at
            // mPosition.
            R.id.rl_bar1_circulate -> {
                if (isAbRepeating) {
                    showDefaultToast("当前处于ab复读状态~")
                } else {
                    if (isButtonEnable()) {
                        if (isSingle) {
                            exitSingle()
                        } else {
                            startSingle()
                        }
                    }
                }
            }
            R.id.rl_ab_set_b -> {
                setABB()
            }
            R.id.rl_ab_set_a -> {
                setABA()
            }
            R.id.rl_ab_reset -> {
                resetAB()
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_ab_reset))
            }
            R.id.rl_ab_exit -> {
                exitAB()
                AnalyzeUtil.bindEvent(mContext, getString(R.string.count_listening_ab_exit))
            }
            // This route also passes a type marking UGC content; the description channel route
            // below passes no type.
            R.id.rl_media_program_channel -> {
                if (mEntity != null) {
                    val bundle = Bundle()
                    bundle.putString(INTENTKEY_PROGRAMNO, "" + mEntity!!.prefix)
                    bundle.putString(INTENTKEY_TYPE, if (isUGC == true) "ugc" else "")
                    RouteFactory.go("/go/programDetail", bundle, null)
                }
            }
            R.id.rl_media_program_desc_channel -> {
                if (mEntity != null) {
                    val bundle = Bundle()
                    bundle.putString(INTENTKEY_PROGRAMNO, "" + mEntity!!.prefix)
                    RouteFactory.go("/go/programDetail", bundle, null)
                }
            }
            // The dialog gets the whole list and the current item's index, which is -1 if mEntity
            // is no longer in the list.
            R.id.rl_set -> {
                if (mProgramItemList == null) return

                val dialog = MediaSetDialog()
                val bundle = Bundle()
                bundle.putParcelableArrayList("Key_Media_List", mProgramItemList as ArrayList<CategoryProgramItemEntity.DatasBean?>)
                bundle.putInt("Key_Media_Position", mProgramItemList!!.indexOf(mEntity))
                dialog.arguments = bundle
                dialog.setListener(object : MediaSetDialog.OnMediaSetDialogMoreListener {
                    override fun GoReport() {
                        RouteFactory.goWeb(ApiConfig.Instance.HTML_REPORT + "?informFileName=" + mEntity!!.filename)
                    }

                    // Opens the read-after screen like the speak button, but does not set
                    // isVideoPause or end AB repeat.
                    override fun GoRead() {
                        if (isButtonEnable()) {
                            mIntent.setClass(mContext, ProgramReadAfterActivity::class.java)
                            mIntent.putExtra(INTENTKEY_POSITION, mPosition)
                            mIntent.putExtra(INTENTKEY_URL, playPath)
                            mIntent.putExtra(INTENTKEY_PARAM, mMessageEntity as Serializable?)
                            startUI(mIntent)
                        } else {
                            showDefaultToast(getString(R.string.listening_record_error_notice))
                        }
                    }

                    // With more than one page, the export dialog offers two actions: a PDF from
                    // the first ProgramFragment, or a PDF from the first ProgramLectureFragment,
                    // with a toast when there is no lecture. With a single page, only a
                    // ProgramFragment is exported.
                    override fun exportText() {
                        if (fragments.size > 1) {
                            ExportDialog(
                                this@ListeningMediaActivity,
                                {
                                    for (fragment in fragments) {
                                        if (fragment is ProgramFragment) {
                                            fragment.generatePdf()
                                            break
                                        }
                                    }
                                },
                                {
                                    var hasLecture = false
                                    for (fragment in fragments) {
                                        if (fragment is ProgramLectureFragment) {
                                            fragment.generatePdf()
                                            hasLecture = true
                                            break
                                        }
                                    }
                                    if (!hasLecture) showToast("暂无讲义")
                                }
                            ).show()
                        } else if (fragments.size == 1) {
                            val fr = fragments.first()
                            if (fr is ProgramFragment) {
                                fr.generatePdf()
                            }
                        }
                    }

                    // The dialog is dismissed before the login and VIP checks, which may open
                    // their own dialogs.
                    override fun download(dialog: MediaSetDialog) {
                        dialog.dismiss()
                        checkIsVipDownLoad(mEntity)
                    }
                })
                dialog.show(supportFragmentManager)
            }
            R.id.rl_note -> KnowledgeCenterActivity.startIntent(this, mEntity?.filename)
            R.id.rl_share -> {
                val shareDialog = ShareDialog()
                shareDialog.setShowShareCode(true)
                shareDialog.show(supportFragmentManager)
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share))
            }
        }
    }

    /**
     * onProgressChanged also fires when the timer sets the progress every 250 ms, so it acts as
     * the loop enforcer. AB allows 500 ms of slack and single mode 300 ms. For example, with AB at
     * 10000 to 15000, progress 15600 > 15500 seeks to 10000, and 9400 < 9500 also seeks to 10000.
     */
    private val seekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (isAbRepeating && list_ab.isNotEmpty() && list_ab.size == 2) {
                if (progress > list_ab.last() + 500) mPlayerView?.seekTo(list_ab.first())
                else if (progress < list_ab.first() - 500) mPlayerView?.seekTo(list_ab.first())
            }
            if (isSingle && list_single.isNotEmpty() && list_single.size == 2) {
                if (progress > list_single.last() + 300) mPlayerView?.seekTo(list_single.first())
                else if (progress < list_single.first() - 300) mPlayerView?.seekTo(list_single.first())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            isPullSeekBar = true
        }

        // Nothing happens until the duration is known. Outside a loop the drag is applied. Inside
        // a loop it is applied only strictly between the loop bounds; otherwise the player is left
        // alone and the next timer tick moves the thumb back.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            isPullSeekBar = false
            if (0L == timestamp_all) return
            if (!isAbRepeating && !isSingle) {
                mPlayerView?.seekTo(seekBar.progress)
            } else {
                if (isAbRepeating && seekBar.progress > list_ab.first() && seekBar.progress < list_ab.last())
                    mPlayerView?.seekTo(seekBar.progress)
                if (isSingle && seekBar.progress > list_single.first() && seekBar.progress < list_single.last())
                    mPlayerView?.seekTo(seekBar.progress)
            }
        }
    }

    private var intervalTime = 6000
    /**
     * Holds the last formatted time written to the left label, so the label is only rewritten when
     * the displayed text changes.
     */
    private var currentTimestamp: String? = ""

    /**
     * Needs mMessageEntity and a sentence at mPosition; the circulate button checks both through
     * isButtonEnable. list_single holds [start, end] in ms, and playback jumps to the start at
     * once.
     */
    private fun startSingle() {
        isSingle = true
        list_single.clear()
        tv_bar1_circulate?.setBackgroundResource(if (isDarkMode()) R.drawable.icon_program_single_selected_white else R.drawable.icon_program_single_selected)
        list_single.add(TimeUtil.getTimeMillis(mMessageEntity!!.list_message[mPosition].time_start))
        list_single.add(TimeUtil.getTimeMillis(mMessageEntity!!.list_message[mPosition].time_end))
        mPlayerView?.seekTo(list_single.first())
    }

    private fun setSingle(currMessagePosition: Int = -1) {
        // A valid index, including 0, loops that sentence. Any other value, such as the
        // default -1, loops the sentence at mPosition. Both paths throw if mMessageEntity is null.
        if (currMessagePosition >= 0 && currMessagePosition < mMessageEntity!!.list_message.size) {
            list_single.clear()
            list_single.add(TimeUtil.getTimeMillis(mMessageEntity!!.list_message[currMessagePosition].time_start))
            list_single.add(TimeUtil.getTimeMillis(mMessageEntity!!.list_message[currMessagePosition].time_end))
            isSingle = true
        } else {
            list_single.clear()
            list_single.add(TimeUtil.getTimeMillis(mMessageEntity!!.list_message[mPosition].time_start))
            list_single.add(TimeUtil.getTimeMillis(mMessageEntity!!.list_message[mPosition].time_end))
            isSingle = true
        }
    }

    /**
     * Clearing list_single together with the flag turns off the single-mode check in
     * onProgressChanged.
     */
    private fun exitSingle() {
        isSingle = false
        tv_bar1_circulate?.setBackgroundResource(if (isDarkMode()) R.drawable.icon_program_single_white else R.drawable.icon_program_single)
        list_single.clear()
    }

    /**
     * Selects the lecture page by looking up its tab title, so it does nothing for items without a
     * lecture.
     */
    fun switchToLecture() {
        if (tabs.contains("讲义")) {
            mViewpager?.setCurrentItem(tabs.indexOf("讲义"), true)
        }
    }

    private var mEntity: CategoryProgramItemEntity.DatasBean? = null  //当前适配的数据
    /**
     * The current item is marked by isSelected flags rather than an index; getCurrProItem and
     * getCurrProPosition return the first flagged entry.
     */
    private var mProgramItemList: MutableList<CategoryProgramItemEntity.DatasBean?>? = null //当前专题全部数据
    private var mProgramContent: CategoryProgramContentEntity.DatasBean? = null
    var playPath: String? = null
    /**
     * Both values are in ms from the player. timestamp_all stays 0 until a duration is reported,
     * and setABA, setABB, scrollToPosition and onStopTrackingTouch all wait for it.
     */
    private var timestamp_now = 0L
    private var timestamp_all = 0L
    private var CEStatus = 0    //CE key
    private var mMessageEntity: LrcEntity? = null
    private var mLrcListData: List<LrcEntity.BaseMessageEntity>? = null
    /**
     * Updated by the progress timer and by scrollToPosition. It must stay a valid index into the
     * subtitle list for the read-after, intensive and single-loop features.
     */
    private var mPosition = 0   //当前滑动到的位置 默认0
    private val list_ab: MutableList<Int> = ArrayList()  //ab复读记录list 索引0、1代表ab位置的时间戳
    /**
     * Holds [start, end] of the looped sentence in ms, or is empty when no loop is active.
     */
    private val list_single: MutableList<Int> = ArrayList()
    private var timer: Timer? = null
    /**
     * Parallel to tabs; both are cleared and refilled on every initTabAndViewPager call.
     */
    val fragments: MutableList<Fragment> = arrayListOf()

    private var isPullSeekBar = false //是否拖拽seekbar
    private var isAbRepeating = false //是否正在ab复读
    private var isSingle = false
    /**
     * Set by onPause and cleared by onResume. While it is true, start() does nothing, so events
     * that arrive in the background cannot restart playback.
     */
    private var isPause = false
    /**
     * Marks a pause taken before opening a child screen; onResume clears it and restarts playback.
     */
    private var isVideoPause = false
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var mSubscription: Subscription? = null //下载监听
    private var mSbPlayer: Subscription? = null
    private var sbShare: Subscription? = null //分享
    private var sbPlayer: Subscription? = null //音视频监听
    private var mSbNote: Subscription? = null //词库
    private var mPositionSubscription: Subscription? = null //滑动监听

    private var currentSpeed: Float = 1.0f

    // 定时刷新进度、时间和当前句
    private val mRunnableCheck = Runnable {
        if (mLrcListData != null) {
            val currTime = mPlayerView!!.currTime
            val duration = mPlayerView!!.duration
            if (duration > 0 && duration.toLong() != timestamp_all) {
                timestamp_all = duration.toLong()
                val allTime = TimeUtil.returnFormTime(timestamp_all)
                runOnUiThread {
                    seekbar?.max = duration
                    tvMediaTimeRight?.text = allTime
                }
            }
            if (currTime > 0) {
                timestamp_now = currTime.toLong()
                val currMessagePosition = getCurrMessagePosition(currTime)
                // -1 means the current time lies between sentences; the previous highlight is then
                // kept rather than cleared.
                if (currMessagePosition != mPosition && -1 != currMessagePosition) {
                    mPosition = currMessagePosition
                    for (i in 0 until mLrcListData!!.size) {
                        mLrcListData!![i].setIsSelected(i == mPosition)
                    }
                    mTvChinese!!.text = mLrcListData!![mPosition].chinese.trim { it <= ' ' }
                    mTvEnglish!!.text = mLrcListData!![mPosition].english.trim { it <= ' ' }
                    RxBus.getInstance().postEvent(MediaEvent(0, currMessagePosition))
                }
                runOnUiThread {
                    seekbar?.progress = currTime
                }
                val nowTime = TimeUtil.returnFormTime(timestamp_now)
                if (TextUtils.isEmpty(currentTimestamp) || currentTimestamp != nowTime) {
                    currentTimestamp = nowTime
                    runOnUiThread {
                        tvMediaTimeLeft?.text = nowTime
                    }
                }
            }
        }
    }
    private var adTimer: Timer? = null
    private var isAdPaused = false
    /**
     * The view model is shared with the observers registered in initEvent, which carry ad,
     * recommendation, share-code and word-lookup results back to this activity.
     */
    private val recommendViewModel by viewModels<RecommendViewModel>()
    private var isOpenRecommend = true
    /**
     * One dialog instance is reused, which lets showRecommendDialog test isAdded and isShowing
     * across calls.
     */
    private val recommendDialog by lazy {
        RecommendBottomDialog()
    }

    private var sysSpeed: Float? = 1.0f
    /**
     * This is nullable, so it is compared with == to true or false and never used directly as a
     * condition.
     */
    private var isUGC: Boolean? = false
    val tabs = arrayListOf<String>()
    /**
     * Kept so the next initTabAndViewPager call can detach it before attaching a new mediator.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var isTabListenerAdded = false


    private var isFirstMediaInit = true //第一次初始化视频
    /**
     * initEC runs first so the subtitle-mode icon switches to the drawable for the new theme; the
     * rest recolours backgrounds, icons, text, the navigation bar and the status bar.
     */
    override fun getUIMode(isDarkMode: Boolean) {
        initEC()
        val bg = if (isDarkMode) getColor(R.color.color_141414) else Color.WHITE
        val titleColor = getColor(if (isDarkMode) R.color.ranran_aaaaaa else R.color.black_333)
        val iconColor = if (isDarkMode) Color.WHITE else getColor(R.color.black_333)

        ll_bottom_setting?.setBackgroundColor(bg)
        ll_bottom_control?.setBackgroundColor(bg)
        listening_media_divider?.visibility = if (isDarkMode) View.INVISIBLE else View.VISIBLE
        v_bottom_split?.setBackgroundColor(bg)
        mRlAB?.setBackgroundColor(bg)
        rl_top?.setBackgroundColor(bg)
        rl_media_channel?.setBackgroundColor(bg)
        tab_media_program?.setTabTextColors(titleColor, getColor(R.color.tab_program_indicator))

        setImageTintList(
            iconColor, rl_back, mRlShare, rl_note, mRlSet,
            iv_program_channel
        )
        setBackgroundTintList(
            iconColor, tv_bar2_speak, tv_bar2_intensive, tv_bar2_ab, tv_bar1_play,
            rl_bar1_last_text, rl_bar1_next_text, rl_bar1_expand_text
        )
        setTextColor(
            titleColor, title, tv_bar2_ce_text, tv_bar2_ab_text, tv_program_channel_name,
            tv_bar2_intensive_text, tv_bar2_speed, tv_bar2_speak_text, tv_bar2_speed_text,
            tv_time_left, tv_time_right, rl_ab_exit_text, rl_ab_reset_text
        )
        window.navigationBarColor = bg
        immersive(bg, !isDarkMode)
    }

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // Status bar padding is added only on API 35 and later; older versions keep the base class
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) view.statusPadding()
    }

    /**
     * Reads the player directly and throws if the view was not injected.
     */
    private val isPlaying: Boolean
        get() = mPlayerView!!.isPlaying

    private fun pause() {
        closeCircle()
        tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_play)
        mPlayerView?.pause()
    }

    /**
     * Does nothing when already playing or when the activity is paused. Otherwise the icon, the
     * player and the progress timer are started together.
     */
    private fun start() {
        if (!isPlaying && !isPause) {
            tv_bar1_play?.setBackgroundResource(R.drawable.icon_program_bottom_video_pause)
            mPlayerView?.start()
            startCircle()
        }
    }

    /**
     * A java.util.Timer cannot be reused after cancel, so any existing one is cancelled and a new
     * one is created. The first tick runs at once, then every 250 ms.
     */
    private fun startCircle() {
        closeCircle()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                mPlayerView?.post(mRunnableCheck)
            }
        }, 0, 250)
    }

    /**
     * The field keeps the cancelled Timer; only startCircle replaces it.
     */
    private fun closeCircle() {
        timer?.cancel()
    }

    /**
     * Opens the AB panel with only the A button; setABA later swaps it for the B button.
     */
    private fun showAB() {
        mTvABCenter!!.visibility = View.INVISIBLE
        ll_ab_a!!.visibility = View.INVISIBLE
        ll_ab_b!!.visibility = View.INVISIBLE
        mRlABClear!!.visibility = View.VISIBLE
        mRlAB!!.visibility = View.VISIBLE
        mRlABA!!.visibility = View.VISIBLE
        mRlABB!!.visibility = View.GONE
    }

    /**
     * The A marker's left margin maps the current time onto the seekbar width minus 14 dp of
     * padding on each side. For example, at density 3, spacing is 42 px; with a width of 1000, a
     * time of 30000 and a duration of 120000, the margin is 42 + 916 × 30000 / 120000 = 271 px.
     * The product uses Long because timestamp_now is Long. Any earlier points are discarded.
     */
    private fun setABA() {
        val all = timestamp_all.toInt()
        if (all == 0)
            return
        val layoutParams = rl_ab_main!!.layoutParams as RelativeLayout.LayoutParams
        val spacing = DensityUtil.dip2px(this, 14f)

        layoutParams.setMargins((spacing + (seekbar!!.width - spacing * 2) * timestamp_now / all).toInt(), 0, 0, DensityUtil.dip2px(this, 14f))
        rl_ab_main!!.layoutParams = layoutParams

        list_ab.clear()
        list_ab.add(timestamp_now.toInt())

        rl_ab_main!!.visibility = View.VISIBLE
        ll_ab_a!!.visibility = View.VISIBLE
        mRlABA!!.visibility = View.GONE
        mRlABB!!.visibility = View.VISIBLE
    }

    /**
     * B must come strictly after A. The bar's width is the A–B span scaled to the seekbar width
     * minus 16 dp on each side, with a minimum of 13 dp. For example, at density 3 with width
     * 1000, A = 30000, B = 45000 and duration 120000, it is 904 × 15000 / 120000 = 113 px. The
     * loop starts as soon as B is stored.
     */
    private fun setABB() {
        if (list_ab.size == 0 || timestamp_now <= list_ab[0]) {
            showDefaultToast("B点需大于A点")
            return
        }

        val layoutParams = rl_ab_main?.layoutParams as RelativeLayout.LayoutParams
        val spacing = DensityUtil.dip2px(this, 16f)
        val all = timestamp_all.toInt()
        if (all == 0)
            return
        val ab_width = ((seekbar!!.width.toLong() - spacing * 2) * (timestamp_now.toInt() - list_ab[0]) / all).toInt()
        layoutParams.width = if (ab_width < DensityUtil.dip2px(this, 13f)) DensityUtil.dip2px(this, 13f) else ab_width
        rl_ab_main!!.layoutParams = layoutParams

        list_ab.add(timestamp_now.toInt())

        mRlABB?.visibility = View.GONE
        mTvABCenter?.visibility = View.VISIBLE
        ll_ab_b?.visibility = View.VISIBLE
        //立即启动ab复读
        startAB()
    }

    /**
     * After the jump to A, onProgressChanged keeps playback between A and B.
     */
    private fun startAB() {
        mPlayerView?.seekTo(list_ab.first())
        isAbRepeating = true
    }

    /**
     * Ends the current loop, then reopens the panel ready for a new A point.
     */
    private fun resetAB() {
        exitAB()
        showAB()
    }

    private fun hideAB() {
        mRlABClear!!.visibility = View.VISIBLE
        mRlAB!!.visibility = View.GONE
    }

    /**
     * Hides the panel and marker, clears the flag and both points, so the seekbar listener stops
     * enforcing the loop.
     */
    private fun exitAB() {
        hideAB()
        rl_ab_main!!.visibility = View.GONE
        isAbRepeating = false
        list_ab.clear()
    }

    /**
     * The value is stored under the program prefix by default, while initSpeed passes false so
     * that loading a speed does not write it back. A null speed plays at 1.0.
     */
    fun changeVideoSpeed(speed: Float?, isSavePrefixSpeed: Boolean? = true) {
        currentSpeed = speed ?: 1.0f
        mPlayerView?.setSpeed(speed ?: 1.0f)
        tv_bar2_speed?.text = "${speed.toString()}x"
        if (isSavePrefixSpeed == true) mEntity?.prefix?.let { TypeConstant.setPrefixSpeed(it, currentSpeed) }
    }

    /**
     * 下载检测
     */
    private fun checkIsVipDownLoad(program: CategoryProgramItemEntity.DatasBean?) {
        if (!DBUtil.isLogin()) {
            LoginUtil.showLogin(mContext)
        } else {
            if (DBUtil.getPresentCustomData() == null) {
                LoginUtil.showLogin(mContext)
            } else {
                if (FileUtil.fileIsExist(FileUtil.getFormedDownloadPath(
                        program!!.prefix,
                        program.filename,
                        program.mp3
                    ))) {
                    ToastNormal.makeText(mContext, "该节目已经下载好了~", Toast.LENGTH_SHORT).show()
                } else {
                    if (!TextUtils.isEmpty(program.prefix)) {
                        val url = UrlConstant.getInstance().programList + program.prefix
                        if (!TextUtils.isEmpty(url)) {
                            val params = RequestParams(url)
                            params.addHeader("Accept", "application/json")
                            XUtilHttpUtil.getInstans()
                                .get(params, object : XUtilCallback<Any>() {
                                    override fun onSuccess(`object`: Any) {
                                        super.onSuccess(`object`)
                                        val baseEntity = JsonUtil.fromJson(
                                            `object`.toString(),
                                            CategoryProgramItemEntity::class.java
                                        )
                                        if (baseEntity != null) {
                                            if (baseEntity.status == 1001
                                                && !baseEntity.datas.isNullOrEmpty()
                                            ) {
                                                program.is_download =
                                                    baseEntity.datas?.get(0)?.is_download ?: 1
                                            }
                                            if (!DBUtil.isLogin()) {
                                                showDefaultToast("请先登录")
                                            } else {
                                                if (program.is_download == 0) {
                                                    showDefaultToast("该节目限vip才能下载~")
                                                    //跳转购买
                                                    MaterialAlertDialogBuilder(mContext, R.style.ElriVioDialogStyle)
                                                        .setMessage(getString(R.string.vip_dialog))
                                                        .setPositiveButton(
                                                            R.string.ok
                                                        ) { dialog, _ ->
                                                            RouteFactory.goWeb(
                                                                ApiConfig.Instance.HTML_Flipped_VIP,
                                                                "",
                                                                TalkingDataUtil.EVENTID_VIP_SOURCE_ProgramItem
                                                            )
                                                            dialog.dismiss()
                                                        }
                                                        .setNegativeButton(
                                                            R.string.cancel
                                                        ) { dialog, _ -> dialog.dismiss() }
                                                        .show()
                                                } else {
                                                    LanrenDownloadUtil.instance.downloadProgramItem(program, 0)
                                                    ToastNormal
                                                        .makeText(mContext, "已经开启下载~", Toast.LENGTH_SHORT)
                                                        .show()
                                                }
                                            }
                                        } else showToast("节目详情加载失败，请稍后重试")

                                    }

                                    override fun onError(ex: Throwable, isOnCallback: Boolean) {
                                        super.onError(ex, isOnCallback)
                                        showToast("节目详情加载失败，请稍后重试")
                                    }
                                })
                        } else showToast("节目详情加载失败，请稍后重试")

                    } else showToast("节目详情加载失败，请稍后重试")

                }
            }
        }
    }

    /**
     * 进入阅读训练模式检测
     */
    private fun isButtonEnable(): Boolean {
        // True only when parsed subtitles contain a sentence at mPosition with a non-empty start
        // time. Read-after, intensive and the single loop depend on it.
        return (mMessageEntity != null
                && mMessageEntity?.list_message != null
                && mMessageEntity!!.list_message.size > mPosition
                && !TextUtils.isEmpty(mMessageEntity!!.list_message[mPosition].time_start))
    }

    /**
     * Returns the first item flagged selected, or null when none is. Each item's isSelected must
     * be non-null.
     */
    private fun getCurrProItem(): CategoryProgramItemEntity.DatasBean? {
        for (index in 0 until mProgramItemList!!.size) {
            if (mProgramItemList!![index]!!.isSelected!!) {
                return mProgramItemList!![index]
            }
        }
        return null
    }

    /**
     * Same scan as getCurrProItem, returning the index instead, or -1 when no item is selected.
     */
    private fun getCurrProPosition(): Int {
        for (index in 0 until mProgramItemList!!.size) {
            if (mProgramItemList!![index]!!.isSelected!!) {
                return index
            }
        }
        return -1
    }

    /**
     * Without a user, one local record is added. With a user, the history is synced and a local
     * record is added when the sync succeeds. In both cases a further local record is added and
     * the filename is stored under the prefix plus "_memory_filename".
     */
    private fun addHistory() {
        if (mEntity == null) return
        //历史状态增加
        val nowUser = IUserFactory.getInstance().get().nowUser
        if (nowUser == null) {
            val iHistoryDao = IHistoryFactory.getInstance().get()
            val entity = HistoryEntity()
            entity.filename = mEntity!!.filename
            entity.timestamp = System.currentTimeMillis()
            iHistoryDao.addHistory(entity)
        } else {
            SyncUtil.getInstence().updataSingleOtherUnderUser(
                "",
                nowUser.id, 2, mEntity!!.filename, true,
                null, object : SimpleSuccessCallback {
                    override fun onSuccess() {
                        val iHistoryDao = IHistoryFactory.getInstance().get()
                        val entity = HistoryEntity()
                        entity.filename = mEntity!!.filename
                        entity.timestamp = System.currentTimeMillis()
                        iHistoryDao.addHistory(entity)
                    }

                    override fun onError() {

                    }
                }
            )
        }
        //历史状态增加（为下次开始历史播放做准备）
        val entity = HistoryEntity()
        entity.filename = mEntity!!.filename
        entity.timestamp = System.currentTimeMillis()
        IHistoryFactory.getInstance().get().addHistory(entity)
        PreferenceUtil.putString(mEntity!!.prefix + "_memory_filename", this, mEntity!!.filename)
    }

    /**
     * The resume-point key joins prefix, filename and a fixed suffix with spaces. For example,
     * prefix "abc" and filename "x01" give "abc x01 media". mEntity must be non-null.
     */
    private val nowSPName: String
        get() = mEntity!!.prefix + " " + mEntity!!.filename + " media"


    /**
     * 分享
     */

    private fun goToShare(shareEvent: ShareEvent) {
        if (mEntity != null) {
            recommendViewModel.addGuideVideoAction("share_program_item")
            val title = mEntity!!.title
            val targetUrl =
                NetWorkConfig.getH5Url() + "#/share/lesson?fileNameStr=" + mEntity!!.filename
            var content = ""
            var imageUrl: String? = ""
            if (mEntity != null) {
                content = if (mEntity!!.description != null) mEntity!!.description!! else ""
                imageUrl = if (mEntity!!.icon_url.isNullOrEmpty()) "http://img.example/web_appshare_ABC.png" else mEntity!!.icon_url
            }
            when (shareEvent.type) {
                0 -> ShareUtil.share2QQ(
                    mContext,
                    title,
                    content,
                    targetUrl,
                    imageUrl,
                    "",
                    listener
                )
                1 -> {
                    val qzoneImgLinks = ArrayList<String>()
                    qzoneImgLinks.add(imageUrl!!)
                    ShareUtil.share2Qzone(mContext, title, content, targetUrl, qzoneImgLinks, listener)
                }
                3 -> {
                    if (!WechatUtil.getWxApi().isWXAppInstalled) {
                        showBlackStyleToast("没有安装微信")
                        return
                    }
                    val subTitle = content
                    // The cover image is loaded as a bitmap first; only then is the WeChat share
                    // sent, in a lifecycleScope coroutine on Dispatchers.IO that is cancelled if
                    // the activity is destroyed.
                    Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                myBitmap: Bitmap,
                                glideAnimation: Transition<in Bitmap>?
                            ) {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    shareBitmapToWeChatSession(
                                        myBitmap,
                                        title,
                                        subTitle,
                                        targetUrl,
                                        this@ListeningMediaActivity
                                    )
                                }
                            }
                        })
                }
                4 -> {
                    if (!WechatUtil.getWxApi().isWXAppInstalled) {
                        showBlackStyleToast("没有安装微信")
                        return
                    }
                    val subTitle1 = content
                    Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                myBitmap: Bitmap,
                                glideAnimation: Transition<in Bitmap>?
                            ) {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    shareBitmapToWeChatTimeline(
                                        myBitmap,
                                        title,
                                        subTitle1,
                                        targetUrl,
                                        this@ListeningMediaActivity
                                    )
                                }
                            }
                        })
                }

                5 -> recommendViewModel.getShareCode(
                    mEntity?.filename,
                    if (isUGC == true) "ugc" else ""
                )
            }
        }
    }

    /**
     * Pauses and starts the word lookup; the wordInfo observer shows the result, and its dismissal
     * toggles the player back.
     */
    fun showVocabulary(str_word: String?) {
        if (isDestroyed) return
        if (isPlaying) pause()
        str_word?.let { recommendViewModel.queryWordInfo(it) }
    }

    /**
     * Passing false skips the restart, and start() still does nothing while the activity is
     * paused.
     */
    fun hideVocabulary(isNeedStartPlay: Boolean? = true) {
        if (isDestroyed) return
        if (isNeedStartPlay == true) start()
    }

    /**
     * 根据时间定位句
     *
     * @param currentProgress
     * @return
     */
    private fun getCurrMessagePosition(currentProgress: Int): Int {
        var result = -1
        var index = 0
        var isHas = false
        while (index < mLrcListData!!.size) {
            if (TimeUtil.getTimeMillis(mLrcListData!![index].time_start) <= currentProgress //节点大于该节点开始时间
                && TimeUtil.getTimeMillis(mLrcListData!![index].time_end) > currentProgress //节点小于该节点结束时间
            ) {
                result = index
                isHas = true
                break
            }
            index++
        }
        return if (!isHas) -1 else result
    }

    private fun initLight() {
        if (TypeConstant.isAlawaysLight(this)) window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        ) else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * isPause is cleared before start() is called, because start() does nothing while it is set. A
     * playing audio service is paused so it does not overlap the video.
     */
    override fun onResume() {
        getAd()
        isPause = false
        if (AudioService.getInstance() != null && AudioService.getInstance().isPlaying) IntentUtilLanren.pauseAudioService(
            this
        )
        if (isVideoPause) {
            isVideoPause = false
            start()
        }
        super.onResume()
    }

    /**
     * isPause is set before pausing so that events arriving while paused cannot restart playback.
     */
    override fun onPause() {
        stopGetAd()
        isPause = true
        if (mPlayerView != null && mPlayerView!!.isPlaying) pause()
        super.onPause()
    }

    /**
     * The player is told about the new configuration first; landscape then hides all surrounding
     * controls, and portrait restores them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mPlayerView!!.configurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mToolbar?.visibility = View.GONE
            rl_top?.visibility = View.GONE
            cl_bottom_setting?.visibility = View.GONE
            ll_bottom_control?.visibility = View.GONE
            v_bottom_split?.visibility = View.GONE
        } else {
            rl_top?.visibility = View.VISIBLE
            cl_bottom_setting?.visibility = View.VISIBLE
            ll_bottom_control?.visibility = View.VISIBLE
            v_bottom_split?.visibility = View.VISIBLE
            mToolbar?.visibility = View.VISIBLE
        }
    }

    /**
     * The player's unfinished position is stored under nowSPName when it is non-zero, and the next
     * first init reads it back as the skip tip. The Timer, the audio service and all six RxBus
     * subscriptions are shut down before super.onDestroy().
     */
    override fun onDestroy() {
        stopGetAd()
        BuriedPointUtil.addEventBuriedPoint("1001", "BOKE", mEntity?.filename
            ?: "", mEntity?.prefix)
        stopGetAd()
        IntentUtilLanren.exitAudioService(this@ListeningMediaActivity)
        mPlayerView?.pause()
        closeCircle()
        mPlayerView?.onDestroy()
        if (mEntity != null) {
            if (mPlayerView!!.isUncompletedBack != 0) PreferenceUtil.putString(
                nowSPName,
                this@ListeningMediaActivity, (mPlayerView?.isUncompletedBack ?: 0).toString() + ""
            )
        }
        RxSubscriptions.remove(mSubscription)
        RxSubscriptions.remove(mPositionSubscription)
        RxSubscriptions.remove(mSbNote)
        RxSubscriptions.remove(sbShare)
        RxSubscriptions.remove(mSbPlayer)
        RxSubscriptions.remove(sbPlayer)
        super.onDestroy()
    }

    /**
     * Polls ad state for the selected item every 10 s, starting at once, on the Timer's own
     * thread. Any earlier Timer is cancelled first.
     */
    private fun getAd() {
        adTimer?.cancel()
        adTimer = Timer()
        adTimer?.schedule(object : TimerTask() {
            override fun run() {
                val curProId = getCurrProItem()
                recommendViewModel.getShowAd(curProId?.filename)
            }

        }, 0, 10000)
    }

    private fun stopGetAd() {
        adTimer?.cancel()
    }

    /**
     * The VIP banner shows for 5 s after each call and opens the VIP purchase route when tapped.
     */
    private fun showAdVip() {
        media_ad_vip
            ?.run {
                visibility = View.VISIBLE
                postDelayed({
                    visibility = View.GONE
                }, 5000)
            }
        media_ad_vip?.setOnClickListener {
            RouteFactory.goBuyVip("lanren_app_listening_media_ad")
        }
    }

    companion object {
        /**
         * This intent extra carries the program list, read in init and onNewIntent, with exactly
         * one item flagged isSelected.
         */
        const val Key_Need_Entity = "Key_Need_Entity"
    }

}

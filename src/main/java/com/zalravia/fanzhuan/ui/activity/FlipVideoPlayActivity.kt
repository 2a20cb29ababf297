/*
 * Plays one video, whose address and title arrive as intent extras, in a GSY player embedded in
 * the layout, with its own back button and title bar. initData checks the extras and hands the URL
 * to autoPlayVideo, which configures the player, wires fullscreen and rotation through an
 * OrientationUtils, and starts playback. Rotation stays disabled until the player reports it is
 * prepared. The lifecycle overrides pause, resume and release whichever player is current, either
 * the inline one or its fullscreen window. The isPlay and isPause flags decide whether
 * configuration changes reach the player.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cc.taylorzhang.singleclick.onSingleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.zalravia.common.R
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_VIDEO_URL
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.databinding.ActivityFlipVideoPlayBinding
import android.content.res.Configuration

@Route(path = RouteConfig.F_VIDEO)
class FlipVideoPlayActivity : CommonActivity() {

    /**
     * Assigned only in getLayoutView; every other member reads it, so touching it before
     * getLayoutView runs throws an UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFlipVideoPlayBinding

    override fun getLayoutView(): View {
        binding = ActivityFlipVideoPlayBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun setPageName(): String {
        return "视频播放页"
    }
    // 用于适配状态栏
    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // Below VANILLA_ICE_CREAM only the base setup runs; from that level on the bar also gets
        // top padding equal to the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            view.statusPadding()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        immersive(Color.parseColor("#f9f9f9"), true)


        // 返回
        binding.ivFlipVideoBack.onSingleClick(1000, false) {
            // Playback is paused before finish so it stops at the click; repeat clicks within 1000
            // ms are dropped by onSingleClick.
            binding.flipVideoPlayer.onVideoPause()
            finish()
        }
    }


    /**
     * With an empty video URL the page shows a toast and closes without calling autoPlayVideo, so
     * orientationUtils stays null and isPlay stays false; the lifecycle overrides below tolerate
     * that state.
     */
    override fun initData() {

        // 视频地址
        val videoUrl = intent.getIntentStingValue(INTENTKEY_VIDEO_URL)
        // 标题
        val title = intent.getIntentStingValue(INTENTKEY_TITLE)

        if(videoUrl.isEmpty()) {
            showToast("视频地址错误")
            finish()

        } else {

            // An empty title extra falls back to the app name string.
            if(title.isEmpty()) binding.tvFlipVideoTitle.text = getString(R.string.app_name)

            else binding.tvFlipVideoTitle.text = title

            autoPlayVideo(videoUrl)
        }
    }

    /**
     * Order matters: the show type and hidden controls are set before build, OrientationUtils
     * exists before the callbacks reference it, and startPlayLogic runs last once options and
     * listeners are attached.
     */
    private fun autoPlayVideo(videoUrl: String) {
        // The show type is a static GSYVideoType setting, so forcing 16:9 here also applies to
        // other players in the process; it is only written when it differs.
        if (GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_16_9) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9)
        }

        resolveNormalVideoUI()
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.flipVideoPlayer as GSYBaseVideoPlayer?)

        //初始化不打开外部的旋转
        orientationUtils!!.isEnable = false

        // Touch gestures are on, automatic rotation and landscape lock are off, there is no auto
        // fullscreen by video size and no fullscreen animation, the stream is cached while
        // playing, and a lock control is used in fullscreen.
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoUrl)
            .setCacheWithPlay(true)
            .setVideoTitle("视频播放")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // Rotation follows the player's isRotateWithSystem setting, so it can remain
                    // off even after preparation.
                    if (orientationUtils != null) {
                        //开始播放了才能旋转和全屏
                        orientationUtils!!.isEnable = binding.flipVideoPlayer.isRotateWithSystem
                    }
                    // Set once here and never cleared; from then on onConfigurationChanged
                    // forwards changes to the player whenever it is not paused.
                    isPlay = true
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    Debuger.printfError("***** onEnterFullscreen **** " + objects.get(0))//title
                    Debuger.printfError("***** onEnterFullscreen **** " + objects.get(1))//当前全屏player
                }

                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                }

                override fun onClickStartError(url: String, vararg objects: Any) {
                    super.onClickStartError(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    //全屏幕按键处理
                    if (orientationUtils != null) {
                        // Leaving fullscreen returns the screen to portrait.
                        orientationUtils!!.backToProtVideo()
                    }
                }
            }).setLockClickListener { view, lock ->
                //配合下方的onConfigurationChanged
                if (orientationUtils != null) {
                    // Locking the screen in fullscreen disables rotation, and unlocking enables it
                    // again.
                    orientationUtils!!.isEnable = !lock
                }
            }.build(binding.flipVideoPlayer)

        binding.flipVideoPlayer.getFullscreenButton().setOnClickListener(View.OnClickListener { // 直接横屏
            orientationUtils?.resolveByClick()

            // 第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
            binding.flipVideoPlayer.startWindowFullscreen(this@FlipVideoPlayActivity, false, true)
        })

        binding.flipVideoPlayer.startPlayLogic()
    }

    /**
     * Becomes true when preparation completes; together with isPause it gates
     * onConfigurationChanged.
     */
    private var isPlay: Boolean = false
    /**
     * True between onPause and the next onResume.
     */
    private var isPause: Boolean = false
    /**
     * Null until autoPlayVideo runs, and it stays null when the URL was empty, which is why every
     * use of it is null-checked.
     */
    private var orientationUtils: OrientationUtils? = null


    /**
     * Back first returns to portrait and pauses. If a fullscreen window was open,
     * backFromWindowFull closes it and the event ends there; otherwise the default back handling
     * runs. The video therefore stays paused after leaving fullscreen by back.
     */
    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        binding.flipVideoPlayer.onVideoPause()

        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // getCurPlay targets the fullscreen window player when one is showing, so the visible
        // player is the one that gets paused.
        getCurPlay().onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        // Resumes the same player that getCurPlay picks, inline or fullscreen.
        getCurPlay().onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        // The callback is cleared before release so that no callback runs against a player being
        // torn down; the orientation listener is released afterwards, but only if one was created.
        binding.flipVideoPlayer.setVideoAllCallBack(null)
        binding.flipVideoPlayer.release()
        if (orientationUtils != null)
            orientationUtils!!.releaseListener()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Before preparation, or while paused, changes are not passed to the player.
        if (isPlay && !isPause) {
            binding.flipVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    /**
     * 隐藏播放器自带的标题和返回按钮
     */
    private fun resolveNormalVideoUI() {
        binding.flipVideoPlayer.getTitleTextView().setVisibility(View.GONE)
        binding.flipVideoPlayer.getBackButton().setVisibility(View.GONE)
    }


    /**
     * Returns the fullscreen window player if the inline player has one open, otherwise the inline
     * player itself.
     */
    private fun getCurPlay(): GSYVideoPlayer {
        return if (binding.flipVideoPlayer.getFullWindowPlayer() != null) {
            binding.flipVideoPlayer.getFullWindowPlayer()!!
        } else binding.flipVideoPlayer as GSYVideoPlayer

    }

    private fun loadCover(imageView: ImageView, url: String) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // frame takes its time in microseconds, so 3000000 grabs the frame 3 s into the video as
        // the cover, center-cropped.
        Glide.with(this).setDefaultRequestOptions(
            RequestOptions().frame(3000000).centerCrop()
        ).load(url).into(imageView)
    }
}

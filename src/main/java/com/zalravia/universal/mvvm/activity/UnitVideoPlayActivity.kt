/*
 * Plays one offline video that arrives as JSON in the intent, using a GSY StandardGSYVideoPlayer
 * with a cover image loaded by Glide. initData parses the extra and shows the title, then
 * autoPlayVideo sets up the player, wires its callbacks and starts playback at once.
 * OrientationUtils stays disabled until onPrepared. The isPlay and isPause flags gate
 * onConfigurationChanged, so rotation only reaches the player while a video is playing in the
 * foreground. Pause and resume go to the fullscreen window player when one exists, and onDestroy
 * detaches the callback and releases the player and the orientation listener.
 */
package com.zalravia.universal.mvvm.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cc.taylorzhang.singleclick.onSingleClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.util.GsonUtils
import com.zalravia.library_model.bean.UnitVideoInfo
import com.zalravia.universal.databinding.ActivityUnitVideoPlayBinding

/**
 * 类描述：离线视频播放 <br/>
 */
class UnitVideoPlayActivity : CommonActivity() {
    /**
     * Set in onPrepared and never cleared afterwards; together with isPause it decides whether a
     * configuration change is handed to the player.
     */
    private var isPlay = false
    /**
     * True from onPause until the next onResume.
     */
    private var isPause = false

    //加载包含LinearLayout的xml
    private lateinit var binding: ActivityUnitVideoPlayBinding

    //播放方向监听
    private var orientationUtils: OrientationUtils? = null

    /**
     * Parsed in initData, and autoPlayVideo reads it, so initData must run before anything touches
     * this field.
     */
    lateinit var videoInfo: UnitVideoInfo


    override fun getLayoutView(): View {
        binding = ActivityUnitVideoPlayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "离线缓存视频播放"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pausing before finish stops playback from running on while the activity closes.
        binding.ivUnitVideoBack.onSingleClick(1000, false) {
            binding.unitVideoPlayer.onVideoPause()
            finish()
        }
    }

    override fun initData() {

        // A missing extra gives null here, and the result then depends on GsonUtils.fromJson; the
        // title line below only falls back to its default when title itself is null.
        val unitVideoInfoString: String? = intent.getStringExtra("videoInfo")
        videoInfo = GsonUtils.fromJson<UnitVideoInfo>(unitVideoInfoString, UnitVideoInfo::class.java)
        //标题设置
        binding.tvUnitTitle.text = videoInfo.title ?:"视频"

        //自动播放视频
        autoPlayVideo()

    }


    private fun autoPlayVideo() {
        // GSYVideoType keeps a static show type shared by every player in the process, so it is
        // only overwritten when it differs.
        if (GSYVideoType.getShowType() != 1) {
            GSYVideoType.setShowType(1)
        }

        // The cover view is built in code and handed to the option builder as the thumbnail; a
        // null cover URL reaches Glide as an empty string.
        val cover = ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadCover(cover, videoInfo.cover?:"");
        resolveNormalVideoUI()

        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.unitVideoPlayer as GSYBaseVideoPlayer).apply {
            // Kept off until onPrepared, so the device cannot rotate the player into fullscreen
            // before anything is playing.
            isEnable = false
        }


        //增加封面
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(cover)
        gsyVideoOption.setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoInfo.filePath)
            .setCacheWithPlay(false)
            .setVideoTitle(videoInfo.title)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Reads objects[0] and objects[1] directly, so it relies on the library passing at
                // least two values. Once prepared, rotation is enabled only if the player follows
                // system rotation, and isPlay opens the way for onConfigurationChanged.
                override fun onPrepared(url: String, vararg objects: Any?) {
                    Debuger.printfError("***** onPrepared **** " + objects[0]) //title
                    Debuger.printfError("***** onPrepared **** " + objects[1]) //当前非全屏player
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils?.isEnable = binding.unitVideoPlayer.isRotateWithSystem
                    isPlay = true
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    Debuger.printfError("***** onEnterFullscreen **** " + objects[0]) //title
                    Debuger.printfError("***** onEnterFullscreen **** " + objects[1]) //当前全屏player

                }

                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                }

                override fun onClickStartError(url: String, vararg objects: Any) {
                    super.onClickStartError(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0]) //title
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1]) //当前全屏player
                    // Leaving fullscreen puts the orientation helper back into its normal state
                    // before the inline player is used again.
                    if (orientationUtils != null) {
                        //先返回正常状态
                        orientationUtils!!.backToProtVideo()
                    }
                }

                override fun onPlayError(url: String?, vararg objects: Any) {
                    super.onPlayError(url, *objects)
                }
            }).setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils!!.isEnable = !lock
                }
            }.build(binding.unitVideoPlayer as StandardGSYVideoPlayer)
        // Replaces the player's default fullscreen click. The orientation helper rotates first,
        // then the fullscreen window player is opened.
        binding.unitVideoPlayer.getFullscreenButton().setOnClickListener {
            //直接横屏
            orientationUtils?.resolveByClick();

            //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
            binding.unitVideoPlayer.startWindowFullscreen(this, false, true);
        }

        //开始播放
        binding.unitVideoPlayer.startPlayLogic()
    }

    /**
     * The order matters. Reset orientation, pause, then let GSYVideoManager close a fullscreen
     * window if one is open. The activity itself goes back only when no window was closed.
     */
    override fun onBackPressed() {

        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        binding.unitVideoPlayer.onVideoPause()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // getCurPlay targets the fullscreen window player when it exists, because that is the one
        // showing the video.
        getCurPlay()?.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        getCurPlay()?.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        // The callback is detached before release, so its handlers, which use binding and
        // orientationUtils, are no longer registered while the player is torn down.
        binding.unitVideoPlayer.setVideoAllCallBack(null)
        binding.unitVideoPlayer.release()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
        super.onDestroy()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Forwarded only while playing and not paused. A rotation before onPrepared or while
            // the activity is in the background therefore leaves the player as it is.
            binding.unitVideoPlayer.onConfigurationChanged(this , newConfig, orientationUtils , true  , true)
        }
    }

    /**
     * 正常
     */
    private fun resolveNormalVideoUI() {
        //隐藏title和返回按钮
        binding.unitVideoPlayer.getTitleTextView().setVisibility(View.GONE)
        binding.unitVideoPlayer.getBackButton().setVisibility(View.GONE)
    }

    /**
     * Returns the fullscreen window player if one is open, otherwise the inline player from the
     * layout.
     */
    private fun getCurPlay(): GSYVideoPlayer? {
        return if (binding.unitVideoPlayer.getFullWindowPlayer() != null) {
            binding.unitVideoPlayer.getFullWindowPlayer()
        } else binding.unitVideoPlayer
    }

    /**
     * 加载封面
     */
    private fun loadCover(imageView: ImageView, url: String) {
        // Glide's frame option, given in microseconds, takes a still from the video at that
        // offset. It is set as the default option of this request manager, and centerCrop matches
        // the scale type set on the view.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(3000000).centerCrop()
            )
            .load(url)
            .into(imageView)
    }
}

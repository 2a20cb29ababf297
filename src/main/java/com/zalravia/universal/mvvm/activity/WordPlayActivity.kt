/*
 * Plays a word's example video passed in as a JSON extra, and shows the word, its phonetic, its
 * first Chinese meaning and an English subtitle split into tappable tokens. initData parses the
 * extra and calls autoPlayVideo, which starts the player and builds the subtitle. Tapping a token
 * asks the view model to look the word up, and its wordInfo LiveData opens a bottom dialog whose
 * dismissal clears the token's highlight. Player completion callbacks reveal the replay and speed
 * controls, and releaseMemory tears down both players on back and in onDestroy.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog
import com.zalravia.common.widget.flowlayout.FlowLayout
import com.zalravia.common.widget.flowlayout.TagAdapter
import com.zalravia.fanzhuan.media.FlipAudioExoPlayerManager
import com.zalravia.library_model.bean.WordDetailsVideoInfo
import com.zalravia.library_model.bean.WordsTranslateData
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityWordPlayBinding
import com.zalravia.universal.mvvm.viewmodel.VideoAnswerViewModel
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = RouteConfig.WORD_PLAY)
class WordPlayActivity : CommonVMActivity<VideoAnswerViewModel>() {

    private lateinit var binding: ActivityWordPlayBinding
    /**
     * Time in milliseconds of the last accepted subtitle tap. A tap is handled only if more than
     * 500 ms have passed, so taps at 1000 and 1400 give one lookup, and a third at 1600 gives
     * another.
     */
    private var clickWordTime: Long = 0
    /**
     * The token last highlighted yellow. The translation dialog's dismiss handler resets its
     * background to transparent.
     */
    private var selectWordView: View? = null
    private lateinit var wordAdapter: TagAdapter<String>
    /**
     * Assigned in initData before autoPlayVideo runs, which must hold because the subtitle adapter
     * reads it for every token view.
     */
    lateinit var subtitleFont: Typeface
    /**
     * Created on the first tap of the word and reused for later taps. It stays null if the word is
     * never tapped.
     */
    private var mExoPlayerManager: FlipAudioExoPlayerManager? = null
    private val wordAudioUrl =
        "https://words.example/api/fz/word/queryWordAudioUrl?word="

    var videoInfo: WordDetailsVideoInfo? = null
    var wordInfo: UnitWordsTab? = null

    override fun getLayoutView(): View {
        binding = ActivityWordPlayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "词典详情视频播放界面"
    }


    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        binding.llCollectVideoStudyTitle.statusPadding()
        window.navigationBarColor = Color.parseColor("#333333")

        // releaseMemory runs before the 300 ms pause and finish. onDestroy calls it again, so on
        // this path it runs twice.
        binding.ivVideoStudyBack.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main){
                releaseMemory()
                delay(300)
                finish()
            }
        }
        binding.ivSpeedLow.setOnClickListener {
            replay(0.8f)
        }
        binding.ivRetry.setOnClickListener {
            replay(1f)
        }
        binding.ivSpeedQuick.setOnClickListener {
            replay(1.3f)
        }

        // Plays the word's pronunciation by appending the UTF-8 URL-encoded word to wordAudioUrl
        // as the query value.
        binding.tvWord.setOnClickListener {
            if (mExoPlayerManager == null) {
                mExoPlayerManager = FlipAudioExoPlayerManager(this)
            }
            mExoPlayerManager?.playWithUrl(wordAudioUrl + videoInfo?.word?.let { URLEncoder.encode(it, "utf-8") })
        }

    }

    /**
     * Tells the first playback completion apart from completions after a replay.
     */
    var isFirstPlay = true

    override fun initData() {
        subtitleFont = Typeface.createFromAsset(resources.assets, "inter_semibold.otf")
        val videoInfoStr = intent.getIntentStingValue("videoInfo")
        // With an empty extra, no video plays and the text views keep their layout values. The
        // observer below is still registered.
        if (videoInfoStr.isNotEmpty()){
            videoInfo = GsonUtils.fromJson(videoInfoStr,WordDetailsVideoInfo::class.java)
            videoInfo?.let {
                autoPlayVideo(it)
                if (!it.word.isNullOrEmpty()) {
                    binding.tvWord.text = it.word
                }
                // The UK phonetic is preferred. The US one is shown only when the UK one is null
                // or empty, and if both are missing the view is left unchanged.
                if (!it.ukphone.isNullOrEmpty()) {
                    binding.tvWordPronunciation.text = "UK /${it.ukphone}/"
                }else{
                    if (!it.usphone.isNullOrEmpty()){
                        binding.tvWordPronunciation.text = "US /${it.usphone}/"
                    }
                }
                val transList = it.trans
                // Only the first translation entry is shown.
                if (!transList.isNullOrEmpty()) {
                    binding.tvWordParaphrase.text = transList.first().tranCn
                }
            }
        }

        // Each lookup result from the view model opens a new translation dialog.
        mViewModel.wordInfo.observe(this) {
            showWordTranslateDialog(it)
        }

    }

    private fun autoPlayVideo(videoInfo: WordDetailsVideoInfo) {
        binding.videoWordDetailPlayer.setPlayTag("collect")
        binding.videoWordDetailPlayer.setPlayPosition(1)
        binding.videoWordDetailPlayer.setUp(videoInfo.videoUrl, true, "收藏");
        binding.videoWordDetailPlayer.isNeedOrientationUtils = false
        binding.videoWordDetailPlayer.startPlayLogic()
        // The first completion shows the whole control row. Every later completion, which follows
        // a replay, shows only the speed row that replay hides again.
        binding.videoWordDetailPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg p1: Any?) {
                super.onAutoComplete(url, *p1)
                if (isFirstPlay) {
                    isFirstPlay = false
                    binding.rlVideoControl.visibility = View.VISIBLE
                } else {
                    binding.llSpeedControl.visibility = View.VISIBLE
                }
            }

            override fun onPlayError(url: String?, vararg p1: Any?) {
                super.onPlayError(url, *p1)

            }

        })
        showVideoInfo(videoInfo)
    }


    private fun showVideoInfo(videoInfo: WordDetailsVideoInfo) {
        binding.tvVideoStudySubtitleChines.text = videoInfo.cntext
        buildSubtitle(videoInfo.entext)

    }

    /**
     * The speed is 0.8, 1 or 1.3 depending on the button, and the speed row is hidden until the
     * next completion.
     */
    private fun replay(speed: Float) {
        binding.videoWordDetailPlayer.replay(speed)
        binding.llSpeedControl.visibility = View.INVISIBLE
    }


    private fun buildSubtitle(subtitle: String?) {
        // Splitting on single spaces keeps punctuation attached to tokens, so "cat." and "cat" are
        // different tokens. A null subtitle gives a null array for the adapter.
        val ss: Array<String>? = subtitle?.split(" ")?.toTypedArray()
        wordAdapter = object : TagAdapter<String>(ss) {
            override fun getView(parent: FlowLayout, position: Int, text: String): View {
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(QMUIDisplayHelper.dp2px(parent.context, 3), 0, 0, 0);
                val tv = TextView(parent.context)
                tv.layoutParams = lp
                //高亮当前单词
                if (text == videoInfo?.word) {
                    tv.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.program_bottom_seek_progress
                        )
                    )
                } else {
                    tv.setTextColor(ContextCompat.getColor(parent.context, R.color.white))
                }
                tv.textSize = 14f
                tv.typeface = subtitleFont
                tv.text = text
                return tv
            }
        }
        binding.tfSubtitle.adapter = wordAdapter

        // po indexes ss, the same array the adapter was built from. The listener returns false for
        // every tap.
        binding.tfSubtitle.setOnTagClickListener { view, po, _ ->

            if (System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis()
                selectWordView = view
                view?.setBackgroundResource(R.drawable.yellow_bg)
                clickWord(ss?.get(po).orEmpty(), view!!)
            }
            false
        }
    }

    private fun clickWord(word: String, showView: View) {
        // A purely alphabetic token is queried as is. Otherwise only letters and apostrophes are
        // kept, so "don't," becomes "don't" and "123" becomes an empty string, which
        // initBottomWordInfoDialog drops without a query.
        if (word.matches(Regex("[a-zA-Z]+"))) {
            queryWord(word)
            return
        }
        var realWord = ""
        word.toCharArray().forEach {
            if (it.toString().matches(Regex("[a-zA-Z]+")) || it.toString() == "'") {
                realWord += it
            }
        }
        queryWord(realWord)
    }

    private fun queryWord(word: String) {
        initBottomWordInfoDialog(word)
    }

    private fun initBottomWordInfoDialog(word: String) {
        // An empty word never reaches the view model, so no dialog opens for it.
        if (word.isNotEmpty()) {
            mViewModel.queryWordInfo(word)
        }
    }

    /**
     * 释放内存
     */
    private fun releaseMemory() {
        // A snapshot of the current frame is requested and shown over the player before release.
        binding.videoWordDetailPlayer.taskShotPic {
            binding.ivShotVideoComplete.setImageBitmap(it)
            binding.ivShotVideoComplete.visibility = View.VISIBLE
        }
        binding.videoWordDetailPlayer.release()
        binding.videoWordDetailPlayer.setVideoAllCallBack(null)
        mExoPlayerManager?.release()
    }

    private fun showWordTranslateDialog(word: WordsTranslateData){
        val bottomDialogFragment = WordTranslateBottomFragmentDialog.newInstance(word)
        bottomDialogFragment.show(supportFragmentManager, "showWordTranslateDialog")
        // The handler clears the highlight of whichever token selectWordView holds when the dialog
        // closes.
        bottomDialogFragment.onDismiss = {
            selectWordView?.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }
    }

    /**
     * Releases the players before the superclass teardown.
     */
    override fun onDestroy() {
        releaseMemory()
        super.onDestroy()
    }

}

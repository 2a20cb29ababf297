/*
 * Plays one collected video, passed as JSON in the "videoInfo" intent extra, and shows its Chinese
 * subtitle, English subtitle and two English answer sentences, with the English text as rows of
 * tappable word tags. initData parses the extra, starts full-screen playback, builds the tag rows
 * and observes the view model's collect, cancel and word lookup results. Tapping a word highlights
 * it, reduces it to letters and apostrophes, and asks the view model for its translation. The
 * wordInfo observer then opens a bottom dialog, which clears the highlight when dismissed. Leaving
 * through the back icon or the back key releases the player.
 */
package com.zalravia.universal.mvvm.activity

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.statusbar.immersive
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.widget.dialog.WordTranslateBottomFragmentDialog
import com.zalravia.common.widget.flowlayout.FlowLayout
import com.zalravia.common.widget.flowlayout.TagAdapter
import com.zalravia.library_model.bean.CollectVideoStudyModel.CollectVideoInfo
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityCollectVideoStudyBinding
import com.zalravia.universal.mvvm.viewmodel.VideoAnswerViewModel

class CollectVideoStudyActivity : CommonVMActivity<VideoAnswerViewModel>()  {

    private lateinit var binding: ActivityCollectVideoStudyBinding
    /**
     * Decides what the first completion reveals: the replay row the first time, then the speed row
     * on later completions.
     */
    var isFirstPlay = true
    /**
     * Time of the last accepted word tap, shared by all three tag rows, so one 500 ms debounce
     * covers them together.
     */
    private var clickWordTime = 0L
    /**
     * Tag whose yellow highlight is cleared when the translation dialog is dismissed.
     */
    private var wordTagSelectedView : View? = null
    private var selectWordView: View? = null

    /**
     * Filled by the subtitle and answer A adapters, one view per generated tag.
     */
    val answerAViews = ArrayList<TextView>()
    val answerBViews = ArrayList<TextView>()

    private var videoInfo: CollectVideoInfo? = null
    var wordInfo: UnitWordsTab? = null

    /**
     * Loaded at the start of initData, before any adapter is set, because every tag's getView
     * reads them.
     */
    lateinit var subtitleFont: Typeface
    lateinit var answerFont: Typeface

    override fun getLayoutView(): View {
        binding = ActivityCollectVideoStudyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "视频学收藏详情界面"
    }

    /**
     * Sets a dark status bar and navigation bar, and wires the back and speed buttons.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val color = Color.parseColor("#2d2d2d")
        immersive(color, false)
        window.navigationBarColor = color
        binding.let {
            it.ivVideoStudyBack.setOnClickListener{
                // The player is released before finish so playback stops and the callback is
                // detached first.
                releaseMemory()
                finish()
            }
            // 低速
            it.ivSpeedLow.setOnClickListener{
                // Each speed button replays from the start at its rate: 0.8x, 1x or 1.3x.
                bindingPlayer(0.8f)
            }
            // 正常
            it.ivRetry.setOnClickListener{
                bindingPlayer(1f)
            }
            // 倍速
            it.ivSpeedQuick.setOnClickListener{
                bindingPlayer(1.3f)
            }
        }

    }



    override fun initData() {
        answerFont = Typeface.createFromAsset(resources.assets, "inter_medium.otf");
        subtitleFont = Typeface.createFromAsset(resources.assets, "inter_semibold.otf");
        // If the extra is missing or empty, nothing plays and no tags are built.
        val videoInfoJson = intent.getStringExtra("videoInfo")
        if (videoInfoJson != null && videoInfoJson.isNotEmpty()) {
            videoInfo = GsonUtils.fromJson(videoInfoJson, CollectVideoInfo::class.java)
            videoInfo?.let { autoPlayVideo(it) }
        }

        // Only successful results show a toast; failed results are not reported.
        mViewModel.collectWordInfo.observe(this) {
            if (it.isSuccess()) {
                ViewUtils.showToast("单词收藏成功")
            }
        }

        mViewModel.cancelWordInfo.observe(this) {
            if (it.isSuccess()) {
                ViewUtils.showToast("取消收藏单词成功") }
        }

        // Each lookup result creates and shows a new dialog for that word.
        mViewModel.wordInfo.observe(this) { wordInfo ->
            val wordDialog = WordTranslateBottomFragmentDialog.newInstance(wordInfo)
            wordDialog.show(supportFragmentManager, "wordTranslateDialog")
            wordDialog.onDismiss = {
                wordTagSelectedView?.background  = ColorDrawable(0)
            }
        }
    }

    /**
     * 自动播放视频
     */
    private fun autoPlayVideo(collectVideoInfo: CollectVideoInfo) {
        // The show type is a global GSYVideoType setting, so it is switched to full-screen before
        // this player is set up.
        if(GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_FULL) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        }
        binding.videoPlayer.setUp(collectVideoInfo.videoUrl , true, "视频学收藏")
        binding.videoPlayer.setNeedOrientationUtils(false)
        binding.videoPlayer.startPlayLogic()
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // On the first completion the replay controls appear. After that, each completion
                // shows the speed row again, and bindingPlayer hides it.
                if(isFirstPlay){
                    isFirstPlay = false
                    binding.rlVideoControl.visibility = View.VISIBLE
                } else {
                    binding.llSpeedControl.visibility = View.VISIBLE
                }
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)

            }
        })
        // The text is filled in right after playback starts, so it does not wait for the video.
        showVideoInfo(collectVideoInfo)
    }

    /**
     * 展示视频数据
     */
    private fun showVideoInfo(videoInfo: CollectVideoInfo) {
        binding.let {
            // cntext is shown as plain text; entext becomes tappable tags.
            it.tvVideoStudySubtitleChines.setText(videoInfo.cntext)
            buildSubtitle(videoInfo.entext)
            buildAnswerA(videoInfo.enAnswer)
            buildAnswerB(videoInfo.enAnswerBlur)
        }
    }



    /**
     * 控制播放器播放
     */
    private fun bindingPlayer(speed: Float) {
        binding.let {
            // Restarts playback at the given speed and hides the speed row until the next
            // completion shows it again.
            it.videoPlayer.replay(speed)
            it.llSpeedControl.visibility = View.INVISIBLE
        }
    }


    /**
     * 把字幕按空格拆成单词标签
     */
    private fun buildSubtitle(subtitle: String) {
        // Splits on single spaces, so "Hi  there" gives "Hi", "" and "there", and an empty
        // subtitle gives one empty tag.
        val subtitleWords = subtitle.split(" ".toRegex()).toTypedArray()
        binding.tfSubtitle.adapter = object : TagAdapter<String>(subtitleWords) {
            override fun getView(parent: FlowLayout, position: Int, text: String): View {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(
                    QMUIDisplayHelper.dp2px(parent.context, 3),
                    0,
                    0,0)
                val textView = TextView(parent.context)
                textView.layoutParams = layoutParams
                textView.setTextColor(ContextCompat.getColor(parent.context, R.color.white))
                textView.textSize = 14F
                textView.typeface = subtitleFont
                textView.text = text
                // Subtitle tag views go into answerAViews as well, alongside answer A's tags.
                answerAViews.add(textView)
                return textView
            }
        }
        binding.tfSubtitle.setOnTagClickListener { view, position, parent ->
            if(System.currentTimeMillis() - clickWordTime > 500 ) {
                clickWordTime = System.currentTimeMillis()
                selectWordView = view
                selectWordView?.setBackgroundResource(R.drawable.yellow_bg)
                // The tag's text comes from the array by position, not from the view, so the
                // highlight and the lookup point to the same tag.
                clickWord(subtitleWords[position], view!!)
            }
            false
        }
    }

    private fun buildAnswerA(answerA: String) {
        val answerWords = answerA.split(" ".toRegex()).toTypedArray()
        binding.tfAnswerA.adapter = object : TagAdapter<String>(answerWords) {
            override fun getView(parent: FlowLayout, position: Int, text: String): View {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(
                    QMUIDisplayHelper.dp2px(parent.context, 3),
                    0,
                    0,0)
                val textView = TextView(parent.context)
                textView.layoutParams = layoutParams
                textView.setTextColor(ContextCompat.getColor(parent.context, R.color.white))
                textView.textSize = 12F
                textView.typeface = answerFont
                textView.text = text
                answerAViews.add(textView)
                return textView
            }
        }
        binding.tfAnswerA.setOnTagClickListener { view, position, parent ->
            if(System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis()
                // Answer words can be looked up only when neither answer row is clickable;
                // otherwise the tap still counts for the debounce but does nothing else.
                if (!binding.rlVideoStudyAnswerA.isClickable && !binding.rlVideoStudyAnswerB.isClickable) {
                    selectWordView = view
                    selectWordView?.setBackgroundResource(R.drawable.yellow_bg)
                    clickWord(answerWords[position], view!!)
                }
            }
            false
        }
    }

    private fun buildAnswerB(answerB: String) {
        val answerWords = answerB.split(" ".toRegex()).toTypedArray()
        binding.tfAnswerB.adapter = object : TagAdapter<String>(answerWords) {
            override fun getView(parent: FlowLayout, position: Int, text: String): View {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(
                    QMUIDisplayHelper.dp2px(parent.context, 3),
                    0,
                    0,0)
                val textView = TextView(parent.context)
                textView.layoutParams = layoutParams
                textView.setTextColor(ContextCompat.getColor(parent.context, R.color.white))
                textView.textSize = 12F
                textView.typeface = answerFont
                textView.text = text
                answerBViews.add(textView)
                return textView
            }
        }
        binding.tfAnswerB.setOnTagClickListener { view, position, parent ->
            if(System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis()
                // Same gate as answer A, checked in the other order.
                if (!binding.rlVideoStudyAnswerB.isClickable && !binding.rlVideoStudyAnswerA.isClickable) {
                    selectWordView = view
                    selectWordView?.setBackgroundResource(R.drawable.yellow_bg)
                    clickWord(answerWords[position], view!!)
                }
            }
            false
        }
    }

    /**
     * 查单词
     */
    private fun clickWord(word: String, showView: View) {
        // Stored so the dialog's onDismiss can clear this tag's highlight.
        wordTagSelectedView = showView
        // 全是字母时直接查询，否则只保留字母和撇号再查询
        if (word.matches("[a-zA-Z]+".toRegex())) {
            queryWord(word)
        } else {
            val wordArray = word.toCharArray()
            var finWord = ""
            for (c in wordArray) {
                // Each character is kept if it is an ASCII letter or an apostrophe. A tag with
                // neither, such as "—", leads to an empty query.
                if ((c.toString() + "").matches("[a-zA-Z]+".toRegex())) {
                    finWord = finWord.plus(c)
                } else if ((c.toString() + "") == "'") {
                    finWord = finWord.plus(c)
                }
            }
            queryWord(finWord)
        }
    }

    /**
     * 查询单词
     *
     * @param word
     */
    private fun queryWord(word: String) {
        // Goes through initBottomWordInfoDialog to the view model. The dialog opens later, from
        // the wordInfo observer in initData, not here.
        initBottomWordInfoDialog(word)
    }



    /**
     * 查单词
     */
    private fun initBottomWordInfoDialog(word: String) {
        mViewModel.queryWordInfo(word)

    }

    /**
     * Requests a frame snapshot and shows it in ivShotVideoComplete, then releases the player.
     */
    private fun releaseMemory() {
        try{
            // The snapshot is requested while the player is still set up. An exception from this
            // request is ignored so release still runs.
            binding.videoPlayer.taskShotPic {
                binding.ivShotVideoComplete.setImageBitmap(it)
                // 展示视频截图
                binding.ivShotVideoComplete.visibility = View.VISIBLE
            }
        } catch (e : Exception) {
        }
        binding.videoPlayer.release()
        // The callback is cleared so onAutoComplete can no longer change the control rows after
        // release.
        binding.videoPlayer.setVideoAllCallBack(null)
    }


    /**
     * Releases the player the same way as the back icon before the default back handling runs.
     */
    override fun onBackPressed() {
        releaseMemory()
        super.onBackPressed()
    }

}

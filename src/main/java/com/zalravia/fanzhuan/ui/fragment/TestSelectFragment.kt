package com.zalravia.fanzhuan.ui.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.MyBaseQuickAdapter
import com.zalravia.common.config.getIntentKey_UserLavel
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipFragmentTestSelectBinding
import com.zalravia.fanzhuan.ui.activity.CustomizationForTestActivity
import com.zalravia.fanzhuan.viewmodel.CustomizationForTestActViewModel
import com.zalravia.library_model.bean.OptionBean
import com.zalravia.library_model.bean.SectionValue
import com.zalravia.library_model.bean.SelectWithAudio
import kotlin.jvm.JvmStatic

/**
 * Bundle key holding this question's index into the page's sectionValue list.
 */
private const val ARG_PARAM = "question_num"

/**
 * The fragment itself is the countdown tick, so a single removeCallbacks(this) cancels any pending
 * tick.
 */
class TestSelectFragment : CommonFragment(), Runnable {

    private var _binding: FlipFragmentTestSelectBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!
    /**
     * Scoped to the activity, so every question fragment reads the same page data.
     */
    private val mViewModel by activityViewModels<CustomizationForTestActViewModel>()
    private var mQuestionNum = 0
    private var mPageData: SectionValue? = null
    /**
     * The same instance is handed to the adapter, so items added here in initData appear in the
     * list.
     */
    private var mRecycleViewData: ArrayList<OptionBean>? = null
    private var mediaPlayer: MediaPlayer? = null
    var topicTotal = 0//批题总数
    var audioBean: SelectWithAudio? = null
    var totalScore = 100//批题总分
    /**
     * Makes sure only the first completed playback starts the countdown; replays by tapping do not
     * restart it.
     */
    var isFirstPaly = true//是否是第一次进来播放（是的话，播放完后设置倒计时）
    /**
     * Row letters are picked by layout position, so the first row gets "A" and the second gets
     * "B".
     */
    val optionFirst = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )
    /**
     * Decremented before it is shown, so the first value displayed is 9.
     */
    var countDown = 10//答题倒计时，单位s
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FlipFragmentTestSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(questionNum: Int): TestSelectFragment {
            val fragment = TestSelectFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM, questionNum)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Removing the pending tick keeps run from touching the binding after it is cleared; the
     * player is released so its native resources are freed.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        getMActivity().removeCallbacks(this)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun init(view: View) {
        val args = arguments
        if (args != null) {
            mQuestionNum = args.getInt(ARG_PARAM);
        }
        // Taps while audio is playing are ignored; otherwise the clip replays or the player is
        // built.
        binding.ivPlay.setOnClickListener {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    return@setOnClickListener
                }
            }
            handlePlayResouce()
        }
        initRecycleView()
    }

    /**
     * Starting at 10, each tick shows 9, 8 and so on; after the tenth tick the value hits 0, no
     * further tick is posted, and the page closes with score 0.
     */
    override fun run() {
        //倒计时回调
        countDown--
        binding.topView.tvTopTime.text = countDown.toString() + "’"
        if (countDown == 0) {
            getMActivity().removeCallbacks(this)
            closePage(0)
        } else {
            //1秒执行一次
            getMActivity().postDelayed(this, 1000);

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Picks this fragment's question; topicTotal is the total number of questions and later
        // divides the total score.
        mPageData = mViewModel.mPageData.value?.sectionValue?.get(mQuestionNum)
        topicTotal = mViewModel.mPageData.value?.sectionValue?.size ?: 0
        //---------底部固定参数---------
        binding.topView.tvTopDesc.text = "选择正确的选项"
        var footBean = OptionBean().apply {
            sentence = "我不知道"
            isfoot = true
        }
        // Skip stops the countdown, opens the loading screen with user level "A1", and finishes
        // this activity once that screen is reached.
        binding.topView.tvTopSkip.setOnClickListener {
            getMActivity().removeCallbacks(this)
            val extras = Bundle()
            extras.putString(getIntentKey_UserLavel(), "A1")
            RouteFactory.go("/flip/CustomizationForLoadingActivity", extras, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    getMActivity().finishAfterTransition()
                }
            })
        }
        // For audio questions the countdown waits until the first playback completes.
        if (mPageData?.questionType == mViewModel.questionType_select_with_audio) {//带播放源的选择题
            binding.llQuestionTitleAudio.visibility = View.VISIBLE//标题直接取固定文案
            audioBean = mPageData?.select_with_audio
            audioBean?.options?.forEach {
                mRecycleViewData?.add(it)
            }
            mRecycleViewData?.shuffle()//打乱顺序
            mRecycleViewData?.add(footBean)
            handlePlayResouce()
        } else if (mPageData?.questionType == mViewModel.questionType_select_with_character) {//带描述的选择题
            binding.llQuestionTitleText.visibility = View.VISIBLE//题目是替换中文符号后的文字内容
            val selectWithCharacter = mPageData?.select_with_character
            // "#" markers are removed before the sentence is rendered as HTML.
            binding.tvQuestionTitleText.text =
                Html.fromHtml(selectWithCharacter?.sentence?.replace("#", "").toString())
            selectWithCharacter?.options?.forEach {
                mRecycleViewData?.add(it)
            }
            mRecycleViewData?.shuffle()//打乱顺序
            mRecycleViewData?.add(footBean)
            // Text questions start the countdown at once.
            getMActivity().postDelayed(this, 1000);
        }
    }

    private fun initRecycleView() {
        val linearLayoutManager = LinearLayoutManager(getMActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycleViewData = ArrayList<OptionBean>()
        binding.rcvList.layoutManager = linearLayoutManager
        val mAdapter = object :
                MyBaseQuickAdapter<OptionBean, BaseViewHolder>(R.layout.flip_test_qurstion_item, mRecycleViewData) {

            @SuppressLint("ResourceType")
            override fun convert(helper: BaseViewHolder, item: OptionBean?) {
                var tv_content = helper.getView<TextView>(R.id.tv_content)
                // The foot row is centred on a white background with no letter prefix.
                if (item!!.isfoot!!) {
                    helper.setText(R.id.tv_content, item.sentence.toString())
                    tv_content.gravity = Gravity.CENTER
                    helper.setBackgroundRes(
                        R.id.tv_content,
                        com.zalravia.library_res.R.drawable.sel_flip_test_questiom_bg_white
                    )
                } else {
                    // Option rows show the letter, a dot and two tabs, then the sentence.
                    helper.setText(
                        R.id.tv_content, optionFirst[helper.layoutPosition] + ".\t\t" +
                                item.sentence
                    )
                    tv_content.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    helper.setBackgroundRes(
                        R.id.tv_content,
                        com.zalravia.library_res.R.drawable.sel_flip_test_questiom_bg_gray
                    )
                }

            }
        }
        mAdapter.bindToRecyclerView(binding.rcvList)
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setEnableLoadMore(false)
        // The double-click guard keeps a quick second tap from scoring twice.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!OnClickUtils.isOnDoubleClick()) {
                getMActivity().removeCallbacks(this)
                var thisTimeTotalScore = 0
                if (mRecycleViewData?.get(position)?.isRight == true) {
                    // Each question is worth an equal integer share; for example, 100 over 8
                    // questions gives 12, and a wrong answer gives 0.
                    thisTimeTotalScore = totalScore / topicTotal
                }
                view.isSelected = true
                YoYo.with(Techniques.Pulse).duration(500).onEnd {
                    closePage(thisTimeTotalScore)
                }.playOn(view);
            }
        }
    }


    /**
     * Acts only when the host is CustomizationForTestActivity; with any other host nothing
     * happens.
     */
    fun closePage(itemScore: Int) {
        if (getMActivity() is CustomizationForTestActivity)
            (getMActivity() as CustomizationForTestActivity).setResultAndClosePage(
                itemScore,
                topicTotal,
                mQuestionNum
            );
    }


    /**
     * The first call builds the player from the asset "topics/<audio>"; later calls reuse it,
     * seeking near the start before playing again.
     */
    private fun handlePlayResouce() {
        if (mediaPlayer == null) {
            initResourceMediaPlayer("topics/${audioBean?.audio}")
        } else {
            mediaPlayer?.seekTo(1)
            mediaPlayer?.start()
            setReoucePlayerBtnStatus()
        }
    }


    /**
     * 初始化音频播放器
     */
    private fun initResourceMediaPlayer(ressource: String) {
        try {
            // A player that is currently playing is stopped and released before a new one replaces
            // it.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer()
            // openFd needs the asset to be stored uncompressed in the APK.
            val afd = getMActivity().assets.openFd(ressource)
            mediaPlayer?.setDataSource(
                afd.fileDescriptor, afd.startOffset,
                afd.length
            )
            afd.close()
            // Playback starts only after asynchronous preparation finishes, and the icon then
            // switches to the animated GIF.
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer!!.start()
                setReoucePlayerBtnStatus()
            }
            mediaPlayer?.prepareAsync()
            // On completion the icon returns to the static image, and on the first completion the
            // countdown starts.
            mediaPlayer?.setOnCompletionListener {
                setReoucePlayerBtnStatus()
                //是否需要设置答题时间
                if (isFirstPaly) {
                    isFirstPaly = false
                    getMActivity().postDelayed(this, 1000);
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(e.message ?: "")
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }


    /**
     * 设置播放按钮的状态--正在播放显示播放的gif，没播放显示播放按钮
     */
    fun setReoucePlayerBtnStatus() {
        // Skips icon updates when the fragment is detached or the activity is exiting, since Glide
        // needs a live activity.
        if (isDetached || getMActivity().activityIsExit()) return
        // The icon follows the player state: an animated GIF while playing, otherwise the static
        // play image.
        if (mediaPlayer?.isPlaying == true) {
            Glide.with(getMActivity())
                .asGif()
                .load(com.zalravia.library_res.R.drawable.gif_flip_test_read_yuanyin)
                .into(binding.ivPlay);
        } else {
            Glide.with(getMActivity())
                .load(com.zalravia.library_res.R.drawable.svg_flip_customization_yuanyin)
                .into(binding.ivPlay)
        }
    }

    /**
     * Leaving the screen pauses audio that is playing and resets the icon; the countdown is not
     * paused here.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                setReoucePlayerBtnStatus()
            }

        }
    }


}

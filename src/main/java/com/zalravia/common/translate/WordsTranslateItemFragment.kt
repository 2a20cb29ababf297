/*
 * Shows one tab of a word lookup result: either a guide image, or a list of one category of
 * content (sentences, synonyms, same-root words, exam sentences, phrases or videos) chosen by the
 * tab position. newInstance stores the data and tab in the arguments, and init reads them back
 * before calling updateView. updateView runs again whenever the "event_dic_try" event arrives,
 * after it clears the guide flag. When freeCount is zero or less, showRcvByTabPosition covers the
 * root with a mask, consumes list touches and flags every item after the first as masked. Clicking
 * a video builds a WordDetailsVideoInfo and routes to the word detail screen as JSON.
 */
package com.zalravia.common.translate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.itxca.spannablex.spannable
import com.zalravia.common.R
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.databinding.FragmentWordsTranslateLayoutBinding
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.translate.adapter.WordTranslatePhraseAdapter
import com.zalravia.common.translate.adapter.WordTranslateRealExamAdapter
import com.zalravia.common.translate.adapter.WordTranslateRelWordAdapter
import com.zalravia.common.translate.adapter.WordTranslateSentenceAdapter
import com.zalravia.common.translate.adapter.WordTranslateSynoAdapter
import com.zalravia.common.translate.adapter.WordTranslateVideoAdapter
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.library_model.bean.Video
import com.zalravia.library_model.bean.WordDetailsVideoInfo
import com.zalravia.library_model.bean.WordParaphraseInfo
import com.zalravia.library_model.bean.WordsTranslateData

/**
 * 查词结果单个item
 */
class WordsTranslateItemFragment : CommonVMFragment<CommonViewModel>() {

    companion object{
        /**
         * A null tabPosition is stored as 1, which selects the sentence tab. The data goes in
         * through putSerializable, so WordsTranslateData has to be Serializable.
         */
        fun newInstance(wordsInfo: WordsTranslateData?, tabPosition: Int?): WordsTranslateItemFragment {
            return WordsTranslateItemFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable("wordInfo", wordsInfo)
                    putInt("tabPosition", tabPosition?:1)
                }
                arguments = bundle
            }
        }

    }

    /**
     * Set only in setView and cleared in onDestroyView, so reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentWordsTranslateLayoutBinding? = null
    private val binding get() = _binding!!

    // 视频
    private val videoAdapter by lazy { WordTranslateVideoAdapter() }
    // 例句
    private val sentenceAdapter by lazy { WordTranslateSentenceAdapter() }
    // 真题
    private val realExamAdapter by lazy { WordTranslateRealExamAdapter() }
    // 短语
    private val phraseAdapter by lazy { WordTranslatePhraseAdapter() }
    // 近义词
    private val synoAdapter by lazy { WordTranslateSynoAdapter() }
    // 同根词
    private val relWordAdapter by lazy { WordTranslateRelWordAdapter() }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWordsTranslateLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init(view: View) {
        val wordInfoStr = arguments?.getSerializable("wordInfo")
        // The safe cast yields null when the argument is missing or of another type. A null
        // wordInfo still reaches showRcvByTabPosition, which treats it as zero free uses and shows
        // the empty view under the mask.
        val wordInfo = wordInfoStr as? WordsTranslateData?
        val tabPosition = arguments?.getInt("tabPosition", 1)
        binding.wordsTranslateFragmentRcv.layoutManager = LinearLayoutManager(context)


        // The event payload is ignored. Setting first to 0 on the same wordInfo object makes this
        // and every later updateView skip the guide image.
        XEventBus.observe<Int>(this,"event_dic_try") {
            // 重置first，隐藏引导图并显示列表
            wordInfo?.first = 0
            updateView(wordInfo, tabPosition)
        }
        updateView(wordInfo, tabPosition)
    }

    private fun updateView(wordInfo: WordsTranslateData?, tabPosition: Int?) {
        // The guide shows only when first is exactly 1. Its image is the pics entry at the tab
        // position, so tab 3 loads pics.get(3), and a null tab uses 1.
        if (wordInfo?.first==1){
            binding.wordsTranslateFragmentGuideImg.visibility = View.VISIBLE
            Glide.with(this).load(wordInfo.pics?.get(tabPosition?:1)).into(binding.wordsTranslateFragmentGuideImg)
        }else{
            // This branch also covers a null wordInfo or any first other than 1.
            binding.wordsTranslateFragmentGuideImg.visibility = View.GONE
            showRcvByTabPosition(wordInfo, tabPosition)
        }
    }

    private fun showRcvByTabPosition(wordInfo: WordsTranslateData?, tabPosition: Int?) {
        // A null freeCount counts as 0, which means no free uses, so the mask, the touch block and
        // the item flags all apply.
        val mVipCount = wordInfo?.freeCount?:0

        // 触摸处理
        binding.wordsTranslateFragmentRcv.setOnTouchListener { v,event ->
            mVipCount <= 0
        }
        // 遮罩
        binding.wordsTranslateFragmentRoot.foreground = when {
            // The foreground is set on every call. The transparent drawable replaces a mask left
            // by an earlier call when free uses are present.
            mVipCount <= 0 -> {
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.icon_dict_mask
                )
            }
            else -> {
                ColorDrawable(Color.TRANSPARENT)
            }
        }

        // The cast lets setNewData accept each category's list type. An unknown tab returns here,
        // after the touch listener and the foreground have already been applied.
        @Suppress("UNCHECKED_CAST")
        val rcvAdapter = when (tabPosition) {
            1 -> sentenceAdapter // 例句
            2 -> synoAdapter // 辨析
            3 -> relWordAdapter // 同根词
            4 -> realExamAdapter // 真题
            5 -> phraseAdapter // 短语
            6 -> videoAdapter // 视频
            else -> return
        } as BaseQuickAdapter<Any, *>

        // Each branch hands back its list itself through apply, after masking the items. For
        // example, three sentences with freeCount 0 leave index 0 plain and set isShowForeground
        // on indices 1 and 2. A null list falls through to the empty view.
        val rcvItemList = when (tabPosition) {
            1 -> { //例句
                // Sentence items also receive the looked-up word, which the other categories do
                // not.
                wordInfo?.sentence?.apply {
                    forEachIndexed { index, s ->
                        s.word = wordInfo.word
                        if (index>0){
                            if (mVipCount <= 0) { // 无免费次数时首项之后显示遮罩
                                s.isShowForeground = true
                            }
                        }
                    }
                }
            }
            2 -> { // 辩析
                // 动态添加头部
                synoAdapter.removeAllHeaderView()
                // The header's text comes from getSynoHeaderView, which shows rootDetail for tab
                // 2.
                if(!wordInfo?.rootDetail.isNullOrEmpty()){
                    synoAdapter.addHeaderView(getSynoHeaderView(wordInfo,tabPosition))
                }
                wordInfo?.syno?.apply {
                    forEachIndexed { index, syno ->
                        if (index>0){
                            if (mVipCount <= 0) {// 无免费次数时首项之后显示遮罩
                                syno.isShowForeground = true
                            }
                        }
                    }
                }
            }
            3 -> { //同根词
                // 动态添加头部
                relWordAdapter.removeAllHeaderView()
                // getSynoHeaderView builds the tab 3 text from synowords first and then
                // synowordsDetail.
                if(!wordInfo?.synowordsDetail.isNullOrEmpty() || !wordInfo?.synowords.isNullOrEmpty()){
                    // The same-root header is added when synowordsDetail or synowords has content.
                    relWordAdapter.addHeaderView(getSynoHeaderView(wordInfo,tabPosition))
                }
                wordInfo?.relWord?.apply {
                    forEachIndexed { index, relWord ->
                        if (index>0){
                            if (mVipCount <= 0) {// 无免费次数时首项之后显示遮罩
                                relWord.isShowForeground = true
                            }
                        }
                    }
                }
            }
            4 -> { //真题
                wordInfo?.realExamSentence?.apply {
                    forEachIndexed { index, realExamSentence ->
                        if (index>0){
                            if (mVipCount <= 0) {// 无免费次数时首项之后显示遮罩
                                realExamSentence.isShowForeground = true
                            }
                        }
                    }
                }
            }
            5 -> {//短语
                wordInfo?.phrase?.apply {
                    forEachIndexed { index, phrase ->
                        if (index>0){
                            if (mVipCount <= 0) {// 无免费次数时首项之后显示遮罩
                                phrase.isShowForeground = true
                            }
                        }
                    }
                }
            }
            6 -> { //视频
                wordInfo?.videos?.apply {
                    forEachIndexed { index, video ->
                        if (index>0){
                            if (mVipCount <= 0) {// 无免费次数时首项之后显示遮罩
                                video.isShowForeground = true
                            }
                        }
                    }
                }
            }
            else -> return
        }

        binding.wordsTranslateFragmentRcv.adapter = rcvAdapter
        // Both a null and an empty list clear the adapter and show a "no data" placeholder in
        // place of rows.
        if (rcvItemList.isNullOrEmpty()) {
            rcvAdapter.setNewData(emptyList())
            rcvAdapter.setEmptyView(QMUIEmptyViewCustom(context)
                .showEmpty(R.drawable.ic_bg_emptyview_no_data, "暂无数据"))
        } else {
            rcvAdapter.setNewData(rcvItemList)
            // The match compares adapters by equality, so only the video tab gets an item click
            // listener.
            when(rcvAdapter){
                videoAdapter -> {
                    videoAdapter.setOnItemClickListener { adapter, view, position ->
                        if (mVipCount <= 0 && position > 0) { // 无免费次数时首项之后不可点击
                            return@setOnItemClickListener
                        }

                        // The position indexes the adapter's own data, which is the videos list
                        // set above.
                        val video = adapter.data[position] as Video
                        val vid = video.vid
                        val cover = video.cover
                        val videoUrl = video.videoUrl
                        val entext = video.entext
                        val cntext = video.cntext
                        val word = wordInfo?.word
                        // Each translation entry is copied field by field into a
                        // WordParaphraseInfo. A null trans leaves the list null.
                        val wordParaphraseList = wordInfo?.trans?.map {
                            WordParaphraseInfo(it.tranCn,it.descOther,it.pos,it.descCn, it.tranOther)
                        }
                        val ukphone = wordInfo?.ukphone
                        val usphone = wordInfo?.usphone

                        val wordDetailsVideoInfo = WordDetailsVideoInfo(
                            vid,
                            cover,
                            videoUrl,
                            entext,
                            cntext,
                            word,
                            wordParaphraseList,
                            ukphone,
                            usphone
                        )
                        // The detail screen receives the whole video and word info as one JSON
                        // string under "videoInfo".
                        val bundle = Bundle().apply {
                            putString("videoInfo", JSON.toJSONString(wordDetailsVideoInfo))
                        }
                        RouteFactory.go("/go/wordDetail",bundle)
                    }
                }
            }
        }
    }

    /**
     * Inflates a fresh header on each call. Tab 2 shows rootDetail. Tab 3 shows synowords joined
     * by spaces in orange, then a blank line and synowordsDetail only when the detail is
     * non-empty. For example, ["act", "action"] with no detail gives just "act action". Other tabs
     * leave the layout's default text.
     */
    private fun getSynoHeaderView(wordInfo: WordsTranslateData?,tabPosition:Int?): View {
        val headerView =
            View.inflate(context, R.layout.header_syno_word_layout, null)
        val textThFirst: TextView = headerView.findViewById(R.id.header_syno_word_text)

        when(tabPosition){
            2 -> textThFirst.text = wordInfo?.rootDetail
            3 -> textThFirst.text = spannable {
                "${wordInfo?.synowords?.joinToString(" ")}".span {
                    color(Color.parseColor("#FF7E35"))
                }
                (if (wordInfo?.synowordsDetail.isNullOrEmpty()) "" else "\n\n").text()
                (wordInfo?.synowordsDetail?:"").text()
            }
        }
        return headerView
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The binding is dropped so the fragment holds no reference to the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}

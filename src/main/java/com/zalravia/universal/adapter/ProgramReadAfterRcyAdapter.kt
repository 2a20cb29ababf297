/*
 * Binds practice items to one of two row layouts, a plain row (type 0) and a selected row (type
 * 1), and colours the words of each English sentence by their score in the dub result.
 * buildEnglish splits the sentence on spaces, gives the TagFlowLayout one TextView per word, and
 * stores the list of those views in the layout's tag. convert then reads that tag to colour the
 * words, so buildEnglish must run first in each branch. Tapping a word is throttled to one tap per
 * 500 ms across the whole adapter. The tap goes to clickWord, which highlights the view and posts
 * the word on XEventBus under "PROGRAM_READ_AFTER".
 */
package com.zalravia.universal.adapter

import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.widget.flowlayout.FlowLayout
import com.zalravia.common.widget.flowlayout.TagAdapter
import com.zalravia.common.widget.flowlayout.TagFlowLayout
import com.zalravia.library_model.bean.ProgramReadWordInfo
import com.zalravia.library_model.bean.SysPracticeBean
import com.zalravia.universal.R
import com.zalravia.universal.utils.replaceRecord

class ProgramReadAfterRcyAdapter(data: MutableList<SysPracticeBean>) :
    MyBaseMultiItemQuickAdapter<SysPracticeBean, BaseViewHolder>(data) {

    val englishViews = arrayListOf<TextView>()

    init {
        addItemType(0, R.layout.program_read_after_rcv_item_normol)
        addItemType(1, R.layout.program_read_after_rcv_item_selected)
    }

    override fun convert(helper: BaseViewHolder, item: SysPracticeBean) {

        val tf_english = helper.getView<TagFlowLayout>(R.id.tf_english)

        LogUtil.d("item.wordEn::" + item.wordEn)

        // The label uses the 1-based layout position, so the row at position 0 shows "第1题".
        helper.setText(R.id.tv_item_position, "第" + (helper.layoutPosition + 1) + "题")
        // Newlines, tabs and spaces are all removed from the Chinese text, not only the ones at
        // the ends.
        helper.setText(
            R.id.tv_chinese,
            item.wordCn.toString().replace("\n", "").replace("\t", "")
                .replace(" ", "")
        )
        when (helper.itemViewType) {
            0 -> {
                buildEnglish(item.wordEn ?: "", tf_english, 0)
                // showVipLock must be non-null, because the !! throws otherwise. The same flag
                // shows or hides both lock icons.
                helper.setVisible(R.id.iv_item_not_vip, item.showVipLock!!)
                helper.setVisible(R.id.iv_item_lock, item.showVipLock!!)
            }
            1 -> {

                buildEnglish(item.wordEn ?: "", tf_english, 1)

                val iv_user_headview = helper.getView<ImageView>(R.id.iv_user_headview)

                helper.setVisible(R.id.ll_selected, true)

                if (item.dubResult != null) {

                    helper.setVisible(R.id.fl_dub_ret, true)

                    val result = item.dubResult!!
                    // suggestedScore must be non-null for the comparison below. A score of 59
                    // picks the red badge and 60 picks the yellow one.
                    val suggestedScore = result.result?.suggestedScore

                    when {
                        suggestedScore!! < 60 -> {
                            helper.setImageDrawable(
                                R.id.iv_result_color,
                                ContextCompat.getDrawable(mContext, R.color.sys_practice_dub_ret_bg_red)
                            )
                        }
                        else -> {
                            helper.setImageDrawable(
                                R.id.iv_result_color,
                                ContextCompat.getDrawable(mContext, R.color.sys_practice_dub_ret_bg_yellow)
                            )
                        }
                    }
                    helper.setText(R.id.tv_result_source, suggestedScore.toString())

                    // The user's avatar is fully opaque only when a dub result exists. Without one
                    // it is dimmed to 0.2 in the else branch.
                    iv_user_headview.alpha = 1f

                    if (!item.dubResult?.result?.words.isNullOrEmpty()) {
                        // the word views created by buildEnglish, one per split word
                        val tagViews = tf_english.tag as ArrayList<TextView>

                        SpannableString(" ${item.wordEn} ")

                        // Padding the sentence with a space on each side lets every word,
                        // including the first and last, be matched as " word " with spaces on both
                        // sides.
                        val readString = " ${item.wordEn} ".replaceRecord()
                        LogUtils.tag("TAG_LSY_").d(readString)

                        var searchFrom = 0

                        // Results are matched in order and case-insensitively. Each search starts
                        // at the previous match's trailing space, which the next word shares, so a
                        // repeated word matches its next occurrence. A word that is not found
                        // keeps its default colour.
                        item.dubResult?.result?.words?.forEach { wordsX ->
                            val wordText = " ${wordsX.word?.replaceRecord()} "
                            LogUtils.tag("TAG_LSY_").d(wordText)

                            // The search ignores case, so a result word "Like" still matches
                            // "like" in the sentence.
                            val indexOf = readString.indexOf(wordText, searchFrom, true)

                            LogUtils.tag("TAG_LSY_").d(indexOf)
                            if (indexOf != -1) {
                                // The word views split the unreplaced sentence, so the view's
                                // index is the count of separators before the word there.
                                val index = " ${item.wordEn} ".substring(1, indexOf + 1).count { it == ' ' || it == '\u00A0' }
                                // The thresholds are checked in order. Overall 80 or above gives
                                // the theme green. Otherwise pronunciation 60 or above gives
                                // black, and anything lower gives red. For example, overall 75
                                // with pronunciation 65 gives black.
                                if (wordsX.scores?.overall!! >= 80) {
                                    // The colour goes to the view at the matched word's position,
                                    // and only if that position exists among the word views.
                                    if (tagViews.size > 0 && index >= 0 && index < tagViews.size) {
                                        tagViews[index].setTextColor(
                                            ContextCompat.getColor(mContext, R.color.app_color_theme_Grass)
                                        )
                                    }
                                } else if (wordsX.scores?.pronunciation!! >= 60) {
                                    if (tagViews.size > 0 && index >= 0 && index < tagViews.size) {
                                        tagViews[index].setTextColor(
                                            ContextCompat.getColor(mContext, R.color.base_text_color_black_333)
                                        )
                                    }
                                } else {
                                    if (tagViews.size > 0 && index >= 0 && index < tagViews.size) {
                                        tagViews[index].setTextColor(
                                            ContextCompat.getColor(mContext, R.color.base_text_color_red)
                                        )
                                    }
                                }
                                // In the example, 2 + " like ".length - 1 = 7, which is the space
                                // before "it", so the next search can still match " it ".
                                searchFrom = indexOf + wordText.length - 1
                            }
                        }
                    } else {
                        val tagViews = tf_english.tag as ArrayList<TextView>
                        // When the result has no per-word scores, every word of the sentence is
                        // coloured red.
                        if (tagViews.size > 0) {
                            for (textView in tagViews) {
                                textView.setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color_red))
                            }
                        }
                    }
                } else {
                    helper.setVisible(R.id.fl_dub_ret, false)
                    iv_user_headview.alpha = 0.2f
                }

                // Shows the 1-based position and the total item count, for example "3" and "/10".
                helper.setText(R.id.tv_position, (helper.layoutPosition+1).toString())
                    .setText(R.id.tv_size, "/" + data.size)

                helper.addOnClickListener(R.id.iv_dub_gif)
                    .addOnClickListener(R.id.iv_play)
                    .addOnClickListener(R.id.iv_dub)

                // The teacher image URL is trimmed before loading.
                Glide.with(mContext)
                    .load(item.teacherImgUrl?.trim())
                    .apply(GildeUtil.UserHeadPortraitOptions)
                    .into(helper.getView<ImageView>(R.id.iv_headview))

                // The user's avatar comes from the current user's saved data, so every selected
                // row shows the same user image.
                Glide.with(mContext)
                    .load(DBUtil.getPresentCustomData()?.headPortrait)
                    .apply(GildeUtil.UserHeadPortraitOptions)
                    .into(iv_user_headview)

                Glide.with(mContext).asGif().load(R.drawable.gif_sys_ptactice_dub)
                    .into(helper.getView<ImageView>(R.id.iv_dub_gif))
                Glide.with(mContext).load(R.drawable.svg_sys_practice_item_yuanyin)
                    .into(helper.getView<ImageView>(R.id.iv_play))

                // These children report taps through the adapter's child click listener. This call
                // also registers the score text.
                helper.addOnClickListener(R.id.iv_dub_gif)
                    .addOnClickListener(R.id.iv_play)
                    .addOnClickListener(R.id.iv_dub)
                    .addOnClickListener(R.id.tv_result_source)
            }
        }
    }


    /**
     * type 0 draws the words in grey and type 1 in black. Words in a scored selected row are
     * recoloured afterwards by convert.
     */
    private fun buildEnglish(englishText: String, tf_english: TagFlowLayout, type: Int) {
        // A new list is built on each call, so the tag holds only the views of this sentence and
        // none from an earlier bind.
        val englishViews = arrayListOf<TextView>()

        // Non-breaking spaces are turned into ordinary spaces before splitting. Consecutive spaces
        // produce empty strings, and so empty word views: "a  b" becomes "a", "", "b". The
        // separator count in convert relies on this, so the view indexes match.
        val strings = if (englishText.contains("\u00A0")) {
            englishText.replace("\u00A0", " ").split(Regex(" "))
        } else {
            englishText.split(Regex("\\ "))
        }

        tf_english.adapter = object : TagAdapter<String>(strings) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(QMUIDisplayHelper.dp2px(parent.context, 3), 0, 0, 0)

                return TextView(parent.context).apply {
                    layoutParams = params
                    when (type) {
                        0 -> setTextColor(ContextCompat.getColor(parent.context, R.color.base_text_color_gray_999))
                        1 -> setTextColor(ContextCompat.getColor(parent.context, R.color.base_text_color_black_333))
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    text = t
                    // Each view is added to the list as the layout asks the adapter for it, in
                    // word order.
                    englishViews.add(this)
                }
            }
        }
        tf_english.tag = englishViews
        // A tap counts only if more than 500 ms have passed since the last accepted tap on any
        // row. The word comes from the split list at the tapped position.
        tf_english.setOnTagClickListener { view, position, parent ->
            if (System.currentTimeMillis() - clickWordTime > 500) {
                clickWordTime = System.currentTimeMillis()
                val clickWord = strings[position]
                clickWord(clickWord, view) // 获取点击的单词
            }
            false
        }
    }

    /**
     * The time of the last accepted word tap, shared by all rows. It starts at 0 so the first tap
     * always passes.
     */
    private var clickWordTime = 0L

    /**
     * A word made only of letters is posted as it is. Otherwise only letters, apostrophes and
     * hyphens are kept: "don't," becomes "don't", while "2," leaves nothing, so no highlight is
     * set and no event is posted. Nothing in this class clears the yellow background again.
     */
    private fun clickWord(word: String, showView: View) {
        //校验下是否是英文
        if (word.matches(Regex("[a-zA-Z]+"))) {
            showView.setBackgroundResource(R.drawable.yellow_bg)
            XEventBus.post("PROGRAM_READ_AFTER", ProgramReadWordInfo(word, showView))
            return
        } else {
            var cw : String = ""
            val split = word.toCharArray()
            for (element in split) {
                if (element.toString().matches(Regex("[a-zA-Z]+"))) {
                    cw += element
                } else if (element.toString() == "'") {
                    cw += element
                } else if (element.toString() == "-") {
                    cw += element
                }
            }
            if (cw.isNotEmpty()) {
                showView.setBackgroundResource(R.drawable.yellow_bg)

                val event = ProgramReadWordInfo(word, showView)
                XEventBus.post("PROGRAM_READ_AFTER", ProgramReadWordInfo(cw, showView))
            }
        }
    }

    private fun changeEnglishTextColor() {
    }
}

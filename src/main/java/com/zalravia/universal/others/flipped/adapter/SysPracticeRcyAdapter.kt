/*
 * Binds practice items either as a plain row (type 0) or as an expanded row (type 1) that adds
 * scoring, avatars and playback controls. Every row shows its 1-based number, the English text and
 * the Chinese meaning with its phonetics. For an expanded row that has a dubbing result, the score
 * picks a red or yellow badge. Each scored word is found in the sentence and coloured by its
 * scores through a SpannableString. Taps on the dubbing, playback and score views are registered
 * with addOnClickListener, so they reach the adapter's item-child click listener.
 */
package com.zalravia.universal.others.flipped.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.library_model.bean.SysPracticeBean
import com.zalravia.universal.R

class SysPracticeRcyAdapter(data: List<SysPracticeBean>): MyBaseMultiItemQuickAdapter<SysPracticeBean, BaseViewHolder>(data) {

    /**
     * Each SysPracticeBean's item type chooses the layout: 0 for the normal row, 1 for the
     * selected row.
     */
    init {
        addItemType(0, R.layout.sys_practice_rcv_item_normol)
        addItemType(1, R.layout.sys_practice_rcv_item_selected)
    }
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun convert(helper: BaseViewHolder, item: SysPracticeBean) {
        val tvContent = helper.getView<TextView>(R.id.tv_english)
        LogUtil.d("item.wordEn::" + item.wordEn)
        // layoutPosition + 1 turns the 0-based position into the question number, e.g. position 0
        // shows 第1题.
        helper.setText(
            R.id.tv_item_position,
            "第" + (helper.layoutPosition + 1) + "题"
        ) // 题号
        // Plain text and black colour are set on every bind, so a recycled view does not keep the
        // red colour or spans from an earlier scored item.
        tvContent.text = item.wordEn
        tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color_black_333))

        helper.setText(
            R.id.tv_chinese,
            item.wordCn + "\n" + item.wordPh
        ) // 单词的释义
        // Only type-1 rows have the selected-area views, so all lookups of those views stay inside
        // this branch.
        if (helper.itemViewType == 1) {
            val ivUserHeadView = helper.getView<ImageView>(R.id.iv_user_headview)!!
            helper.setVisible(R.id.ll_selected, true)
            if (item.dubResult != null) {
                helper.setVisible(R.id.fl_dub_ret, true)
                // Once dubResult is set, result and suggestedScore are expected to be present; the
                // !! throws if either is null.
                val score = item.dubResult!!.result?.suggestedScore!!
                helper.setText(
                    R.id.tv_result_source,
                    score.toString()
                )
                // Scores below 60 get the red badge, and 60 or above the yellow one.
                if (score < 60) {
                    helper.setImageDrawable(
                        R.id.iv_result_color,
                        ContextCompat.getDrawable(mContext, R.color.sys_practice_dub_ret_bg_red)
                    )
                } else {
                    helper.setImageDrawable(
                        R.id.iv_result_color,
                        ContextCompat.getDrawable(mContext, R.color.sys_practice_dub_ret_bg_yellow)
                    )
                }
                ivUserHeadView.alpha = 1f
                //解析数据，做成span
                if(item.dubResult?.result?.words==null || item.dubResult?.result?.words!!.isEmpty()){
                    tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color_red))
                }else{
                    var lastindex = 0
                    // Both the span and the search string get a space on each side, so the first
                    // and last words can be matched as a space-padded word.
                    val mSpan = SpannableString(" " + item.wordEn + " ")
                    var wordEn = (" " + item.wordEn + " ")
                    wordEn = wordEn.replace(".", " ")
                    wordEn = wordEn.replace(",", " ")
                    wordEn = wordEn.replace("!", " ")
                    wordEn = wordEn.replace("?", " ")
                    wordEn = wordEn.replace("。", " ")
                    wordEn = wordEn.replace("’", "'")
                    wordEn = wordEn.replace("‘", "'")
                    for ((index, value) in item.dubResult?.result?.words.orEmpty().withIndex()) {
                        val paddedWord = " " + value.word + " "
                        // The search ignores case and starts from lastindex, so words are matched
                        // in sentence order; a word that is not found gets no span and stays
                        // black.
                        val index = wordEn.indexOf(paddedWord, lastindex, true)
                        if (index != -1) {
                            // 从本词末尾的空格继续查找，重复出现的单词才能匹配到后面的位置
                            lastindex = index + paddedWord.length - 1
                            // Colour order: an overall score of 80 or more gives green, otherwise
                            // a pronunciation score of 60 or more gives black, otherwise red; the
                            // !! needs both score fields to be non-null.
                            if (value.scores!!.overall!! >= 80) {
                                //80以上为绿色
                                mSpan.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.app_color_theme_Grass
                                        )
                                    ),
                                    index,
                                    index + paddedWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            } else if (value.scores!!.pronunciation!! >= 60) {
                                //60~80为普通黑色
                                mSpan.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.base_text_color_black_333
                                        )
                                    ),
                                    index,
                                    index + paddedWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                //60以下为红色
                                mSpan.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.base_text_color_red
                                        )
                                    ),
                                    index,
                                    index + paddedWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                    // Drops the padding spaces, and spans are clipped to the returned range; a
                    // length of 2 or less means an empty sentence, so the plain text set earlier
                    // stays.
                    if (mSpan.length > 2) {
                        tvContent.text = mSpan.subSequence(1, mSpan.length - 1)
                    }
                }
            } else {
                // Without a result, the score frame is hidden and the user's avatar is dimmed to
                // 20% opacity.
                helper.setVisible(R.id.fl_dub_ret, false)
                ivUserHeadView.alpha = 0.2f
            }
            // Shows progress as position over total, e.g. the third of ten items shows 3 and /10.
            helper.setText(
                R.id.tv_position,
                (helper.layoutPosition + 1).toString()
            ).setText(
                R.id.tv_size,
                "/" + data.size
            )
            // Registers the dubbing GIF, play and dub views as child-click targets; the teacher's
            // URL is trimmed before loading, and both avatars use the shared head-portrait
            // options.
            helper.addOnClickListener(R.id.iv_dub_gif).addOnClickListener(R.id.iv_play)
                .addOnClickListener(R.id.iv_dub)
            //设置老师的头像
            Glide.with(mContext).load(item.teacherImgUrl?.trim())
                .apply(GildeUtil.UserHeadPortraitOptions).into(
                helper.getView<ImageView>(R.id.iv_headview)!!
            )
            //设置个人的头像
            Glide.with(mContext).load(DBUtil.getPresentCustomData()?.headPortrait)
                .apply(GildeUtil.UserHeadPortraitOptions)
                .into(ivUserHeadView)
            // The dubbing GIF and the play icon are loaded from resources on each bind.
            Glide.with(mContext).asGif().load(R.drawable.gif_sys_ptactice_dub).into(
                helper.getView<ImageView>(R.id.iv_dub_gif)!!
            )
            Glide.with(mContext).load(R.drawable.svg_sys_practice_item_yuanyin).into(
                helper.getView<ImageView>(R.id.iv_play)!!
            )
            // Also adds tv_result_source, so a tap on the score reaches the item-child click
            // listener.
            helper.addOnClickListener(R.id.iv_dub_gif).addOnClickListener(R.id.iv_play)
                .addOnClickListener(R.id.iv_dub)
                .addOnClickListener(R.id.tv_result_source) // 录音的分数
        }
    }
}

/*
 * Binds practice sentences into a list with two row layouts: type 0 rows show the question number,
 * English and Chinese text and lock icons driven by showVipLock, while type 1 rows add the dub
 * score, teacher and user avatars, a play button and clickable child views. When a scored item has
 * per-word results, each word is found again in the English sentence and coloured by its scores,
 * using a padded copy in which punctuation becomes spaces so the indexes line up. The play icon
 * follows the item's status LiveData, observed with the hosting activity as owner, so it updates
 * without a rebind.
 */
package com.zalravia.fanzhuan.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.bean.SysPracticeBean

class FlipProgramReadAfterRcyAdapter(data: MutableList<SysPracticeBean>) :
    MyBaseMultiItemQuickAdapter<SysPracticeBean, BaseViewHolder>(data) {
    init {
        // convert branches on these same two values, so a new type needs both a layout here and a
        // branch below.
        addItemType(0, R.layout.flip_program_read_after_rcv_item_normol)
        addItemType(1, R.layout.flip_program_read_after_rcv_item_selected)
    }

    override fun convert(helper: BaseViewHolder, item: SysPracticeBean) {
        val tv_english = helper.getView<TextView>(R.id.tv_english)
        // layoutPosition is zero-based, so the first row reads 第1题; tv_position below uses the
        // same +1.
        helper.setText(R.id.tv_item_position, "第${helper.layoutPosition + 1}题")
        tv_english.text = item.wordEn
        // The dark colour is reset on every bind because a recycled holder may still carry the
        // all-red colour set when a scored item had no word results.
        tv_english.setTextColor(ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_black_333))
        // Every space is removed, not only the ends, along with newlines and tabs.
        helper.setText(
            R.id.tv_chinese,
            item.wordCn.toString()
                .replace("\n", "")
                .replace("\t", "")
                .replace(" ", ""))
        when (helper.itemViewType) {
            0 -> {
                val iv_item_not_vip = R.id.iv_item_not_vip
                // showVipLock must be non-null here or the !! throws; setVisible hides with
                // INVISIBLE, so both lock icons keep their space when hidden.
                helper.setVisible(iv_item_not_vip, item.showVipLock!!)
                val iv_item_lock = R.id.iv_item_lock
                helper.setVisible(iv_item_lock, item.showVipLock!!)
            }
            1 -> {
                val iv_user_headview = helper.getView<ImageView>(R.id.iv_user_headview)!!
                helper.setVisible(R.id.ll_selected, true)

                if (item.dubResult != null) {
                    //显示对比结果
                    helper.setVisible(R.id.fl_dub_ret, true)
                    // Once dubResult exists, both result and suggestedScore must be present or the
                    // !! throws. A score of 59 gets the red background and 60 the yellow one.
                    val score = item.dubResult!!.result?.suggestedScore!!
                    helper.setText(R.id.tv_result_source, "${score}")
                    if (score < 60) {
                        helper.setImageDrawable(
                            R.id.iv_result_color,
                            ContextCompat.getDrawable(
                                mContext, com.zalravia.library_res.R.color.sys_practice_dub_ret_bg_red
                            )
                        )
                    } else {
                        helper.setImageDrawable(
                            R.id.iv_result_color,
                            ContextCompat.getDrawable(
                                mContext, com.zalravia.library_res.R.color.sys_practice_dub_ret_bg_yellow
                            )
                        )
                    }
                    // Both branches set the avatar's alpha because holders are reused; here it
                    // goes back to fully opaque.
                    iv_user_headview.setAlpha(1.0F)
                    if (item.dubResult?.result?.words != null
                        && item.dubResult?.result?.words!!.isNotEmpty()
                    ) {
                        // The one-space padding lets the first and last words match as " word ".
                        // Each replacement below swaps one character for one, so targetStr keeps
                        // the length of spannedEnglish and an index found in it is valid for the
                        // span.
                        val spannedEnglish = SpannableString(" ${item.wordEn} ")
                        // 标点替换为空格，便于按单词匹配
                        var targetStr = (" ${item.wordEn} ")
                            .replace(".", " ")
                            .replace(",", " ")
                            .replace("!", " ")
                            .replace("?", " ")
                            .replace("。", " ")
                            .replace("’", "\'")
                            .replace("‘", "\'")
                        LogUtils.tag("TAG_LSY_ARA").d(targetStr)

                        var offset = 0
                        // Words are searched in order from offset, ignoring case, so a repeated
                        // word matches its next occurrence; a word not found leaves offset
                        // unchanged and keeps the default colour. For "Hi, Tom." targetStr is " Hi
                        // Tom  ": " Hi " matches at 0 (span 0–4), offset becomes 3, and " Tom "
                        // matches at 4 (span 4–9).
                        item.dubResult?.result?.words?.forEachIndexed { index, words ->
                            var aplceStr0 = words.word!!
                                .replace(".", " ")
                                .replace(",", " ")
                                .replace("!", " ")
                                .replace("?", " ")
                                .replace("。", " ")
                                .replace("’", "\'")
                                .replace("‘", "\'")
                            var aplceStr = " ${aplceStr0} "

                            var location = targetStr.indexOf(aplceStr, offset, true)
                            if (location != -1) {
                                // overall must be non-null, and pronunciation too when overall is
                                // below 80. Overall 80 or more gives the theme colour; otherwise
                                // pronunciation 60 or more stays dark and below 60 turns red, so
                                // overall 70 with pronunciation 65 stays dark.
                                if(words.scores?.overall!! >= 80){
                                    spannedEnglish.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                mContext, com.zalravia.library_res.R.color.app_color_theme_Grass
                                            )
                                        ),
                                        location,
                                        (location + aplceStr.length),
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }else{
                                    if (words.scores?.pronunciation!! >= 60){
                                        spannedEnglish.setSpan(
                                            ForegroundColorSpan(
                                                ContextCompat.getColor(
                                                    mContext, com.zalravia.library_res.R.color.base_text_color_black_333
                                                )
                                            ),
                                            location,
                                            (location + aplceStr.length),
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }else{
                                        spannedEnglish.setSpan(
                                            ForegroundColorSpan(
                                                ContextCompat.getColor(
                                                    mContext, com.zalravia.library_res.R.color.base_text_color_red
                                                )
                                            ),
                                            location,
                                            (location + aplceStr.length),
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                // The next search starts at this match's trailing space, not after
                                // it, because neighbouring words share a space. In " a b ", " a "
                                // covers 0–3 and " b " starts at 2, which a start of 3 would miss.
                                offset = location + aplceStr.length - 1
                            }
                        }
                        // subSequence drops the two padding spaces and carries the spans with it,
                        // shifted by one. When the padded text is only those two spaces, the plain
                        // text set earlier is kept.
                        if (spannedEnglish.length > 2) {
                            tv_english.setText(
                                spannedEnglish.subSequence(
                                    1, spannedEnglish.length - 1
                                )
                            )
                        }

                    } else {
                        // Without per-word results the whole sentence turns red.
                        tv_english.setTextColor(
                            ContextCompat.getColor(
                                mContext, com.zalravia.library_res.R.color.base_text_color_red
                            )
                        )
                    }

                } else {
                    // Without a dub the result frame is hidden and the user avatar is dimmed to
                    // 20% opacity.
                    helper.setVisible(R.id.fl_dub_ret, false)
                    iv_user_headview.setAlpha(0.20F)
                }
                // For the third of ten rows this shows 3 and /10.
                helper.setText(R.id.tv_position, "${helper.layoutPosition + 1}")
                    .setText(R.id.tv_size, "/${data.size}")
                Glide.with(mContext).load(item.teacherImgUrl?.trim())
                    .apply(GildeUtil.getUserHeadPortraitOptions())
                    .into(helper.getView<ImageView>(R.id.iv_headview)!!)
                Glide.with(mContext).load(DBUtil.getPresentCustomData()?.headPortrait)
                    .apply(GildeUtil.getUserHeadPortraitOptions())
                    .into(iv_user_headview)
                Glide.with(mContext).asGif()
                    .load(com.zalravia.library_res.R.drawable.gif_flip_recording_green)
                    .into(helper.getView<ImageView>(R.id.iv_dub_gif)!!)
                // Observing needs a LifecycleOwner, so the play icon is only wired up when the
                // context is an AppCompatActivity; otherwise it keeps the layout's default image.
                if (mContext is AppCompatActivity) {
                    val im_play_button = helper.getView<ImageView>(R.id.iv_play)
                    // Observers this activity added earlier to the same status are removed first;
                    // without this each rebind would stack another observer, and older ones would
                    // keep loading into the image view they captured.
                    item.status?.removeObservers(mContext as AppCompatActivity)
                    item.status?.observe(mContext as AppCompatActivity, Observer {
                        // Status 1 and 2 each load their own animated drawable; any other value,
                        // null included, restores the static icon.
                        if (it == 1) {
                            Glide.with(mContext!!).asGif()
                                .load(com.zalravia.library_res.R.drawable.gif_flip_sys_ptactice_yuanyin)
                                .into(im_play_button)
                        } else if (it == 2) {
                            Glide.with(mContext!!).asGif()
                                .load(com.zalravia.library_res.R.drawable.gif_flip_sys_ptactice_yuanyin_loading)
                                .into(im_play_button)
                        } else {
                            Glide.with(mContext!!)
                                .load(com.zalravia.library_res.R.drawable.svg_flip_read_after_item_yuanyin)
                                .into(im_play_button)
                        }
                    })
                }
                // Registering these ids routes taps on them to the adapter's child click listener
                // rather than the row click; only type 1 rows get them.
                helper.addOnClickListener(R.id.iv_dub_gif).addOnClickListener(R.id.iv_play)
                    .addOnClickListener(R.id.iv_dub)
                    .addOnClickListener(R.id.tv_result_source)
            }
        }
    }
}

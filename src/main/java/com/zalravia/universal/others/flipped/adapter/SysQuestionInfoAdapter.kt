/*
 * Binds one reply row of the question-and-answer list: the author name, a formatted time, the
 * content with an optional bold, dark "回复 nickname：" prefix, the avatar, an optional delete button
 * and one voice clip. Every value comes from the SysQuestionListBean passed to convert. Each bind
 * first resets the views it appends to or animates, because rows are recycled. Playback is not
 * held here: a tap calls static methods on SysQuestionListActivity. The adapter treats a
 * GifDrawable in the row's icon as "playing" and otherwise passes that icon to the start call.
 */
package com.zalravia.universal.others.flipped.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.parseDouble
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean
import com.zalravia.universal.others.flipped.mvp.view.activity.SysQuestionListActivity
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 系统问答适配器
 */
class SysQuestionInfoAdapter(layoutResId: Int, data: MutableList<SysQuestionListBean>) :
    MyBaseItemDraggableAdapter<SysQuestionListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Swaps the library's default load-more footer for CustomLoadMoreView when the adapter is
     * built.
     */
    init {
        //添加自定义加载更多ViewX
        setLoadMoreView(CustomLoadMoreView())
    }

    override fun convert(helper: BaseViewHolder, item: SysQuestionListBean) {
        // setText returns the holder, so the time is set in the same chain. createTime is turned
        // into a Long, passed to DateUtil.paseSysTimeRule, and the result is shown through
        // toString.
        helper.setText(R.id.tv_child_name, item.nickname)?.setText(
            R.id.tv_dec,
            DateUtil.paseSysTimeRule(item.createTime?.toLong()).toString()
        )

        val mTextView = helper.getView<TextView>(R.id.tv_child_content)
        // Cleared first because the reply branch builds the text with append; without this, a
        // recycled row would keep the previous item's content in front of the new one.
        mTextView.text = ""
        // A null or empty replyNickname shows the plain text. Otherwise the text gets a prefix:
        // replyNickname "A" and text "hi" give "回复 A：hi", with only "A：" bold and dark.
        if(item.replyNickname == null || item.replyNickname.isNullOrEmpty()){
            mTextView.text = item.text
        }else{
            mTextView.append("回复 ")
            val replyTextString = SpannableString("${item.replyNickname}：")
            // Both spans cover only the nickname and the full-width colon.
            // SPAN_INCLUSIVE_EXCLUSIVE does not stretch them over text appended afterwards, so the
            // reply body keeps the TextView's own style.
            replyTextString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                replyTextString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //追加文字颜色的Span
            replyTextString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.base_text_color_black_111
                    )
                ),
                0,
                replyTextString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mTextView.append(replyTextString)
            mTextView.append(item.text ?: "")
        }
        // Visibility follows item.text alone, so a row with a reply nickname but empty text is
        // hidden, prefix included.
        mTextView?.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        //加载头像
        ImageLoadFactory.display(
            mContext, item.headPort,
            R.mipmap.ic_place_userhead_boy, helper.getView(R.id.iv_child_headview)
        )

        // setGone(id, true) shows the view. The delete tap is registered only for deletable rows
        // and reaches the adapter's item-child click listener.
        if (item.isCanDelete == 1) {
            helper.setGone(R.id.tv_delete, true)
            helper.addOnClickListener(R.id.tv_delete)
        } else {
            helper.setGone(R.id.tv_delete, false)
        }

        // audios holds a JSON array of strings; only its first entry is used, in the form
        // "address||seconds".
        val audioArr =
            JSON.parseObject(item.audios, object : com.alibaba.fastjson.TypeReference<List<String>>() {})
        val ll_audios = helper.getView<LinearLayout>(R.id.ll_audios)
        val iv_record_audio = helper.getView<GifImageView>(R.id.iv_record_audio)
        if (!audioArr.isNullOrEmpty()) {
            ll_audios.visibility = View.VISIBLE

            // For example, "<address>||12.5" splits into two parts, so 12.5 × 1000 = 12500 ms goes
            // to DateUtil.getGapTime. An entry without "||" leaves one part and a blank duration.
            val strings = audioArr.first().split("||")
            if (strings.size > 1) {
                helper.setText(
                    R.id.iv_dub_time,
                    DateUtil.getGapTime((strings.last().parseDouble() * 1000).toInt())
                )
            } else {
                helper.setText(R.id.iv_dub_time, "")
            }
            // The listener captures this item's strings and icon, so the next bind of the row
            // replaces it with the new item's clip.
            ll_audios.setOnClickListener {
                // A GifDrawable in the icon is read as "this clip is playing", so the tap pauses;
                // a static icon means start.
                if (iv_record_audio.drawable is GifDrawable) {
                    //暂停播放，重置图标为初始播放样式
                    SysQuestionListActivity.SYSQApausePalyAudio()
                } else {
                    //开始播放
                    if (strings.first().startsWith("http")) {
                        SysQuestionListActivity.SYSQAstartPalyAudio(
                            iv_record_audio,
                            strings.first(),
                            false
                        )
                    } else {
                        // An address that does not start with http is not played; the user sees a
                        // toast instead.
                        mContext.showToast("音频播放地址有误")
                    }
                }
            }
        } else {
            ll_audios.visibility = View.GONE
        }
        // Reset on every bind, including when there is no audio, so a recycled row never shows the
        // animated icon of a clip played for another item.
        iv_record_audio.setImageResource(R.drawable.svg_sys_question_play_dub)
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}

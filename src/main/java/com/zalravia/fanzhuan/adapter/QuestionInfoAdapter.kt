/*
 * Binds one reply row of a question thread, showing the author, the relative time, the avatar, an
 * optional bold "回复 name：" prefix, a delete button and one voice clip. Rows are recycled, so each
 * bind resets the text, visibility and play icon. Playback is done by static functions of
 * FlipQuestionListActivity. A click pauses if the play icon holds a GifDrawable and starts
 * playback otherwise.
 */
package com.zalravia.fanzhuan.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.parseDouble
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.ui.activity.FlipQuestionListActivity
import com.zalravia.library_model.bean.SysQuestionListBean
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class QuestionInfoAdapter(layoutResId: Int, data: MutableList<SysQuestionListBean>) :
        MyBaseItemDraggableAdapter<SysQuestionListBean, BaseViewHolder>(layoutResId, data) {

    init {
        setLoadMoreView(CustomLoadMoreView())
    }

    override fun convert(helper: BaseViewHolder, item: SysQuestionListBean) {
        helper.setText(R.id.tv_child_name, item?.nickname)
                ?.setText(R.id.tv_dec, DateUtil.paseSysTimeRule(item?.createTime?.toLong()) + "")
        val tv = helper.getView<TextView>(R.id.tv_child_content)
        // Cleared first because the reply branch builds the text with append, which would
        // otherwise add to the previous item's text.
        tv.text = ""
        if (item?.replyNickname?.isNotEmpty() == true) {
            tv.append("回复 ")
            //添加一个带格式的文本
            val string = SpannableString("${item?.replyNickname}：")
            //添加span格式
            string.setSpan(StyleSpan(Typeface.BOLD), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_black_111)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.append(string)

            tv.append(item?.text ?: "")
        } else {
            tv?.text = item?.text
        }
        // Visibility follows the text alone, so a reply with a name but empty text is hidden
        // entirely.
        if (item?.text.isNullOrEmpty()) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
        }
        ImageLoadFactory.display(mContext, item?.headPort, com.zalravia.common.R.mipmap.ic_userhead_boy, helper.getView<ImageView>(R.id.iv_child_headview)!!)


        // The delete button is shown, and registered for the item-child click listener, only when
        // isCanDelete is exactly 1.
        if (item?.isCanDelete != 1) {
            helper.setGone(R.id.tv_delete, false)
        } else {
            helper.setGone(R.id.tv_delete, true)
            helper.addOnClickListener(R.id.tv_delete)
        }

        val audiosList = item?.audioList
        val llAudios = helper.getView<LinearLayout>(R.id.ll_audios)
        val iv = helper.getView<GifImageView>(R.id.iv_record_audio)
        if (audiosList != null && audiosList.size > 0) {
            llAudios.visibility = View.VISIBLE
            // Only the first clip is shown. The part before "||" is the source and the last part
            // is the length in seconds, so "…||12.5" passes 12500 ms to getGapTime. With no "||"
            // the length is left blank.
            val arr = audiosList.get(0).split("||")
            if (arr.size > 1) {
                helper.setText(R.id.iv_dub_time, DateUtil.getGapTime((arr.last().parseDouble() * 1000).toInt()))
            } else {
                helper.setText(R.id.iv_dub_time, "")
            }
            llAudios.setOnClickListener {
                if (iv.drawable is GifDrawable) {
                    FlipQuestionListActivity.SYSQApausePalyAudio()
                } else {
                    if (arr[0].startsWith("http")) {
                        FlipQuestionListActivity.SYSQAstartPalyAudio(iv, arr[0])
                    }
                }
            }
        } else {
            llAudios.visibility = View.GONE
        }
        // The icon is reset on every bind so a recycled row never carries another item's playing
        // state, which the click handler reads from this drawable.
        iv.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_play_dub)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}

/*
 * Shows question threads as sections, where each header row is a question and the item-type-0 rows
 * are its replies. convertHead renders a question with its like state, image grid and voice clips.
 * It clears and refills recycled containers on every bind. convert renders the replies, with a
 * background chosen by position in the reply block. Like clicks go to the item-child listener,
 * image taps open a GPreviewBuilder preview, and clips play or pause through
 * FlipQuestionListActivity's static functions.
 */
package com.zalravia.fanzhuan.adapter

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.parseDouble
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.ui.activity.FlipQuestionListActivity
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.library_model.bean.SysQuestionListBean
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class QuestionListAdapter(sectionHeadResId: Int, data: List<SysQuestionListBean>) :
        BaseSectionMultiItemQuickAdapter<SysQuestionListBean, BaseViewHolder>(sectionHeadResId, data) {
    /**
     * Created lazily from mContext on the first header bind and reused for all later inflation.
     */
    var inflater: LayoutInflater? = null

    init {
        setLoadMoreView(CustomLoadMoreView())
        // Replies use type 0 with this layout, and section headers use the head layout passed to
        // the constructor.
        addItemType(0, R.layout.flip_act_sys_question_list_rcv_item_child)
    }

    override fun convertHead(helper: BaseViewHolder, item: SysQuestionListBean) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext)
        }
        helper.setText(R.id.tv_parent_name, item?.nickname?:"")
                .setText(R.id.tv_parent_content, item?.text?:"")
                .setText(R.id.tv_dianzan_num, "${if ((item?.likeSize?:0) > 0) item?.likeSize?:0 else ""}")
        ImageLoadFactory.display(mContext, item?.headPort, com.zalravia.common.R.mipmap.ic_userhead_boy, helper.getView<ImageView>(R.id.iv_parent_headview)!!)

        // Both the icon and the count are registered, so a tap on either reaches the item-child
        // click listener.
        helper.addOnClickListener(R.id.iv_dianzan)
        helper.addOnClickListener(R.id.tv_dianzan_num)
        // There are three like looks. If isCanLike is not 1, the icon is disabled and gray.
        // Otherwise, isSelfLike 1 gives the selected icon in the theme colour, and any other value
        // gives the normal icon in gray.
        if (item?.isCanLike != 1) {
            helper.setTextColor(R.id.tv_dianzan_num, ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_gray_8d8d))
            helper.setImageResource(R.id.iv_dianzan, com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_enable)
        } else {
            if (item?.isSelfLike != 1) {
                helper.setTextColor(R.id.tv_dianzan_num, ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_gray_8d8d))
                helper.setImageResource(R.id.iv_dianzan, com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_normol)
            } else {
                helper.setTextColor(R.id.tv_dianzan_num, ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.themeColorDark))
                helper.setImageResource(R.id.iv_dianzan, com.zalravia.library_res.R.drawable.svg_flip_sys_question_dianzan_selected)
            }
        }

        if (item?.text.isNullOrEmpty()) {
            helper.setGone(R.id.tv_parent_content, false)
        } else {
            helper.setGone(R.id.tv_parent_content, true)
        }

        if (item?.isCanDelete != 1) {
            helper.setGone(R.id.tv_parent_delete, false)
        } else {
            helper.setGone(R.id.tv_parent_delete, false)
        }
        val glImages = helper.getView<GridLayout>(R.id.gl_images)
        // Both containers are cleared before filling, or a recycled header would keep the previous
        // question's images and clips beside the new ones.
        glImages.removeAllViews()
        val llAudios = helper.getView<LinearLayout>(R.id.ll_parent_audios)
        llAudios.removeAllViews()
        val imagesList = item?.imagesList
        if (imagesList != null) {
            if (imagesList.size > 0) {
                // The row count is the image count divided by three and rounded up. For example, 7
                // images give 7/3 + 1 = 3 rows, which cover positions 0 to 8.
                var row = if(imagesList.size%3>0)  imagesList.size/3 +1 else imagesList.size/3
                for(i in 0 until row) {
                    for(j in 0 until 3) {
                        val position = i*3+j
                        var iv = inflater?.inflate(R.layout.flip_rcv_item_sys_question_image, glImages,false) as ImageView
                        // Ends the row once the position passes the last image, so with 7 images
                        // the last row holds only position 6.
                        if(imagesList.size-1 < position) break
                        // The image is loaded with a corner radius argument of 3.
                        ImageLoadFactory.displayWithRound(mContext, imagesList[position],3, iv)
                        // A tap is ignored until the image has loaded. Then every image of this
                        // question is wrapped as an ImagePerViewBean with an empty Rect, and the
                        // preview opens at the tapped position. The cast requires mContext to be
                        // an Activity.
                        iv.setOnClickListener {
                            if(iv?.drawable == null)return@setOnClickListener
                            val mGpreviewDatas = ArrayList<ImagePerViewBean>()
                            mGpreviewDatas.clear()
                            imagesList.forEachIndexed { index, s ->
                                val bounds = Rect()
                                val mGpreviewDataBean = ImagePerViewBean(s)
                                mGpreviewDataBean.bounds = bounds
                                mGpreviewDatas.add(mGpreviewDataBean)
                            }
                            GPreviewBuilder.from(mContext as Activity)
                                    .setData(mGpreviewDatas)
                                    .setCurrentIndex(position)
                                    .setSingleFling(true)//是否在黑屏区域点击返回
                                    .setDrag(false)//是否禁用图片拖拽返回
                                    .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                                    .start()
                        }
                        glImages.addView(iv)
                    }
                }
            }
        }
        val audiosList = item?.audioList
        if (audiosList != null && audiosList.size > 0) {
            llAudios.visibility = View.VISIBLE
            // Unlike reply rows, the question shows every clip, each in its own inflated row.
            for (i in audiosList) {
                val inflate = inflater?.inflate(R.layout.flip_rcv_item_sys_question_record, llAudios, false)
                val llItemAudios = inflate?.findViewById<LinearLayout>(R.id.ll_item_audios)
                val iv = inflate?.findViewById<GifImageView>(R.id.iv_item_record_audio)
                val ivDubTime = inflate?.findViewById<TextView>(R.id.iv_item_dub_time)
                // Uses the same "source||seconds" format as reply rows, so "…||3" gives 3000 ms.
                // Without "||" the length is blank and the whole entry is the source.
                val arr = i.split("||")
                if (arr.size > 1) {
                    ivDubTime?.text = DateUtil.getGapTime((arr.last().parseDouble() * 1000).toInt())
                } else {
                    ivDubTime?.text = ""
                }
                iv?.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_play_dub)
                // A GifDrawable on this row's icon counts as playing, so the click pauses.
                // Otherwise the click starts playback, but only if the source begins with "http".
                llItemAudios?.setOnClickListener {
                    if (iv?.drawable is GifDrawable) {
                        FlipQuestionListActivity.SYSQApausePalyAudio()
                    } else {
                        if (arr[0].startsWith("http")) {
                            FlipQuestionListActivity.SYSQAstartPalyAudio(iv!!, arr[0])
                        }
                    }
                }
                llAudios.addView(inflate)
            }
        } else {
            llAudios.visibility = View.GONE
        }
    }

    override fun convert(helper: BaseViewHolder, item: SysQuestionListBean) {
        // Only type 0 is bound here, and any other view type is left untouched.
        when (helper.itemViewType) {
            0 -> {
                val clItem = helper.getView<ConstraintLayout>(R.id.cl_child_item)
                // item_bg_type picks the rounded background so a reply block reads as one card. 0
                // is a single reply, 1 is the top and 3 is the bottom. 2 or any other value,
                // including null, gives a middle piece.
                when (item?.item_bg_type) {
                    0 -> clItem.setBackgroundResource(com.zalravia.library_res.R.drawable.shape_flip_sys_question_item_child_bg_one)
                    1 -> clItem.setBackgroundResource(com.zalravia.library_res.R.drawable.shape_flip_sys_question_item_child_bg_top)
                    3 -> clItem.setBackgroundResource(com.zalravia.library_res.R.drawable.shape_flip_sys_question_item_child_bg_bottom)
                    else -> clItem.setBackgroundResource(com.zalravia.library_res.R.drawable.shape_flip_sys_question_item_child_bg_middle)
                }
                val tv = helper.getView<TextView>(R.id.tv_child_content)
                // Cleared because the reply prefix is built with append onto whatever text the
                // recycled row held.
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
                // The text view is hidden when the text is empty, even if a reply name was set.
                if (item?.text.isNullOrEmpty()) {
                    tv.visibility = View.GONE
                } else {
                    tv.visibility = View.VISIBLE
                }
                helper.setText(R.id.tv_child_name, item?.nickname?:"")
                ImageLoadFactory.display(mContext, item?.headPort, com.zalravia.common.R.mipmap.ic_userhead_boy, helper.getView<ImageView>(R.id.iv_child_headview)!!)
                val audiosList = item?.audioList
                val llAudios = helper.getView<LinearLayout>(R.id.ll_audios)
                val iv = helper.getView<GifImageView>(R.id.iv_record_audio)
                if (audiosList != null && audiosList.size > 0) {
                    // Only the first clip of a reply is shown, parsed the same way as in the
                    // header.
                    val arr = audiosList.get(0).split("||")
                    if (arr.size > 1) {
                        helper.setText(R.id.iv_dub_time, DateUtil.getGapTime((arr.last().parseDouble() * 1000).toInt()))
                    } else {
                        helper.setText(R.id.iv_dub_time, "")
                    }
                    llAudios.visibility = View.VISIBLE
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
                // The icon is reset on every bind so a recycled reply row does not keep another
                // item's GIF, which the click handler would take as playing.
                iv.setImageResource(com.zalravia.library_res.R.drawable.svg_flip_sys_question_play_dub)
            }

        }
    }

}

/*
 * Renders the grouped list of system questions. Each question is a section header drawn by
 * convertHead, and its replies follow as rows of item type 0 drawn by convert. Headers build their
 * image grid and audio rows by inflating child views at bind time, using a LayoutInflater created
 * on the first header. They clear those containers first because holders are recycled. Like taps
 * go to the adapter's child click listener and image taps open a full-screen preview. Audio taps
 * call static play and pause methods on SysQuestionListActivity, using the row's current icon to
 * tell a playing clip from an idle one.
 */
package com.zalravia.universal.others.flipped.adapter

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
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.parseDouble
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.ImagePerViewBean
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean
import com.zalravia.universal.others.flipped.mvp.view.activity.SysQuestionListActivity
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 系统问答样式适配器
 */
class SysQuestionListAdapter(sectionHeadResId: Int, data: MutableList<SysQuestionListBean>) :
    BaseSectionMultiItemQuickAdapter<SysQuestionListBean, BaseViewHolder>(sectionHeadResId, data) {


    /**
     * Created from mContext on the first convertHead call and reused after that; convert never
     * touches it, so only header binding depends on it.
     */
    var inflater: LayoutInflater? = null

    /**
     * Headers use the sectionHeadResId from the constructor. Only item type 0 gets a layout here,
     * so reply beans must carry that type to be inflated and styled in convert.
     */
    init {
        //添加自定义加载更多ViewX
        setLoadMoreView(CustomLoadMoreView())
        addItemType(0, R.layout.act_sys_question_list_rcv_item_child)
    }

    override fun convertHead(helper: BaseViewHolder, item: SysQuestionListBean) {
       if(inflater == null){
           inflater   =  LayoutInflater.from(mContext)
       }
        // The like count appears only when it is above zero. The description reads "time · 3条回复 "
        // for replySize 3, and "time · 回复 " when replySize is zero or null.
        helper.setText(R.id.tv_parent_name, item.nickname ?: "")
            ?.setText(R.id.tv_parent_content, item.text ?: "")
            ?.setText(
                R.id.tv_dianzan_num, if ((item.likeSize ?: 0) > 0) "${item.likeSize}" else ""
            )
            ?.setText(
                R.id.tv_parent_dec,
                "${DateUtil.paseSysTimeRule(item.createTime?.toLong())} · ${
                    if ((item.replySize ?: 0) > 0) "${item.replySize}条" else ""
                }回复 "
            )
        //加载头像
        ImageLoadFactory.display(
            mContext, item.headPort,
            R.mipmap.ic_place_userhead_boy, helper.getView(R.id.iv_parent_headview)
        )

        // Both the like icon and the count report taps to the adapter's item-child click listener,
        // so the host receives a tap on either view.
        helper.addOnClickListener(R.id.iv_dianzan)
        helper.addOnClickListener(R.id.tv_dianzan_num)

        //是否可点赞
        if (item.isCanLike != 1) {
            helper.setTextColor(
                R.id.tv_dianzan_num,
                ContextCompat.getColor(mContext, R.color.base_text_color_gray_8d8d)
            )
            helper.setImageResource(R.id.iv_dianzan, R.drawable.svg_sys_question_dianzan_enable)
        }
        //是否点赞
        else {
            //点赞不存在或者其他 显示灰色
            if (item.isSelfLike != 1) {
                helper.setTextColor(
                    R.id.tv_dianzan_num,
                    ContextCompat.getColor(mContext, R.color.base_text_color_gray_8d8d)
                )
                helper.setImageResource(R.id.iv_dianzan, R.drawable.svg_sys_question_dianzan_normol)
            } else {
                //显示蓝色
                helper.setTextColor(
                    R.id.tv_dianzan_num,
                    ContextCompat.getColor(mContext, R.color.themeColorDark)
                )
                helper.setImageResource(R.id.iv_dianzan, R.drawable.svg_sys_question_dianzan_selected)
            }
        }

        // The content view is shown only when the question has text.
        helper.setGone(R.id.tv_parent_content, if (item.text.isNullOrEmpty()) false else true)

        if (item.isCanDelete == 1) {
            helper.setGone(R.id.tv_parent_delete, false)
        } else {
            helper.setGone(R.id.tv_parent_delete, false)
        }
        // Both containers are emptied before refilling; without this, a recycled header would add
        // this question's images and clips after the previous question's.
        val glImages = helper.getView<GridLayout>(R.id.gl_images)
        glImages.removeAllViews()
       val ll_parent_audios =  helper.getView<LinearLayout>(R.id.ll_parent_audios)
        ll_parent_audios.removeAllViews()

        // images holds a JSON array of image addresses. A null result or an empty array leaves the
        // grid empty.
        val imagesArr =
            JSON.parseObject(item.images, object : com.alibaba.fastjson.TypeReference<List<String>>() {})
        if (imagesArr != null && imagesArr.size > 0) {
            // The row count is n / 3 rounded up, so 7 images give 2 + 1 = 3 rows of up to three
            // columns.
            val rows = if (imagesArr.size % 3 > 0) (imagesArr.size / 3 + 1) else (imagesArr.size / 3)
            for (row in 0 until rows) {
                for (column in 0..2) {
                    // Positions are row-major. With 4 images, row 1 column 0 is index 3, the last
                    // one, and column 1 (index 4) leaves the row through the break below.
                    val index = column +  (row * 3)
                    // The image layout's root must be an ImageView for this cast. It is inflated
                    // unattached and only joins the grid through addView at the end of the
                    // iteration.
                    val child = inflater?.inflate(R.layout.rcv_item_sys_question_image,glImages,false) as ImageView
                    if (imagesArr.size - 1 < index) {
                        break
                    }

                    // The tap handler below does nothing until this load has given the child a
                    // drawable.
                    ImageLoadFactory.displayWithRound(
                        mContext,
                        imagesArr[index],
                        3,
                        child
                    )

                    // A tap before the image has loaded, while the drawable is still null, is
                    // ignored.
                    child.setOnClickListener{
                        //点击图片预览
                        if (child.drawable == null) return@setOnClickListener
                        // The preview gets every image of the question, each with an empty Rect as
                        // bounds, and opens at the index captured for this child. mContext must be
                        // an Activity, because it is cast for GPreviewBuilder.
                        val previewViewList: ArrayList<ImagePerViewBean> = ArrayList()
                        previewViewList.clear()
                        //将所有图片加入预览列表
                        for ( src in imagesArr){
                            val bounds = Rect()
                            val info = ImagePerViewBean(src)
                            //设置预览页头像裁剪的屏幕位置
                            info.setBounds(bounds)
                            previewViewList.add(info)
                        }
                        //弹出图片预览popW
                      GPreviewBuilder.from( mContext as Activity).setData(previewViewList)
                          .setCurrentIndex(index)
                          .setSingleFling(true)
                          .setDrag(false)
                          .setType(GPreviewBuilder.IndicatorType.Number)
                          .start()//启动
                    }
                    // Children are added in index order, the same order the preview list uses.
                    glImages.addView(child)
                }
            }
        }


        // Unlike reply rows, a header gets one inflated record row per audio entry inside
        // ll_parent_audios.
        val audioArr =
            JSON.parseObject(item.audios, object : com.alibaba.fastjson.TypeReference<List<String>>() {})
        if (audioArr != null && audioArr.size > 0) {
            ll_parent_audios.visibility = View.VISIBLE
            if (null != audioArr) {
                for (  src in audioArr){
                    val child = inflater?.inflate(R.layout.rcv_item_sys_question_record,ll_parent_audios,false)
                    val llAudios = child?.findViewById<LinearLayout>(R.id.ll_item_audios)
                    val ivRecordAudio = child?.findViewById<GifImageView>(R.id.iv_item_record_audio)
                    val ivDubTime = child?.findViewById<TextView>(R.id.iv_item_dub_time)

                    //之前保存有文件绝对路径和录音时长
                    //格式  ： filePath||long
                    val strings = src?.split("||")
                    // Each entry is "address||seconds": "<address>||8" shows
                    // DateUtil.getGapTime(8000), and an entry without "||" shows no duration.
                    if (strings != null &&strings.size > 1) {
                        ivDubTime?.text = if (strings.size > 1) {
                            DateUtil.getGapTime((strings.last().parseDouble() * 1000).toInt())
                        } else {
                            ""
                        }
                    } else {
                        ivDubTime?.text = ""
                    }
                    // Every new row starts with the static play icon, which the tap handler reads
                    // as "not playing".
                    ivRecordAudio?.setImageResource(R.drawable.svg_sys_question_play_dub)

                    // The handler captures this entry's own strings and icon, so each clip row
                    // plays its own address.
                    llAudios?.setOnClickListener{
                        // A GifDrawable means this row is playing, so the tap pauses. Otherwise
                        // only an address starting with http is started; any other entry ignores
                        // the tap without a message.
                        if (ivRecordAudio?.drawable is GifDrawable) {
                            //暂停播放，重置图标为初始播放样式
                            SysQuestionListActivity.SYSQApausePalyAudio()
                        } else {
                            //开始播放
                            if (strings != null && strings.size > 0  &&strings.first().startsWith("http")) {
                                SysQuestionListActivity.SYSQAstartPalyAudio(
                                    ivRecordAudio!!,
                                    strings.first()
                                )
                            }
                        }
                    }
                    // The row is added even when its address cannot be played, so its duration
                    // still shows.
                    ll_parent_audios.addView(child)
                }
            }
        } else {
            // With no audio entries, the emptied container is also hidden.
            ll_parent_audios.visibility = View.GONE
        }

    }

    /**
     * Section headers go through convertHead; this method fills only reply rows, which are item
     * type 0.
     */
    override fun convert(helper: BaseViewHolder, item: SysQuestionListBean) {
        // 通过itemType判断渲染对应的条目
        // 在convert方法对表需要的item的UI元素进行渲染
        when (helper.itemViewType) {
            0 -> {
                //根据位置设置背景
                val clChildItem = helper.getView<ConstraintLayout>(R.id.cl_child_item)
                // item_bg_type picks among the drawables ending in one, top, middle and bottom
                // (values 0 to 3); any other value falls back to middle.
                when(item.item_bg_type){
                    0->{
                        clChildItem.setBackgroundResource(R.drawable.shape_sys_question_item_child_bg_one)
                    }
                    1->{
                        clChildItem.setBackgroundResource(R.drawable.shape_sys_question_item_child_bg_top)
                    }
                    2->{
                        clChildItem.setBackgroundResource(R.drawable.shape_sys_question_item_child_bg_middle)
                    }
                    3->{
                        clChildItem.setBackgroundResource(R.drawable.shape_sys_question_item_child_bg_bottom)
                    }
                    else->{
                        clChildItem.setBackgroundResource(R.drawable.shape_sys_question_item_child_bg_middle)
                    }
                }
                //内容
                val mTextView = helper.getView<TextView>(R.id.tv_child_content)
                // Cleared because the reply branch appends; a recycled row would otherwise keep
                // the old text.
                mTextView.text = ""
                // A null or empty replyNickname shows plain text. Otherwise replyNickname "A" and
                // text "ok" give "回复 A：ok", with bold dark styling only on "A：".
                if(item.replyNickname == null || item.replyNickname.isNullOrEmpty()){
                    mTextView.text = item.text
                }else{
                    mTextView.append("回复 ")
                    val replyTextString = SpannableString("${item.replyNickname}：")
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
                // The row is hidden when text is empty, even if a reply prefix was built.
                mTextView?.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE

                helper.setText(R.id.tv_child_name, item.nickname ?: "")

                //加载头像
                ImageLoadFactory.display(
                    mContext, item.headPort,
                    R.mipmap.ic_place_userhead_boy, helper.getView(R.id.iv_child_headview)
                )
                // Reply rows show only the first audio entry, in the fixed ll_audios view rather
                // than in inflated rows.
                val audioArr = JSON.parseObject(
                    item.audios,
                    object : com.alibaba.fastjson.TypeReference<List<String>>() {})
                val ll_audios = helper.getView<LinearLayout>(R.id.ll_audios)
                val iv_record_audio = helper.getView<GifImageView>(R.id.iv_record_audio)
                if (audioArr != null && audioArr.size > 0) {
                    //之前保存有文件绝对路径和录音时长
                    //格式  ： filePath||long
                    val strings = audioArr.first().split("||")
                    // "<address>||3.2" gives getGapTime(3200); an entry without "||" blanks the
                    // duration.
                    helper.setText(
                        R.id.iv_dub_time,
                        if (strings.size > 1) DateUtil.getGapTime((strings.last().parseDouble() * 1000).toInt()) else ""
                    )
                    ll_audios.visibility = View.VISIBLE
                    // Pauses when the icon is animated. Otherwise it starts this entry only if its
                    // address begins with http, and shows no message for other addresses.
                    ll_audios.setOnClickListener {
                        if (iv_record_audio.drawable is GifDrawable) {
                            //暂停播放，重置图标为初始播放样式
                            SysQuestionListActivity.SYSQApausePalyAudio()
                        } else {
                            //开始播放
                            if (strings.first().startsWith("http")) {
                                SysQuestionListActivity.SYSQAstartPalyAudio(
                                    iv_record_audio,
                                    strings.first()
                                )
                            }
                        }
                    }
                } else {
                    ll_audios.visibility = View.GONE
                }
                // Reset after every bind so a recycled reply row never keeps another item's
                // playing animation.
                iv_record_audio.setImageResource(R.drawable.svg_sys_question_play_dub)
            }
        }
    }

}

/*
 * Binds video results: a cover image loaded by URL, the English caption as the title and the
 * Chinese caption as the description.
 */
package com.zalravia.common.translate.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.common.R
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.library_model.bean.Video

/**
 * describe : 视频翻译
 */
class WordTranslateVideoAdapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_words_translate_video){

    override fun convert(holder: BaseViewHolder, item: Video?) {
        val itemWordsTranslateVideoImg = holder.getView<QMUIRadiusImageView>(R.id.itemWordsTranslateVideoImg)
        // The landscape mipmap is passed to ImageLoadFactory as the placeholder resource, and a
        // null cover is sent as an empty URL.
        ImageLoadFactory.display(mContext,item?.cover?:"",itemWordsTranslateVideoImg,com.zalravia.library_res.R.mipmap.ic_place_bg_landscape)
        // Null captions show as empty text instead of "null".
        holder.setText(R.id.itemWordsTranslateVideoTitle,item?.entext?:"")
        holder.setText(R.id.itemWordsTranslateVideoDesc,item?.cntext?:"")
        val itemWordsTranslateVideoRoot = holder.getView<LinearLayout>(R.id.itemWordsTranslateVideoRoot)
    }
}

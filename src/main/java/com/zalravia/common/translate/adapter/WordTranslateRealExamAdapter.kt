/*
 * Binds exam sentences: the sentence text fills the English line, and its source details fill a
 * smaller second line.
 */
package com.zalravia.common.translate.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.R
import com.zalravia.library_model.bean.RealExamSentence

/**
 * describe : 统考词汇
 */
class WordTranslateRealExamAdapter : BaseQuickAdapter<RealExamSentence, BaseViewHolder>(R.layout.item_words_translate_sentence) {

    override fun convert(holder: BaseViewHolder, item: RealExamSentence?) {
        val source = item?.sourceInfo
        holder.setText(R.id.item_words_translate_sentence_en, " ${item?.sContent ?: ""}")
        // Null source fields become empty and each part is followed by a space, so level "CET4",
        // year "2019", paper "1" and type "reading" give "CET4 2019 1 reading ".
        holder.setText(
            R.id.item_words_translate_sentence_ch,
            "${source?.level ?: ""} " + "${source?.year ?: ""} " + "${source?.paper ?: ""} " + "${source?.type ?: ""} "
        )
        // TextView.setTextSize reads 13F as sp.
        holder.getView<TextView>(R.id.item_words_translate_sentence_ch).textSize = 13F
        holder.setGone(R.id.item_words_translate_sentence_ch, !item?.sourceInfo?.year.isNullOrEmpty())
        val itemWordsTranslateSentence = holder.getView<LinearLayout>(R.id.item_words_translate_sentence)
    }
}

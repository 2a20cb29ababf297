/*
 * Shows each Phrase as one bulleted line holding the phrase and its meaning: content "take off"
 * with meaning "leave" gives "• take off  leave".
 */
package com.zalravia.common.translate.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.R
import com.zalravia.library_model.bean.Phrase

/**
 * describe : 短语
 */
class WordTranslatePhraseAdapter : BaseQuickAdapter<Phrase, BaseViewHolder>(R.layout.item_words_translate_sentence){

    override fun convert(holder: BaseViewHolder, item: Phrase?) {
        holder.setText(R.id.item_words_translate_sentence_en,"• ${item?.pContent?:""}" + "  " + "${item?.pCn?:""}")
        // The second text view gets no text of its own, since the meaning already sits in the
        // first line.
        holder.setGone(R.id.item_words_translate_sentence_ch,false)
        val itemWordsTranslateSentence = holder.getView<LinearLayout>(R.id.item_words_translate_sentence)
    }
}

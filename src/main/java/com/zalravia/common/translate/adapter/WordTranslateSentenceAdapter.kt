/*
 * Binds example sentences with the looked-up word colored in the theme color, a bullet in front
 * and the Chinese translation on the second line.
 */
package com.zalravia.common.translate.adapter

import android.text.Spannable
import android.text.SpannedString
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.zalravia.common.R
import com.zalravia.library_model.bean.Sentence

/**
 * describe : 雅思真题
 */
class WordTranslateSentenceAdapter : BaseQuickAdapter<Sentence, BaseViewHolder>(R.layout.item_words_translate_sentence){

    override fun convert(holder: BaseViewHolder, item: Sentence?) {
        var resultText: CharSequence = SpannedString(item?.sContent?:"")
        val colorSpan = ColorSpan(mContext,com.zalravia.library_res.R.color.themeColor)
        val word = item?.word?:""
        val startIndex = item?.sContent?.indexOf(word)?:0
        if (startIndex != -1) {
            resultText = resultText.setSpan(colorSpan, startIndex, startIndex + word.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        holder.setText(R.id.item_words_translate_sentence_en,TextUtils.concat("• ", resultText))
        holder.setText(R.id.item_words_translate_sentence_ch,item?.sCn?:"")
    }
}

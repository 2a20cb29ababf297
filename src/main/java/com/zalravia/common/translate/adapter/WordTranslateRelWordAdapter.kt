/*
 * Binds same-root word groups: the part of speech heads each row, and all of its words appear
 * together as one multi-line text.
 */
package com.zalravia.common.translate.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.R
import com.zalravia.library_model.bean.RelWord

/**
 * describe : 同根词
 */
class WordTranslateRelWordAdapter : BaseQuickAdapter<RelWord, BaseViewHolder>(R.layout.item_words_translate_syno){

    override fun convert(holder: BaseViewHolder, item: RelWord?) {
        holder.setText(R.id.item_words_translate_syno,item?.pos)
        // Each word becomes "hwd  tran" on its own line; a null words list passes null as the
        // text.
        holder.setText(R.id.item_words_translate_syno_cn,item?.words?.joinToString("\n") { wordBean -> "${wordBean?.hwd ?: ""}  ${wordBean?.tran ?: ""}" })
        val itemWordsTranslateSynoContent = holder.getView<LinearLayoutCompat>(R.id.item_words_translate_syno_content)
        // The syno layout's child container is hidden, since the words already appear in the text
        // above.
        itemWordsTranslateSynoContent.visibility = View.GONE
        val itemWordsTranslateSynoRoot = holder.getView<LinearLayout>(R.id.item_words_translate_syno_root)
    }
}

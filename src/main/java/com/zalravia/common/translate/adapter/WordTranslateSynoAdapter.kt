/*
 * Binds synonym groups: each row shows the part of speech and translation, then one bulleted child
 * view for each Hwd word inside the content container.
 */
package com.zalravia.common.translate.adapter

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.R
import com.zalravia.common.databinding.ItemWordsTranslateSentenceBinding
import com.zalravia.library_model.bean.Hwd
import com.zalravia.library_model.bean.Syno

/**
 * describe : 同近义词
 */
class WordTranslateSynoAdapter : BaseQuickAdapter<Syno, BaseViewHolder>(R.layout.item_words_translate_syno){

    override fun convert(holder: BaseViewHolder, item: Syno?) {
        holder.setText(R.id.item_words_translate_syno,item?.pos)
        holder.setText(R.id.item_words_translate_syno_cn,item?.tran)
        val itemWordsTranslateSynoContent = holder.getView<LinearLayoutCompat>(R.id.item_words_translate_syno_content)
        // Recycled rows still hold the previous item's word views, so they are removed before new
        // ones are added.
        itemWordsTranslateSynoContent.removeAllViews()
        item?.hwds?.forEach { wordBean ->
            itemWordsTranslateSynoContent.addView(getSynoView(wordBean))
        }
    }

    /**
     * 获取当时同义词
     */
    private fun getSynoView(wordBean: Hwd?):View{
        // The sentence item layout is reused for a single word and inflated without a parent, so
        // it takes no layout params from the container.
        val binding = ItemWordsTranslateSentenceBinding.inflate(LayoutInflater.from(mContext),null,false)
        binding.itemWordsTranslateSentenceEn.text = "• ${wordBean?.w ?: ""}"

        // Only the word is shown, so the translation line is hidden.
        binding.itemWordsTranslateSentenceCh.visibility = View.GONE
        return binding.root
    }
}

/*
 * Binds one Collin dictionary sense per list row: a bold running number, the bold-italic part of
 * speech, then the definition and its translation in one styled title. Under the title, each
 * Example becomes an inflated child view with the sentence above its translation. Each child has a
 * speaker button that plays the sentence audio from its URL. convert rebuilds these children on
 * every bind.
 */
package com.zalravia.common.translate.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.zalravia.common.R
import com.zalravia.common.databinding.ItemWordsTranslateDictSentenceBinding
import com.zalravia.common.util.player.OnlineMusicPlayer
import com.zalravia.library_model.bean.Collin
import com.zalravia.library_model.bean.Example

class WordTranslateDictInfoAdapter : BaseQuickAdapter<Collin, BaseViewHolder>(R.layout.item_words_translate_dict){

    override fun convert(holder: BaseViewHolder, item: Collin?) {
        val itemWordsTranslateTitle = holder.getView<TextView>(R.id.itemWordsTranslateTitle)
        val itemWordsTranslateRoot = holder.getView<QMUILinearLayout>(R.id.itemWordsTranslateRoot)
        // The number comes from layoutPosition, so the row at position 0 reads "1." and the row at
        // position 4 reads "5.".
        itemWordsTranslateTitle.text = spannable {
            "${holder.layoutPosition + 1}.".span {
                style(Typeface.BOLD)
            }
            "${item?.posp}".span {
                style(Typeface.BOLD_ITALIC)
            }
            // 添加普通样式的文本
            "  ${item?.def}".text()
            "${item?.tran}".text()
        }
        val itemWordsTranslateSentenceLayout = holder.getView<LinearLayoutCompat>(R.id.itemWordsTranslateSentenceLayout)
        // Rows are recycled, so old sentence views must be cleared first or examples from an
        // earlier item would pile up under this one.
        itemWordsTranslateSentenceLayout.removeAllViews()
        item?.example?.forEach { sentence->
            itemWordsTranslateSentenceLayout.addView(loadSentenceView(sentence))
        }
    }

    /**
     * 加载例句信息
     */
    private fun loadSentenceView(sentence: Example?):View{
        val binding = ItemWordsTranslateDictSentenceBinding.inflate(LayoutInflater.from(mContext),null,false)
        binding.itemWordsTranslateDictSentenceName.text = (sentence?.ex?:"") + "\n" + (sentence?.tran?:"")
        // Each click creates a new OnlineMusicPlayer, but only when tts_mp3 is non-null; its
        // callback releases the MediaPlayer it is handed.
        binding.itemWordsTranslateDictSentenceSpeak.setOnClickListener {
            sentence?.tts_mp3?.let { url->
                OnlineMusicPlayer().playOnlineMusic(url){ mediaPlayer ->
                    mediaPlayer?.release()
                }
            }
        }
        return binding.root
    }
}

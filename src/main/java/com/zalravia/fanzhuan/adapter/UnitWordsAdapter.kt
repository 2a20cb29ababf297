/*
 * Binds one vocabulary row: word, phonetic symbol, interpretation and a save icon chosen by
 * collect. Play and save taps go to the item-child click listener. When the context is an
 * AppCompatActivity, the play icon follows the item's status LiveData and switches between an
 * animated GIF and a static icon. The row keeps a Runnable tag that undoes its own subscription on
 * the next bind.
 */
package com.zalravia.fanzhuan.adapter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.db.UnitWordsTab

class UnitWordsAdapter(layoutResId: Int, data: MutableList<UnitWordsTab>) :
        MyBaseItemDraggableAdapter<UnitWordsTab, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: UnitWordsTab?) {
        helper.setText(R.id.tv_word, item?.word?:"")
                ?.setText(R.id.tv_yinbiao, item?.wordPhoneticSymbol?:"")
                ?.setText(R.id.tv_desc, item?.wordInterpretation?:"")
        // A null collect counts as not saved.
        if(item?.collect?:false) {
            helper.setImageResource(R.id.iv_save, com.zalravia.library_res.R.drawable.svg_flip_unitwords_rcv_save_on)
        } else {
            helper.setImageResource(R.id.iv_save, com.zalravia.library_res.R.drawable.svg_flip_unitwords_rcv_save_off)
        }
        helper.addOnClickListener(R.id.iv_paly)
        helper.addOnClickListener(R.id.iv_save)
        if (mContext is AppCompatActivity) {
            val activity = mContext as AppCompatActivity
            val iv = helper.getView<ImageView>(R.id.iv_paly)
            // Rebinding would otherwise stack one more observer per bind on this status, and a
            // recycled row would keep following the word it showed before. This drops the
            // observer this row left on its previous word and every observer this activity holds
            // on this one.
            (helper.itemView.getTag(R.id.iv_paly) as? Runnable)?.run()
            item?.status?.removeObservers(activity)
            val status = item?.status
            val observer = Observer<Int> {
                when (it) {
                    // Status 1 or 2 shows the animated play GIF, and any other value shows the
                    // static play icon.
                    1, 2 -> {
                        Glide.with(activity).asGif().load(com.zalravia.library_res.R.drawable.gif_flip_play_word).into(iv)
                    }
                    else -> {
                        Glide.with(activity).load(com.zalravia.library_res.R.drawable.svg_flip_unitwords_rcv_paly).into(iv)
                    }
                }
            }
            // The activity is the lifecycle owner, so LiveData stops delivering to this observer
            // once the activity is destroyed.
            status?.observe(activity, observer)
            // The Runnable captures this bind's status and observer, so the next bind of the same
            // view can detach exactly that pair.
            helper.itemView.setTag(R.id.iv_paly, Runnable { status?.removeObserver(observer) })
        }
    }


}

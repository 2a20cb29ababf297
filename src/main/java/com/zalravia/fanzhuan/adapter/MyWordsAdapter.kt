/*
 * Binds word rows for a draggable list: the word, its phonetic symbol, its meaning or an age in
 * days, a group header, an edit checkbox and selection colours. When the context is an
 * AppCompatActivity, each row's play icon observes the item's status LiveData and shows a GIF
 * while the status is 1 or 2. A removal Runnable is stored in the icon's tag so that, when the
 * view is reused, the old observer is detached before a new one is attached. setShowChinese flips
 * the meaning's visibility for all rows by refreshing the whole list.
 */
package com.zalravia.fanzhuan.adapter

import android.widget.CheckBox
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.db.UnitWordsTab

class MyWordsAdapter(layoutResId: Int, data: List<UnitWordsTab>) :
    MyBaseItemDraggableAdapter<UnitWordsTab, BaseViewHolder>(layoutResId, data) {
    var mIsShowChinese = true

    override fun convert(helper: BaseViewHolder, item: UnitWordsTab?) {
        // Whole days since the epoch come from integer division. For example, nowDays 20000 and
        // updateTimeDays 19998 give "2天". A null updateTime counts as 0, so the age becomes the
        // full number of days since the epoch. The age is shown only when wordInterpretation is
        // null.
        val nowDays =
            (System.currentTimeMillis() / 1000 / (60 * 60 * 24)).toInt()
        val updateTimeDays =
            ((item?.updateTime ?: 0L) / 1000 / (60 * 60 * 24)).toInt()
        val dayInterval = nowDays - updateTimeDays
        helper.setText(R.id.tv_word, item?.word ?: "")?.setText(
            R.id.tv_yinbiao,
            item?.wordPhoneticSymbol ?: ""
        )?.setText(
            R.id.tv_desc,
            item?.wordInterpretation ?: (dayInterval.toString() + "天")
        )

        helper.addOnClickListener(R.id.iv_paly)
        helper.addOnClickListener(R.id.cb_choose)

        // With setGone, true means visible and false means GONE. The !! makes a null item,
        // needshowTitle or isEdit throw, so each must be set before the row is bound.
        helper.setGone(R.id.tv_initial, item?.needshowTitle!!)
        // When mIsShowChinese is true the meaning is shown; when false it is removed from the
        // layout.
        helper.setGone(R.id.tv_desc, mIsShowChinese)
        helper.setGone(R.id.cb_choose, item.isEdit!!)
        //更新view的显示
        if (item.isSelected == true) {
            helper.setVisible(R.id.iv_selected, true)
            helper.setTextColor(
                R.id.tv_desc,
                ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.themeColorDark)
            )
            helper.setTextColor(
                R.id.tv_yinbiao,
                ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.themeColorDark)
            )
            helper.setTextColor(
                R.id.tv_word,
                ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.themeColorDark)
            )
        } else {
            helper.setVisible(R.id.iv_selected, false)
            helper.setTextColor(
                R.id.tv_desc,
                ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_gray_999)
            )
            helper.setTextColor(
                R.id.tv_yinbiao,
                ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_gray_999)
            )
            helper.setTextColor(
                R.id.tv_word,
                ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_black_333)
            )
        }
        // Sort type 1 fills the group header with the word's initial; every other type uses the
        // update-time title.
        when (item.sortType) {
            1 -> {
                helper.setText(R.id.tv_initial, item.getInitial())
            }
            else -> {
                helper.setText(R.id.tv_initial, item.updateTimeTitle.toString())
            }
        }

        helper.getView<CheckBox>(R.id.cb_choose)?.let {
            it.isChecked = item.isCheck ?: false
        }
        if (mContext is AppCompatActivity) {
            val iv_paly = helper.getView<ImageView>(R.id.iv_paly)
            // Detach the observer left on this view by the item it showed before being reused.
            (iv_paly.getTag(R.id.iv_paly) as? Runnable)?.run()

            // Removes every observer this activity holds on this item's status, on top of the one
            // detached through the tag.
            item.status?.removeObservers(mContext as AppCompatActivity)

            val observer = Observer<Int?> { integer ->
                when (integer) {
                    1, 2 -> {
                        Glide.with(mContext!!)
                            .asGif() //强制Glide返回一个GifDrawable对象
                            .load(com.zalravia.library_res.R.drawable.gif_flip_play_word)
                            .into(iv_paly)
                    }
                    else -> {
                        Glide.with(mContext!!)
                            .load(com.zalravia.library_res.R.drawable.svg_flip_unitwords_rcv_paly)
                            .into(iv_paly)
                    }
                }
            }
            val status = item.status
            status?.observe(mContext as AppCompatActivity, observer)
            // The Runnable captures this exact status and observer, so a later bind can remove
            // them even after the view shows another item.
            iv_paly.setTag(R.id.iv_paly, Runnable { status?.removeObserver(observer) })
        }
    }


    /**
     * Calls notifyDataSetChanged so that every visible row runs convert again and reads the new
     * flag.
     */
    fun setShowChinese(ischeckded: Boolean) {
        mIsShowChinese = ischeckded
        notifyDataSetChanged()
    }
}

/*
 * Binds each part into a card showing its Chinese name, its upper-cased English name, a status
 * icon with matching text colour, and a wrapping row of key views built on every bind. All four
 * item types map to the same parent layout, so only the status checks in convert change how a card
 * looks. Each key view is inflated fresh after the float layout is cleared. It gets a random id
 * that is registered as a child click target, and its index is stored in the tag so a click
 * handler can find the key. The top connector line is hidden only at layout position 0.
 */
package com.zalravia.fanzhuan.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.initRadiusAndShadow
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.bean.PartInfoBean
import com.zalravia.library_model.bean.PartKeyBean

class MajorPartListtRcyAdapter(data: List<PartInfoBean>) :
    MyBaseMultiItemQuickAdapter<PartInfoBean, BaseViewHolder>(data) {

    init {
        setLoadMoreView(CustomLoadMoreView(CustomLoadMoreView.ENDTYPE_Material))

        // Types 0 to 3 all share one layout.
        addItemType(0, R.layout.flip_act_major_partlist_rcv_item_parent)
        addItemType(1, R.layout.flip_act_major_partlist_rcv_item_parent)
        addItemType(2, R.layout.flip_act_major_partlist_rcv_item_parent)
        addItemType(3, R.layout.flip_act_major_partlist_rcv_item_parent)

    }

    override fun convert(helper: BaseViewHolder, item: PartInfoBean) {

        helper.getView<QMUILinearLayout>(R.id.qmui_ll_bg).initRadiusAndShadow(10, 5)

        helper.setText(R.id.tv_item_dec, item.partNameCn ?: "")
        helper.setText(R.id.tv_right_desc, (item.partNameEn ?: "").uppercase())
        // Status 1 or 2 shows the continue icon and status 3 the complete icon, both with dark
        // text; any other value, such as 0, shows the lock icon with grey text.
        when (item.status) {
            1, 2 -> {
                helper.setImageResource(
                    R.id.iv_tag,
                    com.zalravia.library_res.R.drawable.svg_flip_major_partlist_parent_continue
                )
                helper.setTextColor(
                    R.id.tv_item_dec,
                    ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_black_333)
                )
            }
            3 -> {
                helper.setImageResource(
                    R.id.iv_tag,
                    com.zalravia.library_res.R.drawable.svg_flip_major_partlist_parent_complete
                )
                helper.setTextColor(
                    R.id.tv_item_dec,
                    ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_black_333)
                )
            }
            else -> {
                helper.setImageResource(
                    R.id.iv_tag,
                    com.zalravia.library_res.R.drawable.svg_flip_major_partlist_parent_lock
                )
                helper.setTextColor(
                    R.id.tv_item_dec,
                    ContextCompat.getColor(mContext, com.zalravia.library_res.R.color.base_text_color_gray_999)
                )
            }
        }
        // Holders are recycled, so the float layout may still hold the previous item's key views;
        // removeAllViews stops them from piling up. maxLines at Int.MAX_VALUE lets keys wrap onto
        // as many rows as they need.
        val fl_partkeys = helper.getView<QMUIFloatLayout>(R.id.fl_partkeys)
        with(fl_partkeys) {
            setGravity(Gravity.CENTER_VERTICAL)
            maxLines = Integer.MAX_VALUE
            removeAllViews()
            isClickable = true
        }
        val partKeyList = item.partKeyList
        // A null or empty key list hides the whole key container instead of leaving an empty float
        // layout.
        if (null != partKeyList && partKeyList.size > 0) {
            helper.setVisible(R.id.ll_partkeys, true)
            val inflater = LayoutInflater.from(mContext)
            // A throwaway LinearLayout is passed as the parent with attachToRoot false, so the
            // root's layout params are built without attaching the view; it is then added to the
            // float layout by hand.
            partKeyList.forEachIndexed { index, partKeyBean ->
                val itemView =
                    inflater.inflate(
                        R.layout.flip_major_partlist_rcv_item_child,
                        LinearLayout(mContext),
                        false
                    )
                // random id so each key view can be registered as a child click target
                itemView.id = (1..Int.MAX_VALUE).random()
                // The tag holds the key's index in partKeyList; for example, a tap on the third
                // key's view yields tag 2.
                itemView.tag = index
                val tv_content = itemView.findViewById<TextView>(R.id.tv_content)
                val tv_content_en = itemView.findViewById<TextView>(R.id.tv_content_en)
                tv_content.text = partKeyBean.partKeyName
                tv_content_en.text = partKeyBean.partKeyNameEn
                // Only the last key hides its divider: with 3 keys, indices 0 and 1 show line1 and
                // index 2 does not. INVISIBLE keeps the divider's space, so every key view keeps
                // the same width.
                if (index == partKeyList.lastIndex) {
                    itemView.findViewById<View>(R.id.line1).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<View>(R.id.line1).visibility = View.VISIBLE
                }

                // Key status 1 shows both names in dark text; every other status shows them in
                // grey.
                when (partKeyBean.partKeyStatus) {
                    1 -> {
                        tv_content.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                com.zalravia.library_res.R.color.base_text_color_black_333
                            )
                        )
                        tv_content_en.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                com.zalravia.library_res.R.color.base_text_color_black_333
                            )
                        )
                    }
                    else -> {
                        tv_content.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                com.zalravia.library_res.R.color.base_text_color_gray_999
                            )
                        )
                        tv_content_en.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                com.zalravia.library_res.R.color.base_text_color_gray_999
                            )
                        )
                    }
                }
                itemView.isClickable = true
                ImageLoadFactory.display(
                    mContext,
                    partKeyBean.partKeyIcon,
                    itemView.findViewById<ImageView>(R.id.iv_item_icon)
                )
                fl_partkeys.addView(itemView)
                // The id must be set before this call because the helper registers child clicks by
                // view id.
                helper.addOnClickListener(itemView.id)
            }
        } else {
            helper.setVisible(R.id.ll_partkeys, false)
        }
        // layoutPosition counts header rows, so when a header is present the first data item sits
        // at position 1 and keeps its top line.
        if ((helper.layoutPosition == 0)) {
            helper.setVisible(R.id.tv_line_top, false)
        } else {
            helper.setVisible(R.id.tv_line_top, true)
        }
    }
}

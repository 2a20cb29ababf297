/*
 * Binds settings rows of three types. The two image types show an icon from a resource or a URL,
 * and the switch type mirrors and stores the Wi-Fi preference held through DBUtil. Every row also
 * sets its title and two divider views from the item's flags.
 */
package com.zalravia.universal.others.flipped.adapter

import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SettingBean

class SettingRcyAdapter(data: List<SettingBean>) : MyBaseMultiItemQuickAdapter<SettingBean, BaseViewHolder>(data) {

    init {
        addItemType(SettingBean.SETTING_RCV_ITEMTYPE_IMAGEANDARROWS, R.layout.act_setting_rcv_item_arrows_image)
        addItemType(SettingBean.SETTING_RCV_ITEMTYPE_IMAGE, R.layout.act_setting_rcv_item_image)
        addItemType(SettingBean.SETTING_RCV_ITEMTYPE_IMAGEANDSETICH, R.layout.act_setting_rcv_item_arrow_switch)
    }

    override fun convert(helper: BaseViewHolder, item: SettingBean) {
        // A null flag counts as false. Line1 is hidden but still takes space, while setGone drops
        // line2 from the layout when its flag is false.
        helper.setVisible(R.id.line1, item.isShowBottomLine ?: false)
        helper.setGone(R.id.line2, item.isShowBottomPading ?: false)
        helper.setText(R.id.tv_title, item.title)
        when (item.itemType) {
            SettingBean.SETTING_RCV_ITEMTYPE_IMAGE, SettingBean.SETTING_RCV_ITEMTYPE_IMAGEANDARROWS -> {
                // If an item has both a resource and a URL, the resource shows first and the Glide
                // load replaces it once it finishes.
                item.imageRes?.run {
                    helper.setImageResource(R.id.iv_icon, this)
                }
                item.imageUrl?.run {
                    Glide.with(mContext).load(this).apply(GildeUtil.GildeOptionsRadiu10_hight).into(helper.getView<ImageView>(R.id.iv_icon)!!)
                }
            }
            SettingBean.SETTING_RCV_ITEMTYPE_IMAGEANDSETICH -> {
                var view  =  helper.getView<SwitchCompat>(R.id.sc_switch)
                view?.isChecked = DBUtil.isNeedWIFI

                // Toggling writes "1" or "0" into needWifiType of the current custom DB record.
                // The id comes from a second lookup, and no update runs if that lookup or its id
                // is null.
                view?.setOnCheckedChangeListener { buttonView, isChecked ->
                    val presentCustomDB = DBUtil.getPresentCustomDB()
                    presentCustomDB?.needWifiType = if (isChecked) "1" else "0"
                    DBUtil.getPresentCustomDB()?.id?.run {
                        presentCustomDB?.update(this)
                    }
                }
            }
        }
    }
}

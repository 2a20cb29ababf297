/*
 * Binds one invite record per row of item_my_invite, with every missing field replaced by a
 * default before it reaches a view.
 */
package com.zalravia.universal.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.util.DateUtil
import com.zalravia.universal.R
import com.zalravia.universal.R.id.*
import com.zalravia.universal.model.MyInviteItem

class MyInviteListAdapter: BaseQuickAdapter<MyInviteItem, BaseViewHolder>(R.layout.item_my_invite) {
    override fun convert(holder: BaseViewHolder, item: MyInviteItem?) {
        // A null invite time is formatted as 0L.
        holder.setText(item_my_invite_date, DateUtil.returnFormatDate(item?.inviteTime?:0L))

        holder.setText(item_my_invite_status, item?.status?:"")

        holder.setText(item_my_invite_people, item?.name?:"")

        // The suffix is always added, so a fee of "5" shows as "5元" and a null fee shows "元"
        // alone.
        holder.setText(item_my_invite_money, "${item?.fee?:""}元")

    }

}

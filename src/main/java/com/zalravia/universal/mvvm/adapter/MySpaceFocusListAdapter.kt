/*
 * Renders followed programs two per row: each list item is a group of one or two entities, the
 * first filling the left cell and the last filling the right cell. Each cell gets a title, a level
 * badge and a vertical cover. Tapping a cell opens that entity's route through RouteFactory. A
 * group with a single entity has its second cell tied to being hidden.
 */
package com.zalravia.universal.mvvm.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity
import com.zalravia.universal.R
import com.zalravia.universal.utils.GlideUtil

class MySpaceFocusListAdapter : BaseQuickAdapter<List<HomeTodayUpdateEntity>, BaseViewHolder>(R.layout.item_my_space_focus_layout) {

    override fun convert(holder: BaseViewHolder, item: List<HomeTodayUpdateEntity>?) {
        // The second cell's visibility follows whether the group holds exactly two entries.
        holder.setGone(R.id.item_my_space_second_view, item?.size == 2)

        val firstView: LinearLayoutCompat = holder.getView(R.id.item_my_space_first_view)
        val secondView: LinearLayoutCompat = holder.getView(R.id.item_my_space_second_view)

        val firstImage: QMUIRadiusImageView = holder.getView(R.id.item_my_space_first_image)
        val secondImage: QMUIRadiusImageView = holder.getView(R.id.item_my_space_second_image)

        holder.setText(R.id.item_my_space_first_title, item?.first()?.programTitle.orEmpty())
        // The badge is shown only when userLevel is non-empty; when hidden it still keeps its
        // space.
        holder.setVisible(R.id.item_my_space_first_level, item?.first()?.userLevel.orEmpty().isNotEmpty())
        GlideUtil.displayCoverVertical(mContext, item?.first()?.iconUrl.orEmpty(), firstImage)



        // Only a pair fills the second cell, and for a pair lastOrNull is the second entity.
        if (item?.size == 2) {
            holder.setText(R.id.item_my_space_second_title, item.lastOrNull()?.programTitle.orEmpty())
            holder.setVisible(R.id.item_my_space_second_level, item.lastOrNull()?.userLevel.orEmpty().isNotEmpty())
            GlideUtil.displayCoverVertical(mContext, item.lastOrNull()?.iconUrl.orEmpty(), secondImage)
        }

        // The route is read when the cell is tapped, from the group this holder was last bound to.
        firstView.setOnClickListener {
            goProgram(item?.firstOrNull()?.routeUrl)
        }

        secondView.setOnClickListener {
            goProgram(item?.lastOrNull()?.routeUrl)
        }
    }

    /**
     * A null route does nothing, so a tap on an entity without routeUrl is ignored.
     */
    private fun goProgram(routeUrl: String?) {
        if (routeUrl != null) {
            RouteFactory.goPageWithScheme(routeUrl)
        }

    }

}

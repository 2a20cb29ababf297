/*
 * Binds a two-level collapsible list of parts (SysPartlistBean rows) and their key points
 * (SysPartlistBeanChild rows), with BaseMultiItemQuickAdapter mapping each entity's item type to
 * one of the two layouts registered in init. convert styles each row from its lock status: a
 * status of 0 means locked, and null or any other value counts as open. Both row kinds send taps
 * through the one listener set by setRuquestResourceListen, passing the parent's unitNo and the
 * row's adapter position; locked rows show a toast instead. Child rows find their parent through
 * getParentPositionInAll and cast it to SysPartlistBean.
 */
package com.zalravia.universal.others.flipped.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.CommonApplication
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysPartlistBean
import com.zalravia.universal.others.flipped.bean.SysPartlistBeanChild

class SysPartlistHeadAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Set through setRuquestResourceListen; while it is null, taps on open rows do nothing after
     * the double-click check.
     */
    private var mListen: OnRuquestResourceListen? = null
    /**
     * Corner radius in pixels, converted once from 15 dp with the application context and applied
     * to parent rows in convert.
     */
    var mRadius = QMUIDisplayHelper.dp2px(CommonApplication.applicationContext, 15)

        /**
         * Item-type keys; each entity's itemType must return one of these so the adapter picks the
         * layout registered in init.
         */
        companion object {
        val TYPE_LEVEL_0 = 0
        val TYPE_LEVEL_1 = 1
    }
    init {
        addItemType(TYPE_LEVEL_0, R.layout.sys_partlist_rcv_item)
        addItemType(TYPE_LEVEL_1, R.layout.sys_partlist_rcv_item_child)
    }
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // The same id is looked up for both row kinds, so both layouts must contain qmui_ll_bg.
        val qmuiLl = holder.itemView.findViewById<QMUILinearLayout>(R.id.qmui_ll_bg)
        holder.setGone(R.id.tv_line, true)
        when (holder.itemViewType) {
            TYPE_LEVEL_0 -> {
                val bean: SysPartlistBean = item as SysPartlistBean
                // parentPos selects one of five background pairs in a repeating cycle, e.g.
                // parentPos 7 gives 7 % 5 = 2 and the day_6 pair; a negative parentPos matches no
                // branch and leaves the background unchanged.
                when (bean.parentPos % 5) {
                    0 -> {
                        // The _sel image is used for any status other than 0, including null, and
                        // the _no image for locked rows.
                        qmuiLl.setBackgroundResource(if (bean.status == null || bean.status != 0) R.mipmap.ic_partlist_day_8_bg_sel else R.mipmap.ic_partlist_day_8_bg_no)
                    }
                    1 -> {
                        qmuiLl.setBackgroundResource(if (bean.status == null || bean.status != 0) R.mipmap.ic_partlist_day_10_bg_sel else R.mipmap.ic_partlist_day_10_bg_no)
                    }
                    2 -> {
                        qmuiLl.setBackgroundResource(if (bean.status == null || bean.status != 0) R.mipmap.ic_partlist_day_6_bg_sel else R.mipmap.ic_partlist_day_6_bg_no)
                    }
                    3 -> {
                        qmuiLl.setBackgroundResource(if (bean.status == null || bean.status != 0) R.mipmap.ic_partlist_day_9_bg_sel else R.mipmap.ic_partlist_day_9_bg_no)
                    }
                    4 -> {
                        qmuiLl.setBackgroundResource(if (bean.status == null || bean.status != 0) R.mipmap.ic_partlist_day_7_bg_sel else R.mipmap.ic_partlist_day_7_bg_no)
                    }
                }
                holder.setTextColor(
                    R.id.tv_item_dec,
                    (if (bean.status == null || bean.status != 0)
                        ContextCompat.getColor(mContext, R.color.base_text_color_black_333)
                    else ContextCompat.getColor(mContext, R.color.base_text_color_gray_999))
                )
                // Icon by status: 0 gives the lock, 1 or 2 give the go icon, and null or any other
                // value gives the done icon.
                val rec =
                    if (bean.status == null || bean.status != 0) if (null == bean.status || 1 != bean.status) if (null == bean.status || 2 != bean.status) R.mipmap.ic_partlist_rcv_done else R.mipmap.ic_partlist_rcv_go else R.mipmap.ic_partlist_rcv_go else R.mipmap.ic_partlist_rcv_lock
                holder.setImageResource(R.id.iv_tag, rec)
                holder.setText(R.id.tv_item_dec, bean.partNameCn)
                // Only the last parent passes false to setGone for tv_line, so its divider differs
                // from every other parent's.
                if (bean.isLast) {
                    holder.setGone(R.id.tv_line, false)
                }else{
                    holder.setGone(R.id.tv_line, true)
                }
                // Parents with sub-items get side argument 3 for the radius, and others get 0.
                if (bean.hasSubItem()) {
                    qmuiLl.setRadius(mRadius, 3)
                } else {
                    qmuiLl.setRadius(mRadius, 0)
                }
                holder.itemView.setOnClickListener { v ->
                    if (OnClickUtils.isOnDoubleClick(v)) {
                        return@setOnClickListener
                    }
                    // Read when tapped, not at bind time, so the listener gets the row's current
                    // position after rows above it expand or collapse.
                    val pos: Int = holder.adapterPosition
                    if (bean.status != null && bean.status == 0) {
                        showToast(mContext, "别急，你还有课程未完成，要循序渐进地学习哦");
                        return@setOnClickListener
                    }
                    if (null != mListen) {
                        // A null unitNo drops the request without any message.
                        bean.unitNo?.let { mListen?.ruquestResource(it, pos) }
                    }
                }
            }
            TYPE_LEVEL_1 -> {
                val pos: Int = holder.adapterPosition
                // The parent is looked up from this child's position and cast to SysPartlistBean.
                val entity: MultiItemEntity = getData().get(getParentPositionInAll(pos))
                val bean: SysPartlistBean = entity as SysPartlistBean
                val beanChild: SysPartlistBeanChild = item as SysPartlistBeanChild
                holder.setGone(R.id.line1, true)
                holder.setText(R.id.tv_content, beanChild.partKeyName.toString())
                qmuiLl.setBackgroundResource(R.drawable.ics_sys_partlist_item_middle)
                // pos minus the parent's position counts children from 1, so it equals
                // subItems.size only for the final child: a parent at 4 with 3 children has them
                // at 5, 6 and 7, and 7 - 4 = 3.
                if (pos - getParentPositionInAll(pos) == bean.subItems.size) {
                    //这可能是最后一个子节点
                    qmuiLl.setBackgroundResource(R.drawable.ics_sys_partlist_item_end)
                    holder.setGone(R.id.line1, false)
                }
                if (bean.isLast) { //这可能是最后一个父节点
                    holder.setGone(R.id.tv_line, false)
                }else{
                    holder.setGone(R.id.tv_line, true)
                }
                // Unlike the parent, a child's lock comes from its own partKeyStatus, with null
                // treated as open.
                if (beanChild.partKeyStatus == null || beanChild.partKeyStatus != 0) {
                    //进行中的是黑色
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.base_text_color_black_333))
                    holder.setImageResource(R.id.iv_label, R.drawable.shape_bg_theme_radio_10)
                } else {
                    //未解锁的是灰色
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.base_text_color_gray_999))
                    holder.setImageResource(R.id.iv_label, R.drawable.shape_bg_gray_radio_10)
                }
                holder.itemView.setOnClickListener { v ->
                    if (OnClickUtils.isOnDoubleClick(v)) {
                        return@setOnClickListener
                    }
                    // Open children send their parent's unitNo, so every child of one parent sends
                    // the same unit number, each with its own position.
                    if (beanChild.partKeyStatus == null || beanChild.partKeyStatus != 0) {
                        if (null != mListen) {
                            bean.unitNo?.let { mListen?.ruquestResource(it, holder.adapterPosition) }
                        }
                    } else {
                        showToast(mContext, "别急，你还有课程未完成，要循序渐进地学习哦");
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; one listener serves both row kinds.
     */
    fun setRuquestResourceListen(listen: OnRuquestResourceListen) {
        this.mListen = listen
    }
    /**
     * Called for rows the user may open, with the tapped part's unitNo and the adapter position
     * read at tap time.
     */
    interface OnRuquestResourceListen {
         fun ruquestResource(unitNo: String, pos: Int)
    }
}

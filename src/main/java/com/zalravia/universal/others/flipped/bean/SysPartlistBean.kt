/*
 * Top-level row of a two-level expandable list built on the BaseRecyclerViewAdapterHelper entity
 * types. getItemType and getLevel mark every instance as a level-0 header, and
 * SysPartlistBeanChild rows report level 1. The part fields are filled from SysPartlistResponse,
 * and partKeyList holds the child keys as parsed.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.universal.others.flipped.adapter.SysPartlistHeadAdapter
import java.io.Serializable

class SysPartlistBean: AbstractExpandableItem<SysPartlistBeanChild>(), Serializable, MultiItemEntity {
    /**
     * Always returns TYPE_LEVEL_0, so the adapter can tell parts apart from their child keys,
     * which return TYPE_LEVEL_1.
     */
    override fun getItemType(): Int {
        return SysPartlistHeadAdapter.TYPE_LEVEL_0
    }

    /**
     * Level 0 places this item at the outermost level of the expandable tree.
     */
    override fun getLevel(): Int {
        return 0
    }

    /**
     * 父条目位置；
     */
    var parentPos = 0

    var isLast: Boolean = false

    var partNo: String? = ""

    var partScore: Int? = 0

    var partElapsedTime: Int? = 0

    var partNameCn: String? = ""

    var unitNo: String? = ""

    var partNameEn: String? = ""

    var partKeys: String? = ""

    var phaseName: String = ""

    var status: Int? = 0

    var resourceId: String = ""

    var resourceType: Int? = 0

    var resourceUrl: String? = ""

    var resourceUrl2: String? = ""

    /**
     * Child key rows as parsed, kept in their own field apart from the inherited expandable
     * sub-item list.
     */
    var partKeyList: List<SysPartlistBeanChild> = listOf()
}

package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * Serializable, so any field added later must also be serializable.
 */
class PartListData : Serializable, MultiItemEntity {
    var partElapsedTime: Int? = 0
    var partNameCn: String? = ""
    var partNameEn: String? = ""
    var partNo: String? = ""
    var partScore: Int? = 0
    var status: Int? = 0
    var unitNo: String? = ""

    // Known statuses 0..3 map to their own item type; anything else falls back to 0
    override fun getItemType(): Int {
        return when (status) {
            // The !! cannot throw here, because a null status matches no listed value and falls to
            // else.
            0, 1, 2, 3 ->
                status!!

            else -> 0
        }
    }
}

/*
 * Holds one unit of a course list and, as a multi-item entity, lets a list adapter choose the row
 * layout from the unit's status.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class UnitListBean : Serializable, MultiItemEntity {
    var coursesNo: String? = ""
    var coursesTitle: String? = ""
    var status: Int? = 0
    var unitCoverPic: String? = ""
    var unitDesc: String? = ""
    var unitLevel: String? = ""
    var unitNo: String? = ""
    var unitNum: Int? = 0
    var unitResourceVersion: Int? = 0
    var unitScore: Int? = 0
    var unitTitle: String? = ""
    override fun getItemType(): Int {
        // A null status falls back to view type 0.
        return status?:0
    }
}

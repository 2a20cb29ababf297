/*
 * Serializable list item describing a part and its key list, whose status also selects the adapter
 * view type.
 */
package com.zalravia.library_model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class PartInfoBean : Serializable, MultiItemEntity {
    var partNameCn: String? = ""
    var partNameEn: String? = ""
    var partNo: String? = ""
    var partScore: Int? = 0
    var partElapsedTime: Int? = 0
    var status: Int? = 0
    var unitNo: String? = ""
    var partKeyList: List<PartKeyBean>? = emptyList()

    override fun getItemType(): Int {
        // A null or out-of-range status, such as 5, gives view type 0.
        return if (status in 0..3) {
            status ?: 0
        } else {
            0
        }
    }
}

/*
 * Adds material classifications to the stored production record and reports a list item type for
 * multi-type adapters.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.common.bean.db.ProductionDatailTab

import java.io.Serializable

class ProductionDatailBean : ProductionDatailTab(), Serializable, MultiItemEntity {

    var materialClassifyList: List<MaterialClassify> = emptyList()


    /**
     * A null status or any value other than 1 (for example 0) maps to DUB; only 1 maps to
     * DUBPRIVATE.
     */
    override fun getItemType(): Int =
        if (status == null || status != 1) {
            DubMainSectionBean.DUB
        } else {
            DubMainSectionBean.DUBPRIVATE
        }

}

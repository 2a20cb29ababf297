/*
 * Production detail payload: the stored record fields plus material classifications, empty by
 * default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.db.ProductionDatailTab

class ProductionDetailDatas : ProductionDatailTab() {
    var materialClassifyList: List<MaterialClassify> = emptyList()
}

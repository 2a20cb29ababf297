/*
 * Bundles a mutable DubMaterialData list with the total, pages and pageNum integers.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class DubMaterialListData(
    var total:Int,
    var pages:Int,
    var list: ArrayList<DubMaterialData>,
    var pageNum:Int,
)

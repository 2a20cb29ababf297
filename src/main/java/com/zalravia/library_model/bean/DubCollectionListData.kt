package com.zalravia.library_model.bean

/**
 * 配音收藏夹-列表Bean
 */
data class DubCollectionListData(
    var total: Int,
    var pages: Int,
    var list: ArrayList<DubCollectionData>,
    var pageNum: Int
)

package com.zalravia.library_model.bean

/**
 *配音收藏夹-素材列表
 */
data class DubCollectionMaterialListData(
    var total: Int,
    var pages: Int,
    var groupInfo: DubGroupData,
    var list: ArrayList<DubMaterialData>,
    var pageNum: Int
)

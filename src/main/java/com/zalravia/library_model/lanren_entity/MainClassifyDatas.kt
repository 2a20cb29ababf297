package com.zalravia.library_model.lanren_entity

/**
 * 蓝人通辑，分类 列表信息
 */
class MainClassifyDatas(
    var albumClassifyList: List<AlbumClassify>? = emptyList()
)

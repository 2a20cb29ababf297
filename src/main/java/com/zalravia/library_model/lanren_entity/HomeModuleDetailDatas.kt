/*
 * Holds one page of module album results: page counts, total and items.
 */
package com.zalravia.library_model.lanren_entity

/**
 * 蓝人通辑/排行榜，，首页模块专辑详情
 */
class HomeModuleDetailDatas {
    var pages: Int? = 0
    var pageNum: Int? = 0
    var total: Int? = 0
    var list: List<ModuleAlbumBean>? = arrayListOf()
}

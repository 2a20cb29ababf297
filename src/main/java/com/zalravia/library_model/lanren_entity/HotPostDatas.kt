package com.zalravia.library_model.lanren_entity

import com.zalravia.library_model.bean.CommunityPostBean

/**
 * 蓝人通辑，热门话题
 */
data class HotPostDatas(
    /*话题列表*/
    var list: List<CommunityPostBean>,
    /*话题标题*/
    var title: String
)

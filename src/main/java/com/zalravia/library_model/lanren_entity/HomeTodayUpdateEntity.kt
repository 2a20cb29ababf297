package com.zalravia.library_model.lanren_entity

/**
 * 蓝人通辑,今日更新Bean
 */
data class HomeTodayUpdateEntity(
    var duration: String?,
    var iconImg: String?,
    var iconUrl: String?,
    var programTitle: String?,
    var routeUrl: String?,
    var title: String?,
    var type: Int?,
    var userLevel: String?
)

package com.zalravia.library_model.bean

import java.util.ArrayList

/**
 * 早读 Model
 */
data class TodayMorningProgramModel(
    var routeUrl: String, // 路由地址
    var prefix: String,
    var description: String,
    var title: String,
    var items: ArrayList<TodayMorningProgramItemModel>,
) {

}

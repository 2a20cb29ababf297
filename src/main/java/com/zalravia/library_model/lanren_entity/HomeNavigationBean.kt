/*
 * Holds one home navigation entry as nullable strings that default to empty.
 */
package com.zalravia.library_model.lanren_entity

/**
 * 蓝人通辑,首页导航栏Bean
 */
class HomeNavigationBean {
    var navigationIcon: String? = ""
    var navigationRouteUrl: String? = ""
    var navigationNo: String? = ""
    var navigationName: String? = ""
}

/*
 * Wraps the home navigation entries in a list that defaults to empty, not null.
 */
package com.zalravia.library_model.lanren_entity

/**
 * 蓝人通辑，首页导航栏数据
 */
class HomeNavigationDatas {
    var homeNavigationList: List<HomeNavigationBean>? = arrayListOf()
}

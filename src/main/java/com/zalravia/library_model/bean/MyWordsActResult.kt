/*
 * Bundles unit word rows with menu entries, plus a sort type and a from-search flag.
 */
package com.zalravia.library_model.bean

import com.zalravia.library_model.db.UnitWordsTab

class MyWordsActResult {
    var UnitWordsDatas:MutableList<UnitWordsTab>? = null
    var MenuBeanDatas:MutableList<MenuBean>? = null
    var sortType:Int? = 0
    var fromSearch:Boolean = false
}

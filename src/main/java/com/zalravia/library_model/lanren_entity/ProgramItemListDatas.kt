/*
 * Holds a page of search program items; the list starts empty and counts at zero.
 */
package com.zalravia.library_model.lanren_entity

class ProgramItemListDatas {
    var list: List<SearchProgramItem> = arrayListOf()
    var total: Int? = 0
    var pages: Int? = 0
    var pageNum: Int? = 0

}

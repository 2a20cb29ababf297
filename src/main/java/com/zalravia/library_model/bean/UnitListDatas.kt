/*
 * Serializable page of units that carries the page number, the page count and the total alongside
 * the list.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class UnitListDatas (
    var list: ArrayList<UnitInfoBean>? = ArrayList(),
    var pageNum: Int? = 0,
    var pages: Int? = 0,
    var total: Int? = 0
) : Serializable

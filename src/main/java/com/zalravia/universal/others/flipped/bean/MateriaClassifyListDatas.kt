/*
 * Holds the list of DubClassifyBean entries, empty until assigned.
 */
package com.zalravia.universal.others.flipped.bean

class MateriaClassifyListDatas {

    var classifyList: List<DubClassifyBean> = listOf()

}

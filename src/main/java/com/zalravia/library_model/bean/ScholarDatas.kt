/*
 * One page of ScholarBean items with page number, page count and total.
 */
package com.zalravia.library_model.bean

class ScholarDatas (
    var list:List<ScholarBean>?= emptyList(),
    var pageNum:Int?=0,
    var pages:Int?=0,
    var total:Int?=0

)

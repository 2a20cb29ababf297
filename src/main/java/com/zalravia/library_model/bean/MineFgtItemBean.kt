/*
 * Plain item holder; every field is nullable, yet each defaults to zero or empty.
 */
package com.zalravia.library_model.bean

class MineFgtItemBean(
    var imageRes:Int? = 0, //图片资源
    var tileDesc:String? = "", //标题
    var detailDesc:String? = "",//详细描述

)

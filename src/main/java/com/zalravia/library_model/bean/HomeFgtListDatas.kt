/*
 * A serializable holder of three nullable lists of nullable course beans, each defaulting to
 * empty.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class HomeFgtListDatas(
    var fxkList: List<CourseInfoBean?>? = listOf(),
    var xqkList: List<CourseInfoBean?>? = listOf(),
    var zxkList: List<CourseInfoBean?>? = listOf(),
) : Serializable {
}

/*
 * Serializable holder wrapping a nullable PartInfoBean list, empty by default.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class PartListDatas: Serializable {
    var list: List<PartInfoBean>? = emptyList()
}

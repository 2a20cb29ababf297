/*
 * Pairs a name and category id with a nullable list of ClassifyBean entries.
 */
package com.zalravia.library_model.bean

data class ColumnBean(
        var name: String?,
        var categoryId: String?,
        var classifyList: List<ClassifyBean>?
)

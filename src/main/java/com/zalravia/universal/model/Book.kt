/*
 * Holds one book's name, category, color, id, level, picture, units, word count and hasPage flag;
 * every field may be null.
 */
package com.zalravia.universal.model

data class Book(
    var bookName: String?,
    var categoryId: Int?,
    var categoryName: String?,
    var color: String?,
    var id: String?,
    var levelName: String?,
    var pic: String?,
    var units: String?,
    var wordCount: Int?,
    var hasPage:Int?,
)

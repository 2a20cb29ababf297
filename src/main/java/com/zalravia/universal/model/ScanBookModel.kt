/*
 * Groups nullable page and book lists with a flag; unlike its elements, it is not Serializable.
 */
package com.zalravia.universal.model

data class ScanBookModel(
    var pages: List<ScanBookPage>?,
    var books: List<ScanBook>?,
    var popAdd: Boolean?
)

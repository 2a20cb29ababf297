/*
 * Pairs a SpokenPartInfo video part with questionSort, the index of the question to pick.
 */
package com.zalravia.library_model.bean

data class SpokenPart(
    var videoPart: SpokenPartInfo,
    var questionSort: Int,//要选取的问答索引 用来扣答案

)

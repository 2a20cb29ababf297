/*
 * Holds the fields of one spoken-practice part in a mutable data class, so equality, hashing, copy
 * and toString cover all sixteen constructor properties.
 */
package com.zalravia.library_model.bean

/**
 * spokenQuestions is typed Any, so readers must cast it, while every other property is non-null
 * with no default.
 */
data class SpokenPartInfo(
        var hard: String,
        var id: Int,
        var sort: Int,
        var spokenQuestions: Any,
        var studyState: Int,
        var title: String,
        var type: Int,
        var unitDescription: String,
        var unitId: Int,
        //跳转路径
        var routeUrl: String,
        var keySentence: String,
        var sentenceCount: Int,
        var wordCount: Int,

        var state: Int,
        var updateTime: Long,
        var createTime: Long
)

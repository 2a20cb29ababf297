/*
 * Pairs an English sentence string with its Chinese counterpart.
 */
package com.zalravia.library_model.bean

data class SpokenSentenceInfo(//答案
    var en:String,
    var cn:String
    )

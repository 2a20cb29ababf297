/*
 * One entry of WebRecordData.words; here accuracy is Double and fluency Int, the reverse of
 * WebRecordData.
 */
package com.zalravia.library_model.bean

/**
 * description  单词答案信息
 * */
class WebRecordWordData {
    var matchTag: Int? = 0
    var pronAccuracy: Double? = 0.0
    var pronFluency: Int? = 0
    var word: String? = ""
}

package com.zalravia.library_model.bean

/**
 * 功能： 录音评测单词详情
 */
data class RecordWordInfo(var scores: RecordWordScoreInfo,var word:String)

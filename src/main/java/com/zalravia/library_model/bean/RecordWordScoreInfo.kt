package com.zalravia.library_model.bean

/**
 * 功能： 录音评测单词评分
 */
data class RecordWordScoreInfo(var overall:Int,var pronunciation:Int)

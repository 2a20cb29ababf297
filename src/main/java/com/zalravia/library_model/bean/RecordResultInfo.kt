package com.zalravia.library_model.bean

import java.util.ArrayList

/**
 * 功能： 录音评测结果
 */
data class RecordResultInfo(
    var rear_tone:String,
    var duration:String,
    var pronunciation:Int,
    var rhythm:Int,
    var speed:Int,
    var kernel_version:String,
    var resource_version:String,
    var fluency:Int,
    var overall:Int?,
    var integrity:Int,
    var pause_count:Int,
    var words:ArrayList<RecordWordInfo>?)

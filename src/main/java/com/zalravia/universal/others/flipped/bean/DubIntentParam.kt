package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

/**
 * Serializable, so any field added here must also be Serializable.
 */
class DubIntentParam : Serializable {
    var workNo:String? =""//作业编号
    var score:Int? =0//得分 score
    var pronAccuracy:Int? =0//准确度得分
    var pronFluency:Int? =0//流畅度得分
    var pronCompletion:Int? =0//完整度得分
    var mixVideoPath:String ? =""//生成配音视频
    var materiaJson : String? =""
}

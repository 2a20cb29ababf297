/*
 * Holds one unit's study report, with practice scores, learned counts, unit identity and a
 * description.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * All fields except isShowNativeReport are nullable. Nullable ones default to zero or empty. It is
 * Serializable so it can be passed as serialized data.
 */
class StudyReportBean(
    var accuracy: Double? = 0.0,                     //练习正确率
    var fluency: Double? = 0.0,                      //练习流畅度
    var integrity: Double? = 0.0,                    //练习完整度
    var learnSentenceNum: Double? = 0.0,             //已学句子数
    var learnWordNum: Double? = 0.0,                 //已学词汇数
    var unitNo: String? = "",                        //单元ID
    var unitTitle: String? = "",                     //单元名称
    var desc :String? = "",
    var isShowNativeReport : Boolean = false,
    var unitScore: Double? = 0.0,                     //单元分数
) : Serializable{

}

package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument instance works; explainVoiceLength is in
 * seconds.
 */
class UnitVoiceBean(
    var explainH5Url: String? = "", //string讲义url
    var explainPicUrl: String? = "", //讲义图片url        string
    var explainVoiceLength: Int? = 0, //讲义音频长度（秒）    integer
    var explainVoiceSize: Int? = 0, //讲义音频大小        integer
    var explainVoiceUrl: String? = "", //讲义音频url        string
    var unitNo: String? = "", //关联单元表uuid    string
    var unitNum: Int? = 0, //单元序号        integer
    var unitTitle: String? = "" //单元名称        string
) : Serializable

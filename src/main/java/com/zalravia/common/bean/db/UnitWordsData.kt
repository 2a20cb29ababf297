/*
 * Maps one word row for LitePal storage and Java serialization: persisted fields identify the
 * user, unit and word and hold its audio URL, interpretation, phonetic symbol, a flag and an
 * update time. The derived initial trims the word and upper-cases its first character, so "
 * apple" gives "A", and a null or all-blank word gives "Z".
 */
package com.zalravia.common.bean.db

import java.io.Serializable

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class UnitWordsData : LitePalSupport(), Serializable {
    @Column
    var id: Long? = 0

    @Column(defaultValue = "")
    var subverterCollectFlag: Int? = 0

    @Column(defaultValue = "")
    var userNo: String? = ""

    @Column(defaultValue = "")
    var unitNo: String? = ""

    @Column(defaultValue = "")
    var word: String? = ""

    @Column(defaultValue = "")
    var wordAudioUrl: String? = ""

    @Column(defaultValue = "")
    var wordInterpretation: String? = ""

    @Column(defaultValue = "")
    var wordNo: String? = ""

    @Column(defaultValue = "")
    var wordPhoneticSymbol: String? = ""

    @Column(defaultValue = "")
    var updateTime: Long? = 0//单词更新时间

    var needshowTitle: Boolean? = false//是否显示顶部title
    var isEdit: Boolean ? =false//是否编辑状态
    var updateTimeTitle: String? = ""//更新时间title
    var sortType: Int? = 0 //排序类型
    var isCheck: Boolean? = false //是否选中


    //单词首字母（大写），单词为空时为 "Z"
    val initial:String
        get() = ((word ?: "Z").trim().firstOrNull() ?: 'Z').uppercaseChar().toString()
}

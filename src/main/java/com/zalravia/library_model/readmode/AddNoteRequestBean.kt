package com.zalravia.library_model.readmode

import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built; equals and hashCode include the
 * display flags, so toggling them makes otherwise identical notes unequal.
 */
data class AddNoteRequestBean(

//    笔记结束位置
        var endPos: Int? = 0,
//    文件id
        var fileName: String? = "",
    //    笔记内容 ?
        var noteDetail: String? = "",
    //    笔记起始段落
        var srtIndex: Int? = 0,
//    笔记起始位置
        var startPos: Int? = 0,
    // 标签 英文名称
    var tagWords: String = "",

        /*
    笔记id
     */
        var id: Int? = 0,
//    笔记内容 -- 中译 ?
        var content: String? = "",
//    笔记内容 -- 英译 ?
        var enContent: String? = "",
//    用户id
        var userNo: String? = "",
//    文件类型
        var fileIconUrl: String? = "",
//    文件标题
        var fileTitle: String? = "",
//    文件地址
        var fileRouteUrl: String? = "",
    //  删除标签 ids
    var removeIds: String? = "",

    //  笔记所在句子的英文 (null is left out of the request body)
        var englishDetail: String? = null,

    //  收藏句子: 句子长度, 文件名, 是否上传录音, 句子中文, 句子英文 (only set by the sentence collect request)
        var length: Int? = null,
        var filename: String? = null,
        var uploadSpeech: Int? = null,
        var sentenceMemo: String? = null,
        var word: String? = null,

        //是否显示全部笔记内容
        var isShowAllContent: Boolean? = false,

        //是否显示翻译笔记内容
        var isShowTranslate: Boolean? = true
    ) : Serializable

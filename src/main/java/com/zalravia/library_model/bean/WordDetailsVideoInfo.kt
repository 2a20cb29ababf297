package com.zalravia.library_model.bean

/**
 * 描述 短视频详情对象
 */
data class WordDetailsVideoInfo(
    var vid: String?,          //视频ID
    var cover: String?,        //视频封面
    var videoUrl: String?,        //视频地址
    var entext: String?,       //视频SRT
    var cntext: String?,       //视频CN-SRT
    var word: String?,         //单词
    var trans: List<WordParaphraseInfo>?,         //单词释义
    var ukphone: String?,         //uk音标
    var usphone: String?,         //us音标
)

/*
 * Holds mutable app-wide settings shared as global state, and an enum of entry points for word
 * recitation.
 */
package com.zalravia.universal.utils

object Constant {

    //首页推荐淘词练视频静音
    var HOME_VIDEO_MUTE = true

    //获取当前播放视频的位置变动，位置提前预加载
    var PRELOAD_POSITION = 0


    //目前录音的格式
    var RECORD_AUDIO_TYPE = "aac"


    //从哪个入口过来背诵的单词
    enum class RecitewordFrom(){
        wordsHome,  //词库页面背诵的单词
        unitStudy,//拼词练页面背诵的单词
        wordsHomePractice,
        unknow,
    }

 }

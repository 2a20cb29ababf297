/*
 * Defines the string codes used as custom tracking event ids: a fixed start node and end node,
 * plus one code per learning module. @StringDef lets lint limit @EventBuriedPoint-annotated
 * strings to these ten values, and the check happens at compile time only.
 */
package com.zalravia.common.persistence

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * @ Description:埋点自定义事件
 */
@StringDef(EventBuriedPoint.START_EVENT_ID, EventBuriedPoint.END_EVENT_ID, EventBuriedPoint.SPX, EventBuriedPoint.KC, EventBuriedPoint.BOKE, EventBuriedPoint.YJXKY, EventBuriedPoint.YJLTL, EventBuriedPoint.YYPY, EventBuriedPoint.YJKSP, EventBuriedPoint.SHORT_MOVIE)
@Retention(AnnotationRetention.SOURCE)
annotation class EventBuriedPoint {
    companion object {
        const val START_EVENT_ID = "1000"//开始节点
        const val END_EVENT_ID = "1001" //结束节点
        const val SPX = "SPX"//视频学
        const val KC = "KC"//课程
        const val BOKE = "BOKE"//播课
        const val YJXKY = "YJXKY"//一句稀客语
        const val YJLTL = "YJLTL" //一句聊天坞
        const val YYPY = "YYPY" //英语配音
        const val YJKSP = "YJKSP"//一句看世界
        /**
         * The string has no underscore, unlike the constant name, so the value sent is
         * "SHORTMOVIE".
         */
        const val SHORT_MOVIE = "SHORTMOVIE"//短故事
    }
}

/*
 * Declares the string keys passed as Intent extras when starting screens, and turns the annotation
 * into a lint-checked set of them.
 */
package com.zalravia.common.util

import androidx.annotation.StringDef

@StringDef(IntentParameter.FROM_PREVIOUS, IntentParameter.RESET_EVENT, IntentParameter.IDENTITY, IntentParameter.CAN_REPORT_STUDY,
    IntentParameter.VIDEO_LIST_INFO, IntentParameter.VIDEO_POSITION,IntentParameter.GROUP_ID, IntentParameter.PART_ID,
    IntentParameter.IS_LONG_VIDEO, IntentParameter.LONG_VIDEO_ID,
    IntentParameter.MAIN_AD_URL, IntentParameter.MAIN_AD_TITLE, IntentParameter.QUESTIONS_INFO,IntentParameter.SEARCH_TYPE)
/**
 * SOURCE retention keeps the annotation out of compiled classes; it serves only the IDE and lint.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class IntentParameter {

    companion object {

        // 启动跳转 Intent（） 传递的参数名
        const val GROUP_ID  = "gid"
        const val PART_ID = "partId"
        const val IS_LONG_VIDEO = "is_long_video"
        const val LONG_VIDEO_ID = "lid"
        const val SEARCH_TYPE = "search_type"
        const val CAN_REPORT_STUDY = "can_report_study"
        const val IDENTITY = "identity"
        const val RESET_EVENT = "reset_event"
        const val FROM_PREVIOUS = "from_previous"
        const val QUESTIONS_INFO = "questions_info"
        const val VIDEO_LIST_INFO = "video_list_info"
        const val VIDEO_POSITION = "video_position"
        const val MAIN_AD_URL = "main_ad_url"
        const val MAIN_AD_TITLE = "main_ad_title"

    }
}

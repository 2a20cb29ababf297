/*
 * Holds the string keys that name event channels: the annotation class has no parameters and acts
 * only as a namespace, while its companion object carries the constants. Each value is the exact
 * key that a sender and its observers must share, because XEventBus finds channels in a HashMap by
 * string equality. The Kotlin name of a constant matters only to the compiler.
 */
package com.zalravia.common.util.eventbus

/**
 * SOURCE retention drops the annotation after compilation and has no effect on the constants in
 * the companion. As const vals, those constants are inlined into each caller, so changing a value
 * means recompiling every module that uses it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventName {
    /**
     * No payload type is tied to any key here, so each poster and its observers must agree on T
     * themselves. Two constants with equal values reach the same observers, because the bus looks
     * up the value and not the constant's name.
     */
    companion object {
        const val FLUTTER_CAN_BACK = "flutter_can_back"
        const val FLUTTER_CLOSE = "flutter_close"
        const val BUY_VIP_SUCCESS = "buy_vip_success"
        const val BUY_VIP_SWITCH_ACCOUNT = "buy_vip_switch_account_result"
        const val REFRESH_COLLECTION_LIST = "refresh_collection_list"
        const val WX_AUTHORIZATION_SUCCESS = "wx_authorization_success"
        const val WX_SHARE_SUCCESS = "wx_share_success"
        const val WX_PAY_STATE = "wx_pay_state"
        const val REFRESH_SPOKEN_LIST = "refresh_spoken_list"
        const val SIGN_IN_SUCCESS = "sign_in_success"
        const val NOTE_EDIT_OR_DELETE_RESULT = "note_edit_or_delete_result"
        const val COMMENT_SUCCESS = "comment_success"
        const val COLLECT_VIDEO_SORT_CHANGE = "collect_video_sort_change"
        const val VOCABULARY_SORT_CHANGE = "vocabulary_sort_change"
        const val EDIT_GROUP = "edit_group"
        const val REMOVE_GROUP = "remove_group"
        const val CANCEL_COLLECT = "cancel_collect"
        const val REFRESH_COLLECT_VIDEO = "refresh_collect_video"
        const val REFRESH_VOCABULARY = "refresh_vocabulary"
        const val REFRESH_USER_INFO = "refresh_user_info"
        const val REFRESH_VOCABULARY_GROUP = "refresh_vocabulary_group"
        const val REFRESH_COLLECT_VIDEO_GROUP = "refresh_collect_video_group"
        const val REFRESH_COURSE_DETAIL = "refresh_course_detail"
        const val REFRESH_ARENA_INFO = "refresh_arena_info"
        const val UNI_LOGIN_RESULT = "uni_login_result"
        /**
         * The spelling of the value differs from the constant name, and only the value reaches the
         * bus.
         */
        const val EVENT_DICT_TRY = "event_dic_try"
        const val EVENT_GO_UNI_APP = "event_go_uni_app"
        const val SHOW_TAB_BAR = "show_tab_bar"
        const val HIDDEN_TAB_BAR = "hidden_tab_bar"
        const val SHOW_TOPIC_INFO = "show_topic_info"
        const val EVENT_SCAN_BOOK_HOME_REFRESH = "event_scan_book_home_refresh"
        const val EVENT_SCAN_BOOK_IMG_PATH = "event_scan_book_img_path"
        const val EVENT_DO_SCAN_BOOK = "event_scan_book"
        const val OPEN_UPLOAD_NOTE = "open_upload_note"
        const val CLEAR_USER_INFO = "clear_user_info"
        const val Event_WECHAT_SHARE = "event_wechat_share"
        const val EVENT_QUERY_WORD = "event_query_word"
        /**
         * This value, and those of EVENT_READ_MODE_DELETE and PROGRAM_READ_AFTER, do not follow
         * the snake_case pattern of their neighbours. Lookup is case-sensitive, so observers
         * should use the constant rather than retyping the string.
         */
        const val EVENT_LISTENING_PROGRAM = "ListeningProgram"
        const val EVENT_READ_MODE_EDIT_OR_DELETE = "event_readMode_edit_or_delete"
        const val EVENT_READ_MODE_DELETE = "EventDeleteReadMode"
        const val EVENT_CHECK_UPDATE = "event_check_update"
        const val CUSTOM_SUCCESS = "custom_success"
        const val SK_INIT_SUCCESS = "sk_init_success"

        const val PROGRAM_SHOW_TRANSLATION = "program_show_translation"
        const val PROGRAM_TRANSLATION_TYPE = "program_translation_type"
        const val PROGRAM_CHANGE_POSITION = "program_change_position"
        const val PROGRAM_TEXT_SIZE_CHANGE = "program_text_size_change"
        const val PROGRAM_POSITION_CHANGE = "program_position_change"
        const val PROGRAM_READ_AFTER = "PROGRAM_READ_AFTER"

        const val VIDEO_CHANGE_SPEED = "video_change_speed"
        const val VIDEO_CHANGE_LOOP_COUNT = "video_change_loop_count"
        const val VIDEO_PLAY_ERROR = "video_play_error"
        const val EVENT_IPA_TYPE_CHANGE = "event_ipa_change"
        const val LOGIN_SUCCESS = "login_success"
        const val WORD_COLLECT_STATE = "word_collect_state"

        const val EVENT_SCAN_WORD = "event_scan_word"  //扫文章
        const val EVENT_DO_USER_LOGIN = "do_user_login"  //登录

        const val EVENT_CLEAR_SELECTED_WORD = "event_clear_select_words"  //清除选中的词条
        const val EVENT_REFRESH_WORD_HOME = "event_REFRESH_WORD_HOME"  //刷新词典Ui
        const val EVENT_EDIT_CURRENT_CONTENT = "event_edit_current_content"  //编辑本篇
        const val EVENT_EDIT_CURRENT_CONTENT_FINISH = "event_edit_current_content_finish"  //完成编辑本篇
        const val EVENT_MOVE_CURRENT_CONTENT_FINISH = "event_edit_current_content_finish"  //移动本篇
        const val EVENT_EDIT_CURRENT_CONTENT_CHECK_ALL = "event_edit_current_content_check_all"  //全选
        const val EVENT_EDIT_CURRENT_CONTENT_CHOOSE_CHANGE = "event_edit_current_content_choose_change"  //选择发生变化
        const val START_COUNTDOWN = "start_countdown"
        const val START_REFRESH = "start_refresh"
        const val SUBMIT_ANSWER = "submit_answer"
    }
}

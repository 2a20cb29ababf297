/*
 * Defines a fixed catalogue of event identifiers as compile-time string constants in the companion
 * object of an annotation class that takes no parameters. Each event is a pair: a key constant
 * holding a machine string, followed by a `_NAME` constant holding a Chinese display label for the
 * same event. There is no state and there are no methods; code reads the constants directly, as in
 * `BuriedPointEventName.APP_LAUNCH`. Because they are `const val`, the compiler inlines each value
 * into the code that uses it, so changing a string only takes effect in callers that are
 * recompiled.
 */
package com.zalravia.common.persistence

/**
 * With SOURCE retention, the compiler drops this annotation from its binary output, so reflection
 * cannot see it at runtime. Only the compiler and source-level tools ever see it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BuriedPointEventName {
    /**
     * The constants sit in the companion object so that they can be reached through the
     * annotation's name without creating an instance.
     */
    companion object {
        /**App启动*/
        const val APP_LAUNCH = "app_launch"
        /**
         * The key and its `_NAME` label are independent literals, and editing one does not update
         * the other. Most keys use lowercase snake_case beginning with `app_`.
         */
        const val APP_LAUNCH_NAME = "App启动"

        /**App点击开始*/
        const val APP_LAUNCH_START = "app_launch_start"
        const val APP_LAUNCH_START_NAME = "App点击开始"

        /**点击微信登录*/
        const val APP_LOGIN_WECHAT = "app_login_wechat"
        const val APP_LOGIN_WECHAT_NAME = "点击微信登录"

        /**点击手机快速登录*/
        const val APP_LOGIN_MOBILE = "app_login_mobile"
        const val APP_LOGIN_MOBILE_NAME = "点击手机快速登录"

        /**点击手机登录*/
        const val APP_LOGIN_SWITCH_MOBILE = "app_login_switch_mobile"
        const val APP_LOGIN_SWITCH_MOBILE_NAME = "点击手机登录"

        /**兴趣选择点击skip*/
        const val APP_INTERESTS_SKIP = "app_interests_skip"
        const val APP_INTERESTS_SKIP_NAME = "兴趣选择点击skip"

        /**兴趣选择点击确定*/
        const val APP_INTERESTS_COMMIT = "app_interests_commit"
        const val APP_INTERESTS_COMMIT_NAME = "兴趣选择点击确定"

        /**Banner广告点击*/
        const val APP_BANNER_AD_CLICK = "app_banner_ad_click_"
        /**
         * This key ends in an underscore, unlike most keys here. The underscore is part of the
         * stored value, so any text joined onto it comes directly after the underscore. The same
         * applies to the category, course click, course trial, course unlock, pop ad click, pop ad
         * show and speaking part keys.
         */
        const val APP_BANNER_AD_CLICK_NAME = "Banner广告点击"

        /**合集点击*/
        const val APP_CATEGORY = "app_category_"
        const val APP_CATEGORY_NAME = "合集点击"

        /**课程Tab点击*/
        const val APP_COURSE_CLICK = "app_course_click_"
        const val APP_COURSE_CLICK_NAME = "课程Tab点击"

        /**课程-试听*/
        const val APP_COURSE_TRIAL = "app_course_trial_"
        const val APP_COURSE_TRIAL_NAME = "课程试听"

        /**点击未解锁的单元*/
        const val APP_COURSE_UNLOCK_CLICK = "app_course_unlock_click_"
        const val APP_COURSE_UNLOCK_CLICK_NAME = "点击未解锁的单元"

        /**Pop广告点击*/
        const val APP_POP_AD_CLICK = "app_pop_ad_click_"
        /**
         * The pop ad click and pop ad show keys differ only in their last word. A string check on
         * `app_pop_ad_` therefore matches both of them.
         */
        const val APP_POP_AD_CLICK_NAME = "弹窗点击"

        /**Pop广告展示*/
        const val APP_POP_AD_SHOW = "app_pop_ad_show_"
        const val APP_POP_AD_SHOW_NAME = "弹窗展示"

        /**首页点击分类*/
        const val APP_LAUNCH_HOME_CATEGORY = "app_launch_home_category"
        const val APP_LAUNCH_HOME_CATEGORY_NAME = "首页点击分类"

        /**首页点击Banner广告1*/
        const val APP_LAUNCH_HOME_AD_1 = "app_launch_home_ad_1"
        /**
         * The home banner ads are fixed at three numbered slots. A fourth slot would need a new
         * key and label pair.
         */
        const val APP_LAUNCH_HOME_AD_1_NAME = "首页点击第一个广告"

        /**首页点击Banner广告2*/
        const val APP_LAUNCH_HOME_AD_2 = "app_launch_home_ad_2"
        const val APP_LAUNCH_HOME_AD_2_NAME = "首页点击第二个广告"

        /**首页点击Banner广告3*/
        const val APP_LAUNCH_HOME_AD_3 = "app_launch_home_ad_3"
        const val APP_LAUNCH_HOME_AD_3_NAME = "首页点击第三个广告"

        /**首页点击考试*/
        const val APP_LAUNCH_HOME_EXAM = "app_launch_home_exam"
        const val APP_LAUNCH_HOME_EXAM_NAME = "首页点击考试"

        /**首页点击定制学习*/
        const val APP_LAUNCH_HOME_LEARN = "app_launch_home_learn"
        const val APP_LAUNCH_HOME_LEARN_NAME = "首页点击定制学"

        /**首页点击语法*/
        const val APP_LAUNCH_HOME_GRAMMER = "app_launch_home_grammer"
        const val APP_LAUNCH_HOME_GRAMMER_NAME = "首页点击语法"

        /**首页点击竞技场*/
        const val APP_LAUNCH_HOME_JJC = "app_launch_home_jjc"
        const val APP_LAUNCH_HOME_JJC_NAME = "首页点击竞技场"

        /**首页点击签到*/
        const val APP_LAUNCH_HOME_CHECKIN = "app_launch_home_checkin"
        const val APP_LAUNCH_HOME_CHECKIN_NAME = "首页点击签到"

        /**首页点击金币*/
        const val APP_LAUNCH_HOME_COIN = "app_launch_home_coin"
        const val APP_LAUNCH_HOME_COIN_NAME = "首页点击金币"

        /**首页点击视频次数*/
        const val APP_LAUNCH_HOME_VIDEOCOUNT = "app_launch_home_videocount"
        const val APP_LAUNCH_HOME_VIDEOCOUNT_NAME = "首页点击体力"

        /**首页点击收藏*/
        const val APP_LAUNCH_HOME_COLLECT = "app_launch_home_collect"
        const val APP_LAUNCH_HOME_COLLECT_NAME = "首页点击收藏"

        /**首页点击头像*/
        const val APP_LAUNCH_HOME_PROFILE = "app_launch_home_profile"
        const val APP_LAUNCH_HOME_PROFILE_NAME = "首页点击头像"

        /**首页点击好友对战*/
        const val APP_LAUNCH_HOME_PK = "app_launch_home_pk"
        const val APP_LAUNCH_HOME_PK_NAME = "首页点击好友对战"


        /**首页点击听力*/
        const val APP_HOME_CLICK_LISTENING = "app_home_click_listening"
        /**
         * These keys start with `app_home_` rather than `app_launch_home_`. A prefix test on
         * `app_launch_home` therefore does not match the listening, speaking or video entries.
         */
        const val APP_HOME_CLICK_LISTENING_NAME = "首页点击一句听力"

        /**首页点击口语*/
        const val APP_HOME_CLICK_SPEAKING = "app_home_click_speaking"
        const val APP_HOME_CLICK_SPEAKING_NAME = "首页点击一句口语"

        /**首页点击看视频*/
        const val APP_HOME_CLICK_VIDEO = "app_home_click_video"
        const val APP_HOME_CLICK_VIDEO_NAME = "首页点击一句看视频"

        /** 活跃用户身份_成人*/
        const val APP_IDENTITY_ADULT = "APP_IDENTITY_ADULT"
        /**
         * Unlike most keys, this value is uppercase and equals its own constant name. String
         * comparison is case-sensitive, so `app_identity_adult` would not match it. The kid
         * identity key follows the same pattern.
         */
        const val APP_IDENTITY_ADULT_NAME = "活跃用户身份_成人"

        /**活跃用户身份_中小学*/
        const val APP_IDENTITY_KID = "APP_IDENTITY_KID"
        const val APP_IDENTITY_KID_NAME = "活跃用户身份_中小学"

        /**准备就绪*/
        const val APP_READY_READY = "app_ready_ready"
        const val APP_READY_READY_NAME = "准备页面点击准备就绪"

        /**准备页面点击返回按钮*/
        const val APP_READY_BACK = "app_ready_back"
        const val APP_READY_BACK_NAME = "准备页面点击返回按钮"

        /**答案语言设置中文答案*/
        const val APP_VIDEO_ANSWER_LANGUAGE_CN = "app_video_answer_language_cn"
        const val APP_VIDEO_ANSWER_LANGUAGE_CN_NAME = "设置中文答案"

        /**答案语言设置英文答案*/
        const val APP_VIDEO_ANSWER_LANGUAGE_EN = "app_video_answer_language_en"
        const val APP_VIDEO_ANSWER_LANGUAGE_EN_NAME = "设置英文答案"

        /**点击设置*/
        const val APP_VIDEO_ANSWER_SETTING = "app_video_answer_setting"
        const val APP_VIDEO_ANSWER_SETTING_NAME = "点击设置"

        /**点击分享*/
        const val APP_VIDEO_ANSWER_SHARE = "app_video_answer_share"
        const val APP_VIDEO_ANSWER_SHARE_NAME = "点击分享"

        /**分享到微信*/
        const val APP_VIDEO_ANSWER_SHARE_WECHAT = "app_video_answer_share_wechat"
        const val APP_VIDEO_ANSWER_SHARE_WECHAT_NAME = "分享到微信"

        /**分享到朋友圈*/
        const val APP_VIDEO_ANSWER_SHARE_TIMELINE = "app_video_answer_share_timeline"
        const val APP_VIDEO_ANSWER_SHARE_TIMELINE_NAME = "分享到朋友圈"

        /**点击复制链接*/
        const val APP_VIDEO_ANSWER_SHARE_COPY = "app_video_answer_share_copy"
        const val APP_VIDEO_ANSWER_SHARE_COPY_NAME = "复制链接"

        /**点击收藏*/
        const val APP_VIDEO_ANSWER_COLLECT = "app_video_answer_collect"
        /**
         * A single key covers both collecting and uncollecting, so the event string by itself does
         * not show which of the two happened.
         */
        const val APP_VIDEO_ANSWER_COLLECT_NAME = "点击收藏/取消收藏"

        /**点击单词*/
        const val APP_VIDEO_ANSWER_WORD_SELECTED = "app_video_answer_word_selected"
        const val APP_VIDEO_ANSWER_WORD_SELECTED_NAME = "点击单词"

        /**视频次数用完弹窗_选择取消*/
        const val APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_CANCEL = "app_video_answer_next_limit_alert_cancel"
        const val APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_CANCEL_NAME = "视频次数用完弹窗选择取消"

        /**视频次数用完弹窗_选择邀请好友*/
        const val APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_INVITE = "app_video_answer_next_limit_alert_invite"
        /**
         * The cancel, invite and pro keys all begin with the plain limit-alert key that follows
         * them. A prefix check on `app_video_answer_next_limit_alert` matches all four keys.
         */
        const val APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_INVITE_NAME = "视频次数用完弹窗选择邀请好友"

        /**视频次数用完弹窗_选择购买VIP*/
        const val APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_PRO = "app_video_answer_next_limit_alert_pro"
        const val APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_PRO_NAME = "视频次数用完弹窗选择购买VIP"

        /**视频次数用完弹窗*/
        const val APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT = "app_video_answer_next_limit_alert"
        const val APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_NAME = "视频次数用完弹窗"

        /**点击下个视频*/
        const val APP_VIDEO_ANSWER_NEXT = "app_video_answer_next"
        /**
         * `app_video_answer_next` is also a prefix of the four limit-alert keys above. Only an
         * exact comparison separates this key from them.
         */
        const val APP_VIDEO_ANSWER_NEXT_NAME = "点击下个视频"

        /**选择答案*/
        const val APP_VIDEO_ANSWER_SELECTED = "app_video_answer_selected"
        const val APP_VIDEO_ANSWER_SELECTED_NAME = "选择答案"

        /**开始答题_重新播放*/
        const val APP_VIDEO_ANSWER_WATCH_AGAIN = "app_video_answer_watch_again"
        const val APP_VIDEO_ANSWER_WATCH_AGAIN_NAME = "答题页面重新播放"

        /**精听页面点击提示*/
        const val APP_VIDEO_ANSWER_LISTENING_TIP = "app_video_answer_listening_tip"
        const val APP_VIDEO_ANSWER_LISTENING_TIP_NAME = "精听页面点击提示"

        /**点击开始答题*/
        const val APP_VIDEO_ANSWER_BEGIN = "app_video_answer_begin"
        const val APP_VIDEO_ANSWER_BEGIN_NAME = "点击开始答题"

        /**点击金币*/
        const val APP_VIDEO_ANSWER_COIN = "app_video_answer_coin"
        const val APP_VIDEO_ANSWER_COIN_NAME = "学习模式点击金币"

        /**点击个人中心*/
        const val APP_VIDEO_ANSWER_PROFILE = "app_video_answer_profile"
        const val APP_VIDEO_ANSWER_PROFILE_NAME = "点击个人中心"

        /**未开始答题重播视频*/
        const val APP_UNANSWERED_REPLAY = "app_unanswered_replay"
        /**
         * Three separate keys record replays: `app_video_answer_watch_again`,
         * `app_unanswered_replay` and `app_video_watch_again`. They are distinct strings and never
         * equal one another.
         */
        const val APP_UNANSWERED_REPLAY_NAME = "未开始答题重播视频"

        /**点击再次观看*/
        const val APP_VIDEO_WATCH_AGAIN = "app_video_watch_again"
        const val APP_VIDEO_WATCH_AGAIN_NAME = "点击再次观看"

        /**精听页面全部答对*/
        const val APP_VIDEO_ANSWER_ANALYSIS_SUCCESS = "app_video_answer_analysis_success"
        const val APP_VIDEO_ANSWER_ANALYSIS_SUCCESS_NAME = "精听页面全部答对"

        /**解析页面点击购买VIP*/
        const val APP_VIDEO_ANSWER_ANALYSIS_VIP = "app_video_answer_analysis_vip"
        const val APP_VIDEO_ANSWER_ANALYSIS_VIP_NAME = "解析页面点击购买VIP"

        /**学习页面点击解析*/
        const val APP_VIDEO_ANSWER_ANALYSIS = "app_video_answer_analysis"
        const val APP_VIDEO_ANSWER_ANALYSIS_NAME = "学习页面点击解析"

        /**学习页面点击精听*/
        const val APP_VIDEO_ANSWER_LISTENING = "app_video_answer_listening"
        const val APP_VIDEO_ANSWER_LISTENING_NAME = "学习页面点击精听"

        /**精听页面点击再听一次*/
        const val APP_VIDEO_ANSWER_ANALYSIS_LISTENING = "app_video_answer_analysis_listening"
        const val APP_VIDEO_ANSWER_ANALYSIS_LISTENING_NAME = "精听页面点击再听一次"

        /**学习页面点击跟读_可以进入跟读页面*/
        const val APP_VIDEO_ANSWER_READING = "app_video_answer_reading"
        const val APP_VIDEO_ANSWER_READING_NAME = "学习页面点击跟读_可以进入跟读页面"

        /**学习页面点击跟读_进入VIP页面*/
        const val APP_VIDEO_ANSWER_READING_VIP = "app_video_answer_reading_vip"
        /**
         * One button maps to two keys here. The reading key above is for entry into the reading
         * page, and this key is for the route to the VIP page, so the label tells them apart.
         */
        const val APP_VIDEO_ANSWER_READING_VIP_NAME = "学习页面点击跟读_进入VIP页面"

        /**跟读页面次数超过后跳转至VIP*/
        const val APP_VIDEO_ANSWER_READING_LIMIT_VIP = "app_video_answer_reading_limit_vip"
        /**
         * `app_video_answer_reading` is a prefix of this key and of every other reading-page key
         * in this group. Exact comparison is needed to tell them apart.
         */
        const val APP_VIDEO_ANSWER_READING_LIMIT_VIP_NAME = "跟读页面次数超过后跳转至VIP"

        /**跟读页面点击播放录音*/
        const val APP_VIDEO_ANSWER_READING_PLAY_RECORD = "app_video_answer_reading_play_record"
        const val APP_VIDEO_ANSWER_READING_PLAY_RECORD_NAME = "跟读页面点击播放录音"

        /**跟读页面点击播放原声*/
        const val APP_VIDEO_ANSWER_READING_PLAY = "app_video_answer_reading_play"
        const val APP_VIDEO_ANSWER_READING_PLAY_NAME = "跟读页面点击播放原声"

        /**跟读页面点击中英切换*/
        const val APP_VIDEO_ANSWER_READING_TRANS = "app_video_answer_reading_trans"
        const val APP_VIDEO_ANSWER_READING_TRANS_NAME = "跟读页面点击中英切换"

        /**跟读页面点击录音*/
        const val APP_VIDEO_ANSWER_READING_RECORD = "app_video_answer_reading_record"
        const val APP_VIDEO_ANSWER_READING_RECORD_NAME = "跟读页面点击录音"

        /**房间页面点击返回*/
        const val APP_ROOM_BACK = "app_room_back"
        const val APP_ROOM_BACK_NAME = "房间页面点击返回"

        /**房间页面开始答题*/
        const val APP_ROOM_BEGIN = "app_room_begin"
        const val APP_ROOM_BEGIN_NAME = "房间页面开始答题"



        /**我的收藏点击视频收藏*/
        const val APP_COLLECT_VIDEO = "app_collect_video"
        const val APP_COLLECT_VIDEO_NAME = "我的收藏点击视频收藏"

        /**我的收藏点击生词本*/
        const val APP_COLLECT_VOCABULARY = "app_collect_vocabulary"
        const val APP_COLLECT_VOCABULARY_NAME = "我的收藏点击生词本"


        /**一句口语点击part*/
        const val APP_SPEAKING_CLICK_PART = "app_speaking_click_part_"
        /**
         * This key also ends in an underscore, so anything joined to it follows directly after the
         * underscore.
         */
        const val APP_SPEAKING_CLICK_PART_NAME = "一句口语点击part"

        /**VIP页面弹出*/
        const val APP_PAGE_APPEAR_PRO = "app_page_appear_pro"
        const val APP_PAGE_APPEAR_PRO_NAME = "VIP页面弹出"

        /**开始答题页面_开启字幕答题*/
        const val APP_VIDEO_STUDY_SELECT_CAPTION = "APP_VIDEO_STUDY_SELECT_CAPTION"
        /**
         * This key and the no-caption key below are uppercase, like the identity keys.
         * `APP_VIDEO_STUDY_SELECT_CAPTION` is also a prefix of `APP_VIDEO_STUDY_SELECT_NO_CAPTION`
         * only up to `SELECT_`, so the two values differ from that point on.
         */
        const val APP_VIDEO_STUDY_SELECT_CAPTION_NAME = "开启字幕答题"

        /**开始答题页面_不开启字幕答题*/
        const val APP_VIDEO_STUDY_SELECT_NO_CAPTION = "APP_VIDEO_STUDY_SELECT_NO_CAPTION"
        const val APP_VIDEO_STUDY_SELECT_NO_CAPTION_NAME = "不开启字幕答题"

        /**0.8倍速*/
        const val APP_VIDEO_ANSWER_SPEED_0_8 = "app_video_answer_speed_0_8"
        /**
         * The speed value is written with an underscore in place of the decimal point. For
         * example, 0.8 becomes `0_8` and 1.3 becomes `1_3`.
         */
        const val APP_VIDEO_ANSWER_SPEED_0_8_NAME = "0.8倍速"

        /**1.3倍速*/
        const val APP_VIDEO_ANSWER_SPEED_1_3 = "app_video_answer_speed_1_3"
        const val APP_VIDEO_ANSWER_SPEED_1_3_NAME = "1.3倍速"

        /**开启字幕*/
        const val APP_VIDEO_ANSWER_SUBTITLE_ON = "app_video_answer_subtitle_on"
        const val APP_VIDEO_ANSWER_SUBTITLE_ON_NAME = "开启字幕"
        /**关闭字幕*/
        const val APP_VIDEO_ANSWER_SUBTITLE_OFF = "app_video_answer_subtitle_off"
        /**
         * The subtitle on and off keys share everything up to the final word, so only the `on` or
         * `off` suffix separates them.
         */
        const val APP_VIDEO_ANSWER_SUBTITLE_OFF_NAME = "关闭字幕"

        /**结果页面点击OK*/
        const val APP_ROOM_RESULT_OK = "app_room_result_ok"
        const val APP_ROOM_RESULT_OK_NAME = "房间页面结果点击OK"

        /**结果页面点击游戏回顾*/
        const val APP_ROOM_RESULT_OK_OK = "app_room_result_ok_ok"
        /**
         * This label is identical to `APP_ROOM_RESULT_LOOKBACK_NAME`. The two events can be told
         * apart only by their keys, `app_room_result_ok_ok` and `app_room_result_lookback`.
         */
        const val APP_ROOM_RESULT_OK_OK_NAME = "房间页面结果点击游戏回顾"

        /**结果页面展示*/
        const val APP_ROOM_RESULT = "app_room_result"
        /**
         * `app_room_result` is a prefix of the OK, OK-OK and lookback keys around it. A prefix
         * test on it matches four keys.
         */
        const val APP_ROOM_RESULT_NAME = "房间页面展示结果"

        /**结果页面点击游戏回顾*/
        const val APP_ROOM_RESULT_LOOKBACK = "app_room_result_lookback"
        const val APP_ROOM_RESULT_LOOKBACK_NAME = "房间页面结果点击游戏回顾"

        /**学习模式兑换学习视频次数*/
        const val APP_VIDEO_EXCHANGE_TIMES= "app_video_exchange_times"
        /**
         * This key is for exchanging video viewing times. The arena has its own exchange key,
         * `app_jjc_exchange_times`, and the two strings never collide.
         */
        const val APP_VIDEO_EXCHANGE_TIMES_NAME = "学习模式兑换学习视频次数"

        /**竞技场大厅点击剩余次数*/
        const val APP_JJC_START = "app_jjc_start"
        const val APP_JJC_START_NAME = "竞技场大厅点击剩余次数"

        /**竞技场大厅点击取消匹配*/
        const val APP_JJC_CANCEL = "app_jjc_cancel"
        const val APP_JJC_CANCEL_NAME = "竞技场大厅点击取消匹配"
        /**竞技场大厅点击荣誉*/
        const val APP_JJC_RONGYU = "app_jjc_rongyu"
        const val APP_JJC_RONGYU_NAME = "竞技场大厅点击荣誉"

        /**竞技场大厅点击全部*/
        const val APP_JJC_ALL = "app_jjc_all"
        const val APP_JJC_ALL_NAME ="竞技场大厅点击全部"

        /**竞技场大厅点击如何获取次数*/
        const val APP_JJC_GETCOIN = "app_jjc_getcoin"
        const val APP_JJC_GETCOIN_NAME ="竞技场大厅点击如何获取次数"


        /**竞技场大厅兑换竞技场次数*/
        const val APP_JJC_EXCHANGE_TIMES= "app_jjc_exchange_times"
        const val APP_JJC_EXCHANGE_TIMES_NAME = "竞技场大厅兑换竞技场次数"

        /**竞技场大厅点击购买竞技场次数*/
        const val APP_JJC_CLICK_BUY_TIMES= "app_jjc_click_buy_times"
        const val APP_JJC_CLICK_BUY_TIMES_NAME = "竞技场大厅点击购买竞技场次数"

        /**竞技场大厅购买竞技场次数成功*/
        const val APP_JJC_BUY_TIMES_SUCCESS= "app_jjc_buy_times_success"
        /**
         * Success and failure of an arena purchase are separate keys. No key here equals the
         * shared stem `app_jjc_buy_times` on its own.
         */
        const val APP_JJC_BUY_TIMES_SUCCESS_NAME = "竞技场大厅购买竞技场次数成功"


        /**竞技场大厅购买竞技场次数失败*/
        const val APP_JJC_BUY_TIMES_FAIL= "app_jjc_buy_times_fail"
        const val APP_JJC_BUY_TIMES_FAIL_NAME = "竞技场大厅购买竞技场次数失败"



        /**VIP页面点击支付*/
        const val APP_PRO_ORDER_CREATE = "app_pro_order_create"
        /**
         * The order create, failure and success keys share the `app_pro_order_` stem, and the
         * final word tells the outcome.
         */
        const val APP_PRO_ORDER_CREATE_NAME = "VIP页面点击支付"

        /**VIP页面支付失败/取消*/
        const val APP_PRO_ORDER_FAILURE = "app_pro_order_failure"
        const val APP_PRO_ORDER_FAILURE_NAME = "VIP页面支付失败/取消"

        /**VIP页面支付成功*/
        const val APP_PRO_ORDER_SUCCESSED = "app_pro_order_successed"
        /**
         * The key text is compared verbatim, so matching code must use this exact spelling.
         */
        const val APP_PRO_ORDER_SUCCESSED_NAME = "VIP页面支付成功"


        /**用户资料点击编辑*/
        const val APP_PROFILE_ON_EDIT = "app_profile_on_edit"
        const val APP_PROFILE_ON_EDIT_NAME = "个人页面点击头像"

        /**用户资料点击邀约*/
        const val APP_PROFILE_ON_INVITE = "app_profile_on_invite"
        const val APP_PROFILE_ON_INVITE_NAME = "个人页面点击邀约"


        /**用户资料广告邀约*/
        const val APP_PROFILE_ON_AD_INVITE = "app_profile_on_ad_invite"
        /**
         * `app_profile_on_invite` and `app_profile_on_ad_invite` are different strings, and
         * neither is a prefix of the other.
         */
        const val APP_PROFILE_ON_AD_INVITE_NAME = "个人页面点击广告邀约"

        /**用户资料点击Pro*/
        const val APP_PROFILE_ON_PRO = "app_profile_on_pro"
        const val APP_PROFILE_ON_PRO_NAME = "个人页面点击PRO"

        /**用户资料点击兴趣标签*/
        const val APP_PROFILE_ON_INTERESTS_SELECTED = "app_profile_on_interests_selected"
        const val APP_PROFILE_ON_INTERESTS_SELECTED_NAME = "个人页面点击兴趣标签"

        /**用户资料点击联系我们*/
        const val APP_PROFILE_ON_QQGROUP = "app_profile_on_qqgroup"
        const val APP_PROFILE_ON_QQGROUP_NAME = "个人页面点击联系我们"

        /**用户点击绑定微信*/
        const val APP_PROFILE_ON_ACCOUNT_BIND_WECHAT = "app_profile_on_account_bind_wechat"
        /**
         * The bind-WeChat, bind-mobile, delete and logout keys all begin with
         * `app_profile_on_account_`, so a prefix check on that stem covers all four account
         * actions.
         */
        const val APP_PROFILE_ON_ACCOUNT_BIND_WECHAT_NAME = "个人页面点击绑定微信"


        /**用户点击更换手机号*/
        const val APP_PROFILE_ON_ACCOUNT_BIND_MOBILE = "app_profile_on_account_bind_mobile"
        const val APP_PROFILE_ON_ACCOUNT_BIND_MOBILE_NAME = "个人页面点击更换手机号"

        /**用户点击注销账号*/
        const val APP_PROFILE_ON_ACCOUNT_DELETE = "app_profile_on_account_delete"
        const val APP_PROFILE_ON_ACCOUNT_DELETE_NAME = "个人页面点击注销账号"

        /**用户点击退出登录*/
        const val APP_PROFILE_ON_ACCOUNT_LOGOUT = "app_profile_on_account_logout"
        /**
         * This is the last pair in the catalogue. A new event needs both a key constant and a
         * matching `_NAME` constant added inside this companion object.
         */
        const val APP_PROFILE_ON_ACCOUNT_LOGOUT_NAME = "个人页面点击退出登录"

    }
}

/*
 * Collects the string names under which settings, session values and user state are saved and
 * read. It wraps them in a source-only @Key annotation so lint can check that annotated String
 * parameters or fields get one of the listed constants. Each const val is inlined into its
 * callers, so only the string identifies an entry. Renaming a constant changes nothing at runtime,
 * but changing its string means anything already saved under the old string is no longer read. Two
 * naming styles coexist, snake_case and camelCase, and every string is matched exactly as written.
 */
package com.zalravia.common.persistence

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(
        Key.ACCESS_TOKEN,
        Key.REFRESH_TOKEN,
        Key.USER_NO,
        Key.IS_FIRST_LOGIN,
        Key.IS_HAS_PURPOSE,
        Key.IS_VIP,
        Key.DAILY_FREE_VIDEOS,
        Key.TOTAL_TIMES,
        Key.IS_OPEN_SUBTITLE_ANSWER,
        Key.LONG_VIDEO_SUBTITLE_LANGUAGE,
        Key.CHOICE_ANSWER_TIPS_TIMES,
        Key.SK_ENGINE_TYPE,
        Key.FEEDBACK_ADDRESS,
        Key.IS_AGREE_PRIVACY_AGREEMENT,
        Key.KEY_PRE_UPDATE_TIME,
        Key.EVENT_SESSION_ID,
        Key.VIDEO_GROUP_ID,
        Key.VOCABULARY_GROUP_ID,
        Key.VIDEO_SPEED,
        Key.VIDEO_LOOP_COUNT,
        Key.VIDEO_INTERVAL_TIME,
        Key.IS_SUBTITLE_OPEN,
        Key.VOCABULARY_SORT,
        Key.COLLECT_VIDEO_SORT,
        Key.LEARNING_LANGUAGE,
        Key.TODAY_FREE_VIDEOS,
        Key.KEY_RECITE_WORD_SHOW_CHINESE,
        Key.KEY_STUDY_STEP_OVER,
        Key.KEY_SPELL_AUTO_SPEAK,
        Key.KEY_WORD_DETAIL_AUTO_SPEAK,

        Key.KEY_WORD_SPLIT_AUDIO,
        Key.KEY_SPELL_SHOW_PHONETIC,
        Key.KEY_SPELL_SHOW_EXPLAIN,
        Key.KEY_BOOK_LOOP_PLAY,
        Key.KEY_BOOK_LOOP_WAIT_TIME,
        Key.KEY_BOOK_LOOP_TIMES,
        Key.KEY_AUDIO_PLAY_SPEED,
        Key.KEY_CASE_SENSITIVE,
        Key.KEY_STORY_EXIT_IGNORE,
        Key.KEY_WALK_MAN_EXIT_IGNORE,
        Key.KEY_SPECIAL_PRACTICE_LISTEN_TYPE,
        Key.KEY_SPECIAL_PRACTICE_EXIT_IGNORE,
        Key.KEY_SHOW_EN_EXPLAIN,
        Key.KEY_PLAY_CHINESE,
        Key.KEY_IPA_TYPE,
        Key.KEY_IPA_HAS_SHOW_GUIDE,
        Key.KEY_FONT_SIZE_TYPE,
        Key.KEY_WORDS_FONT_SIZE_TYPE,
        Key.KEY_SENTENCE_HIGH_LIGHT_VOWEL,
        Key.KEY_SENTENCE_TRAIN_SHOW_IMAGE,

        Key.KEY_PRACTICE_SKIP_SELECT,
        Key.KEY_PRACTICE_SKIP_WRITE,
        Key.KEY_PRACTICE_SKIP_SPLIT,
        Key.KEY_PRACTICE_SKIP_STUDY,
        Key.KEY_PRACTICE_SKIP_READ,
        Key.KEY_SKIP_READ_AND_RECORD,
        Key.KEY_SKIP_LESSON_TEXT_WRITE,

        Key.KEY_HAS_SHOW_STUDY_PRACTICE_GUIDE,
        Key.KEY_REQUEST_ID,
        Key.KEY_USE_PENCIL,
        Key.KEY_USE_NEW_STUDY_MODULE,
        Key.KEY_USER_SYSTEM_KEYBOARD,
        Key.KEY_HIDDEN_WORD_VIDEO,

        Key.KEY_IS_PAD,
        Key.KEY_PAD_STUDY_SPLIT_SCREEN,
        Key.KEY_EN_EXPLAIN_PRACTICE,
        Key.KEY_BOARD_EFFECT,
        Key.KEY_CLIP_BOARD_VALUE,
        Key.KEY_IS_HIDDEN_PHONETIC,
        Key.KEY_NATURE_SPELL,
        Key.KEY_SPELL_CHECK_SPLIT_BY_SPACE,
        Key.KEY_WORD_BOOK_SHARE_CODE,
        Key.KEY_WORD_SPLIT_TYPE,
        Key.SK_IS_INIT_OFFLINE
)
/**
 * SOURCE retention drops the annotation after compilation, so nothing is checked at runtime and
 * reflection cannot see it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Key {
    // Every value is a compile-time String constant and no two strings are equal, so each names
    // its own entry.
    companion object {
        const val IS_FIRST_LOGIN = "is_first_login"//是否第一次登录 1:是第一次登录，0非第一次登录
        const val IS_HAS_PURPOSE = "is_has_purpose"//是否已填写学习目的
        const val IS_VIP = "is_vip"//是否vip用户 1:是vip，0非vip
        const val DAILY_FREE_VIDEOS = "daily_free_videos"//每天可以学习的免费视频数量
        const val TOTAL_TIMES = "total_times"//每天最多允许的跟读次数
        const val TIMES = "times"//今天对于某条语音的跟读次数
        const val ACCESS_TOKEN = "access_token"//token
        const val USER_NO = "user_no"//用户编号
        const val DEVICE_ID = "device_id"
        const val CHANNEL_ID = "channel_id"
        const val ANALYSIS_ID = "analysis_id"
        const val HOME_REFRESH_TIME = "home_refresh_time"
        const val IS_TIPS_SHOW = "is_tips_show"
        const val SCORE_SLACK = "score_slack"
        const val IS_OPEN_SUBTITLE_ANSWER = "is_open_subtitle_answer"//是否要打开对话字幕的答案显示（默认关闭）
        const val LONG_VIDEO_SUBTITLE_LANGUAGE = "long_video_subtitle_language"//长视频的字幕显示语言
        const val CHOICE_ANSWER_TIPS_TIMES = "choice_answer_tips_times"//选句子练习的提示次数
        const val SK_ENGINE_TYPE = "sk_engine_type" //思考易引擎的type
        const val FEEDBACK_ADDRESS = "feedback_address"//反馈地址
        const val REFRESH_TOKEN = "refresh_token"//刷新token
        const val IS_AGREE_PRIVACY_AGREEMENT = "is_agree_privacy_agreement"//是否同意隐私协议
        const val KEY_PRE_UPDATE_TIME = "key_pre_update_time"//上次弹出更新弹窗的时间
        const val SPOKEN_RECORD_TIMES = "spoken_record_times"//口语训练的训练次数（给弹窗提醒设置的，每五次提醒评论一次）
        const val EVENT_SESSION_ID = "event_session_id"//事件的session id
        const val LOGIN_MOBILE = "login_mobile"//登录的手机号
        const val REPORT_INTENSIVE_LISTENING = "report_intensive_listening"//汇报日志通知
        const val VIDEO_GROUP_ID = "video_group_id"
        const val VOCABULARY_GROUP_ID = "vocabulary_group_id"
        const val VIDEO_SPEED = "video_speed" //视频音频续播的倍速
        const val VIDEO_LOOP_COUNT = "video_loop_count"//视频音频跟读循环次数
        const val VIDEO_INTERVAL_TIME = "video_interval_time"//视频音频跟读播放时间间隔
        const val IS_SUBTITLE_OPEN = "is_subtitle_open"//词书长难句是否开启字幕打开情况
        const val VOCABULARY_SORT = "vocabulary_sort"//词书排序
        const val COLLECT_VIDEO_SORT = "collect_video_sort"//列表的排序
        const val LEARNING_LANGUAGE = "learning_language"//学习语言（默认英语，可选日语）
        /**
         * Has the same description as DAILY_FREE_VIDEOS but a different string, so the two are
         * separate values and writing one never updates the other.
         */
        const val TODAY_FREE_VIDEOS = "today_free_videos"//每天可以学习的免费视频数量
        /**
         * From here on most strings are camelCase without a key_ prefix, even though the constant
         * names start with KEY_. The exceptions keep snake_case: is_pad, key_clip_board_value,
         * key_word_book_share_code and sk_is_init_offline.
         */
        const val KEY_RECITE_WORD_SHOW_CHINESE = "reciteWordShowChinese" //背单词是否显示答案

        const val KEY_WORD_SPLIT_TYPE = "wordSplitType" //词书的列表拆分类型
        const val KEY_STUDY_STEP_OVER =
            "wordStudyStepOver" //单词学习不进行学习步骤（看单词->中译英选择->默写单词）
        const val KEY_WORD_DETAIL_AUTO_SPEAK = "wordDetailAutoSpeak" //词书的细节进入之后是否自动播放声音
        const val KEY_SPELL_AUTO_SPEAK = "spellAutoSpeak" //拼写汉字练习是否自动播放
        const val KEY_WORD_SPLIT_AUDIO = "wordSplitAudio" //词书是否自动播放单词发音
        const val KEY_SPELL_SHOW_PHONETIC = "spellShowPhonetic" //拼写汉字练习时显示音标
        const val KEY_SPELL_SHOW_EXPLAIN = "spellShowExplain" //拼写汉字练习时显示释义

        /**
         * The stored string is "isIpaUK", which does not follow the constant name. Code that reads
         * or writes this entry has to go through KEY_IPA_TYPE to get that exact string.
         */
        const val KEY_IPA_TYPE = "isIpaUK"
        const val KEY_BOOK_LOOP_PLAY = "bookLoopPlay" //课本循环播放的模式
        /**
         * For example, a stored 2000 is a two-second wait.
         */
        const val KEY_BOOK_LOOP_WAIT_TIME = "bookLoopWaitTime" //课本循环播放每一条音频下方的等待时间 (ms)
        const val KEY_BOOK_LOOP_TIMES = "bookLoopTimes" //课本循环播放重复次数
        const val KEY_AUDIO_PLAY_SPEED = "audioPlaySpeed" //音频播放播放速度
        const val KEY_CASE_SENSITIVE = "caseSensitive" //拼写是否区分大小写（默认不区分）
        const val KEY_STORY_EXIT_IGNORE = "storyExitIgnore" //短故事退出时不提示
        const val KEY_WALK_MAN_EXIT_IGNORE = "walkManExitIgnore" //随身听退出时不提示
        const val KEY_SPECIAL_PRACTICE_LISTEN_TYPE = "specialPracticeListenType" //专项训练中的听力类型
        const val KEY_SPECIAL_PRACTICE_EXIT_IGNORE = "specialPracticeExitIgnore" //专项训练退出时不提示

        const val KEY_SHOW_EN_EXPLAIN = "showEnExplain" //课本显示英文注释
        const val KEY_PLAY_CHINESE = "playChinese" //课本播放中文

        const val KEY_IPA_HAS_SHOW_GUIDE = "ipaHasShowGuide" //发音音标引导弹窗是否显示过
        const val KEY_FONT_SIZE_TYPE = "fontSizeType" //文章段落字体大小(1: 小，2: 标准，3: 大，4：超大)
        /**
         * Sizes run from 1 to 5 here but only from 1 to 4 for KEY_FONT_SIZE_TYPE. So 5 is valid
         * for word lists but has no meaning for paragraph text, and code sharing one size mapping
         * must handle both ranges.
         */
        const val KEY_WORDS_FONT_SIZE_TYPE = "wordsFontSizeType" //单词列表字体大小(1: 小，2: 标准，3: 大，4：超大, 5: 特大)

        const val KEY_SENTENCE_HIGH_LIGHT_VOWEL = "sentenceHighlightVowel" //句型训练 挖空单词强调元音
        const val KEY_SENTENCE_TRAIN_SHOW_IMAGE = "sentenceTrainShowImage" //句型训练 句子下显示图片

        const val KEY_HAS_SHOW_STUDY_PRACTICE_GUIDE = "hasShowStudyPracticeGuide" //加载学习练习引导弹窗
        /**
         * This flag and the six below are independent entries, one per practice step, so skipping
         * one step leaves the others as they were. Note that "skipRead" and "skipReadAndRecord"
         * share a prefix but are distinct keys, because matching is exact.
         */
        const val KEY_PRACTICE_SKIP_SELECT = "skipSelect" //选句子练习 跳过
        const val KEY_PRACTICE_SKIP_WRITE = "skipWrite" //写句子练习 跳过
        const val KEY_PRACTICE_SKIP_SPLIT = "skipSplit" //分词连词练习 跳过
        const val KEY_PRACTICE_SKIP_STUDY = "skipStudy" //学习句型语法 跳过
        const val KEY_PRACTICE_SKIP_READ = "skipRead" //阅读串讲 跳过
        const val KEY_SKIP_READ_AND_RECORD = "skipReadAndRecord" //读句子或视频配音 跳过
        const val KEY_SKIP_LESSON_TEXT_WRITE = "skipLessonTextWrite" //打字练习 跳过
        const val KEY_REQUEST_ID = "requestId"
        const val KEY_USE_PENCIL = "usePencil" //使用电子笔
        const val KEY_USE_NEW_STUDY_MODULE = "useNewStudyModule"

        const val KEY_USER_SYSTEM_KEYBOARD = "useSystemKeyboard" //使用系统键盘
        const val KEY_HIDDEN_WORD_VIDEO = "hiddentWordVideo" //隐藏词书视频
        const val KEY_IS_PAD = "is_pad"
        const val KEY_PAD_STUDY_SPLIT_SCREEN = "padStudySplitScreen"
        const val KEY_EN_EXPLAIN_PRACTICE = "enExplainPractice" // 是否开启英文注释跟读练习
        /**
         * The KEY_ here is part of "keyboard", as the string "keyboardEffect" shows; it is not the
         * naming prefix used by the other constants.
         */
        const val KEY_BOARD_EFFECT = "keyboardEffect" //键盘效果
        const val KEY_CLIP_BOARD_VALUE = "key_clip_board_value" //剪贴板内容
        const val KEY_IS_HIDDEN_PHONETIC = "isHiddenPhonetic" //句型训练是否隐藏音标
        const val KEY_NATURE_SPELL = "natureSpell" //自然拼读
        const val KEY_SPELL_CHECK_SPLIT_BY_SPACE = "spellCheckSplitBySpace" //默写拼写是否区分空格分隔
        const val KEY_WORD_BOOK_SHARE_CODE = "key_word_book_share_code" //词书分享码
        const val SK_IS_INIT_OFFLINE = "sk_is_init_offline" //是否使用离线初始化模式
    }
}

/*
 * Defines the shared string keys that screens use to put and read Intent extras, plus extension
 * functions that read a value back from several places. Each reader first checks the Intent's own
 * extra, then falls back to a Bundle stored under "options", which the code's comments attribute
 * to Uniapp. The string and integer readers also try the query string of the data URI when the
 * action is ACTION_VIEW. Keys only match if the writer and the reader use the same string, so the
 * value matters more than the constant's name.
 */
package com.zalravia.common.config

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils

import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity

import java.io.Serializable

const val SK_ENGINE_APPKEY = "YOUR_SK_ENGINE_APPKEY" //快速认证,用户登录功能
const val SK_ENGINE_APPSECRET = "YOUR_SK_ENGINE_APPSECRET"

val INTENTKEY_NEEDGOHOME = "needgohome"//返回首页
val INTENTKEY_NEDDRECORD = "needRecord"//是否启动录音
val INTENTKEY_FROM_COMMENT = "from_comment"//是否从评论界面过来的

val INTENTKEY_MOUDLENAME = "moduleName"//模块名称
val INTENTKEY_MOUDLENO = "moduleNo"//模块id
val INTENTKEY_CLASSIFYNO = "classifyNo"//课程分类
val INTENTKEY_STUDYDATE = "studyDate"//学习日期
val INTENTKEY_SPEED = "speed"//播放速度
val INTENTKEY_USERCHOOSE = "user_choose"//用户选择
val INTENTKEY_SHOWPOP = "showpop"//显示pop
val INTENTKEY_ISVIP = "isVip"//是否vip
val INTENTKEY_PROGRAMNO = "programNo"////项目id
val INTENTKEY_PART_NOs = "partNos"//部门多id
val INTENTKEY_USER_NO = "userNO"//userNO
val INTENTKEY_STATUS = "status"//状态
/**
 * Holds the same string as INTENT_KEY_ROUTE_TYPE, so both constants read and write one extra slot.
 */
val INTENTKEY_TYPE = "type"
val INTENTKEY_FLUTTER_ARGS = "flutterArgs"
val INTENTKEY_FLUTTER_ROUTE = "flutterRoute"
val INTENTKEY_SCHEME_ROUTE = "route"
val INTENTKEY_PARAM = "params"

//image/pdf
val INTENTKEY_FileName = "filename"//文件名称
val INTENTKEY_PREFIX = "prefix"

//h5地址
val INTENTKEY_URL = "url"

//h5地址
val INTENTKEY_URL2 = "jumpUrl2"

//u3D视频的参数
val INTENTKEY_UNIT_NO = "unitNo"
val INTENTKEY_UNITID = "unitId"
val INTENTKEY_PARTKEY = "partKey"
val INTENTKEY_UNIT_TYPE = "unitNoType"
val INTENTKEY_COURSE_NO = "courseNo"
val INTENTKEY_UNIT_RESOURCE_Version = "resouceVersion"
val INTENTKEY_WEB_VIP_SOURCE = "web_source"

//视频的参数
val INTENTKEY_COURSE_TYPE = "course_type"
val INTENTKEY_VIDEO_URL = "videoUrl"

val INTENT_DB_ID = "datebaseid"
val INTENT_COVER_URL = "coverUrl"

//UGC
val INTENTKEY_IS_UGC = "key_is_ugc"

//mtm
val INTENTKEY_POSITION = "position"
val INTENTKEY_PART_NO = "partNo"
val INTENTKEY_PART_CN_NAMES = "partNameCnList"
val INTENTKEY_PART_EN_NAMES = "partNameEnList"
val INTENTKEY_PART_KEY_NAMES = "partKeyNames"

//challenge-map
val INTENTKEY_MAPPARAM = "map_params"
val INTENTKEY_Web_TAG = "webview_tag"

//magazine
val INTENTKEY_POSITION_Mine = "position_mine"

//电子教材 素材
val INTENT_MATERIAL_LEVEL = "materialLevel"
/**
 * Same strings as INTENTKEY_MOUDLENO and INTENTKEY_CLASSIFYNO, so material screens and module
 * screens share these extras.
 */
val INTENT_MATERIAL_MOUDLENO = "moduleNo"
val INTENT_MATERIAL_MATERIANO = "materialNo"
val INTENT_MATERIAL_WORKNO = "workNo"
val INTENT_MATERIAL_CLASSIFYNO = "classifyNo"
val INTENT_MATERIAL_ORDERTYPE = "orderType"

/*系统推送*/
val INTENTKEY_SYS_TERMID = "termId"
val INTENTKEY_SYS_RECORDID = "recordId"
val INTENTKEY_SYS_TASKID = "taskId"
val INTENTKEY_SYS_FORMPUSH = "mFromMsgFlag"//1-fromNotice, 2-fromJpush, 3-fromTask
val INTENTKEY_SYS_OPENSATUS = "openStatus"//1、表示去听课，2表示去打卡  3 去完成任务

val INTENTKEY_SHARE_CODE = "shareCode"

//申请证书
val INTENTKEY_SYS_VALIDITY = "validity"//有效期


/*LiveBroadcastFragment 传递值*/
const val INTENTKEY_RADIONO = "radioNo"//电台编号
const val INTENTKEY_RADIONO_LIST = "radioNoList"//电台编号list
val INTENTKEY_LOGIN_TYPE = "login_type"

val INTENTKEY_REQUEST_LOGIN = "isNetRequestLogin"//网络请求重新登陆失败后通知重新登陆

const val HAS_NATIVE_ENGINE = "HAS_NATIVE_ENGINE"
const val INTENT_KEY_ROUTE_TYPE = "type"


/*支付*/
val INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP = "isSwitchUserAccount"  //是否从用户切换账户到购买VIP时的支付

val INTENTKEY_ALI_MOBILE_AVAILABLE = "aliMobileLoginAvailable"

//attachments
val IntentKey_IsFromUserLevel = "IsFromUserLevel"
val IntentKey_UserLavel = "IntentKey_UserLavel"
val IntentKey_PartTotal = "IntentKey_PartTotal"
val IntentKey_PartPosition = "IntentKey_PartPosition"
val IntentKey_ToppicTotal = "toppictotal"
val IntentKey_ToppicPosition = "toppicposition"
val IntentKey_CUSTOM_CANBACK = "IntentKey_canback"//自定义是否l可返回
val IntentKey_isSUCC = "IntentKey_succ"//eye和voice是否成功过
val IntentKey_ItemScore = "IntentKey_ItemScore"//item 评分
// The same keys under the spellings some callers import; JvmName keeps their getters apart.
@get:JvmName("intentKeyLower_IsFromUserLevel") val intentKey_IsFromUserLevel get() = IntentKey_IsFromUserLevel
@get:JvmName("intentKeyLower_UserLavel") val intentKey_UserLavel get() = IntentKey_UserLavel
@get:JvmName("intentKeyLower_ItemScore") val intentKey_ItemScore get() = IntentKey_ItemScore
@get:JvmName("intentKeyLower_PartTotal") val intentKey_PartTotal get() = IntentKey_PartTotal
@get:JvmName("intentKeyLower_PartPosition") val intentKey_PartPosition get() = IntentKey_PartPosition
@get:JvmName("intentKeyLower_ToppicTotal") val intentKey_ToppicTotal get() = IntentKey_ToppicTotal
@get:JvmName("intentKeyLower_ToppicPosition") val intentKey_ToppicPosition get() = IntentKey_ToppicPosition
@get:JvmName("intentKeyLower_CUSTOM_CANBACK") val intentKey_CUSTOM_CANBACK get() = IntentKey_CUSTOM_CANBACK
/**
 * A plain function with this name would have the same JVM signature as the getter of
 * IntentKey_UserLavel, so JvmName gives it a different one.
 */
@JvmName("intentKeyFun_UserLavel") fun getIntentKey_UserLavel() = IntentKey_UserLavel


/**
 * @Description 社区模块
 */
val INTENTKEY_COMMUNITY_DETAIL_TOPICID = "topicId"

val INTENTKEY_TITLE = "title"
val INTENTKEY_SHOWJUMP = "showJump"
val INTENTKEY_SHOW_NOTE = "showNote"


/**
 * @Description  闪卡
 */
val INTENTKEY_ROUTE_FILENAME = "fileNameStr"

/**
 * The two ids are different strings, so each engine id maps to its own entry wherever ids are used
 * as lookup keys.
 */
val ENGINE_ID = "com_zalravia_flipped_flutter_engine"
val YINBIAO_ENGINE_ID = "com_zalravia_flipped_yinbiao_flutter_engine"
/**
 * These are var, so any caller can reassign them at runtime, and every later read sees the new
 * key.
 */
var EXTRA_DESTROY_ENGINE_WITH_ACTIVITY: String =
        "destroy_engine_with_activity"
var EXTRA_CACHED_ENGINE_ID: String = "cached_engine_id"
var EXTRA_INITIAL_ROUTE: String = "initial_route"

fun Intent.getIntentStingValue(key: String): String {
    var value: String? = ""
    value = if (TextUtils.isEmpty(getStringExtra(key))) {
        val bundle =
                getBundleExtra("options") //获取Uniapp的Bundle
        bundle?.getString(key, "")
    } else {
        getStringExtra(key)
    }
    if (TextUtils.isEmpty(value) && Intent.ACTION_VIEW == action) {
        value = getData()?.getQueryParameter(key)
    }
    // If all three sources come up empty, the caller gets "" instead of null.
    return value ?: ""
}

//获取Int类型的值
fun Intent.getIntentIntegerValue(key: String): Int {
    // -1 marks a missing value, so an extra that really holds -1 also falls through to the Bundle
    // and the URI.
    var value = -1
    value = getIntExtra(key, -1)

    if (value == -1) {

        val bundle =
                getBundleExtra("options") //获取Uniapp的Bundle

        // The Bundle stores numbers as strings, so "5" becomes 5, and a missing key gives the
        // default "-1", which parses to -1.
        val strValue =
                bundle?.getString(key, "-1")

        value = strValue?.let {
            try {
                strValue.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                -1
            }
        } ?: -1
    }

    // The URI is checked only for ACTION_VIEW Intents, so other actions stop at the Bundle result.
    if (value == -1 && Intent.ACTION_VIEW == action) {
        value = this.data?.getQueryParameter(key)?.let {
            try {
                Integer.valueOf(it)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                -1
            }
        } ?: -1
    }
    return value
}

//获取Boolean类型的值
fun Intent.getIntentBooleanValue(key: String): Boolean {
    // false also stands for a missing value, so an explicit false extra still goes on to check the
    // Bundle. Unlike the string and integer readers, this one does not look at the URI.
    var value = false
    value = getBooleanExtra(key, false)
    if (!value) {
        val bundle =
                getBundleExtra("options") //获取Uniapp的Bundle
        val mBoolean =
                bundle?.getString(key, "false")
        // String.toBoolean gives true only for "true" in any letter case. Anything else, such as
        // "1" or "yes", gives false.
        value = mBoolean?.toBoolean() ?: false
    }
    return value
}


/**
 * Returns the direct extra if it is present, otherwise the "options" Bundle's entry, and null when
 * neither has the key.
 */
fun Intent.getIntentSerializableValue(key: String): Serializable? {
    return getSerializableExtra(key) ?: (getBundleExtra("options")
//获取Uniapp的Bundle
            ?.getSerializable(key))
}

fun Intent.getIntentParcelableValue(key: String): Parcelable? {
    // Both reads use Parcelable as the type argument, whatever the key.
    return getParcelableExtra<Parcelable>(key) ?: (getBundleExtra("options")
//获取Uniapp的Bundle
            ?.getParcelable<Parcelable>(key))
}

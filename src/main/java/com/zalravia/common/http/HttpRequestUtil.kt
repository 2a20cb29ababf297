/*
 * Builds the parts of outgoing HTTP requests: a header map, a common parameter map, JSON bodies
 * and signed multipart upload bodies. Both maps read device and app data from DeviceUtil and user
 * data from shared preferences and DBUtil. Most string values pass through getOkHttp3HeadValue so
 * they can be used as header values. The caller supplies sign and timestamp, and the maps only
 * copy them in. File uploads compute their own sign from the file content and
 * NetWorkConfig.uploadMd5Key.
 */
package com.zalravia.common.http

import android.util.Base64

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.CommonApplication
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.filterEmoji

import java.io.File
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object HttpRequestUtil {

    /**
     * http请求头部信息
     * @return
     */
    fun getHttpHeades(sign: String? = "", timestamp: String? = "", contentType: String? = "application/json", isNeedDeviceId: Boolean? = true): HashMap<String, Any?> {

        // Holds the user's identity and purpose labels from shared preferences, which are
        // serialized into the Universal-Ext header below.
        var object_ = JSONObject()
        object_["identity"] = SharedPreferencesUtils.getString(CommonApplication.applicationContext, SharedPreferencesUtils.SP_KEY_USER_LABLE_IDENTITY, "")
        object_["purpose"] = SharedPreferencesUtils.getString(CommonApplication.applicationContext, SharedPreferencesUtils.SP_KEY_USER_LABLE_GOAL, "")
        var hashMap = HashMap<String, Any?>()
        hashMap["deviceType"] = if (DeviceUtil.isRealPad(CommonApplication.applicationContext)) {
            "Pad"
        } else {
            "Android"
        }
        hashMap["build"] = getOkHttp3HeadValue(DeviceUtil.getVersionCode(CommonApplication.applicationContext)) //app build值
        hashMap["version"] = getOkHttp3HeadValue(DeviceUtil.getVersionName(CommonApplication.applicationContext))   //app version值
        hashMap["appId"] = getOkHttp3HeadValue(DeviceUtil.getApplicationId(CommonApplication.applicationContext))
        hashMap["Client-Type"] = "android"
        hashMap["clientType"] = "android"
        // A meta-data value is stored without checking; only the fallback for a missing
        // TD_CHANNEL_ID goes through the sanitizer.
        hashMap["channel"] = DeviceUtil.getAppMetaData(CommonApplication.applicationContext, "TD_CHANNEL_ID") ?: getOkHttp3HeadValue("")
        // The defaults are empty strings, but an explicit null for sign, timestamp or contentType
        // throws at its !!. timestamp and contentType are stored without sanitizing.
        hashMap["sign"] = getOkHttp3HeadValue(sign!!)
        hashMap["timestamp"] = timestamp!!
        hashMap.put("debug", "false")
        hashMap["osVersion"] = getOkHttp3HeadValue(DeviceUtil.getBuildVersion()) //手机系统版本值
        hashMap["osModel"] = getOkHttp3HeadValue(DeviceUtil.getPhoneModel()) //手机型号
        hashMap["osBrand"] = getOkHttp3HeadValue(DeviceUtil.getPhoneBrand()) //手机品牌
        // Compared with true, so a null flag leaves deviceId out just as false does.
        if (isNeedDeviceId == true) {
            hashMap["deviceId"] = getOkHttp3HeadValue(XKeyValue.getString("device_id")) //设备Id值
        }
        hashMap["Content-Type"] = contentType!!
        hashMap["Authorization"] = getOkHttp3HeadValue(DBUtil.getPresentCustomDB()?.accessToken ?: "")
        // NO_WRAP keeps line breaks out of the header value. Base64 output is ASCII, so it passes
        // the character check even when the labels hold Chinese text.
        hashMap["Universal-Ext"] = getOkHttp3HeadValue(Base64.encodeToString(object_.toString().toByteArray(), Base64.NO_WRAP).trim())
        return hashMap
    }

    /**
     * 公共请求参数信息
     * @return
     */
    fun getElriVioCommparams(sign: String, timestamp: String): HashMap<String, Any?> {

        // Carries the same device fields as the headers, but under other keys (app_id, os) and
        // without user labels, device id or token; isVIP is the integer 1 or 0 from
        // DBUtil.isLanrenVip.
        var hashMap = HashMap<String, Any?>()

        hashMap["build"] = getOkHttp3HeadValue(DeviceUtil.getVersionCode(CommonApplication.applicationContext))
        hashMap["version"] = getOkHttp3HeadValue(DeviceUtil.getVersionName(CommonApplication.applicationContext))
        hashMap["app_id"] = getOkHttp3HeadValue(DeviceUtil.getApplicationId(CommonApplication.applicationContext))
        hashMap["os"] = "android"
        hashMap["channel"] = DeviceUtil.getAppMetaData(CommonApplication.applicationContext, "TD_CHANNEL_ID") ?: getOkHttp3HeadValue("")
        hashMap["sign"] = getOkHttp3HeadValue(sign)
        hashMap["timestamp"] = timestamp
        hashMap["isVIP"] = if (DBUtil.isLanrenVip()) {
            1
        } else {
            0
        }

        return hashMap
    }

    /**
     * 填充json解析参数Body
     * @param params
     * @return
     */
    fun getRequestBodyForJson(params: JSONObject): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString())
    }

    /**
     * 空请求
     * @return
     */
    fun emptyRequestBody(): RequestBody {
        // Sends the text of a new empty JSONObject rather than a zero-length body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject().toJSONString())
    }


    /**
     * 填充请求json解析参数Body
     * @param params
     * @return
     */
    fun getCommonRequestBodyForJson(params: JSONObject): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString())
    }

    /**
     * 填充文件Body
     * @param file
     * @return
     */
    fun getRequestBodyForFile(file: File): RequestBody {
        //文件的md5加密转成sign
        val encryptToMD5 = MD5Utils.encryptToMD5(FileUtil.getFileMD5(file).lowercase(Locale.ROOT) + NetWorkConfig.uploadMd5Key)
        val mediaType = MediaType.parse("multipart/form-data")
        // The file goes into form field file under its own name.
        val image: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(mediaType, file))
        val mapParams: MutableMap<String, String> = HashMap()
        // The sign hashes the file's MD5, lowercased with Locale.ROOT so the device locale cannot
        // change it, joined to uploadMd5Key. A changed file or a changed key gives a different
        // sign.
        mapParams["sign"] = encryptToMD5
        val builder = MultipartBody.Builder()
        builder.addPart(image)
        // map is used only for its side effect: it adds each entry, here just sign, as a form
        // field after the file part.
        mapParams.map { entrySet -> builder.addFormDataPart(entrySet.key, entrySet.value) }

        return builder.build()
    }

    /**
     * Same as the one-argument overload, except that fileName replaces file.name in the part
     * header; the sign still comes from the file's contents, not from the name.
     */
    fun getRequestBodyForFile(file: File, fileName: String): RequestBody {
        //文件的md5加密转成sign
        val encryptToMD5 = MD5Utils.encryptToMD5(FileUtil.getFileMD5(file).lowercase(Locale.ROOT) + NetWorkConfig.uploadMd5Key)
        val mediaType = MediaType.parse("multipart/form-data")
        val image: MultipartBody.Part = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(mediaType, file))
        val mapParams: MutableMap<String, String> = HashMap()
        mapParams["sign"] = encryptToMD5
        val builder = MultipartBody.Builder()
        builder.addPart(image)
        mapParams.map { entrySet -> builder.addFormDataPart(entrySet.key, entrySet.value) }

        return builder.build()
    }

    /**
     * Okhttp3的head传值不允许有特殊字符
     * 所以处理head值可能存在非法字符的情况，如存在非法字符则用formatError替代
     *
     * @param headValueStr
     * @return
     */
    private fun getOkHttp3HeadValue(headValueStr: String): String {
        val stringLength: Int = headValueStr.length
        var valueStr = headValueStr
        // The loop does not stop at the first bad character. Tab is allowed, but any other control
        // character, or any char at or above 0x7f (which covers all non-ASCII text), turns the
        // whole value into formatError. For example, a model of Pixel 7 passes unchanged, while
        // one containing Chinese characters becomes formatError before filterEmoji runs.
        for (x in 0 until stringLength) {
            val c: Char = headValueStr[x]
            if (c <= 0x1f.toChar() && c != '\t' || c >= 0x7f.toChar()) {
                valueStr = "formatError"
            }
        }
        return filterEmoji(valueStr)
    }
}

/*
 * Collects stateless helpers the app calls directly: clipboard copy, hex encoding and decoding of
 * byte arrays, version name and manifest meta-data lookup, format checks on ID-card numbers, phone
 * numbers, e-mail addresses and numeric strings, lenient string-to-number parsing, and checks on
 * installed apps and the foreground task. The parse methods rely on isNumeric, IsFloat and
 * IsDouble to decide whether a conversion is attempted at all, falling back to zero otherwise.
 * openApp relies on isInstalled to choose between launching an app and opening its store page.
 * Methods without a context argument take the application context from CommonApplication.
 */
package com.zalravia.common.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import com.zalravia.common.CommonApplication
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

object AppUtil {
    /**
     * 将字符串复制到剪贴板
     */
    fun putStringToClipboard(context: Activity, content: String) {
        // The clip is stored under the label "text"; setPrimaryClip replaces whatever the
        // clipboard held before.
        var clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        var clip: ClipData = ClipData.newPlainText("text", content)
        //把剪贴数据集设置（复制）到剪贴版
        clipboard.setPrimaryClip(clip)
    }

    fun getAppShortName() = "Lanren"

    /**
     * 字节数组转十六进制
     *
     * @param bArray
     * @return
     */
    fun bytesToHexString(bArray: ByteArray?): String? {
        // Null input gives null and an empty array gives an empty string, so callers can tell the
        // two apart.
        if (bArray == null) {
            return null
        }
        if (bArray.size == 0) {
            return ""
        }
        val sb = StringBuffer(bArray.size)
        var sTemp: String
        for (i in bArray.indices) {
            // Masking with 0xFF turns the signed byte into 0..255 before formatting, e.g. byte -1
            // becomes 255 and prints as "ff" rather than "ffffffff".
            sTemp = Integer.toHexString(0xFF and bArray[i].toInt())
            // A single hex digit gets a leading zero so every byte takes two characters, e.g. 10
            // gives "a" and is written "0A"; upper case output is what hexStringToBytes accepts.
            if (sTemp.length < 2) {
                sb.append(0)
            }
            sb.append(sTemp.uppercase(Locale.getDefault()))
        }
        return sb.toString()
    }

    /**
     * 十六进制转字节数组（仅支持大写十六进制字符）
     * @param hexString 十六进制字符串
     * @return 字节数组，格式不合法时返回 null
     */
    fun hexStringToBytes(hexString: String): ByteArray? {
        // Odd length returns null before any parsing; an empty string passes and yields an empty
        // array.
        if (hexString.length % 2 != 0) {
            return null
        }
        val bytes = ByteArray(hexString.length / 2)
        var high: Int
        var low: Int
        var i = 0
        while (i < hexString.length) {
            high = hexString[i].code
            if (high >= '0'.code && high <= '9'.code) {
                high -= '0'.code
            } else if (high >= 'A'.code && high <= 'F'.code) {
                // Subtracting 'A' - 10 maps 'A'..'F' to 10..15, e.g. 'F' (70) minus 55 gives 15;
                // lowercase letters reach the else branch and make the whole call return null.
                high -= 'A'.code - 10
            } else {
                return null
            }
            low = hexString[i + 1].code
            if (low >= '0'.code && low <= '9'.code) {
                low -= '0'.code
            } else if (low >= 'A'.code && low <= 'F'.code) {
                low -= 'A'.code - 10
            } else {
                return null
            }
            // Example: "1F" gives 1 * 16 + 15 = 31; "FF" gives 255, which toByte stores as -1.
            bytes[i / 2] = (high * 16 + low).toByte()
            i += 2
        }
        return bytes
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(context: Context): String? {
        val pm: PackageManager = context.packageManager
        // A missing package throws NameNotFoundException to the caller, and versionName is null
        // when the manifest sets none.
        val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppMetaData(context: Context, key: String): String {
        if (TextUtils.isEmpty(key)) {
            return ""
        }
        var resultData = ""
        val packageInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName,
                        PackageManager.GET_META_DATA)
        // GET_META_DATA is needed for metaData to be filled; with no meta-data block or no such
        // key the result stays "", and values of any type come back through toString.
        if (packageInfo.metaData != null) {
            val metaData: Any? = packageInfo.metaData.get(key)
            if (metaData != null) {
                resultData = metaData.toString()
            }
        }
        return resultData
    }

    /**
     * 获取当前系统时间
     *
     * @param formatStr
     * @return
     */
    fun getCurrentDateTime(formatStr: String): String {
        val t: Long = System.currentTimeMillis()
        // The pattern comes from the caller and an invalid one makes SimpleDateFormat throw
        // IllegalArgumentException; Locale.CHINA only affects localized fields such as month or
        // weekday names.
        return SimpleDateFormat(formatStr, Locale.CHINA).format(t).toString()
    }

    fun getDeviceId(context: Context): String? {
        return "123456"
    }

    /**
     * 验证身份证号
     *
     * @param name
     * @return
     */
    fun checkIdCard(name: String): Boolean {
        // Seventeen digits, then a final digit or the check letter X, in either case.
        val regex = "^\\d{17}[\\dXx]$"
        // matches needs the whole string to fit, so surrounding spaces fail; only length and
        // character classes are checked.
        return name.matches(regex.toRegex())
    }

    fun isMobileNO(mobiles: String): Boolean {
        // Accepts exactly 11 digits starting with 1, while the lookahead rejects the all-ones
        // string: "13800000000" passes, "11111111111" and "23800000000" fail.
        val p = "^(?!1{11})1[0-9]{10}$"
        val m = Pattern.compile(p)
        val num = m.matcher(mobiles)
        return num.matches()
    }

    fun checkEmailAddress(emailAddress: String): Boolean {
        // The local part allows only letters, digits, '_' and '-', so a dot before '@' fails; the
        // domain is dot-ended labels or a bracketed first three IPv4 octets, then a 2 to 4 letter
        // or 1 to 3 digit last part and an optional ']'.
        val pattern = "^([a-zA-Z0-9_\\-]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
        return Pattern.compile(pattern).matcher(emailAddress).matches()
    }

    fun parseLong(value: String?): Long {
        // Only unsigned digit strings are converted: "-5" or "1.0" return 0, while digits past
        // Long.MAX_VALUE pass isNumeric and make toLong throw NumberFormatException.
        return if (value != null && "" != value && isNumeric(value)) {
            value.toLong()
        } else {
            0
        }
    }

    fun parseFloat(value: String?): Float {
        return if (!TextUtils.isEmpty(value)) {
            // IsFloat needs a nonzero digit and no sign, so "0.0" and "-1.5" both return 0f.
            if (isNumeric(value!!) || IsFloat(value)) {
                value.toFloat()
            } else {
                0f
            }
        } else {
            0f
        }
    }

    fun parseDouble(value: String?): Double {
        return if (!TextUtils.isEmpty(value)) {
            // IsDouble also allows a sign and a bare leading or trailing dot, e.g. "-.5" becomes
            // -0.5 and "3." becomes 3.0; anything else returns 0.0.
            if (isNumeric(value!!) || IsDouble(value)) {
                value.toDouble()
            } else {
                0.0
            }
        } else {
            0.0
        }
    }

    fun parseInt(value: String?): Int {
        return if (!TextUtils.isEmpty(value)) {
            // Digit strings beyond Int.MAX_VALUE, e.g. "3000000000", pass isNumeric and make toInt
            // throw NumberFormatException.
            if (isNumeric(value!!)) {
                value.toInt()
            } else {
                0
            }
        } else {
            0
        }
    }

    /**
     * 判断是否只由数字组成
     */
    fun isNumeric(str: String): Boolean {
        // The star lets the empty string match, which is why the parse methods check emptiness
        // first.
        val pattern = Pattern.compile("^[0-9]*$")
        return pattern.matcher(str).matches()
    }

    /**
     * 校验Float型
     * @param str 原串
     * @return 是否合法
     */
    fun IsFloat(str: String): Boolean {
        // Every branch needs at least one digit 1-9, so "0", "0.0" and "00" fail, as does any
        // sign.
        val pattern = Pattern
                .compile("^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$")
        return pattern.matcher(str).matches()
    }

    /**
     * 校验double型
     * @param str 原串
     * @return 是否合法
     */
    fun IsDouble(str: String): Boolean {
        // "1.", ".5" and "+2" match; ".", "1e5" and "1,5" do not.
        val pattern = Pattern.compile("^[+-]?(\\d+[.]?\\d*|[.]\\d+)$")
        return pattern.matcher(str).matches()
    }

    /**
     * 判断app是否安装
     *
     * @param context
     * @return
     */
    fun checkAppInstalled(context: Context, pkg: String, cls: String): Boolean {
        val pm: PackageManager = context.packageManager
        val it = Intent()
        it.setComponent(ComponentName(pkg, cls))
        val resolveInfo: List<ResolveInfo> = pm
                .queryIntentActivities(it, PackageManager.MATCH_ALL)
        // The intent names one explicit activity, so this is true only when that exact class
        // resolves; MATCH_ALL keeps normally filtered activities in the result.
        return resolveInfo.size > 0
    }

    //app是否已安装


    fun isInstalled(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        val pName: MutableList<String> = ArrayList()
        for (i in 0 until pinfo.size) {
            val pn: String = pinfo[i].packageName
            pName.add(pn)
        }
        return pName.contains(packageName)
    }


    //跳转到应用

    fun openApp(context: Activity, packageName: String) {
        if (isInstalled(context, packageName)) {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                // A negative request code makes startActivityForResult act like startActivity, so
                // no result is delivered back.
                context.startActivityForResult(intent, -1)
            }
        } else {
            // When the package is missing, a market URI is viewed instead; startActivity throws
            // ActivityNotFoundException if nothing handles it.
            var uri: Uri = Uri.parse("market://details?id=$packageName")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun getChannelId() : String {
        // Reads the TD_CHANNEL_ID meta-data through DeviceUtil rather than this object's
        // getAppMetaData.
        return DeviceUtil.getAppMetaData(CommonApplication.applicationContext, "TD_CHANNEL_ID")
    }

    /**
     * 判断是否含有汉字
     * @param str
     * @return
     */
    fun isChinese(str: String): Boolean {
        // Each character is tested alone against U+4E00 to U+9FA5; the first hit returns true and
        // an empty string returns false.
        val pattern = Pattern.compile("[\\u4e00-\\u9fa5]+")
        for (i in 0 until str.length) {
            val matcher = pattern.matcher(str[i].toString() + "")
            if (matcher.matches()) {
                return true
            }
        }
        return false
    }

    fun isEnglish(charaString: String): Boolean {
        // The star makes an empty string return true; digits, spaces and non-ASCII letters return
        // false.
        return charaString.matches("^[a-zA-Z]*".toRegex())
    }

    /**
     * 判断是否是生产环境
     */
    fun isProductionEnvironment(): Boolean {
        return true
    }

    /**
     * 判断是否是debug环境
     */
    fun isDebug(): Boolean {
        return false
    }

    /**
     * 获取当前app前台运行的包路径
     *
     * @return
     */
    fun getForegroundActivity(): String? {
        val am = CommonApplication.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asking for one task yields at most the most recent; the result is its top activity's
        // package, or null when either is absent.
        val info = am.getRunningTasks(1)
        if (info != null && info.size > 0) {
            val task = info[0] ?: return null
            val topActivity = task.topActivity
            if (topActivity != null) {
                return topActivity.packageName
            }
        }
        return null
    }

    fun getPackageName(): String {
        return CommonApplication.applicationContext.packageName
    }

}

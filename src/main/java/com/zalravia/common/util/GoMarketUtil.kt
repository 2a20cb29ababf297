package com.zalravia.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import java.util.Locale

/**
 * Of the brand constants, only seven are compared in goMarktUpdate (PHONE_XIAOMI, PHONE_XIAOMI2,
 * PHONE_HUAWEI1, PHONE_HUAWEI2, PHONE_MEIZU, PHONE_OPPO, PHONE_VIVO); any other brand takes the
 * else branch.
 */
object GoMarketUtil {
    //小米
    const val PHONE_XIAOMI = "xiaomi"
    const val PHONE_XIAOMI2 = "Redmi"
    //华为
    const val PHONE_HUAWEI1 = "Huawei"
    const val PHONE_HUAWEI2 = "HONOR"
    //魅族
    const val PHONE_MEIZU = "Meizu"
    //oppo
    const val PHONE_OPPO = "OPPO"
    //vivo
    const val PHONE_VIVO = "Vivo"
    //三星
    const val PHONE_SAMSUNG = "samsung"
    const val PHONE_NOVA = "nova"
    //联想
    const val PHONE_LENOVO = "lenovo"
    //乐视
    const val PHONE_LeMobile = "LeMobile"
    //htc
    const val PHONE_HTC = "htc"
    //sony
    const val PHONE_SONY = "sony"
    //lg
    const val PHONE_LG = "lg"
    /**
     * 按手机品牌启动到对应的应用商店app详情界面
     *
     * @param ctx    上下文
     */
    fun goMarktUpdate(ctx: Context) {
        try {
            var marketPkg = ""
            // Both sides are uppercased with the default locale, so matching ignores case: a brand
            // of "Redmi" becomes "REDMI", equals PHONE_XIAOMI2 uppercased, and sets the matching
            // store package.
            when (DeviceUtil.getPhoneBrand().uppercase(Locale.getDefault())) {
                PHONE_XIAOMI.uppercase(Locale.getDefault()), PHONE_XIAOMI2.uppercase(
                    Locale.getDefault()
                ) -> marketPkg = "com.xiaomi.market"
                PHONE_HUAWEI1.uppercase(Locale.getDefault()), PHONE_HUAWEI2.uppercase(
                    Locale.getDefault()
                ) -> marketPkg = "com.huawei.appmarket"
                PHONE_MEIZU.uppercase(Locale.getDefault()) -> marketPkg = "com.meizu.mstore"
                PHONE_OPPO.uppercase(Locale.getDefault()) -> marketPkg = "com.oppo.market"
                PHONE_VIVO.uppercase(Locale.getDefault()) -> marketPkg = "com.bbk.appstore"
                else -> launchSysMarkt(ctx)
            }
            // An unmatched brand has already started the unpinned intent in the else branch and
            // left marketPkg empty, so this block is skipped and only one screen opens; if that
            // else-branch launch throws, the catch runs the same launch once more.
            if (!TextUtils.isEmpty(marketPkg)) {
                val uri = Uri.parse("market://details?id=" + ctx.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any failure, including no activity for the pinned store package, retries without a
            // package. A failure of that retry is only logged.
            try {
                launchSysMarkt(ctx)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
    /**
     * 启动到系统商店
     */
    fun launchSysMarkt(ctx: Context) {
        val uri = Uri.parse("market://details?id=" + ctx.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
    /**
     * 按渠道启动到应用商店app详情界面
     *
     * @param ctx    上下文
     */
    fun launchAppDetail(ctx: Context) {
        try {
            var marketPkg = ""
            val pkg = ctx.packageName
            // Channel values are compared exactly, so a differently cased, unlisted, null or empty
            // channel leaves marketPkg empty and nothing is launched.
            if ("huawei" == getChannelName(ctx)) {
                marketPkg = "com.huawei.appmarket"
            } else if ("xiaomi" == getChannelName(ctx)) {
                marketPkg = "com.xiaomi.market"
            } else if ("meizu" == getChannelName(ctx)) {
                marketPkg = "com.meizu.mstore"
            } else if ("oppo" == getChannelName(ctx)) {
                marketPkg = "com.oppo.market"
            } else if ("vivo" == getChannelName(ctx)) {
                marketPkg = "com.bbk.appstore"
            }
            // If either value is empty the method returns without any fallback launch.
            if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(marketPkg)) {
                val uri = Uri.parse("market://details?id=$pkg")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any failure, such as the pinned store not being installed, opens the web download
            // page instead.
            goYingyongbaoDownload(ctx)
            e.printStackTrace()
        }
    }
    fun goMarket(context: Context){
        // Only these five channels get a pinned store. Every other channel, including a null or
        // empty one, opens the generic market intent, falling back to the Tencent web page.
        if ("huawei" == getChannelName(context) || "xiaomi" == getChannelName(
                context
            ) ||
            "meizu" == getChannelName(context) || "oppo" == getChannelName(
                context
            ) ||
            "vivo" == getChannelName(context)
        ) {
            // Reached only for one of the five listed channels, so launchAppDetail always finds a
            // store package here.
            launchAppDetail(context)
        }else{
            go2DownloadElrivio(context)
        }
    }
    //腾讯应用宝
    fun goYingyongbaoDownload(context: Context) {
        val yingyongbao =
            "http://a.app.qq.com/o/simple.jsp?pkgname=" + context.packageName
        // Any installed handler of http links can open the page; a failure is only logged.
        try {
            val uri = Uri.parse(yingyongbao)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 获取app的Meta值
     * @param context
     * @param key
     * @return
     */
    fun getAppMetaData(context: Context?, key: String): String? {
        // A null context or an empty key returns null before any package lookup.
        if (context == null || TextUtils.isEmpty(key)) {
            return null
        }
        var resultData: String? = null
        try {
            val packageManager: PackageManager? =
                context.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                // metaData is null when the manifest declares no meta-data; getString also yields
                // null for a missing key or a value that isn't a String.
                if (applicationInfo.metaData != null) {
                    resultData =
                        applicationInfo.metaData.getString(key)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return resultData
    }
    /**
     * 获取渠道名称
     * @param ctx 此处习惯性的设置为activity，实际上context就可以
     * @return
     */
    fun getChannelName(ctx: Context?): String? {
        // Return values differ by case: null for a null context, the TD_CHANNEL_ID string (or null
        // if that key is absent) when meta-data exists, and an empty string when there is no
        // meta-data or the lookup fails.
        if (ctx == null) {
            return null
        }
        try {
            val packageManager: PackageManager? =
                ctx.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    ctx.packageName,
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo.metaData != null) {
                    return applicationInfo.metaData.getString("TD_CHANNEL_ID")
                }
            }
        }catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }
    /********如果用户没有安装应用商店就去腾讯应用宝下载**********/
    fun go2DownloadElrivio(context: Context) {
        try {
            // Same unpinned intent as launchSysMarkt, but here a failure is caught and sent to the
            // web download page instead of propagating.
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goYingyongbaoDownloadElrivio(context)
        }
    }
    fun goYingyongbaoDownloadElrivio(context: Context) {
        val yingyongbao =
            "http://a.app.qq.com/o/simple.jsp?pkgname=" + context.packageName
        try {
            val uri = Uri.parse(yingyongbao)
            // FLAG_ACTIVITY_NEW_TASK is set, so a non-Activity context can start it too. The catch
            // only logs a failure.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 第三方QQ客户端加入群
     * @param qq 群号码
     * @param key 秘钥
     * @return
     */
    fun joinQQGroup(qq: String, key: String, ctx: Context): Boolean {
        // The intent has no action, package or FLAG_ACTIVITY_NEW_TASK, so it resolves only by its
        // URI and ctx should be an Activity.
        val intent = Intent()
        // key is placed into the already-encoded query as given.
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        // The group number is copied before the launch, so the clipboard is replaced even when the
        // launch fails and false is returned.
        val clipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipballoonData = ClipData.newPlainText("text", qq)
        clipboardManager.setPrimaryClip(clipballoonData)

        // true means only that startActivity did not throw, not that the group was joined.
        return try {
            ctx.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            // 未安装手Q或安装的版本不支持
            false
        }
    }
}

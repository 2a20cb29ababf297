/*
 * Gathers top-level extension helpers used across the app. They route to a membership web page or
 * to login, normalize text for recording comparison, inflate view bindings lazily through
 * reflection, and screenshot the window. They also place a popup above a text range, build several
 * transparent dialogs with CommonTransparentDialog.Builder, tint groups of views, open an
 * app-store page for a package, convert audio with FFmpegKit, and share through WechatUtil and
 * ShareUtil. The functions keep no state of their own. In the store-launch chain, launchAppDetail
 * picks a store and falls back to jumpOtherDownload, and both rely on isAvailable.
 */
package com.zalravia.universal.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSONObject
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.itxca.spannablex.spannable
import com.xiaoguang.selecttext.SelectUtils
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.BitmapUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.CommonDialogDataBean
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.dialog.CommonTransparentDialog
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

//跳转VIP页入口
fun Context.toVipWeb(vipFrom: String, sourceAd: String) {
    // Logged-in users go to the web route with sourceAd appended as a query parameter, so vipFrom
    // "x" with sourceAd "home" gives "x?sourceAd=home". The raw vipFrom is passed as a third
    // argument. Everyone else is sent to the login activity.
    if (DBUtil.isLogin()) {
        RouteFactory.goWeb("$vipFrom?sourceAd=$sourceAd", getString(R.string.mine_rcv_vip), vipFrom)
    } else {
        startActivity(Intent(this@toVipWeb, LanrenLoginActivity::class.java))
    }
}

/**
 * Each of these ASCII punctuation marks and the full-width stop becomes a space, and curly single
 * quotes become a straight apostrophe, so "Don’t go." becomes "Don't go ". The length never
 * changes, because every replacement swaps one character for one character.
 */
fun String.replaceRecord(): String {
    return this.replace(".", " ").replace(",", " ").replace("!", " ")
        .replace("?", " ").replace("。", " ").replace("’", "'").replace("‘", "'")
}

/**
 * Same mapping as replaceRecord, but line feeds and carriage returns also become spaces, so
 * multi-line text flattens into one line of the same length.
 */
fun String.replaceDubRecord(): String {
    return this.replace(".", " ").replace("\n", " ").replace("\r", " ").replace(",", " ")
        .replace("!", " ").replace("?", " ").replace("。", " ").replace("’", "'").replace("‘", "'")
}

/**
 * The default locked action opens the item's route_url through the scheme router, using an empty
 * string when route_url is null.
 */
fun CategoryProgramItemEntity.DatasBean.checkLockState(unLocked: () -> Unit, locked: () -> Unit = {
    RouteFactory.goPageWithScheme(this.route_url ?: "")
}) {
    // Only a locked_flag of exactly 1 counts as locked. Null, 0 or any other value runs unLocked
    // and returns without calling locked.
    if (null == this.locked_flag || 1 != this.locked_flag) {
        unLocked()
        return
    }
    locked()
}

/**
 * Returns a lazy delegate, so nothing is inflated until the property is first read. That first
 * read also sets the binding root as the activity's content view.
 */
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy {
    inflateBinding<VB>(layoutInflater).apply { setContentView(root) }
}


/**
 * Dialog counterpart of Activity.inflate: the first access inflates with the dialog's
 * layoutInflater and makes the binding root the dialog content.
 */
inline fun <reified VB : ViewBinding> Dialog.inflate(): Lazy<VB> = lazy {
    inflateBinding<VB>(layoutInflater).apply { setContentView(root) }
}

/**
 * Looks up the generated binding's static inflate(LayoutInflater) by reflection and invokes it
 * with a null receiver. The reified VB is what makes VB::class.java available here. A binding
 * class without that one-argument method makes getMethod throw NoSuchMethodException.
 */
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater) =
    VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

fun AppCompatActivity.captureCurrentScreenAndSave() {
    // The bitmap size comes from the decor view's current width and height, so the view must
    // already be laid out.
    val decorView = window.decorView
    // subscribeOn and observeOn both use the main thread, so drawing the view and starting the
    // save both happen on the UI thread. The returned disposable is passed to
    // HttpUtils.addDisposable.
    HttpUtils.addDisposable(Observable.fromCallable {
        // ARGB_8888 stores four bytes per pixel, so a 1080x2400 window needs about 10 MB.
        val bitmap =
            Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decorView.draw(canvas)
        return@fromCallable bitmap
    }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bitmap ->
            //在这里使用 appCompatActivity
            BitmapUtil.saveBitmapToMediaStore(this, bitmap) {
                // The toast is shown from the save callback, not right after the save call is
                // made.
                showToast(this@captureCurrentScreenAndSave, "保存成功")
            }
        }) {
            // A failure in capture or saving is only printed, and no toast appears.
            it.printStackTrace()
        })
}


// 定义一个扩展函数来简化操作
fun FragmentActivity.registerForResult(onResult: (Int, Intent?) -> Unit): ActivityResultLauncher<Intent> {
    // As with any registerForActivityResult call, this must run before the activity reaches
    // STARTED. The callback receives the result code and the data, which may be null.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(it.resultCode, it.data)
    }
}

/**
 * Returns the X offset of startPosition within the text layout and a window Y that sits 45dp above
 * the top of the start line, clamped at 0. The TextView must already have a layout, because every
 * value is read from it.
 */
fun TextView.getXYPositionsForTextRange(startPosition: Int, endPosition: Int): Pair<Float, Int> {
    // 获取起始和结束位置所在的行号
    val startLine = this.layout.getLineForOffset(startPosition)
    val endLine = this.layout.getLineForOffset(endPosition)
    // 获取起始和结束位置的X和Y坐标
    var startX = this.layout.getPrimaryHorizontal(startPosition)
    // endX is used only to replace a start X of zero.
    val endX = this.layout.getPrimaryHorizontal(endPosition)
    val iconHeight = SelectUtils.dp2px(45f)
    val location = IntArray(2)
    // location[1] is the view's top in window coordinates, so adding the line top turns a layout Y
    // into a window Y.
    this.getLocationInWindow(location)
    // Example: if 45dp converts to 135px, a view top of 300 and a line top of 40 give 205. A view
    // top of 50 would give -45, which is clamped to 0.
    var top = location[1] + this.layout.getLineTop(startLine) - iconHeight
    if (top < 0) {
        top = 0
    }
    // A start X of 0 is replaced by half of endX, so a range from x=0 to x=200 anchors at x=100. X
    // stays relative to the layout, not the window.
    if (startX == 0f) {
        startX = endX / 2
    }
    return Pair(startX, top) // 返回起始位置的X坐标和其上方的Y坐标
}


fun Fragment.showCouponDialog(
    ad: CommonDialogDataBean,
    bitmap: Bitmap,
    complete: () -> Unit = {},
    goUniApp: (url: String) -> Unit = {},
) {
    // Shows the ad bitmap in a cancelable transparent dialog. Tapping the image dismisses the
    // dialog and routes by the prefix of adRedirectUrl, and the close button also dismisses it.
    CommonTransparentDialog.Builder(requireContext())
        .addView(View.inflate(requireContext(), R.layout.dialog_lanren_home_ad, null))
        .setAppCompatImage(R.id.iv_ad, bitmap)
        .setCancelable(true)
        .setOnClickListener(R.id.iv_ad) { dialog, view ->
            dialog.dismiss()
            // URLs starting with "http" open in the web route, and unlike the other branches they
            // record no open event.
            if (ad.adRedirectUrl.startsWith("http") || ad.adRedirectUrl.startsWith("https")) {
                RouteFactory.goWeb(ad.adRedirectUrl, ad.adTitle)
            } else {
                // Paths beginning with /pages go to goUniApp, and every other non-http value goes
                // to the scheme router.
                if (ad.adRedirectUrl.startsWith("/pages")) {
                    goUniApp(ad.adRedirectUrl)
                } else {
                    RouteFactory.goPageWithScheme(ad.adRedirectUrl, null)
                }
                AnalyzeUtil.bindNewEvent(requireContext(), "首页广告_打开")
            }
        }.setOnClickListener(R.id.iv_btn_close) { dialog, view ->
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
                // The close event is recorded only when the dialog was still showing.
                AnalyzeUtil.bindNewEvent(requireContext(), "首页广告_关闭")
            }
        }.create().also {
            it.show()
            // The dismiss listener is attached after show(). Image taps and the close button both
            // dismiss the dialog, so complete runs after each of them.
            it?.setOnDismissListener {
                complete()
            }
        }
}

fun Activity.showScanBookRecommendDialog(confirm: () -> Unit = {}) {
    // The title's first phrase is colored through a spannable before the view is handed to the
    // builder.
    val contentView =
        View.inflate(this, R.layout.dialog_scan_book_recommend_dialog, null).apply {
            findViewById<TextView>(R.id.dialog_scan_book_title).apply {
                setText(this@showScanBookRecommendDialog.spannable {
                    "智能添加".span {
                        color(Color.parseColor("#EB9B23"))
                    }
                    "整本课文".text()
                })
            }
        }

    // Confirm dismisses the dialog and then runs the callback, while cancel only dismisses it.
    CommonTransparentDialog.Builder(this)
        .addView(contentView)
        .setCancelable(true)
        .setOnClickListener(R.id.dialog_scan_book_confirm) { dialog, view ->
            dialog.dismiss()
            confirm()
        }.setOnClickListener(R.id.dialog_scan_book_cancel) { dialog, view ->
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }.create().show()
}

/**
 * Uses the same confirm and cancel pattern as the scan-book dialog, with a fixed layout and no
 * text changes.
 */
fun Activity.showRewardFundDialog(confirm: () -> Unit = {}) {
    val contentView =
        View.inflate(this, R.layout.dialog_reward_fund_layout, null)

    CommonTransparentDialog.Builder(this)
        .addView(contentView)
        .setCancelable(true)
        .setOnClickListener(R.id.dialog_reward_fund_confirm) { dialog, view ->
            dialog.dismiss()
            confirm()
        }.setOnClickListener(R.id.dialog_reward_fund_cancel) { dialog, view ->
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }.create().show()
}

/**
 * Uses the same confirm and cancel pattern: confirm dismisses first and then runs the callback.
 */
fun Activity.showDeleteScanBookDialog(confirm: () -> Unit = {}) {
    val contentView =
        View.inflate(this, R.layout.dialog_delete_scan_book, null)

    CommonTransparentDialog.Builder(this)
        .addView(contentView)
        .setCancelable(true)
        .setOnClickListener(R.id.dialog_delete_scan_book_confirm) { dialog, view ->
            dialog.dismiss()
            confirm()
        }.setOnClickListener(R.id.dialog_delete_scan_book_cancel) { dialog, view ->
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }.create().show()
}

fun Activity.showPcDownloadDialog(url: String? = "https://download.example/") {
    val contentView =
        View.inflate(this, R.layout.dialog_ipa_pc_download, null).apply {
            findViewById<TextView>(R.id.dialog_ipa_url).apply {
                // A null url falls back to the default address, both for this label and for the
                // clipboard.
                setText(url ?: "https://download.example")
            }
        }
    CommonTransparentDialog.Builder(this)
        .addView(contentView)
        .setCancelable(true)
        .setOnClickListener(R.id.dialog_ipa_copy) { dialog, view ->
            dialog.dismiss()
            // The copy runs after the dismiss and uses this Activity as the context.
            ViewUtils.copyToClipboard(this, url ?: "https://download.example", false)
            showToast(this, "复制成功")
        }.setOnClickListener(R.id.dialog_ipa_close) { dialog, view ->
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }.create().show()
}

fun Activity.setTextColor(textColor: Int?, vararg textViews: TextView?) {
    // A null color leaves every view untouched, and null entries in the vararg are skipped.
    textColor?.let { color ->
        textViews.forEach {
            it?.setTextColor(color)
        }
    }
}

fun Activity.setBackgroundTintList(color: Int?, vararg views: View?) {
    color?.let { color ->
        views.forEach {
            // ColorStateList.valueOf gives a single color for every view state.
            it?.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}

fun Activity.setImageTintList(color: Int?, vararg views: ImageView?) {
    color?.let { color ->
        views.forEach {
            // Same null handling as setTextColor, applied to the image tint.
            it?.imageTintList = ColorStateList.valueOf(color)
        }
    }
}

/**
 * 判断系统当前是否为夜间模式
 */
fun Activity.isDarkMode(): Boolean {
    // Masks uiMode down to its night bits, so only UI_MODE_NIGHT_YES returns true. NIGHT_NO and
    // UNDEFINED both return false.
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Does nothing when the receiver is null or its parent is not a ViewGroup, for example when the
 * view is detached.
 */
fun View?.removeSelf() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

/**
 * Opens a store page for appPkg. If nothing handles the market details URI, it goes straight to
 * jumpOtherDownload. Otherwise the device brand picks a preferred store, which is used only when
 * that store package is installed, and each miss or exception falls back to jumpOtherDownload.
 */
fun Context.launchAppDetail(appPkg: String) {
    try {
        // An empty package name returns without opening anything.
        if (TextUtils.isEmpty(appPkg)) return
        var uri = Uri.parse("market://details?id=$appPkg")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(this.packageManager) == null) {
            jumpOtherDownload(appPkg)
            return
        }
        when (Build.BRAND) {
            // A null brand returns without trying any fallback.
            null -> return

            else -> {
                // Upper-casing with Locale.ROOT makes the match ignore letter case whatever the
                // device locale, so a brand reported in lower case still hits its branch.
                when (Build.BRAND.uppercase(Locale.ROOT)) {
                    "XIAOMI" -> {
                        if (isAvailable("com.xiaomi.market")) {
                            jumpBrandAppStore(intent, "com.xiaomi.market")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    "HUAWEI", "HONOR" -> {
                        if (isAvailable("com.huawei.appmarket")) {
                            jumpBrandAppStore(intent, "com.huawei.appmarket")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    "OPPO" -> {
                        if (isAvailable("com.oppo.market")) {
                            jumpBrandAppStore(intent, "com.oppo.market")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    "VIVO" -> {
                        if (isAvailable("com.bbk.appstore")) {
                            jumpBrandAppStore(intent, "com.bbk.appstore")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    "MEIZU" -> {
                        if (isAvailable("com.meizu.mstore")) {
                            jumpBrandAppStore(intent, "com.meizu.mstore")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    "LENOVO" -> {
                        if (isAvailable("com.lenovo.leos.appstore")) {
                            jumpBrandAppStore(intent, "com.lenovo.leos.appstore")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    "ZTE" -> {
                        if (isAvailable("zte.com.market")) {
                            jumpBrandAppStore(intent, "zte.com.market")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    "NUBIA" -> {
                        if (isAvailable("com.nubia.neostore")) {
                            jumpBrandAppStore(intent, "com.nubia.neostore")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    "SONY" -> {
                        if (isAvailable("com.android.vending")) {
                            jumpBrandAppStore(intent, "com.android.vending")
                        } else {
                            jumpOtherDownload(appPkg)
                        }
                    }

                    else -> {
                        // Brands not listed here go to the generic fallback.
                        jumpOtherDownload(appPkg)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any exception, including ActivityNotFoundException from starting a chosen store, also
        // ends in the generic fallback.
        e.printStackTrace()
        jumpOtherDownload(appPkg)
    }
}

private fun Context.jumpOtherDownload(appPkg: String) {
    var uri: Uri
    var intent: Intent
    uri = Uri.parse("market://details?id=$appPkg")
    intent = Intent(Intent.ACTION_VIEW, uri)
    if (intent.resolveActivity(this.packageManager) != null) {
        if (isAvailable("com.tencent.android.qqdownloader")) {
            intent.setPackage("com.tencent.android.qqdownloader")
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
        } else if (isAvailable("com.baidu.appsearch")) {
            intent.setPackage("com.baidu.appsearch")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
        } else if (isAvailable("com.wandoujia.phonenix2")) {
            intent.setPackage("com.wandoujia.phonenix2")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
        } else if (isAvailable("com.qihoo.appstore")) {
            intent.setPackage("com.qihoo.appstore")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
        } else {
            uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalravia.one")
            intent = Intent(Intent.ACTION_VIEW, uri)
            // If nothing resolves the web address, the function returns without opening anything.
            if (intent.resolveActivity(this.packageManager) != null) {
                this.startActivity(intent)
            }
        }
    } else {
        uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalravia.one")
        intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(this.packageManager) != null) {
            this.startActivity(intent)
        }
    }
}

private fun Context.jumpBrandAppStore(intent: Intent, storePkg: String) {
    // Changes the caller's intent by pinning it to storePkg. startActivity throws if that package
    // cannot handle it, and launchAppDetail catches that.
    intent.setPackage(storePkg)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

private fun Context.isAvailable(packageName: String): Boolean {
    // Lists every installed package and checks membership, so each call scans the whole list. On
    // Android 11 and later, the list includes only packages visible to this app under
    // package-visibility rules.
    val packages: MutableList<PackageInfo> = this.packageManager?.getInstalledPackages(0)!!
    val packageNames: MutableList<String> = ArrayList<String>()

    for (i in packages.indices) {
        val packName = packages[i].packageName
        packageNames.add(packName)
    }
    return packageNames.contains(packageName)
}


fun convertMp3ToWav(inputPath: String, outputPath: String, callback: (Boolean, String?) -> Unit) {
    // 以参数数组传入，避免路径中的空格等字符被拆分成额外参数
    val ffmpegArguments = arrayOf("-i", inputPath, outputPath)
    // Runs asynchronously, and ffmpeg infers the output format from the extension of outputPath,
    // such as ".wav". Arguments go in as an array, so paths containing spaces stay whole.
    FFmpegKit.executeWithArgumentsAsync(ffmpegArguments) { session ->
        val state = session.returnCode
        // Any return code that is not success, cancellation included, reports false with the
        // session's failure stack trace appended.
        if (ReturnCode.isSuccess(state)) {
            callback(true, "Conversion successful")
        } else {
            callback(false, "Conversion failed: " + session.failStackTrace)
        }
    }
}

fun toShare(context: Context , data : JSONObject){
    /**
     * type 分享类型(0-微信好友,1-朋友圈)
     */
    val title = data.getString("title")
    val subTitle = data.getString("content")
    // getIntValue yields 0 when type is missing, so JSON without a type is shared as type 0.
    val shareType = data.getIntValue("type")
    val shareUrl = data.getString("shareUrl")

    if (TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(subTitle)) {
        // The content is stored under a key prefixed with the current user number, and only when
        // there is content but no shareUrl.
        XKeyValue.putString(DBUtil.getUserNo() + "key_clip_board_value", subTitle)
    }
    if (TextUtils.isEmpty(shareUrl)) {
        when (shareType) {
            0 -> {
                //好友分享
                WechatUtil.checkInstalled()
                ShareUtil.share2WeChat(title, subTitle, shareUrl, null, false, WechatUtil.getWxApi())
            }

            1 -> {
                //朋友圈分享
                WechatUtil.checkInstalled()
                ShareUtil.share2WeChat(title, subTitle, shareUrl, null, true, WechatUtil.getWxApi())
            }

            else -> {}
        }
    } else {
        // Nothing is shared if the image load fails, because only onResourceReady triggers a
        // share.
        Glide.with(context)
            .asBitmap()
            .load("https://img.example/web/yinbiao/icon_share_wechat.png")
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    glideAnimation: Transition<in Bitmap>?
                ) {
                    // The loaded icon is reduced by ImageUtil.createBitmapThumbnail before it is
                    // attached as the share thumbnail.
                    val myBitmap = ImageUtil.createBitmapThumbnail(resource, false)
                    when (shareType) {
                        0 -> {
                            //好友分享
                            WechatUtil.checkInstalled()
                            ShareUtil.share2WeChat(
                                title,
                                subTitle,
                                shareUrl,
                                myBitmap,
                                false,
                                WechatUtil.getWxApi()
                            )
                        }

                        1 -> {
                            //朋友圈分享
                            WechatUtil.checkInstalled()
                            ShareUtil.share2WeChat(
                                title,
                                subTitle,
                                shareUrl,
                                myBitmap,
                                true,
                                WechatUtil.getWxApi()
                            )
                        }

                        else -> {}
                    }
                }
            })
    }
}

/*
 * A cancelable prompt, tied to a ProgramFragment, asks the user to rate the app in a store and
 * also offers a link to the VIP web page. All views and listeners are set up in init, so they
 * exist as soon as the dialog is constructed. The rating button gets the current package name and
 * opens its store details page. It then calls the fragment's delaySetCommentSuccess and dismisses.
 * launchAppDetail picks a store app by device brand and falls back to a plain market intent in the
 * cases listed there.
 */
package com.zalravia.universal.dialog

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.fragment.ProgramFragment
import com.zalravia.universal.utils.PackageUtil

/**
 * 弹窗
 */
class ProgramChineseWanDialog(val fragment: ProgramFragment) : Dialog(fragment.requireContext()) {
    var reasons = ArrayList<String>()

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_program_chinese_warn)
        // The window background is made transparent so that only the layout's own shape shows
        // around the content.
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val ivCommentVip: AppCompatImageView = findViewById(R.id.iv_comment_vip)
        val ivGoComment: AppCompatImageView = findViewById(R.id.iv_go_comment)

        val textView = findViewById<AppCompatTextView>(R.id.tv_program_chinese_warn_text)
        // 设置要显示的HTML格式文本
        val text = "支持小编们的认真劳动，去应用商店给我们一个好评，<font color=#EE7937>即可获赠额外20篇翻译！</font>"
        // 将HTML格式文本传递给fromHtml()方法
        val htmlText = Html.fromHtml(text)
        // 将生成的HTML代码设置为TextView的文本
        textView.text = htmlText

        ivCommentVip.setOnClickListener {
            // The VIP page URL gets a sourceAd query parameter. ProgramVipDialog uses the same
            // value.
            RouteFactory.goWeb("${ApiConfig.Instance.HTML_Lanren_VIP}?sourceAd=lanren_app_vip_translation")
            dismiss()
        }

        ivGoComment.setOnClickListener {
            val appPkg = PackageUtil.getNowApplication(context)
            this.launchAppDetail(appPkg)
            // This runs after launchAppDetail returns, whichever branch it took.
            fragment.delaySetCommentSuccess()
            dismiss()
        }
    }

    /***
     * 启动应用商店app详情界面 appPkg 目标app的包名
     */
    private fun launchAppDetail(appPkg: String) {
        try {
            // With an empty package name, nothing is opened.
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            var intent = Intent(Intent.ACTION_VIEW, uri)
            // If no activity handles market URIs, it hands off to jumpDefaultMarket.
            if (intent.resolveActivity(fragment.requireContext().packageManager) == null) {
                jumpDefaultMarket(appPkg)
                return
            }

            // If the brand is null, it returns without opening anything.
            val brand = Build.BRAND ?: return
            // Brands are compared case-insensitively. Each known brand pins the intent to its own
            // store package when that store is installed. If the store is missing, or the brand
            // matches no branch, it uses jumpDefaultMarket. For example, a brand of "redmi"
            // matches the second test of the first branch.
            when {
                brand.equals("XIAOMI", true) ||
                brand.equals("Redmi", true) -> {
                    if (isAvailable("com.xiaomi.market")) {
                        jumpBrandAppStore(intent, "com.xiaomi.market")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                brand.equals("HUAWEI", true) ||
                brand.equals("HONOR", true) -> {
                    if (isAvailable("com.huawei.appmarket")) {
                        jumpBrandAppStore(intent, "com.huawei.appmarket")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                brand.equals("OPPO", true) -> {
                    if (isAvailable("com.oppo.market")) {
                        jumpBrandAppStore(intent, "com.oppo.market")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                brand.equals("VIVO", true) -> {
                    if (isAvailable("com.bbk.appstore")) {
                        jumpBrandAppStore(intent, "com.bbk.appstore")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                brand.equals("MEIZU", true) -> {
                    if (isAvailable("com.meizu.mstore")) {
                        jumpBrandAppStore(intent, "com.meizu.mstore")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                brand.equals("LENOVO", true) -> {
                    if (isAvailable("com.lenovo.leos.appstore")) {
                        jumpBrandAppStore(intent, "com.lenovo.leos.appstore")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                brand.equals("ZTE", true) -> {
                    if (isAvailable("zte.com.market")) {
                        jumpBrandAppStore(intent, "zte.com.market")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                brand.equals("NUBIA", true) -> {
                    if (isAvailable("com.nubia.neostore")) {
                        jumpBrandAppStore(intent, "com.nubia.neostore")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                brand.equals("SONY", true) -> {
                    if (isAvailable("com.android.vending")) {
                        jumpBrandAppStore(intent, "com.android.vending")
                        return
                    }
                    jumpDefaultMarket(appPkg)
                }
                else -> {
                    jumpDefaultMarket(appPkg)
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception in the brand routing is printed, and then the unpinned market intent
            // is tried.
            e.printStackTrace()
            jumpDefaultMarket(appPkg)
        }
    }

    //判断目标Market是否存在
    private fun isAvailable(packageName: String): Boolean {
        // Collects the package names of all installed packages reported by getInstalledPackages
        // and checks whether the given name is among them.
        val packageManager: PackageManager = fragment.requireContext().packageManager
        val packageNames = ArrayList<String>()
        //获取所有已安装程序的包信息
        val packageInfos: List<PackageInfo> = packageManager.getInstalledPackages(0)
        val size = packageInfos.size
        for (i in 0 until size) {
            val packName: String = packageInfos[i].packageName
            packageNames.add(packName)
        }
        return packageNames.contains(packageName)
    }

    //跳转到指定应用商店，需要应用商店支持
    private fun jumpBrandAppStore(intent: Intent, storePkg: String) {
        // setPackage changes the intent that was passed in, so only that store can handle it.
        // NEW_TASK starts the store in its own task.
        intent.setPackage(storePkg)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    }

    private fun jumpDefaultMarket(appPkg: String) {
        try {
            // No package is set here, so the system resolves the market URI to whatever handler it
            // finds.
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // If no activity can handle the intent, startActivity throws. The empty catch then
            // means nothing is opened and no error is shown.
            fragment.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}

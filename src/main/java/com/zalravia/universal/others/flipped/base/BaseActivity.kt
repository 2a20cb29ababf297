/*
 * Gives activities a shared base that joins the MVP view callbacks (progress, toast, tip view,
 * network check, response status check) with session checks, post-login bookkeeping, user label
 * upload and an app update flow. A version check POSTs to the server, parses a CheckVersionBean
 * and routes on its status to a suggested, forced or beta update dialog. The dialog's close and
 * dismiss handlers feed a stored close timestamp and the caller's loadingHomeAd callback. The
 * commit button checks the URL and network, then starts a DownloadRequest that installs the APK.
 * State kept between calls lives in an RxJava CompositeDisposable, in SharedPreferences (beta
 * versions already offered, policy flag) and in XKeyValue (last close time of the dialog).
 */
package com.zalravia.universal.others.flipped.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.elrivio.alipush.HttpPushObservable
import com.ralsavel.android.downloader.DownloadListener
import com.ralsavel.android.downloader.DownloadRequest
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_LOGIN_TYPE
import com.zalravia.common.config.INTENTKEY_NEEDGOHOME
import com.zalravia.common.config.INTENTKEY_REQUEST_LOGIN
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.AUTHARITYNAME
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GoMarketUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TIPVIEW_TYPE_ERROR
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.common.util.showToast
import com.zalravia.common.util.showTipView
import com.zalravia.universal.R
import com.zalravia.universal.constant.TypeConstant
import com.zalravia.universal.mvvm.activity.LanrenMainActivity
import com.zalravia.universal.others.flipped.bean.BaseCheckVersionResponse
import com.zalravia.universal.others.flipped.bean.CheckVersionBean
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.bean.eventbus.EventComment
import com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity
import com.zalravia.universal.pop.ReusableDialog
import com.zalravia.universal.utils.UserDateUtil
import com.zalravia.universal.view.ToastNormal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import kotlin.math.abs
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

abstract class BaseActivity : CommonActivity(), CommonContact.MVPViewConfig {

    /**
     * SharedPreferences key read with default false; push device binding after login only happens
     * once it holds true.
     */
    private val HAS_AGREE_POLICY = "hasAgreePolicy"

    /**
     * Status codes compared against CheckVersionBean.status: 1 suggests an update, 2 forces one, 3
     * invites to the beta, and any other value, including 0 or null, takes the fallback "already
     * newest" branch.
     */
    private var VERSION_STATUS_NEWEST = 0
    private val VERSION_STATUS_SUGGEST:Int = 1
    private val VERSION_STATUS_FORCE:Int = 2
    private val VERSION_STATUS_BETA:Int = 3

    /**
     * Created lazily by addDisposable and cleared and set back to null in onDestroy, so it is null
     * both before the first add and after destruction.
     */
    var disposables: CompositeDisposable? = null

    /**
     * Instance wrapper over the companion extension; when no user is logged in, a null needItent
     * throws there, because it is force-unwrapped.
     */
    fun isLoginStatuAndIntent(needItent: Boolean? = false, needGoHome: Boolean? = false): Boolean {
        return IsLoginStatuAndIntent(needItent, needGoHome)
    }


    /**
     * Runs on the main thread for each EventComment posted while subscribed; it only logs the
     * short class name of the activity ActivityUtil reports as current next to this activity's
     * own, so the two can be compared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventComment) {
        val classNameStr =
            ActivityUtil.currentActivity?.localClassName?.split(".")?.last()
        val NowlassNameStr = localClassName.split(".").last()
        LogUtil.d("NowlassNameStr:$NowlassNameStr == classNameStr:$classNameStr ")
    }

    fun showBlackStyleToast(msg: String) {
        ToastNormal.makeText(this, msg, 0).show()
    }

    /**
     * Forwards to the companion CheckHttpStatus with its default isGlobalToast of true, so
     * failures other than expired sessions may show a toast.
     */
    fun checkHttpStatus(response: CommonResponse): Boolean {
        return CheckHttpStatus(response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Disposables are cleared before super.onDestroy so subscriptions stop delivering to this
     * activity as it is torn down.
     */
    override fun onDestroy() {
        if (disposables != null) {
            disposables?.clear()
            disposables = null
        }
        super.onDestroy()

    }

    /**
     * Returns true for every subclass that does not override it, which is what makes
     * onMessageEvent eligible for delivery.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }

    /**
     * The first call builds the composite from the given resources; later calls add to it, so all
     * of them are cleared together in onDestroy.
     */
    protected fun addDisposable(vararg resources: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable(*resources)
        } else {
            disposables!!.addAll(*resources)
        }
    }

    override fun mvpShowProgress() {
        showProgressDialog(true, "加载中...")
    }

    override fun mvpShowProgress(desc: String) {
        showProgressDialog(true, desc)
    }

    override fun mvpHideProgress() {
        hideProgressDialog()
    }

    override fun mvpShowToast(s: String) {
        ShowToast(s)
    }

    /**
     * Can be called off the main thread: the error toast is posted with runOnUiThread while false
     * is returned at once to the caller.
     */
    override fun mvpIsNetworkConnected(): Boolean {
        if (!NetworkUtil.isNetSystemUsable(this)) {
            //检查当前网络状态
            runOnUiThread {
                ShowToast(getString(R.string.net_error))
            }
            return false
        }
        return true
    }

    override fun mvpShowTipView(type: Int, str: String) {
        showTipView(this, type, str)
    }

    /**
     * Delegates to the companion extension; the MVP layer chooses whether the failure branches
     * show toasts.
     */
    override fun mvpCheckHttpStatus(response: CommonResponse, isGlobalToast: Boolean): Boolean {
        return this.CheckHttpStatus(response, isGlobalToast)
    }


    /**
     * Marks the first-login flag, stores the returned user info, shows a success tip, and only
     * then may bind the push device id.
     */
    fun showLoginSuccess(responseData: LoginResponse) {

        SharedPreferencesUtils.saveBoolean(this, SharedPreferencesUtils.SP_First_Login, true)
        UserDateUtil.SaveUserInfoToDB(responseData)

        showTipView(this, TIPVIEW_TYPE_SUCCESS, "登录成功")
        // The push device id is bound only after the user has agreed to the policy, because the
        // flag defaults to false.
        if (SharedPreferencesUtils.getBoolean(this, HAS_AGREE_POLICY, false)) {
            HttpPushObservable.bindPushDeviceId()
        }
    }

    //保存标签用户选择
    fun BindUserLabel() {

        val identity: String = SharedPreferencesUtils.getString(
            this,
            SharedPreferencesUtils.SP_KEY_USER_LABLE_IDENTITY, ""
        )
        val purpose: String = SharedPreferencesUtils.getString(
            this,
            SharedPreferencesUtils.SP_KEY_USER_LABLE_GOAL, ""
        )
        // Both label values stored in preferences must be non-empty; if either is missing, no
        // request is sent.
        if (identity.isNotEmpty() && purpose.isNotEmpty()) {
            //提交用户标签
            val requestBody = JSONObject().apply {
                put("identity", identity)
                put("purpose", purpose)
            }
            // Sends identity and purpose as a JSON body to the bind-label endpoint.
            MvpHttpRequest.SendPostRequest(
                ApiConfig.Instance.API_Bind_Label,
                requestBody,
                false,
                this,
                object : CommonCallBack {
                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        val data = Gson().fromJson(response, CommonResponse::class.java)
                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    }
                },
                false
            )
        }
    }

    /**
     * Asks the server for the latest version and, unless the FORCE branch is taken, makes sure
     * callBack.loadingHomeAd runs, either at once or when the update dialog is dismissed.
     */
    fun checkAppVersion(
        needShowToast: Boolean = false,
        alwaysShowDialog: Boolean = false,
        ignoreBeta: Boolean,
        callBack: LanrenMainActivity.CheckAppVersionAfter?
    ) {
        // An empty JSON object is sent as the body; everything needed comes back in the response's
        // datas field.
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_CHECK_VERSION, JSONObject(), false,
            this, object : CommonCallBack {
                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    // datas can be null, in which case nothing is recorded below and the when
                    // falls through to the else branch.
                    val checkVersionBean: CheckVersionBean? = Gson().fromJson(
                        response, BaseCheckVersionResponse::class.java
                    ).datas
                    // Settings' version row compares against the newest release learnt here.
                    checkVersionBean?.takeIf { it.status != VERSION_STATUS_BETA }
                        ?.let { TypeConstant.setVersionNewest(this@BaseActivity, it.versionNum) }
                    // Branches on the server status; each branch except FORCE ends in
                    // loadingHomeAd, directly or through the dialog's dismiss listener.
                    when (checkVersionBean?.status) {
                        VERSION_STATUS_SUGGEST -> {
                            // 0 means the dialog has never been closed, because the close button
                            // is the only writer of this key.
                            val preUpdateMills = XKeyValue.getLong("key_pre_update_time", 0L)
                            // Example: if the dialog was closed 2 days ago, the gap is 2 days,
                            // dialogToShow is false, and the home ad loads without showing the
                            // dialog.
                            var dialogToShow =
                                if (preUpdateMills == 0L) true else areTimestampsThreeDaysApart(
                                    System.currentTimeMillis(),
                                    preUpdateMills
                                )

                            // alwaysShowDialog overrides the three-day throttle, as for a check
                            // the user starts by hand.
                            if (alwaysShowDialog || dialogToShow) {
                                showUpdateDialog(checkVersionBean, callBack)
                            } else {
                                callBack?.loadingHomeAd()
                            }

                        }
                        // The callback is not passed here, so closing the forced dialog does not
                        // trigger loadingHomeAd; the close button finishes the activity instead.
                        VERSION_STATUS_FORCE -> {
                            showUpdateDialog(checkVersionBean)
                        }
                        // ignoreBeta lets callers skip beta invitations entirely and treat the
                        // reply like "already newest".
                        VERSION_STATUS_BETA -> {
                            if (!ignoreBeta) {
                                // Comma-separated list of beta version numbers already offered,
                                // e.g. "12,13,".
                                var allBetaOverVersion =
                                    SharedPreferencesUtils.getString(
                                        this@BaseActivity,
                                        SharedPreferencesUtils.SP_KEY_APP_ALL_TIP_BETA_VERSION,
                                        ""
                                    )
                                LogUtil.d("allBetaOverVersion:$allBetaOverVersion")

                                // Example: list "12,13," and version 14 → not contained → "14," is
                                // removed (no-op) and the list is saved as "12,13,14,". With
                                // alwaysShowDialog and a list of "12,14," the remove-then-append
                                // keeps a single "14," entry.
                                if (alwaysShowDialog || !allBetaOverVersion.contains("${checkVersionBean.versionNum}")) {
                                    allBetaOverVersion =
                                        allBetaOverVersion.replace(
                                            "${checkVersionBean.versionNum},",
                                            ""
                                        )
                                    SharedPreferencesUtils.saveString(
                                        this@BaseActivity,
                                        SharedPreferencesUtils.SP_KEY_APP_ALL_TIP_BETA_VERSION,
                                        allBetaOverVersion + "${checkVersionBean.versionNum},"
                                    )
                                    showUpdateDialog(checkVersionBean, callBack)
                                } else {
                                    callBack?.loadingHomeAd()
                                }
                            } else {
                                // The "already newest" toast appears only when the caller asked
                                // for feedback.
                                if (needShowToast)
                                    this@BaseActivity.showToast(
                                        getString(R.string.mine_check_version_newst)
                                    )
                                callBack?.loadingHomeAd()
                            }
                        }
                        else -> {
                            // Also reached when datas or its status is null, or for status 0.
                            if (needShowToast)
                                this@BaseActivity.showToast(
                                    getString(R.string.mine_check_version_newst)
                                )
                            callBack?.loadingHomeAd()
                        }
                    }
                }

                // Network or parse failures show the throwable's message and still let the home ad
                // load.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    this@BaseActivity.showToast(t?.message.toString())
                    callBack?.loadingHomeAd()
                }
            }, false
        )
    }

    /**
     * Like the BETA branch of checkAppVersion but against the canary endpoint, with no callback;
     * nothing happens if the version was already offered and alwaysShowDialog is false.
     */
    fun checkBetaVersion(needShowToast: Boolean = false, alwaysShowDialog: Boolean = false) {
            MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_JoinCanaryVersion, JSONObject(),
                false,this, object : CommonCallBack {
                    override fun onResponse(call: Call<ResponseBody>?, response: String) {

                        val checkVersionBean: CheckVersionBean? = Gson().fromJson(
                            response, BaseCheckVersionResponse::class.java
                        ).datas
                        // A non-beta reply only shows versionDeclare as a toast, and only when
                        // needShowToast is set.
                        if (checkVersionBean?.status != VERSION_STATUS_BETA) {
                            if (needShowToast)
                                this@BaseActivity.showToast(
                                    checkVersionBean?.versionDeclare
                                )
                        } else {
                            var allBetaOverVersion =
                                SharedPreferencesUtils.getString(
                                    this@BaseActivity,
                                    SharedPreferencesUtils.SP_KEY_APP_ALL_TIP_BETA_VERSION,
                                    ""
                                )
                            LogUtil.d("allBetaOverVersion:$allBetaOverVersion")

                            // Same list rule as checkAppVersion, so both paths share one record of
                            // beta versions already offered.
                            if (alwaysShowDialog || !allBetaOverVersion.contains("${checkVersionBean.versionNum}")) {
                                allBetaOverVersion =
                                    allBetaOverVersion.replace("${checkVersionBean.versionNum},", "")
                                SharedPreferencesUtils.saveString(
                                    this@BaseActivity,
                                    SharedPreferencesUtils.SP_KEY_APP_ALL_TIP_BETA_VERSION,
                                    allBetaOverVersion + "${checkVersionBean.versionNum},"
                                )
                                showUpdateDialog(checkVersionBean)
                            }

                        }

                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        this@BaseActivity.showToast(t?.message.toString())

                    }
                }, false
            )
    }

    /**
     * Builds and shows the update dialog; the layout, title, buttons and cancelability depend on
     * bean.status, and dismissing it calls callBack.loadingHomeAd when a callback is given.
     */
    private fun showUpdateDialog(
        bean: CheckVersionBean,
        callBack: LanrenMainActivity.CheckAppVersionAfter? = null
    ) {
        // Inflated without a parent because ReusableDialog attaches it with MATCH_PARENT (-1)
        // params.
        val updateView = LayoutInflater.from(this).inflate(R.layout.dialog_version_update, null)
        val updateBuilder = ReusableDialog.Builder(this)
            .addView(updateView, ViewGroup.LayoutParams(-1, -1))
            .setOnClickListener(
                R.id.tv_commit
            ) { dialog, view ->
                if (bean.appDownloadUrl.isNullOrEmpty()) {
                    showToast("应用下载地址为空!")
                    return@setOnClickListener
                }

                // Order of checks: download URL first, then connectivity, then network type; each
                // failing check stops at a toast.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    showToast(getString(R.string.net_error))
                    return@setOnClickListener
                }
                // On mobile data an indefinite Snackbar asks for confirmation, and the download
                // starts only from its action.
                if (NetworkUtil.getNetworkType(this) != NetworkUtil.NETTYPE_WIFI) {
                    Snackbar.make(updateView, "您当前正在使用数据流量,是否继续下载 ?", Snackbar.LENGTH_INDEFINITE)
                        .setAction("继续") { doDownLoadApkAndInstall(bean, dialog) }.show()
                } else {
                    doDownLoadApkAndInstall(bean, dialog)
                }
            }
            .setOnClickListener(
                R.id.iv_close
            ) { dialog, view ->
                dialog.dismiss()
                //记录下关闭时间
                XKeyValue.putLong("key_pre_update_time", System.currentTimeMillis())

                // The close button's time is saved before the status check; for a forced update,
                // closing also finishes this activity, since its text reads "退出应用" in that case.
                if (VERSION_STATUS_FORCE == bean.status) {
                    finishAfterTransition()
                }
            }

        // A forced dialog is not cancelable and has no listener on cl_content, so only the two
        // buttons can act on it.
        if (VERSION_STATUS_FORCE == bean.status) {
            updateBuilder.setText(
                R.id.tv_dialog_title,
                "发现新版本 v" + bean.versionNum
            )
            updateBuilder.setText(R.id.tv_commit, "马上更新")
            updateBuilder.setText(R.id.iv_close, "退出应用")
            updateBuilder.setCancelable(false)
        } else if (VERSION_STATUS_BETA == bean.status) {
            // Beta invitation: a tap on the content frame dismisses the dialog, and with it the
            // dismiss listener calls loadingHomeAd.
            updateView.findViewById<FrameLayout>(R.id.cl_content)
                .setOnClickListener {
                    updateBuilder.dialog.dismiss()
                }
            updateBuilder.setText(
                R.id.tv_dialog_title,
                "邀请您加入内测"
            )
            updateBuilder.setText(R.id.tv_commit, "立即体验")
            updateBuilder.setViewVisibility(R.id.iv_close, View.VISIBLE)
            updateBuilder.setCancelable(false)
        }else {
            // Suggested update: same dismiss-on-content behaviour as beta, with the version number
            // in the title.
            updateView.findViewById<FrameLayout>(R.id.cl_content)
                .setOnClickListener {
                    updateBuilder.dialog.dismiss()
                }
            updateBuilder.setText(
                R.id.tv_dialog_title,
                "发现新版本 v" + bean.versionNum
            )
            updateBuilder.setText(R.id.tv_commit, "马上更新")
            updateBuilder.setViewVisibility(R.id.iv_close, View.VISIBLE)
            updateBuilder.setCancelable(false)
        }
        // The server marks line breaks with '*', e.g. "Fix A*Fix B" shows as two lines.
        updateBuilder.setText(
            R.id.tv_dialog_content,
            "${bean.versionDeclare}".replace(
                "*",
                "\n"
            )
        )

        // Runs on each dismiss, whether from a button, a content tap or a download start that
        // dismisses the dialog.
        updateBuilder.dialog.setOnDismissListener {
            callBack?.loadingHomeAd()
        }
        updateBuilder.dialog.show()
    }


    /**
     * Starts the APK download through DownloadRequest with install after completion enabled;
     * progress is mirrored into the dialog's commit button and progress bar.
     */
    private fun doDownLoadApkAndInstall(bean: CheckVersionBean, dialog: ReusableDialog?) {

        if (bean.appDownloadUrl.isNullOrEmpty()) {
            ShowToast("下载地址异常，请稍后重试")
            return
        }
        // Non-forced updates download in the background and close the dialog; a forced update
        // keeps it open so progress stays visible.
        if (VERSION_STATUS_FORCE != bean.status) {
            ShowToast("后台下载中……")
            dialog?.dismiss()
        }
        // The empty-string fallback is never used at this point, because the URL was checked as
        // non-empty just above.
        val downloadRequest = DownloadRequest(
            applicationContext,
            bean.appDownloadUrl ?: "",
            1
        )
        downloadRequest.setNotificationTitle(resources.getString(R.string.app_name))
            .setNotificationContent(getString(R.string.downloader_notifier_description))
            .setIgnoreLocal(true).setNeedInstall(true)
            .setNotificationVisibility(1)
            .setNotificationSmallIcon(R.drawable.icon_logo).setShowNotificationDisableTip(false)
            .registerListener(object : DownloadListener {
                // The commit button is disabled so repeated taps cannot start a second download.
                override fun onDownloadStart() {
                    dialog?.findViewById<TextView>(R.id.tv_commit)?.text = "正在下载"
                    dialog?.findViewById<TextView>(R.id.tv_commit)?.isEnabled = false
                }

                // percent is written straight into the QMUI progress bar, which is made visible on
                // the first update.
                override fun onProgressUpdate(percent: Int) {
                    dialog?.findViewById<QMUIProgressBar>(R.id.progress_bar)?.visibility =
                        View.VISIBLE
                    dialog?.findViewById<QMUIProgressBar>(R.id.progress_bar)?.progress =
                        percent
                }

                // On failure the user is sent to the market update page instead.
                override fun onDownloadFailed(e: Throwable) {

                    GoMarketUtil.goMarktUpdate(applicationContext)
                }

                override fun onDownloadComplete(uri: Uri) {}
            }).startDownload()
    }

    /**
     * Alternative download path: removes any earlier APK of the same file name, downloads to
     * external storage with DownloadUtil, then launches the installer for it.
     */
    private fun handForceTask(bean: CheckVersionBean, dialog: ReusableDialog) {

        //SD卡根目录下的路径，存放apk文件
        val savePath = FileUtil.getExternalStorageDir() + "/" + SbuAppName(bean.appDownloadUrl ?: "")
        //下载apk之前首先删除沙盒中原有的apk
        FileUtil.delete(savePath)
        //定义路径，重新下载新版本
        val updateFile = File(FileUtil.getExternalStorageDir(), SbuAppName(bean.appDownloadUrl ?:""))

        // The target file name is the last path segment of the download URL, taken from
        // SbuAppName.
        DownloadUtil.get().download(bean.appDownloadUrl, updateFile.path, object :
            DownloadUtil.OnDownloadListener {
            // The button is re-enabled as "重新安装" so the installer can be opened again if the user
            // backs out of it.
            override fun onDownloadSuccess(file: File) {
                LogUtil.e("updateFile:" + updateFile.getAbsolutePath())
                dialog?.findViewById<TextView>(R.id.tv_commit)?.text = "重新安装"
                dialog?.findViewById<TextView>(R.id.tv_commit)?.isEnabled = true
                val uriForDownloadedFile = Uri.fromFile(updateFile)
                // 通过Intent安装APK文件
                val intentAfter = Intent()
                intentAfter.action = Intent.ACTION_VIEW
                val type = "application/vnd.android.package-archive"
                // A FileProvider content URI with read permission is used so the package installer
                // can open the file.
                val data = FileProvider.getUriForFile(this@BaseActivity, this@BaseActivity.AUTHARITYNAME(), updateFile)
                intentAfter.setDataAndType(data, type)
                intentAfter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intentAfter.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intentAfter)
            }
            // Progress callbacks are posted to the UI thread before they touch the dialog's views.
            override fun onDownloading(progress: Int) {
                runOnUiThread {
                    dialog?.findViewById<TextView>(R.id.tv_commit)?.text = "更新中"
                    dialog?.findViewById<QMUIProgressBar>(R.id.progress_bar)?.visibility =
                        View.VISIBLE
                    dialog?.findViewById<QMUIProgressBar>(R.id.progress_bar)
                        ?.setProgress(progress, true)

                }
            }
            // Failure resets the button for a retry, hides the progress bar and also opens the
            // market update page.
            override fun onDownloadFailed(e: Exception) {
                runOnUiThread {
                    dialog?.findViewById<TextView>(R.id.tv_commit)?.text = "更新失败,请重试"
                    dialog?.findViewById<QMUIProgressBar>(R.id.progress_bar)?.visibility =
                        View.INVISIBLE
                    GoMarketUtil.goMarktUpdate(this@BaseActivity)
                    dialog?.findViewById<TextView>(R.id.tv_commit)?.isEnabled = true
                }
            }
        })
    }
    /**
     * Returns the last non-empty segment after splitting on '/': "a/b/app.apk" gives "app.apk",
     * "a/b/" gives "b". An empty input yields an empty list, so indexing it throws.
     */
    private fun SbuAppName( appurl: String): String {


        val split: List<String> = appurl.split("/".toRegex())
        var last = split.dropLastWhile { it.isEmpty() }
        return last.toTypedArray().get(last.toTypedArray().size - 1)
    }

    /**
     * Order of the arguments does not matter, because the absolute difference is used.
     */
    private fun areTimestampsThreeDaysApart( timestamp1: Long ,  timestamp2: Long ): Boolean {
        // 毫秒差值转换为天数
        val differenceMillis = abs(timestamp1 - timestamp2)
        // Integer division truncates to whole days: 259,200,000 ms is 3 days (true), 259,199,999
        // ms is 2 days (false). 24*60*60*1000 = 86,400,000 fits in an Int.
        val daysApart = differenceMillis / (24 * 60 * 60 * 1000)
        LogUtils.i(daysApart)
        // 检查差值是否达到 3 天
        return daysApart >= 3
    }

    /**
     * Extensions on Activity and AppCompatActivity, so screens that do not extend BaseActivity can
     * reuse the login and status checks.
     */
    companion object {
        /**
         * Returns true when a user number is stored; otherwise returns false and, if requested,
         * opens the login screen.
         */
        fun AppCompatActivity.IsLoginStatuAndIntent(needItent: Boolean? = false, needGoHome: Boolean? = false): Boolean {
            if (DBUtil.getUserNo().isEmpty()) {
                // Precondition: needItent must not be null here. CLEAR_TOP with SINGLE_TOP reuses
                // an existing login activity instead of stacking a new one.
                if (needItent!!) {
                    val loginIntent = Intent(this, LanrenLoginActivity::class.java)
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    loginIntent.putExtra(INTENTKEY_NEEDGOHOME, needGoHome)
                    startActivity(loginIntent)
                }
                return false
            } else {
                return true
            }
        }
        /**
         * Returns true only for the success status; every other status returns false after the
         * side effect its code calls for.
         */
        fun Activity.CheckHttpStatus(response: CommonResponse, isGlobalToast: Boolean? = true): Boolean {
            return if (ApiConfig.Instance.RESPONSE_STATUS_SUCCESS == response.status) {
                true
            } else {
                // Expired password, invalid token and expired refresh token all clear the stored
                // user info and open IpaLoginActivity with login type 2, whatever isGlobalToast
                // says.
                if (ApiConfig.Instance.RESPONSE_STATUS_LOGIN_PASE_DUE==response.status
                    ||ApiConfig.Instance.RESPONSE_INVALID_TOKEN==response.status
                    ||ApiConfig.Instance.RESPONSE_REFRESH_TOKEN_TIME_OVER==response.status
                ) {
                    UserDateUtil.deleteUserInfoToDB()
                    val intent = Intent(this, IpaLoginActivity::class.java)
                    intent.putExtra(INTENTKEY_LOGIN_TYPE, 2)
                    intent.putExtra(INTENTKEY_REQUEST_LOGIN, true)
                    //清除目标Activity之上的界面，栈顶已有实例时复用该实例
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    this.showToast(
                        response.message ?: getString(R.string.login_past_due)
                    )
                } else if (ApiConfig.Instance.RESPONSE_STATUS_SIGN_FAILED==response.status){
                    // Precondition: isGlobalToast must be non-null on this and the following
                    // branches, because it is force-unwrapped.
                    if(isGlobalToast!!)
                        this.showToast(response.message ?: "")
                }else if (ApiConfig.Instance.RESPONSE_STATUS_AUTHCODE_FAILED==response.status){
                    // Auth-code failures use an error tip view instead of a toast.
                    if(isGlobalToast!!)
                        showTipView(this, TIPVIEW_TYPE_ERROR, response.message ?: "")
                }else {
                    //延迟可能会有界面更新，，这个地方Activity有可能已经销毁
                    if(isGlobalToast!! && this is BaseActivity) {
                        // The fallback toast is delayed by 500 ms and only offered when the
                        // receiver is a BaseActivity; other activities get no message for unlisted
                        // statuses.
                        this.postDelayed({
                            this.showToast(response.message ?: "操作失败")
                      }, 500)
                 }
                }
                // Every non-success status ends here, so callers only need the boolean to stop
                // processing.
                false
            }
        }
    }

}

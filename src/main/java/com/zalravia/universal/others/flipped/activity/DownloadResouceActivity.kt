/*
 * Makes sure a unit's resource bundle is in the app cache, downloading and unzipping it when
 * needed, then opens the Flutter page with the unit and part details. initView reads the passed
 * map into the string fields and sets the cache base folder. initData must run after it, because
 * it uses those fields to choose between launching at once and downloading. downLoadResource saves
 * a zip inside a version-named folder, unzips it on an IO thread and, back on the main thread,
 * launches after a one-second delay. startFlutter, behind a permission dialog, packs the fields
 * into the initial route map and finishes this screen.
 */
package com.zalravia.universal.others.flipped.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.example.module_flutter.flutterframework.AIFlutterPageActivity
import com.tencent.bugly.crashreport.CrashReport
import com.zalravia.common.config.EXTRA_INITIAL_ROUTE
import com.zalravia.common.config.INTENTKEY_MAPPARAM
import com.zalravia.common.config.INTENTKEY_PARTKEY
import com.zalravia.common.config.INTENTKEY_PART_CN_NAMES
import com.zalravia.common.config.INTENTKEY_PART_EN_NAMES
import com.zalravia.common.config.INTENTKEY_PART_KEY_NAMES
import com.zalravia.common.config.INTENTKEY_PART_NOs
import com.zalravia.common.config.INTENTKEY_PART_NO
import com.zalravia.common.config.INTENTKEY_SYS_TERMID
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.INTENTKEY_UNIT_RESOURCE_Version
import com.zalravia.common.config.INTENTKEY_UNIT_TYPE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.UnitType
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.ZipUtil
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityDowloadResouceBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class DownloadResouceActivity : BaseActivity() {

    private lateinit var binding: ActivityDowloadResouceBinding

    override fun getLayoutView(): View {
        binding = ActivityDowloadResouceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "Flutter资源下载_AI";
    }

    var mIntentPatams: HashMap<String, String>? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The caller must supply this map, because the cast is to a non-null type.
        mIntentPatams = intent.getSerializableExtra(INTENTKEY_MAPPARAM) as HashMap<String, String>
        // Each missing key falls back to an empty string, except unit type, which falls back to
        // UnitType.AI.
        mUnitNo = mIntentPatams?.get(INTENTKEY_UNIT_NO) ?: ""
        mTermId = mIntentPatams?.get(INTENTKEY_SYS_TERMID) ?: ""
        mPartKey = mIntentPatams?.get(INTENTKEY_PARTKEY) ?: ""
        mUnitType = mIntentPatams?.get(INTENTKEY_UNIT_TYPE) ?: UnitType.AI
        mPartNo = mIntentPatams?.get(INTENTKEY_PART_NO) ?: ""
        mPartKeyNames = mIntentPatams?.get(INTENTKEY_PART_KEY_NAMES) ?: ""
        mPartNameEnList = mIntentPatams?.get(INTENTKEY_PART_EN_NAMES) ?: ""
        mPartNameCnList = mIntentPatams?.get(INTENTKEY_PART_CN_NAMES) ?: ""
        mPartNos = mIntentPatams?.get(INTENTKEY_PART_NOs) ?: ""
        mUnitResourceVersion = mIntentPatams?.get(INTENTKEY_UNIT_RESOURCE_Version) ?: ""
        mUnitResourceUrl = mIntentPatams?.get(INTENTKEY_URL) ?: ""
        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_download)
            .into(binding.ivLoading)
        // The base folder is per unit number, and each resource version gets its own subfolder
        // beneath it.
        FILENAME_BASEPATH =
            FileUtil.getAppCacheDir(applicationContext, "unitResource/$mUnitNo")//内部的
    }

    override fun initData() {
        val file = File(FILENAME_BASEPATH + "/" + mUnitResourceVersion)
        // A version folder counts as ready only with more than one entry, so a folder holding just
        // the downloaded zip is fetched again.
        if (file.exists() && file.listFiles()!!.size>1) {
            startFlutter(file.path)
        } else {
            if (mUnitResourceUrl.isNotEmpty()) {
                // Clears everything under the unit folder, including older versions, so only the
                // version being fetched is kept on disk.
                FileUtil.deleteDirectoryFiles(FILENAME_BASEPATH)
                val dest = File("$FILENAME_BASEPATH/$mUnitResourceVersion")
                if (!dest.exists()) {
                    dest.mkdirs()
                }
                // For example, version "3" of unit "U1" saves the zip as base/3/U1.zip, and the
                // unzip then fills base/3.
                FILENAME_RESOURCE_PATH = "$FILENAME_BASEPATH/$mUnitResourceVersion/$mUnitNo.zip"
                downLoadResource(mUnitResourceUrl, FILENAME_RESOURCE_PATH)
            } else {
                // With no cached copy and no URL, only a toast is shown and the screen stays open.
                showToast(this, "资源地址有误")
            }
        }

    }

    private fun startFlutter(path:String) {
        showRequestPermissionDialog({
            // The list fields hold comma-separated strings; an empty string splits into a list
            // with one empty item.
            val mPartkeyNameList = mPartKeyNames.split(",")
            val mPartNameCnList = mPartNameCnList.split(",")
            val mPartNameEnList = mPartNameEnList.split(",")
            val mPartNoList = mPartNos.split(",")
            val data = hashMapOf(
                "appId" to "lanren",
                "partKey" to mPartKey, //部件key
                "partkeyNameList" to mPartkeyNameList, //部件key(list)
                "partNameCnList" to mPartNameCnList, //部件中文名称
                "partNameEnList" to mPartNameEnList, //部件英文名称
                "unitNo" to mUnitNo, //单元号
                "path" to path,//资源路径
                "partNo" to mPartNo,
                "debug" to AppUtil.isDebug(),
                "unitType" to mUnitType,
                "partNoList" to mPartNoList
            )
            LogUtils.d(data)
            // The route map and the original parameter map are both passed on to the Flutter
            // screen.
            val intent = Intent(this, AIFlutterPageActivity::class.java)
            intent.putExtra(EXTRA_INITIAL_ROUTE, data)
            intent.putExtra(
                INTENTKEY_MAPPARAM,
                mIntentPatams
            )
            startActivity(intent)
            // Finishing here keeps this loading screen out of the back stack.
            finish()
        }, {
            // The second callback shows its argument as a toast, and the screen stays open.
            mvpShowToast(it)
        })
    }

    var mUnitType = UnitType.AI
    var mPartKey = ""
    var mUnitNo = ""
    var mPartNo = ""//记忆的部件
    var mPartKeyNames = ""
    var mPartNameCnList = ""
    var mPartNameEnList = ""
    var mTermId = ""
    var mPartNos = ""
    var mUnitResourceVersion = ""
    var mUnitResourceUrl = ""
    var FILENAME_BASEPATH = ""
    var FILENAME_RESOURCE_PATH = ""

    private fun downLoadResource(url: String, savePath: String, ) {
        DownloadUtil.get().download(url, savePath, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(file: File) {
                LogUtil.d("downLoadResource()")
                // The download callback can arrive after the screen has closed, and then nothing
                // more is done.
                if (activityIsExit()) {
                    return
                }
                binding.tvDesc.text = "正在解压资源…"
                // Wraps the listener-based unzip in an Observable so it runs on the IO scheduler
                // and the result arrives on the main thread; Success emits one value then
                // completes, and Error becomes onError.
                Observable.create(ObservableOnSubscribe<Int> {
                    // Unzips into the zip's own folder, the version folder, so a later initData
                    // finds more than one entry there and skips the download.
                    ZipUtil.Unzip(savePath, File(savePath).parent, object : ZipUtil.ZipListen {
                        override fun Success() {
                            it.onNext(1)
                            it.onComplete()
                        }

                        override fun Error(error: String?) {
                            it.onError(Throwable(error))
                        }

                    })

                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Int> {
                        postDelayed({
                            // The version folder, not the zip file, is passed on as the resource
                            // path.
                            startFlutter(File(savePath).parent)
                        }, 1000L)

                    }, Consumer<Throwable> {
                        // On unzip failure the message is logged, shown, reported through
                        // CrashReport, and the screen closes.
                        LogUtil.e(it.message ?: "Exception")
                        showToast(this@DownloadResouceActivity, "解压失败")
                        binding.tvDesc.text = "解压失败:" + it.message
                        CrashReport.postCatchedException(Exception("解压失败:" + it.message))
                        finish()
                    })

            }

            override fun onDownloading(progress: Int) {
                // Progress may be reported off the main thread, so the label update is posted to
                // it.
                runOnUiThread {
                    binding.tvDesc.text = "正在加载资源($progress/100)…"
                }
            }

            override fun onDownloadFailed(e: Exception) {
                LogUtil.e("downLoadResourceFailed()")
                runOnUiThread {
                    // The error text and report go through the dialog's first callback; the second
                    // one closes the screen and shows its argument as a toast.
                    showRequestPermissionDialog({
                        showToast(this@DownloadResouceActivity, "资源下载错误")
                        binding.tvDesc.text = "资源下载错误:" + e.message
                        CrashReport.postCatchedException(Exception("资源下载错误:" + e.message))
                    }, {
                        finish()
                        mvpShowToast(it)
                    })

                }
            }
        })
    }
}

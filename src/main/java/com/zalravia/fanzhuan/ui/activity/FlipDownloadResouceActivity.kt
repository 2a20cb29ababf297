/*
 * Makes sure a unit's zipped course resource is on local storage, then opens the Flutter page with
 * a parameter map built from the intent extras. initView reads the intent map and fixes the
 * per-unit base folder. initData and loadData then either reuse an existing versioned folder or
 * ask the view model for a download URL. The URL observer clears the unit folder and downloads the
 * zip through DownloadUtil. downLoadSuccess unzips it on an IO thread, records a LitePal row and
 * calls startFlutter, which finishes this page; a "loadFinished" EventBus string reruns loadData
 * in state "2".
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View


import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.example.module_flutter.FlipFlutterPageActivity
import com.tencent.bugly.crashreport.CrashReport
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.*
import com.zalravia.common.service.LoungerStudyReportService
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.ZipUtil
import com.zalravia.common.util.showRequestReadAndWritePermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.databinding.FlipActivityDownloadResouceBinding
import com.zalravia.fanzhuan.viewmodel.PartListViewModel
import com.zalravia.library_model.bean.FlutterStudyProgressBean
import com.zalravia.library_model.db.UnitCourseDownloadResource
import com.zalravia.library_res.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal

/**
 * Reached through the router path; the only input is the string map under INTENTKEY_MAPPARAM, and
 * the page ends itself either by starting the Flutter page or after an error.
 */
@Route(path = RouteConfig.F_RESOURCE_DOWNLOAD)
class FlipDownloadResouceActivity : CommonVMActivity<PartListViewModel>() {
    private lateinit var binding: FlipActivityDownloadResouceBinding
    /**
     * Holds the intent map; the observer writes the fetched URL into it, and startFlutter forwards
     * the whole map to the Flutter activity.
     */
    private var mIntentParams: HashMap<String, String>? = null
    /**
     * Loading state from the intent: "1" stops in initData with a toast, "2" makes loadData trust
     * the folder without the database check, and any other value goes through the database check.
     */
    var mIsLoading: String? = null
    /**
     * Unzip subscription; it is disposed before a new unzip starts and in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Per-unit folder "unitResource/<unitNo>" under the app file dir, set in initView; each
     * resource version lives in a subfolder named after the version.
     */
    private var FILENAME_BASEPATH: String = ""
    private var FILENAME_RESOURCE_PATH: String = ""
    private var mUnitType: String = UnitType.AI
    private var mPartKey: String = ""
    var mUnitNo: String = ""
    private var mPartNo: String = ""
    private var mPartKeyNames: String = ""
    var mPartNameCnList : String = ""
    var mPartNameEnList : String = ""
    private var mTermId: String = ""
    private var mPartNos: String = ""
    private var mUnitResourceUrl: String = ""
    /**
     * Names the version subfolder and is stored with toInt in downLoadSuccess, so a non-numeric
     * value throws at that point.
     */
    var mUnitResourceVersion: String = ""
    private var courseType: String = ""

    override fun getLayoutView(): View {
        binding = FlipActivityDownloadResouceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String = "Flutter资源下载-Flip"

    /**
     * Stops both the unzip stream and the DownloadUtil download so their callbacks do not run
     * against a destroyed page.
     */
    override fun onDestroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        DownloadUtil.get().destroyDisposable()
        super.onDestroy()
    }

    override fun initVMObserve() {
        // The view model error is reported and the page closed only when storage permission is
        // held; otherwise this observer does nothing.
        mViewModel.errorPageResponse.observe(this) {
            if (hasNeedPermissions(arrayOf(Manifest.permission_group.STORAGE))) {
                showErrorAndClosePage("获取资源出错：${it.errorStr}")
            }
        }
        // Example: base ".../unitResource/U1" with version "3" saves
        // ".../unitResource/U1/3/U1.zip", and the zip is later extracted into ".../U1/3".
        mViewModel?.unitDownloadResourceUrl?.observe(this) {
            mUnitResourceUrl = it.unitResourceUrl
            mIntentParams?.put(INTENTKEY_URL, it.unitResourceUrl)
            if (mUnitResourceUrl.isNotEmpty()) {
                val parentDir = File(FILENAME_BASEPATH)
                if (parentDir.exists()) {
                    // 文件夹存在则删除里面所有文件
                    FileUtil.deleteDirectoryFiles(FILENAME_BASEPATH)
                }

                // 再重新创建父目录
                val parentPath =
                    FILENAME_BASEPATH + "/" + mUnitResourceVersion
                if (!File(parentPath).exists()) {
                    File(parentPath).mkdirs()
                }
                val savePath = parentPath + "/" + mUnitNo + ".zip"
                FILENAME_RESOURCE_PATH = savePath
                downLoadResource(mUnitResourceUrl, savePath, parentPath)
            } else {
                // An empty URL from the server ends the page instead of starting a download.
                showErrorAndClosePage("资源地址有误")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is non-null, so the activity needs this extra as a string map and throws when
        // it is absent.
        mIntentParams =
            intent.getIntentSerializableValue(INTENTKEY_MAPPARAM) as java.util.HashMap<String, String>
        mUnitNo = mIntentParams?.get(INTENTKEY_UNIT_NO) ?: ""
        mTermId = mIntentParams?.get(INTENTKEY_SYS_TERMID) ?: ""
        mPartKey = mIntentParams?.get(INTENTKEY_PARTKEY) ?: ""
        mUnitType = mIntentParams?.get(INTENTKEY_UNIT_TYPE) ?: UnitType.AI
        mPartNo = mIntentParams?.get(INTENTKEY_PART_NO) ?: ""
        mPartKeyNames = mIntentParams?.get(INTENTKEY_PART_KEY_NAMES) ?: ""
        mPartNameEnList = mIntentParams?.get(INTENTKEY_PART_EN_NAMES) ?: ""
        mPartNameCnList = mIntentParams?.get(INTENTKEY_PART_CN_NAMES) ?: ""
        // Read with a literal key, unlike the other entries.
        mIsLoading = mIntentParams?.get("isLoading") ?: ""
        courseType = mIntentParams?.get(INTENTKEY_COURSE_TYPE) ?: ""
        mPartNos = mIntentParams?.get(INTENTKEY_PART_NOs) ?: ""
        mUnitResourceVersion = mIntentParams?.get(INTENTKEY_UNIT_RESOURCE_Version) ?: ""
        LogUtil.d("mIntentParams:${mIntentParams}")
        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_flip_download) // 指定GIF图片的资源
            .into(binding.ivLoading)
        // Depends on mUnitNo read above; an empty unit number gives the bare "unitResource/"
        // folder.
        FILENAME_BASEPATH = FileUtil.getAppFileDir(applicationContext, "unitResource/$mUnitNo")
    }

    override fun initData() {
        // State "1" leaves the page on the loading screen until a "loadFinished" event switches it
        // to "2".
        if (mIsLoading == "1") {
            showToast("正在下载中，请稍后")
            return
        }
        loadData()
    }

    fun loadData() {
        // Versioned folder whose existence alone decides whether the resource counts as present.
        val parentDir = File(FILENAME_BASEPATH + "/" + mUnitResourceVersion)
        val resourePath = File(parentDir.absolutePath + "/" + mUnitNo + ".zip")
        // State "2" skips the database lookup; a missing folder drops any stale row and asks for
        // the URL again, which restarts the observer flow.
        if (mIsLoading == "2") {
            if (parentDir.exists()) {
                // 文件夹存在直接加载
                val path = parentDir.path
                startFlutter(path)
            } else {
                showToast("本地资源不存在")
                LitePal.deleteAll(UnitCourseDownloadResource::class.java, "unitNo = ?", mUnitNo)
                mViewModel?.requestDownloadResource(getResourceParams(mUnitNo))
            }
            return
        } else {
            // Exactly one row must exist for the unit; zero or duplicate rows are deleted and the
            // resource is fetched again. The row's stored version is not compared, only the folder
            // for the current version is checked.
            val resources = LitePal.where("unitNo = ?", mUnitNo)
                .find(UnitCourseDownloadResource::class.java)
            if (resources != null && resources.size == 1) {
                if (parentDir.exists()) {
                    // 文件夹存在直接加载
                    val path = parentDir.path
                    startFlutter(path)
                } else {
                    showToast("本地资源不存在")
                    LitePal.deleteAll(UnitCourseDownloadResource::class.java, "unitNo = ?", mUnitNo)
                    mViewModel?.requestDownloadResource(getResourceParams(mUnitNo))
                }
            } else {
                // 重新下载
                LitePal.deleteAll(UnitCourseDownloadResource::class.java, "unitNo = ?", mUnitNo)
                mViewModel?.requestDownloadResource(getResourceParams(mUnitNo))
            }
        }
    }

    private var mVideoUrls: ArrayList<String> = ArrayList()
    /**
     * Scans only the top-level ".json" files of parentPath; each file containing "video_learn"
     * must hold a JSON array whose objects may carry a "sectionValue" array, and every entry with
     * questionType "video_learn" and a non-empty videoUrl adds that URL to mVideoUrls.
     */
    fun isHaveVideoResource(parentPath: String): Boolean {
        val parentDir = File(parentPath)
        val files = parentDir.listFiles()
        val jsonFiles: MutableList<File> = mutableListOf()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.name.endsWith(".json")) {
                    jsonFiles.add(file)
                }
            }
        }
        if (!jsonFiles.isEmpty()) {
            for (file in jsonFiles) {
                val fileContent = FileUtil.getStringFromFile(file)
                // A plain substring check used as a cheap filter so files without video questions
                // are never parsed.
                if (fileContent.contains("video_learn")) {
                    val contentArray = JSONObject.parseArray(fileContent)
                    val contentList = contentArray.toJavaList(JSONObject::class.java)
                    for (jsonObject in contentList) {
                        if (jsonObject != null && jsonObject.containsKey("sectionValue")) {
                            val sectionValueJSON = jsonObject.getJSONArray("sectionValue")
                            val sectionValueList = sectionValueJSON.toJavaList(JSONObject::class.java)
                            for (sectionValueJo in sectionValueList) {
                                if (sectionValueJo.containsKey("questionType") && sectionValueJo.getString("questionType") == "video_learn") {
                                    val video_learn_jo = sectionValueJo.getJSONObject("video_learn")
                                    if (video_learn_jo != null && video_learn_jo.containsKey("videoUrl") && StringUtils.isNotEmpty(video_learn_jo.getString("videoUrl"))) {
                                        mVideoUrls.add(video_learn_jo.getString("videoUrl"))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // mVideoUrls is a field that is never cleared here, so URLs found by an earlier call
            // also make this return true.
            if (!mVideoUrls.isEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Request body for the URL lookup: the unit number plus the version from the intent.
     */
    fun getResourceParams(unitNo: String): JSONObject {
        val json = JSONObject()
        json.put("unitNo", unitNo)
        json.put("unitResourceVersion", mUnitResourceVersion)
        return json
    }

    /**
     * Builds the Flutter start parameters from the fields and the path of the extracted folder,
     * then replaces this page with the Flutter activity.
     */
    private fun startFlutter(path: String) {
        // The study report is switched off here for every package except com.zalravia.one.
        if (packageName != "com.zalravia.one") {
            LoungerStudyReportService.controlStudyReport(this, false)
        }
        // Comma lists become string lists; an empty string yields a list with one empty element,
        // not an empty list.
        val mPartKeyNames: List<String> = mPartKeyNames!!.split(",")
        val mPartNameCnList = mPartNameCnList!!.split(",")
        val mPartNameEnList = mPartNameEnList!!.split(",")
        val mPartNoList = mPartNos!!.split(",")
        val params: MutableMap<String, Any?> = HashMap()
        params["appId"] = "flipped"
        // Score thresholds fall back to 80 and 90 when app config is missing, giving "80|90" as
        // recordScore.
        val flutterGradeRuleNormal: Int =
            CommonApplication.appConfig?.flutterGradeRule?.greatScore ?: 80
        val flutterGradeRulePerfect: Int =
            CommonApplication.appConfig?.flutterGradeRule?.perfectScore ?: 90
        params["recordScore"] =
            "${flutterGradeRuleNormal}|${flutterGradeRulePerfect}"
        params["partKey"] = mPartKey
        // unitPath is the per-unit base folder while path is the versioned folder that holds the
        // extracted files.
        params["unitPath"] = FILENAME_BASEPATH
        params["partkeyNameList"] = mPartKeyNames
        params["partNameCnList"] = mPartNameCnList
        params["partNameEnList"] = mPartNameEnList
        params["unitNo"] = mUnitNo
        params["path"] = path
        params["partNo"] = mPartNo
        params["debug"] = AppUtil.isDebug()
        params["unitType"] = mUnitType
        params["partNoList"] = mPartNoList
        params["progress"] = getPartStudyProgress(mUnitNo, mPartNo, mPartKey)
        LogUtil.d(params)
        binding.tvDesc.text = "资源准备完毕,跳转中…"
        val intent = Intent(this, FlipFlutterPageActivity::class.java)
        // The cast holds because params was created as a HashMap, which is Serializable for the
        // extra.
        intent.putExtra(EXTRA_INITIAL_ROUTE, (params as HashMap<String, Any?>))
        intent.putExtra(INTENTKEY_MAPPARAM, mIntentParams)
        intent.putExtra(INTENTKEY_COURSE_TYPE, courseType)
        startActivity(intent)
        // Finishing keeps this loading page out of the back stack.
        finish()
    }

    /**
     * Reads the stored progress JSON, picks the entry keyed "unitNo_partNo_partKey" (for example
     * "U1_2_read"), converts each of its values to FlutterStudyProgressBean through a Gson then
     * fastjson round trip, sorts them by position and returns them as a JSONArray.
     */
    fun getPartStudyProgress(
        mUnitNo: String,
        mPartNo: String,
        mPartKey: String
    ): JSONArray {
        val studyProgressBeans: MutableList<FlutterStudyProgressBean> =
            ArrayList()
        // With nothing stored the default "{}" yields an empty map, so the method returns an empty
        // array.
        val allList =
            JSON.parse(
                SharedPreferencesUtils.getString(
                    this,
                    SharedPreferencesUtils.SP_KEY_STUDY_PROGRESS,
                    "{}"
                )
            ) as Map<String, Map<String, JSONObject>>
        val key = mUnitNo + "_" + mPartNo + "_" + mPartKey
        LogUtil.d(key + "===\n " + GsonUtils.toJson(allList))
        if (allList[key] != null) {
            if (allList[key] != null) {
                for ((key1, value) in allList[key]!!) {
                    val beanTemp: FlutterStudyProgressBean =
                        JSON.parseObject<FlutterStudyProgressBean>(
                            GsonUtils.toJson(value),
                            FlutterStudyProgressBean::class.java
                        )
                    LogUtil.d(key1 + ":" + JSON.toJSONString(beanTemp))
                    studyProgressBeans.add(beanTemp)
                }
            }
        }



        // Ascending by position, with null beans or positions counted as 0; Collections.sort is
        // stable, so equal positions keep their stored order.
        java.util.Collections.sort(studyProgressBeans,
            object : Comparator<FlutterStudyProgressBean> {
                override fun compare(
                    o1: FlutterStudyProgressBean?,
                    o2: FlutterStudyProgressBean?
                ): Int {
                    LogUtil.d((o1?.position ?: 0).toString() + "  ===  " + (o2?.position ?: 0) + " ")
                    val result = (o1?.position ?: 0).compareTo(o2?.position ?: 0)
                    if (result > 0) {
                        return 1
                    } else if (result < 0) {
                        return -1
                    }
                    return 0
                }
            })


        val studyProgressBeansStr =
            GsonUtils.toJson(studyProgressBeans)
        LogUtil.d(studyProgressBeansStr)
        return JSONArray.parseArray(studyProgressBeansStr)
    }

    private fun downLoadResource(url: String, savePath: String, parentPath: String) {
        DownloadUtil.get()
            .download(url, savePath,
                object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(file: File) {
                        LogUtil.d("downLoadResource()")
                        // Skips the work once the page is finishing, so no views are updated after
                        // close.
                        if (activityIsExit()) {
                            return
                        }
                        binding.tvDesc.text = "正在解压资源…"
                        try {
                            // Any exception thrown while starting the unzip closes the page with
                            // its message.
                            downLoadSuccess(savePath, parentPath)
                        } catch (e: Exception) {
                            showErrorAndClosePage("资源准备异常:${e.message}")
                        }
                    }

                    override fun onDownloading(progress: Int) {
                        runOnUiThread {
                            binding.tvDesc.text = "正在加载资源(${progress}/100)…"
                        }
                    }

                    override fun onDownloadFailed(e: Exception) {
                        LogUtil.e("downLoadResourceFailed()")
                        runOnUiThread {
                            // Without storage permission the dialog is shown instead; its first
                            // callback does nothing and its second closes the page.
                            if (hasNeedPermissions(arrayOf(Manifest.permission_group.STORAGE))) {
                                showErrorAndClosePage("资源下载错误")
                            } else {
                                this@FlipDownloadResouceActivity.showRequestReadAndWritePermissionDialog(
                                    {}, {
                                        showErrorAndClosePage("需要您的存储权限缓存资源文件.请在应用权限中打开")
                                    })
                            }
                        }
                    }
                })
    }

    /**
     * Unzips into the zip's own folder, which is parentPath, on an IO thread; on success it saves
     * a row with downloadVideoState 0 when video URLs were found and 1 otherwise, emits 1, and the
     * main thread opens the Flutter page.
     */
    private fun downLoadSuccess(savePath: String, parentPath: String) {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        disposable = Observable.create<Int> { emitter ->
            ZipUtil.Unzip(savePath, File(savePath).parent, object : ZipUtil.ZipListen {
                override fun Success() {
                    // -------------------- 添加下载资源到数据库
                    val downloadResource = UnitCourseDownloadResource()
                    downloadResource.unitNo = mUnitNo
                    downloadResource.saveDownloadResourceParentPath = parentPath
                    downloadResource.saveDownloadResourcePath = savePath
                    val hasVideo = isHaveVideoResource(parentPath)
                    downloadResource.downloadVideoState =
                        if (hasVideo) 0 else 1
                    // Throws on a non-numeric version string.
                    downloadResource.saveDownloadResourceVersion = mUnitResourceVersion.toInt()
                    downloadResource.save()
                    emitter.onNext(1)
                }

                override fun Error(msg: String?) {
                    // Unzip errors reach the error consumer below, which closes the page.
                    emitter.onError(Throwable(msg ?: "解压失败"))
                }
            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the value 1 from a live page starts Flutter; the zip's parent folder is the
                // same versioned folder checked by loadData.
                if (it != null && it == 1 && !activityIsExit()) {
                    val parentPath = File(savePath).parent
                    startFlutter(parentPath)
                }
            }, {
                showErrorAndClosePage(it.message ?: "资源解压异常")
            })
    }

    /**
     * Wraps the URL list as an array under "urls".
     */
    fun getVideoResourceParams(videoUrls: MutableList<String>): JSONObject {
        val json = JSONObject()
        json.put("urls", videoUrls.toTypedArray())
        return json
    }

    /**
     * Logs the message, shows it as toast and status text, reports it to Bugly as a caught
     * exception, then finishes the page after 1000 ms so the text stays readable.
     */
    fun showErrorAndClosePage(msg: String) {
        LogUtil.e(msg)
        showToast(msg)
        binding.tvDesc.text = msg
        CrashReport.postCatchedException(Throwable(msg))
        postDelayed({
            finish()
        }, 1000)
    }


    /**
     * Only "loadFinished" is handled: it sets state "2" and reruns loadData, which opens the
     * existing folder or requests a fresh download; other strings are ignored.
     */
    @Subscribe
    fun onEvent(event: String) {
        if (event == "loadFinished") {
            mIsLoading = "2"
            loadData()
            return
        }
    }

    /**
     * Returning true lets the base activity register this page, which onEvent needs to receive
     * events.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }
}

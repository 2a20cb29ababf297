/*
 * Shows a lecture handout in a local HTML page inside a WebView. Each time the page finishes
 * loading, the handout is read from a cached file for a network URL, downloading it first if the
 * file is missing. A non-network value of lectureUrl is passed in as the content itself. The
 * content is injected with setContent after the page is told the VIP state. Selecting text sends
 * short selections to a word lookup over the event bus. The page's JSObject bridge asks native
 * code to unlock VIP content, collect or uncollect a word, or look up collected states; these go
 * to the server, and the results are sent back through setWordsCollectedState. The page can also
 * be exported to a PDF.
 */
package com.zalravia.universal.mvvm.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.RequestParamsUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.getWord
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.widget.CustomDialog
import com.zalravia.common.widget.ToastNormal
import com.zalravia.fanzhuan.viewmodel.MineViewModel
import com.zalravia.library_model.bean.LectureWebParams
import com.zalravia.library_model.bean.LectureWordBean
import com.zalravia.library_model.bean.WordsCollectList
import com.zalravia.universal.databinding.FragmentProgramLectureBinding
import com.zalravia.universal.utils.FileUtil
import com.zalravia.universal.utils.HttpUtils
import com.zalravia.universal.utils.PdfUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

private const val ARG_PARAM1 = "prefix"
private const val ARG_PARAM2 = "filename"
private const val ARG_PARAM3 = "lectureUrl"

class ProgramLectureFragment : CommonVMFragment<MineViewModel>() {

    private var _binding: FragmentProgramLectureBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onPageFinished; generatePdf returns early until then.
     */
    var pdfWebView: WebView? = null

    companion object {
        @JvmStatic
        fun newInstance(prefix: String, fileName: String, lecture: String): ProgramLectureFragment {
            val fragment = ProgramLectureFragment()
            val args = Bundle()
            args.putString("prefix", prefix)
            args.putString("filename", fileName)
            args.putString("lectureUrl", lecture)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentProgramLectureBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    var prefix: String = "" // Shorthand (unique identifying string)
    var filename: String = "" // file name
    var lectureUrl: String = "" // 讲义链接


    override fun init(view: View) {
        binding.webProgramLecture.linkJSInterface()
        binding.webProgramLecture.setActionSelectListener { title, selectText ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // Only the action with this title is handled. A selection that getWord reduces
                    // to empty text loses its highlight and gets a toast; any other selection goes
                    // to initBottomWordInfoDialog.
                    if (title == "选取文本") {
                        if (TextUtils.isEmpty(selectText!!.trim().getWord())) {
                            binding.webProgramLecture.removeHighLight("移除高亮")
                            showToast("该文本不支持查词")


                        } else {
                            initBottomWordInfoDialog(selectText!!.trim())
                        }
                    }
                }

            }

        initWebSettings()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loading is asynchronous, and onPageFinished is delivered on the main thread after
        // initData returns. So the fields read below are filled before downloadLectureFile uses
        // them.
        binding.webProgramLecture.loadUrl("file:///android_asset/lecture/index.html")

        prefix = arguments?.getString("prefix") ?: ""
        filename = arguments?.getString("filename") ?: ""
        lectureUrl = arguments?.getString("lectureUrl") ?: ""
        // After a VIP purchase the page is switched to VIP mode without reloading it.
        XEventBus.observe<String>(this, "buy_vip_success") {
            showLecture()
        }
        XEventBus.observe<String>(this, "event_clear_select_words") {
            binding.webProgramLecture.removeHighLight("移除高亮")
        }
    }





    @SuppressLint("JavascriptInterface")
    private fun initWebSettings() {
        val webSettings: WebSettings = binding.webProgramLecture.settings
        binding.webProgramLecture.requestFocusFromTouch()
        webSettings.javaScriptEnabled = true
        //设置自适应屏幕，两者合用
        webSettings.useWideViewPort = true//将图片调整到适合webView的大小
        webSettings.loadWithOverviewMode = true// 缩放至屏幕的大小
        //缩放操作
        webSettings.textZoom = 100
        webSettings.setSupportZoom(false) //支持缩放，默认为true。是下面那个的前提。
        webSettings.displayZoomControls = false //不显示webview缩放按钮
        // 设置支持多窗口
        webSettings.supportMultipleWindows()
        webSettings.setSupportMultipleWindows(true)
        // 设置启用存储
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        // 设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.setNeedInitialFocus(true)
        webSettings.loadsImagesAutomatically = true
        webSettings.setNeedInitialFocus(true)
        // 设置编码格式
        webSettings.defaultTextEncodingName = "UTF-8"
        // 设置混合模式
        webSettings.mixedContentMode = 0 //允许加载http资源

        binding.webProgramLecture.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                pdfWebView = webView
                // Every finished load, including a reload, fetches and injects the handout again.
                downloadLectureFile()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Only URLs starting with this scheme are routed through RouteFactory. Returning
                // true cancels every navigation, routed or not, so the WebView stays on the local
                // page.
                if (request != null && request.url.toString().isNotEmpty() && request.url.toString()
                        .startsWith("lanren:///")
                ) {
                    RouteFactory.goPageWithScheme(request.url.toString())
                }

                return true
            }


        }

        binding.webProgramLecture.webChromeClient = object : WebChromeClient() {


        }

        binding.webProgramLecture.addJavascriptInterface(JSCallNative(), "JSObject")

    }

    /**
     * Swaps the identifiers and renders again without reloading the page, so it relies on the page
     * having already loaded.
     */
    fun refreshLectureData(prefix: String, filename: String, lectureUrl: String) {
        this.prefix = prefix
        this.filename = filename
        this.lectureUrl = lectureUrl

        downloadLectureFile()
    }

    internal fun showVipContent() {
        // A VIP user sees the content at once. A non-VIP user who has not used the free unlock
        // gets a dialog; confirming records that the unlock was used and then shows the content.
        // After that, the VIP web page opens with prefix appended to its source tag.
        if (!DBUtil.isLanrenVip()) {
            if (!SharedPreferencesUtils.getBoolean(
                    requireContext(),
                    SharedPreferencesUtils.SP_KEY_IS_LOOKED_FREE_LECTURE,
                    false
                )
            ) {
                CustomDialog.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("免费送你一次解锁讲义的机会\r\n立即查看")
                    .setPositiveButton("查看") { dialog, which ->
                        SharedPreferencesUtils.saveBoolean(
                            requireContext(),
                            SharedPreferencesUtils.SP_KEY_IS_LOOKED_FREE_LECTURE,
                            true
                        )
                        showLecture()
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()?.apply {
                        // The dialog cannot be dismissed by back or an outside tap, only by one of
                        // its two buttons.
                        setCancelable(false)
                        show()
                    }
            } else {
                RouteFactory.goWeb(ApiConfig.Instance.HTML_Lanren_VIP + "?sourceAd=lanren_app_vip_explain_" + prefix)


            }
        } else {
            showLecture()
        }
    }

    /**
     * JsonPrimitive.toString gives a quoted, escaped JSON string, which is also a valid JavaScript
     * string literal. For example, a"b becomes "a\"b", so any text reaches the page as a single
     * argument.
     */
    private fun jsString(value: String): String = JsonPrimitive(value).toString()

    fun showLecture() {
        // This always sets VIP mode, so callers decide whether the user may see the content.
        binding.webProgramLecture.evaluateJavascript(
            "javascript:setVip(${"true"})"
        ) {}


    }




    internal fun initBottomWordInfoDialog(word: String?) {

        // The text is split on single spaces. "take off" has 2 parts and is looked up, while "take
        // it off" has 3 and gets the toast. A null word counts as 0 parts, so null is posted.
        if ((word?.split(" ")?.size ?: 0) <= 2) {
            XEventBus.post("event_query_word", word)

        } else {
            showToast("暂不支持句子查询")
        }


    }

    inner class JSCallNative{


        @SuppressLint("CheckResult")
        @JavascriptInterface
        fun postMessage(json: String?) {
            // Bridge calls arrive on a WebView background thread, so the whole message is handled
            // on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                val jsonObject = JsonParser.parseString(json).asJsonObject
                val funcName = jsonObject["func"].asString
                when (funcName) {
                    "showVIP" -> {
                        showVipContent()
                    }

                    "setWordCollected" -> {
                        // params is converted to LectureWordBean through a JSON round trip.
                        // Collecting needs a word; uncollecting needs both a word and a wordNo.
                        GsonUtils.fromJson(
                            GsonUtils.toJson(jsonObject["params"]),
                            LectureWordBean::class.java
                        )?.apply {
                            if (isCollect) {
                                if (TextUtils.isEmpty(word)) {
                                    ToastNormal.makeText(requireContext(), "该单词无法保存", 0).show()
                                } else {
                                    saveWord(word!!)
                                }
                            } else {
                                if (TextUtils.isEmpty(word) || TextUtils.isEmpty(wordNo)) {
                                    ToastNormal.makeText(requireContext(), "该单词无法取消保存", 0).show()
                                } else {
                                    cancelSaveWord(word!!, wordNo!!)
                                }
                            }
                        }
                    }

                    "refreshWordsCollected" -> {
                        // Without "params", or with an empty word list, nothing is requested.
                        jsonObject["params"]?.let { element ->
                            GsonUtils.fromJson(
                                GsonUtils.toJson(element),
                                LectureWebParams::class.java
                            )?.apply {
                                if (!words.isNullOrEmpty()) {
                                    setWordListCollectState(GsonUtils.fromJson(GsonUtils.toJson(element),
                                        LectureWebParams::class.java).words)
                                }
                            }
                        }
                    }
                }


            }
        }
    }

    /**
     * 下载讲义文件
     */
    private fun downloadLectureFile() {

        // Any value that is not an http or https URL, including the empty string, is sent to the
        // page as content without any download.
        if (!URLUtil.isNetworkUrl(lectureUrl)) {
            updateContent()


            return
        }
        // The cache file is keyed by prefix and by filename with "new.html" appended. Once this
        // file exists it is reused and no download happens.
        val path =
            FileUtil.getFormedDownloadPath(
                prefix,
                "${filename}new.html"
            )
        val file = File(path)
        if (file.exists()) {
            updateFileContent()


        } else {

            DownloadUtil.get().download(lectureUrl, path, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(localFile: File) {
                    updateFileContent()
                }

                override fun onDownloading(progress: Int) {
                }

                // The toast is posted to the main thread and shown only while the fragment is
                // still added.
                override fun onDownloadFailed(e: Exception) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (isAdded) showToast("讲义下载失败，请重试")
                    }
                }
            })
        }
    }

    /**
     * 更新讲义内容
     */
    private fun updateContent() {
        if (!isAdded || isDetached || requireActivity().isDestroyed) return
        // The content is the lectureUrl string itself. setVip goes before setContent, so the page
        // knows the VIP state when it renders.
        Observable.just(lectureUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.isNullOrEmpty() || !isAdded || isDetached || requireActivity().isDestroyed) return@subscribe

                binding.webProgramLecture.evaluateJavascript("javascript:setVip(${DBUtil.isLanrenVip()})") {}
                binding.webProgramLecture.evaluateJavascript(
                    "javascript:setContent(${jsString(data)})"
                ) {}
            }, {
            })
    }

    private fun updateFileContent() {
        if (!isAdded || isDetached || requireActivity().isDestroyed) return
        // The file is read on an IO thread and injected on the main thread. An empty result leaves
        // the page as it is.
        Observable.just(lectureUrl)
            .map { FileUtil.getLectureContent(prefix, "${filename}new.html", lectureUrl) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                if (data.isNullOrEmpty() || !isAdded || isDetached || requireActivity().isDestroyed) return@subscribe
                binding.webProgramLecture.evaluateJavascript("javascript:setVip(${DBUtil.isLanrenVip()})") {}
                binding.webProgramLecture.evaluateJavascript(
                    "javascript:setContent(${jsString(data)})"
                ) {}
            }
    }


    /**
     * 查询并更新单词收藏状态
     * @param words List<String>?
     */
    fun setWordListCollectState(words: List<String>?) {
        if (!isAdded || isDetached || requireActivity().isDestroyed || words.isNullOrEmpty()) return

        lifecycleScope.launch(Dispatchers.IO) {
            val wordList = mutableListOf<LectureWordBean>()
            val body = JSONObject()
            // The request body is {"words": [...]}. The work launched on the IO dispatcher only
            // builds and sends the request; the reply is handled on the main thread.
            body["words"] = words
            val subscription = HttpUtils.getFlipRetrofitApi()
                .queryWordCollectStatus(HttpUtils.getRequestBodyForJson(GsonUtils.toJson(body)))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    { it ->
                        if (!isAdded || _binding == null) return@subscribe
                        if (it.isSuccess() && it.datas != null && (it.datas as WordsCollectList).list != null) {

                            for (entity in (it.datas as WordsCollectList).list!!) {
                                wordList.add(
                                    LectureWordBean(
                                        entity.word,
                                        entity.wordNo,
                                        entity.collect
                                    )
                                )
                            }
                            // The word list is sent as a JSON text string, through jsString, not
                            // as an array literal, so the page receives a string to parse.
                            binding.webProgramLecture.evaluateJavascript(
                                "javascript:setWordsCollectedState(${jsString(GsonUtils.toJson(wordList))})"
                            ) {}

                        }
                    }
                ) { }
            HttpUtils.addDisposable(subscription)
        }

    }

    /**
     * 添加收藏
     * @param word String
     */
    fun saveWord(word: String) {
        if (!isAdded || isDetached || requireActivity().isDestroyed) return

        lifecycleScope.launch(Dispatchers.IO) {

            val params = HashMap<String, String>()
            params["word"] = word
            val subscription = HttpUtils.getFlipRetrofitApi()
                .getCollectWordByWord(
                    HttpUtils.getRequestBodyForJson(
                        RequestParamsUtil.generateStringParams(
                            params
                        )
                    )
                )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    { it ->
                        if (!isAdded || _binding == null) return@subscribe
                        if (it.isSuccess()) {
                            HttpUtils.showToast(requireContext(), "收藏成功")
                            val datas = it.datas
                            // The page is told the word is collected using the server's wordNo,
                            // which becomes an empty string when the server sends none. Without
                            // datas, only the toast appears.
                            if (datas != null) {
                                val wordList = mutableListOf<LectureWordBean>()
                                wordList.add(
                                    LectureWordBean(
                                        datas.word ?: "",
                                        datas.wordNo ?: "",
                                        true
                                    )
                                )
                                binding.webProgramLecture.evaluateJavascript(
                                    "javascript:setWordsCollectedState(${jsString(GsonUtils.toJson(wordList))})"
                                ) {}
                            }

                        }
                    }
                ) {
                    if (isAdded) HttpUtils.showErrorToast(requireContext(), "收藏单词失败")
                }
            HttpUtils.addDisposable(subscription)
        }

    }

    /**
     * 更新取消收藏
     * @param word String
     */
    fun cancelSaveWord(word: String, wordNo: String) {
        if (!isAdded || isDetached || requireActivity().isDestroyed) return


        lifecycleScope.launch(Dispatchers.IO) {

            val wordNos = arrayOf(wordNo)
            val params = HashMap<String, Any>()
            // The request body sent below is {"wordNos": [wordNo]}, built with Gson from params.
            params["wordNos"] = wordNos
            val jsonObject = JSONObject()
            for ((key, value) in params) {
                jsonObject[key] = value
            }
            val subscription = HttpUtils.getFlipRetrofitApi()
                .getCancelCollectWord(HttpUtils.getRequestBodyForJson(GsonUtils.toJson(params)))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    { it ->
                        if (!isAdded || _binding == null) return@subscribe
                        if (it.isSuccess()) {
                            HttpUtils.showToast(requireContext(), "取消收藏成功")
                            val wordList = mutableListOf<LectureWordBean>()
                            // On success the page marks this word as not collected, using the word
                            // and wordNo the page itself supplied.
                            wordList.add(
                                LectureWordBean(
                                    word,
                                    wordNo,
                                    false
                                )
                            )
                            binding.webProgramLecture.evaluateJavascript(
                                "javascript:setWordsCollectedState(${jsString(GsonUtils.toJson(wordList))})"
                            ) {}
                        }
                    }
                ) {
                    if (isAdded) HttpUtils.showErrorToast(requireContext(), "取消收藏单词失败")
                }
            HttpUtils.addDisposable(subscription)
        }

    }

    fun generatePdf() {
        if (pdfWebView == null) return
        mActivity.showProgressDialog(str = "导出中...")
        pdfWebView?.apply {
            showRequestPermissionDialog(
                requireContext(),
                agreeFunc = {
                    PdfUtil.webViewToPdf(
                        requireContext(),
                        this,
                        "${com.zalravia.common.util.FileUtil.getExternalStorageDir("pdf")}/$prefix" + "_lecture.pdf",
                        {
                            mActivity.hideProgressDialog()
                            openPdf()
                        },
                        {
                            mActivity.hideProgressDialog()
                            showToast("导出失败，请重试")
                        }
                    )
                },
                disagreeFunc = {
                    mActivity.hideProgressDialog()
                    showToast(it)
                }, permsArray = rAndwPerms
            )
        }

    }

    private fun openPdf() {
        try {

            val pdfFile = File("${com.zalravia.common.util.FileUtil.getExternalStorageDir("pdf")}/$prefix" + "_lecture.pdf")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider declared as the package name plus
            // ".fileProvider". Any failure, including when no app can open a PDF, falls into the
            // catch block and shows the failure toast.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileProvider",
                pdfFile
            )
            intent.setDataAndType(uri, "application/pdf")
            startActivity(intent)
        } catch (e: Exception) {
            mActivity.hideProgressDialog()
            showToast("导出失败，请重试")
        }
    }

    override fun EventBusEnabled(): Boolean {
        return false
    }

}

/*
 * Shows a program's transcript, one sentence per line, in a local HTML page inside a WebView and
 * keeps it in step with audio playback. initData starts the page load. initProgramData then pushes
 * the sentences whenever the page finishes loading, the collected-sentence list arrives, or a
 * player or media bus event delivers a file entity. The sentences come from mFileEntity if a bus
 * event has set it, and otherwise from AudioService. Native code drives the page through
 * evaluateJavascript, and the page calls back through the JSObject bridge with a JSON envelope of
 * "func" plus "params". Server replies about translation access are stored in shared preferences
 * and decide whether the Chinese lines are locked. The page can also be exported to a PDF.
 */
package com.zalravia.universal.mvvm.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.apkfuns.logutils.LogUtils
import com.google.gson.JsonParser
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.http.aes.Base64Util
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.MediaEvent
import com.zalravia.common.util.rx.event.PlayerEvent
import com.zalravia.library_model.bean.SentenceContent
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.LrcEntity
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.constant.TypeConstant
import com.zalravia.universal.databinding.FragmentProgramBinding
import com.zalravia.universal.dialog.ProgramChineseWanDialog
import com.zalravia.universal.dialog.ProgramVipDialog
import com.zalravia.universal.mvvm.viewmodel.ProgramViewModel
import com.zalravia.universal.service.AudioService
import com.zalravia.universal.ui.activity.ErrorCorrectionActivity
import com.zalravia.universal.ui.activity.ListeningActivity
import com.zalravia.universal.ui.activity.ListeningMediaActivity
import com.zalravia.universal.utils.PdfUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

private const val ARG_PARAM1 = "prefix"
private const val ARG_PARAM2 = "filename"
private const val ARG_PARAM3 = "description"

class ProgramFragment: CommonVMFragment<ProgramViewModel>() {
    private var _binding: FragmentProgramBinding? = null
    var prefix = ""
    var filename = ""
    var description = ""
    private var isFileLoadFinished = false
    /**
     * Set by onPageFinished. The bus handlers render only once this is true, so no data is sent
     * into the page before it has loaded. onPageFinished renders on its own either way.
     */
    private var isPageLoadFinished = false
    /**
     * When a bus event has set this, initProgramData uses it in preference to the entity held by
     * AudioService.
     */
    private var mFileEntity: LrcEntity? = null
    private var mCurrentProgram: CategoryProgramItemEntity.DatasBean? = null
    /**
     * Holds the sentences last sent to the page. addOrCancelSentence indexes into it with the
     * index the page reports, so its order must match the order given to setSentences.
     */
    private var listMessage: List<LrcEntity.BaseMessageEntity>? = ArrayList()
    var pdfWebView: WebView? = null
    private var sbListeningPlayer: Subscription? = null
    private var sbMediaPlayer: Subscription? = null
    /**
     * The collected sentences for filename. loadProgramData marks a rendered sentence as collected
     * when some entry here has the same srtIndex.
     */
    private val addSentenceList: MutableList<AddNoteRequestBean> = mutableListOf()
    override fun EventBusEnabled(): Boolean = false
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(prefix: String, fileName:String, description: String): ProgramFragment {
            val fragment = ProgramFragment()
            val bundle = Bundle()
            bundle.putString("prefix", prefix)
            bundle.putString("filename", fileName)
            bundle.putString("description", description)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentProgramBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun init(view: View) {
        initWebSettings()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The arguments are read before loadUrl below. The WebViewClient set in init reads these
        // fields in onPageFinished, and that callback can only come after the load has started.
        prefix = this.arguments?.getString("prefix")?:""
        filename = this.arguments?.getString("filename")?:""
        description = this.arguments?.getString("description")?:""
        binding.webProgram?.loadUrl("file:///android_asset/program/index.html")
        // The reply arrives through the sentenceList observer, which renders the page again so the
        // collected flags show.
        mViewModel?.getSentenceListByFileName(filename)
        mViewModel.reportTranslateInfo.observe(this){
            if (it.isSuccess){
                // datas is serialized and parsed again as a generic JSON object to read an
                // optional "type". The stored type is the one checkChineseTimes and
                // showChineseTimesDialog use later.
                val jsonObject = JsonParser.parseString(GsonUtils.toJson(it.datas)).asJsonObject
                if (jsonObject != null){
                    if (jsonObject.has("type")){
                        val type = jsonObject.get("type").asInt
                        SharedPreferencesUtils.saveInt(requireContext(), SharedPreferencesUtils.SP_KEY_PROGRAM_TRANSLATION_TYPE, type)
                        checkChineseTimes(type)
                        return@observe
                    }
                }
                // A reply without "type", or a failed reply, passes -1. checkChineseTimes then
                // locks or unlocks by VIP status alone.
                checkChineseTimes(-1)
            }else{
                checkChineseTimes(-1)
            }
        }
        // A successful comment report unlocks the Chinese lines whatever "type" it carries; the
        // type is only stored.
        mViewModel.reportCommentInfo.observe(this){
            if (it.isSuccess){
                val jsonObject = JsonParser.parseString(GsonUtils.toJson(it.datas)).asJsonObject
                if (jsonObject != null){
                    if (jsonObject.has("type")){
                        val type = jsonObject.get("type").asInt
                        SharedPreferencesUtils.saveInt(requireContext(), SharedPreferencesUtils.SP_KEY_PROGRAM_TRANSLATION_TYPE, type)
                    }
                }
                if (isAdded && !isDetached && !requireActivity().isDestroyed){
                    binding.webProgram?.evaluateJavascript("javascript:setSentenceCnLocked(false)"){}
                }
            }
        }
        // Every new collected list resends the whole transcript, so each sentence's collected flag
        // in the page matches the server.
        mViewModel.sentenceList.observe(this){
            addSentenceList.clear()
            addSentenceList.addAll(it)
            initProgramData(prefix, filename, description)
        }
        // The font-size and translation-type observers end with the view lifecycle. The
        // buy_vip_success observer below is tied to the fragment's own lifecycle.
        XEventBus.observe(viewLifecycleOwner, "program_text_size_change") { size: Int ->
            binding.webProgram?.evaluateJavascript("javascript:setFontSize($size)"){}
        }
        XEventBus.observe(viewLifecycleOwner, "program_translation_type") { translationType: Int ->
            binding.webProgram?.evaluateJavascript("javascript: setTranslationType($translationType)"){}
        }
        XEventBus.observe(this, "buy_vip_success") { message: String ->
            binding.webProgram?.evaluateJavascript("javascript:setSentenceCnLocked(false)"){}
        }

        // Any earlier subscription is removed before it is replaced, so running initData again
        // does not leave two listeners on the bus.
        RxSubscriptions.remove(sbListeningPlayer)
        sbListeningPlayer = RxBus.getInstance().toObservable(PlayerEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isAdded && !isDetached && !requireActivity().isDestroyed){
                    // Type 1 carries a newly loaded file entity, and type 0 carries a playback
                    // position. For example, position 4 scrolls to sentence 4 and highlights it;
                    // negative positions are ignored.
                    when(it.type){
                        1 ->{
                            mFileEntity = it.fileEntity
                            if (AudioService.getInstance() != null){
                                // If the service is absent, mCurrentProgram keeps its earlier
                                // value. When it is null, the prefix and filename passed on become
                                // "", and reportTranslate then sends nothing.
                                mCurrentProgram = AudioService.getInstance().currProgramItem
                            }
                            isFileLoadFinished = true
                            if (isPageLoadFinished){
                                initProgramData(mCurrentProgram?.prefix?:"", mCurrentProgram?.filename?:"", mCurrentProgram?.description?:"")
                            }
                        }

                        0 ->{
                            if (it.position >= 0){
                                if (isAdded && !isDetached && !requireActivity().isDestroyed){
                                    binding.webProgram?.evaluateJavascript("javascript: scrollTo(${it.position})"){}
                                    binding.webProgram?.evaluateJavascript("javascript:setHighlightedIndex(${it.position})"){}
                                }
                            }
                        }
                    }
                }
            },{})
        RxSubscriptions.add(sbListeningPlayer)

        RxSubscriptions.remove(sbMediaPlayer)
        // There is no observeOn on this subscription, unlike the PlayerEvent one, so the handlers
        // run on the thread that delivers the event.
        sbMediaPlayer = RxBus.getInstance().toObservable(MediaEvent::class.java).subscribe({
            when(it.type){
                0 ->{
                    if(it.data >= 0){
                        binding.webProgram?.evaluateJavascript("javascript: scrollTo(${it.data})"){}
                        binding.webProgram?.evaluateJavascript("javascript:setHighlightedIndex(${it.data})"){}
                    }
                }

                // Type 2 delivers the entity and the program item together, so it does not need
                // AudioService to find the current item.
                2 ->{
                    mFileEntity = it.fileEntity
                    mCurrentProgram = it.getmCurrProItem()
                    isFileLoadFinished = true
                    if (isPageLoadFinished){
                        initProgramData(mCurrentProgram?.prefix?:"", mCurrentProgram?.filename?:"", mCurrentProgram?.description?:"")
                    }
                }
            }
        },{})
        RxSubscriptions.add(sbMediaPlayer)

    }

    private fun initWebSettings() {
        val settings = binding.webProgram.settings
        binding.webProgram.requestFocusFromTouch()
        // JavaScript has to be enabled for both the evaluateJavascript calls and the JSObject
        // bridge.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.textZoom = 100
        settings.setSupportZoom(false)
        settings.displayZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.supportMultipleWindows()
        settings.setSupportMultipleWindows(true)
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.setNeedInitialFocus(true)
        settings.loadsImagesAutomatically = true
        settings.setNeedInitialFocus(true)
        settings.defaultTextEncodingName = "UTF-8"
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webProgram.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The view is kept for generatePdf, which does nothing until a page has finished
                // loading at least once.
                pdfWebView = view
                isPageLoadFinished = true
                // This also runs again after every reload, for example from getUIMode, so the
                // transcript is pushed into the fresh page each time.
                initProgramData(prefix, filename, description)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true cancels every navigation the page attempts, so the WebView stays
                // on the local page.
                return true
            }
        }

        binding.webProgram.webChromeClient = object : WebChromeClient(){
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
        // The page reaches this object as window.JSObject.
        binding.webProgram.addJavascriptInterface(JSCallNative(), "JSObject")
    }

    inner class JSCallNative {
        @JavascriptInterface
        fun postMessage(json: String) {
            val jsonObject = JsonParser.parseString(json).asJsonObject
            val mthodName = jsonObject.get("func").asString
            if (mthodName != null) {
                when (mthodName) {
                    //单词释义
                    "onContentSelect" -> {
                        val key = jsonObject.get("params").asJsonObject.get("content").asString.toString()
                        if (TextUtils.isEmpty(key)){
                            getMActivity().runOnUiThread {
                                showToast("该文本不支持查词")
                            }
                            return
                        }
                        // Each selection builds its own one-item stream, so debounce only delays
                        // that single word by 300 ms before it is handed to the host activity on
                        // the main thread.
                        val disposable = Observable.create(ObservableOnSubscribe<String> {
                            it.onNext(key)
                        })
                            .debounce(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe( {
                                // Only these two host activities can show the word; under any
                                // other host the selection is ignored.
                                if(getMActivity() is ListeningActivity){
                                    (getMActivity() as ListeningActivity).showVocabulary(it)
                                }
                                if (getMActivity() is ListeningMediaActivity){
                                    (getMActivity() as ListeningMediaActivity).showVocabulary(it)
                                }
                            },{})
                        // The disposable is handed to HttpUtil, which keeps it for later disposal.
                        HttpUtil.addDisposable(disposable)
                    }
                    //收藏句子
                    "onSentenceCollect" -> {
                        val mObject = jsonObject.get("params").asJsonObject
                        LogUtils.i(mObject)
                        val srtIndex = mObject.get("index").asInt
                        val isCollect = mObject.get("isCollect").asBoolean
                        // The page's own sentence index becomes srtIndex, the key
                        // getIsSentenceCollectByIndex matches on.
                        addOrCancelSentence(isCollect, srtIndex)
                    }

                    //翻译
                    "onShowTranslation" -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Switches the page to translation type 0, then announces the change
                            // on the bus for other listeners.
                            binding.webProgram?.evaluateJavascript("javascript: setTranslationType(0)") {}
                            XEventBus.post("program_show_translation", "显示文本")
                        }
                    }

                    //反馈
                    "onFeedback" ->{
                        val intent = Intent(requireActivity(), ErrorCorrectionActivity::class.java)
                        intent.putExtra("key_English", "")
                        intent.putExtra("key_Chinese", "")
                        // mCurrentProgram is set only by a player or media bus event. Until then,
                        // the file name and prefix sent here are null.
                        intent.putExtra("key_FileName", mCurrentProgram?.filename)
                        intent.putExtra("Key_Prefix", mCurrentProgram?.prefix)
                        intent.putExtra("Key_Question_OrderID", 0)
                        startActivity(intent)
                    }

                    //点击屏幕
                    "onScreenTap" ->{
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (isAdded && !isDetached && !getMActivity().isDestroyed){
                                if (getMActivity() is ListeningActivity){
                                    (getMActivity() as ListeningActivity).hideFragment()
                                }else if (getMActivity() is ListeningMediaActivity){
                                    (getMActivity() as ListeningMediaActivity).hideVocabulary()
                                }
                            }
                        }
                    }

                    //锁定中文显示：
                    "onSentenceCnLockedTap" ->{
                        lifecycleScope.launch(Dispatchers.Main) {
                            showChineseTimesDialog()
                        }
                    }

                    //点击句子
                    "onSentenceClick" ->{
                        lifecycleScope.launch(Dispatchers.Main) {
                            // After the sentence is highlighted, its index is posted as
                            // program_position_change.
                            val position = jsonObject.get("params").asJsonObject.get("index").asInt
                            binding.webProgram?.evaluateJavascript("javascript:setHighlightedIndex(${position})"){}
                            XEventBus.post("program_position_change", position)
                        }
                    }
                }
            }
        }
    }

    private fun initProgramData(prefix: String, filename: String, description: String){
        // Type 1 means the entity came from a bus event and type 2 means it came from
        // AudioService; loadProgramData picks the title source by this. If neither entity exists,
        // nothing is rendered.
        if (mFileEntity != null){
            reportTranslate(mFileEntity, prefix, filename)
            loadProgramData(mFileEntity!!, description, 1)
        }else{
            if (AudioService.getInstance() != null){
                val messageEntity = AudioService.getInstance().messageEntity
                // reportTranslate may receive a null entity here. isNeedReport returns false for
                // null, so no report is sent.
                reportTranslate(messageEntity, prefix, filename)
                if (messageEntity != null){
                    loadProgramData(messageEntity, description, 2)
                }
            }
        }
    }

    private fun loadProgramData(messageEntity: LrcEntity, description: String, type: Int){
        listMessage = messageEntity.list_message
        // Nothing is sent for an empty sentence list or once the fragment has left its activity.
        if (!listMessage.isNullOrEmpty() && isAdded && !isDetached && !requireActivity().isDestroyed){
            val list: ArrayList<SentenceContent> = ArrayList()
            // English and Chinese are Base64-encoded, and Base64 output holds only letters,
            // digits, '+', '/' and '='. So the JSON placed inside the backtick literal passed to
            // setSentences cannot contain a backtick or "${".
            listMessage?.forEachIndexed { index, it ->
                list.add(
                    SentenceContent(
                        encodeStr(it.english),
                        encodeStr(it.chinese),
                        getIsSentenceCollectByIndex(index),
                        index == 0 && it.chinese.contains("本字幕由")
                    )
                )
            }

            // A single sentence carrying the placeholder text is replaced by one entry whose
            // Chinese field is the Base64 description and whose English field is empty.
            if (isNoText(list)){
                list.clear()
                list.add(SentenceContent("", encodeStr(description)))
                binding.webProgram?.evaluateJavascript("javascript:setSentences(`${GsonUtils.toJson(list)}`)"){}
            }else{
                binding.webProgram?.evaluateJavascript("javascript:setSentences(`${GsonUtils.toJson(list)}`)"){}
            }
            // For bus-supplied data the title comes from mCurrentProgram and the highlight goes
            // back to the first sentence. For service data the title comes from the service's
            // current item and the highlight is left alone.
            if (type == 1){
                if (binding.webProgram != null){
                    // The title is not Base64-encoded like the sentences, so it goes through
                    // escapeTemplateText before being placed between backticks.
                    binding.webProgram.evaluateJavascript("javascript:setTitle(`${escapeTemplateText(mCurrentProgram?.title ?: "")}`)"){}
                }
                binding.webProgram?.evaluateJavascript("javascript:setHighlightedIndex(0)"){}
            }else{
                if (binding.webProgram != null){
                    binding.webProgram.evaluateJavascript("javascript:setTitle(`${escapeTemplateText(AudioService.getInstance()?.currProgramItem?.title ?:"")}`)"){}
                }
            }
            binding.webProgram?.evaluateJavascript("javascript:setFontSize(${TypeConstant.getNowPassageSizeKey(
                requireContext()
            )})"){}

        }
    }

    // 转义 JS 模板字符串中的特殊字符，避免标题内容被当作脚本执行
    private fun escapeTemplateText(text: String): String {
        return text.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$")
    }

    private fun getIsSentenceCollectByIndex(index: Int?): Boolean {
        // This is a linear scan of the collected list. For example, if a collected bean has
        // srtIndex 3, sentence 3 is marked collected and every other index is not.
        if (addSentenceList.isNotEmpty()){
            addSentenceList.forEach {
                if (it.srtIndex == index) return true
            }
        }
        return false
    }

    private fun reportTranslate(messageEntity: LrcEntity?, prefix: String, filename: String){
        if(isAdded && !isDetached && !requireActivity().isDestroyed){
            // A report needs all of these: the user is not VIP, isNeedReport holds, and both
            // prefix and filename are non-empty.
            if (!DBUtil.isLanrenVip() && isNeedReport(messageEntity) && prefix.isNotEmpty() && filename.isNotEmpty()){
                mViewModel.reportTranslate(prefix, filename)
            }
        }
    }

    /**
     * True only when the stored translation type is 0 and more than 5 sentences have Chinese text.
     * For example, 8 sentences with 6 Chinese lines gives true, while 8 sentences with only 5
     * gives false. Any list of 5 or fewer sentences gives false.
     */
    fun isNeedReport(messageEntity: LrcEntity?): Boolean{
        if (isAdded && !isDetached && !requireActivity().isDestroyed){
            val type = SharedPreferencesUtils.getInt(context, SharedPreferencesUtils.SP_KEY_PROGRAM_TRANSLATION_TYPE, -1)
            if (type == 0 && messageEntity != null){
                val list = messageEntity.list_message
                if (list != null){
                    if (list.isNotEmpty()){
                        if (messageEntity.list_message.size > 5){
                            var num = 0
                            list.forEach { if (it.chinese.isNotEmpty()){ num += 1}}
                            if (num > 5){
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }


    /**
     * Returns true for an empty list, or for a single sentence whose Base64 English or Chinese
     * contains the Base64 form of the placeholder text. Comparing encoded forms works here because
     * sentences are stored Base64-encoded by this point.
     */
    private fun isNoText(list: java.util.ArrayList<SentenceContent>): Boolean{
        if (list.isNotEmpty()){
            if (list.size == 1){
                if (list.first().sentenceCn.contains(encodeStr("暂无文本")) || list.first().sentenceEn.contains(encodeStr("暂无文本"))){
                    return true
                }
            }
        }else{
            return true
        }
        return false
    }

    /**
     * The mapping is: type 0 unlocks the Chinese lines, types 1 and 2 lock them, and any other
     * value, including -1, unlocks for VIP users and locks for everyone else.
     */
    private fun checkChineseTimes(position: Int){
        if(isAdded && !isDetached && !requireActivity().isDestroyed){
            val type = position
            if (type == -1){
                SharedPreferencesUtils.getInt(requireContext(), SharedPreferencesUtils.SP_KEY_PROGRAM_TRANSLATION_TYPE, -1)
            }
            when (type) {
                0 -> {
                    binding.webProgram?.evaluateJavascript("javascript:setSentenceCnLocked(false)") {}
                }

                1 -> {
                    binding.webProgram?.evaluateJavascript("javascript:setSentenceCnLocked(true)") {}
                }

                2->{
                    binding.webProgram?.evaluateJavascript("javascript:setSentenceCnLocked(true)") {}
                }

                else -> {
                    if(DBUtil.isLanrenVip()){
                        binding.webProgram?.evaluateJavascript("javascript:setSentenceCnLocked(false)") {}
                    }else{
                        binding.webProgram?.evaluateJavascript("javascript:setSentenceCnLocked(true)") {}
                    }
                }
            }
        }
    }

    /**
     * Waits 10 seconds on the IO dispatcher, then reports the comment. The reply arrives through
     * reportCommentInfo, which unlocks the Chinese lines on success. The coroutine belongs to
     * lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    fun delaySetCommentSuccess(){
        if (isAdded && !isDetached && !requireActivity().isDestroyed){
            lifecycleScope.launch(Dispatchers.IO) {
                delay(10000)
                mViewModel.reportComment()
            }
        }
    }

    fun encodeStr(text: String): String{
        // Kotlin's toByteArray() encodes as UTF-8, so the page must decode the Base64 as UTF-8
        // bytes.
        return Base64Util.getEncoder().encodeToString(text.toByteArray())
    }

    fun showChineseTimesDialog(){
        if (isAdded && !isDetached && !requireActivity().isDestroyed){
            val type = SharedPreferencesUtils.getInt(requireContext(), SharedPreferencesUtils.SP_KEY_PROGRAM_TRANSLATION_TYPE, -1)
            // For type 0 the lines are unlocked at once, type 1 shows ProgramChineseWanDialog,
            // type 2 shows ProgramVipDialog, and any other type does nothing.
            when (type) {
                0 -> {
                    binding.webProgram?.evaluateJavascript("javascript:setSentenceCnLocked(false)") {}
                }

                1 -> {
                    ProgramChineseWanDialog(this).show()
                }

                2 -> {
                    ProgramVipDialog(this).show()
                }
            }
        }
    }

    fun generatePdf(){
        // This does nothing until the page has finished loading once. The progress dialog opens
        // before the permission request and is closed on success, on export failure and on
        // refusal.
        pdfWebView?.let {
            getMActivity().showProgressDialog(str = "导出中...")
            showRequestPermissionDialog(requireContext(), {
                PdfUtil.webViewToPdf(
                    requireContext(),
                    it,
                    FileUtil.getExternalStorageDir("pdf") + "/" + prefix + ".pdf",
                    {
                        getMActivity().hideProgressDialog()
                        openPdf()
                    },
                    {
                        getMActivity().hideProgressDialog()
                        showToast("导出失败，请重试")
                    }
                )
            },{
                getMActivity().hideProgressDialog()
                showToast(it)
            },
                rAndwPerms
            )

        }
    }


    private fun openPdf() {
        try {
            val file = File(FileUtil.getExternalStorageDir("pdf") + "/" + prefix + ".pdf")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider declared as the package name plus
            // ".fileProvider". Any failure here, or in starting a viewer, lands in the catch block
            // and shows the failure toast.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileProvider",
                file
            )
            intent.setDataAndType(uri, "application/pdf")
            startActivity(intent)
        } catch (e: Exception) {
            getMActivity().hideProgressDialog()
            showToast("导出失败，请重试")
        }
    }

    override fun onDestroyView() {
        // The bus subscriptions are removed before the binding is cleared, because their handlers
        // read binding.
        RxSubscriptions.remove(sbMediaPlayer)
        RxSubscriptions.remove(sbListeningPlayer)
        _binding = null
        super.onDestroyView()
    }

    override fun getUIMode(isDarkMode: Boolean) {
        // Reloading fires onPageFinished again, which pushes the whole transcript once more.
        binding.webProgram?.reload()
    }

    //收藏或取消收藏句子
    private fun addOrCancelSentence(isChecked: Boolean?, index: Int?) {
        // A null index is treated as 0. On add, the English length, the Chinese text as memo and
        // the English text as word are sent. On cancel, only filename and srtIndex are sent.
        // Either way, success fetches the collected list again, which renders the page with the
        // new flags.
        if (listMessage?.isNotEmpty() == true){
            listMessage?.get(index ?: 0)?.run {
                if (isChecked == true){
                    val thisAddNoteRequestBean = AddNoteRequestBean(
                        length = this.english.length,
                        filename = this@ProgramFragment.filename,
                        srtIndex = index,
                        uploadSpeech = 0,
                        sentenceMemo = chinese,
                        word = english)
                    mViewModel?.addCollectSentence(thisAddNoteRequestBean){
                        mViewModel?.getSentenceListByFileName(this@ProgramFragment.filename)
                    }
                }else{
                    val thisAddNoteRequestBean = AddNoteRequestBean(
                        filename = this@ProgramFragment.filename,
                        srtIndex = index,
                    )
                    mViewModel?.cancelCollectSentence(thisAddNoteRequestBean){
                        mViewModel?.getSentenceListByFileName(this@ProgramFragment.filename)
                    }
                }
            }
        }
    }
}

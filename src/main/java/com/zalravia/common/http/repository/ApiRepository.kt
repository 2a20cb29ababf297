/*
 * Wraps calls to the FlipRetrofitApis service. Each public method turns a fastjson JSONObject into
 * a JSON request body, passes the call's Observable and a new MutableLiveData to the inherited
 * observeGo, and returns what observeGo returns. Submitting an ask is the one multi-step flow.
 * Image and audio uploads run as separate Observables that write their result URLs into a shared
 * params object. They are zipped together, and only then is the ask request built from that same
 * params.
 */
package com.zalravia.common.http.repository

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.zalravia.common.base.BaseParamsBuilder
import com.zalravia.common.base.BaseRepository
import com.zalravia.common.config.FlipRetrofitApis
import com.zalravia.common.factory.FlipFileUpLoadFactory
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.ListUtil
import com.zalravia.library_model.base.Resource
import com.zalravia.library_model.bean.CollectWordDatas
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.bean.MessageBean
import com.zalravia.common.bean.RefreshTokenDatas
import com.zalravia.library_model.bean.UpLoadFileDatas
import com.zalravia.library_model.bean.XQKShareDatas
import com.zalravia.library_model.db.ProgramInfoTable
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_model.lanren_entity.RecordModel
import com.zalravia.library_model.lanren_entity.SearchContentModel
import io.reactivex.Observable
import java.io.File

class ApiRepository : BaseRepository<FlipRetrofitApis>() {

    /**
     * Hands BaseRepository the interface type that the inherited api calls below belong to.
     */
    override fun createApiClass(): Class<FlipRetrofitApis> {
        return FlipRetrofitApis::class.java
    }

    /**
     * 发送验证码
     */
    fun queryVerifyCode(params: JSONObject): MutableLiveData<Resource<RefreshTokenDatas>> {
        // Every request method follows this shape: a new LiveData is created for each call rather
        // than reused across calls.
        val responeDatas: MutableLiveData<Resource<RefreshTokenDatas>> =
            MutableLiveData<Resource<RefreshTokenDatas>>()
        return observeGo(api.queryVerifyCode(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 绑定 / 修改手机号
     */
    fun queryBindOrModifyPhone(params: JSONObject) : MutableLiveData<Resource<LoginDatas>> {
        val responeDatas: MutableLiveData<Resource<LoginDatas>> =
            MutableLiveData<Resource<LoginDatas>>()
        return observeGo(api.queryBindOrModifyPhone(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 修改用户信息
     */
    fun queryModifyUserInfo(params: JSONObject) : MutableLiveData<Resource<LoginDatas>> {
        val responeDatas: MutableLiveData<Resource<LoginDatas>> =
            MutableLiveData<Resource<LoginDatas>>()
        return observeGo(api.queryModifyUserInfo(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 绑定 / 修改微信号
     */
    fun queryBindWeiChat(params: JSONObject): MutableLiveData<Resource<LoginDatas>> {
        val responeDatas: MutableLiveData<Resource<LoginDatas>> =
            MutableLiveData<Resource<LoginDatas>>()
        return observeGo(api.queryBindWeiChat(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 微信快捷登录
     */
    fun queryLoginByWeiChat(params: JSONObject): MutableLiveData<Resource<LoginDatas>> {
        val responeDatas: MutableLiveData<Resource<LoginDatas>> =
            MutableLiveData<Resource<LoginDatas>>()
        return observeGo(api.queryLoginByWeiChat(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 获取站内信列表
     */
    fun queryMessageList(params: JSONObject): MutableLiveData<Resource<MessageBean>> {
        val responeDatas: MutableLiveData<Resource<MessageBean>> = MutableLiveData<Resource<MessageBean>>()
        return observeGo(api.queryMessageList(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 站内信已读
     */
    fun queryMessageRead(params: JSONObject): MutableLiveData<Resource<String>> {
        val responeDatas: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
        return observeGo(api.queryMessageRead(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 站内信-未读
     */
    fun queryMessageUnReadCount(params: JSONObject): MutableLiveData<Resource<Int>> {
        val responeDatas: MutableLiveData<Resource<Int>> = MutableLiveData<Resource<Int>>()
        return observeGo(api.queryMessageUnReadCount(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 站内信-删除
     */
    fun queryMessageDelete(params: JSONObject): MutableLiveData<Resource<String>> {
        val responeDatas: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
        return observeGo(api.queryMessageDelete(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 获取项目信息
     */
    fun queryProgramInfo(params: JSONObject): MutableLiveData<Resource<ProgramInfoTable>> {
        val responeDatas = MutableLiveData<Resource<ProgramInfoTable>>()
        return observeGo(api.queryProgramInfo(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 单词新添数据
     */
    fun queryWordInfo(params: JSONObject): MutableLiveData<Resource<UnitWordsTab>> {
        val responeDatas: MutableLiveData<Resource<UnitWordsTab>> = MutableLiveData<Resource<UnitWordsTab>>()
        // This is the only call here that passes a third argument, a BaseParamsBuilder with
        // isDispose(true); the other methods use the two-argument form of observeGo.
        return observeGo(api.queryWordInfo(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas, BaseParamsBuilder.build().isDispose(true))
    }

    /**
     * 获取学情卡分享页信息
     */
    fun queryXQKSharePageInfo(params: JSONObject): MutableLiveData<Resource<XQKShareDatas>> {
        val responeDatas: MutableLiveData<Resource<XQKShareDatas>> = MutableLiveData<Resource<XQKShareDatas>>()
        return observeGo(api.getXQKSharePageInfo(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 获取学情卡分享情况
     */
    fun requestShareSituation(params: JSONObject): MutableLiveData<Resource<Any>> {
        val responeDatas: MutableLiveData<Resource<Any>> = MutableLiveData<Resource<Any>>()
        return observeGo(api.getShareSituation(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 学习卡片点击收藏按钮
     */
    fun queryCollectWord(params: JSONObject): MutableLiveData<Resource<CollectWordDatas>> {
        val responeDatas: MutableLiveData<Resource<CollectWordDatas>> = MutableLiveData<Resource<CollectWordDatas>>()
        return observeGo(api.getCollectWord(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 学习卡片取消点击收藏按钮
     */
    fun queryCancelCollectWord(params: JSONObject): MutableLiveData<Resource<Any>> {
        val responeDatas = MutableLiveData<Resource<Any>>()
        return observeGo(api.getCancelCollectWord(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 单词、句子、文章搜索--热搜
     */
    fun queryHotSearch(params: JSONObject): MutableLiveData<Resource<JsonObject>> {
        val responeDatas: MutableLiveData<Resource<JsonObject>> = MutableLiveData<Resource<JsonObject>>()
        return observeGo(api.queryHotSearch(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 单词、句子、文章搜索
     */
    fun querySearchContent(params: JSONObject): MutableLiveData<Resource<SearchContentModel>> {
        val responeDatas: MutableLiveData<Resource<SearchContentModel>> =
            MutableLiveData<Resource<SearchContentModel>>()
        return observeGo(api.querySearchContent(HttpRequestUtil.getRequestBodyForJson(params)), responeDatas)
    }

    /**
     * 图文提问
     */
    fun queryCommitAsk(
        unitNo: String, text: String?,
        imageFileList: List<File>,
        recordList: List<RecordModel>
    ): MutableLiveData<Resource<String>> {
        val responeDatas: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
        // params is shared with both upload helpers, which add imageList and audioList to it.
        // unitNo is always set, while text is left out when null or empty.
        val params: JSONObject = JSONObject()
        params["unitNo"] = unitNo
        if (!TextUtils.isEmpty(text)) {
            params["text"] = text
        }
        // The order of this list fixes the order of the arrays handed to the zip function: images
        // first, audio second.
        val list: MutableList<Observable<Array<String>>> = ArrayList<Observable<Array<String>>>()

        //上传图片
        list.add(getImageObserver(params, imageFileList))

        //上传录音文件
        list.add(getAudioObserver(params, recordList))

        // zip emits only after both upload Observables have emitted, so by the time flatMap builds
        // the request body, the upload callbacks have already written their URL arrays into
        // params. The zip result itself is an empty string that flatMap ignores. An error from
        // either upload ends the chain before the ask request is sent.
        return observeGo(Observable.zip(list) { t ->
            if (!isEmptyArray(t)) {
                for (t1 in t) {
                    for (s in t1 as Array<*>) {

                    }
                }
            }
            ""
        }.flatMap { t ->
            api.queryCommitAsk(HttpRequestUtil.getRequestBodyForJson(params))
        }, responeDatas)
    }

    /**
     * 上传图片
     */
    private fun getImageObserver(
        params: JSONObject,
        imageFileList: List<File>): Observable<Array<String>> {
        // Starts as a one-element array holding "image_url"; that is what the returned Observable
        // emits when no images are given.
        var web_urls = arrayOf<String>("image_url")
        val imageUploadObserver: Observable<Array<String>> = Observable.just(web_urls)
        if (!ListUtil.isEmpty(imageFileList)) {
            // Images are passed with 0 as the first argument here, and audio with 1 in
            // getAudioObserver.
            val upFileResult = FlipFileUpLoadFactory.multipleFileUpload(0, imageFileList)
            // The returned Observable emits the uploaded paths as an array. When it runs, it also
            // stores the same array in params under imageList; an empty upload result leaves
            // imageList as an empty array.
            return upFileResult.flatMap { t ->
                val urls: MutableList<String> = ArrayList<String>()
                if (!ListUtil.isEmpty(t)) {
                    for (s: UpLoadFileDatas in t) {
                        urls.add(s.path)
                    }
                }
                web_urls = urls.toTypedArray()
                params["imageList"] = web_urls
                Log.e("result", "imageList --> " + urls)
                Observable.just(web_urls)
            }
        } else {
            // With no images, imageList is set to an empty list at once, before any subscription,
            // so the request body still carries the key.
            params["imageList"] = arrayListOf<Any>()
        }

        return imageUploadObserver
    }

    /**
     * 上传录音文件
     */
    private fun getAudioObserver(
        params: JSONObject,
        recordResultList: List<RecordModel>): Observable<Array<String>> {
        val audio_urls = arrayOf("audio_url")
        // As with images: without recordings, the Observable emits a one-element array holding
        // "audio_url" and audioList is set to an empty list.
        val audioUploadObserver: Observable<Array<String>> = Observable.just(audio_urls)
        if (!ListUtil.isEmpty(recordResultList)) {
            val filePathList = mutableListOf<File>()
            val timeList = mutableListOf<String>()
            for (audioBean in recordResultList) {
                // A recording is kept only if its duration text and local path are both non-empty
                // and the path is an existing regular file. filePathList and timeList grow
                // together, so index i in one matches index i in the other.
                if (!TextUtils.isEmpty(audioBean.time_total) && !TextUtils.isEmpty(audioBean.path_own)) {
                    val f = File(audioBean.path_own)
                    if (f.isFile) {
                        filePathList.add(f)

                        timeList.add(audioBean.time_total!!)
                    }
                }
            }
            // This runs even when every recording was filtered out, in which case an empty file
            // list is passed.
            val fileResult = FlipFileUpLoadFactory.multipleFileUpload(1, filePathList)
            return fileResult.flatMap { t ->
                val web_urls: MutableList<String> = ArrayList<String>()
                // The i-th upload result is joined with timeList[i], so results must arrive in the
                // order of filePathList and number no more than timeList holds. Example: a result
                // path "x/1.mp3" at index 0 with timeList[0] = "12" gives "x/1.mp3||12".
                if (!ListUtil.isEmpty(t)) {
                    // each entry is "<uploaded path>||<duration>"
                    t.forEachIndexed { index, s ->
                        val url: String = s.path + "||" + timeList[index]
                        web_urls.add(url)
                    }
                }
                val web_audio_urls = web_urls.toTypedArray()
                // Like imageList, audioList is written into the shared params only when this
                // flatMap runs, which is before zip emits.
                params["audioList"] = web_audio_urls
                Log.e("result", "audioList --> $web_urls")
                Observable.just(web_audio_urls)
            }
        } else {
            params["audioList"] = arrayListOf<Any>()
        }

        return audioUploadObserver
    }


    /**
     * Returns true for null or zero-length arrays; the zip function uses it to skip its loop.
     */
    private fun isEmptyArray(sourceList: Array<*>?): Boolean {
        return sourceList == null || sourceList.isEmpty()
    }
}

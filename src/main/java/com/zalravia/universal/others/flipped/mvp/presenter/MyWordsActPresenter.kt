/*
 * Loads the current user's saved vocabulary list, preferring rows cached in the local LitePal
 * database and going to the server only when needed. A version request comes first. On failure the
 * cached rows are shown. On success the server's newest word time and word count are compared with
 * the cache to choose between showing it and fetching the full list, which then replaces the
 * user's cached rows. Every display path ends in initPageDatas, which sorts the rows, marks
 * section starts and titles, and hands them to the view. Search and cancel-collect both re-read
 * the cache by user number and reuse that path.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.bean.db.UnitWordsData
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.bean.MenuBean
import com.zalravia.universal.others.flipped.bean.MyWordsVersionResponse
import com.zalravia.universal.others.flipped.bean.UnitWordsResponse
import com.zalravia.universal.others.flipped.mvp.contract.MyWordsActContract
import okhttp3.ResponseBody
import org.litepal.LitePal
import retrofit2.Call
import java.net.URLEncoder
import java.util.Collections
import java.util.Comparator

/**
 * Keeps no state of its own: requests use mConfig from the base presenter, which must be non-null
 * when a request starts, and results go to a view that may be null.
 */
class MyWordsActPresenter : CommonPresenter<MyWordsActContract.Model, MyWordsActContract.View>(), MyWordsActContract.Presenter {

    /**
     * 请求我的单词数据
     */
    private fun requestMyWordData() {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_USER_WORDS,
            JSONObject(), false, mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR,"")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val unitWordsResponse = Gson().fromJson(response, UnitWordsResponse::class.java)
                    // A missing or empty list shows the no-data page and leaves the cached rows
                    // untouched.
                    if (unitWordsResponse.datas != null && unitWordsResponse.datas!!.isNotEmpty()) {
                        // The view gets the server rows before the user's cache is cleared and
                        // rewritten below.
                        initPageDatas(unitWordsResponse.datas!!)
                        //删除本地生词数据
                        LitePal.deleteAll(
                            UnitWordsData::class.java,
                            "userNo = ?",
                            DBUtil.getUserNo()
                        )
                        // Tagging each row with the current user number lets the later userNo
                        // queries find it, and each row gets a fallback audio URL before it is
                        // saved.
                        unitWordsResponse.datas!!.forEach {
                            it.userNo = DBUtil.getUserNo()
                            getWordAudioUrl(it)
                            it.save()
                        }
                    }else{
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA,"")
                    }
                }
            }
        )
    }

    /**
     * An existing URL is kept. An empty or null one is built on the flip project host with the
     * word URL-encoded as UTF-8, and a null word becomes an empty parameter. The same object is
     * returned, changed in place.
     */
    fun getWordAudioUrl(wordInfo: UnitWordsData): UnitWordsData {
        if (TextUtils.isEmpty(wordInfo.wordAudioUrl)) {
            wordInfo.wordAudioUrl = NetWorkConfig.getFlipProjectUrl() + "fz/word/queryWordAudioUrl?word=" + URLEncoder.encode(wordInfo.word ?: "", "utf-8")
        }
        return wordInfo
    }

    /**
     * 请求我的生词版本
     */
    fun requestWordsVersion(){
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_USER_WORDS_Version,
            JSONObject(), false, mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    //加载本地数据
                    val localWaitWords = LitePal.where("userNo = ?",DBUtil.getUserNo()).find(UnitWordsData::class.java)
                    // The cached rows are passed unsorted; with the default sortType 0,
                    // initPageDatas sorts them by initial anyway.
                    initPageDatas(localWaitWords)
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val serverWaitWordsVersionResponse = Gson().fromJson(response, MyWordsVersionResponse::class.java)
                    //初始化本地数据列表
                    val localWaitWords = LitePal.where("userNo = ?",DBUtil.getUserNo()).find(UnitWordsData::class.java)
                    // Sorts newest first by updateTime, with null times counting as 0, so first()
                    // is the latest cached update.
                    Collections.sort(localWaitWords, java.util.Comparator<UnitWordsData?> { o1, o2 ->
                        val i = (o1?.updateTime ?: 0L) - (o2?.updateTime ?: 0L)
                        if (i > 0) -1 else if (i < 0) 1 else 0
                    })
                    if (localWaitWords != null && localWaitWords.size > 0){
                        // The cache is reused only when the server's newest time is not later than
                        // the cache's latest and the counts match. A missing datas object gives a
                        // null count, which never equals a size, so it forces a fetch, as does an
                        // empty cache.
                        if ( (serverWaitWordsVersionResponse.datas?.newestWordTime ?: 0L) <= (localWaitWords.first().updateTime ?: 0L)
                            && serverWaitWordsVersionResponse.datas?.wordNum == localWaitWords.size){
                            //服务器数据不比本地新且数量与本地一致时，直接使用本地数据
                            initPageDatas(localWaitWords)
                            return
                        }
                    }
                    //如果需要刷新，请求网络数据
                    requestMyWordData()
                }
            }
        )
    }

    /**
     * Matches the key anywhere in the word through SQL LIKE, limited to the current user's rows.
     */
    fun seachWords(key: String,sortType : Int? = 0){
        val localWaitWords = LitePal.where("userNo = ? and word like ?",DBUtil.getUserNo(),"%" + key + "%").find(
            UnitWordsData::class.java)
        initPageDatas(localWaitWords,sortType)
    }

    fun initPageDatas(datas : List<UnitWordsData>,sortType : Int? = 0){
        // Any sortType other than 0, including null, takes the by-date path; 0 groups rows
        // alphabetically by initial.
        if (sortType != 0){
            datas.forEach { it.sortType = sortType }
            Collections.sort(datas, Comparator<UnitWordsData?> { o1, o2 ->
                val i = (o1?.updateTime ?: 0L) - (o2?.updateTime ?: 0L)
                if (i > 0) -1 else if (i < 0) 1 else 0
            })
            var index = 0
            datas.forEach {
                // Ages are whole UTC days since the epoch, and nextDayIndex is the age of the
                // previous row. For example, with today at day 20000, a row from day 19997 has age
                // 3. It gets "3天前" if it is first or the previous row's age differs, and no title
                // if that age is also 3.
                val today = (System.currentTimeMillis() / 1000 / 86400).toInt()
                val nowDayIndex = today - ((it.updateTime ?: 0L) / 1000 / 86400).toInt()
                val nextDayIndex = if (index > 0) {
                    today - ((datas[index - 1]?.updateTime ?: 0L) / 1000 / 86400).toInt()
                } else 0
                it.needshowTitle = false
                it.sortType = sortType
                // Rows aged 8 days or more, or with a future time, fall into this branch. A future
                // age of -1 gives -1 / 7 = 0, so such rows get no title.
                if (index != 0 && (nowDayIndex < 0 || nowDayIndex >= 8 || nowDayIndex == nextDayIndex)) {
                    // Days are whole UTC days since the epoch. For example, a row 10 days old
                    // gives 10 / 7 = 1 and shows "1周前", but only if the row before falls in a
                    // different week bucket; a row before under 8 days old (day titles) counts as 0.
                    if (nowDayIndex / 7 in 1..3) {
                        //展示周标签
                        if (nowDayIndex / 7 != (if (nextDayIndex < 8) 0 else nextDayIndex / 7)) {
                            it.updateTimeTitle = (nowDayIndex / 7).toString() + "周前"
                            it.needshowTitle = true
                        }
                    } else if (nowDayIndex / 7 > 3 && nextDayIndex / 7 <= 3) {
                        //展示“早些时候”标签
                        it.updateTimeTitle = "早些时候"
                        it.needshowTitle = true
                    }
                } else {
                    it.needshowTitle = true
                    it.updateTimeTitle =
                        if (nowDayIndex == 0) "今天" else nowDayIndex.toString() + "天前"
                }
                index++
            }
            // A null navigation list leaves no letter index in date mode, and the extra argument 1
            // is passed only on this path.
            view?.onMyNavigationDatasResponse(null)
            view?.onMyWordsDatasSuccess(datas,1)
        }else{
            //先以initial升序排列数据
            Collections.sort(datas, Comparator<UnitWordsData?> { o1, o2 ->
                val compareTo = (o1?.initial ?: "").compareTo(o2?.initial ?: "", true)
                if (compareTo > 0) 1 else if (compareTo < 0) -1 else 0
            })
            val navigationDatas = ArrayList<MenuBean>()
            var index = 0
            datas.forEach {
                it.needshowTitle = false
                it.sortType = sortType
                if (index == 0) {
                    val obj = MenuBean()
                    obj.mTitle = it.initial
                    obj.mPosition = index
                    // Each MenuBean records the initial and the list position of the first row
                    // carrying it, giving one jump target per section.
                    navigationDatas.add(obj)
                    it.needshowTitle = true
                }else {
                    // Section breaks compare initials exactly. Initials that differ only in case
                    // therefore start separate sections, even though the sort above placed them
                    // together.
                    if (datas[index].initial != datas[index - 1].initial) {
                        val obj = MenuBean()
                        obj.mTitle = it.initial
                        obj.mPosition = index
                        navigationDatas.add(obj)
                        it.needshowTitle = true
                    }
                }
                index++
            }
            view?.onMyNavigationDatasResponse(navigationDatas)
            view?.onMyWordsDatasSuccess(datas)
        }
    }

    /**
     * 取消收藏
     */
    fun requestCancelCollectWord(params : JSONObject, sortType : Int? = 0){
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_WORDS_cancelCollect,
            params, false, mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // Shows the throwable's message, or the fallback text when there is none.
                    mConfig?.mvpShowToast(t?.message ?: "操作失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    // The parsed result is not read, so any delivered response leads to the local
                    // deletions below.
                    Gson().fromJson(response, CommonResponse::class.java)
                    // idList must be present. Each id's string form is matched against wordNo
                    // within the current user's rows.
                    params.getJSONArray("idList")!!.forEach {
                        LogUtil.d(it.toString())
                        LitePal.deleteAll(UnitWordsData::class.java,"userNo = ? and wordNo = ?",DBUtil.getUserNo(),it.toString())
                    }
                    val localWaitWords = LitePal.where("userNo = ?",DBUtil.getUserNo()).find(UnitWordsData::class.java)
                    // Redisplays with the caller's sortType, so the page stays in its current
                    // ordering mode.
                    initPageDatas(localWaitWords,sortType)
                }
            }
        )
    }

    /**
     * The presenter holds nothing to release when the view is destroyed.
     */
    override fun onViewDestroy() {

    }
}

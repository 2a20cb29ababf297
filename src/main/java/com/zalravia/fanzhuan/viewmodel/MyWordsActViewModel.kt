/*
 * Loads the signed-in user's word book and shapes it for display. requestWordsVersion compares
 * server version data with the LitePal cache and either reuses the cached rows or calls
 * requestMyWordData to replace them from the server. Every path, including searches, deletions and
 * failed requests, ends in initPageDatas. That method sorts the rows, marks which ones show a
 * section title, and publishes a MyWordsActResult through the initPageDatas LiveData. mSortType
 * chooses between alphabetical sections and sections by how long ago each word was updated.
 */
package com.zalravia.fanzhuan.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.DBUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.MenuBean
import com.zalravia.library_model.bean.MyWordsActResult
import com.zalravia.library_model.bean.MyWordsVersionDatas
import com.zalravia.library_model.db.UnitWordsTab
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.litepal.LitePal
import java.util.Collections

open class MyWordsActViewModel : UnitWordsActViewModel() {
    var requestMyWordData : MutableLiveData<List<UnitWordsTab>?> = MutableLiveData()
    /**
     * A value of 1 gives alphabetical sections with an index menu; any other value gives
     * time-based sections.
     */
    var mSortType : MutableLiveData<Int?> = MutableLiveData(1)
    var requestWordsVersion : MutableLiveData<MyWordsVersionDatas?> = MutableLiveData()
    /**
     * This is the one result the screen observes; it is replaced each time initPageDatas runs.
     */
    var initPageDatas : MutableLiveData<MyWordsActResult?> = MutableLiveData()


    /**
     * 网络获取单词本中所有的单词
     * @return MutableLiveData<List<UnitWordsTab>?>
     */
    private fun requestMyWordData(): MutableLiveData<List<UnitWordsTab>?> {
        // Sends an empty JSON body, and the subscriber runs on the main thread, so it can set
        // LiveData directly.
        val requestIo = getFlipRetrofitApi().getUserWords(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(requestIo.subscribe(Consumer<CommonResponse<*>> {
            val userNo = DBUtil.getUserNo()
            val words: List<UnitWordsTab>? = it.datas as List<UnitWordsTab>?
            if(words != null && words.size > 0){
              // Deletes this user's cached rows before saving the server list, so the cache
              // matches the server exactly. Saving runs only in the deletion listener, so the
              // deletion cannot remove the new rows.
              LitePal.deleteAllAsync(UnitWordsTab::class.java,"userNo = ?",userNo)
                  .listen {
                      words.forEach {
                          it.userNo = userNo
                          // Fills in the audio URL before save(), so the stored row already has
                          // it.
                          getWordAudioUrl(it)
                          it.save()
                      }

                      initPageDatas(words  as MutableList<UnitWordsTab>)
                  }
            }else{
                // An empty server list falls back to the cache and does not clear it.
                loadingLocalData()
            }

        },Consumer<Throwable>{
            loadingLocalData()
        } ))

        return requestMyWordData
    }

    /**
     * 获取单词读音
     * @param wordInfo UnitWordsTab
     */
    fun getWordAudioUrl(wordInfo : UnitWordsTab): UnitWordsTab {

        // A stored URL is kept. Otherwise the server base URL is followed by the query path and
        // the word, so "apple" ends with "queryWordAudioUrl?word=apple".
        if (TextUtils.isEmpty(wordInfo.wordAudioUrl)) {
            wordInfo.wordAudioUrl = NetWorkConfig.getFlipProjectUrl() + "fz/word/queryWordAudioUrl?word=" + wordInfo.word
        }

        return wordInfo
    }

    fun loadingLocalData(){
        // The cast assumes LitePal returns a mutable list, which initPageDatas sorts in place.
        var wordDatas: List<UnitWordsTab?>? = LitePal.where("userNo = ?",DBUtil.getUserNo()).find(UnitWordsTab::class.java)
        initPageDatas(wordDatas as MutableList<UnitWordsTab>)
    }
    /**
     * 比较本地与网络单词本更新时间，如果一致则取本地，否则取网络
     * @return MutableLiveData<MyWordsVersionDatas?>
     */
    fun requestWordsVersion() : MutableLiveData<MyWordsVersionDatas?>{
         val requestIo = getFlipRetrofitApi().getUserWordsVersion(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
         addDisposable(requestIo.subscribe(Consumer<CommonResponse<*>>{
             val localWords = LitePal.where("userNo = ?",DBUtil.getUserNo()).find(UnitWordsTab::class.java)
             // Sorts newest first, with a null updateTime counted as 0, so first() below is the
             // most recently updated cached word.
             Collections.sort(localWords, Comparator { o1, o2 ->  val diff = (o1?.updateTime?:0L) - (o2?.updateTime?:0L)
                 when {
                     diff > 0 -> {
                         -1
                     }
                     diff < 0 -> {
                         1
                     }
                     else -> {
                         0
                     }
                 }}
             )

              if(localWords != null && localWords.size > 0){
                  val versions = it.datas as MyWordsVersionDatas?

                  if(
                      versions?.newestWordTime?:0L > localWords.first()?.updateTime?:0L
                  ){
                      requestMyWordData()
                  }else{
                      // Even with no newer timestamp, a different word count means the cache is
                      // not trusted. For example, 10 on the server against 9 cached triggers a
                      // download, as does a null count.
                      if(versions != null && versions?.wordNum != null && versions?.wordNum == localWords.size){
                          initPageDatas(localWords as MutableList<UnitWordsTab>)
                      }else{
                          requestMyWordData()
                      }
                  }

              }else{
                  requestMyWordData()
              }
        }, Consumer<Throwable>{
             // A network failure shows whatever is cached.
             loadingLocalData()
        }))
        return requestWordsVersion
    }
    /**
     * 按关键字模糊搜索本地单词
     * @param key String
     */
    fun seachWords(
        key : String
    ){
        // The key is wrapped in % on both sides, so it matches anywhere in the word, for example
        // "pp" matches "apple".
        val localWords = LitePal.where("userNo = ? and word like ?",DBUtil.getUserNo(),"%${key}%").find(UnitWordsTab::class.java)
        // The true flag marks the result as a search result for the screen.
        initPageDatas(localWords as MutableList<UnitWordsTab>,true)
    }
    /**
       * 根据排序状态，处理表格的相关事宜，比如需不需要显示小标题，如果需要，则计算小标题的名称
       * 另外需要封装mMenuBeanDatas,是将大标题去重,并且添加所有需要显示大标题的item到list中
       */
 public fun initPageDatas(unitWordsDatas: MutableList<UnitWordsTab>,fromSearch : Boolean? = false):MutableLiveData<MyWordsActResult?>{

      //根据首字母排序
      if (this.mSortType?.value == 1) {
      // Compares initials case-insensitively, with a missing initial treated as "", so "a" and "A"
      // sort together.
      Collections.sort(
          unitWordsDatas,
          Comparator<UnitWordsTab?> { a, b ->
              if ((a?.getInitial()?:"")?.compareTo(b?.getInitial()?:"",true)?:0 > 0) {
                  return@Comparator 1
              } else if ((a?.getInitial()?:"")?.compareTo(b?.getInitial()?:"",true)?:0 < 0) {
                  return@Comparator -1
              }
              0
          })
          // Each MenuBean records an initial and the index of the first row with that initial, for
          // jumping through the list.
          val list:MutableList<MenuBean> = mutableListOf()
          for (index in unitWordsDatas.indices){

              unitWordsDatas[index]?.needshowTitle = false //不需要时间小标题
              unitWordsDatas[index]?.sortType = this.mSortType?.value

              if (index == 0) { //第一个要显示大标题
                  var item: MenuBean? = MenuBean()
                  item?.mTitle = unitWordsDatas[index]?.getInitial()
                  item?.mPosition = index
                  list.add(item!!)
                  unitWordsDatas[index]?.needshowTitle = true
              } else {
                  // Only the first row of each run of equal initials gets a title. For example,
                  // apple, ant, bee gives titles at 0 and 2.
                  if (unitWordsDatas[index]?.getInitial() != unitWordsDatas[index - 1]?.getInitial()) {
                      //不相等，才显示
                      var item = MenuBean()
                      item.mTitle = unitWordsDatas[index]?.getInitial()
                      item.mPosition = index
                      list.add(item)
                      unitWordsDatas[index]?.needshowTitle = true
                  }
              }
          }

          var result = MyWordsActResult()
          result.UnitWordsDatas = unitWordsDatas
          result.MenuBeanDatas = list
          result.fromSearch = fromSearch!!
          initPageDatas.value = result
      } else {
          //根据更新时间倒序排序，按距今天数、周数分组显示小标题
          Collections.sort(
              unitWordsDatas,
              Comparator<UnitWordsTab?> { a, b ->  when{
                  (a?.updateTime?:0L).compareTo(b?.updateTime?:0L) > 0-> {
                      // Newest first, the reverse of natural order.
                      return@Comparator -1
                  }
                  (a?.updateTime?:0L).compareTo(b?.updateTime?:0L) < 0 -> {
                      return@Comparator 1
                  }else -> 0

              } }
          )
          var mBigTitleNum = 0 // 早些时候，只显示一次
          for ( index in unitWordsDatas.indices) {
              // Whole days since the Unix epoch, counted in UTC because milliseconds are divided
              // down with no time zone.
              var nowDays  =   System.currentTimeMillis().div(1000).div(24).div(60).div(60).toInt()
              // 距今的天数
              var createDays = nowDays - (unitWordsDatas[index]?.updateTime?:0L ).div(1000).div(24).div(60).div(60).toInt()
              var laskCreateDays = 0
              if(index > 0){
                  laskCreateDays = nowDays - ( unitWordsDatas[index-1]?.updateTime?:0L ).div(1000).div(24).div(60).div(60).toInt()
              }

              unitWordsDatas[index]?.needshowTitle = false //不需要时间小标题
              unitWordsDatas[index]?.sortType = this.mSortType?.value

              // The first row always gets a day title. Later rows 0 to 7 days old get one only
              // when the day count changes, so rows at 2, 2 and 3 days get titles at the first and
              // third.
              if (index == 0 || (createDays >= 0 && createDays < 8 && createDays != laskCreateDays)) {

                  unitWordsDatas[index]?.needshowTitle = true
                  // "今天" when 0 days old, otherwise "N天前", for example "3天前".
                  unitWordsDatas[index]?.updateTimeTitle = if(createDays == 0)  "今天"   else "${createDays}天前"

              } else {
                  var weekNum = createDays / 7
                  // A previous row under 8 days old counts as week 0. So a row 9 days old (week 1)
                  // after one 5 days old gets "1周前", while a row 10 days old after one 9 days old
                  // gets none.
                  var lastWeekNum = if (laskCreateDays < 8) 0 else laskCreateDays / 7

                  if(weekNum in 1..3){
                      if(weekNum != lastWeekNum){
                          unitWordsDatas[index]?.updateTimeTitle = "${weekNum}周前"
                          unitWordsDatas[index]?.needshowTitle = true
                      }

                  }else{
                      // Rows at 28 days or more share one "早些时候" title, which goes on the first
                      // such row only. mBigTitleNum records that it has been used.
                      if(weekNum > 3 && mBigTitleNum == 0){
                          unitWordsDatas[index]?.updateTimeTitle =  "早些时候"
                          unitWordsDatas[index]?.needshowTitle = true
                          mBigTitleNum = 1
                      }
                  }

              }
          }

          var result = MyWordsActResult()
          result.UnitWordsDatas = unitWordsDatas
          // Time mode has no index menu, so the menu list is empty.
          result.MenuBeanDatas = ArrayList()
          result.fromSearch = fromSearch!!
          initPageDatas.value = result
      }


    return initPageDatas
  }

    fun requeDeleteWords(
        params: JSONObject
    ){
        val requestIo =  getFlipRetrofitApi().getCancelCollectWord(HttpRequestUtil.getRequestBodyForJson(params)).observeOn(
            AndroidSchedulers.mainThread())

        // On success, each wordNo in the request is removed from the cache, and the list is then
        // rebuilt from the cache.
        requestIo.subscribe(Consumer<CommonResponse<*>>{
            val userNo = DBUtil.getUserNo()
            params.getJSONArray("wordNos")?.forEach {
                LitePal.deleteAll(UnitWordsTab::class.java,"userNo = ? and wordNo = ?",userNo,it.toString())
            }
            loadingLocalData()
        },Consumer<Throwable>{
            showErrorToast(it)
        })
    }



}

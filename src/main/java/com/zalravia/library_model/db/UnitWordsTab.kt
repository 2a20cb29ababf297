/*
 * LitePal-persisted, serializable row for one word in a user's unit word list. It holds the word's
 * audio, meaning, phonetic symbol and update time, along with list-display flags and an observable
 * status.
 */
package com.zalravia.library_model.db

import androidx.lifecycle.MutableLiveData

import java.io.Serializable
import java.net.URLEncoder

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class UnitWordsTab : LitePalSupport(),Serializable {
       /**
        * Captured once when the object is constructed, so this value does not follow a later save.
        */
       var id:Long?=getBaseObjId()
       @Column(defaultValue = "")
       var userNo:String?="" //用户id
       @Column(defaultValue = "")
       var unitNo:String?="" //单元id
       @Column(defaultValue = "")
       var word:String?="" //单词
       get() {
              // Reads of an unset or empty word return "A", so callers never see null or empty
              // here.
              return if (field.isNullOrEmpty()) "A" else field
       }
       @Column(defaultValue = "")
       var wordAudioUrl:String?="" //单词语音
       get() {
              // With no stored URL, this builds a query URL from the word, URL-encoded as UTF-8;
              // for example, "ice cream" becomes word=ice+cream.
              return if (field.isNullOrEmpty()) "https://words.example/api/fz/word/queryWordAudioUrl?word=${URLEncoder.encode(word.orEmpty(), "UTF-8")}" else field
       }
       @Column(defaultValue = "")
       var wordInterpretation:String?="" //单词解释
       @Column(defaultValue = "")
       var wordNo:String?="" //单词id
       @Column(defaultValue = "")
       var wordPhoneticSymbol:String?="" //单词音标
       @Column(defaultValue = "")
       var updateTime:Long?=0L //单词更新时间戳

       var needshowTitle:Boolean?=false
       var isEdit:Boolean?=false
       var updateTimeTitle:String?=""
       var sortType:Int?=0
       var isCheck:Boolean?=false
       var isSelected:Boolean?=false
       var collect:Boolean?=false
       /**
        * Java serialization skips this field, so a deserialized copy carries no status holder.
        */
       @Transient
       var status:MutableLiveData<Int>?= MutableLiveData()


       fun getInitial(): String {
              // Returns the first character of the trimmed word, uppercased; for example, " apple"
              // gives "A".
              return (word ?: "Z").trim().first().uppercaseChar().toString()
       }


}

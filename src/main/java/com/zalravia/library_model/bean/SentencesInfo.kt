/*
 * Mutable holder for a sentence, its cnSentence, image URL and keyword, each defaulting to an
 * empty string.
 */
package com.zalravia.library_model.bean

class SentencesInfo {
    var sentence:String?=""
    var cnSentence:String?=""
    var imgUrl:String?=""
    var keyWord:String?=""
}

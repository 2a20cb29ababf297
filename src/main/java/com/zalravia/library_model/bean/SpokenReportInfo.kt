/*
 * Carries spoken report values; rate is a String, and the lists are nullable.
 */
package com.zalravia.library_model.bean

class SpokenReportInfo(var studyTime: Int, var finishStatus: Int, var rate: String, var keySentence: String?, var keySentences: ArrayList<String>?, var collectedWords: ArrayList<QueryWordInfo>?, var type: Int)

/*
 * Data class pairing two sentence strings; isCollect and byAI default to false.
 */
package com.zalravia.library_model.bean

data class SentenceContent(var sentenceEn:String,var sentenceCn:String,var isCollect:Boolean? = false, var byAI:Boolean? = false)

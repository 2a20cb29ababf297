/*
 * Pairs a nullable question list with a sort value; equality is by reference.
 */
package com.zalravia.library_model.bean

class SpokenQuestionListInfo(var list: ArrayList<SpokenQuestionInfo>?, var questionSort: Int)

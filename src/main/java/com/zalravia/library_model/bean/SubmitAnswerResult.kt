/*
 * Holds the result of submitting an answer: score, daily counts and coins.
 */
package com.zalravia.library_model.bean

/**
 * Every field except isLast must be supplied.
 */
data class SubmitAnswerResult(
    var msg: String,
    var score: Int,
    var todayCount: Int,//今日可做题目数量
    var todayExtraCount: Int,
    var todayFreeCount: Int,//今日永久免费做题
    var totalScore: Long,
    var coin: Int,//今日可兑换数量
    var totalCoin: Int,
    var isLast: Boolean = false
)

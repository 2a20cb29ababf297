/*
 * One countdown step for VideoAnswerActivity: each call lowers learningProgress by 2 and recolors
 * the bar at two nodes. At zero it cancels the timer and calls controlAnswerShow(3).
 */
package com.zalravia.universal.mvvm.activity

import androidx.core.content.ContextCompat

import com.zalravia.universal.R

//视频题目显示答案倒计时任务
fun VideoAnswerActivity.timerRun() {
    // Starting from 6, the calls give 4, 2 and then 0, and the next call reaches this branch.
    if (learningProgress == 0) {
        timer?.cancel()
        timer = null
        controlAnswerShow(3)
    } else {
        learningProgress -= 2
        // The color changes only on an exact match with firstNode or secondNode.
        if (learningProgress == firstNode){
            binding.countdownProgress.setReachedBarColor(ContextCompat.getColor(this,R.color.learning_progress_reached2))
        }else if (learningProgress == secondNode){
            binding.countdownProgress.setReachedBarColor(ContextCompat.getColor(this,R.color.learning_progress_reached3))
        }
        binding.countdownProgress.progress = learningProgress
    }
}

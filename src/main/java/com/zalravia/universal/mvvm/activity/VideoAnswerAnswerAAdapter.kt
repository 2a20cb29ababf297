/*
 * Turns each answer-A string into a TextView tag for a FlowLayout, styled from the owning
 * VideoAnswerActivity, and records every view it builds in the activity's answerAViews list.
 */
package com.zalravia.universal.mvvm.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.widget.flowlayout.FlowLayout
import com.zalravia.common.widget.flowlayout.TagAdapter
import com.zalravia.universal.R

class VideoAnswerAnswerAAdapter(ts: Array<String>,private val activity: VideoAnswerActivity,private val textSize: Float) : TagAdapter<String>(ts) {
    override fun getView(parent: FlowLayout, position: Int, t: String?): View {
        val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the left margin is set: 3 dp converted for the parent's screen density, so about 6
        // px at density 2.
        lp.setMargins(
                QMUIDisplayHelper.dp2px(parent.context, 3), 0, 0, 0)
        val textView = TextView(parent.context)
        textView.layoutParams = lp
        // The color is fixed when the view is built: white while the A area is not clickable,
        // video_group_text otherwise.
        if (!activity.binding.rlVideoStudyAnswerA.isClickable){
            textView.setTextColor(ContextCompat.getColor(parent.context,R.color.white))
        }else{
            textView.setTextColor(ContextCompat.getColor(parent.context,R.color.video_group_text))
        }
        textView.textSize = textSize
        textView.typeface = activity.answerFont
        textView.text = t
        // Every call appends a new entry, rebuilds included, so the list keeps growing unless the
        // activity clears it.
        activity.answerAViews.add(textView)
        return textView
    }
}

/*
 * Builds one white TextView per subtitle string for a FlowLayout, using the activity's subtitle
 * font and the given text size, and appends each view to the activity's answerAViews list.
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

/**
 * Here textSize comes before activity in the constructor, the reverse of the answer adapters.
 */
class VideoAnswerSubtitleAdapter(ts: Array<String>,private val textSize: Float,private val activity: VideoAnswerActivity) : TagAdapter<String>(ts) {
    override fun getView(parent: FlowLayout, position: Int, t: String?): View {
        val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(
                QMUIDisplayHelper.dp2px(parent.context, 3), 0, 0, 0)
        val textView = TextView(parent.context)
        textView.layoutParams = lp
        // The color is always white, with no clickability check as in the answer adapters.
        textView.setTextColor(ContextCompat.getColor(parent.context,R.color.white))
        textView.textSize = textSize
        textView.typeface = activity.subtitleFont
        textView.text = t
        activity.answerAViews.add(textView)
        return textView
    }
}

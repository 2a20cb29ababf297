/*
 * Lists multiple-choice questions, one per row. Each row shows a number, an optional subtitle and
 * a nested grid of its options. The subtitle is hidden when missing, and a '#'-wrapped run in it
 * is drawn grey, small and non-bold. Each row gives its CourseTopicContent to a
 * MultipleChoiceOptionAdapter, which writes the user's choice back into that same object. The
 * caller therefore reads answers from the list it passed in.
 */
package com.zalravia.kidcourse.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.kidcourse.R
import com.zalravia.library_model.bean.CourseTopicContent

/**
 * Description: 选择题 标题
 */
class MultipleChoiceQuestionsAdapter(
    private val context: Context,
    private val topicList: List<CourseTopicContent>
) : RecyclerView.Adapter<MultipleChoiceQuestionsAdapter.ViewHolder>() {


    // 便于代码书写，直接将item中的控件拿出
    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTopicSort: AppCompatTextView = itemView.findViewById(R.id.tv_topic_sort)
        val tvTopicWord: AppCompatTextView = itemView.findViewById(R.id.tv_topic_word)
        val rvTopicOption: RecyclerView = itemView.findViewById(R.id.rv_topic_option)
    }

    // 设置Item样式
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 加载item布局
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.rcv_item_multiple_choice_questions, parent, false)
        return ViewHolder(itemView)
    }

    // 给Item添加数据
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topicContent = topicList[position]
        // 设置题目序号
        holder.tvTopicSort.text = "${position + 1}."
        if (topicContent.subTitle.isNullOrEmpty()) {
            // When the subtitle is null or empty, the view is hidden rather than just cleared, so
            // the row collapses.
            holder.tvTopicWord.visibility = View.GONE
        } else {
            topicContent.subTitle?.let {
                if (it.contains("#")) {
                    // 如果title里面有#号，就需要根据#号的位置把文字颜色设置为灰色并缩小字号
                    val firstIndex = it.indexOf("#")
                    val lastIndex = it.lastIndexOf("#")
                    val flag: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    val ssb = SpannableString(it.replace("#", ""))
                    // With the marks removed, the run spans firstIndex up to lastIndex - 1. For
                    // "ab#cd#", that is 2 up to 4 in "abcd".
                    ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_A1)), firstIndex, lastIndex - 1, flag)
                    // Passing true makes the 12 a size in dip, so the run scales with screen
                    // density.
                    ssb.setSpan(AbsoluteSizeSpan(12, true), firstIndex, lastIndex - 1, flag)
                    ssb.setSpan(StyleSpan(Typeface.NORMAL), firstIndex, lastIndex - 1, flag)
                    holder.tvTopicWord.text = ssb
                } else {
                    // 如果title里面没有#号，就直接设置为字符串
                    holder.tvTopicWord.text = it
                }
                // Visibility is set back to visible because a recycled holder may have been hidden
                // by a question without a subtitle.
                holder.tvTopicWord.visibility = View.VISIBLE
            }
        }
        // One column per option puts all options in a single row. There must be at least one
        // option, because GridLayoutManager rejects a span count of zero.
        holder.rvTopicOption.layoutManager = GridLayoutManager(context, topicContent.options.size)
        holder.rvTopicOption.adapter = MultipleChoiceOptionAdapter(context, topicContent)
    }

    // 获取Item个数
    override fun getItemCount(): Int = topicList.size

}

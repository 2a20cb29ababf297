/*
 * Shows the answer options of one true/false question as text rows inside a RecyclerView, each
 * bound to a CourseTopicOption from the list the caller passes in. The adapter only reads the
 * options. In option text, a run wrapped in a pair of '#' marks is drawn red and underlined, and
 * the marks themselves are removed. JudgmentQuestionsAdapter creates one of these for each
 * question it binds.
 */
package com.zalravia.kidcourse.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.kidcourse.R
import com.zalravia.kidcourse.databinding.RcvItemJudgmentOptionBinding
import com.zalravia.library_model.bean.CourseTopicOption

/**
 * Description: 判断题 选项
 */
class JudgmentOptionAdapter(
    private val context: Context,
    private val optionsList: ArrayList<CourseTopicOption>
) : RecyclerView.Adapter<JudgmentOptionAdapter.ViewHolder>() {

    // 便于代码书写，直接将item中的控件拿出
    inner class ViewHolder(val binding: RcvItemJudgmentOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 设置Item样式
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 利用ViewBinding加载item
        val binding = RcvItemJudgmentOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    // 给Item添加数据
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Nothing is cached. The text is rebuilt from the option on every bind, so a recycled
        // holder never keeps the spans of an earlier item.
        val item = optionsList[position]
        // 在 string.xml 中设置特殊字体的方式是使用<HTML>标签，如果在代码中设置，则是通过富文本的方式设置
        if (item.option.contains("#")) {
            // 如果 optionTitle 里面有#号，就需要根据#号的位置把文字颜色设置为红色并加下划线
            val firstIndex = item.option.indexOf("#")
            // This expects the highlighted run to sit between the first and last '#'. Example:
            // "ab#cd#e" gives firstIndex 2 and lastIndex 5.
            val lastIndex = item.option.lastIndexOf("#")
            val flag: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            // Removing both marks shifts the second one left by one. The stripped text "abcde"
            // therefore has "cd" at 2 up to 4 (end exclusive), which is why the end passed below
            // is lastIndex - 1.
            val ssb = SpannableString(item.option.replace("#", ""))
            ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_DE4646)), firstIndex, lastIndex - 1, flag)
            ssb.setSpan(UnderlineSpan(), firstIndex, lastIndex - 1, flag)
            holder.binding.tvJudgmentOption.text = ssb
        } else {
            // 如果 optionTitle 里面没有#号，就直接设置为字符串
            holder.binding.tvJudgmentOption.text = item.option
        }
    }

    // 获取Item个数
    override fun getItemCount(): Int = optionsList.size
}

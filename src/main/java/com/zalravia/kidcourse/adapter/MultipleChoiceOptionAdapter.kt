/*
 * Shows the options of one multiple-choice question, each as a selection label plus option text.
 * Every row reads and writes the single CourseTopicContent it was given. A '#'-wrapped run in the
 * option text is drawn red and underlined. The label colour follows the option's state (0
 * unselected, 1 selected, 2 judged). A tap makes the tapped option the only selected one, then
 * redraws every row.
 */
package com.zalravia.kidcourse.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.kidcourse.R
import com.zalravia.library_model.bean.CourseTopicContent

/**
 * Description:选项
 */
class MultipleChoiceOptionAdapter(private val context: Context, private val topicContent: CourseTopicContent) :
    RecyclerView.Adapter<MultipleChoiceOptionAdapter.ViewHolder>() {

    // 便于代码书写，直接将item中的控件拿出
    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder, so binding does not repeat the findViewById
         * calls.
         */
        val tvOptionSelection: AppCompatTextView = itemView.findViewById(R.id.tv_option_selection)
        val tvOptionWord: AppCompatTextView = itemView.findViewById(R.id.tv_option_word)
        val llItemTopicOption: LinearLayoutCompat = itemView.findViewById(R.id.ll_item_topic_option)
    }

    // 设置Item样式
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 加载item布局
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.rcv_item_multiple_choice_option, parent, false)
        return ViewHolder(itemView)
    }

    // 给Item添加数据
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = topicContent.options[position]
        holder.tvOptionSelection.text = option.selection
        // 在 string.xml 中设置特殊字体的方式是使用<HTML>标签，如果在代码中设置，则是通过富文本的方式设置
        if (option.option.contains("#")) {
            // 如果 optionTitle 里面有#号，就需要根据#号的位置把文字颜色设置为红色并加下划线
            val firstIndex = option.option.indexOf("#")
            // The span math matches JudgmentOptionAdapter. For "x#yy#z", the marks sit at 1 and 4,
            // and the stripped "xyyz" highlights 1 up to 3, which is lastIndex - 1.
            val lastIndex = option.option.lastIndexOf("#")
            val flag: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            val ssb = SpannableString(option.option.replace("#", ""))
            ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_DE4646)), firstIndex, lastIndex - 1, flag)
            ssb.setSpan(UnderlineSpan(), firstIndex, lastIndex - 1, flag)
            holder.tvOptionWord.text = ssb
        } else {
            // 如果 optionTitle 里面没有#号，就直接设置为字符串
            holder.tvOptionWord.text = option.option
        }
        // Text colour and background are both set in each branch, which undoes what an earlier
        // bind left on a recycled holder.
        when(option.state) {
            //未选择
            0 -> {
                holder.tvOptionSelection.setTextColor(ContextCompat.getColor(context, R.color.grey_C))
                holder.tvOptionSelection.setBackgroundResource(R.drawable.grey_circle_bg)
            }
            //已选择
            1 -> {
                holder.tvOptionSelection.setTextColor(ContextCompat.getColor(context, R.color.blue_55ADFF))
                holder.tvOptionSelection.setBackgroundResource(R.drawable.blue_circle_bg)
            }
            //已判题，按是否为正确答案显示
            2 -> {
                // A judged option is green only when its selection equals topicContent.right. Any
                // other option in state 2 is shown red on a pink circle, whether or not it was
                // picked.
                if (option.selection == topicContent.right) {
                    holder.tvOptionSelection.setTextColor(ContextCompat.getColor(context, R.color.green_8ADB8D))
                    holder.tvOptionSelection.setBackgroundResource(R.drawable.green_circle_bg)
                } else {
                    holder.tvOptionSelection.setTextColor(ContextCompat.getColor(context, R.color.red_DE4646))
                    holder.tvOptionSelection.setBackgroundResource(R.drawable.pink_circle_bg)
                }
            }
        }
        // 点击监听
        holder.llItemTopicOption.onSingleClick(500, false) {
            if (!topicContent.isDisable) {
                // Only an option in state 0 reacts. Tapping the option already chosen, or one that
                // has been judged, changes nothing.
                if (topicContent.options[holder.layoutPosition].state == 0) {
                    // Every option is rewritten: the tapped one becomes 1 and all others become 0.
                    // This keeps at most one option selected, and any judged marks on the other
                    // options are cleared.
                    topicContent.options.forEachIndexed { index, option ->
                        if (holder.layoutPosition == index) {
                            option.state = 1
                        } else {
                            option.state = 0
                        }
                    }
                    // A full refresh is used because every option's state may have changed, not
                    // just the tapped row.
                    notifyDataSetChanged()
                }
            }
        }
    }

    // 获取Item个数
    override fun getItemCount(): Int = topicContent.options.size

}

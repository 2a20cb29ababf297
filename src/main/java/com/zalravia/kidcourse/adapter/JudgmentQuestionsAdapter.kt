/*
 * Lists true/false questions, one per row. Each row shows a group number, a true icon and a false
 * icon, and a nested grid of the question's options. Each CourseTopicContent holds a state code (0
 * unanswered, 1 chose true, 2 chose false, 3 judged) plus selectOption and right. Taps write the
 * choice straight into those shared objects, so the caller reads answers from the same list. After
 * each tap, notifyItemChanged rebinds the row, and the icons are drawn again from the new state.
 */
package com.zalravia.kidcourse.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.kidcourse.R
import com.zalravia.kidcourse.databinding.RcvItemJudgmentQuestionsBinding
import com.zalravia.library_model.bean.CourseTopicContent

/**
 * Description:判断题 标题
 */
class JudgmentQuestionsAdapter(
    private val context: Context,
    private val topicList: List<CourseTopicContent>
) : RecyclerView.Adapter<JudgmentQuestionsAdapter.ViewHolder>() {

    // 便于代码书写，直接将item中的控件拿出
    inner class ViewHolder(val binding: RcvItemJudgmentQuestionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 设置Item样式
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 利用ViewBinding加载item
        val binding = RcvItemJudgmentQuestionsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    // 给Item添加数据
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topicContent = topicList[position]
        // 设置题目序号
        holder.binding.tvJudgmentSort.text = "第${position + 1}组"
        // Both icons are set in every branch, so a recycled holder never shows a leftover icon. A
        // state outside 0 to 3 leaves whatever the holder last displayed.
        when(topicContent.state) {
            //未选择
            0 -> {
                holder.binding.ivJudgmentTrue.setBackgroundResource(R.drawable.tag_topic_true_default)
                holder.binding.ivJudgmentFalse.setBackgroundResource(R.drawable.tag_topic_false_default)
            }
            //对
            1 -> {
                holder.binding.ivJudgmentTrue.setBackgroundResource(R.drawable.tag_topic_true_selected)
                holder.binding.ivJudgmentFalse.setBackgroundResource(R.drawable.tag_topic_false_default)
            }
            //错
            2 -> {
                holder.binding.ivJudgmentTrue.setBackgroundResource(R.drawable.tag_topic_true_default)
                holder.binding.ivJudgmentFalse.setBackgroundResource(R.drawable.tag_topic_false_selected)
            }
            //已判题，显示对错结果
            3 -> {
                // When judged, only the answer the user picked is marked correct or wrong.
                // Example: right "F" with selectOption "F" marks the false icon correct, while
                // right "F" with selectOption "T" marks the true icon wrong.
                if (topicContent.right == "T") {
                    if (topicContent.selectOption == "T") {
                        holder.binding.ivJudgmentTrue.setBackgroundResource(R.drawable.tag_topic_true_correct)
                        holder.binding.ivJudgmentFalse.setBackgroundResource(R.drawable.tag_topic_false_default)
                    } else {
                        holder.binding.ivJudgmentTrue.setBackgroundResource(R.drawable.tag_topic_true_default)
                        holder.binding.ivJudgmentFalse.setBackgroundResource(R.drawable.tag_topic_false_mistake)
                    }
                } else {
                    if (topicContent.selectOption == "T") {
                        holder.binding.ivJudgmentTrue.setBackgroundResource(R.drawable.tag_topic_true_mistake)
                        holder.binding.ivJudgmentFalse.setBackgroundResource(R.drawable.tag_topic_false_default)
                    } else {
                        holder.binding.ivJudgmentTrue.setBackgroundResource(R.drawable.tag_topic_true_default)
                        holder.binding.ivJudgmentFalse.setBackgroundResource(R.drawable.tag_topic_false_correct)
                    }
                }
            }
        }
        // One column per option keeps all options in a single row. GridLayoutManager rejects a
        // span count below 1, so each question needs at least one option.
        holder.binding.rvJudgmentOptions.layoutManager = GridLayoutManager(context, topicContent.options.size)
        // A new option adapter is created on every bind, so it always reflects the current options
        // list of this question.
        holder.binding.rvJudgmentOptions.adapter = JudgmentOptionAdapter(context, topicContent.options)
        // 题目选择监听
        holder.binding.rlJudgmentTrue.setOnClickListener{
            // The click reads layoutPosition at tap time rather than the bound position, because
            // earlier changes can make the captured position stale.
            if (!topicList[holder.layoutPosition].isDisable) {
                // The state check skips a redraw when true is already chosen. From state 3, a tap
                // still switches the row back to state 1 unless isDisable is set.
                if (topicList[holder.layoutPosition].state != 1) {
                    topicList[holder.layoutPosition].state = 1
                    topicList[holder.layoutPosition].selectOption = "T"
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        }
        holder.binding.rlJudgmentFalse.setOnClickListener {
            if (!topicList[holder.layoutPosition].isDisable) {
                // This mirrors the true button: it stores "F" as selectOption and code 2 as state,
                // and does nothing while isDisable is set.
                if (topicList[holder.layoutPosition].state != 2) {
                    topicList[holder.layoutPosition].state = 2
                    topicList[holder.layoutPosition].selectOption = "F"
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        }
    }

    // 获取Item个数
    override fun getItemCount(): Int = topicList.size

}

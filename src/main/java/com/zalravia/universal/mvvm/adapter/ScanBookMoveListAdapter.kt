/*
 * Lists books as targets for moving scanned content, with a single selection held in
 * checkPosition. Tapping a row selects it and redraws the list. The selected row gets a gray
 * background and a visible move button, while the other rows stay white with the button hidden.
 * Tapping move passes that book's id to the MoveToClick listener.
 */
package com.zalravia.universal.mvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.universal.R
import com.zalravia.universal.databinding.RcvItemScanBookMoveBinding
import com.zalravia.universal.model.ScanBook

/**
 * 描述:扫描识别-移动到指定书本的列表适配器
 */
class ScanBookMoveListAdapter(private val context: Context, private val dataList: List<ScanBook>) :
    RecyclerView.Adapter<ScanBookMoveListAdapter.ViewHolder>() {
    private var listener: MoveToClick? = null

    /**
     * -1 means no row is selected, so every row starts unselected.
     */
    private var checkPosition: Int? = -1

    class ViewHolder(val binding: RcvItemScanBookMoveBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvItemScanBookMoveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val scanBook = dataList[position]
        holder.binding.tvName.text = scanBook.name
        // INVISIBLE hides the move button but keeps its space in the row.
        if (checkPosition != position){
            holder.binding.rlItem.setBackgroundResource(R.drawable.shape_yinbiao_corner_white_20dp)
            holder.binding.tvMove.visibility = View.INVISIBLE
        } else {
            holder.binding.rlItem.setBackgroundResource(R.drawable.shape_yinbiao_corner_gray_20dp)
            holder.binding.tvMove.visibility = View.VISIBLE
        }

        // The position is captured at bind time; the full refresh after each selection keeps these
        // captured positions current.
        holder.binding.rlItem.setOnClickListener { setCheckPosition(position)}

        // Taps go through onSingleClick with an interval argument of 1000; the book id must be
        // non-null, because !! throws otherwise.
        holder.binding.tvMove.onSingleClick(1000, false) {
            listener?.onMoveToBook(scanBook.id!!)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A full refresh is needed so the previously selected row reverts to unselected.
     */
    private fun setCheckPosition(position: Int) {
        this.checkPosition = position
        notifyDataSetChanged()
    }
    /**
     * With no listener set, a tap on move does nothing.
     */
    fun setMoveToClickListener(listener: MoveToClick) {
        this.listener = listener
    }

    interface MoveToClick {
        fun onMoveToBook(bookId: String)
    }

}

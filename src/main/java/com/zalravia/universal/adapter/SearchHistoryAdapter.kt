/*
 * Lists search history strings in a RecyclerView, one text row per entry. The adapter keeps the
 * list it is given and reads it on every count and bind, so changes to that list only appear after
 * the adapter is notified. Tapping a row passes its text to the activity's goNext.
 */
package com.zalravia.universal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.universal.databinding.RcvItemSearchHistoryBinding
import com.zalravia.universal.ui.activity.SearchHotActivity

class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    private val searchHistoryList: List<String>
    private val activity: SearchHotActivity

    constructor(
        activity: SearchHotActivity,
        searchHistoryList: List<String>
    ) : super() {
        this.activity = activity
        this.searchHistoryList = searchHistoryList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvItemSearchHistoryBinding.inflate(
            LayoutInflater.from(activity),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvHistoryText.text = searchHistoryList[position]
        // The tapped text is the entry at the position captured when the row was bound.
        holder.binding.rlSearchHistory.setOnClickListener { activity.goNext(searchHistoryList[position]) }
    }

    override fun getItemCount(): Int {
        return searchHistoryList.size
    }

    inner class ViewHolder(val binding: RcvItemSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}

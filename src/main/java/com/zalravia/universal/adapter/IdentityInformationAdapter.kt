/*
 * Shows a vertical list of titled identity groups, each row holding its own nested grid of label
 * choices. Each group's labels feed a fresh IdentityInformationTypeAdapter that shares the same
 * fragment, so every label in every group reads and writes the one selected type kept by that
 * fragment.
 */
package com.zalravia.universal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.library_model.bean.IdentityInformationTypeData
import com.zalravia.universal.databinding.RcvItemIdentityInformationBinding
import com.zalravia.universal.mvvm.fragment.UserIdentityInformationFragment

class IdentityInformationAdapter (
    private val fragment: UserIdentityInformationFragment,
    private val identityList: List<IdentityInformationTypeData>
) : RecyclerView.Adapter<IdentityInformationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvItemIdentityInformationBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = identityList[position]
        holder.binding.tvIdentityTitle.text = data.title
        // A new three-column grid manager and inner adapter are set on every bind, so a recycled
        // row never keeps the previous group's labels.
        holder.binding.rvIdentityType.layoutManager = GridLayoutManager(fragment.requireContext(), 3)
        holder.binding.rvIdentityType.adapter = IdentityInformationTypeAdapter(fragment,data.lables)
    }

    override fun getItemCount(): Int {
        return identityList.size
    }

    inner class ViewHolder(val binding: RcvItemIdentityInformationBinding) :
        RecyclerView.ViewHolder(binding.root)
}

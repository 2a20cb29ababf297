/*
 * Renders one group's labels as selectable text cells. The fragment holds the selected label, and
 * each cell is marked selected when its text equals that value. A tap hands the tapped label back
 * to the fragment.
 */
package com.zalravia.universal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.universal.databinding.RcvItemIdentityInformationTypeBinding
import com.zalravia.universal.mvvm.fragment.UserIdentityInformationFragment

class IdentityInformationTypeAdapter(
    private val fragment: UserIdentityInformationFragment,
    private val identityTypeList: List<String>
) : RecyclerView.Adapter<IdentityInformationTypeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvItemIdentityInformationTypeBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = identityTypeList[position]
        holder.binding.tvIdentityType.text = data
            // Selection is compared by string equality and is set only during binding, so a tap
            // does not change the highlight here.
            holder.binding.tvIdentityType.isSelected = fragment.getIdentityType() == data
        holder.binding.tvIdentityType.onSingleClick(1000,false) {
            // Reads holder.layoutPosition when tapped rather than the bound position, so the label
            // matches where the row currently sits.
            fragment.setIdentityType(identityTypeList[holder.layoutPosition])
        }
    }

    override fun getItemCount(): Int {
        return identityTypeList.size
    }

    inner class ViewHolder(val binding: RcvItemIdentityInformationTypeBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds one row per morning-reading program: its title, its description and a nested vertical list
 * of the program's items. The nested list is driven by TodayMorningReadingProgramAdapter. Tapping
 * either the "more" area or the description routes to "/go/programDetail". Both taps send the
 * program's prefix under INTENTKEY_PROGRAMNO, so they open the same detail page.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.config.INTENTKEY_PROGRAMNO
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.bean.TodayMorningProgramModel
import com.zalravia.universal.R

class TodayMorningReadingAdapter(
    private val context: Context,
    private val programList: List<TodayMorningProgramModel>
) : RecyclerView.Adapter<TodayMorningReadingAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.rcv_item_today_morning_reading, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val todayMorningProgramModel = programList[position]

        // A null title or description shows as empty text rather than failing.
        holder.tvProgramTitle.text = todayMorningProgramModel.title ?: ""
        holder.tvProgramDesc.text = todayMorningProgramModel.description ?: ""
        // A fresh layout manager and nested adapter are set on every bind. This way a recycled row
        // shows the items of its new position, not those of the program it showed before.
        holder.rvProgramItem.layoutManager = LinearLayoutManager(context)
        val todayAdapter =
            TodayMorningReadingProgramAdapter(context, todayMorningProgramModel.items)
        holder.rvProgramItem.adapter = todayAdapter
        holder.llProgramMore.setOnClickListener {
            val bundle = Bundle()
            // The program number is passed as the string form of prefix, read when the tap
            // happens.
            bundle.putString(
                INTENTKEY_PROGRAMNO,
                todayMorningProgramModel.prefix.toString() + ""
            )
            // Both this and the description tap build an identical bundle. A change to the route
            // or key must be made in both places.
            RouteFactory.go("/go/programDetail", bundle, null)
        }
        // 点击描述，跳转到项目详情页面
        holder.tvProgramDesc.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                INTENTKEY_PROGRAMNO,
                todayMorningProgramModel.prefix.toString() + ""
            )
            RouteFactory.go("/go/programDetail", bundle, null)
        }
    }

    /**
     * One row per program; an empty list shows nothing.
     */
    override fun getItemCount() = programList.size

    /**
     * Views are looked up once when the holder is created and then reused on each bind.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvProgramTitle: AppCompatTextView =
            itemView.findViewById(R.id.tv_program_title)
        val tvProgramDesc: AppCompatTextView =
            itemView.findViewById(R.id.tv_program_desc)
        val rvProgramItem: RecyclerView =
            itemView.findViewById(R.id.rv_program_item)
        val llProgramMore: LinearLayoutCompat =
            itemView.findViewById(R.id.ll_program_more)

    }
}

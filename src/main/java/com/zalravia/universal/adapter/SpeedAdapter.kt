/*
 * Lists playback speeds as "<speed>x" rows and puts a check mark on the row whose value equals the
 * current speed. Tapping a row stores that speed as current, rebinds all rows so the mark moves,
 * then passes the speed to speedSelected. The owner must assign speedSelected to act on the
 * choice.
 */
package com.zalravia.universal.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.universal.databinding.RcvItemSpeedBinding

class SpeedAdapter(
    private val activity: Activity,
    private val speeds: List<Float>,
    private var currentSpeed: Float
) :
    RecyclerView.Adapter<SpeedAdapter.ViewHolder>() {

    /**
     * The default does nothing, so until it is assigned a tap only moves the check mark.
     */
    var speedSelected: (Float) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvItemSpeedBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return speeds.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val speed = speeds[position]
        holder.binding.tvSpeed.text = "${speed}x"
        // Exact float comparison: a 1.5f entry is marked only when currentSpeed is exactly 1.5f.
        if (speed == currentSpeed) {
            holder.binding.ivSpeedSelect.visibility = View.VISIBLE
        } else {
            holder.binding.ivSpeedSelect.visibility = View.INVISIBLE
        }
        // Hides the divider under the last row only; with four speeds, position 3 has none.
        if (position == speeds.size - 1) {
            holder.binding.splitSpeed.visibility = View.INVISIBLE
        } else {
            holder.binding.splitSpeed.visibility = View.VISIBLE
        }
        holder.binding.rlSpeed.setOnClickListener {
            // Taps after the activity is destroyed are dropped, so neither the rebind nor the
            // callback runs.
            if (activity.isDestroyed) return@setOnClickListener
            currentSpeed = speed
            notifyDataSetChanged()
            speedSelected.invoke(speed)
        }
    }

    inner class ViewHolder(val binding: RcvItemSpeedBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows the same speed rows as SpeedAdapter, with the check mark on the row equal to the current
 * speed. A tap is handed straight to the owning ListeningMediaActivity through changeVideoSpeed,
 * with no callback field. Because of that, this adapter can only be used from that activity.
 */
package com.zalravia.universal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.universal.databinding.RcvItemSpeedBinding
import com.zalravia.universal.ui.activity.ListeningMediaActivity

class SpeedVideoAdapter(
    private val activity: ListeningMediaActivity,
    private val speeds: List<Float>,
    private var currentSpeed: Float
) :
    RecyclerView.Adapter<SpeedVideoAdapter.ViewHolder>() {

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
        // Exact float equality decides the mark, so the initial speed must match a list entry
        // exactly or no row is marked.
        if (speed == currentSpeed) {
            holder.binding.ivSpeedSelect.visibility = View.VISIBLE
        } else {
            holder.binding.ivSpeedSelect.visibility = View.INVISIBLE
        }
        // The last row hides its divider; every other row shows it.
        if (position == speeds.size - 1) {
            holder.binding.splitSpeed.visibility = View.INVISIBLE
        } else {
            holder.binding.splitSpeed.visibility = View.VISIBLE
        }
        holder.binding.rlSpeed.setOnClickListener {
            // Ignores taps once the activity is destroyed, so changeVideoSpeed is never called on
            // a dead screen.
            if (activity.isDestroyed) return@setOnClickListener
            currentSpeed = speed
            notifyDataSetChanged()
            // Runs after notifyDataSetChanged, so the mark has already been moved when the video
            // speed changes.
            activity.changeVideoSpeed(speed)
        }
    }

    inner class ViewHolder(val binding: RcvItemSpeedBinding) : RecyclerView.ViewHolder(binding.root)
}

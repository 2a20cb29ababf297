/*
 * Feeds ViewPager2 from the activity's fragments list, so both the page count and each page follow
 * that list.
 */
package com.zalravia.universal.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ListeningMediaActivityPagerAdapter(private val activity: ListeningMediaActivity) :
    FragmentStateAdapter(activity) {
    /**
     * Position must lie within the list bounds, and the stored fragment instance is handed back
     * rather than a new one being built.
     */
    override fun createFragment(position: Int): Fragment {
        return (activity.fragments.get(position))
    }

    override fun getItemCount(): Int {
        return activity.fragments.size
    }
}

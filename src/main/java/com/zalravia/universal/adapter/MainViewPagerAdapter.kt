/*
 * Serves the main screen's fragment pages and lets a caller swap in replacement fragments at
 * chosen positions. setReplaceFragment stores the position-to-fragment map and triggers a refresh.
 * Because getItemPosition reports every page as gone, the pages are then re-instantiated, and
 * instantiateItem consumes each map entry by swapping in that fragment once.
 */
package com.zalravia.universal.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

class MainViewPagerAdapter(val activity: FragmentActivity, val mFragments: ArrayList<Fragment>) : FragmentPagerAdapter(activity.supportFragmentManager) {
    private var mReplaceFragmentMap: HashMap<Int, Fragment> = HashMap()

    override fun getItem(i: Int): Fragment = mFragments[i]

    override fun getCount() = mFragments.size

    override fun getPageTitle(position: Int): CharSequence = ""

    /**
     * FragmentPagerAdapter names its fragments by item id, so a hash-based id keeps a different
     * fragment instance from being mistaken for the cached one at that position.
     */
    override fun getItemId(position: Int): Long {
        return mFragments[position].hashCode().toLong()
    }

    fun setReplaceFragment(replaceFragmentMap: HashMap<Int,Fragment>) {
        mReplaceFragmentMap = replaceFragmentMap
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        val tag = fragment.tag
        val replaceFragment = mReplaceFragmentMap[position]
        if (replaceFragment != null) {
            // Removes the fragment the superclass produced and adds the replacement into the same
            // container under the same tag, committing even after state has been saved.
            val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.add(container.id, replaceFragment, tag)
            fragmentTransaction.attach(replaceFragment)
            fragmentTransaction.commitAllowingStateLoss()
            // Dropping the entry means the swap happens only once per request.
            mReplaceFragmentMap.remove(position)
            return replaceFragment
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}

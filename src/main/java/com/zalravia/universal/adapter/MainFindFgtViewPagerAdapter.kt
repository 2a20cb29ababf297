/*
 * Pager adapter for the find screen's fragment pages, with optional label data kept alongside the
 * pages. Each constructor picks the host's fragment manager (the activity's support manager or the
 * fragment's child manager), and only the three-argument ones store the labels.
 */
package com.zalravia.universal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.CommonFragmentPagerAdapter
import com.zalravia.library_model.bean.LanrenMainFindFgtLabelBean

class MainFindFgtViewPagerAdapter( fm: FragmentManager, val fragmentList: ArrayList<CommonFragment>) : CommonFragmentPagerAdapter<CommonFragment>(fm, fragmentList) {

    /**
     * This is null unless a three-argument constructor was used, so readers must handle the absent
     * case.
     */
    var mTitleDatas: ArrayList<LanrenMainFindFgtLabelBean>? = null

    constructor(activity: FragmentActivity, list: ArrayList<CommonFragment>) : this(activity.supportFragmentManager, list)

    constructor(fragment: Fragment, list: ArrayList<CommonFragment>) : this(fragment.childFragmentManager, list)

    constructor(fragment: Fragment, list: ArrayList<CommonFragment>, titleDatas: ArrayList<LanrenMainFindFgtLabelBean>) : this(fragment.childFragmentManager, list) {
        mTitleDatas = titleDatas
    }

    constructor(activity: FragmentActivity,list: ArrayList<CommonFragment>, titleDatas: ArrayList<LanrenMainFindFgtLabelBean>) : this(activity.supportFragmentManager, list) {
        mTitleDatas = titleDatas
    }

    /**
     * The id is derived from the fragment instance rather than the position, so putting a
     * different fragment into the same slot yields a new id.
     */
    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    override fun getItem(i: Int): CommonFragment = fragmentList[i]

    override fun getCount(): Int = fragmentList.size

    override fun init(fm: FragmentManager, list: ArrayList<CommonFragment>) {
    }
    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of keeping
     * the old ones.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE
}

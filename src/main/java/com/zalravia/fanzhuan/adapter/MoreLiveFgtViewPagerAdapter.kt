/*
 * Pages fragments through a FragmentManager while taking the page count and the titles from the
 * optional title list, not from the fragment list, so without titles it reports zero pages. Every
 * secondary constructor chooses either the activity's support manager or the fragment's child
 * manager and hands off to the primary one. The title list is set after the delegated call
 * returns.
 */
package com.zalravia.fanzhuan.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.CommonFragmentPagerAdapter

import java.util.ArrayList

class MoreLiveFgtViewPagerAdapter : CommonFragmentPagerAdapter<CommonFragment> {
    var mTitleDatas: ArrayList<String>? = null

    constructor(fm: FragmentManager, list: ArrayList<CommonFragment>) : super(fm, list)

    constructor(activity: FragmentActivity, list: ArrayList<CommonFragment>) : this(activity.supportFragmentManager, list) {}

    constructor(fragment: Fragment, list: ArrayList<CommonFragment>) : this(fragment.childFragmentManager, list) {}

    constructor(fragment: Fragment, list: ArrayList<CommonFragment>, titleDatas: ArrayList<String>) : this(fragment.childFragmentManager, list) {
        mTitleDatas = titleDatas
    }

    constructor(activity: FragmentActivity, list: ArrayList<CommonFragment>, titleDatas: ArrayList<String>) : this(activity.supportFragmentManager, list) {
        mTitleDatas = titleDatas
    }

    /**
     * The item id is the title's hash code, so a page keeps its id for as long as its title stays
     * the same; with no title list the id is 0.
     */
    override fun getItemId(position: Int): Long {
        return mTitleDatas?.get(position)?.hashCode()?.toLong() ?: 0
    }

    override fun init(fm: FragmentManager, list: ArrayList<CommonFragment>) {}
    override fun getCount(): Int {
        return mTitleDatas?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitleDatas?.get(position)
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so
     * all pages are rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int {

        return PagerAdapter.POSITION_NONE
    }
}

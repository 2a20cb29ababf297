/*
 * Supplies child fragments to a view pager. The page count, titles and item ids come from
 * mTitleDatas rather than from the fragment list given to the base class. Because getItemPosition
 * returns POSITION_NONE, every page is treated as gone after notifyDataSetChanged and is rebuilt.
 */
package com.zalravia.universal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalravia.common.base.CommonFragmentPagerAdapter
import com.zalravia.library_model.lanren_entity.ProgramItemSubcategoryEntity
import com.zalravia.universal.mvvm.fragment.ProgramDetaiChildFragment

class ProgramDetailViewPagerAdapter : CommonFragmentPagerAdapter<ProgramDetaiChildFragment> {

    /**
     * This stays null when the FragmentManager constructor is used, so that adapter shows no pages
     * until the property is assigned.
     */
    var mTitleDatas: ArrayList<ProgramItemSubcategoryEntity>? = null

    constructor(
        fm: FragmentManager, list: ArrayList<ProgramDetaiChildFragment>
    ) : super(fm, list)

    /**
     * The activity variant uses supportFragmentManager, while the fragment variant below uses
     * childFragmentManager.
     */
    constructor(
        activity: FragmentActivity,
        list: ArrayList<ProgramDetaiChildFragment>,
        titleDatas: ArrayList<ProgramItemSubcategoryEntity>,
    ) : super(activity.supportFragmentManager, list) {
        this.mTitleDatas = titleDatas
    }

    constructor(
        fragment: Fragment,
        list: ArrayList<ProgramDetaiChildFragment>,
        titleDatas: ArrayList<ProgramItemSubcategoryEntity>,
    ) : super(fragment.childFragmentManager, list) {
        this.mTitleDatas = titleDatas
    }

    override fun init(fm: FragmentManager, list: ArrayList<ProgramDetaiChildFragment>) {
    }

    override fun getItemId(position: Int): Long {
        // The id follows the title entity's hashCode instead of the position. A null list or null
        // entry yields id 0.
        return (mTitleDatas?.get(position)?.hashCode() ?: 0).toLong()
    }

    override fun getCount(): Int {
        // A null mTitleDatas gives 0 pages, whatever the size of the fragment list.
        return ((if (mTitleDatas != null) { mTitleDatas?.size } else  { 0 }) ?: 0);

    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title may be null when the list or the entry's title is null.
        return mTitleDatas?.get(position)?.title
    }

    override fun getItemPosition(`object`: Any): Int {
        //如果要动态加载view或者刷新view，需要复写该方法
        return POSITION_NONE;

    }
}

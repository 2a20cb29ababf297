/*
 * Pages course fragments in a ViewPager. The page count and titles come from an optional list of
 * label beans, not from the fragment list. Without labels there are zero pages.
 */
package com.zalravia.fanzhuan.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.CommonFragmentPagerAdapter
import com.zalravia.library_model.bean.CourseFgtLabelBean

class CourseFgtViewPagerAdapter : CommonFragmentPagerAdapter<CommonFragment> {
    var mTitleDatas: ArrayList<CourseFgtLabelBean>? = null

    /**
     * This constructor leaves the labels null, so the pager shows no pages until mTitleDatas is
     * assigned.
     */
    constructor(fm: FragmentManager, list: ArrayList<CommonFragment>) : super(fm, list)

    @JvmOverloads
    constructor(
            fragment: Fragment, list: ArrayList<CommonFragment>,
            titleDatas: ArrayList<CourseFgtLabelBean>? = null
    ) : super(fragment.childFragmentManager, list) {
        mTitleDatas = titleDatas
    }
    @JvmOverloads
    constructor(
            activity: FragmentActivity, list: ArrayList<CommonFragment>,
            titleDatas: ArrayList<CourseFgtLabelBean>? = null
    ) : super(activity.supportFragmentManager, list) {
        mTitleDatas = titleDatas
    }

    /**
     * The base class's init hook is replaced with an empty body.
     */
    override fun init(fm: FragmentManager, list: ArrayList<CommonFragment>) {
        // do nothing
    }

    /**
     * The label's hashCode serves as the page id. A null label gives 0.
     */
    override fun getItemId(position: Int): Long {
        val bean =  if(mTitleDatas!=null) mTitleDatas!![position] else null
        return if(bean!=null) bean.hashCode().toLong() else 0
    }

    /**
     * Count follows the label list, so the fragment list must be at least as long.
     */
    override fun getCount(): Int {
        return if(mTitleDatas!=null) mTitleDatas!!.size else 0
    }

    /**
     * A page with a null bean or title has no title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val bean =  if(mTitleDatas!=null) mTitleDatas!![position] else null
        return bean?.title
    }

    //需要重写 getItemPosition 如果不重写 notifyDataSetChanged 无效
    override fun getItemPosition(obj: Any): Int {
        // Every page is rebuilt on each data change.
        return POSITION_NONE
    }
}

/*
 * Pager adapter for a category list page, pairing the fragment list given to the parent adapter
 * with a list of ChildClassify titles. The page count, the titles and the item ids all come from
 * the title list. Returning POSITION_NONE makes the pager rebuild its pages on every data change.
 * The constructors pick the activity's support manager or the fragment's child manager.
 */
package com.zalravia.universal.mvvm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.CommonFragmentPagerAdapter
import com.zalravia.library_model.lanren_entity.ChildClassify

/**
 * Description: 分类列表页适配器
 */
class ProgramListPagerAdapter : CommonFragmentPagerAdapter<CommonFragment> {

    /**
     * Stays null unless a constructor with titles sets it, and then the count is 0.
     */
    var mTitleDatas: List<ChildClassify>? = null

    override fun init(fm: FragmentManager, list: ArrayList<CommonFragment>) {
    }


    /**
     * The id is the classify entry's hash, so equal entries share an id and a null entry gives 0.
     */
    override fun getItemId(position: Int): Long {
        val classify = mTitleDatas?.get(position)
        return classify.hashCode().toLong()
    }



    /**
     * The count comes from the titles rather than the fragments, so every title position needs a
     * matching page.
     */
    override fun getCount(): Int {
        return mTitleDatas?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitleDatas?.get(position)?.classifyName
    }

    constructor(fm: FragmentManager, list: ArrayList<CommonFragment>) : super(fm, list)
    constructor(activity: FragmentActivity, list: ArrayList<CommonFragment>) : this(activity.supportFragmentManager, list)
    constructor(fragment: Fragment, list: ArrayList<CommonFragment>) : this(fragment.childFragmentManager, list)

    /**
     * Nested use: pages are managed by the host fragment's child manager.
     */
    constructor(fragment: Fragment, list: ArrayList<CommonFragment>, titleDatas: List<ChildClassify>) : this(fragment.childFragmentManager, list) {
        mTitleDatas = titleDatas
    }

    constructor(activity: FragmentActivity, list: ArrayList<CommonFragment>, titleDatas: List<ChildClassify>) : this(activity.supportFragmentManager, list) {
        mTitleDatas = titleDatas
    }

    /**
     * With no page keeping its place, notifyDataSetChanged makes the pager drop every page and ask
     * for it again.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }



}

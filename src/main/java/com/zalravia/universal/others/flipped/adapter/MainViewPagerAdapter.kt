/*
 * Supplies the main-screen fragments to the shared pager adapter base. init fills the list that
 * the base class hands in.
 */
package com.zalravia.universal.others.flipped.adapter

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.CommonFragmentPagerAdapter
import com.zalravia.universal.others.flipped.mvp.view.fragment.CourseFgt
import com.zalravia.universal.others.flipped.mvp.view.fragment.MineFgt
import com.zalravia.universal.others.flipped.mvp.view.fragment.StudyFgt

/**
 * viewPager适配器
 *
 */

class MainViewPagerAdapter(activity: FragmentActivity) : CommonFragmentPagerAdapter<CommonFragment>(activity) {

    override fun init(fm: FragmentManager, list: ArrayList<CommonFragment>) {
        // The order of adds sets each fragment's list index: StudyFgt at 0, CourseFgt at 1,
        // MineFgt at 2. Each call creates new instances.
        list.add(StudyFgt())
        list.add(CourseFgt())
        list.add(MineFgt())
    }

}

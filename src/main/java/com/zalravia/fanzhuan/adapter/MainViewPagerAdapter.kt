/*
 * Passes an activity and its fragment list straight to the shared fragment pager base class; the
 * init hook that the base class requires is left empty.
 */
package com.zalravia.fanzhuan.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zalravia.common.base.CommonFragmentPagerAdapter

import java.util.ArrayList

class MainViewPagerAdapter(
    activity: FragmentActivity,
    list: ArrayList<Fragment>
) :
    CommonFragmentPagerAdapter<Fragment>(activity, list) {

    override fun init(fm: FragmentManager, list: ArrayList<Fragment>) {}
}

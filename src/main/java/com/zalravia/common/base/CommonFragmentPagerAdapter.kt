package com.zalravia.common.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class CommonFragmentPagerAdapter<T : Fragment>

/**
 * 初始化当前的fragment
 *
 * @param fm [FragmentPagerAdapter] 的构造函数
 */
(fm : FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Set only in setPrimaryItem. It stays null until the pager picks its first primary item.
     */
    var currentFragment : T? = null
        private set
    /**
     * 当前 [ViewPager] 的 [Fragment]
     *
     * @return 所有 [Fragment]
     */
    val allFragment = ArrayList<T>()

    init {
        // Runs from the primary constructor. That is before the list constructors call addAll, and
        // before subclass property initializers have run.
        init(fm, allFragment)
    }

    /**
     * 初始化栈管理器为子Fragment, 该子fragment用了数据填充
     *
     * @param fragment 父 [Fragment]
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    /**
     * 初始化栈管理器 以及 className [.allFragment]
     *
     * @param fm 当前栈管理器
     * @param list 当前Frament
     */
    constructor(fm: FragmentManager, list: ArrayList<T>) : this(fm) {
        // These fragments come after any that init() added.
        allFragment.addAll(list)
    }

    /**
     * 初始化栈管理器为子Fragment,该fragment要用于数据填充
     *
     * @param fragment 父Fragment
     * @param list 子Fragment
     */
    constructor(fragment: Fragment, list: ArrayList<T>) : this(fragment.childFragmentManager) {
        allFragment.addAll(list)
    }

    protected abstract fun init(fm: FragmentManager, list: ArrayList<T>)

    override fun getItem(position: Int): T {
        // position must be in 0 until allFragment.size.
        return allFragment.get(position)
    }

    override fun getCount(): Int {
        return allFragment.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (currentFragment !== `object`) {
            // Unchecked cast. The object is the fragment that was instantiated from getItem.
            currentFragment = `object` as T
        }
        super.setPrimaryItem(container, position, `object`)
    }

    /**
     * 通过 [FragmentActivity] 构造 [CommonFragmentPagerAdapter]
     *
     * @param activity activity
     */
    constructor(activity: FragmentActivity) :
            this(activity.supportFragmentManager)

    /**
     * 通过 [FragmentActivity] 带有 [T] [List] 构造 [CommonFragmentPagerAdapter]
     *
     * @param activity activity
     * @param list fragment 的集合
     */
    constructor(activity: FragmentActivity, list: ArrayList<T>) :
            this(activity.supportFragmentManager, list)
}

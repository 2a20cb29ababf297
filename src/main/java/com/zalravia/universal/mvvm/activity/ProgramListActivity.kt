/*
 * Shows one category's sub-categories as swipeable pages with matching tabs, then opens the page
 * of the sub-category that was passed in. initView reads the classify number from the intent and
 * observes the view model's detail data, and initData requests that data with the same number.
 * Each time the data arrives, the title is set and one ProgramListChildFragment is built per
 * child, carrying that child's classifyNo in its arguments. The inner adapter serves those same
 * fragments to the pager, and TabLayoutMediator labels each tab from the child list.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_CLASSIFYNO
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.library_model.lanren_entity.ChildClassify
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityLanrenProgramListBinding
import com.zalravia.universal.mvvm.adapter.ProgramListPagerAdapter
import com.zalravia.universal.mvvm.fragment.ProgramListChildFragment
import com.zalravia.universal.mvvm.viewmodel.LanrenMainClassifyVM

@Route(path = RouteConfig.L_PROGRAMLIST)
class ProgramListActivity : CommonVMActivity<LanrenMainClassifyVM>() {

    var mClassifyNo: String = ""
    private lateinit var binding: ActivityLanrenProgramListBinding
    override fun getLayoutView(): View {
        binding = ActivityLanrenProgramListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "节目列表"
    }

    override fun initView(savedInstanceState: Bundle?) {

        // mClassifyNo is both the key for the detail request and the child number used to choose
        // the starting page.
        mClassifyNo = intent.getIntentStingValue(INTENTKEY_CLASSIFYNO)



        mViewModel.getAlbumClassifyDetailDatas.observe(this, { datas ->
            binding.topbar.tvTopbarTitle.text = datas.classifyName.toString()
            datas.childClassifyList?.let {
                initViewPageAndTab(it)
            }

            // This runs after the new adapter is set, so index refers to the new pages. For
            // example, if the third child's number equals mClassifyNo, currentItem becomes 2. With
            // duplicate numbers the last match wins, and with no match currentItem is not changed
            // here.
            datas.childClassifyList?.forEachIndexed { index, childClassify ->
                if(mClassifyNo == childClassify.classifyNo){
                    binding.vpContent.currentItem = index
                }
            }
        })
    }




    override fun initData() {
        mViewModel.getAlbumClassifyDetailDatas(mClassifyNo)

    }

    /**
     * The list is filled before the adapter is attached, and createFragment hands back these exact
     * instances instead of building new ones.
     */
    private val mFragmentList: ArrayList<CommonFragment> = arrayListOf()
    private var mAdapter: ProgramListPagerAdapter? = null
    private var fragmentListAdapter: ProgramFragmentListAdapter? =
        null //ViewPager2的Fragment适配器,可直接用于FragmentActivity及Fragment

    private fun initViewPageAndTab(mSubcategoryList: List<ChildClassify>) {
        // Clearing first keeps a repeated emission from appending a second set of pages.
        mFragmentList.clear()
        val tabLayout = findViewById<TabLayout>(R.id.program_list_tab_layout)
        mSubcategoryList.forEach {
            val fg = ProgramListChildFragment()
            val bun = Bundle()
            // A null child number is passed on as an empty string.
            bun.putString(INTENTKEY_CLASSIFYNO,it.classifyNo?:"")
            fg.arguments = bun
            mFragmentList.add(fg)
        }
        fragmentListAdapter =
            ProgramFragmentListAdapter(this)
        binding.vpContent.adapter = fragmentListAdapter
        // ViewPager2 rejects a limit of 0, so keep at least one page offscreen
        binding.vpContent.offscreenPageLimit = (mFragmentList.size - 1).coerceAtLeast(1)

        TabLayoutMediator(tabLayout, binding.vpContent) { tab, position ->
            //这里可获取TabLayout的Tab,可以设置Tab的文字或者图标
            tab.text = mSubcategoryList[position].classifyName
        }.attach() //千万别忘了执行此行代码

    }

    private inner class ProgramFragmentListAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position indexes straight into mFragmentList, so the pager's item count and this
            // list must stay in step.
            return mFragmentList[position]
        }
    }

    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }
}

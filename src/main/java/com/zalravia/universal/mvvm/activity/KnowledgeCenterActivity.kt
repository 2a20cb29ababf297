/*
 * Shows a lesson's knowledge library as two tabs, sentences and notes, both built from the same
 * "fileName" extra. startIntent puts that extra into the Intent. initView reads it, fills the
 * fragment list, sets the lazily made adapter and links the TabLayout through TabLayoutMediator.
 * Tab labels come from tabTextList by position, so its order must match the fragment order.
 */
package com.zalravia.universal.mvvm.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.statusbar.statusPadding
import com.google.android.material.tabs.TabLayoutMediator
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.universal.databinding.ActivityKnowledgeLayoutBinding
import com.zalravia.universal.mvvm.fragment.NoteListFragment
import com.zalravia.universal.mvvm.fragment.SentenceFragment

class KnowledgeCenterActivity : CommonVMActivity<CommonViewModel>() {
    private lateinit var binding: ActivityKnowledgeLayoutBinding
    override fun getLayoutView(): View {
        binding = ActivityKnowledgeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "知识中心"
    }

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // The status-bar padding is added to the top bar only on Android 15 (API 35) and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            view.statusPadding()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and both fragments are still created with it.
        var fileName = this.intent.getStringExtra("fileName") ?: ""
        // Add order fixes the tab index: 0 is sentences and 1 is notes, matching tabTextList.
        fragments.add(SentenceFragment.newInstance(fileName))
        fragments.add(NoteListFragment.newInstance(fileName))
        binding.topBar.rlTitleLeft.setOnClickListener {
            this.finishAfterTransition()
        }
        binding.topBar.tvTitle.text = "本课知识库"
        binding.knowledgeCenterViewPager.adapter = adapter
        // With two pages this gives 1, which keeps the other page alive.
        binding.knowledgeCenterViewPager.offscreenPageLimit = fragments.size - 1
        // This must run after the adapter is set, because attach needs the pager's adapter to
        // build the tabs.
        TabLayoutMediator(
            binding.knowledgeCenterTab,
            binding.knowledgeCenterViewPager,
            { tab, p1 ->
                tab.text = tabTextList[p1]
            }).attach()
    }

    override fun initData() {

    }

    private val tabTextList: List<String> = listOf("句子", "笔记")
    /**
     * Created on first use in initView, after the activity and its fragment list exist.
     */
    private val adapter by lazy {
        MyFragmentAdapter()
    }
    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    private inner class MyFragmentAdapter : FragmentStateAdapter(this@KnowledgeCenterActivity) {
        override fun getItemCount(): Int {
            return this@KnowledgeCenterActivity.fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return this@KnowledgeCenterActivity.fragments.get(position)
        }
    }

    companion object {
        /**
         * A null context returns without doing anything; a null fileName is read back as an empty
         * string in initView.
         */
        fun startIntent(context: Context?, fileName: String?) {
            if (context == null) return
            var intent = Intent(context, KnowledgeCenterActivity::class.java)
            intent.putExtra("fileName", fileName)
            context.startActivity(intent)
        }
    }
}

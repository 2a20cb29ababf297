/*
 * Hosts one test question of a course-customization part in a ViewPager and hands its score back
 * to the caller. initView reads the part and topic indices from the launching intent, and initData
 * asks the view model for that part's data. The mPageData observer then picks the section at the
 * topic index and builds a fragment for its question type. setResultAndClosePage packs the score
 * and positions into a result Intent under mResultCode and finishes. The back key is ignored.
 */
package com.zalravia.fanzhuan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.CommonFragmentPagerAdapter
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.intentKey_ItemScore
import com.zalravia.common.config.intentKey_PartPosition
import com.zalravia.common.config.intentKey_PartTotal
import com.zalravia.common.config.intentKey_ToppicPosition
import com.zalravia.common.config.intentKey_ToppicTotal
import com.zalravia.fanzhuan.databinding.FlipActivityCustomMadeForTestBinding
import com.zalravia.fanzhuan.ui.fragment.TestReadFragment
import com.zalravia.fanzhuan.ui.fragment.TestSelectFragment
import com.zalravia.fanzhuan.viewmodel.CustomizationForTestActViewModel
import com.zalravia.library_model.bean.SectionValue

/**
 * 功能: 课程定制下的 "测试题"
 */
class CustomizationForTestActivity : CommonVMActivity<CustomizationForTestActViewModel>() {

    private lateinit var binding: FlipActivityCustomMadeForTestBinding

    /** part position, 及part 下标 */
    var mPartPosition = 0

    /** topic position, 及topic 下标 */
    var mTopicPosition = 0

    /** 当前 part 下的所有项目*/
    var mFragmentList: ArrayList<CommonFragment> = arrayListOf()

    override fun getLayoutView(): View {
        binding = FlipActivityCustomMadeForTestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "课程定制-测试题环节"
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Both default to 0 when the extras are missing. mPartPosition selects the data to load,
        // and mTopicPosition selects the section inside it.
        mPartPosition = intent.getIntExtra(intentKey_PartPosition, 0)
        mTopicPosition = intent.getIntExtra(intentKey_ToppicPosition, 0)

    }

    override fun initVMObserve() {
        //viewmodel 观察者
        // part 总数据
        mViewModel.mPageData.observe(this) {
            // A null sectionValue skips page setup, but a topic index past the list's end makes
            // get throw.
            it.sectionValue?.get(mTopicPosition)?.apply {
                initPages(this)
            }
        }
    }

    /** 等AP数据之后, 再加载界面数据 */
    fun initPages(datas: SectionValue) {
        // Only the four listed question types add a fragment. Any other type still reaches
        // initViewPager with nothing added for it.
        when (datas.questionType) {
            // 朗读填空
            mViewModel.questionType_read_blank,
            // 听音复述
            mViewModel.questionType_retell_evaluate,
            -> {
                // 初始化 所有 part
                var mTestReadFragment = TestReadFragment()
                mTestReadFragment.arguments = Bundle().apply {
                    // The read fragment receives the topic index through its arguments; the select
                    // fragment gets it through newInstance.
                    putInt(TestReadFragment.INTETNKEY_QuestionNum, mTopicPosition)
                }
                mFragmentList.add(mTestReadFragment)
            }

            // 听文选词
            mViewModel.questionType_select_with_audio,
            // 看文择音
            mViewModel.questionType_select_with_character,
            -> {
                // 初始化 所有 part
                mFragmentList.add(TestSelectFragment.newInstance(mTopicPosition))
            }
        }
        // 初始化viewpager
        initViewPager()
    }

    override fun initData() {
        // 获取 part 总数据
        mViewModel.getPageData(mPartPosition)
    }

    /**
     * 初始化viewpager
     */
    fun initViewPager() {
        // The init override does nothing; the pages come only from mFragmentList passed to the
        // constructor.
        val mAdapter = object :
            CommonFragmentPagerAdapter<CommonFragment>(this@CustomizationForTestActivity, mFragmentList) {
            override fun init(fm: FragmentManager, list: ArrayList<CommonFragment>) {
            }
        }
        binding.vpContent.adapter = mAdapter
        // Setting the offscreen limit to the fragment count keeps every page alive while swiping.
        binding.vpContent.offscreenPageLimit = mFragmentList.size
    }

    /** 功能界面section "关闭界面" */
    fun setResultAndClosePage(itemScore: Int,toppicTotal:Int, toppicPosition: Int) {
        val intent = Intent()
        // The part total sent back is the number of sections in the loaded page data, or 0 if
        // nothing has loaded.
        intent.putExtra(intentKey_PartTotal, mViewModel.mPageData.value?.sectionValue?.size ?: 0)
        intent.putExtra(intentKey_PartPosition, mPartPosition)//当前的part position
        intent.putExtra(intentKey_ItemScore, itemScore)//item 评分
        intent.putExtra(intentKey_ToppicPosition, toppicPosition)//新的 topic position
        intent.putExtra(intentKey_ToppicTotal, toppicTotal)//新的 topic 总数
        // The caller tells this result apart by mResultCode, 3001.
        setResult(mResultCode, intent)
        finish()
    }

    override fun onBackPressed() {
        // 返回键

    }

    companion object {
        /** 结果回调标识*/
        val mResultCode = 3001
    }
}

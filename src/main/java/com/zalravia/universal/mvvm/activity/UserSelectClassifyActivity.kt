/*
 * Hosts a two-page ViewPager2, with columns on page 0 and classification labels on page 1. Swiping
 * is disabled, so pages change only in code. An EventGoNext posted on the EventBus moves to page
 * 1, and back on page 1 returns to page 0; the bus registration made in initView is undone in
 * onDestroy. The skip button reads the flags of the markInfo passed in the intent to choose
 * between the main page, the label-choose activity and a VIP web page. It closes this activity on
 * every path except the one for a user who is not new.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.factory.RouteFactory
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.eventbus.EventGoNext
import com.zalravia.universal.databinding.ActivityUserSelectClassifyBinding
import com.zalravia.universal.mvvm.fragment.classify.UserSelectClassifyItemFragment
import com.zalravia.universal.mvvm.fragment.classify.UserSelectColumFragment
import com.zalravia.universal.mvvm.viewmodel.UserSelectedClassifyViewModel
import com.zalravia.universal.ui.activity.UserLabelChooseActivity
import com.zalravia.universal.view.animation.FadeOutTransformation

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserSelectClassifyActivity : CommonVMActivity<UserSelectedClassifyViewModel>() {

    private lateinit var binding: ActivityUserSelectClassifyBinding

    /**
     * Null when the extra is missing or of another type. Every check on it uses safe calls, so a
     * null markInfo makes skip open the label-choose page.
     */
    private var markInfo : LanrenMarkInfoDatas? = null


    override fun getLayoutView(): View {
        binding = ActivityUserSelectClassifyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "分类标签选择"
    }

    override fun initView(savedInstanceState: Bundle?) {

        EventBusFactoty.register(this)

        markInfo = intent?.getSerializableExtra("markInfo") as? LanrenMarkInfoDatas

        // 设置viewpager
        binding.classifyViewpager.isUserInputEnabled = false
        binding.classifySkip.setOnClickListener{
            // Example: a new user with jumpAll 1 goes straight to the main page; with any other
            // jumpAll value the jump2/jump3 chain decides.
            if (markInfo?.isNewUser == true) {
                if (markInfo?.jumpAll == 1) {
                    goMainPage()
                } else {
                    //跳转底层逻辑
                    goPageByJump()
                }
            } else {
                mStartActivity(UserLabelChooseActivity::class.java)
            }
        }
    }

    private fun goMainPage() {
        // Finishing waits for onArrival, so this screen stays open if the route never arrives.
        RouteFactory.goLanrenMainPage(0, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                finishAfterTransition()
            }
        })
    }

    //跳转底层逻辑
    private fun goPageByJump() {
        // Only the value 0 diverts at each step, and jump2 is checked before jump3. Any other
        // values, null included, fall through to the main page.
        if (markInfo?.jump2 == 0) {
            mStartActivity(UserLabelChooseActivity::class.java)
            finishAfterTransition()                                             //关闭页面
        } else {
            if (markInfo?.jump3 == 0) {
                val bundle = Bundle()
                bundle.putSerializable(
                    "webview_tag",
                    CommIntentUtil.WebTagEnum.BandUserLevel_SalesPage
                )
                bundle.putString("title", null)
                bundle.putString(
                    "url",
                    ApiConfig.Instance.HTML_Flipped_VIP + "?sourceAd=lanren_app_flipped_guide"
                )
                RouteFactory.goWeb(bundle)
                finishAfterTransition()                                         //关闭页面
            } else {
                goMainPage()
            }
        }
    }

    override fun initData() {

        // The lazy adapter is created on this first access, using the fragments array already
        // built with the activity.
        binding.classifyViewpager.adapter = adapter

        binding.classifyViewpager.setPageTransformer(FadeOutTransformation())

    }

    /**
     * 返回键
     */
    override fun onBackPressed() {
        // On the label page, back returns to the column page instead of leaving the activity.
        if (binding.classifyViewpager.currentItem == 1) {
            binding.classifyViewpager.currentItem = 0
        } else super.onBackPressed()

    }


    override fun onDestroy() {
        // Pairs with the register call in initView, so the bus holds no reference to this activity
        // after it is destroyed.
        EventBusFactoty.unregister(this)
        super.onDestroy()
    }

    /**
     * @description 事件处理方法
     * 切换viewpager
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventGoNext?) {
        // Any non-null event moves to page 1; the event's contents are not read.
        if (event != null){
            binding.classifyViewpager.currentItem = 1
        }
    }

    /**
     * Both fragments are created once, together with the activity, and createFragment hands back
     * these same instances rather than new ones.
     */
    private val fragments = arrayOf<CommonVMFragment<UserSelectedClassifyViewModel>>(
        UserSelectColumFragment(),
        UserSelectClassifyItemFragment()
    )

    private val adapter by lazy { MyViewPagerAdapter() }

    /**
     * The page count comes from the fragments array, so adding a page means adding a fragment
     * there.
     */
    private inner class MyViewPagerAdapter : FragmentStateAdapter(this@UserSelectClassifyActivity) {
        override fun getItemCount(): Int {
            return fragments.size;
        }
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }



}

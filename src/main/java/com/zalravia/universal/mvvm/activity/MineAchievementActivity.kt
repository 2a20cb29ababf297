/*
 * Shows the user's medals in a two-column grid, fed by the view model's queryMedalList LiveData.
 * initView wires the back button and pull-to-refresh, with load-more turned off. initData then
 * registers the result and error observers and fires the first query. Each result refills
 * medalList in place, which the adapter holds. Any result or error ends the refresh animation.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.statusbar.immersive
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.MedalInfo
import com.zalravia.universal.R
import com.zalravia.universal.adapter.MedalAdapter
import com.zalravia.universal.databinding.ActivityMineAchievementBinding
import com.zalravia.universal.mvvm.viewmodel.MineAchievementVM

@Route(path = RouteConfig.L_MINE_ACHIEVEMENT_ROUTE)
class MineAchievementActivity : CommonVMActivity<MineAchievementVM>() {

    /**
     * Set in getLayoutView; every later use relies on getLayoutView having run first.
     */
    private lateinit var binding: ActivityMineAchievementBinding
    override fun getLayoutView(): View {
        binding = ActivityMineAchievementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "我的成就页面"
    }

    /**
     * Stays null until the first non-empty list arrives, so the empty branch's ?. call is a no-op
     * before then.
     */
    private var medalAdapter: MedalAdapter? = null
    /**
     * This exact instance is handed to MedalAdapter, so it is cleared and refilled, never
     * reassigned; a new list would leave the adapter showing stale items.
     */
    private var medalList = ArrayList<MedalInfo>() // 勋章信息集合

    override fun initView(savedInstanceState: Bundle?) {
        immersive(Color.parseColor("#f9f9f9"), true)
        titleView?.text = getString(R.string.lanren_mine_item_achievement)
        binding.rlAchievementBack.setOnClickListener {
            finish()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Pull-to-refresh reruns the same query, and the observer in initData ends the animation.
        binding.splRefreshAchievement.setOnRefreshListener {
            mViewModel.queryMedalList()
        }
        binding.splRefreshAchievement.setEnableLoadMore(false)
    }

    override fun initData() {
        mViewModel.queryMedalList.observe(this) {
            // A null or empty result clears any medals shown earlier and shows the empty view
            // instead.
            if(it == null || it.size == 0) {
                medalList.clear()
                medalAdapter?.notifyDataSetChanged()
                binding.emptyAchievement.visibility = View.VISIBLE
                binding.emptyAchievement.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "暂无勋章") {
                }
            } else {
                medalList.clear()
                medalList.addAll(it)
                binding.emptyAchievement.visibility = View.INVISIBLE
                // The first non-empty result builds the grid with 2 columns and attaches the
                // adapter; later results only notify it.
                if(medalAdapter == null) {
                    val gridLayoutManager = GridLayoutManager(this, 2)
                    medalAdapter = MedalAdapter(this, medalList)
                    binding.rvMedal.layoutManager = gridLayoutManager
                    binding.rvMedal.adapter = medalAdapter
                    medalAdapter!!.setOnItemClickListener(object : MedalAdapter.OnItemClickListener {
                        // Item clicks are received but do nothing.
                        override fun onViewClicked(view: View, position: Int) {
                        }
                    })
                } else {
                    medalAdapter?.notifyDataSetChanged()
                }
            }
            // Called on both branches, including the first load, when no refresh is running.
            binding.splRefreshAchievement.finishRefresh()
        }
        mViewModel.errorPageResponse.observe(this) {
            // finishRefresh is only called if a pull-to-refresh is in progress.
            if (binding.splRefreshAchievement.isRefreshing) {
                binding.splRefreshAchievement.finishRefresh()
            }
            hideProgressDialog()
            showToast(this, it.errorStr)
        }
        // First load; the observers are already registered, so its result takes the same path as a
        // refresh.
        mViewModel.queryMedalList()
    }
}

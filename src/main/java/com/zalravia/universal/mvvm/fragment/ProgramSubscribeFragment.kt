/*
 * Shows the user's program subscriptions as a paged list, fetching pages from
 * ProgramSubscribeViewModel with a cursor kept in timeStamp. Each request sends timeStamp and
 * orderType, where a zero timeStamp asks for a first page and any other value continues after the
 * last item received. The requestSubscribeList observer uses timeStamp to decide whether to
 * replace or append to subscriptionList, which the adapter shares, then moves the cursor to the
 * last item's update_date. onResume, switchSort and the error page's retry all reset the cursor
 * and the no-more-data state before requesting, so the next result is handled as a first page.
 */
package com.zalravia.universal.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravia.common.base.CommonFragment
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.universal.adapter.PlanningSubscriptionAdapter
import com.zalravia.universal.databinding.FragmentProgramSubscribeBinding
import com.zalravia.universal.mvvm.viewmodel.ProgramSubscribeViewModel

/**
 * @description 节目订阅
 */
class ProgramSubscribeFragment : CommonVMFragment<ProgramSubscribeViewModel>() {

    private var _binding: FragmentProgramSubscribeBinding? = null

    /**
     * Throws if read before setView or after onDestroyView, because _binding is cleared there.
     */
    private val binding get() = _binding!!

    /**
     * Built on the first non-empty first-page result and null until then, so every notify call
     * goes through ?.
     */
    var planningAdapter: PlanningSubscriptionAdapter? = null
    /**
     * Paging cursor: 0 means request the first page, otherwise it holds the update_date of the
     * last item shown.
     */
    var timeStamp = 0L
    val fragments = arrayListOf<CommonFragment>()

    /**
     * The same list instance is handed to the adapter, so it is changed in place and each change
     * is followed by a notify call rather than replacing the list.
     */
    var subscriptionList = arrayListOf<CategoryProgramContentEntity.DatasBean>()
    /**
     * Sort order sent with every request; only switchSort changes it.
     */
    var orderType = 1

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentProgramSubscribeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {

        // Pull-to-refresh is off, so only load-more gestures request here; first pages come from
        // onResume, switchSort or the error retry.
        binding.refreshProgramSubscribe.setEnableRefresh(false)
        binding.refreshProgramSubscribe.setEnableNestedScroll(false)

        binding.refreshProgramSubscribe.setOnLoadMoreListener {
            requestSubscribeList()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.requestSubscribeList.observe(this) {

            if (!it.isNullOrEmpty()) {
                binding.emptyProgramSubscribe.visibility = View.GONE
                binding.refreshProgramSubscribe.visibility = View.VISIBLE
                if (timeStamp == 0L) {//说明是刷新

                    subscriptionList.clear()
                    subscriptionList.addAll(it)
                    if (planningAdapter == null) {

                        binding.rvProgramSubscription.layoutManager = LinearLayoutManager(requireContext())

                        planningAdapter = PlanningSubscriptionAdapter(requireContext(), subscriptionList)
                        binding.rvProgramSubscription.adapter = planningAdapter
                    } else {
                        planningAdapter?.notifyDataSetChanged()
                    }

                    binding.refreshProgramSubscribe.finishRefresh()
                } else {//说明是加载更多
                    // Read before addAll so the inserted range starts at the old end: 10 items
                    // plus 5 new gives notifyItemRangeInserted(10, 5).
                    val insertStartIndex = subscriptionList.size

                    subscriptionList.addAll(it)
                    planningAdapter?.notifyItemRangeInserted(insertStartIndex, it.size)
                    binding.refreshProgramSubscribe.finishLoadMore()
                }

            } else {
                if (timeStamp == 0L) {//说明是刷新
                    subscriptionList.clear()
                    planningAdapter?.notifyDataSetChanged()
                    //说明没有内容
                    binding.emptyProgramSubscribe.show(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA)
                    binding.emptyProgramSubscribe.setDesc("您还没有订阅过节目哦～")
                    binding.emptyProgramSubscribe.visibility = View.VISIBLE
                    binding.refreshProgramSubscribe.finishRefresh()
                } else {
                    // An empty continuation page stops further load-more until resetNoMoreData is
                    // called.
                    binding.refreshProgramSubscribe.finishLoadMoreWithNoMoreData()
                }
            }

            // Advances the cursor for the next load-more; an empty or null result sets it back to
            // 0.
            timeStamp = it?.lastOrNull()?.update_date ?: 0L
        }

        mViewModel.errorPageResponse.observe(this) {
            binding.emptyProgramSubscribe
                .show(
                    it.pageType,
                    it.errorStr
                ) {
                    // Retry restarts from the first page with load-more enabled again.
                    timeStamp = 0L
                    binding.refreshProgramSubscribe.resetNoMoreData()
                    requestSubscribeList()
                }

            binding.emptyProgramSubscribe.visibility = View.VISIBLE
            binding.refreshProgramSubscribe.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, not only the first.
        timeStamp = 0L
        binding.refreshProgramSubscribe.resetNoMoreData()
        requestSubscribeList()
    }

    fun switchSort(orderType: Int) {
        this.orderType = orderType
        timeStamp = 0L
        binding.refreshProgramSubscribe.resetNoMoreData()
        // Same request as requestSubscribeList, with the cursor already reset to 0.
        mViewModel.requestSubscribeList(timeStamp, orderType)
    }

    private fun requestSubscribeList() {
        mViewModel.requestSubscribeList(timeStamp, orderType)
    }
}

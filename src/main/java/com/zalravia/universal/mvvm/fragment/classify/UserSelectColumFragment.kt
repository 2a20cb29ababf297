/*
 * Acts as the first page of the classify choice, showing columns from the activity's shared view
 * model in a three-column grid that the user toggles. On Next, it joins the codes of the selected
 * columns with commas and asks the view model to load the classify lists for them. When that load
 * calls back, it posts EventGoNext on the event bus, and the item page reads the resulting lists
 * from the same view model.
 */
package com.zalravia.universal.mvvm.fragment.classify

import androidx.lifecycle.ViewModelProvider
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.util.showToast
import com.zalravia.library_model.eventbus.EventGoNext
import com.zalravia.universal.databinding.FragmentUserSelectColumnBinding
import com.zalravia.universal.mvvm.adapter.UserSelectClassifyAdapter
import com.zalravia.universal.mvvm.viewmodel.UserSelectedClassifyViewModel

class UserSelectColumFragment : CommonVMFragment<UserSelectedClassifyViewModel>() {

    private var _binding: FragmentUserSelectColumnBinding? = null
    /**
     * Only valid between setView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val adapter by lazy { UserSelectClassifyAdapter() }

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentUserSelectColumnBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        // The two pages hand data over through the activity's view model (columns -> classify lists).
        mViewModel = ViewModelProvider(requireActivity())[UserSelectedClassifyViewModel::class.java]
        binding.fragmentUserSelectColumnRoot.layoutTransition.run {
            // Root layout changes animate over 500 ms, and children also animate when a sibling
            // disappears.
            setDuration(500)
            enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        }
        binding.fragmentUserSelectColumnRecyclerview.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter?.setHasStableIds(true)
            adapter = this@UserSelectColumFragment.adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the load before observing, and the observer still receives the latest value once
        // it attaches.
        mViewModel.getColumList()
        mViewModel.columnList.observe(this, Observer {
            adapter.setNewData(it)
        })
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.run {
                // A null selected flag counts as unselected, so the first tap selects the column.
                selected = !(selected ?: false)
            }
            adapter.notifyItemChanged(position)
        }
        binding.fragmentUserSelectColumnNext.setOnClickListener {
            val ids = getSelectedIds()
            if (ids.isNotEmpty()) {
                // Posting with a zero delay runs the request on a later pass of the main loop,
                // after this click handler returns.
                binding.fragmentUserSelectColumnRecyclerview.postDelayed({
                    mViewModel.getClassifyListById(ids) {
                        // Runs only through the view model's completion callback for this request.
                        EventBusFactoty.post(EventGoNext())
                    }
                },0)
			} else{
                showToast("请选择分类")
            }
        }
    }

    private fun getSelectedIds(): String {
        val resultStr = StringBuilder()
        val list = adapter.data.filter { it.selected == true }
        list.forEachIndexed { index, columnBean ->
            val code = columnBean.code ?: ""
            resultStr.append(code)
            if (list.lastIndex != index) {
                resultStr.append(",")
            }
        }
        // Returns an empty string when nothing is selected, which the Next handler treats as no
        // selection.
        return resultStr.toString()
    }
}

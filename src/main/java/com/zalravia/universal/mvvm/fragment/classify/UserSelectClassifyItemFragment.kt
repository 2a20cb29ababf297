/*
 * Shows the classify lists held by the activity's shared view model, grouped by column, and lets
 * the user toggle single items on and off. On Done it joins every selected item into a
 * comma-separated "categoryId|code" string and passes it to the view model's save. The view
 * model's saveSuccess result decides what happens next: on true it shows a toast and opens
 * UserLabelChooseActivity, and on false it shows a failure toast. Item selection is kept on the
 * ClassifyBean objects themselves, so the adapter's data is the only selection state.
 */
package com.zalravia.universal.mvvm.fragment.classify

import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.ClassifyBean
import com.zalravia.universal.databinding.FragmentClassifyLayoutBinding
import com.zalravia.universal.mvvm.adapter.UserSelectColumnByIdAdapter
import com.zalravia.universal.mvvm.viewmodel.UserSelectedClassifyViewModel
import com.zalravia.universal.ui.activity.UserLabelChooseActivity

class UserSelectClassifyItemFragment : CommonVMFragment<UserSelectedClassifyViewModel>() {

    private val adapter by lazy { UserSelectColumnByIdAdapter() }

    private var _binding: FragmentClassifyLayoutBinding? = null
    /**
     * Only valid between setView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentClassifyLayoutBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        // The two pages hand data over through the activity's view model (columns -> classify lists).
        mViewModel = ViewModelProvider(requireActivity())[UserSelectedClassifyViewModel::class.java]
        binding.selectClassifyItemRecyclerview.run {
            layoutManager = LinearLayoutManager(this.context)
            // With no animator, notifyItemChanged redraws a toggled row without the change
            // animation.
            itemAnimator= null
            adapter = this@UserSelectClassifyItemFragment.adapter
        }
        binding.itemSelectClassifyDone.setOnClickListener {
            val selectedData = getSelectedColumn()
            // The second value is true when no item is selected, so saving only happens with at
            // least one selection.
            if (!selectedData.second) {
                mViewModel.saveSelectColumn(selectedData.first ?: "")
            } else {
                showToast( "请选择一个分类")
            }
        }
    }

    /**
     * 获取已经选中的标签
     */
    private fun getSelectedColumn(): Pair<String?, Boolean> {
        val resultStr = StringBuilder()
        val list = ArrayList<ClassifyBean>()
        for (columnBean in adapter.data) {
            // A column with a null classifyList adds nothing, and an item whose selected is null
            // counts as unselected.
            val classifyBeanList = columnBean.classifyList?.filter { it.selected == true } ?: emptyList()
            list.addAll(classifyBeanList)
        }
        list.forEachIndexed { index, classifyBean ->
            resultStr.append(classifyBean.categoryId).append("|").append(classifyBean.code)
            if (index != list.lastIndex) {
                resultStr.append(",")
            }
        }
        // Nothing selected gives ("", true).
        return Pair(resultStr.toString(), list.isEmpty())
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.selectedColumnList.observe(this, Observer
        {
            // Replaces all rows whenever the shared column list changes, which also resets what is
            // shown to the beans' current selected flags.
            adapter.setNewData(it)
        })
        mViewModel.saveSuccess.observe(this, Observer {
            if (it) {
                showToast( "保存成功")
                startActivity(Intent(requireContext(), UserLabelChooseActivity::class.java))
            } else {
                showToast( "保存失败")
            }
        })
        // i is the adapter row and i2 the index within that row's classifyList; a null selected
        // flips to true, and the whole row is refreshed.
        adapter.onItemClick = { i, i2 ->
            adapter.getItem(i)?.classifyList?.get(i2)?.run {
                selected = !(selected ?: false)
            }
            adapter.notifyItemChanged(i)
        }
    }
}

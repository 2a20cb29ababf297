/*
 * Shows the sentences for one file name in a pull-to-refresh list backed by SentenceListAdapter.
 * The file name is stored in the arguments by newInstance and read in init, and both the first
 * load in onResume and each refresh ask ProgramViewModel for that file's sentences. Results arrive
 * through the sentenceList observer, which ends the refresh animation and then either replaces the
 * adapter data or clears it and shows an empty view.
 */
package com.zalravia.universal.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentSentenceLayoutBinding
import com.zalravia.universal.mvvm.adapter.SentenceListAdapter
import com.zalravia.universal.mvvm.viewmodel.ProgramViewModel

/**
 * 句子列表
 */
class SentenceFragment : CommonVMFragment<ProgramViewModel>() {

    companion object {
        fun newInstance(fileName : String?) : SentenceFragment {
            val bundle = Bundle()
            // This key must match the one read back in init.
            bundle.putString("fileName", fileName)
            return SentenceFragment().apply { arguments = bundle }
        }
    }

    private var _binding: FragmentSentenceLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Built once per fragment instance, so the same adapter is attached again when the view is
     * recreated.
     */
    private val adapter: SentenceListAdapter by lazy { SentenceListAdapter()  }

    private var fileName: String? = null

    private var isFirstIn = true

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSentenceLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        // Falls back to an empty string when the key is absent; null only when there are no
        // arguments at all.
        fileName = arguments?.getString("fileName", "")

        binding.fragmentSentenceRefresh.setOnRefreshListener { mViewModel.getSentenceListByFileName(fileName) }

        initRcv()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.sentenceList.observe(this){
            // Runs for every result, including the first load, where no refresh gesture was
            // started.
            binding.fragmentSentenceRefresh.finishRefresh()
            if(it.isEmpty()){
                // Clears earlier rows so a refresh that returns nothing does not leave old
                // sentences on screen.
                adapter.setNewData(emptyList())
                adapter.setEmptyView(
                    QMUIEmptyViewCustom(
                    requireContext()
                ).apply {
                        this.showEmpty(R.drawable.icon_empty_my_note,  "暂无更多内容")
                })
            } else{
                adapter.setNewData(it)
            }
        }
    }

    private fun initRcv() {
        binding.fragmentSentenceRcv.also{
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    override fun onResume() {
        // Loads only on the first resume; later reloads come from pull-to-refresh.
        if (isFirstIn) {
            isFirstIn = false
            mViewModel.getSentenceListByFileName(fileName)
        }
        super.onResume()
    }
}

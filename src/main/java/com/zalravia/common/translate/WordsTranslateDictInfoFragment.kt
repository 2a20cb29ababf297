/*
 * Shows one word's dictionary details: a star rating, book tags, optional reMethod text and a list
 * of Collin entries. newInstance stores the WordsTranslateData in the arguments, and init reads it
 * back, fills the fixed fields and calls updateView. updateView chooses between a guide image and
 * the entry list. When freeCount is zero or less, it also masks the root, blocks touches on the
 * list and marks every entry after the first for a foreground. An "event_dic_try" event sets first
 * to 0 and redraws.
 */
package com.zalravia.common.translate

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zalravia.common.R
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.databinding.FragmentWordsTranslateDictInfoBinding
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.translate.adapter.WordTranslateDictInfoAdapter
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.library_model.bean.Collin
import com.zalravia.library_model.bean.WordsTranslateData

class WordsTranslateDictInfoFragment : CommonVMFragment<CommonViewModel>() {

    private var _binding: FragmentWordsTranslateDictInfoBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val adapter: WordTranslateDictInfoAdapter by lazy { WordTranslateDictInfoAdapter() }

    companion object {
        fun newInstance(wordInfo: WordsTranslateData?): WordsTranslateDictInfoFragment {
            val bundle = Bundle()
            bundle.putSerializable("wordInfo", wordInfo)
            return WordsTranslateDictInfoFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWordsTranslateDictInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding when the view is destroyed keeps the fragment from holding a dead
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun init(view: View) {
        val data = arguments?.getSerializable("wordInfo") as? WordsTranslateData

        initRcv()
        // Null data or a star of 0 gives 4 stars; a star of 3 gives 3.
        binding.wordsTranslateDictStar.numStars = if (data?.star == 0 || data == null) 4 else data.star ?: 4
        binding.wordsTranslateDictDesc.text = data?.bookTags?.joinToString("  ")
        binding.wordsTranslateDictReMethodView.visibility =
            if (data != null && !data.reMethod.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.wordsTranslateDictReMethod.text = data?.reMethod ?: ""

        // With first set to 0, the next updateView takes the list branch instead of the guide
        // image; if data is null the call only redraws.
        XEventBus.observe<Int>(this, "event_dic_try") { data?.first = 0; updateView(data) }

        updateView(data)
    }

    private fun updateView(wordsInfo: WordsTranslateData?) {
        // Missing data or a missing freeCount counts as 0, which locks the list.
        val freeCount = wordsInfo?.freeCount ?: 0
        // Swallow touches on the list while no free lookups remain
        binding.wordsTranslateDictRcv.setOnTouchListener { _, _ ->
            if (freeCount > 0) {
                return@setOnTouchListener false
            }
            return@setOnTouchListener true
        }
        // ColorDrawable(0) is a fully transparent foreground, so it replaces any mask set by an
        // earlier call.
        val foreground =
            if (freeCount <= 0) AppCompatResources.getDrawable(requireContext(), R.drawable.icon_dict_mask)
            else ColorDrawable(0)
        binding.wordsTranslateDictRoot.foreground = foreground
        if (wordsInfo?.first == 1) {
            binding.wordsTranslateDictGuidImage.visibility = View.VISIBLE
            Glide.with(this).load(wordsInfo.pics?.firstOrNull() ?: "").into(binding.wordsTranslateDictGuidImage)
        } else {
            binding.wordsTranslateDictGuidImage.visibility = View.GONE
            adapter.setNewData(wordsInfo?.collins ?: emptyList())
            // When both collins and reMethod are empty, the empty view is shown and the method
            // returns before the masking step.
            if (wordsInfo?.collins.isNullOrEmpty() && wordsInfo?.reMethod.isNullOrEmpty()) {
                adapter.setNewData(emptyList())
                adapter.setEmptyView(
                    QMUIEmptyViewCustom(context).showEmpty(
                        R.drawable.ic_bg_emptyview_no_data, "暂无数据"
                    )
                )
                return
            }
            if (freeCount <= 0) {
                // The first entry stays unmasked: with three entries and a freeCount of 0, index 0
                // stays plain and indices 1 and 2 get the foreground. The cast assumes the adapter
                // holds only Collin items.
                adapter.data.forEachIndexed { index, any ->
                    if (index > 0) {
                        (any as Collin).isShowForeground = true
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRcv() {
        binding.wordsTranslateDictRcv.layoutManager = (LinearLayoutManager(context))
        binding.wordsTranslateDictRcv.adapter = (adapter)
    }

    override fun onResume() {
        super.onResume()
    }

}

/*
 * Shows a list of identity choices fetched through the view model, keeps the chosen value and
 * hands skip and completion to the hosting UserLabelChooseActivity. init reads a boolean extra
 * from the host intent. That extra sets the button labels and decides whether tvIgnore finishes
 * the host or records a skip event and calls goNext. initData observes the view model data, copies
 * non-empty stages into identityList, builds the adapter around that list and this fragment, then
 * fires the request. setIdentityType later updates the selection and redraws the list.
 */
package com.zalravia.universal.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.config.INTENTKEY_USERCHOOSE
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.library_model.bean.IdentityInformationTypeData
import com.zalravia.universal.R
import com.zalravia.universal.adapter.IdentityInformationAdapter
import com.zalravia.universal.databinding.FragmentUserIdentityInformationBinding
import com.zalravia.universal.mvvm.viewmodel.UserIdentityInformationVM
import com.zalravia.universal.ui.activity.UserLabelChooseActivity

class UserIdentityInformationFragment : CommonVMFragment<UserIdentityInformationVM>() {
    private var identityType = ""
    var identityAdapter: IdentityInformationAdapter? = null;

    var identityList = arrayListOf<IdentityInformationTypeData>()
    private var _binding: FragmentUserIdentityInformationBinding? = null
    /**
     * Valid only between setView and onDestroyView; reading it outside that window throws because
     * of the !! on the cleared field.
     */
    private val binding get() = _binding!!
    /**
     * Set in init; any use before init throws, so both click handlers rely on init having run
     * first.
     */
    lateinit var activity:UserLabelChooseActivity;
    private var fromUserChoose = false;
    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        _binding = FragmentUserIdentityInformationBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun init(view: View) {
        activity = mActivity as UserLabelChooseActivity
        // A missing extra counts as false, which gives the skip-and-confirm setup.
        fromUserChoose = mActivity.intent.getBooleanExtra(INTENTKEY_USERCHOOSE,false);
        if(fromUserChoose){
            binding.btnComplete.text = "下一步"
            binding.tvIgnore.text = ""
            binding.tvIgnore.background = ContextCompat.getDrawable(mActivity,R.drawable.svg_flip_title_close_gray)
        }else{
            binding.tvIgnore.text = "跳过"
            binding.tvIgnore.background = ContextCompat.getDrawable(mActivity,R.drawable.btn_skip_bg)
            binding.btnComplete.text = "确认"
        }
        binding.tvIgnore.setOnClickListener {
            if(fromUserChoose){
                activity.finish()
            }else{
                //跳过阶段
                TalkingDataUtil.bindEvent(
                    TalkingDataUtil.EVENTID_CLICK_SKIP_IDENTITY
                )
                activity.goNext()
            }

        }
        binding.btnComplete.setOnClickListener {
            activity.saveIdentity();
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.identityInformationData.observe(this, {
            if(!it.stage.isNullOrEmpty()){
                identityList.clear()
                identityList.addAll(it.stage);
                // Seeds the selection from the response, so a later setIdentityType call with this
                // same value is ignored.
                identityType = it.selected;
                binding.rvUserIdentityInformation.layoutManager = LinearLayoutManager(requireContext())
                // Rebuilt on every non-empty emission; the adapter receives the shared
                // identityList and this fragment.
                identityAdapter = IdentityInformationAdapter(this, identityList);
                binding.rvUserIdentityInformation.adapter = identityAdapter;
            }
        })
        mViewModel.requestUserIdentityInformation();
    }

    fun getIdentityType(): String {
        return identityType
    }

    fun setIdentityType(type: String) {
        // Only a real change counts: with identityType "A", passing "A" does nothing, while
        // passing "B" stores it, enables btnComplete and redraws every row.
        if (type != identityType) {
            identityType = type;
            binding.btnComplete.isEnabled = true;
            identityAdapter?.notifyDataSetChanged();
        }
    }
}

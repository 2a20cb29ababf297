/*
 * Inflates the VIP record end layout through xUtils injection and registers the fragment as click
 * listener of the pay text view, dispatching taps by view id in onClick.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_vip_record_end)
public class VipRecordEndFragment extends BaseFragment implements View.OnClickListener{

    Context mContext;

    @ViewInject(R.id.tv_pay)
    TextView mTvPay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first: initEvent uses mTvPay, which is only set by this call.
        View view = x.view().inject(VipRecordEndFragment.this, inflater, container);
        initEvent();
        initView();
        return view;
    }

    private void initView(){
        // Keeps the host activity as the context once the view is being created.
        mContext = getActivity();
    }

    private void initEvent(){
        mTvPay.setOnClickListener(VipRecordEndFragment.this);
    }

    @Override
    public void onClick(View v) {
        // Taps are told apart by view id; the pay id has its own case, which ends with break.
        switch (v.getId()){
            case R.id.tv_pay:

                break;

            default:
                break;
        }
    }
}

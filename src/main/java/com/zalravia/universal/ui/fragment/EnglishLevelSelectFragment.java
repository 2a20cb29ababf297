/*
 * Lets the user pick one English level inside UserLabelChooseActivity, which has to host it
 * because onCreateView casts the activity to that type. Once the view exists, the list is set up
 * and the levels are fetched with a POST carrying an empty JSON object. The results are appended
 * to the adapter on the main thread. Tapping a row clears every checked flag, checks that row,
 * records its userLevel and enables the complete button. That button calls the activity's
 * saveUserInfo, which can read the choice through getUserLevel.
 */
package com.zalravia.universal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.zalravia.common.base.adapter.RecyclerAdapter;
import com.zalravia.common.base.adapter.RecyclerViewHolder;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.http.observable.FRxCompose;
import com.zalravia.common.http.observable.HttpObservable;
import com.zalravia.common.util.ListUtil;
import com.zalravia.common.util.logger.L;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.model.IdentityLevelModel;
import com.zalravia.universal.ui.activity.UserLabelChooseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.xutils.x;

public class EnglishLevelSelectFragment extends BaseFragment{

    AppCompatTextView tvTitle;
    AppCompatButton btnComplete;
    RecyclerView mRecyclerView;

    private UserLabelChooseActivity activity;
    private RecyclerAdapter<IdentityLevelModel> recyclerAdapter;

    private int dp_20;
    /**
     * Level of the last tapped row; it stays 0 until a row is chosen.
     */
    private int userLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (UserLabelChooseActivity) getActivity();
        // The 20dp pixel offset is read once and reused for the list divider and for each row's
        // side margins.
        dp_20 = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        loadData();
    }

    private void initView() {
        tvTitle.setText("请选择你的水平");
        btnComplete.setText("完成");
        btnComplete.setVisibility(View.VISIBLE);
        // Finishing the selection is handed to the hosting activity, which reads the chosen level
        // from this fragment.
        btnComplete.setOnClickListener(view -> activity.saveUserInfo());
    }

    private void initData(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.white), dp_20, dp_20));
        recyclerAdapter = new RecyclerAdapter<IdentityLevelModel>(activity, R.layout.item_job_identity) {
            @Override
            protected void bindData( RecyclerViewHolder holder, IdentityLevelModel item, int position) {
                View itemView = holder.itemView;
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The 20dp margins are
                // set again on each row every time it is bound.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams.leftMargin = dp_20;
                layoutParams.rightMargin = dp_20;
                itemView.setLayoutParams(layoutParams);
                holder.getView(R.id.ll_level).setVisibility(View.VISIBLE);
                // The selected state mirrors item.checked, so after a full rebind the row's look
                // follows the single-choice flags.
                itemView.setSelected(item.checked);
                holder.getAppCompatText(R.id.tv_level_main_text).setText(item.subverterLevelTitle);
                holder.getAppCompatText(R.id.tv_level_sub_text).setText(item.subverterLevelSubTitle);
            }
        };
        recyclerAdapter.setOnItemClickListener((view, i) -> {
            // Clearing every flag first leaves exactly one item checked. The full rebind that
            // follows redraws both the old row and the new one.
            refreshItemCheckState();
            IdentityLevelModel itemModel = recyclerAdapter.getItem(i);
            userLevel = itemModel.userLevel;
            itemModel.checked = true;
            btnComplete.setEnabled(true);
            recyclerAdapter.notifyDataSetChanged();
        });
        mRecyclerView.setAdapter(recyclerAdapter);
    }

    private void refreshItemCheckState() {
        int dataSize = recyclerAdapter.getItemCount();
        for (int i=0; i<dataSize; i++)
            recyclerAdapter.getItem(i).checked = false;
    }

    public int getUserLevel() {
        return userLevel;
    }

    private void loadData(){
        addDisposable(HttpObservable.post(ApiConfig.Companion.getInstance().getAPI_Level_List(), new JSONObject(), this)
                .compose(FRxCompose.JsonArray(IdentityLevelModel.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success needs a status equal to ok and a non-empty list. An empty list shows
                    // a retry toast, and a status other than ok shows the server's message.
                    if (result.status == result.ok) {
                        if (!ListUtil.isEmpty(result.datas))
                            recyclerAdapter.addAll(result.datas);
                        else showDefaultToast("暂无数据,请稍后重试~");
                    } else showDefaultToast(result.message);
                }, e -> {
                    // Request or parsing failures show a generic network toast and log the error.
                    showDefaultToast("网络请求异常, 请稍后重试~");
                    L.e(e, e.getMessage());
                }));
    }

}

/*
 * Asks the user to pick a single level from a server list and then routes onward from that choice.
 * loadData fetches the levels and appends one extra entry, and a tap on a row makes it the only
 * checked one and updates the confirm button. On confirm, a real level opens the loading page with
 * that level. A missing or empty level instead asks the view model for mark info, and the observer
 * set up in onViewCreated routes to label customization once that info arrives. Skip logs two
 * events and hands control to the host activity.
 */
package com.zalravia.universal.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zalravia.common.base.CommonCallBack;
import com.zalravia.common.base.adapter.RecyclerAdapter;
import com.zalravia.common.base.adapter.RecyclerViewHolder;
import com.zalravia.common.base.mvvm.CommonViewModel;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.http.MvpHttpRequest;
import com.zalravia.common.util.ListUtil;
import com.zalravia.common.util.TalkingDataUtil;
import com.zalravia.library_model.bean.UserLevelBean;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.others.flipped.bean.UserLevelResponse;
import com.zalravia.universal.ui.activity.UserLabelChooseActivity;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import retrofit2.Call;

/**
 * @ClassName UserLabelLevelFragment
 * @Description 用户定制选择等级Fragment
 */
@ContentView(R.layout.fragment_user_label_level)
public class UserLabelLevelFragment extends BaseFragment {

    @ViewInject(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private RecyclerAdapter<UserLevelBean> recyclerAdapter;
    @ViewInject(R.id.tv_ignore)
    AppCompatTextView tv_ignore;
    @ViewInject(R.id.btn_complete)
    AppCompatButton btnComplete;

    private int maxLabelNum = 3;
    /**
     * Holds the host cast to UserLabelChooseActivity, which the skip button needs for
     * goNextByMarkInfo.
     */
    private UserLabelChooseActivity activity;

    private int dp_40;

    @ViewInject(R.id.ll_user_label_level)
    LinearLayout ll_user_label_level;

    private CommonViewModel mViewModel;
    private String purposeTitle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (UserLabelChooseActivity) getActivity();
        dp_40 = getResources().getDimensionPixelOffset(R.dimen.dp_40);
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the mark-info request and its LiveData live as long as this
        // fragment does.
        mViewModel = new ViewModelProvider(UserLabelLevelFragment.this).get(CommonViewModel.class);
        initView();
        initRecycleView();
        loadData();

        // 拿到标记信息后，跳转标签定制页
        mViewModel.getMarkInfoData().observe(getViewLifecycleOwner(), datas -> {
            // Fires each time the view model publishes mark info. It passes the data as a
            // serializable extra and closes the host once the route arrives. Observing with the
            // view lifecycle owner drops the observer when the view is destroyed.
            Bundle bundle = new Bundle();
            bundle.putSerializable("markInfo", datas);
            RouteFactory.go("/flip/CustomizationForLabel", bundle, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    mActivity.finish();
                }
            });
        });
    }

    private void initView() {
        //进入【用户定级】入口页预留xx行累计uv
        TalkingDataUtil.INSTANCE.bindEvent(TalkingDataUtil.INSTANCE.getEVENTID_ENTER_CHOOSE_LEVEL());
        btnComplete.setText("确认");
        btnComplete.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and "" alike. So both an unchecked list and the
            // appended "don't know" entry, which never gets a level, take the mark-info path.
            String level = getLevel();
            if (TextUtils.isEmpty(level)) {
                // 未选择等级时获取标记信息
                mViewModel.getMarkInfo();
            } else {
                Bundle bundle = new Bundle();
                // Marks the loading page as opened from the level choice, along with the chosen
                // level.
                bundle.putString(IntentConfigKt.getIntentKey_UserLavel(), level);
                bundle.putBoolean(IntentConfigKt.getIntentKey_IsFromUserLevel(), true);
                RouteFactory.go("/flip/CustomizationForLoadingActivity", bundle, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        mActivity.finish();
                    }
                });
            }
        });
        tv_ignore.setOnClickListener(v -> {
            //当用户点击【跳过】按钮后，“电子探针”上报事件：用户点击跳过事件
            TalkingDataUtil.INSTANCE.bindEvent(TalkingDataUtil.INSTANCE.getEVENTID_CLICK_SKIP_LEVEL());
            //点击跳过页面后，“电子探针”上报事件：进入销售页
            TalkingDataUtil.INSTANCE.bindEvent(TalkingDataUtil.INSTANCE.getEVENTID_ENTER_SALESPAGE());
            // Skipping hands control to the host activity without touching the selection.
            activity.goNextByMarkInfo();
        });
    }


    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        (recyclerAdapter = new RecyclerAdapter<UserLevelBean>(activity, R.layout.flip_rcv_item_custom_made_big) {
            @Override
            protected void bindData(RecyclerViewHolder holder, UserLevelBean item, int position) {
                View itemView = holder.itemView;
                // 文字
                holder.getAppCompatText(R.id.tv_content).setText(item.getLevelDesc());
                // Reapplies the checked state on every bind so a recycled row never shows another
                // row's selection.
                itemView.setSelected(item.isChecked());
            }
        }).setOnItemClickListener((view, i) -> {
            // Keeps the choice single: every item is cleared before the tapped one is checked.
            // Example: with row 0 checked, tapping row 2 leaves only row 2 checked. The full
            // notify then redraws both rows.
            refreshCheckState();
            recyclerAdapter.getItem(i).setChecked(true);
            recyclerAdapter.notifyDataSetChanged();
            refreshCommitBtnState();
        });
        mRecyclerView.setAdapter(recyclerAdapter);
    }


    /**
     * Returns the level of the first checked item, or "" when no item is checked or the adapter
     * has no data.
     */
    public String getLevel() {
        if (recyclerAdapter != null && recyclerAdapter.getAll() != null) {
            ArrayList<UserLevelBean> list = recyclerAdapter.getAll();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    return list.get(i).getLevel();
                }
            }
        }
        return "";
    }


    /**
     * Clears every item so the next tap can check exactly one.
     */
    private void refreshCheckState() {
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                recyclerAdapter.getItem(i).setChecked(false);
            }
        }
    }


    private int getCheckedNum() {
        int checkNum = 0;
        //统计当前选中的数量
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                if (recyclerAdapter.getItem(i).isChecked()) {
                    checkNum++;
                }
            }
        }
        return checkNum;
    }


    /**
     * 检查提交按钮是否可点击并进行相应操作
     */
    private void refreshCommitBtnState() {
        Boolean haveLabel = false;
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                if (recyclerAdapter.getItem(i).isChecked()) {
                    haveLabel = true;
                }
            }
        }
        // The button is enabled only while at least one item is checked.
        if (haveLabel) {
            btnComplete.setEnabled(true);
        } else {
            btnComplete.setEnabled(false);
        }
    }

    /**
     * 加载用户等级选择列表数据
     */
    private void loadData() {

        // The request sends an empty parameter object.
        JSONObject param = new JSONObject();

        CommonCallBack callback = new CommonCallBack() {
            /**
             * 响应数据返回
             */
            @Override
            public void onResponse(Call<ResponseBody> call, String data) {
                UserLevelResponse datas = new Gson().fromJson(data, UserLevelResponse.class);

                // A non-empty list gets one extra entry at its end before it is shown. An empty
                // list shows the same retry toast as a failed request.
                if (!ListUtil.isEmpty(datas.getDatas().getUser_level_dic_list())) {

                    UserLevelBean userLevelBean = new UserLevelBean();
                    // Only the description is set on this entry. Its empty level is what sends
                    // confirm down the mark-info branch.
                    userLevelBean.setLevelDesc("我不知道（马上进入5分钟英语测评）");

                    datas.getDatas().getUser_level_dic_list().add(userLevelBean);

                    recyclerAdapter.addAll(datas.getDatas().getUser_level_dic_list());

                } else {
                    showDefaultToast("暂无数据,请稍后重试~");
                }

            }

            // Parsing happens only in onResponse. Success and error are left empty; a failed
            // request calls both onFailure and onError, so only onFailure shows the same toast as
            // an empty list.
            @Override
            public void onSuccess(Call<ResponseBody> call, String body) {

            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable t) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showDefaultToast("暂无数据,请稍后重试~");
            }

        };


        // Posts to the level-list endpoint and delivers the reply to the callback above.
        MvpHttpRequest.INSTANCE.SendPostRequest(ApiConfig.Companion.getInstance().getAPI_UserLevel_List(), param, false, this, callback, false);
    }

}

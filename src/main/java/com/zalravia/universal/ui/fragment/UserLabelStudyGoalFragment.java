/*
 * Shows a grid of study goals fetched from the server and lets the user tick up to three of them,
 * as a page hosted by UserLabelChooseActivity. Each time the page becomes visible, loadData sends
 * the stored identity, pre-ticks goals already saved in the local custom data, and refills the
 * adapter. A tap on an item toggles that bean's checked flag within the cap, and
 * refreshCommitBtnState enables the complete button only while at least one goal is ticked. The
 * host activity reads the choice through getPurposeTitles and handles saving, skipping and
 * closing.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zalravia.common.base.CommonCallBack;
import com.zalravia.common.base.adapter.RecyclerAdapter;
import com.zalravia.common.base.adapter.RecyclerViewHolder;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.http.MvpHttpRequest;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.ListUtil;
import com.zalravia.common.util.SharedPreferencesUtils;
import com.zalravia.common.util.TalkingDataUtil;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.others.flipped.bean.PurposeDicBean;
import com.zalravia.universal.others.flipped.bean.StudyGoalResponse;
import com.zalravia.universal.ui.activity.UserLabelChooseActivity;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import retrofit2.Call;

//选学习目标
@Deprecated
@ContentView(R.layout.fragment_study_goal)
public class UserLabelStudyGoalFragment extends BaseFragment {
    /**
     * Fields marked with ViewInject are filled by x.view().inject in onCreateView, so they are
     * null before that call.
     */
    @ViewInject(R.id.btn_complete)
    AppCompatButton btnComplete;
    @ViewInject(R.id.tv_ignore)
    AppCompatTextView tv_ignore;
    @ViewInject(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.ll_study_goal)
    LinearLayout ll_study_goal;

    private RecyclerAdapter<PurposeDicBean> recyclerAdapter;
    /**
     * Host activity, cast in onCreateView; the fragment must be hosted by UserLabelChooseActivity
     * or the cast throws ClassCastException.
     */
    private UserLabelChooseActivity activity;

    /**
     * Read from the launching intent in onViewCreated, defaulting to false; it stays null until
     * then and decides whether the ignore control closes the activity or skips to the next step.
     */
    private Boolean fromUserChoose; //是否从用户选择标签进

    /**
     * Cap enforced in the item click listener: with 3 goals ticked, tapping a fourth unticked one
     * shows a toast and leaves it unchanged, while tapping a ticked one still unticks it.
     */
    private int maxLabelNum=3;//最多选择标签数量


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        activity=(UserLabelChooseActivity) getActivity();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fromUserChoose=mActivity.getIntent().getBooleanExtra(IntentConfigKt.getINTENTKEY_USERCHOOSE(),false);
        initView();
        initRecycleView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Loading runs every time the page becomes visible, which is why loadData clears the
            // adapter before adding the fresh list.
            loadData();
        }
    }
    /**
     * 事件绑定
     */
    private void initView() {

        TalkingDataUtil.INSTANCE.bindEvent(TalkingDataUtil.INSTANCE.getEVENTID_ENTER_CHOOSE_INTEREST_TAGS());

        // In the user choose flow the control shows only a close icon with no text; otherwise it
        // is a text skip button.
        if(fromUserChoose){
            tv_ignore.setText("");
            tv_ignore.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,R.drawable.svg_flip_title_close_gray));
        }else {
            tv_ignore.setText("跳过");
            tv_ignore.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,R.drawable.btn_skip_bg));
        }

        btnComplete.setOnClickListener(view -> {
            // Saving is delegated to the host activity, which can collect the selection through
            // getPurposeTitles.
            activity.saveUserInfo();
        });

        //跳过
        tv_ignore.setOnClickListener(view -> {

            // In the user choose flow the control acts as a close button: it finishes the activity
            // and does not log the skip event.
            if (fromUserChoose){
                activity.finish();
                return;
            }

            TalkingDataUtil.INSTANCE.bindEvent(TalkingDataUtil.INSTANCE.getEVENTID_CLICK_SKIP_INTEREST_TAGS());

            activity.goNext();
        });

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        // Three-column grid; bindData copies each bean's checked flag to the item view's selected
        // state, so a toggle becomes visible once the adapter rebinds.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        (recyclerAdapter = new RecyclerAdapter<PurposeDicBean>(activity, R.layout.rcv_item_study_goal) {
            @Override
            protected void bindData(RecyclerViewHolder holder, PurposeDicBean item, int position) {
                View itemView = holder.itemView;
                holder.getAppCompatText(R.id.tv_content).setText(item.getPurposeTitle());
                itemView.setSelected(item.getChecked());
            }
        }).setOnItemClickListener((view, i) -> {
            PurposeDicBean bean = recyclerAdapter.getItem(i);

            // getCheckedNum counts before the toggle, and the check only blocks adding a new tick,
            // so deselecting still works at the cap.
            if (getCheckedNum() >= maxLabelNum && !bean.getChecked()){
                showDefaultToast("最多选择"+maxLabelNum+"个哦~");
                return;
            }
                bean.setChecked(!bean.getChecked());

            refreshCommitBtnState();
            // The tapped bean was changed in place, so the whole list is rebound to redraw its
            // selected state.
            recyclerAdapter.notifyDataSetChanged();
        });

        mRecyclerView.setAdapter(recyclerAdapter);
    }

    /*
    传递用户选择的心路历程标题
     */
        public String getPurposeTitles() {
            // Joins checked titles in adapter order with commas and drops the trailing comma: with
            // A and C checked, the loop builds "A,C," and the substring returns "A,C"; with
            // nothing checked the isEmpty check returns "" before substring could be given -1.
            if (recyclerAdapter != null && recyclerAdapter.getAll() != null) {
                ArrayList<PurposeDicBean> infos=recyclerAdapter.getAll();
                String titles = "";
                for (int i =0;i<infos.size();i++){
                    if (infos.get(i).getChecked()){
                        titles = titles+infos.get(i).getPurposeTitle() + "," ;
                    }
                }
                if (TextUtils.isEmpty(titles)) return "";
                return titles.substring(0, titles.length() - 1) ;
            } else
                return "";
        }

    /**
     * 恢复条目选择状态
     */
    private void refreshCheckState() {
        // Clears the checked flag on every item without rebinding or updating the button, so a
        // caller would have to notify the adapter itself.
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                PurposeDicBean bean = recyclerAdapter.getItem(i);
                bean.setChecked(false);
            }
        }
    }

    //获取已选标签数量
    private int getCheckedNum(){
        // Linear scan over all adapter items, run on each tap to compare against maxLabelNum.
        int num=0;
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                PurposeDicBean bean = recyclerAdapter.getItem(i);
                if (bean.getChecked()){
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * 刷新提交按钮状态
     */
    private void refreshCommitBtnState() {
        // The button stays enabled only while some item is checked; unticking the last goal
        // disables it.
        Boolean hasChecked = false;// 是否有选中的
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                PurposeDicBean bean = recyclerAdapter.getItem(i);
                if (bean.getChecked()) {
                    hasChecked = true;
                }
            }
        }

        if (hasChecked){
            btnComplete.setEnabled(true);
        } else {
            btnComplete.setEnabled(false);
        }
    }

    /**
     * 加载学习目标列表
     */
    private void loadData() {
        JSONObject params =new JSONObject();
        // The identity stored in shared preferences is added only when non-empty, so the request
        // omits the key rather than sending a blank value.
        String identity = SharedPreferencesUtils.getString(mActivity,SharedPreferencesUtils.SP_KEY_USER_LABLE_IDENTITY,"");
        if (!TextUtils.isEmpty(identity)){
            params.put("identity", identity);
        }
        MvpHttpRequest.INSTANCE.SendPostRequest(ApiConfig.Companion.getInstance().getAPI_Purpose_List(), params, false, this, new CommonCallBack() {
            @Override
            public void onResponse(Call<ResponseBody> call, String response) {
                StudyGoalResponse goalResponse = new Gson().fromJson(response, StudyGoalResponse.class);
                // An empty list only shows a toast; the adapter keeps whatever it already held.
                if (ListUtil.isEmpty(goalResponse.getDatas().getPurpose_dic_list())) {
                    showDefaultToast("暂无数据,请稍后重试~");
                } else {

                    for (PurposeDicBean bean:goalResponse.getDatas().getPurpose_dic_list()) {
                        // Pre-ticks goals whose title is contained in the user purpose of the
                        // present custom data, so earlier choices reappear; nothing is pre-ticked
                        // when that data is null.
                        if (DBUtil.INSTANCE.getPresentCustomData()!=null && DBUtil.INSTANCE.getPresentCustomData().getUserPurpose().contains(bean.getPurposeTitle())){
                            bean.setChecked(true);
                        }
                    }

                    recyclerAdapter.clear();
                    recyclerAdapter.addAll(goalResponse.getDatas().getPurpose_dic_list());
                    // Run after pre-ticking so a restored selection enables the complete button
                    // straight away.
                    refreshCommitBtnState();
                }

            }

            // Parsing and list handling happen only in onResponse; this and the failure callbacks
            // leave the page as it was.
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable t) {

            }
        },false);
    }

}

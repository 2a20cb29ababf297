/*
 * Lets the user pick exactly one learner identity from a server-fetched grid, as a page hosted by
 * UserLabelChooseActivity. When the view is created it sets up the controls for the entry path,
 * builds the adapter, and requests the identity list once; the response preselects the identity
 * saved in the local custom data. A tap clears all checks, checks the tapped item and stores its
 * title in identityTitle, which the host reads through getIdentityTitle. The complete button is
 * enabled only while an item is checked, and saving, skipping and closing are handed to the
 * activity.
 */
package com.zalravia.universal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.zalravia.common.util.TalkingDataUtil;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.others.flipped.bean.IdentityDicBean;
import com.zalravia.universal.others.flipped.bean.IdentityResponse;
import com.zalravia.universal.ui.activity.UserLabelChooseActivity;

import okhttp3.ResponseBody;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import retrofit2.Call;

//选学者身份
@ContentView(R.layout.fragment_identity_level)
public class UserLabeldentityFragment extends BaseFragment {

    /**
     * Fields marked with ViewInject are filled by x.view().inject in onCreateView and are null
     * before it.
     */
    @ViewInject(R.id.iv_btn_back)
    ImageView iv_btn_back;
    @ViewInject(R.id.tv_title)
    AppCompatTextView tvTitle;
    @ViewInject(R.id.btn_complete)
    AppCompatButton btnComplete;
    @ViewInject(R.id.tv_ignore)
    AppCompatTextView tv_ignore;
    @ViewInject(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.ll_topbar)
    LinearLayout ll_topbar;

    @ViewInject(R.id.iv_identity_skip)
    AppCompatImageView iv_identity_skip;


    private RecyclerAdapter<IdentityDicBean> recyclerAdapter;
    private UserLabelChooseActivity activity;
    private int dp_40;

    /**
     * Read from the intent in initView, defaulting to false; it chooses between a close control
     * with a next-step button and a skip icon with a confirm button.
     */
    private Boolean fromUserChoose; //是否从用户选择标签进

    /**
     * Title of the selected identity; an empty string means none chosen, which both the close and
     * skip paths set explicitly.
     */
    private String identityTitle="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be hosted by UserLabelChooseActivity, otherwise this cast throws
        // ClassCastException.
        activity=(UserLabelChooseActivity) getActivity();
        dp_40=getResources().getDimensionPixelOffset(R.dimen.dp_40);
        View view = x.view().inject(this, inflater, container);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initData must run before loadData, because the response callback adds items to the
        // adapter it creates.
        initData();
        loadData();
    }

    /**
     * 事件绑定
     */
    private void initView() {

        fromUserChoose=mActivity.getIntent().getBooleanExtra(IntentConfigKt.getINTENTKEY_USERCHOOSE(),false);
        if (fromUserChoose){
            btnComplete.setText("下一步");
            tv_ignore.setText("");
            tv_ignore.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,R.drawable.svg_flip_title_close_gray));
        }else {
            // Outside the user choose flow the text control is hidden and the separate skip icon
            // takes its place.
            tv_ignore.setVisibility(View.GONE);
            iv_identity_skip.setVisibility(View.VISIBLE);
            btnComplete.setText("确认");
        }

        tvTitle.setText("");

        //返回
        iv_btn_back.setOnClickListener(view -> {
            activity.finish();
        });

        tv_ignore.setOnClickListener(view -> {
            // Clears the choice before finishing so getIdentityTitle returns "" for a dismissed
            // page.
            identityTitle="";//无所谓
            activity.finish();
        });

        iv_identity_skip.setOnClickListener(view->{
            // Logs the skip event, clears the choice so no identity is passed on, then lets the
            // activity advance.
            TalkingDataUtil.INSTANCE.bindEvent(TalkingDataUtil.INSTANCE.getEVENTID_CLICK_SKIP_IDENTITY());
            identityTitle="";//无所谓
            activity.goNext();
        });

        btnComplete.setOnClickListener(view -> {
            activity.saveUserInfo();
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        TalkingDataUtil.INSTANCE.bindEvent(TalkingDataUtil.INSTANCE.getEVENTID_ENTER_CHOOSE_IDENTITY());
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        (recyclerAdapter = new RecyclerAdapter<IdentityDicBean>(activity, R.layout.rcv_item_study_goal) {
            @Override
            protected void bindData(RecyclerViewHolder holder, IdentityDicBean item, int position) {
                View itemView = holder.itemView;
                holder.getAppCompatText(R.id.tv_content).setText(item.getIdentityTitle());
                itemView.setSelected(item.getChecked());
            }
        }).setOnItemClickListener((view, i) -> {
            // Single choice: all flags are reset first, so tapping B after A leaves only B checked
            // and identityTitle "B"; tapping the same item again keeps it checked.
            refreshCheckState();//仅能单选
            IdentityDicBean bean = recyclerAdapter.getItem(i);
            bean.setChecked(true);
            identityTitle = bean.getIdentityTitle();
            // Rebinds every cell so the previously checked item loses its selected state.
            recyclerAdapter.notifyDataSetChanged();
            refreshCommitBtnState();
        });

        mRecyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Returns "" until an item is tapped or preselected by loadData.
     */
    public String getIdentityTitle() {
        return identityTitle;
    }

    /**
     * 恢复条目选择状态
     */
    private void refreshCheckState() {
        // Used by the click listener to reset all items before checking one; it does not notify
        // the adapter.
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                IdentityDicBean bean = recyclerAdapter.getItem(i);
                bean.setChecked(false);
            }
        }
    }

    /**
     * 刷新提交按钮状态
     */
    private void refreshCommitBtnState() {

        // Enables completion only when some item is checked, so the button starts disabled until a
        // tap or a preselection.
        Boolean hasChecked = false;// 是否有选中的
        if (recyclerAdapter != null && !recyclerAdapter.isEmpty()) {
            for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                IdentityDicBean bean = recyclerAdapter.getItem(i);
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
     * 加载身份列表
     */
    private void loadData() {

        // Sends an empty JSON body; the list is requested once per view creation.
        MvpHttpRequest.INSTANCE.SendPostRequest(ApiConfig.Companion.getInstance().getAPI_Identity_LIST(), new JSONObject(), false, this, new CommonCallBack() {
            @Override
            public void onResponse(Call<ResponseBody> call, String response) {
                IdentityResponse identityResponse = new Gson().fromJson(response, IdentityResponse.class);
                // An empty list only shows a toast and adds nothing to the adapter.
                if (ListUtil.isEmpty(identityResponse.getDatas().getIdentity_dic_list())) {
                    showDefaultToast("暂无数据,请稍后重试~");
                } else {
                    //确定选中
                    for (IdentityDicBean bean:identityResponse.getDatas().getIdentity_dic_list()) {
                        // Stops at the first title equal to the saved identity title, so at most
                        // one item is preselected and identityTitle matches it; skipped when the
                        // custom data is null.
                        if (DBUtil.INSTANCE.getPresentCustomData()!=null && bean.getIdentityTitle().equals(DBUtil.INSTANCE.getPresentCustomData().getSubverterIdentityTitle())){
                            bean.setChecked(true);
                            identityTitle= bean.getIdentityTitle();
                            break;
                        }
                    }
                    // Items are appended, then the button is refreshed so a preselected identity
                    // enables completion at once.
                    recyclerAdapter.addAll(identityResponse.getDatas().getIdentity_dic_list());
                    refreshCommitBtnState();
                }
            }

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

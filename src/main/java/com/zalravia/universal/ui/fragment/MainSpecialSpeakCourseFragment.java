/*
 * Loads a list of course entries from the ad endpoint and shows them as cards in a pull-to-refresh
 * list. onCreateView injects the views, sets up the refresh spinner and starts the first request.
 * Both the first load and each pull-down go through getCourseMessage. A successful response builds
 * a fresh adapter with one item delegate that fills every card. Whatever the outcome, the
 * request's finish callback always stops the spinner.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.library_model.lanren_entity.HomeIpaAdEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 专题课
 */
@ContentView(R.layout.fragment_main_discover)
public class MainSpecialSpeakCourseFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Taken from the host activity in onCreateView before anything else runs; the spinner colours,
     * the layout manager, the adapter and Glide all use it.
     */
    private Context mContext ;

    @ViewInject(R.id.id_swipe_ly)
    SwipeRefreshLayout mSwipeLayout;
    @ViewInject(R.id.recy)
    RecyclerView mRecy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the @ContentView layout and fills the @ViewInject fields, so it must run before
        // initView touches mSwipeLayout.
        View x_view = x.view().inject(this, inflater, container);
        mContext = getActivity() ;
        initView() ;
        // The first load runs without the spinner showing; only a pull-down shows it, and
        // onFinished clears it either way.
        getCourseMessage() ;
        return x_view;
    }

    private void initView(){
        mSwipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, android.R.color.holo_blue_bright), ContextCompat.getColor(mContext, android.R.color.holo_orange_light)
        ,ContextCompat.getColor(mContext, android.R.color.holo_green_light));
        // A pull-down simply repeats the initial request through refreshUI.
        mSwipeLayout.setOnRefreshListener(listener);
    }

    /**
     * Set up as a field initializer, so it already exists when initView registers it.
     */
    private SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshUI();
        }
    };

    private void refreshUI() {
        getCourseMessage() ;
    }

    private void getCourseMessage(){
        String Url = UrlConstant.getInstance().getIpaAd();
        RequestParams params = new RequestParams(Url);
        params.addHeader("Accept","application/json");
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Only status 1001 with a non-empty list replaces the shown list; any other status
                // or an empty list leaves the previous cards in place.
                HomeIpaAdEntity ha = new Gson().fromJson(result, HomeIpaAdEntity.class) ;
                if (ha.getStatus() == 1001) {
                    if (ha.getDatas() != null && ha.getDatas().size() != 0) {
                        initCourse(ha.getDatas());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    // Shows one message when the device is offline and another when it is online
                    // but the request still failed. The catch exists because getResources() throws
                    // if the error arrives after the fragment has detached.
                    if (!AppUtils.isOnline(getActivity())){
                        showDefaultToast(getResources().getString(R.string.elrivio_internet_error));
                    } else {
                        showDefaultToast(getResources().getString(R.string.elrivio_internet_error_1));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after every outcome, so the spinner started by a pull-down stops whether
                // the request succeeded or failed. The call goes through the view's post queue.
                mSwipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Each successful load installs a new layout manager and adapter, so a refresh replaces the
     * whole list rather than appending to it.
     */
    private void initCourse(List<HomeIpaAdEntity.DatasBean> mAdDatas) {
        mRecy.setLayoutManager(new LinearLayoutManager(mContext));
        MultiItemTypeAdapter adpter = new MultiItemTypeAdapter(mContext, mAdDatas);
        adpter.addItemViewDelegate(new CourseItemDelagate());
        mRecy.setAdapter(adpter);
    }

    private class CourseItemDelagate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<HomeIpaAdEntity.DatasBean> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_discover_course_blue;
        }

        @Override
        public boolean isForViewType(HomeIpaAdEntity.DatasBean item, int position) {
            // Accepts every item, so this one delegate renders every row.
            return true;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final HomeIpaAdEntity.DatasBean t,
                            int position) {
            ImageView mImage = (ImageView) holder.getView(R.id.img);
            Glide.with(mContext)
                    .load(t.getIcon())
                    .transform(new CenterCrop(), new GlideConerTransform(mContext, 5))
                    .into(mImage);
            // The tv_white view shows only on the first card.
            holder.setVisible(R.id.tv_white,position ==0);
            holder.setText(R.id.tv_ad_title,t.getTitle()).setText(R.id.tv_ad_name,t.getTeacher()).setText(R.id.tv_ad_subtitle,t.getDesc())
                    .setOnClickListener(R.id.ll_ad, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the entry's web page with its title as the page title; an entry
                        // with no URL shows a hint toast instead.
                        if (!TextUtils.isEmpty(t.getAd_url())) {
                            RouteFactory.goWeb(t.getAd_url(),t.getTitle());
                        } else {
                            showDefaultToast(getString(R.string.hazy_error_notice_refresh));
                        }
                    }
            });
            String label = t.getLabels();
            // Splits labels on commas and uses at most the first two. Example: "A,B,C" shows "A"
            // and "B" and drops "C"; "A" shows only label 1. "," splits to an empty array, which
            // hides both labels. Each branch sets visibility explicitly because a recycled holder
            // keeps the previous row's state.
            if (!TextUtils.isEmpty(label)) {
                String[] a = label.split(",");
                if(a.length>0) {
                    holder.setText(R.id.tv_ad_lable_1, a[0]);
                    holder.setVisible(R.id.tv_ad_lable_1,true);
                }else{
                    holder.setVisible(R.id.tv_ad_lable_1,false);
                }
                if(a.length>1) {
                    holder.setText(R.id.tv_ad_lable_2, a[1]);
                    holder.setVisible(R.id.tv_ad_lable_2,true);
                }else{
                    holder.setVisible(R.id.tv_ad_lable_2,false);
                }
            } else {
                holder.setVisible(R.id.tv_ad_lable_1,false);
                holder.setVisible(R.id.tv_ad_lable_2,false);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}

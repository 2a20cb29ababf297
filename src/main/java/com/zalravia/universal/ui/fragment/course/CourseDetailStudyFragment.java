/*
 * Shows today's lesson of one course: it fetches the day's title, date and section list from the
 * server, renders the sections with star ratings, and routes a tap on a row by its state. The
 * fetch runs on every resume, on a type 2 CourseCommonEvent (which also sets the lesson index), on
 * a type 1 UserVipSuccessEvent, and after a successful device VIP activation. The course read from
 * the arguments supplies the prefix that each request needs. The section list is one shared
 * instance that the adapter renders and that each response refills in place.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalravia.common.persistence.XKeyValue;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.CourseCommonEvent;
import com.zalravia.common.util.rx.event.UserVipSuccessEvent;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.library_model.lanren_entity.CourseSectionEntity;
import com.zalravia.library_model.lanren_entity.CourseTodayEntity;
import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.db.material.uservipcourse.IUserVipCourseFactory;
import com.zalravia.universal.dialog.VipActivateDialog;
import com.zalravia.universal.ui.activity.CourseTestPrepareActivity;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.LoginUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@ContentView(R.layout.fragment_course_detail_study)
public class CourseDetailStudyFragment extends BaseFragment implements View.OnClickListener{
    public static final String Tag= "CourseDetailStudyFragment";
    @ViewInject(R.id.ll_list)
    LinearLayout mLlList;
    @ViewInject(R.id.tv_title)
    TextView mTvTitle;
    @ViewInject(R.id.tv_date)
    TextView mTvDate;
    @ViewInject(R.id.rl_default)
    RelativeLayout mRlDefault;
    @ViewInject(R.id.recy)
    RecyclerView mRecy;
    private Context mContext;

    /**
     * Lesson index sent to the server; -1 means no index parameter is added. A type 2 event sets
     * it, and later refreshes, including onResume, keep sending that value.
     */
    private int index=-1;
    /**
     * Course from the arguments. Every fetch and activation reads its prefix, the activation
     * dialog reads its title, and it is passed on to the test screen.
     */
    private CourseListEntity.DatasBean course;

    /**
     * The adapter is built over this same list object, so responses clear and refill it rather
     * than replace it.
     */
    private List<CourseSectionEntity.DatasBean> list=new ArrayList<>();
    private CommonAdapter mAdapter;

    /**
     * Bus subscriptions registered with RxSubscriptions; they are removed before resubscribing and
     * again in onDestroy.
     */
    private Subscription sb,mSb;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=x.view().inject(this,inflater,container);
        mContext=getActivity();
        initEvent();
        initData();
        return view;
    }
    private void initEvent(){
        mLlList.setOnClickListener(this);

        // Removing any earlier subscription first means that creating the view again leaves only
        // one live listener, not two.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance()
                .toObservable(CourseCommonEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CourseCommonEvent>() {
                    @Override
                    public void call(CourseCommonEvent event) {
                        // Only type 2 events carry a lesson index for this screen; all other types
                        // are ignored.
                        if(event.getType()!=2) return;
                        index=event.getIndex();
                        getCourseToday();
                    }
                });
        RxSubscriptions.add(sb);

        RxSubscriptions.remove(mSb);
        mSb = RxBus.getInstance()
                .toObservable(UserVipSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserVipSuccessEvent>() {
                    @Override
                    public void call(UserVipSuccessEvent event) {
                        // Only type 1 VIP success events trigger a refresh.
                        if(event.getType()!=1) return;
                        getCourseToday();
                    }
                });
        RxSubscriptions.add(mSb);
    }
    private void initData(){
        // getArguments() is dereferenced directly, so the fragment must be created with its
        // arguments set.
        course=getArguments().getParcelable("CourseDetailActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume updates the stars when the user comes back from a test.
        getCourseToday();
    }

    /**
     * Builds a GET request. user_id is added only when a user is logged in, index only when it is
     * not -1, and device_id defaults to an empty string.
     */
    private void getCourseToday(){
        String urlGetCoursToday= UrlConstant.getInstance().getCourseToday();
        RequestParams param = new RequestParams(urlGetCoursToday);
        param.addHeader("Accept", "application/json");
        UserEntity.DatasBean user= IUserFactory.getInstance().get().getNowUser();
        if(user!=null)
            param.addParameter("user_id",user.getId());
        if(-1!=index)
        param.addParameter("index",index);
        param.addParameter("course_prefix",course.getPrefix());
        param.addParameter("device_id", XKeyValue.INSTANCE.getString("device_id",""));

        XUtilHttpUtil.getInstans().get(param,
                new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        final CourseTodayEntity entity = gson.fromJson(result, CourseTodayEntity.class);
                        // Any status other than 1001, or missing datas, leaves the current screen
                        // unchanged without any message.
                        if(entity.getStatus()!= 1001) return;
                        if(entity.getDatas()==null) return;
                        mTvTitle.setText(entity.getDatas().getTitle());
                        mTvDate.setText(entity.getDatas().getDay());

                        list.clear();
                        if(entity.getDatas().getSections()!=null)
                            list.addAll(entity.getDatas().getSections());
                        // A null or empty section list shows the placeholder layout and hides the
                        // RecyclerView.
                        if(entity.getDatas().getSections()==null||entity.getDatas().getSections().size()==0){
                            mRlDefault.setVisibility(View.VISIBLE);
                            mRecy.setVisibility(View.GONE);
                        }else{
                            mRlDefault.setVisibility(View.GONE);
                            mRecy.setVisibility(View.VISIBLE);
                        }
                        // The adapter is created on the first successful response only. Later
                        // responses just notify it, and reattach it with a new layout manager if
                        // the RecyclerView is not holding it.
                        if(mAdapter!=null){
                            if(mRecy.getAdapter()!=mAdapter){
                                mRecy.setLayoutManager(new LinearLayoutManager(mContext));
                                mRecy.setAdapter(mAdapter);
                            }
                            mAdapter.notifyDataSetChanged();
                            return;
                        }

                        mRecy.setLayoutManager(new LinearLayoutManager(mContext));
                        mAdapter=new CommonAdapter<CourseSectionEntity.DatasBean>(mContext,R.layout.item_course_section,list) {
                            @Override
                            protected void convert(ViewHolder holder, CourseSectionEntity.DatasBean item, int position) {
                                holder.setText(R.id.tv_title,item.getTitle());
                                // Hides the divider above the first row.
                                holder.setVisible(R.id.tv_line,0!=position);
                                ImageView imgvIcon=(ImageView) holder.getView(R.id.imgv_icon);
                                Glide.with(mContext).load(item.getIcon()).into(imgvIcon);
                                holder.setTextColorRes(R.id.tv_title, R.color.skin_course_list_title_normal);
                                // Stars are only set for sections in state 1. Other states clear the
                                // stars a recycled row may still show.
                                if(item.getState()!=1){
                                    holder.setBackgroundRes(R.id.tv_star_1,0).setBackgroundRes(R.id.tv_star_2,0)
                                            .setBackgroundRes(R.id.tv_star_3,0).setBackgroundRes(R.id.tv_star_4,0);
                                    return;
                                }
                                // Score is a float compared against 0 to 3. For example, 2.5
                                // lights stars 1, 2 and 3 (2.5 > 2) but not star 4 (2.5 is not >
                                // 3).
                                float stars=item.getScore();
                                holder.setBackgroundRes(R.id.tv_star_1,stars>0?R.drawable.course_list_pic_star_h:R.drawable.course_list_pic_star_n);
                                holder.setBackgroundRes(R.id.tv_star_2,stars>1?R.drawable.course_list_pic_star_h:R.drawable.course_list_pic_star_n);
                                holder.setBackgroundRes(R.id.tv_star_3,stars>2?R.drawable.course_list_pic_star_h:R.drawable.course_list_pic_star_n);
                                holder.setBackgroundRes(R.id.tv_star_4,stars>3?R.drawable.course_list_pic_star_h:R.drawable.course_list_pic_star_n);

                            }
                        };
                        // The listener is attached only when the adapter is created, so the
                        // day-level state it checks comes from the entity of that first response.
                        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // Day state -3 routes every tap to VIP activation for a logged-in
                                // user, or to login otherwise, whatever the section's own state.
                                if(entity.getDatas().getState() == -3){
                                    final UserEntity.DatasBean user=IUserFactory.getInstance().get().getNowUser();
                                    if(user != null){
                                        new VipActivateDialog(mContext, new VipActivateDialog.OnClick() {
                                            @Override
                                            public void onconfirmclick() {
                                                subscribeDevcie(user.getId(), course.getPrefix(), XKeyValue.INSTANCE.getString("device_id",""));
                                            }
                                        },course.getTitle()).show();
                                    }else{
                                        LoginUtil.showLogin(mContext);
                                    }
                                    return;
                                }
                                // Section states: -2 asks for login, -1 starts the purchase path,
                                // 0 shows the server message, and 1 opens test preparation with
                                // the course and section. Any other value does nothing.
                                final CourseSectionEntity.DatasBean bean=list.get(position);
                                switch (bean.getState()) {
                                    case -2:
                                        LoginUtil.showLogin(mContext);
                                        break;
                                    case -1:
                                        startBuy();
                                        break;
                                    case 0:
                                        showDefaultToast(bean.getMessage());
                                        break;
                                    case 1:
                                        mIntent.setClass(mContext,CourseTestPrepareActivity.class);
                                        mIntent.putExtra("Key_Course_Entity",course);
                                        mIntent.putExtra("Key_Section_Entity",bean);
                                        startUI(mIntent);

                                        // The analytics event is recorded only for courses not
                                        // bought, that is, a trial study of this section.
                                        if(!CourseUtil.getInstance().isCourseBuy(course)){
                                            AnalyzeUtil.bindEvent(mContext,"课程_"+course.getTitle()+"_试学"+bean.getTitle());
                                        }
                                        break;
                                }
                            }
                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        mRecy.setAdapter(mAdapter);
                    }
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // A network failure only shows a toast and keeps whatever is on screen.
                        showDefaultToast("网络异常，请稍后重试");
                    }
                    @Override
                    public void onCancelled(CancelledException cex) {
                    }
                    @Override
                    public void onFinished() {
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts a type 0 CourseCommonEvent. This fragment reacts only to type 2, so it ignores
            // its own post.
            case R.id.ll_list://查看列表
                RxBus.getInstance().postEvent(new CourseCommonEvent(0));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops bus events from triggering fetches after the fragment is
        // destroyed.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(mSb);
    }

    /**
     * Starts the shared mIntent and sets no target class here.
     */
    private void startBuy(){
        startUI(mIntent);
    }

    // 用户激活会员
    private void subscribeDevcie(String user_id, String course_prefix, String device_id){
        // Activates VIP for this user, course and device. On status 1001 it stores the returned
        // VIP course list locally, shows a toast and refetches today's lesson. Any other status
        // toasts the server's message, and network errors are silent.
        String enableVip = UrlConstant.getInstance().getEnableVip();
        RequestParams requestParams = new RequestParams(enableVip);
        requestParams.addHeader("Accept","application/json");
        requestParams.addParameter("user_id", user_id);
        requestParams.addParameter("course_prefix", course_prefix);
        requestParams.addParameter("device_id", device_id);
        XUtilHttpUtil.getInstans().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ExtendUpdateEntity entity = new Gson().fromJson(result, ExtendUpdateEntity.class);
                if(1001 == entity.getStatus()){
                    IUserVipCourseFactory.getInstance().get().setList(entity.getDatas().getVipCourses());
                    showDefaultToast("在此设备上激活成功！");
                    // 激活成功后，刷新今日课程
                    getCourseToday();
                }else {
                    showDefaultToast(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}

/*
 * Shows a course's lessons in a RecyclerView. The list is refetched from the lesson endpoint on
 * every onResume and on UserVipSuccessEvent type 1. Rows are either category headers or lessons,
 * told apart by isHead and drawn by two delegates. Tapping a lesson that has a prefix acts on its
 * state: -3 opens a device activation dialog, -2 asks for login, -1 starts the purchase screen, 0
 * shows the row's message, and 1 posts CourseCommonEvent. Activation calls subscribeDevcie, which
 * stores the returned VIP courses and reloads the list.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalravia.common.persistence.XKeyValue;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.CourseCommonEvent;
import com.zalravia.common.util.rx.event.UserVipSuccessEvent;
import com.zalravia.library_model.lanren_entity.CourseLessonEntity;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.db.material.uservipcourse.IUserVipCourseFactory;
import com.zalravia.universal.dialog.VipActivateDialog;
import com.zalravia.universal.utils.LoginUtil;
import com.zalravia.universal.view.GlideRoundTransform;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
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

@ContentView(R.layout.fragment_course_detail_lesson)
public class CourseDetailListFragment extends BaseFragment implements View.OnClickListener {

    public static final String Tag = "CourseDetailListFragment";

    @ViewInject(R.id.recy)
    RecyclerView mRecy;

    private Context mContext;
    /**
     * The adapter wraps the same list instance, so getLesson clears and refills that list in place
     * and the adapter sees new rows after a notify.
     */
    private MultiItemTypeAdapter<CourseLessonEntity.DatasBean> mAdapter;
    private List<CourseLessonEntity.DatasBean> list = new ArrayList<>();
    /**
     * Read from the "CourseDetailActivity" argument; getLesson, the activation dialog and
     * subscribeDevcie all use its prefix or title.
     */
    private CourseListEntity.DatasBean course;
    private Subscription mSb;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        // initIntent must run before onResume triggers getLesson, which reads course.
        initIntent();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume picks up purchases, logins or activations made while the
        // fragment was in the background.
        getLesson();
    }

    private void initIntent() {
        course = getArguments().getParcelable("CourseDetailActivity");
    }

    private void getLesson() {
        String url = UrlConstant.getInstance().getCourseLesson();
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        params.addParameter("course_prefix", course.getPrefix());
        // The device id comes from the key-value store and is sent as an empty string when none is
        // stored.
        params.addParameter("device_id", XKeyValue.INSTANCE.getString("device_id", ""));
        UserEntity.DatasBean userEntity = IUserFactory.getInstance().get().getNowUser();
        // user_id is sent only when logged in; otherwise the parameter is left out.
        if (userEntity != null) {
            params.addParameter("user_id", userEntity.getId());
        }
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson mGson = new Gson();
                CourseLessonEntity mEntity = mGson.fromJson(result, CourseLessonEntity.class);
                // Success needs status 1001 and a non-empty list; an empty list counts as failure,
                // shows the message and keeps the rows already shown.
                if (mEntity.getStatus() == 1001 && mEntity.getDatas() != null && mEntity.getDatas().size() > 0) {
                    list.clear();
                    list.addAll(mEntity.getDatas());
                    setAdapter();
                } else {
                    showDefaultToast(mEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showDefaultToast("网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void setAdapter() {
        // The adapter is created on the first successful load only; later loads reattach it to a
        // recreated view or notify it.
        if (mAdapter == null) {
            mRecy.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new MultiItemTypeAdapter<>(mContext, list);
            mAdapter.addItemViewDelegate(new CommonItemDelagate());
            mAdapter.addItemViewDelegate(new TitleItemDelagate());
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Positions index the whole list, header rows included; rows with an empty
                    // prefix ignore taps.
                    CourseLessonEntity.DatasBean entity = list.get(position);
                    if (!TextUtils.isEmpty(entity.getPrefix())) {
                        int state = entity.getState();
                        switch (state) {
                            case -3:
                                // State -3 needs a logged-in user; the dialog's callback runs
                                // subscribeDevcie with that user's id, the course prefix and the
                                // stored device id.
                                UserEntity.DatasBean userEntity=IUserFactory.getInstance().get().getNowUser();
                                if (userEntity!=null) {
                                    String user_id = userEntity.getId();
                                    VipActivateDialog mDialog = new VipActivateDialog(mContext, () -> subscribeDevcie(
                                            user_id,course.getPrefix(), XKeyValue.INSTANCE.getString("device_id", "")), course.getTitle());
                                    mDialog.show();
                                }else{
                                    LoginUtil.showLogin(mContext);
                                }
                                break;
                            case -2:
                                LoginUtil.showLogin(mContext);
                                break;
                            case -1:
                                startBuy();
                                break;
                            case 0:
                                showDefaultToast(entity.getMessage());
                                break;
                            case 1:
                                // Type 2 carries a 1-based position counting header rows: tapping
                                // the third row (position 2) posts index 3.
                                RxBus.getInstance().postEvent(new CourseCommonEvent(2, position + 1));
                                break;
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            mRecy.setAdapter(mAdapter);
        } else if (mRecy.getAdapter() != mAdapter) {
            // A recreated RecyclerView has neither a layout manager nor an adapter, so both are
            // set again.
            mRecy.setLayoutManager(new LinearLayoutManager(mContext));
            mRecy.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void startBuy() {
        // Calls startUI with the inherited mIntent; unlike the introduce page, no login check is
        // made here.
        startUI(mIntent);
    }

    @Override
    public void onClick(View v) {
    }

    private void initEvent() {
        // Removing the old subscription first keeps a single live subscription if initEvent runs
        // again.
        RxSubscriptions.remove(mSb);
        this.mSb = RxBus.getInstance().toObservable(UserVipSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserVipSuccessEvent>() {
                    @Override
                    public void call(UserVipSuccessEvent rxEvent) {
                        switch (rxEvent.getType()) {
                            case 1:
                                // Only type 1 refetches the lessons; other types are ignored.
                                getLesson();
                                break;
                            default:
                                break;
                        }
                    }
                });
        RxSubscriptions.add(mSb);

    }

    private class CommonItemDelagate implements ItemViewDelegate<CourseLessonEntity.DatasBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_course_unit;
        }

        @Override
        public boolean isForViewType(CourseLessonEntity.DatasBean item, int position) {
            // The two delegates test opposite values of isHead, so exactly one of them matches
            // each item.
            return !item.isHead();
        }

        @Override
        public void convert(ViewHolder holder, CourseLessonEntity.DatasBean datasBean, int position) {
            //tv_title,tv_num_star,tv_num_total
            //item_course_unit
            String title = datasBean.getTitle();
            // A blank score becomes "0"; the score is parsed as a float and truncated, so "3.7"
            // shows as "3". Float.parseFloat throws on non-numeric text.
            String score = TextUtils.isEmpty(datasBean.getScore()) ? "0" : datasBean.getScore();
            String num_star = ((int) Float.parseFloat(score)) + "";
            // The total is shown exactly as the server sends it.
            String num_total = datasBean.getTotal_score();

            boolean isUnlock = true;

            holder.setText(R.id.tv_title, title)
                    .setText(R.id.tv_num_star, num_star)
                    .setText(R.id.tv_num_total, num_total);

            ImageView imgv = holder.getView(R.id.imgv);
            // States -2 and 1 load the lesson icon with rounded corners and set isUnlock to false;
            // every other state shows the lock drawable with isUnlock true.
            switch (datasBean.getState()) {
                case -2:
                case 1:
                    Glide.with(mContext).load(datasBean.getIcon())
                            .transform(new GlideRoundTransform(mContext))
                            .into(imgv);
                    isUnlock = false;
                    break;
                default:
                    isUnlock = true;
                    holder.setImageResource(R.id.imgv, R.drawable.course_list_btn_lock_android);
                    break;
            }

            // isUnlock true gives a grey title and count, the star_n background and a hidden
            // tv_next; false gives the normal title color, a yellow count, star_h and a visible
            // tv_next.
            holder.setTextColorRes(R.id.tv_title, isUnlock ? R.color.skin_course_list_title_grey_light : R.color.skin_course_list_title_normal)
                    .setTextColorRes(R.id.tv_num_star, !isUnlock ? R.color.skin_course_list_title_yellow : R.color.skin_course_list_title_grey_light)
                    .setBackgroundRes(R.id.tv_star, isUnlock ? R.drawable.course_list_pic_star_n : R.drawable.course_list_pic_star_h)
                    .setVisible(R.id.tv_next, !isUnlock);
        }
    }

    private class TitleItemDelagate implements ItemViewDelegate<CourseLessonEntity.DatasBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_course_unit_title;
        }

        @Override
        public boolean isForViewType(CourseLessonEntity.DatasBean item, int position) {
            return item.isHead();
        }

        @Override
        public void convert(ViewHolder holder, CourseLessonEntity.DatasBean datasBean, int position) {
            // Header rows show only the category text.
            holder.setText(R.id.tv_title, datasBean.getCategory());
        }

    }

    /**
     * Asks the enable-VIP endpoint to activate the course on this device. A 1001 reply replaces
     * the stored VIP course list, confirms with a toast and refetches the lessons so their states
     * update. Other statuses show the server message, and errors are silent.
     */
    private void subscribeDevcie(String user_id, String course_prefix, String device_id) {
        String url = UrlConstant.getInstance().getEnableVip();
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        params.addParameter("user_id", user_id);
        params.addParameter("course_prefix", course_prefix);
        params.addParameter("device_id", device_id);
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson mGson = new Gson();
                ExtendUpdateEntity mEntity = mGson.fromJson(result, ExtendUpdateEntity.class);
                if (1001 == mEntity.getStatus()) {
                    IUserVipCourseFactory.getInstance().get().setList(mEntity.getDatas().getVipCourses());
                    showDefaultToast("在此设备上激活成功！");
                    getLesson();
                } else {
                    showDefaultToast(mEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription so VIP events no longer trigger reloads after the fragment
        // is destroyed.
        RxSubscriptions.remove(mSb);
    }
}

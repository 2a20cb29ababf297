/*
 * Evaluation tab of a course detail screen: it shows the current user's avatar, a row of five star
 * buttons, and a list of comments fetched for the course prefix passed in the arguments. Tapping a
 * star stores the rating, redraws the row, and opens CourseCommentActivity for a result with the
 * prefix and star count. onResume reloads the avatar and the comments, so the list is fetched
 * again after returning from that screen. Each successful load replaces the contents of one list
 * shared with the adapter, then creates the adapter the first time and only notifies it after
 * that.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.CourseCommonEvent;
import com.zalravia.library_model.lanren_entity.CourseCommentEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.ui.activity.CourseCommentActivity;
import com.zalravia.universal.utils.GlideCircleTransform;
import com.zhy.adapter.recyclerview.CommonAdapter;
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

/**
 * 课程详情-评价
 */
@ContentView(R.layout.fragment_course_detail_comment)
public class CourseDetailCommentFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key for the course prefix; the same key carries the prefix to
     * CourseCommentActivity.
     */
    public final static String Key_Prefix = "Key_Prefix";
    /**
     * Subscription to CourseCommonEvent; its handler only reads the event type.
     */
    private Subscription sb;
    private Context mContext;

    /**
     * Course prefix from the arguments; sent as the course_prefix request parameter and forwarded
     * when opening the comment screen.
     */
    private String prefix;
    /**
     * Backing list handed to the adapter; loads clear and refill it in place, so the adapter keeps
     * seeing the same object.
     */
    private List<CourseCommentEntity.DatasBean> list = new ArrayList<>();
    /**
     * Null until the first successful load, which is when initAdapter creates it.
     */
    private CommonAdapter mAdapter;

    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.tv_star_1)
    TextView mTvStar1;
    @ViewInject(R.id.tv_star_2)
    TextView mTvStar2;
    @ViewInject(R.id.tv_star_3)
    TextView mTvStar3;
    @ViewInject(R.id.tv_star_4)
    TextView mTvStar4;
    @ViewInject(R.id.tv_star_5)
    TextView mTvStar5;

    @ViewInject(R.id.recy)
    RecyclerView mRecy;

    /**
     * Selected rating from 0 to 5; 0 leaves every star unlit.
     */
    private int star = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(CourseDetailCommentFragment.this, inflater, container);
        mContext = getActivity();
        initEvent();
        initView();
        // Runs with star still 0, so the row starts fully unlit.
        initStar();
        getCourseComment();
        return view;
    }

    private void initEvent() {
        mTvStar1.setOnClickListener(this);
        mTvStar2.setOnClickListener(this);
        mTvStar3.setOnClickListener(this);
        mTvStar4.setOnClickListener(this);
        mTvStar5.setOnClickListener(this);
        // Drops any subscription from an earlier view creation before registering a new one.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(CourseCommonEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CourseCommonEvent>() {
                    @Override
                    public void call(CourseCommonEvent event) {
                        event.getType();
                    }
                });
        RxSubscriptions.add(sb);
    }

    private void initStar() {
        // Star N is lit when star is at least N. For example, star 3 lights the first three and
        // leaves the last two unlit.
        mTvStar1.setBackgroundResource(star > 0 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
        mTvStar2.setBackgroundResource(star > 1 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
        mTvStar3.setBackgroundResource(star > 2 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
        mTvStar4.setBackgroundResource(star > 3 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
        mTvStar5.setBackgroundResource(star > 4 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
    }

    private void initView() {
        Bundle arg = getArguments();
        prefix = arg.getString(Key_Prefix);
    }

    private void initHeadPor() {
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        if (null != user) {
            Glide.with(mContext).load(user.getHeadPortrait()).error(R.drawable.my_pic_favicon).
                    transform(new CenterCrop(), new GlideCircleTransform()).into(mImg);
        }
    }

    //====adapter=========================================================================================


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // First call sets up the layout manager and adapter over the shared list. Later calls only
        // notify, because the adapter already holds the refilled list.
        if (null == mAdapter) {
            mRecy.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new CommonAdapter<CourseCommentEntity.DatasBean>(mContext, R.layout.item_course_main_comment, list) {
                @Override
                protected void convert(ViewHolder holder, CourseCommentEntity.DatasBean data, int position) {
                    holder.setText(R.id.tv_title, data.getNickname());

                    // Six filler characters are added in front and painted transparent, so the
                    // comment's first line looks indented. The span from 0 to 6 covers exactly
                    // those six characters.
                    SpannableStringBuilder builder = new SpannableStringBuilder("缩进缩进缩进" + data.getComment());
                    builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextView textView = holder.getView(R.id.tv_comment);
                    textView.setText(builder);

                    ImageView mImgv = (ImageView) holder.getView(R.id.imgv);
                    Glide.with(mContext).load(data.getHead_portrait()).error(R.drawable.my_pic_favicon).
                            transform(new CenterCrop(), new GlideCircleTransform()).into(mImgv);

                    // Same lit-star rule as the rating row, using the large star icons; a score of
                    // 0 shows all five unlit.
                    int score = data.getScore();

                    holder.setBackgroundRes(R.id.tv_star_1, score > 0 ? R.drawable.course_btn_big_star_h : R.drawable.course_btn_big_star_n);
                    holder.setBackgroundRes(R.id.tv_star_2, score > 1 ? R.drawable.course_btn_big_star_h : R.drawable.course_btn_big_star_n);
                    holder.setBackgroundRes(R.id.tv_star_3, score > 2 ? R.drawable.course_btn_big_star_h : R.drawable.course_btn_big_star_n);
                    holder.setBackgroundRes(R.id.tv_star_4, score > 3 ? R.drawable.course_btn_big_star_h : R.drawable.course_btn_big_star_n);
                    holder.setBackgroundRes(R.id.tv_star_5, score > 4 ? R.drawable.course_btn_big_star_h : R.drawable.course_btn_big_star_n);
                }
            };
            mRecy.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取课程评价
     */
    private void getCourseComment() {
        String path = UrlConstant.getInstance().getCourseComment();
        RequestParams param = new RequestParams(path);
        BaseUI.showDefaultTag(path);
        param.addHeader("Accept", "application/json");
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        if (null != user) {
            // user_id is sent only when a user is logged in; course_prefix is always sent.
            param.addParameter("user_id", user.getId());
        }
        param.addParameter("course_prefix", prefix);
        XUtilHttpUtil.getInstans().get(param, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                CourseCommentEntity entity = gson.fromJson(result, CourseCommentEntity.class);
                // Only status 1001 updates the list; any other status, and the empty error and
                // cancel handlers, leave the current comments on screen.
                switch (entity.getStatus()) {
                    case 1001:
                        // A null datas keeps the previous comments rather than clearing them.
                        if (entity.getDatas() != null) {
                            list.clear();
                            list.addAll(entity.getDatas());
                            initAdapter();
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable ex, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_star_1:
                star = 1;
                go2Comment();
                break;
            case R.id.tv_star_2:
                star = 2;
                go2Comment();
                break;
            case R.id.tv_star_3:
                star = 3;
                go2Comment();
                break;
            case R.id.tv_star_4:
                star = 4;
                go2Comment();
                break;
            case R.id.tv_star_5:
                star = 5;
                go2Comment();
                break;
        }
    }

    private void go2Comment() {
        initStar();
        // mIntent comes from BaseFragment and is reused, so these extras overwrite those of any
        // earlier tap.
        mIntent.setClass(mContext, CourseCommentActivity.class);
        mIntent.putExtra(CourseDetailCommentFragment.Key_Prefix, prefix);
        mIntent.putExtra("Key_Star", star);
        // Opens the comment screen with request code 1.
        startUIForResult(mIntent, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up any comment the user submitted on the screen opened by
        // go2Comment.
        initHeadPor();
        getCourseComment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription when the fragment is destroyed.
        RxSubscriptions.remove(sb);
    }
}

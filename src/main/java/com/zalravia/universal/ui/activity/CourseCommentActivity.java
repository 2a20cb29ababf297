/*
 * Lets a user rate a course with one to five stars and submit a text comment for it. The course
 * prefix and the starting star count come from the launching intent. Star taps change the count
 * and repaint the five star views. The submit button checks login and non-empty text before
 * posting the comment, score and user details. A response parsed as UserEntity with status 1001
 * closes the screen, while any other status or a request error only shows a failure toast.
 */
package com.zalravia.universal.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilCallback;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.utils.LoginUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 课程评论
 */
@ContentView(R.layout.activity_course_detail_comment)
public class CourseCommentActivity extends BaseUI implements View.OnClickListener {

    /**
     * Intent extra key for the course prefix that is later sent as course_prefix.
     */
    public static final String Key_Prefix = "Key_Prefix";
    private String prefix;
    /**
     * Intent extra key for the starting star count; when absent the screen starts at 5.
     */
    public static final String Key_Star = "Key_Star";
    /**
     * Current rating: set from the intent, then by star taps to a value from 1 to 5, and sent
     * unchanged as score.
     */
    private int star = 0;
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
    @ViewInject(R.id.edt)
    EditText mEdt;
    @ViewInject(R.id.rl_submit)
    RelativeLayout mRlSubmit;
    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        initIntent();
        initEvent();
    }

    private void initIntent() {
        prefix = getIntent().getStringExtra(Key_Prefix);
        // The default of 5 applies only when the extra is missing; a value outside 1 to 5 is kept,
        // and initStar then lights none (0 or below) or all (5 or above) of the stars.
        star = getIntent().getIntExtra(Key_Star, 5);
        initStar();
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mRlSubmit.setOnClickListener(this);
        mTvStar1.setOnClickListener(this);
        mTvStar2.setOnClickListener(this);
        mTvStar3.setOnClickListener(this);
        mTvStar4.setOnClickListener(this);
        mTvStar5.setOnClickListener(this);
    }

    private void commit() {
        // Without a current user the login screen is shown and nothing is sent.
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        if (user == null) {
            LoginUtil.showLogin(mContext);
            return;
        }

        // The text is trimmed, so a comment made only of spaces counts as empty.
        String cotent = mEdt.getText().toString().trim();
        if (TextUtils.isEmpty(cotent)) {
            showDefaultToast("评论不可为空哦~");
            return;
        }

        String url = UrlConstant.getInstance().getCourseCommentCommit();
        RequestParams params = new RequestParams(url);
        showDefaultTag(url);
        params.addHeader("Accept", "application/json");
        params.addParameter("user_id", user.getId());
        params.addParameter("nickname", user.getName());
        params.addParameter("head_portrait", user.getHeadPortrait());
        params.addParameter("comment", cotent);
        params.addParameter("score", star);
        params.addParameter("course_prefix", prefix);

        XUtilHttpUtil.getInstans().post(params, new XUtilCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                UserEntity userEntity = gson.fromJson(result, UserEntity.class);
                // Only status 1001 counts as success and closes the screen; any other status
                // leaves the entered text in place for another try.
                if (userEntity.getStatus() == 1001) {
                    showDefaultToast("提交成功");
                    finish();
                } else {
                    showDefaultToast("提交失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showDefaultToast("提交失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Star n is highlighted when star > n-1, so star = 3 lights stars 1 to 3 and leaves stars 4
     * and 5 in the normal drawable.
     */
    private void initStar() {
        mTvStar1.setBackgroundResource(star > 0 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
        mTvStar2.setBackgroundResource(star > 1 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
        mTvStar3.setBackgroundResource(star > 2 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
        mTvStar4.setBackgroundResource(star > 3 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
        mTvStar5.setBackgroundResource(star > 4 ? R.drawable.course_btn_medium_star_h : R.drawable.course_btn_medium_star_n);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_submit:
                commit();
                break;
            // Each star tap sets the rating to that star's position and repaints all five stars.
            case R.id.tv_star_1:
                star = 1;
                initStar();
                break;
            case R.id.tv_star_2:
                star = 2;
                initStar();
                break;
            case R.id.tv_star_3:
                star = 3;
                initStar();
                break;
            case R.id.tv_star_4:
                star = 4;
                initStar();
                break;
            case R.id.tv_star_5:
                star = 5;
                initStar();
                break;
            default:
                break;
        }
    }
}

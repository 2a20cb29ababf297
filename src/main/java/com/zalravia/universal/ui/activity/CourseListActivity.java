/*
 * Lists courses from the course-list endpoint and opens CourseDetailActivity when a course is
 * tapped. An optional list of prefixes from the intent narrows the request, joined into one
 * comma-separated value, and changes the title to "我的课程". Each onResume reloads the list, fills
 * the shared list in place, and either builds the adapter on the first non-empty response or
 * notifies it after that. Each row shows "继续学习" or "免费试学" depending on whether the course is
 * bought.
 */
package com.zalravia.universal.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.zalravia.common.util.LogUtil;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 课程列表 ...
 */

@ContentView(R.layout.activity_course_list)
public class CourseListActivity extends BaseUI implements View.OnClickListener {

    /**
     * Extra key for an ArrayList of prefix strings; without it the request has no prefixstr
     * filter.
     */
    public static final String Key_Intent_Prefix = "Key_Intent_Prefix";

    @ViewInject(R.id.rl_back) RelativeLayout mRlBack; // 返回
    @ViewInject(R.id.tv_title) TextView mTvTitle; // 标题
    @ViewInject(R.id.recy) RecyclerView mRecy; // 列表

    private Context mContext;
    /**
     * Glide.with receives this Activity, which ties image loads to the activity's lifecycle.
     */
    private CourseListActivity activity;
    private List<String> list_prefix; // 课程前缀
    /**
     * It is cleared and refilled, never replaced, because the adapter is built over this same
     * object and later loads only call notifyDataSetChanged.
     */
    private List<CourseListEntity.DatasBean> list = new ArrayList<>(); // 数据源
    /**
     * Null until the first successful non-empty load.
     */
    private CommonAdapter mAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 上下文
        mContext = this;
        activity = this;
        // 初始化事件
        initEvent();
        // 获取过来的数据
        initIntent();
        // 初始化数据
        _initData();
    }

    /**
     * The reload runs on first display and on every return, for example after a purchase in the
     * detail screen, so row labels reflect the current order state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 获取数据
        getCourseList();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        mRlBack.setOnClickListener(this);
    }

    /**
     * 获取过来的数据
     */
    private void initIntent() {
        // 获取过来的数据
        list_prefix = getIntent().getStringArrayListExtra(Key_Intent_Prefix);
    }

    /**
     * 初始化数据
     */
    private void _initData() {
        // 传入前缀时 显示为我的课程
        if (list_prefix != null) {
            // Without prefixes the title keeps the layout's default text.
            mTvTitle.setText("我的课程");
        }
    }

    /**
     * 拼接成逗号分隔的字符串
     * @param list_prefix
     * @return
     */
    private String getPrefixList(List<String> list_prefix) {
        // Joins the prefixes by index, for example ["a","b","c"] gives "a,b,c"; one item gives
        // itself and an empty list gives "".
        String middle = "";
        for (int i = 0; i < list_prefix.size(); i++) {
            if (i == 0) {
                middle = list_prefix.get(i);
            } else {
                middle += "," + list_prefix.get(i);
            }
        }
        return middle;
    }

    /**
     * 列表
     */
    private void getCourseList() {
        // 请求
        final String url = UrlConstant.getInstance().getCourseList();
        final RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        if (user != null) {
            // 不需要登录 需要确定用户是谁
            params.addParameter("user_id", user.getId());
        }
        if (list_prefix != null)  params.addParameter("prefixstr", getPrefixList(list_prefix)); // 开头的标示
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override public void onSuccess(String result) {
                // Logs the URL, the parameters and the raw response.
                LogUtil.INSTANCE.d("getCourseList:" + url + "\n" + params + "\n" + result);
                CourseListEntity listEntity = new Gson().fromJson(result, CourseListEntity.class);
                if (listEntity.getStatus() == 1001) {
                    // 设置
                    if (listEntity.getDatas() == null) return;
                    // A null or empty list, or a status other than 1001, leaves the rows from the
                    // previous load on screen.
                    if (listEntity.getDatas().size() > 0) {
                        // 数据赋值
                        list.clear();
                        list.addAll(listEntity.getDatas());
                        // 设置适配器
                        setAdapter();
                    }
                }
            }

            // Only a failed request shows a toast; a cancelled one is silent.
            @Override public void onError(Throwable ex, boolean isOnCallback) {
                showDefaultToast("课程加载失败，请稍后重试");
            }

            @Override public void onCancelled(Callback.CancelledException cex) {

            }

            @Override public void onFinished() {

            }
        });
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // The first call sets the layout manager and adapter; later calls only refresh the
        // existing rows.
        if (mAdapter == null) {
            mRecy.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new CommonAdapter<CourseListEntity.DatasBean>(mContext, R.layout.item_course_list, list) {
                // Binds one row: the label is chosen by CourseUtil.isCourseBuy, and the whole row
                // (ll_total) is the tap target.
                @Override
                protected void convert(ViewHolder holder, final CourseListEntity.DatasBean entity, int position) {
                    // 绑定操作按钮
                    holder.setText(R.id.tv_study, CourseUtil.getInstance().isCourseBuy(entity) ? "继续学习" : "免费试学")
                            .setText(R.id.tv_subtitle, entity.getSubtitle())
                            .setOnClickListener(R.id.ll_total, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Types 0 and 1 open the detail screen with the entity under
                            // CourseDetailActivity.Key_Entity; any other type only shows a toast.
                            switch (entity.getType()) {
                                case 0:
                                case 1:
                                        mIntent.setClass(mContext, CourseDetailActivity.class);
                                        mIntent.putExtra(CourseDetailActivity.Key_Entity, entity);
                                        startUI(mIntent);
                                        // Only unbought courses log an analytics event, named
                                        // "课程_" + title + "_免费试学".
                                        if (!CourseUtil.getInstance().isCourseBuy(entity)) { // 统计课程
                                            AnalyzeUtil.bindEvent(mContext, "课程_" + entity.getTitle() + "_" + "免费试学");
                                        }
                                    break;
                                default:
                                    showDefaultToast("当前版本并不支持的类型");
                                    break;
                            }
                        }
                    });

                    // The icon is center-cropped and then passed through GlideConerTransform
                    // before it is shown.
                    ImageView imgv = (ImageView) holder.getView(R.id.imgv);
                    // 图片
                    Glide.with(activity)
                            .load(entity.getIcon())
                            .transform(new CenterCrop(), new GlideConerTransform(mContext, 0))
                            .into(imgv);
                }
            };
            mRecy.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击事件
     * @param v
     */
    @Override public void onClick(View v) {
        // Back closes the list.
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}

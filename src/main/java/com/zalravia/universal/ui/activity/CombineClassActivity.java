/*
 * Shows the courses bundled under one term. It reads a term id from the launching intent, posts it
 * to the combo-courses endpoint, and lists the returned courses in a single linear section of a
 * virtual-layout RecyclerView. The response's termTitle replaces the top-bar title and its
 * coursesList fills the adapter. An empty or missing list shows a no-data view, failures show an
 * error view, and the reload listener repeats the request. Each row's look and its click behaviour
 * depend on the course's openStatus, and tapping an open course launches the camp page with that
 * course's own term id.
 */
package com.zalravia.universal.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalravia.common.config.RouteConfig;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalravia.common.base.adapter.RecyclerDelegateAdapter;
import com.zalravia.common.base.adapter.RecyclerViewHolder;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.common.http.observable.FRxCompose;
import com.zalravia.common.http.observable.HttpObservable;
import com.zalravia.common.util.GsonUtils;
import com.zalravia.common.util.logger.L;
import com.zalravia.common.widget.recyclerview.SuperRecyclerView;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.model.CourseModel;
import com.zalravia.universal.others.flipped.mvp.view.activity.OldSysTrainCampActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_combine_class)
@Route(path = RouteConfig.L_COMBINECLASS_PAGE)
public class CombineClassActivity extends BaseUI {

    @ViewInject(R.id.iv_topbar_back)
    AppCompatImageView ivBack;

    @ViewInject(R.id.tv_topbar_title)
    AppCompatTextView tvTitle;

    @ViewInject(R.id.topbar)
    View topBar;

    @ViewInject(R.id.super_recycler_view)
    SuperRecyclerView superRecyclerView;

    private DelegateAdapter delegateAdapter;

    private RecyclerDelegateAdapter<CourseModel> adapter;

    /**
     * Corner radius in pixels for row images, read once in initView before any row is bound.
     */
    private int dp_5;

    /**
     * Term id from the intent extra; it is null when the extra is absent and is then posted as is.
     */
    private String termId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        _initData();
        loadData();
    }

    private void initView() {
        dp_5 = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        termId = getIntent().getStringExtra(IntentConfigKt.getINTENTKEY_PARAM());

        ivBack.setOnClickListener(view -> finish());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        superRecyclerView.enable(false);
        superRecyclerView.setLayoutManager(layoutManager);
        superRecyclerView.setAdapter(delegateAdapter);
        // The reload listener reruns loadData with the same termId.
        superRecyclerView.setOnReloadListener(view -> loadData());
    }

    private void _initData(){

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        (adapter = new RecyclerDelegateAdapter<CourseModel>(this, linearLayoutHelper, R.layout.item_systematics) {
            @Override
            protected void bindData(RecyclerViewHolder holder, CourseModel itemData, int position) {
                AppCompatImageView iv = holder.getAppCompatImage(R.id.iv_systematics_bg);
                holder.getAppCompatText(R.id.item_title).setText(itemData.termTitle);
                holder.getAppCompatText(R.id.tv_item_dec).setText(itemData.subTitle);

                View llDays = holder.getView(R.id.ll_days);

                AppCompatTextView tvState = holder.getAppCompatText(R.id.tv_state);

                // isPressed becomes the state label's selected flag and placeId the image
                // placeholder; they start out as unselected and yellow.
                boolean isPressed = false;
                int placeId = R.drawable.place_holder_yellow_color;

                // Status mapping: 0 and 4 use the solid-86 shape and are selected; 1 and 5 use the
                // state selector and are selected; 2 and unknown values use the selector
                // unselected; 3 uses the selector unselected with a gray placeholder. For example,
                // openStatus 3 gives an unselected label over a gray placeholder image.
                if (itemData.openStatus == 0){
                    tvState.setBackgroundResource(R.drawable.shape_radius_solid_86);
                    isPressed = true;
                }else if (itemData.openStatus == 1){
                    tvState.setBackgroundResource(R.drawable.selector_systematics_course_state);
                    isPressed = true;
                }else if (itemData.openStatus == 2){
                    tvState.setBackgroundResource(R.drawable.selector_systematics_course_state);
                }else if (itemData.openStatus == 3){
                    tvState.setBackgroundResource(R.drawable.selector_systematics_course_state);
                    placeId = R.drawable.place_holder_gray_color;
                }else if (itemData.openStatus == 4){
                    tvState.setBackgroundResource(R.drawable.shape_radius_solid_86);
                    isPressed = true;
                }else if (itemData.openStatus == 5){
                    tvState.setBackgroundResource(R.drawable.selector_systematics_course_state);
                    isPressed = true;
                }else {
                    tvState.setBackgroundResource(R.drawable.selector_systematics_course_state);
                }

                ImageLoadFactory.displayWithRound(CombineClassActivity.this, itemData.iconUrl,
                        dp_5, placeId, iv);

                tvState.setText(itemData.buttonText);
                tvState.setSelected(isPressed);
                holder.getAppCompatText(R.id.tv_days)
                        .setText(itemData.dayNum);
                // INVISIBLE rather than GONE keeps the space the day block takes, so the row
                // layout does not shift when dayNum is empty.
                llDays.setVisibility(TextUtils.isEmpty(itemData.dayNum)? View.INVISIBLE : View.VISIBLE);
            }
        }).setOnItemClickListener((view, position) -> {
            // Statuses 3, 4 and 0 only show a toast; every other status, including 1, 2, 5 and
            // unknown values, opens OldSysTrainCampActivity.
            CourseModel model = adapter.getItem(position);
            if (model.openStatus == 3){
                showDefaultToast("该课程已过期，后续学习指导请联系专属班主任哦");
                return;
            }
            if (model.openStatus == 4){
                showDefaultToast("该课程尚未开课，请耐心等待");
                return;
            }
            if (model.openStatus == 0){
                showDefaultToast("该课程尚未开课，请耐心等待");
                return;
            }

            Intent intent = new Intent(this, OldSysTrainCampActivity.class);
            // The row's own termId is passed, not the one this activity was opened with.
            intent.putExtra(IntentConfigKt.getINTENTKEY_SYS_TERMID(), model.termId);
            startUI(intent);
        });

        delegateAdapter.addAdapter(adapter);
    }

    private void loadData() {
        // Capacity 1 sizes the map for the single termId field.
        JSONObject param = new JSONObject(1);
        param.put("termId", termId);

        String url = ApiConfig.Companion.getInstance().getAPI_ComboCourses_LIST();
        addDisposable(HttpObservable.post(url, param, this)
                .compose(FRxCompose.JsonObject(JsonObject.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Outcomes: a non-ok status shows the server message on the error view; ok
                    // with null datas shows the plain error view; ok with a missing or empty
                    // coursesList shows no-data; otherwise the parsed list goes into the adapter.
                    // When termTitle is present it updates the title whatever happens to the list.
                    if (result.status == result.ok) {
                        JsonObject datas = result.datas;
                        if (datas != null && !datas.isJsonNull()) {
                            if (datas.has("validityDate")) {
                                String validityDate = datas.get("validityDate").getAsString();
                            }
                            if (datas.has("termTitle")) {
                                String termTitle = datas.get("termTitle").getAsString();
                                tvTitle.setText(termTitle);
                            }
                            if (datas.has("coursesList")) {
                                JsonArray coursesList = datas.getAsJsonArray("coursesList");
                                if (coursesList != null && !coursesList.isJsonNull() && coursesList.size() > 0) {

                                    // The TypeToken supplies the generic List<CourseModel> type so
                                    // GsonUtils can turn the JSON array into course objects.
                                    List<CourseModel> courseModels = GsonUtils.fromArray(coursesList, new TypeToken<List<CourseModel>>() {
                                    }.getType());

                                    adapter.addAll(courseModels);
                                } else {
                                    superRecyclerView.showNoData(R.drawable.ic_bg_emptyview_no_data, "暂无数据");
                                }
                            } else {
                                superRecyclerView.showNoData(R.drawable.ic_bg_emptyview_no_data, "暂无数据");
                            }
                        } else {
                            superRecyclerView.showLoadError();
                        }
                    } else {
                        superRecyclerView.showLoadError(R.drawable.ic_bg_emptyview_data_error, result.message);
                    }
                }, throwable -> {
                    // Request or conversion errors land here and show the same plain error view as
                    // a null datas, then get logged.
                    superRecyclerView.showLoadError();
                    L.e(throwable , throwable.getMessage());
                }));

    }
}

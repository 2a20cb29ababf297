/*
 * Shows the user's messages as a paged list that supports pull-to-refresh, load-more and reload.
 * It marks messages as read locally first and then on the server. onCreate sets up the top-bar
 * "mark all read" button, then configures the list and fires the first page request.
 * queryMessageList appends each page, chooses the no-data, load-end or hidden footer, and
 * recomputes the all-read state that the button's colour reflects. queryMessageRead flips readFlag
 * on the rows held in memory, refreshes the rows, and then posts the read request, announcing an
 * EventMessageRead when a response arrives. pageNum, isAllRead and the adapter's rows are the
 * state shared by these paths.
 */
package com.zalravia.universal.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalravia.common.config.RouteConfig;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.base.adapter.RecyclerAdapter;
import com.zalravia.common.base.adapter.RecyclerViewHolder;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.http.observable.FRxCompose;
import com.zalravia.common.http.observable.HttpObservable;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.DateUtil;
import com.zalravia.common.util.ListUtil;
import com.zalravia.common.util.Utils;
import com.zalravia.common.util.ViewUtils;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.widget.recyclerview.SuperRecyclerView;
import com.zalravia.library_model.eventbus.EventMessageRead;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.model.MessageModel;
import com.zalravia.universal.utils.GlideUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 消息列表
 */
@ContentView(R.layout.act_message_center)
@Route(path = RouteConfig.L_MESSAGE_CENTER_ROUTE)
public class MessageCenterActivity extends BaseUI {
    private final String TAG ="MessageCenter";
    @ViewInject(R.id.iv_topbar_back)
    AppCompatImageView ivTopBarBack;
    @ViewInject(R.id.tv_topbar_title)
    TextView tvTitle;

    @ViewInject(R.id.tv_topbar_right)
    AppCompatTextView tvTopBarRight;

    @ViewInject(R.id.recyclerView)
    SuperRecyclerView mSuperRecyclerView;
    @ViewInject(R.id.mSwipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private RecyclerAdapter<MessageModel.Message> recyclerAdapter = null;
    /**
     * Starts at 1. Load-more increments it before each request, and refresh and reload reset it to
     * 1.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Caches whether no held row is unread. It is recomputed after every successful response and
     * set directly when messages are marked read.
     */
    private boolean isAllRead = false;
    @Override
    protected String setPageName() {
        return "消息中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        _initData();
    }

    private void initView() {
        tvTitle.setText("消息中心");
        tvTopBarRight.setText("全部已读");
        tvTopBarRight.setVisibility(View.VISIBLE);
        // The button is hidden until a successful response leaves at least one row in the list.
        rightBtnVisibly(false);

        // Login is read once here, and the click handler below uses this captured value. The
        // colour set after each list response reads the login state again instead.
        boolean isLogin = DBUtil.INSTANCE.isLogin();
        if (!isLogin){
            tvTopBarRight.setTextColor(ContextCompat.getColor(this,R.color.color_dcdc));
        }

        ivTopBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTopBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin || ViewUtils.isFastDoubleClick()){
                    return;
                }
                if (isAllRead){
                    showBlackStyleToast("消息已全读");
                    return;
                }
                // An empty id is the signal for "mark every message read".
                queryMessageRead("");
            }
        });
    }

    private void _initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mSuperRecyclerView.setLayoutManager(linearLayoutManager);

        recyclerAdapter = getRecyclerAdapter();
        mSuperRecyclerView.setAdapter(recyclerAdapter);
        mSuperRecyclerView.setEnabled(true);
        mSuperRecyclerView.setLoadMoreThreshold(3);
        mSuperRecyclerView.setOnLoadMoreListener(() -> {
            // The page number is advanced before the request. If the request errors, the error
            // handler clears all rows.
            pageNum++;
            queryMessageList();
        });
        mSuperRecyclerView.setOnReloadListener((view) -> {
            pageNum = 1;
            if(recyclerAdapter.isEmpty()){
                recyclerAdapter.clear();
            }
            mSuperRecyclerView.enable(true);
            mSuperRecyclerView.showHide();
            mSwipeLayout.setRefreshing(true);
            queryMessageList();
        });

        initRefreshView();
        // The spinner is turned on before the first request, and both subscribe handlers turn it
        // off.
        mSwipeLayout.setRefreshing(true);
        queryMessageList();

    }

    private void rightBtnVisibly(Boolean visibly) {
        tvTopBarRight.setVisibility(visibly ? View.VISIBLE : View.GONE);
    }

    private void initRefreshView() {
        mSwipeLayout.setColorSchemeColors(ContextCompat.getColor(this,android.R.color.holo_blue_bright),
                ContextCompat.getColor(this,android.R.color.holo_orange_light),
                ContextCompat.getColor(this,android.R.color.holo_green_light));
        // Refreshing goes back to page 1 and empties the rows, so the new results replace the old
        // ones instead of being appended.
        mSwipeLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            if(!recyclerAdapter.isEmpty()){
                recyclerAdapter.clear();
            }
            mSuperRecyclerView.enable(true);
            mSuperRecyclerView.showHide();
            queryMessageList();
        });
        mSwipeLayout.setEnabled(true);
    }

    private RecyclerAdapter<MessageModel.Message> getRecyclerAdapter(){
        RecyclerAdapter<MessageModel.Message> recyclerAdapter = new RecyclerAdapter<MessageModel.Message>(this, R.layout.item_message_center) {
            @Override
            protected void bindData(RecyclerViewHolder recyclerViewHolder, MessageModel.Message entryModel, int i) {
                AppCompatTextView tvMessageName = recyclerViewHolder.getAppCompatText(R.id.tv_message_name);
                tvMessageName.setText(entryModel.msgTitle);
                AppCompatTextView tvMessageDec = recyclerViewHolder.getAppCompatText(R.id.tv_message_dec);
                tvMessageDec.setText(entryModel.msgContent);
                AppCompatTextView tvMessageDate = recyclerViewHolder.getAppCompatText(R.id.tv_message_date);
                tvMessageDate.setText(DateUtil.INSTANCE.strToDate(Long.valueOf(entryModel.createTime)));

                QMUIRadiusImageView ivSimpleVideo = (QMUIRadiusImageView) recyclerViewHolder.getView(R.id.iv_message_cover_img);
                // The cover is hidden when its URL is empty. A null URL is passed to the image
                // helper as "".
                ivSimpleVideo.setVisibility(TextUtils.isEmpty(entryModel.msgCoverUrl) ? View.GONE : View.VISIBLE);
                GlideUtil.INSTANCE.displayCoverLand(MessageCenterActivity.this.mContext,  entryModel.msgCoverUrl == null ? "" : entryModel.msgCoverUrl, ivSimpleVideo);

                AppCompatImageView ivMessageLogo = recyclerViewHolder.getAppCompatImage(R.id.iv_message_logo);
                ImageLoadFactory.displayWithRound(MessageCenterActivity.this, entryModel.imgUrl,ivMessageLogo );
                AppCompatTextView rtRedCircle = recyclerViewHolder.getAppCompatText(R.id.red_circle);
                // A readFlag of 0 means unread and shows the red dot. Any other value hides it.
                if(entryModel.readFlag == 0){//未读
                    rtRedCircle.setVisibility(View.VISIBLE);
                }else {
                    rtRedCircle.setVisibility(View.GONE);
                }

            }
        };
        recyclerAdapter.setOnItemClickListener((view, index) -> {
            if (ViewUtils.isFastDoubleClick()) {
                return;
            }
            MessageModel.Message  dataModel = recyclerAdapter.getItem(index);
            // The route is opened in every case, but a read request is sent only for unread rows,
            // so tapping an already-read message makes no call.
            RouteFactory.goPageWithScheme(dataModel.routeUrl,null);
            if(dataModel.readFlag == 0){
                // The id is passed as a string because queryMessageRead matches rows by comparing
                // msgId text.
                queryMessageRead(dataModel.msgId+"");
            }
        });
        return recyclerAdapter;
    }

    private void queryMessageList() {
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("pageNum", pageNum);
        jsonBody.put("pageSize", 10);
        //添加到事件管理器
        addDisposable(HttpObservable.post(ApiConfig.Companion.getInstance().getAPI_Dub_MessageList(), jsonBody,this)
                .compose(FRxCompose.JsonObject(MessageModel.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mSwipeLayout.setRefreshing(false);
                    if(result.status == result.ok){//请求成功
                        List<MessageModel.Message> list = result.datas.list;
                        // An empty page shows the no-data view when nothing is loaded yet.
                        // Otherwise it means the earlier pages were the last ones.
                        if(ListUtil.isEmpty(list)){
                            if (recyclerAdapter.isEmpty()) {
                                mSuperRecyclerView.showNoData(R.mipmap.ic_message_no_data, "暂无消息");
                            } else {//暂无更多数据
                                mSuperRecyclerView.showLoadEnd();
                            }
                        }else {
                            recyclerAdapter.addAll(list);
                            // The footer is chosen by comparing rows held against the server
                            // total. With a total of 25 and 10 rows per page, 10 and 20 rows leave
                            // the footer hidden, and 25 shows the load-end state.
                            if (recyclerAdapter.getItemCount() < result.datas.total) {
                                mSuperRecyclerView.showHide();//隐藏加载提示
                            } else {//暂无更多数据
                                mSuperRecyclerView.showLoadEnd();
                            }
                        }
                    }else {
                        // A non-ok status shows the error view only when there is nothing on
                        // screen. Rows already loaded stay visible, with the end footer.
                        if (recyclerAdapter.isEmpty()) {
                            mSuperRecyclerView.showLoadError(R.drawable.ic_bg_emptyview_data_error, TextUtils.isEmpty(result.message) ? "数据加载失败，请稍后重试~" : result.message);
                        }else {
                            mSuperRecyclerView.showLoadEnd();
                        }
                    }
                    // The button's visibility and colour are recomputed after every successful
                    // response from the rows now held and the login state.
                    rightBtnVisibly(!recyclerAdapter.isEmpty());
                    isAllRead = isAllReadEnd();
                    tvTopBarRight.setTextColor(ContextCompat.getColor(this, (isAllRead || !DBUtil.INSTANCE.isLogin()) ? R.color.color_dcdc : R.color.themeColorBlue));
                }, e -> {
                    // A request or parse error drops every row, including earlier pages, and hides
                    // the button.
                    mSwipeLayout.setRefreshing(false);
                    recyclerAdapter.clear();
                    rightBtnVisibly(false);
                    mSuperRecyclerView.showLoadError(R.drawable.ic_bg_emptyview_data_error, TextUtils.isEmpty(e.getMessage()) ? "数据加载失败，请稍后重试~" : e.getMessage());

                }));
    }

    /**
     * 标记已读
     */
    private void queryMessageRead(String msgId) {
        // Nothing is sent when no rows are loaded; the user only sees a toast.
        if(recyclerAdapter.isEmpty()){
            showBlackStyleToast("暂无消息");
            return;
        }
        List<MessageModel.Message> mList = recyclerAdapter.getAll();
        if(ListUtil.isEmpty(mList)){
            return;
        }
        // Every unread row is flipped locally before the request goes out, so the list and button
        // change even if the server call later fails.
        if(TextUtils.isEmpty(msgId)){//全部已读
            for (MessageModel.Message message  : mList){
                if(message.readFlag == 0){//设置为已读
                    message.readFlag = 1;
                }
            }
            isAllRead = true;
            recyclerAdapter.notifyDataSetChanged();
            tvTopBarRight.setTextColor(ContextCompat.getColor(this,R.color.color_dcdc));
        }else {
            // The row is found by comparing its msgId as text with the given id. An id that
            // matches no loaded row ends the method without a request.
            MessageModel.Message message = Utils.find(mList, message1 ->  TextUtils.equals(message1.msgId+"",msgId));
            if(message == null){
                return;
            }
            if(message.readFlag == 0){//设置为已读
                message.readFlag = 1;
            }
            // The row's index in the adapter's list is used as its position for the single-row
            // refresh.
            int  currentPosition = mList.indexOf(message);
            recyclerAdapter.notifyItemChanged(currentPosition);
            // When this was the last unread row, the button greys out just as it does for "mark
            // all".
            if(isAllReadEnd()){
                isAllRead = true;
                tvTopBarRight.setTextColor(ContextCompat.getColor(this,R.color.color_dcdc));
            }
        }

        JSONObject jsonBody = new JSONObject();
        // An empty msgId in the body is what the all-read path sends.
        jsonBody.put("msgId", msgId);
        //添加到事件管理器
        addDisposable(HttpObservable.post(ApiConfig.Companion.getInstance().getAPI_Dub_MessageRead(), jsonBody,this)
                .compose(FRxCompose.JsonString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The event is posted for any response, whether or not its status is ok. Only
                    // the log line records success.
                    RxBus.getInstance().postEvent(new EventMessageRead());
                    Log.i(TAG," queryMessageRead"  + " , success = " + (result.status == result.ok)+ ", msgId = " + msgId);
                }, e -> {
                    Log.i(TAG,"queryMessageRead"  + " , error = " + e.getMessage());
                }));
    }

    /**
     * Returns true when there are no rows or no row has readFlag 0. For example, flags [1, 0, 1]
     * find the second row, so the result is false.
     */
    private boolean isAllReadEnd() {
        ArrayList<MessageModel.Message> mList = recyclerAdapter.getAll();
        if (ListUtil.isEmpty(mList)) {
            return true;
        }
        MessageModel.Message  message  =  Utils.find(mList, message1 -> message1.readFlag == 0);
        return message== null;
    }


}

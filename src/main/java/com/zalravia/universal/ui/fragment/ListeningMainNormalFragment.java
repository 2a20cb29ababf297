/*
 * Shows the transcript of the audio held by AudioService as a list whose current line is
 * highlighted, with a footer that can show one randomly chosen banner ad. On creation it takes the
 * current transcript straight from AudioService, then follows PlayerEvent: type 1 brings a new
 * transcript and type 0 a position to highlight. NoteEvent 4 starts the normal player if it is not
 * playing and then refreshes; NoteEvent 3 only refreshes. initAdapter rebuilds the shared list,
 * adapter and last-highlighted index together, and it must run before setEC, which uses the
 * adapter.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.common.util.rx.event.NoteEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.AdListeningBottomEntity;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.ListeningAdapter;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.view.ListeningListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The last highlighted index is kept in position, so repeated position events for the same line do
 * nothing.
 */
@ContentView(R.layout.fragment_listening_main)
public class ListeningMainNormalFragment extends BaseFragment implements View.OnClickListener {

    private Context mContext;
    /**
     * Singleton fetched in onCreateView. It supplies the first transcript and the current program
     * item, and NoteEvent 4 starts it.
     */
    private AudioService audioService;

    @ViewInject(R.id.lv_listening) ListeningListView mListView;
    //遮罩
    @ViewInject(R.id.rl_shader) RelativeLayout mRlShader;
    @ViewInject(R.id.rl_loading) RelativeLayout mRlLoading;
    @ViewInject(R.id.rl_hide) RelativeLayout mRlHide;
    @ViewInject(R.id.tv_hide) TextView mTvHide;

    private LrcEntity mLrcEntity;

    private ListeningAdapter mAdapter;

    private Subscription sb;
    private Subscription sbPlayer;

    private Subscription mSbNote;
    /**
     * Self-reference set in onCreateView, used to bind Glide image loads to this fragment.
     */
    private ListeningMainNormalFragment fragment;

    private List<LrcEntity.BaseMessageEntity> list = new ArrayList<>();
    /**
     * Index of the highlighted line, or -1 for none. It is reset for each new transcript so the
     * next position event is applied even if it equals the old index.
     */
    private int position = -1;
    private View footer;//加载尾布局

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View x_view = x.view().inject(this, inflater, container);

        fragment = this;
        mContext = getActivity();
        audioService = AudioService.getInstance();
        footer = View.inflate(getActivity(),R.layout.footer_listening,null);

        //初始化
        showLoad();
        initView();
        initEvent();
        // A null argument makes _initData read the transcript AudioService already holds. If there
        // is none, the spinner stays until a type 1 PlayerEvent arrives.
        _initData(null);

        sendMessage();
        initAd();

        return x_view;
    }
    private RelativeLayout rl_ad;
    private AdListeningBottomEntity.DatasBean ad;
    private void initAd() {
        String ad = UrlConstant.getInstance().getAdNew();
        RequestParams params = new RequestParams(ad);
        params.addHeader("Accept", "application/json");
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (!isAdded()) {
                    return;
                }
                Gson gson = new Gson();
                AdListeningBottomEntity adEntity = gson.fromJson(result, AdListeningBottomEntity.class);
                // The only case that shows an ad is status 1001 with a non-empty list.
                if (adEntity.getStatus() == 1001 && adEntity.getDatas() != null && !adEntity.getDatas().isEmpty()) {
                    Random random = new Random();
                    // Random index from 0 to size-1, so two ads give 0 or 1.
                    ListeningMainNormalFragment.this.ad = adEntity.getDatas().get(random.nextInt(adEntity.getDatas().size()));
                    rl_ad = footer. findViewById(R.id.rl_ad);
                    rl_ad.setVisibility(View.VISIBLE);

                    ImageView imgFooter = footer.findViewById(R.id.imgv_footer);
                    TextView tvAdClose = footer.findViewById(R.id.tv_ad_close);

                    // Bound to the fragment, so Glide ties this load to the fragment's lifecycle.
                    Glide.with(fragment).load(ListeningMainNormalFragment.this.ad.getBanner_img()).transform(new CenterCrop()).into(imgFooter);
                    // The click handlers read the ad field when clicked, so they follow the latest
                    // successful response.
                    imgFooter.setOnClickListener(view -> RouteFactory.goWeb(ListeningMainNormalFragment.this.ad.getAd_url_android(), ListeningMainNormalFragment.this.ad.getTitle()));
                    tvAdClose.setOnClickListener(view -> rl_ad.setVisibility(View.GONE));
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

    private void sendMessage() {
        RxBus.getInstance().postEvent(new PlayerEvent(2));
    }

    private void initView() {
        mListView.addFooterView(footer);
    }

    private void initEvent() {
        mTvHide.setOnClickListener(this);

        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(ListeningChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.getType() != 2) {
                        return;
                    }
                    initEC();
                });
        RxSubscriptions.add(sb);

        RxSubscriptions.remove(sbPlayer);
        // Observed on the main thread because both branches touch the list view.
        sbPlayer = RxBus.getInstance().toObservable(PlayerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    int type = event.getType();
                    switch (type) {
                        case 1:
                            // Type 1 carries a replacement transcript; if it is null, _initData
                            // falls back to AudioService.
                            _initData(event.getFileEntity());
                            break;
                        case 0:
                            // Type 0 carries the index to highlight.
                            refreshPosition(event.getPosition());
                            break;
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(sbPlayer);

        RxSubscriptions.remove(mSbNote);
        // There is no observeOn here. refreshUi posts its work to the list view, so the adapter
        // update still runs on the UI thread.
        mSbNote = RxBus.getInstance().toObservable(NoteEvent.class)
                .subscribe(event -> {
                    int type = event.getType();
                    switch (type) {
                        case 4:
                            // Type 4 starts the normal player only when it is not already playing,
                            // then refreshes; type 3 only refreshes.
                            if (!audioService.isPlaying()) {
                                audioService.startNormalPlayer();
                            }
                            refreshUi();
                            break;
                        case 3:
                            refreshUi();
                            break;
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(mSbNote);

    }

    /**
     * Uses AudioService's transcript when the argument is null. The order matters: initAdapter
     * creates the adapter that setEC uses, hideLoad shows the list, and initEC runs last so mode 3
     * can hide it again.
     */
    private void _initData(LrcEntity fileEntity) {
        if (fileEntity == null) {
            mLrcEntity = audioService.getMessageEntity();
        } else {
            mLrcEntity = fileEntity;
        }
        if (mLrcEntity != null) {
            //设置数据
            initAdapter();
            //隐藏等待条
            hideLoad();
            //设置切换中英
            setEC();
            setProgram();
            //设置切换展示
            initEC();
        }
    }

    private void initAdapter() {
        list.clear();
        if (mLrcEntity.getList_message() != null) {
            list.addAll(mLrcEntity.getList_message());
        }
        // Reset so that refreshPosition does not skip the first position event of the new
        // transcript, which may equal the old index.
        position = -1;
        // Created on the first load or when the list view has no adapter; otherwise the refilled
        // list is announced to the existing one.
        if(mAdapter==null || mListView.getAdapter()==null) {
            mAdapter = new ListeningAdapter(mContext,list, mListView, mRlShader);
            mListView.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }

        // Only scrolls to the top; no line is highlighted until a position event arrives.
        mListView.setSelection(0);
    }



    //设置ListView样式
    private void initEC() {
        if (TypeConstant.getNowPassageCEKey() != 3) {
            mListView.setVisibility(View.VISIBLE);
            mRlHide.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.GONE);
            mRlHide.setVisibility(View.VISIBLE);
        }
        refreshUi();
    }

    private void setEC() {
        // Every status except ECStatus_E turns translations on in the adapter.
        if (mLrcEntity.getECStatus() != LrcEntity.ECStatus_E) {
            mAdapter.setHasTranslate(true);
        } else {
            mAdapter.setHasTranslate(false);
        }
    }


    private void refreshPosition(int curPosition) {
        if(mAdapter==null || -1==curPosition) {
            return;
        }

        // Repeated events for the current line return here, so the flags are updated and the list
        // scrolled only when the line changes.
        if(position==curPosition) {
            return;
        }
        position = curPosition;
        // Only the entry at position is flagged; an index past the end flags none but is still
        // stored.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsSelected(i==position);
        }
        refreshUi();

        // Scrolls only when needed. With rows 5 to 12 visible, index 5 or 12 smooth-scrolls to the
        // top, 20 or 3 has no child view and jumps there, and 8 stays put.
        if (mListView.getChildAt(position - mListView.getFirstVisiblePosition()) == null
                || position == mListView.getLastVisiblePosition() || position == mListView.getFirstVisiblePosition()) {
            if(position == mListView.getLastVisiblePosition() || position == mListView.getFirstVisiblePosition()) {
                mListView.smoothScrollToPositionFromTop(position, 0);
            }else {
                mListView.setSelection(position);
            }
        }
    }

    /**
     * Returns null until the first transcript has loaded.
     */
    public ListeningAdapter getAdapter (){
        return mAdapter;
    }

    private void refreshUi() {
        // View.post moves the refresh onto the UI thread, so callers on other threads can use it.
        mListView.post(() -> {
            if (mAdapter != null) {
                mAdapter.notifyAndRemove();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hide:
                // Mode 0 shows the list again; the ListeningChangeEvent(2) posted next reaches
                // this fragment's own handler, which calls initEC.
                TypeConstant.setNowPassageCEKey(0);
                // 通知播放界面刷新
                RxBus.getInstance().postEvent(new ListeningChangeEvent(2));
                break;
            case R.id.rl_programe:
                // Read from AudioService when clicked, so it matches the item currently held
                // there.
                CategoryProgramItemEntity.DatasBean CategoryProgramItemEntity = audioService.getCurrProgramItem();
                if (CategoryProgramItemEntity == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(IntentConfigKt.getINTENTKEY_PROGRAMNO(), CategoryProgramItemEntity.getPrefix()+"");
                RouteFactory.go("/go/programDetail",bundle,null);
                break;
        }
    }
    private void showLoad() {
        // Skipped while the fragment is not added, unlike hideLoad.
        if (isAdded()) {
            mRlLoading.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.INVISIBLE);
        }
    }

    private void hideLoad() {
        mRlLoading.setVisibility(View.INVISIBLE);
        mListView.setVisibility(View.VISIBLE);
    }

    private void setProgram()  {
        CategoryProgramItemEntity.DatasBean CategoryProgramItemEntity = audioService.getCurrProgramItem();
        if (CategoryProgramItemEntity!=null) {
            CategoryProgramItemEntity.getProgram_title();
        }
    }


    @Override
    public void onDestroyView() {
        // Unregisters the three bus handlers before the view is destroyed, so none of them can
        // touch destroyed views.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(sbPlayer);
        RxSubscriptions.remove(mSbNote);
        super.onDestroyView();
    }
}

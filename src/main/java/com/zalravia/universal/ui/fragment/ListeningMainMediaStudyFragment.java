/*
 * Shows the transcript lines of the current media item in a list, with a footer that can show one
 * randomly chosen banner ad. The fragment loads no transcript itself: it posts PlayerEvent(2) and
 * waits for a MediaEvent. A MediaEvent of type 2 supplies the transcript and, optionally, the
 * program item, and rebuilds the shared list and adapter; a MediaEvent of type 0 moves the
 * highlight. ListeningChangeEvent type 2 reapplies the show/hide mode from TypeConstant, and
 * NoteEvent 3 or 4 refreshes the adapter. refreshPosition does nothing until initAdapter has
 * created the adapter.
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
import com.zalravia.common.util.rx.event.MediaEvent;
import com.zalravia.common.util.rx.event.NoteEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.AdListeningBottomEntity;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.ListeningMediaAdapter;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory;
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
import rx.functions.Action1;

/**
 * The fragment keeps one list of transcript entries and clears and refills it in place, so the
 * adapter built over it sees new content after notifyDataSetChanged.
 */
@ContentView(R.layout.fragment_listening_main)
public class ListeningMainMediaStudyFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Set to the host activity in onCreateView, and used to build the adapter and to load the ad
     * image with Glide.
     */
    Context mContext;

    /**
     * Filled in by xUtils injection during onCreateView, and null before that call.
     */
    @ViewInject(R.id.lv_listening) ListeningListView mLvListening;
    //遮罩
    @ViewInject(R.id.rl_shader) RelativeLayout mRlShader;
    @ViewInject(R.id.rl_loading) RelativeLayout mRlLoading;
    @ViewInject(R.id.rl_hide) RelativeLayout mRlHide;
    @ViewInject(R.id.tv_hide) TextView mTvHide;
    @ViewInject(R.id.tv_program_desc) TextView tvProgramDesc;

    /**
     * Latest transcript from a MediaEvent of type 2; initData does nothing further when it is
     * null.
     */
    private LrcEntity mFileEntity;

    private ListeningMediaAdapter mAdapter;

    private Subscription sb;
    private Subscription mSbNote;
    private Subscription mSbPlayer;

    /**
     * Program item from the last type 2 MediaEvent that carried one; onClick uses its prefix as
     * the route key for program details.
     */
    private CategoryProgramItemEntity.DatasBean mCurrItem;

    /**
     * Looked up by mCurrItem's prefix; its description is shown when the transcript has no real
     * text.
     */
    private CategoryProgramContentEntity.DatasBean mCurrPro;

    /**
     * List handed to the adapter. It is changed in place and never reassigned, so the adapter
     * keeps the same reference.
     */
    private List<LrcEntity.BaseMessageEntity> list = new ArrayList<>();

    private View footer;//加载尾布局

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Injection must run first, because every @ViewInject field used by the calls below is
        // null until it returns.
        View x_view = x.view().inject(this, inflater, container);

        mContext = getActivity();
        // Inflated without a parent so it can be added as a list footer; the ad callback later
        // finds its child views.
        footer = View.inflate(getActivity(),R.layout.footer_listening,null);

        //初始化
        showLoad();
        initView();
        initEvent();

        // The handlers are already registered when this request is posted, so any MediaEvent sent
        // back in reply has a subscriber.
        sendMessage();
        initAd();

        return x_view;
    }

    private void sendMessage() {
        // Posts a PlayerEvent of type 2 on the shared bus. The transcript arrives later through a
        // MediaEvent of type 2.
        RxBus.getInstance().postEvent(new PlayerEvent(2));
    }
    private RelativeLayout rl_ad;
    private AdListeningBottomEntity.DatasBean ad;
    /**
     * Fetches the ad list once for each view creation. On failure, cancellation or a status other
     * than 1001, the footer ad area stays as the layout defines it.
     */
    private void initAd() {
        String ad = UrlConstant.getInstance().getAdNew();
        RequestParams params = new RequestParams(ad);
        params.addHeader("Accept", "application/json");
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the fragment is detached; returning here keeps the
                // code from touching views and a context that are gone.
                if (!isAdded()) {
                    return;
                }
                Gson gson = new Gson();
                AdListeningBottomEntity adEntity = gson.fromJson(result, AdListeningBottomEntity.class);
                if (adEntity.getStatus() == 1001 && adEntity.getDatas() != null && !adEntity.getDatas().isEmpty()) {
                    Random random = new Random();
                    // nextInt(size) gives an index from 0 to size-1, so three ads give 0, 1 or 2.
                    // The check above has already ruled out an empty list.
                    ListeningMainMediaStudyFragment.this.ad = adEntity.getDatas().get(random.nextInt(adEntity.getDatas().size()));
                    rl_ad = (RelativeLayout)footer. findViewById(R.id.rl_ad);
                    rl_ad.setVisibility(View.VISIBLE);

                    ImageView imgFooter = footer.findViewById(R.id.imgv_footer);
                    TextView tvAdClose = footer.findViewById(R.id.tv_ad_close);

                    Glide.with(mContext).load(ListeningMainMediaStudyFragment.this.ad.getBanner_img()).transform(new CenterCrop()).into(imgFooter);
                    imgFooter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the field when clicked, so it opens the ad picked by the
                            // latest successful response.
                            RouteFactory.goWeb(ListeningMainMediaStudyFragment.this.ad.getAd_url_android(), ListeningMainMediaStudyFragment.this.ad.getTitle());
                        }
                    });
                    tvAdClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hides only this footer's ad area. Nothing is stored, so the next
                            // view creation can show an ad again.
                            rl_ad.setVisibility(View.GONE);
                        }
                    });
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

    private void initView() {
        mLvListening.addFooterView(footer);
    }

    private void initEvent() {
        mTvHide.setOnClickListener(this);

        // Removing the previous subscription before replacing the field keeps a recreated view
        // from leaving an older handler in RxSubscriptions.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(ListeningChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListeningChangeEvent>() {
                    @Override
                    public void call(ListeningChangeEvent event) {
                        if (event.getType() != 2) {
                            return;
                        }
                        initEC();
                    }
                });
        RxSubscriptions.add(sb);

        RxSubscriptions.remove(mSbNote);
        mSbNote = RxBus.getInstance().toObservable(NoteEvent.class)
                .subscribe(new Action1<NoteEvent>() {
                    @Override
                    public void call(NoteEvent event) {
                        int type = event.getType();
                        switch (type) {
                            case 3:
                            case 4:
                                // The adapter exists only after the first transcript has loaded,
                                // so note events that arrive earlier have no effect.
                                if (mAdapter != null) {
                                    mAdapter.notifyAndRemove();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        RxSubscriptions.add(mSbNote);

        RxSubscriptions.remove(mSbPlayer);
        mSbPlayer = RxBus.getInstance().toObservable(MediaEvent.class)
                .subscribe(new Action1<MediaEvent>() {
                    @Override
                    public void call(MediaEvent event) {
                        int type = event.getType();
                        switch (type) {
                            case 0:
                                // Type 0 carries the index of the line to highlight.
                                refreshPosition(event.getData());
                                break;
                            case 2:
                                CategoryProgramItemEntity.DatasBean item = event.getmCurrProItem();
                                // The program item is optional. Without one, the previous
                                // mCurrItem and mCurrPro stay in use, but the transcript is still
                                // replaced.
                                if (item != null) {
                                    mCurrItem = item;
                                    mCurrPro = IProgramContentFactory.getInstance().get().getSingleEntity(mCurrItem.getPrefix());
                                    setPrograme();
                                }
                                initData(event.getFileEntity());
                                break;
                            default:
                                break;
                        }
                    }
                });
        RxSubscriptions.add(mSbPlayer);
    }


    /**
     * Stores the transcript; when it is non-null, rebuilds the list, swaps the spinner for the
     * list, and reapplies the mode. initEC runs last so that mode 3 can hide the list that
     * hideLoad just made visible.
     */
    private void initData(LrcEntity fileEntity) {
        mFileEntity = fileEntity;
        if (mFileEntity != null) {
            //设置数据
            initAdapter();
            //隐藏等待条
            hideLoad();
            //设置切换中英
            initEC();
        }
    }

    private void initAdapter() {
        // Refilled in place; a null message list leaves it empty.
        list.clear();
        if (mFileEntity.getList_message() != null) {
            list.addAll(mFileEntity.getList_message());
        }
        // For a transcript with no text, the spinner is hidden, the program description is shown,
        // and the method returns before any adapter is created or refreshed.
        if (isNoText(mFileEntity)) {
            mRlLoading.setVisibility(View.INVISIBLE);
            if (mCurrPro != null)
                tvProgramDesc.setText(mCurrPro.getDescription());
            return;
        }

        // A new adapter is built on the first load or when the list view has lost its adapter;
        // otherwise the refilled list is announced to the existing one.
        if(mAdapter==null || mLvListening.getAdapter()==null) {
            mAdapter = new ListeningMediaAdapter(mContext,list, mLvListening, mRlShader);
            mLvListening.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
        refreshPosition(0);
        mLvListening.setSelection(0);
    }

    /**
     * A transcript counts as empty when it has no entries, or exactly one entry whose Chinese or
     * English text contains the marker string. Two or more entries always count as text.
     */
    private boolean isNoText(LrcEntity lrcBean) {
        if(lrcBean.getList_message()!=null && lrcBean.getList_message().size()>0) {
            if(lrcBean.getList_message().size()>1) {
                return false;
            }
            String cn = lrcBean.getList_message().get(0).getChinese();
            String en = lrcBean.getList_message().get(0).getEnglish();
            return cn.contains("暂无文本") || en.contains("暂无文本");
        }else {
            return true;
        }
    }

    // 切换中英文类型
    private void initEC() {
        // Mode 3 hides the transcript and shows the hide panel; any other value shows the list.
        if (TypeConstant.getNowPassageCEKey() != 3) {
            mLvListening.setVisibility(View.VISIBLE);
            mRlHide.setVisibility(View.GONE);
        } else {
            mLvListening.setVisibility(View.GONE);
            mRlHide.setVisibility(View.VISIBLE);
        }
        refreshUi();
    }


    private void refreshPosition(int pos) {
        // -1 means no line to highlight, and nothing changes before the adapter exists.
        if(mAdapter==null || -1==pos) {
            return;
        }

        // Only the entry at pos is flagged as selected; a pos past the end leaves every entry
        // unflagged.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIsSelected(i==pos);
        }

        // Scrolls only when needed. With rows 5 to 12 visible, pos 5 or 12 is an edge row and
        // smooth-scrolls to the top. Pos 20 or 3 has no child view at that offset, so the list
        // jumps there. Pos 8 is on screen and stays put.
        if (mLvListening.getChildAt(pos - mLvListening.getFirstVisiblePosition()) == null
                || pos == mLvListening.getLastVisiblePosition() || pos == mLvListening.getFirstVisiblePosition()) {
            if(pos == mLvListening.getLastVisiblePosition() || pos == mLvListening.getFirstVisiblePosition()) {
                mLvListening.smoothScrollToPositionFromTop(pos, 0);
            }else {
                mLvListening.setSelection(pos);
            }
        }
        refreshUi();
    }

    private void refreshUi() {
        // View.post runs the adapter refresh on the UI thread later, after the selection and
        // scroll calls above.
        mLvListening.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.notifyAndRemove();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hide:
                // Sets the mode to 0 and broadcasts ListeningChangeEvent(2); this fragment's own
                // handler receives it and calls initEC, which shows the list again.
                TypeConstant.setNowPassageCEKey(0);
                // 通知播放界面刷新
                RxBus.getInstance().postEvent(new ListeningChangeEvent(2));
                break;
            case R.id.rl_programe:
                // Without a program item there is no program to route to.
                if (mCurrItem == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Appending an empty string passes the prefix as a String.
                bundle.putString(IntentConfigKt.getINTENTKEY_PROGRAMNO(), mCurrItem.getPrefix()+"");
                RouteFactory.go("/go/programDetail",bundle,null);
                break;
            default:
                break;
        }
    }


    public void showLoad() {
        // Guarded by isAdded, unlike hideLoad.
        if (isAdded()) {
            mRlLoading.setVisibility(View.VISIBLE);
            mLvListening.setVisibility(View.INVISIBLE);
        }
    }

    private void hideLoad() {
        mRlLoading.setVisibility(View.INVISIBLE);
        mLvListening.setVisibility(View.VISIBLE);
    }


    private void setPrograme() {
        if (mCurrItem!=null) {
            mCurrItem.getProgram_title();
        }
    }

    /**
     * Unregisters all three bus handlers so no events reach the fragment after its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(mSbNote);
        RxSubscriptions.remove(mSbPlayer);
        super.onDestroyView();
    }
}

/*
 * Shows a text explanation of the current lesson unit in a single TextView. initData looks the
 * text up through NceUtil from the current program's subcategory and order number. It runs again
 * whenever PlayerEvent type 1 arrives. ListeningChangeEvent type 2 only resizes the text from the
 * stored passage size. Bus subscriptions live with the view, and the pending lookup lives until
 * the fragment is destroyed.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.NceUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ContentView(R.layout.fragment_listening_nce_detail)
public class ListeningNceDetailFragment extends BaseFragment {

    @ViewInject(R.id.tv_detail)
    TextView mTvDetail;

    private Context mContext;
    /**
     * Bus subscription for player events; removed in onDestroyView.
     */
    private Subscription mSbPlayer;
    private Subscription mSb;
    /**
     * Subscription of the running text lookup; cancelled before a new lookup starts and in
     * onDestroy.
     */
    private Subscription mSbDetail;

    //当前的节目
    private CategoryProgramItemEntity.DatasBean programItem;
    //播放器关联
    private AudioService audioService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        this.mContext = getActivity();

        audioService = AudioService.getInstance();

        // Subscriptions are set up before the first lookup, so a program change during creation is
        // not missed.
        initEvent();
        initData();
        return view;
    }

    private void initEvent() {
        //1.为播放受器设置广播
        RxSubscriptions.remove(mSbPlayer);
        mSbPlayer = RxBus.getInstance().
                toObservable(PlayerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case 1:
                            try {
                                // A failure while reloading is logged, so the player-event
                                // subscription is kept.
                                initData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(mSbPlayer);
        //2.发送广播 别人处理自己接受
        RxSubscriptions.remove(mSb);
        mSb = RxBus.getInstance().
                toObservable(ListeningChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case 2:
                            // The text is one sp smaller than the passage size setting; for
                            // example, a setting of 16 gives 15 sp.
                            mTvDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypeConstant.getNowPassageSizeKey(mContext) - 1);
                            break;
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(mSb);
    }

    private void initData() {
        // With no current program nothing is looked up, and the previous text stays.
        programItem = audioService.getCurrProgramItem();
        if (programItem != null) {
            // The lookup runs on the io scheduler and the text is set on the main thread. The
            // lambda uses the item captured when the lookup starts.
            final CategoryProgramItemEntity.DatasBean item = programItem;
            // Cancels the previous lookup, so a slow result for an earlier program cannot
            // overwrite the newer one.
            if (mSbDetail != null) {
                mSbDetail.unsubscribe();
            }
            // The empty string only triggers the chain; map ignores it and runs the lookup.
            mSbDetail = Observable.just("")
                    .map(t -> {
                        String messageDetial = NceUtil.getInstance().getDetailMessage(getActivity(), item.getSubcategory(), "" + item.getOrder_no());
                        if (TextUtils.isEmpty(messageDetial)) {
                            // An empty or missing explanation is replaced by a fixed message.
                            messageDetial = "抱歉~本单元没有相应的详解~";
                        }
                        return messageDetial;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mes ->
                            mTvDetail.setText(mes), Throwable::printStackTrace
                    );
        }
    }

    @Override
    public void onDestroyView() {
        RxSubscriptions.remove(mSb);
        RxSubscriptions.remove(mSbPlayer);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancels a lookup that is still running, so its result is never delivered.
        if (mSbDetail != null) {
            mSbDetail.unsubscribe();
        }
        super.onDestroy();
    }
}

/*
 * Shows a word list for the current listening programme and rebuilds it whenever a player event
 * reports a change. initData loads the NCE index and maps it to a list of notes on an IO thread,
 * then hands the result to a new adapter on the main thread. getFormedList here returns a new
 * empty list, so the adapter receives no entries. Theme change events only redraw the adapter that
 * already exists.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.NceEntity;
import com.zalravia.library_model.lanren_entity.NoteEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.adapter.ListeningNceWordAdapter;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.NceUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 新概念单词列表 子模块
 */
@ContentView(R.layout.fragment_listening_nce_word)
public class ListeningNceWordFragment extends BaseFragment {

    private Context mContext;
    /**
     * Both subscriptions are added to RxSubscriptions in initEvent and removed in onDestroyView.
     */
    private Subscription mSbPlayer, sb;

    @ViewInject(R.id.lv_nce_word)
    ListView mLvNceWord;

    private ListeningNceWordAdapter mAdapter;

    private AudioService audioService;
    /**
     * The current programme, read again from AudioService on every initData.
     */
    private CategoryProgramItemEntity.DatasBean article;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = x.view().inject(this, inflater, container);
        mContext = getActivity();
        audioService = AudioService.getInstance();

        initEvent();
        initData();

        return contentView;
    }


    private void initEvent() {
        RxSubscriptions.remove(mSbPlayer);
        mSbPlayer = RxBus.getInstance().toObservable(PlayerEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(playerEvent -> {
                    switch (playerEvent.getType()) {
                        // Type 1 player events rebuild the list for the programme that is now
                        // current.
                        case 1:
                            initData();
                            break;
                    }
                });
        RxSubscriptions.add(mSbPlayer);


        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(ListeningChangeEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(playerEvent -> {
                    switch (playerEvent.getType()) {
                        // Type 2 events only redraw the existing adapter; nothing happens before
                        // the first list has been set.
                        case 2:
                            if (null != mAdapter) {
                                // 处理主题色数据变化~
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                });
        RxSubscriptions.add(sb);
    }

    private void initData() {
        article = audioService.getCurrProgramItem();

        final NceEntity totalList = NceUtil.getInstance().getTotalList(mContext);
        // Without the index nothing is loaded, and any previous list stays on screen.
        if (totalList == null) {
            Toast.makeText(mContext, "初始化失败...", Toast.LENGTH_SHORT).show();
            return;
        }
        // The mapping runs on an IO thread, while setList runs on the main thread because it
        // touches the ListView.
        Observable.just(totalList).map(this::getFormedList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::setList);
    }

    private List<NoteEntity> getFormedList(NceEntity nceEntity) {
        return new ArrayList<>();
    }

    private void setList(List<NoteEntity> mList) {
        // Each load replaces the adapter instead of updating the existing one.
        mAdapter = new ListeningNceWordAdapter(mContext, mList);
        mLvNceWord.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        // Removing both subscriptions stops bus events from reaching the list after its view has
        // been destroyed.
        RxSubscriptions.remove(mSbPlayer);
        RxSubscriptions.remove(sb);
        super.onDestroyView();
    }
}

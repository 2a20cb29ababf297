/*
 * Shows the lines of a listening passage as a selectable list in which each line can be replayed
 * from its start time and its recording played back beside a colour-coded score. On view creation
 * it subscribes to two RxBus streams and then posts a PlayerEvent. A MediaEvent of type 2 delivers
 * the LrcEntity, which is copied into list and bound through one reused CommonAdapter. MediaEvent
 * type 0 reports the line to follow, type 4 sets record mode, and ListeningChangeEvent type 2
 * re-applies list visibility. The selected row index is shared by item clicks, progress updates
 * and pauseMedia, and both subscriptions are dropped in onDestroyView.
 */
package com.zalravia.universal.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.common.util.rx.event.MediaEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.utils.GlideCircleTransform;
import com.zalravia.universal.utils.MediaPlayerRecordUtil;
import com.zalravia.universal.utils.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@ContentView(R.layout.fragment_listening_record)
public class ListeningMainMediaRecordFragment extends BaseFragment implements View.OnClickListener {
    Context mContext;
    @ViewInject(R.id.rl_loading)
    RelativeLayout mRlLoading;
    @ViewInject(R.id.recy)
    RecyclerView mRecy;
    private Subscription sb;
    private Subscription mSbPlayer;
    /**
     * Row models shown by the adapter; the adapter keeps this same list object, so it is only ever
     * cleared and refilled, never reassigned.
     */
    private List<LrcEntity.BaseMessageEntity> list = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private CommonAdapter mAdapter;
    private LrcEntity mFileEntity;
    /**
     * Index of the selected row, written by item clicks and by refreshPosition outside record
     * mode, and read by pauseMedia and the record-mode check.
     */
    private int position;
    /**
     * Set only by MediaEvent type 4; while true, progress updates no longer move the selection.
     */
    private boolean isRecordMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // xUtils inflates the layout named by @ContentView and fills the @ViewInject fields, so
        // mRlLoading and mRecy are usable only after this call.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        showLoad();
        initView();
        initEvent();
        // Posted last, after both subscriptions exist, so any event published in response already
        // has a listener.
        sendMessage();
        return view;
    }

    private void sendMessage() {
        RxBus.getInstance().postEvent(new PlayerEvent(2));
    }

    private void initEvent() {
        // Removing the old subscription first keeps a recreated view from stacking a second
        // listener on the same bus.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(ListeningChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListeningChangeEvent>() {
                    @Override
                    public void call(ListeningChangeEvent event) {
                        int type = event.getType();
                        // Other change types are ignored; only type 2 re-evaluates list
                        // visibility.
                        if (type != 2) return;
                        initEC();
                    }
                });
        RxSubscriptions.add(sb);
        RxSubscriptions.remove(mSbPlayer);
        mSbPlayer = RxBus.getInstance().toObservable(MediaEvent.class)
                .subscribe(new Action1<MediaEvent>() {
                    @Override
                    public void call(MediaEvent event) {
                        int type = event.getType();
                        // Type 0 carries a line index to follow, type 2 the file to show, type 4
                        // the record-mode flag; other types are ignored.
                        switch (type) {
                            case 0:
                                if (mAdapter != null) {
                                    int pos = event.getData();
                                    refreshPosition(pos);
                                }
                                break;
                            case 2:
                                initData(event.getFileEntity());
                                break;
                            case 4:
                                isRecordMode = event.isRecordMode();
                                break;
                        }
                    }
                });
        RxSubscriptions.add(mSbPlayer);
    }

    private void initData(final LrcEntity mFileEntity) {
        this.mFileEntity = mFileEntity;
        // A null file keeps the loading view showing, and the previous entity and list stay as
        // they were.
        if (mFileEntity != null) {
            initAdapter();
            hideLoad();
            initEC();
        }
    }

    /**
     * Posts MediaEvent type 3 and clears the playing flag of the selected row. Requires position
     * to be a valid index into list. The payload 1 lets the adapter rebind only that row.
     */
    private void pauseMedia() {
        RxBus.getInstance().postEvent(new MediaEvent(3));
        list.get(position).setPlaying(false);
        mAdapter.notifyItemChanged(position, 1);
    }

    private void initAdapter() {
        // Refilled in place because the adapter holds this list; a new list object would not reach
        // it.
        list.clear();
        for (LrcEntity.BaseMessageEntity source : mFileEntity.getList_message()) {
            LrcEntity.BaseMessageEntity entity = new LrcEntity.BaseMessageEntity();
            entity.setEnglish(source.getEnglish());
            entity.setChinese(source.getChinese());
            // Only the first copied line starts selected and playing; with an empty message list
            // the adapter simply shows no rows.
            entity.setIsSelected(list.size() == 0 ? true : false);
            entity.setPlaying(list.size() == 0 ? true : false);
            entity.setTime_start(source.getTime_start());
            entity.setTime_end(source.getTime_end());
            list.add(entity);
        }

        // The adapter is built once. Later files reuse it, attaching it again to a recreated view.
        if (mAdapter == null) {
            mLayoutManager = new LinearLayoutManager(mContext);
            mRecy.setLayoutManager(mLayoutManager);

            mAdapter = new CommonAdapter<LrcEntity.BaseMessageEntity>(mContext, R.layout.item_listening_main_record, list) {
                @Override
                protected void convert(final ViewHolder holder, final LrcEntity.BaseMessageEntity entity, final int position) {
                    // For the third of ten lines this shows "3" in tv_num and "/10" in tv_total.
                    holder.setText(R.id.tv_en, entity.getEnglish())
                            .setText(R.id.tv_cn, entity.getChinese())
                            .setText(R.id.tv_num, "" + (position + 1))
                            .setText(R.id.tv_total, "" + "/" + list.size());

                    // The extended panel with play, record and playback controls shows only on the
                    // selected row.
                    holder.setVisible(R.id.rl_extend, entity.isSelected());
                    boolean hasRecord = !TextUtils.isEmpty(entity.getPath_record());

                    // Both score badges are filled on every bind, but only the one matching the
                    // row's state is made visible just below, and only if a recording path exists.
                    initScoreSelected(holder, entity.getScore());
                    initScoreUnselected(holder, entity.getScore());
                    holder.setVisible(R.id.tv_score, hasRecord);
                    holder.setVisible(R.id.tv_playback_back, hasRecord);
                    holder.setVisible(R.id.tv_score_top, hasRecord && !entity.isSelected());

                    // A span, when present, replaces the plain English text set just above.
                    if (entity.getSpan() != null) {
                        ((TextView)holder.getView(R.id.tv_en)).setText(entity.getSpan());
                    }

                    holder.setBackgroundRes(R.id.tv_play, entity.isPlaying() ? R.drawable.read_btn_voice_stop : R.drawable.read_btn_voice_start);
                    holder.setOnClickListener(R.id.tv_play, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts MediaEvent type 1 with this line's start time in milliseconds,
                            // then stops any recording that is playing so two sources do not sound
                            // at once.
                            RxBus.getInstance().postEvent(new MediaEvent(1, TimeUtil.getTimeMillis(entity.getTime_start())));
                            entity.setPlaying(true);
                            notifyItemChanged(position, 1);
                            if (MediaPlayerRecordUtil.getInstance().isPlaying()) {
                                MediaPlayerRecordUtil.getInstance().pause();
                            }
                        }
                    }).setOnClickListener(R.id.tv_record, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Returns at once when hasNeedPermissions is true; otherwise
                            // permission handling is passed to checkEasyPermission with the three
                            // permissions in mPerms.
                            if (mActivity.hasNeedPermissions(mPerms)) return;
                            mActivity.checkEasyPermission(mPerms, (int) Math.random());
                        }
                    }).setOnClickListener(R.id.rl_playback, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(entity.getPath_record())) return;
                            // Stops the passage audio and the selected row's play state before the
                            // recording starts.
                            pauseMedia();

                            // 上一次播放已结束则重新开始播放，否则切换暂停/继续
                            if (MediaPlayerRecordUtil.getInstance().isLastPlayerEnd(entity.getPath_record())) {
                                MediaPlayerRecordUtil.getInstance().startPathPlayer(mContext, entity.getPath_record(), new MediaPlayerRecordUtil.OnCallback() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer) {
                                        // The callbacks switch the row between the score view and
                                        // the playback status view: status while playing, score
                                        // once paused or finished.
                                        mediaPlayer.start();

                                        setPlaybackStop(holder);
                                    }

                                    @Override
                                    public void onFinished() {
                                        setPlaybackStart(holder);
                                    }

                                    @Override
                                    public void onPause() {
                                        setPlaybackStart(holder);
                                    }

                                    @Override
                                    public void onRestart() {
                                        setPlaybackStop(holder);
                                    }
                                });
                            } else {
                                if (MediaPlayerRecordUtil.getInstance().isPlaying()) {
                                    MediaPlayerRecordUtil.getInstance().pause();
                                } else {
                                    MediaPlayerRecordUtil.getInstance().restart();
                                }
                            }
                        }
                    });

                    ImageView imgv = holder.getView(R.id.imgv_head);
                    // The avatar of the current user is loaded into every row; with no current
                    // user the ImageView keeps whatever it already showed.
                    UserEntity.DatasBean nowUser = IUserFactory.getInstance().get().getNowUser();
                    if (nowUser != null) {
                        Glide.with(mContext)
                                .load(nowUser.getHeadPortrait())
                                .error(R.drawable.my_pic_favicon)
                                .transform(new GlideCircleTransform())
                                .into(imgv);
                    }
                }
            };
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Selecting a row marks it as the only selected and playing row, rebinds
                    // everything, and asks for playback from that line's start time.
                    ListeningMainMediaRecordFragment.this.position = position;
                    for (int i = 0; i < list.size(); i++) {
                        LrcEntity.BaseMessageEntity entity = list.get(i);
                        entity.setIsSelected(i == position ? true : false);
                        entity.setPlaying(i == position ? true : false);
                    }
                    mAdapter.notifyDataSetChanged();
                    RxBus.getInstance().postEvent(new MediaEvent(1, TimeUtil.getTimeMillis(list.get(position).getTime_start())));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            mRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            mRecy.setAdapter(mAdapter);
        } else if (mRecy.getAdapter() != mAdapter) {
            mLayoutManager = new LinearLayoutManager(mContext);
            mRecy.setLayoutManager(mLayoutManager);
            mRecy.setAdapter(mAdapter);
        } else {
            // Same RecyclerView and adapter, so only the refilled list needs rebinding.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initScoreSelected(ViewHolder holder, int score) {
        // Scores 0 to 59 get red, 60 to 79 grey, and everything else, including 80 and above or
        // any negative score, green; for example 75 falls in the grey band.
        if (score >= 0 && score < 60) holder.setBackgroundRes(R.id.tv_playback_back, R.drawable.oval_record_red);
        else if (60 <= score && score < 80) holder.setBackgroundRes(R.id.tv_playback_back, R.drawable.oval_record_grey);
        else holder.setBackgroundRes(R.id.tv_playback_back, R.drawable.oval_record_green);

        holder.setText(R.id.tv_score, "" + score);

        // Each bind resets the row to show the score rather than the playback status, even if that
        // recording is still playing.
        setPlaybackStart(holder);
    }

    private void setPlaybackStart(ViewHolder holder) {
        holder.setVisible(R.id.tv_score, true);
        holder.setVisible(R.id.tv_palyback_status, false);
    }

    private void setPlaybackStop(ViewHolder holder) {
        holder.setVisible(R.id.tv_score, false);
        holder.setVisible(R.id.tv_palyback_status, true);
    }

    /**
     * Same score bands as initScoreSelected, applied to the badge shown on rows that are not
     * selected.
     */
    private void initScoreUnselected(ViewHolder holder, int score) {
        if (score >= 0 && score < 60) holder.setBackgroundRes(R.id.tv_score_top, R.drawable.oval_record_red_rec);
        else if (60 <= score && score < 80) holder.setBackgroundRes(R.id.tv_score_top, R.drawable.oval_record_grey_rec);
        else holder.setBackgroundRes(R.id.tv_score_top, R.drawable.oval_record_green_rec);

        holder.setText(R.id.tv_score_top, "" + score);
    }

    private void initEC() {
        // Key value 3 hides the list; every other value shows it.
        int passageCEMode = TypeConstant.getNowPassageCEKey();
        if (passageCEMode != 3) {
            mRecy.setVisibility(View.VISIBLE);
        } else {
            mRecy.setVisibility(View.GONE);
        }
    }

    private void refreshPosition(int pos) {
        // A pos of -1 or a call before any file has been bound changes nothing.
        if (mAdapter == null || -1 == pos) return;
        if (isRecordMode) {
            // In record mode the selection stays put; once playback reports a later line than the
            // selected one, audio is paused so it stops at the end of that line, e.g. selected 3
            // and reported 4 pauses.
            if (pos > position) {
                pauseMedia();
            }
        } else {
            // Outside record mode the reported line is scrolled to the top and becomes the single
            // selected, playing row.
            mLayoutManager.scrollToPositionWithOffset(pos, 0);
            position = pos;
            for (int i = 0; i < list.size(); i++) {
                LrcEntity.BaseMessageEntity entity = list.get(i);
                entity.setIsSelected(i == pos ? true : false);
                entity.setPlaying(i == pos ? true : false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void showLoad() {
        // Skipped while the fragment is not attached to an activity; onCreateView calls it once
        // the injected views exist.
        if (isAdded()) {
            mRlLoading.setVisibility(View.VISIBLE);
            mRecy.setVisibility(View.INVISIBLE);
        }
    }

    private void hideLoad() {
        mRlLoading.setVisibility(View.INVISIBLE);
        mRecy.setVisibility(View.VISIBLE);
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are removed before the view goes away, so later bus events cannot
        // reach this view or its adapter.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(mSbPlayer);
        super.onDestroyView();
    }

    /**
     * Permissions asked for before recording: microphone plus external storage read and write.
     */
    private String[] mPerms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
}

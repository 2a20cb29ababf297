/*
 * Shows the lines of the passage held by AudioService as a list in which the user picks one line,
 * plays that line's span of the source audio, records a reading with the microphone and plays the
 * take back. onCreate copies the lines into its own list and opens the source audio in player. The
 * adapter's bind step draws each row from per-line flags (selected, recording, recorded) and
 * button status codes. Click handlers change that shared state (baseMessageEntity, mRecorder,
 * player, player_back, timestamp) and then call notifyDataSetChanged, so the rows are redrawn from
 * it. Starting any one of recording, source playback or take playback first stops or pauses the
 * others.
 */
package com.zalravia.universal.ui.activity;

import android.Manifest;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.PackageUtil;
import com.zalravia.universal.utils.RecordUtil;
import com.zalravia.universal.utils.TimeUtil;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zalravia.universal.view.ToastNormal;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_listening_record)
public class ListeningRecordActivity extends BaseUI implements View.OnClickListener {

    public static final String Key_Intent_Position = "Key_Intent_Position";
    /**
     * Static, so once the user closes the VIP bar it stays hidden for every later instance of this
     * screen in the same process.
     */
    private static boolean showVip = true;
    @ViewInject(R.id.recy)
    RecyclerView mRecy;
    @ViewInject(R.id.rl_vip)
    RelativeLayout mRlVip;
    @ViewInject(R.id.rl_title_left)
    RelativeLayout mRlBack; // 返回
    @ViewInject(R.id.tv_title)
    TextView mTvTitle; // 标题
    @ViewInject(R.id.rl_close)
    RelativeLayout mRlClose; // 关闭的按钮
    @ViewInject(R.id.tv_try)
    TextView mTvTry;
    /**
     * Microphone and external storage permissions, requested in onCreate before recording is
     * possible.
     */
    private String[] mPerms = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Non-null only between a successful start in startRecord and the stop in stopRecord,
     * onItemClick or onDestroy; code uses it being non-null to tell that a take is in progress.
     */
    private MediaRecorder mRecorder = null; // 音频录制器
    private CommonAdapter mAdapter;
    /**
     * Copies of AudioService's lines, so selection and recording flags set here never touch the
     * service's own entities.
     */
    private List<LrcEntity.BaseMessageEntity> list;
    /**
     * The currently selected or last played line; the runnable, the player listeners and the stop
     * helpers update its button status codes.
     */
    private LrcEntity.BaseMessageEntity baseMessageEntity;
    /**
     * Source audio path taken from AudioService in initDate; initLeftPlayer reads it, so initDate
     * must run before initPlayer.
     */
    private String path;
    /**
     * Plays the source audio; it is prepared once, parked at position 0, and each line is played
     * by seeking to its start time.
     */
    public MediaPlayer player;
    private AudioService audioService;
    /**
     * Plays the recorded take of one line; it is created on the first play tap and set back to
     * null when playback completes or is stopped.
     */
    public MediaPlayer player_back;
    /**
     * Paused position of player in ms; 0 means the next tap starts from the line's start time, any
     * other value means it resumes from here.
     */
    private int timestamp = 0;
    /**
     * Posted by clickPlayLeft to fire when the line's end time is reached, so only that line's
     * span is heard; it pauses the player and resets the left button to status 257.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                player.pause();
                timestamp = 0;
                baseMessageEntity.setLeft_bt_status(257);
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Without an AudioService instance there are no lines or audio path, so the screen closes
     * before any view or player is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioService = AudioService.getInstance();
        if (null == audioService) {
            finish();
            return;
        }
        // Asks for the permissions in mPerms.
        checkEasyPermission(mPerms, (int) Math.random());
        initEvent();
        initDate();
        initPlayer();
        initVipBottom();
    }

    /**
     * A special package hides the bar even when showVip is still true.
     */
    private void initVipBottom() {
        if (showVip) {
            showBottom();
        } else {
            hideBottom();
        }
        if (PackageUtil.isSpecial(mContext)) {
            hideBottom();
        }
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mTvTry.setOnClickListener(this);
        mRlClose.setOnClickListener(this);
        mRlVip.setOnClickListener(this);
    }

    /**
     * Builds the list from the service's lines and marks only the entry whose index equals
     * position as selected. For example, position 2 with five lines selects the third line and
     * makes it baseMessageEntity. If position is past the end, no line is selected and
     * baseMessageEntity stays null.
     */
    private void initDate() {
        mTvTitle.setText("口语录音");
        int position = getIntent().getIntExtra(Key_Intent_Position, 0);
        if (-1 == position) {
            position = 0;
        }
        list = new ArrayList<>();
        if (null != audioService && null != audioService.getMessageEntity()) {
            path = audioService.playPath;
            List<LrcEntity.BaseMessageEntity> list_message = audioService.getMessageEntity().getList_message();
            if (null != list_message) {
                for (int i = 0; i < list_message.size(); i++) {
                    LrcEntity.BaseMessageEntity item = list_message.get(i);
                    LrcEntity.BaseMessageEntity messageEntity = new LrcEntity.BaseMessageEntity();
                    messageEntity.setEnglish(item.getEnglish());
                    messageEntity.setChinese(item.getChinese());
                    messageEntity.setIsSelected(position == i);
                    messageEntity.setTime_start(item.getTime_start());
                    messageEntity.setTime_end(item.getTime_end());
                    list.add(messageEntity);
                    if (messageEntity.isSelected()) {
                        baseMessageEntity = messageEntity;
                    }
                }
            }
        }
        initAdapter(position);
    }

    /**
     * Creates the adapter only on the first call; later calls just refresh the rows. Both paths
     * scroll so the selected line is visible.
     */
    private void initAdapter(int position) {
        if (null == mAdapter) {
            mRecy.setLayoutManager(new LinearLayoutManager(mContext));
            (mAdapter = new CommonAdapter<LrcEntity.BaseMessageEntity>(mContext,
                    R.layout.item_listening_record_listview,
                    list) {
                @Override
                protected void convert(ViewHolder holder, LrcEntity.BaseMessageEntity item, int position) {
                    String english = item.getEnglish();
                    // When the English text is empty, both the English and the Chinese views are
                    // emptied and hidden.
                    boolean isFullChinese = false;
                    if (TextUtils.isEmpty(english)) {
                        isFullChinese = true;
                    }
                    holder.setText(R.id.tv_english, isFullChinese ? "" : english)
                            .setVisible(R.id.tv_english, !isFullChinese);
                    TextView tv_english = (TextView) holder.getView(R.id.tv_english);
                    tv_english.setTextSize(Dimension.SP, TypeConstant.getNowPassageSizeKey(mContext));
                    String chinese = item.getChinese();
                    holder.setText(R.id.tv_chinese, !isFullChinese ? chinese : "")
                            .setVisible(R.id.tv_chinese, !isFullChinese);
                    TextView tv_chinese = (TextView) holder.getView(R.id.tv_chinese);
                    // The Chinese text is drawn two SP smaller than the English size setting.
                    tv_chinese.setTextSize(Dimension.SP, TypeConstant.getNowPassageSizeKey(mContext) - 2);
                    if (item.isSelected()) {
                        try {
                            ImageView img_left = (ImageView) holder.getView(R.id.img_left);
                            Glide.with(mContext).asGif().load(R.drawable.gif).into(img_left);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 当前选中
                        holder.setVisible(R.id.ll_selected, true)
                                .setVisible(R.id.ll_selected_2, false)
                                .setVisible(R.id.rl_two, false)
                                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_english, R.id.tv_chinese)
                                .setBackgroundColor(R.id.rl_back, ContextCompat.getColor(mContext, R.color.white));
                        // For the selected line, a finished take shows both play buttons. Left
                        // status 257 or 258 picks the source button's drawable. Right status 513
                        // hides the take button, while 514 and 515 pick its drawable.
                        if (list.get(position).isRecorded()) { // 该句子已经录制过
                            holder.setVisible(R.id.tv_play, true);
                            switch (item.getLeft_bt_status()) {
                                case 257:
                                    holder.setBackgroundRes(R.id.tv_play, R.drawable.listening_play_green);
                                    break;
                                case 258:
                                    holder.setBackgroundRes(R.id.tv_play, R.drawable.listening_playgreen_p);
                                    break;
                            }
                            // 播放录音按钮
                            holder.setVisible(R.id.tv_play_back, true);
                            switch (item.getRight_bt_status()) {
                                case 513:
                                    holder.getView(R.id.tv_play_back).setVisibility(View.INVISIBLE);
                                    break;
                                case 514:
                                    holder.setBackgroundRes(R.id.tv_play_back, R.drawable.listening_play_record_playgreen);
                                    break;
                                case 515:
                                    holder.setBackgroundRes(R.id.tv_play_back, R.drawable.listening_play_record_playgreen_p);
                                    break;
                            }

                            if (item.getSpan() != null) {
                                tv_english.setText(item.getSpan());
                            }
                        } else {
                            // A line with no take shows a counter instead, built from the
                            // zero-based position: position 0 in a list of 10 reads 第1句 共10句.
                            holder.setVisible(R.id.tv_title, true)
                                    .setVisible(R.id.rl_two, false)
                                    .setText(R.id.tv_title, "第" + (position + 1) + "句 " + "共" + list.size() + "句");
                            switch (item.getLeft_bt_status()) {
                                case 257:
                                    holder.setBackgroundRes(R.id.tv_play, R.drawable.listening_play_green);
                                    break;
                                case 258:
                                    holder.setBackgroundRes(R.id.tv_play, R.drawable.listening_playgreen_p);
                                    break;
                            }
                        }

                        // 正在录音中，或者点击了开始录音
                        if (item.isRecording()) {
                            holder.setVisible(R.id.ll_selected_2, true);
                            holder.getView(R.id.ll_selected).setVisibility(View.INVISIBLE);
                        } else {
                            holder.setVisible(R.id.ll_selected_2, false);
                            holder.getView(R.id.ll_selected).setVisibility(View.VISIBLE);
                        }
                        holder.setVisible(R.id.rl_record_notice, true);
                    } else {
                        holder.setVisible(R.id.ll_selected, false)
                                .setVisible(R.id.ll_selected_2, false)
                                .setVisible(R.id.rl_record_notice, false)
                                .setVisible(R.id.rl_two, true)
                                .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.tv_english, R.id.tv_chinese)
                                .setBackgroundColor(R.id.rl_back, ContextCompat.getColor(mContext, R.color.line));
                    }
                    // The row position is stored as a tag on each button so the shared click
                    // handlers know which line was tapped.
                    holder.setTag(R.id.rl_record, position);
                    holder.setOnClickListener(R.id.rl_record, v -> {
                        startRecord(v);
                    });
                    holder.setTag(R.id.rl_close, position);
                    holder.setOnClickListener(R.id.rl_close, v -> {
                        stopRecord(v);
                    });

                    holder.setTag(R.id.rl_play, position);
                    holder.setOnClickListener(R.id.rl_play, v -> {
                        int p = (int) v.getTag();
                        clickPlayLeft(p);
                    });
                    holder.setTag(R.id.rl_play_back, position);
                    holder.setOnClickListener(R.id.rl_play_back, v -> {
                        int p = (int) v.getTag();
                        clickPlayRight(p);
                    });
                }
            }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                    // 先停止录音
                    if (null != mRecorder) {
                        // As in stopRecord, a take whose stop fails is not marked as recorded.
                        boolean stopped = true;
                        try {
                            mRecorder.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                            stopped = false;
                        }
                        mRecorder.release();
                        mRecorder = null;
                        if (null != baseMessageEntity) {
                            baseMessageEntity.setIsRecording(false);
                            if (stopped) baseMessageEntity.setIsRecorded(true);

                            baseMessageEntity.setRight_bt_status(514);

                            notifyDataSetChanged();
                        }
                    }

                    // Clears every flag and sets only the tapped row, so exactly one entry stays
                    // selected and baseMessageEntity follows it.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsSelected(false);
                        if (i == pos) {
                            list.get(i).setIsSelected(true);
                        }
                        if (list.get(i).isSelected()) {
                            baseMessageEntity = list.get(i);
                        }
                    }
                    notifyDataSetChanged();
                    stopPlayerAndOtherSetting();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                    return false;
                }
            });
            mRecy.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        mRecy.scrollToPosition(position);
    }

    // 开始录音
    private void startRecord(final View rl_record) {
        int position = (int) rl_record.getTag();
        if (!AppUtils.isOnline(mContext)) {
            showDefaultToast("跟读打分需要网络连接哦~");
        }
        // clickPlayLeft toggles, so calling it while the source is playing pauses it and keeps the
        // paused position.
        if (player != null && player.isPlaying()) {
            // 正在播放
            clickPlayLeft(position);
        }
        stopPlayerRight();

        // The ding player releases itself on completion, so no field keeps a reference to it.
        MediaPlayer mp = MediaPlayer.create(mContext, R.raw.ding);
        // 设置完成监听
        mp.setOnCompletionListener((MediaPlayer mp1) -> {
            mp1.stop();
            mp1.release();
        });
        mp.start();

        LrcEntity.BaseMessageEntity item = list.get(position);

        // The setter order follows MediaRecorder's state machine: source, then output format, then
        // file and encoder, then prepare before start. Calling them out of order throws, which
        // lands in the catch.
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setOnErrorListener(null);
            // This local path is separate from the path field that the source player reads.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ElrivioEnglish/arecord/";
            File folder = new File(path);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String recordPath = path + "/" + System.currentTimeMillis();
            mRecorder.setOutputFile(recordPath);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.prepare();
            mRecorder.start();
            item.setIsRecording(true);
            item.setPath_record(recordPath);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mRecorder) {
                mRecorder.release();
                mRecorder = null;
            }
            ToastNormal.makeText(mContext, "录音失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 结束录音
    private void stopRecord(View rl_close) {
        int position = (int) rl_close.getTag();
        LrcEntity.BaseMessageEntity item = list.get(position);
        if (null != mRecorder) {
            try {
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                item.setIsRecording(false);
                item.setIsRecorded(true);
                item.setRight_bt_status(514);
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                if (null != mRecorder) {
                    mRecorder.release();
                    mRecorder = null;
                }
                item.setIsRecording(false);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Plays the selected line's take, or toggles pause and resume if its player already exists;
     * any source playback is paused first. A line whose recorded file does not exist gets a wait
     * toast and nothing plays.
     */
    private void clickPlayRight(int position) {
        baseMessageEntity = list.get(position);
        if (null != player && player.isPlaying()) {
            clickPlayLeft(position);
        }
        String path_record = list.get(position).getPath_record();

        File file = new File(path_record);
        if (!file.exists()) {
            showDefaultToast("请稍后...");
            return;
        }

        if (null == this.player_back) {
            player_back = new MediaPlayer();
            //设置声音流的类型
            player_back.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //设置播放的声音的大小
            player_back.setVolume(0.9f, 0.9f);
            try {
                player_back.setDataSource(path_record);
                // prepareAsync returns at once, so playback starts from this listener. Status 515
                // is set straight away, so the button shows playing while preparation runs.
                player_back.setOnPreparedListener((MediaPlayer mp1) -> {
                    mp1.start(); //播放
                });

                // 设置完成监听
                player_back.setOnCompletionListener((MediaPlayer mp1) -> {
                    player_back.stop();
                    player_back.release();
                    player_back = null;
                    baseMessageEntity.setRight_bt_status(514);
                    notifyDataSetChanged();
                });
                player_back.prepareAsync();
                baseMessageEntity.setRight_bt_status(515);
            } catch (Exception e) {
                e.printStackTrace();
                player_back.release();
                player_back = null;
            }
        } else {
            if (player_back.isPlaying()) {
                player_back.pause();
                baseMessageEntity.setRight_bt_status(514);
            } else {
                player_back.start();
                baseMessageEntity.setRight_bt_status(515);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles source playback of one line through three cases, each of which ends by stopping take
     * playback. First, a fresh start at the line's start time, with the stop scheduled after end
     * minus start: start 5000 and end 8500 stop after 3500 ms. Second, a pause that saves the
     * position. Third, a resume from that position, scheduled for end minus position: pausing at
     * 7000 resumes with 1500 ms left. If the saved position is past the end, nothing plays.
     */
    private void clickPlayLeft(int position) {
        if (null == player) {
            initLeftPlayer();
        }
        baseMessageEntity = list.get(position);
        if (!player.isPlaying() && timestamp == 0) {
            player.start(); //播放
            baseMessageEntity.setLeft_bt_status(258);

            mRecy.postDelayed(runnable, TimeUtil.getTimeMillis(baseMessageEntity.getTime_end())
                    - TimeUtil.getTimeMillis(baseMessageEntity.getTime_start()));
            // 设置播放的进度
            player.seekTo(TimeUtil.getTimeMillis(baseMessageEntity.getTime_start()));
        } else if (player.isPlaying()) {
            // 暂停播放
            timestamp = player.getCurrentPosition();
            player.pause();
            baseMessageEntity.setLeft_bt_status(257);
            //取消异步
            mRecy.removeCallbacks(runnable);
        } else if (timestamp <= TimeUtil.getTimeMillis(baseMessageEntity.getTime_end())) {
            player.start();
            // 设置播放的进度
            player.seekTo(timestamp);
            baseMessageEntity.setLeft_bt_status(258);
            //  timestamp继续的地方的end，总共的延时时间是end- 点击时间
            mRecy.postDelayed(runnable,
                    TimeUtil.getTimeMillis(baseMessageEntity.getTime_end()) - timestamp);
        }
        mAdapter.notifyDataSetChanged();
        stopPlayerRight();
    }

    /**
     * Only the source player is built up front; the take player is created on demand in
     * clickPlayRight.
     */
    private void initPlayer() {
        initLeftPlayer();
    }

    /**
     * Any old player is released before a new one is built, and that new player is parked at
     * position 0. The completion listener calls this method again, so a player that has run to the
     * end is replaced by a fresh paused one rather than reused.
     */
    private void initLeftPlayer() {
        try {
            // An existing player is released before it is replaced.
            if (null != player) {
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            player.setDataSource(path);
            //准备完成后定位到开头并暂停
            player.setOnPreparedListener((MediaPlayer mp) -> {
                mp.start(); //播放
                mp.seekTo(0);
                mp.pause();
            });
            player.prepareAsync();
            // 设置完成监听
            player.setOnCompletionListener(player -> {
                initLeftPlayer();
                baseMessageEntity.setLeft_bt_status(257);
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_left:
                finish();
                break;
            // This case fires only for the injected title-bar view; the rl_close buttons inside
            // rows get their own listener in the adapter, which ends a recording instead.
            case R.id.rl_close:
                showVip = false;
                hideBottom();
                break;
            case R.id.tv_try:
                mIntent.setClass(mContext, ListeningRecordVipActivity.class);
                mIntent.putExtra("Key_Is_Vip_Demo", true);
                startUI(mIntent);
                break;
        }
    }

    /**
     * Guarded because handlers can run before the adapter exists or after setup failed.
     */
    private void notifyDataSetChanged() {
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Releases the recorder without calling stop, then deletes the files under RecordUtil's save
     * path.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mRecorder) {
            mRecorder.release();
            mRecorder = null;
        }
        // 删除所有录音文件
        FileUtil.deleteDirPath(RecordUtil.getInstance().getSavePath());

        // release is only needed once the list has been built.
        if (null != mAdapter) {
            release();
        }
    }

    /**
     * Stops both players so that neither keeps playing for a line that is no longer selected.
     */
    private void stopPlayerAndOtherSetting() {
        stopPlayerLeft();
        stopPlayerRight();
    }

    /**
     * Unlike stopPlayerAndOtherSetting, this fully releases the source player, so it is meant for
     * teardown.
     */
    private void release() {
        releaseleft();
        stopPlayerRight();
    }

    /**
     * Stops and drops the take player so the next play tap starts a new one. On error the
     * reference is still cleared, so a broken player is never reused.
     */
    private void stopPlayerRight() {
        // The status of a selected line is reset even if no player exists.
        if (null != baseMessageEntity) {
            baseMessageEntity.setRight_bt_status(514);
        }
        try {
            if (null != this.player_back) {
                this.player_back.stop();
                this.player_back.release();
                this.player_back = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.player_back = null;
        }
    }

    /**
     * Pauses without releasing, so the prepared source player can be reused; timestamp 0 makes the
     * next play start at the line's start time. baseMessageEntity is not null-checked here.
     */
    private void stopPlayerLeft() {
        baseMessageEntity.setLeft_bt_status(257);
        if (null != this.player) {
            this.player.pause();
            timestamp = 0;
        }
        mRecy.removeCallbacks(runnable);
    }

    /**
     * Stops and releases the source player; after this, clickPlayLeft would call initLeftPlayer to
     * build it again.
     */
    private void releaseleft() {
        if (null != baseMessageEntity) {
            baseMessageEntity.setLeft_bt_status(257);
        }
        if (null != this.player) {
            this.player.stop();
            this.player.release();
            this.player = null;
            timestamp = 0;
        }
        mRecy.removeCallbacks(runnable);
    }

    /**
     * Shows the VIP bar; initVipBottom calls it only while showVip is true.
     */
    private void showBottom() {
        mRlVip.setVisibility(View.VISIBLE);
    }

    private void hideBottom() {
        mRlVip.setVisibility(View.GONE);
    }
}

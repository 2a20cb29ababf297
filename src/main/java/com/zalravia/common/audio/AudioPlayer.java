/*
 * Singleton audio player that wraps one IMediaPlayer (by default an IjkMediaPlayer, otherwise an
 * AndroidMediaPlayer2) and keeps its own AudioStatus next to it. Callers pick a playlist with a
 * setSource overload, which sets audioList, audioIndex and activeAudio, then call play(). play()
 * resets the player, loads activeAudio's URL and prepares it asynchronously. The player's
 * callbacks come back into this class: onPrepared calls start(), which checks network and audio
 * focus, reapplies the saved speed and seek target, starts playback and takes the Wi-Fi lock.
 * Status changes go out as AbstractAudioBroadcastReceiver broadcasts, and release() drops the
 * player, focus manager and lock until init() rebuilds them.
 */
package com.zalravia.common.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.zalravia.common.CommonApplication;
import com.zalravia.common.util.ListUtil;
import com.zalravia.common.util.NetworkUtils;
import com.zalravia.common.util.ViewUtils;
import com.zalravia.library_ijkplayer.AndroidMediaPlayer2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * init() registers this instance for completion, error, buffering and prepared events on whichever
 * player it creates, so both player kinds report to the methods below.
 */
public class AudioPlayer implements IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnBufferingUpdateListener {
    private static final String TAG = "AudioPlayer";

    private static int MediaPlayer_Type_Android = 1;
    private static int MediaPlayer_Type_IJK = 2;

    /**
     * Kept by this class rather than read from the player. INITIALIZED lasts from setDataSource
     * until start() runs or gives up, and play(AudioModel) refuses new sources while it holds.
     */
    public enum AudioStatus {
        IDLE,// 闲置
        INITIALIZED,// 正在初始化
        STARTED,// 正在播放
        PAUSED,// 暂停
        STOPPED,// 停止播放
        COMPLETED // 播放完成
    }

    /**
     * Holder idiom: the instance is built when getInstance() first touches this class, and JVM
     * class initialization makes that construction happen once across threads.
     */
    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    public static AudioPlayer getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Null until the first play(AudioModel) sets IDLE; getAudioStatus reports null as STOPPED.
     */
    private AudioStatus status;

    /**
     * Held only around playback: start() acquires it, and pause(), stop() and release() drop it
     * when held.
     */
    private WifiManager.WifiLock wifiLock;
    private IMediaPlayer mediaPlayer;
    /**
     * Only createMediaPlayer reads this; any value other than MediaPlayer_Type_Android gives the
     * IJK player.
     */
    private int mediaPlayerType = MediaPlayer_Type_IJK;
    private AudioFocusManager focusManager;

    /**
     * -1 means no item chosen. play() refuses to run at -1, and setSource(list) turns -1 into 0.
     */
    private int audioIndex = -1;
    /**
     * Remembered even when no player exists, so start() can push it onto a freshly built IJK
     * player.
     */
    private float speed = 1.0f;
    /**
     * Saved seek target in ms, or -1 for none. start() seeks only when it is not -1, then clears
     * it. Completion, error and release clear it too.
     */
    private int mCurrentPosition = -1;

    private ArrayList<AudioModel> audioList;
    /**
     * Item that play() uses. It is usually audioList[audioIndex], but an index past the end leaves
     * the previous item in place.
     */
    private AudioModel activeAudio;

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Play paths call this whenever mediaPlayer is null, including after release(), so it must
     * rebuild the player, the listeners, the Wi-Fi lock and the focus manager together.
     */
    public void init() {
        // Native IJK libraries are loaded before createMediaPlayer may construct an
        // IjkMediaPlayer; this also runs when the Android player is selected.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        mediaPlayer = createMediaPlayer();

        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);

        wifiLock = ((WifiManager) CommonApplication.Companion.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "flippedLock");
        // Without reference counting, a single release() frees the lock however many times start()
        // acquired it.
        wifiLock.setReferenceCounted(false);
        // 获取 AudioFocusManager
        focusManager = new AudioFocusManager( CommonApplication.Companion.getApplicationContext());
    }

    /**
     * Android player: music-stream attributes and a partial wake lock. IJK player: the option set
     * below, applied before any data source is given.
     */
    private IMediaPlayer createMediaPlayer() {
        if (mediaPlayerType == MediaPlayer_Type_Android) {

            AndroidMediaPlayer2 mediaPlayer2 = new AndroidMediaPlayer2( CommonApplication.Companion.getApplicationContext());

            mediaPlayer2.getInternalMediaPlayer().setAudioAttributes(new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build());

            mediaPlayer2.setWakeMode( CommonApplication.Companion.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

            return mediaPlayer2;
        } else {
            IjkMediaPlayer player = new IjkMediaPlayer();

            // 设置日志级别为调试级别
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);// 视频硬解
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);// 使用 OpenSL ES 输出音频
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);

            // 允许丢帧
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            // 设置视频准备成功后自动开始播放，0 禁用，1 开启
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);

            // 关闭 http range 探测
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);

            // 设置 socket TCP I/O 超时,单位微秒(us)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 10000000);

            // 断线重连
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);

            // 设置环路改为全跳过的时候，画面效果变差，但是效率提升很高。越大跳过越多
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);

            // 开启音频变速不变调
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1);

            // 启用精准seek功能
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);

            return player;
        }
    }

    /**
     * Checks the live object rather than mediaPlayerType, so the casts in start, setSpeed and
     * seekTo follow the player actually built.
     */
    private boolean isIJKMediaPlayer() {
        return this.mediaPlayer instanceof IjkMediaPlayer;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        Log.e(TAG, "onBufferingUpdate()  percent = " + percent + ", status = " + status);
        // requireNonNull throws if the application context is not set, rather than broadcasting
        // with null.
        AbstractAudioBroadcastReceiver.sendBroadcastOnBufferingUpdate(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()), percent);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Clearing the target stops a later start() from jumping back to a position from before
        // completion.
        this.status = AudioStatus.COMPLETED;
        this.mCurrentPosition = -1;
        Log.e(TAG, "onCompletion()  status = " + status);
        AbstractAudioBroadcastReceiver.sendBroadcastOnCompleted(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()));
    }

    // 准备完成
    @Override
    public void onPrepared(IMediaPlayer mp) {
        Log.e(TAG, "onPrepared() status = " + status);
        // Playback begins here because start-on-prepared is off. The prepared broadcast still goes
        // out when start() returns early on no network or refused focus.
        this.start();
        AbstractAudioBroadcastReceiver.sendBroadcastOnPrepared(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()));
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError()  what = " + what + ", extra = " + extra + ", status = " + status);
        // Errors release the whole player, so the next play() goes through init() again; returning
        // false reports the error as not handled.
        this.mCurrentPosition = -1;
        this.release();
        AbstractAudioBroadcastReceiver.sendBroadcastOnError(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()), what, extra);
        return false;
    }

    /**
     * Second half of play(AudioModel). The outcome of prepareAsync arrives later in onPrepared or
     * onError.
     */
    private void play(String dataSource) {
        Log.e(TAG, "play() dataSource = " + dataSource);
        try {
            mediaPlayer.setDataSource(dataSource);
            status = AudioStatus.INITIALIZED;
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "当前资源无法播放");
            ViewUtils.showBlackStyleToast("当前资源无法播放");
            AbstractAudioBroadcastReceiver.sendBroadcastOnPrepared(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()));
        }
    }

    /**
     * Rejects null models and any request made while the previous source is still preparing.
     * Otherwise it resets to IDLE, records the model as activeAudio, broadcasts, then loads its
     * audioUrl.
     */
    private void play(AudioModel model) {
        Log.e(TAG, "play(AudioModel): " + model);
        if (model == null) {
            Log.d(TAG, "当前资源为空, 无资源...");
            ViewUtils.showBlackStyleToast("当前资源为空, 无资源...");
            return;
        }
        if (mediaPlayer == null) {
            init();
        }
        if (status == AudioStatus.INITIALIZED) {
            Log.e(TAG, "正在初始化上一个资源, 请稍后 ~");
            ViewUtils.showBlackStyleToast("正在初始化上一个资源, 请稍后 ~");
            return;
        }
        // reset() returns the player to its idle state, which setDataSource needs when the player
        // still holds an earlier source.
        mediaPlayer.reset();
        status = AudioStatus.IDLE;
        activeAudio = model;
        AbstractAudioBroadcastReceiver.sendBroadcastOnAudioStatus(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()));
        play(activeAudio.audioUrl);
    }

    /**
     * Needs activeAudio, a non-empty list and an index other than -1. A PAUSED player resumes in
     * place; any other status re-prepares activeAudio from scratch.
     */
    public void play() {
        Log.e(TAG, "play() status = " + (mediaPlayer != null ? status : " IDLE , mediaPlayer is null"));
        if (activeAudio == null || ListUtil.isEmpty(audioList) || audioIndex == -1) {
            ViewUtils.showBlackStyleToast("必须设置音频播放数据源~");
            return;
        }
        if (mediaPlayer == null) {
            init();
        }
        if (status == AudioStatus.PAUSED) {
            resume();
            return;
        }
        play(activeAudio);
    }

    /**
     * Reached from onPrepared, resume and seekTo. With no network and an uncached item it
     * broadcasts error -1001; with focus refused it shows a toast. Both failures move a preparing
     * player back to IDLE so play() can be retried.
     */
    private void start() {
        Log.e(TAG, "start() status =  " + status);
        if (mediaPlayer == null) {
            return;
        }
        Log.i(TAG, "start currentPosition = " + mediaPlayer.getCurrentPosition());
        if (!activeAudio.isCache && NetworkUtils.isNotConnected(CommonApplication.Companion.getApplicationContext())) {
            AbstractAudioBroadcastReceiver.sendBroadcastOnError(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()), -1001, -1);
            if (status == AudioStatus.INITIALIZED) {
                status = AudioStatus.IDLE;
            }
            return;
        }

        if (!focusManager.requestAudioFocus()) {
            Log.d(TAG, "获取当前音频焦点失败");
            ViewUtils.showBlackStyleToast("获取当前音频焦点失败");
            if (status == AudioStatus.INITIALIZED) {
                status = AudioStatus.IDLE;
            }
            return;
        }

        // The IJK branch calls the player's start() only from INITIALIZED, PAUSED or COMPLETED,
        // yet it sets STARTED and takes the lock every time. The other branch does all of this
        // only when the player is not already playing.
        if (isIJKMediaPlayer()) {
            IjkMediaPlayer player = ((IjkMediaPlayer) mediaPlayer);
            // getSpeed(1.0f) reads the player's rate with 1.0 as fallback. A mismatch arises, for
            // example, when setSpeed ran before init() built this player.
            if (speed != player.getSpeed(1.0f)) {
                setSpeed(speed);
            }

            // On the first start from INITIALIZED, or resuming from PAUSED or COMPLETED, the saved
            // position is applied once before start().
            if (status == AudioStatus.PAUSED || status == AudioStatus.COMPLETED || status == AudioStatus.INITIALIZED) {
                if (mCurrentPosition != -1) {
                    mediaPlayer.seekTo(mCurrentPosition);
                    mCurrentPosition = -1;
                }
                mediaPlayer.start();
            }
            status = AudioStatus.STARTED;
            wifiLock.acquire();
            AbstractAudioBroadcastReceiver.sendBroadcastOnAudioStatus(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()));
        } else {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                status = AudioStatus.STARTED;
                wifiLock.acquire();
                AbstractAudioBroadcastReceiver.sendBroadcastOnAudioStatus(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()));
            }
        }
    }

    public void pause() {
        Log.e(TAG, "pause() status = " + status);
        if (mediaPlayer == null) {
            return;
        }
        // Captured before pause() changes status. Lock release, focus abandon and the broadcast
        // depend on status being STARTED on entry, while PAUSED is set only if the player really
        // was playing.
        boolean wasStarted = status == AudioStatus.STARTED;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            status = AudioStatus.PAUSED;
        }
        if (wasStarted) {
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
            if (focusManager != null) {
                focusManager.abandonAudioFocus();
            }
            AbstractAudioBroadcastReceiver.sendBroadcastOnAudioStatus(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()));
        }
    }

    /**
     * Only PAUSED resumes; start() then applies any saved seek target first.
     */
    public void resume() {
        Log.e(TAG, "resume() status = " + status);
        if (mediaPlayer == null) {
            return;
        }
        if (status == AudioStatus.PAUSED) {
            start();
        }
    }

    public void stop() {
        Log.e(TAG, "stop() status = " + status);
        if (mediaPlayer == null) {
            return;
        }
        // Status becomes STOPPED only if the player was playing, so a paused player keeps PAUSED
        // and a later play() still resumes it.
        if (status == AudioStatus.STARTED || status == AudioStatus.PAUSED || status == AudioStatus.COMPLETED) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                status = AudioStatus.STOPPED;
            }
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
            if (focusManager != null) {
                focusManager.abandonAudioFocus();
            }
            AbstractAudioBroadcastReceiver.sendBroadcastOnAudioStatus(Objects.requireNonNull(CommonApplication.Companion.getApplicationContext()));
        }
    }

    /**
     * Stores the rate before the null check, so it survives a missing player; with a player it
     * applies at once, on the Android player through PlaybackParams.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        Log.e(TAG, "setSpeed() status = " + this.status + ", speed = " + speed);
        if (mediaPlayer == null) {
            return;
        }
        if (isIJKMediaPlayer()) {
            ((IjkMediaPlayer) mediaPlayer).setSpeed(speed);
        } else {
            AndroidMediaPlayer2 mediaPlayer2 = ((AndroidMediaPlayer2) mediaPlayer);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer2.getInternalMediaPlayer().setPlaybackParams(mediaPlayer2.getInternalMediaPlayer().getPlaybackParams().setSpeed(speed));
            } else {
                mediaPlayer2.getInternalMediaPlayer().setPlaybackParams(mediaPlayer2.getInternalMediaPlayer().getPlaybackParams().setSpeed(speed));
            }

        }
    }

    /**
     * msc is in ms and is ignored outside STARTED, PAUSED and COMPLETED. A player that is not
     * STARTED keeps it so start() can seek to it again, and resumes after the seek.
     */
    public void seekTo(int msc) {
        Log.e(TAG, "seekTo() status = " + status + ", msc = " + msc);
        if (mediaPlayer != null) {
            if (status == AudioStatus.STARTED || status == AudioStatus.PAUSED || status == AudioStatus.COMPLETED) {
                // Example: seekTo(30000) while PAUSED seeks to 30 s, then start() seeks to 30000
                // again, resets the target to -1 and resumes.
                mCurrentPosition = msc;
                if (isIJKMediaPlayer()) {
                    ((IjkMediaPlayer) mediaPlayer).seekTo(msc);
                } else {
                    AndroidMediaPlayer2 mediaPlayer2 = ((AndroidMediaPlayer2) mediaPlayer);
                    // The mode-taking seekTo exists from API 26 (O); SEEK_CLOSEST seeks to the
                    // nearest frame, not only a sync frame. Older versions use the plain seek.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mediaPlayer2.getInternalMediaPlayer().seekTo(msc, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer2.getInternalMediaPlayer().seekTo(msc);
                    }
                }
                if (status != AudioStatus.STARTED) {
                    start();
                } else {
                    mCurrentPosition = -1;
                }
            }
        }
    }

    /**
     * Afterwards mediaPlayer, focusManager and wifiLock are all null until init() runs again,
     * which the play paths do on a null player. status returns to IDLE while audioList, audioIndex
     * and activeAudio are kept.
     */
    public void release() {
        Log.e(TAG, "release() status = " + status);
        if (mediaPlayer == null) {
            return;
        }
        this.mCurrentPosition = -1;
        mediaPlayer.release();
        status = AudioStatus.IDLE;
        mediaPlayer = null;
        if (focusManager != null) {
            focusManager.abandonAudioFocus();
        }
        focusManager = null;
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
        wifiLock = null;
    }

    /**
     * After clearSource an index of -1 becomes 0, so a new list normally starts at its first item;
     * getCurrentPlaySource then sets activeAudio or shows a toast.
     */
    public void setSource(ArrayList<AudioModel> audioList) {
        clearSource();
        this.audioList = audioList;
        if (audioIndex == -1) {
            audioIndex = 0;
        }
        getCurrentPlaySource();
    }

    /**
     * Changes only the selection; nothing plays until play() is called.
     */
    public void setSourceIndex(int audioIndex) {
        if (ListUtil.isEmpty(this.audioList)) {
            ViewUtils.showBlackStyleToast("音频数据源为空~");
            return;
        }
        this.audioIndex = audioIndex;
        getCurrentPlaySource();
    }

    /**
     * Uses the index as given. With an empty or null list activeAudio keeps its earlier value.
     */
    public void setSource(ArrayList<AudioModel> audioList, int audioIndex) {
        clearSource();
        this.audioList = audioList;
        this.audioIndex = audioIndex;
        if (!ListUtil.isEmpty(audioList)) {
            getCurrentPlaySource();
        }
    }

    /**
     * Wraps the model in a new list at index 0 (size 1 minus 1) and sets activeAudio directly,
     * with no range check or toast.
     */
    public void setSource(AudioModel audioModel) {
        clearSource();
        this.audioList = new ArrayList<>();
        this.audioList.add(audioModel);
        this.audioIndex = audioList.size() - 1;
        this.activeAudio = audioModel;
    }

    /**
     * Empties the previously stored list object in place, so any caller still holding that list
     * sees it emptied. An empty or null old list leaves audioIndex unchanged.
     */
    private void clearSource() {
        if (!ListUtil.isEmpty(audioList)) {
            audioList.clear();
            audioIndex = -1;
        }
    }

    /**
     * Copies audioList[audioIndex] into activeAudio. Index 3 in a 3-item list fails 3 <= 2 and
     * only shows a toast.
     */
    private void getCurrentPlaySource() {
        if (!ListUtil.isEmpty(audioList)) {
            if (audioIndex <= audioList.size() - 1) {
                activeAudio = audioList.get(audioIndex);
            } else {
                ViewUtils.showBlackStyleToast("音频数据源下标越界 total = " + audioList.size() + ", currentIndex = " + audioIndex);
            }
        } else {
            ViewUtils.showBlackStyleToast("音频数据源为空~");
        }
    }

    public AudioModel getSource() {
        return activeAudio;
    }

    public ArrayList<AudioModel> getAudioList() {
        return audioList;
    }

    public int getAudioIndex() {
        return audioIndex;
    }

    /**
     * Clamps rather than wraps: at index 2 of 3 items it goes to 3, falls back to 2 and replays
     * that item.
     */
    public void playNext() {
        audioIndex++;
        if (audioIndex > audioList.size() - 1) {
            audioIndex = audioList.size() - 1;
        }
        play(audioList.get(audioIndex));
    }

    /**
     * At index 0 it goes to -1, clamps back to 0 and replays the first item.
     */
    public void playPrevious() {
        audioIndex--;
        if (audioIndex < 0) {
            audioIndex = 0;
        }
        play(audioList.get(audioIndex));
    }

    /**
     * -1 means no player, for example after release().
     */
    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return -1;
    }

    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return -1;
    }

    /**
     * Reports STOPPED before the first play, while status is still null.
     */
    public AudioStatus getAudioStatus() {
        return status != null ? status : AudioStatus.STOPPED;
    }
}

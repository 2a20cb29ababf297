/*
 * Loads the current program's lesson file into the WebView and keeps the page in step with the
 * audio service. onCreateView sets up gestures, touch handling, bus subscriptions, the page and
 * the title in that order. Last it posts PlayerEvent type 2, which neither subscription here
 * handles. After a page loads, fetchLrc asks the page for its sentence list. The page answers
 * through the bridge, which fills mFileEntity, and the sentence-tap methods use that list to send
 * seek intents to AudioService. The fields position, needStop and position_stop are shared between
 * the seek path and the bus handler that moves the highlight.
 */
package com.zalravia.universal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.DensityUtil;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.utils.TimeUtil;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zalravia.universal.view.NestedScrollWebViewExtend;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the current program's article in a WebView, moves the highlight as PlayerEvent positions
 * arrive, and talks to the page through the "elrivio" bridge for sentence playback and word lookup.
 */
@ContentView(R.layout.fragment_listening_webview)
public class ListeningMainWebviewFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.webview)
    NestedScrollWebViewExtend mWebview;//显示文章的webview

    /**
     * Repeating poll that asks the page for its selection; created by startTimer after a long
     * press is released and cancelled only by stopTimer.
     */
    private Timer timer;

    @ViewInject(R.id.rl_programe)
    RelativeLayout mRlProgram;
    @ViewInject(R.id.tv_programe)
    TextView mTvProgram;

    private Context mContext;
    private AudioService audioService;

    /**
     * Index of the sentence highlighted in the page; -1 means none and is restored after every
     * page load.
     */
    private int position = -1;
    /**
     * Index of the sentence last sent to the service by sentenceClick2; read by seekTo together
     * with needStop.
     */
    private int position_stop;
    /**
     * Last selection passed on to the vocabulary view; an identical selection is ignored, so the
     * 500 ms poll does not reopen the same word.
     */
    private String str_history = "";
    /**
     * True after playSentenceWithStop; seekTo then pauses when the player reaches the following
     * sentence.
     */
    private boolean needStop = false;

    private Subscription sb;
    private Subscription sbPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        this.mContext = getActivity();

        // Shared service instance; every method below reads the current program from it.
        audioService = AudioService.getInstance();

        // init must run before initLongClick, because the touch listener calls mSingleTapDetector
        // on every event.
        init();
        initLongClick();
        initEvent();
        initData();
        initProgram();
        sendMessage();
        return view;
    }

    private void sendMessage() {
        RxBus.getInstance().postEvent(new PlayerEvent(2));
    }

    /**
     * 初始化，包括双击
     */
    private void init() {
        mSingleTapDetector = new GestureDetector(mContext, new MyOnGestureListener());
    }

    /**
     * 初始化事件订阅
     */
    private void initEvent() {
        // The old subscription is removed before the field is reassigned, so a repeated call does
        // not leave a second handler registered.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().
                toObservable(ListeningChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only type 2 (a display-mode change) is handled; other types are ignored.
                    switch (event.getType()) {
                        case 2:
                            setEC();
                            break;
                    }
                });
        RxSubscriptions.add(sb);
        //设置广播 便于后面消息的接收
        RxSubscriptions.remove(sbPlayer);
        sbPlayer = RxBus.getInstance()
                .toObservable(PlayerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case 0:
                            // Type 0 carries the index of the sentence now playing; -1 is skipped.
                            int position_temp = event.getPosition();
                            if (-1 != position_temp) {
                                seekTo(position_temp);
                            }
                            break;
                        case 1:
                            // Type 1 reloads the page, presumably for a new current program, since
                            // initData reads it again from the service.
                            initData();
                            break;
                    }
                });
        RxSubscriptions.add(sbPlayer);
        mRlProgram.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        CategoryProgramItemEntity.DatasBean currProgramItem = audioService.getCurrProgramItem();
        if (currProgramItem != null) {
            // The path is built from the program's prefix, filename and lrc fields; when the file
            // is missing nothing is loaded and the old page stays.
            File file = new File(FileUtil.getFormedDownloadPath(currProgramItem.getPrefix(), currProgramItem.getFilename(), currProgramItem.getLrc()));
            if (file.exists() && mWebview != null) {
                // The stored file is encrypted; this returns the HTML text that is then loaded
                // directly.
                String data = AppUtils.getEncryptFileString(file);

                WebSettings setting = mWebview.getSettings();
                setting.setJavaScriptEnabled(true);
                setting.setJavaScriptCanOpenWindowsAutomatically(true);
                // The page calls the MyJavaScriptInterface methods under this name.
                mWebview.addJavascriptInterface(new MyJavaScriptInterface(), "elrivio");

                // The base URL is the file's own location, so relative resources in the HTML
                // resolve against its directory.
                String base_path = "file://" + file.getAbsolutePath();

                mWebview.loadDataWithBaseURL(base_path, data, "text/html", "utf-8", null);
                // Reset so that the first position reported for the new page always differs and
                // reaches seekTo's JavaScript call.
                position = -1;
                // With a WebViewClient set, links open inside this WebView instead of being handed
                // to another app.
                mWebview.setWebViewClient(new WebViewClient());

                // The fixed 1 s delay assumes the page has defined fetchLrc by then.
                mWebview.postDelayed(this::fetchLRC, 1000);
            }

        }
    }

    /**
     * 1，跳转按钮的点击处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {//跳转到原文
            case R.id.rl_programe:
                CategoryProgramItemEntity.DatasBean programItemEntity = audioService.getCurrProgramItem();
                if (programItemEntity != null) {
                    // The content entity is looked up by the program prefix; when it is not found
                    // the click does nothing.
                    CategoryProgramContentEntity.DatasBean single = IProgramContentFactory.getInstance().get().getSingleEntity(programItemEntity.getPrefix());
                    if (single != null) {
                        IntentUtilLanren.goProgramContentPage(mContext, single, true);
                        AnalyzeUtil.bindEvent(mContext, mContext.getString(R.string.count_listening_programe));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 2.1  初始化display信息
     */
    private void initProgram() {
        CategoryProgramItemEntity.DatasBean currProgramItem = audioService.getCurrProgramItem();
        // With no current program the title is cleared to an empty string.
        String title = currProgramItem != null ? currProgramItem.getProgram_title() : "";
        mTvProgram.setText(title);
    }

    /**
     * 2.2 设置当前点读位置处 并 应用 最新的显示设置
     * 在标记位置处添加
     */
    private void seekTo(int position_temp) {
        // A repeated index is ignored, so the page is not told to highlight the same sentence
        // again on every tick.
        if (position_temp != this.position) {
            // Example: playSentenceWithStop(4) sets needStop true and position_stop 4. When the
            // player then reports 5, sentence 4 has ended, so this branch seeks back to the
            // highlighted sentence without playing, clears needStop and pauses.
            if (needStop && (position_temp == position_stop + 1)) {
                sentenceClick2(false, this.position, false);//如果是连续播放 则位置随着更新 就假装更新了
                audioService.pauseNormalPlayer();//针对无论是跳转到哪一个位置 直接停下,当下一次再点读时候会设置该标识
            } else {//否则的话 就继续 正常的方法播放
                // While paused, reports are dropped and this.position is left unchanged, so the
                // next report after playback resumes is still applied.
                if (audioService.isPlaying()) {//仅仅当音频播放的时候 才有所谓的 逐步查询的需要 因此不需要每次都轮询 导致额外负担
                    this.position = position_temp;
                    mWebview.loadUrl("javascript:seekTo(" + position + ")");
                }
            }
        }
    }

    /**
     * 3.1 中英文分开 调用js
     */
    private void setEC() {
        // Passage keys 1 to 3 pass through unchanged; 0 and any other value become 0. The result
        // is passed to the page's show function.
        int flag = 0;
        switch (TypeConstant.getNowPassageCEKey()) {
            case 1:
                flag = 1;
                break;
            case 2:
                flag = 2;
                break;
            case 3:
                flag = 3;
                break;
            case 0:
                flag = 0;
                break;
            default:
                flag = 0;
        }
        mWebview.loadUrl("javascript:show(" + flag + ")");
        // Re-sends the current highlight 200 ms after the display change; this is skipped when
        // nothing has been highlighted since the last load.
        mWebview.postDelayed(() -> {
            if (position != -1) {
                mWebview.loadUrl("javascript:seekTo(" + position + ")");
            }
        }, 200);
    }

    /**
     * 4.1 通知js返回歌词信息
     */
    private void fetchLRC() {
        //这个是调用js方法的,即直接全部复制进去，只要通过此方法结尾就可以,加javascript:就可以调用了
        mWebview.loadUrl("javascript:fetchLrc()");
    }

    /**
     * 4.2 通过js监听事件来 获取到关键词
     */
    private void getElrivioSelection() {
        // The page answers through the bridge's getElrivioSelection method, not through a return
        // value.
        mWebview.loadUrl("javascript:getElrivioSelection()");
    }

    /**
     * 5.1 控制音频进度
     */
    private void sentenceClick2(boolean isNeeedStop, int position, boolean isPlay) {
        // Does nothing until the page has returned its sentence list; an index outside the list is
        // ignored without notice.
        if (mFileEntity != null && mFileEntity.getList_message() != null) {
            if (position >= 0 && position < mFileEntity.getList_message().size()) {
                LrcEntity.BaseMessageEntity messageItem = mFileEntity.getList_message().get(position);
                String time_start = messageItem.getTime_start();
                if (!TextUtils.isEmpty(time_start)) {
                    Intent intent = new Intent(mContext, AudioService.class);
                    intent.putExtra("COMMOND", AudioService.COMMOND_SEEK);
                    intent.putExtra("SEEK_POSITION", position);
                    // The service receives both the sentence index and its start time, converted
                    // to milliseconds by TimeUtil.
                    intent.putExtra("SEEK_TIME", TimeUtil.getTimeMillis(time_start));
                    intent.putExtra("PLAY", isPlay);
                    IntentUtilLanren.startAudioService(mContext, intent);
                    // The stop state is changed only when an intent was actually sent; a sentence
                    // without a start time keeps the previous state.
                    needStop = isNeeedStop;
                    position_stop = position;
                } else {
                    Toast.makeText(getActivity(), "该文章暂不支持该操作 ", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The bus handlers touch the views, so they are removed with the view; the selection timer
        // lasts until onDestroy.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(sbPlayer);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    /**
     * 供js调用的接口
     */
    public class MyJavaScriptInterface {

        /**
         * Bridge methods are called on a WebView background thread, so each one posts its work to
         * the UI thread.
         */
        @JavascriptInterface
        public void fetchLrc(final String lrc) {
            mWebview.post(() -> {
                // Replaces the sentence list used by sentenceClick2 and shares it with other
                // listeners as PlayerEvent type 5.
                mFileEntity = FileUtil.getLRCMessageEntity(0, lrc);
                RxBus.getInstance().postEvent(new PlayerEvent(5, mFileEntity));
            });
        }

        @JavascriptInterface
        public void getElrivioSelection(final String selectionContent) {
            mWebview.post(() -> {
                if (!TextUtils.isEmpty(selectionContent)) {
                    if (!str_history.equals(selectionContent)) {
                        str_history = selectionContent;
                        // Only a ListeningActivity host can show the vocabulary view; any other
                        // host gets a toast instead.
                        if (mContext instanceof ListeningActivity) {
                            ((ListeningActivity) mContext).showVocabulary(selectionContent.trim());
                        } else {
                            Toast.makeText(mContext, "是时候显示笔记了 然而不匹配", Toast.LENGTH_SHORT).show();
                        }
                        AnalyzeUtil.bindEvent(mContext, mContext.getString(R.string.count_note_seek));
                    }
                }
            });
        }

        @JavascriptInterface
        public void sentenceClick(final String position) {
            mWebview.post(() -> {
                try {
                    // The index arrives as text; a non-numeric value throws inside the try, is
                    // logged, and nothing else happens.
                    sentenceClick2(false, Integer.parseInt(position), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void playSentenceWithStop(final String position) {
            mWebview.post(() -> {
                try {
                    // Passing true sets needStop, so seekTo pauses once the next sentence starts.
                    sentenceClick2(true, Integer.parseInt(position), true);//只播这一句 不执行继续
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Stays null until the page answers fetchLrc; it is replaced on each reload.
     */
    private LrcEntity mFileEntity;
    private GestureDetector mSingleTapDetector;// 单击事件处理器

    /**
     * Current touch point in screen coordinates; it is allocated together with the other two
     * arrays on the first touch event.
     */
    private int[] locationNowRaw;
    private int[] locationNowRelative;
    /**
     * Screen point of the last ACTION_DOWN, compared with the current point when the long-press
     * check fires.
     */
    private int[] locationPressed;

    private int longPressTag = 0;// 长按阈值，为1说明处于查词待取消状态，0就是常态
    /**
     * Created on the fragment's thread, so mLongPressed runs on the UI thread.
     */
    private final Handler handler = new Handler();
    private Runnable mLongPressed = new Runnable() {
        @Override
        public void run() {
            if (locationPressed != null && locationNowRaw != null) {
                // The press counts only if the finger stayed within 15 dp on both axes. Example:
                // at a density where 15 dp is 30 px, a press at (300, 800) that is now at (310,
                // 805) differs by 10 and 5, both under 30, so the press counts.
                if ((Math.abs(locationPressed[0] - locationNowRaw[0]) < DensityUtil.dip2px(mContext, 15)
                        && (Math.abs(locationPressed[1] - locationNowRaw[1]) < DensityUtil
                        .dip2px(mContext, 15)))) {
                    longPressTag = 1;
                    showWordMagnifier();
                }
            }
        }
    };

    private void startTimer() {
        // Cancels any earlier timer first, so only one poll runs at a time.
        stopTimer();
        timer = new Timer();
        // First poll after 500 ms, then every 500 ms; the task runs on the timer thread and so
        // posts to the WebView.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mWebview.post(() -> getElrivioSelection());
            }
        }, 500, 500);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initLongClick() {
        mWebview.setOnTouchListener((v, event) -> {
            // 双击事件一定要在第一时间获取，这样才可以为长按释放文件拖拽等信息
		/* 要捕获用户的多种操作手势，Android中是通过GestureDetector(手势探测器)来实现的 */
            if (longPressTag == 0) {
                // Only in the normal state; a double tap handled by the detector consumes the
                // event, so the WebView never sees it.
                if (mSingleTapDetector.onTouchEvent(event)) {// 能够识别双击以上的手势
                    return true;
                }
            }

            // All three arrays are created together, so checking one of them is enough.
            if (locationNowRaw == null) {
                locationNowRaw = new int[2];
                locationPressed = new int[2];
                locationNowRelative = new int[2];
            }
            locationNowRelative[0] = (int) event.getX();
            locationNowRelative[1] = (int) event.getY();
            locationNowRaw[0] = (int) event.getRawX();
            locationNowRaw[1] = (int) event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 开启检测长按的机会 重置查词

                    locationPressed[0] = (int) event.getRawX();
                    locationPressed[1] = (int) event.getRawY();
                    // If the finger is still down after 400 ms, mLongPressed decides whether this
                    // is a long press.
                    handler.postDelayed(mLongPressed, 400);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 实现放大镜的功能
                    try {
                        showWordMagnifier();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A normal release turns scrolling back on. After a long press the selection
                    // is read at once and then polled every 500 ms.
                    if (longPressTag != 1) {
                        mWebview.setScrollingEnabled(true);
                        mWebview.requestDisallowInterceptTouchEvent(false);
                    } else {
                        getElrivioSelection();
                        startTimer();
                    }
                    // 关闭检测长按的机会
                    longPressTag = 0;
                    // Cancels a pending long-press check, so a short tap never triggers a lookup.
                    handler.removeCallbacks(mLongPressed);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    longPressTag = 0;
                    handler.removeCallbacks(mLongPressed);
                    mWebview.setScrollingEnabled(true);
                    mWebview.requestDisallowInterceptTouchEvent(false);
                    break;
            }

            // Returning false lets the WebView still handle the touch itself, for example
            // scrolling and text selection.
            return false;
        });
    }

    // 显示查词放大镜，仅在长按状态下处理
    private void showWordMagnifier() {
        if (longPressTag == 1) {
            int[] location = new int[2];
            mWebview.getLocationInWindow(location);
        }
    }

    // 实现双击的功能
    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        // 短时间内连续触摸两次才会触发该函数
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Returning true makes the detector report the second tap as handled, so the touch
            // listener consumes it.
            return true;
        }

        // 双击过程中发生的事件（按下、移动、抬起）会触发该函数
        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }
}

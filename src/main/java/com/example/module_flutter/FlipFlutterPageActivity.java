/*
 * Hosts a Flutter page for one course unit and bridges it to native recording, storage, networking
 * and navigation. onCreate creates the shared engine, resets the recorder and registers this
 * activity as its listener, reads the intent parameters and, when they exist, starts a one-minute
 * timer that reports study time while the activity is in the foreground. configureFlutterEngine
 * routes method-channel calls into onMethodCall and opens two event channels: one passes the
 * initial route map to Flutter, the other gives EventSingleton the sink that the recording and
 * evaluation events go through. Network requests reply through the shared callBackMap and are held
 * in disposables, which onDestroy clears. The back key is always consumed and turned into a
 * pause-dialog call to Flutter, unless Flutter last answered with true.
 */
package com.example.module_flutter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalravia.common.config.RouteConfig;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.drake.statusbar.StatusBarKt;
import com.google.gson.Gson;
import com.stkouyu.SkEgnManager;
import com.stkouyu.setting.RecordSetting;
import com.tencent.bugly.crashreport.CrashReport;
import com.zalravia.common.bean.SentenceResult;
import com.zalravia.common.config.FlipRetrofitApis;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.http.HttpRequestUtil;
import com.zalravia.common.http.NetWorkConfig;
import com.zalravia.common.record.OnRecordListener;
import com.zalravia.common.record.TencentRecordInstance;
import com.zalravia.common.record.TencentSourceUtil;
import com.zalravia.common.util.ActivityUtil;
import com.zalravia.common.util.AppManager;
import com.zalravia.common.util.AppUtil;
import com.zalravia.common.util.BuriedPointUtil;
import com.zalravia.common.util.FileUtil;
import com.zalravia.common.util.GsonUtils;
import com.zalravia.common.util.LogUtil;
import com.zalravia.common.util.SharedPreferencesUtils;
import com.zalravia.common.util.TalkingDataUtil;
import com.zalravia.common.util.TipVIewKt;
import com.zalravia.common.util.ToastUtils;
import com.zalravia.common.widget.CustomDialog;
import com.zalravia.common.widget.StudyTipView;
import com.zalravia.common.widget.ToastNormal;
import com.zalravia.library_model.bean.FlutterExceptBean;
import com.zalravia.library_model.bean.FlutterStudyProgressBean;
import com.zalravia.library_model.bean.StudyPartSuccessBean;
import com.zalravia.library_model.bean.StudyProgressDatas;
import com.zalravia.library_model.bean.StudyReportBean;
import com.zalravia.library_model.bean.WordsCollectInfo;
import com.zalravia.library_model.db.UnitCourseDownloadResource;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.litepal.LitePal;

/**
 * Registered as a router destination and opened with the intent extras read in onCreate; it
 * implements both the method-handler callback and the recorder listener, so one instance receives
 * calls from Dart and events from the recorder.
 */
@Route(path = RouteConfig.FLUTTER_ROUTE)
public class FlipFlutterPageActivity extends FlutterActivity implements OnMethodHandlerListener, OnRecordListener {
    private static final String TAG = "FlutterPageActivity";

    private AudioManager mAm;
    private MethodChannel methodChannel;
    private FlutterPluginMethodChannelHandler methodChannelHandler;
    /**
     * Set to true only by the "cancelRecord" call before it stops the recorder, then passed to
     * EventSingleton.stopRecord by the following "stopRecord" call and reset there, so Flutter can
     * tell a cancel from a normal stop; onRecordFailed and showEndOfSpeech also reset it.
     */
    private boolean isCancelRecord = false;
    /**
     * While false, every back press asks Flutter to show its pause dialog; a Boolean reply to any
     * native-to-Flutter call overwrites it, and the "dismissDialog" call sets it back to false.
     */
    private boolean isClickBack = false;
    /**
     * Built during field initialisation, before onCreate runs; every request method below uses
     * this one service.
     */
    FlipRetrofitApis baseRetrofitApi = NetWorkConfig.INSTANCE.createFlipService();

    private String mCourseNo = "";//课程号 用于添加学习进度

    //单元号
    private String mUnitNo;

    //Part类型
    private String mCourseType;

    /**
     * Stays null when the launching intent has no map extra; in that case the unit fields stay
     * unset and the study-time timer is never started.
     */
    private HashMap<String, String> mIntentParams = null;
    /**
     * Taken from the intent and handed to Flutter over the route channel; its "unitPath" entry
     * also names the resource directory that goResourceDownloadPage deletes.
     */
    private HashMap<String, Object> routeMap;

    private HashMap callBackMap = new HashMap();

    /**
     * Created only by startRecordTime, so it is null for pages opened without parameters;
     * onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Created lazily by addDisposable and guarded by the activity lock, because the timer thread
     * and the main thread both add requests.
     */
    private CompositeDisposable disposables;
    /**
     * 60 * 1000 = 60000 ms, used as both the first delay and the period, so uploads happen at 60
     * s, 120 s, 180 s and so on after onCreate.
     */
    private final static Long delayTime = 60 * 1000L;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        // Applied at creation so the status and navigation bars match the current theme from the
        // start; onConfigurationChanged repeats it on theme switches.
        checkNightMode(getResources().getConfiguration());
        //强制引擎创建
        FlutterEngineManager.INSTANCE.flutterEngine(this, IntentConfigKt.getENGINE_ID(), "flippedTaskMain");
        try {
            // Paired with removeActivity in onDestroy.
            AppManager.INSTANCE.addActivity(this);
            //强制初始化
            TencentRecordInstance.releaseInstance();
            TencentRecordInstance.getInstance(getLifecycle()).addListener(this);
            // Recorder errors reach this class through showError and onRecordFailed, which show
            // their own toast.
            TencentRecordInstance.getInstance(getLifecycle()).needShowErrorToast(false);

            // An extra of another Serializable type throws ClassCastException here; the catch
            // below swallows it, and the unit fields and timer are then left unset.
            mIntentParams = (HashMap<String, String>) getIntent().getSerializableExtra(IntentConfigKt.getINTENTKEY_MAPPARAM());

            if (mIntentParams != null && !mIntentParams.isEmpty()) {
                mUnitNo = mIntentParams.get(IntentConfigKt.getINTENTKEY_UNIT_NO());
                mCourseNo = mIntentParams.get(IntentConfigKt.getINTENTKEY_COURSE_NO());
                mCourseType = mIntentParams.get(IntentConfigKt.getINTENTKEY_COURSE_TYPE());
                // Normalised to an empty string because it is copied into StudyPartSuccessBean and
                // sent as the "type" field of the perform-part request.
                mCourseType = mCourseType == null ? "" : mCourseType;
                String mNeedRecord = mIntentParams.get(IntentConfigKt.getINTENTKEY_NEDDRECORD());
                String sysTaskId = mIntentParams.get(IntentConfigKt.getINTENTKEY_SYS_TASKID());
                LogUtils.tag("TAG_LSY_onCreate").d(mIntentParams);
                // The timer starts only inside this branch, which is why onDestroy null-checks it.
                startRecordTime();
                // Entry event; onDestroy sends the matching "1001" event with the same unit and
                // course numbers.
                BuriedPointUtil.INSTANCE.addEventBuriedPoint("1000", "KC", mUnitNo, mCourseNo);
            }
            // The assignment sits inside the log call; routeMap is null when the extra is absent,
            // and then the route channel sends nothing.
            LogUtils.i(routeMap = (HashMap<String, Object>) getIntent().getSerializableExtra(IntentConfigKt.getEXTRA_INITIAL_ROUTE()));
        } catch (Exception e) {
            // Any failure during setup is only printed; the activity stays open with whatever
            // fields were already assigned.
            e.printStackTrace();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        checkNightMode(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    private void checkNightMode(@NonNull Configuration newConfig) {
        // Masking uiMode yields UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED;
        // only YES counts as night, so an undefined mode gets the light white bars.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean mNightMode = currentNightMode == Configuration.UI_MODE_NIGHT_YES;
        getUIMode(mNightMode);
    }

    private void getUIMode(boolean mNightMode) {
        // The same colour is used for the status bar and the navigation bar; the boolean argument
        // flips with the mode.
        StatusBarKt.immersive(this, mNightMode ? Color.parseColor("#2d2d2d") : Color.WHITE, !mNightMode);
        //底部虚拟栏适配
        getWindow().setNavigationBarColor(mNightMode ? Color.parseColor("#2d2d2d") : Color.WHITE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bound in onResume and unbound in onStop rather than onPause, so the tracked span covers
        // the whole time the page is visible.
        TalkingDataUtil.INSTANCE.bindActivity(this, "Flutter");
    }

    @Override
    protected void onStop() {
        super.onStop();
        TalkingDataUtil.INSTANCE.unbindActivity(this, "Flutter");
    }

    @Override
    public void configureFlutterEngine(@NonNull @NotNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The handler is created on the engine's Dart executor; registering this activity as its
        // listener makes incoming Dart calls arrive in onMethodCall, and the channel is kept for
        // nativeCallFlutter.
        methodChannelHandler = FlutterPluginMethodChannelHandler.create(flutterEngine.getDartExecutor(), FlutterConfig.METHOD_CHANNEL);
        methodChannel = methodChannelHandler.getMethodChannel();
        methodChannelHandler.setOnMethodHandlerCallBackListener(this);
        // Both event channels use the same messenger as the method channel.
        initEventChannel(flutterEngine.getDartExecutor().getBinaryMessenger());
    }

    /**
     * 传递页面路由
     */
    private void initEventChannel(BinaryMessenger binaryMessenger) {
        EventChannel routeEvent = new EventChannel(binaryMessenger, FlutterConfig.ROUTE_CHANNEL);
        routeEvent.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // onListen runs when the Dart side subscribes; without a routeMap nothing is sent
                // and the listener just stays open.
                if (events != null && routeMap != null) {
                    // Sink and map are handed to RouteSingleton after 250 ms on the main thread.
                    postDelayed(() -> RouteSingleton.getSingleton().setInitRoute(events, routeMap), 250L);
                }
            }

            @Override
            public void onCancel(Object arguments) {

            }
        });

        //通信
        EventChannel event = new EventChannel(binaryMessenger, FlutterConfig.EVENT_CHANNEL);
        event.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                if (events != null) {
                    // EventSingleton keeps this sink; the recording, evaluation and back-dialog
                    // paths in this class all reach Flutter through EventSingleton.
                    EventSingleton.getSingleton().onSendEvent(events);
                }
            }

            @Override
            public void onCancel(Object arguments) {

            }
        });
    }

    private void showToast(String content) {
        ToastNormal.makeText(this, content, Toast.LENGTH_SHORT);
    }

    private void startRecordTime() {
        //定时60s上传学习时长
        timer = new Timer();
        // TimerTask runs on the Timer's own background thread; the foreground check skips uploads
        // while the page is hidden, and the request's result is observed on the main thread, where
        // the tip view is shown.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                //判断唯True 界面在前端
                if (ActivityUtil.INSTANCE.isForeground(FlipFlutterPageActivity.this, getLocalClassName())) {
                    requestAddStudyProgress(getAddStudyProgressParams());
                }
            }
        };
        timer.schedule(timerTask, delayTime, delayTime);
    }


    /**
     * @return 构造上传学习时长json参数
     */
    private JSONObject getAddStudyProgressParams() {
        JSONObject json = new JSONObject();
        // mCourseNo starts as an empty string but takes whatever the intent map holds, so it is
        // null when that key is missing.
        json.put("studyCourses", mCourseNo);
        return json;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        //解析数据 json字符串
        String paramsJson = "";
        if (call.arguments != null) {
            // Arguments are re-serialised to a JSON string so Gson or fastjson can bind them to
            // beans; the string stays empty when Dart sent no arguments.
            paramsJson = new Gson().toJson(call.arguments);
        }
        // Only the listed method names are handled, and names not matched here get no reply at
        // all. Several matched cases, for example showToast, updateStudyProgress and
        // reportException, also never call result.
        switch (call.method) {
            //flutter端关闭页面
            case "onClose":
                // The reply is sent before finishing, so the Dart call completes while the channel
                // is still attached.
                result.success(getCallBackMap());
                finishAfterTransition();
                break;
            case "cancelRecord": {
                //如果正在录音
                if (TencentRecordInstance.getInstance(getLifecycle()).isRecording()) {
                    // The flag is set before stopping, so the "stopRecord" call that follows from
                    // Flutter reports this as a cancel.
                    isCancelRecord = true;
                    TencentRecordInstance.getInstance(getLifecycle()).stopRecord();
                }
                result.success(getCallBackMap());
                break;
            }
            //开始录音
            case "startRecord": {
                String fileName = "";
                String path = "";
                String text = "";
                if (call.arguments != null) {
                    text = call.arguments.toString();
                    // The first and last characters are stripped: a list argument ["good morning"]
                    // has toString "[good morning]" and becomes "good morning".
                    text = text.substring(1, text.length() - 1);
                }
                long time = System.currentTimeMillis() / 1000;
                // File names come from the current time in seconds, for example 1234567890.mp3, so
                // two recordings started within the same second share a name.
                fileName = String.format(Locale.CHINA, "%1$s.mp3", time);
                // The same cache directory that onDestroy empties.
                path = FileUtil.INSTANCE.getAppCacheDir(FlipFlutterPageActivity.this, "userDubData");
                // With no reference text the recorder is not started; after 200 ms Flutter is only
                // told that recording began, with false, whereas onStartRecord sends true for a
                // real start.
                if (TextUtils.isEmpty(text)) {
                    //开启录音
                    postDelayed(() -> {//延时处理
                        EventSingleton.getSingleton().startRecord(false);
                    }, 200L);
                } else {
                    // This is an evaluated recording; its progress and result come back through
                    // the listener methods of this class registered in onCreate.
                    TencentRecordInstance.getInstance(getLifecycle()).startRecord(text, fileName, path);
                }
                result.success(getCallBackMap());
                break;
            }
            //结束录音
            case "stopRecord": {
                if (TencentRecordInstance.getInstance(getLifecycle()).isRecording()) {
                    TencentRecordInstance.getInstance(getLifecycle()).stopRecord();
                }
                // Flutter is told recording stopped even when nothing was recording, with the
                // cancel flag; the flag is then reset so the next stop counts as normal.
                EventSingleton.getSingleton().stopRecord(isCancelRecord);
                isCancelRecord = false;
                result.success(getCallBackMap());
                break;
            }
            //提示
            case "showToast":
                if (call.arguments != null)
                    showToast(call.arguments.toString());
                break;
            //显示通用配置信息(目前只有环境参数)
            case "commonConfig":
                Map<String, Object> config = new HashMap<>();
                // The environment value is fixed to "release" here.
                config.put("env", "release");
                result.success(config);
                break;
            case "updateStudyProgress":
                FlutterStudyProgressBean studyProgressBean = new Gson().fromJson(paramsJson, FlutterStudyProgressBean.class);
                updatePartStudyProgress(studyProgressBean);
                break;
            case "studyComplete": {
                goReporteActivity();
                finish();
                break;
            }
            case "performPart": {
                LogUtil.INSTANCE.d(TAG, "performPart:" + call.arguments);
                try {
                    StudyPartSuccessBean studyPartSuccessBean = null;
                    // The inner try separates conversion failures: they get toast code 101 and
                    // reply code 1 with the exception message, and the return skips the request.
                    try {
                        Object arguments = call.arguments;
                        LogUtil.INSTANCE.d(TAG, arguments);
                        studyPartSuccessBean = GsonUtils.fromJson(GsonUtils.toJson(arguments), StudyPartSuccessBean.class);
                        // The course type from the intent replaces whatever Flutter sent and is
                        // later sent as "type".
                        studyPartSuccessBean.setCourseType(mCourseType);
                    } catch (Exception e) {
                        showToast("参数转换出错101");
                        e.printStackTrace();
                        result.success(getCallBackMap(1, e.getMessage()));
                        return;
                    }
                    requestPerformPart(studyPartSuccessBean, result);
                } catch (Exception e) {
                    e.printStackTrace();
                    result.success(getCallBackMap(1, e.getMessage()));
                }
                break;
            }
            case "generateRePort": {
                try {
                    StudyReportBean reportBean = new Gson().fromJson(paramsJson, StudyReportBean.class);
                    // A null bean or a parse failure only shows a toast; no reply is sent for
                    // those cases.
                    if (reportBean != null) {
                        requestGReport(reportBean, result);
                    } else {
                        showToast("参数有误，请稍后再试");
                    }
                } catch (Exception e) {
                    showToast("参数转换出错");
                    e.printStackTrace();
                }
                break;
            }
            case "resourceNotExist": {
                showResourceNotExistDialog();
                break;
            }
            case "onJumpFlippedReport": {
                goReporteActivity();
                finish();
                break;
            }
            case "reportException": {
                if (call.arguments != null) {
                    // The Flutter-side error is sent to the crash reporter, with the track text as
                    // the exception message and the error text as its cause.
                    String js = new Gson().toJson(call.arguments);
                    FlutterExceptBean bean = new Gson().fromJson(js, FlutterExceptBean.class);
                    LogUtils.tag("TAG_LSY_onMethodCall_ERROR").d(bean);
                    CrashReport.postCatchedException(new Exception(bean.getTrack(), new Throwable(bean.getError())));
                }
                break;
            }
            case "onWillRender": {
                result.success(getCallBackMap());
                break;
            }
            case "dismissDialog": {
                // Flutter reports that its dialog closed, so the next back press asks Flutter for
                // the pause dialog again.
                isClickBack = false;
                result.success(getCallBackMap());
                break;
            }
            case "isCollected": {
                // The trimmed word is wrapped in a one-element "words" list, because the status
                // endpoint takes a list.
                String word = JSONObject.parseObject(paramsJson).getString("word").trim();
                ArrayList<String> arr = new ArrayList<>();
                arr.add(word);
                JSONObject params = new JSONObject();
                params.put("words", arr);
                requestCollectStatusByWords(params, result);
                break;
            }
            case "addCollect": {
                String word = JSONObject.parseObject(paramsJson).getString("word").trim();
                JSONObject params = new JSONObject();
                params.put("word", word);
                requestCollectWordByWord(params, result);
                break;
            }
            case "cancelCollect": {
                String wordNo = JSONObject.parseObject(paramsJson).getString("wordNo");
                // An empty wordNo only shows a toast; no request or reply follows.
                if (!TextUtils.isEmpty(wordNo)) {
                    JSONObject params = new JSONObject();
                    JSONArray arr = new JSONArray();
                    arr.add(wordNo);
                    params.put("wordNos", arr);
                    requestUnCollectWord(params, result);
                } else showToast("wordNo is not be empty!");
                break;
            }
            case "getCommonHeaders": {
                // Hands Dart the same request headers native requests use, with a JSON content
                // type.
                result.success(HttpRequestUtil.INSTANCE.getHttpHeades("", "", "application/json", true));
                break;
            }
        }
    }

    private void showResourceNotExistDialog() {
        CustomDialog dialog = new CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage("抱歉，当前音频路径未找到。为确保您正常使用，请重新下载资源!")
                .setPositiveButton("重新下载", (dialog1, which) -> {
                    dialog1.dismiss();
                    goResourceDownloadPage();
                    finish();
                }).isHiddenNegativeButton(true).create();
        // Not cancelable, so the only way out is the redownload button, which also finishes this
        // page.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Shared by every native-to-Flutter call. Only a Boolean reply has an effect: a true reply
     * stops back presses from sending anything until "dismissDialog" resets isClickBack; error and
     * notImplemented are only logged.
     */
    private MethodChannel.Result methodChannelResult = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
            Log.d(TAG, String.format(Locale.CHINA, "success: flutter回传参数: %1$s", result));
            if (result instanceof Boolean) {
                isClickBack = (boolean) result;
            }
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            Log.d(TAG, String.format(Locale.CHINA, "error: flutter回传参数: %1$s", errorCode));
        }

        @Override
        public void notImplemented() {
            Log.d(TAG, "notImplemented: flutter回传参数");
        }
    };

    /**
     * Native调用 Flutter
     */
    private void nativeCallFlutter(String method) {
        methodChannel.invokeMethod(method, methodChannelResult);
    }

    /**
     * Native调用 Flutter
     *
     * @param data 参数
     */
    private void nativeCallFlutter(String method, Object data) {
        methodChannel.invokeMethod(method, data, methodChannelResult);
    }

    @Override
    public void onStartRecord() {
        // Recorder callbacks may arrive off the main thread, and a Flutter event sink must be used
        // on the platform thread, so every event is posted there.
        runOnUiThread(() -> {
            EventSingleton.getSingleton().startRecord(true);
        });
    }

    @Override
    public void onRecordFailed(@NotNull String msg) {
        runOnUiThread(() -> {
            showToast(msg);
            isCancelRecord = false;
            // The SkEgnManager recorder is stopped as well, and Flutter is told recording stopped
            // 300 ms later, with the flag just reset to false.
            SkEgnManager.getInstance(FlipFlutterPageActivity.this).stopRecord();
            postDelayed(() -> {
                EventSingleton.getSingleton().stopRecord(isCancelRecord);
            }, 300L);
        });
    }

    @Override
    public void onStopRecord() {

    }

    private void sendEvaluationDataError(int recordState) {
        LogUtils.tag("TAG_LSY_sendEvaluationDataError").d("error");
        runOnUiThread(() -> EventSingleton.getSingleton().sendEvaluationError(recordState));
    }

    private void sendEvaluationDataError(String msg) {
        LogUtils.tag("TAG_LSY_sendEvaluationDataError").d(msg);
        runOnUiThread(() -> EventSingleton.getSingleton().sendEvaluationError(msg));
    }

    @Override
    public void showVolumeChanged(int vadStatus, int volume) {

    }

    @Override
    public void showEndOfSpeech() {
        LogUtils.tag("TAG_LSY_showEndOfSpeech").d("over");
        // End of speech stops an active recording automatically; the flag is cleared so the stop
        // counts as normal.
        if (TencentRecordInstance.getInstance(getLifecycle()).isRecording()) {
            TencentRecordInstance.getInstance(getLifecycle()).stopRecord();
        }
        isCancelRecord = false;
    }

    @Override
    public void showError(@NotNull String msg) {
        LogUtils.tag("TAG_LSY_showError").d("error");
        runOnUiThread(() -> {
            showToast(msg);
            // After an error the recorder is stopped, and 150 ms later Flutter receives a cancel
            // event rather than a stop event.
            TencentRecordInstance.getInstance(getLifecycle()).stopRecord();
            postDelayed(() -> {
                EventSingleton.getSingleton().cancelRecord();
            }, 150L);
        });
    }

    private void downLoadAudio(RecordSetting recordSetting, SentenceResult sentenceResult) {
        // Only in debug builds does a long toast show the scoring engine type and the computed
        // score.
        if (AppUtil.INSTANCE.isDebug()) {
            String msg = "计算得分：" + TencentSourceUtil.INSTANCE.calculateSource(sentenceResult) +
                    "\n建议分数：" + sentenceResult.getResult().getSuggestedScore() +
                    "\n" + " 完整度：" + sentenceResult.getResult().getPronCompletion() +
                    "，准确度：" + sentenceResult.getResult().getPronAccuracy() +
                    "，流利度：" + sentenceResult.getResult().getPronFluency();
            for (SentenceResult.Word word : sentenceResult.getResult().getWords()) {
                msg = msg + "\n-->【" + word.getWord() + "】：准确度：" + word.getScores().getOverall() + ",流利度：" + word.getScores().getPronunciation();
            }
            ToastUtils.showLongToast("打分引擎：" + recordSetting.getCoreProvideType() +
                    "\n本次录音得分：" + TencentSourceUtil.INSTANCE.calculateSource(sentenceResult));
        }
        // After 200 ms Flutter receives the recording path, built as the directory plus "/" plus
        // the name (for example .../userDubData/1234567890.mp3), together with the parsed result.
        postDelayed(() -> {
            runOnUiThread(() -> EventSingleton.getSingleton().showEvaluation(recordSetting.getRecordFilePath() + "/" + recordSetting.getRecordName(), sentenceResult));
        }, 200L);
    }

    @Override
    protected void onDestroy() {
        try {
            //无页面参数时未启动计时
            if (timer != null) {
                // Stops further study-time uploads from the timer thread.
                timer.cancel();
                timer = null;
            }
            AppManager.INSTANCE.removeActivity(this);
            synchronized (this) {
                if (disposables != null) {
                    // clear disposes every pending request, so their callbacks do not reply to a
                    // detached channel; it runs under the same lock addDisposable uses on the
                    // timer thread.
                    disposables.clear();
                    disposables = null;
                }
            }
            // Exit event, paired with the "1000" entry event sent in onCreate.
            BuriedPointUtil.INSTANCE.addEventBuriedPoint("1001", "KC", mUnitNo, mCourseNo);
            getFlutterEngine().getDartExecutor().onDetachedFromJNI();

            hideSoftKeyBoard();
            // Releases the recorder and removes this listener before the cached recordings are
            // deleted.
            TencentRecordInstance.getInstance(getLifecycle()).releaseNaviteRecod();
            TencentRecordInstance.getInstance(getLifecycle()).removeListener(this);
            FileUtil.INSTANCE.deleteDirectoryFiles(FileUtil.INSTANCE.getAppCacheDir(FlipFlutterPageActivity.this, "userDubData"));
            super.onDestroy();
        } catch (Exception e) {
            LogUtil.INSTANCE.e("销毁失败");
        }
    }

    /**
     * All three overloads write into the same callBackMap instance. The two without datas remove
     * the "datas" of an earlier reply.
     */
    private HashMap getCallBackMap(int code, Object datas, String message) {
        callBackMap.put("code", code);
        callBackMap.put("message", message);
        callBackMap.put("datas", datas);
        return callBackMap;
    }

    private HashMap getCallBackMap(int code, String message) {
        callBackMap.remove("datas");
        callBackMap.put("code", code);
        callBackMap.put("message", message);
        return callBackMap;
    }

    private HashMap getCallBackMap() {
        callBackMap.remove("datas");
        callBackMap.put("code", 0);
        callBackMap.put("message", "success");
        return callBackMap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击后退按钮，拦截Flutter点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.i("KEY_BACK", String.format(Locale.CHINA, "可否返回: %1$s", isClickBack));
            if (!isClickBack) {
                runOnUiThread(() -> {
                    postDelayed(() -> {
                        // Sent 200 ms later, with an empty string as the argument; Flutter's
                        // Boolean reply updates isClickBack through methodChannelResult.
                        nativeCallFlutter(FlutterConfig.CALL_FLUTTER_PAUSE_DIALOG, "");
                    }, 200L);
                });
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestAudioFocus() {
        try {
            mAm.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abandonAudioFocus() {
        try {
            mAm.abandonAudioFocus(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void updatePartStudyProgress(FlutterStudyProgressBean bean) {
        LogUtils.i("studyProgressBean:" + GsonUtils.toJson(bean));
        // Stored progress is a JSON object that maps a part key to an object of position to bean;
        // "{}" is the default when nothing is saved.
        Map<String, Object> studyProgressMap = (Map<String, Object>) JSON.parse(SharedPreferencesUtils.getString(this, SharedPreferencesUtils.SP_KEY_STUDY_PROGRESS, "{}"));
        // Key format is unit_part_partKey; for example unit "U01", part "3", key "a" gives
        // "U01_3_a".
        String beanKey = bean.getUnitNo() + "_" + bean.getPartNo() + "_" + bean.getPartKey();
        // When a part ends its whole entry is dropped; otherwise the bean is stored under its
        // position, and a repeated position overwrites the earlier bean.
        if (1 == bean.isEnd()) {//答完题了
            if (studyProgressMap.get(beanKey) != null) {
                studyProgressMap.remove(beanKey);
                LogUtil.INSTANCE.d("beanKey:" + beanKey);
            }
        } else {
            if (studyProgressMap.get(beanKey) == null) {//第一次答题
                Map<String, Object> map = new HashMap<>();
                map.put(bean.getPosition() + "", bean);
                studyProgressMap.put(beanKey, map);
            } else {
                // An entry loaded from storage is a fastjson JSONObject, which implements Map, so
                // put works on it the same as on a fresh HashMap.
                Map<String, Object> partProgress = (Map<String, Object>) studyProgressMap.get(beanKey);
                partProgress.put(bean.getPosition() + "", bean);
            }
        }
        LogUtils.i("updatePartStudyProgress:" + GsonUtils.toJson(studyProgressMap));
        // The whole map is re-serialised and rewritten on every call.
        SharedPreferencesUtils.saveString(this, SharedPreferencesUtils.SP_KEY_STUDY_PROGRESS, GsonUtils.toJson(studyProgressMap));
    }

    void goReporteActivity() {
        RouteFactory.goFlipReportePage(mIntentParams.get("unitNo"), true);
        finish();
    }

    private void requestGReport(StudyReportBean bean, MethodChannel.Result result) {
        // The reply goes to Dart first; when the bean asks for the native report, that page opens
        // after both success and failure, and a failure also shows a network-error toast.
        addDisposable(baseRetrofitApi.getRenerateReport(HttpRequestUtil.INSTANCE.getRequestBodyForJson(requestGenerateReportParams(bean)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            if (model.isSuccess()) {
                                result.success(getCallBackMap(0, model.getMessage()));
                            } else {
                                // On failure the server status string is parsed into the reply
                                // code.
                                result.success(getCallBackMap(AppUtil.INSTANCE.parseInt(model.getStatus()), model.getMessage()));
                            }
                            if (bean.isShowNativeReport()) {
                                goReporteActivity();
                            }
                        },
                        throwable -> {
                            result.success(getCallBackMap(1, getString(com.zalravia.common.R.string.net_error)));
                            if (bean.isShowNativeReport()) {
                                goReporteActivity();
                            }
                            TipVIewKt.showToast(this, getString(com.zalravia.common.R.string.net_error), Toast.LENGTH_SHORT);
                        }
                )
        );
    }

    private JSONObject requestGenerateReportParams(StudyReportBean bean) {
        JSONObject json = new JSONObject();
        json.put("unitNo", bean.getUnitNo());
        json.put("unitScore", bean.getUnitScore());
        // The whole bean is also embedded as a JSON string inside the request JSON.
        json.put("studyReportJson", new Gson().toJson(bean));
        return json;
    }

    private void requestPerformPart(StudyPartSuccessBean part, MethodChannel.Result result) {
        addDisposable(
                baseRetrofitApi.getPerformPart(HttpRequestUtil.INSTANCE.getRequestBodyForJson(getPerformPartParams(part)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                model -> result.success(getCallBackMap(model.isSuccess() ? 0 : 1, model.getMessage())),
                                throwable -> result.success(getCallBackMap(1, throwable.getMessage()))
                        )
        );
    }


    //查询是否收藏-状态接口
    private void requestCollectStatusByWords(JSONObject params, MethodChannel.Result result) {
        addDisposable(baseRetrofitApi.queryWordCollectStatus(HttpRequestUtil.INSTANCE.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            // Only the first list entry is used, since one word was queried. Code
                            // 0 means collected and 1 means not collected, both with the info as
                            // datas; an empty or missing list replies code 1 with a "no such word"
                            // message.
                            if (model.getDatas() != null && model.getDatas().getList() != null && !model.getDatas().getList().isEmpty()) {
                                WordsCollectInfo info = model.getDatas().getList().get(0);
                                if (info.getCollect()) {
                                    result.success(getCallBackMap(0, JSONObject.toJSON(info), model.getMessage()));
                                } else {
                                    result.success(getCallBackMap(1, JSONObject.toJSON(info), model.getMessage()));
                                }
                            } else {
                                result.success(getCallBackMap(1, "暂无该单词"));
                            }
                        },
                        throwable -> result.success(getCallBackMap(1, throwable.getMessage()))
                )
        );
    }

    //添加收藏
    private void requestCollectWordByWord(JSONObject params, MethodChannel.Result result) {
        addDisposable(baseRetrofitApi.getCollectWordByWord(HttpRequestUtil.INSTANCE.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> result.success(getCallBackMap(0, JSONObject.toJSON(model.getDatas()), model.getMessage())),
                        throwable -> result.success(getCallBackMap(1, throwable.getMessage()))
                ));
    }

    //取消收藏
    private void requestUnCollectWord(JSONObject params, MethodChannel.Result result) {
        addDisposable(baseRetrofitApi.getCancelCollectWord(HttpRequestUtil.INSTANCE.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> result.success(getCallBackMap(0, model.getMessage())),
                        throwable -> {
                            result.success(getCallBackMap(1, throwable.getMessage()));
                        }
                ));
    }

    private JSONObject getPerformPartParams(StudyPartSuccessBean part) {
        JSONObject json = new JSONObject();
        json.put("unitNo", part.getUnitNo());
        json.put("partNo", part.getPartNo());
        json.put("partScore", part.getPartScore());
        json.put("partElapsedTime", part.getPartElapsedTime());
        // The part key is sent under the plural name "partKeys".
        json.put("partKeys", part.getPartKey());
        json.put("type", part.getCourseType());
        if (part.getStudyReportJson() != null) {
            // The report is sent as a JSON string; a null report puts an explicit null under the
            // same key.
            json.put("studyReportJson", new Gson().toJson(part.getStudyReportJson()));
        } else {
            json.put("studyReportJson", null);
        }
        return json;
    }

    private void requestAddStudyProgress(JSONObject params) {
        addDisposable(baseRetrofitApi.getReportStudySituation(HttpRequestUtil.INSTANCE.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            StudyProgressDatas data = model.getDatas();
                            if (data != null) {
                                // A missing dakaFlag counts as 0; only the value 1 shows the top
                                // tip view.
                                int status = data.getDakaFlag() == null ? 0 : data.getDakaFlag();
                                boolean isToday = 1 == status;
                                if (isToday) {
                                    StudyTipView.INSTANCE.showTopTipView(FlipFlutterPageActivity.this);
                                }
                            }
                        },
                        throwable -> LogUtils.i(throwable.getMessage())
                )
        );
    }

    void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Returns early when there is no input manager, no focused view, or the keyboard is not
        // judged to be showing.
        if (manager == null || localView == null || !isSoftShowing()) return;
        LogUtil.INSTANCE.d("hideSoftKeyBoard");
        manager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
    }

    Boolean isSoftShowing() {
        //获取窗口根视图的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //创建一个Rect对象，用于存储当前可见区域的大小
        Rect rect = new Rect();
        //获取当前窗口的可见区域大小，并将其存储在 Rect 对象中
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //取高度的2/3作为判断界限
        int keyboardHeight = (screenHeight * 2) / 3;
        //可见区域底部低于界限时视为软键盘弹出
        return keyboardHeight > rect.bottom;
    }

    private void addDisposable(Disposable... disposable) {
        // Locked because requestAddStudyProgress adds disposables from the Timer thread while
        // onDestroy clears them on the main thread.
        synchronized (this) {
            if (this.disposables == null) {
                disposables = new CompositeDisposable(disposable);
            } else {
                disposables.addAll(disposable);
            }
        }
    }

    private boolean removeCallback(Runnable runnable) {
        View view = getWindow().getDecorView();
        return view != null && view.removeCallbacks(runnable);
    }

    private boolean postDelayed(Runnable runnable, Long delayed) {
        // Posting on the decor view runs the runnable on the main thread after the delay; the
        // method returns false when nothing was posted.
        View view = getWindow().getDecorView();
        return view != null && view.postDelayed(runnable, delayed);
    }

    private void goResourceDownloadPage() {
        if (routeMap != null && routeMap.get("unitPath") != null) {
            File file = new File(String.valueOf(routeMap.get("unitPath")));
            // Only an existing unit directory triggers deleting its files and the LitePal download
            // records for this unit number.
            if (file.exists()) {
                FileUtil.INSTANCE.delete(String.valueOf(routeMap.get("unitPath")));
                LitePal.deleteAll(UnitCourseDownloadResource.class, "unitNo = ?", mUnitNo);
            }
        }
        Bundle mBundle = new Bundle();
        // The download page gets the same intent parameters, so it can fetch the same unit again.
        mBundle.putSerializable(IntentConfigKt.getINTENTKEY_MAPPARAM(), mIntentParams);
        RouteFactory.go("/flip/resourceDownload", mBundle, null);
    }

    @Override
    public void showEvaluationData(RecordSetting recordSetting, String resultMsg) {
        // The result string is parsed into a SentenceResult before it is passed on to Flutter.
        downLoadAudio(recordSetting, GsonUtils.fromJson(resultMsg, SentenceResult.class));
    }
}

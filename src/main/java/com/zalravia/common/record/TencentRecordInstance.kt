/*
 * Wraps the SkEgnManager speech-evaluation engine as a lifecycle-bound singleton that records the
 * user reading a reference text, or rescores an existing audio file, and passes results to one
 * shared OnRecordListener. Each public entry point first checks whether the engine reports an
 * engine type. If it does not, the entry point configures EngineSetting, calls initEngine and
 * continues from the init-success callback; otherwise it continues at once. The continuation fills
 * the shared RecordSetting and hands it, with mOnRecorderListener, to the engine, whose callbacks
 * update isRecording and relay start, volume, score, error and end-of-speech events. The listener,
 * the settings and the MediaRecorder live in the companion, so they outlive any single instance.
 */
package com.zalravia.common.record

import android.media.MediaRecorder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.stkouyu.SkEgnManager
import com.stkouyu.listener.OnInitEngineListener
import com.stkouyu.listener.OnRecorderListener
import com.stkouyu.setting.EngineSetting
import com.stkouyu.setting.RecordSetting
import com.tencent.bugly.crashreport.CrashReport
import com.zalravia.common.CommonApplication
import com.zalravia.common.bean.SentenceResultError
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.bean.IpaRecordModel
import java.io.File

/**
 * Observes every lifecycle passed to getInstance; an ON_DESTROY on any of them drops the
 * singleton.
 */
class TencentRecordInstance private constructor() : LifecycleObserver {
    /**
     * Set true by the engine's onStart and cleared by cancelRecord, a start failure, onRecordEnd,
     * an eof score and ON_DESTROY, so callers can read it to know whether a session is live.
     */
    var isRecording = false
    private var naviteRecording = false
    private var naviteStartTime: Long = 0
    private var timeInterval: Long = 0
    private var nativeRecordPath: String? = null

    private fun initNativeRecord() {
        // The path sits under the app cache's tempAudio directory and is read only by the
        // instance-level release to choose the file to delete.
        nativeRecordPath = FileUtil.getAppCacheDir("tempAudio") + "/userRecord.aac"
    }

    /**
     * Locks on this instance, not on the companion, so it does not serialize with the companion's
     * release of the same shared recorder; the file is touched only when a recorder is held, but
     * the flag is cleared either way.
     */
    @Synchronized
    fun releaseNaviteRecod() {
        if (mRecorder != null) {
            var file: File? = null
            try {
                mRecorder!!.release()
                mRecorder = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (nativeRecordPath != null) {
                file = File(nativeRecordPath)
            }
            // deleteOnExit only schedules deletion for when the JVM terminates, so the file stays
            // on disk until then.
            file?.deleteOnExit()
        }
        naviteRecording = false
    }

    /**
     * Sentence-only variant: it always scores as sent.eval, with no realtime feedback and no
     * custom lexicon.
     */
    fun startRecord(originalSentenceEn: String, fileName: String, filePath: String) {
        // A null engine type is taken to mean the engine is not initialized, so init runs first
        // and recording starts only from the success callback; failures reach the listener as
        // onRecordFailed, with an empty string for a null message.
        if (SkEgnManager.getInstance(CommonApplication.getApplicationContext())
                .currentEngineType == null
        ) {
            setting = EngineSetting.getInstance(CommonApplication.getApplicationContext())
            val isMixVip: Boolean = DBUtil.isMixVip()
            // The engine mode for init follows isMixVip alone; the stored sk_engine_type override
            // applies only later, to the record setting.
            setting.setEngineType(if (isMixVip) "native" else "cloud")
            setting.setOnInitEngineListener(object : OnInitEngineListener {
                override fun onStartInitEngine() {}
                override fun onInitEngineSuccess() {
                    startRecordAfterInit(originalSentenceEn, fileName, filePath)
                }

                override fun onInitEngineFailed(errorMsg: String?) {
                    if (listener != null) listener!!.onRecordFailed(errorMsg ?: "")
                }
            })

            SkEgnManager.getInstance(CommonApplication.getApplicationContext())
                .initEngine(
                    "YOUR_APP_ID", "YOUR_SECRET_KEY", XKeyValue.getString("device_id"),
                    setting
                )
        } else {
            startRecordAfterInit(originalSentenceEn, fileName, filePath)
        }
    }

    private fun startRecordAfterInit(originalSentenceEn: String, fileName: String, filePath: String) {
        //初始化录音上传设置
        cancelRecord()
        val scoreSlack = XKeyValue.getInt("score_slack", 0)
        var sk_engine_type = XKeyValue.getString("sk_engine_type", "")
        LogUtils.i("scoreSlack::$scoreSlack")
        val isMixVip: Boolean = DBUtil.isMixVip()
        // Slack comes from the stored score_slack value, 0 when none is stored.
        recordSetting.slack = scoreSlack
        recordSetting.recordName = fileName
        recordSetting.serverTimeout = 5
        recordSetting.isAutoRetry = true
        recordSetting.errIds = arrayListOf("20013", "20009", "53000", "53001")
        recordSetting.recordFilePath = filePath//录音存放的文件目录(只支持本地文件地址)
        // A stored sk_engine_type wins; an empty one falls back to native for isMixVip users and
        // cloud otherwise.
        if (sk_engine_type!!.isEmpty()) sk_engine_type = if (isMixVip) "native" else "cloud"
        //接口类型：无限制：no_limit    网络：cloud  离线：native
        recordSetting.coreProvideType = sk_engine_type
        //评测类型：单词评测：word.eval  句子评测：sent.eval
        recordSetting.coreType = "sent.eval"
        recordSetting.refText = originalSentenceEn
        recordSetting.realtime_feedback = 0
        // Clears any lexicon that an earlier call of the five-argument variant left in the shared
        // setting.
        recordSetting.setCustomized_lexicon(null)
        //DICT_TYPE_IPA88：IPA88国际音标    DICT_TYPE_X_SAMPA：ARPABET音标
        recordSetting.dict_type = "IPA88"
        SkEgnManager.getInstance(CommonApplication.getApplicationContext())
            .startRecord(recordSetting, mOnRecorderListener)
    }

    /**
     * Word-or-sentence variant with optional realtime feedback and a custom lexicon; engine init
     * works as in the three-argument startRecord.
     */
    fun startRecord(originalSentenceEn: String, cmuText: String, fileName: String, filePath: String, realtime: Boolean) {
        if (SkEgnManager.getInstance(CommonApplication.getApplicationContext())
                .currentEngineType == null
        ) {
            setting = EngineSetting.getInstance(CommonApplication.getApplicationContext())
            val isMixVip: Boolean = DBUtil.isMixVip()
            setting.setEngineType(if (isMixVip) "native" else "cloud")
            setting.setOnInitEngineListener(object : OnInitEngineListener {
                override fun onStartInitEngine() {}
                override fun onInitEngineSuccess() {
                    startRecordAfterInit(originalSentenceEn, cmuText, fileName, filePath, realtime)
                }

                override fun onInitEngineFailed(errorMsg: String?) {
                    if (listener != null) listener!!.onRecordFailed(errorMsg ?: "")
                }
            })
            SkEgnManager.getInstance(CommonApplication.getApplicationContext())
                .initEngine(
                    "YOUR_APP_ID",
                    "YOUR_SECRET_KEY",
                    XKeyValue.getString("device_id"),
                    setting
                )
        } else {
            startRecordAfterInit(originalSentenceEn, cmuText, fileName, filePath, realtime)
        }
    }

    private fun startRecordAfterInit(originalSentenceEn: String, cmuText: String?, fileName: String, filePath: String, realtime: Boolean) {
        cancelRecord()
        val scoreSlack = XKeyValue.getInt("score_slack", 0)
        var sk_engine_type = XKeyValue.getString("sk_engine_type", "")
        LogUtils.i("scoreSlack::$scoreSlack")
        val isMixVip: Boolean = DBUtil.isMixVip()
        recordSetting.slack = scoreSlack
        recordSetting.recordName = fileName
        recordSetting.serverTimeout = 5
        recordSetting.isAutoRetry = true
        recordSetting.errIds = arrayListOf("20013", "20009", "53000", "53001")
        recordSetting.recordFilePath = filePath//录音存放的文件目录(只支持本地文件地址)
        if (sk_engine_type!!.isEmpty()) sk_engine_type = if (isMixVip) "native" else "cloud"
        //接口类型：无限制：no_limit    网络：cloud  离线：native
        recordSetting.coreProvideType = sk_engine_type
        // A space or realtime mode selects sentence scoring: "good morning" gives sent.eval,
        // "hello" with realtime false gives word.eval, and "hello" with realtime true gives
        // sent.eval.
        recordSetting.coreType =
            if (originalSentenceEn.contains(" ") || realtime) "sent.eval" else "word.eval"
        recordSetting.refText = originalSentenceEn
        recordSetting.realtime_feedback = if (realtime) 1 else 0
        // A custom lexicon is only set when cmuText has content; null or empty clears the
        // setting's lexicon.
        if (cmuText != null && cmuText.isNotEmpty()) {
            recordSetting.setCustomized_lexicon(cmuText)
        } else {
            recordSetting.setCustomized_lexicon(null)
        }
        recordSetting.dict_type = "IPA88"
        recordSetting.dict_dialect = "en_us"
        SkEgnManager.getInstance(CommonApplication.getApplicationContext())
            .startRecord(recordSetting, mOnRecorderListener)
    }

    /**
     * 解析已有录音文件
     * @param ipaRecordModel
     */
    fun parseExistRecord(ipaRecordModel: IpaRecordModel?) {
        // Same init-then-continue pattern as startRecord, continuing into existsAudioTrans; a null
        // model is passed through and scored with empty text and paths.
        if (SkEgnManager.getInstance(CommonApplication.getApplicationContext())
                .currentEngineType == null
        ) {
            setting = EngineSetting.getInstance(CommonApplication.getApplicationContext())
            val isMixVip: Boolean = DBUtil.isMixVip()
            setting.setEngineType(if (isMixVip) "native" else "cloud")
            setting.setOnInitEngineListener(object : OnInitEngineListener {
                override fun onStartInitEngine() {}
                override fun onInitEngineSuccess() {
                    existsAudioTrans(ipaRecordModel)
                }

                override fun onInitEngineFailed(errorMsg: String?) {
                    if (listener != null) listener!!.onRecordFailed(errorMsg ?: "")
                }
            })

            SkEgnManager.getInstance(CommonApplication.getApplicationContext())
                .initEngine(
                    "YOUR_APP_ID",
                    "YOUR_SECRET_KEY",
                    XKeyValue.getString("device_id"),
                    setting
                )
        } else {
            existsAudioTrans(ipaRecordModel)
        }
    }

    //解析已有录音文件
    private fun existsAudioTrans(ipaRecordModel: IpaRecordModel?) {
//初始化录音上传设置
        val scoreSlack = XKeyValue.getInt("score_slack", 0)
        // Unlike the recording paths, this one does not call cancelRecord first.
        val sk_engine_type = XKeyValue.getString("sk_engine_type", "")
        LogUtils.i("scoreSlack::$scoreSlack")
        val isMixVip: Boolean = DBUtil.isMixVip()
        recordSetting.slack = scoreSlack


        //录音名称
        val split = ipaRecordModel?.recordPath?.split("/")
        // Offline models use their own recordFileName; otherwise the name is the last path
        // segment, so /data/rec/a.wav gives a.wav, and a null model or path gives an empty name.
        val name = if (ipaRecordModel != null && ipaRecordModel.isUseOffline == true)
            ipaRecordModel.recordFileName
        else
            split?.lastOrNull() ?: ""
        recordSetting.recordName = name
        // The directory is every segment except the last, rejoined with slashes, so
        // /data/rec/a.wav gives /data/rec; a null split gives an empty string.
        var url = split?.let { s ->
            s.subList(0, s.size-1).joinToString(separator = "/")
        } ?: ""
        recordSetting.serverTimeout = 5
        recordSetting.isAutoRetry = true
        recordSetting.errIds = arrayListOf("20013", "20009", "53000", "53001")
        // Offline models pass the whole recordPath as the file directory instead of the derived
        // parent.
        recordSetting.recordFilePath =
            if(ipaRecordModel != null && ipaRecordModel.isUseOffline == true)
                ipaRecordModel.recordPath
            else url //录音存放的文件目录

        //接口类型：无限制：no_limit    网络：cloud  离线：native
        recordSetting.coreProvideType =
            if (sk_engine_type.isNullOrEmpty()) if (isMixVip || ipaRecordModel != null && ipaRecordModel.isUseOffline == true) "native" else "cloud" else sk_engine_type
        // Only a space in refText decides word or sentence scoring, and a null model or null text
        // gives word.eval.
        recordSetting.coreType = if ((ipaRecordModel?.refText ?: "").contains(" ")) "sent.eval" else "word.eval"
        //评测类型：单词评测：word.eval  句子评测：sent.eval
        recordSetting.refText = ipaRecordModel?.refText ?: ""
        recordSetting.realtime_feedback = 0
        // The lexicon is taken from cmuText only when it has content; otherwise the shared
        // setting's lexicon is cleared.
        if (ipaRecordModel?.cmuText?.isNotEmpty() == true){
            recordSetting.setCustomized_lexicon(ipaRecordModel?.cmuText)
        } else {
            recordSetting.setCustomized_lexicon(null)
        }
        //DICT_TYPE_IPA88：IPA88国际音标    DICT_TYPE_X_SAMPA：ARPABET音标
        XKeyValue.getInt("isIpaUK", 1)
        recordSetting.dict_type = "IPA88"
        recordSetting.dict_dialect = "en_us"
        LogUtil.i("测试-开始打分")
        // Scores the existing file through the same recorder listener, so results arrive through
        // onScore just as they do for a live recording.
        SkEgnManager.getInstance(CommonApplication.getApplicationContext())
            .existsAudioTrans(recordSetting, mOnRecorderListener, 1024 * 4, 20)
    }

    /**
     * Leaves isRecording as it is; the flag is cleared later by onRecordEnd or an eof score.
     */
    fun stopRecord() {
        SkEgnManager.getInstance(CommonApplication.getApplicationContext()).stopRecord()
    }

    /**
     * Clears isRecording immediately instead of waiting for an engine callback.
     */
    fun cancelRecord() {
        isRecording = false
        SkEgnManager.getInstance(CommonApplication.getApplicationContext()).cancel()
    }

    fun playBackRecord() {
        SkEgnManager.getInstance(CommonApplication.getApplicationContext()).playback()
    }

    fun stopPlayBack() {
        SkEgnManager.getInstance(CommonApplication.getApplicationContext()).stopPlay()
    }

    private fun initShenTongRecord() {
        // The RecordSetting lives in the companion, so each new instance replaces the setting that
        // all callers share.
        recordSetting = RecordSetting()
    }

    fun addListener(listener: OnRecordListener?) {
        // Only one listener is held at a time, shared across instances; a new call replaces the
        // previous one, and null clears it.
        TencentRecordInstance.listener = listener
    }

    fun needShowErrorToast(bool: Boolean) {
        TencentRecordInstance.needShowErrorToast = bool
    }

    fun removeListener(listener: OnRecordListener) {
        // Clears only when the given object is the one currently held, so removing an old listener
        // cannot drop one registered later.
        if (TencentRecordInstance.listener === listener) TencentRecordInstance.listener = null
    }

    /**
     * Callbacks read the companion listener when they fire, so events go to whichever listener is
     * registered at that moment.
     */
    private val mOnRecorderListener: OnRecorderListener = object : OnRecorderListener {
        override fun onStartRecordFail(msg: String) {
            isRecording = false
            LogUtils.e(msg)
            if (listener != null) {
                listener!!.onRecordFailed(msg)
            }
            // Start failures are also reported to Bugly as a caught exception tagged with the
            // message.
            CrashReport.postCatchedException(Exception("st->onStartRecordFail::$msg"))
        }

        override fun onStart() {
            isRecording = true
            if (listener != null) {
                listener!!.onStartRecord()
            }
        }

        override fun onPause() {}

        override fun onRecordEnd() {
            isRecording = false
            LogUtil.i("录制结束")
        }

        override fun onRecording(vad_status: Int, sound_intensity: Int) {
            if (listener != null) {
                // Volume is scaled by 8 before it reaches the listener, so an intensity of 5 is
                // shown as 40.
                listener!!.showVolumeChanged(vad_status, sound_intensity * 8)
            }
        }

        override fun onTick(time: Long, value: Double) {}

        override fun onScore(result: String) {
            LogUtil.i("测试-获取得分结果$result")
            // Any result text containing errId is treated as an error and parsed into
            // SentenceResultError; every other result is passed on together with the current
            // setting.
            if (result.indexOf("errId") == -1) {
                if (listener != null) {
                    listener!!.showEvaluationData(recordSetting, result)
                }
            } else {
                val error = GsonUtils.fromJson(result, SentenceResultError::class.java)
                if (listener != null) listener!!.showError(error.toString())
            }
            // The eof check runs for both normal and error results; fastjson's getIntValue reads a
            // missing eof as 0, so such a result leaves the session marked as recording.
            val jsonObject: JSONObject =
                JSONObject.parseObject(result, JSONObject::class.java)
            //获取是否已经结束录制
            val eof = jsonObject.getIntValue("eof")
            // eof 1 marks the final result: recording is marked as stopped, and the listener gets
            // onStopRecord and then showEndOfSpeech, in that order.
            if (eof == 1) {
                isRecording = false
                if (listener != null) {
                    listener!!.onStopRecord()
                }
                if (listener != null) {
                    listener!!.showEndOfSpeech()
                }
            }
        }
    }

    /**
     * Releases the singleton when any observed lifecycle is destroyed, even if other lifecycles
     * registered through getInstance are still alive; the next getInstance builds a fresh
     * instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun OnDestory() {
        isRecording = false
        releaseInstance()
    }

    companion object {
        private var mNativeRecordFileName: String? = null
        private var isNaviteRecording = false
        private var instance: TencentRecordInstance? = null
        /**
         * Lateinit, assigned in every instance's init block, so it is set before any engine call
         * can read it.
         */
        private lateinit var recordSetting: RecordSetting
        private lateinit var setting: EngineSetting
        private var listener: OnRecordListener? = null
        private var mRecorder: MediaRecorder? = null
        private val mUserNativeRecord = false
        private var needShowErrorToast = true

        /**
         * 绑定生命周期
         *
         * @return
         */
        @JvmStatic
        @Synchronized
        fun getInstance(lifecycle: Lifecycle): TencentRecordInstance {
            // Creates the singleton lazily and registers it on each lifecycle passed in, so one
            // instance may observe several lifecycles.
            if (instance == null) {
                instance = TencentRecordInstance()
            }
            lifecycle.addObserver(instance!!)
            return instance!!
        }

        /**
         * 释放实例
         */
        @JvmStatic
        @Synchronized
        fun releaseInstance() {
            // Releases the companion's recorder and drops the instance; the shared listener and
            // RecordSetting are kept for the next instance.
            releaseNaviteRecod()
            instance = null
        }

        /**
         * Locks on the companion, unlike the instance method of the same name, and deletes
         * mNativeRecordFileName rather than nativeRecordPath.
         */
        @Synchronized
        fun releaseNaviteRecod() {
            if (mRecorder != null) {
                try {
                    mRecorder!!.release()
                    mRecorder = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                File(mNativeRecordFileName).deleteOnExit()
            }
            isNaviteRecording = false
        }
    }

    /**
     * Runs after the property initializers and sets the temp path and a fresh shared RecordSetting
     * for this instance.
     */
    init {
        initNativeRecord()
        initShenTongRecord()
    }
}

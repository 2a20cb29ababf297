// Stand-in for the speech-scoring SDK (com.stkouyu): a plain engine with no recognizer. initEngine
// reports success; startRecord reports onStart and writes a short silent WAV where the setting
// says; stopRecord reports onRecordEnd and one final result (eof = 1) whose words come from the
// reference text, every score 0 (nothing is really scored). existsAudioTrans scores an existing
// file the same way. Callbacks arrive on the main looper, as posts.
package com.stkouyu;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnRecorderListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class SkEgnManager {
    private static final String TAG = "SkEgnManager";
    private static SkEgnManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String currentEngineType;
    private RecordSetting recordSetting;
    private OnRecorderListener recorderListener;
    private boolean recording;
    private long startTime;
    private MediaPlayer player;

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) instance = new SkEgnManager();
        return instance;
    }

    /** Null until initEngine has succeeded. */
    public String getCurrentEngineType() {
        return currentEngineType;
    }

    /**
     * The appKey, secretKey and userId are ignored, and init always reports success. The real SDK
     * uses these keys to authorize the engine, so init can fail there.
     */
    public void initEngine(String appKey, String secretKey, String userId, EngineSetting setting) {
        final OnInitEngineListener l = setting == null ? null : setting.getOnInitEngineListener();
        final String type = setting == null ? "cloud" : setting.getEngineType();
        handler.post(() -> {
            if (l != null) l.onStartInitEngine();
            currentEngineType = type;
            if (l != null) l.onInitEngineSuccess();
        });
    }

    /**
     * No microphone audio is captured here. stopRecord writes half a second of silence in its
     * place, while the real SDK records the user's speech for scoring.
     */
    public void startRecord(final RecordSetting setting, final OnRecorderListener listener) {
        if (currentEngineType == null) {
            post(() -> { if (listener != null) listener.onStartRecordFail("engine not initialized"); });
            return;
        }
        recordSetting = setting;
        recorderListener = listener;
        recording = true;
        startTime = System.currentTimeMillis();
        post(() -> { if (listener != null) listener.onStart(); });
    }

    public void stopRecord() {
        if (!recording) return;
        recording = false;
        final RecordSetting setting = recordSetting;
        final OnRecorderListener listener = recorderListener;
        final long duration = Math.max(0, System.currentTimeMillis() - startTime);
        writeSilentWav(setting);
        post(() -> {
            if (listener == null) return;
            listener.onRecordEnd();
            listener.onScore(result(setting, duration));
        });
    }

    public void cancel() {
        recording = false;
        recorderListener = null;
    }

    /**
     * bufferSize and interval are ignored. The file is only checked for existence and is never
     * read or evaluated.
     */
    public void existsAudioTrans(final RecordSetting setting, final OnRecorderListener listener, int bufferSize, int interval) {
        recordSetting = setting;
        final File file = audioFile(setting);
        post(() -> {
            if (listener == null) return;
            if (file == null || !file.exists()) {
                listener.onStartRecordFail("audio file not found: " + file);
                return;
            }
            listener.onScore(result(setting, 0));
        });
    }

    /** Plays the last recording's file, if there is one. */
    public void playback() {
        stopPlay();
        File file = audioFile(recordSetting);
        if (file == null || !file.exists()) return;
        try {
            player = new MediaPlayer();
            player.setDataSource(file.getAbsolutePath());
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "playback failed", e);
            stopPlay();
        }
    }

    public void stopPlay() {
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
            }
            player = null;
        }
    }

    private void post(Runnable r) {
        handler.post(r);
    }

    private static File audioFile(RecordSetting setting) {
        if (setting == null || setting.getRecordFilePath() == null || setting.getRecordName() == null) return null;
        return new File(setting.getRecordFilePath(), setting.getRecordName());
    }

    private static void writeSilentWav(RecordSetting setting) {
        File file = audioFile(setting);
        if (file == null) return;
        int sampleRate = 16000;
        int dataLen = sampleRate; // 0.5 s of 16-bit mono silence
        byte[] header = new byte[44];
        putAscii(header, 0, "RIFF");
        putInt(header, 4, 36 + dataLen);
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        putInt(header, 16, 16);
        header[20] = 1;
        header[22] = 1;
        putInt(header, 24, sampleRate);
        putInt(header, 28, sampleRate * 2);
        header[32] = 2;
        header[34] = 16;
        putAscii(header, 36, "data");
        putInt(header, 40, dataLen);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header);
            out.write(new byte[dataLen]);
        } catch (IOException e) {
            Log.w(TAG, "could not write " + file, e);
        }
    }

    private static void putAscii(byte[] b, int off, String s) {
        for (int i = 0; i < s.length(); i++) b[off + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    /**
     * Each word comes from splitting the reference text on whitespace, and every score is fixed at
     * 0. The SDK instead scores the recorded speech against the reference text.
     */
    private static String result(RecordSetting setting, long durationMs) {
        try {
            String refText = setting == null || setting.getRefText() == null ? "" : setting.getRefText();
            JSONArray words = new JSONArray();
            for (String w : refText.trim().split("\\s+")) {
                if (w.isEmpty()) continue;
                words.put(new JSONObject()
                        .put("word", w)
                        .put("scores", new JSONObject().put("overall", 0).put("pronunciation", 0).put("prominence", 0))
                        .put("span", new JSONObject().put("start", 0).put("end", 0)));
            }
            JSONObject request = new JSONObject()
                    .put("coreType", setting == null ? "" : setting.getCoreType())
                    .put("refText", refText)
                    .put("dict_type", setting == null ? null : setting.getDict_type());
            JSONObject result = new JSONObject()
                    .put("overall", 0).put("pronunciation", 0).put("fluency", 0).put("integrity", 0)
                    .put("rhythm", 0).put("speed", 0)
                    .put("duration", String.valueOf(durationMs / 1000.0))
                    .put("words", words);
            return new JSONObject()
                    .put("eof", 1)
                    .put("recordId", UUID.randomUUID().toString())
                    .put("tokenId", UUID.randomUUID().toString())
                    .put("refText", refText)
                    .put("audioUrl", "")
                    .put("params", new JSONObject().put("request", request))
                    .put("result", result)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

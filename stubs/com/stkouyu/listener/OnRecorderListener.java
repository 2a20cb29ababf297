// Stand-in for the speech-scoring SDK (com.stkouyu): recording and scoring callbacks.
package com.stkouyu.listener;

public interface OnRecorderListener {
    void onStartRecordFail(String msg);

    void onStart();

    void onPause();

    void onRecordEnd();

    void onRecording(int vadStatus, int soundIntensity);

    void onTick(long time, double value);

    void onScore(String result);
}

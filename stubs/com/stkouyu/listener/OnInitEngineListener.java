// Stand-in for the speech-scoring SDK (com.stkouyu): engine start-up callbacks.
package com.stkouyu.listener;

public interface OnInitEngineListener {
    void onStartInitEngine();

    void onInitEngineSuccess();

    void onInitEngineFailed(String errorMsg);
}

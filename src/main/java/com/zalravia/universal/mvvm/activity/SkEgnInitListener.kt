/*
 * Engine-init listener whose start, success and failure callbacks all do nothing.
 */
package com.zalravia.universal.mvvm.activity

import com.stkouyu.listener.OnInitEngineListener

class SkEgnInitListener : OnInitEngineListener {
    override fun onStartInitEngine() {}
    override fun onInitEngineSuccess() {}
    override fun onInitEngineFailed(errorMsg: String) {}
}

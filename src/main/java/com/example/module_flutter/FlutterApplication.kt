/*
 * Creates one FlutterEngineGroup at app start so that FlutterEngineManager can spawn engines
 * sharing its resources.
 */
package com.example.module_flutter

import com.zalravia.common.CommonApplication
import io.flutter.embedding.engine.FlutterEngineGroup

open class FlutterApplication : CommonApplication() {
    lateinit var engineGroup: FlutterEngineGroup

    override fun onCreate() {
        super.onCreate()
        engineGroup = FlutterEngineGroup(this)
    }
}

/*
 * Creates, caches and wires Flutter engines. flutterEngine returns the engine cached under an id,
 * or spawns one from the FlutterApplication's engine group. initChannel attaches the event and
 * route channels to an engine. executeEntrypoint builds a standalone engine that sits outside both
 * the group and the cache.
 */
package com.example.module_flutter

import android.content.Context
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

object FlutterEngineManager {

    /**
     * 通过engineId创建FlutterEngine(很关键) 需要在application中初始化 重写FlutterApplication
     */
    fun flutterEngine(context: Context, engineId: String, entryPoint: String): FlutterEngine {
        // A cache hit is returned as-is, even if it was started with a different entryPoint.
        var flutterEngine = FlutterEngineCache.getInstance().get(engineId)
        if (flutterEngine == null) {
            // Throws ClassCastException unless the app's Application class extends
            // FlutterApplication, whose onCreate must already have set engineGroup.
            val application = context.applicationContext as FlutterApplication
            val entrypoint = DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(), entryPoint
            )
            flutterEngine = application.engineGroup.createAndRunEngine(context, entrypoint)
            FlutterEngineCache.getInstance().put(engineId, flutterEngine)
        }
        return flutterEngine!!
    }

    /**
     *  flutter通信管道初始化
     */
    fun initChannel(engine:FlutterEngine?){
        // A null engine registers nothing.
        engine?.let {
            EventSingleton.singleton.registerEventChannel(it)
            RouteSingleton.getSingleton().registerRouteChannel(it)
            YinBiaoEventChannel.registerEventChannel(it)
        }
    }



    /**
     * 执行dart入口方法； 注意，每个engine只能执行一次 executeDartEntrypoint() 。
     */
    fun executeEntrypoint(
        context: Context,
        engineId: String,
        entryPoint: String,
        dartEntrypointArgs: List<String>
    ): FlutterEngine {
        // 实例化flutter引擎
        val flutterEngine = FlutterEngine(context)

        // 加载dart入口方法并执行
        flutterEngine.dartExecutor
            .executeDartEntrypoint(
                DartExecutor.DartEntrypoint(
                    FlutterInjector.instance().flutterLoader().findAppBundlePath(), entryPoint
                ), dartEntrypointArgs
            )

        return flutterEngine
    }

}

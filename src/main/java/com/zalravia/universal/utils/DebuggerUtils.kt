/*
 * Reports debugging of the running app through a callback. A debuggable-build check runs once. A
 * background thread then polls every 300 ms for an attached debugger or a tracer, and a final
 * tracer check runs on the caller's thread. The callback may fire many times, and it may fire from
 * the polling thread.
 */
package com.zalravia.universal.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale

object DebuggerUtils {


    /**
     * 判断应用是否为可调试构建
     */
    fun isDebuggable(context: Context): Boolean {
        // Any failure while reading the flags is swallowed and counts as not debuggable.
        try {
            val info = context.applicationInfo;
            return (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        } catch (ex: Exception) {
        }
        return false;

    }

    /**
     * 可调试、连接调试器或被跟踪时回调 finsh
     *
     * 开启监控
     */
    fun checkDebuggableInNotDebugModel(context: Context, finsh: () -> Unit) {
        if (isDebuggable(context)) {
            finsh.invoke()
        }
        // The loop has no exit, so each call adds another thread that polls for the life of the
        // process.
        val thread = Thread(Runnable {
            while (true) {
                try {
                    Thread.sleep(300);
                    //判断是否已经连接调试
                    if (Debug.isDebuggerConnected()) {
                        finsh.invoke()
                    }
                    //判断是否被调试附加
                    if (isUnderTraced()) {
                        finsh.invoke()
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

            }
        }, "SafeGuardThread");
        thread.start();

        //判断是否被调试附加
        if (isUnderTraced()) {
            finsh.invoke()
        }
    }

    private fun isUnderTraced(): Boolean {
        val path = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid())
        val file = File(path);
        try {
            BufferedReader(FileReader(file)).use { br ->
            var line = br.readLine()
            while (line != null) {
                // A line such as "TracerPid:\t1234" splits into two parts, and the trimmed "1234"
                // is nonzero, so a tracer is attached; "0" means no tracer.
                if (line.contains("TracerPid")) {
                    val spliteParam = line.split(":");
                    if (spliteParam.size == 2) {
                        val tracerval = spliteParam[1].trim { it <= ' ' }
                        if (tracerval.toInt() != 0) {
                            return true;
                        }
                    }
                }
                line = br.readLine();
            }
            }
        } catch (e: Exception) {
            // An unreadable file or a non-numeric value ends up here and yields false.
            e.printStackTrace()
        }
        return false;

    }
}

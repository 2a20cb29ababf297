/*
 * Installs itself as the process-wide handler for uncaught throwables. getInstance hands out one
 * lazily created instance, and init must run before it takes effect, since init saves the previous
 * default handler and then registers this object. On a crash, uncaughtException logs the throwable
 * with the device brand, model, SDK level and stack trace through LogUtil. It passes only a null
 * throwable on to the saved handler, and it ends the app with exit code 1 on every path.
 */
package com.zalravia.common.util;

import android.content.Context;
import android.os.Build;

import com.simple.spiderman.SpiderMan;

/**
 * 捕获异常
 */

public class ExceptionCapture implements Thread.UncaughtExceptionHandler {

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultExceptionHander;
    private static ExceptionCapture exceptionCapture;
    private Context context;

    /**
     * Rechecks inside the class lock, so a thread that waited on the lock reuses the instance
     * built by the thread ahead of it.
     */
    public static ExceptionCapture getInstance() {
        if (exceptionCapture == null) {
            synchronized (ExceptionCapture.class) {
                if (exceptionCapture == null) {
                    exceptionCapture = new ExceptionCapture();
                }
            }
        }
        return exceptionCapture;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        //获得应用程序的Context
        this.context = context;
        //获得系统默认的处理程序
        defaultExceptionHander = Thread.getDefaultUncaughtExceptionHandler();
        //设置系统的UncaughtExceptionHandler为当前处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        // handleEcxception returns false only for a null throwable, so only then is the saved
        // default handler called; exitApp(1) follows in either branch.
        boolean isDone = handleEcxception(ex);
        //未处理且系统自带的处理不为空，交给系统处理
        if (!isDone && defaultExceptionHander != null) {
            defaultExceptionHander.uncaughtException(thread, ex);
            ActivityUtil.INSTANCE.exitApp(1);
        } else {
            ActivityUtil.INSTANCE.exitApp(1);
        }
    }

    /**
     * 自定义错误处理
     *
     * @param ex
     * @return true 处理了该异常信息；否则返回 false
     */
    private boolean handleEcxception(Throwable ex) {
        if (ex == null) {
            return false;
        }
        if ("debug".equals("release")) {
            SpiderMan.show(ex);
        }
        SaveDeviceInfo(ex);
        return true;
    }


    private void SaveDeviceInfo(Throwable ex) {
        String msg = ex.toString();
        LogUtil.INSTANCE.e("info", "-->" + msg);

        // Builds one string: the "ERROR：" prefix, then brand, model and SDK level, then each stack
        // frame of ex on its own line; frames of ex's cause are not included.
        StackTraceElement[] stackrace = ex.getStackTrace();
        String brand = android.os.Build.BRAND;
        String model = android.os.Build.MODEL;
        int sdkver = android.os.Build.VERSION.SDK_INT;
        StringBuffer sb = new StringBuffer("ERROR：");
        sb.append("brand:" + brand + " model:" + model + " SDK:" + sdkver + "--->");
        for (StackTraceElement s : stackrace) {
            sb.append(s.toString()).append("\n");
        }

        LogUtil.INSTANCE.e("error", "-->" + sb.toString());

    }
}

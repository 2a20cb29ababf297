/*
 * Holds three shared static executors: a single-thread one that runs tasks in submission order, a
 * five-thread pool and a six-thread pool.
 */
package com.zalravia.fanzhuan.programcontent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {
    public static ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    public static ExecutorService fixedThreadExecutor = Executors.newFixedThreadPool(5);
    public static ExecutorService fixedThreadExecutorDownload = Executors.newFixedThreadPool(6);
}

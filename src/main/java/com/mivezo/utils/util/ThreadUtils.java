/*
 * Runs tasks on a shared cached thread pool, which creates threads on demand and reuses idle ones,
 * so tasks do not wait behind each other in a queue.
 */
package com.mivezo.utils.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程工具
 */
public final class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    /**
     * 在后台线程执行
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}

/*
 * Creates the single-thread executor on first call under the class lock, so every caller shares
 * one thread and tasks run one at a time in submission order.
 */
package com.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One shared background thread for work that must not run on the caller's looper, such as
 * fetching a system service while the caller waits.
 */
public final class BackgroundExecutor {
    private static Executor executor;

    private BackgroundExecutor() {
    }

    public static synchronized Executor get() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}

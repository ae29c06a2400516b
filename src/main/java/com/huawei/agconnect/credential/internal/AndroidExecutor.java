/*
 * Builds thread pools for network tasks, with threads named by a running counter and never left as
 * daemons.
 */
package com.huawei.agconnect.credential.internal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AndroidExecutor {

    /**
     * With 4 processors this is 9, and CORE_POOL_SIZE is 5.
     */
    public static final int MAX_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;

    public static ThreadPoolExecutor newExecutor() {
        // The queue is unbounded, so once the core threads are busy new tasks wait in it, and the
        // pool stays at CORE_POOL_SIZE threads.
        ThreadPoolExecutor executor =
            new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NetworkThreadFactory());
        // Idle core threads end after the one-second keep-alive, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static class NetworkThreadFactory implements ThreadFactory {

        /**
         * Static, so numbering carries on across every factory and executor, starting at
         * AGC-Thread-network-1.
         */
        public static final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread result = new Thread(runnable, "AGC-Thread-network-" + threadCounter.getAndIncrement());
            // A new Thread inherits daemon status from the thread creating it, so this is cleared
            // explicitly.
            if (result.isDaemon()) {
                result.setDaemon(false);
            }
            return result;
        }
    }
}

// Stand-in for the CC live SDK's worker for replay and room tasks (no registry serves the SDK):
// written from the calls in this tree. Runs the tasks on a small pool of worker threads.
package com.bokecc.sdk.mobile.live.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ReplayCacheManager {
    private static final ReplayCacheManager INSTANCE = new ReplayCacheManager();
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "ReplayCacheManager");
        thread.setDaemon(true);
        return thread;
    });

    private ReplayCacheManager() {
    }

    public static ReplayCacheManager getInstance() {
        return INSTANCE;
    }

    public Future<?> execute(Runnable task) {
        return executor.submit(task);
    }
}

package com.belrefen.commonlib.commonutil.mainutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {

    private static ExecutorService sExecutor;

    private ThreadUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** One shared pool for background work: threads are made as needed and reused. */
    public static synchronized ExecutorService getExecutor() {
        if (sExecutor == null) sExecutor = Executors.newCachedThreadPool();
        return sExecutor;
    }
}

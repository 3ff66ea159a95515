/*
 * Keeps one app-wide instance, made from the application context, that sets up crash handling
 * once. init starts BaseComponent and replaces the default uncaught-exception handler with a
 * wrapper. The wrapper first tells the current listener, then passes the exception to the handler
 * that was default before it. It then registers crashRecord with CrashHandler and initializes
 * CrashHandler.
 */
package com.garbenor.commonsdk.utils;

import android.content.Context;

import app.common.base.BaseComponent;
import app.crash.CrashHandler;
import app.crash.CrashRecord;

/**
 * 应用组件: 初始化时装上崩溃处理(CrashHandler), 未捕获的异常先记录, 再通知监听者, 最后交给原来的默认处理器。
 */
public class AppComponents {

    /** 组件被触发(发生未捕获的异常)时回调 */
    public interface ComponentListener {
        void onTriggered();
    }

    private static AppComponents instance;

    private final Context context;
    private final CrashRecord crashRecord = new CrashRecord();
    private ComponentListener listener;
    private String crashRegistration;

    private AppComponents(Context context) {
        // Keeping the application context lets the singleton outlive any activity passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls ignore their argument.
     */
    public static synchronized AppComponents getInstance(Context context) {
        if (instance == null) {
            instance = new AppComponents(context);
        }
        return instance;
    }

    /**
     * 只装一次。CrashHandler 处理完后转给它装上时的默认处理器, 所以先把监听者接在原默认处理器前面。
     */
    public synchronized AppComponents init() {
        // A non-null registration marks init as done, so a second call does not wrap the handler a
        // second time.
        if (crashRegistration != null) {
            return this;
        }
        BaseComponent.init(context);
        // Captured before replacing it, so the wrapper can still forward every exception to the
        // earlier handler.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // The listener is read once, so the null check and the call use the same value.
                ComponentListener current = listener;
                if (current != null) {
                    current.onTriggered();
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
        crashRegistration = CrashHandler.getInstance().register(crashRecord);
        CrashHandler.getInstance().init();
        return this;
    }

    /**
     * May be set before or after init; the wrapper reads the field only when an exception arrives.
     */
    public void setListener(ComponentListener listener) {
        this.listener = listener;
    }
}

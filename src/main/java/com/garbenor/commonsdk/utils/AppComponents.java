package com.garbenor.commonsdk.utils;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Watches the application's component callbacks and tells its listener when the system is low on
 * memory (onLowMemory, or a trim level from TRIM_MEMORY_RUNNING_LOW up).
 */
public final class AppComponents implements ComponentCallbacks2 {

    public interface ComponentListener {
        void onTriggered();
    }

    private static AppComponents instance;

    private final Context context;
    private ComponentListener listener;
    private boolean registered;

    private AppComponents(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppComponents getInstance(Context context) {
        if (instance == null) {
            instance = new AppComponents(context);
        }
        return instance;
    }

    /**
     * Registers the callbacks with the application, once.
     */
    public AppComponents init() {
        if (!registered) {
            registered = true;
            context.registerComponentCallbacks(this);
        }
        return this;
    }

    public void setListener(ComponentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            onLowMemory();
        }
    }

    @Override
    public void onLowMemory() {
        if (listener != null) {
            listener.onTriggered();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}

package com.belrefen.commonlib.commonutil.mainutil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds the application and follows its activities: the open ones (newest last) and whether any
 * is started, which the foreground listeners are told about.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    static final Map<Object, ForegroundListener> FOREGROUND_LISTENERS = new LinkedHashMap<>();
    private static int sStartedCount;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Application app) {
        if (app == null || sApp == app) return;
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { setTop(activity); }
            @Override public void onActivityStarted(Activity activity) {
                setTop(activity);
                // Only the 0 to 1 step brings the app to the foreground.
                if (++sStartedCount == 1) notifyForeground(true);
            }
            @Override public void onActivityResumed(Activity activity) { setTop(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) {
                if (sStartedCount > 0 && --sStartedCount == 0) notifyForeground(false);
            }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { ACTIVITIES.remove(activity); }
        });
    }

    /**
     * The application given to init, else the one the process runs (read once through
     * ActivityThread and kept).
     */
    public static Application getApp() {
        if (sApp != null) return sApp;
        try {
            @SuppressLint("PrivateApi") Class<?> thread = Class.forName("android.app.ActivityThread");
            Object app = thread.getMethod("currentApplication").invoke(null);
            if (app instanceof Application) init((Application) app);
        } catch (Exception ignored) {
        }
        if (sApp == null) throw new NullPointerException("u should init first");
        return sApp;
    }

    private static void setTop(Activity activity) {
        if (ACTIVITIES.peekLast() == activity) return;
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    private static void notifyForeground(boolean foreground) {
        // A copy, so a listener may remove itself while being told.
        for (ForegroundListener l : new ArrayList<>(FOREGROUND_LISTENERS.values())) {
            if (foreground) l.onForeground(); else l.onBackground();
        }
    }

    static List<Activity> activities() {
        return new ArrayList<>(ACTIVITIES);
    }

    public abstract static class ForegroundListener {
        public abstract void onForeground();

        public abstract void onBackground();
    }
}

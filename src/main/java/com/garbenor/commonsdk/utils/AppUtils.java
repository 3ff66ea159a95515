package com.garbenor.commonsdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * App-wide helpers of the base: BuildConfig values read by name, the main-process check and the
 * answer to a low-memory trigger from AppComponents.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Reads a static field of the app's BuildConfig (package of the context). Null when the class
     * or the field is not there.
     */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            Class<?> buildConfig = Class.forName(context.getPackageName() + ".BuildConfig");
            return buildConfig.getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * True when this process is the one named like the application (not a ":remote" one), or when
     * the system gives no process list to compare with.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getApplicationInfo().processName.equals(info.processName);
            }
        }
        return true;
    }

    /**
     * The system asked the app to give memory back: the image memory cache is dropped.
     */
    public static void handleTrigger(Application app) {
        Glide.get(app).clearMemory();
    }
}

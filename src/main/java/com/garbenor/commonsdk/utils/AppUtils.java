package com.garbenor.commonsdk.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import com.belrefen.commonlib.commonutil.mainutil.ActivityUtils;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /** A field of the app's BuildConfig (in its package), or null when there is none. */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            return Class.forName(context.getPackageName() + ".BuildConfig").getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Whether this process is the app's main one (named as the package). */
    public static boolean isMainProcess(Application app) {
        if (android.os.Build.VERSION.SDK_INT >= 28) return app.getPackageName().equals(Application.getProcessName());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) return app.getPackageName().equals(info.processName);
        }
        return true;
    }

    /** Deletes what the app keeps in its internal and external cache folders (the folders stay). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File c : children) {
            deleteContents(c);
            c.delete();
        }
    }

    /**
     * AppComponents was triggered (an uncaught exception, before the default handler runs): the app's
     * open pages are finished, so that none is left half working.
     */
    public static void handleTrigger(Application app) {
        for (android.app.Activity activity : ActivityUtils.getActivityList()) {
            activity.finish();
        }
    }

    /** Opens the system settings page of this app. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Static helpers that keep foreground listeners in Utils.FOREGROUND_LISTENERS keyed by owner, and
 * ask the PackageManager whether a package is installed; registerForegroundListener and
 * unregisterForegroundListener only forward to add and remove.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import android.content.pm.PackageManager;

/**
 * Foreground/background listeners kept by owner (one per owner, a new one replaces the old), and
 * installed-app checks.
 */
public final class EventBusUtils {

    private EventBusUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void addForegroundListener(Object owner, Utils.ForegroundListener listener) {
        // A null owner or listener is ignored, so nothing is stored.
        if (owner == null || listener == null) return;
        // The result is discarded; the call is made before the listener is stored.
        Utils.getApp();
        Utils.FOREGROUND_LISTENERS.put(owner, listener);
    }

    public static void removeForegroundListener(Object owner) {
        // Unlike adding, removing does not call Utils.getApp(); an owner that was never added
        // leaves the map unchanged.
        Utils.FOREGROUND_LISTENERS.remove(owner);
    }

    public static void registerForegroundListener(Object owner, Utils.ForegroundListener listener) {
        addForegroundListener(owner, listener);
    }

    public static void unregisterForegroundListener(Object owner) {
        removeForegroundListener(owner);
    }

    public static boolean isAppInstalled(String packageName) {
        if (StringUtils.isSpace(packageName)) return false;
        try {
            // Any package the PackageManager returns info for counts as installed;
            // NameNotFoundException means it is not.
            Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

// Stand-in for the CC SDKs' device information (no registry serves them): written from the calls
// in this tree.
package com.bokecc.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.bokecc.sdk.mobile.live.LiveSdk;

/**
 * Device facts from Android; before LiveSdk.init, screen sizes give 0 and the device id an empty
 * string.
 */
public final class SystemInfoUtils {
    private SystemInfoUtils() {
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static int getScreenWidth() {
        Context context = LiveSdk.getInstance().getContext();
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        Context context = LiveSdk.getInstance().getContext();
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getDeviceId() {
        Context context = LiveSdk.getInstance().getContext();
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}

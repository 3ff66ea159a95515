/*
 * Static helpers that each read one item through a Context: a BuildConfig field found by
 * reflection, the Android ID, the active network type and the operator name.
 */
package com.belrefen.commonlib.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 日志上传用到的应用和设备信息
 */
public class LogHelper {

    private LogHelper() {
    }

    /** 读取应用 BuildConfig 的静态字段, 找不到返回null */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            // The class name is the package name plus ".BuildConfig", so "com.example.app" looks
            // up com.example.app.BuildConfig. get(null) reads a static field, and a missing class
            // or field gives null.
            return Class.forName(context.getPackageName() + ".BuildConfig").getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** "WIFI", "MOBILE" 或 "NONE" */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A null manager, no active network or a network that is not connected all give NONE.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi, such as Ethernet, reports as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** 运营商名称, 无卡时为空 */
    public static String getOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null when the telephony service is not available.
        return manager == null ? null : manager.getNetworkOperatorName();
    }
}

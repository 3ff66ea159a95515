/*
 * Holds build metadata read from the app's BuildConfig values through
 * AppUtils.getBuildConfigValue; the fields keep their defaults until load runs.
 */
package com.garbenor.commonsdk.init;

import android.content.Context;

import com.garbenor.commonsdk.utils.AppUtils;

public class AppInfo {

    public static String versionName = "1.0";
    public static int versionCode = 1;
    public static String flavor = "GDWX";
    public static boolean debug = true;
    public static boolean release = false;

    /**
     * Fields are assigned in order, so if one read or cast fails, the fields before it keep their
     * loaded values and the rest keep their defaults; release changes only once DEBUG has been
     * read.
     */
    public static void load(Context context) {
        try {
            versionName = (String) AppUtils.getBuildConfigValue(context, "VERSION_NAME");
            versionCode = (int) AppUtils.getBuildConfigValue(context, "VERSION_CODE");
            flavor      = (String) AppUtils.getBuildConfigValue(context, "FLAVOR");
            debug = (boolean) AppUtils.getBuildConfigValue(context, "DEBUG");
            release = !debug;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

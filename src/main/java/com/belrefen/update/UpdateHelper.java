package com.belrefen.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * What the update keeps between starts (the package being fetched, the version the user ignored),
 * the network and MD5 checks, and handing the package to the system installer.
 */
class UpdateHelper {
    static boolean logEnabled;
    private static final String TAG = "UpdateHelper";
    private static final String PREFS = "gk_update";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_IGNORED = "ignored_md5";
    private static final String KEY_VERSION = "version_code";
    private static int versionCode;

    /** Remembers the running version; once it changed (the update went in) the old package goes. */
    static void prepare(Context context) {
        versionCode = versionCode(context);
        SharedPreferences prefs = prefs(context);
        if (prefs.getInt(KEY_VERSION, versionCode) != versionCode) {
            clearCache(context, true);
        }
        prefs.edit().putInt(KEY_VERSION, versionCode).apply();
    }

    /** The running app's version (prepare() reads it). */
    static int getVersionCode() {
        return versionCode;
    }

    /** Deletes the fetched package; all: forgets the ignored version too. */
    static void clearCache(Context context, boolean all) {
        SharedPreferences prefs = prefs(context);
        String md5 = prefs.getString(KEY_MD5, null);
        if (md5 != null && context.getExternalCacheDir() != null) {
            new File(context.getExternalCacheDir(), md5).delete();
            new File(context.getExternalCacheDir(), md5 + ".apk").delete();
        }
        SharedPreferences.Editor editor = prefs.edit().remove(KEY_MD5);
        if (all) {
            editor.remove(KEY_IGNORED);
        }
        editor.apply();
    }

    /** The package is there and its MD5 is the published one. */
    static boolean verify(File apk, String md5) {
        String actual = Md5Utils.md5OfFile(apk);
        if (logEnabled) {
            Log.d(TAG, "verify " + apk + " md5=" + actual + " expected=" + md5);
        }
        return actual != null && actual.equalsIgnoreCase(md5);
    }

    /** The dialog's neutral button: this version (by its package's MD5) is not offered again. */
    static void openUpdatePage(Context context, String md5) {
        prefs(context).edit().putString(KEY_IGNORED, md5).apply();
    }

    static boolean isIgnored(Context context, String md5) {
        return md5 != null && md5.equals(prefs(context).getString(KEY_IGNORED, null));
    }

    static void saveMd5(Context context, String md5) {
        prefs(context).edit().putString(KEY_MD5, md5).apply();
    }

    static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * Hands the package to the system installer through UpdateFileProvider. A forced update's
     * dialog stays open behind it (its close button is hidden), so the old version can't go on.
     */
    static void install(Context context, File apk, boolean force) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (logEnabled) {
            Log.d(TAG, "install " + uri + (force ? " (forced)" : ""));
        }
        context.startActivity(intent);
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

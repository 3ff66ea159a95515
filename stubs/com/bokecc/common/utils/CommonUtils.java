// Stand-in for the CC SDKs' common helper (no registry serves them): written from the calls in
// this tree. The app's version, this install's client id, and a toast.
package com.bokecc.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.LiveSdk;

import java.util.UUID;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String getVersionName() {
        Context context = LiveSdk.getInstance().getContext();
        try {
            return context == null ? "" : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** An id made once for this install and kept. */
    public static String getClientId() {
        Context context = LiveSdk.getInstance().getContext();
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences("cc_live_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("client_id", id).apply();
        }
        return id;
    }

    public static void showToast(final String message, final boolean longDuration) {
        final Context context = LiveSdk.getInstance().getContext();
        if (context == null || message == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}

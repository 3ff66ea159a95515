// Stand-in for the CC live SDK's network helper (no registry serves the SDK): written from the
// calls in this tree. Whether the device is online; the host and the address of a CDN link.
package com.bokecc.sdk.mobile.live.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.bokecc.sdk.mobile.live.LiveSdk;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class NetworkUtils2 {
    private NetworkUtils2() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(LiveSdk.getInstance().getContext());
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    /** The CDN host of a link; empty when it has none. */
    public static String getCdn(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    /** The address the CDN host resolves to; empty when it does not resolve. */
    public static String getNodeIp(String url) {
        String host = getCdn(url);
        try {
            return host.isEmpty() ? "" : InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            return "";
        }
    }
}

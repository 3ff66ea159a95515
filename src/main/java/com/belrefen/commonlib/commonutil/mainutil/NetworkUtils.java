/*
 * Reads the active NetworkInfo from ConnectivityManager on every call, with nothing cached, and
 * derives connectivity flags and a NetworkState from it. getNetworkType checks the connection
 * first, then the transport type, and for mobile only the radio subtype to pick a generation.
 */
package com.belrefen.commonlib.commonutil.mainutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The active network as ConnectivityManager reports it: connected or not, Wi-Fi, mobile and the
 * mobile generation.
 */
public final class NetworkUtils {

    public enum NetworkState {
        /**
         * NETWORK_NO means no connected active network; NETWORK_UNKNOWN covers connected
         * transports or mobile subtypes that are not listed.
         */
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    private NetworkUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, which every caller here treats as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAvailable() {
        NetworkInfo info = activeInfo();
        // Requires both available and connected, so it is never true when isConnected is false.
        return info != null && info.isAvailable() && info.isConnected();
    }

    /** Connected through a mobile network (so traffic may cost the user). */
    public static boolean isMobileData() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static NetworkState getNetworkState() {
        return getNetworkType();
    }

    public static NetworkState getNetworkType() {
        NetworkInfo info = activeInfo();
        // A null or unconnected info returns NETWORK_NO before the type is examined.
        if (info == null || !info.isConnected()) return NetworkState.NETWORK_NO;
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) return NetworkState.NETWORK_ETHERNET;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NetworkState.NETWORK_WIFI;
        // Any other connected transport, e.g. Bluetooth or VPN, is reported as unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return NetworkState.NETWORK_UNKNOWN;
        // Maps radio technology to generation, e.g. EDGE gives 2G, HSPA gives 3G and LTE gives 4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkState.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkState.NETWORK_3G;
            // IWLAN, mobile service carried over Wi-Fi, is grouped with LTE as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkState.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkState.NETWORK_5G;
            // Unlisted subtypes, including NETWORK_TYPE_UNKNOWN, land here.
            default:
                return NetworkState.NETWORK_UNKNOWN;
        }
    }
}
